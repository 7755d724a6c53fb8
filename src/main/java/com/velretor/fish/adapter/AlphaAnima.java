/*
 * Linear animation that, on each apply, copies its current value into the target drawable's alpha,
 * fading it between start and end.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.ui.anima.IAnima;
import com.velretor.fish.ui.anima.commons.LinerAnima;
import com.velretor.game.drawable.AbstractDrawable;

public class AlphaAnima extends LinerAnima implements IAnima {

	public AlphaAnima(float start, float end, float lasting) {
		super(start, end, lasting);
	}

	@Override
	public void apply(AbstractDrawable target) {
		target._alpha = getValue();
	}

}
