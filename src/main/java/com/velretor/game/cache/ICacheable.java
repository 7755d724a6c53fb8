/*
 * Contract for objects that can be reset for reuse through recycle.
 */
package com.velretor.game.cache;

public interface ICacheable {

    void recycle();

}
