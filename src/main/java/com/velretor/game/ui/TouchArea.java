/*
 * Touch region that adds background, normal and focus draw hooks, all empty here. It keeps its own
 * disabled flag, which hides the base one, so the base drawing and hit logic only see it through
 * these overrides.
 */
package com.velretor.game.ui;

import javax.microedition.khronos.opengles.GL10;

public class TouchArea extends AbstractButton {
	protected boolean	_disable;

	public TouchArea() {}

	public TouchArea(float width, float height) {
		super(width, height);
	}

	public TouchArea(float width, float height, int buttonId){
		super(width, height);
		setId(buttonId);
	}

	public TouchArea(float width, float height, int buttonId, float padding){
		super(width, height);
		setId(buttonId);
		setTouchPadding(padding);
	}

	@Override
	protected void drawComponent(GL10 gl){
		// The background is drawn in every state, even when hidden. Visibility gates only the
		// normal or focus layer, and the disabled layer is drawn regardless of visibility.
		if(_disable){
			drawBackground(gl);
			drawDisable(gl);
		}else{
			drawBackground(gl);

			if(_visiable){
				if(_isInArea)
					drawFocus(gl);
				else
					drawNormal(gl);
			}
		}
	}

	@Override
	public boolean isTouched(float x, float y) {
		if(_disable)
			return false;

		return super.isTouched(x, y);
	}

	@Override
	public boolean isDisable() {
		return _disable;
	}

	@Override
	public void setDisable(boolean disable) {
		_disable = disable;
	}

	@Override
	protected void drawDisable(GL10 gl){

	}

	protected void drawBackground(GL10 gl){

	}

	protected void drawNormal(GL10 gl){

	}

	protected void drawFocus(GL10 gl){

	}
}
