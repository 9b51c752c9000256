package com.draravex.huaka.utils.baseutil;

import android.content.Context;
import android.os.SystemClock;

import com.draravex.huaka.base.MyApp;

/**
 * Guards button actions against double taps.
 */
public class IsAvailable {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;
    // The app the last tap belongs to; a new app (a test's fresh one) starts without a last tap.
    private static Context app;

    /**
     * True when at least MIN_DELAY_TIME ms passed since the last accepted click; only accepted
     * clicks restart the interval.
     */
    public static boolean isNotFastClick() {
        long time = SystemClock.elapsedRealtime();
        if (app != MyApp.getContext()) {
            app = MyApp.getContext();
            lastClickTime = -MIN_DELAY_TIME;
        }
        if (time - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
