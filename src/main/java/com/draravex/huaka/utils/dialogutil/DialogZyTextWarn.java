/*
 * Shows a cancelable warning dialog from a fixed layout whose only wired button closes it.
 * showWarn builds the dialog only when AppUtil.isDismiss(activity) returns true.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogZyTextWarn {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogZyTextWarn(Activity activity){
        this.activity = activity;
    }
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_zytvwarn_lay, null);
            TextView  cancel_button_tv= view.findViewById(R.id.cancel_button_tv);
            // Tapping closes the dialog and does nothing else.
            cancel_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // The back key also closes it.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * The null check covers a call before showWarn has built a dialog.
     */
    public void dismiss(){
            if (dialog!=null)
            dialog.dismiss();
    }

}
