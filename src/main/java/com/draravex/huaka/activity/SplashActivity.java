/*
 * Runs the launch screen. On first run it shows a two-step privacy consent dialog; otherwise it
 * refreshes membership status for a logged-in user and sends a device activation request.
 * Activation follows one of two paths. With the phone-state permission it collects device
 * identifiers, posts them and then tries a splash ad. Without it, it posts only the cached OAID
 * and moves on. Results and identifiers go into SharePManager, which gotoNextActivity reads to
 * choose between the VIP order page and the main screen. Each request first resets the base URL on
 * the shared RetrofitManagers instance.
 */
package com.draravex.huaka.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.DemoHelper;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.ShowBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.adutil.TTAdManagerHolder;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.UUIDUtils;
import com.draravex.huaka.utils.dialogutil.DialogYinSiConfirm;
import com.draravex.huaka.utils.dialogutil.DialogYinSiZhCe;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.screenutil.DensityUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements DemoHelper.AppIdsUpdater so that the helper created in agreeXieyi can hand an OAID
 * back through onIdsValid.
 */
public class SplashActivity extends BaseActivity implements DemoHelper.AppIdsUpdater {
    /**
     * Static handle to the live instance. onDestroy clears it only while it still points at this
     * instance, so a newer splash screen's handle survives an older one being destroyed.
     */
    public static SplashActivity is;
    private Activity activity;
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    /**
     * Holds the Android release string from Build.VERSION.RELEASE, set in onCreate and sent as the
     * "ua" field.
     */
    private String ua = "";
    private Timer skipTimer = new Timer();

