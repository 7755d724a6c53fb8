/*
 * Turns touch-downs into shots and works out what those shots hit. onTouch queues touch points
 * that lie below a height threshold. executeShoot snapshots the queue and either fires the laser
 * at the first point or spends coins to launch one pooled net per point, while executeMockShoot
 * launches free helper-driven nets. detectTouch tests the laser rectangle and every live net
 * against the fish array, with a bounding-box check before the GJK shape test, and reports hits to
 * the GameAdapter. Nets are drawn first, then net effects, then the gun on top.
 */
package com.velretor.fish.layer;

import android.util.FloatMath;
import android.view.MotionEvent;

import com.velretor.fish.FreeCoinsChecker;
import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.LaserRect;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.ui.GunController;
import com.velretor.fish.view.MockNet;
import com.velretor.fish.view.Net;
import com.velretor.fish.view.NetDrawable;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.utils.PointPool;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game.view.Layer;
import com.velretor.game2d.collision.narrowphase.Gjk;
import com.velretor.game2d.geometry.Shape;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.util.pool.Pool;

public class TouchLayer extends Layer {
	/**
	 * Half-width handed to the LaserRect that serves as the laser's collision shape.
	 */
	private static final float LASER_HALF_WIDTH = 10.0f;
	private GameAdapter _game;
	private PointPool _touchpoints;
	/**
	 * Only touches with y greater than this are queued; onChange recomputes it when the screen
	 * size changes.
	 */
	private float _sensitivey;
	private float _screenWidth;
	private float _screenHeight;
	private GunController _gun;
	private LaserRect _laserRect;
	
	/**
	 * GJK detector taken from the context, used for the exact laser and net hit tests.
	 */
	private Gjk _gjk;
	
	private NetDrawable _netdrawable;
	private NetEffects _netEffects;
	private Pool<Net> _netpool;
	/**
	 * Nets in flight; detectNetsTouch recycles each one and removes it from here once it is
	 * finished.
	 */
	private ArrayCacheable<Net> _netarray;
	
	public TouchLayer(
			GameContext context,
			final GameAdapter game) {
		super(context);
		_game = game;
		_touchpoints = new PointPool(32);
		_sensitivey = context.getScreenPointY(0) + 45.0f;
		_screenWidth = context.getScreenRelativeX(1f);
		_screenHeight = context.getScreenRelativeY(1f);
		_gun = new GunController(context, _game);
		context.alineScreen(_gun, 0.5f, 0, 0.5f, 0);
		_laserRect = new LaserRect(LASER_HALF_WIDTH);
		_gjk = context._gjk;
		_netdrawable = new NetDrawable(context);
		_netEffects = new NetEffects(context);
		// Every net the pool allocates shares one NetDrawable and one NetEffects.
		_netpool = new Pool<Net>(16) {
			@Override
			protected Net onAllocatePoolItem() {
				return new Net(_context, _netdrawable, _netEffects);
			}
		};
		_netarray = new ArrayCacheable<Net>(new Net[32]);
	}

	@Override
	public void draw(GL10 gl) {
		drawNets(gl);
		_netEffects.drawing(gl);
		_gun.drawing(gl);
	}
	
	private void drawNets(GL10 gl) {
		Iterator<Net> netItor = _netarray.iterator();
		while(netItor.hasNext()) {
			netItor.next().drawing(gl);
		}
	}
	
	@Override
	public void onChange(float width, float height) {
		_sensitivey = _context.getScreenPointY(0) + 45.0f;
		_screenWidth = _context.getScreenRelativeX(1f);
		_screenHeight = _context.getScreenRelativeY(1f);
	}

	public void updateGuns() {
		_gun.refleshGunConfig(_context.getLocalStore());
	}
	
	@Override
	public void reset() {
	}

	/**
	 * The laser test runs first, so fish it catches are already gone from the array when the nets
	 * are tested.
	 */
	public void detectTouch(GameContext context, ArrayCacheable<Fish> renderArray) {
		detectLaserTouch(renderArray);
		detectNetsTouch(context, renderArray);
	}

