/*
 * Shows a diary screen that pages through day records from the game's DataProvider and can share a
 * screenshot of itself. Clicks only record requests. A navigation click sets `_nextIndex`, which
 * update turns into a provider call and a new DataDrawable. A share click sets a flag that render
 * acts on after drawing, reading the pixels where the GL object is at hand. onChange lays out the
 * controls relative to the fitted background, and onResume jumps to the last day.
 */
package com.velretor.fish.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.velretor.fish.GameContext;
import com.velretor.fish.diary.Data;
import com.velretor.fish.diary.DataDrawable;
import com.velretor.fish.diary.DataProvider;
import com.velretor.fish.diary.DataRender;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.game.GameSettings;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.utils.PicData;
import com.velretor.game.utils.SnapUtil;
import com.velretor.game.widget.TouchChecker;
import com.moreexchange.util.ShareUtil;

import java.io.File;
import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

public class DiaryAdapter extends AbstractMenu implements ITextId,
		TouchChecker.ClickListener {

	/**
	 * Click ids given to the buttons; no button here uses BUTTON_TODAY, but buttonClick still maps
	 * it to the last day.
	 */
	private static final int BUTTON_SHARE = 4;
	private static final int BUTTON_NEXT_DAY = 3;
	private static final int BUTTON_PRE_DAY = 2;
	private static final int BUTTON_TODAY = 1;
	private static final int BUTTON_CLOSE = 0;

	private Button _previousDay, _nextDay, _closeBt;
	private Frame _seaMaiden;
	private PlainText _date;

	private DataDrawable _dataDrawable;

	private DataProvider _provider;
	/**
	 * Pending navigation: -1 previous, 1 next, 2 last day, 0 none. buttonClick writes it and
	 * update serves and clears it.
	 */
	private int _nextIndex;
	private Frame _background;
	private DataRender _render;
	private ColorFrame _cftest;
	private Button _shareButton;

	/**
	 * Both flags are volatile, so writes from buttonClick are seen by render. `_share` asks for a
	 * snapshot, and `_issharing` refuses new requests while one is being taken.
	 */
	private volatile boolean _share;
	private volatile boolean _issharing;

	public DiaryAdapter(GameContext context) {
		super(context, 10);
		_provider = context.getDataProvider();
		_render = new DataRender(context);
		_background = context.createFrame(156);
		_previousDay = new Button(context.getTexture(151),
				context.getTexture(152),
				BUTTON_PRE_DAY);
		_previousDay.setTouchPadding(15);
		_nextDay = new Button(context.getTexture(151),
				context.getTexture(152),
				BUTTON_NEXT_DAY);
		// Mirrors the previous-day arrow texture so it points the other way.
		_nextDay.setScale(-1, 1);
		_nextDay.setTouchPadding(15);
		_closeBt = new Button(context.getTexture(186),
				context.getTexture(187),
				BUTTON_CLOSE);
		_closeBt.alineCenter();
		_closeBt.setTouchPadding(15);
		_date = _context.createText(0);
		_date.setAline(.5f, .5f);
		_seaMaiden = context.createFrame(155);
		_seaMaiden.alineCenter();
		_shareButton = new Button(context.getTexture(153),
				context.getTexture(154),
				BUTTON_SHARE);

		registButtons(new Button[] { _previousDay, _nextDay, _closeBt, _shareButton });
		onChange(context.getWidth(), context.getHeight());
	}

	@Override
	public void onChange(float width, float height) {
		_context.fitScreen(_background);
		_context.alineScreenCenter(_background);
		float scalex = _background.getScalex();
		// Only a shrunk background narrows the record layout; for example, scale .8 gives width
		// 184. At scale 1 or above, the render keeps its own layout.
		if (scalex < 1) {
			_render.layout(0, 20, 230 * scalex, 30);
		}
		LayoutUtil.layoutTo(_previousDay, 0, 0, _background,
				20.5f, 410);
		// The date and the next arrow are placed from the world point at proportions (1, .5) of
		// the previous arrow: the date is centered 60 to the right and the next arrow 120 to the
		// right.
		float x = _previousDay.toWorldX_p(1);
		float y = _previousDay.toWorldY_p(.5f);
		_date.setPosition(x + 60, y);
		LayoutUtil.layoutTo(_nextDay, 1, .5f, x + 120, y);
		LayoutUtil.layoutTo(_closeBt, .5f, .5f, _background, 765, 451);
		LayoutUtil.layoutTo(_shareButton, .5f, .5f, _background, 400, 59.5f);
		LayoutUtil.layoutTo(_seaMaiden, .5f, .5f, _background, 704, 202);
	}

	private static final float TOP_LINE = 410;

	@Override
	public void render(GL10 gl) {
		_background.drawing(gl);
		_previousDay.drawing(gl);
		_date.drawing(gl);
		_nextDay.drawing(gl);
		_closeBt.drawing(gl);
		_shareButton.drawing(gl);
		if (_dataDrawable != null) {
			_dataDrawable.drawing(gl);
		}
		_seaMaiden.drawing(gl);
		// The snapshot comes after everything is drawn, so the image shows this frame. Both flags
		// are cleared whether or not saving worked.
		if (_share) {
			_issharing = true;
			String wholepath = drawSnap(gl, "/fishgame/fish_sharediary.png");
			if (wholepath != null)
				ShareUtil.share(((Activity) _context.getContext()), wholepath);
			_issharing = false;
			_share = false;
		}
	}

	private String drawSnap(GL10 gl, String path) {
		// Reads the whole display in pixels, from the lower-left corner as GL orders rows, as RGBA
		// bytes into the PicData buffer.
		int width = GameSettings._displayMetrics.widthPixels;
		int height = GameSettings._displayMetrics.heightPixels;
		String wholepath = null;
		PicData pic = new PicData(width, height);
		/*
		 * Read the pixels in OpenGL to a buffer that is set to appropriate
		 * width and height.
		 */
		gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
				GL10.GL_UNSIGNED_BYTE, pic.getBuffer());

		try {
			File dest = new File(Environment.getExternalStorageDirectory(),
					path);
			// On an IOException the trace is printed and null is returned, so render skips
			// sharing.
			SnapUtil.saveBitmap(pic.toBitmap(), Bitmap.CompressFormat.PNG, dest);
			wholepath = dest.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return wholepath;
	}

	@Override
	public void buttonClick(AbstractButton button) {
		_context.playSound(1);
		switch (button.getId()) {
		case BUTTON_CLOSE:
			_context.getController().showCover();
			break;
		case BUTTON_TODAY:
			_nextIndex = 2;
			break;
		case BUTTON_PRE_DAY:
			_nextIndex = -1;
			break;
		case BUTTON_NEXT_DAY:
			_nextIndex = 1;
			break;
		case BUTTON_SHARE:
			if (!_issharing) {
				_share = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		_context.cleanText();
		// Each resume starts on the most recent day.
		Data data = _provider.lastDay();
		dataChanged(data);
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void update(GameContext gameContext) {
		// At most one pending request is served per update; a null from the provider leaves the
		// current page on screen.
		Data data = null;
		switch (_nextIndex) {
		case -1:
			data = _provider.previousDay();
			break;
		case 1:
			data = _provider.nextDay();
			break;
		case 2:
			data = _provider.lastDay();
			break;
		default:
			break;
		}
		// A request ends here even when it finds no day.
		_nextIndex = 0;
		if (data != null) {
			dataChanged(data);
		}
	}

	private void dataChanged(Data data) {
		String dstr = data.getData();
		_date.setText(dstr);
		// The drawable is rebuilt for each shown day and placed with anchor (0, 1) at background
		// point (147.5, 357).
		_dataDrawable = _render.wrapRecord(data);
		LayoutUtil.layoutTo(_dataDrawable, 0,
				1, _background, 147.5f, 357);
	}

}
