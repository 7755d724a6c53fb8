/*
 * Main in-game HUD. The bottom layer holds a coin panel, a power bar, a gun base with two power
 * buttons and a shells display. The top layer holds shop and task buttons, a level panel and a
 * screenshot touch area. The constructor fills the displays through update and lays everything out
 * through onChange. Power and level come from GameData, while coins, timer and shells come from
 * the CoinsCounter. Touches outside the band between the top buttons and the bottom controls go to
 * a TouchChecker that holds the five clickable controls.
 */
package com.velretor.fish.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameConstant;
import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.GameData;
import com.velretor.fish.help.Helper;
import com.velretor.fish.help.IHelpMsgProvider;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.listeners.Singer;
import com.velretor.game.model.ISprite;
import com.velretor.game.textures.Texture;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.game.ui.IVisiableComp;
import com.velretor.game.ui.TouchArea;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsCounter;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 游戏主UI界面
 */
public class GameUi extends Singer implements IHelpMsgProvider,ISprite<GameContext>, IVisiableComp<GameContext>{

	/**
	 * Ids given to the controls; showTip compares a helper's _destid against BUTTON_LEFT and sends
	 * every other id to the power-up button.
	 */
	public static final int BUTTON_LEFT = 0;
	public static final int BUTTON_RIGHT = 1;
	public static final int BUTTON_SHOT = 2;
	public static final int BUTTON_SHOP = 3;
	public static final int BUTTON_TASK = 4;
	
	private GameContext _context;
	private GameData _data;
	
	/**
	 * Y limits of the band between the top buttons and the bottom controls; onChange sets them,
	 * and onTouch ignores touches strictly inside the band.
	 */
	private float _touchTop,_touchBottom;
	// 金币计数
	private CoinsCounter _coinscounter;
	// - ui start -----------------
	// 底部栏
	private Frame _bottomBar;
	// 金币
	private CoinsDrawable _conins;
	// 进度条
	private ProgressBar _power;
	// 贝壳
	private ShellsDrawable _shells;
	// 商店、任务
	private Button _shopButton;
	private Button _taskButton;
	// 截屏区域
	private TouchArea _screenShot;
	// 等级显示
	private LevelPanel _levelpanel;

	// 背景框
	private Frame _gunbackground;
	// 减
	private Button _poserDownBt;
	// 加
	private Button _powerUpBt;

	// 触摸检查
	private TouchChecker _touchChecker;

	public GameUi(GameContext context, GameAdapter game, GameData data) {
		_context = context;
		_data = data;
		
		// 获得金币更新器
		_coinscounter = context.getCoinsCounter();

		// - ui start
		_bottomBar = context.createFrame(656);
		_conins = new CoinsDrawable(context);

		// 总能量进度条
		Texture bg = context.getTexture(412);
		Texture fg = context.getTexture(411);
		_power = ProgressBar.createCloseBar(bg, fg);
		_power.setPercent(0);
		// 单次射击消耗贝壳
		_shells = new ShellsDrawable(context);
		_shells.setShells(0);

		// 商店
		_shopButton = new Button(context.getTexture( 604), BUTTON_SHOP);
		// 任务
		_taskButton = new Button(context.getTexture( 611), BUTTON_TASK);
		// 截屏
		_screenShot = new TouchArea(80, 42, BUTTON_SHOT);
		// 等级
		_levelpanel = new LevelPanel(context);

		// 顶部容器
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>();
		buttons.add(_shopButton);
		buttons.add(_taskButton);

		// 底部栏 - 触屏
		_gunbackground = context.createFrame(238);
		_gunbackground.aline(0.5f, 0);
		
		//炮调节符
		_poserDownBt = new Button(context.getTexture(355), context.getTexture(356));
		_poserDownBt.setTouchPadding(15);
		_poserDownBt.setId(BUTTON_LEFT);
		_powerUpBt = new Button(context.getTexture(355), context.getTexture(356));
		// Uses the same textures as the down button, mirrored by an x scale of -1.
		_powerUpBt.setScale(-1, 1);
		_powerUpBt.setTouchPadding(15);
		_powerUpBt.setId(BUTTON_RIGHT);

		buttons.add(_poserDownBt);
		buttons.add(_powerUpBt);
		buttons.add(_screenShot);
		// Shop, task, the two power buttons and the screenshot area go to the checker.
		_touchChecker = new TouchChecker(buttons, game);
		
		// Fills every display once, so the first frame shows current data instead of the zeros set
		// above.
		this.update(_context);
		
		//布局
		this.onChange(GameConstant.screenWidth, GameConstant.screenHeight);
	}
	
	
	/**
	 * 更新数据显示内容
	 */
	@Override
	public void update(GameContext object) {
		// Power and level refresh only when _data.isExpired(this) is true, but coins, timer and
		// shells are read on every call.
		if (_data.isExpired( this )) {
			_power.setPercent( _data.getPowerPercent() );
			_levelpanel.showPercent(_data.getLevelPercent(),
						_data.getExpLevel());
		}
		
		_conins.updateShow(_coinscounter.getShowCoins(), _coinscounter.getTimeLeft());
		_shells.setShells( _coinscounter.getShowShells() );
	}

