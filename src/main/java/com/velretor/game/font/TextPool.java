package com.velretor.game.font;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.velretor.game.font.frame.DrawableText;
import com.velretor.game.font.frame.FixStyleText;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.listeners.TimeStamp;
import com.velretor.game.textures.Texture;
import com.velretor.game.utils.ByteUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders texts into regions of one shared texture. Regions are handed out row by row from the
 * top-left; when the texture is full the pool resigns, which starts a new generation: the whole
 * texture is free again and every text loaded before reports dirty and loads itself again.
 */
public class TextPool extends TimeStamp
{
	public TextPool(Texture texture)
	{
		_texture = texture;
		_paint.setAntiAlias(true);
	}

	public void addFont(String name, Typeface typeface)
	{
		_fonts.put(name, typeface);
	}

	public PlainText getPlainText(FontStyle style, String str)
	{
		ParsedStyle parsed = new ParsedStyle();
		parseSimple(style, str, parsed);
		PlainText text = new PlainText(this, _texture, style, parsed);
		calcSize(text, parsed);
		return text;
	}

	public PlainText getPlainText(FontStyle style, String str,
			DrawPrefference preffer)
	{
		ParsedStyle parsed = new ParsedStyle();
		parseSimple(style, str, parsed);
		PlainText text = new PlainText(this, _texture, style, parsed, preffer);
		calcSize(text, parsed);
		return text;
	}

	/**
	 * One segment holding str in a copy of style.
	 */
	public void parseSimple(FontStyle style, String str, ParsedStyle parsed)
	{
		parsed._styles = new FontStyle[] { new FontStyle(style) };
		parsed._texts = new String[] { str };
	}

	/**
	 * Sets the text's size to the measured one, cut to the texture's size. The quad starts at the
	 * local origin, so the centre passed is 0, 0.
	 */
	public void calcSize(DrawableText<?> text, ParsedStyle parsed)
	{
		ArrayList<Line> lines = layout(parsed);
		text.setSize(getWidth(lines), getHeight(lines), 0, 0);
	}

	public boolean isDirty(DrawableText<?> text)
	{
		return isExpired(text.getPoolts());
	}

