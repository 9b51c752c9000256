/*
 * Shows a non-cancelable notice built from dialog_loginexception_lay. Its single button calls
 * OnClick.onClick and then dismisses.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogLoginExp {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogLoginExp(Activity con) {
        activity=con;
    }

    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_loginexception_lay, null);
            TextView cancelTv=view.findViewById(R.id.cancel_button_tv);
            TextView infoTv=view.findViewById(R.id.middle_tv);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so setOnClick must be called before the
                    // user can tap.
                    clickListener.onClick();
                    dismiss();
                }
            });
            // A back press is ignored, so the button and its callback are the only way out.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }
    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
