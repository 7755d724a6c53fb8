/*
 * Keeps a pool-recycled group of fish swimming in formation. Each alineFish call drops dead,
 * inactive or expired fish and numbers the rest. It copies the fish fit to group into the shared
 * TEMP buffer and picks or keeps a head fish, moving the head once it reaches its target. Every
 * other eligible fish is then steered relative to a rectangle placed on the head. setConfig must
 * run before alineFish, since it sizes that rectangle and gives the width and height used for
 * followers.
 */
package com.velretor.fish.fishes;

import com.velretor.fish.GameContext;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game2d.collision.narrowphase.Gjk;
import com.velretor.game2d.geometry.Rectangle;
import com.velretor.store.LocalStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.anddev.andengine.util.pool.PoolItem;

public class FishGroup extends PoolItem {
	
	/**
	 * Scratch buffer shared by every group and refilled from slot 0 on each alineFish call; it has
	 * 16 slots.
	 */
	private static final Fish[] TEMP = new Fish[16];
	
	private Rectangle _groupshape;
	private ArrayCacheable<Fish> _fisharr;
	/**
	 * The head's _groupId, read back on the next call as an index into _fisharr; -1 is treated as
	 * no head.
	 */
	private int _head;
	private FishConfig _config;
	
	public FishGroup(int max) {
		_fisharr = new ArrayCacheable<Fish>(new Fish[max]);
		_groupshape = new Rectangle(100.0F, 100.0F);
	}
	
	public void setConfig(FishConfig config) {
		_config = config;
		_groupshape.setSize(config._groupw,config._grouph);
	}
	
	//编队部分代码
	public boolean alineFish(GameContext context,Gjk gjk,Behaviors behaviors) {
		Fish head = null;
		if (_head != -1) {
			//按下标直接取出head
			head = _fisharr.get(_head);
		}
		int fCount = 0;
		int actCount = 0;
		int headActId = -1;
		//现将死鱼去掉
		Iterator<Fish> fItor = _fisharr.iterator();
		while (fItor.hasNext()) {
			Fish fish = fItor.next();
			// Only fish that are not recycled, are active and are not alive too long stay, so
			// fCount and the _groupId values count only kept fish.
			if (fish.isRecycled() || !fish.isActive() || fish.aliveTooLong()) {
				fItor.remove();
				continue;
			}
			
			//无论有无组队,均赋groupId,从0开始
			fish._groupId = fCount++;
			
			//闪避的鱼或不适合编队的鱼不与其余鱼编队
			if (fish.isScaring() || LocalStore.blockGroupEff(fish._toolId)) {
				continue;
			}
			
			// headActId is the head's slot in TEMP, so it stays -1 if the old head was removed, is
			// scaring or is blocked from grouping.
			if (fish == head) {
				headActId = actCount;
			}
			TEMP[actCount++] = fish;
		}
		
		//活着的鱼不超过1条
		if (fCount <= 1) {
			// Zero or one live fish is the only case that returns true.
			return true;
		}
		//没有活动的鱼
		if (actCount == 0) {
			return false;
		}
		//只有1个在活动
		else if (actCount == 1) {
			//没有到达目标
			if (!TEMP[0].isTargetFinish()) {
				return false;
			}
			
			// A lone active fish that was already head gets a head cooldown of 8 to 12; any other
			// lone fish becomes head with 20 to 25.
			if (headActId == 0) {
				//直接移动
				behaviors.updateMovingFish(context,TEMP[0]);
				TEMP[0].setHeadCD(RandomUtil.randomRange(8.0F, 12.0F));
			}
			else {
				//该鱼转换为头
				_head = TEMP[0]._groupId;
				//直接移动
				behaviors.updateMovingFish(context,TEMP[0]);
				TEMP[0].setHeadCD(RandomUtil.randomRange(20.0F, 25.0F));
			}
			return false;
		}
		
		//此时活动的鱼大于1条
		if (headActId == -1 || !TEMP[headActId].keepHead()) {//找不到或者需要重新选个鱼头
			// Picks a random slot among the actCount active fish, and that fish's _groupId is kept
			// for the next call.
			headActId = RandomUtil.nextInt(actCount);
			head = TEMP[headActId];
			_head = head._groupId;
			//设置换头冷却
			head.setHeadCD(RandomUtil.randomRange(20.0F, 25.0F));
		}
		else {	
			head = TEMP[headActId];
			_head = head._groupId;
		}
		
		//移动该鱼头
		if (head.isTargetFinish()) {
			behaviors.updateMovingFish(context,head);
		}
		
		//非头鱼,跟随头鱼移动
		head.initShape(_groupshape);
		// initShape places _groupshape on the head, so inverseTrans below gives each follower's
		// position in the head's frame.
		float w = _config._groupw;
		float h = _config._grouph;
		for (int i = 0; i < actCount; i++) {
			if (i == headActId) {
				continue;
			}
			
			Fish f = TEMP[i];
			// A fish still on group cooldown keeps its current steering this frame.
			if (f.hasGroupCD()) {
				continue;
			}
			
			float[] relative = _groupshape.inverseTrans(f._x, f._y);
			float relDegree = MathUtil.getHalveDegree(f._degree - head._degree);
			// Inside the 0..w by 0..h box the fish holds formation and rechecks after 6 to 10;
			// outside it chases the group and rechecks after 8 to 12.
			if (GeometryUtils.testRect(relative[0], relative[1], 0.0F, 0.0F, w,h)) {
				f.setGroupCD(RandomUtil.randomRange(6.0F, 10.0F));
				behaviors.inGroup(w,h,f, relative[0], relative[1],relDegree);
			}
			else {
				f.setGroupCD(RandomUtil.randomRange(8.0F, 12.0F));
				behaviors.followingGroup(w,h,f, relative[0], relative[1],relDegree);
			}
		}
		return false;
	}

	/**
	 * Replaces the members with list[start] through list[start+len-1]; with len 0 the group is
	 * empty and shouldRemove reports true.
	 */
	public void reload(Fish[] list, int start, int len) {
		_fisharr.clear();
		for (int i = start; i < start + len; i++) {
			_fisharr.add(list[i]);
		}
	}

	@Override
	public void onRecycle() {
		_head = 0;
		_fisharr.clear();
	}
	
	public boolean shouldRemove() {
		return (_fisharr.size() == 0);
	}

	public void save(OutputStream stream) throws IOException {
	}

	public void load(InputStream stream,FishFactory fac) throws IOException {
	}

	public void addFish(Fish p) {
		_fisharr.add(p);
	}

	public void addFish(Fish[] arr, int cur) {
		_fisharr.add(arr, cur);
	}

}
