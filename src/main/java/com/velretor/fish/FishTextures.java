package com.velretor.fish;

import com.velretor.game.textures.GLTextures;

/**
 * Holds two independent sets of int ids. The $IMGS_ names number one set and the other names
 * number a second, and both start at 0. All are compile-time constants, so Java copies their
 * values into every class that reads them. After renumbering, every class that reads these must be
 * recompiled, or it keeps the old numbers.
 */
public class FishTextures extends GLTextures {
	/**
	 * The $IMGS_ ids are offsets from $IMGS_ICONS and run 0 to 43 with no gaps. Changing
	 * $IMGS_ICONS shifts all 44 of them together. Changing one of the "+ n" terms moves only that
	 * name and can make two names share a value.
	 */
	public static final int $IMGS_ICONS = 0;
	public static final int $IMGS_TIP_PIC = $IMGS_ICONS + 1;
	public static final int $IMGS_UI = $IMGS_ICONS + 2;
	/**
	 * The 800_480 in these names is part of the name only. The values here are plain offsets 3 to
	 * 43.
	 */
	public static final int $IMGS_800_480_ANCHOR_DEST = $IMGS_ICONS + 3;
	public static final int $IMGS_800_480_BEAUTY_FISHES = $IMGS_ICONS + 4;
	public static final int $IMGS_800_480_BOMB = $IMGS_ICONS + 5;
	public static final int $IMGS_800_480_BOMB_1 = $IMGS_ICONS + 6;
	public static final int $IMGS_800_480_BONUS_SHARK_1 = $IMGS_ICONS + 7;
	public static final int $IMGS_800_480_BONUS_SHARK_2 = $IMGS_ICONS + 8;
	public static final int $IMGS_800_480_BREAD_TEXTURE = $IMGS_ICONS + 9;
	public static final int $IMGS_800_480_BREAD_TEXTURE1 = $IMGS_ICONS + 10;
	public static final int $IMGS_800_480_COVER_PAOPAO = $IMGS_ICONS + 11;
	public static final int $IMGS_800_480_COVERBG = $IMGS_ICONS + 12;
	public static final int $IMGS_800_480_COVERLIGHT = $IMGS_ICONS + 13;
	public static final int $IMGS_800_480_DESCRIPTION = $IMGS_ICONS + 14;
	public static final int $IMGS_800_480_DIARY_ALL = $IMGS_ICONS + 15;
	public static final int $IMGS_800_480_DIARYBG = $IMGS_ICONS + 16;
	public static final int $IMGS_800_480_FREE_COINS = $IMGS_ICONS + 17;
	public static final int $IMGS_800_480_GAME_TIP = $IMGS_ICONS + 18;
	public static final int $IMGS_800_480_GUN = $IMGS_ICONS + 19;
	public static final int $IMGS_800_480_LASER_EFF1 = $IMGS_ICONS + 20;
	public static final int $IMGS_800_480_LASER_EFF2 = $IMGS_ICONS + 21;
	public static final int $IMGS_800_480_LASER_EFF3 = $IMGS_ICONS + 22;
	public static final int $IMGS_800_480_LASER_LIGHT = $IMGS_ICONS + 23;
	public static final int $IMGS_800_480_LASER_LIGHT_HL = $IMGS_ICONS + 24;
	public static final int $IMGS_800_480_LD_LIGHT = $IMGS_ICONS + 25;
	public static final int $IMGS_800_480_LT_RT = $IMGS_ICONS + 26;
	public static final int $IMGS_800_480_M_RD = $IMGS_ICONS + 27;
	public static final int $IMGS_800_480_NOTICE_NOCOINS = $IMGS_ICONS + 28;
	public static final int $IMGS_800_480_PAUSE_ALL = $IMGS_ICONS + 29;
	public static final int $IMGS_800_480_RATE_BUTTON = $IMGS_ICONS + 30;
	public static final int $IMGS_800_480_S_TEXTURE = $IMGS_ICONS + 31;
	public static final int $IMGS_800_480_SHARE_ALL = $IMGS_ICONS + 32;
	public static final int $IMGS_800_480_SHARK1 = $IMGS_ICONS + 33;
	public static final int $IMGS_800_480_SHARK2 = $IMGS_ICONS + 34;
	public static final int $IMGS_800_480_SHOP_1 = $IMGS_ICONS + 35;
	public static final int $IMGS_800_480_SHOP_2 = $IMGS_ICONS + 36;
	public static final int $IMGS_800_480_SM_BONUS = $IMGS_ICONS + 37;
	public static final int $IMGS_800_480_SMALLFISHES = $IMGS_ICONS + 38;
	public static final int $IMGS_800_480_STAR = $IMGS_ICONS + 39;
	public static final int $IMGS_800_480_TASK = $IMGS_ICONS + 40;
	public static final int $IMGS_800_480_WUZEI = $IMGS_ICONS + 41;
	public static final int $IMGS_800_480_XF_FISH = $IMGS_ICONS + 42;
	/**
	 * This is the last $IMGS_ id, at 43, so the set holds 44 ids in total.
	 */
	public static final int $IMGS_800_480_YAOYU = $IMGS_ICONS + 43;

