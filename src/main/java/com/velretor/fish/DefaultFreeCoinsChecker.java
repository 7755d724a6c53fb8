/*
 * Shows the charge label as a tip when the player runs low on coins or shoots with none,
 * remembering across launches which triggers have fired. init loads the trigger flags from
 * preferences, the notice methods clear a flag and call show, and save writes the flags back with
 * TIP_KEY, which createFreeCoins reads on the next launch.
 */
package com.velretor.fish;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.velretor.game.PrefferHelper;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class DefaultFreeCoinsChecker extends FreeCoinsChecker {

    static final String TIP_KEY = "TIP_KEY";
    private boolean _checkHelpEnd;
    private boolean _checkLessCoins;
    private boolean _checkEmptyShot;
    private Frame _tip;
    private GameContext _context;
    private boolean _showing;
    private float _minwaiting;
    private final static float MIN_WAITING = 40f;

    /**
     * @param context
     */
    public DefaultFreeCoinsChecker(GameContext context) {
        super(context);
        _tip = context.createFrame(631);
        _context = context;
    }

    public void init(Context context) {
        // Keys are TIP_KEY plus the flag name; missing keys default to enabled except the help-end
        // flag.
        _checkHelpEnd = PrefferHelper.getPreffer(context, TIP_KEY + "_checkHelpEnd", false);
        // the help-end check is always disabled
        _checkHelpEnd = false;
        _checkLessCoins = PrefferHelper.getPreffer(context, TIP_KEY + "_checkLessCoins", true);
        _checkEmptyShot = PrefferHelper.getPreffer(context, TIP_KEY + "_checkEmptyShot", true);
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#save(android.content.Context)
     */
    @Override
    public void save(Context context) {
        PrefferHelper.putPreffer(context, TIP_KEY + "_checkHelpEnd", false);
        PrefferHelper.putPreffer(context, TIP_KEY + "_checkLessCoins", _checkLessCoins);
        PrefferHelper.putPreffer(context, TIP_KEY + "_checkEmptyShot", _checkEmptyShot);
        // TIP_KEY stays true until all three flags are cleared; once it is false, createFreeCoins
        // builds the plain FreeCoinsChecker and this class is no longer created.
        PrefferHelper.putPreffer(context, TIP_KEY, !isFinished());
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#isFinished()
     */
    @Override
    public boolean isFinished() {

        // Uses the non-short-circuit OR, but every operand is a plain field, so the result equals
        // the || form: finished only when all three flags are false.
        return !(_checkEmptyShot | _checkHelpEnd | _checkLessCoins);
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#layout(com.velretor.fish.GameContext)
     */
    @Override
    public void layout(GameContext context) {
        _tip.alineCenter();
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#noticeCoinsNum(int)
     */
    @Override
    public void noticeCoinsNum(int num) {
        // Fires once, on the first report below 50.
        if (_checkLessCoins && num < 50) {
            _checkLessCoins = false;
            show();
        }
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#noticeShootAtNoCoins()
     */
    @Override
    public void noticeShootAtNoCoins() {
        Log.d("test", "test noticeShootAtNoCoins");
        // There is no flag test here, so each shot at zero coins shows the label again.
        _checkEmptyShot = false;
        show();
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#noticeHelpEnd()
     */
    @Override
    public void noticeHelpEnd() {
        // This is skipped while a tip is showing, so the help-end flag stays set for a later call.
        if (_checkHelpEnd && !_showing) {
            _checkHelpEnd = false;
            show();
        }
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#onTouch(android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(MotionEvent e) {
        if (_showing) {
            // While showing, every event is consumed; only an ACTION_UP after _minwaiting has
            // counted down to zero or below dismisses it.
            if (_minwaiting <= 0) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    _showing = false;
                }
            }
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#draw(javax.microedition.khronos.opengles.GL10)
     */
    @Override
    public void draw(GL10 gl) {
    }

    private void show() {
        Log.d("test", "test show");
        ((GameContext) _context).getController().showChargeLabel();
        // The label is drawn by the controller, and _showing is left false, so onTouch keeps
        // passing events through and update does not count down.
        _showing = false;
    }

    /* (non-Javadoc)
     * @see com.velretor.fish.FreeCoinsChecker#update(com.velretor.fish.GameContext)
     */
    @Override
    public void update(GameContext context) {
        if (_showing) {
            // _minwaiting drops by the frame stride on each update; onTouch reads it to hold the
            // tip open.
            _minwaiting -= context.getStride();
        }
    }

}
