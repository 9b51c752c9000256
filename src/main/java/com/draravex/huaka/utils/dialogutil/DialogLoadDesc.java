/*
 * Shows a non-cancelable description dialog. Its only exit is the close image, which notifies the
 * host through OnClick.toClose and then dismisses.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogLoadDesc {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void toClose();
    }
    public DialogLoadDesc(Activity con) {
        activity=con;
    }

    public void showWarn(){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_loaddesc_lay,null);

            ImageView closeIv=view.findViewById(R.id.iv_tan_close);
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host callback runs first, so setOnClick must come before the tap, and
                    // the dialog is still showing while toClose runs.
                    clickListener.toClose();
                    dismiss();
                }
            });
            // A back press is ignored, so the close image is the only way out apart from an
            // external call to dismiss.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
