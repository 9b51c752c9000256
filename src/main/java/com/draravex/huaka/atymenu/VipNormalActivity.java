/*
 * Shows a membership purchase screen. It loads the user's member status and two server-provided
 * plan lists (time plans and points plans), lets the user pick one plan and a payment channel, and
 * starts either an Alipay or a WeChat payment. A tap in either list writes chooseBean and
 * payUseBean, and payfinalMethod reads payUseBean to build the payment request. Alipay is paid on
 * a background thread whose result returns through mHandler. The WeChat result is read in onResume
 * from a CacheShare value and then reset to "error". After a successful payment both paths reload
 * the plans and the member status.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.game.GameReportHelper;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.WebActivity;
import com.draravex.huaka.adapter.GuiGe1Adapter;
import com.draravex.huaka.adapter.GuiGe2Adapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.CenterLayoutManager;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.bean.PayModel;
import com.draravex.huaka.bean.PayResult;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.CacheShare;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.views.MyGridView;
import com.draravex.huaka.views.RoundImageView;
import com.draravex.huaka.wxpay.PrepayIdInfo;
import com.draravex.huaka.wxpay.WXPayUtils;
import com.draravex.huaka.wxpay.WeiXinConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值界面。有赠送时间+积分
 */
public class VipNormalActivity extends BaseActivity {
    /**
     * Holds this Activity so that anonymous listeners and network callbacks can reach a Context
     * for intents, dialogs and string lookups, where `this` would be the listener.
     */
    private Activity activity;
    RoundImageView headImage;

    DialogLoading switchLoading;
    /**
     * Set only by the channel click handler. It is read by changePaytype (visuals), setGuiGData1
     * (which time plans are listed) and payfinalMethod (which payment flow runs).
     */
    private int payType = 1;  //2微信，1支付宝
    /**
     * Set to 1 in onCreate once the views exist and never changed in this class. getIsVip
     * refreshes the header views only while it is 1.
     */
    private int isInit;
    ImageView ivBiaozhi;
    TextView autoTvRule;  //连续包月说明
    TextView tvNick;
    TextView tvCount;
    TextView tvEnddate;

    LinearLayout infoLay;

    LinearLayout guigeLay1;
    LinearLayout guigeLay2;
    MyGridView guige1View;
    RecyclerView guige2View;
    TextView tvLog;
    RelativeLayout wxPayLay;
    RelativeLayout aliPayLay;
    TextView wxTv;
    TextView aliTv;
    ImageView wxIv;
    ImageView aliIv;


    /**
     * Horizontal centering layout manager for the points list. It is also used to scroll that list
     * to a tapped item, or back to 0 when a time plan is chosen.
     */
    CenterLayoutManager topLayoutManager2;

