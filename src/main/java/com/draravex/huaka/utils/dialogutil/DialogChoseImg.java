/*
 * Shows a dialog from dialog_camera_lay with camera, choose and cancel buttons. Camera and choose
 * forward to OnClick.onCamera and OnClick.onChose, then close the dialog; cancel only closes it.
 * The window is stretched to full width and height with no decor padding and bottom gravity.
 * setOnClick must be called before the camera or choose button is tapped, since their handlers
 * call clickListener directly.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogChoseImg {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onCamera();
        void onChose();

    }

    public DialogChoseImg(Activity activity){
        this.activity = activity;
    }


    /**
     * Runs only when AppUtil.isDismiss(activity) is true. Each call makes a new Dialog and stores
     * it, so dismiss closes only the latest.
     */
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_camera_lay, null);
            TextView cancle_button_tv = (TextView) view.findViewById(R.id.cancle_button_tv);
            TextView camera_button_tv = (TextView) view.findViewById(R.id.camera_button_tv);
            TextView choose_button_tv = (TextView) view.findViewById(R.id.choose_button_tv);
            camera_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // open.
                    clickListener.onCamera();
                    dismiss();
                }
            });
            choose_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onChose();
                    dismiss();
                }
            });
            cancle_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.setContentView(view);
            // Window attributes are changed after setContentView and before show, so the first
            // display already uses them.
            Window window = dialog.getWindow();
            // Clearing the decor view padding lets the content reach the window edges instead of
            // being inset by the theme.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            // Bottom gravity pins the window to the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

}
