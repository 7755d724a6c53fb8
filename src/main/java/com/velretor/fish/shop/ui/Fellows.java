/*
 * Shows the wallet header: an icon, a caption, an amount and a charge frame, for coins on tab 0
 * and shells on any other tab. rebind picks the tab and fills the texts from a CoinsCounter,
 * reload loads the texts and positions the amount, and getTouchArea gives a hit area over the
 * charge frame.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.TouchArea;
import com.velretor.store.CoinsCounter;

import javax.microedition.khronos.opengles.GL10;

public class Fellows extends CombineDrawable implements ITextId {
	/**
	 * 0 shows coins; every other value shows shells.
	 */
	private int _tab;
	private Frame _moneyIcon;
	private Frame _shellIcon;
	private PlainText _coinsTip;
	private PlainText _coins;
	private Frame _chargeCoins;
	private Frame _chargeShell;
	
	public Fellows(GameContext context) {
		_moneyIcon=context.createFrame(386);
		_shellIcon=context.createFrame(552);
		// Shrinks the shell icon to 58 percent of its frame size.
		_shellIcon.setScale(0.58f);
		
		_coinsTip=context.createText(1,TextConstants.getText(0));
		_coins=context.createText(0,"0");
		_chargeCoins=context.createFrame(603);
		_chargeShell=context.createFrame(1);
		//布局
		layout();
	}
	
	public void rebind(CoinsCounter wallet,int tag)
	{
		_tab=tag;
		switch(_tab)
		{
			// The default branch covers every nonzero tag, so any other tab shows shells.
			case 0:
				//设置当前金币
				_coinsTip.setText(TextConstants.getText(0));
				_coins.setText(Integer.toString(wallet.getShowCoins()));
				break;
			default:
				//设置当前贝壳
				_coinsTip.setText(TextConstants.getText(1));
				_coins.setText(Integer.toString(wallet.getShowShells()));
				break;
		}
	}
	
	private void layout()
	{
		// Both icons share one spot, and so do both charge frames, since only one of each pair is
		// drawn per tab.
		_moneyIcon.setPosition(52, 25);
		_shellIcon.setPosition(52, 25);
		LayoutUtil.layout(_coinsTip, 0, 0, _moneyIcon, 0, 1);
		_chargeCoins.setPosition(237, 26);
		_chargeShell.setPosition(237, 26);
	}
	
	public void reload(GL10 gl){
		_coinsTip.load(gl);
		_coins.load(gl);
		// The amount is placed 5 to the right of the money icon and 2 lower; it serves the shell
		// tab too because both icons share a position.
		LayoutUtil.layout(_coins, 0, 0.5f, _moneyIcon, 1, 0.5f,5f,-2f);
	}
	
	@Override
	protected void drawComponent(GL10 gl) {
		switch(_tab)
		{
			case 0:	
				_moneyIcon.drawing(gl);
				_coinsTip.drawing(gl);
				_coins.drawing(gl);
				_chargeCoins.drawing(gl);
				break;
			default:	
				_shellIcon.drawing(gl);
				_coinsTip.drawing(gl);
				_coins.drawing(gl);
				_chargeShell.drawing(gl);
				break;
		}
	}
	
	public AbstractButton getTouchArea()
	{
		// Builds a new area on each call, matching the coin charge frame's size and position with
		// 10 of touch padding; the shell frame sits at the same spot.
		TouchArea ta=new TouchArea(_chargeCoins.getWidth(), _chargeCoins.getHeight(), 16);
		ta.setPosition(_chargeCoins._x, _chargeCoins._y);
		ta.setTouchPadding(10f);
		return ta;
	}

}
