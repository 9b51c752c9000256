// Stand-in for the GroMore mediation SDK's GMMediationAdSdk: no mediation config is ever loaded here.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return false;
    }
}
