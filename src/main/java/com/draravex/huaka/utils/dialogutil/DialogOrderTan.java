/*
 * Shows a non-cancelable order dialog with a price panel, a payment-method choice and a running
 * minutes:seconds:milliseconds countdown. showWarn fills the price views from the OrderBean, seeds
 * the three countdown fields and calls startRun, whose Timer posts a message every 10 ms to
 * timeHandler. Each message runs computeTime to subtract 10 ms and redraws the three fields, and
 * the timer is cancelled once all three reach zero. The two payment rows set payType and repaint
 * the selection icons, and the pay button reports payType to the OnClick set through setOnClick.
 * dismiss stops the timer, drops queued ticks and closes the dialog.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.OrderBean;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DialogOrderTan {
    private Activity activity;
    private Dialog dialog;

    public void setOnClick(OnClick onclick) {
        this.clickListener = onclick;
    }

    public OnClick clickListener;

    public interface OnClick {
        void onClick( int payType); // 1 微信支付，2 支付宝支付。
        void onClose(); // 关闭支付
    }

    public DialogOrderTan(Activity con) {
        activity = con;

    }

    private Timer mTimer;
    private TextView mMin_Tv, mSecond_Tv, mmSeconds_Tv;
    /**
     * Remaining time in minutes, seconds and milliseconds; showWarn overwrites all three when it
     * gets a bean.
     */
    private long mMin = 60, mSecond = 0, mmSecond = 0;
    private Handler timeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                mMin_Tv.setText( getTv(mMin));
                mSecond_Tv.setText( getTv(mSecond));
                mmSeconds_Tv.setText( getTv(mmSecond));
                if (mSecond == 0 && mmSecond == 0 && mMin == 0) {
                    mTimer.cancel();  //终止计时器
                }

            }
        }
    };

    /**
     * Left-pads values below 10 with a zero and leaves the rest as they are: 5 gives "05", 42
     * gives "42", and 990 milliseconds stays "990".
     */
    private String getTv(long s) {
        if (s >= 10) {
            return s + "";
        } else {
            return 0 + "" + s;
        }
    }

    private void startRun() {
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 10);  // 立即启动任务，每10ms执行一次

    }

    /**
     * Counts down with a borrow. For example, 1:00.000 becomes 0:59 with mmSecond at 990. When
     * the minutes go below zero, all three fields are clamped to 0, so 0:00.000 stays at zero.
     */
    private void computeTime() {

        mmSecond -= 10;
        if (mmSecond < 0) {
            mSecond--;
            mmSecond += 1000;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                // A start with mmSecond not a multiple of 10 still ends. From 0:00 with 5 ms, the
                // step gives -5 and borrows down to a negative second and minute, and this clamp
                // then sets everything to zero so the handler's stop check matches.
                if (mMin < 0) {
                    // 重置0
                    mMin = 0;
                     mSecond = 0;
                    mmSecond = 0;
                }
            }
        }
    }


    public void showWarn(OrderBean bean, long min, long second, long mSecons) {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            // A cancelled Timer cannot schedule again, so a fresh one is made each time the dialog
            // is shown, after any earlier one is stopped.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            View view = View.inflate(activity, R.layout.dialog_order_wanliu_lay, null);
            mMin_Tv = view.findViewById(R.id.wanliu_mins_tv);
            mSecond_Tv = view.findViewById(R.id.wanliu_seconds_tv);
            mmSeconds_Tv = view.findViewById(R.id.wanliu_mseconds_tv);
            TextView youhui = view.findViewById(R.id.wanliu_youhui_piece);
            TextView textPiceLeft = view.findViewById(R.id.wanliu_textpiece_left);
            TextView textPiceRight = view.findViewById(R.id.wanliu_textpiece_right);
            TextView setPice = view.findViewById(R.id.shiji_piece_tv);
            TextView danjia = view.findViewById(R.id.tv_wanliu_danjia);
            ImageView mClose = view.findViewById(R.id.iv_tan_close);
            TextView payButton = view.findViewById(R.id.pay_button_tv);
            LinearLayout aliLay = view.findViewById(R.id.ali_wanliu_lay);
            LinearLayout wxLay = view.findViewById(R.id.weixin_wanliu_lay);
            ivAli = view.findViewById(R.id.ali_wanliusel_iv);
            ivWx = view.findViewById(R.id.wx_wanliusel_iv);
            changePaytype();
            aliLay.setOnClickListener(click);
            wxLay.setOnClickListener(click);
            mClose.setOnClickListener(click);
            payButton.setOnClickListener(click);
            // Without a bean the price views keep their layout text and no countdown starts.
            if (bean != null) {
                youhui.setText(bean.getReduce_money() + "元");
                textPiceLeft.setText(bean.getOriginal_money() + "元");
                textPiceRight.setText(bean.getOriginal_money() + "元");
                setPice.setText(bean.getZhekou_money());
                danjia.setText("每日"+bean.getDesc()+"元");
                mMin = min;
                mSecond = second;
                mmSecond = mSecons;
                startRun();
            }

            setAnim(payButton);
            // Not cancelable, so the close icon and the pay button are the ways out; both go
            // through dismiss and so stop the timer.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }

    }

    /**
     * Resets both icons to unselected before marking the chosen one; a payType other than 1 or 2
     * leaves neither marked.
     */
    private void changePaytype() {
        ivWx.setImageResource(R.mipmap.order_unsel);
        ivAli.setImageResource(R.mipmap.order_unsel);
        if (payType == 1) {
            ivWx.setImageResource(R.mipmap.order_sel);
        } else if (payType == 2) {
            ivAli.setImageResource(R.mipmap.order_sel);
        }
    }

    private void setAnim(View v) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.anim_scaltan_vipenlarge);
        v.setAnimation(anim);
        anim.start();
    }

    ImageView ivAli, ivWx;
    /**
     * Kept across showWarn calls on the same instance, so the last chosen method is preselected
     * next time; it starts at 1.
     */
    int payType = 1;  //1 微信 2 支付宝

    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                // Closing dismisses before onClose, while paying reports payType before
                // dismissing.
                case R.id.iv_tan_close:
                    dismiss();
                    clickListener.onClose();
                    break;
                case R.id.ali_wanliu_lay:
                    payType = 2;
                    changePaytype();
                    break;

                case R.id.weixin_wanliu_lay:
                    payType = 1;
                    changePaytype();
                    break;
                case R.id.pay_button_tv:
                    clickListener.onClick(payType);
                    dismiss();
                    break;
            }

        }
    };

    public void dismiss() {
        if (null != mTimer) {
            mTimer.cancel();
        }
        // Removing queued ticks stops a message already in flight from redrawing the views after
        // closing.
        timeHandler.removeMessages(1);
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
