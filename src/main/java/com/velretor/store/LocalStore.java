/*
 * Holds the shop state: gun configs, three consumable tools and the coin-limit level. It runs
 * purchases and upgrades against a CoinsCounter. Guns sit in a list indexed by gun id, and tools
 * sit in a three-slot array indexed by the TOOL_ constants. Each successful change calls the
 * inherited resign(). The unlock and upgrade methods report spending to the stored GameContext and
 * log through the GameContext passed in. State round-trips either through the IVersionClient
 * stream hooks, with postLoad normalising it afterwards, or through toJson and initJson.
 */
package com.velretor.store;

import com.velretor.fish.GameContext;
import com.velretor.fish.archive.IVersionClient;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.fish.tools.Property;
import com.velretor.game.listeners.TimeStamp;
import com.velretor.game.utils.ByteUtil;
import com.velretor.game.utils.RandomUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStore extends TimeStamp implements IVersionClient, ITextId {
	public static final int TOOL_BOMB = 0;
	public static final int TOOL_BAIT = 1;
	public static final int TOOL_LBOMB = 2;
	public static final int TOOL_MAX = 3;// 最大值
	public static final int MAX_GUN_NUMBER = 9;

	/**
	 * Result codes returned by the unlock, upgrade, limit and buyTools methods.
	 */
	public static final int FALL_NOMONEY = 0;
	public static final int FALL_UNABLE = 1;
	public static final int SUCCESS = 2;

	/**
	 * Upper bound both on any tool's owned count and on a single purchase.
	 */
	public static final int TOOLS_MAX_COUNT = 999;

	public static final float BULLET_SPEED = 18.0f;
	public static final float NET_WIDTH = 168f; // 网的宽度，对应map里

	private ToolConfig[] _tools;// 所有工具的配置

	/**
	 * The list index is the gun id. The constructor adds exactly MAX_GUN_NUMBER entries, and every
	 * loop over guns relies on that count.
	 */
	private List<GunConfig> _allGuns;

	private CoinsLimit _coinsLimit;
	private GameContext _context;

	public LocalStore(GameContext context) {
		_context = context;
		_tstampKey = 3;

		_allGuns = new ArrayList<GunConfig>();
		// Guns 0 to 6 start available and guns 7 and 8 start locked.
		_allGuns.add(createGun(134.40001f, BULLET_SPEED, 18, true));
		_allGuns.add(createGun(142.8f, BULLET_SPEED, 38, true));
		_allGuns.add(createGun(151.2f, BULLET_SPEED, 57, true));
		_allGuns.add(createGun(159.59999f, BULLET_SPEED, 75, true));
		_allGuns.add(createGun(168, BULLET_SPEED, 92, true));
		_allGuns.add(createGun(176.4f, BULLET_SPEED, 108, true));
		_allGuns.add(createGun(184.8f, BULLET_SPEED, 123, true));
		_allGuns.add(createGun(193.2f, BULLET_SPEED, 137, false));
		_allGuns.add(createGun(201.6f, BULLET_SPEED, 149, false));

		for (int index = 0; index < MAX_GUN_NUMBER; ++index) {
			GunConfig config = _allGuns.get(index);
			config._id = index;
			config._powerL = 1;
			config._speedL = 1;
			// Every gun gets the same description template, and _config is looked up by the id
			// just assigned.
			config._des = Descriptions._gunDesTemplate;
			config._config = Configs._gunconfs[config._id];
		}

		// Each tool starts with a count of 3. The first tool costs 20 per unit and the other two
		// cost 8.
		_tools = new ToolConfig[3];
		_tools[0] = new ToolConfig(3, 20, TextConstants.getText(10));// 普通炮弹
		_tools[1] = new ToolConfig(3, 8, TextConstants.getText(11));// 诱饵道具
		_tools[2] = new ToolConfig(3, 8, TextConstants.getText(12));// 群体杀伤弹

		_coinsLimit = new CoinsLimit();
	}

	/**
	 * Reads the limit level, then each gun in id order, then the three tools. This order must
	 * match saveAll exactly, or every later field is misread.
	 */
	private void loadAll(InputStream stream) throws IOException {
		// 等级
		_coinsLimit.setRawLimit(ByteUtil.readInt(stream));
		for (int id = 0; id < MAX_GUN_NUMBER; id++) {
			_allGuns.get(id).load(stream);
		}
		_tools[0].load(stream);
		_tools[1].load(stream);
		_tools[2].load(stream);
	}

	private void saveAll(OutputStream stream) throws IOException {
		ByteUtil.writeInt(_coinsLimit.getRawLimit(), stream);
		for (int id = 0; id < MAX_GUN_NUMBER; id++) {
			_allGuns.get(id).save(stream);
		}
		_tools[0].save(stream);
		_tools[1].save(stream);
		_tools[2].save(stream);
	}

	/**
	 * Guns are keyed by their id as a string, "0" to "8", and tools by fixed names.
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject outter = new JSONObject();
		outter.put("_limitLevel", _coinsLimit.getRawLimit());

		JSONObject guns = new JSONObject();
		for (int id = 0; id < MAX_GUN_NUMBER; id++) {
			guns.put(Integer.toString(id), _allGuns.get(id).toJson());
		}
		outter.put("guns", guns);

		JSONObject tools = new JSONObject();
		tools.put("bomb", this._tools[TOOL_BOMB].getCount());
		tools.put("bait", this._tools[TOOL_BAIT].getCount());
		tools.put("electroic", this._tools[TOOL_LBOMB].getCount());
		outter.put("tools", tools);

		return outter;
	}

	/**
	 * An absent limit level becomes 0 and an absent gun entry leaves that gun unchanged. If the
	 * tools object is present, a missing count inside it sets that tool to 0. Unlike the purchase
	 * methods, this does not call resign().
	 */
	public void initJson(JSONObject obj) {
		int limitLevel = obj.optInt("_limitLevel", 0);
		this._coinsLimit.setRawLimit(limitLevel);

		JSONObject guns = obj.optJSONObject("guns");
		if (guns != null) {
			for (int id = 0; id < MAX_GUN_NUMBER; id++) {
				JSONObject inner = guns.optJSONObject(Integer.toString(id));
				if (inner != null) {
					_allGuns.get(id).initJson(inner);
				}
			}
		}
		JSONObject tools = obj.optJSONObject("tools");
		if (tools != null) {
			this._tools[TOOL_BOMB].load(tools.optInt("bomb", 0));
			this._tools[TOOL_BAIT].load(tools.optInt("bait", 0));
			this._tools[TOOL_LBOMB].load(tools.optInt("electroic", 0));
		}
	}

	/**
	 * On success, removes one unit and notifies the stored context. resign() also runs when the
	 * tool is empty, but not for an out-of-range index.
	 */
	public synchronized boolean costTool(int index) {
		boolean result = false;
		if (index >= 0 && index < TOOL_MAX) {
			ToolConfig tool = _tools[index];
			if (tool.getCount() > 0) {
				tool.cost();
				this.resign();
				this._context.onToolUse(index);
				result = true;
			} else {
				this.resign();
			}
		}
		return result;
	}
	/**
	 * 返回是否足够消耗，并不做任何消耗处理
	 * @param index
	 * @return
	 */
	public boolean couldCost(int index){
		boolean result = false;
		if (index >= 0 && index < TOOL_MAX) {
			ToolConfig tool = _tools[index];
			if (tool.getCount() > 0) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Adds a single free unit unless that would push the count above TOOLS_MAX_COUNT.
	 */
	public synchronized boolean gainTool(int index) {
		boolean result = false;
		if (index >= 0 && index < TOOL_MAX) {
			ToolConfig tool = _tools[index];
			if (tool.canIncrease(1)) {
				tool.increase(1);
				resign();
				result = true;
			}
		}
		return result;
	}

	/**
	 * temp must hold at least TOOL_MAX elements.
	 */
	public void getToolCount(int[] temp) {
		for (int i = 0; i < TOOL_MAX; i++) {
			temp[i] = this._tools[i].getCount();
		}
	}

	/**
	 * The array is new but holds the same GunConfig objects, so changes to its elements change the
	 * store.
	 */
	public GunConfig[] getGuns() {
		GunConfig[] temp = new GunConfig[_allGuns.size()];
		return _allGuns.toArray(temp);
	}

	private GunConfig createGun(float width, float speed, float power,
			boolean avaiable) {
		GunConfig result = new GunConfig(width, speed, power);
		result._avaiable = avaiable;
		return result;
	}

	/**
	 * Only a locked gun can be unlocked; an available gun or a bad id gives FALL_UNABLE. Coins are
	 * reported to the stored context and deducted from the counter before the gun is marked
	 * available.
	 */
	public synchronized int runUnlock(int gunid, CoinsCounter counter,
			GameContext context) {
		int result = FALL_UNABLE;
		if (gunid >= 0 && gunid < _allGuns.size()) {
			GunConfig config = _allGuns.get(gunid);
			if (!config._avaiable) {
				int unlockCost = config.getUnlockCost();
				if (!counter.hasEnoughCoins(unlockCost)) {
					result = FALL_NOMONEY;
				} else {
					_context.coinCost(unlockCost);
					counter.costCoins(unlockCost);
					config._avaiable = true;
					// Gun 8 is shown only once gun 7 is available, so unlocking gun 7 reveals gun
					// 8.
					if (!_allGuns.get(7)._avaiable) {
						_allGuns.get(8)._visiable = false;
					} else {
						_allGuns.get(8)._visiable = true;
					}
					this.resign();
					context.logGunUnlock(gunid, unlockCost);
					result = SUCCESS;
				}
			}
		}
		return result;
	}

	/**
	 * Needs an available gun below its top speed. A negative cost from the config is reported as
	 * FALL_NOMONEY, the same as lacking coins.
	 */
	public synchronized int runSpeedUpdate(int gunid, CoinsCounter counter,
			GameContext context) {
		int result = FALL_UNABLE;
		if (gunid >= 0 && gunid < _allGuns.size()) {
			GunConfig config = _allGuns.get(gunid);
			if (config._avaiable && !config.isHighestSpeed()) {
				int unlockCost = config.getSpeedCost();
				if (unlockCost < 0 || !counter.hasEnoughCoins(unlockCost)) {
					result = FALL_NOMONEY;
				} else {
					_context.coinCost(unlockCost);
					counter.costCoins(unlockCost);
					config.speedIncrease();
					this._context.onGunSpeedUpgrade(gunid);
					this.resign();
					context.logGunSpeedUp(gunid, unlockCost);
					result = SUCCESS;
				}
			}
		}
		return result;
	}

	/**
	 * Mirrors runSpeedUpdate for the power level, using the power cost and onGunPowerUpgrade.
	 */
	public synchronized int runPowerUpdate(int gunid, CoinsCounter counter,
			GameContext context) {
		int result = FALL_UNABLE;
		if (gunid >= 0 && gunid < _allGuns.size()) {
			GunConfig config = _allGuns.get(gunid);
			if (config._avaiable && !config.isHighestPower()) {
				int unlockCost = config.getPowerCost();
				if (unlockCost < 0 || !counter.hasEnoughCoins(unlockCost)) {
					result = FALL_NOMONEY;
				} else {
					_context.coinCost(unlockCost);
					counter.costCoins(unlockCost);
					config.powerIncrease();
					this._context.onGunPowerUpgrade(gunid);
					this.resign();
					context.logGunPowerUp(gunid, unlockCost);
					result = SUCCESS;
				}
			}
		}
		return result;
	}

	/**
	 * Paid in shells rather than coins. A negative cost or a level that cannot rise gives
	 * FALL_UNABLE.
	 */
	public synchronized int increaseIconLimit(CoinsCounter counter,
			GameContext context) {
		int result = FALL_UNABLE;
		if (_coinsLimit.canLevelUp()) {
			int cost = _coinsLimit.getCost();
			if (cost < 0) {
				result = FALL_UNABLE;
			} else if (!counter.hasEnoughShell(cost)) {
				result = FALL_NOMONEY;
			} else {
				counter.costShell(cost);
				_coinsLimit.levelUp();
				this.resign();
				context.logRegen(cost);
				result = SUCCESS;
			}
		}
		return result;
	}

	/**
	 * The price is count times the unit cost, paid in shells. For example, 5 units at 20 cost 100
	 * shells. count must be 0 to TOOLS_MAX_COUNT and must keep the owned total within the cap.
	 */
	public synchronized int buyTools(int id, int count, CoinsCounter counter) {
		int result = FALL_UNABLE;
		if (id >= 0 && id < TOOL_MAX && count >= 0 && count <= TOOLS_MAX_COUNT
				&& _tools[id].canIncrease(count)) {
			int unlockCost = _tools[id].getCost(count);
			if (!counter.hasEnoughShell(unlockCost)) {
				result = FALL_NOMONEY;
			} else {
				counter.costShell(unlockCost);
				_tools[id].increase(count);
				this.resign();
				result = SUCCESS;
			}
		}
		return result;
	}

	/**
	 * 当前可操作性质的范围，
	 * 
	 * @param id
	 *            int
	 * @param addCount
	 *            int
	 * @param counter
	 *            CoinsCounter
	 * @return int
	 */
	public synchronized int validRange(int id, int addCount,
			CoinsCounter counter) {
		// Example: a tool holds 3 at a unit cost of 8, and addCount is 2000. The count is capped
		// to 999, which would overflow the cap, so it becomes 996 with a total of 7968. If the
		// counter lacks that many coins, the result is the shown coins divided by 8, so 100 coins
		// give 12.
		int result = 0;
		if (id >= 0 && id < TOOL_MAX && addCount >= 0) {
			if (addCount > TOOLS_MAX_COUNT){
				addCount = TOOLS_MAX_COUNT;
			}
			if (!_tools[id].canIncrease(addCount)){
				addCount = _tools[id].getMaxBuying();
				if (addCount < 0 ){
					return 0;
				}
			}
			
			int total = _tools[id].getCost(addCount);
			if (!counter.hasEnoughCoins(total)) {
				int cost = _tools[id].getCost();
				if (cost == 0) {
					result = addCount;
				} else {
					result = counter.getShowCoins() / cost;
				}
			} else {
				result = addCount;
			}
		}
		return result;
	}

	/**
	 * This method and getToolCount(int) return 0 for an out-of-range id instead of throwing.
	 */
	public int getToolCost(int id) {
		if (id >= 0 && id < TOOL_MAX) {
			return _tools[id].getCost();
		}
		return 0;
	}

	public int getToolCount(int id) {
		if (id >= 0 && id < TOOL_MAX) {
			return _tools[id].getCount();
		}
		return 0;
	}

	public CoinsLimit getCoinLimit() {
		return this._coinsLimit;
	}

	/**
	 * id must be 0 to TOOL_MAX - 1, because the array access is unchecked.
	 */
	public ToolConfig getTool(int id) {
		return _tools[id];
	}

	/**
	 * Each of these three returns true for any tool id other than -1.
	 */
	public static boolean blockScare(int _toolId) {
		return _toolId != -1;
	}

	public static boolean blockLeaving(int _toolId) {
		return _toolId != -1;
	}

	public static boolean blockGroupEff(int toolId) {
		return toolId != -1;
	}

	/**
	 * id 为 0 的优先，其次为 2
	 * 
	 * @param object1
	 *            Property
	 * @param object2
	 *            Property
	 * @return int
	 */
	public static int compare(Property object1, Property object2) {
		// Two different ids that are neither 0 nor 2, such as 1 and 3, return 0.
		int result = 0;
		if (object1._id != object2._id) {
			if (object1._id == 0) {
				result = -1;
			} else if (object2._id == 0) {
				result = 1;
			} else if (object1._id == 2) {
				result = -1;
			} else if (object2._id == 2) {
				result = 1;
			}
		}
		return result;
	}

	/**
	 * 炸弹优先，其次为群体杀伤弹
	 * 
	 * @param object1
	 *            int
	 * @param object2
	 *            int
	 * @return int
	 */
	public static int compare(int object1, int object2) {
		// Returns 0 for equal ids and for any pair without TOOL_BOMB or TOOL_LBOMB.
		int result = 0;
		if (object1 != object2) {
			if (object1 == TOOL_BOMB) {
				result = -1;
			} else if (object2 == TOOL_BOMB) {
				result = 1;
			} else if (object1 == TOOL_LBOMB) {
				result = -1;
			} else if (object2 == TOOL_LBOMB) {
				result = 1;
			}
		}
		return result;
	}

	/**
	 * The version number is ignored, so every saved version is read with the current layout.
	 */
	@Override
	public void loadByVersion(InputStream stream, int version)
			throws IOException {
		this.loadAll(stream);
	}

	@Override
	public void loadCurrent(InputStream stream) throws IOException {
		this.loadAll(stream);
	}

	/**
	 * preSave, postSave and preLoad do nothing here.
	 */
	@Override
	public void preSave() {
	}

	@Override
	public void writeCurrent(OutputStream stream) throws IOException {
		this.saveAll(stream);
	}

	@Override
	public void postSave() {
	}

	@Override
	public void preLoad() {
	}

	/**
	 * Clamps every gun and tool to its bounds and forces guns 0 to 6 available regardless of saved
	 * data. It hides gun 8 while gun 7 is locked, but never sets gun 8 visible; that comes from
	 * the loaded state or a later unlock.
	 */
	@Override
	public void postLoad() {
		for (int index = 0; index < MAX_GUN_NUMBER; ++index) {
			_allGuns.get(index).checkBound();
			if (index < 7) {
				_allGuns.get(index)._avaiable = true;
			}
		}
		if (!_allGuns.get(7)._avaiable) {
			_allGuns.get(8)._visiable = false;
		}

		this._tools[TOOL_BOMB].checkBound();
		this._tools[TOOL_BAIT].checkBound();
		this._tools[TOOL_LBOMB].checkBound();
		resign();
	}

	/**
	 * index must be 0 to TOOL_MAX - 1, as in getTool.
	 */
	public boolean canIncrease(int index) {
		return _tools[index].canIncrease(1);
	}

	/**
	 * 随机获得一件道具
	 * 
	 * @return int
	 */
	public static int getRandomTool() {
		return RandomUtil.nextInt(LocalStore.TOOL_MAX);
	}
	public static String getToolName(int toolid, int number) {
		// A number above 1 shifts the text id by 3, so a count of 5 for TOOL_BAIT reads entry 36
		// instead of 33. An unknown tool id gives an empty string.
		int offset = (number > 1) ? 3 : 0;
		switch (toolid) {
		case TOOL_BOMB:
			return TextConstants.getText(offset + 32);
		case TOOL_BAIT:
			return TextConstants.getText(offset + 33);
		case LocalStore.TOOL_LBOMB:
			return TextConstants.getText(offset + 34);
		}
		return "";
	}
}
