/*
 * A fish whose multi-action movement always continues with skin 0; setConfig copies the configured
 * shape and starts that action at the configured speed.
 */
package com.velretor.fish.fishes;

//美人鱼
public class SeaMaiden extends Fish implements MultipFishMovement.DynamicMovement{

	public static final int ACTION_TURN = 2;
	public static final int ACTION_MAX = 3;

	public SeaMaiden() {
		_movement = new MultipFishMovement(this);
	}
	
	@Override
	public FishAction getNextAction() {
		return _config.getSkin(0);
	}

	@Override
	public void setConfig(FishConfig config) {
		super.setConfig(config);
		
		_shape.set(_config._shape);
		_movement.setAction(getNextAction(), _config._moveparam);
	}

}
