// Stand-in for the GroMore mediation SDK's GMInterstitialFullAdListener.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullClosed();
}
