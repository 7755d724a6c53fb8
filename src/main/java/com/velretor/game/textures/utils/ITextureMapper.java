package com.velretor.game.textures.utils;

/**
 * Maps a point of a texture slice to GL texture coordinates.
 */
public interface ITextureMapper {
	float getTextureX(float x);

	float getTextureY(float y);
}
