/*
 * Shows a full-width bottom dialog offering a watermarked download, a VIP upgrade or cancel.
 * showWarnDialog inflates the layout and fills the prompt text through TextUtils.setTextColor with
 * the text pieces and a highlight colour. It routes the three rows to one click listener, which
 * reports to the OnClick set through setOnClick.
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
import com.draravex.huaka.utils.baseutil.TextUtils;

public class DialogDown {
    private Activity activity;
    private Dialog dialog;

    public void setOnClick(OnClick onclick) {
        this.clickListener = onclick;
    }

    public OnClick clickListener;

    public interface OnClick {
        void onDownImg();
        void onVipDownCi();

    }

    public DialogDown(Activity con) {
        activity = con;

    }

    public void showWarnDialog() {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_down_lay, null);
            RelativeLayout mDownImg = view.findViewById(R.id.down_img_lay); //下载图片
            RelativeLayout mDownVip = view.findViewById(R.id.down_vip_lay);//下载vip机会
            TextView mCancle = view.findViewById(R.id.tv_down_cancle);
            TextView mText = view.findViewById(R.id.chedan_sheji_tv);
            // The prompt is passed as five pieces plus the colour; how the pieces are joined and
            // coloured is left to TextUtils.setTextColor.
            String twoColorStr = "&#12288;&#12288;您可以下载带水印的普通质量图片，开通VIP下载";
            String twoColorStr1 = "无水印";
            String twoColorStr2 = "的";
            String twoColorStr3 = "超高清";
            String twoColorStr4 = "原尺寸大图，确定开通吗？";
            String colorStr = "#FFB800";
            TextUtils.setTextColor(mText, twoColorStr, twoColorStr1, twoColorStr2, twoColorStr3,
                    twoColorStr4, colorStr);
            mDownImg.setOnClickListener(click);
            mDownVip.setOnClickListener(click);
            mCancle.setOnClickListener(click);

            // The back key can close it without any OnClick callback.
            dialog.setCancelable(true);
            dialog.setContentView(view);

            // Zeroing the decor padding and requesting FILL_PARENT for both sides lets the layout
            // span the whole window, and Gravity.BOTTOM anchors it to the bottom edge.
            Window dialogWindow = dialog.getWindow();
            View decorView = dialogWindow.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialog.show();
        }

    }
    /**
     * The watermarked download reports before the dialog closes. The VIP choice closes the dialog
     * first and then reports, so the VIP callback runs with this dialog already dismissed.
     */
    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.down_img_lay: //下载带水印
                    clickListener.onDownImg();
                    dismiss();
                    break;
                case R.id.down_vip_lay: // 开通vip
                    dismiss();
                    clickListener.onVipDownCi();
                    break;
                case R.id.tv_down_cancle: //取消
                    dismiss();
                    break;
            }

        }
    };

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
