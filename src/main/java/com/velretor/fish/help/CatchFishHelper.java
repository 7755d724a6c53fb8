/*
 * Runs a guided catch-a-fish tutorial as a state machine driven by update, genFish,
 * noticeFishCatch and onTouch. genFish spawns the fish formation off-screen once, and update
 * slides it to its stop point and then fades the mask in around it with an arrow and a tip. The
 * first catch reported through noticeFishCatch starts the mask fade-out and, after a short
 * countdown, swaps in a second tip; after a longer countdown or a touch the overlay fades out and
 * the finish flag is set. move keeps every spawned fish locked to the formation centre until that
 * fade-out, then releases it.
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
import com.velretor.fish.view.Net;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.utils.MathUtil;

import javax.microedition.khronos.opengles.GL10;

public class CatchFishHelper extends Helper {
	// 文本出现
	private static final int SHOW_TIP = 3;
	// 文本出现之前运行
	private static final int STATE_RUNNING = 1;
	private static final int STATUS_FOCUS = 2;
	// 显示下一个TIP
	private static final int STATUS_SHOW_NEXTTIP = 5;
	/**
	 * Numeric order matters: move treats every state at or above this one, including
	 * Helper.STATE_NONE, as the point to release the fish.
	 */
	private static final int STATUS_UNFOCUS = 6;
	// 等待显示下一个TIP
	private static final int STATUS_WAITING_TIP = 4;

	/**
	 * Set by the first catch, so only that fish goes through beCatch; later catches go through the
	 * game's net handling instead. Cleared in reset.
	 */
	private boolean _catchafish;
	private PlainText _tip;
	/**
	 * Countdown in stride units shared by the waiting states: 12 after the catch, then 110 for the
	 * second tip.
	 */
	private int _waiting;

	public CatchFishHelper(GameContext context, HelpAdapter helpAdapter,
			GameAdapter game, HelperShower shower) {
		super(context, helpAdapter, game, shower);

		initScreen();
		// Shifts the focus centre 60 further in y after initScreen; initScreen has already copied
		// the unshifted value into _fishy, so only later resetMove calls pick up the shifted one.
		_centery += 60;
		_catchafish = false;

		_arrow = context.createFrame(628);
		_arrow.setOffset(-2, -20);

		_tip = _context.createText(2);
		_tip.setAline(0, 0.7f);
	}

	@Override
	public void reset() {
		// Re-arms genFish, which only spawns at STATE_INIT, and puts the formation back
		// off-screen.
		_state = STATE_INIT;
		_catchafish = false;

		_shower.showMask();
		resetMove();
	}

	public void update(GameContext context) {
		switch (_state) {
		case STATE_RUNNING:
			moveFish(context.getStride());
			if (_movefinish) {
				_shower.setPosition(_fishx, _fishy);

				// Arrow sits on the RADIUS circle at -25 degrees from the fish centre: about
				// (+83.4, -38.9) for RADIUS 92.
				_arrow.setPosition(_fishx + MathUtil.cosdegree(-25f) * RADIUS,
						_fishy + MathUtil.sindegree(-25f) * RADIUS);

				_tip.setText(TextConstants.getText(20));
				// Tip starts 10 past the arrow's far horizontal edge and at its vertical middle.
				_tip.setPosition(_arrow.toWorldX_p(1) + 10,
						_arrow.toWorldY_p(0.5f));
				_shower.fadeIn();

				_focusend = false;
				_tipshow = 15;
				_state = STATUS_FOCUS;
			}
			break;
		// 第一个动画
		case STATUS_FOCUS:
			updateFocus(context);
			if (_focusend) {
				_state = SHOW_TIP;
			}
			break;
		case STATUS_WAITING_TIP:
			// The fade-out started in noticeFishCatch does not advance here; only updateUnFocus
			// steps it.
			_waiting -= context.getStride();
			if (_waiting <= 0) {
				_tip.setStyle(TextConstants.getStyle(11));
				_tip.setText(TextConstants.getText(21));
				_tip.setAline(0, 1);
				// Second tip sits on the RADIUS circle at -50 degrees, about (+59.1, -70.5) from
				// the fish centre.
				_tip.setPosition(_fishx + MathUtil.cosdegree(-50) * RADIUS,
						_fishy + MathUtil.sindegree(-50) * RADIUS);
				_context.cleanText();
				_state = STATUS_SHOW_NEXTTIP;
				// 110 units of display time; onTouch can cut this short once fewer than 60 remain.
				_waiting = 110;
			}
			break;
		case STATUS_SHOW_NEXTTIP:
			_waiting -= context.getStride();
			if (_waiting <= 0) {
				_state = STATUS_UNFOCUS;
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

	public void onRemove() {

	}

	public void genFish(GameContext context, FishFactory fac,
			FishStatistic stic, ArrayCacheable<Fish> renderArray,
			ArrayCacheable<FishGroup> garr) {
		if (_state == STATE_INIT) {
			addFish(_fishx, _fishy, _offsets, 0, fac, renderArray);
			_state = STATE_RUNNING;
		}
	}

	public void move(Fish f, GameContext context) {
		f.updateAction(context);
		f._x = _fishx + f._param._paramF[0];
		f._y = _fishy + f._param._paramF[1];

		// Release happens at unfocus or later, once finished, or when the controller no longer has
		// this help adapter current; each released fish is freed and set leaving.
		if (_state >= STATUS_UNFOCUS || isFinish()
				|| !_context.getController().isCurrent(_helpAdapter)) {
			f.free();

			f.setLeaving();
			f.mentationSpeedKeep(1.8f, 0.04f, 100);
		}
	}

	public boolean chooseUiButton(AbstractButton button) {
		return false;
	}

	@Override
	public boolean canScare(Fish f) {
		return false;
	}

	@Override
	public void drawing(GL10 gl) {
		_shower.drawing(gl);
		switch (_state) {
		case STATUS_FOCUS: {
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
		case STATUS_SHOW_NEXTTIP:
			// Only the tip is drawn in this state, and it is loaded first because its text and
			// style were replaced on entering it.
			_tip.load(gl);
			_tip.drawing(gl);
			break;
		case STATUS_UNFOCUS: {
			float f = _shower.getMaskAlpha();
			_tip._alpha = f;

			_tip.drawing(gl);
		}
			break;
		}
	}

	@Override
	public int getAbility() {
		// Reports 0 only at STATE_INIT, before genFish has spawned the formation.
		if (_state < STATE_RUNNING)
			return 0;
		return 63;
	}

	@Override
	public void noticeFishCatch(Net net, Fish f) {
		if (_state == SHOW_TIP) {
			_shower.fadeOut();
			_waiting = 12;
			_state = STATUS_WAITING_TIP;
		}

		// The first caught fish is caught normally; any later one is handed to the game's net
		// entry, freed and given a life of 50.
		if (!_catchafish) {
			f.beCatch();
			_catchafish = true;
		} else {
			_context.getController().getGame().fishEnterNet(f, net);
			f.free();
			f.setLife(50);
		}
	}

	@Override
	public boolean alineGroup(Fish f) {
		return false;
	}

	public int onTouch(float x, float y, MotionEvent event) {
		int dorecycle = 0;

		switch (_state) {
		case STATUS_SHOW_NEXTTIP:
			// A touch ends the second tip early only after at least 50 of its 110 units have
			// passed; earlier touches fall through and are swallowed like those in the other tip
			// states.
			if (_waiting < 60) {
				_state = STATUS_UNFOCUS;
				break;
			}
			// 继续执行下面的拦截
		case SHOW_TIP:
		case STATUS_WAITING_TIP:
		case STATUS_UNFOCUS:
			// 拦截所有的触摸事件
			dorecycle = 3;
			break;
		}

		return dorecycle;
	}

	@Override
	public int getActType() {
		return 0;
	}
}
