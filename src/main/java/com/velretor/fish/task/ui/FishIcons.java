/*
 * Builds a table of thirteen frame slots from context frame ids when constructed, narrowing one of
 * them after creation; the drawing method draws nothing itself.
 */
package com.velretor.fish.task.ui;

import com.velretor.fish.GameContext;
import com.velretor.fish.diary.DataConstant;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class FishIcons implements DataConstant,IDrawAble {
	private Frame[] _allcells;
	
	public FishIcons(GameContext context) {
		_allcells = new Frame[13];
		_allcells[0] = context.createFrame(167);
		_allcells[1] = context.createFrame(162);
		Frame bronze = context.createFrame(157);
	    // Slot 2's frame is 20 units narrower than created, e.g. a frame 100 wide becomes 80.
	    bronze.setWidth(bronze.getWidth()-20);
	    _allcells[2] = bronze;
	    _allcells[3] = context.createFrame(159);
	    _allcells[4] = context.createFrame(158);
	    _allcells[5] = context.createFrame(163);
	    _allcells[6] = context.createFrame(160);
	    _allcells[7] = context.createFrame(168);
	    _allcells[8] = context.createFrame(166);
	    _allcells[9] = context.createFrame(161);
	    _allcells[10] = context.createFrame(164);
	    _allcells[12] = context.createFrame(173);
	}
	
	@Override
	public void drawing(GL10 gl) {
	}
}
