/*
 * Shows the upgrade view for an unlocked gun: a gun icon, then a power row and a speed row, each
 * with a label, a level readout and an upgrade button priced in coins. show copies levels and
 * costs from a GunConfig, swaps the icon when the gun id changes, and sets the dirty flag so the
 * inherited drawComponent reruns layout before the next draw. Clicks on the two buttons go through
 * the TouchChecker built here to the listener passed in, carrying the ShopTapGun button ids.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.GunConfig;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**武器升级界面
**/
public class GunDesPanel extends ShopPanel implements ITextId {

	/**
	 * Id of the gun whose icon is currently built; it starts at 0 to match the icon made in the
	 * constructor, so show rebuilds the icon only when a different gun arrives.
	 */
	private int _lastgun = 0;
	
	private PlainText _powerdes;
	private PlainText _powerprog;
	private ShopButton _powerBt;
	
	private PlainText _speeddes;
	private PlainText _speedprog;
	private ShopButton _speedBt;
	
	public GunDesPanel(GameContext context, TouchChecker.ClickListener listener) {
		super(context);
		
		this._icon = createGunIcon(0);
		
		_powerdes = _context.createText(FONT_LABEL);
		_powerdes.setText(TextConstants.getText(GUN_POWER));
		_powerdes.setAline(0, 1);
		
		_powerprog = _context.createText(FONT_LABEL);
		_powerBt = createShopButton(TextConstants.getText(GUN_UPGRADE), false, true, ShopTapGun.BUTTON_POWERUP);
		
		_speeddes = _context.createText(FONT_LABEL);
		_speeddes.setText(TextConstants.getText(GUN_SPEED));
		_speeddes.setAline(0, 1);
		
		_speedprog = _context.createText(FONT_LABEL);
		_speedBt = createShopButton(TextConstants.getText(GUN_UPGRADE), false, true, ShopTapGun.BUTTON_SPEEDUP);
		
		// Must run after both buttons exist, because createChecker reads the button fields; the id
		// argument is not used.
		_checker = createChecker(listener, 0);
	}

	public TouchChecker createChecker(TouchChecker.ClickListener listener, int id) {
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>();
		buttons.add(_powerBt);
		buttons.add(_speedBt);
		TouchChecker tc = new TouchChecker(buttons, listener);
		return tc;
	}
	
	@Override
	protected void layout() {
		float starty = layoutIcon();
		
		// Each call places one row and returns the y below it, so the speed row sits under the
		// power row: starting at -90, the power button lands at -145 and the speed label at -190.
		starty = ShopPanel.layoutGunDes(starty, _powerdes, _powerprog, _powerBt);
		starty = ShopPanel.layoutGunDes(starty, _speeddes, _speedprog, _speedBt);
	}

	@Override
	protected void drawPanel(GL10 gl) {
		_icon.drawing(gl);
		_powerdes.drawing(gl);
		_powerprog.drawing(gl);
		_powerBt.drawing(gl);
		_speeddes.drawing(gl);
		_speedprog.drawing(gl);
		_speedBt.drawing(gl);
	}
	
	/**
	 * Marks the two fixed labels dirty as well as the panel, so their text and the layout are both
	 * refreshed.
	 */
	public void invalid() {
		_powerdes.setDirty(true);
		_speeddes.setDirty(true);
		super.invalid();
	}
	
	public void show(GunConfig gunConfig) {
		// A maxed stat gets a disabled button carrying the max text, which ShopButton's
		// drawDisable shows alone; otherwise the button is enabled and shows the next upgrade
		// cost. The readout is "level / 20" for power and "level / 10" for speed.
		if (gunConfig.isHighestPower()) {
			_powerprog.setText(gunConfig.getPowerLevel() + " / " + 20);
			_powerBt.setDisable(true);
			_powerBt.setDisable(TextConstants.getText(GUN_MAX_POWER));
		} else {
			_powerprog.setText(gunConfig.getPowerLevel() + " / " + 20);
			_powerBt.setDisable(false);
			_powerBt.setCost(gunConfig.getPowerCost());
		}
		
		if (gunConfig.isHighestSpeed()) {
			_speedprog.setText(gunConfig.getSpeedLevel() + " / " + 10);
			_speedBt.setDisable(true);
			_speedBt.setDisable(TextConstants.getText(GUN_MAX_SPEED));
		} else {
			_speedprog.setText(gunConfig.getSpeedLevel() + " / " + 10);
			_speedBt.setDisable(false);
			_speedBt.setCost(gunConfig.getSpeedCost());
		}
		
		// Rebuilding only on a gun change avoids creating new icon frames each time the same gun
		// is shown again.
		if (_lastgun != gunConfig._id) {
			_icon = createGunIcon(gunConfig._id);
			_lastgun = gunConfig._id;
		}
		_dirty = true;
	}

}
