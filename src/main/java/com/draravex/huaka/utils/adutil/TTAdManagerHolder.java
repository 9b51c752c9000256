package com.draravex.huaka.utils.adutil;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;

/**
 * Starts the CSJ (Pangle) ad SDK once and hands out its manager. IS_INIT_SDK records whether the
 * SDK came up, which the splash ad checks.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appName(context.getString(R.string.app_name))
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                sInit = true;
                SharePManager.setIS_INIT_SDK(true);
            }

            @Override
            public void fail(int code, String msg) {
                LogUtil.log("穿山甲初始化失败" + code + msg);
                SharePManager.setIS_INIT_SDK(false);
            }
        });
    }
}
