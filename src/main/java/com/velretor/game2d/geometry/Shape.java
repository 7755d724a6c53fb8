/*
 * Base class for collision shapes that adds a type tag, a local centre and a dirty flag on top of
 * Transform. Subclasses supply the containment and farthest-point queries used by collision
 * detection.
 */
package com.velretor.game2d.geometry;

public abstract class Shape extends Transform implements ShapeIds{
	
	protected boolean _transDirty;
	
	public Vector2 _center = Vector2Pool.directorInstance();

	/**
	 * Stays at -1 until a subclass constructor sets a ShapeIds value.
	 */
	public int _type = -1;

	public int getType() {
		return _type;
	}

	public boolean isType(int type) {
		return this._type == type;
	}
	
	
	public Vector2 getCenter() {
		return _center;
	}
	
	public void changeScale(float scale){
		this._center.multiply(scale);
	}

	public abstract Vector2 getFarthestPoint(Vector2 direction);

	public abstract boolean contains(Vector2 point);
	
	public boolean isTransDirty() {
		return _transDirty;
	}

	public void setTransDirty(boolean transDirty) {
		this._transDirty = transDirty;
	}

	public abstract boolean contains(float x,float y);
}
