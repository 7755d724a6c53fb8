/*
 * A fish whose multi-action movement picks each next action at random, either skin ACTION_HOVER or
 * skin 0. setConfig copies the configured shape and starts with one such random pick at the
 * configured speed.
 */
package com.velretor.fish.fishes;

import com.velretor.game.utils.RandomUtil;

public class TurtleFish extends Fish implements MultipFishMovement.DynamicMovement{

	public static final int ACTION_HOVER = 2;
	public static final int ACTION_MAX = 3;

	public TurtleFish() {
		_movement = new MultipFishMovement(this);
	}
	
	@Override
	public FishAction getNextAction() {
		//控制在20%
		return RandomUtil.randomRate(0.2f) ? _config.getSkin(ACTION_HOVER) : _config.getSkin(0);
	}

	@Override
	public void setConfig(FishConfig config) {
		super.setConfig(config);
		_shape.set(_config._shape);
		_movement.setAction(getNextAction(), _config._moveparam);
	}

}
