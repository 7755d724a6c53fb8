/*
 * Recharge button that draws a shared ChargeBg behind an icon and three labels: an amount number,
 * a caption and a price string. The caller sets the amount and price with init, then calls layout
 * with a GL context to position and load the labels. setContent and invalid change the caption or
 * mark it for reloading.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;

import javax.microedition.khronos.opengles.GL10;

/**
 * 充值按钮，
 * 
 * 提示文字可通过 {@link #setContent(String)} 设置
 * 
 */
public class ChargeButton extends AbstractButton implements ITextId {


	private static final float BG_OFFSET = 2;

	private Frame _icon;
	
	private PlainText _number;
	private PlainText _coins;
	private PlainText _doller;
	
	private ChargeBg _bg;
	private int _charge;
	
	
	public ChargeButton(ChargeBg bg, Frame icon , GameContext context, int id) {
		// The touch height is the background height minus BG_OFFSET at top and bottom, so a
		// 60-high background gives a 56-high button.
		super(bg.getWidth(), bg.getHeight() - BG_OFFSET*2, id);
		_bg = bg;
		_icon = icon;
		_number = context.createText( 4 );
		_number.setAline(0, 0.8f);
		// The caption's starting text is picked by the low bit of the button id: even ids use text
		// 29 and odd ids use text 30.
		_coins = context.createText( 5, TextConstants.getText((id&1)==0?29:30));
		_coins.setAline(0, 0);
		_doller = context.createText( 6);
		_doller.setAline(1, 0);
	}

	public void layout(GL10 gl) {
		
		// gap centres the icon vertically. With height 60 and an icon 40 high, gap is 10, so the
		// labels start at x=57, the number sits at y=53 and the caption at y=7.
		float gap = (_height -_icon.getHeight())*0.5f;
		LayoutUtil.layoutTo(_icon, 0, 0.5f, gap-1, _height*0.5f);
		
		float startx = _height - 3, starty = gap -3 ;
		_number.setPosition(startx, _height-starty);
		_coins.setPosition(startx, starty);
		
		_doller.setPosition(_width - starty, starty);
		//重新载入
		_number.load(gl);
		_coins.load(gl);
		_doller.load(gl);
	}
	
	
	
	/**
	 * 设置内容
	 */
	public void setContent(String str) {
		_coins.setText(str);
	}

	@Override
	protected void drawComponent(GL10 gl) {
		// The background is drawn first and drawingAbove last, so anything drawingAbove paints
		// lies over the icon and labels.
		_bg.drawing(this,gl);
		_icon.drawing(gl);
		
		_number.drawing(gl);
		_coins.drawing(gl);
		_doller.drawing(gl);
		
		_bg.drawingAbove(this,gl);
	}
	

	/**
	 * 内容有变化，重新加载
	 */
	public void invalid() {
		_coins.setDirty(true);
	}

	public int getCharge() {
		return _charge;
	}

	public void init(int charge, String str) {
		_number.setText(Integer.toString(charge));
		_doller.setText(str);
		_charge = charge;
	}
	
}
