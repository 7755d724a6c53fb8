package com.velretor.interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntCounterTest {

	/**
	 * Built with min 10 and max 0, the counter starts at 10 and reads 7 after three steps, as
	 * Counter does; a given start of 7 reads 7.
	 */
	@Test
	public void reverseRangeStartsAtTheTopAndCountsDown() {
		IntCounter counter = new IntCounter(10, 0, 1f);
		assertEquals(10, counter.getIntValue());
		counter.update(3);
		assertEquals(7, counter.getIntValue());
		assertEquals(7, new IntCounter(10, 0, 1f, 7).getIntValue());
	}
}
