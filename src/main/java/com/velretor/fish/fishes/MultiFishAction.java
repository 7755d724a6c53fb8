/*
 * Builds an action from a flat frame list split into layers, keeping the first layer as the
 * action's frames and the second in _f1, and draws the second under the first.
 */
package com.velretor.fish.fishes;

import com.velretor.game.drawable.frame.Frame;

import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class MultiFishAction extends FishAction{

	protected Frame[] _f1;
	
	public MultiFishAction(ArrayList<Frame> flist,int lays) {
		
		//第一层
		int size = flist.size() / lays;
		Frame[] frame = new Frame[size];
		int start = 0;
		for (int i = 0;i < size;i++) {
			frame[i] = flist.get(start + i);
		}
		//第二层
		start = size;
		_f1 = new Frame[size];
		for (int i = 0;i < size;i++) {
			_f1[i] = flist.get(start + i);
		}
		
		float[] sarr = new float[flist.size()];
		Arrays.fill(sarr, 1);
		
		init(frame, sarr);
	}

	@Override
	public void drawFrame(int index,GL10 gl) {
		// _f1 is drawn first, so the main frame lands on top.
		_f1[index].drawing(gl);
		_frame[index].drawing(gl);
	}
	
}
