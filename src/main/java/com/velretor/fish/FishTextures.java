/*
 * Assigns fixed integer ids to 44 atlas images and 735 image regions, and builds the two arrays
 * that bind each id to its data. The constructor only hands the resources and the image count to
 * GLTextures, so no image or region object exists until prepareLoading runs. That method creates
 * each OpenGLImage from an asset path and a power-of-two size, then cuts every region out of one
 * of those images as a PlistTexture or a whole-image Texture, and finally passes both arrays to
 * init. A texture constant's value is the index of the slot filled for it, so ids and slots have
 * to stay in step.
 */
package com.velretor.fish;

import android.content.res.Resources;

import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.PlistTexture;
import com.velretor.game.textures.Texture;

/**
 * Subclass of GLTextures with no instance fields: it adds only static ids, the constructor,
 * prepareLoading and the two count methods. Its two id spaces must not be mixed, because the same
 * number means different things in each. For example, 35 as an image id is $IMGS_800_480_SHOP_1,
 * the shop_1.png atlas, while 35 as a texture id is BEAUTY_B2F_21, a region of beauty_fishes.png.
 * The image ids are the $IMGS_ names; every other int constant except MAX_IMAGES and MAX_TEXTURE
 * is a texture id.
 */
public class FishTextures extends GLTextures {
	/**
	 * Anchors the image ids at 0; every other $IMGS_ constant is written as an offset from it, so
	 * the values run from 0 to 43 without gaps. Each value is a slot in the imgs array of
	 * prepareLoading: $IMGS_UI = 0 + 2 = 2 names the ui.png entry. prepareLoading writes imgs[n]
	 * with number literals rather than these names, so renumbering a constant here does not move
	 * any image or texture.
	 */
	public static final int $IMGS_ICONS = 0;
	public static final int $IMGS_TIP_PIC = $IMGS_ICONS + 1;
	public static final int $IMGS_UI = $IMGS_ICONS + 2;
	/**
	 * Ids from 3 upward name the atlases under the imgs_800_480 folder, while 0 to 2 name the
	 * three files under imgs/. Their order follows the file names, and it is also the order of the
	 * assignments in prepareLoading. An atlas inserted in the middle would shift every later id by
	 * one. Its imgs slot would then have to be inserted at the same place, and MAX_IMAGES, the
	 * array length and images() raised together.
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
	 * The highest image id, one below MAX_IMAGES. yaoyu.png, at 512 by 512, backs both the YAOYU_1
	 * and the YAOYU texture runs, slots 699 to 734, and no other region reads from it.
	 */
	public static final int $IMGS_800_480_YAOYU = $IMGS_ICONS + 43;

	/**
	 * Texture ids start here at 0. Down to LEVEL_BAR_BG, each id is defined as the previous name
	 * plus one, so its value depends on its position in the chain. Three literal anchors interrupt
	 * the chain: DESCRIPTION = 150, DIARY_XIN = 173 and LEVELUP_DES = 360. The first two equal
	 * what the chain would have produced. Inserting a name above DESCRIPTION would therefore push
	 * DES_VERTIGO_F to 150 as well, so it would collide with the anchor, and the numbered slots of
	 * prepareLoading would have to shift to match.
	 */
	public static final int AD_FREE = 0;
	public static final int ADD_SHELL = AD_FREE + 1;
	public static final int ANCHOR = ADD_SHELL + 1;
	/**
	 * ANKANG_M01 to ANKANG_M12 take 3 to 14, and ANKANG_T01 to ANKANG_T06 follow at 15 to 20, so
	 * the eighteen frames form one unbroken run. Any frame can be reached by offset: ANKANG_M01 +
	 * 11 = 14 = ANKANG_M12, and ANKANG_M12 + 1 = ANKANG_T01. All eighteen slots are cut from
	 * shark1.png, imgs[33], and share a 227 by 170 box in their third and fourth arguments. The
	 * same twelve M and six T layout repeats for most of the named runs below.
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
	/**
	 * B_DIARY, B_HELP, B_MORE, B_MUSIC_A, B_MUSIC_B, B_START and B_STORE, at 21 and 24 to 29, are
	 * regions of anchor_dest.png, imgs[3]; the two music ids share a 70 by 70 box. The two
	 * B_FREECOINS ids come from different atlases with the same 217 by 43 box: 22 from shop_2.png,
	 * imgs[36], and 23 from rate_button.png, imgs[30]. BAIT_ICON, 30, is cut from
	 * bread_texture.png, imgs[9].
	 */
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
	 * BEAUTY_B2F_17 to BEAUTY_B2F_23 take 31 to 37, before BEAUTY_B_01 to BEAUTY_B_16 at 38 to 53.
	 * The ids follow the name order rather than the frame numbers. So the id after BEAUTY_B_16 is
	 * not a frame 17 of the same name: 53 + 1 = 54 is BEAUTY_F2B_17. The F2B and F runs repeat the
	 * same split at 54 to 60 and 61 to 76. Adding one past the end of a run therefore lands on a
	 * different name.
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
	 * All forty-six BEAUTY slots, 31 to 76, are cut from beauty_fishes.png, imgs[4], and every one
	 * declares the same 350 by 262 box. Only the atlas position and the fifth to eighth values
	 * change from frame to frame, so consecutive frames keep one box size whichever run they
	 * belong to.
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
	/**
	 * BOMB_RING_1 to BOMB_RING_5 are 77 to 81, all from bomb_1.png, imgs[6], in a 114 by 206 box
	 * with the full width 114. The eighth value grows 134, 153, 171, 189, 206 while the sixth
	 * shrinks 72, 53, 35, 17, 0. Their sum therefore stays at 206, the box height, for every
	 * frame: 72 + 134 = 206 for ring 1 and 0 + 206 = 206 for ring 5.
	 */
	public static final int BOMB_RING_1 = BEAUTY_F_16 + 1;
	public static final int BOMB_RING_2 = BOMB_RING_1 + 1;
	public static final int BOMB_RING_3 = BOMB_RING_2 + 1;
	public static final int BOMB_RING_4 = BOMB_RING_3 + 1;
	public static final int BOMB_RING_5 = BOMB_RING_4 + 1;
	/**
	 * BOMB_STAR_1 to BOMB_STAR_5, 82 to 86, alternate between atlases. 82 and 84 are in
	 * bomb_1.png, imgs[6], while 83, 85 and 86 are in bomb.png, imgs[5]. All five declare a 412 by
	 * 412 box, so this one run spans two images.
	 */
	public static final int BOMB_STAR_1 = BOMB_RING_5 + 1;
	public static final int BOMB_STAR_2 = BOMB_STAR_1 + 1;
	public static final int BOMB_STAR_3 = BOMB_STAR_2 + 1;
	public static final int BOMB_STAR_4 = BOMB_STAR_3 + 1;
	public static final int BOMB_STAR_5 = BOMB_STAR_4 + 1;
	/**
	 * BONUS_100 to BONUS_500 are 87 to 92 in bonus_shark_1.png, imgs[7]. Each is a full 316 by 110
	 * region with zero offsets. They are packed in two columns with small gaps: the y positions 1,
	 * 112, 223 and 334 step by 110 + 1. The second column starts at x = 1 + 316 + 2 = 319, holding
	 * BONUS_400 and BONUS_500.
	 */
	public static final int BONUS_100 = BOMB_STAR_5 + 1;
	public static final int BONUS_150 = BONUS_100 + 1;
	public static final int BONUS_180 = BONUS_150 + 1;
	public static final int BONUS_300 = BONUS_180 + 1;
	public static final int BONUS_400 = BONUS_300 + 1;
	public static final int BONUS_500 = BONUS_400 + 1;
	/**
	 * BOX_1, 93, is the only BOX entry from bonus_shark_1.png. BOX_2 and BOX_3, 94 and 98, come
	 * from sm_bonus.png, imgs[37], with the same 235 by 235 box. The sub-ids BOX_2_1 to BOX_2_3
	 * and BOX_3_1 to BOX_3_3, at 95 to 97 and 99 to 101, are 187 by 158 regions of that same
	 * image.
	 */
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
	/**
	 * BUTTON_BIG_DIS, BUTTON_BIG_NORMAL and BUTTON_BIG_PRESS are 103 to 105. They are three 199 by
	 * 49 regions side by side on row 463 of shop_1.png, at x = 2, 203 and 404, each 199 + 2 to the
	 * right of the last. The BUTTON_SMALL trio, 106 to 108, are 193 by 42 regions of the same
	 * atlas. Their x positions are PRESS at -1, DIS at 186 and NORMAL at 373, so atlas position
	 * does not follow id order.
	 */
	public static final int BUTTON_BIG_DIS = BULLETS + 1;
	public static final int BUTTON_BIG_NORMAL = BUTTON_BIG_DIS + 1;
	public static final int BUTTON_BIG_PRESS = BUTTON_BIG_NORMAL + 1;
	public static final int BUTTON_SMALL_DIS = BUTTON_BIG_PRESS + 1;
	public static final int BUTTON_SMALL_NORMAL = BUTTON_SMALL_DIS + 1;
	public static final int BUTTON_SMALL_PRESS = BUTTON_SMALL_NORMAL + 1;
	/**
	 * BUY_1 to BUY_6, 109 to 114, are six 58 by 54 regions of shop_2.png, imgs[36]. BUY_NORMAL and
	 * BUY_PRESSED, 115 and 116, are a 257 by 91 pair from the same image, so all eight BUY ids
	 * read from one atlas.
	 */
	public static final int BUY_1 = BUTTON_SMALL_PRESS + 1;
	public static final int BUY_2 = BUY_1 + 1;
	public static final int BUY_3 = BUY_2 + 1;
	public static final int BUY_4 = BUY_3 + 1;
	public static final int BUY_5 = BUY_4 + 1;
	public static final int BUY_6 = BUY_5 + 1;
	public static final int BUY_NORMAL = BUY_6 + 1;
	public static final int BUY_PRESSED = BUY_NORMAL + 1;
	/**
	 * COINREGEN_HL, 117, comes from shop_2.png. COINS_BG and COINS_NUMBER, 118 and 119, come from
	 * ui.png, imgs[2]. COINS_NUMBER uses the longer constructor form with 1 and 11, and its
	 * 286-wide box divides evenly as 286 / 11 = 26. CONTINUE_C and CONTINUE_N, 120 and 121, are
	 * adjacent 197 by 75 regions of pause_all.png at x = 67 and 67 + 197 + 1 = 265.
	 */
	public static final int COINREGEN_HL = BUY_PRESSED + 1;
	public static final int COINS_BG = COINREGEN_HL + 1;
	public static final int COINS_NUMBER = COINS_BG + 1;
	public static final int CONTINUE_C = COINS_NUMBER + 1;
	public static final int CONTINUE_N = CONTINUE_C + 1;
	/**
	 * COVER, 122, takes the whole 800 by 480 region at (1, 1) of coverbg.jpg with zero offsets.
	 * COVER_LIGHT1 and COVER_LIGHT2, 123 and 124, are two 574 by 216 regions stacked in
	 * coverlight.jpg at y = 1 and 1 + 216 + 2 = 219.
	 */
	public static final int COVER = CONTINUE_N + 1;
	public static final int COVER_LIGHT1 = COVER + 1;
	public static final int COVER_LIGHT2 = COVER_LIGHT1 + 1;
	/**
	 * DABAISHA_M01 to M12 and T01 to T06 are 125 to 142, all with a 350 by 262 box, but the run
	 * spans two atlases. M01 to M09 and the six T frames are in shark1.png, imgs[33], while M10 to
	 * M12, at 134 to 136, are in shark2.png, imgs[34]. Drawing the whole run therefore reads from
	 * both images.
	 */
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
	/**
	 * DECORATION_1 and DECORATION_2, 143 and 144, come from shop_2.png, while DECORATION_3, 145,
	 * comes from shop_1.png. The four DES_ ids, 146 to 149, are 123 by 110 regions of shop_2.png.
	 * DES_VERTIGO_F = 149 is the last chained value before the literal anchor that follows.
	 */
	public static final int DECORATION_1 = DABAISHA_T06 + 1;
	public static final int DECORATION_2 = DECORATION_1 + 1;
	public static final int DECORATION_3 = DECORATION_2 + 1;
	public static final int DES_BAIT_F = DECORATION_3 + 1;
	public static final int DES_COINREGEN_F = DES_BAIT_F + 1;
	public static final int DES_MINE_F = DES_COINREGEN_F + 1;
	public static final int DES_VERTIGO_F = DES_MINE_F + 1;
	/**
	 * The literal 150 is exactly DES_VERTIGO_F + 1, so the numbering continues unbroken. The names
	 * after it are chained from this anchor instead of from the names above, so they keep their
	 * values even if the chain above changes length.
	 */
	public static final int DESCRIPTION = 150;
	/**
	 * DIARY_B_PRE_A to DIARY_X_2, 151 to 172, all come from diary_all.png, imgs[15], except
	 * DIARY_BG, 156, which is the full 800 by 480 region of diarybg.jpg. Each of the twelve
	 * DIARY_F_ ids, 157 to 168, has its own box size. They range from 54 by 44 for DIARY_F_SHUIMU
	 * to 98 by 57 for DIARY_F_ANKANG.
	 */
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
	/**
	 * DIARY_NO_BIG and DIARY_NO_SMALL, 169 and 170, use the longer form with 1 and 10; their
	 * 300-wide and 170-wide boxes divide evenly into 30 and 17. DIARY_X_1 and DIARY_X_2, 171 and
	 * 172, share the x position 274 in diary_all.png but have different boxes, 19 by 23 and 27 by
	 * 42.
	 */
	public static final int DIARY_NO_BIG = DIARY_F_YAOYU + 1;
	public static final int DIARY_NO_SMALL = DIARY_NO_BIG + 1;
	public static final int DIARY_X_1 = DIARY_NO_SMALL + 1;
	public static final int DIARY_X_2 = DIARY_X_1 + 1;
	/**
	 * The literal 173 equals DIARY_X_2 + 1, so the numbering stays contiguous here, as it did at
	 * DESCRIPTION. Its region is 88 by 56 in diary_all.png.
	 */
	public static final int DIARY_XIN = 173;
	/**
	 * DUST_1 to DUST_5, 174 to 178, are 285 by 152 boxes in anchor_dest.png, and their sixth and
	 * eighth values always add up to 152: 36 + 116, 24 + 128, 21 + 131, 17 + 135, then 36 + 116
	 * again. DUST_5 repeats DUST_1's last four values at a different atlas position.
	 */
	public static final int DUST_1 = DIARY_XIN + 1;
	public static final int DUST_2 = DUST_1 + 1;
	public static final int DUST_3 = DUST_2 + 1;
	public static final int DUST_4 = DUST_3 + 1;
	public static final int DUST_5 = DUST_4 + 1;
	/**
	 * ELEC_01 to ELEC_07, 179 to 185, share a 365 by 128 box but come from three images. 179 and
	 * 183 are in laser_eff3.png, 180 to 182 in laser_eff1.png, and 184 and 185 in laser_eff2.png.
	 */
	public static final int ELEC_01 = DUST_5 + 1;
	public static final int ELEC_02 = ELEC_01 + 1;
	public static final int ELEC_03 = ELEC_02 + 1;
	public static final int ELEC_04 = ELEC_03 + 1;
	public static final int ELEC_05 = ELEC_04 + 1;
	public static final int ELEC_06 = ELEC_05 + 1;
	public static final int ELEC_07 = ELEC_06 + 1;
	/**
	 * EXIT and EXIT_HL, 186 and 187, are matching 35 by 35 regions side by side in ui.png at x =
	 * 237 and 275. Their last four values are identical, so the pair differs only in the pixels
	 * read.
	 */
	public static final int EXIT = ELEC_07 + 1;
	public static final int EXIT_HL = EXIT + 1;
	/**
	 * FIREBALL_01 to FIREBALL_14, 188 to 201, all use a 200 by 192 box. 188, 189 and 200 are in
	 * laser_eff2.png, imgs[21], and the other eleven are in laser_eff3.png, imgs[22].
	 */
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
	 * FRACTION, 202, is a 133 by 221 region of bonus_shark_1.png. FREECOINS_BG and FREECOINS_NUM,
	 * 203 and 204, both come from game_tip.png, imgs[18], where FREECOINS_BG is the 369 by 250
	 * region at the image origin.
	 */
	public static final int FRACTION = FIREBALL_14 + 1;
	public static final int FREECOINS_BG = FRACTION + 1;
	public static final int FREECOINS_NUM = FREECOINS_BG + 1;
	/**
	 * GEATHER_01 to GEATHER_14, 205 to 218, share a 415 by 155 box in laser_eff1.png, imgs[20].
	 * The seventh value narrows from 413 at GEATHER_02 to 105 at GEATHER_10 and then stays between
	 * 111 and 118. Over the same frames the fifth value rises from 0 to 145.
	 */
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
	/**
	 * GLODEN_NET, 219, and NET_1, 389, are both 168 by 168 regions of gun.png with the same last
	 * four values, 1, 2, 165 and 165. They sit at (337, -1) and (0, 307) respectively.
	 */
	public static final int GLODEN_NET = GEATHER_14 + 1;
	/**
	 * GUN_01_BASE to GUN_09_TOP, 220 to 237, alternate BASE and TOP. So GUN_n_BASE = 220 + 2 * (n
	 * - 1) and its TOP is one higher: for n = 5 that gives 228 and 229. Each pair shares one box
	 * from gun.png, 93 by 117 for guns 1 to 3, growing to 108 by 129 for gun 9. Each BASE has a
	 * sixth value of 27 or more, while each TOP has 0.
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
	 * GUN_BASE, 238, is not part of the numbered pairs. It follows GUN_09_TOP and is a full 106 by
	 * 54 region of ui.png.
	 */
	public static final int GUN_BASE = GUN_09_TOP + 1;
	/**
	 * HAIGUI_HOVER01 to HOVER09, then HAIGUI_M01 to M12 and T01 to T06, form one run from 239 to
	 * 265. All 27 slots come from wuzei.png, imgs[41], with a 326 by 244 box and fifth values
	 * between 113 and 115. The nine HOVER frames come before M01, which makes this run longer than
	 * the usual eighteen.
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
	/**
	 * HUANGSE_M01 to T06, 266 to 283, are 157 by 118 boxes in smallfishes.png, imgs[38]. That
	 * image also holds the LANBAI, LANSE, SHUIMU and XIAOCHOUYU runs, each with its own box size.
	 */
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
	/**
	 * HUTOUSHA has twelve T frames instead of six, so its run is 284 to 307 and JINBI_01 starts at
	 * 308. All 24 are 350 by 262 boxes in shark2.png. HUTOUSHA_T06 to T12, 301 to 307, carry the
	 * same last four values, 121, 88, 135 and 100, and differ only in their atlas position.
	 */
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
	 * JINBI_01 to JINBI_06, 308 to 313, are 58 by 58 regions of icons.png, imgs[0], except
	 * JINBI_02, 309. That one is read from ui.png at the same size and with the same last four
	 * values as JINBI_01.
	 */
	public static final int JINBI_01 = HUTOUSHA_T12 + 1;
	public static final int JINBI_02 = JINBI_01 + 1;
	public static final int JINBI_03 = JINBI_02 + 1;
	public static final int JINBI_04 = JINBI_03 + 1;
	public static final int JINBI_05 = JINBI_04 + 1;
	public static final int JINBI_06 = JINBI_05 + 1;
	/**
	 * LANBAI_M01 to T06, 314 to 331, share a 182 by 136 box in smallfishes.png. Several first
	 * values are negative, down to -64, and fifth values of 59 to 71 bring the sum back into the
	 * image: for LANBAI_M01, -63 + 64 = 1.
	 */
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
	/**
	 * LANSE_M01 to T06, 332 to 349, use a 199 by 149 box in smallfishes.png. The chain then moves
	 * on to LASER_BALL at 350.
	 */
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
	 * LASER_BALL and LASER_BALL_HL, 350 and 351, are neighbouring 168 by 174 regions at the top of
	 * gun.png, and LASER_GUN, 352, is a 100 by 133 region of the same image. LASER_LIGHT and
	 * LASER_LIGHT_HL, 353 and 354, are two of the plain Texture slots, each covering its own
	 * image.
	 */
	public static final int LASER_BALL = LANSE_T06 + 1;
	public static final int LASER_BALL_HL = LASER_BALL + 1;
	public static final int LASER_GUN = LASER_BALL_HL + 1;
	public static final int LASER_LIGHT = LASER_GUN + 1;
	public static final int LASER_LIGHT_HL = LASER_LIGHT + 1;
	/**
	 * LEFT_BUTTON and LEFT_BUTTON_CLICK, 355 and 356, share a 64 by 41 box with the same last four
	 * values. LEVEL_BAR and LEVEL_BAR_BG, 357 and 358, share a 52 by 57 box but differ inside it,
	 * 41 by 41 against 47 by 47. All four are regions of ui.png.
	 */
	public static final int LEFT_BUTTON = LASER_LIGHT_HL + 1;
	public static final int LEFT_BUTTON_CLICK = LEFT_BUTTON + 1;
	public static final int LEVEL_BAR = LEFT_BUTTON_CLICK + 1;
	public static final int LEVEL_BAR_BG = LEVEL_BAR + 1;
	/**
	 * The literal 360 skips 359, which the hexadecimal block below assigns to LEVEL_BG. The
	 * declaration order here is therefore not the numeric order: LEVEL_BAR_BG is 358, LEVEL_BG 359
	 * and LEVELUP_DES 360. Both slots are ui.png regions, 184 by 65 for LEVEL_BG and 423 by 102
	 * for this one.
	 */
	public static final int LEVELUP_DES = 360;

