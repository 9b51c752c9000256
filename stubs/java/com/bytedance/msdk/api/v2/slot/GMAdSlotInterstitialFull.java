// Stand-in for the GroMore mediation SDK's GMAdSlotInterstitialFull: ads are not rebuilt, so the slot keeps nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public static class Builder {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
