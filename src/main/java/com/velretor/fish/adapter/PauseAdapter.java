/*
 * Pause overlay that draws the inner adapter under a translucent mask, then a background and three
 * buttons. The buttons are drawn rotated by a few degrees about an offset point, and touches are
 * rotated back by the same angle so hit tests match what is drawn. The music button keeps the
 * sound preference in sync, and the callback gets event 1 on the first frame after init.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.ui.MusicButton;
import com.velretor.game.utils.Matrix2;

import javax.microedition.khronos.opengles.GL10;

public class PauseAdapter extends AdapterWrapper<GameContext> implements MusicButton.StateChangeListener {

	private Frame _pausebg;

	private ColorFrame _mask;

	private float[] _matirx;

	private Button _continuebt;

	private Button _menubt;

	private MusicButton _musicbt;

	private float _btoffsetx, _btoffsety;

	private float[] _temp;

	/**
	 * The same angle drives the draw rotation and its inverse touch matrix; changing it keeps the
	 * two consistent.
	 */
	private float _degree = 7;

	public PauseAdapter(GameContext context, AdapterCallBack<GameContext> callback) {

		super(context, 2, callback);

		_btoffsetx = 181;
		_btoffsety = 37;

		_pausebg = context.createFrame(409);
		context.alineScreen(_pausebg, 0.5f, 0.5f, 0.5f, 0.5f);
		_btoffsetx = _pausebg.toWorldX_p(0) + 131;
		_btoffsety = _pausebg.toWorldY_p(0) + 66;
		// 0x33000000 is black at low alpha in ARGB, which dims the inner adapter's frame.
		_mask = new ColorFrame(context.getWidth(), context.getHeight(), 0x33000000);
		_mask.alineCenter();
		_continuebt = new Button(context.getTexture(121), context.getTexture(120), 3);
		_menubt = new Button(context.getTexture(383), context.getTexture(382), 2);
		_musicbt = new MusicButton(context.getTexture(387), context.getTexture(388), _context.getSoundPreffer(), this);
		LayoutUtil.layout(_continuebt, 0, 0, _menubt, 0, 1);
		LayoutUtil.layout(_musicbt, 0, 0, _continuebt, 1, 0);

		registButtons(new Button[] { _continuebt, _menubt, _musicbt });

		_matirx = Matrix2.getRotateMatrixD(-_degree);
		_temp = new float[4];
	}

	@Override
	public void onResume() {
		super.onResume();
		_musicbt.setOn(_context.getSoundPreffer());
	}

	@Override
	public void buttonClick(AbstractButton button) {
		// Clicks on id 1 are ignored; every other id goes to the base handling.
		switch (button.getId()) {
			case 1:
				break;
			default:
				super.buttonClick(button);
				break;
		}
	}

	@Override
	public void onChange(float width, float height) {
		_mask.setSize(_context.getWidth(), _context.getHeight());
		_mask.alineCenter();
	}

	@Override
	public void render(GL10 gl) {
		if (_inner != null) {
			_inner.render(gl);
		}
		_mask.drawing(gl);
		_pausebg.drawing(gl);
		gl.glPushMatrix();
		gl.glTranslatef(_btoffsetx, _btoffsety, 0);
		gl.glRotatef(_degree, 0, 0, 1);
		drawButtons(gl);
		gl.glPopMatrix();
		// The first frame after init fires event 1 once, then the flag stays clear until init runs
		// again.
		if (_firstdraw) {
			_firstdraw = false;
			_callback.onEvent(this, 1);
		}
		// 调用统计
		countDraw();
	}

	/**
	 * Moves the touch to the rotation origin and multiplies by the -7 degree matrix; the product
	 * lands in _temp[2] and _temp[3], which are the coordinates the buttons are tested with.
	 */
	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		_temp[0] = x - _btoffsetx;
		_temp[1] = y - _btoffsety;
		Matrix2.multip(_temp, _matirx, _temp, 2);
		return super.onTouch(_temp[2], _temp[3], event);
	}

	public void init() {
		_firstdraw = true;
	}

	@Override
	public void onStatusChange(boolean on) {
		_context.setSoundPreffer(on);
	}
}
