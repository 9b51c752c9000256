package com.draravex.huaka.utils.netutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time for time-stamped file names and millisecond arithmetic.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateHhmmss() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" text; the current time when it can't be read.
     */
    public static long getSysTime(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return currentTime();
        }
    }
}
