package com.velretor.fish;

import android.content.res.Resources;

import com.velretor.game.textures.GLTextures;

/**
 * Table of texture ids for this game, passed on to GLTextures. Every constant is a distinct int
 * between 0x167 and 0x2de. Nothing here maps an id to an image; that pairing is kept elsewhere.
 * Any new id must not reuse a value already listed.
 */
public class FishTextures extends GLTextures{


	/**
	 * First id in this class is 0x167 (359). The value 0x168 is not given to any name here, so
	 * LIGHT_1 starts at 0x169.
	 */
	public static final int LEVEL_BG = 0x167;
	public static final int LIGHT_1 = 0x169;
	public static final int LIGHT_2 = 0x16a;
	public static final int LIGHT_3 = 0x16b;
	public static final int LIGHT_ICON = 0x16c;
	public static final int LOGO = 0x16d;
	/**
	 * Frame runs are consecutive, so frame k of a run is its _01 id plus (k - 1). For example,
	 * MAOQIPAO_05 = 0x16e + 4 = 0x172. This run has 16 frames, 0x16e..0x17d. Inserting a value
	 * inside a run would break this stepping.
	 */
	public static final int MAOQIPAO_01 = 0x16e;
	public static final int MAOQIPAO_02 = 0x16f;
	public static final int MAOQIPAO_03 = 0x170;
	public static final int MAOQIPAO_04 = 0x171;
	public static final int MAOQIPAO_05 = 0x172;
	public static final int MAOQIPAO_06 = 0x173;
	public static final int MAOQIPAO_07 = 0x174;
	public static final int MAOQIPAO_08 = 0x175;
	public static final int MAOQIPAO_09 = 0x176;
	public static final int MAOQIPAO_10 = 0x177;
	public static final int MAOQIPAO_11 = 0x178;
	public static final int MAOQIPAO_12 = 0x179;
	public static final int MAOQIPAO_13 = 0x17a;
	public static final int MAOQIPAO_14 = 0x17b;
	public static final int MAOQIPAO_15 = 0x17c;
	public static final int MAOQIPAO_16 = 0x17d;
	public static final int MENU_C = 0x17e;
	public static final int MENU_N = 0x17f;
	public static final int MERMAID = 0x180;
	public static final int MERMAID_F = 0x181;
	public static final int MONEY_ICON = 0x182;
	public static final int MUSIC_OFF = 0x183;
	public static final int MUSIC_ON = 0x184;
	public static final int NET_1 = 0x185;
	public static final int NET_SMALL = 0x186;
	public static final int NEWFREECOINS = 0x187;
	public static final int NUMBER = 0x188;//数字
	public static final int NUMBER_COIN = 0x189;
	public static final int NUMBER_COIN_TIME = 0x18a;
	public static final int NUMBER_HL = 0x18b;
	public static final int NUMBER_LEVEL = 0x18c;
	/**
	 * PAO01..PAO09 are consecutive (0x18d..0x195), so PAOn = PAO01 + (n - 1). The _UNABLE, _HL and
	 * _LOCK entries follow after PAO09 and are not part of that step.
	 */
	public static final int PAO01 = 0x18d;
	public static final int PAO02 = 0x18e;
	public static final int PAO03 = 0x18f;
	public static final int PAO04 = 0x190;
	public static final int PAO05 = 0x191;
	public static final int PAO06 = 0x192;
	public static final int PAO07 = 0x193;
	public static final int PAO08 = 0x194;
	public static final int PAO09 = 0x195;
	public static final int PAO09_UNABLE = 0x196;
	public static final int PAO_HL = 0x197;
	public static final int PAO_LOCK = 0x198;
	public static final int PAUSE_BG = 0x199;
	public static final int PEARL = 0x19a;
	public static final int POWER_BAR = 0x19b;
	public static final int POWER_BAR_BG = 0x19c;
	public static final int PRIZES = 0x19d;
	/**
	 * QIPAO_01..12 span 0x19e..0x1a9. The directional runs that follow have different lengths:
	 * LEFTDOWN 24, LEFTTOP 21, MIDDLE 25, RIGHTDOWN 20, RIGHTTOP 22. A loop over one run must use
	 * that run's own count.
	 */
	public static final int QIPAO_01 = 0x19e;
	public static final int QIPAO_02 = 0x19f;
	public static final int QIPAO_03 = 0x1a0;
	public static final int QIPAO_04 = 0x1a1;
	public static final int QIPAO_05 = 0x1a2;
	public static final int QIPAO_06 = 0x1a3;
	public static final int QIPAO_07 = 0x1a4;
	public static final int QIPAO_08 = 0x1a5;
	public static final int QIPAO_09 = 0x1a6;
	public static final int QIPAO_10 = 0x1a7;
	public static final int QIPAO_11 = 0x1a8;
	public static final int QIPAO_12 = 0x1a9;
	/**
	 * Runs 24 frames, 0x1aa..0x1c1.
	 */
	public static final int QIPAO_LEFTDOWN_01 = 0x1aa;
	public static final int QIPAO_LEFTDOWN_02 = 0x1ab;
	public static final int QIPAO_LEFTDOWN_03 = 0x1ac;
	public static final int QIPAO_LEFTDOWN_04 = 0x1ad;
	public static final int QIPAO_LEFTDOWN_05 = 0x1ae;
	public static final int QIPAO_LEFTDOWN_06 = 0x1af;
	public static final int QIPAO_LEFTDOWN_07 = 0x1b0;
	public static final int QIPAO_LEFTDOWN_08 = 0x1b1;
	public static final int QIPAO_LEFTDOWN_09 = 0x1b2;
	public static final int QIPAO_LEFTDOWN_10 = 0x1b3;
	public static final int QIPAO_LEFTDOWN_11 = 0x1b4;
	public static final int QIPAO_LEFTDOWN_12 = 0x1b5;
	public static final int QIPAO_LEFTDOWN_13 = 0x1b6;
	public static final int QIPAO_LEFTDOWN_14 = 0x1b7;
	public static final int QIPAO_LEFTDOWN_15 = 0x1b8;
	public static final int QIPAO_LEFTDOWN_16 = 0x1b9;
	public static final int QIPAO_LEFTDOWN_17 = 0x1ba;
	public static final int QIPAO_LEFTDOWN_18 = 0x1bb;
	public static final int QIPAO_LEFTDOWN_19 = 0x1bc;
	public static final int QIPAO_LEFTDOWN_20 = 0x1bd;
	public static final int QIPAO_LEFTDOWN_21 = 0x1be;
	public static final int QIPAO_LEFTDOWN_22 = 0x1bf;
	public static final int QIPAO_LEFTDOWN_23 = 0x1c0;
	public static final int QIPAO_LEFTDOWN_24 = 0x1c1;
	/**
	 * Runs 21 frames, 0x1c2..0x1d6.
	 */
	public static final int QIPAO_LEFTTOP_01 = 0x1c2;
	public static final int QIPAO_LEFTTOP_02 = 0x1c3;
	public static final int QIPAO_LEFTTOP_03 = 0x1c4;
	public static final int QIPAO_LEFTTOP_04 = 0x1c5;
	public static final int QIPAO_LEFTTOP_05 = 0x1c6;
	public static final int QIPAO_LEFTTOP_06 = 0x1c7;
	public static final int QIPAO_LEFTTOP_07 = 0x1c8;
	public static final int QIPAO_LEFTTOP_08 = 0x1c9;
	public static final int QIPAO_LEFTTOP_09 = 0x1ca;
	public static final int QIPAO_LEFTTOP_10 = 0x1cb;
	public static final int QIPAO_LEFTTOP_11 = 0x1cc;
	public static final int QIPAO_LEFTTOP_12 = 0x1cd;
	public static final int QIPAO_LEFTTOP_13 = 0x1ce;
	public static final int QIPAO_LEFTTOP_14 = 0x1cf;
	public static final int QIPAO_LEFTTOP_15 = 0x1d0;
	public static final int QIPAO_LEFTTOP_16 = 0x1d1;
	public static final int QIPAO_LEFTTOP_17 = 0x1d2;
	public static final int QIPAO_LEFTTOP_18 = 0x1d3;
	public static final int QIPAO_LEFTTOP_19 = 0x1d4;
	public static final int QIPAO_LEFTTOP_20 = 0x1d5;
	public static final int QIPAO_LEFTTOP_21 = 0x1d6;
	/**
	 * Runs 25 frames, 0x1d7..0x1ef.
	 */
	public static final int QIPAO_MIDDLE_01 = 0x1d7;
	public static final int QIPAO_MIDDLE_02 = 0x1d8;
	public static final int QIPAO_MIDDLE_03 = 0x1d9;
	public static final int QIPAO_MIDDLE_04 = 0x1da;
	public static final int QIPAO_MIDDLE_05 = 0x1db;
	public static final int QIPAO_MIDDLE_06 = 0x1dc;
	public static final int QIPAO_MIDDLE_07 = 0x1dd;
	public static final int QIPAO_MIDDLE_08 = 0x1de;
	public static final int QIPAO_MIDDLE_09 = 0x1df;
	public static final int QIPAO_MIDDLE_10 = 0x1e0;
	public static final int QIPAO_MIDDLE_11 = 0x1e1;
	public static final int QIPAO_MIDDLE_12 = 0x1e2;
	public static final int QIPAO_MIDDLE_13 = 0x1e3;
	public static final int QIPAO_MIDDLE_14 = 0x1e4;
	public static final int QIPAO_MIDDLE_15 = 0x1e5;
	public static final int QIPAO_MIDDLE_16 = 0x1e6;
	public static final int QIPAO_MIDDLE_17 = 0x1e7;
	public static final int QIPAO_MIDDLE_18 = 0x1e8;
	public static final int QIPAO_MIDDLE_19 = 0x1e9;
	public static final int QIPAO_MIDDLE_20 = 0x1ea;
	public static final int QIPAO_MIDDLE_21 = 0x1eb;
	public static final int QIPAO_MIDDLE_22 = 0x1ec;
	public static final int QIPAO_MIDDLE_23 = 0x1ed;
	public static final int QIPAO_MIDDLE_24 = 0x1ee;
	public static final int QIPAO_MIDDLE_25 = 0x1ef;
	/**
	 * Runs 20 frames, 0x1f0..0x203.
	 */
	public static final int QIPAO_RIGHTDOWN_01 = 0x1f0;
	public static final int QIPAO_RIGHTDOWN_02 = 0x1f1;
	public static final int QIPAO_RIGHTDOWN_03 = 0x1f2;
	public static final int QIPAO_RIGHTDOWN_04 = 0x1f3;
	public static final int QIPAO_RIGHTDOWN_05 = 0x1f4;
	public static final int QIPAO_RIGHTDOWN_06 = 0x1f5;
	public static final int QIPAO_RIGHTDOWN_07 = 0x1f6;
	public static final int QIPAO_RIGHTDOWN_08 = 0x1f7;
	public static final int QIPAO_RIGHTDOWN_09 = 0x1f8;
	public static final int QIPAO_RIGHTDOWN_10 = 0x1f9;
	public static final int QIPAO_RIGHTDOWN_11 = 0x1fa;
	public static final int QIPAO_RIGHTDOWN_12 = 0x1fb;
	public static final int QIPAO_RIGHTDOWN_13 = 0x1fc;
	public static final int QIPAO_RIGHTDOWN_14 = 0x1fd;
	public static final int QIPAO_RIGHTDOWN_15 = 0x1fe;
	public static final int QIPAO_RIGHTDOWN_16 = 0x1ff;
	public static final int QIPAO_RIGHTDOWN_17 = 0x200;
	public static final int QIPAO_RIGHTDOWN_18 = 0x201;
	public static final int QIPAO_RIGHTDOWN_19 = 0x202;
	public static final int QIPAO_RIGHTDOWN_20 = 0x203;
	/**
	 * Runs 22 frames, 0x204..0x219.
	 */
	public static final int QIPAO_RIGHTTOP_01 = 0x204;
	public static final int QIPAO_RIGHTTOP_02 = 0x205;
	public static final int QIPAO_RIGHTTOP_03 = 0x206;
	public static final int QIPAO_RIGHTTOP_04 = 0x207;
	public static final int QIPAO_RIGHTTOP_05 = 0x208;
	public static final int QIPAO_RIGHTTOP_06 = 0x209;
	public static final int QIPAO_RIGHTTOP_07 = 0x20a;
	public static final int QIPAO_RIGHTTOP_08 = 0x20b;
	public static final int QIPAO_RIGHTTOP_09 = 0x20c;
	public static final int QIPAO_RIGHTTOP_10 = 0x20d;
	public static final int QIPAO_RIGHTTOP_11 = 0x20e;
	public static final int QIPAO_RIGHTTOP_12 = 0x20f;
	public static final int QIPAO_RIGHTTOP_13 = 0x210;
	public static final int QIPAO_RIGHTTOP_14 = 0x211;
	public static final int QIPAO_RIGHTTOP_15 = 0x212;
	public static final int QIPAO_RIGHTTOP_16 = 0x213;
	public static final int QIPAO_RIGHTTOP_17 = 0x214;
	public static final int QIPAO_RIGHTTOP_18 = 0x215;
	public static final int QIPAO_RIGHTTOP_19 = 0x216;
	public static final int QIPAO_RIGHTTOP_20 = 0x217;
	public static final int QIPAO_RIGHTTOP_21 = 0x218;
	public static final int QIPAO_RIGHTTOP_22 = 0x219;
	public static final int R = 0x21a;
	public static final int RECHARGE = 0x21b;//充值，购买
	public static final int SAVE = 0x21c;
	public static final int SAVE_HL = 0x21d;
	public static final int SHARE = 0x21e;
	public static final int SHARE_HL = 0x21f;
	/**
	 * SHARE_UI_01..05 span 0x220..0x224.
	 */
	public static final int SHARE_UI_01 = 0x220;
	public static final int SHARE_UI_02 = 0x221;
	public static final int SHARE_UI_03 = 0x222;
	public static final int SHARE_UI_04 = 0x223;
	public static final int SHARE_UI_05 = 0x224;
	public static final int SHARK_2 = 0x225;
	public static final int SHELL_BG = 0x226;
	public static final int SHELL_GAINS_NO = 0x227;
	public static final int SHELL_ICON = 0x228;
	public static final int SHINE = 0x229;
	public static final int SHOP_ICON_C = 0x22a;
	public static final int SHOP_ICON_S = 0x22b;
	public static final int SHOP_LEVEL = 0x22c;
	public static final int SHOP_LEVEL_PART = 0x22d;
	public static final int SHOP_PANEL = 0x22e;
	/**
	 * The lines are sorted by name, but the numbers are not sorted the same way here. The
	 * SHUIMULONG run (0x241..0x252) is listed before SHUIMU (0x22f..0x240) yet comes after it
	 * numerically. When inserting an id, place it by value, not by where its name falls in the
	 * list.
	 */
	public static final int SHUIMULONG_M01 = 0x241;
	public static final int SHUIMULONG_M02 = 0x242;
	public static final int SHUIMULONG_M03 = 0x243;
	public static final int SHUIMULONG_M04 = 0x244;
	public static final int SHUIMULONG_M05 = 0x245;
	public static final int SHUIMULONG_M06 = 0x246;
	public static final int SHUIMULONG_M07 = 0x247;
	public static final int SHUIMULONG_M08 = 0x248;
	public static final int SHUIMULONG_M09 = 0x249;
	public static final int SHUIMULONG_M10 = 0x24a;
	public static final int SHUIMULONG_M11 = 0x24b;
	public static final int SHUIMULONG_M12 = 0x24c;
	public static final int SHUIMULONG_T01 = 0x24d;
	public static final int SHUIMULONG_T02 = 0x24e;
	public static final int SHUIMULONG_T03 = 0x24f;
	public static final int SHUIMULONG_T04 = 0x250;
	public static final int SHUIMULONG_T05 = 0x251;
	public static final int SHUIMULONG_T06 = 0x252;
	/**
	 * Each of these creature sets has an M run of 12 frames followed directly by a T run of 6, so
	 * T01 = M01 + 12. For example, SHUIMU_T01 = 0x22f + 12 = 0x23b. The same shape holds for
	 * SHUIMULONG, XF, XIAOCHOUYU, YAOYU_1 and YAOYU.
	 */
	public static final int SHUIMU_M01 = 0x22f;
	public static final int SHUIMU_M02 = 0x230;
	public static final int SHUIMU_M03 = 0x231;
	public static final int SHUIMU_M04 = 0x232;
	public static final int SHUIMU_M05 = 0x233;
	public static final int SHUIMU_M06 = 0x234;
	public static final int SHUIMU_M07 = 0x235;
	public static final int SHUIMU_M08 = 0x236;
	public static final int SHUIMU_M09 = 0x237;
	public static final int SHUIMU_M10 = 0x238;
	public static final int SHUIMU_M11 = 0x239;
	public static final int SHUIMU_M12 = 0x23a;
	public static final int SHUIMU_T01 = 0x23b;
	public static final int SHUIMU_T02 = 0x23c;
	public static final int SHUIMU_T03 = 0x23d;
	public static final int SHUIMU_T04 = 0x23e;
	public static final int SHUIMU_T05 = 0x23f;
	public static final int SHUIMU_T06 = 0x240;
	public static final int SM_BONUS_200 = 0x253;
	public static final int SM_BONUS_600 = 0x254;
	public static final int SPIN = 0x255;
	public static final int SPIN_HL = 0x256;
	public static final int STAR = 0x257;
	public static final int STOP = 0x258;
	public static final int STOP_HL = 0x259;
	public static final int STOP_UNUSED = 0x25a;
	public static final int STORE_BT = 0x25b;
	public static final int STORE_ICON = 0x25c;
	public static final int TAB_CANNON = 0x25d;
	public static final int TAB_STORE = 0x25e;
	/**
	 * TASKFINISHED_BG is listed first but holds 0x272, one past TASK_POINT (0x271). TASK_B_OK_A/B
	 * take 0x25f..0x260, below TASK_BG at 0x261.
	 */
	public static final int TASKFINISHED_BG = 0x272;
	public static final int TASK_BG = 0x261;
	public static final int TASK_B_OK_A = 0x25f;
	public static final int TASK_B_OK_B = 0x260;
	public static final int TASK_CUP = 0x262;
	public static final int TASK_ICON = 0x263;
	/**
	 * These icon ids run consecutively from 0x264 to 0x270 in the order listed, between TASK_ICON
	 * (0x263) and TASK_POINT (0x271).
	 */
	public static final int TASK_ICON_ANKANG = 0x264;
	public static final int TASK_ICON_DABAISHA = 0x265;
	public static final int TASK_ICON_HAIGUI = 0x266;
	public static final int TASK_ICON_HUANGSE = 0x267;
	public static final int TASK_ICON_HUTOUSHA = 0x268;
	public static final int TASK_ICON_LANBAI = 0x269;
	public static final int TASK_ICON_LANSE = 0x26a;
	public static final int TASK_ICON_MEIRENYU = 0x26b;
	public static final int TASK_ICON_SHUIMU = 0x26c;
	public static final int TASK_ICON_SHUIMULONG = 0x26d;
	public static final int TASK_ICON_XIAOCHOU = 0x26e;
	public static final int TASK_ICON_XIONGFU = 0x26f;
	public static final int TASK_ICON_YAOYU = 0x270;
	public static final int TASK_POINT = 0x271;
	public static final int TBOX = 0x273;
	public static final int TIP_ARROW = 0x274;
	public static final int TIP_CIRCLE = 0x275;
	public static final int TIP_FINGER = 0x276;
	public static final int TIP_NOCOINS = 0x277;
	public static final int TIP_SOUND = 0x278;
	/**
	 * TOOLS_AREA (0x27d) comes numerically right after TOOL_SHOCK (0x27c), even though the four
	 * TOOL_ constants are listed below the TOOLS_ block. The TOOL_ ids occupy 0x279..0x27c.
	 */
	public static final int TOOLS_AREA = 0x27d;
	/**
	 * Five consecutive frames, 0x27e..0x282.
	 */
	public static final int TOOLS_BAIT_EFF1_1 = 0x27e;
	public static final int TOOLS_BAIT_EFF1_2 = 0x27f;
	public static final int TOOLS_BAIT_EFF1_3 = 0x280;
	public static final int TOOLS_BAIT_EFF1_4 = 0x281;
	public static final int TOOLS_BAIT_EFF1_5 = 0x282;
	public static final int TOOLS_BG = 0x283;
	public static final int TOOLS_BOMB = 0x284;
	/**
	 * The five LIGHT_BOMB frames (0x285..0x289) are followed directly by the three _ACT frames
	 * (0x28a..0x28c).
	 */
	public static final int TOOLS_LIGHT_BOMB_1 = 0x285;
	public static final int TOOLS_LIGHT_BOMB_2 = 0x286;
	public static final int TOOLS_LIGHT_BOMB_3 = 0x287;
	public static final int TOOLS_LIGHT_BOMB_4 = 0x288;
	public static final int TOOLS_LIGHT_BOMB_5 = 0x289;
	public static final int TOOLS_LIGHT_BOMB_ACT_1 = 0x28a;
	public static final int TOOLS_LIGHT_BOMB_ACT_2 = 0x28b;
	public static final int TOOLS_LIGHT_BOMB_ACT_3 = 0x28c;
	public static final int TOOLS_NUM = 0x28d;
	public static final int TOOL_BOMB = 0x279;
	public static final int TOOL_COINREGEN = 0x27a;
	public static final int TOOL_FISHING_BAIT = 0x27b;
	public static final int TOOL_SHOCK = 0x27c;
	public static final int TURNTABLE_1 = 0x28e;
	public static final int TURNTABLE_2 = 0x28f;
	
