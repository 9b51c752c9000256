/*
 * Shows a full-screen, bottom-gravity dialog that lists style entries in a four-column grid and
 * reports the tapped entry's value through the OnClick callback. Callers construct it with an
 * Activity, register a listener with setOnClick, then call showWarnDialog with the list. When an
 * item is tapped, the code first checks for a cached user ID. Without one, it opens LoginActivity
 * and closes the dialog; with one, it passes that item's getFengge_value() result to clickListener
 * and closes. Tapping the root layout or the cancel text also closes the dialog through the shared
 * click listener.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.adapter.StyleAllAdapter;
import com.draravex.huaka.bean.StyleBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;

import java.util.List;

/**
 * 风格弹窗
 */

public class DialogStyle {
    /**
     * Must be set through setOnClick before a logged-in user taps an item, because onItemClick
     * calls it directly.
     */
    public OnClick clickListener;
    private Activity activity;
    /**
     * Replaced on each showWarnDialog call, so dismiss acts only on the most recent dialog.
     */
    private Dialog dialog;
    /**
     * Holds the value most recently sent to clickListener.
     */
    String styleParam;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    public DialogStyle(Activity activity) {
        this.activity = activity;
    }

    public void showWarnDialog( final List<StyleBean.ZiBean> styleAllBean) {
        // The dialog is built and shown only when AppUtil.isDismiss returns true for the activity.
        // Otherwise the call does nothing.
        if (AppUtil.isDismiss((Activity) activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View mInflate = View.inflate(activity, R.layout.dialog_style_lay, null);
            TextView tv_style_cancle = mInflate.findViewById(R.id.tv_style_cancle);
            RelativeLayout dialog_lay = mInflate.findViewById(R.id.dialog_lay);
            RecyclerView mRvStyle = mInflate.findViewById(R.id.tan_allstyle_recyclerview);
            // Four columns per row, scrolling vertically. For example, ten styles fill two full
            // rows and two cells of a third.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvStyle.setLayoutManager(gridLayoutManager);
            StyleAllAdapter mStylePopAdapter = new StyleAllAdapter(activity, styleAllBean);
            mRvStyle.setAdapter(mStylePopAdapter);
            // dialog_lay is the root of the inflated layout, so taps that reach the root itself go
            // to click and close the dialog.
            dialog_lay.setOnClickListener(click);
            mStylePopAdapter.setOnItemClick(new StyleAllAdapter.OnItemClick() {
                @Override
                public void onItemClick(int pos) {
                    //判断用户是否登录
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())){
                        // An empty or missing cached user ID sends the user to login and reports
                        // no style.
                        toIntent(LoginActivity.class);
                        dismiss();
                    }else {
                        // pos is used as an index into styleAllBean, the same list given to the
                        // adapter.
                        styleParam = styleAllBean.get(pos).getFengge_value();
                        clickListener.onClick(styleParam);
                        dismiss();
                    }


                }
            });
            tv_style_cancle.setOnClickListener(click);

            // 获取window对象
            dialog.setContentView(mInflate);
            // Read after setContentView. The zero decor padding and MATCH_PARENT size stretch the
            // content over the whole window, anchored to the bottom.
            Window window = dialog.getWindow();
            //这2句 是去掉布局最外层白色的框
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(wl);
            dialog.setCancelable(true);
            // Back presses and touches outside the content also close the dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * 开启activity
     *
     * @param path
     */
    private void toIntent(Class path) {
        // Starts the given activity from the host activity with no flags or extras.
        Intent intent = new Intent(activity, path);
        activity.startActivity(intent);
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The root layout and the cancel text share this listener; any other view ID is
            // ignored.
            switch (v.getId()) {
                case R.id.dialog_lay:
                case R.id.tv_style_cancle:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public void dismiss() {
        // Prevents a failure when dismiss runs before showWarnDialog has ever created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 回调
     */
    public interface OnClick {
        /**
         * Receives the selected style's value string.
         */
        void onClick(String params);
    }
}
