/*
 * Draws the charge panel: two charge buttons, decoration frames, a close button and a rate button.
 * Touches go through a TouchChecker that reports clicks to buttonClick, which dispatches by button
 * id. The intended order is construction, layoutPanel, then drawing each frame, and invalid forces
 * the charge buttons to lay out again on the next draws.
 */
package com.velretor.fish.shop.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.ui.ChargeBg;
import com.velretor.fish.ui.ChargeButton;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.TextPool;
import com.velretor.game.listeners.SimpleSinger;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.widget.TouchChecker;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ChargeLabel extends SimpleSinger implements ITextId,DrawableSprite<GameContext>,TouchChecker.ClickListener{
	private static final float BUTTON_MARGIN_H=100f;
	private static final float BUTTON_BASEY=73f;//距离底部
	private static final float BUTTON_COL1=57f;
	private static final float BUTTON_COL2=344f;
	/**
	 * The charge buttons' indices are also the ids buttonClick treats as charge requests.
	 */
	public static final int MAX_BUTTONS=2;
	/**
	 * Same value as the last Button constructor argument of _rate, just as 2 matches _close.
	 */
	private static final int FREE_COIN_BUTTON=7;
	
	private ShopAdapter _shop;
	private GameContext _context;
	private ChargeButton[] _chargeButtons;
	private Frame _decoration1;
	private Frame _decoration2;
	private Frame _decoration3;
	private Frame _recharge;
	private Button _close;
	private Button _rate;
	private TouchChecker _chargeChecker;	
	private TextPool _textpool;
	/**
	 * Number of remaining draws that must re-lay out the charge buttons.
	 */
	private int _dirtycount;
	
	public ChargeLabel(GameContext context,ShopAdapter shop)
	{
		_shop=shop;
		_context=context;
		_textpool=context.getTextPool();
		createChargePanel(context);
	}
	
	public void reload(GL10 gl,ShopAdapter shop,boolean useActivity)
	{
		
	}
	
	public void update(GameContext context)
	{
		
	}
	
	private void createChargePanel(GameContext context)
	{
		_chargeButtons=new ChargeButton[MAX_BUTTONS];
		ArrayList<AbstractButton> buttons=new ArrayList<AbstractButton>();
		ChargeBg chargebg=new ChargeBg(context);	
		for (int i=0;i<MAX_BUTTONS;i++)
		{
			// Icon frames come from consecutive ids, so the two buttons use 109 and 110.
			Frame icon=context.createFrame(i+109);
			_chargeButtons[i]=new ChargeButton(chargebg, icon,_context,i);
			buttons.add(_chargeButtons[i]);
		}
		
		// Runs once all charge buttons exist, because it is handed the whole array.
		ShopAdapter.initChargeButtons(_chargeButtons);
		_decoration1=context.createFrame(143);
		_decoration2=context.createFrame(144);
		_decoration3=context.createFrame(145);
		_recharge=context.createFrame(539);
		
		_close=new Button(context.getTexture(186),context.getTexture(187),2);
		_close.setTouchPadding(15);
		
		_rate=new Button(context.getTexture(22),context.getTexture(22),7);
		buttons.add(_close);
		buttons.add(_rate);
		// The checker receives every button in this list together with this listener.
		_chargeChecker=new TouchChecker(buttons, this);
	}	
	
	public boolean onTouch(float x, float y, MotionEvent event) {
		return _chargeChecker.onTouch(x, y, event);
	}
	
	/**
	 * 布局面板
	 * @param width
	 * @param height
	 */
	public void layoutPanel(float width,float height)
	{
		{
			// Both charge buttons share one row at 273 (73 plus 200).
			_chargeButtons[0].setPosition(BUTTON_COL1, BUTTON_BASEY+200f);
			_chargeButtons[1].setPosition(BUTTON_COL2, BUTTON_BASEY+200f);
		}
		
		_rate.setPosition(364f,24f);
		// Only the decorations use the passed panel size; all other items sit at fixed
		// coordinates.
		LayoutUtil.layoutTo(_decoration1, 0, 1, 0, height);
		LayoutUtil.layoutTo(_decoration2, 1, 0, width, 0);
		_decoration3.setPosition(158f, 393f);
		_recharge.setPosition(83f, 359f);
		
		_close.setPosition(592f, 349f);
	}
	
	

	@Override
	public void drawing(GL10 gl) {
		// Relays out when the text pool reports this panel expired or a forced pass is pending;
		// the counter can drop below zero, which the >0 test treats as no pending passes.
		if (_textpool.isExpired(this)||_dirtycount>0)
		{
			for (int i=0;i<MAX_BUTTONS;i++)
			{
				_chargeButtons[i].layout(gl);
			}
			_dirtycount--;
		}
		_decoration1.drawing(gl);
		_decoration2.drawing(gl);
		_decoration3.drawing(gl);
		_recharge.drawing(gl);
		
		// Close is drawn before the charge buttons and rate last, so rate appears on top.
		_close.drawing(gl);

		for (int i=0;i<MAX_BUTTONS;i++)
		{
			_chargeButtons[i].drawing(gl);
		}
		
		_rate.drawing(gl);
	}



	@Override
	public void buttonClick(AbstractButton button) {
		int id=button.getId();
		// Negative ids are clamped to 0, so they charge the first button: -1 becomes 0, which is
		// below MAX_BUTTONS.
		if (id<0)
		{
			id=0;
		}
		if (id==2) //关闭按键
		{
			_shop.showGuns();
		}
		else if(id==FREE_COIN_BUTTON)
		{
			_context.sendMessage(12);
		}
		else if (id<MAX_BUTTONS)
		{
			_context.playSoundNative(4);
			_shop.charge(_chargeButtons[id]);
		}
	}
	
	
	
	/**
	 * Queues two forced layout passes and invalidates each charge button.
	 */
	public void invalid(){
		_dirtycount=MAX_BUTTONS;
		for (int i=0;i<MAX_BUTTONS;i++)
		{
			_chargeButtons[i].invalid();
		}
	}

	public void rebind(GameContext context) {
		
	}
}
