/*
 * Delegates dp-to-pixel conversion and screen width lookup to UiScreenUtils, taking a plain
 * Context rather than an Activity.
 */
package com.draravex.huaka.utils.screenutil;

import android.content.Context;

import com.draravex.huaka.utils.baseutil.UiScreenUtils;

public class ScreenTools {

    public static int dip2px(Context context, float dp) {
        return UiScreenUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return UiScreenUtils.getScreenWidth(context);
    }
}
