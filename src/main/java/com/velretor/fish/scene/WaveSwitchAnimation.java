/*
 * Runs a transition between two FishScene instances: a wave sprite sweeps across the screen while
 * a rectangular mask, whose width follows the same counter value, shows one scene and hides the
 * other. restore resets the mask and counter for a new sweep, update advances the counter and
 * moves wave and mask together, and drawing composites both scenes through the mask before drawing
 * the wave on top.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.utils.GLUtilities;
import com.velretor.game.view.frames.CountedFrames;
import com.velretor.interpolator.Counter;

import javax.microedition.khronos.opengles.GL10;

public class WaveSwitchAnimation implements ISwitchAnimation {

	private static final float MOVE_SPEED = 8f;
	
	private GameContext _context;
	
	private float _screenwidth;
	private float _screenheight;
	
	
	private float _screenleft;
	private float _screenbottom;
	
	private float _width;
	
	private ColorFrame _mask;
	
	private CountedFrames<GameContext> _waves;
	private Counter _counter;
	
	public WaveSwitchAnimation(GameContext context)
	{
		_context = context;
		_screenwidth = context.getScreenRelativeX(1);
		_screenheight = context.getScreenRelativeY(1);
		
		_screenleft = context.getScreenPointX(0);
		_screenbottom = context.getScreenPointY(0);
		
		_mask = ColorFrame.createMask(0, 0);
		_mask.setPosition(_screenleft, _screenbottom);
		
		
		_counter = new Counter(_screenwidth,0,2,0);
		
		Frame[] fs = context.createFrameArray(657, 6);
		// Doubled because the wave frames are drawn at scale 2; restore extends the sweep range
		// half this width past each screen edge, so with a 480-wide screen and 60-wide frames the
		// counter range is 540 to -60.
		_width = fs[0].getWidth() * 2;
		
		_waves = new CountedFrames<GameContext>(fs, 0.4f);
		_waves.setScale(2);
		_waves.aline(0.5f, 0);
		
	}

	@Override
	public void onChange(float width, float height) {
		_screenwidth = _context.getScreenRelativeX(1);
		_screenheight = _context.getScreenRelativeY(1);
		
		_screenleft = _context.getScreenPointX(0);
		_screenbottom = _context.getScreenPointY(0);
		
	}
	
	@Override
	public void drawing(GL10 gl, FishScene current, FishScene next) {

		// While the mask is narrower than half the screen, the next scene is drawn in full first
		// and the current one is drawn over it with the mask enabled; past half, the roles swap
		// and the reverse mask is used.
		if(_mask.getWidth() < _screenwidth * 0.5f)
		{
			next.drawing(gl);
			GLUtilities.enableMask(gl, _mask);
			current.drawing(gl);
			
			GLUtilities.disableMask(gl);
		}
		else
		{
			current.drawing(gl);
			GLUtilities.enableReverseMask(gl, _mask);
			next.drawing(gl);
			GLUtilities.disableMask(gl);
		}
		
		
		_waves.drawing(gl);
	}

	@Override
	public boolean update(GameContext framestride,FishScene current, FishScene next) {
		
		_counter.update(framestride.getStride());
		
		// Returning true reports the transition as done; mask and wave keep their last values
		// until restore resets them.
		if(_counter.isFinish())
		{
			return true;
		}
		else
		{
			float value = _counter.getValue();
			_waves.setPosition(_screenleft + value, _screenbottom);
			_mask.setSize(value, _screenheight);
			_waves.update(framestride);
			return false;
		}
		
		
	}

	@Override
	public void restore() {
		_screenwidth = _context.getScreenRelativeX(1);
		_screenheight = _context.getScreenRelativeY(1);
		_screenleft = _context.getScreenPointX(0);
		_screenbottom = _context.getScreenPointY(0);
		_mask.setSize(_screenwidth, _screenheight);
		_mask.setPosition(_screenleft, _screenbottom);
		
		_counter.initRangeSpeedCount(_screenwidth + _width*0.5f, -_width * 0.5f, MOVE_SPEED, 0);
		_waves.setPosition(_screenleft + _counter.getValue(), _screenbottom);
	}

}
