/*
 * Shows a consent dialog that cannot be cancelled with the back key. Its notice text holds two
 * tappable links, and its two buttons report agree or disagree to the caller. showWarn builds the
 * dialog from a layout and callService turns the notice into linked text. Each button calls the
 * registered OnClick first and then closes the dialog through dismiss. setOnClick must be called
 * before the user can tap a button, because the handlers call clickListener without a null check.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.WebActivity;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogYinSiConfirm {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void onToMain();
        void onExit();

    }
    public DialogYinSiConfirm(Activity activity){
        this.activity = activity;
    }
    public void showWarn(){
        // The dialog is built and shown only when AppUtil.isDismiss(activity) returns true;
        // otherwise nothing is created and dialog keeps its earlier value.
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_yinsiconfirm_lay, null);
            TextView xy_tv=(TextView)view.findViewById(R.id.xieyi_content);
            TextView yes_tv=(TextView)view.findViewById(R.id.yes_tv);
            TextView no_tv=(TextView)view.findViewById(R.id.no_tv);
            callService("您需要同意《用户协议》和《 隐私政策》才能使用AI画咖。",xy_tv);
            // Agree calls onToMain while the dialog is still on screen, and only then closes it.
            yes_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //同意
                    clickListener.onToMain();
                    dismiss();
                }
            });
            // Disagree calls onExit, then closes the dialog the same way.
            no_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不同意
                    clickListener.onExit();
                    dismiss();
                }
            });
            // With back-key cancel turned off, only one of the two buttons can close the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * The span offsets are fixed character indices into the content string. In the shown text, [5,
     * 11) covers 《用户协议》 and [12, 19) covers 《 隐私政策》 including its inner space, so changing the
     * wording means recomputing both ranges.
     */
    private void callService(String content, TextView mTextView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // Opens WebActivity with extra "type" = "1"; the second span does the same with "2".
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("type", "1");
                activity.startActivity(intent);

            }

            // Draws the link in the main_btn colour with an underline, on top of the default link
            // styling from super.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.main_btn));
                ds.setUnderlineText(true);

            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("type", "2");
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.main_btn));
                ds.setUnderlineText(true);

            }
        }, 12, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击事件后，背影会变成蓝色要设置透明
        mTextView.setHighlightColor(Color.TRANSPARENT);
        mTextView.setText(ssb);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links render but do
        // not respond.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The null check covers a dismiss before any showWarn call, or after showWarn skipped building
     * the dialog.
     */
    public void dismiss(){
            if (dialog!=null)
            dialog.dismiss();
    }
}
