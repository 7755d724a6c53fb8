/*
 * Minimal indexed-list contract that the array and list buffers implement and BufferIterator
 * walks.
 */
package com.velretor.game.cache;

import java.util.Iterator;

public interface IBuffer<E> {
    public boolean add(E item);

    public boolean add(int index, E item);

    public E remove(int index);

    public int size();

    public E get(int index);

    public Iterator<E> iterator();
}
