package com.velretor.game.model;

/**
 * 界面的组件
 */
public interface IVisiableComponent<T extends AbstractContext> extends DrawableSprite<T> {

	/**
	 * 位置发生变化
	 */
	public void onChange(T context,float destY,float destX);
}
