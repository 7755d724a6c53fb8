/*
 * Gives every IGameListener callback an empty body, so a subclass overrides only the events it
 * needs.
 */
package com.velretor.fish.listeners;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.view.Net;

public class GameListenerAdatper implements IGameListener {
	
	@Override
	public void fishTouchByNet(Fish f, Net net) {}

	@Override
	public void netBeginAct(Net net) {}

	@Override
	public void fishEnterNet(Fish f, Net net) {}

	@Override
	public void netEndAct(Net net) {}

	@Override
	public void fishRemoved(Fish fish) {}

	@Override
	public void fishCatched(Fish fish) {}

}
