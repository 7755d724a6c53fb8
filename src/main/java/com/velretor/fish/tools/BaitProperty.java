/*
 * A bait tool with id 1 that lures fish: for a fish within reach whose species the factory marks
 * baitable, act gives the fish a pooled BaitTarget tied to this bait. Two frame animations loop at
 * the bait's position. onObtain arms it for LASTING units, and update counts that down by the
 * context stride. The bait ends only once the time has run out and afterAct has been called at
 * least once.
 */
package com.velretor.fish.tools;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.view.frames.AnimFrames;
import com.velretor.game2d.collision.narrowphase.Gjk;

import javax.microedition.khronos.opengles.GL10;

/**
 * 鱼饵
 */
public class BaitProperty extends Property {
	/**
	 * Lifetime in the same units as the context stride, restored on each onObtain.
	 */
	private static final float LASTING = 200;

	private GameContext _context;
	private AnimFrames _anim1, _anim2;
	protected float _lasting;
	
	public BaitProperty(GameContext context, Frame[] frames1, Frame[] frames2) {
		_context = context;
		_id = 1;
		
		_anim1 = new AnimFrames(frames1, 0.3f);
		_anim2 = new AnimFrames(frames2, 0.3f);
	}
	
	@Override
	public boolean couldAct(Gjk detect, Fish fish) {
		// Octagon test using the bait's reach plus the fish's largest AABB extent, so bigger fish
		// are reached from farther away.
		return GeometryUtils.testOctagon(_x, _y, fish._x, fish._y, _area + fish.getAABBMax());
	}
	
	@Override
	public boolean suitable(Fish fish) {
		return FishFactory.isBaitable(fish.getConfig()._id);
	}

	@Override
	public void actAgain(GameAdapter scene, Gjk detect,
			PropertyManager manager, Fish fish) {
	}
	
	@Override
	public void act(GameAdapter scene, Gjk detect, PropertyManager manager, Fish fish) {
		if(GeometryUtils.testOctagon(_x, _y, fish._x, fish._y, _area + fish.getAABBMax())) {
			// The pooled target takes this bait's position and timestamp before the fish receives
			// it.
			BaitTarget bt = manager.createBaitTarget();
			bt.reset(fish, this);
			bt.setType(2);
			fish.actByBait(1, manager, bt);
		}
	}

	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		_anim2.drawing(gl);
		_anim1.drawing(gl);
		gl.glPopMatrix();
	}

	@Override
	public void update(GameContext context) {
		float stride = context.getStride();
		_lasting-=stride;
		
		// A positive remainder is treated as stride left over past the last frame; restarting and
		// advancing by it keeps the loop's timing, e.g. 0.1 left over starts the new cycle 0.1 in.
		float remain = _anim1.update(stride);
		if(remain>0) {
			_anim1.reset();
			_anim1.update(remain);
		}
		
		remain = _anim2.update(stride);
		if(remain>0) {
			_anim2.reset();
			_anim2.update(remain);
		}
		
		// Expiry alone does not finish the bait; it also needs at least one afterAct call.
		if(_lasting<0&&_actCount>0) {
			_finish = true;
			_active = false;
		}
	}
	
	@Override
	public void onObtain() {
		super.onObtain();
		_lasting = LASTING;
		_active = true;
	}
	
	@Override
	public void afterAct() {
		_actCount++;
	}
}
