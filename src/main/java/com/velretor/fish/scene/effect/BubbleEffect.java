/*
 * Animates five bubble sequences pinned to the four screen corners and the centre. Each
 * BubbleFrames is built from consecutive textures and is given this effect plus an id, and
 * decorationStart and decorationFinish branch on that id. Only the centre bubble reacts there: it
 * has a random chance to play a sound and moves to a new random spot. onChange re-pins all five
 * and reshuffles their waiting, while update and drawing pass straight through to each sequence.
 */
package com.velretor.fish.scene.effect;

import com.velretor.fish.GameContext;
import com.velretor.fish.scene.BubbleFrames;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

public class BubbleEffect extends SceneEffect {

	private static final int ID_PAOPAO_1 				            	= 1;
	private static final int ID_PAOPAO_2 				            	= 2;
	private static final int ID_PAOPAO_3 				            	= 3;
	private static final int ID_PAOPAO_4 				            	= 4;
	private static final int ID_PAOPAO_5 				            	= 5;

	
	public static final float marginbottom = 10;
	public static final float margintop = 10;
	
	private BubbleFrames _paopao1;
	private BubbleFrames _paopao2;
	private BubbleFrames _paopao3;
	private BubbleFrames _paopao4;
	private BubbleFrames _paopao5;
	
	
	public BubbleEffect(GameContext context)
	{
		super(context);
		
		_paopao1 = createFrames(context, ID_PAOPAO_1, 450 , 20);
		_paopao2 = createFrames(context, ID_PAOPAO_2 ,516 , 22);
		_paopao3 = createFrames(context, ID_PAOPAO_3 ,471 , 25);
		_paopao4 = createFrames(context, ID_PAOPAO_4 ,426 , 22);
		_paopao5 = createFrames(context, ID_PAOPAO_5 ,496 , 20);
		
		aline();
	}

	@Override
	public void onChange(GameContext context,float width, float height) {
		aline();
		
		randomWaiting();
	}
	
	private void randomWaiting()
	{
		_paopao1.randomWaiting();
		_paopao2.randomWaiting();
		_paopao3.randomWaiting();
		_paopao4.randomWaiting();
		_paopao5.randomWaiting();
	}
	
	public void aline()
	{
		// The top pair is pulled down by marginbottom and the bottom pair pushed up by it, keeping
		// bubbles off the screen edges.
		_context.alineLTScreen(_paopao1, 0, 1, 0, -marginbottom);
		_context.alineRTScreen(_paopao2, 1, 1, 0, -marginbottom);
		
		_context.alineScreen(_paopao3, 0.5f, 0.5f, 0.5f, 0.5f);
		
		_context.alineLBScreen(_paopao4, 0, 0, 0, marginbottom);
		_context.alineRBScreen(_paopao5, 1, 0, 0, marginbottom);
	}


	@Override
	public void update(GameContext context) {
		_paopao1.update(context);
		_paopao2.update(context);
		_paopao3.update(context);
		_paopao4.update(context);
		_paopao5.update(context);
	}
	
	@Override
	public void drawing(GL10 gl) {
		_paopao1.drawing(gl);
		_paopao2.drawing(gl);
		_paopao3.drawing(gl);
		_paopao4.drawing(gl);
		_paopao5.drawing(gl);
	}
	
	/**
	 * Takes length textures from id start onward, so ID_PAOPAO_1 uses textures 450 to 469; every
	 * sequence gets the same waiting, showing and speed settings.
	 */
	private BubbleFrames createFrames(GameContext context, int id,int start,int length)
	{
		Frame[] farr = new Frame[length];
		for(int i = 0 ; i < length; i ++)
		{
			farr[i] = new Frame(context.getTexture(start + i));
		}
		
		BubbleFrames bu = new BubbleFrames(this, id, farr);
		bu.setWaiting(50, 60);
		bu.setShowing(40f, 50f);
		bu.setSpeed(0.4f);

		return bu;
	}

	public void decorationFinish(int id, BubbleFrames things) {
		switch(id)
		{
		case ID_PAOPAO_3:
			// Moves the centre bubble to a random point around the screen centre after each run,
			// so runs do not repeat in one place.
			_context.alineScreen(_paopao3, 0.5f, 0.5f, RandomUtil.randomRound(0.5f, 0.3f), RandomUtil.randomRound(0.5f, 0.3f));
			break;
		}
		
	}

	public void decorationStart(int id, BubbleFrames partialFrames) {
		switch(id)
		{
		case ID_PAOPAO_3:
			// Each start of the centre bubble has a 15 percent chance to play sound 0.
			if(RandomUtil.randomRate(0.15f))
			{
				_context.playSound(0);
			}
			break;
		}
	}

}
