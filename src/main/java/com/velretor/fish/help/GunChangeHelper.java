/*
 * Runs a tutorial step that points at a UI button and waits for it to be pressed. The constructor
 * takes over the game's touch checker through wrapClickListener, so onTouch feeds every touch into
 * a cloned checker and buttonClick filters the resulting clicks through chooseUiButton. update
 * lays out the mask, arrow and tip around the focus point on its first call and fades them in,
 * then waits in SHOW_TIP. Pressing button 0 starts the fade-out, after which the helper marks
 * itself finished. It spawns and moves no fish.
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
import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.utils.MathUtil;

import javax.microedition.khronos.opengles.GL10;

public class GunChangeHelper extends Helper {
	/**
	 * State values are not in flow order: INIT, FOCUS (2), SHOW_TIP (4), then UNFOCUS (3).
	 */
	private static final int SHOW_TIP = 4;
	private static final int STATUS_FOCUS = 2;
	private static final int STATUS_UNFOCUS = 3;
	private PlainText _tip;

	public GunChangeHelper(GameContext context, HelpAdapter helpAdapter,
			GameAdapter game, HelperShower shower) {
		super(context, helpAdapter, game, shower);

		wrapClickListener();
		initScreen();

		_arrow = context.createFrame(628);
		_arrow.setOffset(-2, -20);
		// Flipped on both axes and turned -90 degrees relative to the arrow CatchFishHelper uses.
		_arrow.setScale(-1, -1);
		_arrow._degree = -90;

		DrawPrefference preffer = new DrawPrefference();
		preffer.setAline(0.5f);
		_tip = context.createText(2,
				TextConstants.getText(22), preffer);
		_tip.setAline(0, 0.5f);
	}

	@Override
	public int getAbility() {
		return 0;
	}

	@Override
	public boolean canScare(Fish f) {
		return false;
	}

	@Override
	public void onRemove() {

	}

	@Override
	public void move(Fish f, GameContext context) {

	}

	@Override
	public void update(GameContext context) {
		float degree;
		switch (_state) {
		case STATE_INIT:
			_destid = FOCUS_BT_LEFT;

			// _focusx and _focusy are read right after this call and hold whatever setPosition
			// last stored.
			_game.showTip(this);

			degree = 70;
			_shower.setPosition(_focusx, _focusy + 15);
			// Arrow sits at 70 degrees on the RADIUS circle, about (+31.5, +86.5) from the focus,
			// shifted 15 further in y like the mask.
			_arrow.setPosition(_focusx + MathUtil.cosdegree(degree) * RADIUS,
					_focusy + MathUtil.sindegree(degree) * RADIUS + 15);

			_tip.setPosition(_arrow._x + 10, _arrow._y + 23);
			_shower.fadeIn();

			_focusend = false;
			_tipshow = 15;
			_state = STATUS_FOCUS;
			break;
		case STATUS_FOCUS:
			updateFocus(context);
			if (_focusend) {
				_state = SHOW_TIP;
			}
			break;
		case STATUS_UNFOCUS:
			updateUnFocus(context);
			if (_unfocusend) {
				_state = STATE_NONE;
				_finish = true;
			}
			break;
		}
	}

	@Override
	public void drawing(GL10 gl) {
		_shower.drawing(gl);
		switch (_state) {
		case STATUS_FOCUS:
		// Arrow and tip alpha track the mask, so they fade with it in both directions.
		case STATUS_UNFOCUS: {
			float f = _shower.getMaskAlpha();
			_arrow._alpha = f;
			_tip._alpha = f;

			_arrow.drawing(gl);
			_tip.drawing(gl);
		}
			break;
		case SHOW_TIP:
			_arrow._alpha = 1;
			_tip._alpha = 1;

			_arrow.drawing(gl);
			_tip.drawing(gl);
			break;
		}
	}

	@Override
	public void genFish(GameContext context, FishFactory fac,
			FishStatistic stic, ArrayCacheable<Fish> renderArray,
			ArrayCacheable<FishGroup> garr) {

	}

	@Override
	public int getActType() {
		return 1;
	}

	@Override
	public boolean chooseUiButton(AbstractButton button) {
		boolean pass = true;
		switch (button.getId()) {
		/**
		 * 模拟的，不能操作其他按钮
		 */
		case 0:
			// Passes the click on to the original UI listener and starts the fade-out. A click
			// during the fade-in also jumps straight to unfocus, and repeat clicks pass without
			// restarting the fade-out.
			if (!isFinish() && _state != STATUS_UNFOCUS) {
				_shower.fadeOut();
				_state = STATUS_UNFOCUS;
			}
			break;
		case 1:
			// Any other button is blocked while this step runs.
			pass = false;
			break;
		default:
			pass = false;
			break;
		}

		return pass;
	}

	@Override
	public boolean alineGroup(Fish f) {
		return false;
	}

	public int onTouch(float x, float y, MotionEvent event) {
		int touchres;
		// Touches reach buttons only through the cloned checker, whose listener is this helper; 3
		// is returned for every touch.
		_checker.onTouch(x, y, event);
		// 拦截所有的触摸事件
		touchres = 3;
		return touchres;
	}
}
