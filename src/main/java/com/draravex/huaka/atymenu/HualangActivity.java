/*
 * Shows one gallery image received in the intent under "image_model" with its style, resolution,
 * image field and prompt text, and offers full-screen view, download, a "draw similar" hand-off
 * and a feedback form. Glide loads the bitmap with caching off and records its width in imgWidth,
 * which later sizes the watermark. A download checks storage permission and creates the Images
 * folder. A background thread then fetches the URL, stamps the watermark, rewrites the file and
 * asks the media scanner to index it, reporting back through mHandler. Feedback goes from
 * DialogFeed to a network request whose status picks between an error toast and a success dialog.
 */
package com.draravex.huaka.atymenu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.bean.RedrawBean;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.WaterMaskUtil;
import com.draravex.huaka.utils.dialogutil.DialogFeed;
import com.draravex.huaka.utils.dialogutil.DialogJubaoSuc;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogShowImg;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 *画廊大图详情
 *
 */

public class HualangActivity extends BaseActivity {
    private Activity activity;
    ImageView ivShow;
    String allCiStr;
    private TextView tvStyle, tvBili, tvImage;
    TextView tvShowCi;
    ImageView ivFeed;
    HuaLangImgBean huaImgBean;
    DialogFeed feedDialog;
    String imagePath;
    /**
     * Receives the download thread's result so that dismissing the loading dialog and showing the
     * toast run on the main thread. The worker sends what=1 after the marked file is written and
     * scanned, and what=2 after an IOException; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: //保存完成
                    if (loading != null) {
                        loading.dismiss();
                    }
                    ToastHelper.showCenterToast("已保存至您的相册", 2);
                    break;
                case 2: //保存失败
                    if (loading != null) {
                        loading.dismiss();
                    }
                    ToastHelper.showCenterToast("保存失败", 0);
                    break;

            }
        }
    };
    /**
     * Shared by the download and the feedback request. showDialog replaces it with a new instance
     * on each call, so the callbacks dismiss only the most recent dialog.
     */
    DialogLoading loading;
    /**
     * Pixel width of the loaded image. 288 stays in place until Glide delivers the bitmap, and
     * downFile derives the watermark size from this value.
     */
    int imgWidth = 288;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_SECURE blocks screenshots of this window and keeps its content off non-secure
        // displays such as the recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_hualang);
        activity = HualangActivity.this;
        // Null when the extra is missing. initView and the draw-similar branch both check for null
        // before reading it.
        huaImgBean = (HuaLangImgBean) getIntent().getSerializableExtra("image_model");
        initView();
    }

    private void initView() {


        tvStyle = findViewById(R.id.style_tv);
        tvBili = findViewById(R.id.bili_tv);
        tvImage = findViewById(R.id.image_tv);
        tvShowCi = findViewById(R.id.huihua_desc_tv);
        ivShow = findViewById(R.id.show_image_iv);
        ivFeed = findViewById(R.id.feed_iv);

        TextView downTv = findViewById(R.id.hualang_down_tv);
        TextView huaTv = findViewById(R.id.hualang_hua_tv);
        RelativeLayout backLay = findViewById(R.id.back_lay);
        // Lets a prompt longer than the view scroll inside the TextView.
        tvShowCi.setMovementMethod(ScrollingMovementMethod.getInstance());
        //放大到时候用的数据
        if (huaImgBean != null) {
            // When the bean is null, imagePath and allCiStr stay null, so the image load and
            // prompt display below are both skipped.
            imagePath = huaImgBean.getImg_url();
            allCiStr = huaImgBean.getPrompt();

            tvStyle.setText(huaImgBean.getStyle_name());
            tvImage.setText(huaImgBean.getImage());
            tvBili.setText(huaImgBean.getResolution());
        }

        //显示图片文件
        if (!TextUtils.isEmpty(imagePath)) {
            // Memory and disk caching are both off, so every opening fetches the image again. The
            // callback stores the real width before showing the bitmap, so a download started
            // after it arrives scales the watermark to this image.
            Glide.with(activity)
                    .asBitmap()
                    .load(imagePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imgWidth = resource.getWidth();
                            ivShow.setImageBitmap(resource);
                        }
                    });

        }

        if (!TextUtils.isEmpty(allCiStr)) {
            tvShowCi.setText(allCiStr);
        }


        ivShow.setOnClickListener(click);
        downTv.setOnClickListener(click);
        huaTv.setOnClickListener(click);
        backLay.setOnClickListener(click);
        ivFeed.setOnClickListener(click);

    }


    /**
     * One listener serves all five clickable views registered in initView and dispatches on the
     * view id.
     */
    View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View view) {


            switch (view.getId()) {
                case R.id.show_image_iv://全屏查看
                    // Passes the same URL that Glide loaded above.
                    new DialogShowImg(activity).showImage(imagePath);

                    break;
                case R.id.hualang_down_tv://下载
                    getStoragePermission();

                    break;
                case R.id.hualang_hua_tv://画他相似的
                    if (huaImgBean == null) {
                        break;
                    }
                    // Copies resolution, prompt, image field and style from the gallery item into
                    // the bean handed to setDrawData.
                    RedrawBean redrawBean = new RedrawBean();
                    redrawBean.setImageBili(huaImgBean.getResolution());
                    redrawBean.setXishici(huaImgBean.getPrompt());
                    redrawBean.setIsImage(huaImgBean.getImage());
                    redrawBean.setStyleParams(huaImgBean.getStyle_name());

                    //绘画
                    MainActivity.is.setDrawData(redrawBean);
                    // Closes every activity except MainActivity, so the user lands there with the
                    // copied parameters.
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    break;
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.feed_iv://反馈
                    showFeedDialog();
                    break;
            }
        }
    };

    /**
     * Sends the typed text together with user id, feedback_type "4", channel and version strings.
     * onSuccess does nothing, so the outcome is handled in onStatus. Status "1002" shows the
     * server message, if there is one, and keeps the form open for another try. Any other status
     * closes the form and opens the success dialog. A null ErrorBean only dismisses the loading
     * dialog.
     */
    private void feedInfo(String text) {
        showDialog("信息提交中……");
        Map<String, String> maps = new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("feedback_type", "4");
        maps.put("comments", text);
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());
        RxManager mRxManage = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        // The base URL is set on the shared instance before getRequestService is called in the
        // next statement.
        retrofitManagers.setHEADER_URL("https://draw-server.example/aidraw/");

        mRxManage.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().feed(maps), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onStatus(ErrorBean data) {
                if (loading != null) {
                    loading.dismiss();
                }
                if (data != null) {
                    if ("1002".equals(data.getStatus())) {//错误
                        if (!TextUtils.isEmpty(data.getMessage())) {
                            ToastHelper.showCenterToast(data.getMessage(), 0);
                        }
                    } else {
                        if (feedDialog != null) {
                            feedDialog.dismiss();
                        }
                        showFeedSuc();

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the loading dialog is closed; the feedback form stays open with its text.
                super.onError(e);
                if (loading != null) {
                    loading.dismiss();
                }
            }
        }));
    }

    private void showFeedSuc() {
        // The success dialog closes itself from its own onClose callback.
        DialogJubaoSuc jubaoSuc = new DialogJubaoSuc(activity);
        jubaoSuc.showWarn();
        jubaoSuc.setOnClick(new DialogJubaoSuc.OnClick() {
            @Override
            public void onClose() {
                jubaoSuc.dismiss();
            }
        });

    }

    /**
     * 反馈
     */
    private void showFeedDialog() {
        // Each opening stores a new dialog in feedDialog, so feedInfo's status handler dismisses
        // the current form after a successful submission.
        feedDialog = new DialogFeed(activity);
        feedDialog.showWarn();
        feedDialog.setOnClick(new DialogFeed.OnClick() {
            @Override
            public void onClick(String text) {
                feedInfo(text);

            }
        });

    }

    /**
     * 获取权限  保存图片的权限
     */
    private void getStoragePermission() {
        // When permission is not yet granted, PermissionUtil asks at runtime and, on success, runs
        // the same createFiles-then-downMethod sequence as the granted branch. Denial shows a
        // toast and nothing is downloaded.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    createFiles();
                    downMethod();
                }

                @Override
                public void onFailed(boolean never) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", 0);

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            createFiles();
            downMethod();
        }
    }


    private void createFiles() {
        // The image.png name is used only to get its parent directory, Images under external
        // storage. downFile repeats this directory check before writing.
        String filePath = Environment.getExternalStorageDirectory() + "/Images/image.png";
        File file1 = new File(filePath).getParentFile();
        if (file1 != null && !file1.exists()) {
            File destDir = new File(filePath).getParentFile();
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }
    }

    private void showDialog(String text) { //显示加载对话框
        loading = new DialogLoading(activity);
        loading.showLoading(text);
    }

    /**
     * Shows the loading dialog, then moves the network and file work onto a new thread so the main
     * thread is not blocked. The file name is "down_" plus DateUtils.currentTime() plus ".png".
     */
    private void downMethod() {
        showDialog("下载中……");
        new Thread() {
            public void run() {
                String fileName = "down_";
                String name = fileName + DateUtils.currentTime();
                downFile(imagePath, name, ".png");
            }
        }.start();
    }

    /**
     * The same Images directory that createFiles prepares.
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory() + "/Images/";

    /**
     * Runs on the worker thread. It copies the URL's bytes to the file in 1024-byte chunks,
     * decodes that file, overlays the watermark, and writes the marked bitmap back over the same
     * path as JPEG at quality 100.
     */
    public void downFile(final String url, String fileName, String type) {
        String filePath = PATH_FINAL_FILE + fileName + type;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        FileOutputStream bos = null;
        try {
            URL mUrl = new URL(url);
            //打开请求连接
            URLConnection connection = mUrl.openConnection();
            //获取输入流
            inputStream = connection.getInputStream();

            //存储的文件夹
            File file = new File(filePath);
            File file1 = file.getParentFile();
            if (file1 != null && !file1.exists()) {
                File destDir = file.getParentFile();
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
            }
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            //循环读取流
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            Bitmap bitmap = ImageUtil.getBitmap(filePath);
            // Both watermark sizes follow the image width. With the default 288 they are 72
            // (288/4) and 22 (288*11/144). For a 1024-wide image they are 256 and 78, since
            // 11264/144 = 78.2 and integer division drops the fraction.
            Bitmap bitmapWaterMark = ImageUtil.getBitmapFormDrawable(activity,imgWidth / 4, imgWidth * 11 / 144, R.mipmap.result_ai_shuiyin);
            Bitmap markedBitmap = WaterMaskUtil.createWaterMaskRightBottom(activity, bitmap, bitmapWaterMark, 4, 4);
            File myCaptureFile = new File(filePath);
            bos = new FileOutputStream(myCaptureFile);
            markedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The bitmaps are recycled only after compress has written markedBitmap; recycling any
            // of them earlier would leave compress without valid pixels.
            markedBitmap.recycle();
            bitmap.recycle();
            bitmapWaterMark.recycle();
            // The media-scanner broadcast makes the new file visible to gallery apps.
            scanFile(activity, filePath);
            // Sent only when every step above completed. An IOException goes to the catch, which
            // posts what=2 instead.
            Handler handler = mHandler;
            // mHandler is read into a local because onDestroy sets the field to null. A thread
            // that reads null posts nothing.
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            //关闭流
            inputStream.close();
            fileOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        } finally {
            // closeQuietly skips nulls and ignores close errors, so streams left open when an
            // exception skips the explicit close calls are still released.
            IOUtils.closeQuietly(inputStream, fileOutputStream, bos);
        }
    }

    private void scanFile(Activity activity, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        activity.sendBroadcast(scanIntent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The image is cleared from ivShow only when AppUtil.isDismiss returns true for this
        // activity; otherwise the bitmap stays, which matters because Glide caching is off and a
        // reload would fetch it again.
        boolean destroy = AppUtil.isDismiss(activity);
        if (destroy) {
            if (ivShow != null) {
                ImageUtil.clearImg(activity, ivShow);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending messages, then nulls the field so that the worker's null check
            // suppresses any later post.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


}
