/*
 * Holds an ordered array of child animations and the drawable they act on, for group subclasses to
 * drive. Children sit in _childs[0.._count), and _capacity is the array length. Constructors
 * either copy a given array or list exactly, or start empty with room for INCREASE entries.
 * addAnima grows the array when it is full, and reset clears the group's own timeline and then
 * each child's.
 */
package com.velretor.fish.ui.anima;

import com.velretor.game.drawable.AbstractDrawable;

import java.util.ArrayList;

/**
 * 动画组合基类
 * 
 */
public abstract class AbstractAnimaGroup extends Anima {
    protected static final int INCREASE = 8;

    protected AbstractDrawable _target;
    protected IAnima[] _childs;

    protected int _count;// 当前有效数量
    protected int _capacity;// 当前容量

    public AbstractAnimaGroup(AbstractDrawable target, IAnima[] childs) {
        // Capacity equals count here, so the first addAnima after these constructors has to grow
        // the array.
        _capacity = _count = childs.length;
        _childs = new IAnima[_count];
        System.arraycopy(childs, 0, _childs, 0, _count);
        _target = target;
    }

    public AbstractAnimaGroup(AbstractDrawable target, ArrayList<IAnima> animas) {
        _capacity = _count = animas.size();
        _childs = new IAnima[_count];
        animas.toArray(_childs);
        _target = target;
    }

    public AbstractAnimaGroup(AbstractDrawable target) {
        _capacity = INCREASE;
        _childs = new IAnima[_capacity];
        _count = 0;
        _target = target;
    }

    /**
     * This constructor leaves _target null until setTarget is called.
     */
    public AbstractAnimaGroup() {
        _capacity = INCREASE;
        _childs = new IAnima[_capacity];
        _count = 0;
    }

    public void addAnima(IAnima anima) {
        // Grow before storing; the existing children are copied across so their order is kept.
        if (_count >= _capacity) {
            _capacity += INCREASE;
            IAnima[] childs = new IAnima[_capacity += INCREASE];
            System.arraycopy(_childs, 0, childs, 0, _count);
            _childs = childs;
        }
        _childs[_count++] = anima;
    }

    @Override
    public void reset() {
        super.reset();
        // Only the first _count slots hold children; the slots after them stay null.
        for (int i = 0; i < _count; i++) {
            _childs[i].reset();
        }
    }

    /**
     * @param target
     *            the _target to set
     */
    public void setTarget(AbstractDrawable target) {
        _target = target;
    }

}
