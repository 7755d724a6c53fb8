package com.velretor.game.font;

/**
 * Font name, size and colour of a text segment. The name is the one a typeface was registered
 * under with {@link TextPool#addFont}.
 */
public class FontStyle
{
	public FontStyle(String fontName, float size, int color)
	{
		_fontName = fontName;
		_size = size;
		_color = color;
	}

	public FontStyle(FontStyle style)
	{
		_fontName = style._fontName;
		_size = style._size;
		_color = style._color;
	}

	public void color(int color)
	{
		_color = color;
	}

	public String	_fontName;
	public float	_size;
	/**
	 * ARGB, as given to Paint.setColor.
	 */
	public int		_color;
}
