/*
 * Asks for a new folder title in a dialog and passes the typed text to the registered OnClick. As
 * the user types, a TextWatcher strips disallowed characters through stringFilter and posts
 * message 8 to mHandler, which cuts the text to 10 characters. Confirm rejects empty input with a
 * toast, while close and cancel just dismiss. dismiss clears the handler's queue and then closes
 * the dialog.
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
import android.widget.Toast;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

//更新文件夹标题
public class DialogUpFolderTitle {
    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;

    public DialogUpFolderTitle(Activity activity) {
        this.activity = activity;
    }

    public void setOnClick(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shared by showWarn, the click handler, the watcher and the handler; it refers to the field
     * of the most recently built dialog.
     */
    EditText etContent;

    public void showWarn(String previous) {
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_updatefoldertitle_lay, null);
            etContent = (EditText) view.findViewById(R.id.foldertitle_et);
            ImageView cancelTv = (ImageView) view.findViewById(R.id.cancel_button_iv);
            ImageView sureTv = (ImageView) view.findViewById(R.id.commit_button_iv);
            ImageView closeTv = (ImageView) view.findViewById(R.id.iv_close_tan);
            // The old title is set as a hint, not as text, so the field starts empty and
            // confirming without typing gives the empty-title toast.
            etContent.setHint(previous);
            controlContent();
            closeTv.setOnClickListener(click);
            cancelTv.setOnClickListener(click);
            sureTv.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close_tan:
                    dismiss();
                    break;
                case R.id.cancel_button_iv:
                    dismiss();
                    break;
                case R.id.commit_button_iv:
                    // Reads the already filtered text; on empty input the early return skips
                    // dismiss, so the dialog stays open.
                    String content = etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastHelper.showCenterToast("请输入新标题", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        clickListener.onClick(content);
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * 内容编辑监听
     */
    private void controlContent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etContent.getText().toString();
                String str = stringFilter(editable);
                // Writing back only when filtering changed something stops endless recursion:
                // setText fires this callback again, and on that pass the text is already clean,
                // so only the message is sent. Example: typing "ab#c" becomes "abc", which is set
                // once with the cursor moved to index 3.
                if (!editable.equals(str)) {
                    etContent.setText(str);
                    //设置新的光标所在位置
                    etContent.setSelection(str.length());
                    mHandler.sendEmptyMessage(8);
                } else {
                    mHandler.sendEmptyMessage(8);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 8 is the length check. Text longer than 10 characters, e.g. 12, is toasted
            // about, cut to its first 10 characters, and the cursor is placed at index 10.
            if (8 == msg.what) {
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    if (etContent.getText().toString().length() > 10) {
                        ToastHelper.showCenterToast("输入内容不能超过10字", Toast.LENGTH_SHORT);
                        String substring = etContent.getText().toString().substring(0, 10);
                        etContent.setText(substring);
                        etContent.setSelection(10);
                    }
                }
            }
        }
    };

    /**
     * Removes every character outside ASCII letters and digits, the CJK range U+4E00 to U+9FA5 and
     * the listed Chinese and ASCII punctuation, then trims. Spaces are not in the set, so "a b"
     * becomes "ab".
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // 只允许字母、数字、汉字和部分标点
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。“”,./<>?？—_!！（）();；‘：:’《》……]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public void dismiss() {
        if (dialog != null) {
            if (mHandler != null) {
                // Clearing queued messages first stops a pending length check from touching
                // etContent after the dialog closes.
                mHandler.removeMessages(8);
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }

            dialog.dismiss();
        }
    }

    public interface OnClick {
        void onClick(String text);
    }
}
