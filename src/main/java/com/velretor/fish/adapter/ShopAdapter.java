/*
 * Shop screen drawn over the game with two panels: a tab view for guns and tools, and a charge
 * panel for purchases. Each frame it checks whether the store or the coin counter changed since
 * this adapter last looked, refreshes the coin limit or the game UI, and clears the cached text so
 * the panel reloads its labels. Tool counts are snapshot on resume and compared on pause, so tools
 * bought in the shop are logged with their cost. Touches are mapped to panel-local coordinates; on
 * the gun panel the close button and the tab area get them first.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameActivity;
import com.velretor.fish.GameContext;
import com.velretor.fish.R;
import com.velretor.fish.shop.ui.ChargeLabel;
import com.velretor.fish.shop.ui.TabView;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.fish.ui.ChargeButton;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.utils.DrawableUtil;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsCounter;
import com.velretor.store.LocalStore;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ShopAdapter extends AdapterWrapper<GameContext> implements TouchChecker.ClickListener{
	
	/**
	 * Parallel arrays indexed by charge button: chargeItems gives the product id bought, CHARGE
	 * and COST feed ChargeButton.init, and only indexes 0 and 1 are read.
	 */
	public static final String chargeItems[] = {"fishing_7", "fishing_10"};
	
	public static final int CHARGE[] = new int[]{2000, 5};
	public static final float COST[] = new float[]{2.99f,2.99f};
	
	public static final float CLOSE_X = 592;
	
	public static final float CLOSE_Y = 349;
	
	public static final int PANEL_GUN = 0;
	private static final int PANEL_CHARGE = 1;
	
	public static final int SHOP_CHARGE = 16;
	
	private int _panel = PANEL_GUN;
	
	private GameAdapter _game;
	
	private LocalStore _store;
	
	private CoinsCounter _coins;
	
	private Frame _bg;
	
	private Button _close;
	
	private TabView _shopView;
	
	/**进入商店时道具拥有数*/
	private int _toolsCount[];
	
	/**充值页面*/
	private ChargeLabel _chargeLabel;
	
	private TouchChecker _globalChecker;
	
	protected int _goodSelected;
	
	protected int _goodsClick;
	
	public ShopAdapter(GameContext context, AdapterWrapper.AdapterCallBack<GameContext> callback, GameAdapter gameAdpater) {
		super(context, 6, callback);
		_game = gameAdpater;
		rebind(_game);
		_store = context.getLocalStore();
		_coins = context.getCoinsCounter();
		_bg = context.createFrame(558);
		_chargeLabel = new ChargeLabel(context, this);
		_chargeLabel.layoutPanel(_bg.getWidth(), _bg.getHeight());
		_shopView = new TabView(context, this);
		createGlobal(context);
		_toolsCount = new int[3];
		layoutPanel();
	}
	
	private void createGlobal(GameContext context) {
		// Id 8 is the case in buttonClick that closes the shop.
		_close = new Button(context.getTexture(186),context.getTexture(187),8);
		_close.setTouchPadding(15);
		ArrayList<AbstractButton> arr = new ArrayList<AbstractButton>();
		arr.add(_close);
		arr.add(_shopView.getTouchArea());
		
		_globalChecker = new TouchChecker(arr, this);
	}

	public void showShop(){
		invalid();
		_panel = PANEL_CHARGE;
		recountDraw();
		// Entering the charge panel also sends the purchase-support check to the context.
		_context.sendMessage(R.id.checkPurchaseSupportted);
	}
	
	public void showGuns(){
		invalid();
		// Marks the tab view dirty so it rebuilds when the gun panel shows again.
		_shopView.markDirty();
		_panel = PANEL_GUN;
		recountDraw();
	}

	private void layoutPanel() {
		_context.alineScreen(_bg, 0.5f, 0.5f, 0.5f, 0.5f, 0, 20);
		_close.setPosition(CLOSE_X, CLOSE_Y);
	}

	@Override
	public void onResume() {
		super.onResume();
		invalid();
		_store.getToolCount(_toolsCount);
		_chargeLabel.layoutPanel(_bg.getWidth(), _bg.getHeight());
	}
	
	/**
	 * 记录在商店中购买的道具
	 */
	@Override
	public void onPause() {
		// Runs only when the context reports the store expired; it compares current tool counts
		// with the resume snapshot. Only increases are logged: baseline 2 bombs, now 5, cost 100
		// gives logBuyBomb(300); tools used up are ignored.
		if(_context.checkStoreExpire()){
			int[] increased = new int[3];
			_store.getToolCount(increased);
			for (int i = 0; i < 3; i++) {
				int delta = increased[i] - _toolsCount[i];
				if(delta > 0){
					int cost = _store.getToolCost(i);
					switch (i) {
						case 0:
							_context.logBuyBomb(delta * cost);
							break;
						case 1:
							_context.logBuyBait(delta * cost);
							break;
						case 2:
							_context.logBuyLight(delta * cost);
							break;
					default:
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void onChange(float width, float height) {
		layoutPanel();
	}
	
	@Override
	public void update(GameContext context) {
	}

	@Override
	public void render(GL10 gl) {
		drawInner (gl);
		boolean needfresh = false;
		// isExpired is asked per observer, so this adapter sees each store or coin change once and
		// refreshes the limit or the game UI.
		final boolean storeExpired = _store.isExpired(this);
		if(storeExpired){
			_coins.refleshLimit(_store.getCoinLimit().getLimit());
			needfresh = true;
		}
		if(_coins.isExpired(this)){
			_game.refleshUi();
			needfresh = true;
		}
		
		if(needfresh){//被修改，需要清除ui文字缓存
			_context.cleanText();
		}
		
		if(_panel == PANEL_GUN){
			showTab(gl, needfresh);
		}else{
			showShop(gl, needfresh);
		}
		// Fires onEvent(this, 1) only on the first render after _firstdraw is set.
		if(_firstdraw){
			_firstdraw = false;
			_callback.onEvent(this, 1);
		}
		countDraw();
	}

	private void showShop(GL10 gl, boolean clear) {
		_bg.startWith(gl);
		_bg.drawWith(gl);
		_chargeLabel.reload(gl, this, clear);
		_chargeLabel.drawing(gl);
		_bg.endWith(gl);
	}

	private void showTab(GL10 gl, boolean clear) {
		_bg.startWith(gl);
		_bg.drawWith(gl);
		_close.drawing(gl);
		_shopView.reload(gl, this, clear);
		_shopView.render(gl);
		_bg.endWith(gl);
	}
	
	public boolean isInShop(){
		return _panel == PANEL_CHARGE;
	}
	
	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		x = _bg.toLocalX(x);
		y = _bg.toLocalY(y);
		// Touches outside the panel still report consumed; on the gun panel every touch inside
		// does too, while the charge panel reports its own result.
		boolean consumed = true;
		if(DrawableUtil.isInRect(_bg, x, y)){
			if(_panel == PANEL_GUN){
				boolean globalClick = _globalChecker.onTouch(x, y, event);
				if(!globalClick){
					_shopView.onTouch(x, y, event);
				}
			}else{
				consumed = _chargeLabel.onTouch(x, y, event);
			}
		}
		return consumed;
	}
	
	@Override
	public void invalid() {
		_context.cleanText();
		_shopView.invalid();
		_chargeLabel.invalid();
	}

	@Override
	public void buttonClick(AbstractButton btn) {
		switch (btn.getId()) {
		case SHOP_CHARGE:
			showShop();
			_chargeLabel.invalid();
			_context.playSoundNative(4);
			break;
		case 8:
			_context.playSound(1);
			// Logs tool purchases before the inherited close handling runs.
			onPause();
			super.buttonClick(btn);
			break;
		default:
			break;
		}
	}

	public void displayChargeLabel() {
		showShop();
		_chargeLabel.invalid();
		_context.playSoundNative(4);
	}

	public void chargeClose() {
	}
	
	public static void initChargeButtons(ChargeButton[] buttons){
		for(int i = 0; i < 2; ++i){
			// buttons must hold at least two entries; each gets its amount and a cost text built
			// from COST.
			buttons[i].init(CHARGE[i], TextConstants.getChargeCost(COST[i]));
		}
	}
	
	public void charge(ChargeButton cb){
		// The button id indexes chargeItems, so it must be 0 or 1; the product id goes to the
		// activity's buyItem.
		final int id = cb.getId();
		((GameActivity)_context.getContext()).buyItem(chargeItems[id]);
	}
}
