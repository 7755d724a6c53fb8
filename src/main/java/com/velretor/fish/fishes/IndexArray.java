/*
 * An ArrayCacheable of Fish backed by an array of the given capacity.
 */
package com.velretor.fish.fishes;

import com.velretor.game.cache.ArrayCacheable;

public class IndexArray extends ArrayCacheable<Fish>{

	public IndexArray(int capacity) {
		super(new Fish[capacity]);
	}

}
