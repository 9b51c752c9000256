/*
 * Shows a full-screen dialog listing ZYTanBean groups that can be expanded or collapsed, with
 * items from getList_type that can be picked under single- or multi-choice rules. The dialog edits
 * the caller's tanMainData list in place. Group taps flip open_close and item taps run
 * changeDataSel, and each change is then passed to ZyTanContentAdapter by index so it can refresh.
 * The confirm row hands the same mutated list to OnClick.toConfirm and closes the dialog, so
 * setOnClick must be called before confirm is tapped.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.azhouyu.ZYTanBean;
import com.draravex.huaka.azhouyu.ZyTanContentAdapter;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.util.List;

/**
 * 规格选择
 */
public class DialogZyContent {
    private Dialog dialog;
    private Activity activity;
    public OnClick clickListener;
    public void setOnClick(OnClick clickListener){
        this.clickListener=clickListener;
    }
    public interface OnClick {
        void toConfirm(List<ZYTanBean> tanMainData);
    }

    //需要处理 选中与不选中
    List<ZYTanBean> tanMainData;
    /**
     * Created anew in each showContent call; changeDataSel uses it, so item taps can only arrive
     * after showContent has set it.
     */
    ZyTanContentAdapter allAdapter;
    public DialogZyContent(Activity activity, List<ZYTanBean>tanMainData){
        this.activity = activity;
        this.tanMainData=tanMainData;
    }
    public void showContent(String title){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_zhouycontent_lay, null);
            LinearLayout ll_dialog = (LinearLayout)view.findViewById(R.id.dialog_lay);
            TextView title_text_tv = (TextView)view.findViewById(R.id.title_text_tv);
            RecyclerView zytype_choose_view=(RecyclerView)view.findViewById(R.id.zycontent_main_view);
            LinearLayout zytype_confirm_lay=(LinearLayout)view.findViewById(R.id.zycontent_confirm_lay);
            title_text_tv.setText(title);
            LinearLayoutManager rlm_choose = new LinearLayoutManager(activity);
            rlm_choose.setOrientation(RecyclerView.VERTICAL);
            zytype_choose_view.setLayoutManager(rlm_choose);
            allAdapter = new ZyTanContentAdapter(activity,tanMainData);
            // setHasStableIds must come before setAdapter, because RecyclerView rejects this
            // change once the adapter has observers.
            allAdapter.setHasStableIds(true);
            zytype_choose_view.setAdapter(allAdapter);
            allAdapter.setOnItemClick(new ZyTanContentAdapter.OnItemClick() {
                @Override
                public void onItemClick(int mainSelect) {
                    // Toggles between 1 and 2; any value other than 1, including 0, becomes 1.
                    if (tanMainData.get(mainSelect).getOpen_close()==1){
                        tanMainData.get(mainSelect).setOpen_close(2);
                    }else {
                        tanMainData.get(mainSelect).setOpen_close(1);
                    }
                    allAdapter.setOpen(mainSelect);
                }
            });
            allAdapter.setOnItemClickListener(new ZyTanContentAdapter.OnInItemClickListener() {
                @Override
                public void onExcuteCheck(int mainSelect, int position) {
                    changeDataSel(mainSelect,position);
                }
            });
            zytype_confirm_lay.setOnClickListener(click);
            // The back key closes the dialog without calling toConfirm, though earlier item taps
            // have already changed tanMainData.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // Clearing the decor view's padding lets the MATCH_PARENT size set below reach the
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            //  设置dialog的宽度为当前手机屏幕的宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            dialog.show();
        }
    }
    //保存每个选择的是否选中值
    private void changeDataSel(int mainSelect,int position) {

        // Walks every item of group mainSelect. The tapped item (position) is changed under its
        // own rules. Every other item whose own selected_num is 1 is cleared, which keeps a
        // single-choice group to one pick. The group's selected_count tracks how many of its items
        // are picked.
        for (int i=0;i<tanMainData.get(mainSelect).getList_type().size();i++){
            if (position==i){
                //选中的值
                if (tanMainData.get(mainSelect).getList_type().get(i).getSelected_num()==1){
                    //单选
                    if (tanMainData.get(mainSelect).getList_type().get(i).getIs_required()==1){
                        //选中
                        if (tanMainData.get(mainSelect).getList_type().get(i).getIs_select()==0){
                            // Required single-choice item: tapping it while unselected selects it
                            // and sets the count to 1. Tapping it while selected does nothing, so
                            // a required pick cannot be cleared.
                            tanMainData.get(mainSelect).setSelected_count(1);
                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(1);
                        }
                    }else {
                        // Optional single-choice item toggles, with the count set to 0 when
                        // cleared and to 1 when selected.
                        if (tanMainData.get(mainSelect).getList_type().get(i).getIs_select()==1){
                            //选中的点击了,取消
                            tanMainData.get(mainSelect).setSelected_count(0);

                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(0);
                        }else {
                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(1);
                            tanMainData.get(mainSelect).setSelected_count(1);
                        }

                    }
                }else {
                    //多选值
                    if (tanMainData.get(mainSelect).getList_type().get(i).getIs_select()==1){
                        //选中的点击了,取消
                        tanMainData.get(mainSelect).setSelected_count(tanMainData.get(mainSelect).getSelected_count()-1);

                        // Deselecting in multi-choice always lowers the group count by one.
                        tanMainData.get(mainSelect).getList_type().get(i).setIs_select(0);
                    }else {
                        //选中
                        if (tanMainData.get(mainSelect).getSelected_num()==9){
                            // A group selected_num of 9 accepts new picks with no upper-bound
                            // check.
                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(1);
                            tanMainData.get(mainSelect).setSelected_count(tanMainData.get(mainSelect).getSelected_count()+1);
                        }else if (tanMainData.get(mainSelect).getSelected_num()>1){
                            //多选,已选个数不能大于最大个数
                            if (tanMainData.get(mainSelect).getSelected_count()>=tanMainData.get(mainSelect).getSelected_num()){
                                // Limit check, for example with selected_num 3: a count of 3
                                // rejects the tap with a toast and changes nothing, while a count
                                // of 2 selects the item and raises the count to 3.
                                ToastHelper.showCenterToast("已选个数超过最大可选个数",Toast.LENGTH_LONG);
                            }else {
                                tanMainData.get(mainSelect).setSelected_count(tanMainData.get(mainSelect).getSelected_count()+1);
                                tanMainData.get(mainSelect).getList_type().get(i).setIs_select(1);
                            }
                        }else {
                            //单选
                            if (tanMainData.get(mainSelect).getSelected_count()>0){
                                // A group selected_num of 1 or less allows one pick, so any count
                                // above 0 rejects the tap.
                                ToastHelper.showCenterToast("已选个数超过最大可选个数",Toast.LENGTH_LONG);
                            }else {
                                tanMainData.get(mainSelect).setSelected_count(tanMainData.get(mainSelect).getSelected_count()+1);
                                tanMainData.get(mainSelect).getList_type().get(i).setIs_select(1);
                            }
                        }
                    }

                }
            }else {
                // Other items are cleared only when their own selected_num is 1; multi-choice
                // items keep their state.
                if (tanMainData.get(mainSelect).getList_type().get(i).getSelected_num()==1){
                    //单选时取消其他项的选中
                    if (tanMainData.get(mainSelect).getList_type().get(i).getIs_required()==1){
                            // Required items are reset without checking their state, optional ones
                            // only when set; both end at 0.
                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(0);
                    }else {
                        if (tanMainData.get(mainSelect).getList_type().get(i).getIs_select()==1){
                            tanMainData.get(mainSelect).getList_type().get(i).setIs_select(0);
                        }

                    }
                }

            }
        }
        // After the data change, the group and item index go to the adapter so it can redraw.
        allAdapter.setSelect(mainSelect,position);

    }

    /**
     * Shared listener that dispatches by view id. The confirm row passes tanMainData to toConfirm
     * before closing.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_lay:
                    dismiss();
                    break;
                case R.id.zycontent_confirm_lay:
                    clickListener.toConfirm(tanMainData);
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Guards a dismiss before showContent, or after showContent built nothing.
     */
    public void dismiss(){
            if (dialog!=null)
            dialog.dismiss();
    }

}
