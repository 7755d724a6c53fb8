/*
 * GL min/mag filter and S/T wrap values applied when an image is uploaded.
 */
package com.velretor.game.textures;

public class TextureParameters {
	
	public int textureMinFilter;
	public int textureMagFilter; 
	public int textureWrapS;    
	public  int textureWrapT;

}
