package com.velretor.game.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes screenshots to files.
 */
public class SnapUtil {

	/**
	 * Compresses the bitmap into the file, making its folder first.
	 */
	public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, File file) throws IOException {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			if (!bitmap.compress(format, 100, out)) {
				throw new IOException("cannot write " + file);
			}
		} finally {
			out.close();
		}
	}
}
