/*
 * Shows a dialog that can't be cancelled and asks the user to agree or decline before the
 * permission request. Cancel calls onClose and confirm calls onAgree, each before the dialog
 * closes, so the caller decides what happens next. Only the last dialog built is kept for dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

/**
 * Explains the phone-state permission before it is asked for; both buttons report through OnClick.
 */
public class DialogPermisiion {

    private Activity activity;
    private Dialog dialog;
    /**
     * Must be set before showPermissionDialog; neither button checks it for null.
     */
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClose();
        void onAgree();
    }
    public DialogPermisiion(Activity con) {
        activity=con;
    }

    public void showPermissionDialog(){
        // Skipped for a null, finishing or destroyed activity, in which case neither callback will
        // ever run.
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_permission_lay,null);
            TextView cancelTv=view.findViewById(R.id.tv_cancle_name);
            TextView confirmTv=view.findViewById(R.id.tv_confirm_name);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClose();
                    dismiss();
                }
            });
            confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onAgree();
                    dismiss();
                }
            });
            // A back press can't close it, so the user must pick one of the two buttons and a
            // callback always fires.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * Closing it this way calls neither onClose nor onAgree.
     */
    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
