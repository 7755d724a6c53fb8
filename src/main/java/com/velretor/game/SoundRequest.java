/*
 * Reusable slot for one queued sound: effect index, optional stream-ID callback and native flag.
 */
package com.velretor.game;

public class SoundRequest {
    public int _effectIndex = 0;
    public SoundManager.SoundCallback _callback = null;
    public boolean _native;
}
