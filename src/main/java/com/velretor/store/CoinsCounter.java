/*
 * Tracks a player's coin and shell balances, each held in a NumIncrease, plus a passive grant of
 * one coin per elapsed 10 seconds and a separate pool of free coins. touch drives the grant from
 * millisecond timestamps and sets the countdown read by getTimeLeft. update passes a stride to
 * both counters, and the spend, charge and refund methods change a counter and then call resign.
 * State persists as a binary record through the IVersionClient methods or as JSON, and postLoad
 * clamps negative values afterwards.
 */
package com.velretor.store;

import com.velretor.fish.archive.IVersionClient;
import com.velretor.game.listeners.TimeStamp;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinsCounter extends TimeStamp implements IVersionClient {

	private static final int BONUS_TIME = 10;
	private static final long BONUS_MS = 10000l;
	private static final int COIN_BONUS = 1;

	private static final int INIT_BONUS = 500;
	private static final int INIT_SHELL = 10;

	/**
	 * Ceiling for the passive grant in touch, replaced by refleshLimit; at or above it touch adds
	 * no coins.
	 */
	private int _coinLimit = 200; 
	
	private NumIncrease _coins;
	private NumIncrease _shells;
	
	/**
	 * Millisecond anchor for the 10-second period; touch moves it so that leftover time carries
	 * into the next period.
	 */
	private long _lastBonus;
	private int _timeleft;

	/**
	 * Coins gathered by incFreeCoins and kept apart until noticeAndGain moves them into the coin
	 * counter.
	 */
	private int _freecoins;

	public CoinsCounter(){
		_tstampKey = 1;
		_coins = new NumIncrease(9999);
		_shells = new NumIncrease(200);
		_lastBonus = System.currentTimeMillis();
		setTimeLeft(200);
	}
	
	@Override
	public void resign(){
		super.resign();
	}

    public void refleshLimit(int limit) {
        _coinLimit = limit;
        // This resets the countdown only when the balance is already at or over the new limit;
        // below it, touch sets the countdown.
        if (_coins.getShow() >= _coinLimit) {
            // stop increase
            setTimeLeft(BONUS_TIME);
        }
    }

	public synchronized boolean hasEnoughCoins(int cost){
		return _coins.getShow() >= cost;
	}


	public synchronized boolean hasEnoughShell(int cost){
		return _shells.getShow() >= cost;
	}

	private void setTimeLeft(int bonusTime) {
		_timeleft = bonusTime;
	}

	public int getRealCoins() {
		return _coins.getReal();
	}

	public int getRealShells() {
		return _shells.getReal();
	}

	public int getShowCoins() {
		return _coins.getShow();
	}

	public int getShowShells() {
		return _shells.getShow();
	}

	public int getTimeLeft() {
		return _timeleft;
	}

	public synchronized void costCoins(int cost) {
		// Spends at most what getShow reports: with 30 shown and a cost of 50, 30 is taken. A zero
		// or negative cost changes nothing and skips resign.
		int min = Math.min(_coins.getShow(), cost); 
		if( min > 0 ){
			_coins.cost(min);
			resign();
		}
	}

	public synchronized void costShell(int cost) {
		int min = Math.min(_shells.getShow(), cost);
		if( min > 0 ){
			_shells.cost(min);
			resign();
		}
	}

	public void update(float stride){
		int dirty = 0;
		if( _coins.update(stride) ) dirty++;
		if( _shells.update(stride)) dirty++;
		// Counting the changes lets resign run once, even when both counters changed.
		if( dirty > 0 )resign();
	}

	public void touch(long current) {
        // While capped, the else branch keeps restarting the period, so no backlog builds up.
        if (_coins.getShow() < _coinLimit) {
            long gap = current - _lastBonus;
            if (gap < 0) {
                // 时间有个大跳转，如果还没超过下一个 10s 就给一个 10s 满值
                setTimeLeft(BONUS_TIME);
                _lastBonus = current;
            } else {
                // Whole periods elapsed; a gap of 25000 gives a bonus of 2.
                int bonus = (int) (gap / BONUS_MS);
                if (gap > BONUS_MS) {
                    // Time left in the partial period: (2+1)*10000-25000 = 5000 ms, shown as 5
                    // seconds.
                    long remain = (bonus + 1) * BONUS_MS - gap;
                    int showtime = (int) Math.ceil(remain / 1000.0f);
                    setTimeLeft(showtime);
                    // In the example the anchor becomes current-5000, which keeps the 5000 ms
                    // already spent in the partial period.
                    _lastBonus = current + remain - BONUS_MS;
                    // Caps the grant at the limit itself, not at the room left below it.
                    if (bonus > _coinLimit) {
                        bonus = _coinLimit;
                    }

                    // no display animation
                    _coins.addDirectly(bonus);
                } else {
                    // With a gap of 3200, 6800 ms remain and the countdown shows ceil(6.8) = 7. A
                    // gap of exactly 10000 shows 0 and grants nothing on this call.
                    int showtime = (int) Math.ceil((BONUS_MS - gap) / 1000.0f);
                    setTimeLeft(showtime);
                }
            }
        } else {
            _lastBonus = current;
            setTimeLeft(BONUS_TIME);
        }
	}
	
	public void countCoins(int coins) {
		_coins.addReal(coins);
	}

	public void countShells(int coins) {
		_shells.addReal(coins);
	}

	public void coinsBack(int coins) {
		_coins.addTarget(coins);
		resign();
	}

	public void shellsBack(int shells) {
		_shells.addTarget(shells);
		resign();
	}

	public synchronized void chargeCoins(int gains) {
		_coins.addDirectly(gains);
		resign();
	}

    public synchronized void bonusCoins(int bonus) {
        _coins.increase(bonus);
        resign();
    }

    public int getCoinLimit() {
        return _coinLimit;
    }

    public synchronized void chargeShell(int shells) {
		// no animation
		_shells.addDirectly(shells);
		resign();
	}

	// ---------------- persistance ----------------

	private void save(OutputStream out) throws IOException{
		// The field order must match load: a long anchor, then the real coins, real shells and
		// free coins as ints.
		ByteUtil.writeLong(_lastBonus, out);
		ByteUtil.writeInt(_coins.getReal(), out);
		ByteUtil.writeInt(_shells.getReal(), out);
		ByteUtil.writeInt(_freecoins, out);
	}

	private void load(InputStream in) throws IOException{
		_lastBonus = ByteUtil.readLong(in);
		int c = ByteUtil.readInt(in);
		_coins.init(c);
		c = ByteUtil.readInt(in);
		_shells.init(c);
		_freecoins = ByteUtil.readInt(in);
		// Binary loading calls resign, while initJson does not.
		resign();
	}

	public JSONObject toJson() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("_lastBonus", _lastBonus);
		json.put("_coins", _coins.getReal());
		json.put("_shells", _shells.getReal());
		json.put("_freecoins", _freecoins);
		return json;
	}

	public void initJson(JSONObject json){
		_lastBonus = json.optLong("_lastBonus", 0);
		int l = json.optInt("_coins", 0);
		_coins.init(l);
		l = json.optInt("_shells", 0);
		_shells.init(l);
		_freecoins = json.optInt("_freecoins", 0);
	}

	@Override
	public void loadByVersion(InputStream in, int version) throws IOException {
		load(in);
	}

	@Override
	public void loadCurrent(InputStream in) throws IOException {
		load(in);
	}

	@Override
	public void writeCurrent(OutputStream out) throws IOException {
		save(out);
	}

	@Override
	public void preSave() {
	}

	@Override
	public void postSave() {
	}

	@Override
	public void preLoad() {
	}

	@Override
	public void postLoad() {
		// A negative anchor restarts the period at the current time, and negative balances become
		// zero, before a single resign.
		if( _lastBonus < 0 )
			_lastBonus = System.currentTimeMillis();
		
		if( _coins.getReal() < 0 ){
			_coins.init( 0 );
		}
		
		if( _shells.getReal() < 0 ){
			_shells.init( 0 );
		}
		
		if( _freecoins < 0 ){
			_freecoins = 0;
		}
		resign();
	}

	public long getLastBonus() {
		return _lastBonus;
	}

	public void setLastBonus(long current) {
		_lastBonus = current;
	}

	public int getFreeCoins() {
		return _freecoins;
	}

	public void incFreeCoins(int free) {
		_freecoins += free;
	}

	public synchronized void noticeAndGain() {
		// The pool is emptied right after it is added, so repeated calls add it only once.
		_coins.addReal(_freecoins);
		_freecoins = 0;
	}
	
}
