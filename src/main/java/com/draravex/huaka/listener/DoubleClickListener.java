/*
 * Tells single clicks from double clicks by counting taps and deciding 200 ms after the first,
 * then calling oneClick or doubleClick on the callback.
 */
package com.draravex.huaka.listener;

import android.os.Handler;
import android.view.View;

public class DoubleClickListener implements View.OnClickListener {
    private int clickCount = 0;
    private DoubleClickCallBack myClickCallBack;
    private Handler handler;

    public DoubleClickListener(DoubleClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
        // A Handler built with no arguments binds to the creating thread's Looper, so the listener
        // must be constructed on a thread that has one, such as the UI thread.
        handler = new Handler();
    }

    @Override
    public void onClick(final View v) {
        clickCount++;
        // Every tap posts a check, but the first one to run decides and removes the rest: two taps
        // within 200 ms give doubleClick, three or more give neither callback, and the count goes
        // back to 0.
        handler.postDelayed(() -> {
            if (clickCount == 1) {
                myClickCallBack.oneClick(v);
            } else if (clickCount == 2) {
                myClickCallBack.doubleClick(v);
            }
            handler.removeCallbacksAndMessages(null);
            clickCount = 0;
        }, 200);
    }


    public interface DoubleClickCallBack {
        void oneClick(View v);

        void doubleClick(View v);
    }
}
