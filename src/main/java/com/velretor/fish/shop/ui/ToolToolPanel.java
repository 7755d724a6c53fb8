/*
 * Describes the selected tool in the tools tab: an icon, a description, the owned count and a buy
 * button. bind refreshes these from a ToolConfig each time the selection or the store changes. The
 * button's clicks reach the listener with id TOOLS_PURCHASE.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.ToolConfig;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ToolToolPanel extends ShopPanel implements ITextId{

	private PlainText _toolDes;
	private ShopButton _purchase;
	private ToolNumber _number;
	/**
	 * Records which tool the icon shows, so the icon is rebuilt only when the id changes; it
	 * starts at tool 0.
	 */
	private int _lasttool;

	public ToolToolPanel(GameContext context, TouchChecker.ClickListener listener) {
		super(context);
		_toolDes = context.createText(8);
		_toolDes.setAline(0.5f, 1);
		_lasttool = 0;
		_icon = createToolIcon(_lasttool);
		_number = new ToolNumber(context);
		_purchase = createShopButton(TextConstants.getText(9), true, false, ShopTapTools.TOOLS_PURCHASE);
		_checker = createChecker(listener);
	}

	public TouchChecker createChecker(TouchChecker.ClickListener listener) {
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>();
		buttons.add(_purchase);
		
		TouchChecker tc = new TouchChecker(buttons, listener);
		return tc;
	}

	@Override
	protected void drawPanel(GL10 gl) {
		_icon.drawing(gl);
		_toolDes.drawing(gl);
		_number.drawing(gl);
		_purchase.drawing(gl);
	}

	@Override
	public void invalid() {
		_toolDes.setDirty(true);
		super.invalid();
	}
	
	public void bind(ToolConfig tool, int id){
		if(_lasttool != id){
			_lasttool = id;
			_icon = createToolIcon(_lasttool);
		}
		// The description and cost are for one unit, matching the single-item purchase in
		// ShopTapTools.
		_toolDes.setText(tool.getDescription(1));
		_number.setCurrent(tool.getCount());
		_purchase.setCost(tool.getCost(1));
		// If canIncrease(1) refuses one more unit, the button is disabled and labelled with text
		// 28.
		if(tool.canIncrease(1)){
			_purchase.setDisable(false);
		}else{
			_purchase.setDisable(true);
			_purchase.setDisable(TextConstants.getText(28));
		}
		_dirty = true;
	}

	@Override
	protected void layout() {
		float starty = layoutIcon();
		
		// The count line is laid out first so its size is known when layoutTools stacks the parts
		// from starty.
		_number.layout();
		
		layoutTools(starty, _toolDes, _number, _purchase);
	}
}
