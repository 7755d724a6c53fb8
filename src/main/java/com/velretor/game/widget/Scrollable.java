/*
 * Scrolls content along one axis with finger drag, rubber-band overscroll and fling. onTouch turns
 * each event into a position along the scroll axis and passes it to enter (drag), exit (release)
 * and flip (fling). These either set _offset directly or start one of two animations: BackAnima
 * springs back out of an overscroll band and FlipAnima decelerates a fling. drawComponent advances
 * the running animation through updateStick each frame and hands the offset to the subclass's
 * drawContent. Touch, content changes and drawing take one shared lock, and all limits stay zero
 * until initContentSize or changeContent has run.
 */
package com.velretor.game.widget;

import android.util.FloatMath;
import android.view.MotionEvent;

import com.velretor.game.drawable.container.CombineDrawable;

import javax.microedition.khronos.opengles.GL10;

public abstract class Scrollable extends CombineDrawable{
	/**
	 * Drag distance, in touch units, that must be exceeded before a press becomes a scroll;
	 * smaller movements leave it a tap.
	 */
	private static final int MIN_TOUCH = 15;

	/**
	 * Values for _rtype and the min/max restrict fields. The INNER and OUTER kinds say which
	 * overscroll band (LayoutParam._maxInner or _maxOuter) applies at that end, and RESTRICT_FLIP
	 * marks a running fling.
	 */
	public static final int RESTRICT_NONE = 0x00;
	public static final int RESTRICT_TOP_INNER = 0x01;
	public static final int RESTRICT_BOTTOM_INNER = 0x02;
	public static final int RESTRICT_TOP_OUTER = 0x03;
	public static final int RESTRICT_BOTTOM_OUTER = 0x04;
	public static final int RESTRICT_FLIP_GENTLE = 0x05;
	public static final int RESTRICT_FLIP = 0x06;

	/**
	 * Length of the content along the scroll axis, set through initContentSize.
	 */
	protected float _contentRange;

	private VelocityTracker _tracker;
	private FlipAnima _flipanima;
	private BackAnima _anima;

	/**
	 * True from the first enter of a gesture until exit; while set, finger positions are measured
	 * against _touchDown.
	 */
	private boolean _keepTouch;
	/**
	 * _touchDown is the drag anchor, shifted by the dead zone and by limitTouchMove; _touchUp is
	 * the latest finger position; _offsetSnap is the offset that the finger's travel is added to.
	 */
	private float _touchDown;
	private float _touchUp;
	/**
	 * _touchMin/_touchMax bound _offset including the overscroll bands, while
	 * _balanceMin/_balanceMax bound where it may come to rest.
	 */
	private float _touchMin;
	private float _touchMax;
	protected boolean _countTouch;
	/**
	 * _begin and _end mark the visible scroll window inside the widget after prefix and suffix;
	 * _scrollRange is its length.
	 */
	protected float _begin;
	protected float _end;
	protected float _showRange;
	protected float _scrollRange;
	private float _offsetSnap;
	public int _rtype;
	private float _offset;

	/**
	 * Guards the scroll state shared by onTouch, changeContent, scrollTo and drawComponent.
	 */
	private Object _lock = new Object();

	protected LayoutParam _layoutparam;
	private int _minRestrict;
	private int _maxRestrict;

	private float _balanceMin;
	private float _balanceMax;
	protected boolean _horizontal;
	protected boolean _stickelement;

	/**
	 * Derives the scroll window from the layout. For example, a vertical widget 500 high with
	 * prefix 20 and suffix 80 gets _begin 20, _end 420 and _scrollRange 400.
	 */
	public Scrollable(LayoutParam param) {
		_layoutparam = param;
		_horizontal = param._horizontal;
		_width = param._width;
		_height = param._height;
		if (_horizontal) {
			_showRange = _width;
		} else {
			_showRange = _height;
		}
		_begin = param._prefix;
		_end = _showRange - param._suffix;
		_scrollRange = _end - _begin;
		_offset = 0;
		_anima = new BackAnima();
		_flipanima = new FlipAnima();

		_tracker = VelocityTracker.obtain();
	}

	/**
	 * Fills in sizes and margin only; orientation, prefix and suffix keep their field defaults
	 * (vertical, 0, 0).
	 */
	public static LayoutParam getLayoutParam(float width, float height,
			float ewidth, float eheight, float margin) {
		LayoutParam l = new LayoutParam();
		l._width = width;
		l._height = height;
		l._ewidth = ewidth;
		l._eheight = eheight;
		l._margin = margin;
		return l;
	}

