/*
 * Shows a count of seconds as minutes, a colon tile and two-digit seconds. drawing rebuilds the
 * digit tiles only when seconds has changed since the last build.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.textures.Texture;
import com.velretor.game.utils.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class TimeFrame extends NumberFrames{

	protected int colon;
	protected int seconds = 0;
	
	public TimeFrame(Texture texture, float margin, int maxchars) {
		super(texture, margin, maxchars);
	}

	@Override
	public void drawing(GL10 gl) {
		if(seconds != _previous){
			_previous = seconds;
			
			int mins = seconds/60;
			int scends = seconds%60;
			              
			int start = DigitUtil.intToDigits(scends, _digits);
			int secondDigit = maxchars - start;
			// maxchars - start counts the seconds digits, and zeros are added until there are two,
			// so 5 becomes 05.
			for(int i=secondDigit;i<2;++i){
				_digits[--start] = 0;
			}
			
			if(mins > 0){
                _digits[--start] = colon;
				
				// Minutes are written just before the colon, so 75 seconds shows 1, colon, 15.
				start = DigitUtil.intToDigits(mins, _digits, start);
			}else{
				// Under a minute, this shows 0 followed by the colon frame.
				_digits[--start] = colon;
			    _digits[--start] = 0;
			}
		    
		    update(_digits, start, maxchars - start);
		}
		super.drawing(gl);
	}

	public void setSeconds(int seconds){
		this.seconds = seconds < 0 ? 0 : seconds;
	}
	
	public void setColon(int frameindex){
		colon = frameindex;
	}
}
