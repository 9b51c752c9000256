// Stand-in for ByteDance AppLog analytics' GameReportHelper: takes the events, sends nothing.
package com.bytedance.applog.game;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
    }

    public static void onEventPurchase(String type, String name, String id, int num,
                                       String channel, String currency, boolean isSuccess, int amount) {
    }
}