	protected void initContentSize(float contextlen) {
		_contentRange = contextlen;
		initMoveRange();
	}

	/**
	 * Recomputes the limits for a new content length. During a drag, the current finger offset is
	 * re-clamped to the new limits. Otherwise any spring-back stops and startStick resettles the
	 * current offset, which starts a new spring-back if it now lies in an overscroll band.
	 */
	protected void changeContent(int size, float content) {
		synchronized (_lock) {
			initContentSize(content);

			if (_keepTouch) {
				limitTouchMove(_offsetSnap + _touchUp - _touchDown);
			} else {
				_rtype = RESTRICT_NONE;
				_anima.finish();
				startStick(_offset);
			}
		}
	}

	/**
	 * Advances the running animation by one frame. During a fling the position is clamped to the
	 * touch limits. On hitting a limit, or when the fling ends, startStick takes over and may
	 * begin a spring-back; _rtype drops to NONE only if the offset already rests inside the rest
	 * range.
	 */
	private void updateStick() {
		if (_rtype == RESTRICT_FLIP) {
			if (_flipanima.isFinished()) {
				int stat = startStick(_flipanima.getOffset());
				if (stat == RESTRICT_NONE) {
					_rtype = RESTRICT_NONE;
				}
			} else {
				float offset = _flipanima.getOffset();
				boolean invalide = limitTouchMove(offset);
				if (invalide) {
					int stat = startStick(_flipanima.getOffset());
					if (stat == RESTRICT_NONE) {
						_rtype = RESTRICT_NONE;
					}
				}
			}
		} else if (_rtype != RESTRICT_NONE) {
			if (!_anima.isFinished()) {
				// The spring distance decays to zero, and each case measures it away from the rest
				// limit at that end. TOP cases rest at 0; BOTTOM cases rest at _scrollRange -
				// _contentRange, written here as _end - _contentRange - _begin.
				float offset = _anima.getDistance();
				switch (_rtype) {
				case RESTRICT_TOP_INNER:
					_offset = (offset);
					break;
				case RESTRICT_BOTTOM_INNER:
					_offset = (_end - offset) - _contentRange - _begin;
					break;
				case RESTRICT_TOP_OUTER:
					_offset = (-offset);
					break;
				case RESTRICT_BOTTOM_OUTER:
					_offset = (_end + offset) - _contentRange
							- _begin;
					break;
				}
			} else {
				// Reached on the frame after getDistance returned 0, which already placed _offset
				// exactly on the rest limit.
				_rtype = RESTRICT_NONE;
			}
		}
	}

	public float getScroll() {
		return _offset;
	}

	/**
	 * Clamps the target to the touch limits, then lets startStick settle it, so a target inside an
	 * overscroll band springs back to the nearest rest limit.
	 */
	public void scrollTo(float offset) {
		if (offset < _touchMin) {
			offset = _touchMin;
		} else if (offset > _touchMax) {
			offset = _touchMax;
		}
		synchronized (_lock) {
			_rtype = RESTRICT_NONE;
			_anima.finish();
			startStick(offset);
		}
	}

	public boolean isScroll() {
		return _rtype != RESTRICT_NONE;
	}

	/**
	 * Bounds test in local coordinates; points exactly on an edge count as outside.
	 */
	private boolean isListTouched(float relx, float rely) {
		return (relx > 0 && relx < _width && rely > 0 && rely < _height);
	}

	/**
	 * Advances the animation and copies the offset under the lock, then draws with the copy
	 * outside the lock.
	 */
	@Override
	protected void drawComponent(GL10 gl) {
		float offset;
		synchronized (_lock) {
			updateStick();
			offset = _offset;
		}
		drawContent(gl, offset);
	}

