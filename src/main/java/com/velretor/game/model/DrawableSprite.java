package com.velretor.game.model;

import com.velretor.game.drawable.IDrawAble;

/**
 * 附加于场景中的可控制、长期存在实体
 */
public interface DrawableSprite<T extends AbstractContext> extends IDrawAble,ISprite<T> {

}
