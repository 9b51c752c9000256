/*
 * Shows a share sheet that fills the window and is anchored to the bottom, with two options and a
 * cancel text, and reports the chosen option through OnClick. All three controls share one
 * listener that switches on the view id. The two options call the host and dismiss, but in
 * opposite orders, and cancel only dismisses.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogShare {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick{

        void onShareImg();
        void onShareCi();

    }
    public DialogShare(Activity con){
        activity=con;
    }

    /**
     * Builds a fresh dialog on each call that passes the isDismiss check, and the dialog field
     * then points to the newest one.
     */
    public void showWarnDialog(){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_share_lay,null);
            RelativeLayout shareImgLay=view.findViewById(R.id.share_img_lay);
            RelativeLayout shareCiLay=view.findViewById(R.id.share_ci_lay);
            TextView cancelTv=view.findViewById(R.id.share_cancel_tv);
            shareImgLay.setOnClickListener(click);
            shareCiLay.setOnClickListener(click);
            cancelTv.setOnClickListener(click);

            // A back press closes the sheet with no callback, the same as cancel.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            // Removing the decor padding and using MATCH_PARENT for width and height stretches the
            // window edge to edge, and BOTTOM gravity keeps the content at its foot.
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
            lp.height=WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
    }


    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.share_img_lay:
                    // The host is notified while the sheet is still showing, and the sheet closes
                    // after that. setOnClick must have been called first.
                    clickListener.onShareImg();
                    dismiss();
                    break;
                case R.id.share_ci_lay:
                    // Here the sheet closes first, so onShareCi runs after it has already been
                    // dismissed.
                    dismiss();
                    clickListener.onShareCi();
                    break;
                case R.id.share_cancel_tv:
                    dismiss();
                    break;
            }
        }
    };
    /**
     * The null check makes a call before showWarnDialog do nothing.
     */
    public void dismiss(){
        if (dialog!=null) dialog.dismiss();
    }
}
