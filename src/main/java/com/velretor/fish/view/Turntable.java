/*
 * Spins a bonus wheel and reports where it stops. The wheel speeds up to a fixed top speed, either
 * from the start or after start(), and stop switches it to deceleration. When the speed reaches
 * zero, update passes the area under the pointer to BonusShark.turnStop. The angle advances in
 * stride units, is kept below 360, and the color disc is drawn rotated by its negative.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.BonusShark;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class Turntable extends CombineDrawable implements ISprite<GameContext>{
	private static final int STATUS_INIT = 0; //初始
	private static final int STATUS_ACC = 1; //加速
	private static final int STATUS_HIGH_SPEED = 2; //匀速、
	private static final int STATUS_DCC = 3; //减速
	private static final int STATUS_DONE = 4; //停止
	private static final float ACC = 0.3f;//加速度
	private static final float DCC = -0.3f;//减速度
	private static final float HIGH_SPEED = 25; //最高速
	/**
	 * Upper bounds in degrees of the six wheel areas; the last one, 360, catches the rest.
	 */
	private static final float[] AREAS = new float[]{103.7f,140.7f,225.5f,246.4f,347.3f, 360};
	
	private float _speed;//当前速
	/**
	 * The wheel accelerates from the speed of 1 set in the constructor; reset instead parks it at
	 * INIT with zero speed until start.
	 */
	private int _status = STATUS_ACC;
	
	private float _tdrgree;
	private Frame _turntitle;
	private Frame _color;
	private BonusShark _bShark;
	
	public Turntable(GameContext context, BonusShark bShark) {
		_turntitle = context.createFrame(654);
		_color = context.createFrame(655);
		_color.alineCenter();
		LayoutUtil.layoutConcerted(_color, _turntitle, 0.5f, 0.5f);
		_bShark = bShark;
		_speed = 1;
		_width = _turntitle.getWidth();
		_height = _turntitle.getHeight();
	}
	
	public void reset() {
		_tdrgree = 0;
		_speed = 0;
		_status = STATUS_INIT;
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_color._degree = -_tdrgree;
		_color.drawing(gl);
		_turntitle.drawing(gl);
	}
	
	/**
	 * 返回旋转转盘的区域
	 */
	public int gerArea() {
		// For example, _tdrgree 100 gives -100, which shifts to 260; the first bound above it is
		// 347.3, so the area is 4.
		float degree = -_tdrgree % 360;
		if(degree < 0){
			degree += 360;
		} 
		int index = 0;
		for (int i = 0; i < AREAS.length; i++) {
			if(degree < AREAS[i]){
				index = i;
				break;
			}
		}
		return index;
	}

	@Override
	public void update(GameContext context) {
		float speed;
		switch(_status){
		case STATUS_INIT:
			break;
		case STATUS_ACC:
			// Speed grows by 0.3 per stride unit and clamps at 25.
			speed = _speed + context.getStride() * ACC;
			if(speed >= HIGH_SPEED){
				speed = HIGH_SPEED;
				_status = STATUS_HIGH_SPEED;
			}
			// The angle uses the average of the old and new speed: going from 1 to 1.3 with a
			// stride of 1 moves 1.15 degrees.
			_tdrgree += (_speed + speed) * context.getStride() * 0.5f;
			_speed = speed;
			break;
		case STATUS_HIGH_SPEED:
			_tdrgree += _speed * context.getStride();
			break;
		case STATUS_DCC:
			speed = _speed + context.getStride() * DCC;
			if(speed <= 0){
				speed = 0;
				_status = STATUS_DONE;
			}
			_tdrgree += (_speed + speed) * context.getStride() * 0.5f;
			_speed = speed;
			if(_status == STATUS_DONE){
				// Called once, on the update where the speed reaches zero, because DONE takes no
				// further updates.
				_bShark.turnStop(gerArea());
			}
			break;
		}
		// One subtraction is enough while speed times stride stays under 360.
		if(_tdrgree > 360){
			_tdrgree -= 360;
		}
	}

	public boolean isRunning() {
		// Same test as isMaxSpeed.
		return _status == STATUS_HIGH_SPEED;
	}

	public void start() {
		_status = STATUS_ACC;
	}
	
	

	public void stop() {
		// Deceleration starts from the current speed, so at 25 with a stride of 1 the wheel stops
		// after about 84 updates.
		_status = STATUS_DCC;
		//下一个转盘必须停在大于1度的位置
		float sin = _tdrgree, speed = _speed, t = _speed / DCC;
		float moved = speed * t * 0.5f;
		float stopdegree = sin + moved;
		stopdegree = stopdegree % 360;
		if(stopdegree < 0){
			stopdegree += 360;
		}
		if(stopdegree < 1){
			moved += AREAS[AREAS.length - 1];
		}else{
			float gap;
			for (int i = 0; i < AREAS.length; i++) {
				gap = Math.abs(stopdegree - AREAS[i]);
				if(gap < 1 && gap > 0){
					moved++;
				}
				if(gap > -1 && gap < 0){
					moved++;
				}
			}
		}
	}

	public boolean isInit() {
		return _status == STATUS_INIT;
	}

	public boolean isMaxSpeed() {
		return _status == STATUS_HIGH_SPEED;
	}

}
