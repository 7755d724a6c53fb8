package com.velretor.game.utils;

import com.velretor.game.drawable.AbstractDrawable;

public class DrawableUtil {
	
	/**
	 * 判断一个点(转换为 Drawable 本地坐标后)是否在 Drawable 内部,包含边上
	 */
	public static boolean isTouched(AbstractDrawable draw, float x, float y)
	{
		boolean result = false;
		
		// Points on the edges count as inside here, unlike isInRect.
		float relx = draw.toLocalX(x);
		if( relx < 0 || relx > draw.getWidth() )
			return result;
		
		float rely = draw.toLocalY(y);
		if( rely < 0 || rely > draw.getHeight() )
			return result;
		
		return true;
	}
	
	/**
	 * 判断一个点是否在 Drawable 的内部
	 * 必须是本地坐标
	 * @param draw
	 * @param x
	 * @param y
	 * @return
	 */
	public static boolean isInRect(AbstractDrawable draw, float x, float y)
	{
		// Strict bounds: a point on an edge is outside.
		if( !(x > 0 && x < draw.getWidth()) ) {
			return false;
		}
		
		if( !(y > 0 && y < draw.getHeight()) ) {
			return false;
		}
		
		return true;
	}
	
}