	/**
	 * The first call of a gesture records the anchor and the current offset and cancels any
	 * spring-back. Later calls move the offset by the finger's travel from the anchor.
	 */
	private void enter(float touch) {
		if (_keepTouch) {

			_touchUp = touch;
			float gap = _touchUp - _touchDown;

			// movement within MIN_TOUCH is ignored until the drag starts counting
			if (!_countTouch) {
				if (Math.abs(gap) > MIN_TOUCH) {
					// The dead zone is taken out of the travel once, by shifting the anchor. A
					// press at 100 with the finger at 120 gives gap 5 and anchor 115, so later
					// moves track the finger one-to-one.
					if (gap > +MIN_TOUCH) {
						gap = (+gap) - MIN_TOUCH;
						_touchDown += MIN_TOUCH;
						_countTouch = true;
					} else if (gap < -MIN_TOUCH) {
						gap = (gap) + MIN_TOUCH;
						_touchDown -= MIN_TOUCH;
						_countTouch = true;
					}
				} else {
					gap = 0;
				}
			}
			float offset = _offsetSnap + gap;
			limitTouchMove(offset);
		} else {
			// Setting NONE also abandons a running fling, because updateStick stops reading
			// FlipAnima.
			_rtype = RESTRICT_NONE;

			_touchDown = touch;
			_touchUp = touch;
			_offsetSnap = _offset;
			_anima.finish();
			_countTouch = false;
			_keepTouch = true;
		}
	}

	/**
	 * Clamps an offset to the touch limits and returns true when it had to. On clamping, it sets
	 * _offsetSnap to the rest limit and puts _touchDown one band away from the finger. The next
	 * drag then yields exactly the touch limit again, and reversing leaves the limit at once
	 * instead of first undoing the excess travel.
	 */
	private boolean limitTouchMove(float offset) {
		boolean invalid;
		if (offset < _touchMin) {
			invalid = true;
			_offset = _touchMin;
			switch (_minRestrict) {
			case RESTRICT_BOTTOM_INNER:
				float in = _layoutparam.getMaxInOffset();
				_touchDown = _touchUp + in;
				break;
			case RESTRICT_TOP_OUTER:
				float out = _layoutparam.getMaxOutOffset();
				_touchDown = _touchUp + out;
				break;
			}
			_offsetSnap = _balanceMin;
		} else if (offset > _touchMax) {
			invalid = true;
			_offset = _touchMax;
			switch (_maxRestrict) {
			case RESTRICT_TOP_INNER:
				float in = _layoutparam.getMaxInOffset();
				_touchDown = _touchUp - in;
				break;
			case RESTRICT_BOTTOM_OUTER:
				float out = _layoutparam.getMaxOutOffset();
				_touchDown = _touchUp - out;
				break;
			}
			_offsetSnap = _balanceMax;
		} else {
			invalid = false;
			_offset = offset;
		}
		return invalid;
	}

	/**
	 * Ends a drag and hands the final offset to startStick. A release with no drag in progress
	 * changes nothing.
	 */
	private void exit(float touch) {
		if (_keepTouch) {
			_touchUp = touch;
			float gap = _touchUp - _touchDown;
			if (!_countTouch && Math.abs(gap) <= MIN_TOUCH) {
				gap = 0;
			}

			float offset = _offsetSnap + gap;
			startStick(offset);

			_keepTouch = false;
		}
	}

	/**
	 * Places an offset and starts a spring-back when it lies outside the rest range. Past a touch
	 * limit, the offset is pinned to that limit and revert is the full band. Between a touch limit
	 * and a rest limit, revert is the distance to the rest limit. Returns the restrict kind that
	 * was started, or RESTRICT_NONE when the offset is already at rest.
	 */
	private int startStick(float offset) {
		int restrictType = RESTRICT_NONE;
		float revert = 0;

		if (offset <= _touchMin) {
			restrictType = _minRestrict;
			_offset = _touchMin;
			switch (_minRestrict) {
			case RESTRICT_BOTTOM_INNER:
				revert = _layoutparam.getMaxInOffset();
				break;
			case RESTRICT_TOP_OUTER:
				revert = _layoutparam.getMaxOutOffset();
				break;
			}
		} else if (offset >= _touchMax) {
			restrictType = _maxRestrict;
			_offset = _touchMax;
			switch (_maxRestrict) {
			case RESTRICT_TOP_INNER:
				revert = _layoutparam.getMaxInOffset();
				break;
			case RESTRICT_BOTTOM_OUTER:
				revert = _layoutparam.getMaxOutOffset();
				break;
			}
		} else {
			if (offset < _balanceMin) {
				revert = _balanceMin - offset;
				restrictType = _minRestrict;
			} else if (offset > _balanceMax) {
				revert = offset - _balanceMax;
				restrictType = _maxRestrict;
			}
			_offset = offset;
		}
		if (restrictType != RESTRICT_NONE) {
			switch (restrictType) {
			case RESTRICT_TOP_INNER:
			case RESTRICT_BOTTOM_INNER:
				// The band size sets the scale of the spring curve, and the layout's duration is
				// the time a full band takes to return.
				_anima.start(revert, _layoutparam.getMaxInOffset(), _layoutparam._backinner);
				break;
			case RESTRICT_TOP_OUTER:
			case RESTRICT_BOTTOM_OUTER:
				_anima.start(revert, _layoutparam.getMaxOutOffset(), _layoutparam._backouter);
				break;
			}
			_rtype = restrictType;
		}

		return restrictType;
	}

