package com.velretor.game2d.geometry;

/**
 * Moves or rotates the object in place. The rotate overloads that take a point turn the object
 * about that point.
 */
public interface Transformable {

	/**
	 * Translates the object by the given amounts.
	 * @param x the amount to translate in the x-axis
	 * @param y the amount to translate in the y-axis
	 */
	public void translate(float x, float y);
	
	/**
	 * Translates the object by the given offset amount.
	 * @param offset the amount in each axis to translate
	 */
	public void translate(Vector2 offset);	
	
	/**
	 * Rotates the object by the given angle.
	 * @param theta the rotation angle
	 */
	public void rotate(float theta);
	
	/**
	 * Rotates the object by the given angle about the given point.
	 * @param theta the rotation angle
	 * @param x the x-coordinate of the origin of rotation
	 * @param y the y-coordinate of the origin of rotation
	 */
	public void rotate(float theta, float x, float y);
	
	/**
	 * Rotates the object by the given angle about the given point.
	 * @param theta the rotation angle
	 * @param point the origin of rotation
	 */
	public void rotate(float theta, Vector2 point);

	
}
