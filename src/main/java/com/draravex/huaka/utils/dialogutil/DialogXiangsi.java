/*
 * Lets the user pick one of three preset values from a grid and reports the choice when the dialog
 * is closed. initData fills the grid with three XiangsiBean entries and preselects the middle one,
 * whose value "40" matches the default held in xiangsiParams. Tapping a grid item moves the
 * selection and updates xiangsiParams. The bottom button and the close icon both pass
 * xiangsiParams to onSelect and then dismiss, while cancelling with the back key reports nothing.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.XiangsigAdapter;
import com.draravex.huaka.bean.XiangsiBean;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.ArrayList;
import java.util.List;

//相似识别弹窗
public class DialogXiangsi {
    private Activity activity;
    private Dialog dialog;
    GridView mGridView;
    public OnClick clickListener;
    List<XiangsiBean> siDatas;

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public DialogXiangsi(Activity activity) {
        this.activity = activity;
    }

    // 默认推荐
    String xiangsiParams = "40";

    public void showWarn() {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View inflate = View.inflate(activity, R.layout.dialog_xiangsi_lay, null);
            TextView dialogButton = inflate.findViewById(R.id.cancle_button_tv);
            ImageView dialogColose = inflate.findViewById(R.id.iv_close_tan);
            mGridView = inflate.findViewById(R.id.one_xiangsi_view);
            // initData must run after mGridView is looked up, because it sets the adapter on it.
            initData();
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onSelect(xiangsiParams);
                    dismiss();
                }
            });
            dialogColose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onSelect(xiangsiParams);
                    dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.setContentView(inflate);
            dialog.show();
        }
    }

    /**
     * Labels and values are paired: "不相似" with "10", "推荐" with "40" and "相似" with "90". List order
     * is the grid position, so position 1 holds "40".
     */
    private void initData() {
        siDatas = new ArrayList<>();
        XiangsiBean bean1 = new XiangsiBean();
        bean1.setXiangsi_parms("10");
        bean1.setXiangsi_tv("不相似");
        XiangsiBean bean2 = new XiangsiBean();
        bean2.setXiangsi_parms("40");
        bean2.setXiangsi_tv("推荐");
        XiangsiBean bean3 = new XiangsiBean();
        bean3.setXiangsi_parms("90");
        bean3.setXiangsi_tv("相似");
        siDatas.add(bean1);
        siDatas.add(bean2);
        siDatas.add(bean3);
        XiangsigAdapter xiangsiAdapter = new XiangsigAdapter(activity, siDatas);
        mGridView.setAdapter(xiangsiAdapter);
        // Index 1 is preselected so that the highlighted item agrees with the default
        // xiangsiParams of "40".
        xiangsiAdapter.setSelect(1);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                xiangsiAdapter.setSelect(position);
                // Example: tapping position 2 sets xiangsiParams to "90", which the next button or
                // close tap sends to onSelect.
                xiangsiParams = siDatas.get(position).getXiangsi_parms();
            }
        });
    }

    public interface OnClick {
        void onSelect(String str);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
