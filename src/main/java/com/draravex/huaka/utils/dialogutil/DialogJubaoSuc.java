/*
 * Shows a cancelable confirmation dialog with two controls that behave differently. The close
 * image only notifies the host through OnClick.onClose and leaves the dialog open. The text button
 * dismisses the dialog without notifying anyone. Closing through the image therefore depends on
 * the host calling dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogJubaoSuc {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {

        void onClose();
    }
    public DialogJubaoSuc(Activity con) {
        activity=con;
    }

    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_jubaosuc_lay, null);
            TextView cancelTv = view.findViewById(R.id.cancle_button_tv);
            ImageView closwIv=view.findViewById(R.id.iv_close_tan);
            // Requires setOnClick to have been called before the tap. The dialog stays open unless
            // the host calls dismiss from onClose.
            closwIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClose();
                }
            });

            // Closes the dialog without any callback.
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // A back press also closes it, again with no callback.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
