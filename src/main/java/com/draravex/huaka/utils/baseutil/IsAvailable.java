package com.draravex.huaka.utils.baseutil;

import android.os.SystemClock;

/**
 * Guards button actions against double taps.
 */
public class IsAvailable {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * True when at least MIN_DELAY_TIME ms passed since the last accepted click; only accepted
     * clicks restart the interval.
     */
    public static boolean isNotFastClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
