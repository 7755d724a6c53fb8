/*
 * GJK intersection test on the Minkowski difference of two shapes; a pair of circles is sent to
 * the base-class distance check instead. detect seeds a direction from centre to centre and keeps
 * adding support points to the simplex. checkSimplex trims the simplex toward the origin and
 * rewrites the direction in place. On both exits the direction and every simplex vector are
 * recycled, and the list is reused on the next call.
 */
package com.velretor.game2d.collision.narrowphase;

import com.velretor.game2d.geometry.Circle;
import com.velretor.game2d.geometry.Shape;
import com.velretor.game2d.geometry.Vector2;
import com.velretor.game2d.geometry.Vector2Pool;

import java.util.ArrayList;
import java.util.List;

public class Gjk extends AbstractNarrowphaseDetector{

	
	/** The maximum gjk iterations */
	public static final int DEFAULT_GJK_MAX_ITERATIONS = 100;
	
	/** The gjk distance epsilon */
	public static final double DEFAULT_GJK_DISTANCE_EPSILON = 1.0e-9;

	protected int gjkMaxIterations;
	protected double gjkDistanceEpsilon;

	/**
	 * Reused across calls; init rebinds it to the current pair at the start of each detect.
	 */
	protected MinkowskiSum ms;

	/** The simplex vertices */
	protected List<Vector2> simplex;

	/** The origin */
	protected static final Vector2 ORIGIN = Vector2Pool.directorInstance();

	public Gjk(){
		this.gjkMaxIterations = DEFAULT_GJK_MAX_ITERATIONS;
		this.gjkDistanceEpsilon = DEFAULT_GJK_DISTANCE_EPSILON;
		this.ms = new MinkowskiSum();
		this.simplex = new ArrayList<Vector2>(5);
	}

	private void clearSimplex(){
		for (int i = simplex.size();i > 0;i--) {
			simplex.get(i-1).recycle();
		}
		simplex.clear();
	}

	public boolean detect(Shape IShape1, Shape IShape2){
		ms.init(IShape1, IShape2);
		
		if(IShape1.isType(Shape.TYPE_CIRCLE)&&IShape2.isType(Shape.TYPE_CIRCLE)){
			return super.detect((Circle)IShape1,(Circle)IShape2);
		}
		Vector2 c1 = IShape1.getTransformed(IShape1.getCenter());
		Vector2 c2 = IShape2.getTransformed(IShape2.getCenter());

		Vector2 d = c1.to(c2);
		c1.recycle();
		c2.recycle();
		// Coincident centres give a zero vector, which has no usable direction, so an arbitrary x
		// axis is used.
		if(d.isZero()) d.set(1,0);

		// The first simplex point is the support along centre-to-centre; the direction is then
		// reversed to search back toward the origin.
		simplex.add(ms.support(d));
		d.negate();
		
		while(true){
			simplex.add(ms.support(d));
			// A new support point that fails to pass the origin along d means the difference
			// cannot contain the origin, so the shapes are apart; a dot of exactly 0 also counts
			// as a miss.
			if(simplex.get(simplex.size()-1).dot(d) <= 0){
				d.recycle();
				clearSimplex();
				return false;
			}else if(checkSimplex(simplex,d)){
				d.recycle();
				clearSimplex();
				return true;
			}
		}
	}

	/**
	 * Treats the newest point as A. With three points, it checks whether the origin lies beyond
	 * edge AC or AB, drops the vertex off that edge and aims the direction outward from it. If the
	 * origin is beyond neither edge, the triangle encloses it. With two points, it aims the
	 * direction perpendicular to AB, toward the origin.
	 */
	protected boolean checkSimplex(List<Vector2> simplex, Vector2 direction){
		Vector2 a = simplex.get(simplex.size()-1);
		Vector2 ao = a.getNegative();

		if(simplex.size() == 3){
			Vector2 b = simplex.get(1);
			Vector2 c = simplex.get(0);

			Vector2 ab = a.to(b);
			Vector2 ac = a.to(c);

			Vector2 abPerp = Vector2.tripleProduct(ac, ab, ab);
			Vector2 acPerp = Vector2.tripleProduct(ab, ac, ac);
			ab.recycle();
			ac.recycle();

			Vector2 v;
			if(acPerp.dot(ao) > 0){
				// Removing B from [C, B, A] leaves [C, A], so A stays last as the next pass
				// expects.
				v = simplex.remove(1);
				v.recycle();
				direction.set(acPerp);
			}else if(abPerp.dot(ao) > 0){
				// Removing C leaves [B, A], again keeping the newest point at the end.
				v = simplex.remove(0);
				v.recycle();
				direction.set(abPerp);
			}else{
				ao.recycle();
				abPerp.recycle();
				acPerp.recycle();
				return true;
			}
			abPerp.recycle();
			acPerp.recycle();
		}else{
			Vector2 b = simplex.get(0);
			Vector2 ab = a.to(b);
			Vector2 direction_ = Vector2.tripleProduct(ab, ao, ab);
			direction.set(direction_);
			direction_.recycle();
			// A zero triple product means the origin lies on the line through AB, so the left
			// normal of AB is used instead.
			if(direction.isZero()){
				Vector2 ableft = ab.left();
				direction.set(ableft);
			}
			ab.recycle();
		}
		ao.recycle();
		return false;
	}
	
	/**
	 * True when the three cross products of consecutive vertices share one sign, that is, the
	 * origin is strictly inside triangle ABC. A zero, as on an edge, gives false.
	 */
	protected boolean containsOrigin(Vector2 a,Vector2 b,Vector2 c){
		double sa = a.cross(b);
		double sb = b.cross(c);
		double sc = c.cross(a);
		return sa*sb > 0 && sa*sc > 0;
	}
}
