/*
 * Abstract background drawable that keeps the GameContext it was built with and must be reset
 * through restore when scenes change.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.model.ISprite;
import com.velretor.game.model.IVisiableComponent;

public abstract class SceneDrawable extends CombineDrawable implements ISprite<GameContext>,
		IVisiableComponent<GameContext> {

	protected GameContext _context;

	public SceneDrawable(GameContext context) {
		_context = context;
	}

	/**
	 * 重置，主要在背景切换的时候
	 */
	public abstract void restore();
	
}
