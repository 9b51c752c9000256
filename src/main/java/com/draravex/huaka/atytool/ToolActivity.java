/*
 * Builds a menu of four tool entries, each opening its own screen, and fills their titles,
 * subtitles and cost labels from a server list. onCreate binds the views, then requests the tool
 * list and, when a user id is cached, the membership status. onResume repeats the membership
 * request. Entry clicks and both requests read the cached user id from SharePManager, and an empty
 * id sends clicks to LoginActivity instead of the tool. The membership response is written back to
 * SharePManager before it decides whether the warning label is shown.
 */
package com.draravex.huaka.atytool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.VipBean;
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

public class ToolActivity extends BaseActivity {
    /**
     * Holds this activity as the context for view lookups, intents and resources. It is set in
     * onCreate before initView, which would throw on a null reference if called earlier.
     */
    private Activity activity;

    TextView tvShowWarn;
    LinearLayout videoLay;
    LinearLayout zhouyuLay;
    LinearLayout ageLay;
    LinearLayout biaoQingLay;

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
    /**
     * These four views take the cost label of each entry, in the same order as the server list:
     * pick, zhouyu, age, biaoqing.
     */
    TextView tvPick;
    TextView tvZhouyu;
    TextView tvAge;
    TextView tvBiaoqing;

    /**
     * Each showLoad call replaces this field, and the request callbacks dismiss whichever dialog
     * it refers to at that moment.
     */
    DialogLoading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);
        activity=this;
        // initView must run before the requests so that their callbacks find the views already
        // bound.
        initView();

        // Membership is only requested when a user id is cached, because that request is keyed by
        // the id. The tool list is requested either way and sends whatever id is cached, which may
        // be empty.
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())){
            getIsVip();
        }
        getXiaohaoFen();
    }

    private void initView(){
        tvShowWarn=activity.findViewById(R.id.tool_menu_warntv);
        videoLay=activity.findViewById(R.id.pick_video_lay);
        zhouyuLay=activity.findViewById(R.id.zhouyu_lay);
        ageLay=activity.findViewById(R.id.old_young_lay);
        biaoQingLay=activity.findViewById(R.id.huan_biaoqing_lay);

        tvPickTitle=activity.findViewById(R.id.video_title);
        tvZhouyuTitle=activity.findViewById(R.id.zhouyu_title);
        tvAgeTitle=activity.findViewById(R.id.age_title);
        tvBiaoqingTitle=activity.findViewById(R.id.biaoqing_title);

        tvPickFu=activity.findViewById(R.id.video_titlefu);
        tvZhouyuFu=activity.findViewById(R.id.zhouyu_titlefu);
        tvAgeFu=activity.findViewById(R.id.age_titlefu);
        tvBiaoqingFu=activity.findViewById(R.id.biaoqing_titlefu);

        videoXhLay=activity.findViewById(R.id.video_xiaohao_lay);
        zhouyuXhLay=activity.findViewById(R.id.zhouyu_xiaohao_lay);
        ageXhLay=activity.findViewById(R.id.age_xiaohao_lay);
        biaoqXhLay=activity.findViewById(R.id.biaoqing_xiaohao_lay);
        tvPick=activity.findViewById(R.id.pick_xiaohao_tv);
        tvZhouyu=activity.findViewById(R.id.zhouyu_xiaohao_tv);
        tvAge=activity.findViewById(R.id.old_xiaohao_tv);
        tvBiaoqing=activity.findViewById(R.id.biaoqing_xiaohao_tv);

        // All four entries share one listener that dispatches on the view id.
        videoLay.setOnClickListener(click);
        zhouyuLay.setOnClickListener(click);
        ageLay.setOnClickListener(click);
        biaoQingLay.setOnClickListener(click);
    }

    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids other than the four entries fall through to default and do nothing.
            switch (v.getId()){
                case R.id.pick_video_lay:
                    toIntent(PickVideoActivity.class);
                    break;
                case R.id.zhouyu_lay:
                    toIntent(ZhouyuPraseActivity.class);
                    break;
                case R.id.old_young_lay:
                    toIntent(AgeStep1Activity.class);
                    break;
                case R.id.huan_biaoqing_lay:    //换表情
                    toIntent(BiaoqingActivity.class);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The login check runs at click time, and the cached id is re-read on every click. For
     * example, with an empty cached id, tapping the age entry opens LoginActivity rather than
     * AgeStep1Activity.
     */
    private void toIntent(Class cls){
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())){
            startActivity(new Intent(activity,LoginActivity.class));
        }else {
            startActivity(new Intent(activity,cls));
        }
    }

    /**
     * Creates a new dialog on each call and overwrites the field, so only the latest dialog can be
     * dismissed through it.
     */
    private void showLoad(String msg){
        loading=new DialogLoading(activity);
        loading.showLoading(msg);
    }

    //获取工具信息
    private void getXiaohaoFen(){
        showLoad("加载中……");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        map.put("versions",activity.getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // Sets the base URL on the shared singleton before the request service is taken from it.
        // Both requests in this class set the same value.
        instance.setHEADER_URL("https://service.example/aidraw_huaka/");
        // doRequest pairs the tool-info call with the listener, and the resulting observer is
        // registered with a RxManager that is local to this call.
        rxManager.addObserver(instance.doRequest(instance.getRequestService().getToolInfo(map), new RxObserverListener<List<ToolInfoBean>>() {
            @Override
            public void onSuccess(List<ToolInfoBean> bean) {
                // The list is read by position: index 0 is pick, 1 zhouyu, 2 age and 3 biaoqing.
                // Any other size, including null or empty, leaves every entry with its layout
                // defaults. A null element skips only its own entry.
                if (bean != null&&!bean.isEmpty()&&bean.size()==4){
                    ToolInfoBean pickBean=bean.get(0);
                    ToolInfoBean zhouyuBean=bean.get(1);
                    ToolInfoBean ageBean=bean.get(2);
                    ToolInfoBean biaoqBean=bean.get(3);
                    if (pickBean!=null){
                        // An is_show of 0 hides the whole entry. Any other value shows it with the
                        // server texts, and the cost label gets an x prefix, so need_jifen 5
                        // becomes "x5".
                        if (pickBean.getIs_show()==0){
                            videoLay.setVisibility(View.GONE);   //视频挑人
                        }else {
                            tvPickTitle.setText(pickBean.getTool_title());
                            tvPickFu.setText(pickBean.getTool_title_fu());
                            tvPick.setText("x"+pickBean.getNeed_jifen());
                        }
                    }
                    if (zhouyuBean!=null){
                        if (zhouyuBean.getIs_show()==0){
                            zhouyuLay.setVisibility(View.GONE);    //周易算卦
                        }else {
                            tvZhouyuTitle.setText(zhouyuBean.getTool_title());
                            tvZhouyuFu.setText(zhouyuBean.getTool_title_fu());
                            tvZhouyu.setText("x"+zhouyuBean.getNeed_jifen());
                        }
                    }
                    if (ageBean!=null){
                        if (ageBean.getIs_show()==0){
                            ageLay.setVisibility(View.GONE);     //老少皆宜
                        }else {
                            tvAgeTitle.setText(ageBean.getTool_title());
                            tvAgeFu.setText(ageBean.getTool_title_fu());
                            tvAge.setText("x"+ageBean.getNeed_jifen());
                        }
                    }
                    if (biaoqBean!=null){     //华为渠道不显示换表情
                        // The channel check takes priority over is_show. With the matching channel
                        // this entry is hidden even when the server sends is_show 1.
                        if ("huawei".equals(getString(R.string.youmeng_channel))){
                            biaoQingLay.setVisibility(View.GONE);
                        }else {
                            if (biaoqBean.getIs_show()==0){
                                biaoQingLay.setVisibility(View.GONE);
                            }else {
                                tvBiaoqingTitle.setText(biaoqBean.getTool_title());
                                tvBiaoqingFu.setText(biaoqBean.getTool_title_fu());
                                tvBiaoqing.setText("x"+biaoqBean.getNeed_jifen());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both onError and onStatus dismiss the dialog that showLoad opened.
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if (loading!=null){
                    loading.dismiss();
                }
            }
        }));
    }

    /**
     * Fetches the member flag, end time and jifen for the cached user and stores them in
     * SharePManager. It then sets the warning label's visibility. This request shows no loading
     * dialog.
     */
    private void getIsVip(){
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://service.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean bean) {
                if (bean != null) {
                    SharePManager.setCachedVip(bean.getIs_member());
                    SharePManager.setCACHED_VIP_END(bean.getTime_to());
                    SharePManager.setCouponCount(bean.getJifen());   //积分
                    // Reads back the value just stored. The label is visible only for a non-member
                    // (cached value other than 1) whose free_times is above 0 on the matching
                    // channel. For example, a non-member with free_times 2 on any other channel
                    // gets it hidden.
                    if (SharePManager.getCachedVip() == 1) {  //是否超级用户，表示的是vip
                        tvShowWarn.setVisibility(View.GONE);
                    }else {
                        if (bean.getFree_times() > 0) {
                            if ("huawei".equals(activity.getString(R.string.youmeng_channel))) {
                                tvShowWarn.setVisibility(View.VISIBLE);
                            }else {
                                tvShowWarn.setVisibility(View.GONE);
                            }
                        } else {
                            tvShowWarn.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Status callbacks are ignored here, so the label keeps its previous visibility.
            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())){
            getIsVip();
        }
    }
}