	public static final int UI_BG = 0x290;
	/**
	 * WAVE_1..6 span 0x291..0x296.
	 */
	public static final int WAVE_1 = 0x291;
	public static final int WAVE_2 = 0x292;
	public static final int WAVE_3 = 0x293;
	public static final int WAVE_4 = 0x294;
	public static final int WAVE_5 = 0x295;
	public static final int WAVE_6 = 0x296;
	public static final int XF_M01 = 0x297;
	public static final int XF_M02 = 0x298;
	public static final int XF_M03 = 0x299;
	public static final int XF_M04 = 0x29a;
	public static final int XF_M05 = 0x29b;
	public static final int XF_M06 = 0x29c;
	public static final int XF_M07 = 0x29d;
	public static final int XF_M08 = 0x29e;
	public static final int XF_M09 = 0x29f;
	public static final int XF_M10 = 0x2a0;
	public static final int XF_M11 = 0x2a1;
	public static final int XF_M12 = 0x2a2;
	public static final int XF_T01 = 0x2a3;
	public static final int XF_T02 = 0x2a4;
	public static final int XF_T03 = 0x2a5;
	public static final int XF_T04 = 0x2a6;
	public static final int XF_T05 = 0x2a7;
	public static final int XF_T06 = 0x2a8;
	public static final int XIAOCHOUYU_M01 = 0x2a9;
	public static final int XIAOCHOUYU_M02 = 0x2aa;
	public static final int XIAOCHOUYU_M03 = 0x2ab;
	public static final int XIAOCHOUYU_M04 = 0x2ac;
	public static final int XIAOCHOUYU_M05 = 0x2ad;
	public static final int XIAOCHOUYU_M06 = 0x2ae;
	public static final int XIAOCHOUYU_M07 = 0x2af;
	public static final int XIAOCHOUYU_M08 = 0x2b0;
	public static final int XIAOCHOUYU_M09 = 0x2b1;
	public static final int XIAOCHOUYU_M10 = 0x2b2;
	public static final int XIAOCHOUYU_M11 = 0x2b3;
	public static final int XIAOCHOUYU_M12 = 0x2b4;
	public static final int XIAOCHOUYU_T01 = 0x2b5;
	public static final int XIAOCHOUYU_T02 = 0x2b6;
	public static final int XIAOCHOUYU_T03 = 0x2b7;
	public static final int XIAOCHOUYU_T04 = 0x2b8;
	public static final int XIAOCHOUYU_T05 = 0x2b9;
	public static final int XIAOCHOUYU_T06 = 0x2ba;
	/**
	 * YAOYU_1 (0x2bb..0x2cc) and YAOYU (0x2cd..0x2de) are separate 18-id sets. YAOYU_1 comes first
	 * numerically, and YAOYU_T06 is the highest id in the table.
	 */
	public static final int YAOYU_1M01 = 0x2bb;
	public static final int YAOYU_1M02 = 0x2bc;
	public static final int YAOYU_1M03 = 0x2bd;
	public static final int YAOYU_1M04 = 0x2be;
	public static final int YAOYU_1M05 = 0x2bf;
	public static final int YAOYU_1M06 = 0x2c0;
	public static final int YAOYU_1M07 = 0x2c1;
	public static final int YAOYU_1M08 = 0x2c2;
	public static final int YAOYU_1M09 = 0x2c3;
	public static final int YAOYU_1M10 = 0x2c4;
	public static final int YAOYU_1M11 = 0x2c5;
	public static final int YAOYU_1M12 = 0x2c6;
	public static final int YAOYU_1T01 = 0x2c7;
	public static final int YAOYU_1T02 = 0x2c8;
	public static final int YAOYU_1T03 = 0x2c9;
	public static final int YAOYU_1T04 = 0x2ca;
	public static final int YAOYU_1T05 = 0x2cb;
	public static final int YAOYU_1T06 = 0x2cc;
	public static final int YAOYU_M01 = 0x2cd;
	public static final int YAOYU_M02 = 0x2ce;
	public static final int YAOYU_M03 = 0x2cf;
	public static final int YAOYU_M04 = 0x2d0;
	public static final int YAOYU_M05 = 0x2d1;
	public static final int YAOYU_M06 = 0x2d2;
	public static final int YAOYU_M07 = 0x2d3;
	public static final int YAOYU_M08 = 0x2d4;
	public static final int YAOYU_M09 = 0x2d5;
	public static final int YAOYU_M10 = 0x2d6;
	public static final int YAOYU_M11 = 0x2d7;
	public static final int YAOYU_M12 = 0x2d8;
	public static final int YAOYU_T01 = 0x2d9;
	public static final int YAOYU_T02 = 0x2da;
	public static final int YAOYU_T03 = 0x2db;
	public static final int YAOYU_T04 = 0x2dc;
	public static final int YAOYU_T05 = 0x2dd;
	public static final int YAOYU_T06 = 0x2de;
	
	/**
	 * Exclusive upper bound of the ids: one past the highest value here (YAOYU_T06 = 0x2de), so
	 * 0x2df = 735. An id added above 0x2de must raise this too, or it falls outside the range.
	 */
	public static final int MAX_TEXTURE = 0x2df;
	/**
	 * This is the count handed to the GLTextures constructor. It is not derived from the id table:
	 * the table covers 0x167..0x2de, which is 376 values (375 named, since 0x168 is unassigned),
	 * not 44. Changing the table does not change this number, and the reverse holds too.
	 */
	public static final int MAX_IMAGES = 44;

	

	/**
	 * Does no loading of its own. It only forwards the resources and MAX_IMAGES to GLTextures.
	 */
	public FishTextures(Resources resources) {
		super(resources, MAX_IMAGES);



	}

}
