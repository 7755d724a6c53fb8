/*
 * Owns the tutorial overlay: a shadow mask that highlights a point and a finger pointer. Two
 * MaskFadeAnima instances, 0 to 1 and 1 to 0 over 6 frames, both write to the same mask. Helpers
 * start one with fadeIn or fadeOut and then step it with updateFadeIn or updateFadeOut. Whether
 * the mask is drawn depends on _showMask, which fadeIn and showMask set and hideMask clears.
 */
package com.velretor.fish.help;

import com.velretor.fish.GameContext;
import com.velretor.fish.help.ui.HelpFinger;
import com.velretor.fish.help.ui.HelpShadow;
import com.velretor.game.drawable.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

/**
 * 全局指示器
 */
public class HelperShower implements IDrawAble {

    private GameContext _context;

    /**
     * 在别的战略的指示器，油漆层。
     */
    private HelpShadow _mask;

    private HelpFinger _finger;

    /**
     * 油漆动画管理器。
     */
    private MaskFadeAnima _fadeInAnima;

    private MaskFadeAnima _fadeOutAnima;

    private boolean _showMask;

    public HelperShower(GameContext context) {
        _context = context;

        _mask = new HelpShadow(_context);
        _mask.setPosition(100, 100);

        _finger = new HelpFinger(context);
        _finger.setPosition(100, 100);

        _fadeInAnima = new MaskFadeAnima(0, 1f, 6f, _mask);
        _fadeOutAnima = new MaskFadeAnima(1f, 0f, 6f, _mask);

        // Starts with the mask fully transparent.
        reset();
    }

    public void onChange(float width, float height) {
        _mask.onChange(_context, width, height);
    }

    public void reset() {
        _mask.setAlpha(0);
    }

    public void updateFadeIn(float stride) {
        _fadeInAnima.update(stride);
    }

    public void updateFadeOut(float stride) {
        _fadeOutAnima.update(stride);
    }

    public void playClick() {
        _context.playSound(1);
    }

    @Override
    public void drawing(GL10 gl) {
        if (_showMask) {
            _mask.drawing(gl);
        }
        // The finger is drawn on every frame regardless of _showMask.
        _finger.drawing(gl);
    }

    public void setPosition(float x, float y) {
        _mask.setPosition(x, y);
    }

    public void fadeIn() {
        _showMask = true;
        _fadeInAnima.reset();
        // Applies the animation's starting point immediately, so the mask begins from it rather
        // than from whatever alpha and scale it had before.
        _fadeInAnima.updateTo(0);
    }

    public void fadeOut() {
        _fadeOutAnima.reset();
        // Does not hide the mask; Helper.updateUnFocus does that when the fade-out ends.
        _fadeOutAnima.updateTo(0);
    }

    public void showClick(float scrx, float scry, float destx, float desty) {
        _finger.show(scrx, scry, destx, desty);
    }

    public boolean isFadeInFinish() {
        return _fadeInAnima.isFinish();
    }

    public boolean isFadeOutFinish() {
        return _fadeOutAnima.isFinish();
    }

    public HelpFinger getFinger() {
        return _finger;
    }

    /**
     * Helpers copy this into the arrow and tip alpha so they fade with the mask.
     */
    public float getMaskAlpha() {
        return _mask.getAlpha();
    }

    public void showMask() {
        _showMask = true;
    }

    public void hideMask() {
        _showMask = false;
    }

    public void updateClick(GameContext context) {
        _finger.update(context);
    }

    public boolean isHelpShowing() {
        return _finger.isShowing();
    }
}
