/*
 * Contract for a pool that hands out and takes back ICacheable instances.
 */
package com.velretor.game.cache;

public interface IReuseableCache<E extends ICacheable> {
    public E findInst();

    public void releaseInst(E inst);
}
