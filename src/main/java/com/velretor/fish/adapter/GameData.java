/*
 * Tracks experience gained and coins spent, and turns them into a level number and a charge meter
 * for the laser cannon. incExp and costCoin only add to the raw totals and call resign, which
 * marks the object dirty. The percent getters then call update, which recomputes the level bounds
 * and the charge threshold. State is saved as binary or JSON, and postLoad must run after a load
 * to normalise values before they are used.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.archive.IVersionClient;
import com.velretor.game.listeners.TimeStamp;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class GameData extends TimeStamp implements IVersionClient {

	/**
	 * Experience needed for each of the first nine levels; they sum to 22500, which the static
	 * block stores as MAX_EXP.
	 */
	private static final long EXP_LEVELS[] = new long[] { 500, //10 * 50,
			1000, //10 * 100,
			1500, //10 * 150,
			2000, //10 * 200,
			2500, //10 * 250,
			3000, //10 * 300,
			3500, //10 * 350,
			4000, //10 * 400,
			4500, //10 * 450
	};
	// 最大经验值
	private static final long MAX_EXP;
	// 最大等级之后每等级所需经验值
	private static final long FINAL_EXP = 5000;//10*500;
	private static final int MAX_LEVEL = 9999;

	/**
	 * Ascending charge thresholds; each time the meter fills, the next larger entry becomes the
	 * threshold until 3750 is reached.
	 */
	private static final int POWER_ARRAY[] = new int[] { 3000, 3150,
			3300,
			3450,
			3600,
			3750
	};

	private static final int POWER_FINAL = POWER_ARRAY[POWER_ARRAY.length - 1];

	static {
		int len = EXP_LEVELS.length;
		int max = 0;
		for (int i = 0; i < len; i++) {
			max += EXP_LEVELS[i];
		}
		MAX_EXP = max;
	}

	// 当前经验值
	private long _exp;
	// 当前等级的开始经验值
	private long _expStart;
	// 当前等级的结束经验值
	private long _expEnd;
	private int _levelNum;

	private long _coinsUsed;

	// 当前子弹
	private int _powerNum;

	// 最大子弹数
	private int _powerEnd;

	// 是否显示激光枪炮
	private boolean _showlaser;

	/**
	 * Set by resign and cleared by update, so the percent getters recompute derived state only
	 * after something changed.
	 */
	private boolean _dirty;

	public GameData() {
		super();

		_tstampKey = 2;
		// A zero end forces updateExpLevel to compute the first level's bounds, 0 to 500, for zero
		// experience.
		_expEnd = 0;
		_levelNum = 1;
		updateExpLevel();
		updatePowerEnd();
	}

	public long getExp() {
		return _exp;
	}

	public void incExp(int exp) {
		_exp += exp;
		resign();
	}

	public long getCoinsUsed() {
		return _coinsUsed;
	}

	/**
	 * Coins count both toward the lifetime total and toward the laser meter, which is checked on
	 * the next update.
	 */
	public void costCoin(int cost) {
		_coinsUsed += cost;
		_powerNum += cost;
		resign();
	}

	/**
	 * A full meter turns the laser on, carries the overflow and raises the threshold: 3100 against
	 * 3000 leaves 100 against 3150.
	 */
	private void updatePowerLevel() {
		if (_powerNum >= _powerEnd) {
			_showlaser = true;
			_powerNum %= _powerEnd;
			updatePowerEnd();
		}
	}

	/**
	 * 更新最大炮弹量
	 */
	private void updatePowerEnd() {
		// Scans down from the largest entry and stops at the first that is not larger, so it picks
		// the smallest entry above the current threshold: 0 gives 3000, 3000 gives 3150.
		if (_powerEnd < POWER_FINAL) {
			int find = POWER_FINAL;
			for (int i = POWER_ARRAY.length - 1; i > -1; i--) {
				if (POWER_ARRAY[i] > _powerEnd) {
					find = POWER_ARRAY[i];
				} else {
					break;
				}
			}
			_powerEnd = find;
		} else {
			_powerEnd = POWER_FINAL;
		}
	}

	public float getPowerPercent() {
		if (_dirty) {
			update();
		}
		return (float) _powerNum / (float) _powerEnd;
	}

	/**
	 * Fraction of the current level done, e.g. 1000 experience in the 500 to 1500 level gives 0.5.
	 */
	public float getLevelPercent() {
		if (_dirty) {
			update();
		}
		float curr = _exp - _expStart;
		float range = _expEnd - _expStart;
		return curr / range;
	}

	@Override
	public void resign() {
		super.resign();
		_dirty = true;
	}

	/**
	 * Recomputes only once experience reaches the current end. Below MAX_EXP, 600 consumes the 500
	 * entry and leaves 100, giving start 500, end 1500 and level 2; the loop stays inside the
	 * table because the remaining experience is below the table's sum.
	 */
	private void updateExpLevel() {
		if (_exp >= _expEnd) {
			if (_exp < MAX_EXP) {
				int level = 0;
				int len = EXP_LEVELS.length;
				long exp = _exp;
				while (level < len && exp >= EXP_LEVELS[level]) {
					exp -= EXP_LEVELS[level];
					level++;
				}
				_expStart = _exp - exp;
				_expEnd = _expStart + EXP_LEVELS[level];
				_levelNum = level + 1;
			} else {
				// Past the table every level costs FINAL_EXP: 30000 is 7500 over, so num is 1,
				// start 27500, end 32500 and level 11.
				long finalexp = _exp - MAX_EXP;
				long num = finalexp / FINAL_EXP;
				_expStart = MAX_EXP + num * FINAL_EXP;
				_expEnd = _expStart + FINAL_EXP;
				_levelNum = (int) (EXP_LEVELS.length + num + 1);
			}
		}

		if (_levelNum >= MAX_LEVEL) {
			_levelNum = MAX_LEVEL;
		}
	}

	public int getExpLevel() {
		return _levelNum;
	}

	public void update() {
		updateExpLevel();
		updatePowerLevel();
		_dirty = false;
	}

	public boolean showLaser() {
		return _showlaser;
	}

	public void setShowLaser(boolean b) {
		_showlaser = b;
	}

	/**
	 * Field order must match save: two longs, then two ints.
	 */
	private void load(InputStream is) throws IOException {
		_coinsUsed = ByteUtil.readLong(is);
		_exp = ByteUtil.readLong(is);
		_powerNum = ByteUtil.readInt(is);
		_powerEnd = ByteUtil.readInt(is);
	}

	private void save(OutputStream os) throws IOException {
		ByteUtil.writeLong(_coinsUsed, os);
		ByteUtil.writeLong(_exp, os);
		ByteUtil.writeInt(_powerNum, os);
		ByteUtil.writeInt(_powerEnd, os);
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("_coinsUsed", _coinsUsed);
		json.put("_exp", _exp);
		json.put("_powerNum", _powerNum);
		json.put("_powerEnd", _powerEnd);

		return json;
	}

	public void initJson(JSONObject json) {
		_coinsUsed = json.optLong("_coinsUsed", 0);
		_exp = json.optLong("_exp", 0);
		_powerNum = json.optInt("_powerNum", 0);
		_powerEnd = json.optInt("_powerEnd", 0);
	}

	@Override
	public void loadByVersion(InputStream in, int version) throws IOException {
		load(in);
	}

	@Override
	public void loadCurrent(InputStream in) throws IOException {
		load(in);
	}

	@Override
	public void writeCurrent(OutputStream out) throws IOException {
		save(out);
	}

	@Override
	public void preSave() {

	}

	@Override
	public void postSave() {

	}

	@Override
	public void preLoad() {

	}

	/**
	 * Clamps negative totals, clears the laser, snaps the threshold to a table value, then
	 * recomputes and marks the object changed.
	 */
	@Override
	public void postLoad() {
		if (_exp < 0) {
			_exp = 0;
		}
		if (_coinsUsed < 0) {
			_coinsUsed = 0;
		}
		_levelNum = 1;
		_showlaser = false;
		checkPowerEnd();
		update();
		resign();
	}

	/**
	 * Rounds a loaded threshold up to a table entry: zero or less becomes 3000, 3200 becomes 3300,
	 * and anything above 3750 becomes 3750. This keeps the modulus in updatePowerLevel from being
	 * zero.
	 */
	private void checkPowerEnd() {
		if (_powerEnd <= 0) {
			_powerEnd = POWER_ARRAY[0];
		}
		if (_powerEnd <= POWER_FINAL) {
			int find = POWER_ARRAY[0];
			for (int i = POWER_ARRAY.length - 1; i > -1; i--) {
				if (POWER_ARRAY[i] >= _powerEnd) {
					find = POWER_ARRAY[i];
				} else {
					break;
				}
			}
			_powerEnd = find;
		} else {
			_powerEnd = POWER_FINAL;
		}
	}
}
