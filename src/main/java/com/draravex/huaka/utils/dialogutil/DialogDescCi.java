/*
 * Shows a notice dialog whose continue row stays locked behind a short countdown. showWarn
 * inflates the layout, wires the tutorial and close views to the shared click listener, and calls
 * startRun. startRun's Timer posts a message every second to timeHandler, which runs on the thread
 * that created this object. The handler counts mStart down and shows the remaining seconds in
 * tvTime; at zero it attaches the click listener to continueLay, restyles the row and stops the
 * timer. Clicks go to the OnClick set through setOnClick, which must be set before the dialog is
 * tapped.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DialogDescCi {

    public void setOnClick(OnClick onclick) {
        this.clickListener = onclick;
    }

    public OnClick clickListener;

    /**
     * Callbacks for the two actions: toContinue fires from the unlocked continue row, which also
     * closes the dialog, while toJiaocheng fires from the tutorial text and leaves the dialog
     * open.
     */
    public interface OnClick {
        void toContinue();

        void toJiaocheng();

    }

    LinearLayout continueLay;
    TextView tvContinue;
    TextView tvTime;

    private Dialog dialog;
    private Activity activity;
    private Timer mTimer;
    /**
     * Seconds left before continue unlocks. startRun resets it to 6 and the first tick lands at
     * once, so the ticks show 5, 4, 3, 2, 1 and the row unlocks about five seconds after the
     * dialog appears.
     */
    private int mStart = 6;

    private Handler timeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mStart--;
                if (mStart == 0) {
                    // Until this point continueLay has no listener, so taps on it do nothing
                    // during the countdown.
                    continueLay.setOnClickListener(click);
                    tvTime.setVisibility(View.GONE);
                    tvContinue.setTextColor(Color.parseColor("#ffffff"));
                    continueLay.setBackgroundResource(R.drawable.main_wxlogin_bg);
                    //最后结束时调用的方法
                    mTimer.cancel();  //终止计时器
                    // The timer and handler stay, so showWarn can start a new countdown on this
                    // instance.
                    timeHandler.removeCallbacksAndMessages(null);
                } else {
                    tvTime.setText("（" + mStart + "）");

                }
            }
        }
    };

    public DialogDescCi(Activity con) {
        activity = con;
        // startRun replaces this Timer and resets the count, so only one countdown runs at a
        // time.
        mTimer = new Timer();
    }

    public void showWarn() {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_descci_lay, null);
            continueLay = view.findViewById(R.id.continue_lay);
            tvContinue = view.findViewById(R.id.continue_button_tv);
            tvTime = view.findViewById(R.id.continue_second_tv);
            TextView mTvJc = view.findViewById(R.id.jiaocheng_button_tv);
            ImageView mIvClose = view.findViewById(R.id.tan_close_iv);
            mTvJc.setOnClickListener(click);
            mIvClose.setOnClickListener(click);
            startRun();
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }

    }

    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.continue_lay:
                    clickListener.toContinue();
                    dismiss();
                    break;
                case R.id.jiaocheng_button_tv:
                    clickListener.toJiaocheng();
                    break;
                case R.id.tan_close_iv:
                    dismiss();
                    break;

            }

        }
    };

    private void startRun() {
        mTimer.cancel();
        mTimer = new Timer();
        // Dropping queued ticks from an earlier run keeps them from decrementing the fresh count.
        timeHandler.removeMessages(1);
        mStart = 6;
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 1000);  // 立即启动任务，每1s执行一次

    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}
