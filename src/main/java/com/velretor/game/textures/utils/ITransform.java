package com.velretor.game.textures.utils;

/**
 * A 2D transform of the points a FrameFiller is given.
 */
public interface ITransform {
	float transX(float x, float y);

	float transY(float x, float y);
}
