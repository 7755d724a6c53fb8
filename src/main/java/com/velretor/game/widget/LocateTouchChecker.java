/*
 * Button hit testing for buttons nested inside drawable containers. For each button, it collects
 * the chain of parents and converts the touch point down through them into the button's local
 * space before calling the button's own test.
 */
package com.velretor.game.widget;

import com.velretor.game.cache.FixArray;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.ui.AbstractButton;

/**
 * 每个按钮点击区域的碰撞检测策略将不同，AbstractButton提供了不同策略的接口用于检测， 该类不影响AbstractButton <br/>
 * 
 *
 */
public class LocateTouchChecker extends TouchChecker {
	/**
	 * Reused for every button so no allocation happens per touch; it has room for eight ancestors.
	 */
	private FixArray<AbstractDrawable> _trace = new FixArray<AbstractDrawable>(new AbstractDrawable[8]);
	public LocateTouchChecker(AbstractButton [] buttons,ClickListener clicklistener) {
		super(buttons,clicklistener);
	}

	@Override
	protected int updateButtonStat(float contextx, float contenty) {
    	// 优先绘制按下的那一个，其余的检查为OUT_STATE
    	int clickBt = -1;
    	int len = _buttons.length;
    	for(int i=0;i<len;i++) {
    		AbstractButton bt = _buttons[i];
    		// 得到父容器，用本地坐标测试
    		_trace.clear();
    		AbstractDrawable parent = bt;
    		// Ancestors are added nearest first, up to the root.
    		while(true){
        		parent = parent.getParent();
        		if(parent == null)
        			break;
        		_trace.add(parent);
    		}
    		//如果有，逐级检查
    		boolean touch;
    		if(_trace.size() != 0){
        		float rx = contextx;
        		float ry = contenty;
        		// Conversion runs from the outermost ancestor inward, so each toLocal call
        		// receives coordinates already in its parent's space.
        		for(int index = _trace.size() - 1;index > -1;index--){
        			rx = _trace.get(index).toLocalX(rx);
        			ry = _trace.get(index).toLocalY(ry);
        		}
        		touch = bt.isTouched(rx,ry);
    		}
    		else{
    			touch = bt.isTouched(contextx, contenty);
    		}
    		
    		if(touch) {
    			if(clickBt == -1)
    				clickBt = i;
    			// Every touched button is marked in area, but only the first touched index is
    			// returned, and -1 is returned when none are touched.
    			bt.inArea();
    		}
    		else
    			bt.outOfArea();
    	}//for i
		return clickBt;
	}
}
