/*
 * Shows a cancelable report dialog from dialog_feed_lay with a text box, a commit button and a
 * close image. As the user types, a TextWatcher strips characters outside an allowed set and posts
 * message 8 to mHandler, which cuts the text to 200 characters with a toast. Commit passes
 * non-empty text to OnClick.onClick and leaves the dialog open, so closing is left to dismiss;
 * empty text gives a toast instead. etContent is assigned in showWarn and read by the watcher, the
 * handler and commit, so all three depend on showWarn having run.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DialogFeed {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onClick(String content);
    }
    public DialogFeed(Activity activity){
        this.activity = activity;
    }
    EditText etContent;
    /**
     * The no-argument Handler uses the looper of the thread that creates this object. Message 8 is
     * the only one it acts on, and it enforces the 200-character limit after each text change.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8:
                    // 限制输入的字符
                    if(!TextUtils.isEmpty(etContent.getText().toString()) && etContent.getText().toString().length() > 200){
                        ToastHelper.showCenterToast("输入内容不能超过200字",Toast.LENGTH_SHORT);
                        String subString = etContent.getText().toString().substring(0, 200);
                        // setText fires the watcher again. The cut text is already filtered, so
                        // that pass only posts another 8, which finds exactly 200 characters and
                        // stops.
                        etContent.setText(subString);
                        etContent.setSelection(200);
                    }
                    break;

            }}
    };
    int type=1;
    /**
     * Empty text shows a toast and skips the callback. Otherwise the text goes to clickListener
     * and the dialog stays open.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.commit_button_tv:
                    String content = etContent.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        ToastHelper.showCenterToast("请输入举报内容", Toast.LENGTH_SHORT);
                    }else{
                        clickListener.onClick(content);
                    }
                    break;
                case R.id.iv_close_tan:
                    dismiss();
                    break;
            }
        }
    };
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_feed_lay, null);
            TextView commit_button_tv = (TextView) view.findViewById(R.id.commit_button_tv);
             etContent = (EditText) view.findViewById(R.id.feed_edit);
             ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close_tan);
            // The watcher is attached before the dialog shows, so every edit is filtered from the
            // first keystroke.
            controlContent();
            iv_close.setOnClickListener(click);
            commit_button_tv.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }
    private void controlContent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole current text rather than only the changed range, so each edit
                // refilters everything.
                String oldStr = etContent.getText().toString();
                String str = stringFilter(oldStr);
                // Rewrites only when filtering removed something. The rewrite fires this callback
                // again with clean text, which takes the else branch, so the loop ends after one
                // extra pass. Example: typing "ab#" becomes "ab" with the cursor at index 2. Both
                // branches post 8, so the length check follows every change.
                if (!(oldStr.equals(str))) {
                    etContent.setText(str);
                    etContent.setSelection(str.length());
                    mHandler.sendEmptyMessage(8);
                }else{
                    mHandler.sendEmptyMessage(8);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public   String stringFilter(String str) throws PatternSyntaxException {
        String   regEx  =  "[^a-zA-Z0-9\u4E00-\u9FA5，。“”,./<>?？—_!！（）();；‘：:’《》……]";
        Pattern p   =   Pattern.compile(regEx);
        Matcher m   =   p.matcher(str);
        return   m.replaceAll("").trim();
    }
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

}
