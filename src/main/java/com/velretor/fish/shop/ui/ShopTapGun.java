/*
 * Gun tab of the shop: a grid of gun tiles, three per row, and a detail panel beside it that is
 * the upgrade panel for an available gun or the unlock panel for a locked one. Tile clicks change
 * the selection; panel button clicks run a speed, power or unlock action on the selected gun
 * through the local store and wallet. The constructor loads the guns, lays out the grid and
 * selects the first gun, so _selected is set before the first render or touch.
 */
package com.velretor.fish.shop.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.ui.PropertyBg;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.GunConfig;
import com.velretor.store.ShopProperty;

import javax.microedition.khronos.opengles.GL10;

/**武器界面TAP
**/
public class ShopTapGun extends ShopTap {
	
	/**
	 * Ids from 9 up are panel actions, while each tile's id is its index in the gun list, so
	 * buttonClick treats any id below 9 as a tile; this only holds with at most nine guns.
	 */
	public static final int BUTTON_SPEEDUP = 9;
	public static final int BUTTON_POWERUP = 10;
	public static final int BUTTON_UNLOCK = 11;
	
	private static final float START_X = 93.5f;
	private static final float START_Y = 319.5f;
	private static final float TAB_X = 88.5f;
	private static final float TAB_Y = 82f;
	
	/**
	 * As a field initialiser this runs after the ShopTap constructor has set _context and before
	 * the rest of this constructor.
	 */
	private GunDesPanel _desPanel = new GunDesPanel(_context, this);
	private GunUnlockPanel _lockPanel;
	
	protected ShopProperty[] _allGoods;
	private GunConfig[] _gunlist;
	
	private TouchChecker _checker;
	private int _selected;
	
	public ShopTapGun(GameContext context, ShopAdapter shop) {
		super(context, shop);

		_lockPanel = new GunUnlockPanel(context, this);
		
		initAllGuns();
		_selected = -1;
		// onChange ignores the sizes; it only places the tiles and panels.
		onChange(0, 0);
		changeSelect(0);
	}
	
	@Override
	public void buttonClick(AbstractButton button) {
		// While the last tile is not visible, clicks on it are dropped with no sound.
		int tail = _allGoods.length - 1;
		if(button.getId() == tail && !_allGoods[tail].isPropVisiable()) {
			return;
		}
		
		_context.playSound(1);
		
		int bid = button.getId();
		if(bid < BUTTON_SPEEDUP) {
			changeSelect(bid);
		}else {
			int gunIndex = _selected;
			int res = 0;
			switch (bid) {
			case BUTTON_SPEEDUP:
				res = _gunStore.runSpeedUpdate(gunIndex, _wallet, _context);
				break;
			case BUTTON_POWERUP:
				res = _gunStore.runPowerUpdate(gunIndex, _wallet, _context);
				break;
			case BUTTON_UNLOCK:
				res = _gunStore.runUnlock(gunIndex, _wallet, _context);
				break;
			}
			// A result of 2 refreshes the panel for the same gun and plays a sound, 0 opens the
			// shop through the adapter, and any other result does nothing here.
			if(res == 2) {
				_context.cleanText();
				onSelected(gunIndex);
				_context.playSound(9);
			}else if(res == 0){
				_shop.showShop();
			}
		}
	}
	
	private void changeSelect(int bid) {
		// Only a real change clears text and refreshes the panel; clicking the selected tile again
		// just keeps its highlight.
		boolean notEqual = false;
		if(bid != _selected) {
			if(_selected > -1 && _selected < _allGoods.length) {
				_allGoods[_selected].setHightlight(false);
			}
			notEqual = true;
		}
		
		if(bid >=0 || bid < _allGoods.length) {
			_allGoods[bid].setHightlight(true);
			if(notEqual) {
				_context.cleanText();
				onSelected(bid);
			}
			_selected = bid;
		}else {
			_selected = bid;
		}
	}

	private void onSelected(int bid) {
		// The gun's _avaiable flag picks which panel gets the config; invalid then forces a
		// relayout.
		if(_gunlist[bid]._avaiable) {
			_desPanel.show(_gunlist[bid]);
			_desPanel.invalid();
		}else {
			_lockPanel.show(_gunlist[bid]);
			_lockPanel.invalid();
		}
	}
	
	private void initAllGuns() {
		Frame hightLight = _context.createFrame(407);
		hightLight.alineCenter();
		_bgDrawable = new PropertyBg(hightLight, _context);
		
		_gunlist = _gunStore.getGuns();
		int size = _gunlist.length;
		_allGoods = new ShopProperty[size];
		
		// Tile frames are consecutive from 397, one per gun, sharing frame 406 for the gray look;
		// index i is also the tile's button id.
		int start = 397;
		Frame gray = _context.createFrame(406);
		for(int i=0; i<size; i++) {
			_allGoods[i] = new ShopProperty(_context.createFrame(start + i), gray, _bgDrawable, i);
			_allGoods[i].rebind(_gunlist[i]);
		}
		
		_checker = new TouchChecker(_allGoods, this);
	}
	
	/**
	 * Rebinds the tiles to current gun data and refreshes the selected gun's panel; show sets the
	 * dirty flag itself, so the next draw relayouts.
	 */
	public void reload(GL10 gl) {
		int size = _gunlist.length;
		for(int i=0; i<size; i++) {
			_allGoods[i].rebind(_gunlist[i]);
		}
		
		int bid = _selected;
		if(bid > -1 && bid < _allGoods.length) {
			if(_gunlist[bid]._avaiable) {
				_desPanel.show(_gunlist[bid]);
			}else {
				_lockPanel.show(_gunlist[bid]);
			}
		}
	}

	@Override
	public void onChange(float width, float height) {
		int size = _allGoods.length;
		int countx = 0;
		float x = START_X;
		float y = START_Y;
		// Fills rows left to right: tile i sits at x 93.5 + 88.5 * (i % 3) and y 319.5 - 82 * (i /
		// 3), so tile 4 lands at (182, 237.5).
		for(int i=0; i<size; i++) {
			ShopProperty gold = _allGoods[i];
			gold.alineCenter();
			gold.setPosition(x, y);
			
			countx ++;
			x += TAB_X;
			if(countx == 3) {
				x = START_X;
				countx = 0;
				y -= TAB_Y;
			}
		}
		
		_desPanel.setPosition(345.0f, 344.0f);
		_lockPanel.setPosition(345.0f, 344.0f);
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
	public boolean onTouch(float x, float y, MotionEvent event) {
		// The grid gets the touch first; otherwise it goes to whichever panel is showing, and with
		// nothing selected the touch counts as handled.
		boolean touch = _checker.onTouch(x, y, event);
		
		if(!touch) {
			int bid = _selected;
			return bid == -1 ? true : _gunlist[bid]._avaiable ? _desPanel.onTouch(x, y, event) : _lockPanel.onTouch(x, y, event);
		}
		return touch;
	}

	@Override
	public void invalid() {
	}

	@Override
	public void render(GL10 gl) {
		int size = _allGoods.length;
		for(int i=0; i<size; i++) {
			_allGoods[i].drawing(gl);
		}
		
		int bid = _selected;
		// Tiles are drawn first, then only the panel that matches the selected gun's availability.
		if(bid != -1) {
			if(_gunlist[bid]._avaiable) {
				_desPanel.drawing(gl);
			}else {
				_lockPanel.drawing(gl);
			}
		}
	}

}
