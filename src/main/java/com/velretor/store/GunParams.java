/*
 * Per-gun multiplier and cost tables indexed by upgrade level, filled in Configs.
 */
package com.velretor.store;

public class GunParams {
	public float[] _speedIncrease;
	public float[] _powerIncrease;
	public int[] _speedCost;
	public int[] _powerCost;
	public int _unlockCost;
}
