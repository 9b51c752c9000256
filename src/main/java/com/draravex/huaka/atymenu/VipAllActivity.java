/*
 * Runs a purchase screen with a membership tab and a painting-coupon tab, each showing a
 * price-spec list fetched from the server. Switching tabs redraws the header through changeRgType,
 * swaps the banner and reloads specs; each load preselects its first item into chooseBean and
 * payUseBean, which the pay button reads. WeChat pay fetches a config, then a prepay order, then
 * calls WXPayUtils; Alipay fetches an order string and runs PayTask on a worker thread that
 * returns its result through mHandler. The WeChat outcome is read back from a stored flag in
 * onResume, and VIP status is cached in SharePManager.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.game.GameReportHelper;
import com.draravex.huaka.R;
import com.draravex.huaka.adapter.AutoPollAdapter;
import com.draravex.huaka.adapter.GuiGeAdapter;
import com.draravex.huaka.adapter.VipCouponAdapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.CacheShare;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.views.AutoPollRecyclerView;
import com.draravex.huaka.views.MyListView;
import com.draravex.huaka.wxpay.PrepayIdInfo;
import com.draravex.huaka.wxpay.WXPayUtils;
import com.draravex.huaka.wxpay.WeiXinConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipAllActivity extends BaseActivity {
    ImageView ivVip;
    private Activity activity;
    LinearLayout infoLay;
    TextView tvCount;
    TextView tvDate;
    ImageView ivTouxiang;
    ImageView ivTubiao;
    View vipView;
    View couponView;

    RecyclerView guigeView;
    MyListView couponListView;
    GuiGeAdapter payAdapter;
    VipCouponAdapter couponAdapter;
    /**
     * The item reported as the purchase when onResume sees a successful WeChat result; it is set
     * together with payUseBean whenever a list loads or an item is tapped.
     */
    private PayBean chooseBean;
    /**
     * The spec list of the tab loaded last; both item-click handlers index into it, so it is
     * replaced whenever a new adapter is installed.
     */
    private List<PayBean> pieceData;

    RelativeLayout wxPayLay;
    RelativeLayout aliPayLay;
    ImageView wxIv;
    ImageView aliIv;
    TextView wxTv;
    TextView aliTv;
    DialogLoading switchLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_vip_all);
        activity = VipAllActivity.this;
        // initView must run first, because setHLayoutManager and changeRgType use the views it
        // looks up.
        initView();
        // Set before getIsVip starts, so that request's callback is allowed to redraw the header.
        isInit = 1;
        setHLayoutManager();
        // Loads membership specs, matching the tab that initRadio checks by default.
        getPayGuiGe("0");
        rgType = 1;

        //获取用户会员信息
        getIsVip();
        // The count is shown only when rgType is 2, so on the default tab this call fetches
        // without changing the header.
        getMianFee();
    }

    private void initView() {
        infoLay = findViewById(R.id.vip_type_lay);
        RelativeLayout back = findViewById(R.id.back_lay);
        RelativeLayout pay = findViewById(R.id.pay_lay);
        guigeView = findViewById(R.id.pay_guige_view);
        couponListView = findViewById(R.id.coupon_guige_view);
        ivVip = findViewById(R.id.is_vip_biao);
        ivTubiao = findViewById(R.id.vip_tubiao_iv);
        ivTouxiang = findViewById(R.id.vip_coupon_headiv);
        tvCount = findViewById(R.id.pay_count_tv);
        couponView = findViewById(R.id.coupon_quanyi_view);
        vipView = findViewById(R.id.vip_quanyi_view);
        tvDate = findViewById(R.id.vip_endday_tv);
        wxPayLay = findViewById(R.id.weixin_lay);
        aliPayLay = findViewById(R.id.zfb_lay);
        wxTv = findViewById(R.id.wx_tv);
        aliTv = findViewById(R.id.ali_tv);
        wxIv = findViewById(R.id.wx_image);
        aliIv = findViewById(R.id.zfb_image);

        // All four clickable areas share one listener that branches on the view id.
        back.setOnClickListener(click);
        pay.setOnClickListener(click);
        wxPayLay.setOnClickListener(click);
        aliPayLay.setOnClickListener(click);

        setBanner(1);
        initRadio();
    }

    /**
     * Redraws the header and swaps the list and benefit views for a tab: 1 is membership, anything
     * else is coupons. On the membership tab the header follows the cached VIP flag, showing the
     * cached end date when it is 1 and a not-yet-member prompt otherwise. On the coupon tab the
     * date text is not set here; getMianFee fills it with the remaining coupon count when its
     * reply arrives.
     */
    private void changeRgType(int type) {
        if (type == 1) {
            couponListView.setVisibility(View.GONE);
            guigeView.setVisibility(View.VISIBLE);
            vipView.setVisibility(View.VISIBLE);
            couponView.setVisibility(View.GONE);

            ivTubiao.setImageResource(R.mipmap.vip_tubiao);
            ivTouxiang.setImageResource(R.mipmap.vip_touxiang);
            tvCount.setText("5000+用户已开通");

            // Reads the flag that getIsVip cached, so after a purchase the header changes only
            // once that request returns and calls back here.
            if (SharePManager.getCachedVip() == 1) {
                infoLay.setBackgroundResource(R.mipmap.vipall_vip_openbg);
                ivVip.setImageResource(R.mipmap.vipnormal_vip);
                tvDate.setTextSize(14);
                tvDate.setText(SharePManager.getCACHED_VIP_END());
            } else {
                infoLay.setBackgroundResource(R.mipmap.vipall_vip_unopenbg);
                ivVip.setImageResource(R.mipmap.vipnormal_unvip);
                tvDate.setTextSize(16);
                tvDate.setText("您暂未开通会员");
            }

        } else {
            couponListView.setVisibility(View.VISIBLE);
            guigeView.setVisibility(View.GONE);
            vipView.setVisibility(View.GONE);
            couponView.setVisibility(View.VISIBLE);
            if (SharePManager.getCachedVip() == 1) {
                infoLay.setBackgroundResource(R.mipmap.vipall_quan_openbg);
            } else {
                infoLay.setBackgroundResource(R.mipmap.vipall_quan_unopenbg);
            }

            ivTubiao.setImageResource(R.mipmap.vipall_coupon_tubiao);
            ivVip.setImageResource(R.mipmap.vipall_coupon_biao);
            tvDate.setTextSize(16);
            // The header text arrives asynchronously; until then tvDate keeps whatever text it
            // last showed.
            getMianFee();
            ivTouxiang.setImageResource(R.mipmap.vip_coupon_touxiang);
            tvCount.setText("8000+用户购买过");

        }
    }

    private void initRadio() {
        RadioGroup radioGroup = findViewById(R.id.vip_type_rg);
        // Checked before the listener is attached, so this default selection does not start a
        // second spec load on top of the one in onCreate.
        radioGroup.check(R.id.tab_rb_vipas);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each case sets rgType first, then redraws the header, swaps the banner and
                    // reloads the spec list with the geshi value for that tab.
                    case R.id.tab_rb_vipas:
                        rgType = 1;
                        changeRgType(rgType);
                        setBanner(1);
                        getPayGuiGe("0");
                        break;
                    case R.id.tab_rb_vipbs:
                        // Setting 2 before changeRgType matters: getMianFee, started inside it,
                        // writes the coupon count only while rgType is 2.
                        rgType = 2;
                        changeRgType(rgType);
                        setBanner(2);
                        getPayGuiGe("1");
                        break;
                }
            }
        });

    }

    /**
     * 1 selects WeChat and 2 selects Alipay; it starts at WeChat and changes only through the two
     * pay-method taps.
     */
    private int payType = 1;

    /**
     * Highlights the selected method: its icon switches to the selected image, its label to the
     * highlight colour and its row gets the selected background, while the other row goes
     * transparent with white text.
     */
    private void changePaytype() {
        if (payType == 1) {
            wxIv.setImageResource(R.mipmap.vip_wx_sel);
            aliIv.setImageResource(R.mipmap.vip_ali_unsel);
            wxTv.setTextColor(Color.parseColor("#FFF4D3"));
            aliTv.setTextColor(Color.parseColor("#FFFFFF"));
            wxPayLay.setBackgroundResource(R.mipmap.vip_paymethod_sel);
            aliPayLay.setBackgroundResource(R.color.translate);
        } else {
            wxIv.setImageResource(R.mipmap.vip_wx_unsel);
            aliIv.setImageResource(R.mipmap.vip_ali_sel);
            wxTv.setTextColor(Color.parseColor("#FFFFFF"));
            aliTv.setTextColor(Color.parseColor("#FFF4D3"));
            wxPayLay.setBackgroundResource(R.color.translate);
            aliPayLay.setBackgroundResource(R.mipmap.vip_paymethod_sel);
        }
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.pay_lay:
                    payfinalMethod();
                    break;
                case R.id.weixin_lay:
                    payType = 1;
                    changePaytype();
                    break;
                case R.id.zfb_lay:
                    payType = 2;
                    changePaytype();
                    break;
            }
        }
    };


    /**
     * Dispatches on payType using the selected spec; while no spec list has loaded, payUseBean is
     * null and only a "please select a service type" toast is shown.
     */
    private void payfinalMethod() {

        if (payUseBean != null) {
            if (payType == 1) {
                getWxConfig();
            } else {
                buy_member_ai(payUseBean.getGuige_name());
            }

        } else {
            ToastHelper.showCenterToast("请选择服务类型", 0);
        }

    }

    /**
     * Holds the last order number returned by either pay path and is overwritten on each
     * successful order request.
     */
    private String orderNum = "";

    //获取微信支付配置
    private void getWxConfig() {

        String cachedUserid = SharePManager.getCachedUserid();
        Map<String, String> map = new HashMap();
        map.put("id_user", cachedUserid);
        map.put("versions", activity.getString(R.string.update_version));
        RxManager manager = new RxManager();

        RetrofitManagers instens = RetrofitManagers.getInstance();
        // The base URL lives on the shared RetrofitManagers singleton, so every request method
        // here sets it again just before building its call.
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().getWxConfig(map), new RxObserverListener<WeiXinConfig>() {
            @Override
            public void onSuccess(WeiXinConfig weiXinConfig) {
                if (weiXinConfig != null) {
                    SharePManager.setWX_APP_ID(activity.getString(R.string.wx_id));
                    SharePManager.setWX_SHANGHU_ID(weiXinConfig.getMchid());
                    SharePManager.setWX_ZHIFU_KEY(weiXinConfig.getKey());

                    toPayPre(weiXinConfig.getId_sys_wx_config());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // On status 1002 the whole config request is sent again from the start.
                if ("1002".equals(errorBean.getStatus())) {
                    getWxConfig();
                }
            }
        }));


    }

    //微信支付
    private void toPayPre(String config_id) {
        // Second WeChat step: posts the selected spec name, config id, cached openid, channel,
        // device and version. payUseBean is read at this point rather than when pay was tapped, so
        // it reflects the selection at the moment the config reply arrived.
        String cachedUserid = SharePManager.getCachedUserid();
        Map<String, String> map = new HashMap();
        map.put("id_user", cachedUserid);
        map.put("guige_name", payUseBean.getGuige_name());
        map.put("id_sys_wx_config", config_id);
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("qudao", activity.getString(R.string.youmeng_channel));
        map.put("device", "android");
        map.put("versions", activity.getString(R.string.update_version));
        RxManager manager = new RxManager();

        RetrofitManagers instens = RetrofitManagers.getInstance();
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().toPrePay(map), new RxObserverListener<PrepayIdInfo>() {
            @Override
            public void onSuccess(PrepayIdInfo prepayIdInfo) {
                if (prepayIdInfo != null) {
                    // The returned order number is both kept in orderNum and passed with its nonce
                    // to WXPayUtils.Pay.
                    orderNum = prepayIdInfo.getOrderNo();
                    WXPayUtils wxPayUtils = new WXPayUtils();
                    wxPayUtils.Pay(prepayIdInfo.getOrderNo(), prepayIdInfo.getNonce_str());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // Only status 1002 produces a failure toast; other statuses pass silently.
                if ("1002".equals(errorBean.getStatus())) {
                    ToastHelper.showCenterToast("支付失败，请重试", 0);
                }
            }
        }));


    }

    /**
     * Alipay path: requests an order string for the spec name, then hands it to PayTask on a new
     * thread because pay blocks until the user leaves the Alipay flow. The parsed status code goes
     * to mHandler as message 191.
     */
    private void buy_member_ai(String guigeId) {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("guige_name", guigeId);
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        RxManager manager = new RxManager();
        RetrofitManagers instens = RetrofitManagers.getInstance();
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().buy_member_ai(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String response) {
                // An empty response starts no payment and shows no message.
                if (!TextUtils.isEmpty(response)) {
                    orderNum = response;
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(activity);
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(response, true);
                            // The result is a ";"-separated string, and the segment naming
                            // resultStatus is reduced to its code. For example,
                            // "resultStatus={9000};memo={};result={...}" becomes "9000". If no
                            // segment matches, result stays the full string and handleMessage
                            // shows it as a failure.
                            if (!TextUtils.isEmpty(result)) {
                                String[] splits = result.split(";");
                                if (splits != null && splits.length > 0) {
                                    for (int i = 0; i < splits.length; i++) {
                                        String splitstr = splits[i];
                                        if (splitstr.indexOf("resultStatus") != -1) {
                                            result = splitstr.replace("resultStatus={", "").replace("}", "");
                                            break;
                                        }
                                    }
                                }

                            } else {
                                // An empty result becomes "500", which handleMessage also shows as
                                // a failure.
                                result = "500";
                            }
                            Message msg = new Message();
                            msg.what = 191;
                            msg.obj = result;
                            // 页面销毁后不再投递结果
                            Handler handler = mHandler;
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }

                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }


            }


            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }

    /**
     * Created as a field on the main thread, so results posted by the pay thread are handled where
     * toasts and views may be touched. Code 9000 is shown as success and refreshes VIP status,
     * 8000 as awaiting confirmation, 6001 as cancelled, and any other code as failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 191:
                    String resultInfo = (String) msg.obj;
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 支付成功
                        ToastHelper.showCenterToast("支付成功", 3);
                        // Refreshing VIP status makes the header redraw from freshly cached
                        // values.
                        getIsVip();

                    } else {
                        if (TextUtils.equals(resultInfo, "8000")) {
                            ToastHelper.showCenterToast("支付结果确认中", 1);

                        } else {
                            if (TextUtils.equals(resultInfo, "6001")) {
                                ToastHelper.showCenterToast("取消支付", 1);
                            } else {
                                ToastHelper.showCenterToast("支付失败", 0);
                            }

                        }
                    }
                    break;
                // Only message 191 is sent here, so any other code is shown as a failure.
                default:
                    ToastHelper.showCenterToast("支付失败", 0);
                    break;
            }
        }
    };

    /**
     * Becomes 1 in onCreate once the views exist; getIsVip redraws the header only after that.
     */
    private int isInit;

    //获取是否会员
    private void getIsVip() {
        // Fetches membership status and caches the member flag, the end date with a "到期" (expires)
        // suffix, and the member type. changeRgType then redraws the current tab from those cached
        // values.
        Map<String, String> map = new HashMap();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager manager = new RxManager();
        RetrofitManagers instens = RetrofitManagers.getInstance();
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean vipBean) {
                if (vipBean != null) {
                    SharePManager.setCachedVip(vipBean.getIs_member());
                    SharePManager.setCACHED_VIP_END(vipBean.getTime_to() + "到期");
                    SharePManager.setCACHED_VIP_TYPE(vipBean.getMember_type());
                    if (isInit == 1) {
                        changeRgType(rgType);
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Skipped entirely when no user id is cached.
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            // Reads the stored WeChat result. "error" is the default and is also written back
            // after handling, so each outcome shows its toast only once.
            String payRes = CacheShare.getValue(activity, "payhuaka", "payreshk", "error");

            if ("succesful".equals(payRes)) {

                ToastHelper.showCenterToast("支付成功", 2);

                // Reports the purchase with chooseBean's name, price field and description as a
                // WeChat payment.
                GameReportHelper.onEventPurchase(chooseBean.getGuige_name(),
                        chooseBean.getZhekou_money(), chooseBean.getDesc(),
                        1, "wechat", "¥", true, 1);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            } else if ("fail".equals(payRes)) {
                ToastHelper.showCenterToast("支付失败", 0);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            } else if ("cancle".equals(payRes)) {
                ToastHelper.showCenterToast("取消支付", 1);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            }

            // VIP status is refreshed on every resume, so returning from either pay flow updates
            // the header.
            getIsVip();
            // The coupon count is fetched again only on the coupon tab, where it is the header
            // text.
            if (isInit == 1 && rgType == 2) {
                getMianFee();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued messages and nulling the field lets a pay thread that finishes later see
        // null and drop its result.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Rebuilds the auto-scrolling banner with fifteen images: the membership set for type 1 and
     * the coupon set otherwise. A new adapter and a horizontal layout manager are attached on
     * every call, and then start() begins scrolling.
     */
    private void setBanner(int type) {
        AutoPollRecyclerView mAutoPollRecyclerView = findViewById(R.id.danmakuView);
        AutoPollAdapter mAutoAdapter;
        List<Integer> dataList = new ArrayList<>();

        if (type == 1) {
            dataList.add(R.mipmap.vipnormal_banner0);
            dataList.add(R.mipmap.vipnormal_banner1);
            dataList.add(R.mipmap.vipnormal_banner2);
            dataList.add(R.mipmap.vipnormal_banner3);
            dataList.add(R.mipmap.vipnormal_banner4);
            dataList.add(R.mipmap.vipnormal_banner5);
            dataList.add(R.mipmap.vipnormal_banner6);
            dataList.add(R.mipmap.vipnormal_banner7);
            dataList.add(R.mipmap.vipnormal_banner8);
            dataList.add(R.mipmap.vipnormal_banner9);
            dataList.add(R.mipmap.vipnormal_banner10);
            dataList.add(R.mipmap.vipnormal_banner11);
            dataList.add(R.mipmap.vipnormal_banner12);
            dataList.add(R.mipmap.vipnormal_banner13);
            dataList.add(R.mipmap.vipnormal_banner14);

            mAutoAdapter = new AutoPollAdapter(VipAllActivity.this, dataList);

        } else {
            dataList.add(R.mipmap.vipcoupon_banner0);
            dataList.add(R.mipmap.vipcoupon_banner1);
            dataList.add(R.mipmap.vipcoupon_banner2);
            dataList.add(R.mipmap.vipcoupon_banner3);
            dataList.add(R.mipmap.vipcoupon_banner4);
            dataList.add(R.mipmap.vipcoupon_banner5);
            dataList.add(R.mipmap.vipcoupon_banner6);
            dataList.add(R.mipmap.vipcoupon_banner7);
            dataList.add(R.mipmap.vipcoupon_banner8);
            dataList.add(R.mipmap.vipcoupon_banner9);
            dataList.add(R.mipmap.vipcoupon_banner10);
            dataList.add(R.mipmap.vipcoupon_banner11);
            dataList.add(R.mipmap.vipcoupon_banner12);
            dataList.add(R.mipmap.vipcoupon_banner13);
            dataList.add(R.mipmap.vipcoupon_banner14);

            mAutoAdapter = new AutoPollAdapter(VipAllActivity.this, dataList);

        }
        mAutoPollRecyclerView.setLayoutManager(new LinearLayoutManager(VipAllActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mAutoPollRecyclerView.setAdapter(mAutoAdapter);
        mAutoPollRecyclerView.start();
    }

    /**
     * Each call creates a new dialog and stores it in switchLoading. The request callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private void showLoad() {
        switchLoading = new DialogLoading(activity);
        switchLoading.showLoading("加载中……");
    }

    /**
     * Loads price specs for one tab: type "0" fills the horizontal membership list, and anything
     * else fills the coupon list. A null or empty result leaves the previous list and selection in
     * place. The loading dialog is dismissed on error or on completion.
     */
    private void getPayGuiGe(final String type) {
        showLoad();
        Map map = new HashMap();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("geshi", type); //0为会员 1为绘画券
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("支付规格参数" + map.toString());
        RxManager manager = new RxManager();
        RetrofitManagers instens = RetrofitManagers.getInstance();
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().getPayGuiGe(map), new RxObserverListener<List<PayBean>>() {
            @Override
            public void onSuccess(List<PayBean> beanList) {
                if (beanList != null && !beanList.isEmpty()) {
                    if ("0".equals(type)) {
                        setGuiGData(beanList);
                    } else {
                        setCouponData(beanList);
                    }

                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (switchLoading != null) {
                    switchLoading.dismiss();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (switchLoading != null) {
                    switchLoading.dismiss();
                }

            }
        }));
    }

    /**
     * Sets up a horizontal, non-focusable list for membership specs with no item animator, so
     * rebinding items runs without item animations.
     */
    private void setHLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        guigeView.setLayoutManager(layoutManager);
        guigeView.setItemAnimator(null);
        guigeView.setNestedScrollingEnabled(true);
        guigeView.setHasFixedSize(true);
        guigeView.setFocusable(false);
    }

    /**
     * Installs the membership specs and preselects index 0, so paying works without a tap. A tap
     * moves the adapter's selection and updates both chosen fields together.
     */
    private void setGuiGData(final List<PayBean> gsBeans) {
        pieceData = gsBeans;
        payAdapter = new GuiGeAdapter(this, gsBeans);
        guigeView.setAdapter(payAdapter);

        PayBean bean = pieceData.get(0);
        payAdapter.setSelect(0);
        chooseBean = bean;
        payUseBean = bean;
        payAdapter.setOnItemClick(new GuiGeAdapter.OnItemClick() {
            @Override
            public void onItemClick(int selectedPosition) {
                payAdapter.setSelect(selectedPosition);

                chooseBean = pieceData.get(selectedPosition);
                payUseBean = chooseBean;

            }
        });

    }

    /**
     * The spec sent to either pay path; it is null until a spec list has loaded.
     */
    private PayBean payUseBean;

    /**
     * Uses the same preselect-first rule for the coupon ListView, but through AdapterView's item
     * listener instead of an adapter callback.
     */
    private void setCouponData(final List<PayBean> gsBeans) {
        pieceData = gsBeans;
        couponAdapter = new VipCouponAdapter(this, pieceData);
        couponListView.setAdapter(couponAdapter);

        PayBean bean = pieceData.get(0);
        couponAdapter.setSelect(0);
        chooseBean = bean;
        payUseBean = bean;
        couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                couponAdapter.setSelect(position);

                chooseBean = pieceData.get(position);
                payUseBean = chooseBean;
            }
        });

    }

    /**
     * 1 is the membership tab and 2 is the coupon tab; onCreate sets 1, and the radio listener
     * keeps it in step with the checked button.
     */
    private int rgType = 6;

    //剩余绘画券数量
    private void getMianFee() {

        // Fetches the remaining painting-coupon count. The count is written to the header only if
        // the coupon tab is active when the reply arrives, so a reply that lands after switching
        // back to membership is dropped.
        Map<String, String> map = new HashMap();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager manager = new RxManager();
        RetrofitManagers instens = RetrofitManagers.getInstance();
        instens.setHEADER_URL("https://pay.example/api/");
        manager.addObserver(instens.doRequest(instens.getRequestService().getFreeTimes(map), new RxObserverListener<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (rgType == 2) {
                    tvDate.setText("剩余绘画券：" + count);
                }

            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }
}