	public void detectNetTouch(GameContext context, ArrayCacheable<Fish> renderArray) {
		detectNetsTouch(context, renderArray); 
	}
	
	public void detectLaserTouch(GameContext context, ArrayCacheable<Fish> renderArray) {
		detectLaserTouch(renderArray); 
	}
	
	/**
	 * 检测网是否命中鱼
	 */
	private void detectNetsTouch(GameContext context, ArrayCacheable<Fish> renderArray) {
		Iterator<Net> netItor = _netarray.iterator();
		while(netItor.hasNext()) {
			Net net = netItor.next();
			net.update(context);
			// For an active net, the adapter hears netBeginAct, then one fishTouchByNet per fish
			// hit, then netEndAct.
			if (net.isActive()) {
				if (net.isAwesome()) {
					detectNetScare(net, renderArray);
				}
				_game.netBeginAct(net);
				int innets = detectNetTouch(net, renderArray);
				_game.netEndAct(net);
				// A net that touched at least one fish starts disappearing, and the finished check
				// below removes it later.
				if (innets > 0) {
					net.makeDisappear();
				}
			}
			// This check runs for every net, active or not, so finished nets are recycled and
			// leave the array.
			if (net.isFinished()) {
				net.recycle();
				netItor.remove();
			}
		}
	}
	
	/**
	 * 检测激光是否命中鱼
	 */
	private void detectLaserTouch(ArrayCacheable<Fish> renderArray) {
		// With no active laser nothing is tested; a caught fish is reported and removed from
		// renderArray at once.
		if (_gun.isLaserActive()) {
			Iterator<Fish> fItor = renderArray.iterator();
			while(fItor.hasNext()) {
				Fish f = fItor.next();
				// The cheap bounding-box test comes first, so GJK runs only on fish that overlap
				// the beam.
				if (_laserRect.testAABB(f)) {
					Shape shape = f.getShape();
					if (_gjk.detect(shape, _laserRect)) {
						_game.fishCatched(f);
						fItor.remove();
					}
				}
			}
		}
	}
	
	/**
	 * 检测网是否命中鱼
	 * @return  有几条鱼碰到网
	 */
	private int detectNetTouch(Net net, ArrayCacheable<Fish> renderArray) {
		int innet = 0;
		Iterator<Fish> fItor = renderArray.iterator();
		while(fItor.hasNext()) {
			Fish f = fItor.next();
			// Inactive fish are dropped from the shared render array here as a side effect.
			if (!f.isActive()) {
				fItor.remove();
				continue ;
			}
			if (f.testAABB(net)) {
				if (net.detectTouch(_gjk, f)) {
					_game.fishTouchByNet(f, net);
					// Counts every fish touching this net, so one net can report several fish.
					innet ++;
				}
			}
		}
		return innet;
	}
	
	/**
	 * 随机惊吓网附近可受惊的鱼
	 */
	private void detectNetScare(Net net, ArrayCacheable<Fish> renderArray) {
		Iterator<Fish> fItor = renderArray.iterator();
		while(fItor.hasNext()) {
			Fish f = fItor.next();
			if (!f.isScarable()) {
				continue ;
			}
			// The 30% roll happens per scarable fish on each call, before the distance test; a
			// fish inside an octagon of 1.5 × the net radius around the net centre is reported.
			if (RandomUtil.randomRate(0.3f)) {
				float area = net._netradius * 1.5f;
				if (GeometryUtils.testOctagon(f._x, f._y, net._x, net._y, area)) {
					_game.fishEnterNet(f, net);
				}
			}
		}
	}
	
	public Net createNet() {
		Net n = _netpool.obtainPoolItem();
		n._disspeed = 0.07f;
		return n;
	}
	
	public Net createMockNet(Helper helper) {
		// Mock nets are built directly, not taken from the pool.
		Net n = new MockNet(_context, _netdrawable, _netEffects, helper);
		n._disspeed = 0.07f;
		return n;
	}
	
