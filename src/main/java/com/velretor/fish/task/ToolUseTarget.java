/*
 * Counts uses of one tool as a task goal: each onToolUse call carrying the tracked tool id
 * advances the progress count and marks the owning task dirty. The tool id is saved after the base
 * fields and read back in init. reload rebuilds the single label from a fixed text, the goal count
 * and the tool name, then takes the component's size from that label.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.store.LocalStore;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 完成道具使用的任务目标
 */
public class ToolUseTarget extends FishTarget {
	private int _toolid;
    private String _name;

    public ToolUseTarget(GameContext context) {
        super(context);
        _type = 2;
		_text1 = context.createText(1);
	}
    
    public ToolUseTarget(GameContext context, int target, int toolid) {
    	this(context);
    	_target = target;
    	_toolid = toolid;
        _name = LocalStore.getToolName(_toolid, _target);
    }
    
    @Override
    public void onToolUse(int toolid) {
    	// Only a matching id counts; uses of any other tool leave progress unchanged.
    	if(toolid==_toolid) {
    		_current++;
    		_task.setDirty(true);
    	}
    }
    
    @Override
    public void init(GameContext context, ArrayList<String> fields) {
    	super.init(context, fields);
    	// Removes the tool id from the head of the field list, so it must directly follow the
    	// fields the base init consumes, matching where save appends it; an id below 0 or above 3
    	// falls back to 0.
    	_toolid = Integer.parseInt(fields.remove(0));
		if(_toolid<0||_toolid>3)_toolid = 0;
        _name = LocalStore.getToolName(_toolid, _target);
    }
    
    @Override
    public void save(ArrayList<String> dest) {
    	super.save(dest);
		dest.add(Integer.toString(_toolid));
    }

    @Override
    public void reload() {
        _text1.setText(TextConstants.getText(17) + _target + " " + _name);
        LayoutUtil.layoutTo(_text1, 0, 0.5f, 0, 0);

        // Size comes from the laid-out label, and the vertical centre is half its height, e.g. a
        // label 30 units tall gives _centery 15.
        _width = _text1.getWidth();
        _height = _text1.getHeight();
        _centery = _height * 0.5f;
    }
    
    @Override
    protected void drawComponent(GL10 gl) {
    	_text1.drawing(gl);
    }
}
