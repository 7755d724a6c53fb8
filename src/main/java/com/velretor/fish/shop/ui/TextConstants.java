/*
 * Holds the shop's fixed UI text and font styles. A static initializer fills _values from the
 * branch chosen by the constant LANG, and getText indexes it by numeric id. getStyle likewise
 * indexes a fixed table of twelve styles. createPool registers one asset font under the name
 * "arial", which is the name every style in STYLES refers to.
 */
package com.velretor.fish.shop.ui;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;

import com.velretor.game.font.FontStyle;
import com.velretor.game.font.TextPool;
import com.velretor.game.textures.Texture;

public class TextConstants {

	private static final int LANG_EN = 0;
	private static final int LANG_CN = 1;

	/**
	 * LANG is a compile-time constant, so only one branch of each switch is reached, and changing
	 * it switches all text at once.
	 */
	public static final int LANG = LANG_EN;

	/**
	 * Filled once by the static block when the class is first used.
	 */
	public static String[] _values;

	/**
	 * Indexed by style number; for example, getStyle(8) returns the 20-point entry.
	 */
	private static final FontStyle[] STYLES = {
			new FontStyle("arial", 30, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 22, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 28, Color.WHITE),
			new FontStyle("arial", 25, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 40, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 18, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 19, Color.argb(255, 174, 95, 33)),
			new FontStyle("arial", 19, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 20, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 19, Color.argb(255, 123, 66, 27)),
			new FontStyle("arial", 18, Color.argb(255, 62, 29, 6)),
			new FontStyle("arial", 24, Color.WHITE),
	};

	public static String getChargeCost(float value) {
		String text;
		switch (LANG) {
		case LANG_CN:
			text = String.valueOf(value) + " 积分";
			break;
		case LANG_EN:
		default:
			text = "Miễn phí";
			String price = "$ " + value;
			break;
		}
		return text;
	}

	/**
	 * Formats an integer cost; under the English setting a value of 5 becomes "$ 5".
	 */
	public static String getChargeCostI(int value) {
		String text;
		switch (LANG) {
		case LANG_CN:
			text = String.valueOf(value) + " 积分";
			break;
		case LANG_EN:
		default:
			String price = "$ " + value;
			text = price;
			break;
		}
		return text;
	}

	public static TextPool createPool(Texture texture, AssetManager asset) {
		TextPool tp = new TextPool(texture);
		Typeface font = Typeface.createFromAsset(asset, "fonts/des_font.otf");
		tp.addFont("arial", font);
		return tp;
	}

	/**
	 * There is no bounds check, so a style outside 0..11 throws ArrayIndexOutOfBoundsException.
	 */
	public static FontStyle getStyle(int style) {
		return STYLES[style];
	}

	static {
		// Both arrays hold 38 entries in the same order, so an id means the same message in either
		// language. Entries past 30 carry no index comment; for example, id 31 is the coin-limit
		// heading ToolCoinsPanel shows.
		switch (LANG) {
		case LANG_CN:
			_values = new String[] { "当前金币", // 0
					"当前贝壳", // 1
					"升级", // 2
					"能量:", // 3
					"速度:", // 4
					"最大能量", //5
					"最大速度", // 6
					"花费:", // 7
					"解锁", // 8
					"购买", // 9
					"引爆炸弹来捕获附近的鱼", // 10
					"释放诱饵来把附近的鱼\n聚集起来", // 11
					"使鱼眩晕", // 12
					"当前数目:", // 13
					"您已经完成所有任务, 更多任务敬请期待!", // 14
					"奖励:", // 15
					"捕获 ", // 16
					"使用 ", // 17
					" 金币", // 18
					" 激光", // 19
					"点击屏幕来捕鱼", // 20
					"请注意! 鱼可能从网中逃离, \n同时越难捕捉的鱼带来的收益也越大!", // 21,
					"请点击左右箭头来切换鱼枪", // 22,
					"拖动并且释放炸弹", // 23,
					"当前:", // 24,
					"升级后:", // 25,
					"提升上限", // 26,
					"最大上限", // 27,
					"最大库存", // 28,
					"金币", // 29,
					"贝壳", // 30,
					"金币自动生成金币上限",
					"个炸弹",
					"个诱饵",
					"次电击",
					"个炸弹",
					"个诱饵",
					"次电击"
			};
			break;
		case LANG_EN:
		default:
			_values = new String[] { "Xu có", // 0
					"Sò có", // 1
					"Nâng cấp", // 2
					"Level:", // 3
					"Tốc độ:", // 4
					"Sức mạnh tối đa", // 5
					"Tốc độ tối đa", // 6
					"Tốn:", // 7
					"Mở khóa", // 8
					"Mua", // 9
					"Nổ bom để bắt cá!", // 10
					"Quăng bánh mì dụ cá!", // 11
					"Sốc điện tê liệt cá!", // 12
					"Còn:", // 13
					"Bạn đã hoàn thành tất cả nhiệm vụ!", // 14
					"Thưởng:", // 15
					"Bắt ", // 16
					"Sử dụng ", // 17
					" xu", // 18
					" la ze", // 19
					"Bấm vào màn hình để bắt cá", // 20
					"Cẩn thận cá có thể thoát khỏi lưới. Càng khó bắt thì càng có lợi nhuận cao", // 21
					"Click nút trái/phải để đổi súng", // 22
					"Quăng thả bom", // 23
					"Hiện tại:", // 24
					"Kế tiếp:", // 25
					"Tăng", // 26
					"Hồi xu tối đa", // 27
					"Kho chứa tối đa", // 28
					"Xu", // 29
					"Sò", // 30
					"Tốc độ hồi xu",
					"bom",
					"bánh mì",
					"sốc điện",
					"bom",
					"bánh mì",
					"sốc điện"
			};
			break;
		}
	}

	/**
	 * Valid ids run from 0 to 37; any other id throws.
	 */
	public static String getText(int id) {
		return _values[id];
	}
}
