/*
 * Adds travelled distance and speed to a recyclable drawable sprite, keeps headings within -180 to
 * 180, and adds both values to save and load.
 */
package com.velretor.fish.fishes;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.RecycledDrawable;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
* 移动物体封装,记录已移动的距离与速度
*/
public abstract class Movable extends RecycledDrawable implements DrawableSprite<GameContext>{

	protected float _moved;
	private float _speed;
	
	public float getMoved() {
		return _moved;
	}
	
	public void setMoved(float position) {
		_moved = position;
	}
	
	/**
	 * 按速度累计移动距离
	 */
	public void updateMoved(float step) {
		// Distance grows by speed times step; speed 3 and step 0.5 add 1.5.
		_moved += (getSpeed() * step);
	}

	public void setSpeed(float speed) {
		this._speed = speed;
	}

	public float getSpeed() {
		return _speed;
	}
	
	@Override
	public void setDegree(float degree) {
		//角度规范到[-180,180]
		float newDegree = degree % 360;
		if (newDegree < -180) {
			newDegree += 360;
		}
		else if (newDegree > 180) {
			newDegree -= 360;
		}
		_degree = newDegree;
	}
	
	@Override
	public void save(OutputStream stream) throws IOException {
		// Parent data is written first, then _moved and _speed; load reads them back in this same
		// order.
		super.save(stream);
		ByteUtil.writeFloat(_moved, stream);
		ByteUtil.writeFloat(_speed, stream);
	}
	
	@Override
	public void load(InputStream stream) throws IOException {
		super.load(stream);
		_moved = ByteUtil.readFloat(stream);
		_speed = ByteUtil.readFloat(stream);
	}
	
}
