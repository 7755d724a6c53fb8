/*
 * Draws values from one shared java.util.Random, which each method creates on first use. nextFloat
 * returns values in [0, 1), so each float range here includes its lower end and excludes its upper
 * end.
 */
package com.velretor.game.utils;

import java.util.Random;

public class RandomUtil {

    	public static Random _random;
    	
    	public static float randomPercent() {
    		if (_random == null) {
    			_random = new Random();
    		}
    		return _random.nextFloat();
    	}

    	//在target附近±range范围内随机
		public static float randomRound(float target, float range) {
    		if (_random == null) {
    			_random = new Random();
    		}
    		// Target 10 with range 2 gives values in [8, 12).
    		return target + _random.nextFloat() * 2 * range - range;
    	}
		
    	public static boolean alternative() {
    		if (_random == null) {
    			_random = new Random();
    		}
    		return _random.nextFloat() > 0.5f;
    	}
    	
    	public static boolean randomRate(float rate) {
    		if (_random == null) {
    			_random = new Random();
    		}
    		// A rate of 0 or less never passes, and a rate of 1 or more always does.
    		return _random.nextFloat() < rate;
    	}
    	
    	//随机取值
    	public final static float randomFloat(float max) {
    		if (_random == null) {
    			_random = new Random();
    		}
    		return _random.nextFloat() * max;
    	}

		//随机取值
    	public static float randomRange(float start, float end) {
    		if (_random == null) {
    			_random = new Random();
    		}
    		return start + _random.nextFloat() * (end - start);
    	}
    	
    	public static float randomRange(float end) {
    		if (_random == null) {
    			_random = new Random();
    		}
    		return _random.nextFloat() * end;
    	}

		public static int nextInt(int length) {
    		if (_random == null) {
    			_random = new Random();
    		}
			// length must be positive, or Random throws IllegalArgumentException.
			return _random.nextInt(length);
		}
}
