/*
 * Draws a row of flickering light beams along the top edge, starting near the top-left corner of
 * the screen. The constructor lays the beams out along a diagonal in local coordinates. drawing
 * translates to the screen point at relative (0, 1) and rotates 45 degrees, which maps that
 * diagonal onto a horizontal row. On each update there is a chance to start a fade on one randomly
 * chosen beam, and every beam then steps its own fade state machine.
 */
package com.velretor.fish.scene.effect;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

public class LightEffect extends SceneEffect {

	/**
	 * Fraction trimmed from each side of a light picture when spacing beams, indexed like _lights.
	 */
	private float [] _margins;
	private Frame [] _lights;
	/**
	 * One entry per beam, each an index into _lights, so values must stay within 0 to 2.
	 */
	private int [] _lines;
	private Light [] _animas;
	
	private float _lefttopx;
	private float _lefttopy;
	
	private class Light extends CombineDrawable implements ISprite<GameContext>
	{
		private static final int STAT_FADEIN = 0;
		private static final int STAT_FADEOUT = 1;
		private static final int STAT_WAITING = 2;
		private static final int STAT_NORMAL = 3;
		
		private Frame _pic;
		private float _fadeinEnd;
		private float _fadeoutEnd;
		private int _stat;
		private float _waiting;
		private float _speed;
		
		public Light(Frame pic)
		{
			_pic = pic;
			_alpha = RandomUtil.randomRange(0.15f, 0.3f);
			_stat = STAT_NORMAL;
		}

		@Override
		public void update(GameContext context) {
			
			// States run FADEIN, FADEOUT, WAITING, then NORMAL; NORMAL does nothing, so alpha
			// holds its last value until startFade is called again, which can also interrupt a
			// fade in progress.
			switch(_stat)
			{
			case STAT_FADEIN:
				float alpha = _alpha + _speed * context.getStride();
				if(alpha >= _fadeinEnd)
				{
					_stat = STAT_FADEOUT;
				}
				// Alpha is kept even when it passes the target, e.g. 0.59 plus 0.03 gives 0.62
				// against a 0.6 fadeinEnd.
				_alpha = alpha;
				
				break;
			case STAT_FADEOUT:
				alpha = _alpha - _speed * context.getStride();
				if(alpha <= _fadeoutEnd)
				{
					_stat = STAT_WAITING;
				}
				_alpha = alpha;
				break;
			case STAT_WAITING:
				_waiting -= context.getStride();
				if(_waiting <= 0)
				{
					_stat = STAT_NORMAL;
				}
				break;
			}
		}

		@Override
		protected void drawComponent(GL10 gl) {
			// All four channels are scaled by alpha, and white is restored afterwards so later
			// drawing is not tinted.
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_pic.drawing(gl);
			gl.glColor4f(1, 1, 1, 1);
		}
		
		public void startFade(float fadeinEnd,float fadeoutEnd, float lasting, float speed)
		{
			_stat = STAT_FADEIN;
			_speed = speed;
			_waiting = lasting;
			_fadeinEnd = fadeinEnd;
			_fadeoutEnd = fadeoutEnd;
		}
		
	}
	
	
	public LightEffect(GameContext context)
	{
		super(context);
		Frame light3 = context.createFrame(363);
		light3.aline(0.5f, 1);
		
		Frame light2 = context.createFrame(362);
		light2.aline(0.5f, 1);
		
		Frame light1 = context.createFrame(361);
		light1.aline(0.5f, 1);
		
		_margins = new float[]{0.3f , 0.3f, 0.25f};
		
		_lights = new Frame[]{light3,light2,light1};
		
		_lines = new int[]{
				2,1,0,
				2,1,
				2,2,0,
				1,2,
				2,2,1
		};
		
		float beginx = -100;
		// Seeds the spacing with the trimmed width of light3. With all pictures 100 wide this is
		// 40; the first beam (index 2, trimmed to 50) lands at -55 and the next (index 1, 40) at
		// -10, each step being half the sum of neighbouring trimmed widths.
		float prewidth = _lights[0].getWidth() * (1 - 2*_margins[0]);
		
		int len = _lines.length;
		_animas = new Light[len];
		for(int i = 0 ; i < len; i ++)
		{
			int index = _lines[i];
			Light l = new Light(_lights[index]);
			_animas[i] = l;
			
			float w = _lights[index].getWidth() * (1 - 2*_margins[index]); 
			beginx += (prewidth + w)*0.5f;
			prewidth = w;
			
			// Placing each beam at (x, -x) keeps it on the diagonal that the 45 degree rotation in
			// drawing turns into a horizontal row.
			l.setPosition(beginx, -beginx);
		}
		
		_lefttopx = context.getScreenPointX(0);
		_lefttopy = context.getScreenPointY(1);
	}

	@Override
	public void onChange(GameContext context,float width, float height) {
		_lefttopx = context.getScreenPointX(0);
		_lefttopy = context.getScreenPointY(1);
	}

	@Override
	public void update(GameContext context) {
		if(RandomUtil.randomRate(0.5f))
		{
			int index = RandomUtil.nextInt(_animas.length);
			
			float fadeinEnd = RandomUtil.randomRange(0.5f, 0.7f);
			float fadeoutEnd = RandomUtil.randomRange(0.05f, 0.2f);
			// Brighter targets wait longer: a fadeinEnd of 0.6 gives 12 plus 5 to 10 stride units.
			float lasting = 20 * fadeinEnd + RandomUtil.randomRange(5f, 10f);
			float speed = RandomUtil.randomRange(0.02f, 0.035f);
			
			_animas[index].startFade(fadeinEnd, fadeoutEnd, lasting, speed);
		}
		
		for(int i = 0 ; i < _animas.length; i ++)
		{
			_animas[i].update(context);
		}
	}

	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_lefttopx, _lefttopy, 0);
		gl.glRotatef(45, 0, 0, 1);
		
		for(int i = 0 ; i< _animas.length; i ++)
		{
			_animas[i].drawing(gl);
		}
		gl.glPopMatrix();
	}

}
