/*
 * Shows a timed progress screen while a drawing request runs, then opens the result screen with
 * the returned image. onCreate reads the intent extras, and initView starts either a text-to-image
 * or an image-upload request and builds the status list for VIP or non-VIP users. A Runnable on
 * `handler` advances the step counter `i` about once per second. `mHandler` runs the longer
 * delayed stages 1 to 3. The two share `resultImgPath`, which the network callbacks fill and the
 * runnable polls; in the non-VIP flow an interstitial ad pauses the sequence, and its callbacks
 * restart it through resumeHandler.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.draravex.huaka.R;
import com.draravex.huaka.adapter.LoadWarnAdapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.UserInfoUtil;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.RandomUntil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoadDesc;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.ToastChaDialog;
import com.draravex.huaka.utils.groadutil.GroNewCPCallBack;
import com.draravex.huaka.utils.groadutil.GroNewChaPUtil;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.screenutil.DensityUtil;

import io.reactivex.Observable;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoadingActivity extends BaseActivity implements GroNewCPCallBack {
    private Activity activity;
    LottieAnimationView animationView;
    ImageView ivMiddle;
    TextView loadTv;
    RecyclerView myRecyclerView;
    LinearLayoutManager layoutManager;
    List<String> oData;
    List<String> tData;
    LinearLayout bottomLay;
    LoadWarnAdapter warnAdapter;
    int mianfeeIndex;
    int comfrom;
    String inputStr = "";
    String styleValue = "";
    String styleName = "";
    String chicun = "";
    String imgPath = "";
    RxManager rxManager;

    /**
     * Set when the progress dialog cancels the runnable, so toClose knows it must restart a timer.
     */
    private boolean isSkip;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the activity, which is the main thread. It handles the staged messages 1, 2 and 3
     * described at each branch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent only in the VIP flow. If the result has already arrived, the final
            // line and the blurred preview are shown at once and message 3 is sent. Otherwise,
            // re-posting runnable lets tick 2 send message 3.
            if (msg.what == 1) {
                mHandlerIndex = 0;
                tData.add(oData.get(1));
                warnAdapter.setSelect(1);
                if (!TextUtils.isEmpty(resultImgPath)) {
                    tData.add(oData.get(2));
                    warnAdapter.setSelect(2);
                    ImageUtil.loadmohu(activity, resultImgPath, ivMiddle);
                    mHandlerIndex = 3;
                    mHandler.sendEmptyMessageDelayed(3, 1 * 1000);
                } else {
                    handler.postDelayed(runnable, 1 * 1000);
                }
            } else if (msg.what == 2) {
                mHandlerIndex = 0;
                animationView.pauseAnimation();
                loadChaPing();
            } else if (msg.what == 3) {
                toVipResult();
            }
        }
    };
    /**
     * Records which `mHandler` message is pending (1, 2 or 3), or 0 when the runnable is driving.
     * The click handler reads it to cancel that message and toClose reads it to resend it.
     */
    private int mHandlerIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_loading);
        activity = this;

        // These extras are passed straight into the request parameters. `img_path` decides which
        // request type initView starts.
        inputStr = getIntent().getStringExtra("input_str");
        styleValue = getIntent().getStringExtra("style_params");
        chicun = getIntent().getStringExtra("bili_params");
        mianfeeIndex = getIntent().getIntExtra("come_index", 0);
        comfrom = getIntent().getIntExtra("come_from", 0);
        imgPath = getIntent().getStringExtra("img_path");

        initView();
        UserInfoUtil.getPayType(activity);
    }


    private void initView() {
        TextView whyLoadingTv = findViewById(R.id.why_loading_tv);
        bottomLay = findViewById(R.id.bottom_lay);
        ivMiddle = findViewById(R.id.lr_show_iv);
        animationView = findViewById(R.id.lt_gift);
        // The animation height keeps a 780:570 ratio of the screen width minus 60 dp. For example,
        // a 1080 px wide screen at density 3 gives (1080 - 180) * 570 / 780 = 657 px after integer
        // division.
        int hh = (DensityUtil.getPXWidth(activity) - DensityUtil.dip2px(activity, 60)) * 570 / 780;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hh);
        layoutParams.setMargins(DensityUtil.dip2px(activity, 30), DensityUtil.dip2px(activity, 100), 0, 0);
        animationView.setLayoutParams(layoutParams);
        loadTv = findViewById(R.id.skip_load_tv);
        myRecyclerView = findViewById(R.id.warn_review);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(layoutManager);

        // An empty `img_path` means text-only generation. Otherwise the image file at that path is
        // uploaded with the prompt.
        if (TextUtils.isEmpty(imgPath)) {
            texttoImg();
        } else {
            imgtoImg();
        }

        whyLoadingTv.setOnClickListener(click);
        loadTv.setOnClickListener(click);
        // addData runs after the request has been started and posts the first runnable tick, so
        // progress and network work run in parallel.
        addData();
        animationView.setAnimation("load_tu.json");
        animationView.playAnimation();
    }

    /**
     * The explanation link pauses everything while its dialog is open. The skip link leaves for a
     * VIP page and finishes this screen, which abandons the running request.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.why_loading_tv:
                    if (animationView != null && animationView.isAnimating()) {
                        animationView.pauseAnimation();
                    }
                    if (mHandler != null) {
                        // Only the message matching the current stage index is removed. When the
                        // index is 0, removing what=0 affects nothing, and the runnable removal on
                        // the next lines does the pausing.
                        mHandler.removeMessages(mHandlerIndex);
                    }
                    if (handler != null) {
                        isSkip = true;
                        handler.removeCallbacks(runnable);
                    }
                    DialogLoadDesc loadDesc = new DialogLoadDesc(activity);
                    loadDesc.showWarn();
                    loadDesc.setOnClick(new DialogLoadDesc.OnClick() {
                        @Override
                        public void toClose() {
                            // Restarts whichever timer was cancelled. A stage keeps its index until
                            // its message runs, so opening the dialog again cancels that message.
                            if (isSkip) {
                                if (mHandlerIndex == 1) {
                                    mHandler.sendEmptyMessageDelayed(mHandlerIndex, 2 * 1000);
                                } else if (mHandlerIndex == 2) {
                                    mHandler.sendEmptyMessageDelayed(mHandlerIndex, 1 * 1000);
                                } else if (mHandlerIndex == 3) {
                                    mHandler.sendEmptyMessageDelayed(mHandlerIndex, 1 * 1000);
                                } else {
                                    handler.postDelayed(runnable, 1 * 1000);
                                }
                            }
                            if (animationView != null && !animationView.isAnimating()) {
                                animationView.resumeAnimation();
                            }
                        }
                    });
                    break;
                case R.id.skip_load_tv:
                    toVipPage();
                    finish();
                    break;
            }
        }
    };

    /**
     * Builds the full list of status lines in `oData` and reveals them one at a time by copying
     * into `tData`, which the adapter displays. VIP users get three lines and others get six. Both
     * branches hide the bottom bar, which resumeHandler shows later.
     */
    private void addData() {
        oData = new ArrayList<>();
        tData = new ArrayList<>();

        if (SharePManager.getCachedVip() == 1) {
            bottomLay.setVisibility(View.GONE);
            oData.add("开始绘画,预估完成时间30s");
            oData.add("绘画即将完成");
            oData.add("绘画完成,开始下载");
        } else {
            bottomLay.setVisibility(View.GONE);
            oData.add("正在获取排队信息");
            // The queue size shown to non-VIP users comes from RandomUntil.getNum(10, 20) each
            // time the screen opens.
            int a = RandomUntil.getNum(10, 20);
            oData.add("排队人数" + a + "人");
            oData.add("开始排队");
            oData.add("等待过程中,将展示一个广告");
            oData.add("排队完成,开始绘画,预估完成时间30s");
            oData.add("绘画完成,开始下载");
        }
        // `i` is still 0 here, so the first line is shown and highlighted. `handler`, `runnable`
        // and `i` are declared below but initialised when the activity is constructed, before
        // onCreate calls this method.
        tData.add(oData.get(i));
        warnAdapter = new LoadWarnAdapter(activity, tData);
        myRecyclerView.setAdapter(warnAdapter);
        warnAdapter.setSelect(i);
        handler.postDelayed(runnable, 1 * 1000);
    }


    /**
     * Index of the current status line. It is incremented on every runnable tick, including
     * polling ticks, so it keeps growing past the list length while waiting for the result.
     */
    private int i = 0;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            i++;
            // The VIP flag is read again on every tick rather than cached, so both flows branch on
            // the current stored value.
            if (SharePManager.getCachedVip() == 1) {
                //vip用户
                if (i < 2) {
                    // At tick 1 the runnable does not repost itself. Message 1 takes over five
                    // seconds later and shows the second line itself.
                    if (i == 1) {
                        mHandlerIndex = 1;
                        mHandler.sendEmptyMessageDelayed(1, 5 * 1000);
                    }
                } else {
                    if (!TextUtils.isEmpty(resultImgPath)) {
                        mHandlerIndex = 3;
                        tData.add(oData.get(2));
                        warnAdapter.setSelect(2);
                        ImageUtil.loadmohu(activity, resultImgPath, ivMiddle);
                        mHandler.sendEmptyMessageDelayed(3, 1 * 1000);

                        // Drops any runnable still queued so polling stops after the hand-off to
                        // message 3.
                        handler.removeCallbacks(runnable);
                    } else {
                        handler.postDelayed(runnable, 1 * 1000);
                    }
                }
            } else {
                if (i < 5) {
                    tData.add(oData.get(i));
                    warnAdapter.setSelect(i);
                    // At tick 3 the runnable is not reposted. Tick 4 only happens after the ad
                    // flow ends and resumeHandler reposts it.
                    if (i == 3) {
                        //控制广告
                        if (animationView.isAnimating()) {
                            mHandlerIndex = 2;
                            mHandler.sendEmptyMessageDelayed(2, 2 * 1000 + 500);
                        }
                    } else {
                        handler.postDelayed(runnable, 1 * 1000);
                    }
                } else {
                    if (!TextUtils.isEmpty(resultImgPath)) {
                        tData.add(oData.get(5));
                        warnAdapter.setSelect(5);
                        ImageUtil.loadmohu(activity, resultImgPath, ivMiddle);
                        mHandlerIndex = 3;
                        mHandler.sendEmptyMessageDelayed(3, 1 * 1000);

                        handler.removeCallbacks(runnable);
                    } else {
                        handler.postDelayed(runnable, 1 * 1000);
                    }
                }
            }
        }
    };

    /**
     * Filled by the request callbacks and polled by the runnable and by message 1. An empty value
     * means no result has arrived yet.
     */
    private String resultImgPath = "";

    /**
     * Back presses are ignored while this screen is running.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Ad closed by the user: drop the loading dialog and continue the progress sequence.
     */
    @Override
    public void onGCPAdClose() {
        if (loading != null) {
            loading.dismiss();
        }
        resumeHandler();
    }

    /**
     * Once the ad is showing, only the loading dialog is removed. The sequence continues in
     * onGCPAdClose.
     */
    @Override
    public void onGCPShowAd() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * A failed ad load continues the sequence the same way as a closed ad, so the user is not left
     * waiting.
     */
    @Override
    public void onGCPLoadError() {
        if (loading != null) {
            loading.dismiss();
        }
        resumeHandler();
    }

    /**
     * The `handler` null check keeps this a no-op after onDestroy. Only when the animation is not
     * running (message 2 paused it before the ad) is the bottom bar shown, the animation resumed
     * and the runnable reposted after 500 ms for tick 4.
     */
    private void resumeHandler() {
        if (handler != null) {
            if (animationView.isAnimating()) {
                animationView.pauseAnimation();
            } else {
                bottomLay.setVisibility(View.VISIBLE);
                animationView.resumeAnimation();
                handler.postDelayed(runnable, 500);
            }
        }
    }

    /**
     * 文生图
     */
    private void texttoImg() {
        // The map is sent as-is by `syncImg`. `inputStr`, `styleValue` and `chicun` come from the
        // intent and may be null when an extra is absent.
        Map map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", inputStr);
        map.put("style", styleValue);
        map.put("resolution", chicun);
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));

        LogUtil.log("生成参数" + map.toString());

        rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://draw-service.example/aidraw_huaka/");
        Observable observable = retrofitManagers.getRequestService().syncImg(map);
        rxManager.addObserver(retrofitManagers.doRequest(observable,
                new RxObserverListener<String>() {

                    @Override
                    public void onSuccess(String res) {
                        // A non-empty response is the result image address that the runnable is
                        // polling for. An empty body closes the screen without showing a result.
                        if (!TextUtils.isEmpty(res)) {
                            resultImgPath = res;
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn("绘制超时，请重试。", 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        // Only status "1002" is handled here. For any other status this override
                        // does nothing, and the runnable keeps polling an empty `resultImgPath`.
                        if ("1002".equals(errorBean.getStatus())) {
                            ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                            toastChaDialog.showWarn(errorBean.getMessage(), 1);
                            toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                        }
                    }
                }));
    }

    /**
     * 图生图
     */
    private void imgtoImg() {
        // `body` stays null if `imgPath` is empty. initView only calls this method when it is
        // non-empty.
        MultipartBody.Part body = null;
        try {
            if (!TextUtils.isEmpty(imgPath)) {
                File file = new File(imgPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file is sent as form part "img", with its name URL-encoded as UTF-8 in the
                // multipart header.
                body = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(), "utf-8"), requestBody);
            }
            rxManager = new RxManager();
            RetrofitManagers managers = RetrofitManagers.getInstance();
            managers.setHEADER_URL("https://draw-service.example/aidraw_huaka/");
            Observable observable = managers.getRequestService().syncNewImg(
                    body,
                    SharePManager.getCachedUserid(),
                    inputStr,
                    styleValue,
                    chicun,
                    getString(R.string.youmeng_channel),
                    getString(R.string.update_version));

            rxManager.addObserver(managers.doRequest(observable, new RxObserverListener<String>() {
                @Override
                public void onSuccess(String res) {
                    if (!TextUtils.isEmpty(res)) {
                        resultImgPath = res;
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("合成作品失败，\n请重新合成", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    // Uses the server's message when one is given, and falls back to the default
                    // failure text otherwise.
                    if ("1002".equals(errorBean.getStatus())) {
                        String meessage = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(errorBean.getMessage())) {
                            meessage = errorBean.getMessage();
                        }
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn(meessage, 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                }
            }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the prompt and the result image address on. Finishing here keeps back navigation from
     * returning to the progress screen.
     */
    private void toVipResult() {
        Intent vipResult = new Intent(activity, VipResultActivity.class);
        vipResult.putExtra("input_str", inputStr);
        vipResult.putExtra("img_url", resultImgPath);

        startActivity(vipResult);
        finish();
    }

    /**
     * Clears both handlers and sets them to null so queued stages cannot run after the activity is
     * gone. The null checks in the click handler and in resumeHandler depend on this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (animationView != null) {
            if (animationView.isAnimating()) {
                animationView.pauseAnimation();
            }
            animationView.clearAnimation();
        }
    }


    /**
     * 加载穿山甲广告
     */
    private DialogLoading loading;

    /**
     * Each call creates a new dialog and overwrites `loading`, and the ad callbacks dismiss that
     * latest instance.
     */
    private void showLoad() {
        loading = new DialogLoading(activity);
        loading.showLoading("视频加载中");
    }

    /**
     * If the mediation SDK configuration is not loaded yet, no ad is requested. The dialog is
     * dropped and the sequence resumes at once.
     */
    private void loadChaPing() {
        showLoad();
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInteractionFullAd();
        } else {
            if (loading != null) {
                loading.dismiss();
            }
            resumeHandler();
        }

    }


    private final GMSettingConfigCallback mChaPCallBack = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成后加载广告
            loadInteractionFullAd();

        }
    };

    /**
     * Creates a full-screen interstitial with the unit id from resources. This activity is passed
     * as the callback, so its onGCP methods receive the ad results.
     */
    private void loadInteractionFullAd() {
        GMInterstitialFullAd mTTInteractionFullAd = new GMInterstitialFullAd(this, getString(R.string.csj_fullvideo_gromore));
        GroNewChaPUtil chaPUtil = new GroNewChaPUtil(activity, mTTInteractionFullAd, this);
        chaPUtil.loadAd(getString(R.string.csj_fullvideo_gromore));
    }

    /**
     * A cached VIP page value of "0" opens VipNormalActivity. Any other value, including null,
     * opens VipAllActivity.
     */
    private void toVipPage() {
        if ("0".equals(SharePManager.getCachedVipPage())) {
            toIntent(VipNormalActivity.class);
        } else {
            toIntent(VipAllActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pay type is fetched again on resume only when AppUtil.isDismiss returns true for this
        // activity.
        if (AppUtil.isDismiss(activity)) {
            UserInfoUtil.getPayType(activity);
        }
    }

    private void toIntent(Class class1) {
        Intent i = new Intent(activity, class1);
        startActivity(i);
    }
}
