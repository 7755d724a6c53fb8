/*
 * Text whose RepaintStyle is edited in place through update and updateTail. Both mark the text
 * dirty, and load then rebinds buffers for a text-only change but does a full reload with
 * realignment when the pool reports it dirty. Both constructors replace the pool stamp taken by
 * the superclass with 0.
 */
package com.velretor.game.font.frame;

import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.RepaintStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class FixStyleText extends DrawableText<RepaintStyle>
{
	public FixStyleText(TextPool pool, Texture texture, RepaintStyle text,
			DrawPrefference drawPrep)
	{
		super(pool, texture, text, drawPrep);
		_poolts = 0;
	}

	public FixStyleText(TextPool pool, Texture texture, RepaintStyle text)
	{
		super(pool, texture, text);
		_poolts = 0;
	}

	public void update(String str)
	{
		_parsedstyle.update(str);
		_dirty = true;
	}

	public void updateTail(String str)
	{
		_parsedstyle.updateTail(str);
		_dirty = true;
	}

	/**
	 * A dirty pool takes priority over the text's own flag. The rebind branch does not realign.
	 * _dirty is cleared on every path, including when nothing was loaded.
	 */
	@Override
	public void load(GL10 gl)
	{
		if (_pool.isDirty(this))
		{
			_pool.load(this, _parsedstyle, gl);
			aline(_alinex, _aliney);
		} else if (isDirty())
		{
			_pool.rebind(this, _parsedstyle, gl);
		}
		_dirty = false;
	}
}
