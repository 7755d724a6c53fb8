package com.velretor.game.drawable;

import com.velretor.game.utils.ByteUtil;

import org.anddev.andengine.util.pool.PoolItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A pooled sprite (fish, net, tool). It carries the drawable fields its subclasses use, since it
 * extends the pool's item instead of AbstractDrawable.
 */
public abstract class RecycledDrawable extends PoolItem {

	public float _x;
	public float _y;
	public float _degree;
	public float _scalex = 1.0f;
	public float _scaley = 1.0f;
	public float _alpha = 1.0f;
	public boolean _visiable = true;

	public void setDegree(float degree) {
		_degree = degree;
	}

	public void setPosition(float x, float y) {
		_x = x;
		_y = y;
	}

	/**
	 * Writes position, angle, scale, alpha and visibility; load reads them in the same order.
	 */
	public void save(OutputStream out) throws IOException {
		ByteUtil.writeFloat(_x, out);
		ByteUtil.writeFloat(_y, out);
		ByteUtil.writeFloat(_degree, out);
		ByteUtil.writeFloat(_scalex, out);
		ByteUtil.writeFloat(_scaley, out);
		ByteUtil.writeFloat(_alpha, out);
		ByteUtil.writeBoolean(_visiable, out);
	}

	public void load(InputStream in) throws IOException {
		_x = ByteUtil.readFloat(in);
		_y = ByteUtil.readFloat(in);
		_degree = ByteUtil.readFloat(in);
		_scalex = ByteUtil.readFloat(in);
		_scaley = ByteUtil.readFloat(in);
		_alpha = ByteUtil.readFloat(in);
		_visiable = ByteUtil.readBoolean(in);
	}
}
