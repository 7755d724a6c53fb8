/*
 * A task made of several goals with one reward in either coins or shells. Each goal is linked back
 * with setTask when the task is built or loaded, goals set the dirty flag as progress changes,
 * isFinish checks that every goal is done, and doBonus pays the reward. save writes the reward
 * fields and then each goal's type and fields, and load reads them back in the same order.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class FishTask extends CombineDrawable {

	private FishTarget[] _target;
	private boolean _dirty;
	private boolean _iscoins;
	private int _bonusCoins;
	private int _bonusShells;
	private Frame _tippoint;

	public FishTask(GameContext engine) {
		_tippoint = engine.createFrame(625);
		_tippoint.alineCenter();
		_dirty = true;
	}

	public FishTask(GameContext engine, int bonus, boolean iscoins, FishTarget[] targets) {
		this(engine);

		_iscoins = iscoins;
		// Only one of the two bonus fields is set, and the other stays 0.
		if (iscoins) {
			_bonusCoins = bonus;
		} else {
			_bonusShells = bonus;
		}
		_target = targets;
		for (int i=0;i<_target.length;i++) {
			_target[i].setTask(this);
		}
		_dirty = true;
	}

	public void doBonus(GameContext engine) {
		if (_iscoins) {
			// Coin rewards also go through countGains; shell rewards do not.
			engine.countGains(_bonusCoins);
			engine.getCoinsCounter().countCoins(_bonusCoins);
		} else {
			engine.getCoinsCounter().countShells(_bonusShells);
		}
	}

	/**
	 * Stacks goals downward one gridheight apart; for example, two goals with gridheight 40 sit at
	 * y = 0 and -40, giving height -80 and centre -100.
	 */
	public void layout(float gridheight, float width) {
		float total = 0;
		int size = _target.length;
		for (int i = 0; i < size; ++i) {
			_target[i].reloadProgress(width);
			_target[i].reload();
			_target[i].setPosition(0, total);
			total -= gridheight;
		}
		_height = total;
		_centery = _height - (0.5f * gridheight);
	}

	public FishTarget[] getTargets() {
		return _target;
	}

	@Override
	protected void drawComponent(GL10 gl) {
		int size = _target.length;
		for (int i = 0; i < size; ++i) {
			// The marker frame is moved before each draw, 6 units left of that goal's position.
			LayoutUtil.layoutTo(_tippoint, 1, 0.5f, _target[i]._x - 6, _target[i]._y);
			_tippoint.drawing(gl);
			_target[i].drawing(gl);
		}
	}

	public void save(ArrayList<String> slist) {
		slist.add(Integer.toString(_bonusCoins));
		slist.add(Integer.toString(_bonusShells));
		slist.add(Boolean.toString(_iscoins));

		int size = _target.length;
		for (int i = 0; i < size; ++i) {
			slist.add(Integer.toString(_target[i].getType()));
			_target[i].save(slist);
		}
	}

	public void load(GameContext engine, ArrayList<String> slist) {
		_bonusCoins = Integer.parseInt(slist.remove(0));
		_bonusShells = Integer.parseInt(slist.remove(0));
		_iscoins = Boolean.parseBoolean(slist.remove(0));

		FishTarget target;
		ArrayList<FishTarget> list = new ArrayList<FishTarget>();
		// Every remaining entry is taken as goal data, so the list must hold only this task's
		// fields.
		while (slist.size() > 0) {
			int type = Integer.parseInt(slist.remove(0));
			target = createTarget(type, engine, slist);
			list.add(target);
		}

		FishTarget[] targets = new FishTarget[list.size()];
		list.toArray(targets);
		for (int i=0;i<targets.length;i++) {
			targets[i].setTask(this);
		}
		_target = targets;
	}

	/**
	 * Builds an empty goal for the saved type code and lets it read its own fields; codes other
	 * than 0, 1, 2 and 5 give null.
	 */
	private static FishTarget createTarget(int type, GameContext engine, ArrayList<String> fields) {
		FishTarget target = null;
		switch (type) {
		case 1:
			CoinUseTarget ct = new CoinUseTarget(engine);
			ct.init(engine, fields);
			target = ct;
			break;
		case 0:
			CatchFishTarget fb = new CatchFishTarget(engine);
			fb.init(engine, fields);
			target = fb;
			break;
		case 2:
			ToolUseTarget tb = new ToolUseTarget(engine);
			tb.init(engine, fields);
			target = tb;
			break;
		case 5:
			LaserUseTarget lb = new LaserUseTarget(engine);
			lb.init(engine, fields);
			target = lb;
			break;
		}
		return target;
	}

	public boolean isCoins() {
		return _iscoins;
	}

	public int getCoins() {
		return _bonusCoins;
	}

	public int getShells() {
		return _bonusShells;
	}

	/**
	 * A task with no goals counts as finished.
	 */
	public boolean isFinish() {
		int taskcount = 0;
		final int len = _target.length;
		for (int i=0;i<len;i++) {
			if (_target[i].isFinished()) {
				++taskcount;
			}
		}

		if (taskcount == len) {
			return true;
		}

		return false;
	}

	public void setDirty(boolean b) {
		_dirty = b;
	}

	public boolean isDirty() {
		return _dirty;
	}
}
