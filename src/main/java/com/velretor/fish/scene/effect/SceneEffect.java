/*
 * Base scene effect that stores the GameContext for subclasses and implements update, drawing and
 * onChange as no-ops, so a subclass overrides only the hooks it needs.
 */
package com.velretor.fish.scene.effect;

import com.velretor.fish.GameContext;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.model.IVisiableComponent;

import javax.microedition.khronos.opengles.GL10;

public class SceneEffect implements DrawableSprite<GameContext>,
		IVisiableComponent<GameContext> {

	protected GameContext _context;

	public SceneEffect(GameContext context) {
		_context = context;
	}

	@Override
	public void update(GameContext context) {
	}

	@Override
	public void drawing(GL10 gl) {
	}

	@Override
	public void onChange(GameContext context,float width, float height) {
	}
}