	/**
	 * From here on every texture id is a hexadecimal literal, from 0x167 = 359 up to 0x2de = 734,
	 * with no chaining. Adding a name changes no other value, but its number has to be picked by
	 * hand, along with a matching slot in prepareLoading. The values continue the numbering
	 * without gaps; 0x168 is LEVELUP_DES, written in decimal above.
	 */
	public static final int LEVEL_BG = 0x167;
	/**
	 * LIGHT_1 to LIGHT_3, 361 to 363, are full regions of ld_light.png with zero offsets and
	 * widths of 32, 96 and 151. LIGHT_ICON, 364, comes from bread_texture.png, and LOGO, 365, from
	 * anchor_dest.png.
	 */
	public static final int LIGHT_1 = 0x169;
	public static final int LIGHT_2 = 0x16a;
	public static final int LIGHT_3 = 0x16b;
	public static final int LIGHT_ICON = 0x16c;
	public static final int LOGO = 0x16d;
	/**
	 * MAOQIPAO_01 to MAOQIPAO_16, 366 to 381, are 33 by 307 boxes in cover_paopao.png, the one
	 * tall image at 256 by 1024. Their second values can therefore reach 645; for MAOQIPAO_07, 645
	 * + 71 + 228 = 944 is still below 1024.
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
	/**
	 * MENU_C and MENU_N, 382 and 383, are 197 by 63 regions side by side in pause_all.png. MERMAID
	 * and MERMAID_F, 384 and 385, come from sm_bonus.png, and MONEY_ICON, 386, from ui.png.
	 * MUSIC_OFF and MUSIC_ON, 387 and 388, are two 65 by 75 regions of pause_all.png at (1, 310)
	 * and (437, 1).
	 */
	public static final int MENU_C = 0x17e;
	public static final int MENU_N = 0x17f;
	public static final int MERMAID = 0x180;
	public static final int MERMAID_F = 0x181;
	public static final int MONEY_ICON = 0x182;
	public static final int MUSIC_OFF = 0x183;
	public static final int MUSIC_ON = 0x184;
	/**
	 * NET_SMALL, 390, is a 136 by 136 region of gun.png. NEWFREECOINS, 391, takes the whole 405 by
	 * 224 region at (1, 1) of free_coins.png, the only region read from that image.
	 */
	public static final int NET_1 = 0x185;
	public static final int NET_SMALL = 0x186;
	public static final int NEWFREECOINS = 0x187;
	/**
	 * NUMBER to NUMBER_LEVEL, 392 to 396, all use the longer form with 1 and 10, and their box
	 * widths 200, 160, 140, 200 and 180 divide evenly into 20, 16, 14, 20 and 18. NUMBER and
	 * NUMBER_HL share the 200 by 25 size and sit in shop_2.png at y = 482 and 451. The other three
	 * are in ui.png.
	 */
	public static final int NUMBER = 0x188;//数字
	public static final int NUMBER_COIN = 0x189;
	public static final int NUMBER_COIN_TIME = 0x18a;
	public static final int NUMBER_HL = 0x18b;
	public static final int NUMBER_LEVEL = 0x18c;
	/**
	 * PAO01 to PAO09, 397 to 405, are 77 by 55 regions stacked in one column at x = 945 of
	 * shop_1.png, with rows 56 apart from y = 1 to y = 449. The ids do not follow the column:
	 * PAO06 is at y = 1, PAO01 at 57 and PAO03 at 449.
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
	/**
	 * PAO09_UNABLE, 406, has the same 77 by 55 box as the column above but sits apart at (657,
	 * 368). PAO_HL, 407, comes from shop_2.png, and PAO_LOCK, 408, is a 31 by 40 region of
	 * shop_1.png.
	 */
	public static final int PAO09_UNABLE = 0x196;
	public static final int PAO_HL = 0x197;
	public static final int PAO_LOCK = 0x198;
	/**
	 * PAUSE_BG, 409, is the 444 by 313 region at the top left of pause_all.png; its first and
	 * second values of -4 and -1 are brought to 1 and 1 by the offsets 5 and 2. PEARL, 410, comes
	 * from sm_bonus.png. POWER_BAR and POWER_BAR_BG, 411 and 412, share a 116 by 45 box in ui.png,
	 * and PRIZES, 413, is in bonus_shark_2.png.
	 */
	public static final int PAUSE_BG = 0x199;
	public static final int PEARL = 0x19a;
	public static final int POWER_BAR = 0x19b;
	public static final int POWER_BAR_BG = 0x19c;
	public static final int PRIZES = 0x19d;
	/**
	 * QIPAO_01 to QIPAO_12, 414 to 425, use a 32 by 281 box in cover_paopao.png. That differs from
	 * the 33 by 307 box of the MAOQIPAO run in the same image. The first and last frames are
	 * nearly empty, with only 3 by 2 and 4 by 4 as their seventh and eighth values.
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
	 * QIPAO_LEFTDOWN_01 to QIPAO_LEFTDOWN_24, 426 to 449, share a 229 by 156 box in ld_light.png,
	 * imgs[25], which also holds LIGHT_1 to LIGHT_3. The seventh and eighth values start at 45 by
	 * 25, the seventh peaks at 216 at _14, and both fall to 18 by 16 at _24.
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
	 * QIPAO_LEFTTOP_01 to QIPAO_LEFTTOP_21, 450 to 470, use a 155 by 136 box in lt_rt.png,
	 * imgs[26]. The RIGHTTOP run further down also reads from lt_rt.png, but with a 168 by 112
	 * box.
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
	 * QIPAO_MIDDLE_01 to QIPAO_MIDDLE_25, 471 to 495, use a 104 by 203 box in m_rd.png, imgs[27].
	 * Their first values range from -14 to 944, so this run is spread across the whole 1024-wide
	 * image.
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
	 * QIPAO_RIGHTDOWN_01 to QIPAO_RIGHTDOWN_20, 496 to 515, share m_rd.png with the MIDDLE run but
	 * use a wider 237 by 129 box.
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
	 * QIPAO_RIGHTTOP_01 to QIPAO_RIGHTTOP_22, 516 to 537, are 168 by 112 boxes in lt_rt.png. The
	 * last one, 537, has seventh and eighth values of only 12 by 11.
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
	/**
	 * SAVE and SAVE_HL, 540 and 541, are 204 by 44 regions of share_all.png, imgs[32], stacked at
	 * y = 155 and 155 + 44 + 1 = 200. SHARE and SHARE_HL, 542 and 543, stack the same way at y = 6
	 * and 51, with a 149 by 44 size.
	 */
	public static final int SAVE = 0x21c;
	public static final int SAVE_HL = 0x21d;
	public static final int SHARE = 0x21e;
	public static final int SHARE_HL = 0x21f;
	/**
	 * SHARE_UI_01 to SHARE_UI_05, 544 to 548, all declare a 657 by 424 box. That is larger than
	 * the 512 by 256 share_all.png they read from, and their last four values mark smaller areas
	 * inside it. For SHARE_UI_02, (-252, -130) plus (254, 133) gives (2, 3) in the image.
	 * SHOP_PANEL uses the same 657 by 424 box in shop_1.png.
	 */
	public static final int SHARE_UI_01 = 0x220;
	public static final int SHARE_UI_02 = 0x221;
	public static final int SHARE_UI_03 = 0x222;
	public static final int SHARE_UI_04 = 0x223;
	public static final int SHARE_UI_05 = 0x224;
	/**
	 * SHARK_2, 549, is a 185 by 408 region of bonus_shark_2.png. SHELL_BG, SHELL_GAINS_NO and
	 * SHELL_ICON, 550 to 552, come from ui.png. SHELL_GAINS_NO is the second entry using the
	 * longer form with 1 and 11, and its width divides evenly as 495 / 11 = 45.
	 */
	public static final int SHARK_2 = 0x225;
	public static final int SHELL_BG = 0x226;
	public static final int SHELL_GAINS_NO = 0x227;
	public static final int SHELL_ICON = 0x228;
	/**
	 * SHINE, 553, is a 444 by 415 region of sm_bonus.png. SHOP_ICON_C and SHOP_ICON_S, 554 and
	 * 555, are 34 by 34 regions of ui.png. SHOP_LEVEL, 556, and SHOP_PANEL, 558, come from
	 * shop_1.png, and SHOP_LEVEL_PART, 557, is a 20 by 25 region of shop_2.png.
	 */
	public static final int SHINE = 0x229;
	public static final int SHOP_ICON_C = 0x22a;
	public static final int SHOP_ICON_S = 0x22b;
	public static final int SHOP_LEVEL = 0x22c;
	public static final int SHOP_LEVEL_PART = 0x22d;
	public static final int SHOP_PANEL = 0x22e;
	/**
	 * These are declared ahead of SHUIMU, yet SHUIMULONG_M01 to T06 hold 0x241 to 0x252, that is
	 * 577 to 594, after SHUIMU's 559 to 576. The slot comes from the value, not from the
	 * declaration order. These eighteen use a 245 by 183 box in beauty_fishes.png, imgs[4], the
	 * atlas of the BEAUTY runs.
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
	 * SHUIMU_M01 to T06, 0x22f to 0x240 or 559 to 576, follow SHOP_PANEL directly and use a 203 by
	 * 152 box in smallfishes.png.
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
	/**
	 * SM_BONUS_200 and SM_BONUS_600, 595 and 596, are 291 by 104 regions of bonus_shark_1.png
	 * stacked at y = 408 and 305. SPIN, SPIN_HL, STOP and STOP_HL, 597, 598, 600 and 601, are 149
	 * by 44 regions of the same image. STOP_UNUSED, 602, has that size in bonus_shark_2.png.
	 */
	public static final int SM_BONUS_200 = 0x253;
	public static final int SM_BONUS_600 = 0x254;
	public static final int SPIN = 0x255;
	public static final int SPIN_HL = 0x256;
	public static final int STAR = 0x257;
	public static final int STOP = 0x258;
	public static final int STOP_HL = 0x259;
	public static final int STOP_UNUSED = 0x25a;
	/**
	 * STORE_BT, 603, comes from shop_2.png, and STORE_ICON, 604, from icons.png. TAB_CANNON and
	 * TAB_STORE, 605 and 606, share a 290 by 49 box but are read from shop_1.png and shop_2.png
	 * respectively.
	 */
	public static final int STORE_BT = 0x25b;
	public static final int STORE_ICON = 0x25c;
	public static final int TAB_CANNON = 0x25d;
	public static final int TAB_STORE = 0x25e;
	/**
	 * This is declared before TASK_BG but holds 0x272 = 626, after every TASK_ value. The TASK_
	 * ids run from TASK_B_OK_A at 0x25f = 607 to TASK_POINT at 0x271 = 625. Its region is 419 by
	 * 95 in bomb.png, not in task.png like most of the TASK_ entries.
	 */
	public static final int TASKFINISHED_BG = 0x272;
	public static final int TASK_BG = 0x261;
	public static final int TASK_B_OK_A = 0x25f;
	public static final int TASK_B_OK_B = 0x260;
	public static final int TASK_CUP = 0x262;
	public static final int TASK_ICON = 0x263;
	/**
	 * TASK_ICON, 611, comes from icons.png, but the thirteen TASK_ICON_ names, 612 to 624, are 88
	 * by 56 regions of task.png, imgs[40]. TASK_BG, 609, is the 565 by 256 region starting at the
	 * top left of that image, and TASK_CUP, 610, is a 96 by 96 region of it.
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
	/**
	 * TBOX, 627, is a 364 by 39 region of sm_bonus.png. TIP_ARROW, TIP_CIRCLE, TIP_FINGER and
	 * TIP_SOUND, 628, 629, 630 and 632, come from tip_pic.png, imgs[1]. TIP_NOCOINS, 631, instead
	 * takes the 467 by 250 region of notice_nocoins.png.
	 */
	public static final int TBOX = 0x273;
	public static final int TIP_ARROW = 0x274;
	public static final int TIP_CIRCLE = 0x275;
	public static final int TIP_FINGER = 0x276;
	public static final int TIP_NOCOINS = 0x277;
	public static final int TIP_SOUND = 0x278;
	/**
	 * TOOLS_AREA to TOOLS_NUM hold 0x27d to 0x28d, 637 to 653, after the TOOL_ ids declared below
	 * them. TOOLS_LIGHT_BOMB_1 and _2 are 215 by 215 regions of bread_texture1.png, imgs[10],
	 * while _3 to _5 are 60 by 108 in bread_texture.png, imgs[9], so these five do not share one
	 * box. TOOLS_NUM is the last entry using the longer form, at 160 / 10 = 16.
	 */
	public static final int TOOLS_AREA = 0x27d;
	public static final int TOOLS_BAIT_EFF1_1 = 0x27e;
	public static final int TOOLS_BAIT_EFF1_2 = 0x27f;
	public static final int TOOLS_BAIT_EFF1_3 = 0x280;
	public static final int TOOLS_BAIT_EFF1_4 = 0x281;
	public static final int TOOLS_BAIT_EFF1_5 = 0x282;
	public static final int TOOLS_BG = 0x283;
	public static final int TOOLS_BOMB = 0x284;
	public static final int TOOLS_LIGHT_BOMB_1 = 0x285;
	public static final int TOOLS_LIGHT_BOMB_2 = 0x286;
	public static final int TOOLS_LIGHT_BOMB_3 = 0x287;
	public static final int TOOLS_LIGHT_BOMB_4 = 0x288;
	public static final int TOOLS_LIGHT_BOMB_5 = 0x289;
	public static final int TOOLS_LIGHT_BOMB_ACT_1 = 0x28a;
	public static final int TOOLS_LIGHT_BOMB_ACT_2 = 0x28b;
	public static final int TOOLS_LIGHT_BOMB_ACT_3 = 0x28c;
	public static final int TOOLS_NUM = 0x28d;
	/**
	 * TOOL_BOMB, TOOL_COINREGEN, TOOL_FISHING_BAIT and TOOL_SHOCK, 633 to 636, are four full 261
	 * by 52 regions stacked in one column of shop_2.png. They sit at y = 221, 167, 114 and 61, so
	 * their atlas rows move up the image as the ids rise.
	 */
	public static final int TOOL_BOMB = 0x279;
	public static final int TOOL_COINREGEN = 0x27a;
	public static final int TOOL_FISHING_BAIT = 0x27b;
	public static final int TOOL_SHOCK = 0x27c;
	/**
	 * TURNTABLE_1, 654, is a 330 by 330 box in bonus_shark_2.png, and TURNTABLE_2, 655, is a full
	 * 284 by 284 region of bonus_shark_1.png.
	 */
	public static final int TURNTABLE_1 = 0x28e;
	public static final int TURNTABLE_2 = 0x28f;
	
