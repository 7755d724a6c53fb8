/*
 * Scrolling list that lays out adapter elements at a fixed stride along the scroll axis and maps
 * touches in content coordinates to element indices. Touch handling tracks the pressed element
 * across down and up events, so listeners get select, then click or unselect. Drawing clips to a
 * mask, draws only the elements in view, and hands scroll state to a ListMsg for the background,
 * highlight and progress bar. notifyChange must be called after the adapter's size changes, so the
 * content length and progress are rebuilt.
 */
package com.velretor.game.widget;

import android.util.FloatMath;
import android.view.MotionEvent;

import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.utils.GLUtilities;

import javax.microedition.khronos.opengles.GL10;

//--------------------------------------------------------------
// 列表，按照layout要求绘制
public class ScrollList<E extends AbstractDrawable> extends Scrollable {
	private final static int ON_SELECT	= 0;
	private final static int ON_UNSELECT= 1;
	private final static int ON_CLICK 	= 2;
	
	public interface IScrollListener<E extends IDrawAble> {
		public void onItemSelect(E e,float contextx,float contenty,int pos);
		public void onItemUnSelect(E e,float contextx,float contenty,int pos);
		public void onItemClick(E e,float contextx,float contenty,int pos);
	}
	
	private ListAdapter<E> 	_adapter;
	private IScrollListener<E> 	_listener;
	private ListMsg			_msgDrawable;
	private ColorFrame 		_mask;
	private float 		_margin;
	private float 		_padding;
	/**
	 * _eleRangeY is an element's extent along the scroll axis and _eleRangeX its extent across it;
	 * horizontal lists swap width and height.
	 */
	private float 		_eleRangeY;
	private float 		_eleRangeX;
	private int 		_size;
	private int 		_lastselect;
	private float 		_lastOffset;

	public ScrollList(ListAdapter<E> adapter, IScrollListener<E> listener,
			LayoutParam param) {
		super(param);
		_adapter = adapter;
		_margin = param._margin;
		_listener = listener;
		_size = adapter.getSize();
		// A value the scroll offset is not expected to hold, so the first draw refreshes the
		// progress bar.
		_lastOffset =-1;
		if(_horizontal){
			_eleRangeY = param._ewidth;
			_eleRangeX = param._eheight;
			// _padding is the free space across the scroll axis scaled by _aline. For example, a
			// list width of 200, element width 160 and _aline 0.5 give 20, centering the elements.
			_padding = (_height - param._eheight) * param._aline;
		}
		else{
			_eleRangeY = param._eheight;
			_eleRangeX = param._ewidth;
			_padding = (_width - param._ewidth) * param._aline;
		}
		initContentSize(getContentLength(_size));
		_mask = ColorFrame.createMask(_width, _height);
		_lastselect = -1;
		_msgDrawable = new ListMsg(param);
	}
	
	
	public ScrollList(ListAdapter<E> adapter, IScrollListener<E> listener,ListMsg msgDrawable,
			LayoutParam param) {
		super(param);
		_adapter = adapter;
		_margin = param._margin;
		_listener = listener;
		_size = adapter.getSize();
		_lastOffset =-1;
		if(_horizontal){
			_eleRangeY = param._ewidth;
			_eleRangeX = param._eheight;
			_padding = (_height - param._eheight) * param._aline;
		}
		else{
			_eleRangeY = param._eheight;
			_eleRangeX = param._ewidth;
			_padding = (_width - param._ewidth) * param._aline;
		}
		initContentSize(getContentLength(_size));
		_mask = ColorFrame.createMask(_width, _height);
		_lastselect = -1;
		_msgDrawable = msgDrawable;
	}
	
	
	public void setBackground(IDrawAble bg) {
		_msgDrawable.setBackground(bg);
	}
	
	/**
	 * Elements with a margin only between them: 3 elements of 50 with margin 10 give 170. An empty
	 * list gives -margin.
	 */
	private float getContentLength(int size){
		return (size * (_eleRangeY + _margin) - _margin);
	}
	
	
	public float getListRange(int size){
		return  size * (_layoutparam._margin +_eleRangeY) - _layoutparam._margin;
	}
	
	
	public float getElementSpace(){
		return _eleRangeY + _margin;
	}
	
	
	private int  getSelected(float contextx, float contenty) {
		int element = -1;
		if (contenty < 0 || contenty > _contentRange)
			return -1;
		// With element extent 50 and margin 10, the space is 60. A y of 125 gives element 2 with
		// offset 5, a hit. A y of 170 gives element 2 with offset 50, which falls in the margin
		// and returns -1.
		float eleTouch = contenty / getElementSpace();
		element = (int) FloatMath.floor(eleTouch);
		float offset = contenty - element * getElementSpace();
		if(!(offset < _eleRangeY))
			return -1;
		return element;
	}
	
