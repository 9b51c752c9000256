/*
 * Runs the waiting screen for an image-generation request. It reads the drawing parameters from
 * the launching intent, loops a bundled video and rotates a quote every four seconds while it
 * works out how the user may pay and sends one generation request. getMianfeeCount starts the
 * chain: a positive free count goes straight to chargeSync, otherwise getIsVip refreshes
 * membership and points first, and chargeSync then picks the request by huihuaType, resizing a
 * picked image first in the one-key path. Each request's success stores the server result in
 * resultBean, resultImgPath and outTime, which a separate polling runnable watches; once a result
 * path appears it waits outTime milliseconds and hands everything to VipResultActivity. Failures
 * show a dialog that closes the screen, or a login-expired dialog that opens LoginActivity.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.SyncValueBean;
import com.draravex.huaka.bean.TimeOutBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.RandomUntil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoadWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.ToastChaDialog;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.views.CustomerVideoView;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LodingHuaKaActivity extends BaseActivity {
  
    TextView citiaoTv;
    ImageView ivLoad;
    RxManager rxManager;

    /**
     * chargeSync also treats 9999 as the fee-calculation text request; any other value matches no
     * branch and sends nothing.
     */
    private int huihuaType;// 0=AI文字生成,1=以图识图,2=局部重绘
    String inputStr = "";//输入生成的内容
    String styleValue = "";//画风
    String chicun = "";//画质
    String imgPath = "";//图片的路径
    private Activity activity;
    private List<String> ciData;
    /**
     * Number of free generations reported by getAiTimes. It stays 0 when the server reports none,
     * and sync and chargeSync then fall back to membership or points.
     */
    int feeCount;
    /**
     * Mask image for partial repaint (type 2); it is uploaded as the second part beside imgPath.
     */
    String maskPath = "";
    String xiangsiParams = "";
    String comefrom = "";
    /**
     * Path actually uploaded in the one-key image flow: the resized JPEG, or imgPath when no
     * resize was needed or the output file could not be opened.
     */
    String scaleImgPath = "";
    CustomerVideoView videoView;
    ImageView preLoad;
    TextView loadAdTv;
    /**
     * Passed to the result screen as scaletype. resizeImage sets 2 when no resize is needed, but
     * mHandler sets 1 whenever scaleImgPath is non-empty, so 2 remains only when imgPath was
     * empty.
     */
    private int isScale;
    /**
     * Source path recorded by sync and handed to the result screen as sourceImg; it is empty for
     * text requests.
     */
    String toResultPath = "";
    /**
     * Receives message 1, posted 1200 ms after the one-key image is prepared. The upload therefore
     * starts from this handler, not inside resizeImage or saveScaleBitmap.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A non-empty scaleImgPath means a prepared file exists, so it goes to sync as an
                // image request; an empty one turns the call into a text request.
                if (!TextUtils.isEmpty(scaleImgPath)) {
                    isScale = 1;
                    sync(scaleImgPath);
                } else {
                    sync("");
                }

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 设置状态栏透明

        setContentView(R.layout.activity_huaka_loding);
        activity = this;
        // Extras missing from the intent come back as null, replacing the empty-string defaults on
        // the fields; huihua_type falls back to 0.
        huihuaType = getIntent().getIntExtra("huihua_type", 0);
        inputStr = getIntent().getStringExtra("input_str");
        styleValue = getIntent().getStringExtra("style_params");
        chicun = getIntent().getStringExtra("bili_params");
        imgPath = getIntent().getStringExtra("img_path");
        maskPath = getIntent().getStringExtra("mask_path");
        xiangsiParams = getIntent().getStringExtra("xiangsi_params");
        comefrom = getIntent().getStringExtra("come_from");
        initView();
    }

    private void initView() {
        // initData must fill ciData before setMingyan reads it at the end of this method.
        initData();
        preLoad = (ImageView) findViewById(R.id.show_load_iv);
        loadAdTv = (TextView) findViewById(R.id.loading_ad_warn);
        videoView = (CustomerVideoView) findViewById(R.id.loading_videoview);
        ivLoad = (ImageView) findViewById(R.id.loading_iv);
        citiaoTv = (TextView) findViewById(R.id.loading_citiao_tv);
        ImageUtil.loadShouImgGif(activity, R.mipmap.loading, ivLoad);
        // Plays a raw resource of this package by its numeric id. The completion listener below
        // restarts it, so it loops until onDestroy stops it.
        videoView.setVideoURI(Uri.parse("android.resource://com.draravex.huaka/2131689473"));
        videoView.requestFocus();
        // A start failure is only logged, so the rest of the setup still runs.
        try {
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //循环播放
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        // Three independent starts: the network chain that ends in a generation request, the
        // result-polling runnable, and the quote rotation. Only the first produces the result the
        // second waits for.
        getMianfeeCount();
        addData();
        setMingyan();
    }

    /**
     * Asks the server how many free generations remain for the cached user. A positive count is
     * stored in feeCount and chargeSync runs at once; zero or less goes through getIsVip first. A
     * null body or an error status stops the chain with no dialog, and the poll loop keeps
     * waiting.
     */
    private void getMianfeeCount() {
        Map<String, String> map = new HashMap<>();
        String userID = SharePManager.getCachedUserid();
        map.put("id_user", userID);
        map.put("versions", activity.getString(R.string.update_version));
        map.put("qudao", activity.getString(R.string.youmeng_channel));
        RxManager manager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        // Because RetrofitManagers is a shared instance, each method in this class sets the base
        // URL itself before building its request.
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        manager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService( ).getAiTimes(map), new RxObserverListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // With a null body nothing follows: no request, no dialog, and the runnable keeps
                // polling every second.
                if (data != null) {
                    if (data > 0) {
                        feeCount = data;
                        chargeSync();
                    } else {
                        getIsVip();
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean error) {
            }
        }));
    }

    /**
     * Refreshes the cached membership flag, membership end time and point balance from the server,
     * then calls chargeSync, which reads those cached values to choose between member and points
     * requests. Nothing follows on a null body or an error status.
     */
    private void getIsVip() {
        Map<String, String> map = new HashMap<>();
        String userID = SharePManager.getCachedUserid();
        map.put("id_user", userID);
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager manager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        manager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService( ).isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean data) {
                if (data != null) {
                    SharePManager.setCachedVip(data.getIs_member());
                    SharePManager.setCACHED_VIP_END(data.getTime_to());
                    SharePManager.setCouponCount(data.getJifen());
                    chargeSync();
                }
            }

            @Override
            public void onStatus(ErrorBean error) {

            }
        }));
    }

    /**
     * Chooses the request for huihuaType. Example: type 2 with feeCount 0, a non-member and 3
     * points goes to jubujifentoImg, while the same user with 0 points matches no branch and no
     * request is sent. Type 1 coming from "yijian" first resizes the picture, and the upload then
     * starts through mHandler.
     */
    private void chargeSync() {
        if (huihuaType == 0) {
            //文生图
            sync("");
        } else if (huihuaType == 1) {
            //以图识图
            if ("yijian".equals(comefrom)) {
                // Full decode of the picked file. resizeImage reads the bounds again itself and
                // only uses this bitmap when it has to scale.
                Bitmap src = BitmapFactory.decodeFile(imgPath);
                resizeImage(src);
            } else {
                sync(imgPath);
            }

        } else if (huihuaType == 2) {
            //局部重绘
            if (feeCount > 0) {
                jubuviptoImg();
            } else {
                if (SharePManager.getCachedVip() == 1) {
                    //局部重绘
                    jubuviptoImg();
                } else {
                    if (SharePManager.getCouponCount() > 0) {
                        //使用积分生成
                        jubujifentoImg();
                    }
                }
            }

        } else if (huihuaType == 9999) {
            //费用计算,直接文生图
            feetexttoImg();
        }
    }

    /**
     * Records the upload path for the result screen, then chooses text or image mode by whether
     * path is empty. The payment route depends on feeCount, membership and points. Free counts
     * take priority over everything. A member without free counts uses the member endpoints.
     * Otherwise points are used only when the cached balance is above zero, so feeCount 0, a
     * non-member and 0 points send nothing.
     */
    private void sync(String path) {
        toResultPath = path;
        // feeCount is 0 both when the server reported no free counts and when getAiTimes never
        // succeeded.
        if (feeCount == 0) {
            if (SharePManager.getCachedVip() == 1) {
                if (TextUtils.isEmpty(path)) {
                    texttoImg();
                } else {
                    imgtoImg(path);
                }
            } else {
                if (SharePManager.getCouponCount() > 0) {
                    if (TextUtils.isEmpty(path)) {
                        textjifentoImg();
                    } else {
                        imgjifentoImg(path);
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(path)) {
                texttoImg();
            } else {
                imgtoImg(path);
            }
        }
    }
    /**
     * Same lookup as getIsVip but it does not continue to chargeSync. Each onStatus handler calls
     * it so the cached membership and points match the server after a failed generation.
     */
    private void refreshVip() {
        Map<String, String> map = new HashMap<>();
        String userID = SharePManager.getCachedUserid();
        map.put("id_user", userID);
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager manager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        manager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService( ).isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean data) {
                if (data != null) {
                    SharePManager.setCachedVip(data.getIs_member());
                    SharePManager.setCACHED_VIP_END(data.getTime_to());
                    SharePManager.setCouponCount(data.getJifen());
                }
            }

            @Override
            public void onStatus(ErrorBean error) {

            }
        }));
    }
    /**
     * Caps the longer side at 1000 pixels, keeps the aspect ratio and uses integer division.
     * Example: 3000×2000 gives width 1000 and height 2000*1000/3000 = 666; 800×1500 gives height
     * 1000 and width 800*1000/1500 = 533; 1200×1200 gives 1000×1000. When both sides are at most
     * 1000, the original file is reused unchanged. In every case the upload is triggered later
     * through mHandler.
     */
    private void resizeImage(Bitmap bitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读取尺寸
        // A bounds-only decode returns no pixels but fills outWidth and outHeight. An unreadable
        // file lands in the no-resize branch because neither side exceeds 1000.
        BitmapFactory.decodeFile(imgPath, options);
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        LogUtil.log(originalWidth + "宽高" + originalHeight);
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        int width;
        int height;
        if (originalWidth > 1000 && originalHeight > 1000) {

            if (originalWidth > originalHeight) {
                width = 1000;
                height = originalHeight * width / originalWidth;

            } else if (originalWidth < originalHeight) {
                height = 1000;
                width = originalWidth * height / originalHeight;
            } else {
                // Square images larger than 1000 become exactly 1000×1000.
                width = 1000;
                height = 1000;
            }

        } else if (originalWidth > 1000 && originalHeight <= 1000) {
            width = 1000;
            height = originalHeight * width / originalWidth;
        } else if (originalWidth <= 1000 && originalHeight <= 1000) {
            //不缩放
            options.inJustDecodeBounds = false;
            // No resize: the original file is uploaded after the same 1.2 second delay used for
            // resized images.
            scaleImgPath = imgPath;
            isScale = 2;
            mHandler.sendEmptyMessageDelayed(1,1200);
            return;
        } else {//originalWidth<=1000 && originalHeight>1000
            height = 1000;
            width = originalWidth * height / originalHeight;
        }
        options.inJustDecodeBounds = false;

        // zoomBitmap scales the decoded bitmap to the computed size; saveScaleBitmap writes it and
        // posts the upload message.
        Bitmap scaledBitmap = zoomBitmap(bitmap,width,height);
        saveScaleBitmap(scaledBitmap);


    }
    /**
     * Builds a scaled copy with separate x and y factors. Example: 3000×2000 to 1000×666 uses
     * 0.3333 across and 0.333 down. createBitmap with filtering on smooths the result, and the
     * input bitmap is left to the caller.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }
    /**
     * Writes the bitmap as a quality-100 JPEG in a miaobicrop folder under the app's external
     * files directory, named scale_ plus DateUtils.currentTime(). It then stores that path in
     * scaleImgPath, recycles the bitmap and posts message 1 to mHandler after 1200 ms. If the file
     * cannot be opened, it falls back to the original imgPath so the upload still happens.
     */
    public void saveScaleBitmap(Bitmap bitmap) {
        Context context = MyApp.getContext();
        String builder = context.getExternalFilesDir(null ) +
                    "/miaobicrop" +
                    "/" +
                    "scale_" +
                    DateUtils.currentTime() +
                    ".jpg";
        File file = new File(builder);
        File path = file.getParentFile( );
        // The folder must exist before the stream opens, because FileOutputStream throws
        // FileNotFoundException for a missing parent directory.
        if (path != null) {
                if (!path.exists( )) {//判断文件夹是否存在，如果不存在则创建文件夹
                    path.mkdirs( );
                }
            }
        FileOutputStream fileOutputStream = null;
        try {   //文件输出流
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace( );
                scaleImgPath = imgPath;
                // The scaled copy is recycled here because the fallback uploads imgPath and never
                // reads it.
                bitmap.recycle();
                mHandler.sendEmptyMessageDelayed(1,1200);
                return;
            }
        //压缩文件
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        // A flush or close failure is only logged; the new path is still used for the upload.
        try {  //刷新文件流到磁盘
                fileOutputStream.flush( );
                fileOutputStream.close( );//关闭文件流
            } catch (IOException e) {
                e.printStackTrace( );
            }
        scaleImgPath = builder;
        // Recycled once the JPEG is written; from here on the flow uses only the file path.
        bitmap.recycle();
        mHandler.sendEmptyMessageDelayed(1,1200);
    }

    /**
     * 文生画
     */
    private void texttoImg() {
        // Text-to-image for free counts or members: sends the prompt plus style and resolution ids
        // with type 0. On success the result fields are stored for the polling runnable and the
        // preview is loaded into preLoad, but the screen stays until the runnable moves on. A null
        // body or a transport error shows a timeout notice and closes the screen when it is
        // dismissed.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", inputStr);
        map.put("device_id", SharePManager.getKEY_CACHED_DEVICEID());
        map.put("huihua_type", "0");
        map.put("id_fengge", styleValue);
        map.put("id_resolution", chicun);
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("生成参数"+map.toString( ));
        rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        Observable observable = retrofitManager.getRequestService( ).syncCitoImg(map);
        rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

            @Override
            public void onSuccess(TimeOutBean data) {
                if (data != null) {
                    // resultBean, outTime and resultImgPath are what runnable and toVipResult
                    // read; a non-empty resultImgPath is what ends the one-second polling.
                    resultBean = data;
                    outTime = data.getTime_wait();
                    resultImgPath = data.getMap_img_url();
                    ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                } else {
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                toastChaDialog.showWarn("绘制超时，请重试。", 1);
                toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // Refresh first so the cached balance is current whatever the status. 1002 shows
                // the server's message, or a default when that is empty; 1009 offers a new login;
                // any other status shows nothing, and polling continues.
                refreshVip();
                if ("1002".equals(errorBean.getStatus())) {
                    //1002-生成失败
                    String msg = "合成作品失败，\n请重新合成";
                    if (!TextUtils.isEmpty(errorBean.getMessage())) {
                        msg = errorBean.getMessage();
                    }
                    showLoadError(msg);
                } else if ("1009".equals(errorBean.getStatus())) {
                    //账号异常
                    DialogLoginExp warn = new DialogLoginExp(activity);
                    warn.showWarn();
                    warn.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(activity,LoginActivity.class);
                            startActivity(intent);
                            SharePManager.clearCache();
                            AppManager.getInstance().finishOtherActivity(MainActivity.class);
                        }
                    });
                }
            }
        }));
    }

    /**
     * 文生画，使用积分
     */
    private void textjifentoImg() {
        // Same fields as texttoImg but sent to syncJifenImg, the points-paid endpoint that sync
        // uses when the user has no free counts, is not a member and has points left. Result
        // handling matches texttoImg.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", inputStr);
        map.put("device_id", SharePManager.getKEY_CACHED_DEVICEID());
        map.put("huihua_type", "0");
        map.put("id_fengge", styleValue);
        map.put("id_resolution", chicun);
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("生成参数"+map.toString( ));
        rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        Observable observable = retrofitManager.getRequestService( ).syncJifenImg(map);
        rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

            @Override
            public void onSuccess(TimeOutBean data) {
                if (data != null) {
                    resultBean = data;
                    outTime = data.getTime_wait();
                    resultImgPath = data.getMap_img_url();
                    ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                } else {

                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                toastChaDialog.showWarn("绘制超时，请重试。", 1);
                toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                refreshVip();
                if ("1002".equals(errorBean.getStatus())) {
                    //1002-生成失败
                    String msg = "合成作品失败，\n请重新合成";
                    if (!TextUtils.isEmpty(errorBean.getMessage())) {
                        msg = errorBean.getMessage();
                    }
                    showLoadError(msg);
                } else if ("1009".equals(errorBean.getStatus())) {
                    //账号异常
                    DialogLoginExp warn = new DialogLoginExp(activity);
                    warn.showWarn();
                    warn.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(activity,LoginActivity.class);
                            startActivity(intent);
                            SharePManager.clearCache();
                            AppManager.getInstance().finishOtherActivity(MainActivity.class);
                        }
                    });
                }
            }
        }));
    }

    /**
     * 费用计算
     */

    private void feetexttoImg() {
        // Used only for huihuaType 9999, chosen directly by chargeSync without checking membership
        // or points. It sends a text request to syncFeetoImg and, unlike texttoImg, includes no
        // resolution id.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", inputStr);
        map.put("device_id", SharePManager.getKEY_CACHED_DEVICEID());
        map.put("huihua_type", "0");
        map.put("id_fengge", styleValue);
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        LogUtil.log("参数"+map.toString( ));
        rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
        Observable observable = retrofitManager.getRequestService( ).syncFeetoImg(map);
        rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

            @Override
            public void onSuccess(TimeOutBean data) {
                if (data != null) {
                    resultBean = data;
                    outTime = data.getTime_wait();
                    resultImgPath = data.getMap_img_url();
                    ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                } else {
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                toastChaDialog.showWarn("绘制超时，请重试。", 1);
                toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                refreshVip();
                if ("1002".equals(errorBean.getStatus())) {
                    //1002-生成失败
                    String msg = "合成作品失败，\n请重新合成";
                    if (!TextUtils.isEmpty(errorBean.getMessage())) {
                        msg = errorBean.getMessage();
                    }
                    showLoadError(msg);
                } else if ("1009".equals(errorBean.getStatus())) {
                    //账号异常
                    DialogLoginExp warn = new DialogLoginExp(activity);
                    warn.showWarn();
                    warn.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(activity,LoginActivity.class);
                            startActivity(intent);
                            SharePManager.clearCache();
                            AppManager.getInstance().finishOtherActivity(MainActivity.class);
                        }
                    });
                }
            }
        }));
    }

    /**
     * Shows the generation-failure dialog; unlike the timeout notices, this method does not finish
     * the activity itself.
     */
    private void showLoadError(String msg) {
        DialogLoadWarn dialog = new DialogLoadWarn(activity);
        dialog.showWarn(msg);
    }

    /**
     * Image-to-image for free counts or members. The file at path is uploaded as the multipart
     * part img; an empty path sends a null part. Style and similarity travel as separate arguments
     * with type 1. Any exception while building the request is only logged, so nothing is sent and
     * the screen keeps polling.
     */
    private void imgtoImg(String path) {
        MultipartBody.Part body = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                RequestBody requestFile
                        = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file);
                // Encoding the name turns non-ASCII characters into %XX escapes before it goes
                // into the part header.
                body = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(),"utf-8"), requestFile);
            }
            rxManager = new RxManager();
            RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
            retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
            Observable observable = retrofitManager.getRequestService( ).syncImgtoImg(body, SharePManager.getCachedUserid(), SharePManager.getCachedDeviceID(), "1", styleValue, xiangsiParams, getString(R.string.youmeng_channel), getString(R.string.update_version));
            rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

                @Override
                public void onSuccess(TimeOutBean data) {
                    if (data != null) {
                        resultBean = data;
                        outTime = data.getTime_wait();
                        resultImgPath = data.getMap_img_url();
                        ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                    } else {
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn("绘制超时，请重试。", 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    refreshVip();
                    if ("1002".equals(errorBean.getStatus())) {
                        //1002-生成失败
                        String msg = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(errorBean.getMessage())) {
                            msg = errorBean.getMessage();
                        }
                        showLoadError(msg);
                    } else if ("1009".equals(errorBean.getStatus())) {
                        //账号异常
                        DialogLoginExp warn = new DialogLoginExp(activity);
                        warn.showWarn();
                        warn.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity,LoginActivity.class);
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace( );
        }
    }
    /**
     * Points-paid counterpart of imgtoImg, sent to the multipart overload of syncJifenImg with the
     * same fields. Here a null body reports a drawing failure, not a timeout.
     */
    private void imgjifentoImg(String path) {

        LogUtil.log("测试"+path);
        MultipartBody.Part body = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                RequestBody requestFile
                        = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file);
                body = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(),"utf-8"), requestFile);
            }
            rxManager = new RxManager();
            RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
            retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
            Observable observable = retrofitManager.getRequestService( ).syncJifenImg(body, SharePManager.getCachedUserid(), SharePManager.getCachedDeviceID(), "1", styleValue, xiangsiParams, getString(R.string.youmeng_channel), getString(R.string.update_version));
            rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

                @Override
                public void onSuccess(TimeOutBean data) {
                    if (data != null) {
                        resultBean = data;
                        outTime = data.getTime_wait();
                        resultImgPath = data.getMap_img_url();
                        ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                    } else {
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn("绘制失败，请重试。", 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    refreshVip();
                    if ("1002".equals(errorBean.getStatus())) {
                        //1002-生成失败
                        String msg = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(errorBean.getMessage())) {
                            msg = errorBean.getMessage();
                        }
                        showLoadError(msg);
                    } else if ("1009".equals(errorBean.getStatus())) {
                        //账号异常
                        DialogLoginExp warn = new DialogLoginExp(activity);
                        warn.showWarn();
                        warn.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity,LoginActivity.class);
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace( );
        }
    }

    /**
     * Partial repaint (type 2) for free counts or members. It uploads imgPath and maskPath as two
     * parts, in that order and both named img, plus the prompt, style and similarity. An empty
     * path leaves its part null. Build failures are only logged.
     */
    private void jubuviptoImg() {
            try {
            MultipartBody.Part bodyImg = null, bodyMask = null;
            if (!TextUtils.isEmpty(imgPath)) {
                File file = new File(imgPath);
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file
                );
                bodyImg = MultipartBody.Part.createFormData(
                        "img", URLEncoder.encode(file.getName(),"utf-8"), requestFile
                );

            }
            if (!TextUtils.isEmpty(maskPath)) {
                File file = new File(maskPath);
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file
                );
                bodyMask = MultipartBody.Part.createFormData(
                        "img", URLEncoder.encode(file.getName(),"utf-8"), requestFile
                );
            }

            rxManager = new RxManager();
            RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
            retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
            Observable observable = retrofitManager.getRequestService( ).syncVipJubuImg(bodyImg, bodyMask, SharePManager.getCachedUserid(), inputStr, SharePManager.getCachedDeviceID(), "2", styleValue, xiangsiParams, getString(R.string.youmeng_channel), getString(R.string.update_version));
            rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

                @Override
                public void onSuccess(TimeOutBean data) {
                    if (data != null) {
                        resultBean = data;
                        outTime = data.getTime_wait();
                        resultImgPath = data.getMap_img_url();
                        ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                    } else {
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn("绘制失败，请重试。", 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    refreshVip();
                    if ("1002".equals(errorBean.getStatus())) {
                        //1002-生成失败
                        String msg = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(errorBean.getMessage())) {
                            msg = errorBean.getMessage();
                        }
                        showLoadError(msg);
                    } else if ("1009".equals(errorBean.getStatus())) {
                        //账号异常
                        DialogLoginExp warn = new DialogLoginExp(activity);
                        warn.showWarn();
                        warn.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity,LoginActivity.class);
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }));
            } catch (Exception e) {
                e.printStackTrace( );
            }
    }
    /**
     * Points-paid partial repaint, chosen by chargeSync for a non-member with no free counts and a
     * positive point balance. It uses the same parts and fields as jubuviptoImg but is sent to
     * syncJifenJubuImg.
     */
    private void jubujifentoImg() {

        try {
            MultipartBody.Part bodyImg = null, bodyMask = null;
            if (!TextUtils.isEmpty(imgPath)) {
                File file = new File(imgPath);
                RequestBody requestFile
                        = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file);
                bodyImg = MultipartBody.Part.createFormData("img",URLEncoder.encode(file.getName(),"utf-8"), requestFile);

            }
            if (!TextUtils.isEmpty(maskPath)) {
                File file = new File(maskPath);
                RequestBody requestFile
                        = RequestBody.create(
                        MediaType.parse("multipart/form-data"), file);
                bodyMask = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(),"utf-8"), requestFile);
            }
            rxManager = new RxManager();
            RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
            retrofitManager.setHEADER_URL("https://draw.example/aidraw_huaka/");
            Observable observable = retrofitManager.getRequestService( )
                .syncJifenJubuImg(bodyImg, bodyMask, SharePManager.getCachedUserid(), inputStr, SharePManager.getCachedDeviceID(), "2", styleValue, xiangsiParams, getString(R.string.youmeng_channel),
                        getString(R.string.update_version));
            rxManager.addObserver(retrofitManager.doRequest(observable, new RxObserverListener<TimeOutBean>() {

                @Override
                public void onSuccess(TimeOutBean data) {
                    if (data != null) {
                        resultBean = data;
                        resultImgPath = data.getMap_img_url();
                        outTime = data.getTime_wait();
                        ImageUtil.loadImgNoCorner(activity, resultImgPath, preLoad);
                    } else {
                        ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                        toastChaDialog.showWarn("绘制失败，请重试。", 1);
                        toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastChaDialog toastChaDialog = new ToastChaDialog(activity);
                    toastChaDialog.showWarn("绘制超时，请重试。", 1);
                    toastChaDialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    refreshVip();
                    if ("1002".equals(errorBean.getStatus())) {
                        //1002-生成失败
                        String msg = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(errorBean.getMessage())) {
                            msg = errorBean.getMessage();
                        }
                        showLoadError(msg);
                    } else if ("1009".equals(errorBean.getStatus())) {
                        //账号异常
                        DialogLoginExp warn = new DialogLoginExp(activity);
                        warn.showWarn();
                        warn.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity,LoginActivity.class);
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace( );
        }
    }

    /**
     * Shows a random quote and reschedules itself through ciRunnable every 4000 ms, so the text
     * keeps changing until onDestroy removes the callbacks.
     */
    private void setMingyan() {
        String str = getStr();
        citiaoTv.setText(str);
        ciHandler.postDelayed(ciRunnable, 4000);
    }

    /**
     * The index has to stay within 0 to 9, because initData adds ten quotes.
     */
    private String getStr() {
        int index = RandomUntil.getNum(0, 10);
        return ciData.get(index);
    }

    /**
     * Fills the ten quotes shown under the loading animation; it must run before the first
     * setMingyan.
     */
    private void initData() {
        ciData = new ArrayList<>();
        ciData.add("“我画什么东西是在我思考它们的时候，而不是在我看到它们的时候。” ——毕加索");
        ciData.add("“美是到处都有的。对于我们的眼睛，不是缺少美，而是缺少发现。” ——罗丹");
        ciData.add("“色彩像炸弹一样具有威力，可是也像炸药一样，要有很好的方法控制它。” ——张大千");
        ciData.add("“读书不多，画则不能进于雅；观理不清，则画不能规于正。” ——苏轼");
        ciData.add("“艺术家用脑，而不是用手去画。” ——米开朗基罗");
        ciData.add("“所谓大师，就是这样的人：他们用自己的眼睛去看别人见过的东西，在别人司空见惯的东西上能够发现出美来。” ——罗丹");
        ciData.add("“艺术是大自然映现在人间的东西，重要的是要好好磨镜子。” ——罗丹");
        ciData.add("“我不画我所看见的，我画我所知道的。” ——毕加索");
        ciData.add("“我从来不急于画细节，我首先注意一幅画的大体和特征。” ——柯罗");
        ciData.add("“画素描是从我们看不见的东西开始，而以看见的东西结束。” ——罗马尼亚·博巴");
    }

    /**
     * Starts result polling. i is set to 1, so the first run 2000 ms later increments it to 2 and
     * passes the i >= 2 check at once.
     */
    private void addData() {
        i = 1;
        handler.postDelayed(runnable, 2000);

    }

    /**
     * Tick counter for runnable; only reaching 2 matters.
     */
    private int i = 0;
    private Handler ciHandler = new Handler();
    private Runnable ciRunnable = new Runnable() {
        @Override
        public void run() {
            setMingyan();
        }
    };
    /**
     * Stays true until the runnable has waited outTime once after a result arrived, so that wait
     * happens a single time.
     */
    private boolean isDelay = true;
    private Handler handler = new Handler();

    /**
     * Polls once a second until a success callback sets resultImgPath, then opens the result
     * screen. Example: the first run at 2000 ms finds no result and reschedules for 3000 ms. If a
     * result with outTime 5000 has arrived by then, it waits once more for 5000 ms and the next
     * run calls toVipResult. outTime 0 goes there at once.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            i++;
            if (i >= 2) {
                // The ad notice is hidden from the first run on, whether or not a result exists
                // yet.
                loadAdTv.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(resultImgPath)) {
                    if (outTime == 0) {
                        // Clearing pending copies keeps the runnable from firing again after the
                        // switch to the result screen.
                        handler.removeCallbacks(runnable);
                        toVipResult();
                    } else {
                        if (isDelay) {
                            isDelay = false;
                            // outTime goes straight to postDelayed, so it is treated as
                            // milliseconds.
                            handler.postDelayed(runnable, (outTime));
                        } else {
                            handler.removeCallbacks(runnable);
                            toVipResult();
                        }
                    }
                } else {
                    handler.postDelayed(runnable,1000);
                }
            }

        }
    };

    /**
     * Stops video playback and removes the pending poll and quote callbacks so neither runs after
     * this activity is destroyed; the two handlers are then set to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.pause();
            videoView.stopPlayback();
            System.gc();
            videoView = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (ciHandler != null && ciRunnable != null) {
            ciHandler.removeCallbacks(ciRunnable);
            ciHandler.removeCallbacksAndMessages(null);
            ciHandler = null;
        }
    }

    /**
     * Packs the request parameters and result into a SyncValueBean for VipResultActivity. When
     * resultBean is set, the content and image come from the server; otherwise the typed input and
     * resultImgPath are used. The finish call afterwards keeps back navigation from returning to
     * this loading screen.
     */
    private void toVipResult() {
        Intent intent =new Intent(activity, VipResultActivity.class);
        SyncValueBean bean = new SyncValueBean();
        bean.setChicun(chicun);
        bean.setStyle(styleValue);
        bean.setXiangsi(xiangsiParams);
        bean.setScaletype(isScale);
        bean.setSourceImg(toResultPath);
        if(resultBean!= null) {
            bean.setContent(resultBean.getContent());
            bean.setResultImg(resultBean.getMap_img_url( ));
        }else {
            bean.setContent(inputStr);
            bean.setResultImg(resultImgPath);
        }
        intent.putExtra("huihua_type",huihuaType);
        intent.putExtra("params_value",bean);
        startActivity(intent);
        finish();

    }
    /**
     * Last successful response; only toVipResult reads it.
     */
    TimeOutBean resultBean;
    private String resultImgPath = "";
    /**
     * Extra wait from the server, in milliseconds, before the result is shown; 0 means show it at
     * once.
     */
    private int outTime;

    /**
     * Empty override: the back key is ignored while this screen is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
