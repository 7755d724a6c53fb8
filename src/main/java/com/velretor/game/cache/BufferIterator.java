/*
 * Walks any IBuffer by index through size and get. It removes by deleting the last returned index
 * and stepping the cursor back, so the following element is not skipped. reset lets one instance
 * be reused for a fresh pass.
 */
package com.velretor.game.cache;

import java.util.Iterator;

public class BufferIterator<E> implements Iterator<E> {
    protected int cursor = 0;
    /**
     * -1 means there is no element to remove, either before next has been called or right after a
     * remove.
     */
    protected int lastRet = -1;
    protected IBuffer<E> buffer = null;

    public BufferIterator(IBuffer<E> bu) {
        buffer = bu;
    }

    public void reset(int start) {
        cursor = start;
        lastRet = -1;
    }

    public void reset() {
        reset(0);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.util.Iterator#hasNext()
     */
    @Override
    public boolean hasNext() {
        return cursor < buffer.size();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.util.Iterator#next()
     */
    @Override
    public E next() {
        E next = buffer.get(cursor);
        lastRet = cursor++;
        return next;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.util.Iterator#remove()
     */
    @Override
    public void remove() {
        if (lastRet == -1)
            throw new IllegalStateException();
        buffer.remove(lastRet);
        if (lastRet < cursor) {
            cursor--;
        }
        lastRet = -1;
    }

}
