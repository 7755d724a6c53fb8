/*
 * Shows a reward notice, a coin or shell icon with "+number", that slides in, stays, and slides
 * out. show() sets the content and starts the slide-in. update moves SHOW to KEEP when the
 * animation reports shown, counts down the keep time, and moves HIDE to FINISH when hidden. KEEP
 * does not end on its own: the caller polls hasShow and calls hide, or calls gone to drop the tip
 * at once.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.task.FishTask;
import com.velretor.fish.ui.anima.commons.AccDccAnima;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.model.ISprite;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * 完成任务，获得的奖励通知
 */
public class TaskFinishTip extends CombineDrawable implements ITextId,
		ISprite<GameContext> {
	/**
	 * Slide distance handed to AccDccAnima.
	 */
	private static final float OFFSETY = 80;
	public static final int STATUS_SHOW = 0;
	public static final int STATUS_KEEP = 1;
	public static final int STATUS_HIDE = 2;
	public static final int STATUS_FINISH = 3;
	private Frame _bg;
	private PlainText _PlainText;
	private FishTask _task;
	private Frame _icon;
	private int _bonusshell;
	private int _bonuscoin;
	private int _state;
	private float _keeptime;
	private AccDccAnima _anima; // 下移动画
	private boolean _requestlayout;
	private boolean _isCoins;

	public TaskFinishTip(GameContext context) {
		_bg = context.createFrame(626);
		_PlainText = context.createText(1);
		_PlainText.setAline(0, 0.5f);
		_icon = context.createFrame(555);
		_anima = new AccDccAnima(0.6f, OFFSETY, 2);
		_width = _bg.getWidth();
		_height = _bg.getHeight();
	}

	@Override
	protected void drawComponent(GL10 gl) {
		if(_state < TaskFinishTip.STATUS_FINISH){
			// Loading the text needs the GL handle, so the layout requested by show runs here on
			// the first draw, before the icon and text are placed.
			if (_requestlayout) {
				_PlainText.load(gl);
				layout();
				_requestlayout = false;
			}
			if(_state == TaskFinishTip.STATUS_KEEP){
				_bg.drawing(gl);
				_icon.drawing(gl);
				_PlainText.drawing(gl);
			}else{
				// In SHOW and HIDE the whole tip is shifted up by the animation offset; in KEEP it
				// is drawn in place.
				gl.glPushMatrix();
				float offsety = -_anima.getOffset();
				gl.glTranslatef(0, offsety, 0);
				_bg.drawing(gl);
				_icon.drawing(gl);
				_PlainText.drawing(gl);
				gl.glPopMatrix();
			}
		}
	}

	private void layout() {
		_icon.setPosition(268, 57);
		// The text starts at the icon's right edge and is centred on it vertically.
		_PlainText.setPosition(_icon.toWorldX_p(1), _icon.toWorldY_p(0.5f));
	}

	@Override
	public void update(GameContext context) {
		switch(_state){
		case STATUS_SHOW:
			_anima.update(context.getStride());
			if(_anima.isShow()){
				_state = STATUS_KEEP;
			}
			break;
		case STATUS_KEEP:
			// Keep time is in stride units and show sets it to 30; with a stride of 1, hasShow
			// turns true after 31 updates.
			_keeptime -= context.getStride();
			break;
		case STATUS_HIDE:
			_anima.update(context.getStride());
			if(_anima.isHidden()){
				_state = STATUS_FINISH;
			}
			break;
		}
	}

	/**
	 * 停留时间已经停够
	 */
	public boolean hasShow() {
		return _keeptime < 0;
	}

	public void hide() {
		_state = STATUS_HIDE;
		_anima.hide();
		// Zero is not below zero, so hasShow stays false after hiding.
		_keeptime = 0;
	}

	public void show(GameContext context, int number, boolean iscoins) {
		// Coins use texture 554, and anything else uses 555. Only the matching bonus field is
		// updated; the other keeps its last value.
		if(iscoins){
			_bonuscoin = number;
			Texture t = context.getTexture(554);
			_icon.resetTexture(t);
			_icon.alineCenter();
		} else {
			_bonusshell = number;
			Texture t = context.getTexture(555);
			_icon.resetTexture(t);
			_icon.alineCenter();
		}
		_isCoins = iscoins;
		_PlainText.setText("+" + number);
		_requestlayout = true;
		_state = STATUS_SHOW;
		_keeptime = 30;
		_anima.show();
	}

	public boolean isFinish() {
		return _state == STATUS_FINISH;
	}

	public void setTask(FishTask task) {
		_task = task;
	}

	public FishTask getTask() {
		return _task;
	}

	public void gone() {
		_state = STATUS_FINISH;
	}

	public boolean isCoins() {
		return _isCoins;
	}
	
	/**
	 * icon的世界坐标
	 */
	public float getIconX(){
		// Tip position plus the icon's local position.
		return _x + _icon._x;
	}
	
	public float getIconY(){
		return _y + _icon._y;
	}

	public int getCoins() {
		return _bonuscoin;
	}
	
	public int getShells(){
		return _bonusshell;
	}
}
