/*
 * Pooled, abstract fish sprite that carries config-derived stats, a status state machine, a queue
 * of speed changes, a steering Target and a cached collision rectangle. A frame runs through
 * update(), which by status hands control to an IMoveAdapter, counts down a trap, or steers with
 * the target and advances position along _degree at a speed scaled by the queued speed steps.
 * onObtain must run before setConfig, because it zeroes _aabbMax and _life that setConfig fills,
 * and before any update, because onRecycle leaves _target null. Status values are ordered so that
 * isActive() can compare them, and save/load write and read the same two fields in the same order.
 */
package com.velretor.fish.fishes;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.scene.IMoveAdapter;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.Target;
import com.velretor.fish.tools.BaitTarget;
import com.velretor.fish.tools.LightBombTarget;
import com.velretor.fish.tools.PropertyManager;
import com.velretor.fish.view.Net;
import com.velretor.game.commons.ParamIF;
import com.velretor.game.drawable.RecycledDrawable;
import com.velretor.game.utils.ByteUtil;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.view.frames.AnimFrames;
import com.velretor.game2d.geometry.Rectangle;
import com.velretor.game2d.geometry.Shape;
import com.velretor.store.LocalStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public abstract class Fish extends RecycledDrawable {

	private float _hp;
	private float _speed;

	public void setSpeed(float speed) {
		_speed = speed;
	}

	public float getSpeed() {
		return _speed;
	}

	/**
	 * Copies per-type values from the config into the instance; the AABB radius comes from
	 * config.getFishRadius().
	 */
	public void setConfig(FishConfig config) {
		_config = config;
		_depth = config._depth;
		_life = config._maxlife;
		_behaviorId = config._behaviorId;
		setSpeed(config._speed);
		_hp = config._hp;
		_aabbMax = config.getFishRadius();
	}

	public FishConfig getConfig() {
		return _config;
	}

	/**
	 * The fish's radius plus the net's radius is passed as the reach for the octagon test around
	 * the two centres.
	 */
	public boolean testAABB(Net n) {
		return GeometryUtils.testOctagon(_x, _y, n._x, n._y,
				_aabbMax+n.getRadius());
	}

	/**
	 * screen holds minX, minY, maxX, maxY; the fish is hidden once its whole radius lies past one
	 * edge. Example: _aabbMax 20, _x -25, screen[0] 0 gives -5 < 0, so it is not visible.
	 */
	public boolean updateVisiable(float[] screen) {
		if ((_aabbMax + _x) < screen[0]) {
			_visiable = false;
		} else if ((-_aabbMax + _x) > screen[2]) {
			_visiable = false;
		} else if ((_aabbMax + _y) < screen[1]) {
			_visiable = false;
		} else if ((-_aabbMax + _y) > screen[3]) {
			_visiable = false;
		} else {
			_visiable = true;
			return true;
		}
		return false;
	}

	public int getType() {
		return _config._id;
	}

	public float getDepth() {
		return _depth;
	}

	public void setLeaving() {
		_leaving = true;
	}

	public int getBehaviorId() {
		return _behaviorId;
	}

	public void setBehaviorId(int behaviorId) {
		_behaviorId = behaviorId;
	}

	public float getAABBMax() {
		return _aabbMax;
	}

	public int getStatus() {
		return _status;
	}
	
	public void setStatus(int s){
		_status = s;
	}

	public float getScareCount() {
		return _scareCD;
	}

	/**
	 * True when no speed steps are queued, because every builder sets _mcount above zero.
	 */
	public boolean keepGroup() {
		return _mcount == 0;
	}

	public Target getTarget() {
		return _target;
	}

	/**
	 * The old target is recycled before it is replaced, so a target must not still be used
	 * elsewhere once it is swapped out.
	 */
	public void setTarget(Target target) {
		if (_target != null) {
			_target.recycle();
		}
		_target = target;
	}

	/**
	 * Runs the current speed step, then moves the target and the fish by a stride scaled by
	 * _speedAdj. SPEED_UP and SPEED_DOWN clamp at their bound and advance _mindex; SPEED_KEEP
	 * advances once its timer reaches zero. Example: _speedAdj 1, _incAcc 0.5, stride 1 gives 1.5,
	 * which is clamped if _speedAdjMax is 1.5 and ends the step.
	 */
	public void updateMovement(GameContext context) {
		float stride = context.getStride();
		final float ADJ = stride;
		if (hasMentation()) {
			switch (_marray[_mindex]) {
			case SPEED_UP:
				_speedAdj += _incAcc * ADJ;
				if (_speedAdj >= _speedAdjMax) {
					_speedAdj = _speedAdjMax;
					_mindex++;
				}
				break;
			case SPEED_DOWN:// 常规行为: 下降
				_speedAdj -= _desAcc * ADJ;
				if (_speedAdj <= _speedAdjMin) {
					_speedAdj = _speedAdjMin;
					_mindex++;
				}
				break;
			case SPEED_KEEP:
				_speedkeep -= ADJ;
				if (_speedkeep <= 0) {
					_mindex++;
				}
				break;
			}
			if(_speedAdj > _config.getMinFrame()){
				_target.move(this, _speedAdj*ADJ);				
				float moveddis = _movement.adjStride(_speedAdj*ADJ) * getSpeed();
				// Position moves along the heading: at _degree 90 and a distance of 5, _x stays
				// put and _y grows by 5.
				float radius = (float) Math.toRadians(_degree);
				_x += FloatMath.cos(radius) * moveddis;
				_y += FloatMath.sin(radius) * moveddis;
			}else{
				_target.move(this, _speedAdj*ADJ);
				// Near zero stride the minimum frame rate is used; this also keeps the division in
				// the next branch from ever using a zero stride.
				if(Math.abs(ADJ) < 0.01f){
					float moveddis = _movement.adjStride(_config.getMinFrame()*ADJ) * getSpeed();
					float radius = (float) Math.toRadians(_degree);
					_x += FloatMath.cos(radius) * moveddis;
					_y += FloatMath.sin(radius) * moveddis;
				}else{
					// Below the minimum frame rate the animation still advances by the full
					// stride, and its result is divided back by the stride and scaled by
					// _speedAdj, so the distance slows while the animation does not crawl.
					float moveddis = _movement.adjStride(ADJ) / ADJ;
					moveddis *= getSpeed() * _speedAdj;
					float radius = (float) Math.toRadians(_degree);
					_x += FloatMath.cos(radius) * moveddis;
					_y += FloatMath.sin(radius) * moveddis;
				}
			}
		} else {
			_target.move(this, ADJ);
			float moveddis = _movement.adjStride(ADJ) * getSpeed();
			float radius = (float) Math.toRadians(_degree);
			_x += FloatMath.cos(radius) * moveddis;
			_y += FloatMath.sin(radius) * moveddis;
		}
	}

	public void updateLightBomb(GameContext context) {
		_target.move(this, context.getStride());
	}

	/**
	 * STATUS_NONE does nothing; adapter and tool states hand movement to _mAdapter; trap counts
	 * down and only animates; any other status steers, counts down cooldowns and life.
	 */
	public void update(GameContext context) {
		float stride = context.getStride();
		switch (_status) {
		case STATUS_NONE:
			return;
		case STATUS_ADAPTER:
		case STATUS_TOOLS:
			_mAdapter.move(this, context);
			_shape.setTransDirty(true);
			break;
		// Once the trap time runs out the status becomes STATUS_NONE, which isDie() reports.
		case STATUS_TRAP:
			_traptime -= context.getStride();
			if (_traptime <= 0) {
				_status = STATUS_NONE;
			}else{
			_movement.adjStride(context.getStride());
			}
			break;
		default:
			updateMovement(context);
			countDownGroup(stride);
			countLife(stride);
			_shape.setTransDirty(true);
			break;
		}
	}

	private void countLife(float stride) {
		_life -= stride;
	}

	public void setLife(float life) {
		_life = life;
		_leaving = false;
	}

	/**
	 * Heading in radians, the same angle the sprite is drawn rotated by and moves along.
	 */
	public float getGeoRadians() {
		return (float) Math.toRadians(_degree);
	}

	/**
	 * The transform is rebuilt lazily: only when update() has marked it dirty, as identity, then
	 * rotation by the heading, then translation to the position.
	 */
	public Shape getShape() {
		if (_shape.isTransDirty()) {
			_shape.identity();
			_shape.rotate(getGeoRadians());
			_shape.translate(_x, _y);
			_shape.setTransDirty(false);
		}
		return _shape;
	}

	/**
	 * Draws translated to the fish's position; when a tool or handle is attached, the rotation and
	 * scale are wrapped in an inner push/pop so the tool effect is drawn with the translation
	 * only.
	 */
	public void drawing(PropertyManager propMgr, GL10 gl) {
		if (_visiable) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			if (_toolId == -1 && _handleId == -1) {
				// Headings past ±90 degrees flip the y scale so the sprite stays upright while
				// facing left.
				if ((_degree > 90) || (_degree < -90)) {
					_scaley = -1;
				} else {
					_scaley = 1;
				}
				gl.glRotatef(_degree, 0, 0, 1);
				if ((_scalex != 1) || (_scaley != 1)) {
					gl.glScalef(_scalex, _scaley, 1);
				}
				_movement.drawing(gl);
			} else {
				gl.glPushMatrix();
				if ((_degree > 90) || (_degree < -90)) {
					_scaley = -1;
				} else {
					_scaley = 1;
				}
				gl.glRotatef(_degree, 0, 0, 1);
				if ((_scalex != 1) || (_scaley != 1)) {
					gl.glScalef(_scalex, _scaley, 1);
				}
				_movement.drawing(gl);
				gl.glPopMatrix();
				propMgr.drawEffect(_param, _toolId, _handleId, gl);
			}
			gl.glPopMatrix();
		}
	}

	/**
	 * Clears catch, leaving and speed-queue state and recycles the target, leaving _target null
	 * until onObtain sets Target.NULL again.
	 */
	@Override
	public void onRecycle() {
		_leaving = false;
		_beenCaught = false;
		setTarget(null);
		_mindex = _mcount = 0;
		_speedAdj = 1;
	}

	/**
	 * Resets the fish for reuse in STATUS_MOVING with no tool, no adapter and an empty target;
	 * _scareCD starts at 0, so isScarable needs at least one moving frame to drive it below zero.
	 */
	@Override
	public void onObtain() {
		_aabbMax = 0;
		_life = 0;
		_leaving = false;
		_scareCD = 0;
		_headfishCD = 0;
		_status = STATUS_MOVING;
		_groupCD = 0;
		_mcount = _mindex = 0;
		_toolId = -1;
		_handleId = -1;
		_mAdapter = null;
		_visiable = true;
		_target = Target.NULL;
	}

	// 随机一个皮肤
	public void randomSkin() {
		_movement.randomMove();
	}

	/**
	 * Switches to the trap animation, starts the trap countdown from the config and releases any
	 * adapter.
	 */
	public void beCatch() {
		_movement.setAction(_config.getSkin(ACTION_TRAP), _config._trapparam);
		_traptime = _config._trapTime;
		_status = STATUS_TRAP;
		_beenCaught = true;
		changeAdapter(null);
	}

	public boolean isDie() {
		return _status == STATUS_NONE;
	}

	public boolean hasCaught() {
		return _beenCaught;
	}

	/**
	 * Written after the superclass data in the order leaving, status; load() reads them back in
	 * that same order.
	 */
	@Override
	public void save(OutputStream out) throws IOException {
		super.save(out);
		ByteUtil.writeBoolean(_leaving, out);
		ByteUtil.writeInt(_status, out);
	}

	public void load(InputStream in, FishFactory fac) throws IOException {
		super.load(in);
		_leaving = ByteUtil.readBoolean(in);
		_status = ByteUtil.readInt(in);
	}

	/**
	 * Writes this fish's rotation and position into a caller's rectangle and marks it clean.
	 */
	public void initShape(Rectangle groupshape) {
		groupshape.identity();
		groupshape.rotate(getGeoRadians());
		groupshape.translate(_x, _y);
		groupshape.setTransDirty(false);
	}

	public boolean hasMentation() {
		return _mindex < _mcount;
	}
	
	/**
	 * True for moving, adapter and tool states, which relies on the STATUS_ constants being
	 * numbered in that order.
	 */
	public boolean isActive(){
		return _status < STATUS_TRAP;
	}

	/**
	 * Rebuilds the speed queue without resetting _speedAdj: a speed-up step only if the fish is
	 * below maxAdj, then always keep and slow down.
	 */
	public void mentationScare(float maxAdj, float acc, float keep,
			float minAdj, float des) {
		_mindex = _mcount = 0;
		if (_speedAdj < maxAdj) {
			_marray[_mcount++] = SPEED_UP;
			_speedAdjMax = maxAdj;
			_incAcc = acc;
		}
		_marray[_mcount++] = SPEED_KEEP;
		_speedkeep = keep;
		_marray[_mcount++] = SPEED_DOWN;
		_speedAdjMin = minAdj;
		_desAcc = des;
	}

	/**
	 * Returns 0 and changes nothing if a queue is still running; otherwise restarts from speed 1
	 * and returns the estimated duration. Example: maxAdj 2, acc 0.5, keep 3, minAdj 1, des 0.25
	 * gives 1/0.5 + 3 + 1/0.25 = 9.
	 */
	public float mentationSpeedUp(float maxAdj, float acc, float keep,
			float minAdj, float des) {
		float cost = 0;
		if (hasMentation()) {
			return 0;
		}
		_mindex = _mcount = 0;
		_speedAdj = 1;
		cost += (maxAdj - _speedAdj) / acc;
		_marray[_mcount++] = SPEED_UP;
		_speedAdjMax = maxAdj;
		_incAcc = acc;
		_marray[_mcount++] = SPEED_KEEP;
		_speedkeep = keep;
		cost += keep;
		_marray[_mcount++] = SPEED_DOWN;
		_speedAdjMin = minAdj;
		_desAcc = des;
		cost += (maxAdj - minAdj) / des;
		return cost;
	}

	/**
	 * Mirror of mentationSpeedUp: slow down, hold, then speed up. Example: minAdj 0.5, des 0.25,
	 * keep 2, maxAdj 1, acc 0.5 gives 2 + 2 + 1 = 5.
	 */
	public float mentationSpeedDown(float minAdj, float des, float keep,
			float maxAdj, float acc) {
		float cost = 0;
		if (hasMentation()) {
			return 0;
		}
		_mindex = _mcount = 0;
		_speedAdj = 1;
		cost += (_speedAdj - minAdj) / des;
		_marray[_mcount++] = SPEED_DOWN;
		_speedAdjMin = minAdj;
		_desAcc = des;
		_marray[_mcount++] = SPEED_KEEP;
		_speedkeep = keep;
		cost += keep;
		_marray[_mcount++] = SPEED_UP;
		_speedAdjMax = maxAdj;
		_incAcc = acc;
		cost += (maxAdj - minAdj) / acc;
		return cost;
	}

	/**
	 * Replaces any running queue. A gap within ±0.01 snaps _speedAdj straight to the target, and
	 * keep 0 adds no hold step, so the queue may end up empty.
	 */
	public void mentationSpeedKeep(float targetAdj, float acc, float keep) {
		_mindex = _mcount = 0;
		float gape = targetAdj - _speedAdj;
		if (gape > 0.01f) {
			_marray[_mcount++] = SPEED_UP;
			_speedAdjMax = targetAdj;
			_incAcc = acc;
		} else if (gape < -0.01f) {
			_marray[_mcount++] = SPEED_DOWN;
			_speedAdjMin = targetAdj;
			_desAcc = acc;
		} else {
			_speedAdj = targetAdj;
		}
		if (keep != 0) {
			_marray[_mcount++] = SPEED_KEEP;
			_speedkeep = keep;
		}
	}

	/**
	 * Like mentationSpeedUp but with no hold between rising and falling.
	 */
	public float mentationWaveUp(float maxAdj, float acc, float minAdj,
			float des) {
		float cost = 0;
		if (hasMentation()) {
			return 0;
		}
		_mindex = _mcount = 0;
		_speedAdj = 1;
		cost += (maxAdj - _speedAdj) / acc;
		_marray[_mcount++] = SPEED_UP;
		_speedAdjMax = maxAdj;
		_incAcc = acc;
		_marray[_mcount++] = SPEED_DOWN;
		_speedAdjMin = minAdj;
		_desAcc = des;
		cost += (maxAdj - minAdj) / des;
		return cost;
	}

	/**
	 * Like mentationSpeedDown but with no hold between falling and rising.
	 */
	public float mentationWaveDown(float minAdj, float des, float maxAdj,
			float acc) {
		float cost = 0;
		if (hasMentation()) {
			return 0;
		}
		_mindex = _mcount = 0;
		_speedAdj = 1;
		cost += (_speedAdj - minAdj) / des;
		_marray[_mcount++] = SPEED_DOWN;
		_speedAdjMin = minAdj;
		_desAcc = des;
		_marray[_mcount++] = SPEED_UP;
		_speedAdjMax = maxAdj;
		_incAcc = acc;
		cost += (maxAdj - minAdj) / acc;
		return cost;
	}

	
	public boolean hasGroupCD() {
		return _groupCD > 0;
	}

	public void setGroupCD(float cd) {
		_groupCD = cd;
	}

	public boolean keepHead() {
		return _headfishCD > 0;
	}

	public void setHeadCD(float cd) {
		_headfishCD = cd;
	}

	public boolean isTargetFinish() {
		return _target.isFinish();
	}

	/**
	 * Cooldowns keep counting below zero; isScarable depends on _scareCD turning negative.
	 */
	private void countDownGroup(float stride) {
		_groupCD -= stride;
		_scareCD -= stride;
		_headfishCD -= stride;
	}


	public void startFaint(int length, float speed){
		AnimFrames.reset(_param, length, speed);
	}


	public void beScared(CircleTarget c2) {
		c2._type = 1;
		setTarget(c2);
	}

	public void setScareCD(float cd) {
		_scareCD = cd;
	}

	/**
	 * Needs _scareCD strictly below zero, so a cooldown of exactly 0 still blocks scaring.
	 */
	public boolean isScarable() {
		return _status == STATUS_MOVING && !LocalStore.blockScare(_toolId)
				&& getConfig()._scareable && _scareCD < 0;
	}

	public boolean isScaring() {
		return _status == STATUS_MOVING && !LocalStore.blockScare(_toolId)
				&& getConfig()._scareable && 
				(_scareCD > 0 || _target.isScareType());
	}

	public void moveAsBonus(IMoveAdapter bonusScene) {
		changeAdapter(bonusScene);
		_status = STATUS_ADAPTER;
	}

	/**
	 * onRemove is called on the old adapter only when it is replaced by a different one, so
	 * setting the same adapter again does not trigger it.
	 */
	protected void changeAdapter(IMoveAdapter newad){
		if (_mAdapter != null && _mAdapter != newad) {
			_mAdapter.onRemove();
		}
		_mAdapter = newad;
	}
	
	public boolean isHandleByAdapter() {
		return _status == STATUS_ADAPTER || _status == STATUS_TOOLS;
	}

	public void finishToolsAdapter() {
		changeAdapter(null);
		_status = STATUS_MOVING;
		setTarget(Target.NULL);
		_scareCD = 0;
		_toolId = -1;
	}

	/**
	 * Returns the fish to normal movement like finishToolsAdapter, and also marks it as leaving.
	 */
	public void free() {
		changeAdapter(null);
		_status = STATUS_MOVING;
		setTarget(Target.NULL);
		_scareCD = 0;
		_toolId = -1;
		_leaving = true;
	}

	public void finishBonusAdapter() {
		changeAdapter(null);
		_status = STATUS_MOVING;
		setTarget(Target.NULL);
		_scareCD = 0;
		_toolId = -1;
		_leaving = true;
	}
	
	public int getToolId() {
		return _toolId;
	}

	/**
	 * Latches: once life has run out, the fish stays leaving until setLife() clears it.
	 */
	public boolean isLeaving() {
		if (_leaving) {
			return true;
		}
		_leaving = _life <= 0;
		return _leaving;
	}
	public void makeLeaving() {
		_leaving = true;
	}

	/**
	 * While a bonus adapter controls the fish, an ability counts only if both the fish and the
	 * adapter have that bit.
	 */
	public boolean hasAbility(int abit) {
		if (_status == STATUS_ADAPTER) {
			return (_ability & _mAdapter.getAbility() & abit) > 0;
		}
		return (_ability & abit) > 0;
	}

	/**
	 * The PropertyManager becomes the adapter and the bait target steers, so update() hands
	 * movement to the manager.
	 */
	public void actByBait(int toolBait, PropertyManager mgr, BaitTarget bt) {
		setTarget(bt);
		changeAdapter(mgr);
		_toolId = toolBait;
		_status = STATUS_TOOLS;
	}
	
	public void actByLightBomb(int toolBait, PropertyManager mgr, LightBombTarget bt) {
		setTarget(bt);
		changeAdapter(mgr);
		_toolId = toolBait;
		_status = STATUS_TOOLS;
	}

	/**
	 * Same speed-step handling as updateMovement but leaves _x/_y alone: it only moves the target
	 * and advances the animation.
	 */
	public void updateTarget(GameContext context) {
		float stride = context.getStride();
		final float ADJ = stride;
		if (hasMentation()) {
			switch (_marray[_mindex]) {
			case SPEED_UP:
				_speedAdj += _incAcc * ADJ;
				if (_speedAdj >= _speedAdjMax) {
					_speedAdj = _speedAdjMax;
					_mindex++;
				}
				break;
			case SPEED_DOWN:// 常规行为: 下降
				_speedAdj -= _desAcc * ADJ;
				if (_speedAdj <= _speedAdjMin) {
					_speedAdj = _speedAdjMin;
					_mindex++;
				}
				break;
			case SPEED_KEEP:
				_speedkeep -= ADJ;
				if (_speedkeep <= 0) {
					_mindex++;
				}
				break;
			}
			if(_speedAdj > _config.getMinFrame()){
				_target.move(this, _speedAdj*ADJ);				
				_movement.adjStride(_speedAdj*ADJ);
			}else{
				_target.move(this, _speedAdj*ADJ);				
				if(Math.abs(ADJ) < 0.01f){
					_movement.adjStride( _config.getMinFrame()*ADJ);
				}else{
					_movement.adjStride(ADJ);
				}
			}
		} else {
			_target.move(this, ADJ);
			_movement.adjStride(ADJ);
		}
	}
	/**
	 * Advances only the speed queue and the animation; neither the target nor the position moves.
	 */
	public void updateAction(GameContext context) {
		float stride = context.getStride();
		final float ADJ = stride;
		if (hasMentation()) {
			switch (_marray[_mindex]) {
			case SPEED_UP:
				_speedAdj += _incAcc * ADJ;
				if (_speedAdj >= _speedAdjMax) {
					_speedAdj = _speedAdjMax;
					_mindex++;
				}
				break;
			case SPEED_DOWN:// 常规行为: 下降
				_speedAdj -= _desAcc * ADJ;
				if (_speedAdj <= _speedAdjMin) {
					_speedAdj = _speedAdjMin;
					_mindex++;
				}
				break;
			case SPEED_KEEP:
				_speedkeep -= ADJ;
				if (_speedkeep <= 0) {
					_mindex++;
				}
				break;
			}
			if(_speedAdj > _config.getMinFrame()){
				_movement.adjStride(_speedAdj*ADJ);
			}else{
				if(Math.abs(ADJ) < 0.01f){
					_movement.adjStride( _config.getMinFrame()*ADJ);
				}else{
					_movement.adjStride(ADJ);
				}
			}
		} else {
			_movement.adjStride(ADJ);
		}
	}
	public boolean isBonus() {
		return _status == STATUS_ADAPTER;
	}

	public float getHp() {
		return _hp;
	}

	public int getScore() {
		return _config._score;
	}



	public void addTool(int toolId) {
		_handleId = toolId;
	}

	/**
	 * Example: _maxlife 100 makes this true once _life drops below -20.
	 */
	public boolean aliveTooLong() {
		return _life < -0.2f * _config._maxlife;
	}
	
	
	/************************************************************************
	 *                                常量和可配置数值
	 ***********************************************************************/
	private static final float TRAP_TIME = 40;
	public static final int ACTION_MOVING = 0;
	public static final int ACTION_TRAP = 1;
	public static final int ACTION_NORMAL_MAX = ACTION_TRAP + 1;
	// 各种状态
	public static final int STATUS_MOVING = 0;
	/**
	 * isActive() and the trap countdown depend on this ordering, where values below STATUS_TRAP
	 * mean the fish can still move.
	 */
	public static final int STATUS_ADAPTER = 1;
	public static final int STATUS_TOOLS = 2;
	public static final int STATUS_TRAP = 3;
	public static final int STATUS_NONE = 4;
	// 可能发生的各种情况
	protected static final int SPEED_UP = 0; // 加速
	protected static final int SPEED_DOWN = 1; // 减速
	protected static final int SPEED_KEEP = 2; // 保持
	protected static final int SPEED_WAIT = 4;
	/**
	 * Bit flags combined with & in hasAbility().
	 */
	public static final int ABILITY_SCARABLE = 1;
	public static final int ABILITY_TOUCHABLE = 1 << 1;
	public static final int ABILITY_BELONGGROUP = 1 << 2;
	public static final int ABILITY_BAITABLE = 1 << 3;
	public static final int ABILITY_FAITABLE = 1 << 4;
	public static final int ABILITY_BOMBABLE = 1 << 5;
	public static final int ABILITY_ALL = ABILITY_SCARABLE
	| ABILITY_TOUCHABLE | ABILITY_BELONGGROUP | ABILITY_BAITABLE
	| ABILITY_FAITABLE | ABILITY_BOMBABLE;

	protected FishConfig _config;

	/************************************************************************
	 *                                  通用数据
	 ***********************************************************************/
	public int _formatid;
	public int _handleId;
	public int _toolId;
	public final Rectangle _shape;
	/** AABB包围盒 */
	protected float _aabbMax;
	protected boolean _beenCaught;
	protected float _headfishCD;
	protected float _groupCD;
	protected float _scareCD;
	private boolean _leaving;
	protected float _life;
	protected int _status;
	protected int _ability;
	public float _depth;
	protected int _behaviorId;
	protected int _groupId;
	protected IMoveAdapter _mAdapter; // 由道具或奖励控制的时候交给他控制。

	/************************************************************************
	 *                                 过渡移动
	 ***********************************************************************/
	protected int[] _marray = new int[16];
	/**
	 * Bounds and rates for the queued steps; each builder writes at most three entries into
	 * _marray.
	 */
	protected float _speedAdjMax;
	protected float _speedAdjMin;
	protected float _speedkeep;
	protected float _incAcc;
	protected float _desAcc;
	/**
	 * beCatch() replaces this with the config's trap time.
	 */
	protected float _traptime = TRAP_TIME;
	protected int _mcount;
	protected int _mindex;
	/**
	 * Multiplier on the frame stride; 1 means normal speed.
	 */
	protected float _speedAdj = 1;
	private Target _target = Target.NULL;

	// 动画
	protected FishMovement _movement;
	public ParamIF _param = new ParamIF(2, 2);
	/**	 目标角度 */
	protected float _targetdegree;
	/**	 瞄准角度 */
	protected float _aimdegree;
	protected float _aimy;
	protected float _amix;
	/**
	 * The rectangle is created once and reused, and getShape() refreshes it in place.
	 */
	public Fish() {
		_shape = new Rectangle(0,0);
	}


}
