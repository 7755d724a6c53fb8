package com.velretor.fish.ui.anima;

import com.velretor.game.drawable.AbstractDrawable;

/**
 * 动画接口
 * 
 */
public interface IAnima {

    /**
     * 获取动画时长
     * 
     * @return
     */
    float getLasting();

    /**
     * 动画是否结束
     * 
     * @return
     */
    boolean isFinish();

    /**
     * 更新
     * 
     * @param stride
     */
    void update(float stride);

    /**
     * 设置动画
     * 
     * @param percent
     *            进度
     */
    void updateTo(float percent);

    /**
     * 应用到绘制目标组件上
     * 
     * @param target
     */
    void apply(AbstractDrawable target);

    /**
     * 重置
     */
    void reset();
}
