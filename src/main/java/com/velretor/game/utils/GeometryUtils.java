/*
 * Tests whether a point lies strictly inside a region of a given radius around a center, for four
 * shapes: circle, octagon, square and rectangle.
 */
package com.velretor.game.utils;

import android.util.FloatMath;

/**
 * 图形学计算相关函数
 * 
 */
public class GeometryUtils {
	
	/**
	 * 是否圆形范围内（中心点在一方，在此圆形范围内，不包含边上）
	 * 
	 * @param left_center_x
	 * @param left_center_y
	 * @param oneside_x
	 * @param oneside_y
	 * @param radius
	 * @return
	 */
	public static boolean testCircle(float left_center_x, float left_center_y, float oneside_x, float oneside_y, float radius) {
		
		// The squares are summed in double and the root is taken as a float; a point exactly at
		// radius counts as outside.
		double difX = Math.pow(left_center_x - oneside_x, 2);
		double difY = Math.pow(left_center_y - oneside_y, 2);
		
		float dis = FloatMath.sqrt((float) (difX + difY));
		
		if(dis < radius) {
			return true;
		}
		return false;
	}
	
	public static boolean testOctagon(float left_center_x, float left_center_y, float oneside_x, float oneside_y, float radius) {
		float difX = Math.abs(left_center_x - oneside_x);
		float difY = Math.abs(left_center_y - oneside_y);
		
		float dis = difX + difY;
		
		// Cuts the square's corners where the x and y offsets together reach radius times about
		// √2. With radius 10, offsets (8, 8) pass each axis test but sum to 16, above 14.142, so
		// the point fails.
		if(difX < radius && difY < radius && dis < radius * 1.4142f) {
			return true;
		}
		return false;
	}
	
	public static boolean testSquare(float left_center_x, float left_center_y, float oneside_x, float oneside_y, float radius) {
		float difX = Math.abs(left_center_x - oneside_x);
		float difY = Math.abs(left_center_y - oneside_y);
		
		if(difX < radius && difY < radius) {
			return true;
		}
		return false;
	}
	
	
	public static boolean testRect(float left_center_x, float left_center_y, float oneside_x, float oneside_y, float radiusW, float radiusH) {
		float difX = Math.abs(left_center_x - oneside_x);
		float difY = Math.abs(left_center_y - oneside_y);
		
		// The half extents differ per axis: radiusW for x and radiusH for y.
		if(difX < radiusW && difY < radiusH) {
			return true;
		}
		return false;
	}
}
