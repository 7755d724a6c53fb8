/*
 * Runs all children on one shared timeline of the given length. Each progress value is passed to
 * every child, and then every child applies itself to the target in array order, so a later child
 * wins where two set the same property.
 */
package com.velretor.fish.ui.anima;

import com.velretor.game.drawable.AbstractDrawable;

/**
 * 并行动画组合
 * 
 * 
 */
public class ParallelAnimaGroup extends AbstractAnimaGroup {

    public ParallelAnimaGroup(float lasting, AbstractDrawable target) {
        super(target);
        _lasting = lasting;
    }

    @Override
    public void updateTo(float percent) {
        if (isFinish())
            return;
        for (int i = 0; i < _count; i++) {
            _childs[i].updateTo(percent);
        }
        apply(_target);
    }

    @Override
    public void apply(AbstractDrawable target) {
        for (int i = 0; i < _count; i++) {
            _childs[i].apply(target);
        }
    }

    @Override
    public void reset() {
        super.reset();// 先重置时间线动画
        // Pushes the reset children's start state to the target straight away.
        apply(_target);
    }

}
