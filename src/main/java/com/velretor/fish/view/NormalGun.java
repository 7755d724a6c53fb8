/*
 * Draws a two-part cannon (barrel and base) and plays a short recoil when it fires. bindConfig
 * picks the two frames and the net settings from a GunConfig, and shoot sets the aim angle and
 * restarts the recoil. updateNormal steps a recoil index each tick until it runs past the offset
 * tables, and drawing reads that index to push both parts back along the aim direction. saveGun
 * and loadGun write and read the angle and the sub-state in the same order.
 */
package com.velretor.fish.view;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.utils.ByteUtil;
import com.velretor.store.GunConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class NormalGun extends AnimatedGun{
	private static final int STATE_SHOOTING = 0;
	private static final int STATE_READY = 1;
	
	/**
	 * Recoil distance of the barrel at each step; it peaks at step 2 and is back to zero at step
	 * 5.
	 */
	public static float[] BARREL_OFFSET = new float[]{6,9,11,7.5f,3,0}; //枪的偏移值
	public static float[] BASE_OFFSET = new float[]{2,3,4,2,1,0};
	/**
	 * Number of recoil steps; updateNormal ends shooting once the float index reaches this value.
	 */
	public static final int MAX_LEN = BARREL_OFFSET.length;
	
	private Frame _base;
	private Frame _barrel;
	private int _substate = STATE_SHOOTING;
	
	private int _offsetI; //炮管偏移值
	private float _offsetF; //炮管偏移值
	private float  _netwidth;
	private int _bullet;
	private GunConfig _config;
	private int _gunnumber;
	
	
	public NormalGun(float acc, float maxoffset, float initSpeed) {
		super(acc, maxoffset, initSpeed);
	}


	public void bindConfig(GameContext context, GunConfig config) {
		int numindex = config._id;
		//绑定图片
		_base = context.getGunFrame(numindex * 2);
		float offsetx = _base.getWidth() * 0.5f;
		// Both frames share an anchor taken from the base width, so a width of 40 gives an offset
		// of (-20, -15).
		_base.setOffset(-offsetx, -offsetx*0.75f);
		
		_barrel = context.getGunFrame(numindex * 2 + 1);
		_barrel.setOffset(-offsetx, -offsetx * 0.75f);
		_gunnumber = numindex;
		
		_netwidth = config._netwidth;
		_bullet = numindex;
		_config = config;
	}
	
	@Override
	public void show() {
		super.show();
		_substate = STATE_READY;
		_offsetI = 0;
		_offsetF = 0;
	}
	
	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		// _offsety comes from AnimatedGun and is applied only when _state is not 0.
		if(_state == 0){
			gl.glTranslatef(_x, _y, _z);
			} else {
			gl.glTranslatef(_x, _y + _offsety, _z);
		}
		gl.glPushMatrix();
		// The parts rotate about a point 20 units above the gun position.
		gl.glTranslatef(0, 20, 0);
		gl.glRotatef(_degree, 0, 0, 1);
		if(_substate == STATE_SHOOTING){
			// The barrel is pulled back by both offsets, then the base moves forward by the barrel
			// offset so it sits back only by its own offset; at step 2 the barrel is at -15 and
			// the base at -4.
			gl.glTranslatef(0, -(BARREL_OFFSET[_offsetI] + BASE_OFFSET[_offsetI]), 0);
			_barrel.drawing(gl);
			gl.glTranslatef(0, BARREL_OFFSET[_offsetI], 0);
			_base.drawing(gl);
		}else{
			_barrel.drawing(gl);
			_base.drawing(gl);
		}
		gl.glPopMatrix();
		gl.glPopMatrix();
	}
	@Override
	protected void updateNormal(GameContext context) {
		switch(_substate){
		case STATE_SHOOTING:
			float indexF = _offsetF + context.getStride();
			// Checking before the floor keeps _offsetI within 0..5; with a stride of 1 the steps
			// run 1 to 5 and the gun is ready on the sixth tick.
			if(indexF >= MAX_LEN){
				_substate = STATE_READY;
				return;
			}
			_offsetI = (int) FloatMath.floor(indexF);
			_offsetF = indexF;
			break;
		}
	}

	public int getNumber() {
		return _gunnumber;
	}

	public void shoot(float degree) {
		_degree = degree;
		_substate = STATE_SHOOTING;
		_offsetI = 0;
		_offsetF = 0;
	}

	public void initNet(Net net) {
		net.setup(_netwidth, _bullet, _config.getSpeed(), _config.getPower());
	}

	public void saveGun(OutputStream out) throws IOException {
		ByteUtil.writeFloat(_degree, out);
		// Only the angle and the sub-state are stored, and loadGun must read them in this order.
		ByteUtil.writeInt(_substate, out);

	}

	public void loadGun(InputStream in) throws IOException {
		_degree = ByteUtil.readFloat(in);
		_substate = ByteUtil.readInt(in);
	}
}
