/*
 * A tutorial step that spawns one fish, moves it to a focus point, then fades in a mask with an
 * arrow and tip text and replays a finger hint until the tool whose id matches _toolid is used.
 * _state runs 0 → STATE_RUNNING (set by genFish) → STATUS_FOCUS → SHOW_TIP → STATUS_UNFOCUS (set
 * by noticeToolAct) → 16, when _finish is raised. update drives these transitions, while drawing
 * and move read _state to decide what is drawn and when the fish leaves.
 */
package com.velretor.fish.help;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.HelpAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.utils.MathUtil;

import javax.microedition.khronos.opengles.GL10;

public class ToolUseHelper  extends Helper{

	/**
	 * The only tool id filterTools accepts.
	 */
	private int _toolid;
	/**
	 * Stride accumulated since the last finger hint; starting at the threshold of 40 makes the
	 * first hint play on the first eligible update.
	 */
	private float _waiting;
	/**
	 * True between ACTION_DOWN and ACTION_UP/ACTION_CANCEL; while set, no new finger hint is
	 * started.
	 */
	private boolean _onTouch;
	
	private PlainText _tip;
	
	private static final int STATE_RUNNING = 1;
	private static final int STATUS_FOCUS = 2;
	private static final int STATUS_UNFOCUS = 3;
	private static final int SHOW_TIP = 4;
	
	public ToolUseHelper(GameContext context, HelpAdapter helpAdapter,
			GameAdapter game, HelperShower shower, int toolid) {
		super(context, helpAdapter, game, shower);
		
		_toolid = toolid;
		wrapClickListener();
		initScreen();
		_centery-= 40f;
		_waiting = 40f;
		_onTouch = false;
		
		_arrow = context.createFrame(628);
		_arrow.setOffset(-2f, -20f);
		_arrow.setScale(-1f,1f);
		_arrow._degree = -90f;
		
		_tip = _context.createText(2, TextConstants.getText(23));
		_tip.setAline(0.0f, 0.5f);
	}

	@Override
	public void reset() {
		// Returning to 0 lets genFish spawn the fish again on its next call.
		_state = 0;
		_shower.showMask();
		_waiting = 40f;
		_onTouch = false;
		resetMove();
	}

	@Override
	public boolean canScare(Fish fish) {
		return false;
	}

	@Override
	public boolean alineGroup(Fish fish) {
		return false;
	}


	@Override
	public int getAbility() {
		return 0;
	}

	@Override
	public void onRemove() {
	}

	@Override
	public void update(GameContext context) {
		switch (_state) {
		case STATE_RUNNING:
			moveFish(context.getStride());
			if(_movefinish){
				_destid = 2;
				_game.showTip(this);
				_shower.setPosition(_focusx , _focusy -15);
				// With cosdegree(-90) = 0 and sindegree(-90) = -1, the arrow lands at (_focusx,
				// _focusy - 107), 92 units from the shower position, which is also shifted by -15.
				_arrow.setPosition(_focusx + MathUtil.cosdegree(-90) * 92 , _focusy + MathUtil.sindegree(-90) * 92 - 15 );
				_tip.setPosition(_arrow._x +33, _arrow._y - 35);
				_shower.fadeIn();
				_focusend = false;
				_tipshow = 15f;
				_state = STATUS_FOCUS;
			}
			break;
		case STATUS_FOCUS:
			updateFocus(context);
			if(_focusend){
				_state = SHOW_TIP;
			}
			break;
		case STATUS_UNFOCUS:
			updateUnFocus(context);
			if(_unfocusend){
				// 16 matches no case here or in drawing, so the helper goes idle and only _finish
				// reports completion.
				_state = 16;
				_finish = true;
			}
			break;
		}
		
		// Checked after the switch, so the first SHOW_TIP frame already runs this block.
		if(_state == SHOW_TIP){
			_shower.updateClick(context);
			// Hints start only when no finger is down and the previous hint has ended; at stride
			// 1, a new hint starts 40 updates after the last one ends.
			if(!_onTouch && !_shower.isHelpShowing()){
				_waiting += context.getStride();
				if(_waiting >= 40f){
					_shower.showClick(_focusx + 30f , _focusy - 10f, _fishx + 30f, _fishy - 10f);
					_waiting = 0;
				}
			}
		}
	}

	@Override
	public void drawing(GL10 gl) {
		_shower.drawing(gl);
		// During focus and unfocus, the arrow and tip copy the mask alpha so they fade with it; in
		// SHOW_TIP they are opaque, and in other states only the shower is drawn.
		switch (_state) {
		case STATUS_FOCUS:
		case STATUS_UNFOCUS:
			float alpha = _shower.getMaskAlpha();
			_arrow._alpha = alpha;
			_tip._alpha = alpha;
			_arrow.drawing(gl);
			_tip.drawing(gl);
			break;
		case SHOW_TIP:
			_arrow._alpha = 1f;
			_tip._alpha = 1f;
			_arrow.drawing(gl);
			_tip.drawing(gl);
			break;
		}
	}

	@Override
	public void genFish(GameContext context,FishFactory fac,FishStatistic stic,ArrayCacheable<Fish> renderArray,ArrayCacheable<FishGroup> garr) {
		// The state-0 guard keeps this to a single fish per reset.
		if(_state == 0){
			addFish(_fishx, _fishy, _offsets, 0, fac, renderArray);
			_state = STATE_RUNNING;
		}
	}

	@Override
	public void move(Fish fish,GameContext context){ 
		fish.updateAction(context);
		fish._x = _fishx + fish._param._paramF[0];
		fish._y = _fishy + fish._param._paramF[1];
		
		//隐藏
		if(_state == STATUS_UNFOCUS ||isFinish() || (!_finish && !_context.getController().isCurrent(_helpAdapter)))
		{
			// The fish is released and sent off once unfocus starts, once the helper is finished,
			// or if the helper adapter stops being current before it finishes.
			fish.free();
			fish.setLeaving();
			fish.mentationSpeedKeep(1.8f, 0.04f, 100f);
		}
	}

	@Override
	public void noticeToolAct(int id) {
		// Tool use counts only once the tip is shown; earlier notifications are ignored.
		if(_state == SHOW_TIP){
			_shower.fadeOut();
			_state = STATUS_UNFOCUS;
		}
	}

	@Override
	public int getActType() {
		return 2;
	}

	@Override
	public int onTouch(float x, float y , MotionEvent event) {
		int act = event.getAction();
		switch (act) {
		case MotionEvent.ACTION_DOWN:
			_onTouch = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			_onTouch = false;
			break;
		}
		// Returns 2 only in SHOW_TIP for touches that the UI checker did not take; every other
		// case gives 0.
		boolean uiclick = _checker.onTouch(x, y, event);
		if(!uiclick){
			switch (_state) {
			case SHOW_TIP:
				return 2;
			}
		}
		return 0;
	}

	@Override
	public boolean filterTools(int toolid) {
		return toolid == _toolid;
	}

	@Override
	public boolean chooseUiButton(AbstractButton button) {
		// Only buttons 0 and 1 are allowed during this step.
		switch (button.getId()) {
		case 0:
		case 1:
			return true;
		}
		return false;
	}

}
