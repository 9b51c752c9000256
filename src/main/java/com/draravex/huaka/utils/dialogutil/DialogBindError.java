/*
 * Shows a cancelable error dialog from dialog_errorwarn_lay whose middle text is the string passed
 * to showWarn, with one button that closes it. showWarn creates a new Dialog on each call and
 * keeps it in the dialog field so dismiss can close it later.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogBindError {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onClick( );
    }
    public DialogBindError(Activity activity){
        this.activity = activity;
    }




    /**
     * warnstr goes into middle_tv unchanged; nothing is built unless AppUtil.isDismiss(activity)
     * is true.
     */
    public void showWarn(String warnstr){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_errorwarn_lay, null);
            TextView cancle_button_tv = (TextView) view.findViewById(R.id.cancel_button_tv);
            TextView middle_tv = (TextView) view.findViewById(R.id.middle_tv);
            middle_tv.setText(warnstr);
            cancle_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Cancelable, so the back key closes it as well as the button.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

}
