/*
 * Shows a one-button notice dialog whose only button closes it. showWarn creates a new Dialog on
 * each call when AppUtil.isDismiss(activity) returns true, and dismiss closes the latest one.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

//风格选择提示
public class DialogStyleWarn {
    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public DialogStyleWarn(Activity activity) {
        this.activity = activity;
    }

    public void showWarn() {
        if (AppUtil.isDismiss(activity)) {
            // No listener is called on close; the button and the back key, since the dialog is
            // cancelable, both just dismiss it.
            dialog = new Dialog(activity, R.style.Dialog);
            View inflate = View.inflate(activity, R.layout.dialog_stylewarn_lay, null);
            TextView dialogButton = inflate.findViewById(R.id.cancel_button_tv);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.setContentView(inflate);
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClick {
        void onClick();
    }
}
