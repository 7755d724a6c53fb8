/*
 * Hooks through which a scene steers the fish it controls. They cover per-frame movement, whether
 * a fish may be scared or aligned with its group, an ability value and a removal callback.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;

public interface IMoveAdapter {

	public void move(Fish f, GameContext context);

	public boolean canScare(Fish f);

	public boolean alineGroup(Fish f);

	public int getAbility();

	public void onRemove();
}
