/*
 * Describes one gun: its base net width, speed and power, and its speed and power upgrade levels,
 * which index the multiplier and cost tables of its GunParams. Speed and power are the base value
 * times the table entry for the current level. Cost lookups return the entry for the next level,
 * or -1 at the top. The public fields _config and _des must be set before any lookup or text
 * method runs. The availability flag and both levels persist in binary form or as JSON.
 */
package com.velretor.store;

import com.velretor.fish.archive.ISerializable;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class GunConfig implements ISerializable{
	
	public static final int MAX_POWER = 20;
	public static final int MAX_SPEED = 10;

	public GunParams _config;
	public GunDescription _des;
	public float _netwidth;
	
	public float _initspeed;
	public float _initpower;
	
	public int _powerL = 0;
	public int _speedL = 0;
	
	public boolean _visiable;
	public boolean _avaiable;

	public int _id;
	
	public GunConfig(float netwidth, float speed, float power){
		_netwidth = netwidth;
		_initspeed = speed;
		_initpower = power;
		_visiable = true;
	}
	
	public static float getRealSpeed(GunConfig gun){
		return 0;
	}
	
	public boolean isHighestSpeed(){
		return _speedL >= MAX_SPEED;
	}
	
	public boolean isHighestPower(){
		return _powerL >= MAX_POWER;
	}
	
	public void showLock(PlainText t) {
		t.setText( String.format(_des._desUnlock, _config._unlockCost ));
	}

	public void showItemDescribe(PlainText st, PlainText pt){
		st.setText( String.format(_des._shortSpeed, _speedL) );
		pt.setText( String.format(_des._shortPower, _powerL) );
	}
	
	public String getHightestDes(){
		return _des._desHighSpeed;
	}

	/**
	 * Returns the price of the next level: at power level 1 on gun 0 that is _powerCost[2] = 300,
	 * and at MAX_POWER it is -1.
	 */
	public int getPowerCost(){
		int nextlevel = _powerL;
		if( nextlevel >= MAX_POWER ){
			return -1;
		}
		nextlevel++;
		return _config._powerCost[nextlevel];
	}
	
	public int getSpeedCost(){
		int nextlevel = _speedL;
		if( nextlevel >= MAX_SPEED ){
			return -1;
		}
		nextlevel++;
		return _config._speedCost[nextlevel];
	}
	
	public int getUnlockCost(){
		return _config._unlockCost;
	}
	
	public float getSpeed(){
		// The level indexes the 11-entry table directly, so it must stay within 0..MAX_SPEED; at
		// level 3 the factor is 1.3.
		return _initspeed * _config._speedIncrease[_speedL];
	}
	
	public float getPower(){
		return _initpower * _config._powerIncrease[_powerL];
	}

	public void powerIncrease() {
		int p = _powerL + 1;
		if( p >= MAX_POWER ) p = MAX_POWER;
		_powerL = p;
	}

	public void speedIncrease() {
		int s = _speedL + 1;
		if( s >= MAX_SPEED ) s = MAX_SPEED;
		_speedL = s;
	}
	
	@Override
	public void load(InputStream in) throws IOException {
		// The binary order is availability, speed, power, matching save; no clamping follows,
		// unlike initJson.
		_avaiable = ByteUtil.readBoolean(in);
		_speedL = ByteUtil.readInt(in);
		_powerL = ByteUtil.readInt(in);
	}

	@Override
	public void save(OutputStream out) throws IOException {
		ByteUtil.writeBoolean(_avaiable, out);
		ByteUtil.writeInt(_speedL, out);
		ByteUtil.writeInt(_powerL, out);
	}
	
	public JSONObject toJson() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("_avaiable", _avaiable);
		json.put("_speedL", _speedL);
		json.put("_powerL", _powerL);
		return json;
	}
	
	public void initJson(JSONObject json){
		// Missing keys give an available gun at level 1 on both tracks.
		_avaiable = json.optBoolean("_avaiable", true);
		_speedL = json.optInt("_speedL", 1);
		_powerL = json.optInt("_powerL", 1);
		
		checkBound();
	}

	/**
	 * Clamps speed and power levels into their valid ranges.
	 */
	public void checkBound() {
		// The lower bound is 1, not 0, so a level of 0 becomes 1.
		if( _speedL >= MAX_SPEED ){
			_speedL = MAX_SPEED;
		} else if( _speedL <= 1 ){
			_speedL = 1;
		}

		if( _powerL >= MAX_POWER ){
			_powerL = MAX_POWER;
		} else if( _powerL <= 1 ){
			_powerL = 1;
		}
	}

	public int getPowerLevel() {
		checkBound();
		return _powerL;
	}

	public int getSpeedLevel() {
		checkBound();
		return _speedL;
	}
	
}