	/**
	 * Starts a fling from the tracked velocity toward the touch limit in that direction. If a
	 * spring-back is running, the samples are only discarded. Vertical velocity is negated because
	 * content positions grow as y shrinks (see onTouch).
	 */
	private void flip(float touch) {
		if (_rtype == RESTRICT_NONE) {
			_tracker.computeCurrentVelocity(1000);
			float flipspeed;
			float flipend;
			if (_horizontal) {
				flipspeed = _tracker.getXVelocity();
			} else {
				flipspeed = -_tracker.getYVelocity();
			}
			if (flipspeed < 0) {
				flipend = _touchMin;
			} else {
				flipend = _touchMax;
			}
			if (_stickelement) {
				float end = _flipanima.getFlipEnd(_offset, flipend, flipspeed);
				
				// With element sticking, a fling that would stop inside the limits at a negative
				// offset is redirected to the nearest element boundary.
				if (end < _touchMax && end > _touchMin && end < 0) {
					float eleRange;
					if(_horizontal){
						eleRange = _layoutparam._ewidth;
					}else{
						eleRange = _layoutparam._eheight;
					}
					// Snaps to the nearest end where -end + margin is a whole number of pitches
					// (element size plus margin). With margin 10, element 90 and end -245: elef is
					// 2.55, stick is -45 and end becomes -290, exactly 3 pitches.
					float elef = (-end + _layoutparam._margin) / (_layoutparam._margin + eleRange);
					float stick = (elef - FloatMath.floor(0.5f + elef))
							* (_layoutparam._margin + eleRange);
					end += stick;
					if (end < _touchMin) {
						end = _touchMin;
					}
					// getStartSpeed gives the speed whose natural stopping distance equals the
					// remaining distance, so the fling comes to rest on the snapped end.
					_flipanima.start(_offset, end, _flipanima.getStartSpeed(end
							- _offset));
					_tracker.clear();
					_rtype = RESTRICT_FLIP;
					return;
				}
			}
			_flipanima.start(_offset, flipend, flipspeed);
			_tracker.clear();
			_rtype = RESTRICT_FLIP;
		} else {
			_tracker.clear();
		}
	}

	
	/**
	 * Converts the point to local coordinates and to a position along the content axis measured
	 * from _begin, with vertical positions counted from the bottom. Events outside the widget end
	 * any drag, fling it and are not consumed. Events inside are recorded for velocity and
	 * dispatched. The subclass receives the press and the content position under the finger
	 * (contentPos - _offset).
	 */
	public boolean onTouch(float x, float y, MotionEvent event) {
		x = toLocalX(x);
		y = toLocalY(y);
		float contentPos;
		if (_horizontal) {
			contentPos = x - _begin;
		} else {
			contentPos = _height - y - _begin;
		}
		boolean consume;
		synchronized (_lock) {
			if (!isListTouched(x, y)) {
				exit(contentPos);
				flip(contentPos);
				consume = false;
			} else {
				_tracker.addPoint(x, y, System.currentTimeMillis());

				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						enter(contentPos);
						if (_horizontal) {
							onContextTouch(y, contentPos - _offset, event.getAction());
						} else {
							onContextTouch(x, contentPos - _offset, event.getAction());
						}
						break;
					case MotionEvent.ACTION_MOVE:
						enter(contentPos);
						break;
					case MotionEvent.ACTION_UP:
						exit(contentPos);
						flip(contentPos);
						// A release is passed on as a tap only when the drag never left the dead
						// zone.
						if (!_countTouch) {
							if (_horizontal) {
								onContextTouch(y, contentPos - _offset, event.getAction());
							} else {
								onContextTouch(x, contentPos - _offset, event.getAction());
							}
						}
						break;
					case MotionEvent.ACTION_CANCEL:
						exit(contentPos);
						break;
				}
				consume = true;
			}
		}
		
