/*
 * A bonus round scene driven by a FishMatrix. In STATE_INIT it only animates the background until
 * the manager state is 0. In STATE_MAIN the matrix is updated with this scene, the factory and the
 * render array, and fish move through this adapter. Once the matrix is finished and no fish remain
 * to render, the scene enters STATE_ENDING, which isSceneFinish reports. Only the background is
 * drawn here, and as the adapter it forbids scaring and group alignment.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.scene.format.FishMatrix;
import com.velretor.game.GameSettings;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.utils.RandomUtil;
import com.velretor.store.LocalStore;

import javax.microedition.khronos.opengles.GL10;

public class BonusScene extends FishScene implements IMoveAdapter {

	private static final int ABILITY = 2;

	private FishMatrix _fmatrix;

	public BonusScene(GameContext context, GLTextures textures,
			FishFactory fac, SceneDrawable bgDrawable,
			FishMatrix fmatrix) {
		super(context, textures, fac, bgDrawable);
		_fmatrix = fmatrix;
		_fmatrix.init(_context);

		// The constructor ends by laying out for the current screen, so the matrix is initialised
		// twice during construction.
		onChange(GameSettings.screenWidth, GameSettings.screenHeight);
	}

	@Override
	public void onChange(float originWidth, float originHeight) {
		super.onChange(originWidth, originHeight);
		_bgDrawable.onChange(_context, originWidth, originHeight);
		_fmatrix.init(_context);
	}

	@Override
	public void restore(GameAdapter gameAdapter) {

		// Unlike the base restore, this one also resets the background and hides props instead of
		// showing them.
		_state = STATE_INIT;
		_bgDrawable.restore();

		gameAdapter.hideProps();
	}

	@Override
	public void drawing(GL10 gl) {

		_bgDrawable.drawing(gl);
	}

	@Override
	public boolean isSceneFinish() {
		return _state == STATE_ENDING;
	}

	@Override
	public void updateScene(GameContext context, FishFactory fac,
			Behaviors behavior, FishStatistic stic,
			ArrayCacheable<Fish> renderArray, ArrayCacheable<FishGroup>garr,
			int mgrState) {

		switch (_state) {
		case STATE_INIT:
			// opening
			_bgDrawable.update(context);
			// The opening lasts until the manager reports state 0.
			if (mgrState == 0) {
				_state = STATE_MAIN;
			}
			break;
		case STATE_MAIN:
			_bgDrawable.update(context);
			// spawn fish
			if (!_fmatrix.isFinish()) {
				_fmatrix.update(context, this, fac, renderArray);
			} else if (renderArray.size() == 0) {
				_state = STATE_ENDING;
			}

			break;

		case STATE_ENDING:
			_bgDrawable.update(context);
			break;
		}
	}

	@Override
	public void move(Fish f, GameContext context) {

		f.updateAction(context);
		boolean remove = _fmatrix.moveFish(f, context.getStride());
		// A fish the matrix releases leaves at twice its configured speed, and finishBonusAdapter
		// hands it off.
		if (remove) {
			f.setSpeed(2*f.getConfig()._speed);
			// remove
			f.finishBonusAdapter();
		}
	}

	@Override
	public boolean canScare(Fish f) {
		return false;
	}

	@Override
	public boolean alineGroup(Fish f) {
		return false;
	}

	@Override
	public int getAbility() {
		return ABILITY;
	}

	public void addFish(Fish f, ArrayCacheable<Fish> renderArray) {
		// 2,5% tool
		if (RandomUtil.randomRate(0.025f)) {
			f.addTool(LocalStore.getRandomTool());
		}
		// The fish is put under this adapter and given a random skin before it is added to the
		// render array.
		f.moveAsBonus(this);
		f.randomSkin();
		renderArray.add(f);
	}

	@Override
	public void onRemove() {

	}

}
