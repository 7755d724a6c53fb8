/*
 * Base for overlay screens that wrap another adapter. rebind sets the inner adapter, which
 * subclasses draw through drawInner. The callback lets the overlay report events to its owner. A
 * draw counter, reset on resume, lets a subclass wait until it has drawn more than once. update,
 * render, onPause and onStop do nothing here.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.GameContext;
import com.velretor.game.IGameAdapter;
import com.velretor.game.model.AbstractContext;

import javax.microedition.khronos.opengles.GL10;

public abstract class AdapterWrapper<E extends AbstractContext> extends AbstractMenu{
	protected IGameAdapter<E> _inner;
	protected AdapterCallBack<E> _callback;
	protected boolean _firstdraw;
	protected int _drawCount;
	
	//---------------------------------------------------------------------------------------
	public interface AdapterCallBack<E extends AbstractContext>{
		/**
		 * The event code is passed as given; AdapterController ignores it and acts only on the
		 * sender's id.
		 */
		public void onEvent(IGameAdapter<E> current,int event);
	}
	//---------------------------------------------------------------------------------------
	public void rebind(IGameAdapter<E> inner){
		_inner = inner;
	}
	
	public IGameAdapter<E> getInner(){
		return _inner;
	}
	//---------------------------------------------------------------------------------------
	public AdapterWrapper(GameContext context,int id,AdapterCallBack<E> callback) {
		super(context,id);
		_callback = callback;
	}
	
	
	//---------------------------------------------------------------------------------------

	@Override
	public void update(GameContext context) {

	}
	
	@Override
	public void onStop() {

	}
	
	//---------------------------------------------------------------------------------------
	protected void drawInner(GL10 gl){
		// Nothing is drawn when no inner adapter is bound.
		if (_inner!=null) {
			_inner.render(gl);
		}
	}
	//---------------------------------------------------------------------------------------

	@Override
	public void render(GL10 gl) {
	
	}
	
	//---------------------------------------------------------------------------------------
	@Override
	public void onPause() {
	
	}
	
	//---------------------------------------------------------------------------------------
	@Override
	public void onResume() {
		_drawCount = 0;
	}
	
	protected boolean drawEnough(){
		// True from the second countDraw after a reset: counts 0 and 1 fail, and 2 passes.
		return _drawCount>1;
	}
	
	protected void countDraw(){
		_drawCount++;
	}
	
	protected void recountDraw(){
		_drawCount = 0;
	}
}
