/*
 * Runs an animated title screen as a state machine. Each update moves `_status` forward: it waits
 * out a countdown, moves the logo into place, then sets the buttons floating. render always draws
 * the background and adds the logo and buttons according to the same status. The four bubble
 * animations advance on every update. onChange places each element at coordinates of the
 * background picture, and onResume resets the countdown, logo move and float settings so the intro
 * plays again.
 */
package com.velretor.fish.adapter;

import ads.DeviceFingerprint;

import com.velretor.fish.GameContext;
import com.velretor.fish.ui.anima.FloatingAnima;
import com.velretor.fish.ui.anima.MoveAnima;
import com.velretor.game.GameSettings;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.ui.MusicButton;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game.view.frames.CountedFrames;
import com.velretor.game.widget.TouchChecker;

import javax.microedition.khronos.opengles.GL10;

/**
 * `_status` is not declared here and comes from AbstractMenu; both render and update branch on it
 * using the STATUS_ constants below.
 */
public class CoverMenu extends AbstractMenu implements MusicButton.StateChangeListener, TouchChecker.ClickListener {

	private CoverBgDrawable _bgdrawable;
	private Frame _logo;
	private MoveAnima _logoMoving;
	/**
	 * Countdown for STATUS_INIT, set to 6 by onResume and lowered by each update's stride; the
	 * intro moves on once it drops below zero.
	 */
	private float _waiting;

	private Button _startbt, _diary, _store, _more;
	private MusicButton _sound;
	private FloatingAnima _startAnima, _diaryAnima, _moreAnima, _soundAnima,
			_storeAnima;

	private CountedFrames<GameContext> _sBubble1, _sBubble2;
	private CountedFrames<GameContext> _bBubble1, _bBubble2;
	/**
	 * Number of updates since the bubble sound last played.
	 */
	private int _count;

	/**
	 * The intro passes through these values in ascending order; only update moves it forward, and
	 * onResume puts it back to STATUS_INIT.
	 */
	private static final int STATUS_INIT = 0;
	private static final int STATUS_ANCHORFALL = 1;
	private static final int STATUS_LOGOPOP = 2;
	private static final int STATUS_BTINIT = 3;

	public CoverMenu(GameContext context) {
		super(context, 1);

		_logo = context.createFrame(365);
		_logoMoving = new MoveAnima(_logo);
		_bgdrawable = new CoverBgDrawable(context);

		// The second argument is the click id that buttonClick reads through getId.
		_startbt = createButton(28, 4);
		_diary = createButton(21, 10);
		_store = createButton(29, 11);
		_store.setTouchPadding(5f);
		_more = createButton(25, 7);
		// The sound button starts from the stored sound preference and reports each toggle to
		// onStatusChange.
		_sound = new MusicButton(context.getTexture(27),
				context.getTexture(26),
				_context.getSoundPreffer(), this);

		_startAnima = new FloatingAnima(_startbt);
		_diaryAnima = new FloatingAnima(_diary);
		_moreAnima = new FloatingAnima(_more);
		_soundAnima = new FloatingAnima(_sound);
		_storeAnima = new FloatingAnima(_store);

		// create bubbles
		_sBubble1 = createPao(context, 414, 12);
		// Two small and two big bubble animations; only the second big one is scaled, to 1.25.
		_sBubble2 = createPao(context, 414, 12);
		_bBubble1 = createPao(context, 366, 16);
		_bBubble2 = createPao(context, 366, 16);
		_bBubble2.setScale(1.25f);

		registButtons(new Button[] { _startbt, _diary, _more, _sound, _store });
		// Lays everything out once, so positions exist before the first resize.
		onChange(GameSettings.screenWidth, GameSettings.screenHeight);
	}

	/**
	 * Wraps the frame array for tid and len in a CountedFrames with counter speed .5 and a single
	 * cycle; updateBubbles later restarts a bubble by giving it a new cycle count.
	 */
	public static CountedFrames<GameContext> createPao(GameContext context,
			int tid, int len) {
		CountedFrames<GameContext> pao = new CountedFrames<GameContext>(
				context.createFrameArray(tid, len), .5f);
		pao.aline(.5f, 0);
		pao.getCounter().setSpeed(.5f);
		pao.setCycle(1);
		return pao;
	}

	private Button createButton(int tid, int clickid) {
		return new Button(_context.getTexture(tid), clickid);
	}

