/*
 * Keeps each day's catch record in a SQLite table keyed by an integer date. save updates or
 * inserts a day's row, and loadToday reads the current day into a fresh Data. lastDay, previousDay
 * and nextDay page through stored days by overwriting and returning one shared _data, so earlier
 * results change under the caller; lastDay sets the starting point for the other two. count maps a
 * caught fish type to its diary index.
 */
package com.velretor.fish.diary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

/**
 * 数据提供
 * 
 */
public class DataProvider extends SQLiteOpenHelper implements DataConstant {
	private static final String DATABASE_NAME = "fishrecord.db";
	private static final int VERSION = 1;
	
	/**
	 * One bound argument reused by every query, which each method fills just before it queries.
	 */
	private static final String[] PARAM = new String[1];
	
	// 当前日期记录
	private Data _data = new Data();
	
	//===================== 存取
	
	public DataProvider(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	public void save(Data today) {
		int year = today._year;
		int month = today._month;
		int day = today._day;
		
		SQLiteDatabase db = getWritableDatabase();
		PARAM[0] = getDateStr(year, month, day);
		// 更新或插入
		Cursor cursor = db.query("record", new String[] { "record"}, 
				"date=?", PARAM, null, null, null);
		// If a row for the date exists, its record text is replaced; otherwise a row is inserted
		// with the integer date key.
		if (cursor.moveToFirst()) {
			// 存在，更新
			cursor.close();
			ContentValues vs = new ContentValues();
			vs.put("record", today.getValues());
			db.update("record", vs, "date=?", PARAM);
		} else {
			// 不存在，插入
			cursor.close();
			ContentValues vs = new ContentValues();
			vs.put("date", getDate(year, month, day));
			vs.put("record", today.getValues());
			db.insert("record", null, vs);
		}
	}
	
	public Data loadToday() {
        long current = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, hence the +1 before lookup and storage, while calendar.set
        // below takes the 0-based value.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 结束时间为次日凌晨
        calendar.clear();
        calendar.set(year, month, day);
        // dayEnd is midnight at the start of the next day, in the default time zone.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long dayEnd = calendar.getTimeInMillis();
        Data today = new Data();
		boolean loaded = loadDay(today, year, month + 1, day);
		// With no stored row, the Data keeps zero counts and gets only today's date.
		if (!loaded) {
			today._year = year;
			today._month = month + 1;
			today._day = day;
		}
		today._dayEnds = dayEnd;
		return today;
	}

	private boolean loadDay(Data data, int year, int month, int day) {
		SQLiteDatabase db = getWritableDatabase();
		PARAM[0] = getDateStr(year, month, day);
		Cursor cursor = db.query("record", new String[] { "record"}, 
				"date=?", PARAM, null, null, null);
		boolean loaded;
		if (cursor.moveToFirst()) {
			loaded = true;
			data.init(cursor.getString(0));
			cursor.close();
		} else {
			cursor.close();
			loaded = false;
		}
		
		return loaded;
	}
	
	private String getDateStr(int year, int month, int day) {
		// Month and day each take two decimal digits below the year, so the numeric order of keys
		// matches calendar order, which the range queries depend on.
		return "" + (year * 10000 + month * 100 + day);
	}
	
	private int getDate(int year, int month, int day) {
		return (year * 10000 + month * 100 + day);
	}
	
	/**
	 * Fish types follow a different order from the diary indices, for example type 2 counts as
	 * INDEX_LANSE and type 3 as INDEX_ANKANG; unlisted types are ignored.
	 */
	public static void count(int[] numbers, int fishtype) {
		switch (fishtype) {
		case 0:
			++numbers[INDEX_XIAOCHOU]; break;
		case 1:
			++numbers[INDEX_LANBAI]; break;
		case 2:
			++numbers[INDEX_LANSE]; break;
		case 3:
			++numbers[INDEX_ANKANG]; break;
		case 4:
			++numbers[INDEX_HUANGSE]; break;
		case 5:
			++numbers[INDEX_HAIGUI]; break;
		case 6:
			++numbers[INDEX_SHUIMU]; break;
		case 7:
			++numbers[INDEX_SHUIMULONG]; break;
		case 8:
			++numbers[INDEX_WUZEI]; break;
		case 9:
			++numbers[INDEX_MEIRENYU]; break;
		case 10:
			++numbers[INDEX_DABAISHA]; break;
		case 11:
			++numbers[INDEX_HUTOUSHA]; break;
		case 12:
			++numbers[INDEX_YAOYU]; break;
		}
	}
	
	public static void count(Data data, int fishtype) {
		count(data._numbers, fishtype);
	}
	
	public Data nextDay() {
		Data data = null;
		int year = _data._year;
		int month = _data._month;
		int day = _data._day;
		
		SQLiteDatabase db = getWritableDatabase();
		PARAM[0] = getDateStr(year, month, day);
		// Finds the nearest stored day after _data's date, since ascending order with limit "0,1"
		// returns one row; with no row it returns null and _data stays as it was.
		Cursor cursor = db.query("record", new String[] { "record" }, 
				"date>?", PARAM, null, null,
				"date asc", "0,1");
		if (cursor.moveToFirst()) {
			_data.init(cursor.getString(0));
			cursor.close();
			data = _data;
		} else {
			cursor.close();
		}
		return data;
	}
	
	public Data previousDay() {
		Data data = null;
		int year = _data._year;
		int month = _data._month;
		int day = _data._day;
		SQLiteDatabase db = getWritableDatabase();
		PARAM[0] = getDateStr(year, month, day);
		// Mirror of nextDay: finds the nearest earlier stored day, or returns null.
		Cursor cursor = db.query("record", new String[] { "record" }, 
				"date<?", PARAM, null, null,
				"date desc", "0,1");
		if (cursor.moveToFirst()) {
			_data.init(cursor.getString(0));
			cursor.close();
			data = _data;
		} else {
			cursor.close();
		}
		return data;
	}
	
	public Data lastDay() {
        long current = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 查找小于今天（包括今天）最大日期
        SQLiteDatabase db = getWritableDatabase();
		PARAM[0] = getDateStr(year, month, day);
		// Finds the newest stored day up to and including today; with none, _data is reset to
		// today with zero counts and a _dayEnds of 0.
		Cursor cursor = db.query("record", new String[] { "record" }, 
				"date<=?", PARAM, null, null,
				"date desc", "0,1");
		Data d;
		if (cursor.moveToFirst()) {
			_data.init(cursor.getString(0));
			cursor.close();
			d = _data;
		} else {
			_data.reset(year, month, day, 0);
			cursor.close();
			d = _data;
		}
		return d;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// date holds the integer from getDate and is indexed for the range queries, and record
		// holds the string from Data.getValues.
		String sql = "create table record(date INTEGER,record text not null);";
		db.execSQL(sql);
		db.execSQL("CREATE INDEX IF NOT EXISTS record_id " +
				"ON record(date);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