	/**
	 * This second set starts again at 0, so AD_FREE and $IMGS_ICONS are both 0. An id from one set
	 * means something else in the other set, so the two must not be mixed. Each name here is the
	 * previous name plus 1. Inserting or removing a name shifts every later value up to the next
	 * fixed literal. For example, adding one name after ANCHOR moves ANKANG_M01 from 3 to 4 and
	 * DES_VERTIGO_F from 149 to 150, which then collides with DESCRIPTION.
	 */
	public static final int AD_FREE = 0;
	public static final int ADD_SHELL = AD_FREE + 1;
	public static final int ANCHOR = ADD_SHELL + 1;
	/**
	 * ANKANG_M01 to M12 are 3 to 14, and T01 to T06 follow as 15 to 20. Because each run has no
	 * gaps, ANKANG_M01 + k reaches M(k+1) for k from 0 to 11. The DABAISHA, HAIGUI, HUANGSE,
	 * LANBAI and LANSE blocks use the same M01 to M12, T01 to T06 layout.
	 */
	public static final int ANKANG_M01 = ANCHOR + 1;
	public static final int ANKANG_M02 = ANKANG_M01 + 1;
	public static final int ANKANG_M03 = ANKANG_M02 + 1;
	public static final int ANKANG_M04 = ANKANG_M03 + 1;
	public static final int ANKANG_M05 = ANKANG_M04 + 1;
	public static final int ANKANG_M06 = ANKANG_M05 + 1;
	public static final int ANKANG_M07 = ANKANG_M06 + 1;
	public static final int ANKANG_M08 = ANKANG_M07 + 1;
	public static final int ANKANG_M09 = ANKANG_M08 + 1;
	public static final int ANKANG_M10 = ANKANG_M09 + 1;
	public static final int ANKANG_M11 = ANKANG_M10 + 1;
	public static final int ANKANG_M12 = ANKANG_M11 + 1;
	public static final int ANKANG_T01 = ANKANG_M12 + 1;
	public static final int ANKANG_T02 = ANKANG_T01 + 1;
	public static final int ANKANG_T03 = ANKANG_T02 + 1;
	public static final int ANKANG_T04 = ANKANG_T03 + 1;
	public static final int ANKANG_T05 = ANKANG_T04 + 1;
	public static final int ANKANG_T06 = ANKANG_T05 + 1;
	public static final int B_DIARY = ANKANG_T06 + 1;
	public static final int B_FREECOINS_01 = B_DIARY + 1;
	public static final int B_FREECOINS_02 = B_FREECOINS_01 + 1;
	public static final int B_HELP = B_FREECOINS_02 + 1;
	public static final int B_MORE = B_HELP + 1;
	public static final int B_MUSIC_A = B_MORE + 1;
	public static final int B_MUSIC_B = B_MUSIC_A + 1;
	public static final int B_START = B_MUSIC_B + 1;
	public static final int B_STORE = B_START + 1;
	public static final int BAIT_ICON = B_STORE + 1;
	/**
	 * The numbered suffix does not follow value order. B2F_17 to B2F_23 are 31 to 37 and come
	 * before B_01 to B_16, which are 38 to 53. Stepping from BEAUTY_B_16 by +1 gives BEAUTY_F2B_17
	 * at 54, not BEAUTY_B2F_17.
	 */
	public static final int BEAUTY_B2F_17 = BAIT_ICON + 1;
	public static final int BEAUTY_B2F_18 = BEAUTY_B2F_17 + 1;
	public static final int BEAUTY_B2F_19 = BEAUTY_B2F_18 + 1;
	public static final int BEAUTY_B2F_20 = BEAUTY_B2F_19 + 1;
	public static final int BEAUTY_B2F_21 = BEAUTY_B2F_20 + 1;
	public static final int BEAUTY_B2F_22 = BEAUTY_B2F_21 + 1;
	public static final int BEAUTY_B2F_23 = BEAUTY_B2F_22 + 1;
	public static final int BEAUTY_B_01 = BEAUTY_B2F_23 + 1;
	public static final int BEAUTY_B_02 = BEAUTY_B_01 + 1;
	public static final int BEAUTY_B_03 = BEAUTY_B_02 + 1;
	public static final int BEAUTY_B_04 = BEAUTY_B_03 + 1;
	public static final int BEAUTY_B_05 = BEAUTY_B_04 + 1;
	public static final int BEAUTY_B_06 = BEAUTY_B_05 + 1;
	public static final int BEAUTY_B_07 = BEAUTY_B_06 + 1;
	public static final int BEAUTY_B_08 = BEAUTY_B_07 + 1;
	public static final int BEAUTY_B_09 = BEAUTY_B_08 + 1;
	public static final int BEAUTY_B_10 = BEAUTY_B_09 + 1;
	public static final int BEAUTY_B_11 = BEAUTY_B_10 + 1;
	public static final int BEAUTY_B_12 = BEAUTY_B_11 + 1;
	public static final int BEAUTY_B_13 = BEAUTY_B_12 + 1;
	public static final int BEAUTY_B_14 = BEAUTY_B_13 + 1;
	public static final int BEAUTY_B_15 = BEAUTY_B_14 + 1;
	public static final int BEAUTY_B_16 = BEAUTY_B_15 + 1;
	/**
	 * The same split applies on this side. F2B_17 to F2B_23 are 54 to 60, and F_01 to F_16 follow
	 * as 61 to 76, so F_16 + 1 is BOMB_RING_1 at 77.
	 */
	public static final int BEAUTY_F2B_17 = BEAUTY_B_16 + 1;
	public static final int BEAUTY_F2B_18 = BEAUTY_F2B_17 + 1;
	public static final int BEAUTY_F2B_19 = BEAUTY_F2B_18 + 1;
	public static final int BEAUTY_F2B_20 = BEAUTY_F2B_19 + 1;
	public static final int BEAUTY_F2B_21 = BEAUTY_F2B_20 + 1;
	public static final int BEAUTY_F2B_22 = BEAUTY_F2B_21 + 1;
	public static final int BEAUTY_F2B_23 = BEAUTY_F2B_22 + 1;
	public static final int BEAUTY_F_01 = BEAUTY_F2B_23 + 1;
	public static final int BEAUTY_F_02 = BEAUTY_F_01 + 1;
	public static final int BEAUTY_F_03 = BEAUTY_F_02 + 1;
	public static final int BEAUTY_F_04 = BEAUTY_F_03 + 1;
	public static final int BEAUTY_F_05 = BEAUTY_F_04 + 1;
	public static final int BEAUTY_F_06 = BEAUTY_F_05 + 1;
	public static final int BEAUTY_F_07 = BEAUTY_F_06 + 1;
	public static final int BEAUTY_F_08 = BEAUTY_F_07 + 1;
	public static final int BEAUTY_F_09 = BEAUTY_F_08 + 1;
	public static final int BEAUTY_F_10 = BEAUTY_F_09 + 1;
	public static final int BEAUTY_F_11 = BEAUTY_F_10 + 1;
	public static final int BEAUTY_F_12 = BEAUTY_F_11 + 1;
	public static final int BEAUTY_F_13 = BEAUTY_F_12 + 1;
	public static final int BEAUTY_F_14 = BEAUTY_F_13 + 1;
	public static final int BEAUTY_F_15 = BEAUTY_F_14 + 1;
	public static final int BEAUTY_F_16 = BEAUTY_F_15 + 1;
	public static final int BOMB_RING_1 = BEAUTY_F_16 + 1;
	public static final int BOMB_RING_2 = BOMB_RING_1 + 1;
	public static final int BOMB_RING_3 = BOMB_RING_2 + 1;
	public static final int BOMB_RING_4 = BOMB_RING_3 + 1;
	public static final int BOMB_RING_5 = BOMB_RING_4 + 1;
	public static final int BOMB_STAR_1 = BOMB_RING_5 + 1;
	public static final int BOMB_STAR_2 = BOMB_STAR_1 + 1;
	public static final int BOMB_STAR_3 = BOMB_STAR_2 + 1;
	public static final int BOMB_STAR_4 = BOMB_STAR_3 + 1;
	public static final int BOMB_STAR_5 = BOMB_STAR_4 + 1;
	/**
	 * The figures in the BONUS_ names are not their values. BONUS_100 to BONUS_500 are the ids 87
	 * to 92.
	 */
	public static final int BONUS_100 = BOMB_STAR_5 + 1;
	public static final int BONUS_150 = BONUS_100 + 1;
	public static final int BONUS_180 = BONUS_150 + 1;
	public static final int BONUS_300 = BONUS_180 + 1;
	public static final int BONUS_400 = BONUS_300 + 1;
	public static final int BONUS_500 = BONUS_400 + 1;
	public static final int BOX_1 = BONUS_500 + 1;
	public static final int BOX_2 = BOX_1 + 1;
	public static final int BOX_2_1 = BOX_2 + 1;
	public static final int BOX_2_2 = BOX_2_1 + 1;
	public static final int BOX_2_3 = BOX_2_2 + 1;
	public static final int BOX_3 = BOX_2_3 + 1;
	public static final int BOX_3_1 = BOX_3 + 1;
	public static final int BOX_3_2 = BOX_3_1 + 1;
	public static final int BOX_3_3 = BOX_3_2 + 1;
	public static final int BULLETS = BOX_3_3 + 1;
	public static final int BUTTON_BIG_DIS = BULLETS + 1;
	public static final int BUTTON_BIG_NORMAL = BUTTON_BIG_DIS + 1;
	public static final int BUTTON_BIG_PRESS = BUTTON_BIG_NORMAL + 1;
	public static final int BUTTON_SMALL_DIS = BUTTON_BIG_PRESS + 1;
	public static final int BUTTON_SMALL_NORMAL = BUTTON_SMALL_DIS + 1;
	public static final int BUTTON_SMALL_PRESS = BUTTON_SMALL_NORMAL + 1;
	public static final int BUY_1 = BUTTON_SMALL_PRESS + 1;
	public static final int BUY_2 = BUY_1 + 1;
	public static final int BUY_3 = BUY_2 + 1;
	public static final int BUY_4 = BUY_3 + 1;
	public static final int BUY_5 = BUY_4 + 1;
	public static final int BUY_6 = BUY_5 + 1;
	public static final int BUY_NORMAL = BUY_6 + 1;
	public static final int BUY_PRESSED = BUY_NORMAL + 1;
	public static final int COINREGEN_HL = BUY_PRESSED + 1;
	public static final int COINS_BG = COINREGEN_HL + 1;
	public static final int COINS_NUMBER = COINS_BG + 1;
	public static final int CONTINUE_C = COINS_NUMBER + 1;
	public static final int CONTINUE_N = CONTINUE_C + 1;
	public static final int COVER = CONTINUE_N + 1;
	public static final int COVER_LIGHT1 = COVER + 1;
	public static final int COVER_LIGHT2 = COVER_LIGHT1 + 1;
	public static final int DABAISHA_M01 = COVER_LIGHT2 + 1;
	public static final int DABAISHA_M02 = DABAISHA_M01 + 1;
	public static final int DABAISHA_M03 = DABAISHA_M02 + 1;
	public static final int DABAISHA_M04 = DABAISHA_M03 + 1;
	public static final int DABAISHA_M05 = DABAISHA_M04 + 1;
	public static final int DABAISHA_M06 = DABAISHA_M05 + 1;
	public static final int DABAISHA_M07 = DABAISHA_M06 + 1;
	public static final int DABAISHA_M08 = DABAISHA_M07 + 1;
	public static final int DABAISHA_M09 = DABAISHA_M08 + 1;
	public static final int DABAISHA_M10 = DABAISHA_M09 + 1;
	public static final int DABAISHA_M11 = DABAISHA_M10 + 1;
	public static final int DABAISHA_M12 = DABAISHA_M11 + 1;
	public static final int DABAISHA_T01 = DABAISHA_M12 + 1;
	public static final int DABAISHA_T02 = DABAISHA_T01 + 1;
	public static final int DABAISHA_T03 = DABAISHA_T02 + 1;
	public static final int DABAISHA_T04 = DABAISHA_T03 + 1;
	public static final int DABAISHA_T05 = DABAISHA_T04 + 1;
	public static final int DABAISHA_T06 = DABAISHA_T05 + 1;
	public static final int DECORATION_1 = DABAISHA_T06 + 1;
	public static final int DECORATION_2 = DECORATION_1 + 1;
	public static final int DECORATION_3 = DECORATION_2 + 1;
	public static final int DES_BAIT_F = DECORATION_3 + 1;
	public static final int DES_COINREGEN_F = DES_BAIT_F + 1;
	public static final int DES_MINE_F = DES_COINREGEN_F + 1;
	public static final int DES_VERTIGO_F = DES_MINE_F + 1;
	/**
	 * This literal 150 equals DES_VERTIGO_F + 1, so the chain has no gap here. Because it is
	 * fixed, any name inserted between AD_FREE and DES_VERTIGO_F pushes the chain into 150 and
	 * produces a duplicate instead of shifting DESCRIPTION.
	 */
	public static final int DESCRIPTION = 150;
	public static final int DIARY_B_PRE_A = DESCRIPTION + 1;
	public static final int DIARY_B_PRE_B = DIARY_B_PRE_A + 1;
	public static final int DIARY_B_SHARE_A = DIARY_B_PRE_B + 1;
	public static final int DIARY_B_SHARE_B = DIARY_B_SHARE_A + 1;
	public static final int DIARY_BEAUTY = DIARY_B_SHARE_B + 1;
	public static final int DIARY_BG = DIARY_BEAUTY + 1;
	public static final int DIARY_F_ANKANG = DIARY_BG + 1;
	public static final int DIARY_F_DABAISHA = DIARY_F_ANKANG + 1;
	public static final int DIARY_F_HAIGUI = DIARY_F_DABAISHA + 1;
	public static final int DIARY_F_HUANGSE = DIARY_F_HAIGUI + 1;
	public static final int DIARY_F_HUTOUSHA = DIARY_F_HUANGSE + 1;
	public static final int DIARY_F_LANBAI = DIARY_F_HUTOUSHA + 1;
	public static final int DIARY_F_LANSE = DIARY_F_LANBAI + 1;
	public static final int DIARY_F_SHUIMU = DIARY_F_LANSE + 1;
	public static final int DIARY_F_SHUIMULONG = DIARY_F_SHUIMU + 1;
	public static final int DIARY_F_WUZEI = DIARY_F_SHUIMULONG + 1;
	public static final int DIARY_F_XIAOCHOU = DIARY_F_WUZEI + 1;
	public static final int DIARY_F_YAOYU = DIARY_F_XIAOCHOU + 1;
	public static final int DIARY_NO_BIG = DIARY_F_YAOYU + 1;
	public static final int DIARY_NO_SMALL = DIARY_NO_BIG + 1;
	public static final int DIARY_X_1 = DIARY_NO_SMALL + 1;
	public static final int DIARY_X_2 = DIARY_X_1 + 1;
	/**
	 * This literal 173 equals DIARY_X_2 + 1. Any name inserted between DESCRIPTION and DIARY_X_2
	 * makes DIARY_X_2 reach 173 and duplicate this id.
	 */
	public static final int DIARY_XIN = 173;
	public static final int DUST_1 = DIARY_XIN + 1;
	public static final int DUST_2 = DUST_1 + 1;
	public static final int DUST_3 = DUST_2 + 1;
	public static final int DUST_4 = DUST_3 + 1;
	public static final int DUST_5 = DUST_4 + 1;
	public static final int ELEC_01 = DUST_5 + 1;
	public static final int ELEC_02 = ELEC_01 + 1;
	public static final int ELEC_03 = ELEC_02 + 1;
	public static final int ELEC_04 = ELEC_03 + 1;
	public static final int ELEC_05 = ELEC_04 + 1;
	public static final int ELEC_06 = ELEC_05 + 1;
	public static final int ELEC_07 = ELEC_06 + 1;
	public static final int EXIT = ELEC_07 + 1;
	public static final int EXIT_HL = EXIT + 1;
	public static final int FIREBALL_01 = EXIT_HL + 1;
	public static final int FIREBALL_02 = FIREBALL_01 + 1;
	public static final int FIREBALL_03 = FIREBALL_02 + 1;
	public static final int FIREBALL_04 = FIREBALL_03 + 1;
	public static final int FIREBALL_05 = FIREBALL_04 + 1;
	public static final int FIREBALL_06 = FIREBALL_05 + 1;
	public static final int FIREBALL_07 = FIREBALL_06 + 1;
	public static final int FIREBALL_08 = FIREBALL_07 + 1;
	public static final int FIREBALL_09 = FIREBALL_08 + 1;
	public static final int FIREBALL_10 = FIREBALL_09 + 1;
	public static final int FIREBALL_11 = FIREBALL_10 + 1;
	public static final int FIREBALL_12 = FIREBALL_11 + 1;
	public static final int FIREBALL_13 = FIREBALL_12 + 1;
	public static final int FIREBALL_14 = FIREBALL_13 + 1;
	/**
	 * FIREBALL_01 to FIREBALL_14 are 188 to 201, and the chain continues from 202 here.
	 */
	public static final int FRACTION = FIREBALL_14 + 1;
	public static final int FREECOINS_BG = FRACTION + 1;
	public static final int FREECOINS_NUM = FREECOINS_BG + 1;
	public static final int GEATHER_01 = FREECOINS_NUM + 1;
	public static final int GEATHER_02 = GEATHER_01 + 1;
	public static final int GEATHER_03 = GEATHER_02 + 1;
	public static final int GEATHER_04 = GEATHER_03 + 1;
	public static final int GEATHER_05 = GEATHER_04 + 1;
	public static final int GEATHER_06 = GEATHER_05 + 1;
	public static final int GEATHER_07 = GEATHER_06 + 1;
	public static final int GEATHER_08 = GEATHER_07 + 1;
	public static final int GEATHER_09 = GEATHER_08 + 1;
	public static final int GEATHER_10 = GEATHER_09 + 1;
	public static final int GEATHER_11 = GEATHER_10 + 1;
	public static final int GEATHER_12 = GEATHER_11 + 1;
	public static final int GEATHER_13 = GEATHER_12 + 1;
	public static final int GEATHER_14 = GEATHER_13 + 1;
	public static final int GLODEN_NET = GEATHER_14 + 1;
	/**
	 * Base and top ids alternate. GUN_n_BASE is 220 + 2*(n - 1) and GUN_n_TOP is that value + 1,
	 * so GUN_05_BASE is 228 and GUN_05_TOP is 229. Removing one gun name breaks this pairing for
	 * every later gun.
	 */
	public static final int GUN_01_BASE = GLODEN_NET + 1;
	public static final int GUN_01_TOP = GUN_01_BASE + 1;
	public static final int GUN_02_BASE = GUN_01_TOP + 1;
	public static final int GUN_02_TOP = GUN_02_BASE + 1;
	public static final int GUN_03_BASE = GUN_02_TOP + 1;
	public static final int GUN_03_TOP = GUN_03_BASE + 1;
	public static final int GUN_04_BASE = GUN_03_TOP + 1;
	public static final int GUN_04_TOP = GUN_04_BASE + 1;
	public static final int GUN_05_BASE = GUN_04_TOP + 1;
	public static final int GUN_05_TOP = GUN_05_BASE + 1;
	public static final int GUN_06_BASE = GUN_05_TOP + 1;
	public static final int GUN_06_TOP = GUN_06_BASE + 1;
	public static final int GUN_07_BASE = GUN_06_TOP + 1;
	public static final int GUN_07_TOP = GUN_07_BASE + 1;
	public static final int GUN_08_BASE = GUN_07_TOP + 1;
	public static final int GUN_08_TOP = GUN_08_BASE + 1;
	public static final int GUN_09_BASE = GUN_08_TOP + 1;
	public static final int GUN_09_TOP = GUN_09_BASE + 1;
	/**
	 * GUN_BASE, at 238, sits after GUN_09_TOP and does not belong to the numbered pairs.
	 */
	public static final int GUN_BASE = GUN_09_TOP + 1;
	/**
	 * HAIGUI has nine HOVER ids, 239 to 247, placed ahead of its M and T runs. HAIGUI_M01 is
	 * therefore 248, not HAIGUI_HOVER01 + 12.
	 */
	public static final int HAIGUI_HOVER01 = GUN_BASE + 1;
	public static final int HAIGUI_HOVER02 = HAIGUI_HOVER01 + 1;
	public static final int HAIGUI_HOVER03 = HAIGUI_HOVER02 + 1;
	public static final int HAIGUI_HOVER04 = HAIGUI_HOVER03 + 1;
	public static final int HAIGUI_HOVER05 = HAIGUI_HOVER04 + 1;
	public static final int HAIGUI_HOVER06 = HAIGUI_HOVER05 + 1;
	public static final int HAIGUI_HOVER07 = HAIGUI_HOVER06 + 1;
	public static final int HAIGUI_HOVER08 = HAIGUI_HOVER07 + 1;
	public static final int HAIGUI_HOVER09 = HAIGUI_HOVER08 + 1;
	public static final int HAIGUI_M01 = HAIGUI_HOVER09 + 1;
	public static final int HAIGUI_M02 = HAIGUI_M01 + 1;
	public static final int HAIGUI_M03 = HAIGUI_M02 + 1;
	public static final int HAIGUI_M04 = HAIGUI_M03 + 1;
	public static final int HAIGUI_M05 = HAIGUI_M04 + 1;
	public static final int HAIGUI_M06 = HAIGUI_M05 + 1;
	public static final int HAIGUI_M07 = HAIGUI_M06 + 1;
	public static final int HAIGUI_M08 = HAIGUI_M07 + 1;
	public static final int HAIGUI_M09 = HAIGUI_M08 + 1;
	public static final int HAIGUI_M10 = HAIGUI_M09 + 1;
	public static final int HAIGUI_M11 = HAIGUI_M10 + 1;
	public static final int HAIGUI_M12 = HAIGUI_M11 + 1;
	public static final int HAIGUI_T01 = HAIGUI_M12 + 1;
	public static final int HAIGUI_T02 = HAIGUI_T01 + 1;
	public static final int HAIGUI_T03 = HAIGUI_T02 + 1;
	public static final int HAIGUI_T04 = HAIGUI_T03 + 1;
	public static final int HAIGUI_T05 = HAIGUI_T04 + 1;
	public static final int HAIGUI_T06 = HAIGUI_T05 + 1;
	public static final int HUANGSE_M01 = HAIGUI_T06 + 1;
	public static final int HUANGSE_M02 = HUANGSE_M01 + 1;
	public static final int HUANGSE_M03 = HUANGSE_M02 + 1;
	public static final int HUANGSE_M04 = HUANGSE_M03 + 1;
	public static final int HUANGSE_M05 = HUANGSE_M04 + 1;
	public static final int HUANGSE_M06 = HUANGSE_M05 + 1;
	public static final int HUANGSE_M07 = HUANGSE_M06 + 1;
	public static final int HUANGSE_M08 = HUANGSE_M07 + 1;
	public static final int HUANGSE_M09 = HUANGSE_M08 + 1;
	public static final int HUANGSE_M10 = HUANGSE_M09 + 1;
	public static final int HUANGSE_M11 = HUANGSE_M10 + 1;
	public static final int HUANGSE_M12 = HUANGSE_M11 + 1;
	public static final int HUANGSE_T01 = HUANGSE_M12 + 1;
	public static final int HUANGSE_T02 = HUANGSE_T01 + 1;
	public static final int HUANGSE_T03 = HUANGSE_T02 + 1;
	public static final int HUANGSE_T04 = HUANGSE_T03 + 1;
	public static final int HUANGSE_T05 = HUANGSE_T04 + 1;
	public static final int HUANGSE_T06 = HUANGSE_T05 + 1;
	public static final int HUTOUSHA_M01 = HUANGSE_T06 + 1;
	public static final int HUTOUSHA_M02 = HUTOUSHA_M01 + 1;
	public static final int HUTOUSHA_M03 = HUTOUSHA_M02 + 1;
	public static final int HUTOUSHA_M04 = HUTOUSHA_M03 + 1;
	public static final int HUTOUSHA_M05 = HUTOUSHA_M04 + 1;
	public static final int HUTOUSHA_M06 = HUTOUSHA_M05 + 1;
	public static final int HUTOUSHA_M07 = HUTOUSHA_M06 + 1;
	public static final int HUTOUSHA_M08 = HUTOUSHA_M07 + 1;
	public static final int HUTOUSHA_M09 = HUTOUSHA_M08 + 1;
	public static final int HUTOUSHA_M10 = HUTOUSHA_M09 + 1;
	public static final int HUTOUSHA_M11 = HUTOUSHA_M10 + 1;
	public static final int HUTOUSHA_M12 = HUTOUSHA_M11 + 1;
	/**
	 * HUTOUSHA has twelve T ids, 296 to 307, where the other fish blocks have six. Code that
	 * assumes six T ids per fish gets the wrong count for this block.
	 */
	public static final int HUTOUSHA_T01 = HUTOUSHA_M12 + 1;
	public static final int HUTOUSHA_T02 = HUTOUSHA_T01 + 1;
	public static final int HUTOUSHA_T03 = HUTOUSHA_T02 + 1;
	public static final int HUTOUSHA_T04 = HUTOUSHA_T03 + 1;
	public static final int HUTOUSHA_T05 = HUTOUSHA_T04 + 1;
	public static final int HUTOUSHA_T06 = HUTOUSHA_T05 + 1;
	public static final int HUTOUSHA_T07 = HUTOUSHA_T06 + 1;
	public static final int HUTOUSHA_T08 = HUTOUSHA_T07 + 1;
	public static final int HUTOUSHA_T09 = HUTOUSHA_T08 + 1;
	public static final int HUTOUSHA_T10 = HUTOUSHA_T09 + 1;
	public static final int HUTOUSHA_T11 = HUTOUSHA_T10 + 1;
	public static final int HUTOUSHA_T12 = HUTOUSHA_T11 + 1;
	/**
	 * JINBI_01 to JINBI_06 are 308 to 313.
	 */
	public static final int JINBI_01 = HUTOUSHA_T12 + 1;
	public static final int JINBI_02 = JINBI_01 + 1;
	public static final int JINBI_03 = JINBI_02 + 1;
	public static final int JINBI_04 = JINBI_03 + 1;
	public static final int JINBI_05 = JINBI_04 + 1;
	public static final int JINBI_06 = JINBI_05 + 1;
	public static final int LANBAI_M01 = JINBI_06 + 1;
	public static final int LANBAI_M02 = LANBAI_M01 + 1;
	public static final int LANBAI_M03 = LANBAI_M02 + 1;
	public static final int LANBAI_M04 = LANBAI_M03 + 1;
	public static final int LANBAI_M05 = LANBAI_M04 + 1;
	public static final int LANBAI_M06 = LANBAI_M05 + 1;
	public static final int LANBAI_M07 = LANBAI_M06 + 1;
	public static final int LANBAI_M08 = LANBAI_M07 + 1;
	public static final int LANBAI_M09 = LANBAI_M08 + 1;
	public static final int LANBAI_M10 = LANBAI_M09 + 1;
	public static final int LANBAI_M11 = LANBAI_M10 + 1;
	public static final int LANBAI_M12 = LANBAI_M11 + 1;
	public static final int LANBAI_T01 = LANBAI_M12 + 1;
	public static final int LANBAI_T02 = LANBAI_T01 + 1;
	public static final int LANBAI_T03 = LANBAI_T02 + 1;
	public static final int LANBAI_T04 = LANBAI_T03 + 1;
	public static final int LANBAI_T05 = LANBAI_T04 + 1;
	public static final int LANBAI_T06 = LANBAI_T05 + 1;
	public static final int LANSE_M01 = LANBAI_T06 + 1;
	public static final int LANSE_M02 = LANSE_M01 + 1;
	public static final int LANSE_M03 = LANSE_M02 + 1;
	public static final int LANSE_M04 = LANSE_M03 + 1;
	public static final int LANSE_M05 = LANSE_M04 + 1;
	public static final int LANSE_M06 = LANSE_M05 + 1;
	public static final int LANSE_M07 = LANSE_M06 + 1;
	public static final int LANSE_M08 = LANSE_M07 + 1;
	public static final int LANSE_M09 = LANSE_M08 + 1;
	public static final int LANSE_M10 = LANSE_M09 + 1;
	public static final int LANSE_M11 = LANSE_M10 + 1;
	public static final int LANSE_M12 = LANSE_M11 + 1;
	public static final int LANSE_T01 = LANSE_M12 + 1;
	public static final int LANSE_T02 = LANSE_T01 + 1;
	public static final int LANSE_T03 = LANSE_T02 + 1;
	public static final int LANSE_T04 = LANSE_T03 + 1;
	public static final int LANSE_T05 = LANSE_T04 + 1;
	public static final int LANSE_T06 = LANSE_T05 + 1;
	/**
	 * The chain reaches LEVEL_BAR_BG at 358 before the next literal.
	 */
	public static final int LASER_BALL = LANSE_T06 + 1;
	public static final int LASER_BALL_HL = LASER_BALL + 1;
	public static final int LASER_GUN = LASER_BALL_HL + 1;
	public static final int LASER_LIGHT = LASER_GUN + 1;
	public static final int LASER_LIGHT_HL = LASER_LIGHT + 1;
	public static final int LEFT_BUTTON = LASER_LIGHT_HL + 1;
	public static final int LEFT_BUTTON_CLICK = LEFT_BUTTON + 1;
	public static final int LEVEL_BAR = LEFT_BUTTON_CLICK + 1;
	public static final int LEVEL_BAR_BG = LEVEL_BAR + 1;
	/**
	 * This literal 360 is not LEVEL_BAR_BG + 1, which is 359, so no name in this class maps to
	 * 359. Because the value is fixed, up to one name can be added to the chain after DIARY_XIN
	 * without a clash. A second addition makes LEVEL_BAR_BG reach 360 and duplicate this id.
	 */
	public static final int LEVELUP_DES = 360;
}
