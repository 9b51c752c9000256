package com.draravex.huaka.utils.baseutil;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the verification-code button, which stays disabled until the end and then offers
 * a new code.
 */
public class CodeTimerUtil extends CountDownTimer {
    private final TextView textView;

    public CodeTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setEnabled(true);
    }
}
