/*
 * A task goal of catching a number of fish of one id: each matching onFishCatch counts one and
 * marks the owning task dirty. It is saved as type 0, which FishTask.createTarget reads back
 * through the one-argument constructor and init.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class CatchFishTarget extends FishTarget {

	private Frame _icon;
	private int _fishid;

	public CatchFishTarget(GameContext engine) {
		super(engine);
		_type = 0;
		_text1 = engine.createText(1);
		_text2 = engine.createText(1);
	}

	public CatchFishTarget(GameContext engine, int target, int fishid) {
		this(engine);
		_icon = creteIcon(engine, fishid);
		_fishid = fishid;
		_target = target;
	}

	@Override
	public void init(GameContext context, ArrayList<String> fields) {
		super.init(context, fields);
		// The fish id follows the progress and goal fields read by the parent, matching the order
		// in which save writes them.
		_fishid = Integer.parseInt(fields.remove(0));

		// Ids outside 0..13 fall back to 0.
		if (_fishid < 0 || _fishid > 13) {
			_fishid = 0;
		}

		_icon = creteIcon(context, _fishid);
	}

	@Override
	public void save(ArrayList<String> dest) {
		super.save(dest);
		dest.add(Integer.toString(_fishid));
	}

	@Override
	public void reload() {
		_text1.setText(TextConstants.getText(16) + _target);
		LayoutUtil.layoutTo(_text1, 0, 0.5f, 0, 0);
		// Caption, icon and second text sit left to right with 4-unit gaps, all centred vertically
		// on y = 0.
		LayoutUtil.layoutTo(_icon, 0, 0.5f, _text1.toWorldX_p(1) + 4, 0);
		LayoutUtil.layoutTo(_text2, 0, 0.5f, _icon.toWorldX_p(1) + 4, 0);

		_height = Math.max(_text1.getHeight(), _icon.getHeight());
		_width = _text2.toWorldX_p(1);
		_centery = _height * 0.5f;
	}

	@Override
	public void onFishCatch(int fishId) {
		if (fishId == _fishid) {
			_current++;
			_task.setDirty(true);
		}
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_text1.drawing(gl);
		_icon.drawing(gl);
		_text2.drawing(gl);
	}
}
