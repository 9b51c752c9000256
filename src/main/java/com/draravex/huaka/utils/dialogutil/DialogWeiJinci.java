/*
 * Shows a notice dialog whose text holds a tappable span that opens WebActivity, plus an update
 * button and a continue row that stays inactive during a countdown. showWarn builds the view,
 * styles the text through callService and calls startRun, whose Timer posts message 1 each second
 * to timeHandler. timeHandler counts mStart down and shows the remaining seconds. At zero it
 * attaches the click listener to the continue row, hides the counter, cancels the Timer and clears
 * pending messages. The update button calls onClose and the continue row calls toContinue, each
 * followed by dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.WebActivity;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

//生成违禁词提示弹窗
public class DialogWeiJinci {
    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    private Timer mTimer;
    /**
     * Shared by startRun, which resets it to 6, and timeHandler, which decrements it once per
     * tick.
     */
    private int mStart = 6;//倒计时秒数
    LinearLayout continueLay;
    TextView tvContinue;
    TextView tvTime;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public DialogWeiJinci(Activity activity) {
        this.activity = activity;
        // Created here, and again in startRun after the countdown cancels and nulls it.
        mTimer = new Timer();
    }

    public void showWarn() {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View inflate = View.inflate(activity, R.layout.dialog_weijinci_lay, null);
            TextView title = inflate.findViewById(R.id.content_text_tv);
            continueLay = inflate.findViewById(R.id.continue_lay);
            tvContinue = inflate.findViewById(R.id.continue_button_tv);
            tvTime = inflate.findViewById(R.id.continue_second_tv);
            TextView update = inflate.findViewById(R.id.update_button_tv);
            //设置点击使用条款触发
            String tips = "缩进AIGC是一项伟大的技术，我们希望它能被用于正途，我们不允许本功能用于制作色情、暴力、侵犯他人肖像权或其他违法违规的行为。请您使用时遵循我们的《使用条款》。";
            callService(tips, title);
            startRun();
            update.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(inflate);
            dialog.show();
        }
    }

    /**
     * Wraps content in a SpannableStringBuilder with two ClickableSpans. The first covers indices
     * 0 to 2, does nothing on tap and draws in R.color.translate. The second covers indices 73 up
     * to 79, six characters, and opens WebActivity with extra type "1". The indices are fixed, so
     * they must change together with the tips text.
     */
    private void callService(String content, TextView serviceText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor
                        (R.color.translate));
                //取消下划线
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        builder.setSpan(clickableSpan1, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("type", "1");
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.wxieyi_color));
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 73, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceText.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        serviceText.setText(builder);
        // LinkMovementMethod routes taps on the TextView to the spans' onClick; without it the
        // spans would only change how the text is drawn.
        serviceText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnClick {
        void toContinue();

        void onClose();
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // continue_lay only gets this listener once the countdown reaches zero, so this
                // case cannot fire before then.
                case R.id.continue_lay:
                    clickListener.toContinue();
                    dismiss();
                    break;
                case R.id.update_button_tv:
                    clickListener.onClose();
                    dismiss();
                    break;
            }
        }
    };

    /**
     * The task first runs with zero delay, so the first decrement happens at once: 6 becomes 5 and
     * "（5）" is shown. The sixth tick, about five seconds later, reaches 0.
     */
    private void startRun() {
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 1;
                timeHandler.sendMessage(msg);
            }
        };
        mStart = 6;
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Created without an explicit Looper, it handles messages on the thread that constructs this
     * object, so the Timer's background thread never touches views directly.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                mStart--;
                if (mStart == 0) {
                    continueLay.setOnClickListener(click);
                    tvTime.setVisibility(View.GONE);
                    tvContinue.setTextColor(Color.parseColor("#ffffff"));
                    mTimer.cancel();
                    mTimer = null;
                    // Drops any tick already queued, so the counter is not decremented past zero.
                    timeHandler.removeCallbacksAndMessages(null);
                } else {
                    tvTime.setText("（" + mStart + "）");
                }
            }
        }
    };

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
