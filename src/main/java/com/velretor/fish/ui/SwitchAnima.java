/*
 * Plays a shuffle of four box positions: ten pairs swap one after another, and in each swap the
 * two boxes move in opposite directions along a shared path. reset draws a new random swap list
 * and prepares the first path, and must run before update. update advances time, moves on to the
 * next pair every LASTING units, and finishes after the last pair. getBonusEnds follows the same
 * list to tell where a box ends up.
 */
package com.velretor.fish.ui;

import com.velretor.fish.path.LinePath;
import com.velretor.fish.ui.anima.Anima;
import com.velretor.fish.view.MultiBoxes;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

public class SwitchAnima extends Anima implements IDrawAble{

	private static final float LASTING = 4f;
	private static final float WIDTH = 200f;
	
	private static final float[] _positions = new float[4];
	private int _cover;
	/**
	 * Ten pairs of box indices, one swap per pair.
	 */
	private int[] _changeArray = new int[20];
	private AcclerateCounter _counter = new AcclerateCounter(WIDTH, LASTING/4, LASTING);
	private LinePath _path = new LinePath();
	private int _animaIndex = 0;
	private MultiBoxes _boxes;
	public SwitchAnima(MultiBoxes boxes){
		super();
		this._lasting = LASTING;
		_boxes = boxes;
	}
	
	@Override
	public void reset(){
		super.reset();
		randomMove();
		_animaIndex = 0;
		_boxes.reset();
		_boxes.initPath(_path, _changeArray[_animaIndex], _changeArray[_animaIndex+1]);
	}
	
	/**
	 * 获得当前位置相连的物体
	 * @param current
	 * @return
	 */
	public int getBonusEnds(int current){
		// Follows one position through every swap in order: with pairs (1,3) then (3,0), 1 becomes
		// 3 and then 0.
		int len = _changeArray.length;
		for(int i=0;i<len;i+=2){
			if(current==_changeArray[i]){
				current = _changeArray[i+1];
			}else if(current==_changeArray[i+1]){
				current = _changeArray[i];
			}
		}
		return current;
	}

	@Override
	public void updateTo(float percent)
	{
		// The counter's value is read as a distance out of WIDTH and scaled to this path's length.
		float length = _counter.updateTo(LASTING*percent)/WIDTH*_path.length();
		_path.move(length, _positions);
		_boxes.setPosition(_changeArray[_animaIndex], _positions[0], _positions[1]);
		// the second box moves along the same path from the other end
		_path.move(_path.length()-length, _positions);
		_boxes.setPosition(_changeArray[_animaIndex+1], _positions[0], _positions[1]);
	}

	private void randomMove(){
		int len = _changeArray.length;
		int last = RandomUtil.nextInt(4);
		for(int i=0;i<len;i+=2){
			// Picks from 0 to 3 while skipping last: last 2 and a draw of 2 give 3, so a pair
			// never swaps a box with itself.
			int to = RandomUtil.nextInt(3);
			to = to>=last?to+1:to;
			_changeArray[i] = last;
			_changeArray[i+1] = to;
			// Randomly chains the next swap to the box just moved, except after the final pair.
			last = i<len-2&&RandomUtil.alternative()?to:last;
		}
	}
	
	@Override
	public void update(float stride)
	{
		if(!isFinish()){
			_current+=stride;
			//抽帧处理
			if(_current>=_lasting){
				//检查下一个是否满足条件
				_boxes.iniPosition();
				if(_animaIndex+2>=_changeArray.length){
					updateTo(1);
					_finish = true;
				}else{
					// The overshoot carries into the next pair: _current 4.5 becomes 0.5, so the
					// new swap starts at 0.125.
					_animaIndex+=2;
					_current -= _lasting;
					_boxes.initPath(_path, _changeArray[_animaIndex], _changeArray[_animaIndex+1]);
					updateTo(_current/_lasting);
				}
			}else{
				updateTo(_current/_lasting);
			}
		}
	}

	@Override
	public void apply(AbstractDrawable target)
	{
		
	}

	@Override
	public void drawing(GL10 gl)
	{
		// Passes the first box of the current pair, so the drawing order follows the active swap.
		int index = _animaIndex;
		if(index<_changeArray.length){
			_boxes.drawBoxesZindex(gl,_changeArray[index]);
		}else{
			_boxes.drawBoxesZindex(gl,-1);
		}
	}

}
