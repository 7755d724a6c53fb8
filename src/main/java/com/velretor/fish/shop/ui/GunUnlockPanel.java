/*
 * Shows the unlock view for a locked gun: its icon, its unlock cost and one unlock button whose
 * clicks reach the listener with id BUTTON_UNLOCK. show updates the icon and cost from a GunConfig
 * and sets the dirty flag; the next draw then runs layout, which pins the button and the cost to
 * the bottom of the panel.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.GunConfig;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**武器解锁界面
**/
public class GunUnlockPanel extends ShopPanel implements ITextId {

	/**
	 * Remembers which gun's icon is built, so show rebuilds it only for a different id.
	 */
	private int _lastgun = 0;
	
	private UnlockCost _cost;
	private NamedButton _unLockBt;
	
	public GunUnlockPanel(GameContext context, TouchChecker.ClickListener listener) {
		super(context);
		
		this._icon = createGunIcon(0);
		
		_cost = new UnlockCost(context);
		_unLockBt = createNamedButton(TextConstants.getText(GUN_UNLOCK), true, ShopTapGun.BUTTON_UNLOCK);
		
		_checker = createChecker(listener, 0);
	}

	public TouchChecker createChecker(TouchChecker.ClickListener listener, int id) {
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>();
		buttons.add(_unLockBt);
		TouchChecker tc = new TouchChecker(buttons, listener);
		return tc;
	}

	@Override
	protected void drawPanel(GL10 gl) {
		_icon.drawing(gl);
		_cost.drawing(gl);
		_unLockBt.drawing(gl);
	}
	
	public void show(GunConfig gunConfig) {
		if (_lastgun != gunConfig._id) {
			_icon = createGunIcon(gunConfig._id);
			_lastgun = gunConfig._id;
		}
		_cost.setCost(gunConfig.getUnlockCost());
		_dirty = true;
	}

	@Override
	protected void layout() {
		float starty = layoutIcon();
		
		// The cost is laid out first so its size is current when layoutLock places it above the
		// button.
		_cost.layout();
		ShopPanel.layoutLock(starty, _cost, _unLockBt);
	}

}
