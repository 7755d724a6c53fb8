/*
 * Supplies a list's element count and the drawable at each index; ScrollList reads both for
 * layout, drawing and listener calls.
 */
package com.velretor.game.widget;

import com.velretor.game.drawable.IDrawAble;

public interface ListAdapter<E extends IDrawAble>{
	public int getSize();
	public E getElement(int index);
}
