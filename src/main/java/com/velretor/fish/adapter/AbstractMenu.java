/*
 * Base for touch-driven menu screens. A subclass hands its buttons to a TouchChecker that has this
 * menu as its click listener. onTouch forwards touches to that checker and drawButtons asks it to
 * draw. A click is passed to the controller along with this menu's id and the button's id. The
 * menu begins in the fade-in state and moves to the touch state when onStart runs.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.IGameAdapter;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractMenu extends IGameAdapter<GameContext> implements TouchChecker.ClickListener{
	protected static final int STATE_FADEIN 										= 0;
	protected static final int STATE_ONTOUCH										= 1;
	protected static final int STATE_FADEOUT										= 2;
	protected static final int STATE_FINISH											= 3;
	/**
	 * One past the highest state value defined here.
	 */
	protected static final int STATE_DEF_MAX										= 4;
	
	protected TouchChecker _defaultChecker;
	protected int _downbutton;
	
	//------------------------------------------------------------------------------
	public AbstractMenu(GameContext context,int id, AbstractButton[] buttons) { 
		super(context,id);
		_status = STATE_FADEIN;
		registButtons(buttons);
	}
	
	/**
	 * Leaves _defaultChecker null, so onTouch returns false and drawButtons draws nothing until
	 * registButtons is called.
	 */
	public AbstractMenu(GameContext context,int id) { 
		super(context,id);
		_status = STATE_FADEIN;
	}
	//------------------------------------------------------------------------------
	protected void registButtons(AbstractButton[] buttons) {
		// Replaces any earlier checker, so buttons from a previous call stop receiving touches.
		_defaultChecker = new TouchChecker(buttons,this);
	}
    
	protected void registButtons(ArrayList<AbstractButton> blist) {
		_defaultChecker = new TouchChecker(blist,this);
	}
	
	//------------------------------------------------------------------------------
	@Override
	public int onLoad(GameContext context,int[] mark) {
		return 0;
	}

	@Override
	public int onDestroy(GameContext context,int[] mark) {
		return 0;
	}

	//------------------------------------------------------------------------------
	@Override
	public void onStart() {
		super.onStart();
		_status = STATE_ONTOUCH;
	}

	//------------------------------------------------------------------------------
	@Override
	public boolean onTouch(float x, float y,MotionEvent event) {
		if (_defaultChecker!=null) {
			return _defaultChecker.onTouch(x, y, event);
		}
		return false;
	}
	
	//------------------------------------------------------------------------------
	protected void drawButtons(GL10 gl) {
		if (_defaultChecker!=null) {
			_defaultChecker.drawing(gl);
		} 
	}
	//------------------------------------------------------------------------------
	@Override
	public void buttonClick(AbstractButton button) {
		// The controller picks the action from the pair of this menu's id and the button id; see
		// handleUserClick.
		_context.getController().handleUserClick(_id, button.getId());
	}
	
}
