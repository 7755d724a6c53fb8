/*
 * A fish with a plain FishMovement; once configured it copies the shape and plays skin 0 at the
 * configured speed.
 */
package com.velretor.fish.fishes;

/**
 * 小鱼类的定义
 */
public class SmallFish extends Fish {

	public SmallFish() {
		_movement = new FishMovement();
	}
	
	@Override
	public void setConfig(FishConfig config) {
		super.setConfig(config);
		//复制shape,单一动作
		_shape.set(_config._shape);
		_movement.setAction(config.getSkin(0), _config._moveparam);
	}

}
