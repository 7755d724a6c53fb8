/*
 * Shows a panel with share, save and close buttons over the wrapped inner adapter. A click only
 * records an intent; render acts on it later, because reading pixels needs the GL10 that render
 * receives. Render draws the inner adapter first and captures the screen before drawing the panel,
 * so the saved image shows the game without the panel. A successful capture writes a PNG to
 * external storage, hands its path to ShareUtil when sharing, and resumes the game.
 */
package com.velretor.fish.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.GameSettings;
import com.velretor.game.IGameAdapter;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.MultiFrames;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.ui.MusicButton;
import com.velretor.game.utils.PicData;
import com.velretor.game.utils.SnapUtil;
import com.moreexchange.util.ShareUtil;

import java.io.File;
import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

public class ShareAdapter extends AdapterWrapper<GameContext> implements MusicButton.StateChangeListener{
	
	public static final int BUTTON_SHARE = 0;
	public static final int BUTTON_SAVE = 1;
	public static final int BUTTON_CLOSE = 2;
	
	public static final int INTENT_NONE = -1;
	public static final int INTENT_SHARE = 0;
	public static final int INTENT_SAVE = 1;
	private int _intent;
	private Frame _background;
	private MultiFrames _desFrame;
	private Button _close;
	
	private Button _btShare;
	
	private Button _btSave;
	
	public ShareAdapter(GameContext context, AdapterWrapper.AdapterCallBack<GameContext> callback) {
		super(context, 13, callback);
		_background = context.createFrame(558);
		_desFrame = new MultiFrames(context.getTextures(544, 3));
		
		_btShare = new Button(context.getTexture(542), context.getTexture(543), BUTTON_SHARE);
		_btShare.setTouchPadding(6f);
		
		_btSave = new Button(context.getTexture(540), context.getTexture(541), BUTTON_SAVE);
		_btSave.setTouchPadding(6f);
		_close = new Button(context.getTexture(186),context.getTexture(187), BUTTON_CLOSE);
		_close.setTouchPadding(15f);
		
		registButtons(new Button[]{_btShare, _btSave, _close});
		_intent = INTENT_NONE;
		// Lays the buttons out once at construction; later layout changes arrive through onChange.
		onChange(context.getWidth(),context.getHeight());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears any intent left from a previous visit so reopening does not capture at once.
		_intent = INTENT_NONE;
	}
	
	@Override
	public void buttonClick(AbstractButton btn) {
		switch (btn.getId()) {
		case BUTTON_SHARE:
			_intent = INTENT_SHARE;
			break;
		case BUTTON_SAVE:
			_intent = INTENT_SAVE;
			break;
		case BUTTON_CLOSE:
			_context.getController().resumeGame();
			break;
		default:
			break;
		}
	}

	@Override
	public void onChange(float width, float height) {
		_context.alineScreenCenter(_background, 0, 20);
		// These positions are relative to the background, since the buttons are drawn between its
		// startWith and endWith and touches are converted to its local coordinates.
		_btSave.setPosition(99, 68);
		_btShare.setPosition(386, 68);
		_close.setPosition(592, 349);
	}
	
	@Override
	public void render(GL10 gl) {
		IGameAdapter<GameContext> inner = _inner;
		if(inner != null){
			inner.render(gl);
		}
		boolean needExit = false;
		
		String path;
		switch (_intent) {
		case INTENT_SHARE:
			// Runs after inner.render and before the panel is drawn, so the capture holds only the
			// game frame.
			final String wholepath = drawSnap(gl, "/fishgame/fish_sharetemp.png");
			_intent = INTENT_NONE;
			if(wholepath != null){
				ShareUtil.share((Activity)_context.getContext(), wholepath);
				needExit = true;
			}
			break;
		case INTENT_SAVE:
			path = drawSnap(gl, "/fishgame/fish_snap.png");
			// The intent is cleared after one attempt, so a failed capture is not retried every frame.
			_intent = INTENT_NONE;
			if(path != null){
				needExit = true;
			}
			break;

		default:
			break;
		}
		
		_background.startWith(gl);
		_background.drawWith(gl);
		_desFrame.drawing(gl);
		_close.drawing(gl);
		_btShare.drawing(gl);
		_btSave.drawing(gl);
		_background.endWith(gl);
		if(needExit){
			// Resumes only after the panel has been drawn for this frame.
			_context.getController().resumeGame();
		}
		countDraw();
	}
	
	/**
	 * @return 文件的完整路径
	 */
	private String drawSnap(GL10 gl, String path){
		// Reads a full-display RGBA frame into a PicData buffer, converts it to a bitmap and
		// writes it as PNG under the external storage directory; returns the absolute path, or
		// null when the write throws IOException.
		String result = null;
		final int width = GameSettings._displayMetrics.widthPixels;
		final int height = GameSettings._displayMetrics.heightPixels;
		final PicData pic = new PicData(width, height);
		gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pic.getBuffer());
		try {
			final File sd = new File(Environment.getExternalStorageDirectory(), path);
			SnapUtil.saveBitmap(pic.toBitmap(), Bitmap.CompressFormat.PNG, sd);
			result = sd.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		// Converts to background-local coordinates so the hit tests match the positions set in
		// onChange.
		return super.onTouch(_background.toLocalX(x), _background.toLocalY(y), event);
	}
	
	public void init(){
		_firstdraw = true;
	}
	
	@Override
	public void onStatusChange(boolean showVol) {
		_context.setSoundPreffer(showVol);
	}
}
