/*
 * A straight path segment. init stores both endpoints and computes the length, a direction vector
 * and a heading once, and every later query walks len units from the start along that vector. Each
 * result carries the fixed heading in slot 2, and _move also writes a distance into slot 3. The
 * getters fill the static _position array from Path, so the next query on any path overwrites the
 * result. save and load append the direction fields after the base Path fields, so they must be
 * read back in the same order.
 */
package com.velretor.fish.path;

import android.util.FloatMath;

import com.velretor.game.utils.ByteUtil;
import com.velretor.game.utils.MathUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LinePath extends Path {

	private float _degree, _vectorx, _vectory;

	public LinePath() {

	}

	public LinePath(float beginx, float beginy, float endx, float endy) {
		init(beginx, beginy, endx, endy);
	}

	public void init(float beginx, float beginy, float endx, float endy) {

		this._beginx = beginx;
		_beginy = beginy;
		_endx = endx;
		_endy = endy;
		float disx = _endx - _beginx;
		float disy = _endy - _beginy;
		float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
		// The returned angle is used as radians: the direction vector becomes (-sin, cos) of it,
		// and the heading is its degree value plus 90.
		float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
		_length = dis;
		_degree = (float) Math.toDegrees(radius) + 90;
		_vectorx = -FloatMath.sin(radius);
		_vectory = FloatMath.cos(radius);
	}

	@Override
	protected float[] _getBegin() {
		_position[0] = _beginx;
		_position[1] = _beginy;
		_position[2] = _degree;
		return _position;
	}

	@Override
	protected float[] _getEnd() {
		// The end point is rebuilt from the start, direction and length instead of returning the
		// stored _endx and _endy.
		_position[0] = _beginx + _vectorx * _length;
		_position[1] = _beginy + _vectory * _length;
		_position[2] = _degree;
		return _position;
	}

	@Override
	protected boolean _move(float len, float[] position) {
		boolean end = false;
		// At or past the length, the point is clamped to the end and slot 3 holds the overshoot.
		// For example, length 100 and len 130 give the end point, 30 left over, and a return of
		// true.
		if (len >= _length) {
			end = true;

			position[3] = len - _length;
			position[0] = _beginx + _vectorx * _length;
			position[1] = _beginy + _vectory * _length;
			position[2] = _degree;

		} else {

			// Within the segment, slot 3 keeps len itself, so Path.move(Movable) stores back the
			// same distance it read.
			position[3] = len;
			position[0] = _beginx + _vectorx * len;
			position[1] = _beginy + _vectory * len;
			position[2] = _degree;
		}
		return end;
	}

	@Override
	protected float[] _calcPosition(float len) {
		_position[0] = _beginx + _vectorx * len;
		_position[1] = _beginy + _vectory * len;
		_position[2] = _degree;
		return _position;
	}

	@Override
	public float[] _getDirection(float len) {
		// The result matches _calcPosition: the point at len plus the fixed heading, because a
		// line's direction never changes along it.
		_position[0] = _beginx + _vectorx * len;
		_position[1] = _beginy + _vectory * len;
		_position[2] = _degree;
		return _position;
	}

	@Override
	public void save(OutputStream out) throws IOException {
		super.save(out);

		// The derived values are saved as well, so load restores them without running init again.
		ByteUtil.writeFloat(_degree, out);
		ByteUtil.writeFloat(_vectorx, out);
		ByteUtil.writeFloat(_vectory, out);
	}

	@Override
	public void load(InputStream in) throws IOException {
		super.load(in);

		_degree = ByteUtil.readFloat(in);
		_vectorx = ByteUtil.readFloat(in);
		_vectory = ByteUtil.readFloat(in);
	}

	public float getVectorx() {
		return _vectorx;
	}

	public float getVectory() {
		return _vectory;
	}

}
