/*
 * Plays children one after another, each for its own lasting. _index marks the running child, and
 * the group's timeline is reloaded from each child in turn; only that child receives progress and
 * is applied to the target. reset must be called before the first update to load the first child's
 * lasting. Otherwise _lasting is 0 and the first update completes the first child at once.
 */
package com.velretor.fish.ui.anima;

import com.velretor.game.drawable.AbstractDrawable;

import java.util.ArrayList;

/**
 * 顺序动画
 * 
 * 
 */
public class SequenceAnimaGroup extends AbstractAnimaGroup {
    protected int _index = 0;

    public SequenceAnimaGroup(AbstractDrawable target) {
        super(target);
    }

    public SequenceAnimaGroup() {
        super();
    }

    public SequenceAnimaGroup(AbstractDrawable target, IAnima[] childs) {
        super(target, childs);
    }

    public SequenceAnimaGroup(AbstractDrawable target, ArrayList<IAnima> animas) {
        super(target, animas);
    }

    @Override
    public void update(float stride) {
        // An empty group, or one that is past its last child, ignores updates.
        if (_index == _count)
            return;
        _current += stride;
        if (_current >= _lasting) {
            updateTo(1);
            // The child is moved past only after it has received 1, so it ends at its exact final
            // state.
            childAnimaFinish(_index);
        } else
            updateTo(_current / _lasting);
    }

    protected void childAnimaFinish(int index) {
        // The child is applied before _index moves on, because an apply afterwards would address
        // the next child.
        _childs[index].apply(_target);
        int next = index + 1;
        if (next < _count) {
            _lasting = _childs[next].getLasting();// 时间线
            _current = 0;
            _finish = false;
            _index = next;
        } else {
            // Setting _index to _count makes isFinish true whatever _finish holds.
            _finish = true;
            _index = _count;
        }
    }

    @Override
    public void updateTo(float percent) {
        if (!isFinish())
            _childs[_index].updateTo(percent);
        apply(_target);
    }

    @Override
    public boolean isFinish() {
        return _index == _count ? true : super.isFinish();
    }

    @Override
    public void reset() {
        super.reset();
        _index = 0;
        if (_count > 0) {
            _lasting = _childs[_index].getLasting();
            _current = 0;
            apply(_target);
        }
    }

    @Override
    public void apply(AbstractDrawable target) {
        // The group's own target takes precedence over the argument.
        if (!isFinish())
            _childs[_index].apply(_target != null ? _target : target);
    }
}
