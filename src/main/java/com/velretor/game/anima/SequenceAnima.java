/*
 * Runs child animations one after another. update passes elapsed time to the current child and
 * moves _index on once that child reports finished; the whole sequence finishes after the last
 * child. Leftover time from a child goes back to the caller, not to the next child in the same
 * call. reset resets every child and restarts at the first.
 */
package com.velretor.game.anima;

import java.util.ArrayList;

public class SequenceAnima implements IAnima {

    protected static final int INCREASE = 8;
    protected IAnima[] _childs;
    protected int _count;
    protected int _capacity;
    protected int _index;
    private boolean _finish;

    public SequenceAnima(IAnima[] animas) {
        _count = animas.length;
        _capacity = _count;

        _childs = new IAnima[_count];
        System.arraycopy(animas, 0, _childs, 0, _count);

    }

    public SequenceAnima(ArrayList<IAnima> animas) {
        _count = animas.size();
        _capacity = _count;

        _childs = new IAnima[_count];
        animas.toArray(_childs);
    }

    public SequenceAnima() {
        _capacity = INCREASE;
        _childs = new IAnima[_capacity];
        _count = 0;
    }

    public void addAnima(IAnima anima) {
        // The array grows by 16 slots, not 8: with capacity 8 and 8 children, _capacity becomes
        // 16, and then newcount 24 replaces it.
        if (_count >= _capacity) {
            _capacity += INCREASE;
            int newcount = _capacity + INCREASE;
            IAnima[] newarray = new IAnima[newcount];
            System.arraycopy(_childs, 0, newarray, 0, _count);
            _childs = newarray;
            _capacity = newcount;
        }
        _childs[_count++] = anima;
    }

    public void reset() {
        for (int i = 0; i < _count; i++) {
            _childs[i].reset();
        }
        _index = 0;
        _finish = false;
    }

    public long update(long timepass) {
        if (_finish) {
            return timepass;
        }

        timepass = _childs[_index].update(timepass);
        // A finished child has already run its own end() in its update.
        if (_childs[_index].isFinish()) {
            _index++;
        }
        if (_index == _count) {
            _finish = true;
        }
        return timepass;
    }

    public boolean isFinish() {
        return _finish;
    }

    /**
     * Only the first child is started here; an empty sequence is marked finished at once.
     */
    public void start() {
        if (_count > 0) {
            _childs[0].start();
        } else {
            _finish = true;
        }
    }

    public void end() {
    }

}
