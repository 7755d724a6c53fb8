/*
 * Holds the per-scene services on top of TimerContext's game clock. updateFrame advances the clock
 * from wall-clock timestamps and records each frame's millisecond cost and its stride. Texture ids
 * from GLTextures become Frame objects, and screen fractions (0..1) become world coordinates using
 * the camera's left and bottom edges. Texture deletions are queued until a GL10 is passed in,
 * messages are posted to the Handler, and the SoundManager is rebuilt when the sound flag changes.
 * pause, resume and updateFrame share _prev and _isPaused under the object's lock.
 */
package com.velretor.game.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import com.velretor.fish.GameConstant;
import com.velretor.game.GameSettings;
import com.velretor.game.PrefferHelper;
import com.velretor.game.SoundManager;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.Texture;
import com.velretor.game.view.Camera;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class AbstractContext extends TimerContext{
	static public boolean debug=false;
	/**
	 * Serializes o with Java object serialization into the path, first creating parent directories
	 * and the file if absent; IO failures are printed and swallowed, so callers get no signal that
	 * nothing was written.
	 */
	static public void save(Object o,String file){
		File f=new File(file);
		if(f.exists()==false){
			File father=f.getParentFile();
			if(father!=null){
				father.mkdirs();
			}
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		FileOutputStream out=null;
		try {
			out=new FileOutputStream(f);
			ObjectOutputStream os=new ObjectOutputStream(out);
			os.writeObject(o);
			os.flush();
			os.close();
			 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Reads the stored "sound" preference (default true), builds a manager through createSound and
	 * starts it; the old manager is stopped only when a different instance replaces it, so an
	 * override returning the same instance keeps it running.
	 */
	public void refleshSound(){
		SoundManager oldSound=_sound;
		boolean sound= PrefferHelper.getPreffer(_context, "sound", true);
		
		_sound=createSound(sound);
		if(oldSound!=null&&oldSound!=_sound){
			oldSound.stop();
		}
		if(_sound!=null){
			_sound.start();
		}
	}
	/**
	 * Same swap as refleshSound() but takes the flag directly instead of reading the preference.
	 */
	public void refleshSound(boolean sound){
		SoundManager oldSound=_sound;
		_sound=createSound(sound);
		if(oldSound!=null&&oldSound!=_sound){
			oldSound.stop();
		}
		if(_sound!=null){
			_sound.start();
		}
	}
	/**
	 * Stores the flag first, then rebuilds sound, so the saved preference and the live manager
	 * agree.
	 */
	public void setSoundPreffer(boolean sound){
		PrefferHelper.putPreffer(_context, "sound", sound);
		refleshSound(sound);
	}
	public boolean getSoundPreffer(){
		return PrefferHelper.getPreffer(_context, "sound", true);
	}

	/**
	 * Starts or stops the current manager without touching the preference; does nothing when no
	 * manager exists.
	 */
	public  void setSound(boolean sound) {
		if(_sound!=null){
			if(sound){
				_sound.start();
				
			}else{
				_sound.stop();
			}
		}
	}
	/**
	 * This base returns null, so the sound methods here start and stop nothing unless a subclass
	 * overrides it.
	 */
	public SoundManager createSound(boolean sound){
		return null;
	}

	

	/**
	 * Shared buffer returned by the two-value getScreenPoint overloads; each call overwrites it,
	 * so copy the values before the next call.
	 */
	static final float[] _tempPoint = new float[2];
	/**
	 * Milliseconds measured by the last updateFrame; pause sets it to 0.
	 */
	private long _cost;
	protected SoundManager _sound;
	/**
	 * Set by pause, cleared by resume and reported by isPaused; _isPaused is a separate flag
	 * telling updateFrame to resync _prev.
	 */
	private boolean _pause;
	/**
	 * Frame length in units of 50 ms, e.g. a 75 ms frame gives 1.5.
	 */
	private float _stride;
	protected boolean _isPaused;
	protected Context _context;
	protected Resources _resource;
	protected Handler _handler;
	protected Camera _camera;
	public GLTextures _textures;

	/**
	 * Fixed-size queue of texture ids awaiting deletion, sized to the texture count; _relCount is
	 * the number of valid entries.
	 */
	protected int[] _relTextures;
	private int _relCount;

	public AbstractContext(Context context, Handler handler, Camera camera,GLTextures textures) {
		_context = context;
		_resource = context.getResources();
		_handler = handler;
		// Starts paused so the first updateFrame takes its own timestamp as _prev instead of
		// measuring from 0.
		_isPaused=true;
		_camera = camera;
		_textures=textures;
		_relTextures=new int[_textures.images()];
		_relCount=0;
	}
	/**
	 * Returns a buffered stream that writes from the start of the file, creating parent
	 * directories and the file when missing; returns null on any IO failure, so callers must check
	 * for null.
	 */
	public OutputStream openOutputStream(String file){
		BufferedOutputStream os=null;
		try {
			File fileObj=new File(file);
			if(!fileObj.exists()){
				File father=fileObj.getParentFile();
				if(father!=null){
					father.mkdirs();
				}
				fileObj.createNewFile();
			}
			FileOutputStream fos=new FileOutputStream(fileObj);
			os=new BufferedOutputStream(fos);
			
			return os;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return null;
	}
	/**
	 * A missing file is created empty and null is returned instead of a stream; only an existing
	 * file yields a buffered read stream. IO failures also give null.
	 */
	public InputStream openInputStream(String file){
		BufferedInputStream os=null;
		try {
			File fileObj=new File(file);
			if(!fileObj.exists()){
				File father=fileObj.getParentFile();
				if(father!=null){
					father.mkdirs();
				}
				fileObj.createNewFile();
			}else{
				FileInputStream fos=new FileInputStream(fileObj);
				os=new BufferedInputStream(fos);
			}
			return os;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return null;
	}
	
	/**
	 * Stored "adapterId", or -1 when none was saved.
	 */
	public int getSavedAdapter(){
		return PrefferHelper.getPreffer(_context, "adapterId",-1);
	}
	public void setPaused(){
		_isPaused =true;
	}

	/**
	 * Advances the game clock and returns the milliseconds added. Normally _cost = now - _prev and
	 * _stride = _cost / 50; e.g. _prev 1000 and now 1080 give cost 80, stride 1.6, and _totalTime
	 * grows by 80. After a pause _prev is set to now first, so that frame costs 0. A clock going
	 * backwards gives stride 0 and adds nothing, though _cost keeps the negative value.
	 */
	public synchronized long updateFrame(long now) {
		
		long dis;
		if(_isPaused){
			_prev = now;
			_isPaused = false;
		}
		// Debug mode ignores real time and advances a fixed 50 ms with stride 1 every frame.
		if(debug){
			dis = 50;
			_stride = 1;
			_prev = now;
			_totalTime += dis;
			_cost=dis;
		}else{
			_cost= now - _prev;
			_stride = _cost/ 50f;
			_prev = now;
			if (_stride < 0) {
				_stride = 0;
				dis = 0;
			} else {
				dis = _cost;
				_totalTime += dis;
			}
		}
		return dis;
	}

	/**
	 * Moves the reference timestamp, so the next updateFrame measures from millis instead of from
	 * the last frame.
	 */
	public synchronized void jump(long millis) {
		_prev = millis;
	}

	/**
	 * Returns the given string unchanged.
	 */
	public Object restoreObject(String obj){
		return obj;
	}

	/**
	 * Zeroes stride and cost; _isPaused makes the next updateFrame restart timing at its own
	 * timestamp, so time spent paused is never added to the game clock.
	 */
	public synchronized void pause() {
		_isPaused = true;
		_pause = true;
		_cost=0;
		_stride = 0;
	}

	/**
	 * Clears only _pause; _isPaused stays set until the next updateFrame consumes it.
	 */
	public synchronized void resume() {
		_pause = false;
		// 上次时间在resume后紧跟着update后重置
		_prev = System.currentTimeMillis();
	}

	public synchronized boolean isPaused() {
		return _pause;
	}

	/**
	 * Multiplier from the last updateFrame: 1.0 per 50 ms of frame time.
	 */
	public float getStride() {
		return _stride;
	}
	public long getMsStride() {
		return _cost;
	}

	public Context getContext() {
		return _context;
	}

	public Resources getResources() {
		return _resource;
	}

	/**
	 * Takes the message from the handler's pool and queues it to the handler's thread; the shorter
	 * overloads pass 0 for the arguments they omit.
	 */
	public void sendMessage(int what, int arg1, int arg2) {
		Message msg = _handler.obtainMessage(what, arg1, arg2);
		_handler.sendMessage(msg);
	}

	public void sendMessage(int what) {
		Message msg = _handler.obtainMessage(what, 0, 0);
		_handler.sendMessage(msg);
	}

	public void sendMessage(int what, int arg1) {
		Message msg = _handler.obtainMessage(what, arg1, 0);
		_handler.sendMessage(msg);
	}

	// ////构建Frame
	public Frame createFrame(int id) {
		Texture t = _textures.getGLTexture(id);
		return new Frame(t);
	}
	/**
	 * Same as createFrame(id), then applies aline with the given values.
	 */
	public Frame createFrame(int id,float alinex,float aliney) {
		Texture t = _textures.getGLTexture(id);
		Frame f=new Frame(t);
		f.aline(alinex,aliney);
		return f;
	}
	/**
	 * Uses n consecutive texture ids from id, e.g. id 10 and n 3 use 10, 11 and 12, wrapped in a
	 * Frames.
	 */
	public Frames createFrames(int id, int n) {
		Frame[] frames = new Frame[n];
		for (int i = 0; i < n; i++) {
			frames[i] = new Frame(_textures.getGLTexture(id + i));
		}
		return new Frames(frames);
	}

	public Frame[] createFrameArray(int id, int n) {
		Frame[] arr = new Frame[n];

		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(_textures.getGLTexture(id + i));
		}
		return arr;
	}

	/**
	 * Fills arr[start] through arr[start+n-1]; arr must have that room or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void createFrameArray(Frame[] arr, int start, int id, int n) {
		for (int i = 0; i < n; i++) {
			arr[start + i] = new Frame(_textures.getGLTexture(id + i));
		}
	}
	/**
	 * Static variant that takes the texture set explicitly, so it needs no context instance.
	 */
	public static Frame[] createFrameArray(GLTextures textures,int id, int n) {
		Frame[] arr = new Frame[n];

		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(textures.getGLTexture(id + i));
		}
		return arr;
	}

	/**
	 * 构建框架
	 * 
	 * @param ids
	 * @return
	 */
	public Frame[] createFrameArray(int ids[]) {
		// One frame per entry, in the order of ids; ids need not be consecutive, and an empty
		// array gives an empty result.
		int n = ids.length;
		Frame[] arr = new Frame[n];
		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(_textures.getGLTexture(ids[i]));
		}
		return arr;
	}
	/**
	 * 构建框架
	 * 
	 * @param ids
	 * @param alineX
	 * @param alineY
	 * @return
	 */
	public Frame[] createFrameArray(int ids[],float alineX,float alineY) {
		int n = ids.length;
		Frame[] arr = new Frame[n];
		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(_textures.getGLTexture(ids[i]));
			arr[i].aline(alineX, alineY);
		}
		return arr;
	}
	public void createFrameArray(Frame[] arr, int start, int ids[],
			float alineX, float alineY) {
		int n = ids.length;
		for (int i = 0; i < n; i++) {
			arr[start + i] = new Frame(_textures.getGLTexture(ids[i]));
			arr[start + i].aline(alineX, alineY);
		}
	}
	/**
	 * Delegates with n1 = 0, so ids run from id to id+count-1.
	 */
	public Frame[] createFrameArray(int id, int count, float alineX,
			float alineY) {
		return createFrameArray(id, 0, count, alineX, alineY);
	}
	public void createFrameArray(Frame[] arr, int start, int id, int count,
			float alineX, float alineY) {
		createFrameArray(arr, start, id, 0, count, alineX, alineY);
	}

	/**
	 * Texture ids start at id + n1, e.g. id 20, n1 4 and n 2 use 24 and 25, so n1 skips the first
	 * frames of a run.
	 */
	public Frame[] createFrameArray(int id, int n1, int n, float alineX,
			float alineY) {
		Frame[] arr = new Frame[n];
		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(_textures.getGLTexture(id + n1 + i));
			arr[i].aline(alineX, alineY);
		}
		return arr;
	}

	public void createFrameArray(Frame[] arr, int start, int id, int n1, int n,
			float alineX, float alineY) {
		for (int i = 0; i < n; i++) {
			arr[start + i] = new Frame(_textures.getGLTexture(id + n1 + i));
			arr[start + i].aline(alineX, alineY);
		}
	}
	public Frame[] createFrameArray(int id, int n1, int n) {
		Frame[] arr = new Frame[n];
		for (int i = 0; i < n; i++) {
			arr[i] = new Frame(_textures.getGLTexture(id + n1 + i));
		}
		return arr;
	}

	public Texture getTexture(int id) {
		return _textures.getGLTexture(id);
	}
	public GLTextures getTexturesAll() {
		return _textures;
	}

	/**
	 * Records an id for later deletion; once the queue holds as many ids as there are textures,
	 * further requests are dropped. The same id can be queued more than once.
	 */
	public void requestReleaseTexture(int image){
		if(_relCount<_relTextures.length){
			_relTextures[_relCount]=image;
			_relCount++;
		}
	}
	/**
	 * Needs a live GL10; deletes every queued id through GLTextures, then empties the queue.
	 */
	public void releaseTexture(GL10 gl){
		if(_relCount<=0){
			return ;
		}
		for(int i=0;i<_relCount;i++){
			_textures.delGLTextures(gl, _relTextures[i]);
		}
		_relCount=0;
	}
	/**
	 * Textures for ids id to id+n-1, in order.
	 */
	public Texture[] getTextures(int id,int n) {
		Texture[] r=new Texture[n];
		for(int i=0;i<n;i++){
			r[i]=getTexture(id+i);
		}
		return r;
	}

	/***********
	 * 安装精灵的位置，将精灵的fromx,fromy点安装在屏幕位置destx,desty点上
	 * 
	 * @param view
	 * @param fromx
	 * @param fromy
	 * @param destx
	 * @param desty
	 */
	public void alineScreen(AbstractDrawable view, float fromx, float fromy,
			float destx, float desty, float offsetX, float offsetY) {
		// Screen fraction to world: fraction of the screen width plus the camera's left edge; e.g.
		// width 800, destx 0.5 and left 100 give 500.
		float screenX = GameConstant.screenWidth * destx + _camera.getLeft();
		float screenY = GameConstant.screenHeight * desty + _camera.getBottom();

		// The offsets the drawable reports for its fromx/fromy point are subtracted, so that point
		// lands on the target instead of the view's position.
		float relativeX = view.getWorldRelX_p(fromx);
		float relativeY = view.getWorldRelY_p(fromy);
		view.setPosition(screenX - relativeX + offsetX, screenY
						- relativeY + offsetY);
	}

	/**
	 * 将精灵的fromx,fromy点安装在屏幕位置destx,desty点上
	 * 
	 * @param view
	 * @param fromx
	 * @param fromy
	 * @param destx
	 * @param desty
	 */
	public void alineScreen(AbstractDrawable view, float fromx, float fromy,
			float destx, float desty) {
		alineScreen(view, fromx, fromy, destx, desty, 0, 0);
	}

	public void alineScreenCenter(AbstractDrawable view) {
		alineScreen(view, 0.5f, 0.5f, 0.5f, 0.5f, 0, 0);
	}
	/**
	 * The first float is used as the horizontal target fraction and the second as the vertical
	 * one, whatever the parameter names say.
	 */
	public void alineCenter(AbstractDrawable view,float desty,float destx) {
		alineScreen(view, 0.5f, 0.5f, desty, destx, 0, 0);
	}

	public void alineScreenCenter(AbstractDrawable view, float offsetX,
			float offsetY) {
		alineScreen(view, 0.5f, 0.5f, 0.5f, 0.5f, offsetX, offsetY);
	}

	/**
	 * 安装在屏幕的左下角
	 * 
	 * @param view
	 */
	public void alineLBScreen(AbstractDrawable view, float offsetX,
			float offsetY ,float offsetX1, float offsetY1) {
		// offsetX/offsetY are the target's screen fractions and offsetX1/offsetY1 are world
		// offsets added after; the drawable's (0,0) point is the anchor.
		alineScreen(view, 0, 0, offsetX, offsetY,offsetX1,offsetY1);
	}
	public void alineLBScreen(AbstractDrawable view, float offsetX, float offsetY) {
		alineScreen(view, 0, 0, offsetX, offsetY,0,0);
	}

	/**
	 * 安装在屏幕的右下角
	 * 
	 * @param view
	 */
	public void alineRBScreen(AbstractDrawable view, float offsetX,
			float offsetY, float offsetX1, float offsetY1) {
		// Anchors the drawable at its (1,0) point.
		alineScreen(view, 1, 0, offsetX, offsetY,offsetX1,offsetY1);
	}
	public void alineRBScreen(AbstractDrawable view, float offsetX, float offsetY) {
		alineScreen(view, 1, 0, offsetX, offsetY,0,0);
	}

	/**
	 * 安装在屏幕的左上角
	 * 
	 * @param view
	 */
	public void alineLTScreen(AbstractDrawable view, float offsetX,
			float offsetY, float offsetX1, float offsetY1) {
		alineScreen(view, 0, 1, offsetX, offsetY,offsetX1,offsetY1);
	}
	public void alineLTScreen(AbstractDrawable view, float offsetX, float offsetY) {
		alineScreen(view, 0, 1, offsetX, offsetY,0,0);
	}

	/**
	 * 安装在屏幕的右上角
	 * 
	 * @param view
	 */
	public void alineRTScreen(AbstractDrawable view, float offsetX,
			float offsetY, float offsetX1, float offsetY1) {
		alineScreen(view, 1, 1, offsetX, offsetY,offsetX1,offsetY1);
	}
	public void alineRTScreen(AbstractDrawable view, float offsetX, float offsetY) {
		alineScreen(view, 1, 1, offsetX, offsetY,0,0);
	}

	/**
	 * Returns the shared _tempPoint, not a new array.
	 */
	public float[] getScreenPoint(float x, float y) {
		float screenX = GameConstant.screenWidth * x + _camera.getLeft();
		float screenY = GameConstant.screenHeight * y + _camera.getBottom();
		_tempPoint[0] = screenX;
		_tempPoint[1] = screenY;
		return _tempPoint;
	}

	public float getWidth() {
		return GameConstant.screenWidth;
	}

	public float getHeight() {
		return GameConstant.screenHeight;
	}

	public float getScreenPointX(float x) {
		float screenX = GameConstant.screenWidth * x + _camera.getLeft();
		return screenX;
	}

	public float getScreenPointY(float y) {
		float screenY = GameConstant.screenHeight * y + _camera.getBottom();
		return screenY;
	}
	/**
	 * Returns a length only, without the camera origin, for sizes rather than positions.
	 */
	public float getScreenRelativeY(float y) {
		return GameConstant.screenHeight * y ;
	}
	public float getScreenRelativeX(float x) {
		return GameConstant.screenWidth * x  ;
	}

	public void getScreenPoint(float[] arr, int offset, float x, float y) {
		getScreenPoint(arr, offset, x, y, 0, 0);
	}

	/**
	 * Writes x to arr[offset] and y to arr[offset+1], so arr needs two slots from offset.
	 */
	public void getScreenPoint(float[] arr, int offset, float x, float y,
			float offsetx, float offsety) {
		float screenX = GameConstant.screenWidth * x + _camera.getLeft();
		float screenY = GameConstant.screenHeight * y + _camera.getBottom();
		arr[offset] = screenX + offsetx;
		arr[offset + 1] = screenY + offsety;
	}

	public float[] getScreenPoint(float x, float y, float offsetx, float offsety) {
		float screenX = GameConstant.screenWidth * x + _camera.getLeft();
		float screenY = GameConstant.screenHeight * y + _camera.getBottom();
		_tempPoint[0] = screenX + offsetx;
		_tempPoint[1] = screenY + offsety;
		return _tempPoint;
	}

	/**
	 * World y of the line at fraction y of the screen height, plus offset.
	 */
	public float getLine(float y, float offset) {
		return GameConstant.screenHeight * y + _camera.getBottom()
				+ offset;
	}

	public float getLine(float y) {
		return GameConstant.screenHeight * y + _camera.getBottom();
	}

	public float getColumn(float x, float offset) {
		return GameConstant.screenWidth * x + _camera.getLeft()
				+ offset;
	}

	public float getColumn(float x) {
		return GameConstant.screenWidth * x + _camera.getLeft();
	}

	public void setScreenPosition(AbstractDrawable view, float x, float y) {
		float screenX = GameConstant.screenWidth * x + _camera.getLeft();
		float screenY = GameConstant.screenHeight * y + _camera.getBottom();
		view.setPosition(screenX, screenY);
	}

	/**
	 * Compares the texture's aspect ratio with GameSettings.screenParam. A wider texture gets one
	 * uniform scale matching the screen height, so its width overflows. Otherwise each axis is
	 * scaled to the screen separately, which may stretch it. E.g. a 2000x1000 texture (2.0) on a
	 * ratio-1.6 screen 800 high gets scale 0.4.
	 */
	public void fillScreen(Frame view) {
		Texture t = view.getTexture();
		float param = t._width / t._height;

		if (param > GameSettings.screenParam) {// 宽大于高
			float sc = GameSettings.screenHeight / t._height;
			view.setScale(sc);
		} else {
			view.setScale(GameSettings.screenWidth / t._width,GameSettings.screenHeight / t._height);
		}
	}
	public void fitScreen(Frame view) {
		Texture t = view.getTexture();
	 
		view.setScale(GameSettings.screenWidth / t._width, GameSettings.screenHeight / t._height);
	}
	/**
	 * Scales only the width to the screen; height keeps scale 1.
	 */
	public void fillScreenWidth(Frame view) {
		Texture t = view.getTexture();
	 
		view.setScale(GameSettings.screenWidth / t._width, 1);
	}
	/**
	 * Same rule as fillScreen(Frame), but with sizes passed in instead of read from a texture.
	 */
	public void fillScreen(AbstractDrawable view,float imageWidth,float imageHeight) {
		
		float param =imageWidth / imageHeight;

		if (param > GameSettings.screenParam) {// 宽大于高
			float sc = GameSettings.screenHeight / imageHeight;
			view.setScale(sc);
		} else {
			view.setScale(GameSettings.screenWidth / imageWidth,GameSettings.screenHeight / imageHeight);
		}
	}
	/**
	 * Same value as getMsStride.
	 */
	public long getCost(){
		return _cost;
	}
}
