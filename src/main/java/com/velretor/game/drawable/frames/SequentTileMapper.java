/*
 * Leaves the values unchanged, so they are used directly as tile indexes.
 */
package com.velretor.game.drawable.frames;

public class SequentTileMapper extends TileMapper {

	public static SequentTileMapper instance = new SequentTileMapper();
	
	@Override
	public void mapping(int[] chars, int start, int length) {
	}

}
