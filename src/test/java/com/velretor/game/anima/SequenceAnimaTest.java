package com.velretor.game.anima;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SequenceAnimaTest {

	private int _ends;

	/**
	 * A child that finishes inside the sequence's update ends once, then the next child runs.
	 */
	@Test
	public void finishedChildEndsOnce() {
		Anima first = new Anima(100) {
			@Override
			public void end() {
				_ends++;
			}
		};
		SequenceAnima sequence = new SequenceAnima(new IAnima[] { first, new Anima(100) });
		sequence.start();
		assertEquals(50, sequence.update(150));
		assertEquals(1, _ends);
		sequence.update(150);
		assertEquals(1, _ends);
		assertEquals(true, sequence.isFinish());
	}
}