	/**
	 * Runs the same conditional power and level refresh as update and leaves coins and shells
	 * alone.
	 */
	public void updateCoinsShow() {
		if (_data.isExpired( this )) {
			_power.setPercent( _data.getPowerPercent() );
			_levelpanel.showPercent(_data.getLevelPercent(),
						_data.getExpLevel());
		}
	}
	
	/**
	 * Runs the coin, timer and shells half of update without the GameData check.
	 */
	public void updateCoinsCount() {
		_conins.updateShow(_coinscounter.getShowCoins(), _coinscounter.getTimeLeft());
		_shells.setShells( _coinscounter.getShowShells() );
	}
	
	/**
	 * Draws back to front: the bar first, then the coin panel, power bar and gun base, then the
	 * buttons and shells on top.
	 */
	public void drawingUnder(GL10 gl) {
		// 底部栏
		_bottomBar.drawing(gl);
		_conins.drawing(gl);
		_power.drawing(gl);
		// 炮管
		_gunbackground.drawing(gl);
		_poserDownBt.drawing(gl);
		_powerUpBt.drawing(gl);
		// 贝壳
		_shells.drawing(gl);
	}

	/**
	 * A separate call from drawingUnder, so the caller decides what is drawn between the two
	 * layers.
	 */
	public void drawingAbove(GL10 gl) {
		// 等级显示
		_levelpanel.drawing(gl);
		// 商店
		_shopButton.drawing(gl);
		// 任务
		_taskButton.drawing(gl);
	}

	@Override
	public void onChange(float width, float height) {
		// 上部
		_context.alineLTScreen(_shopButton , 0, 1);
		LayoutUtil.layout(_taskButton, 0, 1, _shopButton, 1, 1);
		
		// _touchTop and _touchBottom are recomputed on each layout, so the ignored touch band
		// follows the controls after every size change.
		_touchTop = _taskButton.toWorldY_p(0);
		
		// 等级面板
		_context.alineRTScreen(_levelpanel, 1, 1);
		// 点击截屏区域
		_context.alineScreen(_screenShot, 0.5f, 1, 1, 1, -147, 0);

		// 底部栏
		_context.fillScreenWidth(_bottomBar);
		_context.alineLBScreen(_bottomBar, 0, 0);
		_context.alineLBScreen(_conins, 0, 0);
		// 底部栏区域内排版
		_context.alineScreen(_gunbackground, 0.5f, 0, 0.5f, 0);
		// The down button is anchored to the gun base's left-bottom corner with a +6 x offset, and
		// the up button to its right-bottom corner with -6.
		LayoutUtil.layout(_poserDownBt, 1, 0, _gunbackground, 0, 0, 6, 0);
		LayoutUtil.layout(_powerUpBt, 1, 0, _gunbackground, 1, 0, -6, 0);
		
		_touchBottom = _powerUpBt.toWorldY_p(1);
		
		_context.alineRBScreen(_shells, 1, 0);

		// 调整进度条，动态宽度完整，为内边距7
		if (_context.getWidth()/800f < 1) {
			
			// 底部，放不下时动态调整宽度，并对齐
			float shellx = _shells.toWorldX_p(0);
			// This branch runs only on screens under 800 units wide. The bar starts at x=545 of
			// the bottom bar, and gap is the room left before the shells panel. Wider screens put
			// the bar's right edge 12 units left of the shells.
			float powerx = _bottomBar.toWorldX(545);
			float gap = shellx - powerx ;
			// Under 105 units of room, the bar is scaled horizontally to fit gap, with 7 of its
			// width treated as padding. For example, width 150 and gap 90 give a scale of 90/143,
			// about 0.63.
			if(gap < 105){
				
				_power.setScale(gap/( _power.getWidth()-7), 1);
				LayoutUtil.layoutTo(_power, 0, 0, _bottomBar, 545, 0);
				
			}else{
				LayoutUtil.layoutTo(_power, 0, 0, _bottomBar, 545, 0);
			}
			
		}else{
			LayoutUtil.layout(_power, 1, 0, _shells,
					0, 0, -12, 0);
		}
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
		
	}

	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		// Touches strictly between _touchBottom and _touchTop return false without reaching the
		// checker, while touches exactly on a limit or outside the band are passed on.
		return (y < _touchTop && y > _touchBottom)? false : _touchChecker.onTouch(x, y, event);
	}
	
	@Override
	public void invalid() {
	}
	
	
	@Override
	public void showTip(Helper tip) {
		//重定向
		if (tip._destid == BUTTON_LEFT) {
			tip.setPosition( _poserDownBt.toWorldX_p(0.5f), _poserDownBt.toWorldY_p(0.5f) );
		}else{
			// Any destination other than BUTTON_LEFT lands on the power-up button's centre, not
			// only BUTTON_RIGHT.
			tip.setPosition( _powerUpBt.toWorldX_p(0.5f), _powerUpBt.toWorldY_p(0.5f) );
		}
	}
	
	public void onStart() {
		// Shows the real coin count, while update shows the display count.
		_conins.updateShow(_coinscounter.getRealCoins(), _coinscounter.getTimeLeft());
	}

	/**
	 * 克隆，触控检查器
	 * @param checker
	 */
	public void cloneChecker(TouchChecker checker) {
		// Copies this UI's checker state into the given checker through set.
		checker.set(_touchChecker);
	}

}
