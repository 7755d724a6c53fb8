/*
 * Holds the fishing game's shared runtime state: the persisted gun store, coin counter and game
 * data, today's diary record, focus-gated sound playback, the text pool, gun and tool frames, and
 * the visible screen rectangle in world coordinates. The constructor builds these helpers and
 * loads today's record; load() must run before save() or saveCoins() write anything, because both
 * check the flag that only load() sets. Game events such as fish caught, coins spent, tool use and
 * upgrades are forwarded to the TaskAdapter given by setTaskAdapter. countFish also rolls the
 * diary record over when the day ends. onChange recomputes the screen rectangle that intersect
 * tests fish against.
 */
package com.velretor.fish;

import android.os.Handler;

import com.velretor.fish.adapter.AdapterController;
import com.velretor.fish.adapter.GameData;
import com.velretor.fish.adapter.TaskAdapter;
import com.velretor.fish.archive.ArchiveUtil;
import com.velretor.fish.diary.Data;
import com.velretor.fish.diary.DataProvider;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.PrefferHelper;
import com.velretor.game.SoundManager;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.FontStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.listeners.ISigner;
import com.velretor.game.model.AbstractContext;
import com.velretor.game.view.Camera;
import com.velretor.game2d.collision.narrowphase.Gjk;
import com.velretor.store.CoinsCounter;
import com.velretor.store.LocalStore;

import java.io.IOException;
import java.util.Calendar;

import javax.microedition.khronos.opengles.GL10;

public class GameContext extends AbstractContext implements ISigner {
    private static final String BAIT = "bait";
    private static final String BOMB = "bomb";
    private static final String BUY = "buy";
    private static final String BUY_COIN = "buy_coin";
    private static final String BUY_SHELL = "buy_shell";
    private static final String COIN = "coin";
    public static final String COINS_SAVE_NAME = "coins.data";
    private static final String COSUME = "consume";
    public static final String DIARY_KEY = "$DIARY";
    private static final String ELECTROIC = "electroic";
    private static final String GAINS = "gains";
    private static final String GUN = "gun";
    private static final String HAS_HELP_SHOWED = "HAS_HELP_SHOWED";
    private static final String ITEM = "item";
    private static final String LEFT = "coin_left";
    private static final String LEVEL = "level";
    private static final String LEVELUP = "levelup";
    private static final String NULL = "";
    private static final String REGENERATE = "regenerate";
    private static final String SHOOT = "coin_shoot";
    private static final String UPGRADE = "upgrade";
    private AdapterController _controller;
    private CoinsCounter _coinsCounter;
    private FreeCoinsChecker _freecoinsChecker;
    private boolean _hasFocus;
    public boolean _cleargl;
    public Gjk _gjk;
    private LocalStore _gunStore;
    public Frame[] _gunFrames;
    public Frame[] _gunIconFrames;
    public Frame[] _toolIconFrames;
    private GameData _gamedata;
    private boolean _hasShowHelp;
    /**
     * Screen bounds in world units, recomputed by onChange and read by intersect.
     */
    public float _screenbottom;
    public float _screenleft;
    public float _screenwidth;
    public float _screenheight;
    private TextPool _pool;
    private DataProvider _provider;
    /**
     * Four timestamp slots read and written by id through getTimeStamp/setTimeStamp; an id outside
     * 0..3 throws ArrayIndexOutOfBoundsException.
     */
    protected long[] _tstamps;
    protected int _tstampsid;
    private Data _today;
    private int _upgradeGun;
    private int _upgradeLevel;
    /**
     * Set only by load(); until then save() and saveCoins() write nothing, so the default objects
     * built in the constructor cannot overwrite stored files.
     */
    private boolean _loadfinish ;
    
