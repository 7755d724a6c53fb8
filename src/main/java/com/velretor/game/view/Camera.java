package com.velretor.game.view;

import com.velretor.fish.GameConstant;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sets up fixed GL state for 2D drawing and keeps the last GL handle for the projection calls.
 */
public class Camera {
	public GL10 _gl;
	
	public void setup(GL10 gl){
		_gl = gl;
		_gl.glClearDepthf(1.0f);
		// Depth testing stays off, so draw order alone decides what is on top. The clear depth and
		// depth func below have no effect while it is off.
		_gl.glDisable(GL10.GL_DEPTH_TEST);
		_gl.glEnable(GL10.GL_BLEND);
		// This blend func expects colours with premultiplied alpha. Straight-alpha textures would
		// come out too bright at soft edges.
		_gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		_gl.glDepthFunc(GL10.GL_LEQUAL);
		_gl.glShadeModel(GL10.GL_SMOOTH);
		_gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		_gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		_gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
	    //Enable texture
		_gl.glEnable(GL10.GL_TEXTURE_2D);
		//Enable clients
		_gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
		_gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);	
	
	}

	/**
	 * 设置可视窗口
	 * 
	 * @param gl
	 * @param modelWidth
	 * @param modelHeigh
	 * @param width
	 * @param height
	 */
	public  void viewPort(GL10 gl, float modelWidth, float modelHeigh, int width, int height) {
		_gl = gl;
		gl.glViewport(0, 0, width, height);
		viewOrtho(modelWidth, modelHeigh);
	}
	
	
	 /**
     * Ortho projection Perspective layout for current GL state.
     * 
     * @param width
     *            - float, width in OGL units
     * @param height
     *            - float, height in OGL units
     */
    public void viewOrtho(float width, float height) {
    	float hw = width / 2.0f;
    	float hh = height / 2.0f;
        _gl.glMatrixMode(GL10.GL_PROJECTION);
        _gl.glLoadIdentity();
        // Puts the origin at the centre of the view. For example, width 800 gives x from -400 to
        // 400.
        _gl.glOrthof(-hw, hw, -hh, hh, -10f, 10f);
    }

    /**
     * Converts a screen x (origin at the left) to the centred GL x. With screenWidth 800, screenX
     * 0 gives -400.
     */
    public float mappingX(float screenX){
    	return screenX - GameConstant.screenWidth * 0.5f;
    }
    
    /**
     * Screen y grows downward and GL y grows upward, so the value is flipped around the centre.
     */
    public float mappingY(float screenY){
    	return GameConstant.screenHeight * 0.5f - screenY;
    }
    
    public float getLeft(){
    	return -GameConstant.screenWidth * 0.5f;
    }
    
    public float getBottom(){
    	return -GameConstant.screenHeight * 0.5f;
    }
}
