/*
 * Treats a caller-supplied array as a list of fixed capacity, with the live _count elements kept
 * at the front. Positional inserts and removals shift neighbours with System.arraycopy. The
 * comparator add keeps the contents sorted through a binary narrowing and then a short scan. Adds
 * return false once the array is full. A single BufferIterator is shared by every iterator() call.
 */
package com.velretor.game.cache;

import java.util.Comparator;
import java.util.Iterator;

public class FixArray<E> implements IBuffer<E> {
    protected BufferIterator<E> _itor;
    protected E[] _array;
    protected int _capacity;
    protected int _count;

    public FixArray(E[] array) {
        _array = array;
        _count = 0;
        _capacity = array.length;
        _itor = new BufferIterator<>(this);
    }

    public boolean isFull() {
        return _count >= _capacity;
    }

    /**
     * Inserts in ascending order, before any elements equal to the new one. For [2, 4, 6, 8] and
     * 5: 5 is not above 8 but is above 2, the gap is 3 so the loop is skipped, and the scan finds
     * 4 < 5 <= 6 and inserts at index 2.
     */
    public boolean add(E object, Comparator<E> comparator) {
        int min = 0;
        int max = _count - 1;
        int mid = -1;
        boolean result = false;
        if (_count == 0) {
            result = add(object);
        } else if (comparator.compare(object, get(max)) > 0) {
            result = add(max + 1, object);
        } else if (comparator.compare(object, get(min)) > 0) {
            // Each step keeps the invariant object > get(min) and object <= get(max); the loop
            // stops once the bounds are within four.
            while (max - min > 4) {
                mid = ((max - min) >>> 1) + min;
                if (comparator.compare(object, get(mid)) <= 0) {
                    max = mid;
                } else if (comparator.compare(object, get(mid)) > 0) {
                    min = mid;
                }
            }
            for (int i = min; i < max; i++) {
                E current = get(i);
                E next = get(i + 1);
                if (comparator.compare(object, current) > 0 && comparator.compare(object, next) <= 0) {
                    result = add(i + 1, object);
                    break;
                }
            }
        } else {
            // Reached when the object is not above the first element, so it goes to the front.
            result = add(min, object);
        }
        return result;
    }

    public boolean add(E item) {
        boolean result = false;
        if (_count < _capacity) {
            _array[_count++] = item;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public boolean add(int index, E item) {
        boolean result = false;
        if (index <= _count && _count < _capacity) {
            System.arraycopy(_array, index, _array, index + 1, _count - index);
            _array[index] = item;
            _count++;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Overwrites the contents with length items and skips the capacity check; System.arraycopy
     * throws if length is larger than either array.
     */
    public boolean add(E dataArray[], int length) {
        boolean result = false;
        E currentData[] = _array;
        _count = length;
        System.arraycopy(dataArray, 0, currentData, 0, length);
        result = true;
        return result;
    }

    public E remove(int index) {
        E res = null;
        if (index < _count) {
            res = _array[index];
            // Copies all slots after index, up to capacity, down one place; an index not below
            // _count leaves the array untouched and returns null.
            int len = _capacity - index - 1;
            if (len > 0) {
                System.arraycopy(_array, index + 1, _array, index, _capacity - index - 1);
            }
            _count--;
        }
        return res;
    }

    public void clear() {
        _count = 0;
    }

    public int size() {
        return _count;
    }

    public E[] getInnerArray() {
        return _array;
    }

    /**
     * The destination array needs room for _count elements.
     */
    public void cloneTo(FixArray<E> destnet) {
        System.arraycopy(_array, 0, destnet._array, 0, _count);
        destnet._count = _count;
    }

    /**
     * Resets and returns the one shared iterator, so nested loops over the same FixArray
     * interfere.
     */
    public Iterator<E> iterator() {
        _itor.reset();
        return _itor;
    }

    public Iterator<E> iterator(int index) {
        _itor.reset(index);
        return _itor;
    }

    public E get(int index) {
        return _array[index];
    }

    /**
     * Always assigns i to _count, and reports true only if the size shrank or stayed the same;
     * growing exposes old slot contents.
     */
    public boolean setSize(int i) {
        boolean result = false;
        if (i > _count) {
            _count = i;
        } else {
            _count = i;
            result = true;
        }
        return result;
    }

}
