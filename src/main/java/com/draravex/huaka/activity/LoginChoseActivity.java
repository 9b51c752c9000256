/*
 * Runs the login-choice screen, where WeChat login starts only after the user ticks the privacy
 * checkbox. Sending the WeChat auth request sets bind to 1. onResume then reads the cached WeChat
 * profile JSON from SharePManager and calls toWxLogin. A successful login caches the user profile
 * and chains to getIsVip, whose status 1001 shows a success dialog that finishes the activity. On
 * first launch a permission dialog either starts the AppLog SDK once READ_PHONE_STATE is granted,
 * or falls back to OAID collection, with onIdsValid storing the OAID.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.DemoHelper;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AnimUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogPermisiion;
import com.draravex.huaka.utils.dialogutil.ToastDuiDialog;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginChoseActivity extends BaseActivity implements View.OnClickListener, DemoHelper.AppIdsUpdater {

    /**
     * WeChat app id read from R.string.wx_id in onCreate; it must be set before regToWx, which
     * uses it both to create and to register the API.
     */
    private String APPID;
    private Activity activity;
    private IWXAPI api;
    /**
     * Set to 1 when an auth request is sent and reset to 0 once onResume finds cached profile
     * data, so toWxLogin runs at most once per request even if onResume fires repeatedly.
     */
    private int bind;
    /**
     * Holds the Android release string, for example "13", sent as the "ua" login parameter after
     * spaces are stripped.
     */
    private String ua = "";
    private ImageView ivTongYi; //对号对象
    private boolean isGouXuan = false;  //是否勾选隐私
    LinearLayout yinSiLay;  //隐私勾选布局
    /**
     * Replaced on every showLoadDialog call; the request callbacks null-check it before
     * dismissing.
     */
    private DialogLoading loading;
    /**
     * The WeChat layout's click listener is attached only after onCreate calls this, so api is
     * non-null whenever the WeChat branch of onClick runs.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(activity, APPID, true);
        api.registerApp(APPID);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status bar lets the layout draw under the system bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_login_chose);
        activity =  LoginChoseActivity.this;
        APPID = getResources().getString(R.string.wx_id);
        ua = Build.VERSION.RELEASE;

        LinearLayout loginWxLay = findViewById(R.id.login_wx_lay);
        TextView textViewPhone = findViewById(R.id.login_phone_tv);
        ivTongYi = findViewById(R.id.gouxuan_iv);
        yinSiLay = findViewById(R.id.yinsi_lay);
         TextView textViewYonghu = findViewById(R.id.yonghuxieyi_tv);
         TextView textViewYinsi = findViewById(R.id.yinsizhengce_tv);
        textViewYonghu.setOnClickListener(this);
        textViewYinsi.setOnClickListener(this);
        yinSiLay.setOnClickListener(this);

        // Registers with WeChat before any login tap can reach api.
        regToWx();


        //还未弹过权限提示
        if(!SharePManager.getIS_TAN_QUANXIAN()){
            // showQuanXian sets the shown flag before the dialog appears, so the prompt comes up
            // only once even if the user leaves without choosing.
            showQuanXian();
        }
        loginWxLay.setOnClickListener(this);
        textViewPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.login_wx_lay:  //微信登录


                // The installed check comes before the agreement check, so a missing client is
                // reported even when the box is unticked.
                if (!api.isWXAppInstalled()) {
                    ToastHelper.showCenterToast("您的设备未安装\n微信客户端", Toast.LENGTH_SHORT);
                    return;
                }
                if(isGouXuan){
                    //发起微信授权
                    bind = 1;
                    // bind is already 1 here, so the next onResume, after the user returns from
                    // WeChat, looks for the cached profile; snsapi_userinfo asks for profile data,
                    // not just the openid.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }else{
                    ToastHelper.showCenterToast("请阅读并同意\n用户协议", Toast.LENGTH_SHORT);
                    // Draws attention to the unticked privacy row by animating it side to side.
                    AnimUtil.setLeftRight(yinSiLay,200);
                    return;
                }

                

                break;
            case R.id.login_phone_tv:  //手机号登录
                toOther(LoginActivity.class);
                break;
            case R.id.yonghuxieyi_tv:  //用户协议
                toOther("1");
                break;
            case R.id.yinsizhengce_tv: //隐私协议
                toOther("2");
                break;
            case R.id.yinsi_lay:  //对号
                setImage();
                break;
            default: break;
        }
    }
    /**
     * Flips isGouXuan and swaps the icon: blue when agreed, grey otherwise. The flag is the only
     * consent gate the WeChat branch checks.
     */
    private void setImage(){
        isGouXuan=!isGouXuan;
        if(isGouXuan){
            ivTongYi.setImageResource(R.mipmap.ic_choose_blue);
        }else{
            ivTongYi.setImageResource(R.mipmap.ic_choose_grey);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only runs after a WeChat request; an empty cache leaves bind at 1 so a later resume can
        // still pick up the data.
        if(bind==1){
            String data = SharePManager.getCACHED_WX_INFO();
            LogUtil.log("数据"+data);
            if(!TextUtils.isEmpty(data)){
                // bind is reset before parsing, so malformed JSON is not retried on the next
                // resume. The JSONException is only printed, leaving the user on this screen with
                // no message.
                bind = 0;
                try {
                    // getString throws if any of the four keys is missing, which skips both the
                    // caching and toWxLogin.
                    JSONObject json = new JSONObject(data);
                    String name = json.getString("nickname");
                    String head = json.getString("headimgurl");
                    String openid = json.getString("openid");
                    String unionid = json.getString("unionid");
                    SharePManager.setCACHED_WX_OPPENID(openid);
                    SharePManager.setCACHED_WX_UNIONID(unionid);
                    SharePManager.setWxUsername(name);
                    SharePManager.setWxUserHead(head);
                    LogUtil.log("开始登录");
                    toWxLogin();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Builds a fresh dialog each time, overwriting the previous reference.
     */
    private  void showLoadDialog(String msg) {
        loading = new DialogLoading(activity);
        loading.showLoading(msg);

    }

    /**
     * Posts the WeChat ids cached by onResume plus device identifiers to wxLogin. Each identifier
     * goes through StringUtil.toVoidNull and then has its spaces removed, so a model "Pixel 7" is
     * sent as "Pixel7". The oaid is sent unchanged, and device_id repeats the imei value.
     */
    private void toWxLogin(){
        String user_oaid = SharePManager.getUSER_OAID();
        String user_model = SharePManager.getUSER_MODEL();
        String user_mac = SharePManager.getUSER_MAC();
        String user_android = SharePManager.getUSER_ANDROID();
        String user_imei = SharePManager.getUSER_IMEI();
        String user_imei1 = SharePManager.getUSER_IMEI1();
        showLoadDialog("登录中……");
        Map<String,String> map = new HashMap<>();
        map.put("unionid",SharePManager.getCACHED_WX_UNIONID());
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("wechat_photo",SharePManager.getWxUserHead());
        map.put("nick_name",SharePManager.getWxUsername());
        map.put("versions",getString(R.string.update_version));
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("device","android");
        map.put("imei",StringUtil.toVoidNull(user_imei).replace(" ",""));
        map.put("ua",StringUtil.toVoidNull(ua).replace(" ",""));
        map.put("imei1",StringUtil.toVoidNull(user_imei1).replace(" ",""));
        map.put("device_id",StringUtil.toVoidNull(user_imei).replace(" ",""));
        map.put("androidid",StringUtil.toVoidNull(user_android).replace(" ",""));
        map.put("mac",StringUtil.toVoidNull(user_mac).replace(" ",""));
        map.put("phone_model",StringUtil.toVoidNull(user_model).replace(" ",""));
        map.put("oaid",user_oaid);

        RxManager mRxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        // The base URL is set on the shared singleton before the request service is used.
        managers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(managers.doRequest(
                managers.getRequestService().wxLogin(map), new RxObserverListener<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data) {
                        // Caches the returned profile, then getIsVip continues the flow using the
                        // uuid just stored.
                        if(data != null){
                            SharePManager.setIS_SHOW_WELCOME(false);
                            //缓存用户信息
                            SharePManager.setCachedUserid(data.getUuid());
                            SharePManager.setCachedUserphone(data.getPhone());
                            SharePManager.setCachedUserHead(data.getWechat_photo());
                            SharePManager.setCachedUsername(data.getNick_name());
                            SharePManager.setCachedTime(data.getCreate_time());
                            // AppLog only gets a user id when the server returned a non-empty
                            // uuid.
                            if(!TextUtils.isEmpty(SharePManager.getCachedUserid())){
                                AppLog.setUserUniqueID(SharePManager.getCachedUserid());
                            }
                            // Reports a registration event with "wechat" as the method.
                            GameReportHelper.onEventRegister("wechat", true);

                            getIsVip();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading dialog exists here because showLoadDialog ran at the start
                        // of toWxLogin; the toast is tied to the same check.
                        if(loading != null){
                            ToastHelper.showCenterToast("登录失败",Toast.LENGTH_SHORT);
                            loading.dismiss();
                        }

                    }

                    @Override
                    public void onStatus(ErrorBean error) {
                        if(loading != null){
                            loading.dismiss();
                        }
                        // 1001 is the status getIsVip treats as success. Any other status shows
                        // the server message, or an empty toast when it is null, and clears the
                        // cache.
                        if(!"1001".equals(error.getStatus())){
                            ToastHelper.showCenterToast(""+(error.getMessage() == null?"":error.getMessage()),Toast.LENGTH_SHORT);
                            SharePManager.clearCache();
                        }
                    }
                }));
    }

    /**
     * Queries membership for the cached user id. onSuccess stores the member flag, end time and
     * coupon flag. onStatus with 1001 shows the login-success dialog.
     */
    private void getIsVip(){
        //查询是否会员
        Map<String,String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions",getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager mRxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        managers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(managers.doRequest(
                managers.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
                    @Override
                    public void onSuccess(VipBean data) {
                        if(data != null){
                            SharePManager.setCachedVip(data.getIs_member());  //保存是否是会员
                            SharePManager.setCACHED_VIP_END(data.getTime_to());
                            SharePManager.setCACHED_COUPON(data.getIs_buy_huihuaquan());
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean error) {
                        if("1001".equals(error.getStatus())){
                            //登录成功
                            ToastDuiDialog toastDuiDialog = new ToastDuiDialog(activity);
                            toastDuiDialog.showWarn("登录成功",1);
                            toastDuiDialog.onDismiss(new ToastDuiDialog.OnDismiss() {
                                @Override
                                public void onDismiss() {
                                    // The activity closes only after the success dialog is
                                    // dismissed.
                                    finish();
                                }
                            });
                        }
                    }
                }));
    }
    /**
     * 第一次进入提示权限
     */
    private void showQuanXian(){
        // Flag written before showing, so onCreate won't prompt again on later launches.
        SharePManager.setIS_TAN_QUANXIAN(true);
        DialogPermisiion dialog = new DialogPermisiion(activity);
        dialog.showPermissionDialog();
        dialog.setOnClick(new DialogPermisiion.OnClick() {
            @Override
            public void onClose() {
                // Closing counts as refusal. With no cached OAID, TongJiUtil.oaidJiHuo handles it;
                // otherwise DemoHelper requests device ids with this activity as the
                // AppIdsUpdater, so onIdsValid receives the result.
                SharePManager.setIS_ALLOW(false);
                if(TextUtils.isEmpty(SharePManager.getUSER_OAID())){
                    TongJiUtil.oaidJiHuo(activity);
                }else{
                    DemoHelper demoHelper = new DemoHelper(LoginChoseActivity.this);
                    demoHelper.getDeviceIds(LoginChoseActivity.this);
                    demoHelper.getDeviceIds(LoginChoseActivity.this,true,false,false);
                }
            }

            @Override
            public void onAgree() {
                // Agreeing moves on to the real system permission request.
                initPermission();
            }
        });
    }
    /**
     * 权限
     */
    private void initPermission() {
        // If the permission is already granted, the request is skipped and the same steps as
        // onSucceed run.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    SharePManager.setIS_ALLOW(true);
                    initJULIANG();
                    TongJiUtil.toJiHuo(activity);

                }

                @Override
                public void onFailed(boolean never) {
                    SharePManager.setIS_ALLOW(false);
                    if(TextUtils.isEmpty(SharePManager.getUSER_OAID())){
                        TongJiUtil.oaidJiHuo(activity);
                    }else{
                        DemoHelper demoHelper = new DemoHelper(LoginChoseActivity.this);
                        demoHelper.getDeviceIds(LoginChoseActivity.this);
                        demoHelper.getDeviceIds(LoginChoseActivity.this,true,false,false);
                    }
                }
            }, Manifest.permission.READ_PHONE_STATE);
        }else {
            SharePManager.setIS_ALLOW(true);
            initJULIANG();
            TongJiUtil.toJiHuo(activity);

        }
    }

    /**
     * Configures AppLog with the app id and channel from resources, IMEI collection disabled,
     * auto-tracking on and logging off. Encryption and compression are enabled and a cached user
     * id is applied before init. Only reached once READ_PHONE_STATE is granted.
     */
    private void initJULIANG(){
        InitConfig config = new InitConfig(getString(R.string.juliang_appid),getString(R.string.youmeng_channel));
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setEnablePlay(true);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        if(!TextUtils.isEmpty(SharePManager.getCachedUserid())){
            AppLog.setUserUniqueID(SharePManager.getCachedUserid());
        }
        AppLog.init(activity,config,activity);
    }

    /**
     * Opens the given activity without extras; used for phone login.
     */
    private void toOther(Class clz){
        Intent intent = new Intent(activity,clz);
        startActivity(intent);
    }
    /**
     * type "1" opens the user agreement and "2" the privacy policy, as chosen in onClick, passed
     * to WebActivity as the "type" extra.
     */
    private void toOther(String type){
        Intent intent = new Intent(activity,WebActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }
    @Override
    public void onIdsValid(String oaid) {
        // The OAID write is posted to the UI thread.
        runOnUiThread(() -> {
            SharePManager.setUSER_OAID(oaid);
        });

    }
}
