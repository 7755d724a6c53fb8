/*
 * Button hit testing that hands the per-button touch test to a TouchFilter callback instead of the
 * buttons themselves.
 */
package com.velretor.game.widget;

import com.velretor.game.ui.AbstractButton;

import java.util.List;

public class FilterTouchChecker extends TouchChecker {
	private TouchFilter _callback;
	public FilterTouchChecker(List<AbstractButton> buttons,ClickListener clicklistener,TouchFilter callback) {
		super(buttons,clicklistener);
		_callback = callback;
	}

	@Override
	protected int updateButtonStat(float contextx, float contenty) {
    	// 优先绘制按下的那一个，其余的检查为OUT_STATE
    	int clickBt = -1;
    	int len = _buttons.length;
    	for(int i=0;i<len;i++) {
    		AbstractButton bt = _buttons[i];
    		// Every button the filter accepts is marked in area, even when several overlap. Only
    		// the first such index is returned, and -1 is returned when none match.
    		if(_callback.isTouched(contextx,contenty,bt)) {
    			if(clickBt == -1)
    				clickBt = i;
    			bt.inArea();
    		}
    		else
    			bt.outOfArea();
    	}//for i
		return clickBt;
	}
}
