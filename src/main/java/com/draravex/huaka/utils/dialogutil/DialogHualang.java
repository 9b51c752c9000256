/*
 * Shows a full-screen bottom dialog prompting a VIP unlock, with a title chosen by the type passed
 * to showWarn. A close icon and a VIP button share one click listener, and the VIP button reports
 * to the OnClick set via setOnClick and then dismisses. stringFilter is a separate helper that
 * strips unwanted characters from a string.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DialogHualang {
    private Activity activity;
    private Dialog dialog;

    public void setOnClick(OnClick onclick) {
        this.clickListener = onclick;
    }

    public OnClick clickListener;

    public interface OnClick {
        void onClick();
    }

    public DialogHualang(Activity con) {
        activity = con;

    }

    public void showWarn(int type) {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_hualang_lay, null);
            ImageView mClose = view.findViewById(R.id.iv_close_tan);
            TextView mToVip = view.findViewById(R.id.to_vip_tv);
            TextView title = view.findViewById(R.id.title_tv);
            mClose.setOnClickListener(click);
            mToVip.setOnClickListener(click);
            // Type 1 selects the high-definition download title; every other value, including 0
            // and negatives, gets the keyword title.
            if (type == 1) {
                title.setText("解锁下载高清大图");
            } else {
                title.setText("解锁关键词画同款");
            }

            // Cancelable, so the back key can close it without calling onClick.
            dialog.setCancelable(true);
            dialog.setContentView(view);

            Window dialogWindow = dialog.getWindow();
            View decorView = dialogWindow.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialog.show();
        }

    }

    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.iv_close_tan:
                    dismiss();
                    break;
                case R.id.to_vip_tv:
                    clickListener.onClick();
                    dismiss();
                    break;

            }

        }
    };


    /**
     * Removes every character outside the allowed class (ASCII letters, digits, CJK ideographs
     * U+4E00 to U+9FA5 and the listed punctuation) and trims the result. For example, "ab#c 1"
     * becomes "abc1", since the space and the hash are both outside the class. The pattern is
     * compiled on each call.
     */
    public String stringFilter(String str)throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。“”,./<>?？—_!！（）();；‘：:’《》……]";
        Pattern p =Pattern.compile(regEx);

        Matcher m =p.matcher(str);

        return m.replaceAll("").trim();
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
