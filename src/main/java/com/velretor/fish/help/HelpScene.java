/*
 * Hosts the help tutorial: the scene draws only its background drawable and steps through three
 * states in updateScene. State 0 waits for the manager state to become 0 and restores the
 * background. State 1 hands each frame to the HelpAdapter until the adapter reports finished and
 * no fish remain in the render array. State 2 makes isSceneFinish report true. The background is
 * updated in every state.
 */
package com.velretor.fish.help;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.HelpAdapter;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.scene.FishScene;
import com.velretor.fish.scene.SceneDrawable;
import com.velretor.game.GameSettings;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.textures.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class HelpScene extends FishScene {
    /**
     * 策略
     */
    private HelpAdapter _helpAdapter;

    public HelpScene(GameContext context, GLTextures textures,
            FishFactory fac, SceneDrawable drawable, HelpAdapter helpAdapter) {
        super(context, textures, fac, drawable);

        _helpAdapter = helpAdapter;

        // Lays out the background for the current screen before the first frame.
        onChange(GameSettings.screenWidth, GameSettings.screenHeight);
    }

    @Override
    public void onChange(float width, float height) {
        super.onChange(width, height);

        _bgDrawable.onChange(_context, width, height);
    }

    @Override
    public void restore(GameAdapter game) {
        super.restore(game);

        _bgDrawable.restore();
    }

    @Override
    public void drawing(GL10 gl) {
        _bgDrawable.drawing(gl);
    }

    @Override
    public boolean isSceneFinish() {
        // Notifies the free-coins checker on each call that finds state 2, not only the first.
        if (_state == 2) {
            _context.getFreeCoinsChecker().noticeHelpEnd();
            return true;
        }
        return false;
    }

    @Override
    public void updateScene(GameContext context, FishFactory fsct,
            Behaviors behavior, FishStatistic stic,
            ArrayCacheable<Fish> renderArray,
            ArrayCacheable<FishGroup> cachedArray, int mgrState) {

        switch (_state) {
            case 0:
                if (mgrState == 0) {
                    _bgDrawable.restore();
                    _state = 1;
                }
                _bgDrawable.update(context);
                break;
            case 1:
                _bgDrawable.update(context);
                _helpAdapter.updateScene(context, fsct, behavior, stic,
                        renderArray,
                        cachedArray);
                // Requiring an empty render array lets every remaining fish be removed before the
                // scene ends.
                if (_helpAdapter.isFinished() && renderArray.size() == 0) {
                    _state = 2;
                }
                break;
            case 2: {
                _bgDrawable.update(context);
            }
        }
    }
}
