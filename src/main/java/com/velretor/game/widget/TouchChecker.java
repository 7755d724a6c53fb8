/*
 * Turns raw touch events into clicks on a fixed set of buttons. Each event hit-tests every button,
 * updates its hover state and yields the first button hit in array order. A click fires, first on
 * the button and then on the listener, only when the release lands on the same button as the
 * press. Release and cancel clear the hover state of all buttons.
 */
package com.velretor.game.widget;

import android.view.MotionEvent;

import com.velretor.game.ui.AbstractButton;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class TouchChecker {
	public interface TouchFilter{
		public boolean isTouched(float x,float y,AbstractButton bt);
	}
	
	public interface ClickListener {
		void buttonClick(AbstractButton button);
	}

	protected AbstractButton[] _buttons;
	/**
	 * Index of the button under the last press, or -1 when that press hit none.
	 */
	protected int _downbutton;

	protected ClickListener _listener;

	public TouchChecker(AbstractButton[] buttons, ClickListener listener) {
		_buttons = buttons;
		_listener = listener;
	}

	/**
	 * Keeps its own copy of buttons[start, start+length); System.arraycopy throws if that range
	 * lies outside the array.
	 */
	public TouchChecker(AbstractButton[] buttons, int start, int length, ClickListener listener) {
		AbstractButton[] bs = new AbstractButton[length];
		System.arraycopy(buttons, start, bs, 0, length);
		_buttons = bs;
		_listener = listener;
	}

	public static TouchChecker createLocateChecker(AbstractButton[] buttons, ClickListener listener){
		return new LocateTouchChecker(buttons, listener);
	}
	
	public static TouchChecker createFilterChecker(ArrayList<AbstractButton> buttons, ClickListener listener, TouchFilter filter){
		return new FilterTouchChecker(buttons, listener,filter);
	}
	
	public static TouchChecker getEmptyChecker(){
		return new TouchChecker();
	}
	
	/**
	 * Has no buttons, so only cancel is consumed and the null listener is never reached.
	 */
	private TouchChecker() {
		_buttons = new AbstractButton[0];
		
	}
	
	public TouchChecker(List<AbstractButton> buttons, ClickListener listener) {
		_buttons = new AbstractButton[buttons.size()];
		buttons.toArray(_buttons);
		_listener = listener;
	}
	protected void buttonClicked(AbstractButton button) {
		_listener.buttonClick(button);
	}

	/**
	 * Returns true for a press on a button, for a move over a button during a gesture that began
	 * on one, for a release that clicks, and for any cancel.
	 */
	public boolean onTouch(float x, float y, MotionEvent event) {
		boolean consume = true;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				int collid = updateButtonStat(x, y);
				_downbutton = collid;
				if (collid == -1) {
					consume = false;
				}
			}
				break;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture is never a click; only the hover state is cleared.
				leaveAll();
				break;
			case MotionEvent.ACTION_UP: {
				int collid = updateButtonStat(x, y);
				// Releasing anywhere other than the pressed button, including on another button,
				// is not a click.
				if (collid != _downbutton || collid == -1) {
					consume = false;
				} else {
					_buttons[collid].onClick();
					buttonClicked(_buttons[collid]);
				}
				leaveAll();
			}
				break;
			case MotionEvent.ACTION_MOVE: {
				int collid = updateButtonStat(x, y);
				if (collid == -1 || _downbutton == -1) {
					consume = false;
				}
			}
				break;
			default:
				consume = false;
				break;
		}
		return consume;
	}

	protected void leaveAll() {
		int len = _buttons.length;
		for (int i = 0; i < len; i++) {
			_buttons[i].leaveArea();
		}
	}

	/**
	 * Overlapping buttons are all marked as in the area, but only the lowest index is returned.
	 */
	protected int updateButtonStat(float x, float y) {
		AbstractButton bt;
		int collid = -1;
		int len = _buttons.length;
		for (int i = 0; i < len; i++) {
			bt = _buttons[i];
			if (bt.isTouched(x, y)) {
				if (collid == -1) {
					collid = i;
				}
				bt.inArea();
			} else {
				bt.outOfArea();
			}
		}
		return collid;
	}

	/**
	 * Takes over the other checker's array, pressed index and listener; the array reference is
	 * shared rather than copied.
	 */
	public void set(TouchChecker checker) {
		_buttons = checker._buttons;
		_downbutton = checker._downbutton;
		_listener = checker._listener;
	}

	public ClickListener getTouchListener() {
		return _listener;
	}

	public void setTouchListener(ClickListener listener) {
		_listener = listener;
	}

	public void drawing(GL10 gl) {
		for(int i=0;i<_buttons.length;i++){
			_buttons[i].drawing(gl);
		}
	}

}
