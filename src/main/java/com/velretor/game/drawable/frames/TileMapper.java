/*
 * Rewrites chars[start, start+length) in place before the tile lookup; a subclass may keep a table
 * in charsmapping.
 */
package com.velretor.game.drawable.frames;

public abstract class TileMapper {

	protected int[] charsmapping = null;
	
	public TileMapper(){
		
	}
	
	public TileMapper(int[] mapping){
		charsmapping = mapping;
	}
	
	public abstract void mapping(int[] chars, int start, int length);
	
	
}
