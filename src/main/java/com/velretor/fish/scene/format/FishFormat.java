/*
 * Keeps a group of fish templates laid out around a format origin and releases them one at a time
 * as a horizontal scroll distance grows. Templates live in parallel arrays: ids, left margins, and
 * positions stored as interleaved x,y pairs. Subclasses fill them through init and addFish,
 * advancing the _positionx/_positiony cursor between calls. A driver then calls move each frame,
 * tests shouldAdd from _pointer onward and calls genFish for each due fish until isFinished
 * reports that every template has been released.
 */
package com.velretor.fish.scene.format;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishConfig;
import com.velretor.fish.fishes.FishFactory;

public class FishFormat {
	public static final int DIRECTION_LEFT=0;
	public static final int DIRECTION_RIGHT=2;
	
	public int _count;
	public int _capacity;
	/**
	 * Two floats per fish: x at index 2i and y at 2i+1, so its length is twice _capacity.
	 */
	public float[] _positions;
	public int[] _fishid;
	public float[] _marginleft;
	public int _direction;
	/**
	 * Index of the next template to release; genFish increments it, so entries below it are
	 * already in the scene.
	 */
	public int _pointer;
	public float _positionx;
	public float _positiony;
	
	/**
	 * 格式的位置
	 */
	public float _x;
	public float _y;
	
	/**
	 * 水平移动的距离
	 */
	public float _screenx;
	
	/**
	 * 水平移动速度
	 */
	public float _speed; 
	
	public FishFormat()
	{
	}
	
	/**
	 * Reads the old arrays, so init must run first; e.g. capacity 4 and count 8 give 12 ids, 12
	 * margins and 24 position floats, with the first 4 entries copied over.
	 */
	public void enlarge(int count)
	{
		float[] positions=new float[(_capacity+count)<<1];
		System.arraycopy(_positions, 0, positions, 0, _capacity<<1);
		_positions=positions;	
		
		int[] fishids=new int[_capacity+count];
		System.arraycopy(_fishid, 0, fishids, 0, _capacity);
		_fishid=fishids;	
		
		float[] marginlefts=new float[_capacity+count];
		System.arraycopy(_marginleft, 0, marginlefts, 0, _capacity);
		_marginleft=marginlefts;	
		
		_capacity+=count;
	}
	
	/**
	 * 重设向前的坐标
	 * @param positionx
	 * @param positiony
	 */
	public void setAddPosition(float positionx,float positiony)
	{
		_positionx=positionx;
		_positiony=positiony;
	}
	
	/**
	 * Moves the cursor to the fish's first margin and resets y to 0.
	 */
	public void savety(int fishid,FishFactory facotory)
	{
		FishConfig fc=facotory.getConfig(fishid);
		setAddPosition(fc.getMargin(0), 0f);
	}
	
	public void init(int count)
	{
		_fishid=new int[count];
		_positions=new float[count<<1];
		_marginleft=new float[count];
		_capacity=count;
		_count=0;
	}
	
	public void setPosition(float x,float y)
	{
		_x=x;
		_y=y;
	}
	
	public void addFish(float x,float y,int fishid,float marginleft)
	{
		// A full buffer grows by 8 slots, so addFish never runs past the arrays whatever size init
		// chose.
		if (_count==_capacity)
		{
			enlarge(8);
		}
		_fishid[_count]=fishid;
		_positions[_count<<1]=x;
		_positions[(_count<<1)+1]=y;
		_marginleft[_count]=marginleft;
		_count++;
	}

	public void move(float stride)
	{
		_screenx+=stride;
	}
	
	/**
	 * Fish i is due once its left edge (x minus its margin) plus the format x falls below the
	 * scrolled distance; e.g. x 100, margin 20 and _x 50 give 130, so the fish is due once
	 * _screenx passes 130.
	 */
	public boolean shouldAdd(int i)
	{
		//左边到屏幕左边或者屏幕出现
		return _positions[i<<1]-_marginleft[i]+_x<_screenx;
	}
	
	/**
	 * The left side mirrors the offset away from the border and the right side adds it, while y is
	 * the format y plus the stored y; callers pass indices in order from _pointer, so _pointer
	 * stays equal to the number released.
	 */
	public Fish genFish(FishFactory fishfactory,int fishindex,float border,boolean isleft)
	{
		Fish fish=fishfactory.createFish(_fishid[fishindex]);
		
		//计算出鱼x,y坐标
		if (isleft)
		{
			fish.setPosition(border-(_x+_positions[fishindex<<1]-_screenx),_y+_positions[(fishindex<<1)+1]);
		}
		else
		{			
			fish.setPosition(_x+_positions[fishindex<<1]-_screenx+border,_y+_positions[(fishindex<<1)+1]);
		}
		_pointer++;
		return fish;
	}
	
	public boolean isFinished()
	{
		// Becomes true when the last template has been generated, and it is already true for a
		// format with no fish.
		return _pointer==_count;
	}

}
