/*
 * Delegates dp conversion and screen width and height lookups to UiScreenUtils unchanged.
 */
package com.draravex.huaka.utils.screenutil;

import android.app.Activity;
import android.content.Context;

import com.draravex.huaka.utils.baseutil.UiScreenUtils;

public class DensityUtil {

    /**
     * Narrows the double dp to float before UiScreenUtils converts it.
     */
    public static int dip2px(Context context, double dp) {
        return UiScreenUtils.dip2px(context, (float) dp);
    }

    public static int getPXWidth(Activity activity) {
        return UiScreenUtils.getScreenWidth(activity);
    }

    public static int getScreenHeightp(Activity activity) {
        return UiScreenUtils.getScreenHeight(activity);
    }
}
