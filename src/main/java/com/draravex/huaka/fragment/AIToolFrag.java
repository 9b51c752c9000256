/*
 * Shows four AI tool rows (video pick, zhouyu, age, biaoqing), fills their titles and point costs
 * from a server list, and sends taps to each tool's activity or to login. onViewCreated looks up
 * the views. It asks the server for membership data when a user id is cached, then requests the
 * tool list. The isinit flag is set only on that path, and it lets onResume and onHiddenChanged
 * refresh membership data later. Membership results go into SharePManager, not into this screen's
 * views. Both requests use the RetrofitManagers singleton and set its base URL before each call.
 */
package com.draravex.huaka.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.atytool.AgeStep1Activity;
import com.draravex.huaka.atytool.BiaoqingActivity;
import com.draravex.huaka.atytool.PickVideoActivity;
import com.draravex.huaka.atytool.ToolInfoBean;
import com.draravex.huaka.atytool.ZhouyuPraseActivity;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AI工具页
 */
public class AIToolFrag extends Fragment {
    /**
     * Host activity, captured in onViewCreated; all view lookups, dialogs and intents go through
     * it.
     */
    private Activity activity;
    /**
     * Clickable rows for the four tools; each one is hidden when its server entry has is_show 0.
     */
    LinearLayout videoLay;
    LinearLayout zhouyuLay;
    LinearLayout ageLay;
    LinearLayout biaoQingLay;

    /**
     * Title, subtitle and cost labels, grouped by row in the same order as the server list: pick
     * video, zhouyu, age, biaoqing.
     */
    TextView tvPickTitle;
    TextView tvZhouyuTitle;
    TextView tvAgeTitle;
    TextView tvBiaoqingTitle;

    TextView tvPickFu;
    TextView tvZhouyuFu;
    TextView tvAgeFu;
    TextView tvBiaoqingFu;

    LinearLayout videoXhLay;
    LinearLayout zhouyuXhLay;
    LinearLayout ageXhLay;
    LinearLayout biaoqXhLay;
    TextView tvPick;
    TextView tvZhouyu;
    TextView tvAge;
    TextView tvBiaoqing;
    /**
     * Set to 1 only after onViewCreated passes the AppUtil.isDismiss check; while it is 0,
     * onHiddenChanged fetches nothing.
     */
    int isinit;

    /**
     * Most recent dialog from showLoad; each call replaces it, so only the latest one can be
     * dismissed.
     */
    DialogLoading loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.afragment_aitool, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Stops setup when AppUtil.isDismiss reports false for the host: views stay unbound, no
        // request is sent and isinit stays 0.
        if (!AppUtil.isDismiss(activity)) return;
        initView();
        if(!TextUtils.isEmpty(SharePManager.getCachedUserid())){//非空，已登录
            //获取会员数据
            getIsVip();
        }

