/*
 * Fills a 44-slot mark array that says which texture slots a screen needs. Slot 14 and every game
 * slot are always marked, and then the requested adapter's own slots are added. Marks are only
 * ever set, so the caller must zero the array first.
 */
package com.velretor.fish.adapter;

public class AdapterResources {

	public static void loadResource(int adapter, int[] all) {
		loadCommon(all);
		loadByAdapter(AdapterConstants.GAME_ADAPTER, all);
		loadByAdapter(adapter, all);

	}

	/**
	 * Slot 14 is needed under every screen.
	 */
	private static void loadCommon(int[] all) {
		all[14] = 1;

	}

	// marks the texture resource slots needed by the given adapter
	private static void loadByAdapter(int adapter, int[] all) {
		// An id with no case, such as the loading adapter, adds nothing. Slot 35 is shared by the
		// shop, both bonus screens and the share screen.
		switch (adapter) {
		case AdapterConstants.GAME_ADAPTER:
			all[0] = 1;
			all[2] = 1;
			all[4] = 1;
			all[5] = 1;
			all[6] = 1;
			all[9] = 1;
			all[10] = 1;
			all[18] = 1;
			all[19] = 1;
			all[20] = 1;
			all[21] = 1;
			all[22] = 1;
			all[23] = 1;
			all[24] = 1;
			all[25] = 1;
			all[26] = 1;
			all[27] = 1;
			all[28] = 1;
			all[31] = 1;
			all[33] = 1;
			all[34] = 1;
			all[38] = 1;
			all[39] = 1;
			all[41] = 1;
			all[42] = 1;
			all[43] = 1;
			break;
		case AdapterConstants.COVER_ADAPTER:
			all[3] = 1;
			all[12] = 1;
			all[13] = 1;
			all[11] = 1;
			break;
		case AdapterConstants.PAUSE_ADAPTER:
			all[29] = 1;
			break;
		case AdapterConstants.SHOP_ADAPTER:
			all[35] = 1;
			all[36] = 1;
			all[30] = 1;
			break;
		case AdapterConstants.GAME_BONUS_SHARK:
			all[35] = 1;
			all[7] = 1;
			all[8] = 1;
			break;
		case AdapterConstants.GAME_BONUS_SEAMAIDEN:
			all[35] = 1;
			all[37] = 1;
			break;
		case AdapterConstants.DIARY_ADAPTER:
			all[16] = 1;
			all[15] = 1;
			break;
		case AdapterConstants.TASK_ADAPTER:
			all[40] = 1;
			break;
		case AdapterConstants.HELP_ADAPTER:
			all[1] = 1;
			break;
		case AdapterConstants.SHARE_ADAPTER:
			all[35] = 1;
			all[32] = 1;
			break;

		}
	}
}
