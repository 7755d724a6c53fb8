/*
 * A drawable sprite whose update and drawing do nothing. An instance can stand wherever a
 * DrawableSprite of GameContext is expected without any visible effect.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.model.DrawableSprite;

import javax.microedition.khronos.opengles.GL10;

public class Decorater extends AbstractDrawable implements DrawableSprite<GameContext> {

	public void update(GameContext context) {
		
	}

	public void drawing(GL10 gl10) {
		
	}
	
}
