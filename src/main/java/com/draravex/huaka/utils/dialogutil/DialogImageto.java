/*
 * Shows a cancelable full-screen dialog from dialog_imgto_lay that loops a video from the app
 * package, with an OK text and a no-warn text. OK calls OnClick.onClose. No-warn calls
 * OnClick.onNowarn and stores true through SharePManager.setIS_SHOW_IMAGE. Both then close the
 * dialog. The video view is kept in a field so rePlay can restart it later; it stays null until
 * showWarn runs.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.screenutil.DensityUtil;
import com.draravex.huaka.utils.screenutil.ScreenTools;
import com.draravex.huaka.views.CustomerVideoView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DialogImageto {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onClose();
        void onNowarn();

    }

    public DialogImageto(Activity activity){
        this.activity = activity;
    }

    /**
     * setOnClick must be called before either text is tapped. The listener runs before the
     * preference write and before dismiss.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.haode_tv:
                    clickListener.onClose();
                    dismiss();
                    break;
                case R.id.nowarn_tv:
                    clickListener.onNowarn();
                    SharePManager.setIS_SHOW_IMAGE(true);
                    dismiss();
                    break;
            }
        }
    };
    CustomerVideoView videoView;
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_imgto_lay, null);
            TextView haode_tv = (TextView) view.findViewById(R.id.haode_tv);
            TextView nowarn_tv = (TextView) view.findViewById(R.id.nowarn_tv);
            videoView = (CustomerVideoView) view.findViewById(R.id.vip_video_view);
            // The height keeps a 798:738 width-to-height ratio on the screen width minus 56dp.
            // Example: a 1080px screen where dip2px gives 168 leaves 912, and 912*738/798 is about
            // 843px. Multiplying before dividing keeps integer precision.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ((ScreenTools.getScreenWidth(activity)- DensityUtil.dip2px(activity,56))*738)/798);
            imageParams.topMargin = DensityUtil.dip2px(activity,30);
            videoView.setLayoutParams(imageParams);
            // 加载指定的视频文件
            String path = "android.resource://com.draravex.huaka/2131689474";
            videoView.setVideoURI(Uri.parse(path));
            videoView.requestFocus();// 获得焦点
            // A failure in start is only logged, so the dialog is still set up and shown.
            try {
                videoView.start();// 播放
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Restarting on completion makes the video loop.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    videoView.start();// 播放
                }
            });

            haode_tv.setOnClickListener(click);
            nowarn_tv.setOnClickListener(click);
            dialog.setCancelable(true);
            dialog.setContentView(view);
            // The window is given no decor padding, full width and height, and bottom gravity
            // before show.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
            dialog.show();
        }
    }

    public   String stringFilter(String str) throws PatternSyntaxException {
        String   regEx  =  "[^a-zA-Z0-9\u4E00-\u9FA5，。“”,./<>?？—_!！（）();；‘：:’《》……]";
        Pattern p   =   Pattern.compile(regEx);
        Matcher m   =   p.matcher(str);
        return   m.replaceAll("").trim();
    }

    /**
     * Starts the video again only if showWarn has created the view and it is not already playing.
     * Before showWarn it does nothing.
     */
    public void rePlay(){
        if(videoView!=null){
            if(!videoView.isPlaying()){
                videoView.start();
            }
        }
    }
    /**
     * The null check makes dismiss a no-op before showWarn.
     */
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

}
