/*
 * Shows a cancelable warning dialog built from dialog_zuopinwarn_lay over the given activity. It
 * has one button that only closes it and one that first stores false through
 * SharePManager.setIS_WARN_ZUOPIN and then closes it.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;

public class DialogAllZpWarn {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onClick( );
    }
    public DialogAllZpWarn(Activity activity){
        this.activity = activity;
    }




    /**
     * Builds and shows the dialog only when AppUtil.isDismiss(activity) returns true, and
     * otherwise does nothing. Each call creates a new Dialog and overwrites the dialog field, so
     * dismiss closes only the latest one.
     */
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_zuopinwarn_lay, null);
            TextView cancle_button_tv = (TextView) view.findViewById(R.id.cancel_button_tv);
            TextView nowarn_button_tv = (TextView) view.findViewById(R.id.nowarn_button_tv);
            cancle_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            nowarn_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the preference before closing, so the choice outlives this dialog.
                    SharePManager.setIS_WARN_ZUOPIN(false);
                    dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * The null check makes dismiss a no-op when showWarn has not built a dialog yet.
     */
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

}
