/*
 * Base class for pooled, serializable paths. Subclasses supply raw geometry through the abstract
 * hooks, and the public methods pass that result through transform, which mirrors it on either
 * axis and then adds an offset. _identity records whether any flip or offset is set, and every
 * setter that changes one recomputes it so transform can skip the work. move(Movable) reads how
 * far the mover has travelled, advances it along the path, and writes position, heading and
 * distance back.
 */
package com.velretor.fish.path;

import com.velretor.fish.archive.ISerializable;
import com.velretor.fish.fishes.Movable;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.anddev.andengine.util.pool.PoolItem;

public abstract class Path extends PoolItem implements ISerializable {

	protected float _beginx, _beginy;
	protected float _endx, _endy;
	protected float _length;

	private boolean _flipx, _flipy, _identity;
	private float _offsetx, _offsety;

	/**
	 * Shared by all paths as x, y, heading in degrees and distance. A caller must copy the values
	 * before the next query on any path.
	 */
	public static final float[] _position = new float[4];

	public Path() {
		// Starts with the same defaults a recycled path gets: zero length, no flips and no offset.
		onRecycle();
	}

	private void checkIdentity() {
		_identity = _offsetx == 0 && _offsety == 0 && (!_flipx) && (!_flipy);
	}

	abstract protected float[] _getBegin();

	abstract protected float[] _getEnd();

	abstract protected boolean _move(float len, float[] position);

	abstract protected float[] _calcPosition(float len);

	abstract public float[] _getDirection(float len);

	public float[] getPosition(float len) {
		float[] pos;

		// Out-of-range lengths are clamped. A negative len gives the transformed start, and one
		// above _length gives the transformed end.
		if (len < 0) {
			pos = getBegin();
		} else if (len > _length) {
			pos = getEnd();
		} else {
			pos = _calcPosition(len);
			pos = transform(pos);
		}

		return pos;
	}

	public boolean move(Movable m) {
		boolean end = move(m.getMoved(), _position);
		m.setPosition(_position[0], _position[1]);
		m.setDegree(_position[2]);
		m.setMoved(_position[3]);
		return end;
	}

	public boolean move(float len, float[] position) {
		boolean end = _move(len, position);
		// transform changes the array in place, so its return value can be ignored here.
		transform(position);
		return end;
	}

	public float[] getBegin() {
		return transform(_getBegin());
	}

	public float[] getEnd() {
		return transform(_getEnd());
	}

	public void moveToBegin(Movable m) {
		float[] pos = transform(_getBegin());
		m.setPosition(pos[0], pos[1]);
		m.setDegree(pos[2]);
	}

	public void moveToEnd(Movable m) {
		float[] pos = transform(_getEnd());
		m.setPosition(pos[0], pos[1]);
		m.setDegree(pos[2]);
	}

	public float length() {
		return _length;
	}

	@Override
	public void onRecycle() {
		// Only the length and the transform are reset. The endpoints stay until a subclass sets
		// them again.
		_length = 0;
		_flipy = false;
		_flipx = false;
		_offsety = 0;
		_offsetx = 0;
		_identity = true;
	}

	public void setFlip(boolean flipx, boolean flipy) {
		_flipx = flipx;
		_flipy = flipy;
		checkIdentity();
	}

	public void setFlipX(boolean flip) {
		_flipx = flip;
		checkIdentity();
	}

	public boolean getFlipX() {
		return _flipx;
	}

	public boolean getFlipY() {
		return _flipy;
	}

	public void setFlipY(boolean flip) {
		_flipy = flip;
		checkIdentity();
	}

	private float[] transform(float[] pos) {

		// Flipping x negates x and turns heading d into 180 - d, and flipping y negates y and the
		// heading. For example, heading 30 with both flips gives 150 and then -150. The offset is
		// added after the flips.
		if (!_identity) {
			if (_flipx) {
				pos[0] = -pos[0];
				pos[2] = 180 - pos[2];
			}

			if (_flipy) {
				pos[1] = -pos[1];
				pos[2] = -pos[2];
			}

			pos[0] += _offsetx;
			pos[1] += _offsety;
		}

		return pos;
	}

	public void alineTo(float ox, float oy) {
		// The offset is chosen so that the transformed start lands on (ox, oy). For example, begin
		// x 10 flipped on x becomes -10, so ox 100 gives offset 110, and -10 + 110 = 100.
		_offsetx = ox - (_flipx ? -_beginx : _beginx);
		_offsety = oy - (_flipy ? -_beginy : _beginy);
		checkIdentity();
	}

	@Override
	public void save(OutputStream out) throws IOException {
		ByteUtil.writeFloat(_beginx, out);
		ByteUtil.writeFloat(_beginy, out);
		ByteUtil.writeFloat(_endx, out);
		ByteUtil.writeFloat(_endy, out);
		ByteUtil.writeBoolean(_flipx, out);
		ByteUtil.writeBoolean(_flipy, out);
		ByteUtil.writeFloat(_length, out);
		ByteUtil.writeFloat(_offsetx, out);
		ByteUtil.writeFloat(_offsety, out);
	}

	@Override
	public void load(InputStream in) throws IOException {
		_beginx = ByteUtil.readFloat(in);
		_beginy = ByteUtil.readFloat(in);
		_endx = ByteUtil.readFloat(in);
		_endy = ByteUtil.readFloat(in);
		_flipx = ByteUtil.readBoolean(in);
		_flipy = ByteUtil.readBoolean(in);
		_length = ByteUtil.readFloat(in);
		_offsetx = ByteUtil.readFloat(in);
		_offsety = ByteUtil.readFloat(in);
		// _identity is not saved, so it is recomputed from the loaded flips and offsets.
		checkIdentity();
	}

}
