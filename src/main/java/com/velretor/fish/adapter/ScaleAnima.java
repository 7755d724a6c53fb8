/*
 * Sets a drawable's scale to the current value of its LinerAnima base, which is built from start,
 * end and lasting.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.ui.anima.IAnima;
import com.velretor.fish.ui.anima.commons.LinerAnima;
import com.velretor.game.drawable.AbstractDrawable;

public class ScaleAnima extends LinerAnima implements IAnima {

	public ScaleAnima(float start, float end, float lasting) {
		super(start, end, lasting);
	}
	
	@Override
	public void apply(AbstractDrawable drawable) {
		drawable.setScale(getValue());
	}
}
