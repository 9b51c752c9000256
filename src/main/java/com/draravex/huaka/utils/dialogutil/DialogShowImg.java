/*
 * Shows one image from a URL in a full-screen dialog that closes when its root layout is tapped.
 * showImage builds a fresh Dialog on each call and loads the image. It then strips the window's
 * decor padding and makes the window match the parent in both directions before showing. dismiss
 * closes the most recently built dialog.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.imageutil.ImageUtil;

//图片查看
public class DialogShowImg {
    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public DialogShowImg(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing unless AppUtil.isDismiss(activity) returns true.
     */
    public void showImage( String imgUrl) {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View inflate = View.inflate(activity, R.layout.dialog_showimg_lay, null);
            RelativeLayout rlytDialog = inflate.findViewById(R.id.dialog_lay);
            ImageView imageView = inflate.findViewById(R.id.showimg_iv);
            ImageUtil.loadImgNoCorner(activity, imgUrl, imageView);
            dialog.setCancelable(true);
            dialog.setContentView(inflate);
            /**
             * 关闭事件 任意位置
             */
            rlytDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The window is adjusted after setContentView and before show, so the dialog opens
            // already sized.
            Window dialogWindow = dialog.getWindow();
            /**
             * 消除边距
             */
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            /**
             * 设置大小
             */
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // MATCH_PARENT in both directions, together with the zeroed decor padding, lets the
            // image layout fill the screen edge to edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);

            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClick {
        void onClick();
    }
}
