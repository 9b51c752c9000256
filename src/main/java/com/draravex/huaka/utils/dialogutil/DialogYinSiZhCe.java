/*
 * Shows a notice dialog that cannot be cancelled with the back key. Its text holds two tappable
 * links that open WebActivity. The agree button calls OnClick.onToMain and the other button calls
 * OnClick.onShowNext, and each then closes the dialog. showWarn builds the view and callService
 * turns the notice into linked text. setOnClick must be called before a button is tapped, since
 * the handlers call clickListener directly.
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

public class DialogYinSiZhCe {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void onToMain();
        void onShowNext();

    }
    public DialogYinSiZhCe(Activity activity){
        this.activity = activity;
    }
    public void showWarn(){
        // The dialog is built only when AppUtil.isDismiss(activity) returns true; otherwise the
        // call does nothing.
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_yinsizhengce_lay, null);
            TextView xy_tv=(TextView)view.findViewById(R.id.yonghu_check_tv);
            TextView yes_tv=(TextView)view.findViewById(R.id.yes_tv);
            TextView no_tv=(TextView)view.findViewById(R.id.no_tv);
            callService("您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。",xy_tv);
            // Agree reports onToMain before closing, so the listener runs while the dialog is
            // still showing.
            yes_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //同意
                    clickListener.onToMain();
                    dismiss();
                }
            });
            // The refusing button does not exit here; it hands control to onShowNext and then
            // closes.
            no_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不同意
                    clickListener.onShowNext();
                    dismiss();
                }
            });
            // Back-key cancel is off, so the two buttons are the only way out.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * Offsets index into the shown content string: [4, 10) covers 《用户协议》 and [11, 17) covers
     * 《隐私政策》. Both ranges must move if the wording changes.
     */
    private void callService(String content, TextView mTextView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // Tapping opens WebActivity with "type" = "1"; the second span passes "2".
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("type", "1");
                activity.startActivity(intent);

            }

            // Links are drawn in the blue colour resource without the default underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);

            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);

            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击事件后，背影会变成蓝色要设置透明
        mTextView.setHighlightColor(Color.TRANSPARENT);
        mTextView.setText(ssb);
        // Needed for the ClickableSpans to receive taps.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Safe to call before showWarn, or after showWarn skipped building the dialog.
     */
    public void dismiss(){
            if (dialog!=null)
            dialog.dismiss();
    }
}
