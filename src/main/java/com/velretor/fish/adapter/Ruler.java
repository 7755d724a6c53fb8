/*
 * Collects up to 32 fish (a Fish[MAX_FISH] store) and predicts which of them a shot keeps. The
 * judge methods roll each fish against its hp, remove the fish that fail and shrink the collection
 * to the survivors. The Ruler itself is the comparator passed to add, ranking fish by configured
 * score. statistics keeps running cost and gain totals over a sliding window of the last 100
 * shots.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.GameContext;
import com.velretor.fish.archive.ISerializable;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.view.Net;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.Iterator;

public class Ruler extends ArrayCacheable<Fish> implements ISerializable, Comparator<Fish>{
	
	private GameContext _context;
	
	/**
	 * Interleaved pairs: entry i keeps its cost at index 2i and its gains at 2i+1.
	 */
	private int _hisdata[];
	
	public static final int HIS_COUNT = 100;
	
	public static final int MAX_FISH = 32;
	
	private int _hisgains;
	
	private int _hiscost;
	
	private int _hiscount;

	public Ruler(GameContext context) {
		super(new Fish[MAX_FISH]);
		_context = context;
		_hisdata = new int[HIS_COUNT * 2];
	}

	@Override
	public void load(InputStream in) throws IOException {
	}

	@Override
	public void save(OutputStream in) throws IOException {
	}
	
	/**
	 * Appends until 100 pairs are stored; after that _hiscount stays at 100, so index is 198, the
	 * oldest pair leaves both totals, arraycopy shifts elements 2..199 down to 0..197, and the new
	 * pair lands at 198 and 199.
	 */
	public void statistics(int cost, int gains){
		if(_hiscount < HIS_COUNT){
			int index = (_hiscount) << 1;
			_hisdata[index] = cost;
			_hisdata[index + 1] = gains;
			_hiscost += cost;
			_hisgains += gains;
			_hiscount++;
		}else{
			_hiscost += cost - _hisdata[0];
			_hisgains += gains - _hisdata[1];
			final int index = (_hiscount - 1) << 1;
			System.arraycopy(_hisdata, 2, _hisdata, 0, index);
			_hisdata[index] = cost;
			_hisdata[index + 1] = gains;
		}
	}
	
	public void addFish(Fish f){
		if(f != null){
			add(f, this);
		}
	}
	
	/**
	 * Each kept fish raises catched, and later rolls are scaled by 0.82 to the power catched, so
	 * after two catches a roll keeps only about 67 percent of its size.
	 */
	public final void judge(int score, int count, int cost, int gains, Net net, ArrayCacheable<Fish> fcoll){
		final float netpower = net.getPower();
		final float netcost = net._netcost;
		final Iterator<Fish> fitor = fcoll.iterator();
		//预测
		int catched = 0;
		while(fitor.hasNext()){
			Fish f = fitor.next();
			if(f == null){
				continue;
			}
			float fishhp = f.getHp();
			if(f.getToolId() == 2 || f.getToolId() == 1){
				fishhp *= 0.15;
			}
			
			// With nothing kept yet, the last fish of a collection larger than two rolls against
			// 70 percent of its hp.
			if(catched == 0 && !fitor.hasNext() && fcoll.size() > 2){
				fishhp *= 0.7;
			}
			//升级炮有加成
			float leftPlay = 1f;
			// With the upgraded gun and a score under 2 above the upgrade level, a difference of 0
			// gives 1.5 and 1 gives 1.25.
			if(_context.getUpgradeGun() == net._bullet && score - _context.getUpgradeLevel() < 2){
				leftPlay = 1.5f - (score - _context.getUpgradeLevel()) * 0.25f;
			}
			
			// The hp factor is 0.75 plus 0.02 per score point, capped at score 25: score 10 gives
			// 0.95, score 25 or more gives 1.25.
			if(RandomUtil.randomFloat(netpower) * leftPlay  * Math.pow(0.82f, catched) > (0.75 + Math.min(25, score) * 0.02) * RandomUtil.randomFloat(fishhp)){
				++catched;
			}else{
				fitor.remove();//预测不会带上的鱼
			}
		}
		fcoll.setSize(catched);//设置预测下的个数
	}
	
	public int judge(int score, Net n){
		judge(score, _hiscount, _hiscost, _hisgains, n, this);
		return _count;
	}

	@Override
	public int compare(Fish object1, Fish object2) {
		// Negates the sign of the difference, so 30 against 10 gives -1 and the higher score sorts
		// first.
		int score = object1.getConfig()._score - object2.getConfig()._score;
		return -(score<0?-1:(score == 0?0:1));
	}
	
}
