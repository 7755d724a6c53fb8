/*
 * Base for pooled fish movement goals: subclasses keep the remaining amount in _offset and the
 * goal value in _target, advance them in update, apply them to a fish in move, and set _finish
 * when done. onObtain resets a pooled instance to an unfinished movement goal, and the type
 * methods tag it with one of four categories.
 */
package com.velretor.fish.target;

import com.velretor.fish.fishes.Fish;

import org.anddev.andengine.util.pool.PoolItem;

/**
 * Target，鱼的一个运动目标，可放入对象池复用 <br>
 * 非线程安全
 *
 */
public abstract class Target extends PoolItem {

	// 剩余的偏移量
	public float _offset;
	// 目标值
	public float _target;
	public float _count;
	public boolean _finish = true;
	public int _type = TYPE_MOVEMENT;
	public static final Target NULL = new TargetNull();

	public static final int TYPE_MOVEMENT = 0;
	public static final int TYPE_SCARE = 1;
	public static final int TYPE_TOOLS = 2;
	public static final int TYPE_SCENE = 3;

	public boolean isFinish() {
		return _finish;
	}

	/**
	 * Copies the progress state only; _type is left as it is.
	 */
	public void set(Target target) {
		_count = target._count;
		_finish = target._finish;
		_offset = target._offset;
		_target = target._target;
	}

	@Override
	public void onObtain() {
		_type = TYPE_MOVEMENT;
		_finish = false;
	}

	public boolean getDirection() {
		return false;
	}

	public int getType() {
		return _type;
	}

	public void setType(int _type) {
		this._type = _type;
	}

	public void typeScare() {
		this._type = TYPE_SCARE;
	}

	public void typeMovement() {
		this._type = TYPE_MOVEMENT;
	}

	public void typeScene() {
		this._type = TYPE_SCENE;
	}

	public void typeTools() {
		this._type = TYPE_TOOLS;
	}

	public boolean isScareType() {
		return this._type == TYPE_SCARE;
	}

	public abstract void update(float stride);

	public abstract void move(Fish fish, float stride);
}
