/*
 * Shows a non-negative int or long as a row of digit tiles, with an optional prefix tile just
 * before the first digit. Setting a number splits it into _digits, filling the span [start,
 * maxchars), then passes that span to update, which rewrites the tile texture coordinates.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.textures.Texture;
import com.velretor.game.utils.DigitUtil;

public class NumberFrames extends TileFrames{

	public int _number;
	public long _numberL;
	/**
	 * A clamped number can never equal MIN_VALUE, so the first set always builds the digits, and a
	 * later set with an unchanged value skips the work.
	 */
	public int _previous = Integer.MIN_VALUE;
	public long _previousL = Long.MIN_VALUE;
	
	/**
	 * -1 means no prefix; any other value is a tile index.
	 */
	public int _prefix = -1;
	public int[] _digits;

	public NumberFrames(Texture texture, float cellwidth, float cellheight,
			float margin, int maxchars) {
		super(texture, cellwidth, cellheight, margin, maxchars);
		_digits =  new int[maxchars];
	}
	
	public NumberFrames(Texture texture, float margin, int maxlength){
		super(texture, margin, maxlength);
		_digits =  new int[maxlength];
	}
	
	public static NumberFrames getLongNumber(Texture texture, float cellwidth, float cellheight, float margin){
		// 25 slots leave room for the 19 digits of any non-negative long plus a prefix.
		return new NumberFrames(texture, cellwidth, cellheight, margin, 25);
	}
	
	public static NumberFrames getLongNumber(Texture texture, float margin){
		return new NumberFrames(texture, margin, 25);
	}
	

	public NumberFrames(Texture texture, float cellwidth, float cellheight,
			float margin, int maxchars, TileMapper tilemapper) {
		this(texture, cellwidth, cellheight, margin, maxchars);
		this.tilemapper = tilemapper;
	}

	
	public void setNumber(int number){
		_number = number < 0 ? 0 : number;
		updateDigit();
	}
	
	public void setNumberL(long number){
		_numberL = number < 0 ? 0 : number;
		updateDigitL();
	}
	
	public static int toDigits(int number, int[] digits){
		return DigitUtil.intToDigits(number, digits, digits.length);
	}
	
	public static int toDigits(int number, int[] digits, int maxchars){
		return DigitUtil.intToDigits(number, digits, maxchars);
	}
	
	public static int toDigits(int number, int prefix, int[] digits, int maxchars){
		int start = DigitUtil.intToDigits(number, digits, maxchars);
		// The prefix takes the slot just before the first digit, so the digits need one free slot
		// in front: if 42 fills slots 3 and 4, the prefix goes in slot 2 and 2 is returned.
		digits[--start] = prefix;
		return start;
	}
	
	public static int toDigits(int number, int prefix, int[] digits){
		int start = DigitUtil.intToDigits(number, digits, digits.length);
		digits[--start] = prefix;
		return start;
	}
	
	public void updateDigit(){
		if(_number!=_previous){
			_previous = _number;
			int start = DigitUtil.intToDigits(_number, _digits, maxchars);
			if(_prefix!=-1){
				_digits[--start] = _prefix;
			}
			update(_digits, start, maxchars - start);
		}
	}
	
	public void updateDigitL(){
		if(_numberL!=_previousL){
			_previousL = _numberL;
			int start = DigitUtil.intToDigitsL(_numberL, _digits, maxchars);
			if(_prefix!=-1){
				_digits[--start] = _prefix;
			}
			update(_digits, start, maxchars - start);
		}
	}
	
	public void setPrefix(int index){
		_prefix = index;
	}

}