	@Override
	protected void onContextTouch(float contextx, float contenty, int action) {
		// Touches in the padding are ignored, except that ACTION_UP there unselects the pressed
		// element and clears _lastselect.
		if(contextx < _padding || contextx  > (_padding + _eleRangeX)){
        	//safety the touch point is in padding
			if(action == MotionEvent.ACTION_UP && _lastselect != -1){
				callListener(contextx, contenty, _lastselect, ON_UNSELECT);
				_lastselect = -1;
			}
			return;
		}
        switch(action){
        case MotionEvent.ACTION_DOWN:
        	// Remembers the pressed element so the release can be matched to it.
        	_lastselect = getSelected(contextx,contenty);
        	if(_lastselect != -1)
        		callListener(contextx, contenty, _lastselect, ON_SELECT);
        	break;
        case MotionEvent.ACTION_UP:
        	// A click is reported only when the release lands on the same element that was
        	// pressed; any other release unselects the pressed one. Other actions fall through
        	// without effect.
        	int sel = getSelected(contextx,contenty);
        	if(sel > -1 && sel == _lastselect){
        		callListener(contextx, contenty, _lastselect, ON_CLICK);
        	}
        	else{
            	if(_lastselect != -1)
            		callListener(contextx, contenty, _lastselect, ON_UNSELECT);
        	}
        	_lastselect = -1;
        	break;
        }
	}
	
	private void callListener(float contextx, float contenty, int ele,int id) {
		// Converts to coordinates inside the element. In vertical lists, y is flipped so it counts
		// from the element's bottom; in horizontal lists, x runs along the list and y across it.
		float offset = contenty - ele * getElementSpace();
		float localx,localy;
		if(_horizontal){
			localx = offset;
			localy = contextx - _padding;
		}
		else{
			localx = contextx - _padding;
			localy = _eleRangeY - offset;
		}
		
		switch(id){
	    case ON_SELECT:
			_listener.onItemSelect(_adapter.getElement(ele),localx,localy,ele);
			break;
	    case ON_UNSELECT:
	    	_listener.onItemUnSelect(_adapter.getElement(ele),localx,localy,ele);
	    	break;
	    case ON_CLICK:
	    	_listener.onItemClick(_adapter.getElement(ele),localx,localy,ele);
	    	break;
		}
	}

	public void notifyChange(){
		int size = _adapter.getSize();
		// Content length is recomputed only when the count changes.
		if(size != _size){
			float content = getContentLength(size);
			changeContent(size,content);
		}
		_size = size;
		// Makes the next draw see a changed offset, so the progress bar is updated and shown
		// again.
		_lastOffset = Float.MIN_VALUE;
	}

	//--------------------------------------------------------------
	@Override
	protected void drawContent(GL10 gl, float range) {
		_msgDrawable.drawBackground(gl);
		drawElements(gl, range);
		//每次变动进行
		if(_lastOffset != range){
			_lastOffset = range;
			_msgDrawable.update(_contentRange, _scrollRange, range);
		}
		// An empty list shows no progress bar.
		if(_size > 0)
			_msgDrawable.drawProgress(gl);
	}

	
	//--------------------------------------------------------------
	private void drawElements(GL10 gl, float range) {
		// cstart is where the content begins relative to the view; a negative value means that
		// much content is scrolled off the start.
		float cstart = range + _begin;
		float cend = _showRange - cstart;
		if (cend < 0)
			return;
		//
		int startE = 0;
		if (cstart < 0) {
			// Skips elements scrolled fully out of view. For example, cstart -130, margin 10 and
			// space 60 give floor(140 / 60) = 2.
			startE = (int) FloatMath.floor((-cstart + _margin) / getElementSpace());
		}
		// One extra element covers a partly visible last element, capped at the list size.
		int endE = (int) FloatMath.floor(cend / getElementSpace()) + 1;
		endE = Math.min(endE,_size);
		// The mask clips partly visible elements to the list's bounds.
		GLUtilities.enableMask(gl, _mask);
		gl.glPushMatrix();
		float initoffset = cstart + startE * getElementSpace();
		if(_horizontal){
			gl.glTranslatef(initoffset, _padding, 0);
		}
		else
			gl.glTranslatef(_padding, _height - initoffset - _eleRangeY, 0);
		for (int i = startE; i < endE; i++) {
			E element = _adapter.getElement(i);
			// The highlight is drawn before the element so it sits beneath it.
			if(i == _lastselect && !_countTouch)
				_msgDrawable.drawHightLight(i,gl);
			element.drawing(gl);
			// Each element moves the matrix one space along the axis; the push and pop around the
			// loop undo the total shift.
			if(_horizontal)
				gl.glTranslatef(getElementSpace(), 0, 0);
			else
				gl.glTranslatef(0, -getElementSpace(), 0);
		}
		gl.glPopMatrix();
		GLUtilities.disableMask(gl);
	}
}
