/*
 * A transition between two scenes. update advances it from the outgoing scene to the incoming one
 * and returns a flag, drawing renders with both scenes, and onChange and restore handle
 * screen-size changes and resets.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;

import javax.microedition.khronos.opengles.GL10;

public interface ISwitchAnimation {
	
	public void onChange(float originWidth, float originHeight);

	public void restore();

	public boolean update(GameContext context, FishScene fromscene, FishScene toscene);

	public void drawing(GL10 gl10, FishScene fromscene, FishScene toscene);
}
