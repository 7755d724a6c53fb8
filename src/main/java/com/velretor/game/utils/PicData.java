/*
 * Holds a pixel grid as packed ints, row by row. format flips the rows top to bottom and swaps
 * bits 16–23 with bits 0–7 of each pixel. toBitmap runs format before building an ARGB_8888
 * Bitmap, so a second call undoes the first.
 */
package com.velretor.game.utils;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class PicData {
	
	public int _width; 
	public int _height;
	public int[] _source;
	
	public PicData(int width, int height) {
		_width = width; 
		_height = height;
		_source = new int[width * height];
	}
	
	public void format() {
		int from = 0;
		int to = _source.length - _width;
		int[] temp = new int[_width * _height];
		int i;
		while (from < to) {
			for (i = 0; i < _width; ++i, ++from, ++to) {
				int p1 = _source[from];
				int b1 = (p1 & 0xff0000) >> 16;
				int r1 = (p1 & 0x0000ff) << 16;
				int ga1 = (p1 & 0xff00ff00);
				int p2 = _source[to];
				int b2 = (p2 & 0xff0000) >> 16;
				int r2 = (p2 & 0x0000ff) << 16;
				int ga2 = (p2 & 0xff00ff00);
				temp[from] = ga2 | r2 | b2;
				temp[to] = ga1 | r1 | b1;
			}
			// to has walked past its row, so stepping back two widths puts it at the start of the
			// row above. For height 3 the pointers meet at the middle row; for height 2, from
			// passes to and the loop ends.
			to -= _width << 1;
		}
		if (from == to) {
			for (i = 0; i < _width; ++i, ++from) {
				int p1 = _source[from];
				int b1 = (p1 & 0xff0000) >> 16;
				int r1 = (p1 & 0x0000ff) << 16;
				int ga1 = (p1 & 0xff00ff00);
				temp[from] = ga1 | r1 | b1;
			}
		}
		_source = temp;
	}
	
	public Bitmap toBitmap() {
		format();
		return Bitmap.createBitmap(_source, _width, _height, Bitmap.Config.ARGB_8888);
	}
	
	public Buffer getBuffer() {
		// format replaces _source, so buffers taken earlier keep the old pixels.
		return IntBuffer.wrap(_source);
	}
}
