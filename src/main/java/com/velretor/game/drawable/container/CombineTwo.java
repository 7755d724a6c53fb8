/*
 * Joins exactly two drawables so the parent's transform applies to both. The second is drawn after
 * the first, so it lands on top.
 */
package com.velretor.game.drawable.container;

import com.velretor.game.drawable.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

public class CombineTwo extends CombineDrawable{

	private IDrawAble _one;
	private IDrawAble _two;
	
	public CombineTwo(IDrawAble one, IDrawAble two) {
		_one = one;
		_two = two;
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_one.drawing(gl);
		_two.drawing(gl);
	}

}
