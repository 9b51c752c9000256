/*
 * Switches fragments from a bottom RadioGroup, taken from MainsView.mainRadioGroup, so that the
 * checked button's child index picks the fragment at the same index in the list. The constructor
 * adds the starting fragment, then registers itself as the group's listener and checks the button
 * for tabindex, which drives onCheckedChanged. Each switch calls onPause on the current fragment,
 * adds the target if it is not yet added, and shows it while hiding the others through showTab. It
 * then commits and calls an optional OnRgsExtraCheckedChangedListener. Every commit is followed by
 * executePendingTransactions, so fragment state is settled before the next step. getIsVip asks the
 * server for the membership status and shows DialogMyVip when the user has neither a membership
 * nor points.
 */
package com.draravex.huaka.adapter;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.draravex.huaka.R;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.mvc.MainsView;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//底部导航栏碎片界面切换控制类
public class FragmentTabsAdapter implements RadioGroup.OnCheckedChangeListener {

    private List<Fragment> fragments;
    private RadioGroup rgs;
    private FragmentActivity fragmentActivity;
    private int fragmentContentId;
    /**
     * Index into fragments of the tab now shown; getCurrentFragment uses it to pause the old tab
     * before showTab moves it.
     */
    private int currentTab;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
    /**
     * Starting tab index from the constructor; only read while building.
     */
    private int indexs = 0;
    private MainsView mainsView;


    public FragmentTabsAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId,
                               MainsView mainsView, int tabindex){
        this.fragments = fragments;
        this.mainsView = mainsView;
        this.rgs = mainsView.mainRadioGroup;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        this.indexs = tabindex;
        this.currentTab = tabindex;

        // 显示初始页
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // If the starting fragment is already attached, its onResume is called directly; otherwise
        // it is added to the container.
        if(fragments.get(indexs).isAdded()){
            fragments.get(indexs).onResume(); // 已添加时刷新Fragment
        }else{
            ft.add(fragmentContentId, fragments.get(indexs));
        }
        // commitAllowingStateLoss does not throw when the activity state is already saved, at the
        // cost that this change can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
        fragmentActivity.getSupportFragmentManager().executePendingTransactions();//这句话必须

        //--radioButton点击事件处理
        rgs.setOnCheckedChangeListener(this);
        // The listener was set just above, so checking a button here runs onCheckedChanged for the
        // starting tab; a tabindex outside 0 to 3 checks no button.
        if (this.indexs==0){
            rgs.check(R.id.tab_rb_cs);
        }else if (tabindex==1){
            rgs.check(R.id.tab_rb_as);
        }else if (tabindex==2){
            rgs.check(R.id.tab_rb_bs);
        }else if (tabindex==3){
            rgs.check(R.id.tab_rb_ds);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Matches by child position: the i-th child of the RadioGroup must belong to
        // fragments.get(i), or the wrong page opens.
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if(rgs.getChildAt(i).getId() == checkedId) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction ft = obtainFragmentTransaction(i);

                // Calls onPause directly on the fragment object; this is not a lifecycle change
                // driven by the FragmentManager.
                getCurrentFragment().onPause(); // 暂停当前tab

                if(!fragment.isAdded()){
                    ft.add(fragmentContentId, fragment);
                }
                // showTab commits and executes its own transactions before ft, which here carries
                // only the add, is committed.
                showTab(i); // 显示目标tab

                //--提交
                ft.commitAllowingStateLoss();

                fragmentActivity.getSupportFragmentManager().executePendingTransactions();//这句话必须

                // The extra listener gets the group, the checked id and the matched index, and
                // runs only after the fragment switch has been executed.
                if(onRgsExtraCheckedChangedListener !=null){
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, i);
                }
            }
        }
    }

    private void showTab(int idx){
        for(int i = 0; i < fragments.size(); i++){
            Fragment fragment = fragments.get(i);
            // A new transaction for each fragment, committed and executed inside the loop, so 4
            // fragments mean 4 separate transactions; obtainFragmentTransaction does not use its
            // index argument.
            FragmentTransaction ft = obtainFragmentTransaction(idx);

            if(idx == i){
                ft.show(fragment);
            }else{
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
            fragmentActivity.getSupportFragmentManager().executePendingTransactions();//这句话必须
        }
        // Updated only after all show and hide steps, so the next switch pauses this tab.
        currentTab = idx; // 更新目标tab为当前tab
    }

    //--会员检查接口
    private void getIsVip() {
        LogUtil.log("adapter会员接口" + DateUtils.getCurrentDateHhmmss());
        //--请求参数
        Map<String, String> map = new HashMap<>();
        // The request body is the cached user id plus the app's version string from resources.
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", fragmentActivity.getResources().getString(R.string.update_version));

        LogUtil.log(map.toString());
        //--rx封装
        RxManager rxManager = new RxManager();
        //注意切换baseUrll
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        // The base address is set on this RetrofitManagers instance before its request service is
        // fetched for the isVip call.
        retrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        rxManager.addObserver(retrofitManagers
                .doRequest(retrofitManagers.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
                    @Override
                    public void onSuccess(VipBean data) {
                        if (data != null) {
                            int status = data.getIs_member();// 会员状态
                            int jifen = data.getJifen(); // 剩余总积分

                            // The dialog shows only when both values are zero; e.g. is_member 0
                            // with jifen 5, or is_member 1 with jifen 0, shows nothing.
                            if (status == 0 && jifen == 0) {//不是会员没有积分
                                showVipDialog();
                            }
                        }
                    }

                    // Errors are ignored, so a failed request shows no dialog.
                    @Override
                    public void onStatus(ErrorBean errorBean) {
                    }
                })
        );
    }


    private void showVipDialog() {
        DialogMyVip dialogUtil = new DialogMyVip(fragmentActivity);
        dialogUtil.showWarn();
        dialogUtil.setOnClick(new DialogMyVip.OnClick() {
            @Override
            public void toVip() {
                // The dialog's toVip action opens VipNormalActivity from the host activity.
                Intent intent = new Intent(fragmentActivity, VipNormalActivity.class);
                fragmentActivity.startActivity(intent);
            }

        });
    }

    private FragmentTransaction obtainFragmentTransaction(int index){
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager(). beginTransaction();
        return ft;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private Fragment getCurrentFragment(){
        return fragments.get(currentTab);
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    //--回调接口
    public static class OnRgsExtraCheckedChangedListener{
        /**
         * A class with an empty body rather than an interface, so callers subclass it and override
         * only this method.
         */
        public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index){

        }
    }
}
