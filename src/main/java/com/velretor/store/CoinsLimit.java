/*
 * Tracks an upgrade level for the coin cap and maps level L to 200 + 25*L coins, so level 12 gives
 * 500. Callers read the current and next cap and a flat cost of 10 per upgrade, or -1 at the top,
 * and raise the level one step at a time.
 */
package com.velretor.store;

public class CoinsLimit {

    public static final int MAX_LEVEL = 12;

    // [200, 500]
    private int _limitLevel;

    private int getLimit(int level) {
        return 200 + 25 * level;
    }

    public int getLimit() {
        // Clamps only the upper end, and writes the clamp back into the field.
        if (_limitLevel >= MAX_LEVEL) {
            _limitLevel = MAX_LEVEL;
        }
        return getLimit(_limitLevel);
    }

    public int getNextLimit() {
        int lmt = _limitLevel + 1;
        if (lmt < 0) {
            lmt = 0;
        }
        if (lmt > MAX_LEVEL) {
            lmt = MAX_LEVEL;
        }
        return getLimit(lmt);
    }

    private int getCost(int level) {
        return 10;
    }

    public int getCost() {
        if (_limitLevel < 0) {
            _limitLevel = 0;
        }
        return _limitLevel < MAX_LEVEL ? getCost(_limitLevel) : -1;
    }

    public void levelUp() {
        int l = _limitLevel + 1;
        if (l < 0) l = 0;
        if (l > MAX_LEVEL) l = MAX_LEVEL;
        _limitLevel = l;
    }

    public boolean canLevelUp() {
        return _limitLevel < MAX_LEVEL;
    }

    public int getRawLimit() {
        return _limitLevel;
    }

    public void setRawLimit(int limit) {
        _limitLevel = limit;
    }
}
