/*
 * Names int ids 0 to 3: SINGER_TEXT, SINGER_COINS, SINGER_EXPS and SINGER_STORE.
 */
package com.velretor.fish;

public interface TimeStampConst {
    public static final int SINGER_COINS = 1;
    public static final int SINGER_EXPS = 2;
    public static final int SINGER_STORE = 3;
    public static final int SINGER_TEXT = 0;
}
