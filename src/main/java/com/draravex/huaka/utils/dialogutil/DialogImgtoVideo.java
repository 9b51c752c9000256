/*
 * Shows a full-window dialog anchored to the bottom that loops a bundled raw video above two
 * buttons, and reports which button was tapped through OnClick. showWarn builds the dialog and
 * starts playback, and the completion listener restarts the clip so it keeps looping. rePlay lets
 * the host resume a player that has stopped. Both buttons go through one shared click listener,
 * which calls the host and then dismisses. The no-warn button also stores a flag through
 * SharePManager.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class DialogImgtoVideo {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClose();
        void onNoWarn();
    }
    public DialogImgtoVideo(Activity con) {
        activity=con;
    }
    /**
     * Kept as a field so rePlay can reach the player built by the last showWarn call; it stays
     * null until showWarn has built a dialog.
     */
    CustomerVideoView videoView;
    public void showWarn(){
        // Nothing is built or shown when AppUtil.isDismiss returns false, and the fields keep
        // whatever an earlier call left in them.
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_imgtovideo_lay,null);
            TextView haodeTv=view.findViewById(R.id.haode_tv);
            TextView nowarnTv=view.findViewById(R.id.nowarn_tv);
            videoView=view.findViewById(R.id.vip_video_view);

            // Height in pixels is the screen width minus 56 dp, scaled by 738/798, with the
            // multiplication done before the integer division. For example, on a 1080 px screen
            // where dip2px returns 168, the height is (1080-168)*738/798 = 843.
            int videoWH=(ScreenTools.getScreenWidth(activity)- DensityUtil.dip2px(activity,5.6f*10))*738/798;
            LinearLayout.LayoutParams videoParam=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,videoWH);
            videoParam.topMargin=DensityUtil.dip2px(activity,20);
            videoView.setLayoutParams(videoParam);
            //设置资源地址
            videoView.setVideoURI(Uri.parse("android.resource://com.draravex.huaka/" + R.raw.videoto_img_min));
            //开始播放
            videoView.requestFocus();
            // An exception from start is printed, and the dialog is still built and shown.
            try {
                videoView.start();
            }catch (Exception e){
                e.printStackTrace();
            }
            // Restarting on completion makes the clip loop for as long as the view exists.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });

            haodeTv.setOnClickListener(click);
            nowarnTv.setOnClickListener(click);

            dialog.setCancelable(true);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            // Clearing the decor padding and using MATCH_PARENT for both sizes lets the layout
            // fill the window, and BOTTOM gravity anchors it there.
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
            lp.height=WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialog.show();
        }


    }
    public void rePlay(){
        if (videoView!=null){
            // Returns early while the clip is playing. Otherwise it resumes the player, and it
            // does nothing if showWarn never built one.
            if (videoView.isPlaying()) return;
            videoView.start();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }

    /**
     * Both buttons share this listener. Each case calls the host before dismissing, so setOnClick
     * must be called before the user taps.
     */
    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.haode_tv:
                    clickListener.onClose();
                    dismiss();
                    break;
                case R.id.nowarn_tv:
                    clickListener.onNoWarn();
                    // The flag is written after onNoWarn returns, and the dialog closes only after
                    // that.
                    SharePManager.setIs_Show_Videotan(true);
                    dismiss();
                    break;
            }
        }
    };
}
