package com.velretor.game.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VelocityTrackerTest {

	/**
	 * A drag that rests, then moves 10 right and 5 down every 10 ms, flings at 1000 and -500 units
	 * a second: the rest before the move does not count, nor does a tracker cleared after a fling.
	 */
	@Test
	public void flingSpeedIsTheRecentMovePerSecond() {
		VelocityTracker tracker = VelocityTracker.obtain();
		tracker.addPoint(0, 0, 1000);
		tracker.addPoint(0, 0, 1500);
		for (int i = 1; i <= 15; i++) {
			tracker.addPoint(i * 10, -i * 5, 1500 + i * 10);
		}
		tracker.computeCurrentVelocity(1000);
		assertEquals(1000, tracker.getXVelocity(), 1e-3f);
		assertEquals(-500, tracker.getYVelocity(), 1e-3f);

		tracker.clear();
		tracker.addPoint(400, 400, 3000);
		tracker.computeCurrentVelocity(1000);
		assertEquals(0, tracker.getXVelocity(), 0);
		assertEquals(0, tracker.getYVelocity(), 0);
	}
}
