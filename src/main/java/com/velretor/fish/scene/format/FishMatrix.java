/*
 * Drives a set of formats across the screen: every update moves each active format by its side's
 * speed times the frame stride, spawns its due fish into the scene, and retires finished formats.
 * Active formats occupy the first _active slots of _formats. moveFish then advances spawned fish
 * and reports when one has left the far edge. init must run before update so the screen edges are
 * known.
 */
package com.velretor.fish.scene.format;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.scene.BonusScene;
import com.velretor.game.cache.ArrayCacheable;

public class FishMatrix {
	public FishFormat[] _formats;
	public float _screenleft;
	public float _screenright;
	public float _speedleft;
	public float _speedright;
	public int _active;
	public boolean _finish;
	
	public FishMatrix(final FishFormat[] formats,final float speedleft,final float speedright) {
		_formats=formats;
		// Every format starts active.
		_active=formats.length;
		_speedleft=speedleft;
		_speedright=speedright;
	}
	
	public void init(GameContext context)
	{
		_screenleft=context.getScreenPointX(0f);
		_screenright=context.getScreenPointX(1f);
	}
	
	public boolean isFinish()
	{
		return _active==0;
	}
	
	public void update(GameContext context,BonusScene scene,FishFactory fishfactory,ArrayCacheable<Fish> renderarray)
	{

		// Distance each side travels this frame.
		float strideleft=_speedleft*context.getStride();
		float strideright=_speedright*context.getStride();
		
		
		for(int i=0;i<_active;i++){
			FishFormat format=_formats[i];
			final int pointer=format._pointer;
			final int count=format._count;
			if (format._direction==FishFormat.DIRECTION_LEFT)
			{
				format.move(strideleft);
				// The loop stops at the first fish that is not due, so templates must be added in
				// release order; the rest are checked again next frame.
				for(int j=pointer;j<count;j++){
					if (format.shouldAdd(j))
					{
						Fish fish=format.genFish(fishfactory, j, _screenleft, true);
						fish._degree=0;
						fish.setSpeed(_speedleft);
						// Stores the direction so moveFish knows which way to push the fish.
						fish._formatid=FishFormat.DIRECTION_LEFT;
						scene.addFish(fish, renderarray);
					}
					else
					{
						//后面的就不必扫描拉
						break;
					}
				}
			}
			else
			{
				format.move(strideright);
				for(int j=pointer;j<count;j++){
					if (format.shouldAdd(j))
					{
						Fish fish=format.genFish(fishfactory, j, _screenright, false);
						fish._degree=180f;
						fish.setSpeed(_speedright);
						fish._formatid=FishFormat.DIRECTION_RIGHT;
						scene.addFish(fish, renderarray);
					}
					else
					{
						//后面的就不必扫描拉
						break;
					}
				}
			}
			//鱼阵结束
			if (format.isFinished())
			{
				// Shifts the later active formats down one slot, parks the finished one just past
				// them and steps i back so the shifted-in format is handled in this same pass;
				// e.g. _active 3 finishing index 0 moves formats 1 and 2 to slots 0 and 1, puts
				// the finished one in slot 2 and leaves _active at 2.
				final int subcount=_active-i-1;
				if (subcount>0)
				{
					System.arraycopy(_formats, i+1, _formats, i, _active-i-1);
					_formats[_active-1]=format;
				}
				_active--;
				i--;
			}
		}
	}
	
	/**
	 * Left-entering fish move right and right-entering fish move left; returns true only once the
	 * fish is past the opposite screen edge and its _visiable flag is false.
	 */
	public boolean moveFish(Fish fish,float stride)
	{
		if (fish._formatid==FishFormat.DIRECTION_LEFT)
		{
			fish._x+=_speedleft*stride;
			if (fish._x>_screenright&&!fish._visiable)
			{
				return true;
			}
		}
		else
		{				
			fish._x-=_speedright*stride;
			if (fish._x<_screenleft&&!fish._visiable)
			{
				return true;
			}
		}
		return false;
	}
	
}
