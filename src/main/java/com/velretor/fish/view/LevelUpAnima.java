/*
 * Shows a level-up banner that stacks a title frame above a shell icon with its count, rising
 * while it fades in, holding, then fading out. restart() sets the count, position and alpha and
 * starts the animation. update() then advances a small state machine by the context stride each
 * frame. drawing() renders only while the state is below FINISH. isFinish() reports completion
 * once and then drops back to NONE.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class LevelUpAnima extends CombineDrawable implements
		ISprite<GameContext> {
	/**
	 * The order of these values matters: update() and drawing() treat every state below FINISH
	 * (ENLARGE, KEEP, ENSINK) as active, and FINISH and NONE as idle.
	 */
	private static final int NONE = 4;
	private static final int FINISH = 3;
	private static final int ENSINK = 2;
	private static final int KEEP = 1;
	private static final int ENLARGE = 0;
	private static final float ALPHA_SPEED1 = 0.1f;
	private static final float ALPHA_SPEED2 = 0.9f;
	public static final int LEVEL_UP_SHELLS = 3;
	private static final float MOVE_SPEED = 2.5f;
	/**
	 * Hold time in stride units, counted down by the stride each frame in the KEEP state.
	 */
	private static final float KEEP_TIME = 22f;
	private static final float MARGIN_VERTICAL = 5f;
	private static final float MARGIN_SHELL = 5f;
	private Frame _shell;
	private NumberFrames _shellnum;
	private Frame _cong;
	private int _shells;
	private int _state;
	private float _keep;

	public LevelUpAnima(GameContext cx) {
		_cong = cx.createFrame(360);
		_shell = cx.createFrame(552);
		_shellnum = new NumberFrames(cx.getTexture(551), 0f, 15);
		_shellnum.setPrefix(10);
		_shellnum.setNumber(0);
		_state = NONE;
		layout();
	}

	/**
	 * Centers the whole group on the origin. The shell row is the icon width plus 5 plus the
	 * number width, and the total height is the title height plus 5 plus the shell height. The row
	 * starts at -rowWidth/2 on the bottom edge, the number sits right of the icon and is
	 * vertically centered, and the title is top-centered at +height/2.
	 */
	public void layout() {
		float shellwidth = _shell.getWidth() + MARGIN_SHELL
				+ _shellnum.getWidth();
		float shellheight = _shell.getHeight();
		_width = _cong.getWidth();
		_height = _cong.getHeight() + MARGIN_VERTICAL + shellheight;
		_shell.setPosition(-shellwidth * .5f, -_height * .5f);
		LayoutUtil.layout(_shellnum, .0f, .5f, _shell, 1f, .5f);
		LayoutUtil.layoutTo(_cong, .5f, 1f, .0f, _height * .5f);
		_centerx = _width * .5f;
		_centery = _height * .5f;
	}

	/**
	 * The banner starts 40 units low and fully transparent. layout() runs again because the number
	 * width can change with the new count.
	 */
	public void restart() {
		_shellnum.setNumber(LEVEL_UP_SHELLS);
		_alpha = .0f;
		_shells = LEVEL_UP_SHELLS;
		_state = ENLARGE;
		_x = .0f;
		_y = -40.0f;
		layout();
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_cong.drawing(gl);
		_shell.drawing(gl);
		_shellnum.drawing(gl);
	}

	/**
	 * With a stride of 1, alpha rises by 0.1 per frame, so the banner is opaque after about 10
	 * frames. It then holds for 22 frames and fades at 0.9 per frame, which takes about 2 frames,
	 * all while moving up 2.5 per frame.
	 */
	public void update(GameContext cx) {
		if (_state < FINISH) {
			// 向上移动
			float stride = cx.getStride();
			_y += MOVE_SPEED * stride;
			switch (_state) {
			case ENLARGE:
				// 透明度增加
				float alpha = _alpha + ALPHA_SPEED1 * stride;
				if (alpha >= 1.0f) {
					_alpha = 1.0f;
					_state = KEEP;
					_keep = KEEP_TIME;
				} else
					_alpha = alpha;
				break;
			case KEEP:
				_keep -= stride;
				if (_keep <= 0f) {
					// 计算溢出的时间
					stride = -_keep;
					_state = ENSINK;
				} else
					break;
			case ENSINK:
				// 透明度降低
				alpha = _alpha - ALPHA_SPEED2 * stride;
				if (alpha <= .0f) {
					_alpha = .0f;
					_state = FINISH;
				} else
					_alpha = alpha;
				break;
			}
		}
	}

	public void none() {
		_state = NONE;
	}

	/**
	 * All four color channels are scaled by alpha, which fades textures drawn with premultiplied
	 * alpha. The color is reset to white afterwards so later draws are not tinted.
	 */
	public void drawing(GL10 gl) {
		if (_state < FINISH) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, _z);
			if (_degree != .0f)
				gl.glRotatef(_degree, .0f, .0f, 1f);
			if (_scalex != 1f || _scaley != 1f)
				gl.glScalef(_scalex, _scaley, 1f);
			gl.glTranslatef(_offsetx, _offsety, .0f);
			if (_alpha < 1f) {
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
				drawComponent(gl);
				gl.glColor4f(1f, 1f, 1f, 1f);
			} else
				drawComponent(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * The read consumes the result: a true return moves the state to NONE, so a second call
	 * returns false.
	 */
	public boolean isFinish() {
		boolean b = false;
		if (_state == FINISH) {
			b = true;
		}
		if (b)
			_state = NONE;
		return b;
	}

	public int getShells() {
		return _shells;
	}
}
