/*
 * Runs the sea-maiden bonus round as a state machine kept in the inherited _status. startBonus
 * only sets a flag, and the next onResume resets the boxes, picks _bigBonus and enters
 * STATUS_MEMRIZE. update then steps through memorize, prepare and shuffle until STATUS_NORMAL,
 * where onTouch accepts a box. The chosen box pops out, and a result frame animates in. The game
 * resumes with 600 coins and exp if the pick matched the shuffle's end index, or 200 otherwise.
 * render picks what to draw from the same status, so drawing and updating stay in step.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.ui.PopUpAnima;
import com.velretor.fish.ui.SwitchAnima;
import com.velretor.fish.ui.anima.ParallelAnimaGroup;
import com.velretor.fish.ui.anima.SequenceAnimaGroup;
import com.velretor.fish.ui.anima.commons.MovingAnimation;
import com.velretor.fish.ui.anima.commons.TimeLineAnima;
import com.velretor.fish.view.MultiBoxes;
import com.velretor.fish.view.SeamaidenDrawable;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game.widget.TouchChecker;

import javax.microedition.khronos.opengles.GL10;

public class BonusSeaMaiden extends AdapterWrapper<GameContext> implements
		TouchChecker.ClickListener {

	/**
	 * Box coordinates are local to _background; BOX_START matches the _multiBoxes position set in
	 * onChange, and BOX_END is where the picked box flies to and where drawBonus draws it.
	 */
	public static final float BOX_STARTX = 83;
	public static final float BOX_STARTY = 33;

	public static final float BOX_ENDX = 145;
	public static final float BOX_ENDY = 53;

	public static final float RANGE_W = 185;
	public static final float RANGE_H = 148;

	/**
	 * The numeric order matters: drawDecorate shows the shine for every status from
	 * STATUS_POP_WAITING (5) upward, that is waiting, open and finish.
	 */
	public static final int STATUS_MEMRIZE = 0;
	public static final int STATUS_PREPARE = 1;
	public static final int STATUS_CHANGING = 2;
	public static final int STATUS_NORMAL = 3;

	public static final int STATUS_POP = 4;

	public static final int STATUS_POP_WAITING = 5;

	public static final int STATUS_OPEN = 6;
	public static final int STATUS_FINISH = 7;

	private Frame _background;
	private Frame _shine;
	private Frame _pearl;
	private Frame _tbox;
	private SeamaidenDrawable _seamaiden;

	private Frame _normalBox;
	private MultiBoxes _multiBoxes;
	private SwitchAnima _changeAnima;
	private ParallelAnimaGroup _popupAnima;
	private SequenceAnimaGroup _anima;
	private MovingAnimation _moving;

	/**
	 * _bigBonus is redrawn from RandomUtil.nextInt(4) each round, and _endIndex is where
	 * getBonusEnds reports it after the shuffle; a pick equal to _endIndex wins the big reward.
	 */
	private int _bigBonus;
	private int _endIndex;
	private int _selected;

	/**
	 * Countdowns in stride units, set to 40 for the memorize phase and 6 for the pause before
	 * shuffling.
	 */
	private float _wait1;
	private float _wait2;

	private int _showWait;

	private Frame _bonusFrame;

	/**
	 * Set by startBonus and consumed once by onResume, so resuming without a new bonus keeps the
	 * current state.
	 */
	private boolean _showBonus;

	public BonusSeaMaiden(GameContext context, AdapterCallBack<GameContext> cb) {
		super(context, 9, cb);

		// background
		_background = context.createFrame(558);

		// decorations
		_shine = context.createFrame(553);
		_pearl = context.createFrame(410);
		_tbox = context.createFrame(627);

		// seamaiden
		_seamaiden = new SeamaidenDrawable(context);

		// box animation
		_normalBox = context.createFrame(93);

		_multiBoxes = new MultiBoxes(context);
		_changeAnima = new SwitchAnima(_multiBoxes);

		// _moving is shared: it runs in parallel with the 0.7 to 1.0 scale on _normalBox, and
		// onTouch re-targets it to the tapped box each round.
		_moving = new MovingAnimation(10f);

		_popupAnima = new ParallelAnimaGroup(15f, _normalBox);
		_popupAnima.addAnima(new ScaleAnima(0.7f, 1.0f, 10f));
		_popupAnima.addAnima(_moving);

		// show result
		_anima = new SequenceAnimaGroup(context.createFrame(98));
		PopUpAnima popup = new PopUpAnima(20f);
		popup.init(127f, 127f + 200f, 0f, 1f, 0.3f, 1f);

		_anima.addAnima(popup);
		_anima.addAnima(new ScaleAnima(1f, 1.4f, 2f));
		_anima.addAnima(new ScaleAnima(1.4f, 1f, 2f));
		_anima.addAnima(new TimeLineAnima(8f));

		// Lay out once at the current screen size so positions are valid before the first render.
		onChange(context.getWidth(), context.getHeight());
	}

	@Override
	public void buttonClick(AbstractButton button) {
	}

	/**
	 * Touches are converted into _background's local space because the boxes are placed relative
	 * to it; taps are ignored outside STATUS_NORMAL, yet true is returned either way, so the touch
	 * is always consumed.
	 */
	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		if (_status == STATUS_NORMAL) {
			float lx = _background.toLocalX(x);
			float ly = _background.toLocalY(y);

			int index = _multiBoxes.getClickBox(lx, ly);
			if (index != -1) {
				_selected = index;

				_multiBoxes.initMovingAnima(_moving, index, BOX_ENDX, BOX_ENDY);
				_popupAnima.reset();

				// _showWait only starts counting down in STATUS_POP_WAITING, giving a pause after
				// the pop animation ends before the result appears.
				_showWait = 6;
				_status = STATUS_POP;
			}
		}

		return true;
	}

	@Override
	public void onChange(float screenX, float screenY) {
		_shine.setPosition(13, -27);
		_seamaiden.setPosition(448, -31);

		LayoutUtil.layoutConcerted(_pearl, _background, 0, 1);

		_tbox.setPosition(114, 346);
		_multiBoxes.setPosition(83, 33);

		// Centers the background with a vertical offset of 20; all other positions here are
		// relative to it.
		_context.alineScreenCenter(_background, 0, 20);
	}

	@Override
	public void onResume() {
		super.onResume();

		// A round resets only when startBonus flagged it; the reset redraws _bigBonus and restarts
		// the countdowns.
		if (_showBonus) {
			_showBonus = false;

			_multiBoxes.reset();

			_wait1 = 40;
			_wait2 = 6;
			_bigBonus = RandomUtil.nextInt(4);

			_status = STATUS_MEMRIZE;
		}
	}

	@Override
	public void render(GL10 gl) {
		// Children are drawn between startWith and endWith so their positions apply inside the
		// background's coordinate space.
		drawInner(gl);

		_background.startWith(gl);
		_background.drawWith(gl);

		drawDecorate(gl);

		drawBoxes(gl);

		_background.endWith(gl);

		countDraw();
	}

	private void drawBoxes(GL10 gl) {
		switch (_status) {
		case STATUS_MEMRIZE:
			_multiBoxes.drawBonusBoxes(gl, _bigBonus);
			break;

		case STATUS_PREPARE:
			_multiBoxes.drawNormal(gl);
			break;

		case STATUS_CHANGING:
		case STATUS_NORMAL:
			_changeAnima.drawing(gl);
			break;

		case STATUS_POP:
			// While popping, the other boxes are drawn without the selected one, which is drawn
			// separately as the animated _normalBox.
			_multiBoxes.drawBoxesSkip(gl, _selected);
			_normalBox.drawing(gl);
			break;

		case STATUS_POP_WAITING:
			_multiBoxes.drawBonus(gl, (_selected == _endIndex), BOX_ENDX,
					BOX_ENDY);
			break;

		case STATUS_OPEN:
		case STATUS_FINISH:
			// _bonusFrame is always set here, because the only way into STATUS_OPEN creates it.
			_multiBoxes.drawBonus(gl, _selected == _endIndex, BOX_ENDX, BOX_ENDY);

			_bonusFrame.drawing(gl);
			break;
		}
	}

	public void startBonus() {
		_showBonus = true;
	}

	private void drawDecorate(GL10 gl) {
		_tbox.drawing(gl);

		_seamaiden.drawing(gl);
		_pearl.drawing(gl);
		if (_status >= STATUS_POP_WAITING)
			_shine.drawing(gl);
	}

	@Override
	public void update(GameContext context) {
		_seamaiden.update(context);

		updateBoxes(context);
	}

	/**
	 * STATUS_NORMAL and STATUS_FINISH have no case: the first waits for onTouch and the second
	 * stays idle until the next startBonus.
	 */
	private void updateBoxes(GameContext context) {
		switch (_status) {

		case STATUS_MEMRIZE:
			_wait1 -= context.getStride();
			if (_wait1 <= 0) {
				_status = STATUS_PREPARE;
			}
			break;

		case STATUS_PREPARE:
			_wait2 -= context.getStride();
			if (_wait2 <= 0) {
				// The shuffle is reset before getBonusEnds is queried, so _endIndex belongs to
				// this round's shuffle.
				_changeAnima.reset();

				_endIndex = _changeAnima.getBonusEnds(_bigBonus);

				_status = STATUS_CHANGING;
			}
			break;

		case STATUS_CHANGING:
			_changeAnima.update(context.getStride());
			if (_changeAnima.isFinish()) {
				_status = STATUS_NORMAL;
			}
			break;

		case STATUS_POP:
			_popupAnima.update(context.getStride());

			float ap = _popupAnima.getProgress();

			// Remaining boxes fade as the pop progresses; for example, a progress of 0.25 gives an
			// alpha of 0.75.
			_multiBoxes.setAlpha(1 - ap);

			if (_popupAnima.isFinish()) {
				_status = STATUS_POP_WAITING;
			}
			break;

		case STATUS_POP_WAITING:
			_showWait -= context.getStride();
			if (_showWait <= 0) {
				if (_selected == _endIndex) {
					_bonusFrame = _context.createFrame(596);
				} else {
					_bonusFrame = _context.createFrame(595);
				}

				// Centers the frame's anchor, then fixes x at 237.5 before the sequence animates
				// it.
				_bonusFrame.alineCenter();
				_bonusFrame._x = 237.5f;
				_anima.setTarget(_bonusFrame);
				_anima.reset();

				_context.playSound(13);

				_status = STATUS_OPEN;
			}
			break;

		case STATUS_OPEN:
			_anima.update(context.getStride());
			if (_anima.isFinish()) {
				// Switching to STATUS_FINISH in the same step means the reward branch runs once;
				// for example, a match grants 600 to gains, coins and exp, and a miss grants 200.
				_status = STATUS_FINISH;

				if (_selected == _endIndex) {
					_context.countGains(600);
					_context.getCoinsCounter().bonusCoins(600);
					_context.getGameData().incExp(600);
				} else {
					_context.countGains(200);
					_context.getCoinsCounter().bonusCoins(200);
					_context.getGameData().incExp(200);
				}

				_context.getController().resumeGame();
			}
			break;
		}
	}
}
