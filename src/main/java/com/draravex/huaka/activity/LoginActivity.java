/*
 * Handles sign-in by phone number and SMS code, and on the same screen binds a phone to an
 * existing account when the activity is started with come_from set to 1. onCreate may show a
 * one-time permission dialog, and its outcome decides which device identifiers are reported
 * through TongJiUtil. A single click listener checks the input and the agreement checkbox, then
 * getCode, toLogin or toBindPhone sends a request through RetrofitManagers. A successful toLogin
 * caches the user in SharePManager and then calls getIsVip, which reads that cached id and
 * finishes the activity after a success dialog. onIdsValid stores the OAID that toLogin later
 * sends.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.game.GameReportHelper;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.DemoHelper;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AnimUtil;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.CodeTimerUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogBindError;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogPermisiion;
import com.draravex.huaka.utils.dialogutil.ToastDuiDialog;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements DemoHelper.AppIdsUpdater {
    /**
     * Holds the Android release version string, which is sent as the ua field at login.
     */
    private String ua = "";
    private Activity activity;
    /**
     * Read from the come_from extra and defaults to 0. Only the value 1 makes the login button
     * send the bind-phone request.
     */
    int comeFrom = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_login);
        activity = this;
        ua = android.os.Build.VERSION.RELEASE;
        comeFrom = getIntent().getIntExtra("come_from",0);
        LogUtil.log("来源"+comeFrom);
        initView();
        // showQuanXian sets this flag to true before the dialog appears, so the dialog is not
        // shown again even if the user leaves without choosing.
        if (!SharePManager.getIS_TAN_QUANXIAN()) {
            showQuanXian();
        }
    }


    ImageView ivBack;
    LinearLayout yinSiLay;
    EditText phoneEt, codeEt;
    private ImageView ivTongYi;
    TextView getCodeTv, loginTv;

    private void initView() {

        ivBack = (ImageView) findViewById(R.id.login_cancel_iv);
        yinSiLay = (LinearLayout) findViewById(R.id.yinsi_lay);
        phoneEt = (EditText) findViewById(R.id.shoujihao_et);
        codeEt = (EditText) findViewById(R.id.yanzhengma_et);
        ivTongYi = (ImageView) findViewById(R.id.gouxuan_iv);
        getCodeTv = (TextView) findViewById(R.id.huoqu_yanzhengma);
        loginTv = (TextView) findViewById(R.id.login_btn_tv);

        TextView userXieYiTv = (TextView) findViewById(R.id.yonghuxieyi_tv);
        TextView yinSiZhengCeTv = (TextView) findViewById(R.id.yinsizhengce_tv);

        userXieYiTv.setOnClickListener(click);
        yinSiZhengCeTv.setOnClickListener(click);
        loginTv.setOnClickListener(click);
        getCodeTv.setOnClickListener(click);
        yinSiLay.setOnClickListener(click);
        ivBack.setOnClickListener(click);
    }


    private void showQuanXian() {
        SharePManager.setIS_TAN_QUANXIAN(true);
        DialogPermisiion dialogPermisiion = new DialogPermisiion(activity);
        dialogPermisiion.showPermissionDialog();
        dialogPermisiion.setOnClick(new DialogPermisiion.OnClick() {
            @Override
            public void onClose() {
                // Declining records that permission is not allowed. If an OAID is already cached
                // it is reported right away. Otherwise DemoHelper is asked for device ids with
                // this activity as the updater, and the OAID comes back through onIdsValid.
                SharePManager.setIS_ALLOW(false);
                if (!TextUtils.isEmpty(SharePManager.getUSER_OAID())) {
                  TongJiUtil.oaidJiHuo(activity);
                } else {
                    DemoHelper demoHelper;
                    demoHelper = new DemoHelper(LoginActivity.this);
                    demoHelper.getDeviceIds(LoginActivity.this);
                    demoHelper.getDeviceIds(LoginActivity.this, true, false, false);
                }
            }

            @Override
            public void onAgree() {
                initPermission();
            }
        });
    }

    private void initPermission() {
        // When READ_PHONE_STATE is already granted, the request is skipped and the code goes
        // straight to the allowed branch. A denial falls back to the same OAID path as closing the
        // dialog.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            SharePManager.setIS_ALLOW(true);
                            TongJiUtil.toJiHuo(activity);
                        }

                        @Override
                        public void onFailed(boolean isPermissionDenied) {
                            SharePManager.setIS_ALLOW(false);
                            if (!TextUtils.isEmpty(SharePManager.getUSER_OAID())) {
                                TongJiUtil.oaidJiHuo(activity);
                            } else {
                                DemoHelper demoHelper;
                                demoHelper = new DemoHelper(LoginActivity.this);
                                demoHelper.getDeviceIds(LoginActivity.this);
                                demoHelper.getDeviceIds(LoginActivity.this, true, false, false);
                            }
                        }
                    },
                    Manifest.permission.READ_PHONE_STATE

            );
        } else {
            SharePManager.setIS_ALLOW(true);
            TongJiUtil.toJiHuo(activity);
        }
    }



    /**
     * Starts false for each new activity, so the agreement must be ticked every time before
     * getCode, toLogin or toBindPhone can run.
     */
    private boolean isGouXuan = false;

    //是否同意协议点击
    private void setImage() {
        // Each tap flips the state and switches the icon between the blue and grey check images.
        isGouXuan = !isGouXuan;
        if (isGouXuan) {
            ivTongYi.setImageResource(R.mipmap.ic_choose_blue);
        } else {
            ivTongYi.setImageResource(R.mipmap.ic_choose_grey);
        }
    }


    private DialogLoading loading;

    private void showLoadDialog(String s) {
        // Each call builds a new dialog and overwrites the field, so later dismiss calls act only
        // on the most recent one.
        loading = new DialogLoading(activity);
        loading.showLoading(s);
    }

    private String phoneNum, codeNum;
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.huoqu_yanzhengma:
                    // The checks run in order, and the first failure shows a toast and stops:
                    // empty number, then length, then agreement.
                    phoneNum = phoneEt.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        ToastHelper.showCenterToast("请输入手机号", 0);
                        break;
                    }
                    // Spaces are stripped only for the length test. For example, "138 0000 0000"
                    // counts as 11 characters and passes, while a 10-digit entry fails.
                    if (phoneNum.replace(" ", "").length() != 11) {
                        ToastHelper.showCenterToast("请输入正确\n的手机号", 0);
                        break;
                    }
                    if (isGouXuan) {
                        getCode();
                    } else {
                        ToastHelper.showCenterToast("请阅读并同意\n用户协议", 0);
                        // Without agreement, the agreement row is shaken for 200 ms to draw the
                        // user's eye to it.
                        AnimUtil.setLeftRight(yinSiLay, 200);
                    }
                    break;

                case R.id.login_btn_tv:
                    phoneNum = phoneEt.getText().toString();
                    codeNum = codeEt.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        ToastHelper.showCenterToast("请输入手机号", 0);
                        break;
                    }
                    if (phoneNum.replace(" ", "").length() != 11) {
                        ToastHelper.showCenterToast("请输入正确\n的手机号", 0);
                        break;
                    }
                    if (TextUtils.isEmpty(codeNum)) {
                        ToastHelper.showCenterToast("请输入验证码", 0);
                        break;
                    }
                    // Codes shorter than 4 characters are rejected here. Any longer code goes to
                    // the server unchecked.
                    if (codeNum.length() < 4) {
                        ToastHelper.showCenterToast("请输入正确\n的验证码", 0);
                        break;
                    }
                    if (isGouXuan) {
                        // comeFrom decides whether the verified number is bound to the cached user
                        // id or used for a new login.
                        if (comeFrom==1){
                            toBindPhone();
                        }else {
                            toLogin();
                        }
                    } else {
                        ToastHelper.showCenterToast("请阅读并同意\n用户协议", 0);
                        AnimUtil.setLeftRight(yinSiLay, 200);
                    }
                    break;
                case R.id.yinsizhengce_tv:
                    toOther("2");
                    break;
                case R.id.yonghuxieyi_tv:
                    toOther("1");
                    break;

                case R.id.yinsi_lay:
                    setImage();
                    break;
                case R.id.login_cancel_iv:
                    finish();
                    break;
            }
        }
    };


    private void toBindPhone() {
                showLoadDialog("处理中……");
                Map<String, String> parm = new HashMap<>();
                // Uses the user id already cached in SharePManager, so the bind depends on an
                // earlier login.
                parm.put("id_user", SharePManager.getCachedUserid());
                parm.put("phone", phoneNum);
                parm.put("code", codeNum);
                parm.put("versions", activity.getResources().getString(R.string.update_version));
                parm.put("qudao", activity.getResources().getString(R.string.youmeng_channel));
                RxManager manager = new RxManager();
                RetrofitManagers fastHttpClient = RetrofitManagers.getInstance();
                // The base address is set on the shared RetrofitManagers instance before
                // getRequestService builds the call. Every request method here follows this same
                // order.
                fastHttpClient.setHEADER_URL("https://api.example/app/");

                manager.addObserver(fastHttpClient.doRequest(fastHttpClient.getRequestService().bindPhone(parm),
                        new RxObserverListener<UserBean>() {
                            @Override
                            public void onSuccess(UserBean userBean) {
                                // On success, the cached phone and nickname are updated and the
                                // activity finishes. A null body changes nothing.
                                if (userBean != null) {
                                    SharePManager.setCachedUserphone(userBean.getPhone());
                                    SharePManager.setCachedUsername(userBean.getNick_name());
                                    finish();
                                }
                            }

                            @Override
                            public void onStatus(ErrorBean errorBean) {
                                if (loading != null) {
                                    // The loading dialog is dismissed only when AppUtil.isDismiss
                                    // returns true for the activity.
                                    if (AppUtil.isDismiss(activity))
                                        loading.dismiss();
                                }
                                // Status "1002" clears the cached phone and shows the server
                                // message in a bind error dialog, or "失败" when the message is
                                // null. Any other status only closes the loading dialog.
                                if ("1002".equals(errorBean.getStatus())) {
                                    SharePManager.setCachedUserphone("");
                                    String error = errorBean.getMessage() == null ? "失败" : errorBean.getMessage();
                                    DialogBindError bindError = new DialogBindError(activity);
                                    bindError.showWarn(error);
                                }
                            }


                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (loading != null) {
                                    if (AppUtil.isDismiss(activity))
                                        loading.dismiss();
                                }
                            }
                        }));
    }




    private void getCode() {
        showLoadDialog("获取中……");
        final Map<String, String> parmHead = new HashMap<>();
        parmHead.put("phone", phoneNum);
        parmHead.put("versions", getString(R.string.update_version));
        // The time is sent in whole seconds. For example, 1234567 ms becomes "1234".
        parmHead.put("date_time", String.valueOf(System.currentTimeMillis() / 1000));

        LogUtil.log("验证码参数" + parmHead.toString());
        RxManager manager = new RxManager();
        RetrofitManagers fastHttpClient = RetrofitManagers.getInstance();
        fastHttpClient.setHEADER_URL("https://api.example/app/");
        manager.addObserver(fastHttpClient.doRequest(fastHttpClient.getRequestService().getCode(parmHead),
                new RxObserverListener<String>() {
                    // The body is empty. What the user sees comes from onStatus and onError.
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastHelper.showCenterToast("验证码获取失败，\n请再次点击获取",0);
                        if (loading != null) {
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // Status "1001" means the SMS was sent. A toast names the number, and
                        // CodeTimerUtil counts down on the button for 60 seconds in 1-second
                        // steps.
                        if ("1001".equals(errorBean.getStatus())) {
                            ToastHelper.showCenterToast("短信验证码已发送至\n"+phoneNum,3);
                            new CodeTimerUtil(getCodeTv, 60000, 1000).start();

                        } else {
                            // Any other status shows the server message with toast argument 0.
                            // When the message is empty, it shows the fallback "请再次点击获取" with
                            // argument 1 instead.
                            String msg = TextUtils.isEmpty(errorBean.getMessage()) ? "请再次点击获取" : errorBean.getMessage();
                            if (TextUtils.isEmpty(errorBean.getMessage())){
                                ToastHelper.showCenterToast(msg,1);
                            }else {
                                ToastHelper.showCenterToast(msg,0);
                            }

                        }
                    }

                }));

    }

    private void toLogin() {
        // Device identifiers collected earlier are read from SharePManager rather than queried
        // here.
        String user_OAID = SharePManager.getUSER_OAID();
        String user_MODEL = SharePManager.getUSER_MODEL();
        String user_MAC = SharePManager.getUSER_MAC();
        String user_ANDROID = SharePManager.getUSER_ANDROID();
        String user_IMEI = SharePManager.getUSER_IMEI();
        String user_IMEI1 = SharePManager.getUSER_IMEI1();
        showLoadDialog("登录中……");
        final Map<String, String> parm = new HashMap<>();
        parm.put("phone", StringUtil.toVoidNull(phoneNum));
        parm.put("code", StringUtil.toVoidNull(codeNum));

        parm.put("versions", getString(R.string.update_version));
        parm.put("qudao", getString(R.string.youmeng_channel));
        parm.put("device", "android");
        // Each identifier goes through StringUtil.toVoidNull before its spaces are removed.
        // device_id repeats the IMEI value, and oaid is sent as stored, without either step.
        parm.put("imei", StringUtil.toVoidNull(user_IMEI) .replace(" ",""));
        parm.put("ua", StringUtil.toVoidNull(ua) .replace(" ",""));
        parm.put("imei1", StringUtil.toVoidNull(user_IMEI1) .replace(" ",""));

        parm.put("device_id", StringUtil.toVoidNull(user_IMEI) .replace(" ",""));
        parm.put("androidid", StringUtil.toVoidNull(user_ANDROID) .replace(" ",""));
        parm.put("mac", StringUtil.toVoidNull(user_MAC) .replace(" ",""));
        parm.put("phone_model", StringUtil.toVoidNull(user_MODEL) .replace(" ",""));
        parm.put("oaid",user_OAID);
        LogUtil.log("登录参数"+parm.toString());
        RxManager manager = new RxManager();
        RetrofitManagers fastHttpClient = RetrofitManagers.getInstance();
        fastHttpClient.setHEADER_URL("https://api.example/app/");
        manager.addObserver(fastHttpClient.doRequest(fastHttpClient.getRequestService().toLogin(parm),
                new RxObserverListener<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        if (userBean != null) {
                            // The uuid is cached first because the AppLog user id below and the
                            // getIsVip request both read it back from SharePManager.
                            SharePManager.setCachedUserid(userBean.getUuid());
                            SharePManager.setCachedUserphone(userBean.getPhone());
                            SharePManager.setCachedUserHead(userBean.getWechat_photo());
                            SharePManager.setCachedUsername(userBean.getNick_name());
                            SharePManager.setKEY_CACHED_DEVICEID(userBean.getDevice_id());
                            if (!TextUtils.isEmpty(SharePManager.getCachedUserid())){
                                AppLog.setUserUniqueID(SharePManager.getCachedUserid());
                            }
                            GameReportHelper.onEventRegister("wechat", true);
                            // getIsVip runs only after a non-null login result, so it fetches VIP
                            // data for the user just cached.
                            getIsVip();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure toast and the dismiss happen only if a loading dialog was
                        // created.
                        if (loading != null){
                            ToastHelper.showCenterToast("登录失败",0);
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // Any status other than "1001" shows the server message, or an empty toast
                        // when the message is null, and then calls SharePManager.clearCache.
                        if (!"1001".equals(errorBean.getStatus())) {
                            String msg = errorBean.getMessage() == null ? "" : errorBean.getMessage();
                            ToastHelper.showCenterToast(""+msg,0);
                            SharePManager.clearCache();

                        }
                    }

                }));

    }

    private void getIsVip() {
        final Map<String, String> parmHead = new HashMap<>();
        // Depends on the user id that toLogin's success handler stored just before this call.
        parmHead.put("id_user", SharePManager.getCachedUserid());
        parmHead.put("versions", getString(R.string.update_version));
        LogUtil.log(parmHead.toString());
        RxManager manager = new RxManager();
        RetrofitManagers fastHttpClient = RetrofitManagers.getInstance();
        fastHttpClient.setHEADER_URL("https://api.example/app/");
        manager.addObserver(fastHttpClient.doRequest(fastHttpClient.getRequestService().isVip(parmHead),
                new RxObserverListener<VipBean>() {
                    @Override
                    public void onSuccess(VipBean vipBean) {
                        if (vipBean != null){

                            // Stores the membership flag, the end time and the jifen value from
                            // the response.
                            SharePManager.setCachedVip(vipBean.getIs_member());
                            SharePManager.setCACHED_VIP_END(vipBean.getTime_to());
                            SharePManager.setCouponCount(vipBean.getJifen());
                        }
                    }
                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        // Status "1001" shows a "登录成功" dialog, and the activity finishes only when
                        // that dialog is dismissed.
                        if ("1001".equals(errorBean.getStatus())) {
                            ToastDuiDialog loadingDialog = new ToastDuiDialog(activity);
                            loadingDialog.showWarn("登录成功", 1);
                            loadingDialog.onDismiss(new ToastDuiDialog.OnDismiss() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                        }
                    }
                }));

    }


    //    用户协议 / 隐私政策
    private void toOther(String xy) {
        // Called with "1" from the user agreement text and "2" from the privacy policy text.
        // JiaochengActivity passes "4" and "5" for its links.
        Intent intent = new Intent(activity, WebActivity.class);

        intent.putExtra("type", xy);
        startActivity(intent);
    }

    @Override
    public void onIdsValid(String oaid) {
        // The store is posted to the UI thread. toLogin and the decline paths read this OAID
        // later.
        runOnUiThread(() -> {
            SharePManager.setUSER_OAID(oaid);
        });
    }
}