		return consume;
	}

	/**
	 * Computes touch and rest limits from the content length and the two bands. Content longer
	 * than _scrollRange - in + out gets an inner band at the far end: with range 400, content 1000
	 * and bands 50/70, touchMin is -650 and rest is -600. Shorter content gets touchMin -70 and
	 * rest 0 (TOP_OUTER).
	 */
	private void initMoveRange() {
		float out = _layoutparam.getMaxOutOffset();
		float in = _layoutparam.getMaxInOffset();

		if (_contentRange > _scrollRange - in + out) {
			_touchMin = _scrollRange - in - _contentRange;
			_balanceMin = _touchMin + in;
			_minRestrict = RESTRICT_BOTTOM_INNER;
		} else {
			_touchMin = -out;
			_balanceMin = _touchMin + out;
			_minRestrict = RESTRICT_TOP_OUTER;
		}

		// The start end uses the inner band (touch 50, rest 0) unless this value falls strictly
		// between 0 and in. For example, content 430 gives touchMax 40 and rest -30, which equals
		// the rest limit at the other end.
		_touchMax = _scrollRange + out - _contentRange;
		if (_touchMax > 0 && _touchMax < in) {
			_balanceMax = _touchMax - out;
			_maxRestrict = RESTRICT_BOTTOM_OUTER;
		} else {
			_touchMax = in;
			_balanceMax = _touchMax - in;
			_maxRestrict = RESTRICT_TOP_INNER;
		}
	}

	/**
	 * Dumps the scroll state to standard output.
	 */
	public void printTest() {
		System.out.println("-------------------------------------");
		System.out.println("_begin:" + _begin);
		System.out.println("_end:" + _end);
		System.out.println("_showRange:" + _showRange);
		System.out.println("_contentRange:" + _contentRange);
		System.out.println();
		System.out.println("_touchDown:" + _touchDown);
		System.out.println("_touchUp:" + _touchUp);
		System.out.println("_touchMin:" + _touchMin);
		System.out.println("_touchMax:" + _touchMax);
		System.out.println("_minRestrict:" + getRestrict(_minRestrict));
		System.out.println("_maxRestrict:" + getRestrict(_maxRestrict));
		System.out.println("_rtype:" + _rtype);
		System.out.println();
		System.out.println("_keepTouch:" + _keepTouch);
		System.out.println("_offset:" + _offset);
		System.out.println("_offsetSnap:" + _offsetSnap);
		System.out.println();
	}

	/**
	 * Name used by printTest; returns null for any value other than the five listed.
	 */
	private String getRestrict(int type) {
		switch (type) {
		case RESTRICT_NONE:
			return "NONE";
		case RESTRICT_TOP_INNER:
			return "TOP_INNER";
		case RESTRICT_BOTTOM_INNER:
			return "BOTTOM_INNER";
		case RESTRICT_TOP_OUTER:
			return "TOP_OUTER";
		case RESTRICT_BOTTOM_OUTER:
			return "BOTTOM_OUTER";
		}
		return null;
	}	

	/***
	 * 
	 * @param drawableY
	 *            local touch coordinate across the scroll direction
	 * @param offset
	 *            touch position along the content
	 * @param action
	 *            motion event action
	 */
	protected abstract void onContextTouch(float drawableY, float offset, int action);

	/**
	 * Receives the offset computed under the lock for this frame.
	 */
	protected abstract void drawContent(GL10 gl, float offset);
	
	public boolean isStickelement() {
		return _stickelement;
	}

	/**
	 * Read only when a fling starts, so it affects later flings only.
	 */
	public void setStickelement(boolean _stickelement) {
		this._stickelement = _stickelement;
	}

	/**
	 * Widget and element sizes, margin (used for snapping), prefix and suffix along the scroll
	 * axis, the two overscroll bands, and their spring-back durations in milliseconds.
	 */
	public static class LayoutParam {
		public float _width;
		public float _height;
		public float _ewidth;
		public float _eheight;
		public float _margin;
		public float _eleAlinex;
		public float _eleAliney;
		public float _aline = 0.5f;
		public float _prefix;
		public float _suffix;
		public float _maxInner = 50f;
		public float _maxOuter = 70f;
		public long _backinner = 500;
		public long _backouter = 400;
		public boolean _horizontal;

		public float getMaxInOffset() {
			return _maxInner;
		}

		public float getMaxOutOffset() {
			return _maxOuter;
		}
	}

	/**
	 * Spring-back whose displacement falls with the square of the fraction of time remaining.
	 * start shortens the run to sqrt(revert/distance) of the full time so the curve begins at
	 * revert. For example, revert 12.5 in a 50 band over 500 ms runs 250 ms, with getDistance
	 * returning 12.5 at once and 0 when time is up.
	 */
	private class BackAnima {
		public boolean _finish;
		public float _distance;
		public float _animatime;
		public long _endtime;

		public float getDistance() {
			long current = System.currentTimeMillis();
			if (_endtime <= current) {
				_finish = true;
				return 0;
			}
			long timeremain = _endtime - current;
			float offset = timeremain / _animatime;
			return offset * offset * _distance;
		}

		public void finish() {
			_finish = true;
		}

		public void start(float revert, float distance, long time) {
			_finish = false;
			_animatime = time;
			_distance = distance;
			// A revert larger than the band starts the curve from the full band over the full
			// time.
			if (revert > distance) {
				_endtime = System.currentTimeMillis() + time;
			} else {
				_endtime = System.currentTimeMillis()
						+ (long) FloatMath.floor(FloatMath.sqrt((revert / distance)) * time);
			}
		}

		public boolean isFinished() {
			return _finish;
		}

	}

	/**
	 * Fling with constant deceleration _acc per second: from speed v it would stop after v/_acc
	 * seconds, having covered v²/(2·_acc).
	 */
	private class FlipAnima {
		private boolean _finish;
		private long _stoptime;
		private float _dccEnd;
		private long _dccEndTime;
		private float _end;
		private float _acc = 300;
		private boolean _tomin;

		/**
		 * Computes the natural stop _dccEnd and the time it is reached. If that overshoots end,
		 * the motion is cut off as it reaches end. With speed 600 (2 s, 600 units), a fling from 0
		 * toward -500 stops after about 2 - sqrt(2·300·100)/300 ≈ 1.18 s. Otherwise it stops at
		 * its natural end.
		 */
		public void start(float current, float end, float speed) {
			if (speed < 0) {
				speed = -speed;
			}
			float time = speed / _acc;
			float maxdis = (speed * time / 2);
			_tomin = current > end;
			float dis = Math.abs(current - end);
			long currentime = System.currentTimeMillis();
			_dccEndTime = (long) (time * 1000) + currentime;
			_dccEnd = _tomin ? current - maxdis : current + maxdis;
			if (maxdis > dis) {
				float t1 = FloatMath.sqrt(((maxdis - dis) * 2 * _acc))
						/ _acc;
				_stoptime = _dccEndTime - (long) (t1 * 1000);
				_end = end;
			} else {
				_stoptime = _dccEndTime;
				_end = _tomin ? current - maxdis : current + maxdis;
			}
			_finish = false;
		}
		
		/**
		 * Same arithmetic as start without changing state: returns the offset where a fling would
		 * stop.
		 */
		public float getFlipEnd(float current, float end, float speed) {
			if (speed < 0) {
				speed = -speed;
			}
			float time = speed / _acc;
			float maxdis = (speed * time / 2);
			float dis = Math.abs(current - end);
			float flipend;
			if (maxdis > dis) {
				flipend = end;
			} else {
				if(current > end){
					flipend = current - maxdis;
				}else{
					flipend = current + maxdis;
				}
			}
			return flipend;
		}
		public float getStartSpeed(float offset) {
			float speed;
			if (offset < 0) {
				speed = -FloatMath.sqrt(-offset * 2 * _acc);
			} else {
				speed = FloatMath.sqrt(offset * 2 * _acc);
			}
			return speed;
		}

		/**
		 * Position from the time t left until the natural stop: _dccEnd, less the distance
		 * acc·t²/2 still to cover. After the stop time it reports _end and marks itself finished.
		 */
		public float getOffset() {
			long current = System.currentTimeMillis();
			if (current <= _stoptime && current <= _dccEndTime) {
				float t = (_dccEndTime - current) / 1000f;
				float dis = _acc * t * t / 2;
				return _tomin ? _dccEnd + dis : _dccEnd - dis;
			} else {
				_finish = true;
				return _end;
			}
		}

		public boolean isFinished() {
			return _finish;
		}

	}
}
