/*
 * Builds vertical columns of fish centred on the cursor y, with the top fish placed first. The
 * two- and three-id overloads can shift the cursor right before the column, and the last overload
 * alternates between two fish types down the column.
 */
package com.velretor.fish.scene.format;

import com.velretor.fish.fishes.FishConfig;
import com.velretor.fish.fishes.FishFactory;

public class FishFormatColumn extends FishFormat {

	public FishFormatColumn(int count) {
		init(count);
	}

	public void addColumn(int fishid,FishFactory facotory,int count,float ystride) {
		FishConfig fc=facotory.getConfig(fishid);
		// Starts half the column height above the cursor; e.g. count 3 and ystride 40 from y 0
		// give 40, 0 and -40.
		float liney=(count-1)*ystride*.5f+_positiony;
		for(int i=0;i<count;i++){
			addFish(_positionx, liney, fishid, fc.getMargin(0));
			liney-=ystride;
		}
	}
	
	/**
	 * Shifts the cursor first, so successive calls lay columns side by side.
	 */
	public void addColumn(int fishid,FishFactory facotory,int count,float ystride,float xadd) {
		_positionx+=xadd;
		FishConfig fc=facotory.getConfig(fishid);
		float liney=(count-1)*ystride*.5f+_positiony;
		for(int i=0;i<count;i++){
			addFish(_positionx, liney, fishid, fc.getMargin(0));
			liney-=ystride;
		}
	}
	
	/**
	 * Types alternate from fishid1 at the top; 3 fish give fishid1, fishid2, fishid1.
	 */
	public void addColumn(int fishid1,int fishid2,FishFactory facotory,int count,float ystride,float xadd) {
		_positionx+=xadd;
		FishConfig fc1=facotory.getConfig(fishid1);
		FishConfig fc2=facotory.getConfig(fishid2);
		boolean isfirst=true;
		float liney=(count-1)*ystride*.5f+_positiony;
		for(int i=0;i<count;i++){
			if (isfirst)
			{
				addFish(_positionx, liney, fishid1, fc1.getMargin(0));
			}
			else
			{
				addFish(_positionx, liney, fishid2, fc2.getMargin(0));
			}
			
			//轮流交换
			if (isfirst)
			{
				isfirst=false;
			}
			else
			{
				isfirst=true;
			}
			
			liney-=ystride;
		}
	}

}
