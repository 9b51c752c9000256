/*
 * Logs messages at info level under one tag shared by the whole app.
 */
package com.draravex.huaka.utils.baseutil;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "huaka";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
