/*
 * One day's catch record: a date plus one count per DataConstant index. getValues turns it into a
 * comma string and init reads that string back, while save writes the counts as 4-byte ints.
 */
package com.velretor.fish.diary;

import com.velretor.game.utils.ByteUtil;

import java.util.Arrays;

/**
 * 记录项、字段
 * 
 */
public class Data {
	public int _year;				// 年份
	public int _month;				// 月份
	public int _day;				// 日期
	public long _dayEnds;			// 当日结束时间
	public int[] _numbers = new int[DataConstant.INDEX_MAX];	// 个数
	public int _type;				// 类型
	
	public Data() {
	}

	public void reset(int year, int month, int day, long dayEnd) {
		_year = year;
		_month = month;
		_day = day;
		_dayEnds = dayEnd;
		
		// Clears the counts and leaves _type as it is.
		Arrays.fill(_numbers, 0);
	}
	
	public String getData() {
		return _year + "/" + _month + "/" + _day;
	}

	public int save(byte[] barr, int start) {
		final int length = _numbers.length;
		for (int i = 0; i < length; ++i) {
			ByteUtil.writeInt(_numbers[i], barr, start);
			start += 4;
		}
		return 0;
	}

	public String getValues() {
		StringBuffer sb = new StringBuffer();
		sb.append(_year+",");
		sb.append(_month + "," + _day);
		final int end = DataConstant.INDEX_MAX;
		for (int i = 0; i < end; ++i) {
			sb.append("," + _numbers[i]);
		}
		return sb.toString();
	}

	/**
	 * Expects year,month,day followed by counts, as getValues writes them; missing counts keep
	 * their old values, extra ones are ignored, and _dayEnds is not touched.
	 */
	public void init(String saved) {
		String[] pieces = saved.split(",");
		_year = Integer.parseInt(pieces[0]);
		_month = Integer.parseInt(pieces[1]);
		_day = Integer.parseInt(pieces[2]);
		final int end = Math.min(DataConstant.INDEX_MAX, pieces.length - 3);
		for (int i = 0; i < end; ++i) {
			_numbers[i] = Integer.parseInt(pieces[3 + i]);
		}
	}
}
