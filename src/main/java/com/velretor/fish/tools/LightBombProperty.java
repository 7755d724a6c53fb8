/*
 * A bomb variant with id 2 and animation speed 1 that stuns instead of catching. Each fish in
 * reach that is not already under this tool gets a LightBombTarget lasting 50 stride units and a
 * faint. Activation and finishing follow the same animation rule as the base bomb.
 */
package com.velretor.fish.tools;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game2d.collision.narrowphase.Gjk;

public class LightBombProperty extends BombProperty {
	public LightBombProperty(IDrawAble[] bombeff) {
		super(bombeff);
		_bombEff.setSpeed(1);
		_id = 2;
	}
	
	@Override
	public void update(GameContext context) {
		float remain = _bombEff.update(context.getStride());
		if(isNeverActive()) {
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
	public void act(GameAdapter scene, Gjk detect, PropertyManager manager,
			Fish f) {
		// Fish whose _toolId already equals 2 are skipped, so repeated acts do not restart their
		// target.
		if(f._toolId!=_id && GeometryUtils.testOctagon(
				_x, _y, f._x, f._y, _area + f.getAABBMax())) {
			LightBombTarget bt = manager.createLightBombTarget();
			bt.reset(50);
			bt.setType(2);
			f.actByLightBomb(2, manager, bt);
			f.startFaint(3, 0.16f);
		}
	}
}
