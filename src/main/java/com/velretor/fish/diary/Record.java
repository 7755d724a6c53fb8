/*
 * Builds one diary row: an icon, a background cross frame and a number readout drawn as one
 * composite drawable. Both constructors create the number from a texture, take the row height from
 * it and then let the RecordCellFormat place the icon and the number around its cross.
 */
package com.velretor.fish.diary;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;

import javax.microedition.khronos.opengles.GL10;

public class Record extends CombineDrawable {
	
	public Frame _icon;
	public NumberFrames _number;
	public RecordCellFormat _bg;

	public Record(GameContext context, int icon, int number, RecordCellFormat bg) {
		_icon = context.createFrame(icon);
		_number = new NumberFrames(context.getTexture(number), 0, 15);
		_bg = bg;
		_height = _number.getHeight();
		_bg.aline(this);
	}
	
	public Record(GameContext context, Frame icon, int number, RecordCellFormat bg){
		_icon = icon;
		_number = new NumberFrames(context.getTexture(number), 0, 15);
		_bg = bg;
		_height = _number.getHeight();
		_bg.aline(this);
	}

	/**
	 * Draw order is icon, then the cell background, then the number, so the number is painted on
	 * top of the cross.
	 */
	@Override
	protected void drawComponent(GL10 gl) {
		_icon.drawing(gl);
		_bg.drawCellBg(gl);
		_number.drawing(gl);
	}
	
	public void setNumber(int number){
		_number.setNumber(number);
	}

}
