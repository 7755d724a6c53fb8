/*
 * Base for a shop tab: keeps the context, the shop adapter, the wallet and local store taken from
 * the context, a shared property background, and the index of the chosen item. Each tab is both a
 * visible component and the click listener for its own buttons; update does nothing here.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.ui.PropertyBg;
import com.velretor.game.ui.IVisiableComp;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsCounter;
import com.velretor.store.LocalStore;

/**界面TAP
**/
public abstract class ShopTap implements IVisiableComp<GameContext>, TouchChecker.ClickListener {
	protected ShopAdapter _shop;
	protected GameContext _context;
	
	protected PropertyBg _bgDrawable;
	
	/**
	 * -1 means nothing is chosen yet.
	 */
	protected int _currentGood;//选中的位置
	protected CoinsCounter _wallet;
	protected LocalStore _gunStore;
	
	public ShopTap(GameContext context, ShopAdapter shop) {
		this._context = context;
		this._currentGood = -1;
		this._shop = shop;
		this._wallet = context.getCoinsCounter();
		this._gunStore = _context.getLocalStore();
	}
	
	@Override
	public void update(GameContext context) {
	}
}
