/*
 * Polygon shape whose vertices are stored in local coordinates. contains maps the query point into
 * local space and checks that it lies on one side of every edge. getFarthestPoint maps the
 * direction into local space, picks the vertex with the largest projection measured from the
 * centre, then transforms that vertex back.
 */
package com.velretor.game2d.geometry;

public class Polygon extends Shape{

	protected Vector2[] _vertices;

	public Polygon(Vector2[] vertices){
		this._vertices = vertices;
		_type = Shape.TYPE_POLYGON;
	}
	protected Polygon(){
		_type = Shape.TYPE_POLYGON;
	}

	/**
	 * Returns a signed cross product that is positive on one side of the line, negative on the
	 * other and zero on it. For example, point (0,1) against the line from (0,0) to (1,0) gives 1.
	 */
	public static double getLocation(Vector2 point, Vector2 linePoint1, Vector2 linePoint2){
		return (linePoint2._x - linePoint1._x) * (point._y - linePoint1._y) - (point._x - linePoint1._x) * (linePoint2._y - linePoint1._y);
	}

	@Override
	public boolean contains(float x, float y) {
		Vector2 point = Vector2Pool.createVector(x, y);
		boolean res = contains(point);
		point.recycle();
		return res ;
	}

	@Override
	public boolean contains(Vector2 point){
		// Testing in local space means the stored vertices never need transforming.
		Vector2 p = getInverseTransformed(point);
		Vector2 p1 = _vertices[0];
		Vector2 p2 = _vertices[1];
			
		double last = getLocation(p, p1, p2);
		
		int size = _vertices.length;

		// The first edge is already measured, so indices 1 to size-1 cover the rest; the last edge
		// wraps from the final vertex back to vertex 0.
		for (int i = 1; i < size; i++) {
			p1 = p2;
			p2 = _vertices[i + 1 == size ? 0 : i + 1];
			
			if(p.equals(p1)) {
				p.recycle();
				return true;
			}
			
			double current = getLocation(p, p1, p2);
			
			// A sign opposite to the first non-zero edge means the point is outside.
			if((current * last) < 0){
				p.recycle();
				return	false;
			}
			// A point on an edge's line reads zero, so the reference sign stays open until the
			// first non-zero reading.
			if(last == 0){
				last = current;
			}
		}
		p.recycle();
		return true;
	}

	@Override
	public Vector2 getFarthestPoint(Vector2 n){
		// The direction is mapped into local space so it can be compared against the untransformed
		// vertices.
		Vector2 localn = getInverseTransformedR(n);
		
		Vector2 point = Vector2Pool.createVector();
		Vector2 c = _center;
		point.set(_vertices[0]);
		Vector2 v_ = c.to(point);
		// Projections are measured from the centre. Because the comparison is strict, a tie keeps
		// the earlier vertex.
		double max = localn.dot(v_);
		v_.recycle();
		
		int size = _vertices.length;
		
		for (int i = 1; i < size; i++) {
			Vector2 v = c.to(_vertices[i]);
			double projection  = localn.dot(v);
			v.recycle();
			if(projection > max){
				point.set(_vertices[i]);
				max = projection;
			}
		}
		localn.recycle();
		transform(point);
		return point;
	}

	public Vector2[] getVertices() {
		return _vertices;
	}

	public void setVertices(Vector2[] vertices) {
		this._vertices = vertices;
	}

	/**
	 * Scales the centre and every vertex in place, modifying the array the polygon was given.
	 */
	@Override
	public void changeScale(float scale) {
		super.changeScale(scale);
		for (int i = 0; i < _vertices.length; i++) {
			_vertices[i].multiply(scale);
		}
	}
}
