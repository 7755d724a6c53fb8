package com.velretor.fish.diary;

/**
 * Positions in Data._numbers, one per fish kind, shared by the diary classes; INDEX_MAX sizes
 * those arrays and bounds every loop over them.
 */
public interface DataConstant {
	// 数据项位置
	public final static int INDEX_XIAOCHOU = 0;			// 小丑鱼
	public final static int INDEX_LANBAI = 1;			// 蓝白鱼
	public final static int INDEX_ANKANG = 2;			// 安康鱼
	public final static int INDEX_HAIGUI = 3;			// 海龟
	public final static int INDEX_DABAISHA = 4;			// 大白鲨
	public final static int INDEX_LANSE = 5;			// 蓝色鱼群
	public final static int INDEX_HUANGSE = 6;			// 黄色鱼群
	public final static int INDEX_YAOYU = 7;			// 鳐鱼
	public final static int INDEX_WUZEI = 8;			// 乌贼
	public final static int INDEX_HUTOUSHA = 9;			// 虎头鲨
	public final static int INDEX_SHUIMU = 10;			// 水母
	public final static int INDEX_SHUIMULONG = 11;		// 水母龙
	public final static int INDEX_MEIRENYU = 12;		// 美人鱼
	
	/**
	 * Must stay one past the highest index, which is 12 here.
	 */
	public final static int INDEX_MAX = 13;
}
