/*
 * Base for pooled tools placed in the scene. It tracks whether a tool can act now, whether it is
 * done and can be recycled, and how often it has acted. onObtain resets these and stamps the tool
 * with a value that strictly increases across all tools, and targets compare it through isTimeOut
 * to notice reuse.
 */
package com.velretor.fish.tools;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.game.drawable.RecycledDrawable;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game2d.collision.narrowphase.Gjk;

public abstract class Property extends RecycledDrawable implements DrawableSprite<GameContext> {
	public int _id;
	public float _area;
	protected boolean _active;		//是否处于可作用状态
	protected boolean _finish;		//是否已结束，可以回收
	protected int _actCount;		//被操作的次数
	protected long _timestamp;
	private static long _lastTimestamp;
	
	/**
	 * 道具是否能作用于该鱼
	 */
	public abstract boolean couldAct(Gjk detect, Fish fish);
	
	public abstract void act(GameAdapter scene, Gjk detect, PropertyManager manager, Fish fish);
	
	public abstract void actAgain(GameAdapter scene, Gjk detect, PropertyManager manager, Fish fish);
	
	/**
	 * 用于道具次数统计
	 */
	public abstract void afterAct();
	
	/**
	 * 某些道具对鱼种有要求
	 * @param fish
	 */
	public abstract boolean suitable(Fish fish);
	
	public boolean isTimeOut(long tmp) {
		// Any stamp other than the current one counts as timed out, including after onRecycle sets
		// the stamp to 0.
		return tmp!=_timestamp;
	}
	
	@Override
	public void onObtain() {
		_active = false;
		_finish = false;
		_actCount = 0;
		long now = System.currentTimeMillis();
		// If the clock has not passed the last stamp, e.g. two obtains in the same millisecond,
		// the stamp becomes the last plus 1, so stamps stay unique.
		_timestamp = now > _lastTimestamp ? now : _lastTimestamp + 1;
		_lastTimestamp = _timestamp;
	}
	
	/**
	 * 是否处于可作用状态
	 */
	public boolean isActive(){return _active;}

	/**
	 * 是否从未作用过
	 */
	public boolean isNeverActive(){return _actCount==0;}
	
	/**
	 * 道具作用已经结束
	 */
	public boolean isFinish(){return _finish;}

	@Override
	public void onRecycle() {
		_timestamp = 0;
	}
	
	public float getArea() {
		return _area;
	}

	public void setArea(float area) {
		_area = area;
	}
}
