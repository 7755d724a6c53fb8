/*
 * Base for the shop's detail panels: a drawable group in local coordinates whose content runs
 * downward from y 0 to -DES_HEIGHT. Subclasses build their widgets and a TouchChecker, set _dirty
 * when content changes, and implement layout and drawPanel; drawComponent runs layout once per
 * change before drawing. Helpers build gun, tool and coin icons and buttons that share one
 * ButtonBg, and the static helpers place rows of widgets and return the next free y. It also keeps
 * eight timestamps by key for ISigner.
 */
package com.velretor.fish.shop.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.listeners.ISigner;
import com.velretor.game.widget.TouchChecker;

import javax.microedition.khronos.opengles.GL10;

public abstract class ShopPanel extends CombineDrawable implements ISigner {
	
	public static final float INDENT_LEFT = 9;
	public static final float INDENT_RIGHT = 9;
	public static final float DES_WIDTH = 216;
	public static final float DES_HEIGHT = 275;
	public static final float DES_ICON_HEIGHT = 90;
	public static final float MARGIN_PARAGRAPH = 45;
	public static final float MARGIN_DES_BUTTON = 55;
	
	/**
	 * Eight slots indexed by key; a key outside 0 to 7 throws ArrayIndexOutOfBoundsException.
	 */
	protected long[] _tstamps;//维护数据的时间戳
	protected int _tstampsid;
	
	protected boolean _dirty;
	
	protected GameContext _context;
	
	protected AbstractDrawable _icon;
	
	protected TouchChecker _checker;
	
	private ButtonBg _buttonbg;
	
	public ShopPanel(GameContext context) {
		_context = context;
		_tstamps = new long[8];
		
		_buttonbg = new ButtonBg(context);
	}

	public synchronized AbstractDrawable createGunIcon(int gunid) {
		// Each gun uses two frames, 2*id drawn under and 2*id+1 drawn over; gun 3 uses frames 6
		// and 7. The pair is tilted 30 degrees and scaled to 0.68.
		Frame under = _context.getGunIconFrame(gunid * 2);
		under.alineCenter();
		Frame above = _context.getGunIconFrame(gunid * 2 + 1);
		above.alineCenter();
		CombineDrawable gunicon = combinTwo(under, above);
		gunicon._degree = 30;
		gunicon.setScale(0.68f);
		return gunicon;
	}
	
	public synchronized AbstractDrawable createToolIcon(int id) {
		Frame f = _context.getToolIcon(id);
		f.alineCenter();
		f.setScale(0.7f);
		return f;
	}
	
	public AbstractDrawable createCoinIcon() {
		Frame f = _context.createFrame(147);
		f.alineCenter();
		f.setScale(0.7f);
		return f;
	}
	
	/**
	 * Converts screen coordinates to panel-local ones before hit testing, because the buttons are
	 * placed in local space. Needs _checker, which subclass constructors set.
	 */
	public boolean onTouch(float x, float y, MotionEvent event) {
		float toLocalX = toLocalX(x);
		float toLocalY = toLocalY(y);
		
		return _checker.onTouch(toLocalX, toLocalY, event);
	}
	
	/**
	 * Puts the icon centre 45 below the top at mid width and returns -90, the y where content
	 * under the icon begins.
	 */
	public float layoutIcon() {
		_icon.setPosition(DES_WIDTH * 0.5f, -MARGIN_PARAGRAPH);
		return -DES_ICON_HEIGHT;
	}
	
	public ShopButton createShopButton(String name, boolean big, boolean coins, int buttonid) {
		Frame icon;
		// coins picks which of two frames is used as the price icon.
		if(coins) {
			icon = _context.createFrame(554, 0.5F, 0.5F);
		}else {
			icon = _context.createFrame(555, 0.5F, 0.5F);
		}
		return new ShopButton(_buttonbg, icon, _context, name, big, buttonid);
	}

	public NamedButton createNamedButton(String name, boolean big, int buttonid) {
		return new NamedButton(_buttonbg, _context, name, big, buttonid);
	}

	/**
	 * Places the label at x 19, the progress text left-aligned at x 85.6 on the label's vertical
	 * middle, the button centred 55 lower, and returns 45 below the button; from -90 the button
	 * sits at -145 and -190 is returned.
	 */
	public static float layoutGunDes(float starty, PlainText powerdes,
			PlainText powerprog, ShopButton bt) {
		powerdes.setPosition(INDENT_RIGHT + 10, starty);
		LayoutUtil.layoutTo(powerprog, 0.0f, 0.5f, 
				85.6f, powerdes.toWorldY_p(0.5f));
		starty -= MARGIN_DES_BUTTON;
		LayoutUtil.layoutTo(bt, 0.5f, 0.5f, DES_WIDTH * 0.5f, starty);
		starty -= MARGIN_PARAGRAPH;
		
		return starty;
	}

	/**
	 * starty is not used: the button's bottom sits at the panel bottom, -275, and the cost's
	 * bottom 5 above the button's height.
	 */
	public static float layoutLock(float starty, UnlockCost powerdes, NamedButton bt) {
		LayoutUtil.layoutTo(bt, 0.5f, 0.0f, DES_WIDTH * 0.5f, -DES_HEIGHT + 0);
		LayoutUtil.layoutTo(powerdes, 0.5f, 0.0f, DES_WIDTH * 0.5f, -DES_HEIGHT + bt.getHeight() + 5);
		
		return -DES_HEIGHT;
	}

	public static float layoutCointLimit(float starty, PlainText des,
			CoinLimitCost listcost, ShopButton bt) {
		des.setPosition(DES_WIDTH * 0.5f, starty);
		
		LayoutUtil.layoutTo(bt, 0.5f, 0.0f, DES_WIDTH * 0.5f, -DES_HEIGHT + 0);
		// The limit cost is left-aligned above the button, INDENT_LEFT right of bt.toWorldX_p(0)
		// and 3 above bt.toWorldY_p(1); layoutTools uses the same scheme with a gap of 8.
		LayoutUtil.layoutTo(listcost, 0.0f, 0.0f, INDENT_LEFT + bt.toWorldX_p(0), bt.toWorldY_p(1.0f) + 3);
		
		return -DES_HEIGHT;
	}

	public static float layoutTools(float starty, PlainText des,
			ToolNumber number, ShopButton buy) {
		des.setPosition(DES_WIDTH * 0.5f, starty);
		
		LayoutUtil.layoutTo(buy, 0.5f, 0.0f, DES_WIDTH * 0.5f, -DES_HEIGHT + 0);
		LayoutUtil.layoutTo(number, 0.0f, 0.0f, INDENT_LEFT + buy.toWorldX_p(0), buy.toWorldY_p(1.0f) + 8);
		
		return -DES_HEIGHT;
	}

	@Override
	protected void drawComponent(GL10 gl) {
		// Clearing the flag after layout makes layout run once per change instead of every frame.
		if(_dirty) {
			layout();
			_dirty = false;
		}
		
		drawPanel(gl);
	}
	
	@Override
	public long getTimeStamp(int key) {
		return _tstamps[key];
	}
	
	@Override
	public void setTimeStamp(int key, long tstamp) {
		_tstamps[key] = tstamp;
	}

	@Override
	public int getSingerID() {
		return _tstampsid;
	}

	public void invalid() {
		_dirty = true;
	}
	
	protected abstract void layout();
	protected abstract void drawPanel(GL10 gl);
}
