/*
 * Builds horizontal rows of one fish type by placing fish at the cursor and moving it right by
 * fixed steps; the cursor y never changes.
 */
package com.velretor.fish.scene.format;

import com.velretor.fish.fishes.FishConfig;
import com.velretor.fish.fishes.FishFactory;

public class FishFormatLine extends FishFormat {

	public FishFormatLine(int count) {
		init(count);
	}

	/**
	 * The cursor advances before placing, so the first call already sits xadd past the starting
	 * point.
	 */
	public void addLineFish(int noisefishid,FishFactory facotory,float xadd) {
		_positionx+=xadd;
		
		FishConfig fc=facotory.getConfig(noisefishid);
		addFish(_positionx, _positiony, noisefishid, fc.getMargin(0));
	}
	
	/**
	 * The first fish sits at the cursor and each later one xadd further; count 3 and xadd 50 from
	 * 0 give 0, 50 and 100, leaving the cursor at 100.
	 */
	public void addLineFishes(int noisefishid,FishFactory facotory,float count,float xadd) {
		FishConfig fc=facotory.getConfig(noisefishid);
		addFish(_positionx, _positiony, noisefishid, fc.getMargin(0));
		for (int i=1;i<count;i++)
		{
			_positionx+=xadd;
			addFish(_positionx, _positiony, noisefishid, fc.getMargin(0));
		}
	}
	
	/**
	 * Does not move the cursor, so repeated calls stack fish at one spot.
	 */
	public void addLineFish(int noisefishid,FishFactory facotory) {
		FishConfig fc=facotory.getConfig(noisefishid);
		addFish(_positionx, _positiony, noisefishid, fc.getMargin(0));
	}
}
