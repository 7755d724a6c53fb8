/*
 * Callbacks for game events; each one receives the fish, the net, or both involved.
 */
package com.velretor.fish.listeners;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.view.Net;

public interface IGameListener {
	
	void fishTouchByNet(Fish f, Net net);
	
	void netBeginAct(Net net);
	
	void fishEnterNet(Fish f, Net net);
	
	void netEndAct(Net net);
	
	void fishRemoved(Fish fish);
	
	void fishCatched(Fish fish);
}
