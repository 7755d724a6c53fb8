/*
 * Base class for game scenes. It holds the context, texture set, fish factory and background
 * drawable, and tracks a state that goes from STATE_INIT through STATE_MAIN to STATE_ENDING.
 * Subclasses do the per-frame work in updateScene and report the end through isSceneFinish. The
 * class also sorts fish by depth as a Comparator, and creates or deletes its GL textures on
 * request.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.textures.GLTextures;

import java.util.Comparator;

import javax.microedition.khronos.opengles.GL10;

public abstract class FishScene implements IDrawAble, Comparator<Fish> {

	public static final int STATE_INIT = 0;
	public static final int STATE_MAIN = 1;
	public static final int STATE_ENDING = 2;
	protected int _state = STATE_INIT;

	protected GameContext _context;
	protected GLTextures _textures;
	protected SceneDrawable _bgDrawable;
	protected FishFactory _fac;


	public FishScene(GameContext context, GLTextures textures,FishFactory fac,
			SceneDrawable bgDrawable) {
		_context = context;
		_textures = textures;
		_bgDrawable = bgDrawable;
		_fac = fac;
	}


	/**
	 * Does nothing by default. Subclasses override it to lay out again for a new screen size.
	 */
	public void onChange(float originWidth, float originHeight) {
	}

	
	/**
	 * Orders fish by depth.
	 */
	public int compare(Fish lhs, Fish rhs) {
		float res = lhs._depth - rhs._depth;

		// The sign is returned instead of casting the difference, because a gap such as 0.3 would
		// truncate to 0 and make two fish look equal.
		return res > 0 ? 1 : (res < 0 ? -1 : 0);
	}

	public void restore(GameAdapter gameAdapter) {
		// Base behaviour: return to STATE_INIT and show props. BonusScene hides them instead.
		_state = STATE_INIT;
		gameAdapter.showProps();
	}

	public void genTextures(GL10 gl10) {
		_textures.genGLTextures(gl10);
	}

	public void destroy(GL10 gl10) {
		_textures.delGLTextures(gl10);
	}

	public GLTextures getTextures() {
		return _textures;
	}

	public abstract void updateScene(GameContext context,FishFactory fac,Behaviors behavior,
			FishStatistic stic,ArrayCacheable<Fish> renderArray,ArrayCacheable<FishGroup> garr,
			int mgrState);

	public abstract boolean isSceneFinish();

}
