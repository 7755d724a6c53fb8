/*
 * Holds an affected fish for a set time: move only counts the time down by stride and marks the
 * target finished once it drops below zero, without moving the fish.
 */
package com.velretor.fish.tools;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;

public class LightBombTarget extends CircleTarget {
	private float _lasting;
	public LightBombTarget(){
		_type = 2;
	}
	@Override
	public void onObtain() {
		super.onObtain();
		_type = 2;
	}
	
	public void reset(float lasting) {
		_lasting = lasting;
	}
	
	@Override
	public void move(Fish fish, float stride) {
		_lasting -= stride;
		if(_lasting<0) {
			_finish = true;
		}
	}
}
