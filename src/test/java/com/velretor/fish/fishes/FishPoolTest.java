package com.velretor.fish.fishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishPoolTest {

	/**
	 * A caught fish that is recycled comes back as the next fish, reset by onObtain and set up as
	 * the new kind; recycling it twice does not hand it out twice.
	 */
	@Test
	public void recycledFishComesBackFresh() {
		GameHost host = GameHost.start();
		FishFactory factory = new FishFactory(host.context);
		Fish fish = factory.createFish(FishFactory.FISH_LANSE);
		fish._toolId = 2;
		fish._visiable = false;
		fish.beCatch();
		fish.recycle();
		fish.recycle();

		Fish again = factory.createFish(FishFactory.FISH_DABAISHA);
		assertSame(fish, again);
		assertTrue(again.isActive());
		assertFalse(again.hasCaught());
		assertTrue(again._visiable);
		assertEquals(-1, again._toolId);
		assertSame(factory.getConfig(FishFactory.FISH_DABAISHA), again.getConfig());
		assertEquals(181, again._shape.getWidth(), 0);
		assertNotSame(again, factory.createFish(FishFactory.FISH_DABAISHA));
	}
}