	/**
	 * Measures, renders into a new region, uploads it and rebinds the text's buffers, then records
	 * the current generation on the text.
	 */
	public void load(DrawableText<?> text, ParsedStyle parsed, GL10 gl)
	{
		ArrayList<Line> lines = layout(parsed);
		float width = getWidth(lines);
		float height = getHeight(lines);
		text.setSize(width, height, 0, 0);

		// One spare pixel right and below keeps linear filtering from reaching the next region.
		int bw = (int) Math.ceil(width) + 1;
		int bh = (int) Math.ceil(height) + 1;
		int[] region = allocate(bw, bh);
		if (region == null)
		{
			resign();
			region = allocate(bw, bh);
		}

		Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap), lines, width, text.getDrawPreffer()._aline);
		_texture.reload(gl, bitmap, region[0], region[1]);

		float s0 = _texture.getPicX(region[0]);
		float s1 = _texture.getPicX(region[0] + width);
		float t0 = _texture.getPicY(region[1]);
		float t1 = _texture.getPicY(region[1] + height);
		// Two triangles; the quad's top edge (y = height) shows the region's top row (t0).
		float[] vertices = { 0, 0, 0, width, 0, 0, width, height, 0,
				0, 0, 0, width, height, 0, 0, height, 0 };
		float[] coords = { s0, t1, s1, t1, s1, t0,
				s0, t1, s1, t0, s0, t0 };
		text.rebind(toBuffer(coords), toBuffer(vertices), 6);
		text.setPoolts(getTimeStamp());
	}

	/**
	 * Called when only the string changed; the text is rendered again into a new region.
	 */
	public void rebind(FixStyleText text, RepaintStyle parsed, GL10 gl)
	{
		load(text, parsed, gl);
	}

	/**
	 * Besides changing the stamp, frees the whole texture. The stamp always moves forward, even
	 * when called twice within one millisecond.
	 */
	@Override
	public void resign()
	{
		long stamp = System.currentTimeMillis();
		if (stamp <= _timestamp)
		{
			stamp = _timestamp + 1;
		}
		setTimeStemp(stamp);
		_rowx = 0;
		_rowy = 0;
		_rowheight = 0;
	}

	/**
	 * Top-left of a free w by h region in the texture, or null when the texture is full.
	 */
	private int[] allocate(int w, int h)
	{
		if (_rowx + w > (int) _texture._width)
		{
			_rowy += _rowheight;
			_rowx = 0;
			_rowheight = 0;
		}
		if (_rowy + h > (int) _texture._height)
		{
			return null;
		}
		int[] region = { _rowx, _rowy };
		_rowx += w;
		_rowheight = Math.max(_rowheight, h);
		return region;
	}

	private ArrayList<Line> layout(ParsedStyle parsed)
	{
		ArrayList<Line> lines = new ArrayList<Line>();
		Line line = new Line();
		lines.add(line);
		FontStyle[] styles = parsed._styles;
		String[] texts = parsed._texts;
		for (int i = 0; i < styles.length; i++)
		{
			setPaint(styles[i]);
			Paint.FontMetrics fm = _paint.getFontMetrics();
			String[] parts = texts[i].split("\n", -1);
			for (int j = 0; j < parts.length; j++)
			{
				if (j > 0)
				{
					line = new Line();
					lines.add(line);
				}
				line._styles.add(styles[i]);
				line._texts.add(parts[j]);
				line._width += _paint.measureText(parts[j]);
				line._top = Math.max(line._top, -fm.top);
				line._bottom = Math.max(line._bottom, fm.bottom);
			}
		}
		return lines;
	}

	/**
	 * The widest line, at most the texture's width.
	 */
	private float getWidth(ArrayList<Line> lines)
	{
		float width = 0;
		for (int i = 0; i < lines.size(); i++)
		{
			width = Math.max(width, lines.get(i)._width);
		}
		// The spare pixel load adds must still fit.
		return Math.min(width, _texture._width - 1);
	}

	private float getHeight(ArrayList<Line> lines)
	{
		float height = 0;
		for (int i = 0; i < lines.size(); i++)
		{
			Line line = lines.get(i);
			height += line._top + line._bottom;
		}
		return Math.min(height, _texture._height - 1);
	}

	private void draw(Canvas canvas, ArrayList<Line> lines, float width,
			float aline)
	{
		float y = 0;
		for (int i = 0; i < lines.size(); i++)
		{
			Line line = lines.get(i);
			float x = (width - line._width) * aline;
			float baseline = y + line._top;
			for (int j = 0; j < line._texts.size(); j++)
			{
				setPaint(line._styles.get(j));
				String str = line._texts.get(j);
				canvas.drawText(str, x, baseline, _paint);
				x += _paint.measureText(str);
			}
			y += line._top + line._bottom;
		}
	}

	private void setPaint(FontStyle style)
	{
		_paint.setTypeface(_fonts.get(style._fontName));
		_paint.setTextSize(style._size);
		_paint.setColor(style._color);
	}

	private static ByteBuffer toBuffer(float[] values)
	{
		ByteBuffer buffer = ByteUtil.byteBuffer(values.length * 4);
		buffer.asFloatBuffer().put(values);
		return buffer;
	}

	/**
	 * One line of the laid out text: its runs, their total width, and the room above and below
	 * the baseline.
	 */
	private static class Line
	{
		ArrayList<FontStyle>	_styles	= new ArrayList<FontStyle>();
		ArrayList<String>		_texts	= new ArrayList<String>();
		float					_width;
		float					_top;
		float					_bottom;
	}

	private Texture						_texture;
	private HashMap<String, Typeface>	_fonts	= new HashMap<String, Typeface>();
	private Paint						_paint	= new Paint();
	/**
	 * Free space: the current row starts at _rowy, is _rowheight high and is used up to _rowx.
	 * Set by resign, which the superclass constructor already calls.
	 */
	private int							_rowx;
	private int							_rowy;
	private int							_rowheight;
}
