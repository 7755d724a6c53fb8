/*
 * Fixes DrawableText's type parameter to ParsedStyle and forwards each constructor unchanged.
 * PlainText extends it.
 */
package com.velretor.game.font.frame;

import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.ParsedStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.textures.Texture;

public class StyledText extends DrawableText<ParsedStyle>
{
	public StyledText(TextPool pool, Texture texture, ParsedStyle text,
			DrawPrefference drawPrep)
	{
		super(pool, texture, text, drawPrep);
	}

	public StyledText(TextPool pool, Texture texture, ParsedStyle text)
	{
		super(pool, texture, text);
	}

	/**
	 * The superclass constructor re-sizes the copy through the pool using the new preference.
	 */
	public StyledText(DrawableText<ParsedStyle> text, DrawPrefference drawPrep)
	{
		super(text, drawPrep);
	}

	public StyledText(DrawableText<ParsedStyle> text)
	{
		super(text);
	}
}
