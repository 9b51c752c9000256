/*
 * Lets a signed-in user enter up to five characters and submit them with a chosen template for
 * server-side image generation, then opens the result screen with the returned image URL. A click
 * on the make button starts a chain of requests in which each step calls the next from its
 * callback. checkHecZhong checks for an unfinished job, chargeIsVip picks either the membership
 * path or getMianfeeCount, checkWeijin and checkDesc screen the text, and syncZihua submits it.
 * The loading field is the one dialog shared across the chain, and each step that stops the chain
 * dismisses it and sets it to null. A TextWatcher and a Handler filter the input and cap its
 * length while the user types.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.bean.ZihuaDataBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.dialogutil.DialogWeiJinci;
import com.draravex.huaka.utils.dialogutil.ToastSyncDialog;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ZihuaMakeActivity extends AppCompatActivity {
    private Activity activity;
    ImageView ivShow;
    LinearLayout layMake;
    EditText etContent;
    /**
     * Template taken from the image_model intent extra. It is null when the extra is missing, and
     * then the make button only shows a failure toast.
     */
    private ZihuaDataBean dataBean;
    /**
     * Non-null means the dialog is open. Every dismiss in this class also sets it to null, which
     * is what syncZihua tests.
     */
    DialogLoading loading;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zihua_make);
        activity =this;
        AppUtil.setDrawable(this, R.drawable.topbar_color);
        ImmersionBar.with(this).init();
        // Read before initView because initView uses it to load the preview image and title.
        dataBean= (ZihuaDataBean) getIntent().getSerializableExtra("image_model");
        initView();
    }

    private void initView() {
        TextView title = findViewById(R.id.zihua_title);
        etContent = findViewById(R.id.input_content_et);
        ivShow = findViewById(R.id.show_image_iv);
        layMake = findViewById(R.id.make_zihua_lay);
        RelativeLayout back=findViewById(R.id.back_lay);
        controlContent();
        if (dataBean!=null){
            ImageUtil.loadImg(activity,dataBean.getImg_url(),ivShow);
            if (!TextUtils.isEmpty(dataBean.getTitle())){
                title.setText(dataBean.getTitle());
            }
        }
        back.setOnClickListener(click);
        layMake.setOnClickListener(click);

    }

    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.make_zihua_lay://生成字画
                    // Checks run in this order: login, then non-empty input, then the template.
                    // The request chain starts only when all three pass.
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())){
                        toLogin();
                    }else {
                        if (TextUtils.isEmpty(etContent.getText().toString())) {
                            ToastHelper.showCenterToast("请输入要生成的字", Toast.LENGTH_SHORT);
                        }else {
                            if (dataBean!=null){
                                checkHecZhong();
                            }else {
                                ToastHelper.showCenterToast("生成失败,请切换模版重试", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                    break;
            }
        }
    };

    private void syncZihua(String desc) {
        // Reached straight from checkDesc, the dialog opened by checkHecZhong is still showing and
        // is reused. After showCheckDesc has closed it, a new one is opened.
        if (loading==null){
            showDialog("处理中……");
        }

        Map<String,String> map =new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("prompt",desc);
        // The template's uuid tells the server which template to apply.
        map.put("id_hualang_sys_huanshu",dataBean.getUuid());
        map.put("device_id",SharePManager.getKEY_CACHED_DEVICEID());
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://backend.example/aidraw_huaka/");

        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().syncZihua(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String resBean) {
                // desc is read again from the input field rather than taken from the prompt that
                // was sent, and img_url is the string the server returned. An empty reply opens
                // nothing.
                if (!TextUtils.isEmpty(resBean)){
                    Intent intent =new Intent(activity, ZihuaResultActivity.class);
                    intent.putExtra("desc",etContent.getText().toString());
                    intent.putExtra("img_url",resBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                    loading=null;
                }
            }

            @Override
            public void onStatus(ErrorBean error) {
                if (loading!=null){
                    loading.dismiss();
                    loading=null;
                }

            }
        }));
    }
    /*
     *判断是否有免费字画次数
     **/
    private void getMianfeeCount() {
        Map<String,String> map =new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("versions",activity.getString(R.string.update_version));
        map.put("qudao",activity.getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://backend.example/aidraw_huaka/");

        // The reply is the number of free uses left for this user.
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getHuaweiCount(map), new RxObserverListener<Integer>() {
            @Override
            public void onSuccess(Integer resBean) {
                // A count above zero goes on to the text check with the dialog still open. Zero or
                // less closes the dialog and offers membership. A null reply does nothing more.
                if (resBean!=null){
                    if (resBean>0){
                        checkWeijin();
                    }else {
                        if (loading!=null){
                            loading.dismiss();
                            loading=null;
                        }
                        DialogMyVip dialogMyVip = new DialogMyVip(activity);
                        dialogMyVip.showWarn();
                        dialogMyVip.setOnClick(new DialogMyVip.OnClick() {
                            @Override
                            public void toVip() {
                                // toIntent opens the membership screen with the extra type set to
                                // 1.
                                toIntent(VipNormalActivity.class);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                    loading=null;
                }
            }

            @Override
            public void onStatus(ErrorBean error) {
                // 1001 leaves the dialog open for the later steps; any other status closes it and
                // shows the server message.
                if (!"1001".equals(error.getStatus())) {
                    if (loading!=null){
                        loading.dismiss();
                        loading=null;
                    }
                    if (!TextUtils.isEmpty(error.getMessage())){
                        ToastHelper.showCenterToast(error.getMessage(),1);
                    }
                }
            }
        }));
    }

    /*
     *判断是否有排队中
     **/
    private void checkHecZhong() {
        // This is the start of every chain, so a new dialog is always opened here.
        showDialog("处理中……");
        Map<String,String> map =new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("device_id",SharePManager.getKEY_CACHED_DEVICEID());
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));

        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://backend.example/aidraw_huaka/");
        // The chain goes on only from onStatus. A plain success reply ends it with nothing shown.
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().checkSyning(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String resBean) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                    loading=null;
                }

            }
            @Override
            public void onStatus(ErrorBean error) {
                // Status 1001 moves on to the membership check. Status 1009 closes the dialog and
                // offers a new login. Any other status closes the dialog and reports a generation
                // that is still running.
                if ("1001".equals(error.getStatus())) {
                    chargeIsVip();
                }else if ("1009".equals(error.getStatus())){
                    if (loading!=null){
                        loading.dismiss();
                        loading=null;
                    }
                    DialogLoginExp loginExp = new DialogLoginExp(activity);
                    loginExp.showWarn();
                    loginExp.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            toLogin();
                            // The cached user data is cleared only when the user accepts the login
                            // prompt, after the login screen has been started.
                            SharePManager.clearCache();
                        }
                    });
                } else {
                    if (loading!=null){
                        loading.dismiss();
                        loading=null;
                    }
                    ToastSyncDialog toa = new ToastSyncDialog(activity);
                    toa.showWarn("您有正在合成中的记录，\n不能发起新的绘画创作。",0);
                }
            }
        }));
    }

    /*
     *判断当前用户是否为会员
     **/
    private void chargeIsVip() {
        // Members (vip flag 1) and users holding coupons skip the free-count query. For example,
        // vip 0 with 2 coupons goes straight to checkWeijin, and vip 0 with 0 coupons queries the
        // free count.
        if (SharePManager.getCachedVip()==1||SharePManager.getCouponCount()>0){
            checkWeijin();
        }else {
            getMianfeeCount();
        }
    }

    private void toIntent(Class cls){
        Intent intent =new Intent(activity,cls);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    private void toLogin(){
        Intent intent=new Intent(activity, LoginActivity.class);
        intent.putExtra("come_from",2);
        startActivity(intent);
    }

    /*
     *检测输入内容是否合法
     **/
    private void checkWeijin(){
        String weijin = etContent.getText().toString();
        // The text is read again here because this step runs after network replies. An empty value
        // ends the chain at this point.
        if (!TextUtils.isEmpty(weijin)){
            checkDesc(weijin);
        }

    }

    private void checkDesc(String content){

        Map<String,String> map =new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("prompt",content);
        map.put("qudao",getString(R.string.youmeng_channel));
        map.put("versions",getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://backend.example/aidraw_huaka/");

        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().checkDesc(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String resBean) {
                // An empty reply means the text passed and is submitted as typed. Any other reply
                // is treated as a warning and shown in a dialog.
                if (TextUtils.isEmpty(resBean)){
                    syncZihua(content);
                }else {
                    showCheckDesc(resBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                    loading=null;
                }
            }

            @Override
            public void onStatus(ErrorBean error) {
                // Every status but 1001 closes the dialog and shows the server message.
                if (!"1001".equals(error.getStatus())) {
                    if (loading!=null){
                        loading.dismiss();
                        loading=null;
                    }
                    if (!TextUtils.isEmpty(error.getMessage())){
                        ToastHelper.showCenterToast(error.getMessage(),1);
                    }
                }
            }
        }));
    }

    /**
     * Closes the loading dialog before showing the warning, so syncZihua opens a fresh one if the
     * user continues.
     */
    private void showCheckDesc(String title){
        if (loading!=null){
            loading.dismiss();
            loading=null;
        }
        DialogWeiJinci dialogWeiJinci = new DialogWeiJinci(activity);
        dialogWeiJinci.showWarn();
        dialogWeiJinci.setOnClick(new DialogWeiJinci.OnClick() {
            @Override
            public void toContinue() {
                // On continue, the string returned by checkDesc is sent as the prompt, not the
                // field's text. onClose does nothing, so closing the dialog ends the chain.
                syncZihua(title);
            }

            @Override
            public void onClose() {

            }
        });
    }

    private void  controlContent(){
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the whole field, not only the changed span. setText with the filtered
                // text fires this watcher again, and that stops once the text filters to itself.
                String content = etContent.getText().toString();
                String str = stringFilter(content);
                // Only edits made while the field has focus are filtered and posted from here.
                // afterTextChanged still posts in every case.
                if (etContent.hasFocus()) {
                    if (!content.equals(str)) {
                        etContent.setText(str);
                        // Every path posts message 1, so the length cap and button colour are
                        // applied after the current edit callbacks return rather than during them.
                        mHandler.sendEmptyMessage(1);
                    }else{
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 过滤内容 只允许字母、数字、汉字和部分标点
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // Removes every character outside ASCII letters, digits, CJK ideographs U+4E00 to U+9FA5
        // and the listed punctuation. For example, "a b#中" becomes "ab中", because space and # are
        // not allowed.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。'“”,%.?？!！（）();；‘：:’《》]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }
    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity and
     * handles the watcher's messages in order on that thread.
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Non-empty text turns the make button green, and empty text turns it gray. Text
            // longer than five characters is cut to the first five, so "abcdefg" becomes "abcde",
            // and the cursor moves to the end. That setText fires the watcher again, which posts
            // once more, finds five characters and leaves them.
            if (1==msg.what){
                if (!TextUtils.isEmpty(etContent.getText().toString())) {//不为空
                    layMake.setBackgroundResource(R.drawable.lay_green10_bj);
                    if (etContent.getText().toString().length()>5){
                        ToastHelper.showCenterToast("输入内容不能超过5个字", Toast.LENGTH_SHORT);
                        String content = etContent.getText().toString().substring(0, 5);
                        etContent.setText(content);
                        etContent.setSelection(5);
                    }
                }else {
                    layMake.setBackgroundResource(R.drawable.lay_gray10_solid);
                }
            }
        }
    };

    /*
     *加载框
     **/
    private void showDialog(String msg) {
       // Always creates a new dialog and overwrites loading, so an older dialog is no longer
       // reachable through the field.
       loading = new DialogLoading(activity);
        loading.showLoading(msg);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, including coming back from the login or membership
        // screens, but only when a user id is cached.
        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())){
            TongJiUtil.getIsVip(activity);
        }
    }
}
