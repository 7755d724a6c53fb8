/*
 * Base for clickable drawables: it keeps visible, disabled and in-area flags, hit-tests a touch
 * point against its local box widened by padding, and picks a draw hook each frame from those
 * flags. Callers set the in-area flag with inArea and clear it with leaveArea or outOfArea, and
 * subclasses override the hooks and onClick.
 */
package com.velretor.game.ui;

import com.velretor.game.drawable.container.CombineDrawable;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractButton extends CombineDrawable {
	protected boolean			_disable;
	protected boolean			_isInArea = false;

	/**
	 * Margins added around the width-by-height box in isTouched; they widen the hit area without
	 * changing what is drawn.
	 */
	protected float				_touchPaddingLeft, _touchPaddingTop, _touchPaddingRight, _touchPaddingBottom;

	/**
	 * button Id
	 */
	protected int				_buttonId = -1;

	public AbstractButton() {
		_visiable = true;
	}

	public AbstractButton(float width, float height) {
		_width = width;
		_height = height;
		_visiable = true;
	}

	public AbstractButton(float width, float height, int id) {
		_width = width;
		_height = height;
		_visiable = true;
		_buttonId = id;
	}

	public void setTouchPadding(float l, float t, float r, float b){
		_touchPaddingBottom = b;
		_touchPaddingTop = t;
		_touchPaddingLeft = l;
		_touchPaddingRight = r;
	}

	public void setTouchPadding(float p){
		setTouchPadding(p, p, p, p);
	}

	/**
	 * The point is first converted to local space. With padding 10 and width 100, a local x from
	 * -10 to 110 counts as a hit. Hidden or disabled buttons never hit.
	 */
	public boolean isTouched(float x, float y) {
		if(!_visiable || _disable){
			return false;
		}

		float relx = toLocalX(x);
		if(relx < -_touchPaddingLeft || relx > _width + _touchPaddingRight)
			return false;

		float rely = toLocalY(y);
		if(rely < -_touchPaddingBottom || rely > _height + _touchPaddingTop)
			return false;

		return true;
	}

	public int getId(){
		return _buttonId;
	}

	public void setId(int buttonId){
		_buttonId = buttonId;
	}

	public boolean isInArea(){
		return _isInArea;
	}

	/**
	 * Notifies the participant that the arrow is in the button's boundary
	 */
	public void inArea(){
		_isInArea = true;
	}

	/**
	 * Notifies the participant that the arrow leaves the button's boundary
	 */
	public void leaveArea(){
		_isInArea = false;
	}

	public void outOfArea(){
		_isInArea = false;
	};

	public void invisiable(){
		_visiable = false;
	}

	public void visiable(){
		_visiable = true;
	}

	public void onClick(){};

	@Override
	protected void drawComponent(GL10 gl){
		// Disabled takes priority over in-area, so a disabled button under the pointer still draws
		// its disabled look.
		if(_visiable){
			if(_disable)
				drawDisable(gl);
			else
				if(_isInArea)
					drawInArea(gl);
				else
					drawOutArea(gl);
		}
	}

	public boolean isDisable() {
		return _disable;
	}

	public void setDisable(boolean disable) {
		_disable = disable;
	}

	protected void drawDisable(GL10 gl){

	}

	protected void drawOutArea(GL10 gl){

	}

	protected void drawInArea(GL10 gl){

	}
}
