/*
 * Runs a scripted tutorial on top of the game adapter, with three helper objects taking turns as
 * _count advances. While a helper is active, it classifies each touch and supplies the fish, and
 * the game receives mock touch and update calls tagged with that helper. After the last helper
 * finishes, touches go to the game directly, the controller is told the tutorial ended, and the
 * help display is closed.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.help.CatchFishHelper;
import com.velretor.fish.help.GunChangeHelper;
import com.velretor.fish.help.Helper;
import com.velretor.fish.help.HelperShower;
import com.velretor.fish.help.ToolUseHelper;
import com.velretor.game.cache.ArrayCacheable;

import javax.microedition.khronos.opengles.GL10;

public class HelpAdapter extends AbstractMenu {

	public static final int TOUCH_NONE = 0;

	public static final int TOUCH_UI_AND_UNDER = 1;

	public static final int TOUCH_TOOLS = 2;

	public static final int TOUCH_SCREEN = 3;

	public static final int HELP_NET = 0;
	
	public static final int HELP_BUTTON = 1;
	
	public static final int HELP_TOOLS = 2;

	private GameAdapter _game;

	private HelperShower _shower;

	private Helper _helpers[];

	/**
	 * Index of the active helper; it equals the helper count once the tutorial is over.
	 */
	private int _count;

	public HelpAdapter(GameContext context, GameAdapter game) {
		super(context, 12);
		_game = game;
		_shower = new HelperShower(context);
		_helpers = new Helper[]{
				new CatchFishHelper(context,this,game,_shower),
				new GunChangeHelper(context,this,game,_shower),
				new ToolUseHelper(context,this,game,_shower,HELP_NET)
		};
	}

	@Override
	public void onResume() {
		_context.cleanText();
	}

	/**
	 * Only the first helper is reset here; later ones are reset by updateHelper as each becomes
	 * active.
	 */
	@Override
	public void onStart() {
		super.onStart();

		_shower.reset();
		_game.helpScene(this);
		_count = 0;
		_helpers[0].reset();
	}

	public void restart(){
		_helpers = new Helper[]{
				new CatchFishHelper(_context,this,_game,_shower),
				new GunChangeHelper(_context,this,_game,_shower),
				new ToolUseHelper(_context,this,_game,_shower,HELP_NET)
		};
	}

	@Override
	public void onPause() {
		_game.onPause();
	}

	@Override
	public void onChange(float width, float height) {
		_game.onChange(width, height);
		_shower.onChange(width, height);
	}

	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		int touchType;
		// The active helper returns a touch type, which the game receives together with the touch
		// and the helper.
		if(_count<_helpers.length){
			 touchType = _helpers[_count].onTouch(x, y, event);
			_game.onMockTouch(x,y,event,touchType,_helpers[_count]);
		}else {
			_game.onTouch(x, y, event);
		}
		return true;
	}

	@Override
	public void onStop() {
		_game.onStop();
	}

	@Override
	public void update(GameContext context) {
		updateHelper(context);
		// On completion the game gets one real update before the selected tool is released and the
		// help display is finished.
		if (isFinished()) {
			_context.getController().endHelpAdapter();
			_game.update(context);
			_game.releaseSelectTool();
			_context.finishShowHelp();
		} else {
			int type = _helpers[_count].getActType();
			_game.mockUpdate(context,type,_helpers[_count]);
		}
	}

	/**
	 * Advancing past the last helper returns before cleaning text or resetting, since there is no
	 * next helper to index.
	 */
	private void updateHelper(GameContext context) {
		if(_count<_helpers.length){
			_helpers[_count].update(context);
			if(_helpers[_count].isFinish()){
				_count++;
				if(_count==_helpers.length){
					return;
				}
				_context.cleanText();
				_helpers[_count].reset();
			}
		}
	}

	@Override
	public void onTimePass(long nanotime) {
		super.onTimePass(nanotime);
		_game.onTimePass(nanotime);
	}

	@Override
	public void render(GL10 gl) {
		_game.render(gl);
		if(_count<_helpers.length){
			_helpers[_count].drawing(gl);
		}
	}

	public boolean isFinished() {
		return _count >= _helpers.length;
	}

	/**
	 * Fish are generated by the active helper, so the scripted scene decides what appears; nothing
	 * is generated once all helpers are done.
	 */
	public void updateScene(GameContext context,FishFactory fac, Behaviors behavior, FishStatistic stic,
							ArrayCacheable<Fish> renderArray, ArrayCacheable<FishGroup> garr) {
		if(_count<_helpers.length){
			_helpers[_count].genFish(context,fac,stic,renderArray,garr);
		}
	}

	public void click() {
		_context.playSound(1);
	}

}
