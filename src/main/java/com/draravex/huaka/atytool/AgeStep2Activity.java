/*
 * Shows the photo passed in the launching intent, loads a list of age options from the server and
 * lets the user pick one. Each pick uploads the photo with that option's action value, shows the
 * returned image URL and caches it under the option's position in imageMap. Saving downloads the
 * cached URL for the selected position on a background thread into external storage, asks the
 * media scanner to index it, and then posts to a main-thread handler that dismisses the loading
 * dialog and confirms. Item clicks exist only after getToolItem's request succeeds. currentIndex
 * starts at 0, so saving before any pick uses position 0.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogInfoWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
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
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

/**
 * 描述：预览效果合成页面
 */
public class AgeStep2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Path from the "image_path" extra; it is both the preview source and the file that uploadShiG
     * sends.
     */
    private String imagePath;
    /**
     * Maps list position to a generated image URL. An empty string means that position has not
     * been generated yet; initMap fills the entries and upload success replaces them.
     */
    Map<Integer, String> imageMap;
    private Activity activity;
    RecyclerView gridView;
    ImageView ivXiaoguo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_age_step2);
        activity = this;
        imagePath = getIntent().getStringExtra("image_path");
        imageMap = new HashMap<>();
        initView();
        // The request is asynchronous, so the option list fills in later and until then there are
        // no options to pick.
        getToolItem();
    }

    private void initView() {
        RelativeLayout relativeLayout = findViewById(R.id.back_lay);
        TextView textView = findViewById(R.id.save_photo_tv);
        ivXiaoguo = findViewById(R.id.control_img_iv);
        relativeLayout.setOnClickListener(this);
        textView.setOnClickListener(this);
        gridView = findViewById(R.id.nan_nv_view);
        // Shows the options as one horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        gridView.setLayoutManager(layoutManager);
        gridView.setItemAnimator(null);
        gridView.setNestedScrollingEnabled(false);
        gridView.setHasFixedSize(true);
        gridView.setFocusable(false);
        ImageUtil.loadImgNoCache(activity, imagePath, ivXiaoguo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_lay) {
            finish();
        } else if (id == R.id.save_photo_tv) {
            canSave();
        }
    }

    private void canSave() {
        initStoragePermission();
    }

    /**
     * 存储权限处理
     */
    private void initStoragePermission() {
        // If the permission is already granted, the download starts at once. Otherwise it starts
        // only after PermissionUtil reports success; on failure a toast is shown and nothing is
        // saved.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    downMethod();
                }

                @Override
                public void onFailed(boolean isNeverAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            downMethod();
        }
    }

    private void toMain() {
        AppManager.getInstance().finishOtherActivity(MainActivity.class);
    }

    private void downMethod() {
        // downPath is a field so the background thread can read it. Before the list loads the map
        // has no key for currentIndex, so get returns null, and isEmpty treats that the same as a
        // position not yet generated.
        downPath = imageMap.get(currentIndex);
        if (TextUtils.isEmpty(downPath)) {
            ToastHelper.showCenterToast("请先合成对应年龄效果后再进行保存", Toast.LENGTH_LONG);
        } else {
            showLoad();
            // Network and file I/O run off the main thread; the result comes back through
            // mHandler.
            new Thread() {
                @Override
                public void run() {
                    // The name is "年龄" plus the current time from DateUtils; downFile appends the
                    // ".png" suffix.
                    String fileName = "年龄" + DateUtils.currentTime();
                    downFile(downPath, fileName, ".png");
                }
            }.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                if (loading != null) loading.dismiss();
                DialogInfoWarn dialogInfoWarn = new DialogInfoWarn(activity);
                dialogInfoWarn.showWarn("图片已保存到您的相册");
                dialogInfoWarn.setOnClick(new DialogInfoWarn.OnClick() {
                    @Override
                    public void onClick() {
                        toMain();
                    }
                });
            } else if (0 == msg.what) {
                if (loading != null) loading.dismiss();
            }
        }
    };
    /**
     * Resolved once when the activity is constructed, as the Images folder under the external
     * storage root.
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory() + "/Images/";
    private String downPath;
    private int currentIndex;

    /**
     * @param urlStr   下载地址
     * @param fileName 文件名字
     * @param pofix    文件后缀
     */
    public void downFile(String urlStr, String fileName, String pofix) {
        InputStream is = null;
        FileOutputStream fos = null;
        // For example, fileName "年龄T" with pofix ".png" gives the external storage root plus
        // "/Images/年龄T.png".
        String fileAddress = PATH_FINAL_FILE + fileName + pofix;
        try {
            //建立一个URL对象
            URL url = new URL(urlStr);
            //打开连接并获取输入流
            is = url.openConnection().getInputStream();
            //建立一个文件路径
            File file = new File(fileAddress);
            // Creates the Images folder on first use so that FileOutputStream can open the file.
            if (null != file.getParentFile() && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            byte[] buff = new byte[1024];
            int len = 0;

            // Copies the stream in chunks of up to 1024 bytes until read returns -1 at end of
            // stream.
            while ((len = is.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            // The scan runs only after the whole file has been written, so the gallery indexes the
            // complete image.
            scanFile(activity, fileAddress);
            mHandler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(0);
        } finally {
            // Closes both streams whether or not the copy succeeded; either may still be null if
            // the failure came early.
            IOUtils.closeQuietly(is, fos);
        }
    }

    private void scanFile(Activity activity, String path) {
        // Broadcasts the file's URI so the media scanner adds it to the gallery.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        scanIntent.setData(uri);
        activity.sendBroadcast(scanIntent);
    }

    private void getToolItem() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        // Asks the server for the option list of type "bianlao" for the cached user and the app
        // version string.
        map.put("type", "bianlao");
        map.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(map.toString());
        String BASE_URL = "https://server.example/aidraw_huaka/";
        RxManager rxManager = new RxManager();
        //网络请求类实例化
        RetrofitManagers retrofitManage = RetrofitManagers.getInstance();
        // RetrofitManagers is a shared singleton, so the base URL is set again right before each
        // request that uses it.
        retrofitManage.setHEADER_URL(BASE_URL);
        rxManager.addObserver(retrofitManage.doRequest(retrofitManage.getRequestService().getAgeItem(map),
                new RxObserverListener<List<TypeBean>>() {
            @Override
            public void onSuccess(List<TypeBean> allData) {
                // A null list leaves the option row empty, and onStatus ignores server status
                // results.
                if (allData != null)
                    setAllType(allData);
            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }
        }));
    }

    private void setAllType(List<TypeBean> allData) {
        // Fills the map before the adapter exists, so every position has an entry before any click
        // can arrive.
        initMap(allData);
        AgeItemAdapter ageItemAdapter = new AgeItemAdapter(activity, allData);
        gridView.setAdapter(ageItemAdapter);
        ageItemAdapter.setOnItemClick(new AgeItemAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Marks the item selected and records it as the save target before deciding
                // whether to reuse or generate.
                ageItemAdapter.setSelect(position);
                currentIndex = position;
                // A cached result is shown directly, so picking the same age again does not upload
                // a second time.
                if (chargeExist(position)) {
                    ImageUtil.loadImgNoCache(activity, imageMap.get(position), ivXiaoguo);
                    return;
                }
                // Converts the option's action value to text for the upload request.
                String value = String.valueOf(allData.get(position).getAction_value());
                uploadShiG(value, position);
            }
        });

    }

    private void initMap(List<TypeBean> allData) {
        for (int i = 0; i < allData.size(); i++) {
            imageMap.put(i, "");
        }
    }

    /**
     * True only when the position holds a non-empty URL; a missing key returns null, which also
     * counts as absent.
     */
    private boolean chargeExist(int position) {
        String s = imageMap.get(position);
        return !TextUtils.isEmpty(s);
    }

    private DialogLoading loading;

    /**
     * Each call creates a new dialog and replaces the field, so later dismiss calls reach only the
     * newest one.
     */
    private void showLoad() {
        loading = new DialogLoading(activity);
        loading.showLoading("处理中……");
    }

    private void uploadShiG(String value, final int index) {
        showLoad();
        MultipartBody.Part filePart = null;
        try {
            // With an empty imagePath no file part is built, and the request goes out with a null
            // part.
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file name is URL-encoded as UTF-8 before it goes into the multipart header.
                String fileNmae = URLEncoder.encode(file.getName(), "utf-8");
                filePart = MultipartBody.Part.createFormData("img", fileNmae, requestFile);
            }
            RxManager rxManager = new RxManager();
            String BASE_URL = "https://server.example/aidraw_huaka/";
            //网络请求类实例化
            RetrofitManagers retrofitManage = RetrofitManagers.getInstance();
            retrofitManage.setHEADER_URL(BASE_URL);
            rxManager.addObserver(retrofitManage.doRequest(retrofitManage.getRequestService().updateAge(filePart,
                    SharePManager.getCachedUserid(), SharePManager.getKEY_CACHED_DEVICEID(), value,
                    getString(R.string.youmeng_channel), getString(R.string.update_version)),
                    new RxObserverListener<String>() {
                @Override
                public void onSuccess(String s) {
                    // Only a non-empty URL is cached, so an empty reply leaves the position open
                    // for another attempt.
                    if (!TextUtils.isEmpty(s)) {
                        imageMap.put(index, s);
                        ImageUtil.loadImgNoCache(activity, s, ivXiaoguo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loading != null) loading.dismiss();
                }

                @Override
                public void onStatus(ErrorBean errorBean) {
                    if (loading != null) loading.dismiss();
                    // Statuses 1001 and 1002 show the server message, or "操作完成" when the message
                    // is empty. Status 1009 opens the login-expired dialog, and other statuses
                    // only close the loading dialog.
                    if ("1001".equals(errorBean.getStatus()) || "1002".equals(errorBean.getStatus())) {
                        ToastHelper.showCenterToast(TextUtils.isEmpty(errorBean.getMessage()) ? "操作完成" : errorBean.getMessage(), 2);
                    } else if ("1009".equals(errorBean.getStatus())) {
                        DialogLoginExp dialogLoginExp = new DialogLoginExp(activity);
                        dialogLoginExp.showWarn();
                        dialogLoginExp.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                // Opens login, clears the cached user data and closes every other
                                // activity except MainActivity.
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the preview's image with the application context, since this activity is being
        // destroyed.
        if (ivXiaoguo != null)
            ImageUtil.clearImg(MyApp.getContext(), ivXiaoguo);
    }
}
