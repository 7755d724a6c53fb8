/*
 * Stand-in for AndEngine's org.anddev.andengine.util.pool.PoolItem (an outside library no registry
 * here serves). Written from the game's calls: an item knows the pool that handed it out and goes
 * back to it on recycle().
 */
package org.anddev.andengine.util.pool;

public abstract class PoolItem {

	Pool<? extends PoolItem> _pool;
	boolean _recycled;

	public boolean isRecycled() {
		return _recycled;
	}

	/** Gives the item back to the pool that handed it out; an item made with new just recycles. */
	public void recycle() {
		if (_pool != null) {
			_pool.recycleItem(this);
		} else {
			_recycled = true;
			onRecycle();
		}
	}

	/** Called each time the pool hands the item out. */
	protected void onObtain() {
	}

	/** Called each time the item goes back to its pool. */
	protected void onRecycle() {
	}
}
