/*
 * Shows a prompt with a VIP button and a close icon, each reporting to its own listener method
 * before the dialog closes. showWarn builds a new dialog on each call, and dismiss closes the
 * latest one.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

/**
 * "No drawing chances left" prompt: to VIP or close, both reported through OnClick.
 */
public class DialogSync {

    private Activity activity;
    private Dialog dialog;
    /**
     * Required before either button is pressed; both handlers call it without a null check.
     */
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void toVipClick();
        void toCloseClick();
    }
    public DialogSync(Activity con) {
        activity=con;
    }

    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_mytanvip_lay, null);
            view.findViewById(R.id.tovip_button_lay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.toVipClick();
                    dismiss();
                }
            });
            view.findViewById(R.id.tan_close_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.toCloseClick();
                    dismiss();
                }
            });
            // Unlike the other prompts this one can be cancelled, so a back press closes it
            // without calling toVipClick or toCloseClick.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
