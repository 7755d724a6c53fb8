/*
 * Base for tutorial steps hosted by a HelpAdapter. It holds the state a step shares with its
 * subclass: the state code, the mask shower, the arrow frame, the focus point, and a fish
 * formation position that moveFish slides in from off-screen. Subclasses drive their own state
 * machines in update and call updateFocus or updateUnFocus each frame to advance the shower's fade
 * animations until the matching flag latches. A step signals completion through _finish.
 * wrapClickListener lets a step sit between the touch checker and the game's UI listener.
 */
package com.velretor.fish.help;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.HelpAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.scene.IMoveAdapter;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.view.Net;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;

public abstract class Helper implements IMoveAdapter,
        ITextId, DrawableSprite<GameContext>,
        TouchChecker.ClickListener {
    /**
     * 模拟模式的初始状态。<br/>
     */
    public static final int STATE_INIT = 0;

    /**
     * Terminal state; it is above every subclass state, so "at or after" comparisons include it.
     */
    public static final int STATE_NONE = 16;

    /**
     * Radius of the circle on which arrows and tips are placed around a focus point.
     */
    public static final float RADIUS = 92;
    public static final int FOCUS_BT_LEFT = 0;
    public static final int FOCUS_BT_RIGHT = 1;

    protected GameContext _context;

    protected GameAdapter _game;

    protected HelperShower _shower;

    public int _destid;

    protected float _centerx;
    protected float _centery;

    protected Frame _arrow;

    protected float _focusx;
    protected float _focusy;

    protected float _fishx;
    protected float _fishy;
    protected float _stopx;
    protected boolean _movefinish;
    protected boolean _focusend;
    protected boolean _unfocusend;

    protected float _left;
    protected float _right;

    protected HelpAdapter _helpAdapter;

    // 用于排列鱼的队形,偶数成员中存放的是每条鱼与圆心点X的距离
    // 奇数成员中存放的是每条鱼与圆心点Y的距离
    protected float[] _offsets;

    protected int _state;

    protected float _fradius;

    /**
     * Decremented by tipCountDown; subclasses set it to 15 when a fade-in starts.
     */
    protected float _tipshow;

    public float _scale;

    protected boolean _finish;

    protected TouchChecker _checker;

    protected TouchChecker.ClickListener _uilistener;

    public Helper(GameContext context, HelpAdapter helpAdapter,
            GameAdapter game, HelperShower shower) {
        _context = context;
        _game = game;
        _shower = shower;
        _helpAdapter = helpAdapter;
    }

    public abstract void genFish(GameContext context, FishFactory fac,
                                 FishStatistic stic, ArrayCacheable<Fish> renderArray,
                                 ArrayCacheable<FishGroup> cachedarr);

    /**
     * 设置焦点位置。
     */
    public void setPosition(float x, float y) {
        _focusx = x;
        _focusy = y;
    }

    /**
     * 过滤工具
     */
    public boolean filterTools(int toolid) {
        return false;
    }

    public void noticeToolAct(int toolid) {

    }

    // 鱼被网捕获时的通知
    public void noticeFishCatch(Net net, Fish fish) {

    }

    public abstract int getActType();

    public abstract int onTouch(float x, float y, MotionEvent event);

    /**
     * The game copies its checker into a fresh one, the checker's previous listener is kept as
     * _uilistener, and this helper becomes the listener, so each click passes through
     * chooseUiButton first. buttonClick uses _uilistener, so it relies on this having run.
     */
    protected void wrapClickListener() {
        _checker = TouchChecker.getEmptyChecker();
        _game.cloneChecker(_checker);

        // 监听UI
        _uilistener = _checker.getTouchListener();
        // 抢夺UI监听权
        _checker.setTouchListener(this);
    }

    public void buttonClick(AbstractButton button) {
        // Forwards the click to the saved UI listener only when the subclass accepts it.
        if (chooseUiButton(button))
            _uilistener.buttonClick(button);
    }

    public abstract boolean chooseUiButton(AbstractButton button);

    public boolean isFinish() {
        return _finish;
    }

    /**
     * 复位
     */
    public void reset() {
        _finish = false;
        _state = STATE_INIT;
    }

    public void tipCountDown(GameContext context) {
        _tipshow -= context.getStride();
    }

    /**
     * Advances the fade-in by one stride per call and latches _focusend once it finishes; callers
     * clear _focusend before starting a new fade-in.
     */
    public void updateFocus(GameContext context) {
        // 放大
        if (!_focusend) {
            _shower.updateFadeIn(context.getStride());

            if (_shower.isFadeInFinish()) {
                _focusend = true;
            }
        }
    }

    public void updateUnFocus(GameContext context) {
        if (!_unfocusend) {
            _shower.updateFadeOut(context.getStride());

            // Latching _unfocusend and hiding the mask together stops both the animation and the
            // mask drawing.
            if (_shower.isFadeOutFinish()) {
                _unfocusend = true;
                _shower.hideMask();
            }
        }
    }

    public void moveFish(float stride) {
        if (!_movefinish) {
            // Moves 10 units per stride and clamps at _stopx. With stride 1, a screen left edge of
            // 0 and _stopx 305.6, the fish start at -100, reach 300 after 40 calls and are clamped
            // on the 41st.
            _fishx += 10 * stride;
            if (_fishx >= _stopx) {
                _fishx = _stopx;
                _movefinish = true;
            }
        }
    }

    public void addFish(float centerx, float centery, float[] offsets,
                           int fishid, FishFactory fac, ArrayCacheable<Fish> renderArray) {
        // Creates one fish per offset pair, so offsets must have even length; the default six
        // entries give three fish. Each offset is stored in the fish's parameters so move can keep
        // it at the same spot relative to _fishx and _fishy.
        for (int i = 0; i < offsets.length; i += 2) {
            Fish f = fac.createFish(fishid);
            f._param._paramF[0] = offsets[i];
            f._param._paramF[1] = offsets[i + 1];
            f._degree = 0;
            f.setPosition(offsets[i] + centerx, offsets[i + 1] + centery);
            f.moveAsBonus(this);

            renderArray.add(f);
        }
    }

    protected void initScreen() {
        _centerx = _context.getScreenPointX(0.5f);
        _centery = _context.getScreenPointY(0.5f);

        _left = _context.getScreenPointX(0);
        _right = _context.getScreenPointX(1.0f);

        // Fish stop at fraction 0.382 of the screen width from the left.
        _stopx = _context.getScreenPointX(0.38200003f);

        _offsets = new float[] { 35, 35, -40, 15, 5, -45, };

        // The formation starts 100 units left of the screen's left edge.
        _fishx = _left - 100;
        _fishy = _centery;
    }

    protected void resetMove() {
        _fishx = _left - 100;
        _fishy = _centery;

        _movefinish = false;
    }
}
