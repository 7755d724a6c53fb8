package com.velretor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.GameHost;
import com.velretor.fish.SoundAdapter;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundAssetsTest {

	/**
	 * The game's sound manager has loaded its 17 effects and opened its music asset, which plays
	 * when the background music starts.
	 */
	@Test
	public void effectsAndMusicLoad() {
		GameHost host = GameHost.start();
		SoundManagerImpl sound = (SoundManagerImpl) SoundAdapter.getInstance(host.activity, true);
		Set<Integer> ids = new HashSet<Integer>();
		for (int id : sound.soundids) {
			assertTrue(id > 0);
			ids.add(id);
		}
		assertEquals(17, ids.size());
		assertNotNull(sound._music._player);
		sound.playBackground();
		assertTrue(sound._music._player.isPlaying());
	}
}