    public GameContext(GameActivity activity, Handler handler, FishTextures textures, Camera camera) {
        super(activity, handler, camera, textures);
        _loadfinish = false;
        _provider = new DataProvider(_context);
        // Today's diary record is loaded up front so countFish always has a record to count into
        // and a _dayEnds to compare against.
        _today = _provider.loadToday();
        refleshSound();
        _textures = textures;
        _gunStore = new LocalStore(this);
        _coinsCounter = new CoinsCounter();
        _gamedata = new GameData();
        _freecoinsChecker = FreeCoinsChecker.createFreeCoins(this, getContext());
        // The help flag defaults to false when no preference has been stored yet.
        _hasShowHelp = PrefferHelper.getPreffer(getContext(), HAS_HELP_SHOWED, false);
        _gjk = new Gjk();
        _pool = TextConstants.createPool(getTexture(150), _context.getAssets());
        _tstamps = new long[4];
        _upgradeLevel = 1;
        _upgradeGun = 0;
        _gunFrames = createFrameArray(220, 18);
        _gunIconFrames = createFrameArray(220, 18);
        this._toolIconFrames = new Frame[3];
        this._toolIconFrames[0] = createFrame(148);
        this._toolIconFrames[1] = createFrame(146);
        this._toolIconFrames[2] = createFrame(149);
        // Runs last so the initial screen bounds come from the camera set up by the superclass
        // constructor.
        onChange();
    }
    
    public long getTimeStamp(int id) {
        return this._tstamps[id];
    }
    
    public void setTimeStamp(int id, long stamp) {
        this._tstamps[id] = stamp;
    }
    
    public int getSingerID() {
        return this._tstampsid;
    }
    
    public void saveFreeCoinsChecker() {
    	_freecoinsChecker.save(getContext());
    }
    
    public long getCoinsUsed() {
        return this._gamedata.getCoinsUsed();
    }
    
    public long getExperience() {
        GameData ui = this._gamedata;
        return ui.getExp();
    }
    
    /**
     * Resets the record in place to the current local day. Clearing the Calendar before set(year,
     * month, day) zeroes the time fields, so adding one DAY_OF_YEAR gives midnight at the start of
     * the next day, rolling over month and year ends. Calendar.MONTH is 0-based, so a MONTH value
     * of 2 is stored as 3.
     */
    private void initEmpty(Data data) {
    	long start = System.currentTimeMillis();
    	Calendar cur = Calendar.getInstance();
    	cur.setTimeInMillis(start);
    	int year = cur.get(Calendar.YEAR);
    	int month = cur.get(Calendar.MONTH);
    	int day = cur.get(Calendar.DATE);
    	
    	cur.clear();
    	cur.set(year, month, day);
    	cur.add(Calendar.DAY_OF_YEAR, 1);
    	long ends = cur.getTimeInMillis();
    	
    	data.reset(year, month + 1, day, ends);
    }
    
    public void release() {
        SoundAdapter.releaseInstance();
    }
    
    /**
     * Writes today's record without checking whether load() has run, unlike save().
     */
    public void activityPause() {
    	_provider.save(_today);
    }
    
    private void saveToday() {
    	_provider.save(_today);
    }
    
    /**
     * Returns the texture loader's result; if it throws IOException the stack trace is printed and
     * true is returned.
     */
    public boolean loadingTextures(GL10 gl) {
        try {
            return _textures.loadTextures(this._resource, gl);
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }
    }
    
