/*
 * Shows a dialog that cannot be cancelled with the back key, holding a horizontal list of
 * ZyTypeBean options with one highlighted at a time. selectIndex mirrors the adapter's highlighted
 * index: both are set to 0 on each show and updated together on each item tap. The shared click
 * listener either reports onClose or passes typeData.get(selectIndex) to toConfirm, and closes the
 * dialog after either call.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.TypeAllAdapter;
import com.draravex.huaka.azhouyu.ZyTypeBean;
import com.draravex.huaka.utils.baseutil.AppUtil;

import java.util.List;

public class DialogZyType {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void toConfirm(ZyTypeBean typeBean);
        void onClose();
    }
    List<ZyTypeBean> typeData;
    /**
     * Index into typeData of the highlighted option, read only on confirm.
     */
    int selectIndex;
    public DialogZyType(Activity activity, List<ZyTypeBean>typeData){
        this.activity = activity;
        this.typeData=typeData;
    }
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_zhouytype_lay, null);
            ImageView zytype_close=(ImageView)view.findViewById(R.id.iv_close_tan);
            RecyclerView zytype_choose_view=(RecyclerView)view.findViewById(R.id.zytype_choose_view);
            LinearLayout zytype_confirm_lay=(LinearLayout)view.findViewById(R.id.zytype_confirm_lay);

            LinearLayoutManager rlm_choose = new LinearLayoutManager(activity);
            rlm_choose.setOrientation(RecyclerView.HORIZONTAL);
            zytype_choose_view.setLayoutManager(rlm_choose);
            TypeAllAdapter allAdapter = new TypeAllAdapter(activity,typeData);
            zytype_choose_view.setAdapter(allAdapter);
            // The first option starts selected, so confirming without a tap returns
            // typeData.get(0); this needs typeData to be non-empty.
            allAdapter.setSelect(0);
            selectIndex=0;
            allAdapter.setOnItemClick(new TypeAllAdapter.OnItemClick() {
                @Override
                public void onItemClick(int tagSelect) {
                    // Field and adapter are updated together so confirm returns the item shown as
                    // selected.
                    selectIndex=tagSelect;
                    allAdapter.setSelect(tagSelect);
                }
            });
            zytype_confirm_lay.setOnClickListener(click);
            zytype_close.setOnClickListener(click);
            // Back-key cancel is off, so the close icon and confirm are the only exits, and each
            // reports to the listener.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            //  设置dialog的宽度为当前手机屏幕的宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full screen width, with height wrapping the content.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            dialog.show();
        }
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close_tan:
                    clickListener.onClose();
                    dismiss();
                    break;
                case R.id.zytype_confirm_lay:
                    // For example, with three options and the second one tapped, selectIndex is 1
                    // and typeData.get(1) is passed.
                    clickListener.toConfirm(typeData.get(selectIndex));
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Guards a dismiss before showWarn or when showWarn built nothing.
     */
    public void dismiss(){
            if (dialog!=null)
            dialog.dismiss();
    }

}
