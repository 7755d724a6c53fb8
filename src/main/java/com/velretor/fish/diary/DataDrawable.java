/*
 * Lays out and draws the diary page, with one Record cell per fish index, each with its own icon
 * frame and one of two RecordCellFormat styles. The constructor builds and lays out all cells, and
 * layout can move them later. fillData copies a Data's counts into the cells, and drawComponent
 * draws them.
 */
package com.velretor.fish.diary;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

/**
 * 记录绘制容器
 * 
 */
public class DataDrawable extends CombineDrawable 
	implements DataConstant {
	
	private RecordCellFormat _normalformat;
	private RecordCellFormat _seamedianformat;
	
	private Record[] _allcells;
	private float _startx;
	private float _starty;
	
	public DataDrawable(GameContext context, float startx, float starty) {
		_startx = startx; _starty = starty;
		// 鱼类
		float offsety = 4.0f;
		_normalformat = new RecordCellFormat(context.createFrame(171), offsety);
		// The second format uses 1.8 times the offset, 7.2 against 4.0, and only the
		// INDEX_MEIRENYU cell uses it.
		_seamedianformat = new RecordCellFormat(context.createFrame(172), offsety * 1.8f);
		
		final int ns = 170;
		final int nb = 169;
		_allcells = new Record[INDEX_MAX];
		_allcells[INDEX_XIAOCHOU] = new Record(context, 167, ns, _normalformat);
		_allcells[INDEX_LANBAI] = new Record(context, 162, ns, _normalformat);
		Frame icon = context.createFrame(157);
		// The INDEX_ANKANG icon is narrowed by 20, and getFishIcon does the same, so the two must
		// change together.
		icon.setWidth(icon.getWidth() - 20);
		_allcells[INDEX_ANKANG] = new Record(context, icon, ns, _normalformat);
		_allcells[INDEX_HAIGUI] = new Record(context, 159, ns, _normalformat);
		_allcells[INDEX_DABAISHA] = new Record(context, 158, ns, _normalformat);
		_allcells[INDEX_LANSE] = new Record(context, 163, ns, _normalformat);
		_allcells[INDEX_HUANGSE] = new Record(context, 160, ns, _normalformat);
		_allcells[INDEX_YAOYU] = new Record(context, 168, ns, _normalformat);
		_allcells[INDEX_WUZEI] = new Record(context, 166, ns, _normalformat);
		_allcells[INDEX_HUTOUSHA] = new Record(context, 161, ns, _normalformat);
		_allcells[INDEX_SHUIMU] = new Record(context, 164, ns, _normalformat);
		_allcells[INDEX_SHUIMULONG] = new Record(context, 165, ns, _normalformat);
		_allcells[INDEX_MEIRENYU] = new Record(context, 173, nb, _seamedianformat);
		
		// Column spacing of 230 and row spacing of 30 from the start point given to the
		// constructor.
		layout(230, 30);
	}
	
	public void layout(float startx, float starty, float marginx, float marginy) {
		_startx = startx;
		_starty = starty;
		layout(marginx, marginy);
	}
	
	/**
	 * Returns the same frame the matching cell uses, or null for a type outside 0 to INDEX_MAX -
	 * 1.
	 */
	public static Frame getFishIcon(GameContext context, int fishtype) {
		// 鱼类
		Frame icon = null;
		switch (fishtype) {
		case INDEX_XIAOCHOU:
			icon = context.createFrame(167); break;
		case INDEX_LANBAI:
			icon = context.createFrame(162); break;
		case INDEX_ANKANG: {
			icon = context.createFrame(157);
			icon.setWidth(icon.getWidth() - 20); }
			break;
		case INDEX_HAIGUI:
			icon = context.createFrame(159); break;
		case INDEX_DABAISHA:
			icon = context.createFrame(158); break;
		case INDEX_LANSE:
			icon = context.createFrame(163); break;
		case INDEX_HUANGSE:
			icon = context.createFrame(160); break;
		case INDEX_YAOYU:
			icon = context.createFrame(168); break;
		case INDEX_WUZEI:
			icon = context.createFrame(166); break;
		case INDEX_HUTOUSHA:
			icon = context.createFrame(161); break;
		case INDEX_SHUIMU:
			icon = context.createFrame(164); break;
		case INDEX_SHUIMULONG:
			icon = context.createFrame(165); break;
		case INDEX_MEIRENYU:
			icon = context.createFrame(173); break;
		}
		return icon;
	}
	
	private void layout(float marginx, float marginy) {
		int index = 0;
		float x = _startx;
		float y = _starty;
		// Columns of five cells are stacked downward from _starty: 13 cells fill columns of 5, 5
		// and 3, and the break at INDEX_MAX ends the last column early.
		for (int i = 0; i < 3; ++i) {
			y = _starty;
			for (int k = 0; k < 5; ++k) {
				Record r = _allcells[index];
				// Each cell sits below the previous one by its own height plus marginy, so cells
				// of different heights do not overlap.
				y -= r.getHeight() + marginy;
				r.setPosition(x, y);
				if (++index == INDEX_MAX)
					break;
			}
			x += marginx;
		}
	}

	@Override
	protected void drawComponent(GL10 gl) {
		for (int i = 0; i < INDEX_MAX; ++i) {
			_allcells[i].drawing(gl);
		}
	}

	/**
	 * data._numbers must hold at least INDEX_MAX counts, in the same index order as the cells.
	 */
	public void fillData(Data data) {
		for (int i = 0; i < INDEX_MAX; ++i) {
			_allcells[i].setNumber(data._numbers[i]);
		}
	}
}
