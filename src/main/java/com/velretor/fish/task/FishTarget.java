/*
 * Base for one goal inside a FishTask: it tracks current against target progress, receives game
 * events through empty hooks that subclasses override, and draws its own content plus a progress
 * text. save writes current then target, and init reads them back in that order before any
 * subclass fields. setTask must be called before any hook that marks the task dirty.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.view.Net;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class FishTarget extends CombineDrawable implements ITextId {

	protected FishTask _task;
	protected int _target;
	protected int _current;
	protected int _type;
	protected PlainText _text1;
	protected PlainText _text2;
	protected PlainText _progress;
	protected boolean _dirty;

	public FishTarget(GameContext engine, int target) {
		_progress = engine.createText(9);
		_progress.setAline(1, 0.5f);
		_target = target;
		_dirty = true;
	}

	public FishTarget(GameContext engine) {
		_progress = engine.createText(9);
		_progress.setAline(1, 0.5f);
		_dirty = true;
	}

	public void init(GameContext engine, ArrayList<String> fields) {
		_current = Integer.parseInt(fields.remove(0));
		_target = Integer.parseInt(fields.remove(0));

		// Negative saved values are read as 0, and a target of 0 counts as finished at once.
		if (_current < 0) {
			_current = 0;
		}

		if (_target < 0) {
			_target = 0;
		}
	}

	public void save(ArrayList<String> dest) {
		dest.add(Integer.toString(_current));
		dest.add(Integer.toString(_target));
	}

	public abstract void reload();

	/**
	 * Refreshes the progress string and places it at the given x, which is the row width passed by
	 * FishTask.layout.
	 */
	public void reloadProgress(float width) {
		_progress.setText(getProgress());
		_progress.setPosition(width, 0);
	}

	/**
	 * Applies this node's translation, rotation, scale and offset once, then draws the subclass
	 * content and the progress text under that same transform.
	 */
	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, _z);
		if (_degree != 0) {
			gl.glRotatef(_degree, 0, 0, 1);
		}
		if (_scalex != 1 || _scaley != 1) {
			gl.glScalef(_scalex, _scaley, 1);
		}
		gl.glTranslatef(_offsetx, _offsety, 0);
		drawComponent(gl);
		_progress.drawing(gl);
		gl.glPopMatrix();
	}

	public int getType() {
		return _type;
	}

	public boolean isFinished() {
		// Progress may pass the target, since the hooks do not cap it.
		return _current >= _target;
	}

	public boolean isDirty() {
		return _dirty;
	}

	/**
	 * Only raises the dirty flag; progress is left unchanged.
	 */
	public void clear() {
		_dirty = true;
	}

	public void onCoinsCost(int coins) {
	}

	public void onFishCatch(int fishId) {
	}

	public void onToolUse(int toolid) {
	}

	public void onNetCatch(Net net, ArrayCacheable<Fish> catched) {
	}

	public void onLaserUse() {
	}

	public void onUpgrade() {
	}

	public void checkHas() {
	}

	protected String getProgress() {
		// The display is capped at the target; for example, current 7 with target 5 shows "5 / 5".
		if (_current > _target) {
			return _target + " / " + _target;
		} else {
			return _current + " / " + _target;
		}
	}

	/**
	 * Maps fish ids 0 to 12 to icon frames; any other id gives null.
	 */
	public static Frame creteIcon(GameContext engine, int fishid) {
		Frame frame = null;
		switch (fishid) {
		case 0:
			frame = engine.createFrame(622);
			break;
		case 1:
			frame = engine.createFrame(617);
			break;
		case 2:
			frame = engine.createFrame(618);
			break;
		case 3:
			frame = engine.createFrame(612);
			break;
		case 4:
			frame = engine.createFrame(615);
			break;
		case 5:
			frame = engine.createFrame(614);
			break;
		case 6:
			frame = engine.createFrame(620);
			break;
		case 7:
			frame = engine.createFrame(621);
			break;
		case 8:
			frame = engine.createFrame(623);
			break;
		case 9:
			frame = engine.createFrame(173);
			break;
		case 10:
			frame = engine.createFrame(613);
			break;
		case 11:
			frame = engine.createFrame(616);
			break;
		case 12:
			frame = engine.createFrame(624);
			break;
		}
		return frame;
	}

	public void setTask(FishTask fishTask) {
		_task = fishTask;
	}
}
