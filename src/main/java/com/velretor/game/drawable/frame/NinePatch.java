/*
 * Base for stretchable images. It records the texture's original size, a stretch region and a
 * content region. Subclasses supply init, which sizes the buffers, and rebind, which builds
 * geometry from the current size and stretch region. setSize and setContentSize raise the size to
 * at least the original, realign, then rebind. The stretch and content setters only store values,
 * so they take effect on the next rebind.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;

public abstract class NinePatch extends CommonDrawable{
	
	public static NinePatch createSweep9P(Texture t,boolean horizontal){
		return new Sweep9patch(t,horizontal);
	}
	
	public static NinePatch createSweep9P(Texture t){
		return new Sweep9patch(t);
	}
	
	public static NinePatch createGeneral9P(Texture t){
		return new General9patch(t);
	}
	
	protected float _originalw;
	protected float _originalh;
	
	protected float _stretchx;
	protected float _stretchy;
	protected float _stretchwidth;
	protected float _stretchheight;
	
	private float _contentx;
	private float _contenty;
	private float _contentwidth;
	private float _contentheight;
	
	public void setStretch(float x,float y,float sw,float sh){
		_stretchwidth = sw;
		_stretchheight = sh;
		_stretchx = x;
		_stretchy = y;
	}
	
	/**
	 * Centers the stretch region, e.g. original width 64 and sw 20 give _stretchx 22.
	 */
	public void setStretch(float sw,float sh){
		_stretchwidth = sw;
		_stretchheight = sh;
		_stretchx = (_originalw-sw)/2;
		_stretchy = (_originalh-sh)/2;
	}
	
	/**
	 * _stretchy comes from the bottom padding, so it is measured up from the bottom edge.
	 */
	public void setStretchPadding(float pleft,float ptop,float pright,float pbottom){
		_stretchx = pleft;
		_stretchy = pbottom;
		_stretchwidth = _originalw-pleft-pright;
		_stretchheight = _originalh-pbottom-ptop;
	}
	
	public void setStretchPadding(float px,float py){
		setStretchPadding(px, py, px, py);
	}
	
	public void setStretchPadding(float p){
		setStretchPadding(p, p, p, p);
	}

	public void setContext(float x,float y,float width,float height){
		_contentx = x;
		_contenty = y;
		_contentwidth = width;
		_contentheight = height;
	}
	
	public void setContext(float width,float height){
		_contentx = (_originalw-width)/2;
		_contenty = (_originalh-height)/2;
		_contentwidth = width;
		_contentheight = height;
	}
	

	public void setContextPadding(float px,float py){
		setContextPadding(px, py, px, py);
	}
	
	public void setContextPadding(float p){
		setContextPadding(p, p, p, p);
	}
	
	public void setContextPadding(float pleft,float ptop,float pright,float pbottom){
		_contentx = pleft;
		_contenty = pbottom;
		_contentwidth = _originalw-pleft-pright;
		_contentheight = _originalh-pbottom-ptop;
	}

	/**
	 * init runs first because rebind at the end needs the buffers. Both are virtual calls that run
	 * before any subclass constructor body. Stretch and content regions start as the whole
	 * texture.
	 */
	public NinePatch(Texture t) {
		init();
		_originalw = _width = t._width;
		_originalh = _height = t._height;
		_texture = t;
		_stretchx = 0;
		_stretchy = 0;
		_stretchwidth = _width;
		_stretchheight = _height;
		
		_contentx = 0;
		_contenty = 0;
		_contentwidth = _width;
		_contentheight = _height;
		rebind();
	}
	
	@Override
	public void refresh() {
		aline(_alinex, _aliney);
	}
	
	/**
	 * Grows the frame by how much the requested content exceeds the current content area. Example:
	 * original width 64, content width 40 and request 100 give 64+100-40 = 124. A result below 64
	 * is raised to 64.
	 */
	public void setContentSize(float w,float h){
		w = _originalw+w-_contentwidth;
		w = w<_originalw?_originalw:w;
		h = _originalh+h-_contentheight;
		h = h<_originalh?_originalh:h;
		setSize(w,h);
	}
	
	public void setSize(float w,float h){
		w = w<_originalw?_originalw:w;
		h = h<_originalh?_originalh:h;
		_width = w;
		_height = h;
		aline(_alinex, _aliney);
		rebind();
	}

	protected abstract void init();
	
	protected abstract void rebind();
	
}
