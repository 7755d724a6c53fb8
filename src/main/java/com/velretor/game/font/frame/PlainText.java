/*
 * Single-style text that keeps its own FontStyle. setText reparses a string through the pool with
 * that style and re-measures it. aline adds a vertical correction scaled by the vertical alignment
 * factor.
 */
package com.velretor.game.font.frame;

import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.FontStyle;
import com.velretor.game.font.ParsedStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.textures.Texture;

public class PlainText extends StyledText
{
	public PlainText(TextPool pool, Texture texture, FontStyle style,
			ParsedStyle text)
	{
		super(pool, texture, text);
		_style = style;
	}

	/**
	 * Returns a new FontStyle built from the field rather than the field itself.
	 */
	public FontStyle getStyle()
	{
		return new FontStyle(_style);
	}

	/**
	 * Only marks the text dirty. The parsed text keeps its old styles until setText reparses it.
	 */
	public void setStyle(FontStyle _style)
	{
		this._style = _style;
		_dirty = true;
	}

	public PlainText(TextPool pool, Texture texture, FontStyle style,
			ParsedStyle text, DrawPrefference drawPref)
	{
		super(pool, texture, text, drawPref);
		_style = style;
	}

	/**
	 * Parsing must come before calcSize so the size reflects the new string. The dirty flag makes
	 * the next load rebuild the buffers.
	 */
	public void setText(String str)
	{
		_pool.parseSimple(_style, str, _parsedstyle);
		_pool.calcSize(this, _parsedstyle);
		_dirty = true;
	}

	/**
	 * Updates both the kept style, used by later setText calls, and the first parsed style entry,
	 * which must exist.
	 */
	public void setColor(int color)
	{
		_style.color(color);
		_parsedstyle._styles[0].color(color);
		_dirty = true;
	}
	
	/**
	 * Example: paramx 0.5, width 100, centerx 0 gives offsetx -50. paramy 1, height 20, centery 0,
	 * otfOffsetY 4 gives offsety -20 - 4 = -24.
	 */
	@Override
	public void aline(float paramx, float paramy)
	{
		_offsetx = -paramx * _width + _centerx;
		_offsety = -paramy * _height + _centery
				- _otfOffsetY * paramy;
	}
	
	public float getOtfOffsetY()
	{
		return _otfOffsetY;
	}

	public void setOtfOffsetY(float otfOffsetY)
	{
		_otfOffsetY = otfOffsetY;
	}
	
	private FontStyle	_style;
	private float _otfOffsetY;
}
