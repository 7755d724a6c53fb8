/*
 * A net that reports each fish it touches to a Helper and puts itself into the ready state as soon
 * as it is built. recycle() only runs the recycle hook.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.layer.NetEffects;
import com.velretor.game2d.collision.narrowphase.Gjk;

public class MockNet extends Net {

	private Helper _observer;

	public MockNet(GameContext cx, NetDrawable drawable, NetEffects effects,
			Helper helper) {
		super(cx, drawable, effects);
		_observer = helper;
		onObtain();
	}

	@Override
	public void recycle() {
		onRecycle();
	}

	/**
	 * The helper is notified only when the base GJK test reports contact.
	 */
	public boolean detectTouch(Gjk gjk, Fish fish) {
		boolean istouch = super.detectTouch(gjk, fish);
		if (istouch) {
			_observer.noticeFishCatch(this, fish);
		}
		return istouch;
	}
}