	/**
	 * UI_BG, 656, is the 800 by 64 strip at (2, 1) of ui.png, matching the 800-pixel width of
	 * COVER and DIARY_BG. WAVE_1 to WAVE_6, 657 to 662, are 78 by 240 columns of s_texture.png,
	 * imgs[31]. All six have an eighth value of 240, the full box height.
	 */
	public static final int UI_BG = 0x290;
	public static final int WAVE_1 = 0x291;
	public static final int WAVE_2 = 0x292;
	public static final int WAVE_3 = 0x293;
	public static final int WAVE_4 = 0x294;
	public static final int WAVE_5 = 0x295;
	public static final int WAVE_6 = 0x296;
	/**
	 * XF_M01 to XF_T06, 663 to 680, use a 320 by 240 box in xf_fish.png, imgs[42]. They are the
	 * only regions read from that image.
	 */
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
	/**
	 * XIAOCHOUYU_M01 to T06, 681 to 698, are the largest boxes in smallfishes.png, at 280 by 210.
	 * Several have first values of -96 with fifth values of 97, so for XIAOCHOUYU_M04, -96 + 97 =
	 * 1.
	 */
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
	 * YAOYU_1M01 to YAOYU_1T06, 699 to 716, and YAOYU_M01 to YAOYU_T06, 717 to 734, fill the last
	 * 36 slots, all with 350 by 262 boxes in yaoyu.png. The two runs differ inside the box.
	 * YAOYU_1 frames have eighth values of only 9 to 26 at sixth values between 122 and 131. YAOYU
	 * frames are 78 to 84 wide and 87 to 130 tall at a fifth value of 140.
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
	 * 0x2df is 735, one past YAOYU_T06 = 0x2de = 734, so this constant counts the texture slots
	 * rather than naming one. Valid texture ids run from 0 to 734.
	 */
	public static final int MAX_TEXTURE = 0x2df;
	/**
	 * Written as the decimal 44 rather than as $IMGS_800_480_YAOYU + 1. It is passed to the
	 * superclass constructor, while prepareLoading and images() repeat the same number as
	 * literals.
	 */
	public static final int MAX_IMAGES = 44;

	

