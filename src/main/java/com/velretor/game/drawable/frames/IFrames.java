/*
 * Contract for drawing a frame by index and reporting how many frames there are.
 */
package com.velretor.game.drawable.frames;

import javax.microedition.khronos.opengles.GL10;

public interface IFrames {
	public void drawing(int index, GL10 gl);
	public int length();
}