    /**
     * Unfiltered time plans from the server. setGuiGData1 filters them again into pieceData1 each
     * time the payment channel changes.
     */
    List<PayBean> payTime;
    GuiGe1Adapter payAdapter1;
    GuiGe2Adapter payAdapter2;
    /**
     * Filtered time plans actually shown in guige1View. Adapter positions index into this list,
     * not into payTime.
     */
    private List<PayBean> pieceData1;
    private List<PayBean> pieceData2;
    /**
     * chooseBean is the plan used for purchase reporting, and payUseBean is the plan whose
     * guige_name is sent with the payment. Every assignment in this class sets both together, so
     * they always name the same plan.
     */
    private PayBean chooseBean;
    private PayBean payUseBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout must be set before initView, because findViewById returns null without it.
        setContentView(R.layout.activity_vip_normal);
        activity = this;
        // initView must run before setHLayoutManager, which configures guige2View. isInit is set
        // before getIsVip so its callback updates the header. The plan and status requests then
        // run independently.
        initView();
        isInit = 1;
        setHLayoutManager();
        getPayGuiGe();
        getIsVip();
    }

    private void initView() {
        headImage = findViewById(R.id.iv_head_vip);
        ivBiaozhi = findViewById(R.id.vip_biazhi_iv);
        autoTvRule = findViewById(R.id.auto_pay_tv);
        tvNick = findViewById(R.id.user_nickname_tv);
        tvCount = findViewById(R.id.coupon_count_tv);
        tvEnddate = findViewById(R.id.vip_date_tv);
        infoLay = findViewById(R.id.info_lay);
        RelativeLayout backlay = findViewById(R.id.back_lay);
        TextView tvPay = findViewById(R.id.pay_tv);
        TextView tvXieyi = findViewById(R.id.xieyi_vip_tv);
        guigeLay1 = findViewById(R.id.guige_lay1);
        guigeLay2 = findViewById(R.id.guige_lay2);
        guige1View = findViewById(R.id.pay_guige1_view);
        guige2View = findViewById(R.id.pay_guige2_view);
        tvLog = findViewById(R.id.log_tv);
        wxPayLay = findViewById(R.id.weixin_lay);
        aliPayLay = findViewById(R.id.zfb_lay);
        wxTv = findViewById(R.id.wx_tv);
        aliTv = findViewById(R.id.ali_tv);
        wxIv = findViewById(R.id.wx_image);
        aliIv = findViewById(R.id.zfb_image);

        // The header shows cached profile data straight away, with no network call.
        tvNick.setText(SharePManager.getCachedUsername());
        tvLog.setOnClickListener(click);
        tvXieyi.setOnClickListener(click);
        backlay.setOnClickListener(click);
        tvPay.setOnClickListener(click);
        wxPayLay.setOnClickListener(click);
        aliPayLay.setOnClickListener(click);

        // TextUtils.isEmpty is true for both null and "", so a missing cached head URL falls back
        // to the bundled default image.
        if (TextUtils.isEmpty(SharePManager.getCachedUserHead())) {
            headImage.setImageResource(R.mipmap.wd_head_img);
        } else {
            ImageUtil.loadImgNoCache(activity, SharePManager.getCachedUserHead(), headImage);
        }
    }

    /**
     * Changes only visuals. The auto-renew rule text is shown for Alipay alone, matching
     * setGuiGData1, which lists is_sign 1 plans only for Alipay.
     */
    private void changePaytype() {
        if (payType == 2) {  //微信
            autoTvRule.setVisibility(View.GONE);
            wxIv.setImageResource(R.mipmap.vip_wx_sel);
            aliIv.setImageResource(R.mipmap.vip_ali_unsel);
            wxTv.setTextColor(Color.parseColor("#FFF4D3"));
            aliTv.setTextColor(Color.parseColor("#FFFFFF"));

            wxPayLay.setBackgroundResource(R.mipmap.vip_paymethod_sel);
            aliPayLay.setBackgroundResource(R.color.translate);
        } else {  //支付宝
            autoTvRule.setVisibility(View.VISIBLE);
            wxIv.setImageResource(R.mipmap.vip_wx_unsel);
            aliIv.setImageResource(R.mipmap.vip_ali_sel);
            wxTv.setTextColor(Color.parseColor("#FFFFFF"));
            aliTv.setTextColor(Color.parseColor("#FFF4D3"));

            wxPayLay.setBackgroundResource(R.color.translate);
            aliPayLay.setBackgroundResource(R.mipmap.vip_paymethod_sel);
        }
    }

    /**
     * One listener serves every clickable view in the screen, dispatching on the view id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.pay_tv:
                    payfinalMethod();  //最后的支付
                    break;
                case R.id.weixin_lay: //微信支付方式
                    // payType must be set before setGuiGData1, because the filter reads it.
                    // setGuiGData1 also rebuilds the time list and reselects its first item, so
                    // switching channel replaces the earlier choice whenever time plans exist.
                    payType = 2;
                    setGuiGData1();
                    changePaytype();
                    break;
                case R.id.zfb_lay://支付宝支付方式
                    payType = 1;
                    setGuiGData1();
                    changePaytype();
                    break;
                case R.id.xieyi_vip_tv:
                    Intent xieyiIntent = new Intent(activity, WebActivity.class);
                    xieyiIntent.putExtra("type", "6");
                    startActivity(xieyiIntent);
                    break;
                case R.id.log_tv:
                    Intent intent = new Intent(activity, JifenLogActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * payUseBean stays null until a plan list loads with items or the user taps one, so a tap on
     * pay before that only shows the prompt toast.
     */
    private void payfinalMethod() {
        if (payUseBean != null) {
            if (payType == 2) {  //微信支付
                getWxConfig();
            } else {//支付宝
                buy_member_ai(payUseBean.getGuige_name());
            }
        } else {
            ToastHelper.showCenterToast("请选择服务类型", 0);
        }
    }

    //获取微信参数
    private void getWxConfig() {
        // Fetches the WeChat payment config. The merchant id and key are saved to SharePManager
        // before toPayPre is called, so they are stored by the time the prepay request is sent. On
        // status 1002 the same request is issued again. Other statuses are ignored.
        String userid = SharePManager.getCachedUserid();
        Map<String, String> map = new HashMap<>();
        map.put("id_user", userid);
        map.put("versions", activity.getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        // Every request in this class sets the base URL on the manager before calling
        // getRequestService and building the call.
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getWxConfig(map), new RxObserverListener<WeiXinConfig>() {
            @Override
            public void onSuccess(WeiXinConfig wxbean) {
                if (wxbean != null) {
                    SharePManager.setWX_APP_ID(getString(R.string.wx_id));  //id配置
                    SharePManager.setWX_SHANGHU_ID(wxbean.getMchid());
                    SharePManager.setWX_ZHIFU_KEY(wxbean.getKey());
                    toPayPre(wxbean.getId_sys_wx_config());
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if ("1002".equals(bean.getStatus())) {
                    getWxConfig();
                }
            }
        }));
    }

    //付款接口,此时已经获得微信参数了,调用统一付款
    private void toPayPre(String configId) {
        String userid = SharePManager.getCachedUserid();
        Map<String, String> map = new HashMap<>();
        map.put("id_user", userid);
        map.put("guige_name", payUseBean.getGuige_name());
        map.put("id_sys_wx_config", configId);
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("qudao", activity.getString(R.string.youmeng_channel));
        map.put("device", "android");
        map.put("versions", activity.getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().toPrePay(map), new RxObserverListener<PrepayIdInfo>() {
            @Override
            public void onSuccess(PrepayIdInfo prepayIdInfo) {
                if (prepayIdInfo != null) {
                    new WXPayUtils();
                    WXPayUtils.Pay(prepayIdInfo.getOrderNo(), prepayIdInfo.getNonce_str());
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                // Only status 1002 produces a failure toast; other statuses pass silently.
                if ("1002".equals(bean.getStatus())) {
                    ToastHelper.showCenterToast("支付失败，请重试", 0);
                }
            }
        }));
    }

    /**
     * 支付宝支付
     */
    private void buy_member_ai(String guige_name) {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("guige_name", guige_name);
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().buy_member_ai(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                if (!TextUtils.isEmpty(orderInfo)) {
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            if (null != result) {
                                Message msg = new Message();
                                // 191 is the tag that handleMessage checks to recognize a payment
                                // result. Any other tag is shown as a failure.
                                msg.what = 191;
                                msg.obj = result;
                                if (mHandler != null) {
                                    mHandler.sendMessage(msg);
                                }
                            }
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {

            }
        }));
    }

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the Activity. This is where the payment thread hands its result back.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 191) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastHelper.showCenterToast("支付成功", 3);
                    // Reports the purchase with the channel "ali" using chooseBean, which names
                    // the same plan as the payUseBean that was paid.
                    GameReportHelper.onEventPurchase(chooseBean.getGuige_name(), chooseBean.getZhekou_money(), chooseBean.getDesc(), 1, "ali", "¥", true, 1);
                    getIsVip();
                    getPayGuiGe();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastHelper.showCenterToast("支付结果确认中", 1);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastHelper.showCenterToast("取消支付", 1);
                } else {
                    // 其他值就判断为支付失败
                    ToastHelper.showCenterToast("支付失败", 0);
                }
            } else {
                ToastHelper.showCenterToast("支付失败", 0);
            }
        }
    };


    //获取会员状态
    private void getIsVip() {
        final Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean vipBean) {
                if (vipBean != null) {
                    SharePManager.setCachedVip(vipBean.getIs_member());
                    SharePManager.setCACHED_VIP_END(vipBean.getTime_to());
                    SharePManager.setCouponCount(vipBean.getJifen());
                    if (isInit == 1) {
                        // Members see the end date. The points line is hidden when the count is 0.
                        // Non-members see a not-member text when the count is 0.
                        if (SharePManager.getCachedVip() == 1) {
                            if (vipBean.getJifen() == 0) {
                                tvCount.setVisibility(View.GONE);
                            } else {
                                tvCount.setVisibility(View.VISIBLE);
                                tvCount.setText("剩余权益券: " + vipBean.getJifen());
                            }

                            tvEnddate.setVisibility(View.VISIBLE);
                            tvEnddate.setText("会员期限至: " + SharePManager.getCACHED_VIP_END());
                        } else {
                            if (vipBean.getJifen() == 0) {
                                tvCount.setText("您暂未开通会员");
                            } else {
                                tvCount.setText("剩余权益券: " + vipBean.getJifen());
                            }
                            tvEnddate.setVisibility(View.GONE);
                        }

                        // The paid look is used when the user is a member or still holds points,
                        // so points alone are enough to get it.
                        if (SharePManager.getCachedVip() == 1 || SharePManager.getCouponCount() > 0) {  //已支付
                            ivBiaozhi.setImageResource(R.mipmap.my_vip);
                            infoLay.setBackgroundResource(R.mipmap.vipnormal_infobg_payed);
                        } else {  //未支付
                            ivBiaozhi.setImageResource(R.mipmap.my_unvip);
                            infoLay.setBackgroundResource(R.mipmap.vipnormal_infobg_unpay);
                        }
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {

            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //微信支付结果
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            // The default "error" means no result is waiting. Each of the three recognized results
            // is reset to "error" after its toast, so the same result is not reported again on the
            // next resume. Any other value shows nothing.
            String result = CacheShare.getValue(activity, "payhuaka", "payreshk", "error");
            if ("succesful".equals(result)) {
                ToastHelper.showCenterToast("支付成功", 2);
                getPayGuiGe();
                // Reports the WeChat purchase with chooseBean, the same fields used in the Alipay
                // path but with the channel "wechat".
                GameReportHelper.onEventPurchase(chooseBean.getGuige_name(), chooseBean.getZhekou_money(), chooseBean.getDesc(), 1, "wechat", "¥", true, 1);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            } else if ("fail".equals(result)) {
                ToastHelper.showCenterToast("支付失败", 0);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            } else if ("cancle".equals(result)) {
                ToastHelper.showCenterToast("取消支付", 1);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            }
            getIsVip();
        }
    }


    /**
     * Creates a new dialog on every call and keeps only the latest in switchLoading. getPayGuiGe's
     * completion or error handler dismisses it.
     */
    private void showLoad() {
        switchLoading = new DialogLoading(activity);
        switchLoading.showLoading("加载中……");
    }

    /**
     * 获取支付规格
     */
    private void getPayGuiGe() {
        showLoad();
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("支付规格参数" + map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getPayGuiGe(map), new RxObserverListener<PayModel>() {
            @Override
            public void onSuccess(PayModel payModel) {
                if (payModel != null) {
                    // Example: 2 time plans and 3 points plans: setGuiGData1 selects time plan 0,
                    // and setGuiGData2 finds pieceData1 non-empty, so it leaves the points list
                    // unselected.
                    if (payModel.getVip_time() == null || payModel.getVip_time().isEmpty()) {

                        guigeLay1.setVisibility(View.GONE);
                    } else {
                        payTime = payModel.getVip_time();
                        guigeLay1.setVisibility(View.VISIBLE);
                        setGuiGData1();
                    }

                    if (payModel.getVip_jifen() == null || payModel.getVip_jifen().isEmpty()) {

                        guigeLay2.setVisibility(View.GONE);
                    } else {
                        guigeLay2.setVisibility(View.VISIBLE);
                        setGuiGData2(payModel.getVip_jifen());
                    }


                }
            }

            @Override
            public void onStatus(ErrorBean bean) {

            }

            // The dialog is dismissed on both completion and error, so it closes however the
            // request ends.
            @Override
            public void onComplete() {
                super.onComplete();
                if (switchLoading != null)
                    switchLoading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (switchLoading != null)
                    switchLoading.dismiss();
            }
        }));
    }

    /**
     * Must run after initView. The item animator is removed so selection highlights change without
     * animation, and fixed size is set since item changes do not resize the list.
     */
    private void setHLayoutManager() {
        topLayoutManager2 = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        guige2View.setLayoutManager(topLayoutManager2);
        guige2View.setItemAnimator(null);
        //设置是否可以嵌套滚动
        guige2View.setNestedScrollingEnabled(true);
        guige2View.setHasFixedSize(true);
        guige2View.setFocusable(false);
    }

    //积分
    private void setGuiGData2(List<PayBean> payTime2) {
        pieceData2 = payTime2;
        payAdapter2 = new GuiGe2Adapter(activity, payTime2);
        guige2View.setAdapter(payAdapter2);
        //默认选中
        PayBean firstBean = payTime2.get(0);
        if (pieceData1 == null || pieceData1.isEmpty()) {  //有时间又积分的话，默认选时间的第一个
            payAdapter2.setSelect(0);
            chooseBean = firstBean;
            payUseBean = chooseBean;

        }
        payAdapter2.setOnItemClick(new GuiGe2Adapter.OnItemClick() {
            @Override
            public void onItemClick(int postion) {
                // Picking a points plan makes it the plan to pay. setSelect(999) on the time
                // adapter is how this class clears the other list's highlight, so only one plan
                // looks selected.
                payAdapter2.setSelect(postion);
                chooseBean = pieceData2.get(postion);
                payUseBean = chooseBean;
                if (pieceData1 != null && !pieceData1.isEmpty()) {
                    if (payAdapter1 != null)
                        payAdapter1.setSelect(999);
                }
                // Scrolls the tapped item toward the center of the horizontal list.
                topLayoutManager2.smoothScrollToPosition(guige2View, new RecyclerView.State(), postion);
            }
        });
    }

    /**
     * Rebuilds the time list for the current channel. Alipay keeps is_sign 0 and 1, WeChat keeps
     * only 0. Example: is_sign values [0, 1, 0] give 3 plans for Alipay and 2 for WeChat. The
     * first shown plan is then selected and becomes the plan to pay.
     */
    private void setGuiGData1() {
        if (payTime != null && !payTime.isEmpty()) {
            //按照 支付方式显示
            pieceData1 = new ArrayList<>();
            if (payType == 1) {  //支付宝
                for (int i = 0; i < payTime.size(); i++) {
                    if (payTime.get(i).getIs_sign() == 0 || payTime.get(i).getIs_sign() == 1) {
                        pieceData1.add(payTime.get(i));
                    }
                }
            } else {  //微信
                for (int i = 0; i < payTime.size(); i++) {
                    if (payTime.get(i).getIs_sign() == 0) {
                        pieceData1.add(payTime.get(i));
                    }
                }
            }

            payAdapter1 = new GuiGe1Adapter(activity, pieceData1);
            guige1View.setAdapter(payAdapter1);
            //默认选中
            PayBean firstBean1 = pieceData1.get(0);

            payAdapter1.setSelect(0);
            chooseBean = firstBean1;
            payUseBean = chooseBean;

            // Registered again with each rebuild, so a tap indexes the current pieceData1. It also
            // clears the points highlight and scrolls that list back to its start.
            guige1View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    payAdapter1.setSelect(position);
                    chooseBean = pieceData1.get(position);
                    payUseBean = chooseBean;

                    //选中时间，积分就取消选择
                    if (pieceData2 != null && !pieceData2.isEmpty()) {
                        if (payAdapter2 != null) {
                            payAdapter2.setSelect(999);
                            topLayoutManager2.smoothScrollToPosition(guige2View, new RecyclerView.State(), 0);
                        }
                    }
                }
            });
        }
    }
}
