/*
 * Reads and writes string entries in private SharedPreferences files, each call naming the file it
 * uses.
 */
package com.draravex.huaka.utils.baseutil;

import android.content.Context;

/**
 * String values in a SharedPreferences file named per call.
 */
public class CacheShare {

    public static String getValue(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * apply saves in the background, but a getValue right after already sees the new value.
     */
    public static void putValue(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
