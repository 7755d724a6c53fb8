/*
 * Sets OpenGL ES stencil and blend state so that later drawing is clipped to a shape. The stencil
 * mask methods clear the stencil and draw the shape so each pixel it covers holds 1. They then
 * switch the test so later draws pass only where the stencil is 1, or where it is not 1 for the
 * reverse mask. disableMask or closeMask turns the test off again.
 */
package com.velretor.game.utils;

import com.velretor.game.drawable.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

public class GLUtilities {

	/***
	 * 清除遮罩
	 * @param gl
	 */
	public static void clearMask(GL10 gl)
	{
		// 清除蒙版
		gl.glClearStencil(0);
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	}
	
	/**
	 * 开始使用遮罩
	 * @param gl
	 */
	public static void beginMask(GL10 gl)
	{
		// 之后绘制的区域写入 stencil
		gl.glEnable(GL10.GL_STENCIL_TEST);
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);
	}

	/***
	 * 建立遮罩
	 * @param gl
	 * @param shape
	 */
	public static void enableMask(GL10 gl, IDrawAble shape)
	{
		// 清除蒙版
		gl.glClearStencil(0);
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// 关闭颜色遮罩
		gl.glColorMask(false, false, false, false);

		// 更新 stencil
		gl.glEnable(GL10.GL_STENCIL_TEST);
		// GL_ALWAYS with GL_REPLACE writes the reference value 1 into the stencil wherever the
		// shape is drawn, whatever was there before.
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);

		// 绘制 stencil
		shape.drawing(gl);

		// 仅绘制内部
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 1);
		// From here the stencil is kept unchanged and only pixels holding 1 pass. Color writes
		// stay off until the next step, so the shape itself marks only the stencil and not the
		// screen.
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);

		// 打开颜色遮罩
		gl.glColorMask(true, true, true, true);
	}
	
	/**
	 * Alpha 蒙板效果
	 * @param gl
	 * @param shape
	 */
	public static void enableAlphaMask(GL10 gl, IDrawAble shape) 
	{
		// GL_ZERO drops the shape's own color, and every destination component, alpha included, is
		// scaled by one minus the shape's alpha.
		gl.glBlendFunc(GL10.GL_ZERO, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		shape.drawing(gl);
		
		// Later draws blend as src * (1 - dstAlpha) + dst * dstAlpha. These calls change only the
		// blend function, so blending must already be enabled for any of this to take effect.
		gl.glBlendFunc(GL10.GL_ONE_MINUS_DST_ALPHA, GL10.GL_DST_ALPHA);
	}
	
	public static void disableAlphaMask(GL10 gl)
	{
		// Restores the usual premultiplied-alpha blending, ONE with ONE_MINUS_SRC_ALPHA.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	
	/**
	 * 绘制可视蒙板（仅显示蒙板内区域）
	 * @param gl
	 * @param shape
	 */
	public static void enableVisiableMask(GL10 gl, IDrawAble shape)
	{
		// 清除蒙版
		gl.glClearStencil(0);
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// 更新 stencil
		gl.glEnable(GL10.GL_STENCIL_TEST);
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		// Unlike enableMask, the color mask is left on, so the shape is drawn to the screen as
		// well as into the stencil.
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);

		// 绘制 stencil
		shape.drawing(gl);

		// 仅绘制内部
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);
	}
	/***
	 * 以形状的外区域形成遮罩
	 * @param gl
	 * @param shape
	 */
	public static void enableReverseMask(GL10 gl, IDrawAble shape)
	{
		// 重设蒙版
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// 关闭颜色遮罩
		gl.glColorMask(false, false, false, false);

		// 更新 stencil
		gl.glEnable(GL10.GL_STENCIL_TEST);
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);

		// 绘制 stencil
		shape.drawing(gl);

		// 仅绘制外部
		gl.glStencilFunc(GL10.GL_NOTEQUAL, 1, 1);
		// NOTEQUAL lets later draws through only where the shape did not write 1.
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);

		// 打开颜色遮罩
		gl.glColorMask(true, true, true, true);
	}

	public static void disableMask(GL10 gl)
	{
		gl.glDisable(GL10.GL_STENCIL_TEST);
	}

	public static void openMask(GL10 gl)
	{
		gl.glEnable(GL10.GL_STENCIL_TEST);
	}

	public static void closeMask(GL10 gl)
	{
		gl.glDisable(GL10.GL_STENCIL_TEST);
	}
}
