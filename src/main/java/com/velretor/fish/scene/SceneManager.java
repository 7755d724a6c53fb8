/*
 * Runs the sequence of fish scenes. updateScene moves through NORMAL, WAIT_CLEAR when the current
 * scene finishes, SWITCH once every fish has left, and back to NORMAL when the switch animation
 * ends. New scenes alternate between two background texture sets, and a bonus scene with a random
 * formation follows every run of normal scenes. Texture work is only queued during updates.
 * loadScene must be called from the GL frame callback, where it loads queued textures and then
 * deletes retired ones. Scene effects are updated every frame and drawn above the scene.
 */
package com.velretor.fish.scene;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.HelpAdapter;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.help.HelpScene;
import com.velretor.fish.scene.effect.BubbleEffect;
import com.velretor.fish.scene.effect.LightEffect;
import com.velretor.fish.scene.effect.SceneEffect;
import com.velretor.fish.scene.format.FishFormat;
import com.velretor.fish.scene.format.FishFormatColumn;
import com.velretor.fish.scene.format.FishFormatLine;
import com.velretor.fish.scene.format.FishMatrix;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.frame.PartialFrame;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.Texture;
import com.velretor.game.utils.RandomUtil;

import java.io.IOException;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class SceneManager {
	
	public static final int SCENE_COUNT = 2;
	
	public static final int T1 = 1;
	public static final int T2 = 2;
	
	/**
	 * 允许3秒后弹出广告，防止卡鱼机制
	 */
	private static final long ADS_KEEP = 3000;
	
	public static final int MGR_STATE_NORMAL = 0;
	public static final int MGR_STATE_SWITCH = 1;
	public static final int MGR_STATE_WAIT_CLEAR = 2;
	
	private GameContext _context;
	private FishFactory _fac;
	private Behaviors _behaviors;
	private GameAdapter _gameAdapter;
	
	/**
	 * Textures of replaced scenes, deleted on the next loadScene.
	 */
	private ArrayCacheable<GLTextures> _desTexture;
	/**
	 * Textures of new scenes, loaded on the next loadScene.
	 */
	private ArrayCacheable<GLTextures> _loadingTexture;
	
	private SceneEffect[] _effects;

	private FishScene _current;
	private FishScene _next;
	
	private WaveSwitchAnimation _waveAnima;
	private ISwitchAnimation _switchAnima;
	
	/*
	 * 连续普通关卡的数量
	 */
	private int _normalSceneCount;
	
	/*
	 * 背景
	 */
	private int _bgIndex;
	
	/*
	 * 当前的状态
	 */
	private int _mgrState = MGR_STATE_NORMAL;
	
	/*
	 * 奖励关卡的阵型编号
	 */
	private int _bonusSceneCount;
	
	/*
	 * 广告弹出后CD
	 */
	private boolean _wait3sec;
	/**
	 * Game time at which the last switch ended; with _wait3sec it delays message 17 by ADS_KEEP.
	 */
	private long _adsShowEnd;
	
	private boolean _dirty;
	
	public SceneManager(GameContext context, FishFactory fac, Behaviors behaviors, GameAdapter gameAdapter){		
		_context = context;
		_fac = fac;
		_behaviors = behaviors;
		_gameAdapter = gameAdapter;
		
		_desTexture = new ArrayCacheable<GLTextures>(new GLTextures[4]);
		_loadingTexture = new ArrayCacheable<GLTextures>(new GLTextures[4]);
		// Starting at 1 makes the first scene and the next one normal, then a bonus scene, then
		// three normal scenes before each later bonus.
		_normalSceneCount = 1;
		_wait3sec = false;
		
		createEffects(context);
		
		FishScene current = createNextScene();
		// While _current is still null nothing is queued for deletion, and passing false skips
		// _context.save().
		changeScene(current, false);
		_current = current;
		
		_waveAnima = new WaveSwitchAnimation(context);
		_switchAnima = _waveAnima;
		
	}
	
	/**
	 * 切换场景，资源记录并申请
	 * @param scene
	 */
	private void changeScene(FishScene scene){
		changeScene(scene, true);
	}
	
	/**
	 * 切换场景，资源记录并申请
	 * @param scene
	 */
	private void changeScene(FishScene scene, boolean change){
		// Queues the outgoing scene's textures for release and the new scene's for loading; the
		// caller must assign _current or _next afterwards.
		if(change){
			_context.save();
		}
		if(_current != null){
			GLTextures oldTextures = _current.getTextures();
			_desTexture.add(oldTextures);
		}
		
		GLTextures newTextures = scene.getTextures();
		_loadingTexture.add(newTextures);
	}
	
	/**
	 * Replaces the current scene at once, with no switch animation and no state change; the old
	 * scene's textures are queued for release.
	 */
	public void helpScene(HelpAdapter help){
		BackgroundDrawable bg = createBg();
		HelpScene scene = new HelpScene(_context, bg.getTexture(), _fac, bg, help);
		scene.restore(_gameAdapter);
		
		changeScene(scene);
		_current = scene;
	}

	
	
	private void createEffects(GameContext context) {
		_effects = new SceneEffect[2];
		_effects[0] = new BubbleEffect(context);
		_effects[1] = new LightEffect(context);
	}
	
	private NormalScene createScene(GameContext context){
		BackgroundDrawable bg = createBg();
		
		NormalScene scene = new NormalScene(context, _gameAdapter, bg.getTexture(), _fac, bg);
		return scene;
	}
	
	private BonusScene createBonusScene(GameContext context){
		BackgroundDrawable bg = createBg();
		
		// The formation index comes from RandomUtil.nextInt(3) and is passed to createMatrix.
		_bonusSceneCount = RandomUtil.nextInt(3);
		FishMatrix fm = createMatrix(_bonusSceneCount);
		BonusScene scene = new BonusScene(context, bg.getTexture(), _fac, bg, fm);
		scene.restore(_gameAdapter);
		
		return scene;
	}


	/**
	 * Resizes the scene being switched in as well, so both stay aligned during the wave animation.
	 */
	public void onChange(float width, float height) {
		
		_current.onChange(width, height);
		if(_next != null){
			_next.onChange(width, height);
		}
		_waveAnima.onChange(width, height);
		
		// 特效
		alineEffects(width, height);
	}
	
	

	private void alineEffects(float width, float height) {
		int l = _effects.length;
		for(int i = 0; i < l; i ++){
			_effects[i].onChange(_context, width, height);
		}
	}

	public void drawAbove(GL10 gl) {
		drawEffects(gl);
	}
	
	private void drawEffects(GL10 gl) {
		// Effects are skipped entirely when the adapter reports a slow machine, although
		// updateEffects still runs each frame.
		if(!_gameAdapter.isSlowMathine()){
			int l = _effects.length;
			for(int i = 0; i < l; i ++){
				_effects[i].drawing(gl);
			}
		}
	}

	public void drawUnder(GL10 gl) {
		switch(_mgrState){
		case MGR_STATE_NORMAL:
		case MGR_STATE_WAIT_CLEAR:
			_current.drawing(gl);
			break;
		// During a switch the animation draws both the outgoing and the incoming scene.
		case MGR_STATE_SWITCH:
			_switchAnima.drawing(gl, _current, _next);
			
			break;
		}
	}

	private FishScene createNextScene() {
		FishScene scene;
		// Trace: count 1 gives a normal scene and becomes 2; 2 gives a normal scene and becomes 3;
		// 3 gives a bonus scene and resets to 0.
		if(_normalSceneCount >= 3){
			_normalSceneCount = 0;
			scene = createBonusScene(_context);
		}else {
			NormalScene normalScene = createScene(_context);
			normalScene.restore(_gameAdapter);
			scene = normalScene;
			_normalSceneCount ++;
		}
		return scene;
	}

	/**
	 * 创建一个背景
	 * @return
	 */
	private BackgroundDrawable createBg() {
		BackgroundDrawable bg;
		Texture[] tfs;
		PartialFrame[] farr;
		// _bgIndex flips on each call, so consecutive scenes get BgGLTextures1 and BgGLTextures2
		// in turn, starting with the first.
		switch(_bgIndex){
		case 0:
			GLTextures textures = new BgGLTextures1(_context.getResources());
			tfs = textures.getTexturesAll();
			farr = new PartialFrame[tfs.length];
			// Each texture of the set is wrapped in its own PartialFrame for the
			// BackgroundDrawable.
			for(int i = 0; i < farr.length; i ++){
				farr[i] = new PartialFrame(tfs[i]);
			}			
			bg = new BackgroundDrawable(_context, textures, farr);
			_bgIndex = 1;
			break;
		default:
			textures = new BgGLTextures2(_context.getResources());
			tfs = textures.getTexturesAll();
			farr = new PartialFrame[tfs.length];
			for(int i = 0; i < farr.length; i ++){
				farr[i] = new PartialFrame(tfs[i]);
			}			
			bg = new BackgroundDrawable(_context, textures, farr);
			_bgIndex = 0;
			break;
		}
		return bg;
	}

	public void updateScene(GameContext context, FishStatistic stic, ArrayCacheable<Fish> renderArray,
			ArrayCacheable<FishGroup> garr) {
		
		updateEffects(context);
		
		switch (_mgrState) {
		case MGR_STATE_NORMAL:
			// The message is sent once, only after more than ADS_KEEP game time has passed since
			// the switch ended.
			if(_wait3sec && (_context.getGameTime() - _adsShowEnd) > ADS_KEEP){
				_wait3sec = false;
				// 为了防止加载texture时候卡鱼而弹出广告，所以等3s后，才允许弹出广告
				_context.sendMessage(17);
			}
			// Passing _mgrState lets a NormalScene leave its waiting state 0 only now that the
			// manager is NORMAL.
			_current.updateScene(context, _fac, _behaviors, stic, renderArray, garr, _mgrState);
			// 场景结束，切换为等待切换模式
			boolean finish = _current.isSceneFinish();
			if(finish){
				// Fish are only flagged as leaving here; WAIT_CLEAR advances only when
				// renderArray.size() reaches 0.
				markRemove(renderArray);
				// 清除后切换
				_mgrState = MGR_STATE_WAIT_CLEAR;
			}
			break;
		case MGR_STATE_WAIT_CLEAR:
			_current.updateScene(context, _fac, _behaviors, stic, renderArray, garr, _mgrState);
			if(renderArray.size() == 0){
				_mgrState = MGR_STATE_SWITCH;
				// 音乐开始
				_context.sendMessage(18);
				// 切换动画
				_waveAnima.restore();
				_switchAnima = _waveAnima;
				// 生成下一关
				_next = createNextScene();
				changeScene(_next);
			}
			break;
		case MGR_STATE_SWITCH:
			_current.updateScene(context, _fac, _behaviors, stic, renderArray, garr, _mgrState);
			_next.updateScene(context, _fac, _behaviors, stic, renderArray, garr, _mgrState);
			// Both scenes keep updating while the animation runs; update returns true on the frame
			// the switch completes.
			boolean end = _switchAnima.update(context, _current, _next);
			if(end){
				_current = _next;
				_next = null;
				// Restarts the delay before message 17 is sent from the NORMAL branch.
				_wait3sec = true;
				_adsShowEnd = _context.getGameTime();
				_mgrState = MGR_STATE_NORMAL;
			}
			break;
		}
		
	}

	private void markRemove(ArrayCacheable<Fish> renderArray) {
		Iterator<Fish> fItor = renderArray.iterator();
		Fish f;
		while(fItor.hasNext()){
			f = fItor.next();
			f.setLeaving();
		}
		
	}

	private void updateEffects(GameContext context) {
		int l = _effects.length;
		for(int i = 0; i < l; i ++){
			_effects[i].update(context);
		}
	}

	public void onStart() {
		_current.restore(_gameAdapter);
	}

	/**
	 * 每桢加载GL资源，在onDrawFrame的时候加载，不然没作用
	 * @param gl
	 */
	public void loadScene(GL10 gl) {
		// 先保存再加载
		if(_dirty){
			// 当前、下关
			if(_current != null) _loadingTexture.add(_current.getTextures());
			if(_next != null) _loadingTexture.add(_next.getTextures());
			
			_dirty = false;
		}
		
		// Loading runs before releasing within the same frame.
		loadSceneTexture(gl);
		releaseSceneTexture(gl);
	}
	
	/**
	 * 加载场景资源
	 * @param gl
	 */
	private void loadSceneTexture(GL10 gl) {
		if(_loadingTexture.size() > 0){
			int size = _loadingTexture.size();
			GLTextures t;
			for(int i = 0; i < size; i ++){
				t = _loadingTexture.get(i);
				if(t != null){
					try {
						// Texture names are generated before image data is loaded into them.
						t.genGLTextures(gl);
						t.loadTexturesAll(_context.getResources(), gl);
					} catch (IOException e) {
						// An IOException is printed and the loop continues with the next set; the
						// queue is still cleared, so a failed set is loaded again only after
						// markDirty.
						e.printStackTrace();
					}
				}
			}
			_loadingTexture.clear();
		}
	}
	
	/**
	 * 释放场景资源
	 * @param gl
	 */
	private void releaseSceneTexture(GL10 gl) {
		if(_desTexture.size() > 0){
			int size = _desTexture.size();
			GLTextures t;
			for(int i = 0; i < size; i ++){
				t = _desTexture.get(i);
				if(t != null){
					t.delGLTextures(gl);
				}
			}
			_desTexture.clear();
		}
	}
	
	
	

	private FishMatrix createMatrix(int type) {
		FishMatrix fm = null;
		// Index values 3 and 4 reuse createMatrix0; any other index returns null.
		switch (type) {
		case 0:
			fm = createMatrix0();
			break;
		case 1:
			fm = createMatrix1();
			break;
		case 2:
			fm = createMatrix2();
			break;
		case 3:
			fm = createMatrix0();
			break;
		case 4:
			fm = createMatrix0();
			break;
		}

		return fm;
	}

	/**
	 * A single FishFormatColumn of 15, with direction 0, wrapped in a FishMatrix(formats, 5, 5).
	 */
	private FishMatrix createMatrix0() {
		FishFormat[] formats = new FishFormat[1];

		FishFormatColumn col = new FishFormatColumn(15);
		col.savety(3, _fac);
		col.addColumn(3, _fac, 1, 70);
		col.addColumn(2, 4, _fac, 5, 56, 100);
		col.addColumn(4, 2, _fac, 5, 56, 70);
		col.addColumn(2, 4, _fac, 5, 56, 70);
		col.addColumn(4, 2, _fac, 5, 56, 70);
		col.addColumn(0, 2, _fac, 5, 56, 70);
		col.addColumn(2, 0, _fac, 5, 56, 70);
		col.addColumn(0, 2, _fac, 5, 56, 70);
		col.addColumn(2, 8, _fac, 5, 56, 70);
		col.addColumn(8, 2, _fac, 5, 56, 70);
		col.addColumn(2, 8, _fac, 5, 56, 70);
		col.addColumn(6, _fac, 1, 56, 100);
		col.addColumn(6, _fac, 1, 56, 70);
		// 照顾第一个镖鱼
		col.addColumn(6, _fac, 2, 200, 35);
		col.addColumn(6, _fac, 1, 50, 35);
		col.addColumn(6, _fac, 1, 56, 70);
		// 照顾第二个镖鱼
		col.addColumn(5, _fac, 2, 200, 25);

		col._direction = 0;

		formats[0] = col;

		FishMatrix fmatrix = new FishMatrix(formats, 5, 5);
		return fmatrix;
	}

	/**
	 * Four column formations; the second and fourth are shifted by setPosition(300, 0), and the
	 * third and fourth use direction 2.
	 */
	private FishMatrix createMatrix1() {
		FishFormat[] formats = new FishFormat[4];
		// 第一个点
		FishFormatColumn col = new FishFormatColumn(15);
		col.savety(4, _fac);

		col.addColumn(4, _fac, 1, 50);
		col.addColumn(4, _fac, 2, 50, 50);
		col.addColumn(4, _fac, 3, 50, 50);
		col.addColumn(0, _fac, 4, 50, 50);
		col.addColumn(0, _fac, 5, 50, 50);

		col._direction = 0;

		formats[0] = col;
		// 第二个点
		col = new FishFormatColumn(25);
		col.savety(8, _fac);

		col.addColumn(8, _fac, 1, 50);
		col.addColumn(8, _fac, 2, 50, 50);
		col.addColumn(8, _fac, 3, 50, 50);
		col.addColumn(8, _fac, 4, 50, 50);
		col.addColumn(4, _fac, 5, 50, 50);
		col.addColumn(4, _fac, 4, 50, 50);
		col.addColumn(0, _fac, 3, 50, 50);
		col.addColumn(0, _fac, 2, 50, 50);
		col.addColumn(0, _fac, 1, 50, 50);

		col._direction = 0;
		col.setPosition(300, 0);

		formats[1] = col;

		// 第三个点
		col = new FishFormatColumn(15);
		col.savety(1, _fac);
		col.addColumn(1, _fac, 1, 50);
		col.addColumn(1, _fac, 2, 50, 50);
		col.addColumn(1, _fac, 3, 50, 50);
		col.addColumn(2, _fac, 4, 50, 50);
		col.addColumn(2, _fac, 5, 50, 50);

		col._direction = 2;
		formats[2] = col;
		// 第四个点
		col = new FishFormatColumn(15);
		col.savety(1, _fac);
		col.addColumn(1, _fac, 1, 50);
		col.addColumn(1, _fac, 2, 50, 50);
		col.addColumn(1, _fac, 3, 50, 50);
		col.addColumn(2, _fac, 4, 50, 50);
		col.addColumn(2, _fac, 5, 50, 50);

		col.addColumn(8, _fac, 4, 50, 50);
		col.addColumn(8, _fac, 3, 50, 50);
		col.addColumn(8, _fac, 2, 50, 50);
		col.addColumn(8, _fac, 1, 50, 50);

		col._direction = 2;
		col.setPosition(300, 0);

		formats[3] = col;

		FishMatrix fmatrix = new FishMatrix(formats, 5, 5);
		return fmatrix;
	}

	/**
	 * Six formations: a column, a line, a column at x 520, and three circles at x 600, 695 and 790
	 * (tab is 95).
	 */
	private FishMatrix createMatrix2() {
		FishFormat[] formats = new FishFormat[6];
		// 第一个点
		FishFormatColumn col = new FishFormatColumn(15);
		col.savety(12, _fac);
		col.addColumn(12, _fac, 2, 200);
		col.addColumn(11, 10, _fac, 2, 200, 250);

		col._direction = 0;
		formats[0] = col;
		// 第二个点
		FishFormatLine line = new FishFormatLine(5);
		line.addLineFish(0, _fac);
		line.addLineFish(1, _fac, 90);
		line.addLineFish(0, _fac, 90);
		line.addLineFish(2, _fac, 90);
		line.addLineFish(2, _fac, 90);
		
		// 加一个BOSS鱼
		line.addLineFish(9, _fac, 150);

		line._direction = 0;
		formats[1] = line;

		// 第三个点
		col = new FishFormatColumn(15);
		col.addColumn(8, _fac, 2, 160);
		col.setPosition(520, 0);
		formats[2] = col;
		// 第四个点
		float tab = 95;
		col = createCircle(0, 0.8f, 150);
		col.setPosition(600, 0);
		formats[3] = col;
		// 第五个点
		col = createCircle(0, 0.8f, 150);
		col.setPosition(600 + tab, 0);
		formats[4] = col;
		// 第六个点
		col = createCircle(1, 0.8f, 150);
		col.setPosition(600 + 2*tab, 0);
		formats[5] = col;
		FishMatrix fmatrix = new FishMatrix(formats, 5, 5);
		return fmatrix;
	}
	
	/**
	 * Builds one side of a circle outline from four columns; the offsets come from cos(asin(x)) *
	 * radius * scalex. For radius 150 and scalex 0.8, the second column gets 198 and about 90.2,
	 * the third 99 and about 113.3.
	 */
	private FishFormatColumn createCircle(int id, float scalex, float radius){
		float twor = radius * 2;
		float rate = 0.33f;
		FishFormatColumn col = new FishFormatColumn(7);
		col.addColumn(id, _fac, 2, twor);
		double r = Math.asin(2 * rate);
		col.addColumn(id, _fac, 2, twor * (2 * rate), FloatMath.cos((float) r) * radius * scalex);
		r = Math.asin(rate);
		col.addColumn(id, _fac, 2, twor * rate, FloatMath.cos((float) r) * radius * scalex);
		col.addColumn(id, _fac, 1, 0, 30);
		col._direction = 0;
		
		return col;
	}

	private FishMatrix createMatrix3() {
		FishMatrix fmatrix = null;
		return fmatrix;
	}

	private FishMatrix createMatrix4() {
		FishMatrix fmatrix = null;
		return fmatrix;
	}

	/**
	 * Makes the next loadScene queue the current and next scene textures for loading again.
	 */
	public void markDirty() {
		_dirty = true;
	}

}
