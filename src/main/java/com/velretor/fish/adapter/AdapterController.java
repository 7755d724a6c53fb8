/*
 * Owns every screen adapter, decides which one is current and drives the transitions between them.
 * Each show method pauses or stops the outgoing adapter, starts and resumes the incoming one, sets
 * _currentAdapter, then calls menuChanged, which adjusts sound and raises _changeAdapter. The next
 * loadByAdapter call consumes that flag and loads or deletes textures so that only the slots
 * AdapterResources marks for the new adapter stay loaded. After a GL surface is created, the
 * loading adapter is placed in front of the previous screen and hands control back through
 * onEvent.
 */
package com.velretor.fish.adapter;

import android.app.Activity;
import android.view.MotionEvent;

import com.es.ads.AdsManager;
import com.game.featured.FeaturedHelper;
import com.game.featured.Interstitial;
import com.velretor.fish.GameConstant;
import com.velretor.fish.GameContext;
import com.velretor.game.IGameAdapter;
import com.velretor.game.PrefferHelper;
import com.velretor.game.textures.GLTextures;
import com.moreexchange.MoreExchange;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AdapterController implements AdapterWrapper.AdapterCallBack<GameContext> {
	private GameContext _context;

	protected CoverMenu _coverMenu;
	protected GameAdapter _gameAdpater;
	protected HelpAdapter _helpAdpater;
	private PauseAdapter _pauseAdapter;
	private BonusShark _bonusshark;
	private LoadingAdapter _loadingAdapter;
	private ShareAdapter _sharepanel;
	private BonusSeaMaiden _bonusSeaMaiden;
	private ShopAdapter _shopAdapter;
	private DiaryAdapter _diaryAdapter;
	private TaskAdapter _taskAdapter;

	/**
	 * Volatile so a write made on one thread is seen by other threads that read it, such as
	 * loadByAdapter.
	 */
	protected volatile IGameAdapter<GameContext> _currentAdapter = null;
	private volatile boolean _hasFocus = false;
	/**
	 * Set by menuChanged and cleared by loadByAdapter, so textures are reassigned once per screen
	 * change rather than on every call.
	 */
	private volatile boolean _changeAdapter = false;

	// one load mark per texture resource slot
	private int[] _loadMarks;

	public AdapterController(GameContext context) {
		_context = context;
		_context.setControler(this);
		// Sized to the 44 texture slots; loadByAdapter walks exactly indices 0 to 43.
		_loadMarks = new int[44];
		createAdapters(context);
	}

	private void createAdapters(GameContext context) {
		_coverMenu = new CoverMenu(_context);
		_gameAdpater = new GameAdapter(_context);
		_helpAdpater = new HelpAdapter(context, _gameAdpater);

		_loadingAdapter = new LoadingAdapter(_context, this);

		_pauseAdapter = new PauseAdapter(_context, this);
		// Each overlay gets the game adapter as its inner adapter. The shop receives it through
		// its constructor instead.
		_pauseAdapter.rebind(_gameAdpater);
		_bonusshark = new BonusShark(_context, this);
		_bonusshark.rebind(_gameAdpater);
		_sharepanel = new ShareAdapter(_context, this);
		_sharepanel.rebind(_gameAdpater);
		_bonusSeaMaiden = new BonusSeaMaiden(_context, this);
		_bonusSeaMaiden.rebind(_gameAdpater);

		_shopAdapter = new ShopAdapter(_context, this, _gameAdpater);
		_diaryAdapter = new DiaryAdapter(_context);
		_taskAdapter = new TaskAdapter(_context, this);
		_taskAdapter.rebind(_gameAdpater);
		_gameAdpater.setTask(_taskAdapter);
		_context.setTaskAdapter(_taskAdapter);
	}

	/**
	 * Returns true when the key was handled, and false when nothing is current or the current id
	 * has no case, such as the loading adapter. The bonus, help and pause screens take the key and
	 * do nothing, and on the cover it kills the app's process.
	 */
	public boolean onKeyBack() {
		if (_currentAdapter != null) {
			switch (_currentAdapter._id) {

			case AdapterConstants.GAME_BONUS_SEAMAIDEN:
				return true;
			case AdapterConstants.DIARY_ADAPTER:
				showCover();
				return true;
			case AdapterConstants.COVER_ADAPTER:
				FeaturedHelper.getInstance();
				android.os.Process.killProcess(android.os.Process.myPid());
				return true;
			case AdapterConstants.GAME_ADAPTER:
				showPause();
				return true;
			case AdapterConstants.HELP_ADAPTER:
				return true;
			case AdapterConstants.GAME_BONUS_SHARK:
				return true;
			case AdapterConstants.PAUSE_ADAPTER:
				return true;
			case AdapterConstants.SHARE_ADAPTER:
				resumeGame();
				return true;
			case AdapterConstants.SHOP_ADAPTER:
				// Inside the shop, back first returns to the gun list; a second back pauses the
				// shop and resumes the game.
				if (_shopAdapter.isInShop()) {
					_shopAdapter.showGuns();
				} else {
					_shopAdapter.onPause();
					resumeGame();
				}
				return true;
			case AdapterConstants.TASK_ADAPTER:
				resumeGame();
				return true;

			default:
				break;
			}
		}
		return false;
	}

	public int onLoad(GameContext context, int[] mark) {
		return 0;
	}

	public int onDestroy(GameContext context, int[] mark) {
		return 0;
	}

	/**
	 * Lets the current adapter save itself, or stores -1 under adapterId when none is current.
	 * preparePause then swaps a running game for the pause menu, so the app returns to the pause
	 * screen rather than to live play.
	 */
	public void pause() {
		_loadingAdapter.stopLoading();
		if (_currentAdapter != null) {
			_currentAdapter.saveToContext(_context);
		} else {
			PrefferHelper.putPreffer(_context.getContext(),
					"adapterId", -1);
		}
		preparePause();
		_context.stopAllSound();
		_gameAdpater.activityOnPause();

	}

	public synchronized void restoreAdapters() {
		_coverMenu.loadFromContext(_context);
		_gameAdpater.loadFromContext(_context);
		_helpAdpater.loadFromContext(_context);
		_loadingAdapter.loadFromContext(_context);
		_pauseAdapter.loadFromContext(_context);
		_bonusshark.loadFromContext(_context);
		_sharepanel.loadFromContext(_context);
		_bonusSeaMaiden.loadFromContext(_context);
		_shopAdapter.loadFromContext(_context);
		_diaryAdapter.loadFromContext(_context);
		_taskAdapter.loadFromContext(_context);
	}

	/**
	 * Marks the game scene dirty and reruns menuChanged, so the current adapter's textures are
	 * reloaded on the next loadByAdapter call and its background sound is set up again.
	 */
	public void resume() {
		_context.refleshSound();
		_context.setSound(true);
		_context.startSound();
		_gameAdpater.markSceneDirty();
		menuChanged();
	}

	public synchronized void saveAdapters() {
		_coverMenu.saveToContext(_context);
		_gameAdpater.saveToContext(_context);
		_helpAdpater.saveToContext(_context);
		_loadingAdapter.saveToContext(_context);
		_pauseAdapter.saveToContext(_context);
		_bonusshark.saveToContext(_context);
		_sharepanel.saveToContext(_context);
		_bonusSeaMaiden.saveToContext(_context);
		_shopAdapter.saveToContext(_context);
		_diaryAdapter.saveToContext(_context);
		_taskAdapter.saveToContext(_context);
	}

	/**
	 * Buttons are told apart only by id. Inside the shop only button 8 acts, and it resumes the
	 * game. Every other adapter shares one table: 4 start, 11 shop from cover, 5 help, 10 diary, 7
	 * more games, 3 resume, 2 stop and return to cover, 0 pause. Any id not listed is ignored.
	 */
	public void handleUserClick(int adapterid, int buttonid) {
		if (adapterid == AdapterConstants.SHOP_ADAPTER) {
			switch (buttonid) {
			case 8:
				 resumeGame();
				break;

			}
		} else {
			
		
		switch (buttonid) {
			case 4:
				coverStartClick();
				break;
			case 11:
				showStoreFromCover();
				break;
			case 5:
				showHelp();
				break;
			case 10:
				showDiary();
				break;

			case 7:
				moreGames();
				break;

			case 3:
				 resumeGame();
				break;

			case 2:
				stopGame();
				showCover();
				break;

			case 0:
				 showPause();
				break;
			}
		}
	}

	/**
	 * Until help has been seen this falls back to coverStartClick, which opens help. Otherwise the
	 * game is started, resumed and paused at once, so the shop opens with a started game behind
	 * it.
	 */
	private void showStoreFromCover() {
		if (_context.hasShowHelp()) {
			_coverMenu.pause();
			_coverMenu.onStop();
			_gameAdpater.onStart();
			_gameAdpater.resume();
			_gameAdpater.onPause();
			_shopAdapter.onStart();
			_shopAdapter.onResume();
			_currentAdapter = _shopAdapter;
			menuChanged();
			AdsManager.showInterstitial();
		} else {
			coverStartClick();
		}
	}
	
	public void moreGames() {
		MoreExchange.showCatalog((Activity)_context.getContext(), false);
	}

	/**
	 * When help has not been shown, help opens in place of the game and the cover is not stopped.
	 */
	private void coverStartClick() {
		if (_context.hasShowHelp()) {
			_coverMenu.pause();
			_coverMenu.onStop();
			_gameAdpater.onStart();
			_gameAdpater.resume();
			_currentAdapter = _gameAdpater;
		} else {
			_helpAdpater.onStart();
			_helpAdpater.resume();
			_currentAdapter = _helpAdpater;
		}
		menuChanged();
	}

	private void showHelp() {
		_helpAdpater.restart();
		_helpAdpater.onStart();
		_helpAdpater.resume();
		_currentAdapter = _helpAdpater;
		menuChanged();
		AdsManager.showInterstitial();
	}

	public void showShop() {
		_gameAdpater.onPause();
		_shopAdapter.onStart();
		_shopAdapter.onResume();
		_currentAdapter = _shopAdapter;
		menuChanged();
		AdsManager.showInterstitial();
	}

	public void resumeGame() {
		_gameAdpater.onResume();

		_currentAdapter = _gameAdpater;
		menuChanged();
	}

	/**
	 * Also shows an interstitial and saves the context. showPauseActivityPause does the same
	 * without the interstitial and is used while the activity pauses.
	 */
	private void showPause() {
		_gameAdpater.onPause();
		_pauseAdapter.onStart();
		_pauseAdapter.onResume();

		_currentAdapter = _pauseAdapter;
		menuChanged();
		Interstitial.showInterstitial();
		_context.save();
	}

	private void showPauseActivityPause() {
		_gameAdpater.onPause();
		_pauseAdapter.onStart();
		_pauseAdapter.onResume();
		_currentAdapter = _pauseAdapter;
		menuChanged();
		_context.save();
	}

	/**
	 * The identity check keeps a repeated call from restarting a bonus that is already on screen.
	 */
	public void showBonusShark() {
		if (_currentAdapter != _bonusshark) {
			_gameAdpater.onPause();
			_bonusshark.startBonus();
			_bonusshark.onStart();
			_bonusshark.onResume();
			_currentAdapter = _bonusshark;
			menuChanged();
		}
	}

	public void showShareAdapter() {
		if (_currentAdapter != _sharepanel) {
			_gameAdpater.onPause();
			_sharepanel.onStart();
			_sharepanel.onResume();
			_currentAdapter = _sharepanel;
			menuChanged();
		}
	}

	public void showBonusSeaMaiden() {
		if (_currentAdapter != _bonusSeaMaiden) {
			_gameAdpater.onPause();
			_bonusSeaMaiden.startBonus();
			_bonusSeaMaiden.onStart();
			_bonusSeaMaiden.onResume();
			_currentAdapter = _bonusSeaMaiden;
			menuChanged();
		}
	}

	/**
	 * The interstitial is shown even when the diary is already current.
	 */
	public void showDiary() {
		if (_currentAdapter != _diaryAdapter) {
			startAdapter(_diaryAdapter);
		}
		AdsManager.showInterstitial();
	}

	public void showTask() {
		if (_currentAdapter != _taskAdapter) {
			startAdapter(_taskAdapter);
		}
	}

	/**
	 * Shared sequence for screens opened over the game: pause the game, start and resume the new
	 * adapter, and make it current.
	 */
	private void startAdapter(IGameAdapter<GameContext> adapter) {
		_gameAdpater.onPause();
		adapter.onStart();
		adapter.onResume();
		_currentAdapter = adapter;
		menuChanged();
	}

	private void stopGame() {
		_gameAdpater.pause();
		_gameAdpater.onStop();
		_context.save();
	}

	public IGameAdapter<GameContext> getCurrentAdapter() {
		return _currentAdapter;
	}

	/**
	 * The sizes come from GameConstant, not from the width and height arguments. Only the cover,
	 * game, diary and help adapters are told of the change.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		_coverMenu.onChange(GameConstant.screenWidth, GameConstant.screenHeight);

		_gameAdpater.onChange(GameConstant.screenWidth, GameConstant.screenHeight);

		
		_diaryAdapter.onChange(GameConstant.screenWidth,
				GameConstant.screenHeight);

		_helpAdpater.onChange(GameConstant.screenWidth, GameConstant.screenHeight);

	}

	/**
	 * Regenerates textures and reloads the game scene, then puts the loading screen in front.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		_context.genGLTexture(gl);
		_gameAdpater.loadScene(gl);

		prepareLoading(gl);
	}

	@Override
	public void onEvent(IGameAdapter<GameContext> current, int event) {
		switch (current._id) {
		case AdapterConstants.LOADING_ADAPTER:
			IGameAdapter<GameContext> inner = _loadingAdapter.getInner();
			if (inner == null) {
				inner = _gameAdpater;
			}
			inner.resume();
			_currentAdapter = inner;
			menuChanged();
			break;

		}
	}

	/**
	 * The flag is set first, so any switch, even to an id with no case below, triggers a texture
	 * pass. Game-like screens enable sound, start background audio when focused and send message
	 * 17. The cover, pause and loading screens end background audio and send 16. Task and shop
	 * play audio but send 16, and any other id sends 17.
	 */
	private void menuChanged() {
		_changeAdapter = true;
		if (_currentAdapter != null) {
			switch (_currentAdapter._id) {
			case AdapterConstants.GAME_ADAPTER:
			case AdapterConstants.GAME_BONUS_SEAMAIDEN:
			case AdapterConstants.GAME_BONUS_SHARK:
			case AdapterConstants.HELP_ADAPTER:
			case AdapterConstants.SHARE_ADAPTER:
				_context.setSound(true);
				if (_context.hasFocus()) {
					_context.playBackground();
				}
				_context.sendMessage(17);
				break;
			case AdapterConstants.COVER_ADAPTER:
			case AdapterConstants.PAUSE_ADAPTER:
			case AdapterConstants.LOADING_ADAPTER:
				_context.endBackground();
				_context.sendMessage(16);
				break;
			case AdapterConstants.TASK_ADAPTER:
			case AdapterConstants.SHOP_ADAPTER:
				_context.setSound(true);
				if (_context.hasFocus()) {
					_context.playBackground();
				}
				_context.sendMessage(16);
				break;
			default:
				_context.sendMessage(17);
				break;
			}
		}
	}

	/**
	 * Only a running game is changed, to the pause menu; every other screen stays as it is before
	 * menuChanged runs.
	 */
	private synchronized void preparePause() {
		if (_currentAdapter != null) {
			switch (_currentAdapter._id) {
			case AdapterConstants.GAME_ADAPTER:
				showPauseActivityPause();
				break;

			case AdapterConstants.DIARY_ADAPTER:
			case AdapterConstants.COVER_ADAPTER:
			case AdapterConstants.LOADING_ADAPTER:
			case AdapterConstants.GAME_BONUS_SEAMAIDEN:
			case AdapterConstants.GAME_BONUS_SHARK:
			case AdapterConstants.PAUSE_ADAPTER:
			case AdapterConstants.HELP_ADAPTER:
			case AdapterConstants.SHARE_ADAPTER:
			case AdapterConstants.SHOP_ADAPTER:
			case AdapterConstants.TASK_ADAPTER:

				break;
			}

		}
		menuChanged();
	}

	/**
	 * With no current adapter the cover is wrapped. If the loading screen is already current it
	 * keeps its existing inner adapter instead of wrapping itself.
	 */
	private synchronized void prepareLoading(GL10 gl) {
		IGameAdapter<GameContext> inner = _currentAdapter;
		if (inner == null) {
			inner = _coverMenu;
		}
		if (inner._id != AdapterConstants.LOADING_ADAPTER) {
			_loadingAdapter.rebind(inner);
		}
		_loadingAdapter.onGLCreate(gl, _context.getResources());
		_currentAdapter = _loadingAdapter;
		menuChanged();
	}

	public void onTouch(float sx, float sy, MotionEvent event) {
		if (_currentAdapter != null) {
			_currentAdapter.onTouch(sx, sy, event);
		}
	}

	/**
	 * Losing focus stops all sound. Regaining it reruns menuChanged, which resumes background
	 * audio for screens that use it and forces a texture pass.
	 */
	public void focusChanged(boolean hasFocus) {
		_hasFocus = hasFocus;
		if (_hasFocus) {
			menuChanged();
		} else {
			_context.stopAllSound();
		}

	}

	public void showCover() {
		if (_currentAdapter != _coverMenu) {
			_coverMenu.onStart();
			_coverMenu.resume();
			_currentAdapter = _coverMenu;
			menuChanged();
		}
	}

	public void noticeTaskFinish() {

	}

	public int getLevel() {
		return _gameAdpater.getLevel();
	}

	public void showProps() {
		_gameAdpater.showProps();
	}

	public void endHelpAdapter() {
		_helpAdpater.onPause();
		_gameAdpater.resume();
		_currentAdapter = _gameAdpater;
		menuChanged();
	}

	public boolean isCurrent(IGameAdapter<GameContext> adapter) {
		return _currentAdapter == adapter;
	}

	public void rebindCoundDown() {
		_gameAdpater.rebindCountDown();
	}

	public GameAdapter getGame() {
		return _gameAdpater;
	}

	public void recountSlow() {
		_gameAdpater.reseStistic();
	}

	/**
	 * Reads the saved gun choice, which defaults to 0.
	 */
	public void resetGuns() {
		int prefferGun = PrefferHelper
				.getPreffer(_context.getContext(),
						"PREFFER_GUN", 0);
		_gameAdpater.setPrefferGun(prefferGun);

	}

	/**
	 * Resets the draw counters of the overlay adapters, so each must draw again before drawEnough
	 * holds.
	 */
	public void recountDraw() {
		_bonusSeaMaiden.recountDraw();
		_bonusshark.recountDraw();
		_pauseAdapter.recountDraw();
		_sharepanel.recountDraw();

		_shopAdapter.recountDraw();
		_taskAdapter.recountDraw();
	}

	// loads or deletes textures in runs of equal marks for the current adapter
	public boolean loadByAdapter(GL10 gl, GLTextures textures) {
		if (_changeAdapter) {
			_changeAdapter = false;
			// Read once, so the whole pass uses one adapter even if the field changes meanwhile. A
			// loading adapter consumes the flag without a pass; leaving it calls menuChanged
			// again.
			IGameAdapter<GameContext> tempAdapter = _currentAdapter;
			if (tempAdapter != null
					&& tempAdapter._id != AdapterConstants.LOADING_ADAPTER) {
				Arrays.fill(_loadMarks, 0);
				AdapterResources.loadResource(tempAdapter._id, _loadMarks);
				// For the cover, slots 0 to 9 hold 1,0,1,1,1,1,1,0,0,1. The loop loads 0 to 1,
				// deletes 1 to 2, loads 2 to 7, deletes 7 to 9, and carries the run that starts at
				// 9 onward.
				int start = 0;
				int markstar = _loadMarks[0];
				for (int i = 1; i < 44; i++) {
					if (_loadMarks[i] != markstar) {
						if (markstar == 0) {
							textures.assureDelGLTextures(gl, start, i);
						} else {
							textures.assureLoadGLTextures(gl, start, i);
						}
						start = i;
						markstar = _loadMarks[i];
					}
				}
				// The final run, which the loop never closes, ends at 44.
				if (markstar == 0) {
					textures.assureDelGLTextures(gl, start,
							44);
				} else {
					textures.assureLoadGLTextures(gl, start,
							44);
				}
				// True means a texture pass ran. False means nothing changed or the loading screen
				// is current.
				return true;

			}
		}
		return false;
	}

	public void showChargeLabel() {
		// Opens the shop first so the label appears on a shop that is already current.
		showShop();
		_shopAdapter.displayChargeLabel();
	}

}
