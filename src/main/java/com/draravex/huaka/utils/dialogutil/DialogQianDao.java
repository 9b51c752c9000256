/*
 * Shows a non-cancelable daily sign-in dialog with the user's remaining drawing vouchers, a banner
 * image and a four-column grid of sign-in days from SignAdapter. showInfo keeps the SignBean and
 * the day list in fields, builds the views and styles the sign row by whether today is already
 * signed. Tapping the sign row calls toSign only while today is unsigned. toRefresh, which needs
 * showInfo to have run first, marks the day and updates the counts in place. The close icon calls
 * toClose and dismisses.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.SignAdapter;
import com.draravex.huaka.bean.SignBean;
import com.draravex.huaka.bean.SrcBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class DialogQianDao {
    private Activity activity;
    private Dialog dialog;


    public void setOnClick(OnClick onclick) {
        this.clickListener = onclick;
    }

    public OnClick clickListener;

    public interface OnClick {
        void toSign();
        void toClose();
    }

    public DialogQianDao(Activity con) {
        activity = con;

    }

    public void showInfo(SignBean bean, List<SrcBean> data) {
        if (AppUtil.isDismiss(activity)) {
            allData = data;
            sign = bean;
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_qiandao_lay, null);
            RelativeLayout dialogLay = view.findViewById(R.id.dialog_lay);
            mianUseTv = view.findViewById(R.id.mian_use_tv);
            signLay = view.findViewById(R.id.sign_huihua_lay);
            gridView = view.findViewById(R.id.all_sign_view);
            ImageView close = view.findViewById(R.id.iv_tan_close);
            ImageView signImg = view.findViewById(R.id.banner_img_iv);
            signWarnTv = view.findViewById(R.id.sign_use_tv);
            signUseTv = view.findViewById(R.id.mianfee_count_tv);
            mianUseTv.setText("剩余绘画券：" + sign.getCount());
            // 0 means not signed today; any other value takes the signed styling.
            if (sign.getToday_is_sure() == 0) { //没签到
                signLay.setBackgroundResource(R.mipmap.sign_unsign);
                signWarnTv.setText("签到领取绘画劵");
                signUseTv.setText("（仅领取当天有效）");

            } else {// 已签到
                signLay.setBackgroundResource(R.mipmap.sign_signed); // 已签到
                signWarnTv.setTextColor(Color.parseColor("#CC000000"));
                signUseTv.setTextColor(Color.parseColor("#CC000000"));
                signWarnTv.setText("今日奖励已领取");
                signUseTv.setText("剩余绘画券：" + sign.getCount());
            }
            ImageUtil.loadImgNoCorner(activity, bean.getPic_url(), signImg);
            initLayManager();
            close.setOnClickListener(click);
            signLay.setOnClickListener(click);
            // Not cancelable, so the close icon is the in-dialog way out, and it calls toClose
            // before dismissing.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }

    }

    /**
     * Four columns, and the adapter is built on allData; toRefresh edits that list and then calls
     * notifyDataSetChanged.
     */
    private void initLayManager() {
        GridLayoutManager gllm = new GridLayoutManager(activity, 4);
        gridView.setLayoutManager(gllm);
        gridView.setItemAnimator(null); //不新增动画
        gridView.setNestedScrollingEnabled(true);
        gridView.setHasFixedSize(true);
        gridView.setFocusable(false);
        adapter = new SignAdapter(activity, allData);
        gridView.setAdapter(adapter);
    }

    /**
     * Uses getComplete_day as a zero-based index into allData, so it must lie within the list. The
     * shown count adds the day's reward to the stored count; for example, 3 + 2 shows 5. The count
     * held in sign is not changed, so a second call shows the same total.
     */
    public void toRefresh() {
        allData.get(sign.getComplete_day()).setIsSign(1);
        // Setting today_is_sure to 1 makes later taps on the sign row show the already-signed
        // toast instead of calling toSign.
        sign.setToday_is_sure(1);
        signLay.setBackgroundResource(R.mipmap.sign_signed); // 已签到
        signWarnTv.setTextColor(Color.parseColor("#CC000000")); // 已签到
        signUseTv.setTextColor(Color.parseColor("#CC000000")); // 已签到
        signWarnTv.setText("今日奖励已领取");          // 今日奖励已领取
        int count = sign.getCount() + sign.getQiandao_get_count();
        signUseTv.setText("剩余绘画券：" + count);
        mianUseTv.setText("剩余绘画券：" + count);
        adapter.notifyDataSetChanged();
    }

    List<SrcBean> allData;
    SignAdapter adapter;
    SignBean sign;
    RecyclerView gridView;
    RelativeLayout signLay;
    TextView mianUseTv, signWarnTv, signUseTv;
    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sign_huihua_lay:
                    // Until toRefresh runs, today_is_sure stays 0, so repeated taps call toSign
                    // again.
                    if (sign.getToday_is_sure() == 0) {
                        clickListener.toSign();
                    }else{
                        ToastHelper.showCenterToast("今日已签到",0);
                    }
                    break;
                case R.id.iv_tan_close:
                    clickListener.toClose();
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
