package com.velretor.game.font;

/**
 * A text split into segments: _texts[i] is drawn in _styles[i], one after another. A '\n' in a
 * segment starts a new line.
 */
public class ParsedStyle
{
	public FontStyle[]	_styles;
	public String[]		_texts;
}
