/*
 * Holds one DataDrawable placed at (0, 20) and reuses it for every record, with wrapRecord
 * refilling and returning it.
 */
package com.velretor.fish.diary;

import com.velretor.fish.GameContext;

public class DataRender {
	private DataDrawable _dataDrawable;
	
	public DataRender(GameContext context) {
		_dataDrawable = new DataDrawable(context, 0, 20);
	}
	
	/**
	 * 为记录换肤并返回
	 * @param data
	 */
	public DataDrawable wrapRecord(Data data) {
		// Only type 0 refreshes the counts; any other type gets the drawable with its previous
		// counts.
		switch (data._type) {
		case 0:
			_dataDrawable.fillData(data); break;
		}
		return _dataDrawable;
	}
	
	public void layout(float startx, float starty, float marginx, float marginy) {
		_dataDrawable.layout(startx, starty, marginx, marginy);
	}
}