        // Marked after the first membership request so later visibility changes can refresh it;
        // the tool list itself is fetched only here, once per view creation.
        isinit = 1;
        getXiaohaoFen();
    }

    private void initView() {
        // Views are searched in the activity's whole hierarchy, not in this fragment's own view,
        // so these ids must be unique within the host activity.
        videoLay = activity.findViewById(R.id.pick_video_lay);
        zhouyuLay = activity.findViewById(R.id.zhouyu_lay);
        ageLay = activity.findViewById(R.id.old_young_lay);
        biaoQingLay = activity.findViewById(R.id.huan_biaoqing_lay);

        tvPickTitle = activity.findViewById(R.id.video_title);
        tvZhouyuTitle = activity.findViewById(R.id.zhouyu_title);
        tvAgeTitle = activity.findViewById(R.id.age_title);
        tvBiaoqingTitle = activity.findViewById(R.id.biaoqing_title);

        tvPickFu = activity.findViewById(R.id.video_titlefu);
        tvZhouyuFu = activity.findViewById(R.id.zhouyu_titlefu);
        tvAgeFu = activity.findViewById(R.id.age_titlefu);
        tvBiaoqingFu = activity.findViewById(R.id.biaoqing_titlefu);


        videoXhLay = activity.findViewById(R.id.video_xiaohao_lay);
        zhouyuXhLay = activity.findViewById(R.id.zhouyu_xiaohao_lay);
        ageXhLay = activity.findViewById(R.id.age_xiaohao_lay);
        biaoqXhLay = activity.findViewById(R.id.biaoqing_xiaohao_lay);

        tvPick = activity.findViewById(R.id.pick_xiaohao_tv);
        tvZhouyu = activity.findViewById(R.id.zhouyu_xiaohao_tv);
        tvAge = activity.findViewById(R.id.old_xiaohao_tv);
        tvBiaoqing = activity.findViewById(R.id.biaoqing_xiaohao_tv);

        // All four rows share one listener, which dispatches on the view id.
        videoLay.setOnClickListener(click);
        zhouyuLay.setOnClickListener(click);
        ageLay.setOnClickListener(click);
        biaoQingLay.setOnClickListener(click);
    }

    /**
     * Maps each row id to its tool activity; any other id does nothing.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pick_video_lay:
                    toIntent(PickVideoActivity.class);
                    break;
                case R.id.zhouyu_lay:
                    toIntent(ZhouyuPraseActivity.class);
                    break;
                case R.id.old_young_lay:
                    toIntent(AgeStep1Activity.class);
                    break;
                case R.id.huan_biaoqing_lay:
                    toIntent(BiaoqingActivity.class);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 去目标页面，未登录时去登录页
     *
     * @param cls
     */
    private void toIntent(Class cls) {
        // Reads the cached user id on every tap rather than at setup, so a login or logout after
        // the screen opened takes effect at once; an empty or null id counts as logged out.
        startActivity(TextUtils.isEmpty(SharePManager.getCachedUserid()) ? new Intent(activity, LoginActivity.class) : new Intent(activity, cls));
    }

    private void showLoad(String s) {
        loading = new DialogLoading(activity);
        loading.showLoading(s);
    }

    /**
     * Fetches the per-tool display data; a success fills the labels, while onError and onStatus
     * close the loading dialog.
     */
    private void getXiaohaoFen() {
        showLoad("加载中……");
        Map<String, String> map = new HashMap<>();
        // id_user may be empty when logged out; the request is still sent, because this method
        // runs whatever the login state.
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // The base URL is set on the shared singleton before each request, because getIsVip and
        // the gallery page's requests set the same instance.
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().getToolInfo(map), new RxObserverListener<List<ToolInfoBean>>() {
                    @Override
                    public void onSuccess(List<ToolInfoBean> response) {
                        // Only a list of exactly four entries is applied; positions 0 to 3 map to
                        // the pick video, zhouyu, age and biaoqing rows. Any other length leaves
                        // the layout defaults untouched, and a null entry leaves its row as laid
                        // out.
                        if (response != null && !response.isEmpty() && response.size() == 4) {
                            ToolInfoBean pickbean = response.get(0);
                            ToolInfoBean zyibean = response.get(1);
                            ToolInfoBean ageBn = response.get(2);
                            ToolInfoBean bqibean = response.get(3);
                            if (pickbean != null) {
                                // is_show 0 hides the whole row; any other value shows the server
                                // text, and the cost gets an x prefix, so need_jifen 5 becomes x5.
                                // No code here makes a hidden row visible again.
                                if (pickbean.getIs_show() == 0) {
                                    videoLay.setVisibility(View.GONE);
                                } else {
                                    tvPickTitle.setText(pickbean.getTool_title());
                                    tvPickFu.setText(pickbean.getTool_title_fu());
                                    tvPick.setText("x" + pickbean.getNeed_jifen());
                                }
                            }
                            if (zyibean != null) {
                                if (zyibean.getIs_show() == 0) {
                                    zhouyuLay.setVisibility(View.GONE);
                                } else {
                                    tvZhouyuTitle.setText(zyibean.getTool_title());
                                    tvZhouyuFu.setText(zyibean.getTool_title_fu());
                                    tvZhouyu.setText("x" + zyibean.getNeed_jifen());
                                }
                            }
                            if (ageBn != null) {
                                if (ageBn.getIs_show() == 0) {
                                    ageLay.setVisibility(View.GONE);
                                } else {
                                    tvAgeTitle.setText(ageBn.getTool_title());
                                    tvAgeFu.setText(ageBn.getTool_title_fu());
                                    tvAge.setText("x" + ageBn.getNeed_jifen());
                                }
                            }
                            if (bqibean != null) {
                                if (bqibean.getIs_show() == 0) {
                                    biaoQingLay.setVisibility(View.GONE);
                                } else {
                                    tvBiaoqingTitle.setText(bqibean.getTool_title());
                                    tvBiaoqingFu.setText(bqibean.getTool_title_fu());
                                    tvBiaoqing.setText("x" + bqibean.getNeed_jifen());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog from showLoad is closed on this failure path and in onStatus.
                        if (loading != null) loading.dismiss();
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                        if (loading != null) loading.dismiss();
                    }
                }));
    }

    /**
     * 获取会员数据
     */
    private void getIsVip() {
        // Membership request, sent only when a user id is cached.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
                    @Override
                    public void onSuccess(VipBean response) {
                        // Stores the member flag, expiry time and point balance in SharePManager
                        // rather than showing them here; a null response keeps the old cached
                        // values.
                        if (response != null) {
                            SharePManager.setCachedVip(response.getIs_member());
                            SharePManager.setCACHED_VIP_END(response.getTime_to());
                            SharePManager.setCouponCount(response.getJifen());
                        }
                    }

                    // Non-success statuses are ignored, so the cached membership values stay as
                    // they were.
                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The FragmentManager calls onHiddenChanged only on show or hide, so the visible case
        // forwards to it. This refreshes membership data each time the page resumes; on the first
        // resume it repeats the request made in onViewCreated.
        if (isVisible()) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //界面显示，更新积分数
        if (!hidden) {
            if (isinit == 1) {//初始化才能获取数据
                if(!TextUtils.isEmpty(SharePManager.getCachedUserid())){//非空，已登录
                    //获取会员数据
                    getIsVip();
                }
            }
        }
    }
}
