/*
 * Shows one generated artwork passed in the intent: it loads the image behind a loading dialog,
 * shows its prompt text, and offers view, copy, download, share and feedback actions. Download and
 * image share go through getStoragePermission and downMethod, which start a worker thread running
 * downFile. downFile writes the file and posts a message whose code mHandler handles on the main
 * thread: 0 closes the dialog, 1 toasts "saved" and 2 calls shareWx. Card sharing renders a
 * DialogShareLay layout to a bitmap through generateBitmap and saveBitmap, which reuse the same
 * codes. The loading dialog and the shareImg path are shared between these steps.
 */
package com.draravex.huaka.atymenu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogShare;
import com.draravex.huaka.utils.dialogutil.DialogShareLay;
import com.draravex.huaka.utils.dialogutil.DialogShowImg;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class ZihuaDetailsActivity extends BaseActivity {

    int imgFrom;
    ZuoPinBean zihuaBean;
    private Activity activity;
    ImageView ivShow;
    /**
     * shareImg holds the path of the last file written for sharing and is read by shareWx;
     * bizhiAddress holds the path written for type 3.
     */
    private String shareImg, bizhiAddress;
    private DialogLoading loading;

    /**
     * A Handler built with no Looper binds to the thread that creates it. This field is
     * initialised with the activity on the main thread, so the UI work below runs there even when
     * messages come from the download thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (loading != null) {
                    loading.dismiss();
                }
            } else if (1 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                ToastHelper.showCenterToast("已保存至您的相册", 2);
            } else if (2 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Message 2 is sent only after downFile or saveBitmap has stored shareImg, so
                // shareWx sees the new path.
                shareWx();
            }
        }
    };

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                // Tapping the preview opens the full image URL in a DialogShowImg.
                case R.id.show_image_iv:
                    if (zihuaBean != null) {
                        new DialogShowImg(activity)
                                .showImage(zihuaBean.getImg_url());
                    }
                    break;
                case R.id.copy_resultzihua_tv:
                    if (zihuaBean != null) {
                        if (!TextUtils.isEmpty(zihuaBean.getPrompt())) {
                            StringUtil.copyStr(activity, zihuaBean.getPrompt());
                            ToastHelper.showCenterToast("复制成功", 3);
                        } else {
                            ToastHelper.showCenterToast("文本为空，不可复制", 0);
                        }
                    }
                    break;
                case R.id.down_resultzihua_tv:
                    // Type 1 downloads the original image into the public pictures folder and asks
                    // the media scanner to index it.
                    getStoragePermission(1);
                    break;
                case R.id.share_resultzihua_tv:
                    // The dialog offers two routes: onShareImg downloads the original image and
                    // sends it (type 2), while onShareCi opens DialogShareLay with the image and
                    // prompt, and that layout is rendered to a PNG.
                    DialogShare d = new DialogShare(activity);
                    d.showWarnDialog();
                    d.setOnClick(new DialogShare.OnClick() {
                        @Override
                        public void onShareImg() {
                            getStoragePermission(2);
                        }

                        @Override
                        public void onShareCi() {
                            if (zihuaBean != null) {
                                DialogShareLay dc = new DialogShareLay(activity);
                                dc.showWarnDialog(zihuaBean.getImg_url(), zihuaBean.getPrompt());
                                dc.setOnClick(new DialogShareLay.OnClick() {
                                    @Override
                                    public void onShareImg(int type, LinearLayout shareLay) {
                                        // The type from the dialog decides where saveBitmap
                                        // writes: 1 goes to the public folder and is scanned; any
                                        // other value goes to the app cache and becomes shareImg.
                                        generateBitmap(shareLay, type);
                                    }
                                });
                            }

                        }
                    });
                    break;
                case R.id.feed_tv:
                    toIntent(FeedActivity.class);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zihua_details);
        activity = this;
        ImmersionBar.with(this).init();
        imgFrom = getIntent().getIntExtra("img_from", 0);
        // The bean is null when the extra is missing, and each use of zihuaBean in this class
        // checks for that first.
        zihuaBean = (ZuoPinBean) getIntent().getSerializableExtra("result_model");
        initView();

    }

    /**
     * Both paths resolve to the external storage root plus the Pictures folder; downFile and
     * saveBitmap then append "huaka/".
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + Environment.DIRECTORY_PICTURES + "/";
    String PATH_CI_FILE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + Environment.DIRECTORY_PICTURES + "/";

    private void initView() {

        ImageView backIv = findViewById(R.id.back_iv);
        TextView shareTv = findViewById(R.id.share_resultzihua_tv);
        TextView downTv = findViewById(R.id.down_resultzihua_tv);
        TextView description = findViewById(R.id.result_desczihua_tv);
        TextView copyResultzihuaTv = findViewById(R.id.copy_resultzihua_tv);
        TextView feedTv = findViewById(R.id.feed_tv);
        ivShow = findViewById(R.id.show_image_iv);

        if (zihuaBean != null) {
            if (!TextUtils.isEmpty(zihuaBean.getPrompt())) {
                description.setText(zihuaBean.getPrompt());
            }

            if (!TextUtils.isEmpty(zihuaBean.getImg_url())) {
                // The dialog opens before the Glide request starts, and both listener callbacks
                // post message 0 to close it. Returning false lets Glide carry on with its normal
                // handling, so on success the drawable is still set into ivShow.
                showLoad("加载中……");
                Glide.with(this)
                        .load(zihuaBean.getImg_url())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                mHandler.sendEmptyMessage(0);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mHandler.sendEmptyMessage(0);
                                return false;
                            }
                        }).into(ivShow);
            }
        }
        backIv.setOnClickListener(click);
        shareTv.setOnClickListener(click);
        copyResultzihuaTv.setOnClickListener(click);
        downTv.setOnClickListener(click);
        feedTv.setOnClickListener(click);
        ivShow.setOnClickListener(click);
    }

    /**
     * If the permission check fails, the work continues only from PermissionUtil's success
     * callback; a refusal shows a toast and nothing is downloaded.
     */
    private void getStoragePermission(final int type) {//1下载，2分享，3设为壁纸
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    downMethod(type);
                }

                @Override
                public void onFailed(boolean neverAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，\n" +
                            "该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            downMethod(type);
        }
    }

    private void shareWx() {
        if (!TextUtils.isEmpty(shareImg)) {
            File file = new File(shareImg);
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for the provider with this authority.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".myfileprovider", file);
            if (uri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "分享"));
            } else {
                ToastHelper.showCenterToast("分享失败", 0);
            }
        } else {
            ToastHelper.showCenterToast("分享失败", 0);
        }
    }

    /**
     * The loading dialog is shown on the calling thread before the worker starts, so downFile's
     * message can close it.
     */
    private void downMethod(final int type) {
        if (type == 1) {
            showLoad("下载中……");
        } else if (type == 2) {
            showLoad("分享中……");
        } else if (type == 3) {
            showLoad("设置中……");
        }
        new Thread() {
            @Override
            public void run() {
                // The timestamp gives repeated downloads different names as long as
                // DateUtils.currentTime differs between calls; shares use the "share_" prefix
                // instead.
                String fileName = "down_" + DateUtils.currentTime();
                if (type == 2) {
                    fileName = "share_" + DateUtils.currentTime();
                }

                if (zihuaBean != null) {
                    downFile(zihuaBean.getImg_url(), fileName, ".jpg", type);
                }
            }
        }.start();
    }

    /**
     * This runs on the worker thread from downMethod, because network and file I/O must stay off
     * the main thread.
     */
    public void downFile(String fileUrl, String fileName, String suffix, int type) {
        // For example, type 1 writes <external root>/Pictures/huaka/down_<time>.jpg, while type 2
        // writes <external cache>/huaka/share_<time>.jpg.
        String filePath = PATH_FINAL_FILE + "huaka/" + fileName + suffix;
        if (type == 2) {
            filePath = getExternalCacheDir() + "/huaka/" + fileName + suffix;
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(fileUrl);
            // Any IOException, including a malformed URL, is printed in the catch below, and
            // message 0 closes the loading dialog.
            in = url.openConnection().getInputStream();
            File file1 = new File(filePath);
            File file = file1.getParentFile();
            // Missing parent folders are created before the stream opens, because FileOutputStream
            // does not create folders.
            if (null != file && !file.exists()) {
                file.mkdirs();
            }
            out = new FileOutputStream(file1);

            // The copy moves at most 1024 bytes per read until read returns -1 at end of stream,
            // and writes only the len bytes actually read.
            byte[] buffer = new byte[1024];
            int len = 0;

            while((len = in.read(buffer))!=-1){
                out.write(buffer, 0, len);
            }
            // The path is stored before the message is sent, so the main thread reads the finished
            // value. Type 3 keeps its path in bizhiAddress and sends message 3.
            if (type == 1) {
                scanFile(activity, filePath);
            } else if (type == 2) {
                shareImg = filePath;
            } else if (type == 3) {
                bizhiAddress = filePath;
            }

            // The field is copied to a local because onDestroy may set it to null on the main
            // thread while this worker runs. Checking and using the same local prevents a null
            // between the check and the call.
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } finally {
            // Both streams are closed here, including when either is still null after an early
            // failure.
            IOUtils.closeQuietly(in, out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops them from running after destroy, and the null field tells
        // a running worker to skip its final message.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // Glide's image is cleared from ivShow only when AppUtil.isDismiss returns true for this
        // activity.
        if (AppUtil.isDismiss(activity)) {
            if (ivShow != null) {
                ImageUtil.clearImg(activity, ivShow);
            }

        }
    }

    /**
     * The layout is drawn at its current measured size into an ARGB_8888 bitmap at 4 bytes per
     * pixel, so 720x1280 takes 3,686,400 bytes. A zero width or height would make createBitmap
     * throw.
     */
    private void generateBitmap(final LinearLayout shareLay, final int type) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    showLoad("处理中……");
                    Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(),
                            shareLay.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    shareLay.draw(canvas);
                    // This produces a name such as share<time>.png, with no underscore, unlike
                    // downFile's prefixes.
                    String fileName = "share" + DateUtils.currentTime() + ".png";
                    saveBitmap(bitmap, fileName, type);
                }

                @Override
                public void onFailed(boolean neverAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，\n" +
                            "该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            showLoad("处理中……");
            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(),
                    shareLay.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            shareLay.draw(canvas);
            String fileName = "share" + DateUtils.currentTime() + ".png";
            saveBitmap(bitmap, fileName, type);
        }
    }

    /**
     * This runs on the main thread. It closes the dialog opened by generateBitmap, writes the
     * file, and then sends message type: 1 shows the saved toast and 2 runs shareWx.
     */
    public void saveBitmap(Bitmap b, String strFileName, int type) {
        if (loading != null) {
            loading.dismiss();
        }

        String filePath = PATH_CI_FILE + "huaka/" + strFileName;
        if (type == 2) {
            filePath = getExternalCacheDir() + "/huaka/" + strFileName;
        }

        File file1 = new File(filePath);
        File file = file1.getParentFile();
        if (null != file && !file.exists()) {
            file.mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null != fos) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 70.
            b.compress(Bitmap.CompressFormat.PNG, 70, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (type == 1) {
                scanFile(activity, filePath);
            } else {
                shareImg = filePath;
            }
            // The pixel memory is freed once the file is written, because the bitmap is not drawn
            // again.
            b.recycle();
            mHandler.sendEmptyMessage(type);
        }

    }

    /**
     * The media-scan broadcast lets gallery apps index the new file without waiting for a full
     * rescan.
     */
    private void scanFile(Activity context, String filePath) {
        Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(mediaIntent);
    }

    //启动跳转
    private void toIntent(Class mClass) {
        Intent intent = new Intent(activity, mClass);
        startActivity(intent);
    }

    //弹窗
    private void showLoad(String s) {
        // Each call creates a new dialog and replaces the field, so later dismiss calls reach only
        // the most recent one.
        loading = new DialogLoading(activity);
        loading.showLoading(s);
    }
}
