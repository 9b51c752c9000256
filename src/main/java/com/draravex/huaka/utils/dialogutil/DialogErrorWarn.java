/*
 * Shows a dialog that can't be cancelled, with a message and one button; pressing the button calls
 * the listener's onClick and then closes the dialog. Each showWarn builds a new Dialog and keeps
 * only the latest one in the dialog field, which dismiss closes.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

/**
 * Generation problem notice with one button, which reports through OnClick and closes.
 */
public class DialogErrorWarn {

    private Activity activity;
    private Dialog dialog;
    /**
     * Set this through setOnClick before the button can be pressed; the click handler calls it
     * without a null check.
     */
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogErrorWarn(Activity con) {
        activity=con;
    }

    public void showWarn(String warnstr){
        // Nothing is shown when the activity is null, finishing or destroyed, so no window is
        // added to a dead activity.
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_errorwarn_lay, null);
            TextView cancelTv = view.findViewById(R.id.cancel_button_tv);
            TextView middleTv = view.findViewById(R.id.middle_tv);
            middleTv.setText(warnstr);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick();
                    dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
