/*
 * Shows a share card with an image loaded from a URL, the cached user avatar and name, and a
 * keyword line, plus close, two share rows and a download row. The caller registers an OnClick
 * through setOnClick and then calls showWarnDialog. Each share or download tap reports a code and
 * the card's root layout to that listener, then closes the dialog. One shared click field routes
 * all four taps by view id, so allLay is always set by showWarnDialog before any tap can arrive.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.views.RoundImageView;

//分享列表弹窗---
public class DialogShareLay {
    private Activity activity;
    private Dialog dialog;
    /**
     * Must be set before the user taps a share or download row, because the click handler calls it
     * without a null check.
     */
    public OnClick clickListener;
    LinearLayout allLay;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public DialogShareLay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new Dialog on each call, but only when AppUtil.isDismiss(activity) returns true;
     * otherwise nothing is shown. The dialog field holds just the latest instance, which is the
     * one dismiss closes.
     */
    public void showWarnDialog(String img, String keyword) {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View inflate = View.inflate(activity, R.layout.dialog_sharetu_lay, null);
            RoundImageView headImg = inflate.findViewById(R.id.iv_share_head);
            ImageView closeImg = inflate.findViewById(R.id.iv_close_tan);
            TextView userNameTv = inflate.findViewById(R.id.user_name_tv);
            TextView keywordTv = inflate.findViewById(R.id.guanjianci_tv);
            ImageView userImg = inflate.findViewById(R.id.user_image_iv);
            allLay = inflate.findViewById(R.id.all_lay);
            LinearLayout weixinLay = inflate.findViewById(R.id.share_weixin_lay);
            LinearLayout qqLay = inflate.findViewById(R.id.share_Qq_lay);
            LinearLayout downLay = inflate.findViewById(R.id.share_down_lay);
            ImageUtil.loadImgNoCorner(activity, img, userImg);
            // The avatar is loaded only when a cached head URL is non-empty; otherwise headImg
            // keeps what the layout gives it.
            if (!TextUtils.isEmpty(SharePManager.getCachedUserHead())) {
                ImageUtil.loadImgNoCache(activity, SharePManager.getCachedUserHead(), headImg);
            }
            keywordTv.setText(keyword);
            userNameTv.setText(SharePManager.getCachedUsername());
            closeImg.setOnClickListener(click);
            weixinLay.setOnClickListener(click);
            qqLay.setOnClickListener(click);
            downLay.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(inflate);
            dialog.show();
        }
    }

    public interface OnClick {
        /**
         * position is 2 for either share row and 1 for the download row; ll is the card's root
         * layout (all_lay).
         */
        void onShareImg(int position, LinearLayout ll);
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close_tan:
                    dismiss();
                    break;
                // Both share rows send the same code 2, so the listener cannot tell them apart
                // from the arguments alone.
                case R.id.share_weixin_lay:
                    clickListener.onShareImg(2, allLay);
                    dismiss();
                    break;
                case R.id.share_Qq_lay:
                    clickListener.onShareImg(2, allLay);
                    dismiss();
                    break;
                case R.id.share_down_lay:
                    clickListener.onShareImg(1, allLay);
                    dismiss();
                    break;
            }
        }
    };

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
