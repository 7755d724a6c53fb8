/*
 * Ring buffer over a caller-supplied array that keeps one slot empty to tell full from empty, so
 * an array of length 4 holds at most 3 elements. put stores a new element. fill instead claims the
 * next slot and returns the object already in it, so preallocated elements can be reused. get
 * removes the oldest element.
 */
package com.velretor.game.cache;

public class ArrayQueue<E> {

    protected E[] _array;
    protected int _size;
    protected int _next;
    protected int _oldest;

    public ArrayQueue(E[] wrapped) {
        this(wrapped, false);
    }

    public ArrayQueue(E[] wrapped, boolean availableElemnts) {
        _array = wrapped;
        _size = wrapped.length;
        if (availableElemnts) {
            // _oldest is still 0 here, so _next becomes _size - 1 and the queue starts full of the
            // array's existing elements.
            _next = (_oldest - 1 + _size) % _size;
        }
    }

    protected boolean empty() {
        return _next == _oldest;
    }

    protected boolean full() {
        return ((_next + 1) % _size) == _oldest;
    }

    public boolean put(E element) {
        boolean result = false;
        if (full()) {
            return result;
        } else {
            _array[_next] = element;
            _next = (_next + 1) % _size;
            result = true;
        }
        return result;
    }

    /**
     * Returns null when full; otherwise the returned object is whatever the slot held, with no new
     * element stored.
     */
    public E fill() {
        if (full()) {
            return null;
        } else {
            E element = _array[_next];
            _next = (_next + 1) % _size;
            return element;
        }
    }

    public E get() {
        if (empty()) {
            return null;
        } else {
            E element = _array[_oldest];
            _oldest = (_oldest + 1) % _size;
            return element;
        }
    }

    public E peek() {
        return empty() ? null : _array[_oldest];
    }

    /**
     * Resets only the indexes; the references stay in the array.
     */
    public void clear() {
        _oldest = 0;
        _next = 0;
    }

}
