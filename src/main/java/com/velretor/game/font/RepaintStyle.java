package com.velretor.game.font;

/**
 * Parsed text whose strings can be replaced in place. The tail is the last segment.
 */
public class RepaintStyle extends ParsedStyle
{
	/**
	 * The whole text becomes str, as one segment in the first segment's style.
	 */
	public void update(String str)
	{
		_styles = new FontStyle[] { _styles[0] };
		_texts = new String[] { str };
	}

	/**
	 * Only the last segment's string is replaced; its style and the other segments stay.
	 */
	public void updateTail(String str)
	{
		_texts[_texts.length - 1] = str;
	}
}
