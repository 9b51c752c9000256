/*
 * Builds its dialog from dialog_infowarn_lay and can replace the middle text with a message from
 * the caller.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

/**
 * Notice dialog with a single button that reports to the OnClick listener, if set, and dismisses.
 */
public class DialogInfoWarn {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogInfoWarn(Activity con) {
        activity=con;
    }

    /**
     * Each call that passes the isDismiss check replaces the dialog field, so dismiss only reaches
     * the most recent dialog.
     */
    public void showWarn(String infoStr){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_infowarn_lay, null);
            TextView cancelTv=view.findViewById(R.id.cancel_button_tv);
            TextView infoTv=view.findViewById(R.id.middle_tv);
            // A null or empty infoStr leaves the layout's own text in place.
            if (!TextUtils.isEmpty(infoStr)){
                infoTv.setText(infoStr);
            }
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the button close the dialog even when no listener was
                    // set.
                    if (clickListener != null) clickListener.onClick();
                    dismiss();
                }
            });
            // A back press can also close the dialog, and that path does not call clickListener.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
