package com.draravex.huaka.utils.groadutil;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.draravex.huaka.utils.baseutil.LogUtil;

/**
 * Loads one GroMore interstitial and shows it as soon as it is loaded; the call back hears of the
 * showing, the closing or a failed load.
 */
public class GroNewChaPUtil {
    private final Activity mContext;
    private final GMInterstitialFullAd mInterstitialFullAd;
    private final GroNewCPCallBack callBack;

    public GroNewChaPUtil(Activity mContext, GMInterstitialFullAd interstitialFullAd, GroNewCPCallBack callBack) {
        this.mContext = mContext;
        this.mInterstitialFullAd = interstitialFullAd;
        this.callBack = callBack;
    }

    /**
     * @param adUnitId the unit the ad was created for, logged with the outcome
     */
    public void loadAd(final String adUnitId) {
        mInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                LogUtil.log("插全屏加载失败" + adUnitId + " " + adError.code + adError.message);
                callBack.onGCPLoadError();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                mInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                        callBack.onGCPShowAd();
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        callBack.onGCPAdClose();
                    }
                });
                mInterstitialFullAd.showAd(mContext);
            }
        });
    }
}
