/*
 * Hosts the shop's two tabs, guns and tools, drawing a paper background, the active tab's label
 * and content, and a Fellows strip bound to the coins counter. onTouch first handles tab switching
 * and then passes the touch to the active tab. changeTab invalidates the tab being left and sets
 * _dirty. A later reload call with that flag, or a forced one, rebinds Fellows and reloads only
 * the visible tab.
 */
package com.velretor.fish.shop.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.IVisiableComp;
import com.velretor.game.ui.TouchArea;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsCounter;

import javax.microedition.khronos.opengles.GL10;

public class TabView implements IVisiableComp<GameContext>, TouchChecker.ClickListener {

	/**
	 * Position shared by the description panels of both tabs.
	 */
	public static final float DES_Y = 344;
	public static final float DES_X = 345;

	protected static final int TAB_GUNS = 0;
	protected static final int TAB_TOOLS = 1;

	private GameContext _context;
	private ShopTapGun _guns;
	private ShopTapTools _tools;
	private TouchArea _shopButton;
	private TouchArea _gunButton;
	private Frame _labelGun;
	private Frame _labelTool;
	private Frame _paperBg;
	private Fellows _fellows;

	private CoinsCounter _coins;

	private int _tab;
	private boolean _dirty;

	public TabView(GameContext context, ShopAdapter adapter) {
		_context = context;
		_tab = 0;

		_labelGun = context.createFrame(605);
		_labelTool = context.createFrame(606);
		_paperBg = context.createFrame(538);

		_guns = new ShopTapGun(context, adapter);
		_tools = new ShopTapTools(context, adapter);

		// Both touch areas are half the gun label's width and its full height, one for each tab.
		_gunButton = new TouchArea(_labelGun.getWidth() * 0.5f,
				_labelGun.getHeight(), TAB_GUNS);
		_shopButton = new TouchArea(_labelGun.getWidth() * 0.5f,
				_labelGun.getHeight(), TAB_TOOLS);

		_fellows = new Fellows(context);
		_coins = context.getCoinsCounter();

		onChange(0, 0);
	}

	@Override
	public void update(GameContext context) {
	}

	@Override
	public void onChange(float width, float height) {
		// Both labels sit at the same spot; only the label for the active tab is drawn.
		_labelGun.setPosition(49, 381);
		_labelTool.setPosition(49, 381);
		LayoutUtil.layoutConcerted(_gunButton, _labelGun, 0, 0);
		LayoutUtil.layoutConcerted(_shopButton, _labelTool, 1, 0);

		_paperBg.setPosition(320, 17);
	}

	@Override
	public int onLoad(GameContext context, int[] mark) {
		return 0;
	}

	@Override
	public int onDestroy(GameContext context, int[] mark) {
		return 0;
	}

	@Override
	public void render(GL10 gl) {
		_paperBg.drawing(gl);
		if (_tab == TAB_GUNS) {
			_labelGun.drawing(gl);
			_guns.render(gl);
		} else {
			_labelTool.drawing(gl);
			_tools.render(gl);
		}
		_fellows.drawing(gl);
	}

	@Override
	public boolean onTouch(float x, float y, MotionEvent mark) {
		// On a press, touching either tab area consumes the event and plays a sound; the tab
		// changes only when the other tab's area is hit.
		if (mark.getAction() == MotionEvent.ACTION_DOWN) {
			boolean touchtitle = true;
			if (_tab == TAB_GUNS) {
				if (_shopButton.isTouched(x, y)) {
					changeTab(TAB_TOOLS);
				} else if (!_gunButton.isTouched(x, y)) {
					touchtitle = false;
				}
			} else {
				if (_gunButton.isTouched(x, y)) {
					changeTab(TAB_GUNS);
				} else if (!_shopButton.isTouched(x, y)) {
					touchtitle = false;
				}
			}

			if (touchtitle) {
				_context.playSound(1);
				return true;
			}
		}
		// For any action inside the gun label's bounds, the half that is hit picks the tab. With a
		// label 200 wide, local x 40 selects guns and 150 selects tools.
		float rely = _labelGun.toLocalY(y);
		if (rely > 0 && rely < _labelGun.getHeight()) {
			float relx = _labelGun.toLocalX(x);
			if (relx > 0 && relx < _labelGun.getWidth()) {
				if (relx < _labelGun.getWidth() * 0.5f) {
					changeTab(TAB_GUNS);
				} else {
					changeTab(TAB_TOOLS);
				}
				return true;
			}
		}

		if (_tab == TAB_GUNS) {
			_guns.onTouch(x, y, mark);
		} else {
			_tools.onTouch(x, y, mark);
		}

		// The touch is always reported as handled, whatever the active tab returns.
		return true;
	}

	private void changeTab(int tabGuns) {
		// A tap on the tab that is already active changes nothing, so its content is not
		// invalidated or reloaded.
		if (_tab != tabGuns) {
			if (_tab == TAB_GUNS) {
				_guns.invalid();
			} else {
				_tools.invalid();
			}
			_tab = tabGuns;
			// Marking the view dirty defers the content reload to the next reload call.
			_dirty = true;
			_context.cleanText();
			_fellows.rebind(_coins, _tab);
		}
	}

	@Override
	public void invalid() {
		_guns.invalid();
		_tools.invalid();
	}

	@Override
	public void buttonClick(AbstractButton bt) {
	}

	public int getTab() {
		return _tab;
	}

	public AbstractButton getTouchArea() {
		return _fellows.getTouchArea();
	}

	public void reload(GL10 gl, ShopAdapter shopAdapter, boolean reload) {
		// Reloads only when forced, or when a tab change or markDirty set the flag, and then
		// clears the flag.
		if (reload || _dirty) {
			reload(gl);
			_dirty = false;
		}
	}

	private void reload(GL10 gl) {
		_fellows.rebind(_coins, _tab);
		_fellows.reload(gl);
		if (_tab == TAB_GUNS) {
			_guns.reload(gl);
		} else {
			_tools.reload(gl);
		}
	}

	public void markDirty() {
		_dirty = true;
	}
}
