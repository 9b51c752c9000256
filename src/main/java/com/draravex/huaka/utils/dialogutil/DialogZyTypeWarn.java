/*
 * Shows a cancelable warning dialog with two exits: the close icon only dismisses it, while
 * cancel_button_tv calls OnClick.onClick and then dismisses. showWarn builds the dialog only when
 * AppUtil.isDismiss(activity) returns true. setOnClick must be called before that button is
 * tapped, since its handler calls clickListener directly.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogZyTypeWarn {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogZyTypeWarn(Activity activity){
        this.activity = activity;
    }
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_zytypewarn_lay, null);
            TextView  cancel_button_tv= view.findViewById(R.id.cancel_button_tv);
            ImageView  iv_close_tan= view.findViewById(R.id.iv_close_tan);
            // Closes without notifying the listener.
            iv_close_tan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            cancel_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dialog closes.
                    clickListener.onClick();
                    dismiss();
                }
            });
            // The back key closes the dialog without calling the listener.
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
