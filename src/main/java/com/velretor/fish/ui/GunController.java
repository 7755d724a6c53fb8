/*
 * Keeps a row of normal cannons and one laser cannon, chooses which one is drawn, aims it at touch
 * points and prepares the nets it fires. Changing guns takes two steps: gunUp, gunDown or
 * showLaserGun only record a request, and update, called each frame, runs the hide-then-show
 * animation through the STATUS_ values held in _state. Guns are bound only from stored configs
 * marked available, so gun indices, net costs and _totalGun all count available guns.
 * drawComponent reads the same _state to choose between the current normal gun and the laser.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.view.LaserGun;
import com.velretor.fish.view.Net;
import com.velretor.fish.view.NormalGun;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.model.ISprite;
import com.velretor.game.utils.MathUtil;
import com.velretor.store.GunConfig;
import com.velretor.store.LocalStore;

import javax.microedition.khronos.opengles.GL10;

public class GunController extends CombineDrawable implements ISprite<GameContext>
{
	/**
	 * Vertical offset from the controller's position to the point where aiming is measured and
	 * nets start.
	 */
	public static final float		GUN_CENTER		= 20f;

	private static final float		GUN_HEIGHT		= 90f;
	private static final float		INIT_SPEED		= 1.5f;
	private static final float		ACCLERATE		= 10f;

	public static final int			STATUS_NORMAL	= 0;
	public static final int			STATUS_HIDDEN	= 1;
	public static final int			STATUS_SHOW		= 2;
	// laser flow: 0 -> 4 (hide normal gun) -> 3 (show laser) -> 5 -> 6 (hide laser) -> 2
	public static final int			STATUS_LASER_SHOW		= 3;
	public static final int			STATUS_LASER_HIDE_NORMAL		= 4;
	public static final int			STATUS_LASER_NORMAL		= 5;
	public static final int			STATUS_LASER_HIDDEN		= 6;
	private NormalGun[]				_guns;
	private LaserGun _lasergun;
	private GameContext	_context;
	private NormalGun	_current;
	private NormalGun	_next;
	/**
	 * _gunIndex is the selected gun; _nextGun is a requested switch that update applies only in
	 * STATUS_NORMAL.
	 */
	private int			_gunIndex		= 0;
	private int			_nextGun		= 0;
	/**
	 * Count of bound guns: 9 after initGuns, then the number of available configs.
	 */
	private int			_totalGun		= 6;
	private int			_state			= 0;

	public GunController(GameContext context, final GameAdapter game)
	{
		_context = context;
		// initGuns must run first, because refleshGunConfig binds configs into the _guns slots it
		// creates.
		initGuns();
		refleshGunConfig(context.getLocalStore());
		this._lasergun = new LaserGun(0.26f, 90f, 0.2f, context, game);
		_state = STATUS_NORMAL;
	}

	/**
	 * Builds nine identical guns up front; what each slot fires depends on the config later bound
	 * to it.
	 */
	private void initGuns()
	{
		int size = 9;
		_guns = new NormalGun[size];
		for (int i = 0; i < size; i++)
		{
			_guns[i] = new NormalGun(ACCLERATE, GUN_HEIGHT, INIT_SPEED);
		}
		_totalGun = size;
		_nextGun = 0;
		_gunIndex = 0;
		_current = _guns[_gunIndex];
		_next = _guns[1];
	}

	/**
	 * Binds available configs to slots 0, 1, 2… in store order, then wraps the selected and
	 * requested indices into the new count: _gunIndex 7 with 6 available guns becomes 1. _current
	 * is replaced directly, with no hide or show animation.
	 */
	public synchronized void refleshGunConfig(LocalStore store)
	{
		GunConfig[] gs = store.getGuns();
		int aindex = 0;
		for (GunConfig g : gs)
		{
			if (g._avaiable)
			{
				_guns[aindex++].bindConfig(_context, g);
			}
		}
		_totalGun = aindex;
		int g = _gunIndex % _totalGun;
		_gunIndex = g < 0 ? g + _totalGun : g;
		g = _nextGun % _totalGun;
		_nextGun = g < 0 ? g + _totalGun : g;
		_current = _guns[_gunIndex];
		_next = _guns[_nextGun];
	}

	public boolean isActive()
	{
		return _state == STATUS_NORMAL;
	}
	
	public boolean isLaserActive(){
		return _lasergun.isActive();
	}

	/**
	 * Requests the next gun, wrapping from 5 to 0 with six guns; ignored while a switch or laser
	 * animation is running.
	 */
	public void gunUp()
	{
		if (_state == STATUS_NORMAL)
		{
			_nextGun = (_gunIndex + 1) % _totalGun;
		}
	}

	public void gunDown()
	{
		if (_state == STATUS_NORMAL)
		{
			// Adding _totalGun before the modulo keeps index 0 from becoming -1: with six guns, 0
			// becomes 5.
			_nextGun = (_gunIndex - 1 + _totalGun) % _totalGun;
		}
	}

	/**
	 * Selects a gun at once, without animation; because _nextGun then equals _gunIndex, update
	 * sees no pending switch. Negative values wrap, so -1 with six guns gives 5.
	 */
	public void setPrefferGun(int gun)
	{
		int nextgun = gun % _totalGun;
		nextgun = nextgun < 0 ? nextgun + _totalGun : nextgun;
		_nextGun = nextgun;
		_gunIndex = _nextGun;
		_current = _guns[_gunIndex];
		_next = _guns[0];
	}

	public int getPrefferGun()
	{
		return _gunIndex;
	}

	@Override
	protected void drawComponent(GL10 gl)
	{
		switch (_state)
		{
		case STATUS_NORMAL:
		case STATUS_SHOW:
		case STATUS_HIDDEN:
		// While the normal gun hides before the laser appears, the normal gun is still drawn.
		case STATUS_LASER_HIDE_NORMAL:
			_current.drawing(gl);
			break;
		case STATUS_LASER_HIDDEN:
		case STATUS_LASER_NORMAL:
		case STATUS_LASER_SHOW:
			_lasergun.drawing(gl);
		default:
			break;
		}

	}

	public void shootAt(float x, float y, Net net, int netcost)
	{
		// The aim vector runs from the pivot (_x, _y + GUN_CENTER) to the target: gun at (100, 0)
		// and target (130, 60) give disx 30, disy 40, dis 50. The helper's result is passed to
		// toDegrees, so it is in radians.
		float disx = x - _x, disy = y - _y - GUN_CENTER;
		float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
		float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
		_current.shoot((float) Math.toDegrees(radius));
		_current._degree = (float) Math.toDegrees(radius);
		// The net travels the same pivot-to-target line; here its cost comes from the caller,
		// unlike mockShootAt.
		net.setupPath(_x, _y + GUN_CENTER, x, y);
		net._netcost = netcost;
		_current.initNet(net);
		_context.playSoundNative(8);
	}

	/**
	 * Turns and fires the current gun like shootAt, but prepares no net and plays no sound.
	 */
	public void emptyShoot(float x, float y)
	{
		float disx = x - _x, disy = y - _y - GUN_CENTER;
		float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
		float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
		_current.shoot((float) Math.toDegrees(radius));
		_current._degree = (float) Math.toDegrees(radius);
	}

	public int getGunCost()
	{
		// Cost rises one per gun step: the first gun costs 1, the sixth costs 6. initNet maps a
		// cost back to its gun.
		return _gunIndex + 1;
	}

	public void mockShootAt(float x, float y, Net net)
	{
		float disx = x - _x, disy = y - _y - GUN_CENTER;
		float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
		float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
		_current.shoot((float) Math.toDegrees(radius));
		_current._degree = (float) Math.toDegrees(radius);
		// Uses the selected gun's own cost instead of one passed in.
		int cost = _gunIndex + 1;

		net.setupPath(_x, _y + GUN_CENTER, x, y);
		net._netcost = cost;
		_current.initNet(net);
		_context.playSoundNative(8);
	}
	
	public boolean isLaserReady(){
		return _lasergun.isReady();
	}

	public void shootLaser(float degree, float length)
	{
		_lasergun.shoot(degree, length);
		_context.playSound(6);
	}

	/**
	 * Returns the same radian angle shootAt uses, without turning the gun.
	 */
	public float getGunRadius(float x, float y){
		float disx = x - _x, disy = y - _y - GUN_CENTER;
		float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
		float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
		return radius;
	}
	
	@Override
	public void update(GameContext context)
	{
		switch (_state)
		{
		case STATUS_NORMAL:
			_current.update(context);

			if (_nextGun != _gunIndex)
			{
				_gunIndex = _nextGun;
				_next = _guns[_nextGun];
				// Only a different slot object triggers the hide animation; _gunIndex has already
				// been updated either way.
				if (_next!=_current)
				{
					_current.hide();
					_state = STATUS_HIDDEN;
				}
			}
			break;
		// The old gun keeps updating until it is fully hidden; the new one then appears at the
		// same angle, so the aim carries over.
		case STATUS_HIDDEN:
			_current.update(context);
			if (_current.isHidden())
			{
				_next._degree = _current._degree;
				_next.show();
				_current = _next;
				_state = STATUS_SHOW;
				_context.playSound(3);
			}
			break;
		case STATUS_SHOW:
			_current.update(context);
			if (_current.avaiable())
			{
				_state = STATUS_NORMAL;
			}
			break;
		case STATUS_LASER_SHOW:
			_lasergun.update(context);
			if(_lasergun.isShow()){
				_state = STATUS_LASER_NORMAL;
			}
			break;
		case STATUS_LASER_HIDE_NORMAL:
			_current.update(context);
			if(_current.isHidden()){
				// The laser always starts at angle 0, whatever the normal gun pointed at.
				_lasergun.setDegree(0);
				_lasergun.show();
				_state = STATUS_LASER_SHOW;
				_context.playSound(5);
			}
			break;
		case STATUS_LASER_NORMAL:
			_lasergun.update(context);
			if(_lasergun.isFinish()){
				_lasergun.hide();
				_state = STATUS_LASER_HIDDEN;
			}
			break;
		case STATUS_LASER_HIDDEN:
			_lasergun.update(context);
			if(_lasergun.isHidden()){
				// Restores the gun at _gunIndex, which also completes a switch requested before
				// the laser took over, and passes on the laser's last angle.
				_current = _guns[_gunIndex];
				_current._degree = _lasergun._degree;
				_current.show();
				_state = STATUS_SHOW;
				_context.playSound(3);
			}
			break;
		default:
			break;
		}

	}
	/**
	 * Ignored once a laser sequence has begun, so the sequence cannot restart partway through.
	 */
	public void showLaserGun(){
		switch (_state)
		{
		case STATUS_NORMAL:
		case STATUS_HIDDEN:
		case STATUS_SHOW:
			_current.hide();
			_state = STATUS_LASER_HIDE_NORMAL;
			break;
		}
	}
	/**
	 * Maps a net's cost back to the gun that draws it, clamped to the bound guns: cost 0 uses gun
	 * 0, and cost 12 with six guns uses gun 5.
	 */
	public void initNet(Net net)
	{
		int index = net._netcost - 1;
		if (index < 0)
		{
			index = 0;
		}
		else if (index>=_totalGun)
		{
			index = _totalGun-1;
		}
		_guns[index].initNet(net);
	}



	public int getGunIndex()
	{
		return this._gunIndex;
	}


}
