/*
 * Sells a VIP membership. On creation it starts a countdown based on six hours and requests the
 * list of plans, keeping the first plan as the chosen one. A Timer thread posts a message each
 * second to timeHandler, which steps the countdown on the main thread and returns to MainActivity
 * at zero. Tapping buy, when the user is logged in and a plan is loaded, takes the WeChat path
 * (config request, then prepay request, then WXPayUtils) or the Alipay path (order string, then
 * PayTask on a worker thread, then mHandler). WeChat outcomes arrive later through a cached flag
 * that onResume reads, and onResume also refreshes membership data.
 */
package com.draravex.huaka.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.game.GameReportHelper;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.bean.PayModel;
import com.draravex.huaka.bean.PayResult;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.CacheShare;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.wxpay.PrepayIdInfo;
import com.draravex.huaka.wxpay.WXPayUtils;
import com.draravex.huaka.wxpay.WeiXinConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VipOrderActivity extends BaseActivity {
    private Activity activity;
    /**
     * 0 selects WeChat and 1 selects Alipay. Only setSelectImage changes it, and chargePay treats
     * any value other than 0 as Alipay.
     */
    int payMethod=0;
    TextView mHours_Tv;
    TextView mMinutes_Tv;
    TextView mSeconds_Tv;
    private Timer mTimer;
    ImageView ivWx,ivAli;
    /**
     * The countdown parts default to 6:00:00. initView replaces them with values derived from the
     * stored show time, and computeTime keeps minutes and seconds within 0–59.
     */
    private long mHour = 6;
    private long mMin = 0;
    private long mSecond = 0;
    /**
     * Countdown length in seconds: 2160 * 10 = 21600 s, which is 6 hours. initView multiplies it
     * by 1000 to work in milliseconds.
     */
    long totalTime = 2160 * 10L;
    List<PayBean> payTime;
    /**
     * The plan used for payment and purchase reporting. It stays null until getPayGuiGe succeeds
     * with a non-empty list, and while it is null the buy button does nothing for a logged-in
     * user.
     */
    private PayBean chooseBean;
    /**
     * Created on the main thread, so messages posted from the Timer thread are handled there,
     * where the TextViews may be touched.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The value is decremented before it is shown, so the first tick, fired at once by
                // startRun, already shows one second less than initView computed.
                computeTime();
                //更新倒计时显示
                mHours_Tv.setText( getTv(mHour));
                mMinutes_Tv.setText(getTv(mMin));
                mSeconds_Tv.setText(getTv(mSecond));
                // Checked after the decrement, so 0:00:01 becomes 0:00:00 and the page is left on
                // that same tick.
                if (mSecond == 0 && mMin == 0 && mHour == 0) {
                   //进入vip订单页面，倒计时结束后，返回首页
                    mTimer.cancel();
                    toIntent(MainActivity.class);
                    finish();
                }
            }
        }
    };

    /**
     * Pads to two digits: 7 gives "07", and 12 gives "12".
     */
    private String getTv(long second) {
        String str;
        if (second >= 10) {
            str = second + "";
        } else {
            str = "0" + second;
        }
        return str;
    }

    private void startRun() {
        // The task only posts message 1. All counting and view work happens in timeHandler on the
        // main thread.
        TimerTask task = new TimerTask()
        {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        //立即执行，之后每秒一次
        mTimer.schedule(task, 0, 1000);
    }

    /**
     * Borrows like a clock: 1:00:00 becomes 0:59:59. Stepping past 0:00:00 takes the hour below
     * zero, and then all three parts are clamped to 0 so the display never goes negative.
     */
    private void computeTime() {

        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    // 倒计时结束了

                    mHour = 0;
                    mSecond = 0;
                    mMin = 0;
                }
            }
        }
    }
    DialogLoading switchLoading;
    /**
     * Keeps the dialog in switchLoading so that getPayGuiGe's completion or error callback can
     * dismiss it.
     */
    private void showLoad(){
     switchLoading=new DialogLoading(activity);
     switchLoading.showLoading("加载中……");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //设置状态栏透明
        setContentView(R.layout.activity_vip_order);
        activity=this;
        isInit=1;
        initView();
        // Loading the plans opens the loading dialog with activity as its context, so this call
        // must come after activity is assigned.
        getPayGuiGe();
    }

    private void initView() {
        RelativeLayout bcakLay = findViewById(R.id.back_lay);
        mHours_Tv=findViewById(R.id.order_hours_tv);
        mMinutes_Tv=findViewById(R.id.order_minutes_tv);
        mSeconds_Tv=findViewById(R.id.order_seconds_tv);
        ivWx=findViewById(R.id.order_wxpay_iv);
        ivAli=findViewById(R.id.order_alipay_iv);

        RelativeLayout buyLay = findViewById(R.id.order_pay_lay);
        LinearLayout wxLay = findViewById(R.id.order_wxpay_lay);
        LinearLayout aliLay = findViewById(R.id.order_alipay_lay);
        bcakLay.setOnClickListener(click);
        buyLay.setOnClickListener(click);
        wxLay.setOnClickListener(click);
        aliLay.setOnClickListener(click);
        // Remaining milliseconds are totalTime*1000 minus the current time plus the stored show
        // time, split into hours, minutes and seconds. Example: if the stored value is 90 minutes
        // before now, the remainder is 21,600,000 − 5,400,000 = 16,200,000 ms, which gives 4 h, 30
        // min and 0 s.
        mHour = (totalTime*1000L - DateUtils.currentTime()+ SharePManager.getShow_Orderpage() )/(1000l*60l*60l);
        // Minutes come from the remainder after whole hours (mod 3,600,000 ms), divided by 60,000
        // ms.
        mMin = ((totalTime*1000L - DateUtils.currentTime()+ SharePManager.getShow_Orderpage() )%(1000*60*60))/(1000l*60l);
        // Seconds come from the remainder after whole minutes, divided by 1000 ms. Each of the
        // three lines calls DateUtils.currentTime on its own.
        mSecond = (((totalTime*1000L - DateUtils.currentTime()+ SharePManager.getShow_Orderpage() )%(1000*60*60))%(1000l*60l))/1000l;
        // The Timer must exist before startRun schedules on it. onDestroy and the zero check in
        // timeHandler cancel it.
        mTimer = new Timer();
        startRun();
    }

    View.OnClickListener click= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back leaves for MainActivity. The two pay-method rows only change the selection. The
            // buy row starts payment only when IsAvailable.isNotFastClick allows it, so rapid taps
            // do not start several payments.
            switch (v.getId()) {
                case R.id.back_lay:
                    toIntent(MainActivity.class);
                    finish();
                    break;
                case R.id.order_pay_lay:
                    //购买
                    if (IsAvailable.isNotFastClick()){
                        chargePay(); //充值
                    }
                    break;
                case R.id.order_wxpay_lay:
                    //微信支付
                    setSelectImage(0);
                    break;
                case R.id.order_alipay_lay:
                    //支付宝支付
                    setSelectImage(1);
                    break;
            }

        }
    };
    /**
     * Updates payMethod and both check images together. Values other than 0 and 1 change nothing.
     */
    private void setSelectImage(int choose){
        if (choose==0){
            payMethod=0;
            ivWx.setImageResource(R.mipmap.order_chose);
            ivAli.setImageResource(R.mipmap.order_no_chose);
        }else if (choose==1){
            payMethod=1;
            ivWx.setImageResource(R.mipmap.order_no_chose);
            ivAli.setImageResource(R.mipmap.order_chose);
        }
    }

    private void chargePay() {
        // Without a cached user id it opens login with come_from 0 and starts no payment.
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) { // 判断用户是否登录
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("come_from",0);
            startActivity(intent);
        } else { //用户已登录
            if (chooseBean!=null) {
                if (payMethod == 0) {//支付方式：0 微信，1 支付宝
                    getWxConfig();
                } else {
                    buy_member_ai(chooseBean.getGuige_name());
                }
            }
        }
    }


    /**
     * 获取微信支付配置
     */
    private void getWxConfig () {
        // Fetches the WeChat payment config for the user and stores the merchant id and key in
        // SharePManager. It then passes the config id to toPayPre.
        String userId=SharePManager.getCachedUserid();
        Map<String,String> map=new HashMap<>();
        map.put("id_user",userId);
        map.put("versions",activity.getString(R.string.update_version));//版本号
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        // Every request method here sets the base URL on the shared RetrofitManagers instance
        // before building its request.
        retrofitManager.setHEADER_URL("https://server.example/app/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getWxConfig(map), new RxObserverListener<WeiXinConfig>() {
            @Override
            public void onSuccess(WeiXinConfig weiXinConfig) {
                if (weiXinConfig!=null){
                    SharePManager.setWX_APP_ID(getString( R.string.wx_id));//微信appid
                    SharePManager.setWX_SHANGHU_ID(weiXinConfig.getMchid());//微信商户号
                    SharePManager.setWX_ZHIFU_KEY(weiXinConfig.getKey());//微信支付密钥
                    toPayPre(weiXinConfig.getId_sys_wx_config());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // Status "1002" repeats this request by calling getWxConfig again. Other statuses
                // end the WeChat path without a message.
                if ("1002".equals(errorBean.getStatus())) {
                    getWxConfig();
                }
            }
        }));
    }

    /**
     * Receives the config id from getWxConfig. It sends the chosen plan, the cached openid, the
     * channel and the version to get a prepay result, then hands the order number and nonce to
     * WXPayUtils.Pay. The outcome is read back later in onResume.
     */
    private void toPayPre(String wx_APP_id) {
        String userId=SharePManager.getCachedUserid();
        Map<String,String> map=new HashMap<>();
        map.put("id_user",userId);
        // Reads chooseBean directly. chargePay only starts this path when chooseBean is non-null.
        map.put("guige_name",chooseBean.getGuige_name());//支付规格
        map.put("id_sys_wx_config",wx_APP_id);//微信支付配置ID
        map.put("openid",SharePManager.getCACHED_WX_OPPENID());//微信openid
        map.put("qudao",activity.getString(R.string.youmeng_channel));
        map.put("device","android");
        map.put("versions",activity.getString(R.string.update_version));//版本号
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://server.example/app/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().toPrePay(map), new RxObserverListener<PrepayIdInfo>() {
            @Override
            public void onSuccess(PrepayIdInfo idInfo) {
                if (idInfo!=null){
                     WXPayUtils wxPayUtils=new WXPayUtils();
                     wxPayUtils.Pay(idInfo.getOrderNo(),idInfo.getNonce_str());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if ("1002".equals(errorBean.getStatus())) {
                    ToastHelper.showCenterToast("支付失败，请重试",0);
                }
            }
        }));
    }



    /**
     * Requests an Alipay order string for the plan. A non-empty string is paid on a new thread
     * because PayTask.payV2 blocks until the payment ends; its result map then goes to mHandler as
     * message 191.
     */
    private void buy_member_ai(String guige_name) {
        Map<String,String> map=new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("guige_name",guige_name);//支付规格
        map.put("openid",SharePManager.getCACHED_WX_OPPENID());//微信openid
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));//版本号
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://server.example/app/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().buy_member_ai(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                if (!TextUtils.isEmpty(orderInfo)) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> payResult = alipay.payV2(orderInfo, true);
                            if (payResult!=null){
                                Message msg = new Message();
                                msg.what = 191;
                                msg.obj = payResult;
                                if (mHandler!=null) {
                                    mHandler.sendMessage(msg);
                                }
                            }
                        }
                    };
                    // 在子线程中调用支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            // Error statuses are ignored, so a failed order request shows nothing to the user.
            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }
    int isInit;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs only for a logged-in user. It reads the WeChat result stored under
        // "payhuaka"/"payreshk" and shows a toast for "succesful", "fail" or "cancle", then writes
        // "error" back so the same result is not shown on the next resume. Any other value shows
        // nothing.
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            String result =  CacheShare.getValue(activity,"payhuaka","payreshk","error");
            if ("succesful".equals(result)) {
                ToastHelper.showCenterToast("支付成功", 2);
                // On success it reloads the plans, which also shows the loading dialog. It then
                // reports the purchase as a WeChat payment, using chooseBean's name, discounted
                // price and description.
                getPayGuiGe();
                GameReportHelper.onEventPurchase(chooseBean.getGuige_name(), chooseBean.getZhekou_money(), chooseBean.getDesc(), 1, "wechat", "¥", true, 1);
                CacheShare.putValue(activity,"payhuaka","payreshk","error") ;
            } else if ("fail".equals(result)) {
                ToastHelper.showCenterToast("支付失败", 0);
                CacheShare.putValue(activity,"payhuaka","payreshk","error") ;
            } else if ("cancle".equals(result)) {
                ToastHelper.showCenterToast("取消支付", 1);
                CacheShare.putValue(activity,"payhuaka","payreshk","error") ;
            }
            // Runs on every resume of a logged-in user, whatever the cached result was, so
            // membership data is refreshed after returning from login or payment.
            getIsVip();
        }
    }

    /**
     * Stores the server's membership flag, end time and points in SharePManager. A failed request
     * leaves the cached values as they were.
     */
    private void getIsVip() {
        Map<String,String> map=new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("versions",activity.getString(R.string.update_version));//版本号
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://server.example/app/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean vipBean) {
                if (vipBean!=null){
                    SharePManager.setCachedVip(vipBean.getIs_member());
                    SharePManager.setCACHED_VIP_END(vipBean.getTime_to());
                    SharePManager.setCouponCount(vipBean.getJifen());
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }

    /**
     * Shows the loading dialog, then asks for the plans. onComplete and onError both dismiss the
     * dialog, so it closes however the request ends.
     */
    private void getPayGuiGe() {
        showLoad();
        Map<String,String> map=new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));//版本号
        LogUtil.log("支付规格参数" + map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://server.example/app/");
        rxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getPayGuiGe(map), new RxObserverListener<PayModel>() {
            @Override
            public void onSuccess(PayModel payModel) {
                if (payModel!=null) {
                    // An empty or missing list leaves payTime and chooseBean unchanged, so an
                    // earlier selection survives a reload.
                    if (payModel.getVip_time()!=null && !payModel.getVip_time().isEmpty()) {
                        payTime = payModel.getVip_time();
                        chooseBean=payTime.get(0);//默认获取第一个
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(switchLoading!=null){
                    switchLoading.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(switchLoading!=null){
                    switchLoading.dismiss();
                }
            }
        }));
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what==191) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastHelper.showCenterToast("支付成功", 3);
                    GameReportHelper.onEventPurchase(chooseBean.getGuige_name(), chooseBean.getZhekou_money(), chooseBean.getDesc(), 1, "ali", "¥", true, 1);
                    getIsVip();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastHelper.showCenterToast("支付结果确认中", 1);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastHelper.showCenterToast("取消支付", 1);
                } else {
                    ToastHelper.showCenterToast("支付失败", 0);
                }
            } else {
                // Messages other than 191 are treated as failures.
                ToastHelper.showCenterToast("支付失败", 0);
            }
        }
    };
    private void toIntent(Class target) {
        Intent intent = new Intent(activity, target);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this page, the same as the back row in the layout.
        toIntent(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing queued messages stop timeHandler from updating views
        // or starting MainActivity after the page is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
