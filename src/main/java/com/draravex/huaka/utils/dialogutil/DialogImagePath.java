/*
 * Shows a cancelable notice dialog from dialog_imagepath_lay whose only button closes it. There is
 * no listener, so the caller is not told when it closes.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogImagePath {

    private Activity activity;
    private Dialog dialog;
    public DialogImagePath(Activity activity){
        this.activity = activity;
    }


    /**
     * Each call builds a new Dialog when AppUtil.isDismiss(activity) is true and stores it, so
     * dismiss closes the latest one. dismiss before any showWarn does nothing.
     */
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_imagepath_lay, null);
            TextView cancle_button_tv = (TextView) view.findViewById(R.id.cancel_button_tv);
            cancle_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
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
