/*
 * Drives a paywall screen that counts down a limited-time offer, loops a video and lets the user
 * buy a membership through either of two payment paths before moving on to MainActivity. onCreate
 * builds the views and starts a 10 ms Timer whose ticks reach timeHandler on the main thread; it
 * then may show a one-time permission dialog and fetches the plan into payModel. A pay tap first
 * registers the device through toRegister, then branches on payType to the wx flow (getWxConfig,
 * then toPayPre) or the Alipay flow (buy_member_ai). Payment outcomes come back through mHandler
 * or through a shared-preference flag read in onResume, and getIsVip then stores membership and
 * leaves for MainActivity.
 */
package com.draravex.huaka.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.DemoHelper;
import com.draravex.huaka.bean.OrderBean;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.CacheShare;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.RandomUntil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UUIDUtils;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogOrderTan;
import com.draravex.huaka.utils.dialogutil.DialogPermisiion;
import com.draravex.huaka.utils.dialogutil.ToastDuiDialog;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.CustomerVideoView;
import com.draravex.huaka.wxpay.PrepayIdInfo;
import com.draravex.huaka.wxpay.WXPayUtils;
import com.draravex.huaka.wxpay.WeiXinConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderActivity extends BaseActivity implements DemoHelper.AppIdsUpdater {
    private static final String URL_HOME = "https://pay-api.example/aidraw_huaka/";
    private Activity activity;
    /**
     * Countdown state: minutes, seconds and a millisecond part that runs from 1000 down to 0. The
     * initial 24/0/0 is replaced by dateDiff before the timer starts.
     */
    private long mMin = 24, mSecond = 0, mmSecond = 0;
    LinearLayout wxPayLay, aliPayLay;
    ImageView ivWxSel, ivAliSel;
    /**
     * Selected payment path: 1 is the wx flow and 2 is Alipay. It is set by the two option rows,
     * by the retention dialog, and defaults to 1 in initListener.
     */
    int payType;
    TextView tvJianPiece, tvDanjia, tvSkip, tvBtn;
    RelativeLayout payLay;
    /**
     * Plan returned by getPaybean. It stays null if that request fails, and every pay entry point
     * checks it before calling toRegister.
     */
    OrderBean payModel;
    private TextView mMin_Tv, mSecond_Tv, mmSeconds_Tv;
    /**
     * Created in initView before startRun schedules on it. It is cancelled only when the countdown
     * reaches zero.
     */
    private Timer mTimer;
    //这个Handler用于控制startRun执行的结果（显示计时结果）
    private Handler timeHandler = new Handler() {
        // Runs on the thread whose looper the Handler captured at construction, which is the
        // thread that builds the activity. Each what == 1 message advances the countdown by one 10
        // ms step and redraws the three fields.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                mMin_Tv.setText(getTv(mMin));
                mSecond_Tv.setText(getTv(mSecond));
                mmSeconds_Tv.setText(getTv(mmSecond));
                // computeTime clamps every field to zero once minutes would go negative, so this
                // check is how expiry is detected. Expiry closes any open retention dialog,
                // records the skip flag and moves on.
                if (mSecond == 0 && mmSecond == 0 && mMin == 0) {
                    mTimer.cancel();
                    if (orderTan != null) {
                        orderTan.dismiss();
                        orderTan = null;
                    }
                    SharePManager.setCachedSkip("1");
                    toOther(MainActivity.class);
                    finish();
                }
            }
        }
    };


    /**
     * Pads only single-digit values. 5 becomes "05", 42 stays "42", and the millisecond field can
     * show "1000" or "100" unpadded.
     */
    private String getTv(long i) {
        if (i >= 10) {
            return i + "";
        }
        return "0" + i;
    }

    /**
     * Posts a message rather than touching views, because TimerTask runs on the Timer's own
     * thread. The first run is immediate and later runs come every 10 ms, so mTimer and the
     * countdown values must be ready first.
     */
    private void startRun() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 10);
    }

    //倒计时逻辑
    private void computeTime() {
        // One tick removes 10 from the millisecond part. Starting at 1000, it takes 100 ticks to
        // reach 0 and a 101st to go negative, so each displayed second spans 101 ticks.
        mmSecond -= 10;
        if (mmSecond < 0) {
            mSecond--;
            // Resets to 1000 rather than 990, which is why a second lasts one extra tick.
            mmSecond = 1000;
            if (mSecond < 0) {
                // 重新计算
                mMin--;
                mSecond = 59;
                // When minutes underflow, all three values are pinned at zero. The handler's
                // all-zero check then ends the screen.
                if (mMin < 0) {
                    // 倒计时结束
                    mMin = 0;
                    mSecond = 0;
                    mmSecond = 0;
                }
            }
        }
    }

    /**
     * Retention dialog from showWanliu, kept so the countdown expiry can dismiss it. It is null
     * when no dialog is open.
     */
    DialogOrderTan orderTan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_order);
        activity = this;
        initView();
        // The permission dialog shows only while the stored flag is false, and showQuanXian sets
        // that flag as soon as it runs.
        if (!SharePManager.getIS_TAN_QUANXIAN()) {
            showQuanXian();
        }
        getPaybean();
    }

    /**
     * Looping promo video. onDestroy stops it and nulls it out.
     */
    private CustomerVideoView orderView;

    private void initView() {
        tvSkip = findViewById(R.id.order_skip_tv);
        orderView = findViewById(R.id.order_videoview);
        wxPayLay = findViewById(R.id.weixin_order_lay);
        aliPayLay = findViewById(R.id.ali_order_lay);
        ivWxSel = findViewById(R.id.wx_sel_iv);
        ivAliSel = findViewById(R.id.ali_sel_iv);
        tvJianPiece = findViewById(R.id.order_youhui_tv);
        tvDanjia = findViewById(R.id.tv_order_danjia);
        tvBtn = findViewById(R.id.tv_order_pay);
        payLay = findViewById(R.id.order_paylay);
        initListener();
        mMin_Tv = findViewById(R.id.vip_mins_tv);
        mSecond_Tv = findViewById(R.id.vip_seconds_tv);
        mmSeconds_Tv = findViewById(R.id.vip_mseconds_tv);
        mTimer = new Timer();
        // Seeds the countdown from the gap between the cached creation time (stored by
        // toRegister's success path) and now. startRun must come after this or the first ticks
        // would count down from the field defaults.
        dateDiff(DateUtils.getSysTime(SharePManager.getCachedTime()), DateUtils.currentTime());
        startRun();
        // The height keeps a 1170:1596 ratio to the screen width, using integer division. A
        // 1080-pixel-wide screen gives 1080 * 1596 / 1170 = 1473.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiScreenUtils.getScreenWidth(activity) * 1596 / 1170);
        orderView.setLayoutParams(layoutParams);
        String urlString = "android.resource://com.draravex.huaka/2131689473";
        orderView.setVideoURI(Uri.parse(urlString));
        orderView.requestFocus();
        orderView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                orderView.start();
            }
        });
        // Restarting on completion makes the video loop forever.
        orderView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                orderView.start();
            }
        });
    }

    /**
     * Forces the first option to be selected and starts the scale animation on the pay block. It
     * then routes all four clickable views to the shared click listener.
     */
    private void initListener() {
        payType = 1;
        changePaytype();
        setAnim(payLay);
        tvSkip.setOnClickListener(click);
        wxPayLay.setOnClickListener(click);
        aliPayLay.setOnClickListener(click);
        tvBtn.setOnClickListener(click);
    }

    /**
     * 两个时间差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void dateDiff(long startTime, long endTime) {
        long diff = endTime - startTime;
        long hour = diff / (60 * 60 * 1000);
        // At a gap under one minute this gives 60, so the clamp below lowers it to 59. A small
        // negative gap also yields hour 0 and a min above 60, which is clamped the same way.
        long min = 60 - ((diff - 60 * 60 * hour * 1000) / (60 * 1000));
        long second = ((diff - min * 60 * 1000) / 1000) / 1000;
        if (min >= 60) {
            min = 59;
        }
        if (second < 0) {
            second = RandomUntil.getNum(20, 58);
        }
        LogUtil.log("时" + hour + "分" + min + "秒" + second);
        // Gaps from one to two hours also land here. A 90-minute gap gives hour 1 and min = 60 -
        // 30 = 30.
        if (hour <= 1) {
            mMin = min;
            mSecond = second;
            mmSecond = 1000;
        } else {
            mMin = 59;
            mSecond = 60;
            mmSecond = 1000;
        }
    }

    /**
     * type 1 is used when the phone-state permission is not allowed: every stored identifier
     * except the OAID is blanked. type 2 reads brand and model, MAC, Android ID and both IMEI
     * slots, then stores them. The request body is then built from the stored values, so it
     * carries whatever this step left there.
     */
    private void toRegister(int type) {
        ua = Build.VERSION.RELEASE;
        String oaid = "";
        if (type == 1) {
            oaid = SharePManager.getUSER_OAID();
            SharePManager.setUSER_ANDROID("");
            SharePManager.setUSER_MODEL("");
            SharePManager.setUSER_OAID(oaid);
            SharePManager.setUSER_MAC("");
            SharePManager.setCachedDeviceID("");
            SharePManager.setUSER_IMEI("");
            SharePManager.setUSER_IMEI1("");
        } else {
            oaid = SharePManager.getUSER_OAID();
            String systemModel = UUIDUtils.getDeviceBrand() + UUIDUtils.getSystemModel();
            String macAddress = UUIDUtils.getMac(activity);
            String androidId = UUIDUtils.getAndroidId(activity);
            String IME = UUIDUtils.getIMEI(activity, 0);
            String IME1 = UUIDUtils.getIMEI(activity, 1);
            SharePManager.setUSER_ANDROID(androidId);
            SharePManager.setUSER_MODEL(systemModel);
            SharePManager.setUSER_OAID(oaid);
            SharePManager.setUSER_MAC(macAddress);
            SharePManager.setCachedDeviceID(IME);

            SharePManager.setUSER_IMEI(IME);
            SharePManager.setUSER_IMEI1(IME1);

        }
        Map<String, String> body = new HashMap<>();
        // device_id and id_sys both carry the stored IMEI, which is empty on the type 1 path.
        body.put("device_id", SharePManager.getUSER_IMEI());
        body.put("id_sys", SharePManager.getUSER_IMEI());
        body.put("oaid", oaid);
        body.put("id_user", SharePManager.getCachedUserid());
        body.put("device", "android");
        body.put("ua", ua);
        body.put("mac", SharePManager.getUSER_MAC());
        body.put("imei", SharePManager.getUSER_IMEI());
        body.put("imei1", SharePManager.getUSER_IMEI1());
        body.put("androidid", SharePManager.getUSER_ANDROID());
        body.put("phone_model", SharePManager.getUSER_MODEL());
        body.put("qudao", activity.getString(R.string.youmeng_channel));
        body.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(body.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        // Registration is the first step of every purchase. The success path caches the user id
        // and creation time, then continues with the payment flow chosen by payType. onStatus is
        // empty, so a failed registration ends the purchase with no message.
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().toRegister(body), new RxObserverListener<UserBean>() {
            @Override
            public void onSuccess(UserBean loginBean) {
                if (loginBean != null) {
                    SharePManager.setIS_SHOW_WELCOME(false);
                    SharePManager.setCachedUserid(loginBean.getUuid());
                    SharePManager.setCachedTime(loginBean.getCreate_time());
                    SharePManager.setCachedUsername(loginBean.getNick_name());
                    if (payType == 1) {
                        getWxConfig();
                    } else if (payType == 2) {
                        // payModel is known to be non-null here, because every caller of
                        // toRegister checks it first.
                        buy_member_ai(payModel.getGuige_name());
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }

    /**
     * Retention dialog shown when a non-member taps skip. It receives the live countdown values at
     * the moment it opens. A pay choice inside it overrides payType and runs the same registration
     * path as the pay button.
     */
    private void showWanliu() {
        if (payModel != null) {
            orderTan = new DialogOrderTan(activity);
            orderTan.showWarn(payModel, mMin, mSecond, mmSecond);
            orderTan.setOnClick(new DialogOrderTan.OnClick() {
                @Override
                public void onClick(int payType) {
                    OrderActivity.this.payType = payType;
                    if (payModel != null) {
                        if (SharePManager.getIS_ALLOW()) {
                            toRegister(2);
                        } else {
                            toRegister(1);
                        }
                    } else {
                        ToastHelper.showCenterToast("支付数据获取失败", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onClose() {
                    SharePManager.setCachedSkip("1");
                    toOther(MainActivity.class);
                    finish();
                }
            });
        } else {
            ToastHelper.showCenterToast("支付数据获取失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The animation is attached to the view and started immediately, before the layout has
     * necessarily been drawn.
     */
    private void setAnim(View vipLay) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_scaltan_vipenlarge);
        vipLay.setAnimation(animation);
        animation.start();
    }

    /**
     * Both icons are reset to unselected first, so exactly one shows as selected for payType 1 or
     * 2 and none for any other value.
     */
    private void changePaytype() {
        ivWxSel.setImageResource(R.mipmap.order_unsel);
        ivAliSel.setImageResource(R.mipmap.order_unsel);
        if (payType == 1) {
            ivWxSel.setImageResource(R.mipmap.order_sel);
        } else if (payType == 2) {
            ivAliSel.setImageResource(R.mipmap.order_sel);
        }
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.order_skip_tv:
                    // Only a cached VIP value of 0 triggers the retention dialog. Any other value
                    // clears the skip flag to "" and goes straight to MainActivity.
                    if (SharePManager.getCachedVip() == 0) {
                        showWanliu();
                    } else {
                        SharePManager.setCachedSkip("");
                        toOther(MainActivity.class);
                        finish();
                    }
                    break;
                case R.id.weixin_order_lay:
                    payType = 1;
                    changePaytype();
                    break;
                case R.id.ali_order_lay:
                    payType = 2;
                    changePaytype();
                    break;
                case R.id.tv_order_pay:
                    if (payModel != null) {
                        // The permission outcome picks the registration variant: type 2 collects
                        // device identifiers, and type 1 blanks them.
                        if (SharePManager.getIS_ALLOW()) {
                            toRegister(2);
                        } else {
                            toRegister(1);
                        }
                    } else {
                        ToastHelper.showCenterToast("支付数据获取失败", Toast.LENGTH_SHORT);
                    }
                    break;

            }
        }
    };

    /**
     * Loads the plan shown on this screen. A failed request is ignored, which leaves payModel
     * null, so later pay taps only show a toast.
     */
    private void getPaybean() {
        String cachedUserid = SharePManager.getCachedUserid();
        Map<String, String> body = new HashMap<>();
        body.put("id_user", cachedUserid);
        body.put("versions", activity.getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getPaybean(body), new RxObserverListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean) {
                payModel = bean;
                setData();
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }

    /**
     * Fills in the discount and per-day price labels. Nothing changes if the plan is missing.
     */
    private void setData() {
        if (payModel != null) {
            tvJianPiece.setText("立减" + payModel.getReduce_money() + "元");
            tvDanjia.setText("每日" + payModel.getDesc() + "元");
        }
    }

    /**
     * 获取微信支付配置参数
     */
    private void getWxConfig() {
        // First step of the wx flow. The app id comes from resources, while the merchant id and
        // key come from the response; all three are stored for WXPayUtils to use.
        String cachedUserid = SharePManager.getCachedUserid();
        Map<String, String> body = new HashMap<>();
        body.put("id_user", cachedUserid);
        body.put("versions", activity.getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getWxConfig(body), new RxObserverListener<WeiXinConfig>() {
            @Override
            public void onSuccess(WeiXinConfig weiXinConfig) {
                if (weiXinConfig != null) {
                    SharePManager.setWX_APP_ID(getString(R.string.wx_id));
                    SharePManager.setWX_SHANGHU_ID(weiXinConfig.getMchid());
                    SharePManager.setWX_ZHIFU_KEY(weiXinConfig.getKey());
                    toPayPre(weiXinConfig.getId_sys_wx_config());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // Status "1002" makes the method call itself again with no delay and no retry
                // count. Any other error ends the flow silently.
                if ("1002".equals(errorBean.getStatus())) {
                    getWxConfig();
                }
            }
        }));
    }

    /**
     * Reads payModel without a null check, which relies on being reached only after a pay tap that
     * checked it.
     */
    private void toPayPre(String id_sys_wx_config) {
        String cachedUserid = SharePManager.getCachedUserid();
        Map<String, String> body = new HashMap<>();
        body.put("id_user", cachedUserid);
        body.put("guige_name", payModel.getGuige_name());
        body.put("id_sys_wx_config", id_sys_wx_config);
        body.put("openid", SharePManager.getCACHED_WX_OPPENID());
        body.put("qudao", activity.getString(R.string.youmeng_channel));
        body.put("device", "android");
        body.put("versions", activity.getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().toPrePay(body), new RxObserverListener<PrepayIdInfo>() {
            @Override
            public void onSuccess(PrepayIdInfo prepayIdInfo) {
                // WXPayUtils.Pay receives the order number and nonce. The outcome is not returned
                // here; onResume later picks it up from the "payreshk" preference.
                if (prepayIdInfo != null) {
                    new WXPayUtils();
                    WXPayUtils.Pay(prepayIdInfo.getOrderNo(), prepayIdInfo.getNonce_str());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if ("1002".equals(errorBean.getStatus())) {
                    ToastHelper.showCenterToast("支付失败，请重试", Toast.LENGTH_SHORT);
                }
            }
        }));
    }

    /**
     * OS release string, filled by toRegister and sent as "ua".
     */
    String ua = "";

    /**
     * Alipay flow. The server returns an order string, and PayTask.pay blocks until the payment UI
     * finishes, so it runs on a new thread and posts its outcome to mHandler with what 191.
     */
    private void buy_member_ai(String guigeName) {
        Map<String, String> body = new HashMap<>();
        body.put("id_user", SharePManager.getCachedUserid());
        body.put("guige_name", guigeName);
        body.put("openid", SharePManager.getCACHED_WX_OPPENID());
        body.put("qudao", getString(R.string.youmeng_channel));
        body.put("versions", getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().buy_member_ai(body), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String payReq) {
                if (!TextUtils.isEmpty(payReq)) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            String result = new PayTask(activity).pay(payReq, true);
                            if (!TextUtils.isEmpty(result)) {
                                // Pulls the status out of a ";"-separated result: an item
                                // "resultStatus={9000}" becomes "9000". If no item contains
                                // resultStatus, the whole raw string is posted, and it matches
                                // none of the codes mHandler checks.
                                String[] results = result.split(";");
                                if (results != null && results.length > 0) {
                                    for (int i = 0; i < results.length; i++) {
                                        String item = results[i];
                                        if (item.indexOf("resultStatus") != -1) {
                                            result = item.replace("resultStatus={", "").replace("}", "");
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // An empty result is posted as "500", which mHandler treats as a
                                // failure.
                                result = "500";
                            }
                            Message msg = new Message();
                            msg.what = 191;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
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
     * Runs when control returns from the wx payment flow. It reads the outcome flag only if a user
     * id is cached. Each recognised value is reset to "error", the default that matches no branch,
     * so one outcome is handled once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            String payRes = CacheShare.getValue(activity, "payhuaka", "payreshk", "error");
            if ("succesful".equals(payRes)) {
                ToastDuiDialog payDialog = new ToastDuiDialog(activity);
                // Membership is refreshed only after the success dialog is dismissed, and that
                // refresh leaves the screen.
                payDialog.showWarn("支付成功", 1);
                payDialog.onDismiss(new ToastDuiDialog.OnDismiss() {
                    @Override
                    public void onDismiss() {
                        getIsVip();
                    }
                });
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");
            } else if ("fail".equals(payRes)) {
                ToastHelper.showCenterToast("支付失败", Toast.LENGTH_SHORT);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");

            } else if ("cancle".equals(payRes)) {
                ToastHelper.showCenterToast("取消支付", Toast.LENGTH_LONG);
                CacheShare.putValue(activity, "payhuaka", "payreshk", "error");

            }
        }
    }


    /**
     * Receives the Alipay outcome posted from the payment thread. "9000" refreshes membership,
     * "8000" and "6001" each show their own toast, and every other value, or any other message
     * type, shows the failure toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 191) {
                String resultInfo = (String) msg.obj;
                // 支付宝支付回调
                String resultStatus = resultInfo;
                if (TextUtils.equals(resultStatus, "9000")) {
                    getIsVip();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastHelper.showCenterToast("支付结果确认中", Toast.LENGTH_LONG);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastHelper.showCenterToast("取消支付", Toast.LENGTH_LONG);
                } else {
                    ToastHelper.showCenterToast("支付失败", Toast.LENGTH_SHORT);
                }
            } else {
                ToastHelper.showCenterToast("支付失败", Toast.LENGTH_SHORT);
            }
        }
    };

    /**
     * Stores the member flag, the expiry text with "到期" appended, and the member type, then opens
     * MainActivity and finishes. A null body or an error keeps the user on this screen.
     */
    private void getIsVip() {
        Map<String, String> body = new HashMap<>();
        body.put("id_user", SharePManager.getCachedUserid());
        body.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(body.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL(URL_HOME);
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().isVip(body), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean model) {
                if (model != null) {
                    SharePManager.setCachedVip(model.getIs_member());
                    SharePManager.setCACHED_VIP_END(model.getTime_to() + "到期");
                    SharePManager.setCACHED_VIP_TYPE(model.getMember_type());
                    toOther(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }

    /**
     * The shown flag is stored before the dialog appears, so later launches skip it whatever the
     * user picks.
     */
    private void showQuanXian() {
        SharePManager.setIS_TAN_QUANXIAN(true);
        DialogPermisiion permisiion = new DialogPermisiion(activity);
        permisiion.showPermissionDialog();
        permisiion.setOnClick(new DialogPermisiion.OnClick() {
            @Override
            public void onClose() {
                SharePManager.setIS_ALLOW(false);
                if (!TextUtils.isEmpty(SharePManager.getUSER_OAID())) {
                    TongJiUtil.oaidJiHuo(activity);
                } else {
                    DemoHelper demoHelper = new DemoHelper(OrderActivity.this);
                    demoHelper.getDeviceIds(OrderActivity.this);
                    demoHelper.getDeviceIds(OrderActivity.this, true, false, false);
                }
            }

            @Override
            public void onAgree() {
                initPermission();
            }
        });
    }

    /**
     * READ_PHONE_STATE is requested only if it is not already granted. Both the grant here and an
     * existing grant allow collection, start AppLog and send the activation report. A denial takes
     * the same OAID route as declining the dialog.
     */
    private void initPermission() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    SharePManager.setIS_ALLOW(true);
                    initJULIANG();
                    TongJiUtil.toJiHuo(activity);
                }

                @Override
                public void onFailed(boolean isNever) {
                    SharePManager.setIS_ALLOW(false);
                    if (!TextUtils.isEmpty(SharePManager.getUSER_OAID())) {
                        TongJiUtil.oaidJiHuo(activity);
                    } else {
                        DemoHelper demoHelper = new DemoHelper(OrderActivity.this);
                        demoHelper.getDeviceIds(OrderActivity.this);
                        demoHelper.getDeviceIds(OrderActivity.this, true, false, false);
                    }
                }

            }, Manifest.permission.READ_PHONE_STATE);
        } else {
            SharePManager.setIS_ALLOW(true);
            initJULIANG();
            TongJiUtil.toJiHuo(activity);
        }
    }

    /**
     * Sets up AppLog with the app id and channel from resources, IMEI collection off,
     * auto-tracking on and encrypted, compressed uploads. A cached user id, when present, becomes
     * its unique id.
     */
    private void initJULIANG() {
//添加参数设置
        InitConfig config = new InitConfig(getString(R.string.juliang_appid), getString(R.string.youmeng_channel));
        //添加自定义参数
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setEnablePlay(true);
        config.setAutoTrackEnabled(true);//设置自动打点
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())){
            AppLog.setUserUniqueID(SharePManager.getCachedUserid());

        }
        AppLog.init(activity, config,activity);

    }


    /**
     * Starts the given activity with no extras and leaves finishing to the caller.
     */
    private void toOther(Class clas) {
        Intent intent = new Intent(activity, clas);
        startActivity(intent);
    }

    /**
     * Opens WebActivity with the string passed through as the "type" extra.
     */
    private void toOther(String type) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Callback from DemoHelper with the looked-up OAID. The value is stored on the UI thread, and
     * toRegister reads it later.
     */
    @Override
    public void onIdsValid(String oaid) {
        runOnUiThread(() -> {
            SharePManager.setUSER_OAID(oaid);
        });
    }

    /**
     * Stops and releases the video player when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderView != null) {
            orderView.pause();
            orderView.stopPlayback();
            System.gc();
            orderView = null;
        }
    }

    /**
     * Empty on purpose, so the back key does nothing. The screen can only be left through skip,
     * countdown expiry or a completed payment.
     */
    @Override
    public void onBackPressed() {

    }
}