	/**
	 * Passes the resources and MAX_IMAGES, 44, to GLTextures and does nothing else. No OpenGLImage
	 * or texture object is created here; in this class they are created only in prepareLoading.
	 */
	public FishTextures(Resources resources) {
		super(resources, MAX_IMAGES);



	}

	
	/**
	 * Builds the 44 OpenGLImage descriptors first, then the 735 regions that refer to them by
	 * array index, and passes both arrays to init. Each call builds fresh arrays and objects,
	 * since this class keeps no fields to reuse between calls.
	 */
	public void prepareLoading() {
		// Sized with the literal 44 rather than MAX_IMAGES, and agrees with it, with images() and
		// with the count given to super. Slot n here is the image named by the $IMGS_ constant of
		// value n.
		OpenGLImage[] imgs = new OpenGLImage[44];
		// Each OpenGLImage gets an asset path and two float sizes. Every size in this list is a
		// power of two (64, 128, 256, 512 or 1024), even where the regions inside are not, as with
		// the 800 by 480 COVER region in the 1024 by 512 coverbg.jpg. The first three paths are
		// under imgs/ and the rest under imgs_800_480/, matching the $IMGS_ and $IMGS_800_480_
		// prefixes.
		imgs[0] = new OpenGLImage("imgs/icons.png", 256.0f, 128.0f);
		imgs[1] = new OpenGLImage("imgs/tip_pic.png", 256.0f, 256.0f);
		imgs[2] = new OpenGLImage("imgs/ui.png", 1024.0f, 256.0f);
		// anchor_dest.png is shared by several unrelated ids: ANCHOR, the B_ buttons other than
		// the two free-coins ones, DUST_1 to DUST_5, and LOGO.
		imgs[3] = new OpenGLImage("imgs_800_480/anchor_dest.png", 1024.0f, 512.0f);
		imgs[4] = new OpenGLImage("imgs_800_480/beauty_fishes.png", 1024.0f, 512.0f);
		imgs[5] = new OpenGLImage("imgs_800_480/bomb.png", 1024.0f, 512.0f);
		imgs[6] = new OpenGLImage("imgs_800_480/bomb_1.png", 1024.0f, 512.0f);
		imgs[7] = new OpenGLImage("imgs_800_480/bonus_shark_1.png", 1024.0f, 512.0f);
		imgs[8] = new OpenGLImage("imgs_800_480/bonus_shark_2.png", 512.0f, 512.0f);
		imgs[9] = new OpenGLImage("imgs_800_480/bread_texture.png", 512.0f, 256.0f);
		imgs[10] = new OpenGLImage("imgs_800_480/bread_texture1.png", 512.0f, 256.0f);
		imgs[11] = new OpenGLImage("imgs_800_480/cover_paopao.png", 256.0f, 1024.0f);
		// coverbg.jpg, coverlight.jpg and diarybg.jpg, at imgs[12], imgs[13] and imgs[16], are the
		// only JPEG files; the other 41 are PNG. Their only regions are COVER, COVER_LIGHT1,
		// COVER_LIGHT2 and DIARY_BG.
		imgs[12] = new OpenGLImage("imgs_800_480/coverbg.jpg", 1024.0f, 512.0f);
		imgs[13] = new OpenGLImage("imgs_800_480/coverlight.jpg", 1024.0f, 512.0f);
		imgs[14] = new OpenGLImage("imgs_800_480/description.png", 512.0f, 512.0f);
		imgs[15] = new OpenGLImage("imgs_800_480/diary_all.png", 512.0f, 512.0f);
		imgs[16] = new OpenGLImage("imgs_800_480/diarybg.jpg", 1024.0f, 512.0f);
		imgs[17] = new OpenGLImage("imgs_800_480/free_coins.png", 512.0f, 256.0f);
		imgs[18] = new OpenGLImage("imgs_800_480/game_tip.png", 512.0f, 512.0f);
		imgs[19] = new OpenGLImage("imgs_800_480/gun.png", 512.0f, 512.0f);
		imgs[20] = new OpenGLImage("imgs_800_480/laser_eff1.png", 1024.0f, 512.0f);
		imgs[21] = new OpenGLImage("imgs_800_480/laser_eff2.png", 512.0f, 512.0f);
		imgs[22] = new OpenGLImage("imgs_800_480/laser_eff3.png", 1024.0f, 512.0f);
		// laser_light.png and laser_light_hl.png are 256 by 64, the same size as rate_button.png.
		// Each backs exactly one plain Texture, slots 353 and 354.
		imgs[23] = new OpenGLImage("imgs_800_480/laser_light.png", 256.0f, 64.0f);
		imgs[24] = new OpenGLImage("imgs_800_480/laser_light_hl.png", 256.0f, 64.0f);
		imgs[25] = new OpenGLImage("imgs_800_480/ld_light.png", 1024.0f, 512.0f);
		imgs[26] = new OpenGLImage("imgs_800_480/lt_rt.png", 1024.0f, 512.0f);
		imgs[27] = new OpenGLImage("imgs_800_480/m_rd.png", 1024.0f, 512.0f);
		imgs[28] = new OpenGLImage("imgs_800_480/notice_nocoins.png", 512.0f, 256.0f);
		imgs[29] = new OpenGLImage("imgs_800_480/pause_all.png", 512.0f, 512.0f);
		imgs[30] = new OpenGLImage("imgs_800_480/rate_button.png", 256.0f, 64.0f);
		imgs[31] = new OpenGLImage("imgs_800_480/s_texture.png", 512.0f, 256.0f);
		imgs[32] = new OpenGLImage("imgs_800_480/share_all.png", 512.0f, 256.0f);
		imgs[33] = new OpenGLImage("imgs_800_480/shark1.png", 1024.0f, 512.0f);
		imgs[34] = new OpenGLImage("imgs_800_480/shark2.png", 1024.0f, 512.0f);
		imgs[35] = new OpenGLImage("imgs_800_480/shop_1.png", 1024.0f, 512.0f);
		imgs[36] = new OpenGLImage("imgs_800_480/shop_2.png", 512.0f, 512.0f);
		imgs[37] = new OpenGLImage("imgs_800_480/sm_bonus.png", 1024.0f, 512.0f);
		imgs[38] = new OpenGLImage("imgs_800_480/smallfishes.png", 512.0f, 512.0f);
		imgs[39] = new OpenGLImage("imgs_800_480/star.png", 64.0f, 64.0f);
		imgs[40] = new OpenGLImage("imgs_800_480/task.png", 1024.0f, 256.0f);
		imgs[41] = new OpenGLImage("imgs_800_480/wuzei.png", 1024.0f, 512.0f);
		imgs[42] = new OpenGLImage("imgs_800_480/xf_fish.png", 1024.0f, 512.0f);
		imgs[43] = new OpenGLImage("imgs_800_480/yaoyu.png", 512.0f, 512.0f);
		
		// The literal 735 matches MAX_TEXTURE, textures() and YAOYU_T06 + 1. Slots are assigned in
		// ascending order from 0 to 734, and each slot index is the value of one texture constant:
		// textures[122] is COVER and textures[656] is UI_BG.
		Texture[] textures = new Texture[735];
		// Each PlistTexture call passes an atlas image and then eight floats. Within the frame
		// runs noted at the constants, the third and fourth values repeat for every frame while
		// the other six change. In this entry, AD_FREE, the fifth to eighth values fit within the
		// 48 by 48 box: 0 + 47 = 47 across and 1 + 46 = 47 down. Adding the fifth value to the
		// first and the sixth to the second gives 776 and 367, inside shop_1.png's 1024 by 512.
		textures[0] = new PlistTexture(imgs[35], 776f, 366f, 48f, 48f, 0f, 1f, 47f, 46f);
		textures[1] = new PlistTexture(imgs[36], 421f, -2f, 67f, 67f, 1f, 3f, 66f, 64f);
		textures[2] = new PlistTexture(imgs[3], 594f, 0f, 208f, 336f, 1f, 1f, 205f, 333f);
		textures[3] = new PlistTexture(imgs[33], 695f, 375f, 227f, 170f, 47f, 43f, 144f, 82f);
		// ANKANG_M02 is at y = -45 in shark1.png, so the second value can be negative. Adding the
		// sixth value, 46, gives 1, back inside the image, and 1 + 83 = 84 is still within its 512
		// rows. Many entries below follow the same arithmetic, such as SHARE_UI_02 at -252 and
		// -130. For these entries a negative position alone does not put the region outside its
		// atlas.
		textures[4] = new PlistTexture(imgs[33], 698f, -45f, 227f, 170f, 45f, 46f, 143f, 83f);
		textures[5] = new PlistTexture(imgs[33], 699f, 42f, 227f, 170f, 44f, 43f, 143f, 82f);
		textures[6] = new PlistTexture(imgs[33], 552f, 49f, 227f, 170f, 43f, 36f, 146f, 83f);
		textures[7] = new PlistTexture(imgs[33], 551f, -29f, 227f, 170f, 44f, 30f, 147f, 83f);
		textures[8] = new PlistTexture(imgs[33], 547f, 143f, 227f, 170f, 48f, 26f, 145f, 83f);
		textures[9] = new PlistTexture(imgs[33], 549f, 317f, 227f, 170f, 46f, 20f, 145f, 82f);
		textures[10] = new PlistTexture(imgs[33], 697f, 238f, 227f, 170f, 46f, 13f, 141f, 82f);
		textures[11] = new PlistTexture(imgs[33], 698f, 322f, 227f, 170f, 45f, 12f, 140f, 83f);
		textures[12] = new PlistTexture(imgs[33], 551f, 236f, 227f, 170f, 44f, 17f, 145f, 83f);
		textures[13] = new PlistTexture(imgs[33], 549f, 394f, 227f, 170f, 45f, 26f, 147f, 82f);
		textures[14] = new PlistTexture(imgs[33], 693f, 132f, 227f, 170f, 50f, 36f, 143f, 82f);
		textures[15] = new PlistTexture(imgs[33], 838f, 368f, 227f, 170f, 49f, 50f, 135f, 83f);
		textures[16] = new PlistTexture(imgs[33], 840f, -36f, 227f, 170f, 47f, 37f, 134f, 83f);
		textures[17] = new PlistTexture(imgs[33], 821f, 237f, 227f, 170f, 66f, 14f, 125f, 83f);
		textures[18] = new PlistTexture(imgs[33], 832f, 158f, 227f, 170f, 55f, 10f, 130f, 82f);
		textures[19] = new PlistTexture(imgs[33], 843f, 74f, 227f, 170f, 44f, 11f, 132f, 82f);
		textures[20] = new PlistTexture(imgs[33], 820f, 287f, 227f, 170f, 67f, 48f, 124f, 82f);
		textures[21] = new PlistTexture(imgs[3], 737f, 334f, 110f, 110f, 2f, 1f, 108f, 108f);
		textures[22] = new PlistTexture(imgs[36], 27f, 8f, 217f, 43f, 0f, 1f, 217f, 42f);
		textures[23] = new PlistTexture(imgs[30], 1f, 0f, 217f, 43f, 0f, 1f, 217f, 42f);
		textures[24] = new PlistTexture(imgs[3], 848f, 335f, 50f, 50f, 1f, 0f, 49f, 49f);
		textures[25] = new PlistTexture(imgs[3], 800f, 100f, 77f, 77f, 1f, 0f, 76f, 75f);
		textures[26] = new PlistTexture(imgs[3], 800f, 176f, 70f, 70f, 1f, 0f, 69f, 69f);
		textures[27] = new PlistTexture(imgs[3], 800f, 246f, 70f, 70f, 1f, 0f, 69f, 69f);
		textures[28] = new PlistTexture(imgs[3], 594f, 335f, 145f, 145f, 1f, 0f, 143f, 144f);
		textures[29] = new PlistTexture(imgs[3], 499f, 370f, 95f, 95f, 2f, 2f, 91f, 91f);
		textures[30] = new PlistTexture(imgs[9], 441f, 107f, 64f, 64f, 6f, 0f, 56f, 62f);
		textures[31] = new PlistTexture(imgs[4], 781f, 330f, 350f, 262f, 83f, 109f, 157f, 41f);
		textures[32] = new PlistTexture(imgs[4], 597f, 347f, 350f, 262f, 110f, 93f, 133f, 59f);
		textures[33] = new PlistTexture(imgs[4], 638f, -33f, 350f, 262f, 89f, 95f, 154f, 59f);
		textures[34] = new PlistTexture(imgs[4], 781f, -33f, 350f, 262f, 101f, 91f, 140f, 64f);
		textures[35] = new PlistTexture(imgs[4], 5f, -78f, 350f, 262f, 127f, 79f, 114f, 74f);
		textures[36] = new PlistTexture(imgs[4], -112f, -75f, 350f, 262f, 115f, 76f, 128f, 74f);
		textures[37] = new PlistTexture(imgs[4], 171f, 198f, 350f, 262f, 97f, 100f, 147f, 51f);
		textures[38] = new PlistTexture(imgs[4], 323f, 352f, 350f, 262f, 86f, 104f, 151f, 49f);
		textures[39] = new PlistTexture(imgs[4], 493f, 88f, 350f, 262f, 85f, 98f, 153f, 55f);
		textures[40] = new PlistTexture(imgs[4], 784f, 140f, 350f, 262f, 91f, 94f, 147f, 61f);
		textures[41] = new PlistTexture(imgs[4], 279f, -92f, 350f, 262f, 101f, 93f, 138f, 64f);
		textures[42] = new PlistTexture(imgs[4], 181f, 30f, 350f, 262f, 98f, 101f, 142f, 58f);
		textures[43] = new PlistTexture(imgs[4], 337f, 84f, 350f, 262f, 97f, 106f, 143f, 54f);
		textures[44] = new PlistTexture(imgs[4], -60f, 85f, 350f, 262f, 87f, 106f, 153f, 56f);
		textures[45] = new PlistTexture(imgs[4], 485f, -42f, 350f, 262f, 84f, 107f, 157f, 56f);
		textures[46] = new PlistTexture(imgs[4], 782f, 16f, 350f, 262f, 84f, 107f, 158f, 56f);
		textures[47] = new PlistTexture(imgs[4], 333f, 21f, 350f, 262f, 89f, 107f, 153f, 57f);
		textures[48] = new PlistTexture(imgs[4], 325f, -38f, 350f, 262f, 93f, 104f, 150f, 60f);
		textures[49] = new PlistTexture(imgs[4], 37f, 27f, 350f, 262f, 98f, 104f, 143f, 59f);
		textures[50] = new PlistTexture(imgs[4], 517f, 135f, 350f, 262f, 95f, 107f, 144f, 53f);
		textures[51] = new PlistTexture(imgs[4], 468f, 349f, 350f, 262f, 94f, 110f, 143f, 46f);
		textures[52] = new PlistTexture(imgs[4], 59f, 348f, 350f, 262f, 93f, 109f, 144f, 44f);
		textures[53] = new PlistTexture(imgs[4], 317f, 246f, 350f, 262f, 92f, 107f, 145f, 46f);
		textures[54] = new PlistTexture(imgs[4], 777f, 76f, 350f, 262f, 84f, 107f, 160f, 50f);
		textures[55] = new PlistTexture(imgs[4], 622f, 199f, 350f, 262f, 78f, 98f, 166f, 51f);
		textures[56] = new PlistTexture(imgs[4], -87f, 304f, 350f, 262f, 88f, 104f, 156f, 48f);
		textures[57] = new PlistTexture(imgs[4], 453f, 188f, 350f, 262f, 80f, 111f, 164f, 42f);
		textures[58] = new PlistTexture(imgs[4], 620f, 15f, 350f, 262f, 94f, 107f, 150f, 60f);
		textures[59] = new PlistTexture(imgs[4], 173f, -38f, 350f, 262f, 101f, 106f, 142f, 61f);
		textures[60] = new PlistTexture(imgs[4], 250f, 140f, 350f, 262f, 94f, 106f, 147f, 49f);
		textures[61] = new PlistTexture(imgs[4], 614f, 234f, 350f, 262f, 86f, 115f, 157f, 43f);
		textures[62] = new PlistTexture(imgs[4], -84f, 242f, 350f, 262f, 85f, 115f, 159f, 50f);
		textures[63] = new PlistTexture(imgs[4], 778f, 182f, 350f, 262f, 90f, 114f, 154f, 55f);
		textures[64] = new PlistTexture(imgs[4], 775f, -112f, 350f, 262f, 99f, 114f, 145f, 54f);
		textures[65] = new PlistTexture(imgs[4], 613f, 281f, 350f, 262f, 94f, 114f, 150f, 43f);
		textures[66] = new PlistTexture(imgs[4], 772f, 284f, 350f, 262f, 89f, 114f, 155f, 39f);
		textures[67] = new PlistTexture(imgs[4], 775f, 244f, 350f, 262f, 85f, 108f, 159f, 45f);
		textures[68] = new PlistTexture(imgs[4], 29f, -22f, 350f, 262f, 87f, 98f, 157f, 54f);
		textures[69] = new PlistTexture(imgs[4], 454f, 260f, 350f, 262f, 101f, 85f, 143f, 67f);
		textures[70] = new PlistTexture(imgs[4], 135f, -85f, 350f, 262f, 112f, 86f, 132f, 66f);
		textures[71] = new PlistTexture(imgs[4], 469f, 32f, 350f, 262f, 107f, 90f, 137f, 61f);
		textures[72] = new PlistTexture(imgs[4], 79f, 96f, 350f, 262f, 102f, 95f, 142f, 56f);
		textures[73] = new PlistTexture(imgs[4], 21f, 204f, 350f, 262f, 98f, 99f, 146f, 52f);
		textures[74] = new PlistTexture(imgs[4], 184f, 303f, 350f, 262f, 95f, 103f, 149f, 47f);
		textures[75] = new PlistTexture(imgs[4], -92f, 350f, 350f, 262f, 93f, 107f, 150f, 44f);
		textures[76] = new PlistTexture(imgs[4], 461f, 302f, 350f, 262f, 92f, 112f, 151f, 42f);
		textures[77] = new PlistTexture(imgs[6], 3f, 303f, 114f, 206f, 0f, 72f, 114f, 134f);
		textures[78] = new PlistTexture(imgs[6], 414f, -49f, 114f, 206f, 0f, 53f, 114f, 153f);
		textures[79] = new PlistTexture(imgs[6], 544f, 187f, 114f, 206f, 0f, 35f, 114f, 171f);
		textures[80] = new PlistTexture(imgs[6], 428f, 205f, 114f, 206f, 0f, 17f, 114f, 189f);
		textures[81] = new PlistTexture(imgs[6], 531f, 3f, 114f, 206f, 0f, 0f, 114f, 206f);
		textures[82] = new PlistTexture(imgs[6], -18f, -16f, 412f, 412f, 18f, 17f, 365f, 370f);
		textures[83] = new PlistTexture(imgs[5], -14f, -11f, 412f, 412f, 15f, 12f, 380f, 385f);
		textures[84] = new PlistTexture(imgs[6], 620f, -49f, 412f, 412f, 56f, 57f, 304f, 306f);
		textures[85] = new PlistTexture(imgs[5], 654f, -7f, 412f, 412f, 45f, 8f, 317f, 377f);
		textures[86] = new PlistTexture(imgs[5], 324f, 0f, 412f, 412f, 58f, 1f, 316f, 380f);
		textures[87] = new PlistTexture(imgs[7], 1f, 1f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[88] = new PlistTexture(imgs[7], 1f, 112f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[89] = new PlistTexture(imgs[7], 1f, 223f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[90] = new PlistTexture(imgs[7], 1f, 334f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[91] = new PlistTexture(imgs[7], 319f, 1f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[92] = new PlistTexture(imgs[7], 319f, 112f, 316f, 110f, 0f, 0f, 316f, 110f);
		textures[93] = new PlistTexture(imgs[7], 633f, 60f, 235f, 235f, 8f, 34f, 219f, 200f);
		textures[94] = new PlistTexture(imgs[37], 423f, 0f, 235f, 235f, 7f, 1f, 207f, 201f);
		textures[95] = new PlistTexture(imgs[37], 478f, 416f, 187f, 158f, 17f, 0f, 138f, 68f);
		textures[96] = new PlistTexture(imgs[37], 625f, 351f, 187f, 158f, 13f, 21f, 101f, 55f);
		textures[97] = new PlistTexture(imgs[37], 627f, 407f, 187f, 158f, 11f, 21f, 94f, 56f);
		textures[98] = new PlistTexture(imgs[37], 423f, 202f, 235f, 235f, 7f, 1f, 207f, 209f);
		textures[99] = new PlistTexture(imgs[37], 190f, 444f, 187f, 158f, 1f, 6f, 147f, 59f);
		textures[100] = new PlistTexture(imgs[37], 632f, 241f, 187f, 158f, 6f, 9f, 111f, 121f);
		textures[101] = new PlistTexture(imgs[37], 633f, -24f, 187f, 158f, 5f, 25f, 135f, 69f);
		// BULLETS passes two extra integers, 1 and 3, after the eight floats. In each of the
		// twelve calls using this longer form, the second integer divides the third value evenly
		// and the first divides the fourth: here 117 / 3 = 39 and 62 / 1 = 62. The others are
		// COINS_NUMBER, the two DIARY_NO ids, FREECOINS_NUM, the five NUMBER ids, SHELL_GAINS_NO
		// and TOOLS_NUM.
		textures[102] = new PlistTexture(imgs[19], 292f, 268f, 117f, 62f, 6f, 0f, 111f, 60f, 1, 3);
		textures[103] = new PlistTexture(imgs[35], 2f, 463f, 199f, 49f, 0f, 2f, 199f, 46f);
		textures[104] = new PlistTexture(imgs[35], 203f, 463f, 199f, 49f, 0f, 2f, 199f, 46f);
		textures[105] = new PlistTexture(imgs[35], 404f, 463f, 199f, 49f, 0f, 2f, 199f, 46f);
		textures[106] = new PlistTexture(imgs[35], 186f, 424f, 193f, 42f, 3f, 3f, 185f, 37f);
		textures[107] = new PlistTexture(imgs[35], 373f, 423f, 193f, 42f, 3f, 3f, 185f, 37f);
		textures[108] = new PlistTexture(imgs[35], -1f, 424f, 193f, 42f, 3f, 3f, 185f, 37f);
		textures[109] = new PlistTexture(imgs[36], 108f, 272f, 58f, 54f, 8f, 4f, 45f, 46f);
		textures[110] = new PlistTexture(imgs[36], -6f, 323f, 58f, 54f, 8f, 6f, 38f, 43f);
		textures[111] = new PlistTexture(imgs[36], 58f, 274f, 58f, 54f, 3f, 2f, 54f, 52f);
		textures[112] = new PlistTexture(imgs[36], 192f, 278f, 58f, 54f, 2f, 4f, 53f, 46f);
		textures[113] = new PlistTexture(imgs[36], 42f, 328f, 58f, 54f, 0f, 1f, 58f, 53f);
		textures[114] = new PlistTexture(imgs[36], 2f, 275f, 58f, 54f, 0f, 1f, 58f, 52f);
		textures[115] = new PlistTexture(imgs[36], 252f, 279f, 257f, 91f, 0f, 6f, 257f, 84f);
		textures[116] = new PlistTexture(imgs[36], 255f, 362f, 257f, 91f, 3f, 8f, 251f, 79f);
		textures[117] = new PlistTexture(imgs[36], 2f, 1f, 267f, 58f, 0f, 0f, 267f, 58f);
		textures[118] = new PlistTexture(imgs[2], 460f, 63f, 211f, 45f, 10f, 3f, 196f, 42f);
		textures[119] = new PlistTexture(imgs[2], 722f, 68f, 286f, 34f, 2f, 1f, 283f, 32f, 1, 11);
		textures[120] = new PlistTexture(imgs[29], 67f, 306f, 197f, 75f, 0f, 4f, 197f, 71f);
		textures[121] = new PlistTexture(imgs[29], 265f, 306f, 197f, 75f, 0f, 4f, 197f, 71f);
		textures[122] = new PlistTexture(imgs[12], 1f, 1f, 800f, 480f, 0f, 0f, 800f, 480f);
		textures[123] = new PlistTexture(imgs[13], 1f, 1f, 574f, 216f, 0f, 0f, 574f, 216f);
		textures[124] = new PlistTexture(imgs[13], 1f, 219f, 574f, 216f, 0f, 0f, 574f, 216f);
		textures[125] = new PlistTexture(imgs[33], -57f, 208f, 350f, 262f, 58f, 81f, 188f, 96f);
		textures[126] = new PlistTexture(imgs[33], 135f, 283f, 350f, 262f, 60f, 82f, 186f, 95f);
		textures[127] = new PlistTexture(imgs[33], 135f, 104f, 350f, 262f, 60f, 83f, 186f, 95f);
		textures[128] = new PlistTexture(imgs[33], -56f, 109f, 350f, 262f, 57f, 84f, 189f, 95f);
		textures[129] = new PlistTexture(imgs[33], -52f, -84f, 350f, 262f, 53f, 85f, 193f, 95f);
		textures[130] = new PlistTexture(imgs[33], -53f, 11f, 350f, 262f, 54f, 86f, 192f, 95f);
		textures[131] = new PlistTexture(imgs[33], 137f, -85f, 350f, 262f, 58f, 86f, 188f, 95f);
		textures[132] = new PlistTexture(imgs[33], 322f, -1f, 350f, 262f, 62f, 85f, 184f, 96f);
		textures[133] = new PlistTexture(imgs[33], 324f, 286f, 350f, 262f, 60f, 84f, 186f, 96f);
		textures[134] = new PlistTexture(imgs[34], 510f, 331f, 350f, 262f, 58f, 82f, 188f, 96f);
		textures[135] = new PlistTexture(imgs[34], 319f, 332f, 350f, 262f, 57f, 81f, 189f, 96f);
		textures[136] = new PlistTexture(imgs[34], 700f, 333f, 350f, 262f, 58f, 81f, 188f, 95f);
		textures[137] = new PlistTexture(imgs[33], 302f, 191f, 350f, 262f, 82f, 91f, 164f, 87f);
		textures[138] = new PlistTexture(imgs[33], 136f, 9f, 350f, 262f, 59f, 88f, 187f, 89f);
		textures[139] = new PlistTexture(imgs[33], 315f, 108f, 350f, 262f, 69f, 73f, 177f, 100f);
		textures[140] = new PlistTexture(imgs[33], 323f, -91f, 350f, 262f, 61f, 92f, 185f, 82f);
		textures[141] = new PlistTexture(imgs[33], -57f, 294f, 350f, 262f, 58f, 92f, 188f, 86f);
		textures[142] = new PlistTexture(imgs[33], 135f, 191f, 350f, 262f, 60f, 92f, 186f, 81f);
		textures[143] = new PlistTexture(imgs[36], 255f, 70f, 61f, 210f, 10f, 19f, 47f, 183f);
		textures[144] = new PlistTexture(imgs[36], 121f, 334f, 127f, 108f, 0f, 0f, 127f, 108f);
		textures[145] = new PlistTexture(imgs[35], 870f, 371f, 67f, 37f, 0f, 0f, 66f, 37f);
		textures[146] = new PlistTexture(imgs[36], 306f, 173f, 123f, 110f, 14f, 2f, 98f, 107f);
		textures[147] = new PlistTexture(imgs[36], 403f, 169f, 123f, 110f, 16f, 6f, 87f, 97f);
		textures[148] = new PlistTexture(imgs[36], 389f, 67f, 123f, 110f, 8f, 0f, 106f, 107f);
		textures[149] = new PlistTexture(imgs[36], 292f, 64f, 123f, 110f, 22f, 1f, 82f, 109f);
		// Uses the plain Texture constructor, which takes only the image and two sizes; 512 by 512
		// here equals the size given for description.png. Four slots use this form: 150, 353, 354
		// and 599. Every other slot is a PlistTexture.
		textures[150] = new Texture(imgs[14], 512f, 512f);
		textures[151] = new PlistTexture(imgs[15], 263f, 50f, 50f, 42f, 12f, 12f, 23f, 22f);
		textures[152] = new PlistTexture(imgs[15], 263f, 27f, 50f, 42f, 12f, 12f, 23f, 22f);
		textures[153] = new PlistTexture(imgs[15], -10f, 383f, 182f, 57f, 10f, 4f, 163f, 48f);
		textures[154] = new PlistTexture(imgs[15], -10f, 334f, 182f, 57f, 10f, 4f, 163f, 48f);
		textures[155] = new PlistTexture(imgs[15], -6f, -5f, 182f, 342f, 6f, 6f, 175f, 336f);
		textures[156] = new PlistTexture(imgs[16], 1f, 1f, 800f, 480f, 0f, 0f, 800f, 480f);
		textures[157] = new PlistTexture(imgs[15], 162f, 182f, 98f, 57f, 15f, 4f, 83f, 53f);
		textures[158] = new PlistTexture(imgs[15], 177f, 140f, 82f, 46f, 0f, 3f, 81f, 42f);
		textures[159] = new PlistTexture(imgs[15], 153f, 343f, 82f, 52f, 26f, 0f, 56f, 52f);
		textures[160] = new PlistTexture(imgs[15], 243f, 85f, 82f, 54f, 32f, 0f, 44f, 54f);
		textures[161] = new PlistTexture(imgs[15], 173f, 55f, 82f, 46f, 4f, 3f, 76f, 43f);
		textures[162] = new PlistTexture(imgs[15], 150f, 288f, 82f, 54f, 29f, 0f, 53f, 54f);
		textures[163] = new PlistTexture(imgs[15], 247f, 184f, 82f, 44f, 28f, 0f, 50f, 44f);
		textures[164] = new PlistTexture(imgs[15], 178f, 243f, 54f, 44f, 1f, 0f, 52f, 44f);
		textures[165] = new PlistTexture(imgs[15], 345f, 82f, 91f, 48f, 0f, 1f, 91f, 47f);
		textures[166] = new PlistTexture(imgs[15], 258f, 277f, 82f, 52f, 0f, 0f, 80f, 52f);
		textures[167] = new PlistTexture(imgs[15], 325f, 17f, 82f, 44f, 17f, 1f, 62f, 43f);
		textures[168] = new PlistTexture(imgs[15], 177f, 0f, 82f, 57f, 0f, 1f, 73f, 56f);
		textures[169] = new PlistTexture(imgs[15], 5f, 463f, 300f, 42f, 1f, 2f, 298f, 37f, 1, 10);
		textures[170] = new PlistTexture(imgs[15], 254f, 338f, 170f, 23f, 1f, 2f, 168f, 20f, 1, 10);
		textures[171] = new PlistTexture(imgs[15], 274f, -6f, 19f, 23f, 1f, 9f, 11f, 13f);
		textures[172] = new PlistTexture(imgs[15], 274f, -3f, 27f, 42f, 1f, 20f, 19f, 21f);
		textures[173] = new PlistTexture(imgs[15], 362f, 171f, 88f, 56f, 0f, 9f, 80f, 37f);
		textures[174] = new PlistTexture(imgs[3], 309f, 218f, 285f, 152f, 0f, 36f, 285f, 116f);
		textures[175] = new PlistTexture(imgs[3], 1f, 307f, 285f, 152f, 0f, 24f, 285f, 128f);
		textures[176] = new PlistTexture(imgs[3], 1f, 178f, 285f, 152f, 0f, 21f, 285f, 131f);
		textures[177] = new PlistTexture(imgs[3], 309f, 101f, 285f, 152f, 0f, 17f, 285f, 135f);
		textures[178] = new PlistTexture(imgs[3], 309f, -35f, 285f, 152f, 0f, 36f, 285f, 116f);
		textures[179] = new PlistTexture(imgs[22], 558f, 390f, 365f, 128f, 1f, 6f, 355f, 103f);
		textures[180] = new PlistTexture(imgs[20], -2f, 345f, 365f, 128f, 6f, 16f, 344f, 100f);
		textures[181] = new PlistTexture(imgs[20], 376f, 114f, 365f, 128f, 0f, 0f, 352f, 118f);
		textures[182] = new PlistTexture(imgs[20], 599f, 224f, 365f, 128f, 4f, 13f, 348f, 114f);
		textures[183] = new PlistTexture(imgs[22], 5f, 374f, 365f, 128f, 2f, 6f, 363f, 109f);
		textures[184] = new PlistTexture(imgs[21], -2f, -14f, 365f, 128f, 3f, 15f, 357f, 113f);
		textures[185] = new PlistTexture(imgs[21], -2f, 100f, 365f, 128f, 3f, 15f, 352f, 97f);
		textures[186] = new PlistTexture(imgs[2], 237f, 107f, 35f, 35f, 0f, 1f, 35f, 34f);
		textures[187] = new PlistTexture(imgs[2], 275f, 107f, 35f, 35f, 0f, 1f, 35f, 34f);
		textures[188] = new PlistTexture(imgs[21], 152f, 206f, 200f, 192f, 22f, 8f, 170f, 171f);
		textures[189] = new PlistTexture(imgs[21], -20f, 206f, 200f, 192f, 21f, 7f, 172f, 173f);
		textures[190] = new PlistTexture(imgs[22], 712f, 159f, 200f, 192f, 21f, 6f, 172f, 175f);
		textures[191] = new PlistTexture(imgs[22], 366f, -5f, 200f, 192f, 17f, 6f, 176f, 174f);
		textures[192] = new PlistTexture(imgs[22], 539f, 182f, 200f, 192f, 21f, 0f, 172f, 179f);
		textures[193] = new PlistTexture(imgs[22], 361f, 168f, 200f, 192f, 22f, 8f, 175f, 170f);
		textures[194] = new PlistTexture(imgs[22], -8f, -8f, 200f, 192f, 9f, 9f, 191f, 182f);
		textures[195] = new PlistTexture(imgs[22], 192f, -9f, 200f, 192f, 1f, 10f, 189f, 182f);
		textures[196] = new PlistTexture(imgs[22], 715f, -11f, 200f, 192f, 18f, 12f, 172f, 163f);
		textures[197] = new PlistTexture(imgs[22], 542f, 1f, 200f, 192f, 18f, 0f, 172f, 180f);
		textures[198] = new PlistTexture(imgs[22], 181f, 181f, 200f, 192f, 12f, 3f, 184f, 182f);
		textures[199] = new PlistTexture(imgs[22], -10f, 183f, 200f, 192f, 11f, 1f, 189f, 191f);
		textures[200] = new PlistTexture(imgs[21], 313f, 206f, 200f, 192f, 33f, 8f, 148f, 184f);
		textures[201] = new PlistTexture(imgs[22], 365f, 329f, 200f, 192f, 18f, 18f, 173f, 148f);
		textures[202] = new PlistTexture(imgs[7], 881f, 3f, 133f, 221f, 1f, 0f, 132f, 220f);
		textures[203] = new PlistTexture(imgs[18], 0f, 0f, 369f, 250f, 1f, 1f, 367f, 247f);
		// FREECOINS_NUM is the only entry whose first extra integer is not 1. With 2 and 5, its
		// 310 by 170 box divides evenly as 310 / 5 = 62 and 170 / 2 = 85.
		textures[204] = new PlistTexture(imgs[18], 6f, 256f, 310f, 170f, 0f, 1f, 310f, 169f, 2, 5);
		textures[205] = new PlistTexture(imgs[20], -30f, 351f, 415f, 155f, 32f, 114f, 354f, 41f);
		textures[206] = new PlistTexture(imgs[20], 569f, 277f, 415f, 155f, 0f, 83f, 413f, 72f);
		textures[207] = new PlistTexture(imgs[20], -11f, -51f, 415f, 155f, 12f, 52f, 397f, 103f);
		textures[208] = new PlistTexture(imgs[20], -20f, 67f, 415f, 155f, 20f, 38f, 375f, 117f);
		textures[209] = new PlistTexture(imgs[20], -40f, 201f, 415f, 155f, 40f, 22f, 337f, 133f);
		textures[210] = new PlistTexture(imgs[20], 660f, 102f, 415f, 155f, 69f, 12f, 285f, 122f);
		textures[211] = new PlistTexture(imgs[20], 260f, 357f, 415f, 155f, 98f, 5f, 208f, 111f);
		textures[212] = new PlistTexture(imgs[20], 205f, 228f, 415f, 155f, 137f, 5f, 139f, 118f);
		textures[213] = new PlistTexture(imgs[20], 483f, -11f, 415f, 155f, 144f, 12f, 111f, 112f);
		textures[214] = new PlistTexture(imgs[20], 711f, -7f, 415f, 155f, 145f, 7f, 105f, 111f);
		textures[215] = new PlistTexture(imgs[20], 340f, 233f, 415f, 155f, 143f, 0f, 118f, 123f);
		textures[216] = new PlistTexture(imgs[20], 366f, -8f, 415f, 155f, 146f, 9f, 114f, 109f);
		textures[217] = new PlistTexture(imgs[20], 592f, -5f, 415f, 155f, 147f, 6f, 111f, 112f);
		textures[218] = new PlistTexture(imgs[20], 250f, -9f, 415f, 155f, 149f, 10f, 112f, 108f);
		textures[219] = new PlistTexture(imgs[19], 337f, -1f, 168f, 168f, 1f, 2f, 165f, 165f);
		textures[220] = new PlistTexture(imgs[19], 412f, 392f, 93f, 117f, 3f, 27f, 88f, 90f);
		textures[221] = new PlistTexture(imgs[19], 40f, 475f, 93f, 117f, 33f, 0f, 28f, 27f);
		textures[222] = new PlistTexture(imgs[19], 317f, 303f, 93f, 117f, 3f, 27f, 88f, 90f);
		textures[223] = new PlistTexture(imgs[19], 98f, 475f, 93f, 117f, 33f, 0f, 28f, 27f);
		textures[224] = new PlistTexture(imgs[19], 320f, 394f, 93f, 117f, 3f, 27f, 88f, 90f);
		textures[225] = new PlistTexture(imgs[19], 69f, 475f, 93f, 117f, 33f, 0f, 28f, 27f);
		textures[226] = new PlistTexture(imgs[19], 93f, 148f, 96f, 122f, 2f, 28f, 91f, 94f);
		textures[227] = new PlistTexture(imgs[19], -29f, 475f, 96f, 122f, 32f, 0f, 32f, 28f);
		textures[228] = new PlistTexture(imgs[19], -1f, 148f, 97f, 122f, 2f, 28f, 93f, 94f);
		textures[229] = new PlistTexture(imgs[19], 5f, 475f, 97f, 122f, 31f, 0f, 36f, 28f);
		textures[230] = new PlistTexture(imgs[19], 383f, 145f, 97f, 122f, 2f, 31f, 93f, 91f);
		textures[231] = new PlistTexture(imgs[19], 15f, 271f, 97f, 122f, 29f, 0f, 40f, 32f);
		textures[232] = new PlistTexture(imgs[19], 288f, 145f, 97f, 122f, 2f, 31f, 93f, 91f);
		textures[233] = new PlistTexture(imgs[19], -27f, 271f, 97f, 122f, 28f, 0f, 42f, 32f);
		textures[234] = new PlistTexture(imgs[19], 193f, 252f, 100f, 123f, 2f, 33f, 95f, 90f);
		textures[235] = new PlistTexture(imgs[19], 116f, 270f, 100f, 123f, 26f, 0f, 47f, 33f);
		textures[236] = new PlistTexture(imgs[19], 184f, 141f, 108f, 129f, 3f, 35f, 101f, 94f);
		textures[237] = new PlistTexture(imgs[19], 59f, 271f, 108f, 129f, 27f, 0f, 54f, 35f);
		textures[238] = new PlistTexture(imgs[2], 805f, 1f, 106f, 54f, 0f, 0f, 106f, 54f);
		textures[239] = new PlistTexture(imgs[41], -114f, 72f, 326f, 244f, 115f, 110f, 100f, 64f);
		textures[240] = new PlistTexture(imgs[41], 91f, 90f, 326f, 244f, 114f, 102f, 101f, 83f);
		textures[241] = new PlistTexture(imgs[41], 295f, -87f, 326f, 244f, 114f, 88f, 101f, 109f);
		textures[242] = new PlistTexture(imgs[41], 193f, -79f, 326f, 244f, 114f, 80f, 101f, 124f);
		textures[243] = new PlistTexture(imgs[41], 193f, 45f, 326f, 244f, 114f, 81f, 101f, 124f);
		textures[244] = new PlistTexture(imgs[41], 193f, 170f, 326f, 244f, 114f, 81f, 101f, 123f);
		textures[245] = new PlistTexture(imgs[41], 193f, 297f, 326f, 244f, 114f, 78f, 101f, 126f);
		textures[246] = new PlistTexture(imgs[41], 397f, -7f, 326f, 244f, 114f, 69f, 102f, 137f);
		textures[247] = new PlistTexture(imgs[41], 398f, 252f, 326f, 244f, 113f, 68f, 103f, 125f);
		textures[248] = new PlistTexture(imgs[41], 398f, 130f, 326f, 244f, 113f, 70f, 103f, 119f);
		textures[249] = new PlistTexture(imgs[41], 295f, 261f, 326f, 244f, 114f, 73f, 101f, 123f);
		textures[250] = new PlistTexture(imgs[41], 295f, 31f, 326f, 244f, 114f, 80f, 101f, 120f);
		textures[251] = new PlistTexture(imgs[41], 295f, 137f, 326f, 244f, 114f, 95f, 101f, 101f);
		textures[252] = new PlistTexture(imgs[41], 397f, -112f, 326f, 244f, 114f, 113f, 101f, 60f);
		textures[253] = new PlistTexture(imgs[41], -114f, 134f, 326f, 244f, 115f, 113f, 100f, 54f);
		textures[254] = new PlistTexture(imgs[41], -114f, 7f, 326f, 244f, 115f, 110f, 100f, 64f);
		textures[255] = new PlistTexture(imgs[41], 91f, -99f, 326f, 244f, 114f, 100f, 101f, 87f);
		textures[256] = new PlistTexture(imgs[41], 91f, 194f, 326f, 244f, 114f, 82f, 101f, 121f);
		textures[257] = new PlistTexture(imgs[41], -11f, 168f, 326f, 244f, 114f, 68f, 101f, 136f);
		textures[258] = new PlistTexture(imgs[41], 502f, 48f, 326f, 244f, 113f, 68f, 103f, 122f);
		textures[259] = new PlistTexture(imgs[41], 502f, -69f, 326f, 244f, 113f, 70f, 103f, 114f);
		textures[260] = new PlistTexture(imgs[41], 91f, 9f, 326f, 244f, 114f, 80f, 101f, 102f);
		textures[261] = new PlistTexture(imgs[41], -11f, 303f, 326f, 244f, 114f, 70f, 101f, 113f);
		textures[262] = new PlistTexture(imgs[41], -114f, -71f, 326f, 244f, 115f, 72f, 99f, 115f);
		textures[263] = new PlistTexture(imgs[41], -11f, -79f, 326f, 244f, 114f, 80f, 101f, 115f);
		textures[264] = new PlistTexture(imgs[41], -11f, 35f, 326f, 244f, 114f, 82f, 101f, 118f);
		textures[265] = new PlistTexture(imgs[41], -113f, 209f, 326f, 244f, 114f, 93f, 101f, 95f);
		textures[266] = new PlistTexture(imgs[38], 267f, 259f, 157f, 118f, 50f, 49f, 48f, 24f);
		textures[267] = new PlistTexture(imgs[38], 269f, 85f, 157f, 118f, 48f, 50f, 50f, 23f);
		textures[268] = new PlistTexture(imgs[38], 269f, 63f, 157f, 118f, 48f, 50f, 50f, 21f);
		textures[269] = new PlistTexture(imgs[38], 269f, 130f, 157f, 118f, 48f, 50f, 50f, 20f);
		textures[270] = new PlistTexture(imgs[38], 268f, 237f, 157f, 118f, 49f, 49f, 49f, 21f);
		textures[271] = new PlistTexture(imgs[38], 267f, 350f, 157f, 118f, 50f, 49f, 48f, 20f);
		textures[272] = new PlistTexture(imgs[38], 268f, 176f, 157f, 118f, 49f, 49f, 49f, 20f);
		textures[273] = new PlistTexture(imgs[38], 269f, 109f, 157f, 118f, 48f, 50f, 50f, 20f);
		textures[274] = new PlistTexture(imgs[38], 269f, 40f, 157f, 118f, 48f, 50f, 50f, 22f);
		textures[275] = new PlistTexture(imgs[38], 269f, 151f, 157f, 118f, 48f, 50f, 50f, 23f);
		textures[276] = new PlistTexture(imgs[38], 267f, 325f, 157f, 118f, 50f, 49f, 48f, 24f);
		textures[277] = new PlistTexture(imgs[38], 266f, 371f, 157f, 118f, 51f, 49f, 47f, 25f);
		textures[278] = new PlistTexture(imgs[38], 315f, 42f, 157f, 118f, 53f, 36f, 44f, 42f);
		textures[279] = new PlistTexture(imgs[38], 267f, 297f, 157f, 118f, 50f, 36f, 48f, 40f);
		textures[280] = new PlistTexture(imgs[38], 312f, 85f, 157f, 118f, 56f, 36f, 43f, 37f);
		textures[281] = new PlistTexture(imgs[38], 266f, 410f, 157f, 118f, 51f, 36f, 47f, 42f);
		textures[282] = new PlistTexture(imgs[38], 314f, 123f, 157f, 118f, 54f, 36f, 43f, 40f);
		textures[283] = new PlistTexture(imgs[38], 310f, 164f, 157f, 118f, 58f, 36f, 39f, 37f);
		textures[284] = new PlistTexture(imgs[34], 612f, 31f, 350f, 262f, 54f, 82f, 203f, 98f);
		textures[285] = new PlistTexture(imgs[34], 526f, 230f, 350f, 262f, 69f, 83f, 188f, 98f);
		textures[286] = new PlistTexture(imgs[34], 408f, 30f, 350f, 262f, 69f, 83f, 188f, 99f);
		textures[287] = new PlistTexture(imgs[34], -64f, 228f, 350f, 262f, 65f, 85f, 192f, 98f);
		textures[288] = new PlistTexture(imgs[34], 337f, 228f, 350f, 262f, 61f, 85f, 196f, 98f);
		textures[289] = new PlistTexture(imgs[34], 140f, 227f, 350f, 262f, 54f, 86f, 203f, 98f);
		textures[290] = new PlistTexture(imgs[34], 723f, 227f, 350f, 262f, 61f, 86f, 196f, 97f);
		textures[291] = new PlistTexture(imgs[34], 723f, 129f, 350f, 262f, 66f, 85f, 191f, 98f);
		textures[292] = new PlistTexture(imgs[34], 531f, 130f, 350f, 262f, 70f, 84f, 187f, 98f);
		textures[293] = new PlistTexture(imgs[34], 343f, 131f, 350f, 262f, 63f, 83f, 194f, 98f);
		textures[294] = new PlistTexture(imgs[34], 148f, 132f, 350f, 262f, 57f, 82f, 200f, 98f);
		textures[295] = new PlistTexture(imgs[34], -53f, 132f, 350f, 262f, 54f, 82f, 203f, 98f);
		textures[296] = new PlistTexture(imgs[34], 219f, 23f, 350f, 262f, 88f, 90f, 169f, 100f);
		textures[297] = new PlistTexture(imgs[34], -70f, 322f, 350f, 262f, 71f, 90f, 186f, 86f);
		textures[298] = new PlistTexture(imgs[34], -119f, -62f, 350f, 262f, 120f, 63f, 137f, 111f);
		textures[299] = new PlistTexture(imgs[34], 117f, 317f, 350f, 262f, 71f, 95f, 186f, 77f);
		textures[300] = new PlistTexture(imgs[34], -87f, 23f, 350f, 262f, 88f, 90f, 169f, 100f);
		textures[301] = new PlistTexture(imgs[34], 698f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[302] = new PlistTexture(imgs[34], 562f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[303] = new PlistTexture(imgs[34], 50f, 25f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[304] = new PlistTexture(imgs[34], 290f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[305] = new PlistTexture(imgs[34], 426f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[306] = new PlistTexture(imgs[34], 154f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[307] = new PlistTexture(imgs[34], 18f, -87f, 350f, 262f, 121f, 88f, 135f, 100f);
		textures[308] = new PlistTexture(imgs[0], 121f, 64f, 58f, 58f, 0f, 11f, 58f, 36f);
		textures[309] = new PlistTexture(imgs[2], 169f, 96f, 58f, 58f, 0f, 11f, 58f, 36f);
		textures[310] = new PlistTexture(imgs[0], 190f, 67f, 58f, 58f, 0f, 0f, 58f, 58f);
		textures[311] = new PlistTexture(imgs[0], 1f, 63f, 58f, 58f, 0f, 11f, 58f, 36f);
		textures[312] = new PlistTexture(imgs[0], 61f, 64f, 58f, 58f, 0f, 11f, 58f, 36f);
		textures[313] = new PlistTexture(imgs[0], 189f, 4f, 58f, 58f, 0f, 0f, 58f, 58f);
		textures[314] = new PlistTexture(imgs[38], -63f, 287f, 182f, 136f, 64f, 59f, 66f, 26f);
		textures[315] = new PlistTexture(imgs[38], -60f, 133f, 182f, 136f, 61f, 59f, 69f, 21f);
		textures[316] = new PlistTexture(imgs[38], -58f, -37f, 182f, 136f, 59f, 60f, 71f, 19f);
		textures[317] = new PlistTexture(imgs[38], -59f, 56f, 182f, 136f, 60f, 59f, 70f, 20f);
		textures[318] = new PlistTexture(imgs[38], -62f, 266f, 182f, 136f, 63f, 53f, 67f, 26f);
		textures[319] = new PlistTexture(imgs[38], 7f, 112f, 182f, 136f, 66f, 52f, 64f, 26f);
		textures[320] = new PlistTexture(imgs[38], -64f, 321f, 182f, 136f, 65f, 52f, 65f, 26f);
		textures[321] = new PlistTexture(imgs[38], -62f, 241f, 182f, 136f, 63f, 55f, 67f, 22f);
		textures[322] = new PlistTexture(imgs[38], -59f, -13f, 182f, 136f, 60f, 56f, 70f, 21f);
		textures[323] = new PlistTexture(imgs[38], -58f, -55f, 182f, 136f, 59f, 56f, 71f, 21f);
		textures[324] = new PlistTexture(imgs[38], -61f, 211f, 182f, 136f, 62f, 57f, 68f, 27f);
		textures[325] = new PlistTexture(imgs[38], 7f, 77f, 182f, 136f, 66f, 58f, 64f, 28f);
		textures[326] = new PlistTexture(imgs[38], 68f, 223f, 182f, 136f, 71f, 32f, 59f, 61f);
		textures[327] = new PlistTexture(imgs[38], -60f, 178f, 182f, 136f, 61f, 36f, 68f, 53f);
		textures[328] = new PlistTexture(imgs[38], 131f, 258f, 182f, 136f, 70f, 32f, 57f, 58f);
		textures[329] = new PlistTexture(imgs[38], 7f, 185f, 182f, 136f, 66f, 37f, 63f, 58f);
		textures[330] = new PlistTexture(imgs[38], -60f, 98f, 182f, 136f, 61f, 38f, 69f, 55f);
		textures[331] = new PlistTexture(imgs[38], 68f, 158f, 182f, 136f, 71f, 32f, 59f, 64f);
		textures[332] = new PlistTexture(imgs[38], 83f, 281f, 199f, 149f, 56f, 63f, 59f, 27f);
		textures[333] = new PlistTexture(imgs[38], 19f, 382f, 199f, 149f, 54f, 64f, 61f, 27f);
		textures[334] = new PlistTexture(imgs[38], 85f, -40f, 199f, 149f, 54f, 65f, 61f, 26f);
		textures[335] = new PlistTexture(imgs[38], 85f, -64f, 199f, 149f, 54f, 65f, 61f, 23f);
		textures[336] = new PlistTexture(imgs[38], 84f, 77f, 199f, 149f, 55f, 63f, 60f, 23f);
		textures[337] = new PlistTexture(imgs[38], 144f, 61f, 199f, 149f, 57f, 58f, 58f, 29f);
		textures[338] = new PlistTexture(imgs[38], 84f, 101f, 199f, 149f, 55f, 63f, 60f, 25f);
		textures[339] = new PlistTexture(imgs[38], 85f, 27f, 199f, 149f, 54f, 65f, 61f, 23f);
		textures[340] = new PlistTexture(imgs[38], 85f, 51f, 199f, 149f, 54f, 65f, 61f, 23f);
		textures[341] = new PlistTexture(imgs[38], 19f, 409f, 199f, 149f, 54f, 65f, 61f, 24f);
		textures[342] = new PlistTexture(imgs[38], 83f, 253f, 199f, 149f, 56f, 64f, 59f, 26f);
		textures[343] = new PlistTexture(imgs[38], 144f, -24f, 199f, 149f, 57f, 64f, 58f, 28f);
		textures[344] = new PlistTexture(imgs[38], 201f, 91f, 199f, 149f, 59f, 46f, 55f, 53f);
		textures[345] = new PlistTexture(imgs[38], 22f, 9f, 199f, 149f, 51f, 46f, 64f, 50f);
		textures[346] = new PlistTexture(imgs[38], 144f, 356f, 199f, 149f, 57f, 46f, 57f, 49f);
		textures[347] = new PlistTexture(imgs[38], 143f, 303f, 199f, 149f, 58f, 46f, 57f, 52f);
		textures[348] = new PlistTexture(imgs[38], -43f, 19f, 199f, 149f, 44f, 46f, 70f, 49f);
		textures[349] = new PlistTexture(imgs[38], 254f, -46f, 199f, 149f, 63f, 47f, 50f, 46f);
		textures[350] = new PlistTexture(imgs[19], 0f, 1f, 168f, 174f, 1f, 0f, 167f, 174f);
		textures[351] = new PlistTexture(imgs[19], 169f, 1f, 168f, 174f, 0f, 0f, 168f, 174f);
		textures[352] = new PlistTexture(imgs[19], 408f, 287f, 100f, 133f, 3f, 0f, 93f, 130f);
		// These two plain Textures are given 168 by 64, narrower than the 256 by 64 stated for
		// their images. So the Texture size is set separately here and is not taken from the
		// OpenGLImage size.
		textures[353] = new Texture(imgs[23], 168f, 64f);
		textures[354] = new Texture(imgs[24], 168f, 64f);
		textures[355] = new PlistTexture(imgs[2], 121f, 104f, 64f, 41f, 10f, 3f, 37f, 35f);
		textures[356] = new PlistTexture(imgs[2], 82f, 103f, 64f, 41f, 10f, 3f, 37f, 35f);
		textures[357] = new PlistTexture(imgs[2], 423f, 59f, 52f, 57f, 5f, 7f, 41f, 41f);
		textures[358] = new PlistTexture(imgs[2], 22f, 98f, 52f, 57f, 2f, 4f, 47f, 47f);
		textures[359] = new PlistTexture(imgs[2], 438f, 111f, 184f, 65f, 1f, 0f, 183f, 62f);
		textures[360] = new PlistTexture(imgs[2], 2f, 150f, 423f, 102f, 2f, 2f, 421f, 100f);
		textures[361] = new PlistTexture(imgs[25], 737f, 151f, 32f, 284f, 0f, 0f, 32f, 284f);
		textures[362] = new PlistTexture(imgs[25], 771f, 150f, 96f, 344f, 0f, 0f, 96f, 344f);
		textures[363] = new PlistTexture(imgs[25], 870f, 152f, 151f, 344f, 0f, 0f, 151f, 344f);
		textures[364] = new PlistTexture(imgs[9], 446f, 177f, 64f, 64f, 10f, 0f, 45f, 64f);
		textures[365] = new PlistTexture(imgs[3], 1f, 0f, 307f, 198f, 0f, 1f, 307f, 197f);
		textures[366] = new PlistTexture(imgs[11], 29f, 579f, 33f, 307f, 7f, 255f, 26f, 43f);
		textures[367] = new PlistTexture(imgs[11], -3f, -223f, 33f, 307f, 5f, 224f, 27f, 83f);
		textures[368] = new PlistTexture(imgs[11], -1f, -108f, 33f, 307f, 3f, 193f, 28f, 110f);
		textures[369] = new PlistTexture(imgs[11], -2f, 35f, 33f, 307f, 4f, 161f, 28f, 139f);
		textures[370] = new PlistTexture(imgs[11], -1f, 204f, 33f, 307f, 3f, 132f, 29f, 173f);
		textures[371] = new PlistTexture(imgs[11], 1f, 410f, 33f, 307f, 1f, 100f, 31f, 205f);
		textures[372] = new PlistTexture(imgs[11], 1f, 645f, 33f, 307f, 1f, 71f, 32f, 228f);
		textures[373] = new PlistTexture(imgs[11], 34f, -39f, 33f, 307f, 1f, 40f, 32f, 261f);
		textures[374] = new PlistTexture(imgs[11], 35f, 248f, 33f, 307f, 0f, 15f, 33f, 286f);
		textures[375] = new PlistTexture(imgs[11], 34f, 528f, 33f, 307f, 1f, 22f, 31f, 282f);
		textures[376] = new PlistTexture(imgs[11], 69f, -12f, 33f, 307f, 0f, 13f, 32f, 292f);
		textures[377] = new PlistTexture(imgs[11], 69f, 293f, 33f, 307f, 0f, 1f, 33f, 300f);
		textures[378] = new PlistTexture(imgs[11], 69f, 593f, 33f, 307f, 0f, 2f, 33f, 304f);
		textures[379] = new PlistTexture(imgs[11], 103f, 1f, 33f, 307f, 0f, 0f, 33f, 305f);
		textures[380] = new PlistTexture(imgs[11], 103f, 302f, 33f, 307f, 0f, 5f, 32f, 300f);
		textures[381] = new PlistTexture(imgs[11], 103f, 606f, 33f, 307f, 0f, 2f, 32f, 272f);
		textures[382] = new PlistTexture(imgs[29], -2f, 384f, 197f, 63f, 3f, 0f, 194f, 63f);
		textures[383] = new PlistTexture(imgs[29], 193f, 384f, 197f, 63f, 3f, 0f, 194f, 63f);
		textures[384] = new PlistTexture(imgs[37], 818f, 1f, 204f, 462f, 0f, 0f, 204f, 462f);
		textures[385] = new PlistTexture(imgs[37], 556f, 436f, 131f, 70f, 82f, 49f, 49f, 21f);
		textures[386] = new PlistTexture(imgs[2], 387f, 66f, 40f, 41f, 1f, 0f, 39f, 41f);
		textures[387] = new PlistTexture(imgs[29], 1f, 310f, 65f, 75f, 0f, 0f, 65f, 73f);
		textures[388] = new PlistTexture(imgs[29], 437f, 1f, 65f, 75f, 0f, 0f, 65f, 73f);
		textures[389] = new PlistTexture(imgs[19], 0f, 307f, 168f, 168f, 1f, 2f, 165f, 165f);
		textures[390] = new PlistTexture(imgs[19], 166f, 376f, 136f, 136f, 1f, 1f, 135f, 134f);
		textures[391] = new PlistTexture(imgs[17], 1f, 1f, 405f, 224f, 0f, 0f, 405f, 224f);
		textures[392] = new PlistTexture(imgs[36], 4f, 482f, 200f, 25f, 0f, 0f, 200f, 25f, 1, 10);
		textures[393] = new PlistTexture(imgs[2], 746f, 161f, 160f, 22f, 0f, 0f, 160f, 22f, 1, 10);
		textures[394] = new PlistTexture(imgs[2], 747f, 137f, 140f, 20f, 0f, 1f, 140f, 19f, 1, 10);
		textures[395] = new PlistTexture(imgs[36], 4f, 451f, 200f, 25f, 0f, 0f, 200f, 25f, 1, 10);
		textures[396] = new PlistTexture(imgs[2], 734f, 110f, 180f, 23f, 1f, 0f, 177f, 23f, 1, 10);
		textures[397] = new PlistTexture(imgs[35], 945f, 57f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[398] = new PlistTexture(imgs[35], 945f, 225f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[399] = new PlistTexture(imgs[35], 945f, 449f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[400] = new PlistTexture(imgs[35], 945f, 113f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[401] = new PlistTexture(imgs[35], 945f, 169f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[402] = new PlistTexture(imgs[35], 945f, 1f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[403] = new PlistTexture(imgs[35], 945f, 281f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[404] = new PlistTexture(imgs[35], 945f, 337f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[405] = new PlistTexture(imgs[35], 945f, 393f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[406] = new PlistTexture(imgs[35], 657f, 368f, 77f, 55f, 0f, 0f, 77f, 55f);
		textures[407] = new PlistTexture(imgs[36], 270f, 1f, 83f, 61f, 0f, 0f, 83f, 61f);
		textures[408] = new PlistTexture(imgs[35], 739f, 370f, 31f, 40f, 0f, 0f, 31f, 40f);
		textures[409] = new PlistTexture(imgs[29], -4f, -1f, 444f, 313f, 5f, 2f, 435f, 308f);
		textures[410] = new PlistTexture(imgs[37], 625f, 72f, 122f, 178f, 14f, 1f, 108f, 176f);
		textures[411] = new PlistTexture(imgs[2], 908f, -12f, 116f, 45f, 7f, 26f, 102f, 14f);
		textures[412] = new PlistTexture(imgs[2], -1f, 56f, 116f, 45f, 3f, 10f, 109f, 35f);
		textures[413] = new PlistTexture(imgs[8], 317f, 409f, 194f, 36f, 0f, 0f, 194f, 36f);
		textures[414] = new PlistTexture(imgs[11], 87f, 604f, 32f, 281f, 16f, 277f, 3f, 2f);
		textures[415] = new PlistTexture(imgs[11], 88f, 673f, 32f, 281f, 15f, 211f, 16f, 61f);
		textures[416] = new PlistTexture(imgs[11], 125f, -143f, 32f, 281f, 12f, 144f, 17f, 131f);
		textures[417] = new PlistTexture(imgs[11], 133f, 51f, 32f, 281f, 4f, 82f, 26f, 197f);
		textures[418] = new PlistTexture(imgs[11], 133f, 311f, 32f, 281f, 4f, 20f, 24f, 253f);
		textures[419] = new PlistTexture(imgs[11], 135f, 583f, 32f, 281f, 2f, 2f, 26f, 268f);
		textures[420] = new PlistTexture(imgs[11], 163f, -78f, 32f, 281f, 1f, 79f, 27f, 191f);
		textures[421] = new PlistTexture(imgs[11], 162f, 177f, 32f, 281f, 2f, 16f, 27f, 265f);
		textures[422] = new PlistTexture(imgs[11], 163f, 453f, 32f, 281f, 1f, 6f, 27f, 232f);
		textures[423] = new PlistTexture(imgs[11], 164f, 685f, 32f, 281f, 0f, 7f, 26f, 165f);
		textures[424] = new PlistTexture(imgs[11], 162f, 832f, 32f, 281f, 2f, 26f, 14f, 49f);
		textures[425] = new PlistTexture(imgs[11], 154f, 903f, 32f, 281f, 10f, 5f, 4f, 4f);
		textures[426] = new PlistTexture(imgs[25], 141f, 444f, 229f, 156f, 177f, 32f, 45f, 25f);
		textures[427] = new PlistTexture(imgs[25], -11f, 444f, 229f, 156f, 164f, 29f, 55f, 35f);
		textures[428] = new PlistTexture(imgs[25], -1f, 393f, 229f, 156f, 150f, 11f, 65f, 62f);
		textures[429] = new PlistTexture(imgs[25], 249f, 359f, 229f, 156f, 133f, 9f, 93f, 73f);
		textures[430] = new PlistTexture(imgs[25], 503f, 263f, 229f, 156f, 115f, 10f, 110f, 84f);
		textures[431] = new PlistTexture(imgs[25], 403f, 260f, 229f, 156f, 114f, 12f, 99f, 87f);
		textures[432] = new PlistTexture(imgs[25], 289f, 255f, 229f, 156f, 92f, 17f, 135f, 95f);
		textures[433] = new PlistTexture(imgs[25], 503f, 137f, 229f, 156f, 65f, 5f, 150f, 124f);
		textures[434] = new PlistTexture(imgs[25], -48f, -6f, 229f, 156f, 49f, 7f, 177f, 141f);
		textures[435] = new PlistTexture(imgs[25], -30f, 135f, 229f, 156f, 31f, 8f, 190f, 136f);
		textures[436] = new PlistTexture(imgs[25], 798f, -9f, 229f, 156f, 16f, 10f, 202f, 136f);
		textures[437] = new PlistTexture(imgs[25], 501f, 346f, 229f, 156f, 21f, 15f, 200f, 129f);
		textures[438] = new PlistTexture(imgs[25], -13f, 270f, 229f, 156f, 14f, 10f, 211f, 123f);
		textures[439] = new PlistTexture(imgs[25], 178f, -3f, 229f, 156f, 1f, 4f, 216f, 140f);
		textures[440] = new PlistTexture(imgs[25], 396f, -9f, 229f, 156f, 0f, 10f, 211f, 139f);
		textures[441] = new PlistTexture(imgs[25], 164f, 132f, 229f, 156f, 29f, 11f, 186f, 127f);
		textures[442] = new PlistTexture(imgs[25], 608f, -18f, 229f, 156f, 0f, 19f, 205f, 137f);
		textures[443] = new PlistTexture(imgs[25], 373f, 115f, 229f, 156f, 7f, 27f, 186f, 129f);
		textures[444] = new PlistTexture(imgs[25], 200f, 235f, 229f, 156f, 13f, 37f, 167f, 100f);
		textures[445] = new PlistTexture(imgs[25], 213f, 325f, 229f, 156f, 2f, 48f, 163f, 83f);
		textures[446] = new PlistTexture(imgs[25], 1f, 335f, 229f, 156f, 0f, 69f, 147f, 82f);
		textures[447] = new PlistTexture(imgs[25], 334f, 352f, 229f, 156f, 49f, 91f, 76f, 65f);
		textures[448] = new PlistTexture(imgs[25], -12f, 375f, 229f, 156f, 13f, 112f, 85f, 24f);
		textures[449] = new PlistTexture(imgs[25], 251f, 336f, 229f, 156f, 46f, 140f, 18f, 16f);
		textures[450] = new PlistTexture(imgs[26], 761f, 278f, 155f, 136f, 110f, 89f, 38f, 31f);
		textures[451] = new PlistTexture(imgs[26], 779f, 124f, 155f, 136f, 92f, 80f, 61f, 51f);
		textures[452] = new PlistTexture(imgs[26], 799f, 79f, 155f, 136f, 72f, 70f, 66f, 54f);
		textures[453] = new PlistTexture(imgs[26], 707f, 227f, 155f, 136f, 49f, 59f, 95f, 69f);
		textures[454] = new PlistTexture(imgs[26], 716f, -51f, 155f, 136f, 40f, 52f, 114f, 75f);
		textures[455] = new PlistTexture(imgs[26], 313f, 378f, 155f, 136f, 8f, 35f, 146f, 89f);
		textures[456] = new PlistTexture(imgs[26], 319f, 85f, 155f, 136f, 2f, 17f, 148f, 113f);
		textures[457] = new PlistTexture(imgs[26], 471f, 174f, 155f, 136f, 0f, 30f, 143f, 102f);
		textures[458] = new PlistTexture(imgs[26], 166f, 224f, 155f, 136f, 0f, 44f, 150f, 84f);
		textures[459] = new PlistTexture(imgs[26], 321f, -26f, 155f, 136f, 0f, 27f, 149f, 100f);
		textures[460] = new PlistTexture(imgs[26], 471f, -23f, 155f, 136f, 0f, 24f, 144f, 99f);
		textures[461] = new PlistTexture(imgs[26], 471f, 377f, 155f, 136f, 0f, 33f, 142f, 92f);
		textures[462] = new PlistTexture(imgs[26], 318f, 187f, 155f, 136f, 3f, 29f, 147f, 99f);
		textures[463] = new PlistTexture(imgs[26], 616f, 85f, 155f, 136f, 0f, 12f, 137f, 120f);
		textures[464] = new PlistTexture(imgs[26], 471f, 73f, 155f, 136f, 0f, 28f, 144f, 102f);
		textures[465] = new PlistTexture(imgs[26], 163f, 331f, 155f, 136f, 3f, 22f, 149f, 105f);
		textures[466] = new PlistTexture(imgs[26], 616f, 198f, 155f, 136f, 0f, 20f, 135f, 99f);
		textures[467] = new PlistTexture(imgs[26], 616f, 379f, 155f, 136f, 0f, 17f, 116f, 93f);
		textures[468] = new PlistTexture(imgs[26], 756f, 346f, 155f, 136f, 0f, 10f, 95f, 89f);
		textures[469] = new PlistTexture(imgs[26], 871f, 61f, 155f, 136f, 0f, 52f, 70f, 35f);
		textures[470] = new PlistTexture(imgs[26], 871f, 395f, 155f, 136f, 0f, 51f, 11f, 21f);
		textures[471] = new PlistTexture(imgs[27], 36f, -22f, 104f, 203f, 42f, 159f, 23f, 42f);
		textures[472] = new PlistTexture(imgs[27], 77f, -16f, 104f, 203f, 27f, 154f, 41f, 46f);
		textures[473] = new PlistTexture(imgs[27], 562f, 194f, 104f, 203f, 26f, 148f, 45f, 51f);
		textures[474] = new PlistTexture(imgs[27], 509f, 198f, 104f, 203f, 20f, 142f, 54f, 56f);
		textures[475] = new PlistTexture(imgs[27], 805f, 53f, 104f, 203f, 19f, 134f, 59f, 63f);
		textures[476] = new PlistTexture(imgs[27], 670f, 315f, 104f, 203f, 19f, 128f, 61f, 68f);
		textures[477] = new PlistTexture(imgs[27], 938f, -5f, 104f, 203f, 19f, 121f, 64f, 75f);
		textures[478] = new PlistTexture(imgs[27], 132f, -109f, 104f, 203f, 17f, 112f, 69f, 82f);
		textures[479] = new PlistTexture(imgs[27], 343f, 21f, 104f, 203f, 16f, 101f, 74f, 99f);
		textures[480] = new PlistTexture(imgs[27], -14f, 311f, 104f, 203f, 15f, 111f, 59f, 89f);
		textures[481] = new PlistTexture(imgs[27], 421f, 24f, 104f, 203f, 14f, 99f, 62f, 101f);
		textures[482] = new PlistTexture(imgs[27], 943f, -84f, 104f, 203f, 14f, 85f, 65f, 114f);
		textures[483] = new PlistTexture(imgs[27], 66f, -64f, 104f, 203f, 13f, 66f, 69f, 132f);
		textures[484] = new PlistTexture(imgs[27], 874f, -44f, 104f, 203f, 11f, 45f, 71f, 150f);
		textures[485] = new PlistTexture(imgs[27], 797f, -10f, 104f, 203f, 13f, 11f, 74f, 185f);
		textures[486] = new PlistTexture(imgs[27], 713f, 64f, 104f, 203f, 11f, 29f, 84f, 171f);
		textures[487] = new PlistTexture(imgs[27], 928f, 310f, 104f, 203f, 9f, 90f, 84f, 109f);
		textures[488] = new PlistTexture(imgs[27], 354f, 153f, 104f, 203f, 7f, 73f, 92f, 125f);
		textures[489] = new PlistTexture(imgs[27], 96f, 313f, 104f, 203f, 6f, 119f, 94f, 78f);
		textures[490] = new PlistTexture(imgs[27], -1f, -108f, 104f, 203f, 4f, 109f, 74f, 86f);
		textures[491] = new PlistTexture(imgs[27], 2f, -25f, 104f, 203f, 1f, 113f, 74f, 80f);
		textures[492] = new PlistTexture(imgs[27], 872f, 52f, 104f, 203f, 17f, 102f, 55f, 88f);
		textures[493] = new PlistTexture(imgs[27], 944f, 105f, 104f, 203f, 16f, 89f, 59f, 96f);
		textures[494] = new PlistTexture(imgs[27], 943f, 219f, 104f, 203f, 16f, 73f, 62f, 106f);
		textures[495] = new PlistTexture(imgs[27], 442f, 173f, 104f, 203f, 14f, 52f, 67f, 119f);
		textures[496] = new PlistTexture(imgs[27], 147f, 124f, 237f, 129f, 3f, 31f, 30f, 28f);
		textures[497] = new PlistTexture(imgs[27], 52f, 442f, 237f, 129f, 10f, 15f, 38f, 53f);
		textures[498] = new PlistTexture(imgs[27], 143f, 74f, 237f, 129f, 6f, 13f, 55f, 65f);
		textures[499] = new PlistTexture(imgs[27], 657f, 326f, 237f, 129f, 3f, 10f, 74f, 80f);
		textures[500] = new PlistTexture(imgs[27], 714f, -13f, 237f, 129f, 7f, 14f, 88f, 89f);
		textures[501] = new PlistTexture(imgs[27], 492f, 102f, 237f, 129f, 7f, 20f, 106f, 92f);
		textures[502] = new PlistTexture(imgs[27], 554f, -5f, 237f, 129f, 8f, 6f, 127f, 119f);
		textures[503] = new PlistTexture(imgs[27], 401f, -8f, 237f, 129f, 8f, 9f, 152f, 120f);
		textures[504] = new PlistTexture(imgs[27], 194f, 380f, 237f, 129f, 8f, 10f, 131f, 119f);
		textures[505] = new PlistTexture(imgs[27], 195f, 226f, 237f, 129f, 6f, 14f, 159f, 115f);
		textures[506] = new PlistTexture(imgs[27], 212f, -10f, 237f, 129f, 10f, 11f, 186f, 117f);
		textures[507] = new PlistTexture(imgs[27], 733f, 261f, 237f, 129f, 3f, 5f, 220f, 124f);
		textures[508] = new PlistTexture(imgs[27], -7f, 176f, 237f, 129f, 8f, 12f, 199f, 117f);
		textures[509] = new PlistTexture(imgs[27], 192f, 109f, 237f, 129f, 13f, 10f, 150f, 119f);
		textures[510] = new PlistTexture(imgs[27], 335f, 381f, 237f, 129f, 1f, 11f, 191f, 118f);
		textures[511] = new PlistTexture(imgs[27], 530f, 206f, 237f, 129f, 6f, 9f, 177f, 120f);
		textures[512] = new PlistTexture(imgs[27], -17f, 291f, 237f, 129f, 18f, 15f, 195f, 114f);
		textures[513] = new PlistTexture(imgs[27], 722f, 381f, 237f, 129f, 31f, 21f, 180f, 108f);
		textures[514] = new PlistTexture(imgs[27], 490f, 389f, 237f, 129f, 44f, 28f, 131f, 94f);
		textures[515] = new PlistTexture(imgs[27], 550f, 83f, 237f, 129f, 57f, 39f, 113f, 90f);
		textures[516] = new PlistTexture(imgs[26], 864f, 327f, 168f, 112f, 7f, 72f, 37f, 34f);
		textures[517] = new PlistTexture(imgs[26], 867f, 255f, 168f, 112f, 4f, 66f, 55f, 45f);
		textures[518] = new PlistTexture(imgs[26], 865f, 1f, 168f, 112f, 6f, 59f, 71f, 52f);
		textures[519] = new PlistTexture(imgs[26], 745f, 394f, 168f, 112f, 11f, 52f, 88f, 54f);
		textures[520] = new PlistTexture(imgs[26], 743f, 33f, 168f, 112f, 13f, 44f, 111f, 66f);
		textures[521] = new PlistTexture(imgs[26], 589f, 285f, 168f, 112f, 27f, 33f, 126f, 77f);
		textures[522] = new PlistTexture(imgs[26], -3f, -26f, 168f, 112f, 4f, 27f, 164f, 81f);
		textures[523] = new PlistTexture(imgs[26], 319f, 300f, 168f, 112f, 2f, 16f, 147f, 96f);
		textures[524] = new PlistTexture(imgs[26], -11f, 376f, 168f, 112f, 12f, 2f, 156f, 109f);
		textures[525] = new PlistTexture(imgs[26], -7f, 168f, 168f, 112f, 8f, 8f, 160f, 100f);
		textures[526] = new PlistTexture(imgs[26], -11f, 269f, 168f, 112f, 12f, 8f, 156f, 100f);
		textures[527] = new PlistTexture(imgs[26], 151f, 75f, 168f, 112f, 15f, 30f, 153f, 74f);
		textures[528] = new PlistTexture(imgs[26], -5f, 65f, 168f, 112f, 6f, 18f, 162f, 92f);
		textures[529] = new PlistTexture(imgs[26], 154f, -3f, 168f, 112f, 12f, 4f, 154f, 103f);
		textures[530] = new PlistTexture(imgs[26], 446f, 299f, 168f, 112f, 25f, 8f, 143f, 102f);
		textures[531] = new PlistTexture(imgs[26], 152f, 158f, 168f, 112f, 14f, 22f, 151f, 87f);
		textures[532] = new PlistTexture(imgs[26], 587f, -8f, 168f, 112f, 29f, 9f, 139f, 95f);
		textures[533] = new PlistTexture(imgs[26], 709f, 122f, 168f, 112f, 47f, 22f, 107f, 76f);
		textures[534] = new PlistTexture(imgs[26], 691f, 194f, 168f, 112f, 65f, 27f, 103f, 64f);
		textures[535] = new PlistTexture(imgs[26], 786f, -26f, 168f, 112f, 85f, 27f, 83f, 58f);
		textures[536] = new PlistTexture(imgs[26], 761f, 242f, 168f, 112f, 110f, 14f, 58f, 64f);
		textures[537] = new PlistTexture(imgs[26], 731f, 378f, 168f, 112f, 140f, 56f, 12f, 11f);
		textures[538] = new PlistTexture(imgs[35], 654f, 1f, 283f, 362f, 0f, 0f, 282f, 362f);
		textures[539] = new PlistTexture(imgs[36], 37f, 386f, 113f, 29f, 3f, 1f, 65f, 21f);
		textures[540] = new PlistTexture(imgs[32], 4f, 155f, 204f, 44f, 0f, 0f, 204f, 44f);
		textures[541] = new PlistTexture(imgs[32], 4f, 200f, 204f, 44f, 0f, 0f, 204f, 44f);
		textures[542] = new PlistTexture(imgs[32], 338f, 6f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[543] = new PlistTexture(imgs[32], 338f, 51f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[544] = new PlistTexture(imgs[32], 243f, -8f, 657f, 424f, 100f, 114f, 132f, 99f);
		textures[545] = new PlistTexture(imgs[32], -252f, -130f, 657f, 424f, 254f, 133f, 332f, 145f);
		textures[546] = new PlistTexture(imgs[32], 179f, 103f, 657f, 424f, 47f, 57f, 39f, 22f);
		textures[547] = new PlistTexture(imgs[32], 129f, 167f, 657f, 424f, 96f, 47f, 211f, 38f);
		textures[548] = new PlistTexture(imgs[32], -96f, 126f, 657f, 424f, 322f, 57f, 70f, 22f);
		textures[549] = new PlistTexture(imgs[8], 339f, 0f, 185f, 408f, 34f, 1f, 138f, 407f);
		textures[550] = new PlistTexture(imgs[2], 112f, 59f, 118f, 45f, 2f, 7f, 112f, 38f);
		textures[551] = new PlistTexture(imgs[2], 491f, 197f, 495f, 57f, 1f, 2f, 489f, 54f, 1, 11);
		textures[552] = new PlistTexture(imgs[2], 624f, 105f, 73f, 73f, 0f, 5f, 73f, 68f);
		textures[553] = new PlistTexture(imgs[37], -14f, -11f, 444f, 415f, 15f, 12f, 428f, 403f);
		textures[554] = new PlistTexture(imgs[2], 315f, 107f, 34f, 34f, 3f, 4f, 29f, 28f);
		textures[555] = new PlistTexture(imgs[2], 353f, 110f, 34f, 34f, 1f, 0f, 31f, 34f);
		textures[556] = new PlistTexture(imgs[35], 746f, 425f, 112f, 27f, 0f, 0f, 112f, 27f);
		textures[557] = new PlistTexture(imgs[36], 169f, 276f, 20f, 25f, 0f, 0f, 20f, 25f);
		textures[558] = new PlistTexture(imgs[35], -4f, 0f, 657f, 424f, 5f, 1f, 652f, 423f);
		textures[559] = new PlistTexture(imgs[38], 195f, 221f, 203f, 152f, 65f, 56f, 54f, 41f);
		textures[560] = new PlistTexture(imgs[38], 194f, 38f, 203f, 152f, 66f, 55f, 55f, 43f);
		textures[561] = new PlistTexture(imgs[38], 193f, 137f, 203f, 152f, 67f, 54f, 55f, 45f);
		textures[562] = new PlistTexture(imgs[38], 134f, 189f, 203f, 152f, 67f, 53f, 57f, 47f);
		textures[563] = new PlistTexture(imgs[38], 71f, 403f, 203f, 152f, 68f, 53f, 58f, 47f);
		textures[564] = new PlistTexture(imgs[38], 133f, 17f, 203f, 152f, 68f, 52f, 58f, 49f);
		textures[565] = new PlistTexture(imgs[38], 132f, 140f, 203f, 152f, 69f, 52f, 57f, 49f);
		textures[566] = new PlistTexture(imgs[38], 193f, -8f, 203f, 152f, 67f, 53f, 56f, 47f);
		textures[567] = new PlistTexture(imgs[38], 193f, 265f, 203f, 152f, 67f, 54f, 53f, 45f);
		textures[568] = new PlistTexture(imgs[38], 194f, 352f, 203f, 152f, 66f, 55f, 52f, 43f);
		textures[569] = new PlistTexture(imgs[38], 195f, 309f, 203f, 152f, 65f, 56f, 53f, 41f);
		textures[570] = new PlistTexture(imgs[38], 196f, 180f, 203f, 152f, 64f, 57f, 54f, 39f);
		textures[571] = new PlistTexture(imgs[38], 249f, -8f, 203f, 152f, 68f, 56f, 50f, 41f);
		textures[572] = new PlistTexture(imgs[38], 194f, -53f, 203f, 152f, 66f, 54f, 56f, 43f);
		textures[573] = new PlistTexture(imgs[38], 136f, 396f, 203f, 152f, 65f, 56f, 56f, 43f);
		textures[574] = new PlistTexture(imgs[38], 79f, 354f, 203f, 152f, 60f, 58f, 59f, 43f);
		textures[575] = new PlistTexture(imgs[38], 143f, 91f, 203f, 152f, 58f, 58f, 58f, 42f);
		textures[576] = new PlistTexture(imgs[38], 297f, -58f, 203f, 152f, 71f, 59f, 45f, 38f);
		textures[577] = new PlistTexture(imgs[4], 407f, 335f, 245f, 183f, 28f, 67f, 115f, 49f);
		textures[578] = new PlistTexture(imgs[4], 262f, 285f, 245f, 183f, 34f, 67f, 111f, 50f);
		textures[579] = new PlistTexture(imgs[4], 260f, 389f, 245f, 183f, 38f, 66f, 109f, 52f);
		textures[580] = new PlistTexture(imgs[4], -38f, 183f, 245f, 183f, 39f, 65f, 108f, 54f);
		textures[581] = new PlistTexture(imgs[4], 379f, 233f, 245f, 183f, 40f, 65f, 107f, 54f);
		textures[582] = new PlistTexture(imgs[4], 286f, 126f, 245f, 183f, 39f, 64f, 108f, 55f);
		textures[583] = new PlistTexture(imgs[4], 76f, 183f, 245f, 183f, 34f, 65f, 111f, 54f);
		textures[584] = new PlistTexture(imgs[4], 615f, -63f, 245f, 183f, 28f, 64f, 116f, 57f);
		textures[585] = new PlistTexture(imgs[4], -25f, 236f, 245f, 183f, 26f, 67f, 117f, 52f);
		textures[586] = new PlistTexture(imgs[4], 468f, 179f, 245f, 183f, 24f, 67f, 119f, 51f);
		textures[587] = new PlistTexture(imgs[4], 200f, 181f, 245f, 183f, 22f, 67f, 121f, 49f);
		textures[588] = new PlistTexture(imgs[4], 134f, 340f, 245f, 183f, 24f, 68f, 119f, 48f);
		textures[589] = new PlistTexture(imgs[4], 129f, 290f, 245f, 183f, 32f, 67f, 111f, 50f);
		textures[590] = new PlistTexture(imgs[4], -33f, 11f, 245f, 183f, 35f, 65f, 112f, 53f);
		textures[591] = new PlistTexture(imgs[4], 724f, -63f, 245f, 183f, 37f, 64f, 110f, 59f);
		textures[592] = new PlistTexture(imgs[4], 498f, -64f, 245f, 183f, 21f, 66f, 123f, 62f);
		textures[593] = new PlistTexture(imgs[4], 718f, 116f, 245f, 183f, 15f, 68f, 126f, 54f);
		textures[594] = new PlistTexture(imgs[4], 734f, 169f, 245f, 183f, 23f, 71f, 117f, 53f);
		textures[595] = new PlistTexture(imgs[7], 733f, 408f, 291f, 104f, 0f, 1f, 290f, 102f);
		textures[596] = new PlistTexture(imgs[7], 733f, 305f, 291f, 104f, 0f, 1f, 290f, 102f);
		textures[597] = new PlistTexture(imgs[7], 637f, 2f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[598] = new PlistTexture(imgs[7], 637f, 47f, 149f, 44f, 0f, 0f, 149f, 44f);
		// STAR, slot 599, is the last plain Texture. star.png is declared 64 by 64 and the texture
		// uses the same 64 by 64. It sits between SPIN_HL at 598 and STOP at 600, both regions of
		// bonus_shark_1.png.
		textures[599] = new Texture(imgs[39], 64f, 64f);
		textures[600] = new PlistTexture(imgs[7], 153f, 446f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[601] = new PlistTexture(imgs[7], 2f, 446f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[602] = new PlistTexture(imgs[8], 163f, 321f, 149f, 44f, 0f, 0f, 149f, 44f);
		textures[603] = new PlistTexture(imgs[36], 353f, 0f, 68f, 64f, 1f, 1f, 67f, 63f);
		textures[604] = new PlistTexture(imgs[0], 84f, 1f, 77f, 72f, 0f, 0f, 77f, 72f);
		textures[605] = new PlistTexture(imgs[35], 607f, 458f, 290f, 49f, 1f, 4f, 288f, 45f);
		textures[606] = new PlistTexture(imgs[36], 224f, 458f, 290f, 49f, 3f, 3f, 284f, 46f);
		textures[607] = new PlistTexture(imgs[40], 551f, 43f, 173f, 50f, 6f, 3f, 164f, 44f);
		textures[608] = new PlistTexture(imgs[40], 551f, -2f, 173f, 50f, 6f, 3f, 164f, 44f);
		textures[609] = new PlistTexture(imgs[40], -4f, -1f, 565f, 256f, 5f, 2f, 555f, 252f);
		textures[610] = new PlistTexture(imgs[40], 886f, 11f, 96f, 96f, 0f, 0f, 96f, 96f);
		textures[611] = new PlistTexture(imgs[0], 1f, 1f, 80f, 71f, 0f, 0f, 80f, 71f);
		textures[612] = new PlistTexture(imgs[40], 556f, 91f, 88f, 56f, 1f, 0f, 86f, 56f);
		textures[613] = new PlistTexture(imgs[40], 556f, 143f, 88f, 56f, 1f, 5f, 86f, 46f);
		textures[614] = new PlistTexture(imgs[40], 806f, 68f, 88f, 56f, 1f, 3f, 53f, 50f);
		textures[615] = new PlistTexture(imgs[40], 806f, 25f, 88f, 56f, 1f, 12f, 59f, 33f);
		textures[616] = new PlistTexture(imgs[40], 721f, -4f, 88f, 56f, 1f, 5f, 84f, 46f);
		textures[617] = new PlistTexture(imgs[40], 721f, 37f, 88f, 56f, 1f, 11f, 78f, 34f);
		textures[618] = new PlistTexture(imgs[40], 721f, 209f, 88f, 56f, 1f, 11f, 64f, 34f);
		textures[619] = new PlistTexture(imgs[40], 555f, 187f, 88f, 56f, 2f, 8f, 86f, 39f);
		textures[620] = new PlistTexture(imgs[40], 805f, 112f, 88f, 56f, 2f, 10f, 41f, 36f);
		textures[621] = new PlistTexture(imgs[40], 721f, 72f, 88f, 56f, 1f, 11f, 74f, 35f);
		textures[622] = new PlistTexture(imgs[40], 806f, -10f, 88f, 56f, 1f, 11f, 59f, 35f);
		textures[623] = new PlistTexture(imgs[40], 721f, 169f, 88f, 56f, 1f, 6f, 68f, 44f);
		textures[624] = new PlistTexture(imgs[40], 720f, 118f, 88f, 56f, 2f, 1f, 71f, 55f);
		textures[625] = new PlistTexture(imgs[40], 809f, 175f, 10f, 10f, 0f, 0f, 10f, 10f);
		textures[626] = new PlistTexture(imgs[5], 16f, 401f, 419f, 95f, 0f, 4f, 419f, 90f);
		textures[627] = new PlistTexture(imgs[37], 0f, 405f, 364f, 39f, 1f, 0f, 362f, 39f);
		textures[628] = new PlistTexture(imgs[1], 162f, 163f, 26f, 27f, 0f, 0f, 26f, 27f);
		textures[629] = new PlistTexture(imgs[1], -2f, -2f, 166f, 166f, 3f, 3f, 159f, 159f);
		textures[630] = new PlistTexture(imgs[1], -26f, 142f, 115f, 106f, 27f, 19f, 83f, 82f);
		textures[631] = new PlistTexture(imgs[28], 0f, 0f, 467f, 250f, 1f, 1f, 464f, 247f);
		textures[632] = new PlistTexture(imgs[1], 155f, -2f, 115f, 106f, 6f, 3f, 26f, 50f);
		textures[633] = new PlistTexture(imgs[36], 1f, 221f, 261f, 52f, 0f, 0f, 261f, 52f);
		textures[634] = new PlistTexture(imgs[36], 1f, 167f, 261f, 52f, 0f, 0f, 261f, 52f);
		textures[635] = new PlistTexture(imgs[36], 1f, 114f, 261f, 52f, 0f, 0f, 261f, 52f);
		textures[636] = new PlistTexture(imgs[36], 1f, 61f, 261f, 52f, 0f, 0f, 261f, 52f);
		textures[637] = new PlistTexture(imgs[6], 368f, 1f, 44f, 225f, 0f, 0f, 44f, 225f);
		textures[638] = new PlistTexture(imgs[9], 231f, 1f, 107f, 107f, 0f, 0f, 107f, 107f);
		textures[639] = new PlistTexture(imgs[9], 174f, 133f, 107f, 107f, 13f, 17f, 91f, 88f);
		textures[640] = new PlistTexture(imgs[9], 0f, 139f, 107f, 107f, 1f, 11f, 103f, 95f);
		textures[641] = new PlistTexture(imgs[9], 338f, -4f, 107f, 107f, 1f, 5f, 104f, 102f);
		textures[642] = new PlistTexture(imgs[9], 123f, 1f, 107f, 107f, 0f, 0f, 107f, 107f);
		textures[643] = new PlistTexture(imgs[10], 210f, 127f, 63f, 63f, 1f, 0f, 61f, 62f);
		textures[644] = new PlistTexture(imgs[9], 375f, 105f, 64f, 64f, 4f, 0f, 60f, 61f);
		textures[645] = new PlistTexture(imgs[10], 162f, -42f, 215f, 215f, 48f, 43f, 126f, 125f);
		textures[646] = new PlistTexture(imgs[10], -1f, -1f, 215f, 215f, 2f, 2f, 208f, 208f);
		textures[647] = new PlistTexture(imgs[9], 1f, 1f, 60f, 108f, 0f, 0f, 60f, 108f);
		textures[648] = new PlistTexture(imgs[9], 62f, 1f, 60f, 108f, 0f, 0f, 60f, 108f);
		textures[649] = new PlistTexture(imgs[9], 444f, 1f, 60f, 108f, 0f, 0f, 60f, 98f);
		textures[650] = new PlistTexture(imgs[9], 364f, 158f, 87f, 95f, 3f, 14f, 84f, 81f);
		textures[651] = new PlistTexture(imgs[9], 104f, 150f, 87f, 95f, 1f, 0f, 81f, 88f);
		textures[652] = new PlistTexture(imgs[9], 280f, 159f, 87f, 95f, 0f, 7f, 86f, 87f);
		textures[653] = new PlistTexture(imgs[10], 277f, 132f, 160f, 20f, 1f, 1f, 159f, 18f, 1, 10);
		textures[654] = new PlistTexture(imgs[8], -9f, -14f, 330f, 330f, 10f, 15f, 311f, 315f);
		textures[655] = new PlistTexture(imgs[7], 319f, 223f, 284f, 284f, 0f, 0f, 284f, 284f);
		textures[656] = new PlistTexture(imgs[2], 2f, 1f, 800f, 64f, 0f, 0f, 800f, 64f);
		textures[657] = new PlistTexture(imgs[31], 290f, 1f, 78f, 240f, 1f, 0f, 77f, 240f);
		textures[658] = new PlistTexture(imgs[31], 212f, 1f, 78f, 240f, 6f, 0f, 72f, 240f);
		textures[659] = new PlistTexture(imgs[31], -6f, 1f, 78f, 240f, 7f, 0f, 71f, 240f);
		textures[660] = new PlistTexture(imgs[31], 368f, 1f, 78f, 240f, 1f, 0f, 77f, 240f);
		textures[661] = new PlistTexture(imgs[31], 139f, 1f, 78f, 240f, 6f, 0f, 72f, 240f);
		textures[662] = new PlistTexture(imgs[31], 66f, 1f, 78f, 240f, 7f, 0f, 71f, 240f);
		textures[663] = new PlistTexture(imgs[42], 332f, -37f, 320f, 240f, 65f, 38f, 195f, 137f);
		textures[664] = new PlistTexture(imgs[42], 136f, -36f, 320f, 240f, 56f, 37f, 204f, 138f);
		textures[665] = new PlistTexture(imgs[42], 544f, -40f, 320f, 240f, 49f, 41f, 211f, 129f);
		textures[666] = new PlistTexture(imgs[42], -46f, 90f, 320f, 240f, 47f, 50f, 212f, 114f);
		textures[667] = new PlistTexture(imgs[42], 497f, 195f, 320f, 240f, 58f, 60f, 201f, 90f);
		textures[668] = new PlistTexture(imgs[42], 709f, 92f, 320f, 240f, 70f, 48f, 190f, 99f);
		textures[669] = new PlistTexture(imgs[42], -70f, 204f, 320f, 240f, 71f, 51f, 189f, 96f);
		textures[670] = new PlistTexture(imgs[42], -63f, 290f, 320f, 240f, 64f, 62f, 196f, 85f);
		textures[671] = new PlistTexture(imgs[42], 281f, 274f, 320f, 240f, 53f, 78f, 207f, 69f);
		textures[672] = new PlistTexture(imgs[42], 294f, 190f, 320f, 240f, 47f, 65f, 213f, 92f);
		textures[673] = new PlistTexture(imgs[42], 748f, -48f, 320f, 240f, 57f, 49f, 203f, 123f);
		textures[674] = new PlistTexture(imgs[42], -69f, -41f, 320f, 240f, 70f, 42f, 190f, 138f);
		textures[675] = new PlistTexture(imgs[42], 77f, 184f, 320f, 240f, 114f, 71f, 149f, 94f);
		textures[676] = new PlistTexture(imgs[42], 148f, 85f, 320f, 240f, 66f, 55f, 193f, 110f);
		textures[677] = new PlistTexture(imgs[42], 626f, 179f, 320f, 240f, 131f, 76f, 127f, 89f);
		textures[678] = new PlistTexture(imgs[42], 516f, 75f, 320f, 240f, 91f, 65f, 171f, 100f);
		textures[679] = new PlistTexture(imgs[42], 340f, 79f, 320f, 240f, 68f, 61f, 198f, 104f);
		textures[680] = new PlistTexture(imgs[42], 68f, 272f, 320f, 240f, 130f, 80f, 135f, 84f);
		textures[681] = new PlistTexture(imgs[38], -27f, 256f, 280f, 210f, 100f, 90f, 62f, 34f);
		textures[682] = new PlistTexture(imgs[38], -26f, 99f, 280f, 210f, 99f, 92f, 63f, 30f);
		textures[683] = new PlistTexture(imgs[38], -24f, -93f, 280f, 210f, 97f, 94f, 65f, 27f);
		textures[684] = new PlistTexture(imgs[38], -96f, 339f, 280f, 210f, 97f, 94f, 65f, 24f);
		textures[685] = new PlistTexture(imgs[38], -25f, -65f, 280f, 210f, 98f, 94f, 64f, 25f);
		textures[686] = new PlistTexture(imgs[38], -27f, 288f, 280f, 210f, 100f, 93f, 62f, 28f);
		textures[687] = new PlistTexture(imgs[38], -26f, 187f, 280f, 210f, 99f, 94f, 63f, 28f);
		textures[688] = new PlistTexture(imgs[38], -25f, 12f, 280f, 210f, 98f, 94f, 64f, 28f);
		textures[689] = new PlistTexture(imgs[38], -96f, 366f, 280f, 210f, 97f, 92f, 65f, 30f);
		textures[690] = new PlistTexture(imgs[38], -96f, 309f, 280f, 210f, 97f, 91f, 65f, 32f);
		textures[691] = new PlistTexture(imgs[38], -26f, 221f, 280f, 210f, 99f, 89f, 63f, 35f);
		textures[692] = new PlistTexture(imgs[38], -28f, 321f, 280f, 210f, 101f, 89f, 61f, 35f);
		textures[693] = new PlistTexture(imgs[38], 205f, 162f, 280f, 210f, 112f, 84f, 49f, 39f);
		textures[694] = new PlistTexture(imgs[38], 150f, 368f, 280f, 210f, 110f, 83f, 51f, 39f);
		textures[695] = new PlistTexture(imgs[38], 98f, -81f, 280f, 210f, 103f, 82f, 58f, 38f);
		textures[696] = new PlistTexture(imgs[38], 39f, -31f, 280f, 210f, 100f, 83f, 61f, 39f);
		textures[697] = new PlistTexture(imgs[38], 37f, 288f, 280f, 210f, 102f, 84f, 59f, 39f);
		textures[698] = new PlistTexture(imgs[38], 251f, -45f, 280f, 210f, 117f, 85f, 45f, 37f);
		textures[699] = new PlistTexture(imgs[43], 60f, 289f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[700] = new PlistTexture(imgs[43], -45f, 289f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[701] = new PlistTexture(imgs[43], 192f, 228f, 350f, 262f, 46f, 126f, 104f, 9f);
		textures[702] = new PlistTexture(imgs[43], 165f, 289f, 350f, 262f, 46f, 126f, 104f, 9f);
		textures[703] = new PlistTexture(imgs[43], 270f, 289f, 350f, 262f, 46f, 126f, 104f, 9f);
		textures[704] = new PlistTexture(imgs[43], 163f, 278f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[705] = new PlistTexture(imgs[43], 159f, 265f, 350f, 262f, 47f, 126f, 103f, 11f);
		textures[706] = new PlistTexture(imgs[43], -46f, 265f, 350f, 262f, 47f, 126f, 103f, 12f);
		textures[707] = new PlistTexture(imgs[43], 358f, 238f, 350f, 262f, 47f, 126f, 103f, 12f);
		textures[708] = new PlistTexture(imgs[43], 58f, 278f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[709] = new PlistTexture(imgs[43], 268f, 278f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[710] = new PlistTexture(imgs[43], 264f, 265f, 350f, 262f, 46f, 126f, 104f, 10f);
		textures[711] = new PlistTexture(imgs[43], -47f, 273f, 350f, 262f, 48f, 131f, 102f, 10f);
		textures[712] = new PlistTexture(imgs[43], 151f, 239f, 350f, 262f, 49f, 125f, 101f, 21f);
		textures[713] = new PlistTexture(imgs[43], -52f, 242f, 350f, 262f, 53f, 122f, 97f, 26f);
		textures[714] = new PlistTexture(imgs[43], 49f, 239f, 350f, 262f, 50f, 125f, 100f, 21f);
		textures[715] = new PlistTexture(imgs[43], 254f, 233f, 350f, 262f, 48f, 131f, 102f, 13f);
		textures[716] = new PlistTexture(imgs[43], 55f, 260f, 350f, 262f, 50f, 131f, 100f, 12f);
		textures[717] = new PlistTexture(imgs[43], -139f, 187f, 350f, 262f, 140f, 64f, 78f, 112f);
		textures[718] = new PlistTexture(imgs[43], 19f, 67f, 350f, 262f, 140f, 65f, 78f, 116f);
		textures[719] = new PlistTexture(imgs[43], 262f, -65f, 350f, 262f, 140f, 66f, 78f, 121f);
		textures[720] = new PlistTexture(imgs[43], -139f, -68f, 350f, 262f, 140f, 69f, 78f, 130f);
		textures[721] = new PlistTexture(imgs[43], 262f, 46f, 350f, 262f, 140f, 86f, 78f, 112f);
		textures[722] = new PlistTexture(imgs[43], 183f, 162f, 350f, 262f, 140f, 89f, 78f, 100f);
		textures[723] = new PlistTexture(imgs[43], 19f, 163f, 350f, 262f, 140f, 88f, 78f, 105f);
		textures[724] = new PlistTexture(imgs[43], -139f, 50f, 350f, 262f, 140f, 82f, 78f, 118f);
		textures[725] = new PlistTexture(imgs[43], -60f, -69f, 350f, 262f, 140f, 70f, 78f, 130f);
		textures[726] = new PlistTexture(imgs[43], 19f, -62f, 350f, 262f, 140f, 63f, 78f, 128f);
		textures[727] = new PlistTexture(imgs[43], -60f, 69f, 350f, 262f, 140f, 63f, 78f, 116f);
		textures[728] = new PlistTexture(imgs[43], -60f, 187f, 350f, 262f, 140f, 64f, 78f, 110f);
		textures[729] = new PlistTexture(imgs[43], 179f, 68f, 350f, 262f, 140f, 64f, 82f, 115f);
		textures[730] = new PlistTexture(imgs[43], 98f, -70f, 350f, 262f, 140f, 71f, 80f, 126f);
		textures[731] = new PlistTexture(imgs[43], 262f, 158f, 350f, 262f, 140f, 93f, 82f, 87f);
		textures[732] = new PlistTexture(imgs[43], 98f, 48f, 350f, 262f, 140f, 84f, 80f, 115f);
		textures[733] = new PlistTexture(imgs[43], 179f, -60f, 350f, 262f, 140f, 61f, 82f, 124f);
		textures[734] = new PlistTexture(imgs[43], 98f, 183f, 350f, 262f, 140f, 68f, 84f, 102f);
		// Runs only after every slot of both arrays has been assigned. imgs has to be filled
		// before textures, because each texture constructor call reads an imgs entry. A slot left
		// unset would stay null in the array passed on.
		init(imgs, textures);
	}

	/**
	 * Returns the literal 44, the same count as MAX_IMAGES and the length of the imgs array; the
	 * three are kept equal.
	 */
	@Override
	public int images() {
		return 44;
	}

	/**
	 * Returns the literal 735, equal to MAX_TEXTURE and to the length of the textures array; valid
	 * texture ids are 0 to 734.
	 */
	@Override
	public int textures() {
		return 735;
	}
}
