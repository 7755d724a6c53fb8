/*
 * Animates rewards (coins, shells, tools) flying along a line from where they were earned to a
 * target, and credits each reward when its icon arrives. Active icons and coin-number popups live
 * in "showing" lists; finished ones move into "used" pools, and createAnima and addCoins take from
 * those pools before allocating. Both showing lists are capped at MAX_ICONS; when the icon list is
 * full, the reward is credited at once instead of animated. Star particles burst at launch and
 * trail the icons in flight.
 */
package com.velretor.fish.layer;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.model3d.Particle;
import com.velretor.fish.path.LinePath;
import com.velretor.fish.view.CoinsNumber;
import com.velretor.fish.view.IconAnima;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game.view.Layer;
import com.velretor.store.CoinsCounter;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public  final class IconsLayer extends Layer{

	/**
	 * Icons in flight; _iconUsed holds finished ones for reuse.
	 */
	private ArrayCacheable<IconAnima> _iconShowing;
	private ArrayCacheable<IconAnima> _iconUsed;
	
	private ArrayCacheable<CoinsNumber> _coinsShowing;
	private ArrayCacheable<CoinsNumber> _coinsUsed;
	
	private CoinsCounter _coinscounter;
	
	//金币图标,6帧动画
	private Frames _coins;
	
	private Frame[] _allicons;
	
	//贝壳图标
	private Frame _shell;
	
	private Particle _particle;
	
	//目标点
	private float _icondestx;
	/**
	 * Coin targets sit at 0.17 of the screen's x range and shell targets at 0.92; onChange
	 * recomputes both on resize.
	 */
	private float _icondesty;
	private float _shelldestx;
	private float _shelldesty;
	
	private GameAdapter _game;
	
	public static final float ICON_SPEED = 7f;
	public static final float ICON_RSPEED = 0.3f;
	public static final float PARTICLE_PARAM = 0.3f;
	private static final float STAR_OFFSET = 2f;
	private static final float STAR_RADIUS = 55;
	
	/**
	 * Capacity of each showing and pool list.
	 */
	public static final int MAX_ICONS = 32;
	
	public IconsLayer(GameContext context,GameAdapter game) {
		super(context);
		_coinscounter = context.getCoinsCounter();
		_game = game;
		_particle = new Particle(context.getTexture(599));
		
		_coins = context.createFrames(308, 6);
		_coins.alineCenter();
		_coins.setScale(0.6f);
		
		_shell = context.createFrame(555);
		_shell.alineCenter();
		
		_iconShowing = new ArrayCacheable<IconAnima>(new IconAnima[MAX_ICONS]);
		_iconUsed = new ArrayCacheable<IconAnima>(new IconAnima[MAX_ICONS]);
		
		_coinsShowing = new ArrayCacheable<CoinsNumber>(new CoinsNumber[MAX_ICONS]);
		_coinsUsed = new ArrayCacheable<CoinsNumber>(new CoinsNumber[MAX_ICONS]);
		
		_allicons = new Frame[3];
		_allicons[0] = _context.createFrame(644 , 0.5f ,0.5f);
		_allicons[1] = _context.createFrame(30 , 0.5f ,0.5f);
		_allicons[2] = _context.createFrame(364 , 0.5f ,0.5f);
		
		_icondestx = context.getScreenPointX(0.17f);
		_icondesty = context.getScreenPointY(0f);
		_shelldestx = context.getScreenPointX(0.92f);
		_shelldesty = context.getScreenPointY(0f);
	}

	@Override
	public void draw(GL10 gl) {
		_particle.drawing(gl);
		for (Iterator<IconAnima> cItor = _iconShowing.iterator(); cItor.hasNext();) {
			cItor.next().drawing(gl);
		}
		for(Iterator<CoinsNumber> nItor = _coinsShowing.iterator();nItor.hasNext();){
			nItor.next().drawing(gl);
		}
	}

	@Override
	public void onChange(float width, float height) {
		_icondestx = _context.getScreenPointX(0.17f);
		_icondesty = _context.getScreenPointY(0f);
		_shelldestx = _context.getScreenPointX(0.92f);
		_shelldesty = _context.getScreenPointY(0f);
	}

	@Override
	public void reset() {
	}

	@Override
	public void update(GameContext context) {
		_particle.update(context);
		for (Iterator<IconAnima> cItor = _iconShowing.iterator(); cItor.hasNext();) {
			IconAnima iconAnima = cItor.next();
			iconAnima.update(context);
			// On arrival, type 0 credits coins with a sound, type 1 credits shells and type 2
			// grants a tool, then the icon goes back to the pool.
			if(iconAnima.isFinish()){
				switch (iconAnima.getType()) {
				case 0:
					_coinscounter.coinsBack(iconAnima._coinGains);
					_context.playSoundNative(4);
					break;
				case 1:
					_coinscounter.shellsBack(iconAnima._shells);
					break;
				case 2:
					_game.addTool(iconAnima._toolId);
					break;
				}
				cItor.remove();
				_iconUsed.add(iconAnima);
			}else{
				if(iconAnima.addParticle(context)){
					// Trail particles are pushed back by STAR_OFFSET against the direction of
					// travel.
					addParticle(iconAnima._x, iconAnima._y, iconAnima._line.getVectorx(), iconAnima._line.getVectory(), 2, STAR_OFFSET);
				}
			}
		}
		
		for (Iterator<CoinsNumber> nItor = _coinsShowing.iterator(); nItor.hasNext();) {
			CoinsNumber coinAnima = nItor.next();
			coinAnima.update(context);
			if(coinAnima.isFinish()){
				nItor.remove();
				_coinsUsed.add(coinAnima);
			}
		}
	}

	public void addCoins(float x,float y,int coins){
		if(_iconShowing.size() < MAX_ICONS){
			IconAnima anima = createAnima();
			anima._type = 0;
			anima._coinGains = coins;
			anima.setParticleRate(1.5f);
			LinePath path = anima._line;
			path.init(x, y, _icondestx, _icondesty);
			addParticle(x, y, path.getVectorx(), path.getVectory(), 2, 0f);
			_iconShowing.add(anima);
		}else{
			_coinscounter.coinsBack(coins);
			_context.playSoundNative(4);
		}
		
		//add CoinsNumber ....
		if(_coinsShowing.size() < MAX_ICONS){
			CoinsNumber number;
			int used = _coinsUsed.size();
			if(used > 0){
				// Taking the last pooled element avoids shifting the rest of the pool.
				number = _coinsUsed.remove(used - 1);	
			}else{
				number = new CoinsNumber(_context);
			}
			number.init(x, y, coins);
			_coinsShowing.add(number);
		}
	}
	
	public void addTool(int toolId,float x,float y,float tx,float ty){
		// Ids outside 0..3 are dropped without being credited.
		if(toolId < 0 || toolId > 3){
			return;
		}
		if(_iconShowing.size() < MAX_ICONS){
			IconAnima anima = createAnima();
			anima._type = 2;
			anima._toolId = toolId;
			LinePath path = anima._line;
			path.init(x, y, tx, ty);
			addParticle(x, y, path.getVectorx(), path.getVectory(), 2, 0f);
			_iconShowing.add(anima);
		}else{
			_game.addTool(toolId);
		}
	}
	
	private IconAnima createAnima(){
		IconAnima anima;
		int used = _iconUsed.size();
		// Pooled instances go through onRecycle before reuse; new ones share this layer's frames.
		if(used > 0){
			anima = _iconUsed.remove(used - 1);	
			anima.onRecycle();
		}else{
			anima = new IconAnima(_coins,_allicons,_shell,ICON_SPEED,ICON_RSPEED);
		}
		return anima;
	}
	
	
	public void addShell(int shells,float x,float y){
		if(_iconShowing.size() < MAX_ICONS){
			IconAnima anima = createAnima();
			anima._type = 1;
			anima._shells = shells;
			LinePath path = anima._line;
			path.init(x, y, _shelldestx, _shelldesty);
			addParticle(x, y, path.getVectorx(), path.getVectory(),2, 0f);
			_iconShowing.add(anima);
		}else{
			_coinscounter.shellsBack(shells);
		}
	}
	
	/**
	 * Adds up to count particles and stops early if the particle pool is full. Each gets a random
	 * angle and a radius of 44 to 66 (55 × 0.8–1.2), shifted back by staroffset along the travel
	 * vector. For example, with staroffset 0, angle 0 and factor 1, the offset is (55, 0) and dis
	 * is 55; the emit angle is that direction plus π/2.
	 */
	private void addParticle(float x,float y,float vectorx,float vectory,int count,float staroffset){
		for (int i = 0; i < count; i++) {
			if(_particle.isFull()) return;
			float radius = RandomUtil.randomRange((float)(2 * Math.PI));
			float r = RandomUtil.randomRange(0.8f, 1.2f) * STAR_RADIUS ;
			float destx = -vectorx * staroffset + FloatMath.cos(radius) * r ;
			float desty = -vectory * staroffset + FloatMath.sin(radius) * r ;  
			float dis = (float) Math.sqrt(Math.pow(destx, 2) + Math.pow(desty, 2));
			//粒子方向角
			radius = (float) (MathUtil.getRotateDegreeP( destx ,desty , dis ) + (Math.PI * 0.5f ));
			_particle.addParticle(x, y, FloatMath.cos(radius),FloatMath.sin(radius), dis ,RandomUtil.randomRange(1.2f, 1.5f), 0.1f, 0.785f, 0f);
		}
	}
	
	/**
	 * Checks only flying icons; coin-number popups may still be showing.
	 */
	public boolean isClear(){
		return _iconShowing.size() == 0;
	}

}
