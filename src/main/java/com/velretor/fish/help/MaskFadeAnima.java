/*
 * Linear animation that writes its current value into a HelpShadow as alpha and enlarges the
 * shadow as the value drops.
 */
package com.velretor.fish.help;

import com.velretor.fish.help.ui.HelpShadow;
import com.velretor.fish.ui.anima.commons.LinerAnima;

public class MaskFadeAnima extends LinerAnima {
	private HelpShadow _shadow;

	public MaskFadeAnima(float startPercent, float endPercent, float cycleframes,
			HelpShadow shadow) {
		super(startPercent, endPercent, cycleframes);
		_shadow = shadow;
	}

	@Override
	public void updateTo(float percent) {
		super.updateTo(percent);
		float val = 1 - _value;
		_shadow.setAlpha(_value);
		// Scale runs from 1.75 at value 0 to 1 at value 1; at 0.5 it is 1.375.
		_shadow.setScale(1 + 0.75f * val);
	}
}
