/*
 * Computes a percentage change between a current and a previous value, and tests whether a
 * calendar falls in the current day, month or year of the device clock.
 */
package com.garbemex.generalpems.util;

import java.util.Calendar;

public class StatUtils {
	/**
	 * Null and zero inputs map to fixed results before the division, so last is never 0 when it is
	 * reached.
	 */
	public static float percentChange(Number nCur, Number nLast) {
		if (nCur == null) {
			return 0;// 当前值为空，变化率记为0
		}
		if (nLast == null) {
			return 100;// 对比值为空，变化率记为100%
		}
		final float cur = nCur.floatValue();
		final float last = nLast.floatValue();
		if (cur == 0 && last != 0) {
			return -100; // 当前值为0，对比值非0，变化率记为-100%
		}
		if (cur != 0 && last == 0) {
			return 100; // 当前值非0，对比值为0，变化率记为100%
		}
		if (cur == 0) {
			return 0; // 两者都是0，变化率记为0
		}
		// Returns a percentage, not a fraction: cur 150, last 120 gives 30 / 120 * 100 = 25; cur
		// 90 gives -25.
		return (cur - last) / last * 100;
	}

	/**
	 * Compares calendar fields against Calendar.getInstance() in the default time zone, so a
	 * calendar in another zone is judged by its own field values.
	 */
	public static boolean isToday(Calendar time) {
		Calendar curTime = Calendar.getInstance();
		return curTime.get(Calendar.YEAR) == time.get(Calendar.YEAR)
				&& curTime.get(Calendar.MONTH) == time.get(Calendar.MONTH)
				&& curTime.get(Calendar.DAY_OF_MONTH) == time
						.get(Calendar.DAY_OF_MONTH);
	}

	public static boolean isThisMonth(Calendar time) {
		Calendar curTime = Calendar.getInstance();
		return curTime.get(Calendar.YEAR) == time.get(Calendar.YEAR)
				&& curTime.get(Calendar.MONTH) == time.get(Calendar.MONTH);
	}

	public static boolean isThisYear(Calendar time) {
		Calendar curTime = Calendar.getInstance();
		return curTime.get(Calendar.YEAR) == time.get(Calendar.YEAR);
	}
}
