/*
 * Runs the shark bonus round around a Turntable that is handed this adapter. The spin button
 * starts the wheel while it is in its initial state, and the stop button is enabled only while the
 * wheel is at max speed. turnStop(type) picks the prize amount and frame, places the frame over
 * the wheel and switches to STATUS_BONUS. update then plays the result animation and, once it
 * finishes, resumes the game and credits the bonus. startBonus sets a flag that the next onResume
 * uses to reset the wheel and buttons.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.ui.PopUpAnima;
import com.velretor.fish.ui.StatusButton;
import com.velretor.fish.ui.anima.SequenceAnimaGroup;
import com.velretor.fish.ui.anima.commons.TimeLineAnima;
import com.velretor.fish.view.Turntable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.widget.TouchChecker;

import javax.microedition.khronos.opengles.GL10;

public class BonusShark extends AdapterWrapper<GameContext> implements
		TouchChecker.ClickListener {

	private static final int STATUS_NORMAL = 1;
	private static final int STATUS_BONUS = 2;

	/**
	 * Prize per stop type used by turnStop; for example, type 3 gives 400, and any type outside 0
	 * to 5 throws an ArrayIndexOutOfBoundsException.
	 */
	private static final int[] BONUS = { 100, 300, 180, 400, 150, 500 };

	/**
	 * Button ids handed to the Button constructors and matched in buttonClick.
	 */
	private static final int BUTTON_STOP = 0;
	private static final int BUTTON_SBIN = 1;

	private Frame _background;
	private Frame _shark2;
	private Button _spinBt;
	private Frame _table;
	private Frame _title;
	private Turntable _turntitle;
	private StatusButton _stopBt;
	private Frame _bonusFrame;

	private int _sharkType;
	private int _bonus;

	private PopUpAnima _popup;
	private SequenceAnimaGroup _anima;

	private boolean _showBonus;

	public BonusShark(GameContext context, AdapterCallBack<GameContext> cb) {
		super(context, 8, cb);

		// decoration
		_shark2 = context.createFrame(549);

		// buttons
		_spinBt = new Button(context.getTexture(597), context.getTexture(598),
				BUTTON_SBIN);
		// Both buttons sit at the same spot, and render shows only one of them depending on
		// whether the wheel is in its initial state.
		_stopBt = new StatusButton(context.getTexture(600),
				context.getTexture(601), context.getTexture(602), BUTTON_STOP);

		registButtons(new Button[] { _spinBt, _stopBt });

		// background
		_background = context.createFrame(558);
		_table = context.createFrame(202);
		_title = context.createFrame(413);

		// turn table
		_turntitle = new Turntable(context, this);

		// add bonus
		_bonusFrame = context.createFrame(87);
		// The animation first targets a placeholder frame; turnStop swaps in the frame that
		// matches the prize.
		_anima = new SequenceAnimaGroup(_bonusFrame);

		_popup = new PopUpAnima(20f);

		_anima.addAnima(_popup);
		_anima.addAnima(new ScaleAnima(1f, 1.4f, 2f));
		_anima.addAnima(new ScaleAnima(1.4f, 1f, 2f));
		_anima.addAnima(new TimeLineAnima(8f));

		onChange(context.getWidth(), context.getHeight());
	}

	@Override
	public void buttonClick(AbstractButton button) {
		switch (button.getId()) {
		// Stop is honored only at max speed; spin only works from the initial state and hides the
		// spin button once the wheel starts.
		case BUTTON_STOP:
			if (_turntitle.isMaxSpeed())
				_turntitle.stop();
			break;

		case BUTTON_SBIN:
			if (_turntitle.isInit()) {
				_turntitle.start();
				_spinBt._visiable = false;
			}
			break;
		}
	}

	@Override
	public void onChange(float screenX, float screenY) {
		_context.alineScreenCenter(_background, 0, 20);

		_title.setPosition(213, 347);
		_table.setPosition(186, 85);
		_shark2.setPosition(-3, 16);

		_spinBt.setPosition(188, 26);
		_stopBt.setPosition(188, 26);

		_turntitle.setPosition(309, 24);
	}

	@Override
	public void render(GL10 gl) {
		drawInner(gl);

		_background.startWith(gl);
		_background.drawWith(gl);

		_title.drawing(gl);
		_table.drawing(gl);
		_shark2.drawing(gl);

		_turntitle.drawing(gl);

		if (_turntitle.isInit()) {
			_spinBt.drawing(gl);
		} else {
			_stopBt.drawing(gl);
		}

		if (_status == STATUS_BONUS) {
			_bonusFrame.drawing(gl);
		}

		_background.endWith(gl);

		countDraw();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (_showBonus) {
			_showBonus = false;

			_turntitle.reset();

			_status = STATUS_NORMAL;

			_stopBt.setDisable(true);

			_spinBt._visiable = true;
		}
	}

	@Override
	public void update(GameContext context) {
		// The wheel advances only in STATUS_NORMAL; otherwise the result animation runs, and when
		// it finishes the game is resumed and the prize is added to gains, coins and exp.
		if (_status == STATUS_NORMAL) {
			_turntitle.update(context);
		} else {
			_anima.update(context.getStride());

			if (_anima.isFinish()) {
				_context.getController().resumeGame();

				_context.countGains(_bonus);
				_context.getCoinsCounter().bonusCoins(_bonus);
				_context.getGameData().incExp(_bonus);
			}
		}

		// The stop button's enabled state is recomputed every update from the wheel speed.
		if (_turntitle.isMaxSpeed()) {
			_stopBt.setDisable(false);
		} else {
			_stopBt.setDisable(true);
		}
	}

	@Override
	public boolean onTouch(float x, float y, MotionEvent arg1) {
		// Coordinates are converted into _background's local space so they match the buttons,
		// which are positioned relative to it.
		return super.onTouch(_background.toLocalX(x), _background.toLocalY(y),
				arg1);
	}

	public void turnStop(int type) {
		// Types 0 to 4 each map to their own frame, and anything else falls to the default frame;
		// for example, type 5 pays 500 with the default frame.
		_bonus = BONUS[type];

		switch (type) {
		case 0:
			_bonusFrame = _context.createFrame(87);
			break;

		case 1:
			_bonusFrame = _context.createFrame(90);
			break;

		case 2:
			_bonusFrame = _context.createFrame(89);
			break;

		case 3:
			_bonusFrame = _context.createFrame(91);
			break;

		case 4:
			_bonusFrame = _context.createFrame(88);
			break;

		default:
			_bonusFrame = _context.createFrame(92);
			break;
		}

		_bonusFrame.alineCenter();
		// Places the frame at 50% of the turntable's width and 70% of its height in world
		// coordinates, and starts the pop-up rise from that y up to y + 100.
		float tx = _turntitle.toWorldX_p(0.5f);
		float ty = _turntitle.toWorldY_p(0.7f);
		_bonusFrame.setPosition(tx, ty);
		_anima.setTarget(_bonusFrame);

		_popup.init(ty, ty + 100f, 0, 1f, 0.3f, 1f);

		_anima.reset();
		// Applying the reset animation at once shows its starting state on the first bonus frame,
		// before any update runs.
		_anima.apply(_bonusFrame);

		_status = STATUS_BONUS;
	}

	public void startBonus() {
		_showBonus = true;
	}
}
