/*
 * Accumulates catch totals. Each statFish call adds one fish, its configured score, one to the
 * count for its id and, for ids 9 to 12, one big fish. resetStatistic zeroes all of these, while
 * the setters overwrite the totals directly.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.fishes.Fish;

import java.util.Arrays;

public class FishStatistic {
	private int _fishcount;
	private int _fishscores;
	private int _bigFishes;
	/**
	 * Indexed by fish config id, so ids must be 0 to 12; any larger id throws
	 * ArrayIndexOutOfBoundsException in statFish or getFishCount.
	 */
	private int[] _fishesByKind = new int[13];

	public void setFishcount(int _fishcount) {
		this._fishcount = _fishcount;
	}

	public int getFishcount() {
		return _fishcount;
	}

	public void setBigFishes(int _bigFishes) {
		this._bigFishes = _bigFishes;
	}

	public int getBigFishes() {
		return _bigFishes;
	}

	public void resetStatistic() {
		_fishcount = 0;
		_fishscores = 0;
		_bigFishes = 0;
		Arrays.fill(_fishesByKind, 0);
	}

	public void endStatistic() {

	}

	public void statFish(Fish fish) {
		_fishcount++;
		_fishscores += fish.getConfig()._score;
		int kind = fish.getConfig()._id;
		_fishesByKind[kind]++;
		if (isBigFish(kind)) {
			_bigFishes++;
		}
	}

	public static boolean isBigFish(int id) {
		return id == 11 || id == 10 || id == 12 || id == 9;
	}

	/**
	 * @param kind
	 *            fish id
	 * @return how many fish of this kind have been counted
	 */
	public int getFishCount(int kind) {
		return _fishesByKind[kind];
	}

	public int getFishScores() {

		return _fishscores;
	}
}
