/*
 * Shows one image from a URL with its description text, and lets the user copy the text, save the
 * image to the Pictures folder, or share it through the system chooser. A second share path draws
 * a layout of image and text into a PNG. onCreate reads both values from the launching intent, and
 * initView loads the image with Glide while a loading dialog is shown. For save and share,
 * getStoragePermission leads to downMethod, which downloads on a worker thread in downFile. When
 * the download ends, downFile posts its action code to mHandler on the main thread, which closes
 * the dialog and then shows a toast or calls shareWx. shareImg and bizhiAddress are written off
 * the main thread before the message is sent, so the handler sees the new path.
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
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.io.IOUtils;

public class ZihuaResultActivity extends BaseActivity {
    private Activity activity;
    ImageView ivShow;
    private String imgUrl;
    private String desc;
    private String shareImg;
    /**
     * Replaced on each showLoad call, so it always points at the most recently opened dialog,
     * which is the one every later dismiss closes.
     */
    private DialogLoading loading;
    /**
     * Path of the last file downloaded with action 3, set by downFile just before it posts its
     * message.
     */
    private String bizhiAddress;
    /**
     * Created during field initialization on the main thread, so messages sent from the download
     * thread are handled on the UI thread. Code 0 only closes the dialog (image load or download
     * finished or failed), 1 means a saved file is ready and 2 means a share file is ready.
     */
    private Handler mHandler = new Handler() {
        @Override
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
                // shareWx reads shareImg, which downFile or saveBitmap assigned before sending
                // code 2.
                shareWx();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zihua_result);
        activity = this;
        ImmersionBar.with(this).init();
        // Either extra may be missing; a null value leaves the text label unchanged and skips the
        // Glide load below.
        desc = getIntent().getStringExtra("desc");
        imgUrl = getIntent().getStringExtra("img_url");
        initView();
    }

    private void initView() {
        ImageView backIv = (ImageView) findViewById(R.id.back_iv);
        TextView shareTv = (TextView) findViewById(R.id.share_resultzihua_tv);
        TextView downTv = (TextView) findViewById(R.id.down_resultzihua_tv);
        TextView descTv = (TextView) findViewById(R.id.result_desczihua_tv);
        TextView copyTv = (TextView) findViewById(R.id.copy_resultzihua_tv);
        TextView feedTv = (TextView) findViewById(R.id.feed_tv);
        ivShow = (ImageView) findViewById(R.id.show_image_iv);
        if (!TextUtils.isEmpty(desc)) {
            descTv.setText(desc);
        }


        // The dialog opens before the request, and both listener callbacks send code 0, so it
        // closes on success and on failure alike. Returning false lets Glide go on with its normal
        // handling, setting the drawable or its error state on ivShow.
        if (!TextUtils.isEmpty(imgUrl)) {
            showLoad("加载中……");
            Glide.with(this)
                    .load(imgUrl)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mHandler.sendEmptyMessage(0);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mHandler.sendEmptyMessage(0);
                            return false;
                        }
                    })
                    .into(ivShow);
        }
        backIv.setOnClickListener(click);
        shareTv.setOnClickListener(click);
        copyTv.setOnClickListener(click);
        downTv.setOnClickListener(click);
        feedTv.setOnClickListener(click);
        ivShow.setOnClickListener(click);
    }


    /**
     * One listener shared by all six views, choosing the action from the clicked view's id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.feed_tv:
                    toIntent(FeedActivity.class);
                    break;
                case R.id.copy_resultzihua_tv:
                    if (!TextUtils.isEmpty(desc)) {
                        StringUtil.copyStr(activity, desc);
                        ToastHelper.showCenterToast("复制成功", 3);
                    } else {
                        ToastHelper.showCenterToast("文本为空，不可复制", 0);
                    }

                    break;
                case R.id.down_resultzihua_tv:
                    // Type 1 leads downFile to save under the Pictures folder and then show the
                    // saved toast.
                    getStoragePermission(1);
                    break;
                case R.id.show_image_iv:
                    // Opens the same image URL in a full-view dialog; no download is made here.
                    DialogShowImg dialogShowImg = new DialogShowImg(activity);
                    dialogShowImg.showImage(imgUrl);
                    break;
                case R.id.share_resultzihua_tv:
                    // The dialog offers two paths. onShareImg downloads the original image as type
                    // 2 and shares it. onShareCi opens a layout combining image and text, which
                    // generateBitmap then renders to a file.
                    DialogShare dialogShare = new DialogShare(activity);
                    dialogShare.showWarnDialog();
                    dialogShare.setOnClick(new DialogShare.OnClick() {
                        @Override
                        public void onShareImg() {
                            getStoragePermission(2);
                        }

                        @Override
                        public void onShareCi() {
                            DialogShareLay dialogShareLay = new DialogShareLay(activity);
                            dialogShareLay.showWarnDialog(imgUrl, desc);
                            dialogShareLay.setOnClick(new DialogShareLay.OnClick() {
                                @Override
                                public void onShareImg(int type, LinearLayout layout) {
                                    generateBitmap(layout, type);
                                }
                            });
                        }
                    });


                    break;
            }
        }
    };

    /**
     * If the permission is already granted, downMethod runs at once; otherwise it runs from the
     * onSucceed callback with the same type. On refusal only a toast is shown and nothing is
     * downloaded.
     */
    private void getStoragePermission(int type) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity,
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            downMethod(type);
                        }

                        @Override
                        public void onFailed(boolean never) {
                            ToastHelper.showCenterToast("未授权相关权限" + "\n" + "该功能无法使用", 0);
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {//有权限
            downMethod(type);
        }
    }


    private void shareWx() {

        if (!TextUtils.isEmpty(shareImg)) {
            File file = new File(shareImg);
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
     * Shows a message matching the type, then downloads on a new thread, because Android does not
     * allow network I/O on the main thread.
     */
    private void downMethod(int type) {
        if (type == 1) {
            showLoad("下载中……");
        } else if (type == 2) {
            showLoad("分享中……");
        } else if (type == 3) {//设置壁纸
            showLoad("设置中……");
        }
        new Thread() {
            @Override
            public void run() {
                // The name is a prefix plus DateUtils.currentTime(). For type 2 it becomes
                // "share_" plus the time, and downFile adds ".jpg".
                String wechatName = "down_" + DateUtils.currentTime();
                if (type == 2) {
                    wechatName = "share_" + DateUtils.currentTime();
                }
                downFile(imgUrl, wechatName, ".jpg", type);
            }
        }.start();
    }

    /**
     * Absolute path of the Pictures directory on shared external storage, ending with a slash so
     * names can be appended.
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
            + Environment.DIRECTORY_PICTURES + "/";

    /**
     * type is the file extension and action is 1 (save to album), 2 (share) or 3. This runs on a
     * worker thread. On IOException the error is logged and message 0 closes the loading dialog.
     */
    public void downFile(String fileUrl, String wechatName, String type, int action) {

        OutputStream output = null;
        InputStream input = null;
        // For action 1, "down_T" with ".jpg" becomes PATH_FINAL_FILE + "huaka/down_T.jpg". Action
        // 2 writes under the app's external cache directory instead, so shared files stay out of
        // the Pictures folder.
        String fileName = PATH_FINAL_FILE + "huaka/" + wechatName + type;
        if (action == 2) {//分享图片保存在外部缓存中
            fileName = getExternalCacheDir() + "/huaka/" + wechatName + type;
        }
        try {
            URL url = new URL(fileUrl);
            /**
             * 获取网络输入是，最终都要调用httpURLConnection.connect()方法<br>
             * 这里可以简化为conn.getInputStream() <br>
             * 其实conn.getInputStream() 调用的还是URLConnection.connect方法
             */
            URLConnection conn = url.openConnection();
            input = conn.getInputStream();

            File file = new File(fileName);
            File parentPath = file.getParentFile();
            // The result of mkdirs is not checked. If the folder can't be made, opening the
            // FileOutputStream throws FileNotFoundException, an IOException, and the catch below
            // sends code 0.
            if (parentPath != null && (!parentPath.exists())) {
                // 递归创建自定目录
                parentPath.mkdirs();
            }

            output = new FileOutputStream(file);

            // Copies in 1 KB chunks until read returns -1, writing only the i bytes actually read
            // in each pass.
            byte[] buffer = new byte[1024];

            int i;
            while ((i = input.read(buffer)) != -1) {
                output.write(buffer, 0, i);
            }
            //创建成功
            if (action == 1) {//保存图片
                // The media scan broadcast lets gallery apps list the newly saved file.
                scanFile(activity, fileName);
            } else if (action == 2) {
                shareImg = fileName;
            } else if (action == 3) {
                bizhiAddress = fileName;
            }
            // the activity may have been destroyed while downloading
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(action);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } finally {
            // commons-io closeQuietly skips null streams and swallows close errors, so it is fine
            // to call when the connection failed before either stream opened.
            IOUtils.closeQuietly(input, output);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued messages so none reach the handler after destruction. Nulling the field
        // makes the download thread's check skip its send.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The image is released from ivShow only when AppUtil.isDismiss(activity) returns true.
        if (AppUtil.isDismiss(activity)) {

            if (ivShow != null) {
                ImageUtil.clearImg(activity, ivShow);
            }

        }
    }

    /**
     * Same directory as PATH_FINAL_FILE, so rendered share images and saved downloads both end up
     * in the huaka subfolder.
     */
    String PATH_CI_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
            + Environment.DIRECTORY_PICTURES + "/";

    /**
     * Draws the layout into a bitmap of its current size, synchronously on the calling thread. The
     * layout must already be measured: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException. The two branches do the same work, one after the permission
     * callback and one at once.
     */
    private void generateBitmap(LinearLayout shareLay, int type) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity,
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            showLoad("处理中……");
                            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 layout needs
                            // about 8.3 MB.
                            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);//使用RGB_565更省内存
                            Canvas canvas = new Canvas(bitmap);
                            shareLay.draw(canvas);
                            String wechatName = "share" + DateUtils.currentTime() + ".png";
                            saveBitmap(bitmap, wechatName, type);
                        }

                        @Override
                        public void onFailed(boolean never) {
                            ToastHelper.showCenterToast("未授权相关权限" + "\n" + "该功能无法使用", 0);
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {//有权限
            showLoad("处理中……");
            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);//使用RGB_565更省内存
            Canvas canvas = new Canvas(bitmap);
            shareLay.draw(canvas);
            String wechatName = "share" + DateUtils.currentTime() + ".png";
            saveBitmap(bitmap, wechatName, type);
        }
    }

    /**
     * Writes the bitmap as PNG on the calling thread and then posts type to mHandler, so type 1
     * gives the saved toast and type 2 opens shareWx. The loading dialog is closed first, which
     * makes the handler's own dismiss a repeat.
     */
    public void saveBitmap(Bitmap bitmap, String wechatName, int type) {
        if (loading != null) {
            loading.dismiss();
        }
        OutputStream stream = null;
        String fileName = PATH_CI_FILE + "huaka/" + wechatName;
        if (type == 2) {//分享图片保存在外部缓存中
            fileName = getExternalCacheDir() + "/huaka/" + wechatName;
        }
        File file = new File(fileName);
        File parentPath = file.getParentFile();
        if (parentPath != null && (!parentPath.exists())) {
            // 递归创建自定目录
            parentPath.mkdirs();
        }

        try {
            stream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file can't be opened, the bitmap's pixel memory is freed and no message is
            // sent, so the user sees neither a toast nor a share sheet.
            bitmap.recycle();
            return;
        }
        // PNG is lossless, so Android ignores the quality value 70 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream); //png类型

        try {
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every type other than 1 is treated as a share and stores the path in shareImg.
        if (type == 1) {
            scanFile(activity, fileName);
        } else {
            shareImg = fileName;
        }
        // Recycled only after compress has finished writing, since a recycled bitmap can't be
        // drawn or compressed.
        bitmap.recycle();
        mHandler.sendEmptyMessage(type);
    }

    private void scanFile(Activity activity, String path) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to index that one
        // path.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        activity.sendBroadcast(scanIntent);
    }

    private void toIntent(Class intent) {
        Intent intent1 = new Intent(activity, intent);
        startActivity(intent1);

    }

    /**
     * Each call opens a new DialogLoading and overwrites the field, so a dialog opened by an
     * earlier call is no longer reachable through it.
     */
    private void showLoad(String msg) {
        loading = new DialogLoading(activity);
        loading.showLoading(msg);
    }

}
