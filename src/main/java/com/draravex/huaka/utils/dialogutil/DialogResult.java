/*
 * Shows a cancelable result dialog with three image buttons. Its text is built from five pieces by
 * the app's TextUtils, using the color #FFB800. One shared listener switches on the view id. The
 * commit image finishes the owning activity, the close image dismisses, and the jiaocheng image
 * opens FeedActivity and then dismisses.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.TextUtils;

public class DialogResult {

    private Activity activity;
    private Dialog dialog;
    public DialogResult(Activity con){
        activity=con;
    }
    public void showWarn(){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_result_lay,null);
            TextView tvResult=view.findViewById(R.id.tv_result_tan);
            ImageView jiaochengIv=view.findViewById(R.id.jiaocheng_button_iv);
            ImageView commitIv=view.findViewById(R.id.commit_button_iv);
            ImageView backIv=view.findViewById(R.id.iv_close_tan);
            String resultStr="&#12288;&#12288;AI绘画结果随机性较强，您可以再尝试几次，参考";
            String tuStr="使用教程";
            String orStr="或者";
            String bart="绘画广场";
            String endStr="中的关键词，好的描述能让画面更精美。";
            // TextUtils here is the app's com.draravex.huaka.utils.baseutil.TextUtils, not
            // android.text.TextUtils. It takes five text pieces and a color string.
            TextUtils.setTextColor(tvResult, resultStr, tuStr, orStr,
                    bart,endStr,"#FFB800");
            backIv.setOnClickListener(click);
            jiaochengIv.setOnClickListener(click);
            commitIv.setOnClickListener(click);
            // A back press closes the dialog without finishing the activity, just as the close
            // image does.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.commit_button_iv:
                    // Finishes the activity without calling dismiss, unlike the other two cases.
                    activity.finish();
                    break;
                case R.id.iv_close_tan:
                    dismiss();
                    break;
                case R.id.jiaocheng_button_iv:
                    // Starts FeedActivity on top of the current activity, which stays in place,
                    // and then closes the dialog.
                    Intent jiaochengIntent=new Intent(activity, FeedActivity.class);
                    activity.startActivity(jiaochengIntent);
                    dismiss();
                    break;
            }
        }
    };
    /**
     * The host can call this too. The null check makes a call before showWarn do nothing.
     */
    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}
