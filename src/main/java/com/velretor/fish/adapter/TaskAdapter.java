/*
 * Drives the fishing task panel. It restores the task index and saved progress from preferences,
 * forwards game events to the task targets whose type code matches, and draws either the active
 * task with its reward or a finish message with a cup. A caller polls checkFinish. When the task
 * completes, checkFinish pays the bonus, hands the task to the tip and calls nextTask, which saves
 * the index and progress. Once the index reaches the task total, the panel stays in the finished
 * state.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.diary.DataConstant;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.fish.task.AllTasks;
import com.velretor.fish.task.FishTarget;
import com.velretor.fish.task.FishTask;
import com.velretor.fish.task.ui.RewardDrawable;
import com.velretor.fish.view.Net;
import com.velretor.fish.view.TaskFinishTip;
import com.velretor.game.IGameAdapter;
import com.velretor.game.PrefferHelper;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.ui.Button;
import com.velretor.store.LocalStore;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class TaskAdapter extends AdapterWrapper<GameContext> implements DataConstant, ITextId{
	/**
	 * Target type codes; each event method below forwards only to targets whose getType() equals
	 * its code.
	 */
	public static final int	TARGET_FISH_CATCH		=	0;
	public static final int TARGET_COINS_COST		= 	1;
	public static final int TARGET_TOOLS_USE		=	2;
	public static final int TARGET_TOOLS_CATCH		=	3;
	public static final int TARGET_NET_CATCH		=	4;
	public static final int TARGET_LASER_COUNT		= 	5;
	public static final int TARGET_UPGRADE_COUNT	=	6;
	public static final int TARGET_CHECK_HAS		=	7;
	
	private static final String	TASK_INDEX			=	"TASK_INDEX";
	private static final String	SAVED_TASK			=	"$SAVED_TASK";
	/**
	 * Layout anchors for the reward, the task list and the cup, applied in onResume and drawn
	 * between the background's startWith and endWith.
	 */
	private static final float  REWARD_X			=	473;
	private static final float  REWARD_Y			=	92;
	private static final float	TASK_X				=	159;
	private static final float	TASK_Y				=	188;
	private static final float	CUP_X				=	375;
	private static final float	CUP_Y				=	36;
	private static final int	TARGET_HEIGHT		=	35;

	private FishTask _task;
	private FishTarget[] _targets;
	/**
	 * Cached length of _targets. It stays 0 when every task was already finished at startup, so
	 * the event loops then do nothing.
	 */
	private int _count;
	private PlainText _finishtext;
	private Frame _background;
	private RewardDrawable _reward;
	private int _taskindex;
	private Button _okBt;
	/**
	 * Set once the index reaches AllTasks.getAllTask(). After that, render and onResume show the
	 * finish text and cup, and checkFinish stops checking.
	 */
	private boolean _finish;
	private Frame _cup;
	
	public TaskAdapter(GameContext context, AdapterCallBack<GameContext> callback) {
		super(context, 11, callback);
		_finishtext = context.createText(3);
		_cup 		= context.createFrame(610);
		_taskindex = PrefferHelper.getPreffer(context.getContext(), TASK_INDEX, 0);
		int all = AllTasks.getAllTask();
		// Clamp the stored index: a negative value restarts at 0. A value at or past the total,
		// say 12 with 10 tasks, becomes 10 and marks all tasks finished, with an empty placeholder
		// task so onResume still has a task to lay out.
		if(_taskindex < 0){
			_taskindex = 0;
		}else if(_taskindex >= all){
			_taskindex = all;
			_finish = true;
			//任务中全部进行过滤，因为全部完成了
			_task = new FishTask(context, 0, true, new FishTarget[0]);
		}
		if(!_finish){
			loadTask(_context);
		}
		_background 		= context.createFrame(609);
		_okBt = new Button(context.getTexture(607), context.getTexture(608), 0);
		_okBt.setTouchPadding(7);
		registButtons(new Button[]{_okBt});
		_reward = new RewardDrawable(context);
		onChange(context.getWidth(), context.getHeight());
	}	
	
	/**
	 * With 10 tasks, index 8 moves to 9 and task 9 is generated. From index 9, next is 10, so the
	 * index is pinned at 10 and _finish is set while _task keeps the completed task. Either way,
	 * the new state is saved.
	 */
	private synchronized void nextTask(){
		int next = _taskindex+1;
		if(next >= AllTasks.getAllTask()){
			_taskindex = AllTasks.getAllTask();
			_finish = true;
		}else{
			_taskindex = next;
			_task = createTask();
			setTask(_task);	
		}
		saveToContext(_context);
	}
	
	private FishTask createTask(){
		return AllTasks.genTask(_context, _taskindex);
	}
	
	/**
	 * Each event method below scans the current targets and passes the event to those with one
	 * type code.
	 */
	public void onCoinsCost(int coins){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_COINS_COST){
				_targets[i].onCoinsCost(coins);
			}
		}
	}
	public void onFishCatch(int fishid){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_FISH_CATCH){
				_targets[i].onFishCatch(fishid);
			}
		}
	}
	
	public void onToolUse(int toolid){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_TOOLS_USE){
				_targets[i].onToolUse(toolid);
			}
		}
	}
	
	public void onNetCatch(Net net, ArrayCacheable<Fish> catched){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_NET_CATCH){
				_targets[i].onNetCatch(net, catched);
			}
		}
	}
	
	public void onLaserUse(){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_LASER_COUNT){
				_targets[i].onLaserUse();
			}
		}
	}
	
	public void onUpgrade(int gunid){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_UPGRADE_COUNT){
				_targets[i].onUpgrade();
			}
		}
	}
	
	public void checkHas(LocalStore self){
		for(int i=0; i<_count; i++){
			if(_targets[i].getType() == TaskAdapter.TARGET_CHECK_HAS){
				_targets[i].checkHas();
			}
		}
	}
	
	@Override
	public void onChange(float width, float height) {
		_context.alineScreenCenter(_background, 0, 20);
		_okBt.setPosition(190, 19);
	}
	
	@Override
	public boolean onTouch(float x, float y, MotionEvent event) {
		// Convert screen coordinates to background-local ones so button hit tests match positions
		// such as the OK button's (190, 19).
		return super.onTouch(_background.toLocalX(x), _background.toLocalY(y), event);
	}
	
	@Override
	public void render(GL10 gl) {
		// Draw the wrapped adapter first so this panel covers it.
		IGameAdapter<GameContext> inner = _inner;
		if(inner != null){
			inner.render(gl);
		}
		_background.startWith(gl);
		_background.drawWith(gl);
		_okBt.drawing(gl);
		if(_finish){
			_finishtext.drawing(gl);
			_cup.drawing(gl);
		}else{
			_task.drawing(gl);
			_reward.drawing(gl);
		}
		_background.endWith(gl);
		countDraw();
	}

	@Override
	public void buttonClick(AbstractButton button) {
		// The OK button is the only registered button, so any click resumes the game.
		_context.getController().resumeGame();
	}

	@Override
	public void onResume() {
		super.onResume();
		_context.cleanText();
		// Re-lay out on every resume because nextTask may have replaced the task since it was last
		// shown; the reward is rebound for the same reason.
		_task.layout(TARGET_HEIGHT, 314);
		LayoutUtil.layoutTo(_task, 0f, 1.0f, TASK_X, TASK_Y);
		_reward.bind(_task);
		LayoutUtil.layoutTo(_reward, 1.0f, 0.5f, REWARD_X, REWARD_Y);
		if(_finish){
			_finishtext.setText(TextConstants.getText(14));
			_finishtext.setAline(0, 1);
			_finishtext.setPosition(TASK_X, TASK_Y);
			_cup.setPosition(CUP_X, CUP_Y);
		}
	}
	
	@Override
	public synchronized void saveToContext(GameContext context){
		saveTask(context);
	}
	
	/**
	 * Joins the task's saved fields with commas, and loadTask splits on commas, so a field must
	 * not contain one. An empty list stores null, which makes loadTask generate a fresh task.
	 */
	private void saveTask(GameContext context){
		if(_task != null){
			ArrayList<String> slist = new ArrayList<String>();
			_task.save(slist);
			int size = slist.size();
			if(size>0){
				StringBuffer sb = new StringBuffer();
				sb.append(slist.get(0));
				for(int i=1; i<size; i++){
					sb.append(",");
					sb.append(slist.get(i));
				}
				PrefferHelper.putPrefferStr(context.getContext(), SAVED_TASK, sb.toString());
			}else{
				PrefferHelper.putPrefferStr(context.getContext(), SAVED_TASK, null);
			}
			PrefferHelper.putPreffer(context.getContext(), TASK_INDEX, _taskindex);
		}
	}
	
	public void loadTask(GameContext context){
		String data = PrefferHelper.getPrefferStr(_context.getContext(), SAVED_TASK);
		// With no saved progress, generate the task for the current index. Otherwise rebuild it
		// from the comma-split fields; any exception discards the saved progress and regenerates
		// the task.
		if(data == null || data.length()==0){
			FishTask task = createTask();
			setTask(task);
		}else{
			try{
				String[] datas = data.split(",");
				ArrayList<String> list = new ArrayList<String>(datas.length);
				for(int i=0; i<datas.length; i++){
					list.add(datas[i]);
				}
				FishTask task = new FishTask(_context);
				task.load(context, list);
				if(task != null){
					setTask(task);
				}
			}catch(Exception e){
				e.printStackTrace();
				FishTask task = createTask();
				setTask(task);
			}
		}
		
	}
	
	private void setTask(FishTask task){
		_task = task;
		// _targets and _count are set together from one task, which keeps the event loops in
		// bounds.
		_targets = task.getTargets();
		_count = _targets.length;
	}
	
	public boolean checkFinish(TaskFinishTip tip){
		boolean finish = false;
		// Only a task marked dirty since the last check is evaluated, and the flag is cleared
		// first so each change is checked once. The method returns true only on the call that
		// completes the task.
		if(!_finish && _task.isDirty()){
			_task.setDirty(false);
			finish = _task.isFinish();
			if(finish){
				_task.doBonus(_context);
				tip.setTask(_task);
				nextTask();	
			}
		}
		return finish;
	}
}
