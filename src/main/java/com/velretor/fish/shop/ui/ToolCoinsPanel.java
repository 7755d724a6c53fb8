/*
 * Describes the coin-limit upgrade in the tools tab: an icon, a heading, the current and next
 * limit with cost, and an increase button. bind copies a CoinsLimit into these parts and sets
 * _dirty, and layout arranges them. The button's clicks go through the checker to the listener
 * with id TOOLS_INCREASE.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsLimit;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ToolCoinsPanel extends ShopPanel implements ITextId{

	private PlainText _increaseDes;
	private ShopButton _increase;
	private CoinLimitCost _limitcost;
	
	public ToolCoinsPanel(GameContext context, TouchChecker.ClickListener listener) {
		super(context);
		_icon = createCoinIcon();
		
		_increaseDes = context.createText(8);
		_increaseDes.setAline(0.5f, 1);
		
		_limitcost = new CoinLimitCost(context);
		
		// ShopTapTools.buttonClick switches on the id TOOLS_INCREASE.
		_increase = createShopButton(TextConstants.getText(26), true, false, ShopTapTools.TOOLS_INCREASE);
		_checker = createChecker(listener);
	}

	public TouchChecker createChecker(TouchChecker.ClickListener listener) {
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>();
		buttons.add(_increase);
		
		TouchChecker tc = new TouchChecker(buttons, listener);
		return tc;
	}
	
	@Override
	protected void drawPanel(GL10 gl) {
		_icon.drawing(gl);
		_increaseDes.drawing(gl);
		
		// The cost line is drawn in its disabled form while the button is disabled, which bind
		// does once the limit cannot rise.
		if(_increase.isDisable()){
			_limitcost.drawingDisable(gl);
		}else{
			_limitcost.drawing(gl);
		}
		_increase.drawing(gl);
	}

	@Override
	public void invalid() {
		_increaseDes.setDirty(true);
		super.invalid();
	}
	
	public void bind(CoinsLimit coinLimit){
		// When no further level exists, both shown limits equal the current one, for example 500
		// and 500, and the button is disabled with text 27.
		if(coinLimit.canLevelUp()){	
			_increaseDes.setText(TextConstants.getText(31));
			int limit1 = coinLimit.getLimit();
			int limit2 = coinLimit.getNextLimit();
			_limitcost.setLimits(limit1, limit2);
			_increase.setDisable(false);
			_increase.setCost(coinLimit.getCost());
		}else{
	
			_increaseDes.setText(TextConstants.getText(31));
			int limit1 = coinLimit.getLimit();
			_limitcost.setLimits(limit1, limit1);
			_increase.setDisable(TextConstants.getText(27));
			_increase.setDisable(true);
			_increase.setCost(coinLimit.getCost());
		}
		_dirty = true;
	}

	@Override
	protected void layout() {
		// The cost line is laid out first so its size is known when layoutCointLimit stacks the
		// parts from starty.
		float starty = layoutIcon();
		
		_limitcost.layout();
		
		layoutCointLimit(starty, _increaseDes, _limitcost, _increase);
	}
	
}
