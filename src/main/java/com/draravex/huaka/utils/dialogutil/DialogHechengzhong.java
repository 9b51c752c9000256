/*
 * Shows a dialog with a looping loading animation and two buttons, check and close, while the
 * caller waits for a result. Each button calls its listener method first and then closes the
 * dialog. The caller can also close it at any time with dismiss, which acts on the dialog built by
 * the latest showWarn.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.imageutil.ImageUtil;

/**
 * "Work is being made" notice shown while the result is polled; the caller dismisses it when the
 * result arrives. Only its two buttons close it.
 */
public class DialogHechengzhong {

    private Activity activity;
    private Dialog dialog;
    /**
     * Both onCheck and onClose are called without a null check, so a listener must be set through
     * setOnClick before showWarn.
     */
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onCheck();
        void onClose();
    }
    public DialogHechengzhong(Activity con) {
        activity=con;
    }

    public void showWarn(){
        // When the activity is null, finishing or destroyed, showWarn does nothing, and a later
        // dismiss closes only an earlier dialog, if there was one.
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_hechengzhong_lay,null);
            ImageView loadIv=view.findViewById(R.id.loading_iv);
            // The animated loading image plays for as long as the dialog is open.
            ImageUtil.loadShouImgGif(activity,R.mipmap.loading,loadIv);
            TextView checkTv=view.findViewById(R.id.check_button_tv);
            ImageView closeIv=view.findViewById(R.id.iv_tan_close);
            checkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onCheck();
                    dismiss();
                }
            });
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClose();
                    dismiss();
                }
            });
            // A back press or an outside tap can't close it, so only the two buttons or the
            // caller's dismiss end it.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
