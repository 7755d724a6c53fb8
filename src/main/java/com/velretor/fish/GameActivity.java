package com.velretor.fish;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.vending.billing.BillingService;
import com.velretor.api.tracker.EventTracker;
import com.velretor.api.tracker.EventTrackerGenerator;
import com.velretor.fish.adapter.AdapterController;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.framework.billing.ItemPurchaseListener;
import com.velretor.game.AbstractGameActivity;
import com.velretor.game.GLConfigChooser;
import com.velretor.game.GameSettings;
import com.velretor.game.IGameAdapter;
import com.velretor.game.PrefferHelper;
import com.velretor.game.view.Camera;
import com.velretor.game2d.geometry.Vector2Pool;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import offerwall.OfferWall;

/**
 * The game's start: it builds the textures, the camera, the game context and the screens, and runs
 * them on a GL surface whose renderer updates and draws the current screen each frame.
 */
public class GameActivity extends AbstractGameActivity implements ItemPurchaseListener {

	private GLTextures480 _textures;
	private Camera _camera;
	GameContext _context;
	AdapterController _controller;
	private BillingService _billing;
	private EventTracker _tracker;
	GLSurfaceView _glView;
	GLSurfaceView.Renderer _renderer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initScreenLandscape();
		GameConstant.screenWidth = GameSettings.screenWidth;
		GameConstant.screenHeight = GameSettings.screenHeight;
		initAds();
		// Shapes and collision detection take their vectors from this pool, which starts unset.
		Vector2Pool.initialize(32);

		// The context reads textures in its constructor, so they are prepared first.
		_textures = new GLTextures480(getResources());
		_textures.prepareLoading();
		_camera = new Camera();
		_context = new GameContext(this, handler, _textures, _camera);
		_context.load();
		_context.initUpgradeRecord(PrefferHelper.getPreffer(this, "UPGRADE_LEVEL", 1),
				PrefferHelper.getPreffer(this, "UPGRADE_GUN", 0));
		_controller = new AdapterController(_context);
		_controller.restoreAdapters();
		_controller.resetGuns();
		_billing = new BillingService(this);
		_tracker = EventTrackerGenerator.get(this);

		GLConfigChooser chooser = new GLConfigChooser();
		// The help screen masks with the stencil buffer.
		chooser.addConfig(5, 6, 5, 0, 16, 8);
		chooser.addConfig(8, 8, 8, 8, 16, 8);
		_renderer = new GameRenderer();
		_glView = new GLSurfaceView(this);
		_glView.setEGLConfigChooser(chooser);
		_glView.setRenderer(_renderer);
		setContentView(_glView);
	}

	private class GameRenderer implements GLSurfaceView.Renderer {

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			_camera.setup(gl);
			// A new surface holds none of the drawn texts: they and the counters are drawn again.
			_context.touchData();
			_controller.onSurfaceCreated(gl, config);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			_camera.viewPort(gl, GameConstant.screenWidth, GameConstant.screenHeight, width, height);
			// viewPort leaves the projection matrix current.
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();
			_context.onChange();
			_controller.onSurfaceChanged(gl, width, height);
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			final long now = System.currentTimeMillis();
			final long step = _context.updateFrame(now);
			IGameAdapter<GameContext> current = _controller.getCurrentAdapter();
			current.onTimePass(step);
			current.update(_context);
			_context.updateCoins(now);
			_controller.loadByAdapter(gl, _textures);
			_context.releaseTexture(gl);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			_controller.getCurrentAdapter().render(gl);
			sleepFixedTime();
		}
	}

	/**
	 * Touches reach the current screen in game units: origin at the screen's centre, y up.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final float x = _camera.mappingX(event.getX() * GameSettings.scaleReciprocal);
		final float y = _camera.mappingY(event.getY() * GameSettings.scaleReciprocal);
		_controller.onTouch(x, y, event);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && _controller.onKeyBack()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		_context.setFocus(hasFocus);
		_controller.focusChanged(hasFocus);
	}

	@Override
	protected void onStart() {
		super.onStart();
		_tracker.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		_controller.resume();
		_glView.onResume();
	}

	@Override
	protected void onPause() {
		_controller.pause();
		_controller.saveAdapters();
		_context.activityPause();
		_context.saveFreeCoinsChecker();
		_glView.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		_tracker.stop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		_context.release();
		super.onDestroy();
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 12:
			// The player asks for free coins.
			OfferWall.show(this);
			return true;
		case R.id.checkPurchaseSupportted:
			_billing.isBillingSupported();
			return true;
		case 16:
		case 17:
		case 18:
			// Menu screen, play screen, scene switch: the times a banner could show or hide. No
			// banner is loaded (AdController.loadAd is empty), so nothing follows.
			return true;
		}
		return false;
	}

	/**
	 * A charge button: the purchase is reported to buyItemFinished once paid.
	 */
	public void buyItem(String productId) {
		_billing.purchase(productId, this);
	}

	/**
	 * Grants what ShopAdapter.CHARGE pairs with the item: coins for even charge ids and shells for
	 * odd ones, as the charge buttons label them.
	 */
	@Override
	public void buyItemFinished(String productId, String packageName, String purchaseToken) {
		final int id = Arrays.asList(ShopAdapter.chargeItems).indexOf(productId);
		if ((id & 1) == 0) {
			_context.getCoinsCounter().chargeCoins(ShopAdapter.CHARGE[id]);
			_context.logCharge(ShopAdapter.CHARGE[id]);
		} else {
			_context.getCoinsCounter().chargeShell(ShopAdapter.CHARGE[id]);
		}
		_context.saveCoins();
	}
}