	@Override
	public void render(GL10 gl) {
		_bgdrawable.drawing(gl);
		// In STATUS_INIT and STATUS_ANCHORFALL only the background is drawn; the logo is drawn
		// between startWith and endWith, and the buttons after endWith.
		switch (_status) {
		case STATUS_LOGOPOP:
			_bgdrawable.startWith(gl);
			_logo.drawing(gl);
			_bgdrawable.endWith(gl);

			break;
		case STATUS_BTINIT:
			_bgdrawable.startWith(gl);
			_logo.drawing(gl);
			_bgdrawable.endWith(gl);

			_startbt.drawing(gl);
			_diary.drawing(gl);
			_sound.drawing(gl);
			// The store button is drawn only while its visibility flag is set.
			if (_store._visiable) {
				_store.drawing(gl);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onStop() {

	}

	@Override
	public void update(GameContext context) {
		switch (_status) {
		case STATUS_INIT:// wait before the intro starts
			_waiting -= context.getStride();
			if (_waiting < 0) {
				_status = STATUS_ANCHORFALL;
			}
			break;
		case STATUS_ANCHORFALL:// wait for anchors fall
			// The condition is always true, so this stage lasts exactly one update.
			if (1 != 0) {
				_status = STATUS_LOGOPOP;
			}
			break;
		case STATUS_LOGOPOP:// logo icon popo up
			_bgdrawable.updateLighting(context);
			_logoMoving.update(context);
			// Buttons start floating only after the logo's move reports it has finished.
			if (_logoMoving.isFinish()) {
				_status = STATUS_BTINIT;
			}
			break;
		case STATUS_BTINIT:// btstart et al popup
			_bgdrawable.updateLighting(context);
			_startAnima.update(context);
			_diaryAnima.update(context);
			_soundAnima.update(context);
			_storeAnima.update(context);
			break;
		default:
			break;
		}
		// Bubbles advance and the bubble sound plays whatever the status.
		updateBubbles(context);
	}

	/**
	 * Stride accumulator that decides when to try restarting a bubble.
	 */
	private float _random;

	private void updateBubbles(GameContext context) {
		_count++;
		// With the test `> 100` and the reset to 0, the sound plays once every 101 updates.
		if (_count > 100) {
			_context.playSound(10);
			_count = 0;
		}
		_bBubble1.update(context);
		_bBubble2.update(context);
		_sBubble1.update(context);
		_sBubble2.update(context);

		// Once the total passes 15, one try is made and 15 is taken off. For example, 16.2 becomes
		// 1.2, so tries come about once per 15 units of stride. A total above 30 is first set back
		// to 3.
		_random += context.getStride();
		if (_random > 30){
			_random = 3.0f;
		}
		if (_random > 15) {// randomly restart one bubble for 1-2 cycles
			float r = RandomUtil.randomPercent();
			// Only tries whose random percent is above 0.7 restart a bubble.
			if (r > 0.7) {
				int index = RandomUtil.nextInt(4);
				// Rounding a value from randomRange(1, 2) gives a cycle count of 1 or 2.
				int count = Math.round(RandomUtil.randomRange(1, 2f));

				// Starting from `_sBubble1` keeps `bubble` non-null even if index falls outside 0
				// to 3.
				CountedFrames<GameContext> bubble = _sBubble1;
				switch (index) {
				case 0:
					bubble = _sBubble1;
					break;
				case 1:
					bubble = _sBubble2;
					break;
				case 2:
					bubble = _bBubble1;
					break;
				case 3:
					bubble = _bBubble2;
					break;
				default:
					break;
				}
				bubble.setCycle(count);
			}
			_random -= 15;
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {
		_sound.setOn(_context.getSoundPreffer());
		_bgdrawable.restore();
		// Restarts the logo move on every resume so the intro replays from its start.
		_logoMoving.startMoving(-7, .35f);
		_waiting = 6f;
		_status = STATUS_INIT;
		alineButtons();
		// All five floats share the same first three parameters and differ only in the last one:
		// 0, 5, 10, 15 and 20.
		_startAnima.initMoveParam(3.0f, .08f, .15f, 0);
		_diaryAnima.initMoveParam(3.0f, .08f, .15f, 5);
		_storeAnima.initMoveParam(3.0f, .08f, .15f, 10);
		_moreAnima.initMoveParam(3.0f, .08f, .15f, 15);
		_soundAnima.initMoveParam(3.0f, .08f, .15f, 20);
	}

	@Override
	public void onChange(float width, float height) {

		// The background is restored and resized first, because alineToBg reads its position and
		// relative scale.
		_bgdrawable.restore();
		_bgdrawable.onChange(_context, width, height);
		// alineCenter buttons
		_startbt.alineCenter();
		_diary.alineCenter();
		_more.alineCenter();
		_sound.alineCenter();
		_store.alineCenter();

		_startAnima.alineCenter();
		_diaryAnima.alineCenter();
		_moreAnima.alineCenter();
		_soundAnima.alineCenter();
		_storeAnima.alineCenter();

		_logoMoving.setPosition(100, 290);
		alineToBg(_startAnima, 242.5f, 178.5f);
		alineToBg(_diaryAnima, 485f, 126f);
		alineToBg(_storeAnima, 624f, 196f);
		alineToBg(_moreAnima, 699.5f, 312f);
		alineToBg(_soundAnima, 616f, 398f);
	}

	private void alineButtons() {
	}

	/**
	 * Places a drawable at a position of the background picture.
	 * 
	 * @param obj
	 *            drawable to place
	 * @param x
	 *            x position in background picture
	 * @param y
	 *            y position in background picture
	 */
	private void alineToBg(AbstractDrawable obj, float x, float y) {
		// Adds the background's world origin to the scaled offset of the picture point. For
		// example, the start float at picture (242.5, 178.5) lands at `_bgdrawable._x` plus
		// getWorldRelX(242.5), and likewise for y.
		obj.setPosition(_bgdrawable._x + _bgdrawable.getWorldRelX(x),
				_bgdrawable._y + _bgdrawable.getWorldRelY(y));
	}

	@Override
	public void buttonClick(AbstractButton button) {
		// Clicks are handled only while DeviceFingerprint.flagged is true. Each handled click
		// plays sound 1, and every id except 1 is passed on to AbstractMenu.
		if (DeviceFingerprint.flagged) {
			_context.playSound(1);
			if (button.getId() != 1) {
				super.buttonClick(button);
			}
		}
	}

	@Override
	public void onStatusChange(boolean disable) {
		// The flag from the sound button is stored as the sound preference unchanged.
		_context.setSoundPreffer(disable);
	}

}
