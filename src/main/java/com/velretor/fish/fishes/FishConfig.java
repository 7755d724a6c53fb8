/*
 * Holds the settings for one kind of fish: stats, ability bit flags, play parameters, hit shape,
 * sizes and one FishAction per skin slot. Width, height, radius and margins are stored unscaled
 * and multiplied by _scale on every read. setShapes and setGroupArea instead apply the _scale that
 * is current when they are called.
 */
package com.velretor.fish.fishes;

import com.velretor.game.utils.RandomUtil;
import com.velretor.game2d.geometry.Rectangle;

public class FishConfig {

	private static final int INDEX_LEFT = 0;
	private static final int INDEX_TOP = 1;
	private static final int INDEX_RIGHT = 2;
	private static final int INDEX_BOTTOM = 3;

	public static final float TRAP_TIME = 12f;
	
	/**
	 * Ky nang (bit flags)
	 */
	public int _ability, _id, _score, _maxNumber;
	public int _behaviorId;
	public float _hp, _groupw, _grouph;
	private float _fishradius = 0;
	public boolean _celebrate, _baitable, _scareable;
	public float _depth, _speed, _random;
	
	/**
	 * Params of fish life
	 */
	public float _moveparam = 1, // He so dau vao cho frame cu the chuyen dong theo toc do
					_minframe = 0.55f, // Frame toi thieu de doi bien toc do
					_trapparam = 1; // He so dau vao cho toc do trap
	public float _trapTime = TRAP_TIME; // Tong thoi gian duoc xem la trap
						
	public Rectangle _shape;
	public FishAction[] _actions;
	public String _name;
	
	public float[] _margins;
	public float _scale = 1f, 
					_maxlife = 300f; // thoi gian song toi da
	public float _scareCD;
	private float _width, _height;
	public float[] _positions;
	
	/**
	 * size sets how many skin slots addTextures and getSkin can index, and the one-argument form
	 * uses 2.
	 */
	public FishConfig(float scale, int size) {
		_actions = new FishAction[size];
		_margins = new float[4];
		_scareCD = 18f;
		_scale = scale;
	}

	public FishConfig(float scale) {
		this(scale, 2);
	}
	
	public void enable(int ability) {
		_ability |= ability;
	}
	
	/**
	 * A hit kills outright when damage reaches hp. Otherwise it succeeds when randomPercent()
	 * times hp falls below damage, so with hp 100 and damage 25 the roll must be under 0.25.
	 */
	public boolean isShooted(float damage) {
		return _hp <= damage || RandomUtil.randomPercent() * _hp < damage;
	}
	
	public void setPlayParam(float movePram, float trapParam, float minFrame) {
		_moveparam = movePram;
		_trapparam = trapParam;
		_minframe = minFrame;
	}
	
	public void setPositions(float[] pos) {
		this._positions = pos;
	}
	
	/**
	 * Slots 0 to 3 hold left, top, right and bottom. getMargin takes the same index and returns
	 * the value scaled.
	 */
	public void initMargin(float left, float top, float right, float bottom) {
		_margins[INDEX_LEFT] = left;
		_margins[INDEX_TOP] = top;
		_margins[INDEX_RIGHT] = right;
		_margins[INDEX_BOTTOM] = bottom;
	}
	
	public float getMargin(int index) {
		return _margins[index] * _scale;
	}
	
	public void addTextures(int skinID, FishAction action) {
		_actions[skinID] = action;
	}
	
	public FishAction getSkin(int index) {
		return _actions[index];
	}
	
	public void setShapes(Rectangle shape) {
		_shape = shape;
		_shape.changeScale(_scale);
	}
	
	public void setSize(float width, float height) {
		this._width = width;
		this._height = height;
	}
	
	public float getWidth() {
		return _width * _scale;
	}
	
	public float getHeight() {
		return _height * _scale;
	}
	
	public float getFishRadius() {
		return _fishradius * _scale;
	}
	
	public float getMinFrame() {
		return _minframe;
	}
	
	public void setFishradius(float fishPradius) {
		this._fishradius = fishPradius;
	}
	
	/**
	 * Unlike setSize, the group area is stored already scaled, so the public fields are read back
	 * directly.
	 */
	public void setGroupArea(float groupw, float grouph) {
		this._groupw = groupw * _scale;
		this._grouph = grouph * _scale;
	}
}
