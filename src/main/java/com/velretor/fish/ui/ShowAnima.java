/*
 * An animation with no effect: updating and applying both leave the target unchanged.
 */
package com.velretor.fish.ui;

import com.velretor.fish.ui.anima.Anima;
import com.velretor.game.drawable.AbstractDrawable;

public class ShowAnima extends Anima
{

	@Override
	public void updateTo(float percent)
	{

	}

	@Override
	public void apply(AbstractDrawable target)
	{

	}

}
