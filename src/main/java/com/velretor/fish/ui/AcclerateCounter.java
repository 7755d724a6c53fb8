package com.velretor.fish.ui;

/**
 * 逐渐加速器
 */
public class AcclerateCounter {
	
	private float _timecount;	//时间累计
	private float _acc;			//加速度
	private float _maxSpeed;	//速度最大值，回头
	private float _lasting;		//时间长度
	private float _position;	//位置
	private float _initSpeed;	//初始速度
	private boolean _finish;	//已结束
	private float _width = 0;	//宽度
	
	public AcclerateCounter() {
	}
	
	public AcclerateCounter(float width,float initspeed, float lasting) {
		init(width,initspeed,lasting);
	}
	
	/**
	 * 设置，完成初始化
	 */
	public void init(float width,float initspeed, float lasting) {
		// lasting must be nonzero and width must differ from initspeed*lasting, since update
		// divides by acc. Example: width 100, initspeed 0, lasting 2 gives acc 100 and max speed
		// 100, and position 50 at t=1.
		_finish = false;
		_position = 0;
		_timecount = 0;
		_width = width;
		_initSpeed = initspeed;
		_lasting = lasting;
		// 设置加速度：前半段加速、后半段对称减速，总时间为 lasting
		_acc = (4*width)/(lasting*lasting) - (4*initspeed)/lasting;
		// 中点时刻达到最大速度：max = INIT_SPEED + _acc*lasting/2
		_maxSpeed = _initSpeed+_acc*lasting*0.5f;
	}
	
	/**
	 * Width, speeds and acceleration are kept; only time, position and the finish flag reset.
	 */
	public void restart() {
		_finish = false;
		_position = 0;
		_timecount = 0;
	}
	
	/**
	 * @param stride 可理解为真实的下一帧间隔 = 原间隔+时间余量
	 */
	public float update(float stride) {
		
		// Time accumulates, and position is recomputed from the total time, so rounding does not
		// build up.
		_timecount += stride;
		if (_timecount >= _lasting) {
			//结束，直接满位移
			_finish = true;
			_position = _width;
		}else{
			//结算逻辑
			float speed = _initSpeed + _timecount*_acc;//末速度
			boolean flip = false;
			if (speed > _maxSpeed) {
				//回头逻辑
				flip = true;
				// Past the midpoint the speed is mirrored around the maximum. Position is then
				// width minus the mirrored distance, e.g. t=1.5 gives 87.5 in the example.
				speed = 2*_maxSpeed - speed;//反向
			}
			
			//位移 v1.^2 - v.^2 =2as 
			//注：使用时间更新，不能使用累积位移，会一直累积时间 差值
			float dis = (speed*speed - _initSpeed*_initSpeed)*0.5f/_acc;
			if (flip) {
				dis = _width - dis ;
			}
			
			_position = dis;
		}
		return _position;
	}
	
	public float updateTo(float stride) {
		// The elapsed time is set directly instead of being added.
		_timecount = stride;
		if (_timecount >= _lasting) {
			//结束，直接满位移
			_finish = true;
			_position = _width;
		}else{
			//结算逻辑
			float speed = _initSpeed + _timecount*_acc;//末速度
			boolean flip = false;
			if (speed > _maxSpeed) {
				//回头逻辑
				flip = true;
				speed = 2*_maxSpeed - speed;//反向
			}
			
			//位移 v1.^2 - v.^2 =2as 
			//注：使用时间更新，不能使用累积位移，会一直累积时间 差值
			float dis = (speed*speed - _initSpeed*_initSpeed)*0.5f/_acc;
			if (flip) {
				dis = _width - dis ;
			}
			
			_position = dis;
		}
		return _position;
	}
	
	public boolean isFinish() {
		return _finish;
	}
}
