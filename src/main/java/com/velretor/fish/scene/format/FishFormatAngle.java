/*
 * Builds an arrow formation: addAngleHead places one fish at the cursor and records its x, then
 * each addAnglePadding steps right and adds a mirrored pair whose vertical spread grows with
 * distance from the head times the tangent of the angle.
 */
package com.velretor.fish.scene.format;

import com.velretor.fish.fishes.FishConfig;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.game.utils.MathUtil;

public class FishFormatAngle extends FishFormat {
	public float _tan;
	public float _centerx;

	public FishFormatAngle(int count,float angle) {
		init(count);
		_tan=(float)Math.tan(MathUtil.toRadians(angle));
	}

	public void addAngleHead(int noisefishid,FishFactory facotory) {
		FishConfig fc=facotory.getConfig(noisefishid);
		_centerx=_positionx;
		// addAnglePadding measures from _centerx, so this call must come first.
		addFish(_positionx, _positiony, noisefishid, fc.getMargin(0));
	}
	
	public void addAnglePadding(int noisefishid,FishFactory facotory,float xadd) {
		_positionx+=xadd;
		FishConfig fc=facotory.getConfig(noisefishid);
		// With _tan 1 and the cursor 30 past the head, the pair lands at y+30 and y-30.
		float marginy=(_positionx-_centerx)*_tan;
		addFish(_positionx, _positiony+marginy, noisefishid, fc.getMargin(0));
		addFish(_positionx, _positiony-marginy, noisefishid, fc.getMargin(0));
	}


}
