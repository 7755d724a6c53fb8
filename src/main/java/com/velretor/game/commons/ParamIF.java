package com.velretor.game.commons;

import java.util.Arrays;

/**
 * Spare int and float slots a caller keeps for another object, for example the animation state
 * AnimFrames drives through its static methods.
 */
public class ParamIF {

	public int[] _paramI;
	public float[] _paramF;

	public ParamIF(int isize, int fsize) {
		_paramI = new int[isize];
		_paramF = new float[fsize];
	}

	public void reset() {
		Arrays.fill(_paramI, 0);
		Arrays.fill(_paramF, 0);
	}
}