	private void shootLaserGun(float touchx, float touchy) {
		float radian = _gun.getGunRadius(touchx, touchy);
		float cos = Math.abs(FloatMath.cos(radian));
		float sin = Math.abs(FloatMath.sin(radian));
		float gCenter = 0.0f;
		float length;
		// Whichever branch runs, the result is the shorter of screen height / cos and half width /
		// sin. For example, with cos 0.8, sin 0.6, height 800 and width 480: length 1000 gives a
		// sideways span of 600, which is over 240, so length becomes 400.
		if (cos > sin) {
			length = (_screenHeight - gCenter) / cos;
			float width = length * sin;
			if(width > _screenWidth * 0.5f) {
				length = _screenWidth * 0.5f / sin;
			}
			_laserRect.init(_gun._x, _gun._y + gCenter, radian, length);
		} else {
			length = _screenWidth * 0.5f / sin;
			float height = length * cos;
			if (height > _screenHeight - gCenter) {
				length = (_screenHeight - gCenter) / cos;
			}
			_laserRect.init(_gun._x, _gun._y + gCenter, radian, length);
		}
		// The gun takes the angle in degrees, while LaserRect keeps radians.
		_gun.shootLaser((float) Math.toDegrees(radian), length);
	}
	
	/**
	 * Returns the coins spent; a laser shot or an empty queue returns 0.
	 */
	public int executeShoot(int totalcoins, FreeCoinsChecker checker) {
		_touchpoints.taskSnap();
		// The snapshot is a flat x,y array, so limit counts floats, two per touch.
		int limit = _touchpoints.getSnapLength();
		if (limit >= 2) {
			float[] points = _touchpoints.getSnapPoint();
			if (_gun.isLaserReady()) {
			   // The laser uses only the first touch point.
			   shootLaserGun(points[0], points[1]);
			   _context.onLaserShoot();
			} else if (_gun.isActive()) {
				int backup = totalcoins;
				int gunCost = _gun.getGunCost();
				int index = 0;
				// Fires one net per touch while the coins still cover the cost. For example, 25
				// coins, cost 10 and three touches (limit 6): two nets fire, index stops at 4, the
				// third touch gets an empty shot and 20 is returned.
				while (index < limit && totalcoins >= gunCost) {
					Net net = createNet();
					_gun.shootAt(points[index], points[index + 1], net, gunCost);
					_netarray.add(net);
					totalcoins -= gunCost;
					index += 2;
				}
				
				if (index < limit) {
					checker.noticeShootAtNoCoins();
					// The empty shot is aimed at the last touch point.
					_gun.emptyShoot(points[limit - 2], points[limit - 1]);
				}
				
				return backup - totalcoins;
			}
		} 
		return 0;
	}
	
	public void executeMockShoot(Helper helper) {
		_touchpoints.taskSnap();
		final int limit = _touchpoints.getSnapLength();
		final float[] points = _touchpoints.getSnapPoint();
		// One mock net per queued point, with no coin check.
		for (int i = 0; i < limit; i += 2) {
			final Net net = createMockNet(helper);
			_gun.mockShootAt(points[i], points[i + 1], net);
			_netarray.add(net);
		}
	}
	
	@Override
	public void update(GameContext context) {
		_gun.update(context);
		_netEffects.update(context);
	}

	public void gunDown() {
		_gun.gunDown();
	}
	
	public void gunUp() {
		_gun.gunUp();
	}
	
	public void showLayserGun() {
		_gun.showLaserGun();
	}
	
	public void onTouch(float x, float y, int action) {
		// Only touch-down events below the threshold are queued; moves and releases are ignored.
		if(y > _sensitivey) {
			if (action == MotionEvent.ACTION_DOWN) {
				_touchpoints.put(x, y);
			}
		}
	}
	
	public void clearShoot() {
		//相当于清除上一次的点击点
		_touchpoints.taskSnap();
	}
	
	public void setPrefferGun(int prefferGun) {
		_gun.setPrefferGun(prefferGun);
	}
	
	public int getPrefferGun() {
		return _gun.getPrefferGun();
	}
	
	public int getGunIndex() {
		return _gun.getGunIndex();
	}
}
