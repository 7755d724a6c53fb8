/*
 * Stand-in for AndEngine's org.anddev.andengine.util.pool.Pool (an outside library no registry here
 * serves). Written from the game's calls: it really pools, handing out recycled items first and
 * allocating a new one with onAllocatePoolItem() when none is free.
 */
package org.anddev.andengine.util.pool;

import java.util.ArrayList;

public abstract class Pool<T extends PoolItem> {

	private final ArrayList<T> _available;
	private int _unrecycled;

	public Pool() {
		this(0);
	}

	/** @param capacity the number of free items the pool expects to hold */
	public Pool(int capacity) {
		_available = new ArrayList<T>(capacity);
	}

	protected abstract T onAllocatePoolItem();

	public synchronized T obtainPoolItem() {
		final int size = _available.size();
		final T item = size > 0 ? _available.remove(size - 1) : onAllocatePoolItem();
		item._pool = this;
		item._recycled = false;
		_unrecycled++;
		item.onObtain();
		return item;
	}

	@SuppressWarnings("unchecked")
	synchronized void recycleItem(PoolItem item) {
		if (item._recycled) {
			return;
		}
		item._recycled = true;
		item.onRecycle();
		_unrecycled--;
		_available.add((T) item);
	}

	/** The number of items handed out and not yet given back. */
	public synchronized int getUnrecycledCount() {
		return _unrecycled;
	}
}
