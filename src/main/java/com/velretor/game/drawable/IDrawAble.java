package com.velretor.game.drawable;

import javax.microedition.khronos.opengles.GL10;

/**
 * Anything that draws itself with the GL handle of the current frame.
 */
public interface IDrawAble {
	void drawing(GL10 gl);
}
