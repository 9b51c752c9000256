// Stand-in for ByteDance AppLog analytics: takes the calls, sends nothing.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

public class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void init(Context context, InitConfig config, Activity activity) {
    }
}
