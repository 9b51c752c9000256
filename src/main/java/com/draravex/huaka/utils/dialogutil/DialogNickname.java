/*
 * Collects a nickname in a cancelable dialog. Each edit is filtered, and the text is capped at 10
 * characters before it is handed to OnClick.onClick. A TextWatcher strips disallowed characters
 * through stringFilter and then posts message 8 to mHandler, which cuts anything past ten
 * characters on a later turn of the main looper. Submitting empty text is rejected with a toast,
 * while the cancel and close images simply dismiss.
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

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DialogNickname {

    private Activity activity;
    private Dialog dialog;
    public DialogNickname(Activity con){
        activity=con;
    }
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick{
        void onClick(String nickStr);
    }
    public void showWarn(){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_nickname_lay,null);
            etContent=view.findViewById(R.id.nick_et);
            ImageView closeIv=view.findViewById(R.id.cancel_button_iv);
            ImageView commitIv=view.findViewById(R.id.commit_button_iv);
            ImageView backIv=view.findViewById(R.id.iv_close_tan);
            controlContent();
            backIv.setOnClickListener(click);
            closeIv.setOnClickListener(click);
            commitIv.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }
    /**
     * Set by showWarn, and read by controlContent, mHandler and the click listener, so all of them
     * assume showWarn has run.
     */
    EditText etContent;
    /**
     * Must run after etContent is assigned. It is called once per showWarn, on the freshly
     * inflated EditText.
     */
    private void controlContent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole current text rather than only the changed range.
                String stringbefor = etContent.getText().toString();
                String string = stringFilter(stringbefor);
                // setText makes this watcher run again. On that second pass the text is already
                // filtered and filtering it again changes nothing, so the re-entry stops after one
                // extra call.
                if (!stringbefor.equals(string)) {
                    etContent.setText(string);
                    // The caret is moved to the end, because setText resets it.
                    etContent.setSelection(string.length());
                    // Both branches post message 8, so the length check runs after every change.
                    // Posting delays the check until this callback has returned.
                    mHandler.sendEmptyMessage(8);
                } else {
                    mHandler.sendEmptyMessage(8);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Removes every character outside the class: ASCII letters and digits, the CJK range U+4E00 to
     * U+9FA5, and the listed punctuation. Spaces are removed too, so "ab c!" becomes "abc!", and
     * the trim at the end finds no surrounding space left to strip.
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。“”,./<>?？—_!！（）();；‘：:’《》……]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this object, and that thread must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (8 == msg.what) {
                // Keeps the first 10 UTF-16 units, and every character the filter keeps is a
                // single unit. A 12-character input becomes its first 10, with the caret at 10.
                // The setText here runs the watcher again, which posts 8 once more, but that pass
                // finds a length of 10 and changes nothing.
                if (!TextUtils.isEmpty(etContent.getText().toString()) && etContent.getText().toString().length() > 10) {
                    ToastHelper.showCenterToast("输入内容不能超过10字",0);
                    String subNick = etContent.getText().toString().substring(0,10);
                    etContent.setText(subNick);
                    etContent.setSelection(10);
                }
            }
        }
    };
    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.commit_button_iv:
                    String nickStr=etContent.getText().toString();
                    // Empty text shows a toast and returns, leaving the dialog open.
                    if (TextUtils.isEmpty(nickStr)){
                        ToastHelper.showCenterToast("请输入昵称",0);
                        return;
                    }
                    // Requires setOnClick to have been called. The text passed on has already been
                    // filtered and capped.
                    clickListener.onClick(nickStr);
                    dismiss();
                    break;
                // There is no break, so this case falls through and the cancel image dismisses
                // just like the close image.
                case R.id.cancel_button_iv:

                case R.id.iv_close_tan:
                    dismiss();
                    break;
            }
        }
    };
    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
