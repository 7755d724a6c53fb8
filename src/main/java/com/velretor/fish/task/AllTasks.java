/*
 * Builds the task for a level number from eleven fixed templates chosen by level % 11, scaling the
 * goals and rewards by a multiplier.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;

public class AllTasks {

	public static FishTask genTask(GameContext context, int level) {
		FishTask task = null;
		// times grows by one every 11 levels and stops at 20. For example, level 25 gives
		// remainder 3 and times 3, so 120 catches of fish id 2 with a 300-coin reward, and every
		// level from 209 on uses 20.
		int remainder = level % 11;
		int times = Math.min(level / 11 + 1, 20);
		// A negative level gives a negative remainder that matches no case, so null is returned.
		switch (remainder) {
		case 0: {
			FishTarget t1 = new CatchFishTarget(context, (60 * times), 4);
			// The boolean picks the reward kind, true for coins and false for shells, with the
			// second argument as the amount.
			task = new FishTask(context, 1, false, new FishTarget[] { t1 });
			break;
		}
		case 1: {
			FishTarget t1 = new CatchFishTarget(context, (30 * times), 0);
			task = new FishTask(context, (100 * times), true, new FishTarget[] { t1 });
			break;
		}
		case 2: {
			FishTarget t1 = new ToolUseTarget(context, 1, 2);
			FishTarget t2 = new CatchFishTarget(context, (3 * times), 7);
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		case 3: {
			FishTarget t1 = new CatchFishTarget(context, (40 * times), 2);
			FishTarget t2 = new ToolUseTarget(context, 1, 1);
			task = new FishTask(context, (100 * times), true, new FishTarget[] { t1, t2 });
			break;
		}
		case 4: {
			FishTarget t1 = new ToolUseTarget(context, 1, 0);
			FishTarget t2 = new CatchFishTarget(context, (1 * times), 9);
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		case 5: {
			FishTarget t1 = new LaserUseTarget(context, 1);
			FishTarget t2 = new CatchFishTarget(context, (1 * times), 11);
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		case 6: {
			FishTarget t1 = new CatchFishTarget(context, (5 * times), 5);
			FishTarget t2 = new CatchFishTarget(context, (10 * times), 6);
			task = new FishTask(context, (200 * times), true, new FishTarget[] { t1, t2 });
			break;
		}
		case 7: {
			FishTarget t1 = new CatchFishTarget(context, (50 * times), 1);
			FishTarget t2 = new CoinUseTarget(context, (300 * times));
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		case 8: {
			FishTarget t1 = new CatchFishTarget(context, (30 * times), 3);
			FishTarget t2 = new CatchFishTarget(context, (30 * times), 8);
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		case 9: {
			FishTarget t1 = new CatchFishTarget(context, (2 * times), 9);
			FishTarget t2 = new CatchFishTarget(context, (2 * times), 11);
			// At times 1 this reward is 499 coins.
			task = new FishTask(context, (500 * times) - 1, true, new FishTarget[] { t1, t2 });
			break;
		}
		case 10: {
			FishTarget t1 = new CatchFishTarget(context, (10 * times), 12);
			FishTarget t2 = new CatchFishTarget(context, (5 * times), 10);
			task = new FishTask(context, (1 * times), false, new FishTarget[] { t1, t2 });
			break;
		}
		}
		return task;
	}

	public static int getAllTask() {
		// A fixed total of 990, not derived from the templates above.
		return 11 * 90;
	}
}