    public void loadTexturesAll(GL10 gl) {
        try {
            _textures.loadTexturesAll(_resource, gl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void genGLTexture(GL10 gl) {
        _textures.genGLTextures(gl);
    }
    
    public SoundManager createSound(boolean open) {
        return SoundAdapter.getInstance(_context , open);
    }
    
    /**
     * Effects, native effects and background music play only while the focus flag set by setFocus
     * is true; otherwise the call is silently dropped.
     */
    public void playSound(int index) {
        if (hasFocus()) {
            _sound.playEffect(index);
        }
    }
    
    public void playSoundNative(int index) {
        if (hasFocus()) {
            _sound.playEffectNative(index);
        }
    }
    
    public void stopAllSound() {
    	_sound.stop();
    	_sound.endBackground();
    }
    
    public void startSound() {
    	_sound.start();
    }
    
    public void playBackground() {
        if (hasFocus()) {
            _sound.playBackground();
        }
    }
    
    public void endBackground() {
        _sound.endBackground();
    }
    
    public void cleanText() {
        _pool.resign();
    }
    
    public LocalStore getLocalStore() {
        return _gunStore;
    }
    
    public CoinsCounter getCoinsCounter() {
        return _coinsCounter;
    }
    
    /**
     * Maps the normalized corners (0,0) and (1,1) through getScreenPoint: the (0,0) point becomes
     * left/bottom and the difference between the two gives width/height. For example,
     * (0,0)→(-4,-3) and (1,1)→(4,3) give left -4, bottom -3, width 8, height 6.
     */
    public void onChange() {
        float[] point = getScreenPoint(1.0f, 1.0f);
        this._screenwidth = point[0];
        this._screenheight = point[1];
        float[] p = getScreenPoint(0.0f, 0.0f);
        _screenwidth -= p[0];
        _screenheight -= p[1];
        _screenleft = p[0];
        _screenbottom = p[1];
    }
    
    public void onButtonClick(int id, int buttonId) {
    }
    
    public void setControler(AdapterController controller) {
    	_controller = controller;
    }
    
    public AdapterController getController() {
        return _controller;
    }
    
    public DataProvider getDataProvider() {
        return _provider;
    }
    
    /**
     * Synchronized with load() so a save cannot interleave with loading. Writes today's record,
     * store.data, the coins file and ui.data, then lets the controller's game write its state back
     * into this context, then calls dispatchEvent. Once load() has run, setControler must have
     * been called, or _controller is null here.
     */
    public synchronized void save() {
    	if (_loadfinish) {
    		saveToday();
    	    ArchiveUtil.saveData(_gunStore, getContext(), "store.data");
    	    ArchiveUtil.saveData(_coinsCounter, getContext(), COINS_SAVE_NAME);
    	    ArchiveUtil.saveData(_gamedata, getContext(), "ui.data");
    	    this._controller.getGame().saveToContext(this);
    	    dispatchEvent();
    	}
    }
    
    public synchronized void saveCoins() {
    	if (_loadfinish) ArchiveUtil.saveData(_coinsCounter, getContext(), COINS_SAVE_NAME);
    }
    
    /**
     * The coin counter's limit is refreshed from the store's coin limit, so the store must be
     * loaded before that call; ui.data is loaded after, and the flag is set last to enable saving.
     */
    public synchronized void load() {
        ArchiveUtil.loadData(_gunStore, getContext(), "store.data");
        ArchiveUtil.loadData(_coinsCounter, getContext(), COINS_SAVE_NAME);
        _coinsCounter.refleshLimit(_gunStore.getCoinLimit().getLimit());
        ArchiveUtil.loadData(_gamedata, getContext(), "ui.data");
        _loadfinish = true;
    }
    
    /**
     * Treats getAABBMax() as a half-extent around the fish's (x, y) and tests the resulting square
     * against the screen rectangle on both axes. With left 0 and width 10, a fish at x = -1 with
     * half-extent 2 passes horizontally: -1+2 = 1 > 0 and (-1-2)-0 = -3 < 10.
     */
    public boolean intersect(Fish fish) {
        float x = fish._x;
        float y = fish._y;
        float aabb = fish.getAABBMax();
        if (x + aabb > _screenleft && (x - aabb) - _screenleft < _screenwidth && y + aabb > _screenbottom && (y - aabb) - _screenbottom < _screenheight) {
            return true;
        }
        return false;
    }
    
    public GameData getGameData() {
        return _gamedata;
    }
    
    public void setFocus(boolean focused) {
        _hasFocus = focused;
    }
    
    public boolean hasFocus() {
        return _hasFocus;
    }
    
    public TextPool getTextPool() {
        return _pool;
    }
    
    private TaskAdapter _taskAdapter;
    public void setTaskAdapter(TaskAdapter adpt) {
        _taskAdapter = adpt;
    }
    
    /**
     * This and the other event forwarders need setTaskAdapter to have been called first.
     */
    public void coinCost(int coins) {
        _taskAdapter.onCoinsCost(coins);
    }
    
    /**
     * If the current time is past the record's _dayEnds, the finished day is saved and _today is
     * reset to the current day before counting, so the catch lands in the new day's record.
     */
    public void countFish(int level) {
        _taskAdapter.onFishCatch(level);
        long current = System.currentTimeMillis();
        if (current > _today._dayEnds) {
        	_provider.save(_today);
        	initEmpty(_today);
        }
        DataProvider.count(_today, level);
    }
    
    public void onToolUse(int index) {
        _taskAdapter.onToolUse(index);
    }
    
    public void onGunSpeedUpgrade(int gun) {
        _taskAdapter.onUpgrade(gun);
    }
    
    /**
     * Besides notifying the task adapter, records the experience level at the time of the upgrade
     * and the gun index, persisting both as preferences; initUpgradeRecord sets the same fields
     * without persisting them.
     */
    public void onGunPowerUpgrade(int gun) {
        _taskAdapter.onUpgrade(gun);
        _upgradeLevel = _gamedata.getExpLevel();
        _upgradeGun = gun;
        PrefferHelper.putPreffer(_context, "UPGRADE_LEVEL", _upgradeLevel);
        PrefferHelper.putPreffer(_context, "UPGRADE_GUN", _upgradeGun);
    }
    
    public void onLaserShoot() {
        this._taskAdapter.onLaserUse();
    }
    
    /**
     * Routed through the controller's game, so setControler must have been called.
     */
    public void countGains(int coins) {
        getController().getGame().countGains(coins);
    }
    
    public void dispatchEvent() {
    }
    
    public void logStart() {
    }
    
    public void logExit() {
    }
    
    public void logChange(int[] toolsStart, int[] toolsEnd, int coinsUsed, int coinChange, int cleft, int cosumeS, int sleft, int coinsGains) {
    }
    
    public void logCurrentGun(int level) {
    }
    
    public void logCharge(int coins) {
    }
    
    public void logGunSpeedUp(int cur, int next) {
    }
    
    public void logGunPowerUp(int cur, int next) {
    }
    
    public void logGunUnlock(int level, int coins) {
    }
    
    public void logRegen(int shells) {
    }
    
    public void logBuyBomb(int coins) {
    }
    
    public void logBuyBait(int coins) {
    }
    
    public void logBuyLight(int coins) {
    }
    
    public void logLevelUp(int level) {
    }
    
    public boolean checkStoreExpire() {
        return this._gunStore.isExpired(this);
    }
    
    /**
     * The non-short-circuit | runs both isExpired checks even when the first returns true.
     */
    public boolean checkGameExpire() {
        return this._gamedata.isExpired(this) | this._coinsCounter.isExpired(this);
    }
    
    public void updateCoins(long current) {
        this._coinsCounter.touch(current);
    }
    
    public void touchData() {
        this._pool.resign();
        this._coinsCounter.resign();
        this._gamedata.resign();
        this._gunStore.resign();
    }
    
    public FreeCoinsChecker getFreeCoinsChecker() {
        return this._freecoinsChecker;
    }
    
    public void setEmptyCoinsChecker(FreeCoinsChecker checker) {
    	_freecoinsChecker = checker;
    }
    
    /**
     * All three createText overloads take a pooled PlainText for the style and shift it vertically
     * by 30% of the font size; the one-argument form uses an empty string.
     */
    public PlainText createText(int style, String text, DrawPrefference preffer) {
        FontStyle fontstyle = TextConstants.getStyle(style);
        PlainText plaintext = this._pool.getPlainText(fontstyle, text, preffer);
        plaintext.setOtfOffsetY(fontstyle._size * 0.3f);
        return plaintext;
    }
    
    public PlainText createText(int style, String text) {
        FontStyle fontstyle = TextConstants.getStyle(style);
        PlainText plaintext = this._pool.getPlainText(fontstyle, text);
        plaintext.setOtfOffsetY(fontstyle._size * 0.3f);
        return plaintext;
    }
    
    public PlainText createText(int style) {
        FontStyle fontstyle = TextConstants.getStyle(style);
        PlainText plaintext = this._pool.getPlainText(fontstyle, "");
        plaintext.setOtfOffsetY(fontstyle._size * 0.3f);
        return plaintext;
    }
    
    public boolean hasShowHelp() {
        return this._hasShowHelp;
    }
    
    /**
     * The flag is persisted, so hasShowHelp returns true on later launches too.
     */
    public void finishShowHelp() {
        this._hasShowHelp = true;
        PrefferHelper.putPreffer(getContext(), HAS_HELP_SHOWED, this._hasShowHelp);
    }
    
    /**
     * Only sets _cleargl; nothing here resets it.
     */
    public void clear() {
        this._cleargl = true;
    }
    
    public void initUpgradeRecord(int level, int gun) {
        this._upgradeLevel = level;
        this._upgradeGun = gun;
    }
    
    public int getUpgradeLevel() {
        return this._upgradeLevel;
    }
    
    public int getUpgradeGun() {
        return this._upgradeGun;
    }
    
    public Frame getGunFrame(int i) {
        return this._gunFrames[i];
    }
    
    public Frame getGunIconFrame(int i) {
        return this._gunIconFrames[i];
    }
    
    public Frame getToolIcon(int i) {
        return this._toolIconFrames[i];
    }
}
