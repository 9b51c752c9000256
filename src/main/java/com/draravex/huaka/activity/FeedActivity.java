/*
 * Feedback form. The user enters feedback text and an optional 11-digit phone number, and
 * submitting posts them through RetrofitManagers together with the cached user id, the app version
 * string and feedback type 3. Text watchers strip disallowed characters from the feedback field
 * and post messages to mHandler, which trims the feedback to 100 characters and the phone to 11. A
 * server status of 1001 opens a success dialog whose close finishes the screen; any other status
 * shows the server's message, or a generic failure toast when it is empty. onDestroy drops pending
 * handler messages.
 */
package com.draravex.huaka.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogFeedSuc;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class FeedActivity extends BaseActivity implements View.OnClickListener{
    Activity activity;
    private EditText etFeed;
    private EditText etUserinfo;
    private TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        activity=this;
        AppUtil.setBarTextColor(this,false);
        AppUtil.setDrawable(activity,R.mipmap.feed_top_bg);
        RelativeLayout  rlayBack=findViewById(R.id.back_lay);
        etFeed=findViewById(R.id.feed_edit);
        etUserinfo=findViewById(R.id.userinfo_edit);
        tvCommit=findViewById(R.id.tijiao_feed);

        rlayBack.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // Watchers are attached after the views are found, since both reference the EditText
        // fields directly.
        controlContent();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.tijiao_feed:
                // isNotFastClick filters rapid repeated taps so one submit is not sent twice.
                if (IsAvailable.isNotFastClick()) {
                    // Checks run in order: text not blank once spaces are removed, at least 6
                    // characters with spaces counted, then the phone. A blank phone submits at
                    // once; otherwise the phone must be exactly 11 characters long.
                    if(TextUtils.isEmpty(etFeed.getText().toString().replace(" ",""))){
                        ToastHelper.showCenterToast("请输入反馈内容",1);
                        return;
                    }
                    if(etFeed.getText().toString().length()<6){
                        ToastHelper.showCenterToast("输入反馈内容不得少于6个字",1);
                        return;
                    }
                    if (TextUtils.isEmpty(etUserinfo.getText().toString().replace(" ",""))) {
                        feed(etFeed.getText().toString());
                        return;
                    }
                    if (etUserinfo.getText().toString().length() != 11) {
                        ToastHelper.showCenterToast("请输入正确手机号",1);
                        return;
                    }
                    feed(etFeed.getText().toString());
                }
        }
    }
    private void controlContent() {
        /**
         * 输入框不能输入表情
         */
        etFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-filters the whole text. When the filter removes something,
                // setText fires this watcher again with the filtered text, which then passes
                // unchanged. Either way message 1 asks the handler to check the length.
                String string = etFeed.getText().toString();
                String str = stringFilter(string);
                if (!string.equals(str)) {
                    etFeed.setText(str);
                    mHandler.sendEmptyMessage(1);
                } else {
                    mHandler.sendEmptyMessage(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etUserinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches post message 2, so every change sends the phone field to the
                // handler's 11-character check.
                String string = etUserinfo.getText().toString();
                if (!string.equals(string)) {
                    etUserinfo.setText(string);
                    mHandler.sendEmptyMessage(2);
                } else {
                    mHandler.sendEmptyMessage(2);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Length trimming runs when the posted message is handled, after onTextChanged has returned,
     * instead of inside the watcher.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(1==msg.what){
                if(!TextUtils.isEmpty(etFeed.getText().toString())){
                    // Example: 105 characters keep the first 100, show a toast and put the cursor
                    // at the end. setText then fires the watcher, whose new message finds 100
                    // characters and does nothing.
                    if(etFeed.getText().toString().length()>100){
                        ToastHelper.showCenterToast("输入反馈内容不能超过100字",0);
                        String string = etFeed.getText().toString().substring(0, 100);
                        etFeed.setText(string);
                        etFeed.setSelection(100);
                    }
                }
            }else if(2==msg.what){
                if(!TextUtils.isEmpty(etUserinfo.getText().toString())){
                    // Same trimming for the phone: anything past 11 characters is cut off and the
                    // cursor moves to position 11.
                    if(etUserinfo.getText().toString().length()>11){
                        ToastHelper.showCenterToast("输入手机号不能超过11位",0);
                        String  string = etUserinfo.getText().toString().substring(0, 11);
                        etUserinfo.setText(string);
                        etUserinfo.setSelection(11);
                    }
                }
            }
        }
    };
    /**
     * Removes every character outside the allowed class and then trims the ends. The class covers
     * ASCII letters and digits, CJK ideographs from U+4E00 to U+9FA5 and the listed punctuation,
     * so spaces, line breaks and emoji are all dropped; for example "ab c😀" becomes "abc". The
     * pattern is fixed, so compile does not fail at run time.
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        //清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5，。“”,./<>?？!！（）();；‘：:’《》……]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    /**
     * 反馈
     */
    private void feed(String edStr) {
        // The phone value is sent as typed, and is an empty string when the optional field was
        // left blank.
        Map<String, String> maps = new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", getString(R.string.update_version));
        maps.put("comments", edStr);//内容
        maps.put("feedback_type", "3");//反馈类型
        maps.put("phone", etUserinfo.getText().toString());//手机号
        RxManager mRxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        managers.setHEADER_URL("https://api.example/aidraw_huaka/");
        // The outcome is decided in onStatus from the returned status; onSuccess does nothing.
        mRxManager.addObserver(managers.doRequest(managers.getRequestService().feed(maps), new RxObserverListener<String>() {
            @Override
            public void onStatus(ErrorBean errorBean) {
                // 1001 is the only status treated as success; it opens the dialog instead of a
                // toast.
                if ("1001".equals(errorBean.getStatus())) {
                    showFeedSuc();
                    return;
                }
                if (TextUtils.isEmpty(errorBean.getMessage())) {
                    ToastHelper.showCenterToast("提交反馈失败",0);
                } else {
                    ToastHelper.showCenterToast(errorBean.getMessage(),0);
                }

            }

            @Override
            public void onSuccess(String o) {


            }
        }));

    }
    private void showFeedSuc(){
        DialogFeedSuc dialogWarn1 = new DialogFeedSuc(activity);
        dialogWarn1.showWarn();
        // Closing the success dialog finishes the activity, ending the feedback flow.
        dialogWarn1.setOnClick(new DialogFeedSuc.OnClick() {
            @Override
            public void onClose() {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages drops queued trimming messages, so handleMessage
        // does not touch the EditTexts after the activity is destroyed.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
    }
}
