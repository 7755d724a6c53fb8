/*
 * Circle shape defined by a radius around a local centre. Containment and farthest-point queries
 * use the centre moved by getTransformed, while the radius is used unchanged.
 */
package com.velretor.game2d.geometry;

public class Circle extends Shape{

	protected float _radius;

	public Circle() {
		_type = Shape.TYPE_CIRCLE;
	}

	public Circle(float radius){
		_radius = radius;
		_type = Shape.TYPE_CIRCLE;
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CIRCLE[")
		.append(super.toString())
		.append("|")
		.append(_radius)
		.append("]");
		return sb.toString();
	}

	public double getRadius() {
		return _radius;
	}

	@Override
	public boolean contains(Vector2 point){
		// A point counts as inside, or on the edge, when its squared distance from the transformed
		// centre is at most the radius squared. For example, radius 2 and an offset of (1,1) give
		// 2 <= 4.
		Vector2 v = getTransformed(_center);
		double radiusSquared = _radius * _radius;
		v.subtract(point);
		return v.getMagnitudeSquared() <= radiusSquared;
	}

	@Override
	public boolean contains(float x, float y) {
		Vector2 point = Vector2Pool.createVector(x, y);
		boolean res = contains(point);
		point.recycle();
		return res ;
	}

	@Override
	public Vector2 getFarthestPoint(Vector2 n){
		Vector2 nAxis = n.getNormalized();
		Vector2 center = getTransformed(_center);
		// Adds radius times the unit direction, so the length of n does not matter. For example,
		// centre (0,0), radius 2 and n (0,5) give (0,2).
		center.add(_radius * nAxis._x, _radius * nAxis._y);
		nAxis.recycle();
		return center;
	}

	public void setRadius(float radius) {
		this._radius = radius;
	}

	public void setCenter(float x, float y) {
		_center.set(x, y);
	}

	@Override
	public int getType() {
		return Shape.TYPE_CIRCLE;
	}

	@Override
	public boolean isType(int type) {
		return type == Shape.TYPE_CIRCLE;
	}

}
