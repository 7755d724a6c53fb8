/*
 * Draws two rows, each a label, a coin icon and a number, for the current and the next limit.
 * layout sizes the drawable and centres it, aligning both icons behind the wider label.
 * drawingDisable draws only the first row, shifted down into the second row's place.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;

import javax.microedition.khronos.opengles.GL10;

/**
 * 花费和包含的金币
 *
 */
public class CoinLimitCost extends CombineDrawable implements ITextId{
	private static final float TITLE_ICON=4f;//距离标签
	private static final float ICON_LIMIT=2f;//距离图标
	private PlainText _current;
	private Frame _icon1;
	private PlainText _cost1;
	private PlainText _next;
	private Frame _icon2;
	private PlainText _cost2;
	
	/**
	 * Labels and numbers are anchored at their left edge and vertical middle, so their x is where
	 * they start.
	 */
	public CoinLimitCost(GameContext context) {
		_current=context.createText(7,TextConstants.getText(24));
		_current.setAline(0, 0.5f);
		_icon1=context.createFrame(554);
		_icon1.alineCenter();
		_cost1=context.createText(1);
		_cost1.setAline(0, 0.5f);
		_next=context.createText(7,TextConstants.getText(25));
		_next.setAline(0, 0.5f);
		_icon2=context.createFrame(554);
		_icon2.alineCenter();
		_cost2=context.createText(1);
		_cost2.setAline(0, 0.5f);
	}

	public void layout() {
		// Height is two icon heights and rows sit a quarter of it above and below the middle; e.g.
		// icon height 40 gives height 80, _centery 40 and rows at y 20 and -20.
		_height=_icon1.getHeight()*2f;
		_centery=_height*.5f;
		//以最长的为基准对齐
		float coinx=Math.max(_current.getWidth(), _next.getWidth());
		float line=_centery*.5f;
		_current.setPosition(0, line);
		
		// Placing the icon after the wider label plus 4 keeps both rows' icons in one column.
		LayoutUtil.layoutTo(_icon1, 0, .5f, coinx+TITLE_ICON, line);
		_cost1.setPosition(_icon1.toWorldX_p(1f)+ICON_LIMIT, line);
		// Width covers the longer of both rows, so setLimits should run before layout.
		_width=_cost1.toWorldX_p(1f);
		
		_next.setPosition(0, -line);
		LayoutUtil.layoutTo(_icon2, .5f, .5f,_icon1._x, -line);
		// The second number reuses the first number's x, so both numbers start together.
		_cost2.setPosition(_cost1._x, -line);
		_width=Math.max(_width, _cost2.toWorldX_p(1f));
		alineCenter();
	}
	
	/**
	 * Numbers are written in plain decimal.
	 */
	public void setLimits(int limit1,int limit2)
	{
		_cost1.setText(Integer.toString(limit1));
		_cost2.setText(Integer.toString(limit2));
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_current.drawing(gl);
		_icon1.drawing(gl);
		_cost1.drawing(gl);
		_next.drawing(gl);
		_icon2.drawing(gl);
		_cost2.drawing(gl);
	}
	
	/**
	 * 画成反选状态
	 * @param gl
	 */
	public void drawingDisable(GL10 gl) {
		// The shift of half the height moves the first row from +line to -line; with height 80 it
		// moves from 20 to -20.
		startWith(gl);
		// Push and pop keep the translation from leaking into later drawing.
		gl.glPushMatrix();
		gl.glTranslatef(0, -_height*.5f, 0);
		_current.drawing(gl);
		_icon1.drawing(gl);
		_cost1.drawing(gl);
		gl.glPopMatrix();
		endWith(gl);
	}

}