    /**
     * Calls gotoNextActivity when skipTimer() schedules it. It runs on the Timer's own background
     * thread, not on the UI thread.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            gotoNextActivity();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status flag so the splash layout and ad view draw beneath the status bar.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_splash);
        activity = this;
        is = this;
        ua = Build.VERSION.RELEASE;

        //找到开屏广告容器控件
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        // With consent already recorded, a non-empty cached user id first triggers a VIP refresh,
        // and both branches then run activation. Without consent, the dialog's buttons decide what
        // happens next.
        if (SharePManager.getIS_READ_XIEYI()){
            if (TextUtils.isEmpty(SharePManager.getCachedUserid())){
                jihuoMethod();
            }else {
                getIsVip();
                jihuoMethod();
            }

        }else {
            showXieYi();
        }

        // Sent whatever the consent state, so the menu flag request goes out even while the
        // consent dialog is still open.
        getIsShowMenu();




    }

    private void jihuoMethod() {

        // Branches on READ_PHONE_STATE. The result is stored in SharePManager before one of the
        // two activation requests is sent.
        if (isAllow()){//读取手机状态权限授权成功
            SharePManager.setIS_ALLOW(true);

            toJiHuo();
        }else{
            SharePManager.setIS_ALLOW(false);
            oaidJiHuo();
        }


    }

    private void getIsVip() {

        // Sends the cached user id plus the version string from resources.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions",getResources().getString(R.string.update_version));

        LogUtil.log(map.toString());

        RxManager managers = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        String requestUrl = "https://api.example/draw/";
        // The base URL is set on the singleton before every request, because each method here
        // changes the same shared instance.
        retrofitManager.setHEADER_URL(requestUrl);
        managers.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().isVip(map),
                new RxObserverListener<VipBean>() {

                    @Override
                    public void onSuccess(VipBean bean) {
                        // A null body leaves the cached VIP flag and end time as they were, and
                        // onStatus does nothing. Earlier cached values therefore stay in effect
                        // for gotoNextActivity.
                        if (bean!=null){
                            SharePManager.setCachedVip(bean.getIs_member());
                            SharePManager.setCACHED_VIP_END(bean.getTime_to());
                        }

                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {

                    }
                }));
    }
    private void getIsShowMenu() {

        Map<String, String> map = new HashMap<>();

        map.put("versions",getResources().getString(R.string.update_version));

        LogUtil.log(map.toString());

        RxManager managers = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        String requestUrl = "https://api.example/draw/";
        retrofitManager.setHEADER_URL(requestUrl);
        managers.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().isShowMenu(map),
                new RxObserverListener<ShowBean>() {

                    @Override
                    public void onSuccess(ShowBean bean) {
                        // Stores the server's flag for showing the partial menu. A null body or an
                        // error status leaves the previous flag unchanged.
                        if (bean!=null){
                            SharePManager.setShow_jubu(bean.getIs_show_chonghui());
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {

                    }
                }));
    }

    /**
     * 检查权限
     */
    private boolean isAllow() {
        // Only READ_PHONE_STATE is checked. It decides whether toJiHuo or oaidJiHuo runs.
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The first dialog either agrees, which calls agreeXieyi directly, or asks for a second
     * confirmation. In that second dialog, agree also calls agreeXieyi and exit finishes this
     * screen.
     */
    private void showXieYi() {
        DialogYinSiZhCe dialog = new DialogYinSiZhCe(activity);
        dialog.showWarn();
        dialog.setOnClick(new DialogYinSiZhCe.OnClick() {
            @Override
            public void onToMain() {

                agreeXieyi();

            }

            @Override
            public void onShowNext() {
                DialogYinSiConfirm dialogs = new DialogYinSiConfirm(activity);
                dialogs.showWarn();
                dialogs.setOnClick(new DialogYinSiConfirm.OnClick() {
                    @Override
                    public void onToMain() {
                        agreeXieyi();
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Starts OAID lookup through DemoHelper, whose result arrives in onIdsValid, then records
     * consent. It then reads whatever OAID is cached at that moment. If it is empty, activation is
     * skipped and the app navigates; otherwise the OAID-only activation is sent.
     */
    private void agreeXieyi() {
        DemoHelper demo = new DemoHelper(this);
        demo.getDeviceIds(this);
        demo.getDeviceIds(this,true, false, false);
        SharePManager.setIS_READ_XIEYI(true);
        if (TextUtils.isEmpty(SharePManager.getUSER_OAID())){
            gotoNextActivity();
        }else {
            oaidJiHuo();
        }
    }

    /**
     * Full activation path, reached only when READ_PHONE_STATE is granted. It initialises the ad
     * SDK and creates the ad loader that loadSplashAd later uses, then collects identifiers,
     * caches them and posts them.
     */
    private void toJiHuo() {

        TTAdManagerHolder.init(MyApp.getMyApp());
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        String usreOaid = SharePManager.getUSER_OAID();

        //获取设备
        String model = UUIDUtils.getDeviceBrand() + UUIDUtils.getSystemModel();

//获取设备唯一标识
        String mac = UUIDUtils.getMac(this);

        String androidId = UUIDUtils.getAndroidId(this);
        String maIMEI1 = UUIDUtils.getIMEI(activity,0);//获得信号卡0的IMEI
        String maIMEI2 = UUIDUtils.getIMEI(activity,1);//获得信号卡1的IMEI

        // The IMEI from slot 0 serves both as the cached device id and as the primary imei field.
        // The IMEI from slot 1 goes into imei1.
        String IMEI = maIMEI1;
        SharePManager.setUSER_ANDROID(androidId);
        SharePManager.setUSER_MODEL(model);
        // Writes back the same OAID read above, so the cached value is unchanged here.
        SharePManager.setUSER_OAID(usreOaid);
        SharePManager.setUSER_MAC(mac);
        SharePManager.setCachedDeviceID(IMEI);
        SharePManager.setUSER_IMEI(IMEI);
        SharePManager.setUSER_IMEI1(maIMEI2);

        RxManager managers = new RxManager();
        Map<String, String> map = new HashMap<>();
        //设备唯一标示
        map.put("id_sys", StringUtil.toVoidNull(IMEI).replace(" ", ""));

        map.put("oaid", usreOaid);
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("device", "android");

        map.put("ua", StringUtil.toVoidNull(ua).replace(" ", ""));
        map.put("mac", StringUtil.toVoidNull(mac).replace(" ", ""));
        map.put("imei", StringUtil.toVoidNull(IMEI).replace(" ", ""));
        map.put("imei1", StringUtil.toVoidNull(maIMEI2).replace(" ", ""));
        map.put("androidid", StringUtil.toVoidNull(androidId).replace(" ", ""));
        map.put("phone_model", StringUtil.toVoidNull(model).replace(" ", ""));

        // Channel and version come from string resources, so each build reports its own channel.
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));
        LogUtil.log("激活参数" + map.toString());

        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        String requestUrl = "https://api.example/draw/";
        retrofitManager.setHEADER_URL(requestUrl);
        // Both the network error and the onStatus callback continue to loadSplashAd.
        managers.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().toJihuo(map), new RxObserverListener<String>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadSplashAd();
            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                loadSplashAd();
            }

        }));
    }

    /**
     * Only the "tt1_01" channel has an order-page gate; every other channel goes straight through
     * chargeActivity. Members (cached VIP of 1) and users with coupons also skip the gate. Anyone
     * else sees VipOrderActivity on their first pass, when the stored time is 0 and is then set to
     * now. They keep seeing it until the gap reaches 21500000; for example, a stored 1000 and a
     * current 21501000 give exactly 21500000, which leads to MainActivity.
     */
    private void gotoNextActivity() {
        if (getString(R.string.youmeng_channel).equals("tt1_01")) {
            if (SharePManager.getCachedVip() == 1 || SharePManager.getCouponCount() > 0) {
                chargeActivity();
            } else {
                if (SharePManager.getShow_Orderpage() == 0) {
                    toIntent(VipOrderActivity.class);
                    // The timestamp is written only on that first showing. Later passes measure
                    // from this first time.
                    SharePManager.setShow_Orderpage(DateUtils.currentTime());
                } else {
                    if ((DateUtils.currentTime() - SharePManager.getShow_Orderpage()) >= 21500000) {
                        toIntent(MainActivity.class);


                    } else {
                        toIntent(VipOrderActivity.class);

                    }
                }
                // Finishes only in this branch, because chargeActivity already finishes the splash
                // screen itself.
                finish();
            }
        } else {
            chargeActivity();
        }

    }

    private void chargeActivity() {
        // When AppUtil.isDismiss reports true for MainActivity's static handle, the existing
        // MainActivity is closed through AppManager before a fresh one starts. Both branches then
        // leave the splash screen.
        if (AppUtil.isDismiss(MainActivity.is)) {
            AppManager.getInstance().finishActivity(MainActivity.class);
            toIntent(MainActivity.class);
            finish();
        } else {

            toIntent(MainActivity.class);
            finish();

        }
    }


    /**
     * Starts the given activity class with an explicit intent built from this activity's context.
     */
    private void toIntent(Class acty) {
        Intent intent = new Intent();
        intent.setClass(activity, acty);
        startActivity(intent);
    }


    /**
     * Activation without phone-state access. It blanks every cached device field except the OAID
     * and sends the same field set with empty identifiers. Here ua is sent as is, without the
     * space removal used in toJiHuo.
     */
    private void oaidJiHuo() {
        String usreOaid = SharePManager.getUSER_OAID();
        SharePManager.setUSER_ANDROID("");
        SharePManager.setUSER_MODEL("");
        SharePManager.setUSER_OAID(usreOaid);
        SharePManager.setUSER_MAC("");
        SharePManager.setCachedDeviceID("");
        SharePManager.setUSER_IMEI("");
        SharePManager.setUSER_IMEI1("");

        RxManager managers = new RxManager();
        Map<String, String> map = new HashMap<>();
        //设备唯一标示

        map.put("device_id", "");
        map.put("id_sys", "");

        map.put("oaid", usreOaid);
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("device", "android");

        map.put("ua", ua);
        map.put("mac", "");
        map.put("imei", "");
        map.put("imei1", "");
        map.put("androidid", "");
        map.put("phone_model", "");

        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("激活参数" + map.toString());
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        String requestUrl = "https://api.example/draw/";
        retrofitManager.setHEADER_URL(requestUrl);
        // Error and onStatus both navigate directly, with no splash ad on this path.
        managers.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().toJihuo(map), new RxObserverListener<String>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gotoNextActivity();
            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                gotoNextActivity();
            }

        }));
    }

    /**
     * 加载穿山甲广告
     */
    private void loadSplashAd() {
        // An ad is requested only when SharePManager records the SDK as initialised; otherwise the
        // app navigates at once.
        if (SharePManager.getIS_INIT_SDK()) {
            // Asks for a preloaded image sized to the screen's pixel width and height, under the
            // splash code id from resources.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(getString(R.string.csj_splash_id))
                    .setImageAcceptedSize(DensityUtil.getPXWidth(activity), DensityUtil.getScreenHeightp(activity))
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            // Creates the loader again if it is missing. On the path through toJiHuo it is already
            // set.
            if (mTTAdNative == null) {
                mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            }
            // The trailing 3500 is the fetch timeout passed to the SDK, and running past it leads
            // to onTimeout. Load errors and timeouts both navigate on.
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {

                    gotoNextActivity();
                    LogUtil.log(code + "错误" + message);
                }

                @Override
                public void onTimeout() {
                    //开屏广告拉取超时
                    gotoNextActivity();
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    //展示广告，并且注册广告点击事件
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView
                    View view = ad.getSplashView();
                    // Attaches the ad view only while both it and the container exist and the
                    // activity is not finishing. Otherwise the app moves on right away.
                    if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                        mSplashContainer.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        mSplashContainer.addView(view);
                    } else {
                        gotoNextActivity();
                    }
                    // Skipping the ad and the end of its countdown both navigate. A click only
                    // logs.
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtil.log("广告点击");

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onAdSkip() {
                            gotoNextActivity();
                        }

                        @Override
                        public void onAdTimeOver() {

                            gotoNextActivity();
                        }
                    });
                    // 4: 下载类广告
                    if (ad.getInteractionType() == 4) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            // Flipped to true on the first onDownloadActive call for this
                            // listener.
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {
                                LogUtil.log("onIdle()");

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {

                                    hasShow = true;
                                }
                                LogUtil.log("onDownloadActive()");

                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                LogUtil.log("onDownloadPaused()");

                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                LogUtil.log("onDownloadFailed()");

                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                LogUtil.log("onDownloadFinished()");

                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                LogUtil.log("onInstalled()");

                            }
                        });
                    }
                }
            }, 3500);
        } else {
            gotoNextActivity();
        }
    }


    /**
     * 定时任务8秒后不论结果，都跳转到主页面
     */
    private void skipTimer() {
        // Creates a new Timer on each call; the shared task fires 8000 ms later on that Timer's
        // thread.
        skipTimer = new Timer();
        skipTimer.schedule(task, 8000);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if no newer instance has replaced it.
        if (is == this) {
            is = null;
        }
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        if (skipTimer != null) {
            // Cancelling the Timer stops a pending task from navigating after this activity is
            // gone.
            skipTimer.cancel();
            skipTimer = null;
        }
        // Swaps in an empty layout once the ad views are removed.
        setContentView(R.layout.view_null);
    }


    /**
     * Back presses are ignored. The screen is left only through the navigation paths above or the
     * consent dialog's exit.
     */
    @Override
    public void onBackPressed() {

        // 点击返回键不执行任何操作

    }

    @Override
    public void onIdsValid(String oaid) {
        // DemoHelper may call back off the main thread, so the OAID write is posted to the UI
        // thread. Whether agreeXieyi's check sees this value depends on whether the write lands
        // before that check runs.
        runOnUiThread(() -> {
            SharePManager.setUSER_OAID(oaid);

        });

    }

}
