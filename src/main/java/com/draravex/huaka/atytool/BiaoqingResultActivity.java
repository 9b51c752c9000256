/*
 * Shows the image named by the image_path extra and saves a copy when the bottom bar is tapped.
 * After the storage-permission check, downMethod opens a loading dialog and starts a worker thread
 * that reads imagePath through java.net.URL into an Images folder on external storage, then asks
 * the media scanner to index the file. The worker reports back through mHandler: message 1 closes
 * the dialog and shows a notice whose confirmation calls toMain, while message 0 only closes the
 * dialog.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogInfoWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class BiaoqingResultActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    ImageView ivXiaoguo;
    private String imagePath;

    private DialogLoading loading;
    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * even though downFile sends from the worker.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) { //重写handleMessage方法
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (loading != null) {
                        loading.dismiss();
                    }
                    break;
                case 1:
                    if (loading != null) {
                        loading.dismiss();
                    }
                    DialogInfoWarn dialogInfoWarn = new DialogInfoWarn(activity);
                    dialogInfoWarn.showWarn("图片已保存到您的相册");
                    dialogInfoWarn.setOnClick(new DialogInfoWarn.OnClick() {
                        @Override
                        public void onClick() {
                            toMain();
                        }
                    });
                    break;
            }
        }

    };
    /**
     * The trailing slash matters, because downFile appends the name and extension directly.
     */
    private String PATH_FINAL_FILE =
            Environment.getExternalStorageDirectory() + "/Images/";//最终的文件目录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_biaoqing_result);
        activity=this;
        // May be null; downMethod checks for an empty path before saving.
        imagePath=getIntent().getStringExtra("image_path");
        initView();
    }

    private void initView() {
        RelativeLayout backLay=findViewById(R.id.back_lay);
        LinearLayout bottomLay=findViewById(R.id.bottom_lay);
        ivXiaoguo=findViewById(R.id.control_img_iv);
        backLay.setOnClickListener(this);
        bottomLay.setOnClickListener(this);
        ImageUtil.loadImgNoCache(activity,imagePath,ivXiaoguo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_lay:
                finish();
                break;
            case R.id.bottom_lay:
                canSave();
                break;
        }
    }

    private void canSave() {
        initStoragePermission();
    }

    private void initStoragePermission() {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Same check as the pick flow: READ is checked, WRITE is requested, and either grant path
        // leads to downMethod.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    downMethod();
                }

                @Override
                public void onFailed(boolean hasPermission) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, PERMISSIONS_STORAGE[0]);
        } else {
            downMethod();

        }
    }
    private void toMain() {
        AppManager.getInstance().finishOtherActivity(MainActivity.class);

    }
    private void downMethod() {
        // Returns before showLoad, so an empty path never leaves a loading dialog open.
        if (TextUtils.isEmpty(imagePath)) {
            ToastHelper.showCenterToast("请先合成对应年龄效果后再进行保存", Toast.LENGTH_LONG);
            return;
        }
        showLoad();
        new Thread() {
            // The URL read and file write run off the main thread, and their results reach the UI
            // only through mHandler.
            public void run() { //重写这个方法
                // The saved file is PATH_FINAL_FILE + 表情 + DateUtils.currentTime() + .png.
                String month = "表情" + DateUtils.currentTime();
                String type = ".png";
                downFile(imagePath, month, type);
            }
        }.start();
    }

    /**
     * urlStr is parsed as a java.net.URL, so it needs a scheme. A MalformedURLException or
     * IOException is printed, and message 0 closes the loading dialog instead of message 1.
     */
    public void downFile(String urlStr, String name, String type) {
        String path = PATH_FINAL_FILE + name + type;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {

            URL url = new URL(urlStr);
            inputStream = url.openConnection().getInputStream();
            File file = new File(path);
            File parent = file.getParentFile();
            // Creates the Images folder and any missing parents on first save; if that fails, the
            // FileOutputStream below throws an IOException, which sends message 0.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            // The scan and message 1 happen only after the whole stream has been copied.
            scanFile(activity, path);
            mHandler.sendEmptyMessage(1);//通知主线程保存完成

        } catch (MalformedURLException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(0);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(0);
        } finally {
            // Closes both streams however the try ends, and either one may still be null.
            IOUtils.closeQuietly(inputStream, fos);
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri for filePath, so the media store
     * indexes the new image.
     */
    private void scanFile(Activity activity, String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }

    private void showLoad() {
        // Each save creates a new dialog and stores it in loading, which is the one the handler
        // dismisses.
        loading = new DialogLoading(activity);
        loading.showLoading("处理中……");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ivXiaoguo!=null){
            // Clears the image load on ivXiaoguo using the application context rather than the
            // activity being destroyed.
            ImageUtil.clearImg(MyApp.getContext(),ivXiaoguo);
        }

    }
}
