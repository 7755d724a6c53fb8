/*
 * Scroll bar for a list, built from two nine-patches: a track and a thumb whose length and
 * position follow the scroll state. The bar is placed along the top for horizontal lists and
 * rotated to the right edge for vertical ones. Each update stamps a time, and drawing fades the
 * bar out after a keep period unless keepProgress is set.
 */
package com.velretor.game.widget;

import com.velretor.game.drawable.frame.NinePatch;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

//--------------------------------------------------------------
public class ListProgressMsg extends ListMsg{
    private float _barmargin;
    private float _barwidth;
	private NinePatch _progBg,_progFg;
	private boolean _barvisiable;
	
	public ListProgressMsg(Scrollable.LayoutParam param,Texture under,Texture above){
		super(param);
		_progBg = NinePatch.createSweep9P(under);
		_progBg.setStretchPadding(15f, 0f);
		// The margin centres the thumb inside the track. For example, a track height of 20 and a
		// thumb height of 12 give a margin of 4. With a thumb texture width of 10, the minimum bar
		// length is 18.
		_barmargin = (under._height - above._height) / 2;
		
		_barwidth = _barmargin * 2 + above._width;
		
		_progFg = NinePatch.createSweep9P(above);
		_progFg.setStretchPadding(15f, 0f);
		_progFg.setOffset(_barmargin,_barmargin);
		if(_horizontal){
			_progBg.setSize(_width - param._prefix - param._suffix, under._height);
			_progBg.setPosition(param._prefix, 0f);
		}
		else{
			// For vertical lists, the track is sized along the list height and turned by -90
			// degrees, anchored at the right edge below the prefix.
			_progBg.setSize(_height - param._prefix- param._suffix, under._height);
			_progBg.setPosition(param._width - under._height, param._height - param._prefix);
			_progBg._degree = -90f;
		}
		
		// Default timing: the bar stays fully shown for 1800 ms and then fades over 700 ms.
		_keeptime = 1800;
		_hidetime = 700;
	}

	@Override
	public void update(float contentRange,float showRange,float cstart){
		// When all the content fits in view, no bar is drawn.
		if(contentRange < showRange){
			_barvisiable = false;
			
		}
		else{
			_barvisiable = true;
		    float width;
		    float maxlen = showRange;
		    if(cstart < 0){
		    	// The thumb length is proportional to the visible share, with a floor at the
		    	// minimum bar length. For example, showRange 300 and contentRange 900 give 100.
		    	width = maxlen / contentRange * showRange;
		    	if(width <= _barwidth)
		    		width = _barwidth;
				_progFg.setSize(width - _barmargin*2, 0f);
				float range = showRange - width;
				//滚动到底
				if(cstart + contentRange < showRange){
					_progFg.setPosition(_barmargin + range, _barmargin);
				}
				else{
					// The thumb moves linearly over the free track length. With cstart -300,
					// contentRange 900, showRange 300 and thumb length 100, the range is 200,
					// giving 300 / 600 * 200 = 100 plus the margin.
					_progFg.setPosition(-cstart / (contentRange - showRange) * range + _barmargin, _barmargin);
				}
		    }
		    else{
        		// At or before the start of the content, the thumb sits at the track's start.
        		width = maxlen / contentRange * showRange;
            	if(width <= _barwidth)
            		width = _barwidth;
        		_progFg.setSize(width - _barmargin*2, 0f);
        		_progFg.setPosition(_barmargin,  _barmargin);
		    }
		}
		// Every update restarts the fade timer.
		_lastshow = System.currentTimeMillis();
	}
	
	
	@Override
	public void drawProgress(GL10 gl){
    	if(_barvisiable){
        	boolean usealpha = false;
    		if(!_keepProgress){
    			long current = System.currentTimeMillis();
    			if(current > (_lastshow + _keeptime + _hidetime)){
    				return;
    			}
    			if(current > (_lastshow+ _keeptime)){
    				// The alpha falls linearly from 1 to 0 over the hide time. With keep 1800 and
    				// hide 700, at 2150 ms after the last show the alpha is (2500 - 2150) / 700 =
    				// 0.5. All four colour channels are scaled.
    				float alpha = ((float)(_hidetime + _keeptime + _lastshow - current) / _hidetime);
    				gl.glColor4f(alpha, alpha, alpha, alpha);
    				usealpha = true;
    			}
    		}
    		// The thumb is drawn between the track's startWith and endWith, and the positions
    		// update gives it are margins measured from the track.
    		_progBg.startWith(gl);
    		_progBg.drawWith(gl);
    		_progFg.drawing(gl);
    		_progBg.endWith(gl);
    		// Restores full white so that later drawing is not faded.
    		if(usealpha)
        		gl.glColor4f(1.0f, 1.0f, 1.0f,1.0f);
    	}
	}
}
