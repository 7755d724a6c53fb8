/*
 * Draws one line made of the "current count" label followed by the number, and sizes itself to fit
 * both so it can be centred.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.font.frame.PlainText;

import javax.microedition.khronos.opengles.GL10;

public class ToolNumber extends CombineDrawable implements ITextId{

	private PlainText _strCurrent;
	private PlainText _iCost;
	
	private static final float ICON_LIMIT = 2;
	
	public ToolNumber(GameContext context) {
		_strCurrent = context.createText(7, TextConstants.getText(13));
		_strCurrent.setAline(0, 0.5f);
		
		_iCost = context.createText(1);
		_iCost.setAline(0, 0.5f);
	}
	
	public void layout(){
		_height = _strCurrent.getHeight();
		
		// Both texts are centred vertically at mid-height, and the number starts 2 units past the
		// label's toWorldX_p(1) edge. The width ends at the number's edge, so layout has to run
		// again after setCurrent changes the digits.
		float line = _height * 0.5f;
		_strCurrent.setPosition(0, line);
		_iCost.setPosition(_strCurrent.toWorldX_p(1) + ICON_LIMIT, line);
		
		_width = _iCost.toWorldX_p(1);
		alineCenter();
	}
	
	public void setCurrent(int count){
		_iCost.setText(Integer.toString(count));
	}
	
	@Override
	protected void drawComponent(GL10 gl) {
		_strCurrent.drawing(gl);
		_iCost.drawing(gl);
	}

}
