package com.velretor.game.font;

/**
 * Layout preference of a text. _aline places each line within the text's width: 0 left, 0.5
 * centred, 1 right.
 */
public class DrawPrefference
{
	public void setLineWrap(boolean lineWrap)
	{
		_lineWrap = lineWrap;
	}

	public void setAline(float aline)
	{
		_aline = aline;
	}

	/**
	 * Stored only; TextPool always breaks lines at '\n' and wraps nothing else.
	 */
	public boolean	_lineWrap;
	public float	_aline;
}
