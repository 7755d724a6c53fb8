/*
 * Plays a sequence of drawables in two ways. An instance advances a float frame position by speed
 * times stride, clamps at the last frame and then reports itself finished. The static methods
 * instead drive a shared ParamIF slot set that loops forever, so many objects can share one frame
 * array without each holding an AnimFrames.
 */
package com.velretor.game.view.frames;

import android.util.FloatMath;

import com.velretor.game.commons.ParamIF;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.container.CombineDrawable;

import javax.microedition.khronos.opengles.GL10;

public class AnimFrames extends CombineDrawable{

    /**
     * Index and length live in the int array, and position and speed live in the float array.
     * Equal slot numbers here therefore do not collide.
     */
    private static final int INDEX_INDEX 	= 0;
    private static final int INDEX_INDEXF 	= 0;
	private static final int INDEX_SPEED 	= 1;
    private static final int INDEX_LENGTH 	= 1; 
    
    public IDrawAble [] _framearr;
    private float _indexf;
    private float _speed;
    private int _index;
    private boolean _finish;
    private int _length;
    
    public AnimFrames(IDrawAble [] farr ,float speed){
    	_framearr = farr;
    	_length = farr.length;
    	_speed = speed;
    	reset();
    }

    /**
     * Leaves the frames unset; rebind supplies the array, length and speed.
     */
    public AnimFrames(){
    }
    
    
    
    /**
     *   只能通过更新参数来驱动
     *   每次循环时，直接输出循环进度，为浮点值
     * @param param
     * @param stride
     */
    public static void cycleUpdate(ParamIF param,float stride){
    	float value = param._paramF[INDEX_INDEXF] + param._paramF[INDEX_SPEED] * stride;
    	// A negative result snaps to 0, and anything else wraps by the length. For example, with
    	// position 4.5, speed 2, stride 1 and length 5, the sum is 6.5, which wraps to 1.5 and
    	// gives frame 1.
    	param._paramF[INDEX_INDEXF] =  value < 0? 0 : value % param._paramI[INDEX_LENGTH]; 
    	param._paramI[INDEX_INDEX] = (int) FloatMath.floor(param._paramF[INDEX_INDEXF]);
    }
    
    public static int getIndex(ParamIF param){
    	return param._paramI[INDEX_INDEX];
    }
    
    /**
     * Returns the stride not used by this animation. A finished animation returns the whole
     * stride, a running one returns 0, and the step that passes the end returns the overshoot:
     * with length 4, position 3.8 and a step of 0.5, the position becomes 4.3, frame 3 is held and
     * 0.3 is returned.
     */
    public float update(float stride){
    	if(_finish)
    		return stride;
    	_indexf += _speed * stride;
    	int iindex = (int)FloatMath.floor(_indexf);

    	if(iindex >= _length){
    		_index = _length - 1;
    		_finish = true;
    		return _indexf - _length;
    	}
    	_index = iindex;
    	return 0;
    }

	@Override
	protected void drawComponent(GL10 gl) {
    	_framearr[_index].drawing(gl);
	}
	
	public boolean isFinish(){
		return _finish;
	}
	
	public void reset(){
		_index = 0;
		_indexf = 0;
		_finish = false;
	}
	
	public void rebind(IDrawAble [] drawables,float speed){
    	_framearr = drawables;
    	_length = drawables.length;
    	_speed = speed;
    	reset();
	}

	public void setSpeed(float speed){
		_speed = speed;
	}
	
	public float getIndexF(){
		return _indexf;
	}

	public int getIndex(){
		return _index;
	}

	/**
	 * Clears the slots and then sets the loop length and speed, so playback restarts at position
	 * 0.
	 */
	public static void reset(ParamIF param,int maxindex,float speed){
		param.reset();
		param._paramI[INDEX_LENGTH] = maxindex;
		param._paramF[INDEX_SPEED] = speed;
	}
}
