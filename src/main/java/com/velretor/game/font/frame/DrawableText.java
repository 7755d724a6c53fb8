/*
 * Wraps a parsed style as a drawable whose vertex and texture buffers are built by a TextPool.
 * drawing calls load, which asks the pool to rebuild the geometry when this text or the pool
 * reports it dirty, then re-applies alignment before the inherited draw runs. The pool hands
 * results back through rebind (buffers) and setSize (measurements). _poolts keeps the pool time
 * stamp taken at construction, which needReload compares with the pool.
 */
package com.velretor.game.font.frame;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.font.DrawPrefference;
import com.velretor.game.font.ParsedStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text drawable whose geometry is loaded from a {@link TextPool}.
 * 
 * @param <E> the parsed style type rendered by this text
 */
public class DrawableText<E extends ParsedStyle> extends CommonDrawable
{

	/**
	 * One static instance with line wrap off and alignment 0, shared by every text built without
	 * its own preference, so changing it through getDrawPreffer affects all of them.
	 */
	private static final DrawPrefference DEFAULT_PREFFER = getDefault();

	
	public DrawableText(TextPool pool, Texture texture, E text)
	{
		_drawtype = 4;
		_pool = pool;
		_poolts = pool.getTimeStamp();
		_parsedstyle = text;
		_texture = texture;
	}

	public DrawableText(TextPool pool, Texture texture, E text,
			DrawPrefference drawPrep)
	{
		_drawtype = 4;
		_pool = pool;
		_poolts = pool.getTimeStamp();
		_parsedstyle = text;
		_texture = texture;
		_drawPrep = drawPrep;
	}

	/**
	 * Shares pool, style, texture and preference by reference and marks the copy dirty, so its
	 * first load builds its own buffers.
	 */
	public DrawableText(DrawableText<E> text)
	{
		_drawtype = 4;
		_pool = text._pool;
		_poolts = text._poolts;
		_parsedstyle = text._parsedstyle;
		_texture = text._texture;
		_drawPrep = text._drawPrep;
		_dirty = true;
	}

	/**
	 * Unlike the plain copy constructor, this one has the pool size the text right away, after the
	 * new preference is stored.
	 */
	public DrawableText(DrawableText<E> text, DrawPrefference drawPrep)
	{
		_drawtype = 4;
		_pool = text._pool;
		_poolts = text._poolts;
		_parsedstyle = text._parsedstyle;
		_texture = text._texture;
		_drawPrep = drawPrep;
		_dirty = true;
		_pool.calcSize(this, _parsedstyle);
	}

	private static DrawPrefference getDefault()
	{
		DrawPrefference pref = new DrawPrefference();
		pref.setLineWrap(false);
		pref.setAline(0.0f);
		return pref;
	}

	@Override
	public void refresh()
	{
		aline(_alinex, _aliney);
	}

	@Override
	public void drawing(GL10 gl)
	{
		load(gl);
		super.drawing(gl);
	}

	/**
	 * Realignment follows the pool load so the offsets match the reloaded size. Clearing _dirty
	 * afterwards prevents repeat loads until the text or the pool changes again.
	 */
	public void load(GL10 gl)
	{
		if (isDirty() || _pool.isDirty(this))
		{
			_pool.load(this, _parsedstyle, gl);
			aline(_alinex, _aliney);
			_dirty = false;
		}
	}

	/**
	 * Unlike load, this checks the pool's time stamp against _poolts rather than asking
	 * pool.isDirty.
	 */
	public boolean needReload()
	{
		return isDirty() || _pool.isExpired(_poolts);
	}

	public boolean isDirty()
	{
		return _dirty;
	}

	public void setDirty(boolean dirty)
	{
		this._dirty = dirty;
	}

	/**
	 * Stores the given buffer references without copying. count is the number of points the
	 * inherited draw uses.
	 */
	public void rebind(ByteBuffer bf, ByteBuffer vf, int count)
	{
		_textureBytes = bf;
		_verticesBytes = vf;
		_pointcount = count;
	}

	/**
	 * Stores the measured box and recomputes the offsets with the current alignment factors.
	 */
	public void setSize(float width, float height, float centerx, float centery)
	{
		_width = width;
		_height = height;
		_centerx = centerx;
		_centery = centery;
		aline(_alinex, _aliney);
	}

	public DrawPrefference getDrawPreffer()
	{
		return _drawPrep;
	}

	public void setDrawPreffer(DrawPrefference _drawPrep)
	{
		this._drawPrep = _drawPrep;
	}

	public E getParsedStyle()
	{
		return _parsedstyle;
	}

	public long getPoolts()
	{
		return _poolts;
	}

	public void setPoolts(long _poolts)
	{
		this._poolts = _poolts;
	}
	
	protected E				_parsedstyle;
	protected TextPool		_pool;
	/**
	 * Starts true so the first load always builds the geometry.
	 */
	protected boolean		_dirty				= true;
	protected long			_poolts;
	protected DrawPrefference	_drawPrep	= DEFAULT_PREFFER;

}
