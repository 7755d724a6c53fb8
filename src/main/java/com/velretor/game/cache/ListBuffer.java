/*
 * Caps an ArrayList at a fixed capacity; adds beyond it are refused with a log entry instead of
 * growing the list. Static helpers move all elements from one buffer into another and copy a
 * buffer into an array under a lock. Like the array buffers, it hands out one shared
 * BufferIterator that each iterator() call resets.
 */
package com.velretor.game.cache;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class ListBuffer<E> implements IBuffer<E> {

    protected ArrayList<E> innerlist = null;
    protected int capacity = 0;
    protected BufferIterator<E> it = null;

    public ListBuffer(int maxCapacity) {
        capacity = maxCapacity;
        innerlist = new ArrayList<E>(maxCapacity);
        it = new BufferIterator<E>(this);
    }

    static public <T> void release(ListBuffer<T> source, ListBuffer<T> dest) {
        T b = null;
        // Each element is removed from source even when dest is full and refuses it.
        for (Iterator<T> eitor = source.iterator(); eitor.hasNext(); ) {
            b = eitor.next();
            dest.add(b);
            eitor.remove();
        }
    }

    static public <T> int takeSnap(ListBuffer<T> list, T[] snap){
        return takeSnap(list, snap, list);
    }

    /**
     * The copy lands in snap only when snap has at least count slots, because ArrayList.toArray
     * allocates a new array otherwise; the two-argument form locks on the list itself.
     */
    static public <T> int takeSnap(ListBuffer<T> list, T[] snap, Object lock){
        synchronized (lock) {
            int count = list.size();
            if (count > 0) {
                list.toArray(snap);
            }
            return count;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see IBuffer#size()
     */
    @Override
    public int size() {
        return innerlist.size();
    }

    /**
     * {@inheritDoc}
     *
     * @see IBuffer#get(int)
     */
    @Override
    public E get(int index) {
        return innerlist.get(index);
    }

    /**
     * {@inheritDoc}
     *
     * @see IBuffer#add(int, java.lang.Object)
     */
    @Override
    public boolean add(int index, E e) {
        boolean result = true;
        // Refuses an index beyond the last capacity slot or a list already at capacity; an index
        // beyond the current size still reaches ArrayList.add, which throws
        // IndexOutOfBoundsException.
        if (index > capacity - 1 || innerlist.size() > capacity - 1) {
            result = false;
            Log.d("ICacheableQueue.append", "memory leak[" + e + "]");

        } else {
            innerlist.add(index, e);
        }

        return result;
    }

    /**
     * 是否已满
     */
    public boolean isFull() {
        return size() >= capacity;
    }

    /**
     * 添加一个元素
     */
    @Override
    public boolean add(E e) {
        boolean result = true;
        if (innerlist.size() > capacity - 1) {
            result = false;
            Log.d("ICacheableQueue.append", "memory leak[" + e + "]");
        } else {
            innerlist.add(e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @see IBuffer#remove(int)
     */
    @Override
    public E remove(int index) {
        // An empty list returns null for any index; otherwise ArrayList.remove applies its own
        // range check.
        return innerlist.size() == 0 ? null : innerlist.remove(index);
    }

    /**
     * {@inheritDoc}
     *
     * @see IBuffer#iterator()
     */
    @Override
    public Iterator<E> iterator() {
        it.reset();
        return it;
    }

    /**
     * Starts the shared iterator at the given position instead of 0.
     */
    public Iterator<E> iterator(int index) {
        it.reset(index);
        return it;
    }

    public void swap(int i, int j) {
        Collections.swap(innerlist, i, j);
    }

    /**
     * 清空缓冲区
     */
    public void clear() {
        innerlist.clear();
    }

    /**
     * 输出成Array
     */
    public void toArray(E[] snap) {
        innerlist.toArray(snap);
    }

    /**
     * 把这个缓冲区全部的数据加入到自己的队里中来
     */
    public void addAll(ListBuffer<E> tempRequest) {
        int s = tempRequest.size();
        for (int i=0; i < s ; ++i) {
            // Copies in order until this buffer is full and silently drops the rest.
            if (innerlist.size() < capacity) {
                innerlist.add(tempRequest.get(i));
            } else {
                break;
            }

        }
    }

}
