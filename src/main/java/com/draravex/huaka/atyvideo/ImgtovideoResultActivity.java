/*
 * Plays the video named by the "result_video" extra as a looping 9:16 preview and lets the user
 * save it to shared storage. A background thread grabs one frame as a placeholder, which stays
 * visible until the player is prepared. Saving goes through a permission check, then folder
 * creation, then a download thread that streams the URL to a file and reports back through
 * mHandler. mHandler shows a toast or a share chooser on the main thread. The loading dialog field
 * is shared by playback start-up and downloading, and sdVideoPath is written by the download and
 * read by sharing.
 */
package com.draravex.huaka.atyvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.MyVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ImgtovideoResultActivity extends BaseActivity {
    private MyVideoView videoView; //视频预览界面
    private Activity activity;
    RelativeLayout preControlLay,outLay;
    ImageView ivPre;//视频预览显示界面
    DialogLoading loading;
    private LinearLayout downLay,reSyncLay;//按钮

    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_imgtovideo_result);
        activity=this;
        videoPath=getIntent().getStringExtra("result_video");
        initView();
    }

    private void initView(){
        preControlLay=(RelativeLayout)findViewById(R.id.pre_img_lay);
        ivPre=(ImageView)findViewById(R.id.pre_img_iv);
        RelativeLayout backLay;
        outLay=(RelativeLayout)findViewById(R.id.video_out_lay);
        backLay=(RelativeLayout) findViewById(R.id.back_lay);
        downLay=(LinearLayout)findViewById(R.id.down_img_lay);
        reSyncLay=(LinearLayout) findViewById(R.id.result_resync_lay);
        videoView =(MyVideoView)findViewById(R.id.my_video_view);

        backLay.setOnClickListener(click);
        downLay.setOnClickListener(click);
        reSyncLay.setOnClickListener(click);
        // The player gets the screen size minus fixed margins of 190dp in height and 32dp in
        // width. Integer division truncates at each step: for an available 984x1350 px,
        // heightByWidth = 109*16 = 1744.
        int screenHeight= UiScreenUtils.getScreenHeight(activity)- UiScreenUtils.dip2px(activity,190);
        int screenWidth= UiScreenUtils.getScreenWidth(activity)- UiScreenUtils.dip2px(activity,32);
        int heightByWidth=(screenWidth/9)*16;
        RelativeLayout.LayoutParams layoutParams;
        // A full-width 9:16 box that would be too tall gets its height capped instead, with width
        // derived from it. In the example above, the view becomes 756x1350, since 1350/16 = 84 and
        // 84*9 = 756.
        if (heightByWidth>screenHeight){
            layoutParams = new RelativeLayout.LayoutParams(screenHeight/16*9, screenHeight);
        }else {
            layoutParams = new RelativeLayout.LayoutParams(screenWidth, heightByWidth);
        }
        videoView.setLayoutParams(layoutParams);
        initVideo(videoPath);
    }

    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.down_img_lay:
                    requestPermission(1);
                    break;
                case R.id.result_resync_lay:
                    // Re-sync does not call finish() itself; closing is delegated to AppManager
                    // with MainActivity.class.
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    break;
            }

        }
    };

    /**
     * Built on the main thread while the activity is constructed, so the download thread can post
     * here and the toasts and chooser run on the UI thread. A what of 1 means saved and 3 means
     * failed. Any other value, which is 2 from downFile, opens the share chooser.
     */
    private Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(1==msg.what){
                ToastHelper.showCenterToast("视频已保存到相册",2);
            }else if(3==msg.what){
                ToastHelper.showCenterToast("视频保存失败",0);
            }else{
                shareVideo();
            }
        }
    };

    //权限检查
    private void requestPermission(int isDown){
        // The download starts at once when READ_EXTERNAL_STORAGE is already granted. Otherwise it
        // waits for PermissionUtil to report success for WRITE_EXTERNAL_STORAGE, and a refusal
        // only shows a toast.
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    createMovies();
                    downVideo(isDown);
                }

                @Override
                public void onFailed(boolean b) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }
            },Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            createMovies();
            downVideo(isDown);

        }
    }

    //下载视频
    private void downVideo(int isDown){
        // The new dialog replaces whatever loading held before; downFile dismisses it from the
        // download thread when the copy ends or fails.
        initLoad();
        new Thread(){//下载视频
            @Override
            public void run() {
                // Runs off the main thread because downFile does blocking network and file I/O.
                downFile(videoPath,"video_"+ DateUtils.currentTime(),isDown);
            }
        }.start();
    }


    String sdVideoPath="";
    private String  PATH_FINAL_FILE=Environment.getExternalStorageDirectory()+"/Movies/";
    public void downFile(String Url, String filename,int isDown) {
        // Kept in a field so that shareVideo later opens the same file.
        sdVideoPath=PATH_FINAL_FILE + "/" + filename + ".mp4";
        try {
            // 构造URL
            URL url = new URL(Url);
            // 打开连接
            URLConnection con = url.openConnection();
            // 输入流
            try (InputStream is = con.getInputStream()) {
            // 1K的数据缓冲
            byte[] bs = new byte[1024];
            // 读取到的数据长度
            int len;
            // 输出的文件流
            File sdf = new File(sdVideoPath);
            // 不存在创建目录
            File parentFile = sdf.getParentFile();
            // The result of mkdirs is not checked, so a folder that cannot be created surfaces as
            // an IOException from FileOutputStream below.
            if (parentFile != null&& !parentFile.exists()) {
                parentFile.mkdirs();
            }

            try (OutputStream os = new FileOutputStream(sdf)) {
            // 开始读取
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            // 完毕，关闭所有链接
            if(loading!=null){
                loading.dismiss();
            }
            // With isDown 1 the file is handed to the media scanner and message 1 is posted; any
            // other value posts 2, which leads to shareVideo.
            if(isDown==1){
                scanFile(activity,sdVideoPath);
                mHandler.sendEmptyMessage(1);
            }else{
               mHandler.sendEmptyMessage(2);
            }

            is.close();
            os.close();
            }
            }
        } catch (IOException e) {
            // Any network or file error dismisses the dialog, deletes the partly written file and
            // posts 3 for the failure toast.
            if(loading!=null){
                loading.dismiss();
            }
            new File(sdVideoPath).delete();
            mHandler.sendEmptyMessage(3);
            e.printStackTrace();
        }
    }


    private void shareVideo(){
        try {
            File file=new File(sdVideoPath);
            checkFileUriExposure();
            Intent videoNew = new Intent(Intent.ACTION_SEND);
            videoNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            videoNew.setType("video/*");
            videoNew.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            activity.startActivity( Intent.createChooser(videoNew, "分享"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*** 解决7.0 fileURIEx报错问题*/
    private void checkFileUriExposure() {
        // Installs a policy built from a fresh builder, replacing the process VM policy so that
        // file-exposure checks set earlier no longer apply to the Uri in shareVideo.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * 通知系统更新视频库列表
     *
     * @param activity
     * @param filename
     */
    private void scanFile(Activity activity, String filename) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file1 = new File(filename);
        Uri uri = Uri.fromFile(file1);
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
    }

//    加载loading
    private void initLoad(){
        // Each call creates a new dialog and overwrites the field, so a later dismiss reaches only
        // the most recent one.
        loading=new DialogLoading(activity);
        loading.showLoading("加载中……");
    }

    // 确保应用外部文件目录下的 Movies 目录存在
    private void createMovies(){
        // Uses the app-specific external files directory, not the public Movies folder that
        // downFile writes to. Only the folder above the video.mp4 path is created, never the file
        // itself.
        String path=MyApp.getContext().getExternalFilesDir(null)+"/Movies/video.mp4";
        File file=new File(path).getParentFile();
        if(file!=null&& !file.exists()){
            File fileParent=new File(path).getParentFile();
            if(fileParent!=null&& !fileParent.exists()){
                fileParent.mkdirs();
            }

        }
    }

    private void initVideo(final String videoitems) {//初始化VideoView
        // The dialog stays up until onPrepared dismisses it; meanwhile getPreviewImage fills the
        // placeholder on another thread.
        initLoad();
        getPreviewImage(videoitems);
        videoView.setVideoURI(Uri.parse(videoitems)); //指定视频文件的路径
        MediaController mc = new MediaController(this);
        mc.setVisibility(View.INVISIBLE);
        videoView.setMediaController(mc);
        mc.setAnchorView(videoView);
        videoView.setMediaController(mc);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Once the video can play, the frame placeholder is hidden, the dialog is
                // dismissed and playback restarts with looping on.
                preControlLay.setVisibility(View.GONE);
                if(loading!=null){
                    loading.dismiss();
                }
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error to VideoView's default handling.
                return false;
            }
        });

    }


    public void getPreviewImage(final String videopath){
        new Thread(new Runnable() {

            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    // A path containing "http" uses the overload that takes a header map, here
                    // empty; any other path is opened as a local file.
                    if (videopath.contains("http")) {
                        media.setDataSource(videopath, new HashMap());
                    }else {
                        media.setDataSource(videopath);
                    }
                    final Bitmap bitmap = media.getFrameAtTime();
                    final Bitmap finalBitmap = bitmap;
                    // Observable.empty completes as soon as it is subscribed, and subscribing on
                    // the main-thread scheduler makes doOnCompleted run there, which the ImageView
                    // update requires.
                    Observable.empty().subscribeOn(AndroidSchedulers.mainThread()).doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            ivPre.setImageBitmap(finalBitmap);
                        }
                    }).subscribe();
                } catch (Exception ex) {
                    // Assume this is a corrupt video file MediaMetadataRetriever


                    ex.printStackTrace();

                } finally {
                    // Release runs in finally so native resources are freed even after a failed
                    // read. An exception from release itself is only printed.
                    try {
                        media.release();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }
        ).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are cleared first so that no callback reaches the destroyed activity.
        // stopPlayback runs only when canPause reports true.
        if(videoView!=null){//先停止播放
            videoView.setOnCompletionListener(null);
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            if (videoView.canPause()) {
                videoView.stopPlayback();
            }
            videoView=null;}
    }


}
