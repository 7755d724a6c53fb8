package com.velretor.fish;

import android.content.Context;
import android.view.MotionEvent;

import com.velretor.game.PrefferHelper;

import javax.microedition.khronos.opengles.GL10;

/**
 * Cho nguoi choi tich luc de lay khach ve game
 *
 */
public class FreeCoinsChecker {

    private GameContext _context;

    /**
     * @param context
     */
    public FreeCoinsChecker(GameContext context) {
        _context = context;
    }

    /**
     * Layout cac thanh phan hien thi
     * @param context
     */
    public void layout(GameContext context) {
    }

    /**
     * Ghi tiep tu tren thiet bi
     * @param context
     */
    public void save(Context context) {
    }

    /**
     * Ghi nhan so coins dang co
     * @param num
     */
    public void noticeCoinsNum(int num) {
    }

    /**
     * Ghi nhan viec gap 0 xu 
     */
    public void noticeShootAtNoCoins() {
        ((GameContext) _context).getController().showChargeLabel();
    }

    /**
     * Ghi nhan viec tro giup ket thuc
     */
    public void noticeHelpEnd() {
    }

    /**
     * Cho biet da hoan thanh buoc tich luc chua
     * @return
     */
    public boolean isFinished() {
        // The base checker never finishes, so save stores nothing and no tips appear.
        return false;
    }

    /**
     * Update control
     * @param context
     */
    public void update(GameContext context) {
    }

    /**
     * Xu ly control
     * @param e
     */
    public boolean onTouch(MotionEvent e) {
        // Returns false so touches pass through to the game.
        return false;
    }

    /**
     * Ve
     * @param gl
     */
    public void draw(GL10 gl) {
    }

    /**
     * Builds the tip checker while TIP_KEY is true, which is the default when nothing has been
     * saved. After DefaultFreeCoinsChecker.save stores false, the plain checker is used.
     */
    public static FreeCoinsChecker createFreeCoins(GameContext gcontext, Context context) {
        boolean has = PrefferHelper.getPreffer(context, DefaultFreeCoinsChecker.TIP_KEY, true);
        FreeCoinsChecker checker;
        if (has) {
            DefaultFreeCoinsChecker defaultChecker = new DefaultFreeCoinsChecker(gcontext);
            checker = defaultChecker;
            // init must run after construction to load the per-trigger flags.
            defaultChecker.init(context);
        } else {
            checker = new FreeCoinsChecker(gcontext);
        }
        return checker;
    }
}
