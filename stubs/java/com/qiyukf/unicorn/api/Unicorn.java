// Stand-in for the QiYu customer-service SDK's Unicorn: the service can't be reached here, so
// setUserInfo answers onFailed (408, timeout) on the main looper and no chat screen ever opens.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(408));
        return false;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
