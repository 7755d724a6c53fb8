/*
 * A bomb tool with id 0 whose blast catches fish. The animation restarts in onObtain. Before the
 * first act, update makes the bomb active once the animation reaches index 6 or runs past its end;
 * after that it marks the bomb finished when the animation ends. act reports each fish that passes
 * both the octagon pre-test and the GJK circle-shape test to the scene as caught, and actAgain
 * runs the same check. afterAct counts the use and deactivates, so update cannot reactivate it.
 */
package com.velretor.fish.tools;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game.view.frames.AnimFrames;
import com.velretor.game2d.collision.narrowphase.Gjk;
import com.velretor.game2d.geometry.Circle;

import javax.microedition.khronos.opengles.GL10;

public class BombProperty extends Property {
	private boolean _kill;
	protected AnimFrames _bombEff;
	protected IDrawAble[] _bombeff;
	protected Circle _circle;

	public BombProperty(IDrawAble[] bombeff) {
		_id = 0;
		// The circle starts from _area at construction; setArea keeps its radius in step
		// afterwards.
		_circle = new Circle(_area);
		_bombeff = bombeff;
		_bombEff = new AnimFrames(_bombeff, 0.3f);
	}
	
	@Override
	public void setArea(float area) {
		super.setArea(area);
		_circle.setRadius(area);
	}
	
	@Override
	public boolean couldAct(Gjk detect, Fish fish) {
		if(!GeometryUtils.testOctagon(_x, _y, fish._x, fish._y, _area + fish.getAABBMax())
				|| detect.detect(_circle, fish.getShape())) {
		}
		return false;
	}
	
	@Override
	public boolean suitable(Fish fish) {
		return true;
	}

	@Override
	public void actAgain(GameAdapter scene, Gjk detect,
			PropertyManager manager, Fish fish) {
		act(scene, detect, manager, fish);
	}
	
	@Override
	public void act(GameAdapter scene, Gjk detect, PropertyManager manager, Fish fish) {
		if(GeometryUtils.testOctagon(_x, _y, fish._x, fish._y, _area + fish.getAABBMax()) && 
				detect.detect(_circle, fish.getShape())) {
			scene.fishCatched(fish);
		}
	}

	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		_bombEff.drawing(gl);
		gl.glPopMatrix();
	}

	@Override
	public void update(GameContext context) {
		float remain = _bombEff.update(context.getStride());
		if(isNeverActive()) {
			// Activation is checked only while the bomb has never acted, so it arms once per
			// obtain.
			if(remain>0 || _bombEff.getIndex()>=6) {
				_active = true;
			}
		} else {
			if(_bombEff.isFinish()) {
				_finish = true;
			}
		}
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// Resetting the transform to identity before translating keeps repeated moves from piling
		// up offsets.
		_circle.identity();
		_circle.translate(_x, _y);
	}
	
	@Override
	public void afterAct() {
		_actCount++;
		_active = false;
	}
	
	@Override
	public void onObtain() {
		super.onObtain();
		_bombEff.reset();
		_kill = RandomUtil.alternative();
	}
	
	@Override
	public void onRecycle() {
		super.onRecycle();
	}
}
