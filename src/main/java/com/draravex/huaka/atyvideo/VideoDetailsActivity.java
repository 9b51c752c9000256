/*
 * Plays a saved video work on loop and lets the user save it to the device or share it. onCreate
 * reads a ZuoPinBean from the intent and uses its image URL as the video source; initView sizes
 * the player to 9:16 and starts playback while a worker thread extracts a frame as a placeholder.
 * Save and share follow the same path: requestPermission, then createMovies, then downVideo, which
 * downloads on a worker thread into Movies/<uuid>.mp4. The download then posts message 1 (save) or
 * 2 (share) to mHandler on the main thread. sdVideoPath is written by the download and read by
 * shareVideo, and the loading field is shared by playback start and downloads.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.MyVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import org.apache.commons.io.IOUtils;

public class VideoDetailsActivity extends BaseActivity {
    ImageView ivPre;
    RelativeLayout preControlLay;
    /**
     * Reassigned by each initLoad call; both the onPrepared callback and downFile dismiss whatever
     * dialog it currently holds.
     */
    DialogLoading loading;
    RelativeLayout outLay;
    private LinearLayout downLay,shareLay;
    String videoPath;
    ZuoPinBean zuoPinBean ;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_video_details);
        activity = this;
        // The video_model extra must be present, because getImg_url is dereferenced straight away
        // and its value is used as the video URL.
        zuoPinBean = (ZuoPinBean) getIntent().getSerializableExtra("video_model");
        videoPath = zuoPinBean.getImg_url();
        initView();
    }

    private MyVideoView videoView;

    private void initView() {
        preControlLay = (RelativeLayout) findViewById(R.id.pre_img_lay);
        ivPre = (ImageView) findViewById(R.id.pre_img_iv);
        outLay = (RelativeLayout) findViewById(R.id.video_out_lay);
        downLay = findViewById(R.id.down_img_lay);
        shareLay = findViewById(R.id.share_img_lay);
        videoView = (MyVideoView) findViewById(R.id.my_video_view);

        RelativeLayout backLay = (RelativeLayout) findViewById(R.id.back_lay);
        backLay.setOnClickListener(click);
        downLay.setOnClickListener(click);
        shareLay.setOnClickListener(click);

        // Same 9:16 fit as elsewhere, with 190dp of height reserved. Example: on a 1080x2340
        // screen where dip2px gives 570 and 96, the box is 984x1770. calHeight is (984/9)*16 =
        // 1744, which fits, so the player is 984x1744.
        int screenHeight = UiScreenUtils.getScreenHeight(activity)- UiScreenUtils.dip2px(activity,190);
        int screenWidth = UiScreenUtils.getScreenWidth(activity)- UiScreenUtils.dip2px(activity,32);
        int calHeight = (screenWidth /9)* 16;
        RelativeLayout.LayoutParams params;
        if(calHeight > screenHeight){
            int newWidth = (screenHeight /16)*9;
            params = new RelativeLayout.LayoutParams(newWidth,screenHeight);
        } else{
            params = new RelativeLayout.LayoutParams(screenWidth,calHeight);
        }
        videoView.setLayoutParams(params);
        initVideo(videoPath);
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.share_img_lay:
                    // Type 2 ends in sharing and type 1 in saving; downFile and mHandler branch on
                    // this value.
                    requestPermission(2);
                    break;
                case R.id.down_img_lay: // 保存到本地
                    requestPermission(1);
                    break;

            }
        }
    };

    /**
     * Checks whether read access is granted; if not, it requests write access and continues only
     * on grant, otherwise it shows a toast. When read access is already granted, the download
     * starts immediately.
     */
    private void requestPermission(int type) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity,new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    // 在SD卡上创建文件夹：
                    createMovies();
                    downVideo(type);

                }

                @Override
                public void onFailed(boolean isNoAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", Toast.LENGTH_SHORT);
                }
            },Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // 在SD卡上创建文件夹：
            createMovies();
            downVideo(type);

        }

    }

    private void downVideo(int type) {
        // The loading dialog is shown on the main thread before the worker thread starts; downFile
        // dismisses it when the copy ends or fails.
        initLoad();
        new Thread() {
            @Override
            public void run() {
                downFile(videoPath, zuoPinBean.getUuid(),type);
            }
        }.start();
    }

    /**
     * Set by downFile on the worker thread and read by shareVideo after message 2 arrives on the
     * main thread.
     */
    String sdVideoPath = "";
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory()
            .getPath() + "/Movies";

    /**
     * Writes to <external root>/Movies/<bookName>.mp4. Because FileOutputStream truncates,
     * downloading the same uuid again overwrites the earlier file. Bytes are copied in 1024-byte
     * chunks until read returns -1.
     */
    public void downFile(String fileUrl, String bookName,int type) {
        sdVideoPath = PATH_FINAL_FILE + "/" + bookName + ".mp4";
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            URL url = new URL(fileUrl);
            URLConnection conn = url.openConnection();
            inStream = conn.getInputStream();
            File file = new File(sdVideoPath);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists() ){
                parentFile.mkdirs();
            }

            fs = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int byteRead = 0;
            while ((byteRead = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);

            }
            //结束时关闭进度框
            if(loading != null){
                loading.dismiss();
            }
            // Only type 1 triggers a media scan and a toast; every other type is routed to sharing
            // through message 2.
            if(type == 1){
                scanFile(activity,sdVideoPath);
                mHandler.sendEmptyMessage(1);
            } else {
                mHandler.sendEmptyMessage(2);
            }

            inStream.close();
            fs.close();

        } catch (IOException e) {
            //结束时关闭进度框
            if(loading != null){
                loading.dismiss();
            }
            e.printStackTrace();
        } finally {
            // Runs on both the success and failure paths, so the streams are closed even when an
            // exception skips the explicit close calls above.
            IOUtils.closeQuietly(inStream, fs);
        }
    }
    /**
     * Runs on the main thread. A what of 1 shows the saved toast, and any other value opens the
     * share chooser.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(1 == msg.what){
                ToastHelper.showCenterToast("视频已保存到相册",2);
            } else{
                shareVideo();
            }
        }
    };

    private void shareVideo() {
        try {
            File file = new File(sdVideoPath);
            checkFileUriExposure();
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
            // NEW_TASK lets the chooser start as its own task.
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share_intent.setType("video/mp4");//设置分享内容的类型
            share_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            //创建分享的Dialog
            share_intent = Intent.createChooser(share_intent, "分享");
            startActivity(share_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置VmPolicy，使file:// Uri可以传给其他应用程序
     * 必须在文件分享前执行
     */
    private void checkFileUriExposure(){
        //新建一个StrictMode.VmPolicy.Builder对象
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        //设置VmPolicy
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void scanFile(Activity context, String filePath) {
        // Asks the system media scanner to index the new file so that gallery apps list it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    private void initLoad() {
        loading = new DialogLoading(activity);
        loading.showLoading("加载中……");
    }

    /**
     * The loading dialog shown here stays up until onPrepared. The frame grab runs in parallel and
     * only fills the placeholder image in the meantime.
     */
    private void initVideo(String videoUrl) {
        initLoad();
        //显示预览图
        getPreviewImage(videoUrl);
        //设置视频控制器
        videoView.setVideoURI(Uri.parse(videoUrl));
        MediaController mController = new MediaController(this);
        // The controller is attached and anchored but kept invisible, so no playback controls
        // appear over the video.
        mController.setVisibility(View.INVISIBLE);
        videoView.setMediaController(mController);
        mController.setAnchorView(videoView);
        videoView.setMediaController(mController);
        videoView.start();

        //播放
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Hides the placeholder once playback is ready, then loops the video indefinitely.
                preControlLay.setVisibility(View.GONE);
                if(loading != null){
                    loading.dismiss();
                }
                mp.start();
                mp.setLooping(true);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        //出错
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Every error code returns false, which reports the error as unhandled to the
                // player.
                switch (what) {
                    default:
                        return false;
                }
            }
        });
    }


    //获取视频的缩略图
    public void getPreviewImage(final String videoPath){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
                //的接口，用于从输入的媒体文件中取得帧和元数据；
                final Bitmap finalBitmap;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    //根据文件路径获取缩略图

                    if(videoPath.contains("http")){
                        // Sources containing "http" go through the overload that takes request
                        // headers, here an empty map; everything else is treated as a local path.
                        retriever.setDataSource(videoPath, new HashMap());
                    }else{
                        retriever.setDataSource(videoPath);

                    }
                    //获得一帧图片
                    finalBitmap = retriever.getFrameAtTime();

                    // Observable.empty completes as soon as it is subscribed, so doOnCompleted
                    // runs once on the main thread, which is where the bitmap can be set on ivPre.
                    Observable.empty().subscribeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    ivPre.setImageBitmap(finalBitmap);

                                }
                            }).subscribe();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        // Release is in finally, and its exception is caught so cleanup
                        // cannot crash the worker thread.
                        retriever.release();

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }).start();

    }
    /**
     * Makes sure the Movies directory exists before a download; downFile also creates the parent
     * directory of its own target.
     */
    private void createMovies() {
        String PATH_FINAL_FILEstr = Environment.getExternalStorageDirectory()
                .getPath() + "/Movies/video.mp4";
        File parentFile = new File(PATH_FINAL_FILEstr).getParentFile();
        if (parentFile != null && !parentFile.exists() ){
            File parentFile1 = new File(PATH_FINAL_FILEstr).getParentFile();
            if (parentFile1 != null && !parentFile1.exists() ){
                parentFile1.mkdirs();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listeners stops later callbacks from touching views of a destroyed
        // activity. Playback is stopped only when the view reports that it can pause.
        if (videoView != null) {
            videoView.setOnCompletionListener(null);
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            if (videoView.canPause()) {
                videoView.stopPlayback();
            }

            videoView = null;
        }

    }
}
