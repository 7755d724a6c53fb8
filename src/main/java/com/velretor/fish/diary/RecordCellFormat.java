/*
 * Shared layout and background for diary rows: it anchors a cross frame with LayoutUtil, lines up
 * each Record's icon and number against that cross, and draws the cross shifted vertically by a
 * fixed offset.
 */
package com.velretor.fish.diary;

import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class RecordCellFormat {
	private Frame _cross;
	private float _Xoffset;

	public RecordCellFormat(Frame cross, float offsety) {
		_cross = cross;
		_Xoffset = offsety;
		LayoutUtil.layoutTo(_cross, 0.5f, 0, 0, 0);
	}

	/**
	 * The translation is undone after drawing so the number that Record draws next is not shifted
	 * too.
	 */
	protected void drawCellBg(GL10 gl) {
		gl.glTranslatef(0, _Xoffset, 0);
		_cross.drawing(gl);
		gl.glTranslatef(0, -_Xoffset, 0);
	}

	/**
	 * Places the icon against the cross with a -9 offset and the number against it with a +10
	 * offset, so they sit on opposite sides of the cross.
	 */
	public void aline(Record record) {
		LayoutUtil.layout(record._icon, 1, 0.5f, _cross, 0, 0.5f, -9, 0);
		LayoutUtil.layout(record._number, 0, 0, _cross, 1, 0, 10, 0);
	}

}
