/*
 * Stand-in for the MoreExchange library's ShareUtil (an outside library no registry here serves).
 * Written from the game's calls (fish/adapter/DiaryAdapter, fish/adapter/ShareAdapter): it does the
 * real work, starting a chooser that sends the PNG file at the given path.
 */
package com.moreexchange.util;

import java.io.File;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareUtil {

	/** @param path the absolute path of a PNG image */
	public static void share(Activity activity, String path) {
		final Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		activity.startActivity(Intent.createChooser(send, null));
	}
}
