/*
 * Contract for objects advanced once per update with the context.
 */
package com.velretor.game.model;

/**
 * 附加于场景中，可以被定时器和场景控制的对象
 */
public interface ISprite<T extends AbstractContext> {

	public abstract void update(T context);
}
