/*
 * Measures the gap between two one-dimensional intervals.
 */
package com.velretor.game.utils;

public class GeometryUtil2d {

	// 一维直线间的位置关系
	// 输入：待判断的两线段坐标 (low, up)
	// 输出：两线段间的位置关系（-1：表示相交，>=0表示两线段不相交的情况下的间隔，即最小距离）
	public static float getMinDistancef(float low, float up, float low_, float up_)
	{
		// Touching intervals do not count as overlapping and give 0. For (0, 5) and (7, 9), in
		// either order, the gap is 2.
		if (low_ < up && low < up_)
			return -1;
		else
		{
			if (up <= low_)
				return low_ - up;
			else
				return low - up_;
		}
	}

	
}
