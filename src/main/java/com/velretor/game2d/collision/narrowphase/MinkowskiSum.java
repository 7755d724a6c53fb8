/*
 * Computes support points of the Minkowski difference of two shapes: the farthest point of the
 * first along a direction minus the farthest point of the second along the opposite. The shapes
 * must be bound through the constructor, the setters or init before support is called. Point keeps
 * both source points together with their difference.
 */
package com.velretor.game2d.collision.narrowphase;

import com.velretor.game2d.geometry.Shape;
import com.velretor.game2d.geometry.Vector2;

public class MinkowskiSum {

	protected Shape shape1;
	protected Shape shape2;

	public static class Point{

		protected Vector2 p1;
		protected Vector2 p2;

		protected Vector2 p;

		protected Point(){}

		public Point(Vector2 p1,Vector2 p2){
			set(p1,p2);
		}

		public void set(Vector2 p1,Vector2 p2){
			this.p1 = p1;
			this.p2 = p2;
			this.p = p1.difference(p2);
		}

		/**
		 * Assigns the other Point's vector references rather than copying them, so both Points
		 * share the same vectors.
		 */
		public void set(Point p){
			this.p1 = p.p1;
			this.p2 = p.p2;
			this.p = p.p;
		}

		@Override
		public String toString(){
			StringBuilder sb = new StringBuilder();
			sb.append("MINKOWSKI_POINT[")
			.append(p1)
			.append("|")
			.append(p2)
			.append("|")
			.append(p)
			.append("]");
			return sb.toString();
		}

	}

	public MinkowskiSum(Shape IShape1,Shape IShape2){
		this.shape1 = IShape1;
		this.shape2 = IShape2;
	}

	public MinkowskiSum(){}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("MINKOWSKI_SUM[")
		.append(shape1)
		.append("|")
		.append(shape2)
		.append("]");
		return sb.toString();
	}

	/**
	 * The direction is negated twice in place, so the caller's vector ends unchanged. The
	 * difference is written into shape1's returned vector, which the caller then owns. For
	 * example, (3,0) from shape1 and (1,0) from shape2 give (2,0).
	 */
	public Vector2 support(Vector2 direction){
		Vector2 point1 = shape1.getFarthestPoint(direction);
		direction.negate();
		Vector2 point2 = shape2.getFarthestPoint(direction);
		direction.negate();
		point1.subtract(point2);
		point2.recycle();
		return point1;
	}

	/**
	 * Unlike the first overload, neither vertex is recycled here, because p keeps both of them.
	 */
	public void support(Vector2 direction,Point p){
		Vector2 point1 = shape1.getFarthestPoint(direction);
		direction.negate();
		Vector2 point2 = shape2.getFarthestPoint(direction);
		direction.negate();
		p.set(point1,point2);
	}

	public Shape getIShape1() {
		return shape1;
	}

	public void setIShape1(Shape IShape1) {
		this.shape1 = IShape1;
	}

	public Shape getIShape2() {
		return shape2;
	}

	public void setIShape2(Shape IShape2) {
		this.shape2 = IShape2;
	}

	public void init(Shape shape1, Shape IShape2) {
		this.shape1 = shape1;
		this.shape2 = IShape2;
	}

}
