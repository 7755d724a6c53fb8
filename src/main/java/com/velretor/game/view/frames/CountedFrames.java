/*
 * Frames whose current frame index is taken from an IntCounter that runs from 0 to the last frame
 * at a given speed. Each update feeds the context's stride into the counter and copies its integer
 * value into frameindex. Once the counter reports finished, drawing is skipped, so a limited run
 * ends on a blank frame.
 */
package com.velretor.game.view.frames;

import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;
import com.velretor.game.model.AbstractContext;
import com.velretor.game.model.ISprite;
import com.velretor.interpolator.IntCounter;

import javax.microedition.khronos.opengles.GL10;

public class CountedFrames<E extends AbstractContext> extends Frames implements ISprite<E>{
	protected IntCounter _icounter;
	public CountedFrames(Frame [] framearr ,float speed){
		super(framearr);
		_icounter = new IntCounter(0,framearr.length - 1,speed);
	}
	
	/**
	 * Resets the counter's range to the full frame array and gives it a new speed.
	 */
	public void restart(float speed){
		_icounter.setRangeI(0,framearr.length - 1);
		_icounter.setSpeed(speed);
	}
	
	@Override
	public void update(E context){
		_icounter.update(context.getStride());
		frameindex = _icounter.getIntValue();
	}
	
	public void setCycle(int cycle){
		_icounter.setCount(cycle);
	}
	
	public IntCounter getCounter(){
		return _icounter;
	}
	
	@Override
	public void drawing(GL10 gl){
		//有限次数的动作，进入空白帧
		if(!_icounter.isFinish())
			super.drawing(gl);
	}
	
	public boolean isFinish(){
		return _icounter.isFinish();
	}
}
