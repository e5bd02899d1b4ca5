/*
 * Gives count as a percent of total, rounded down, and gives 100 when total is 0. Example: 1 of 3
 * gives 33.
 */
package com.garbemex.generalpems.maintenance.util;

public class PercentUtils {

    public static float calcPercent(int total, int count) {
        if (total == 0)
            return 100;

        double percent = count * 100.0 / total;

        return (float) Math.floor(percent);
    }
}
