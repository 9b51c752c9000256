/*
 * Lets the user pick one image from the album, shows it in a preview sized to fit the screen, and
 * uploads it as a multipart form part. A non-null ZhouyuBean reply opens ZhouyuResultActivity with
 * that bean and the image path. The imagePath field is the shared state: the picker sets it only
 * for an existing file under 10 MB, the delete button clears it, and the bottom button reads it.
 * The bottom button checks the cached VIP flag or the coupon count before it shows the loading
 * dialog and starts the request; otherwise it offers the VIP screen.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.DialogSync;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

public class ZhouyuPraseActivity extends BaseActivity {

    /**
     * Set to this in onCreate before anything else uses it, and used as the Context for dialogs,
     * Glide, screen measurements and Intents in the callbacks below.
     */
    private Activity activity;
    private LinearLayout choseLay;
    RelativeLayout showImgLay;
    ImageView ivShow;
    ImageView ivDelete;
    TextView tvWarn;
    private String imagePath = "";//选中的图片路径
    /**
     * Placeholder values; the preview callback overwrites both with the decoded bitmap's size
     * before using them.
     */
    int imgWidth = 288;
    int imgHeight = 288;

    /**
     * showLoad replaces this with a new dialog on each call, so only the most recently shown one
     * can be reached for dismissal.
     */
    private DialogLoading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the layout can extend beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_zhouyu_prase);
        activity = this;
        initView();
        TongJiUtil.getIsVip(activity);

    }

    /**
     * Binds the views and routes five of them to the one shared click listener; the chooser layout
     * and the preview image share the picker action.
     */
    private void initView(){
        choseLay = findViewById(R.id.choseimg_zhouyu_lay);
        showImgLay = findViewById(R.id.img_chosezhouyu_lay);
        ivShow = findViewById(R.id.img_zhouyu_iv);
        ivDelete = findViewById(R.id.iv_delete_zhouyu);
        tvWarn = findViewById(R.id.zhouyu_warn_tv);
        RelativeLayout backLay = findViewById(R.id.back_lay);
        LinearLayout bottom_lay = findViewById(R.id.bottom_lay);
        backLay.setOnClickListener(click);
        choseLay.setOnClickListener(click);
        bottom_lay.setOnClickListener(click);
        ivShow.setOnClickListener(click);
        ivDelete.setOnClickListener(click);
    }
    /**
     * Built fresh each time the bottom button finds neither VIP nor a coupon; the VIP choice opens
     * VipNormalActivity, and closing does nothing more here.
     */
    private void showVipDialog() {
        DialogSync dialogSync = new DialogSync(activity);
        dialogSync.showWarn();
        dialogSync.setOnClick(new DialogSync.OnClick() {
            @Override
            public void toVipClick() {
                //跳转vip界面
                Intent intent = new Intent(activity, VipNormalActivity.class) ;
                startActivity(intent);
            }

            @Override
            public void toCloseClick() {

            }
        });
    }
    private void initStoragePermission() {
        // Zero is PackageManager.PERMISSION_GRANTED, so the permission request runs only when read
        // access has not been granted; otherwise the picker opens directly.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            PermissionUtil.requestEach(ZhouyuPraseActivity.this, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    // On this path the picker opens only after PermissionUtil reports success.
                    chooseImage();
                }

                @Override
                public void onFailed(boolean isAlways) {
                    // The isAlways flag is ignored, so every denial ends with the same toast.
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            chooseImage();
        }
    }
    private void showLoad(){
        loading = new DialogLoading(activity);
        loading.showLoading("处理中……");
    }
    private void chooseImage() {
        // A single-choice album (setCount(1)) with the puzzle menu off, so the first photo in the
        // result list is the picked image.
        EasyPhotos.createAlbum(ZhouyuPraseActivity.this, false, false, GlideEngine.getInstance())
                .setPuzzleMenu(false).setCount(1).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                LogUtil.log(isOriginal + "图片路径" + photos.get(0).path);
                String strPath = photos.get(0).path;
                // The existence and size checks use the picked path as it is.
                File file = new File(strPath);
                if (file.exists()) {
                    long length = getFileSize(file);
                    // 10 * 1024 * 1024 is 10,485,760 bytes; the test is strict, so a file of
                    // exactly that size is rejected with a toast.
                    if (length < 10 * 1024 * 1024) {//小于10MB
                        // imagePath changes only when a file is accepted, so a rejected or missing
                        // file leaves any earlier choice in place.
                        imagePath = strPath;
                        if (!TextUtils.isEmpty(imagePath)) {
                            // The bitmap loads asynchronously with the memory cache skipped and no
                            // disk cache, so each pick is decoded from the file itself. The
                            // visibility changes after this block run at once, before the bitmap
                            // arrives.
                            Glide.with((Activity) activity).asBitmap()
                                    .load(imagePath).skipMemoryCache(true)   //禁用内存缓存
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            imgWidth = resource.getWidth();
                                            imgHeight = resource.getHeight();
                                            LinearLayout.LayoutParams params;
                                            // Fits the preview: height is fixed at 320dp and width
                                            // follows the aspect ratio, unless that width would
                                            // exceed the screen width minus 32dp. In that case
                                            // width is capped there and height is scaled instead.
                                            // If dip2px gives 960 and 96 on a 1080-pixel screen, a
                                            // 1000x500 image needs 1920 > 984, so it gets 984x492.
                                            // A 500x1000 image needs only 480, so it gets 480x960.
                                            // Integer division truncates each result.
                                            if (imgWidth * UiScreenUtils.dip2px(activity, 320) / imgHeight > UiScreenUtils.getScreenWidth(activity) - UiScreenUtils.dip2px(activity, 32)) {
                                                //图片显示达到最大值
                                                params = new LinearLayout.LayoutParams(
                                                    UiScreenUtils.getScreenWidth(activity) - UiScreenUtils.dip2px(activity, 32),
                                                    ((UiScreenUtils.getScreenWidth(activity) - UiScreenUtils.dip2px(activity, 32)) * imgHeight / imgWidth)
                                                );
                                            } else {
                                                params = new LinearLayout.LayoutParams(
                                                    imgWidth * UiScreenUtils.dip2px(activity, 320) / imgHeight,
                                                    UiScreenUtils.dip2px(activity, 320));
                                            }
                                            // Sizes the container before the bitmap is placed in
                                            // its image view.
                                            showImgLay.setLayoutParams(params);
                                            ivShow.setImageBitmap(resource);
                                        }
                                    }
                                    );

                        }

                        // Swaps the chooser and the warning text for the preview container; the
                        // delete button reverses this.
                        choseLay.setVisibility(View.GONE);
                        showImgLay.setVisibility(View.VISIBLE);
                        tvWarn.setVisibility(View.GONE);
                    } else {
                        ToastHelper.showCenterToast("图片大于10M,请重新选择", 1);
                    }
                } else {
                    // Reached when the picked path does not point to an existing file.
                    ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", 0);
                }

            }

            @Override
            public void onCancel() {

            }
        });

    }
    /**
     * Opens the file and takes FileInputStream.available() as its size; a missing file or any
     * exception leaves the result at 0, with the problem only logged or printed.
     */
    public long getFileSize(File f) {//取得文件大小
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path and accepts null, so a stream that failed to open is handled
                // too.
                IOUtils.closeQuietly(fis);
            }
        } else {
            LogUtil.log("获取文件大小不存在");
        }
        return size;
    }
    /**
     * One listener for all five clickable views, dispatched by view id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.bottom_lay://底部按钮
                    // When isNotFastClick returns false the tap is dropped entirely, toast
                    // included.
                    if (IsAvailable.isNotFastClick()) {
                        if (TextUtils.isEmpty(imagePath)) {
                            ToastHelper.showCenterToast("请选择图片", 1);
                        } else {
                            //判断是否是Vip, 是Vip就直接处理，否则判断是否有优惠券有优惠券就使用优惠券处理，没有就提示
                            if (SharePManager.getCachedVip() == 1 || SharePManager.getCouponCount() > 0) {//是vip或者有券
                                showLoad();
                                parseImg(imagePath);
                            }else {
                                showVipDialog();
                            }
                        }
                    }
                    break;
                // Both the empty chooser and the preview image reopen the picker, so tapping the
                // preview replaces the chosen image.
                case R.id.choseimg_zhouyu_lay:
                case R.id.img_zhouyu_iv:
                    initStoragePermission();
                    break;
                case R.id.iv_delete_zhouyu:
                    // Restores the initial layout; clearing imagePath makes the bottom button ask
                    // for an image again.
                    choseLay.setVisibility(View.VISIBLE);
                    tvWarn.setVisibility(View.VISIBLE);
                    showImgLay.setVisibility(View.GONE);
                    imagePath = "";
                    break;

            }
        }
    };

    /**
     * Builds the upload part, then sends it with the user id, the device id and two string
     * resources through RetrofitManagers, using an RxManager created for each call.
     */
    private void parseImg(String imgpath){
        MultipartBody.Part partImage = null;
        try {
            // The only caller checks imagePath first, so from there this branch is always taken.
            if (!TextUtils.isEmpty(imgpath)) {
                //参数名，参数值
                File pic = new File(imgpath);
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
                // The form field name is "img"; the file name is URL-encoded as UTF-8, so spaces
                // become "+" and non-ASCII characters become percent escapes.
                partImage = MultipartBody.Part.createFormData("img", URLEncoder.encode(pic.getName(), "utf-8"), image);

            }

            RxManager requestManager = new RxManager();
            RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
            // The base URL is set on the shared instance before getRequestService is called for
            // this request.
            retrofitManagers.setHEADER_URL("https://app-server.example/aidraw_huaka/");
            requestManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().parseImg(partImage,
                SharePManager.getCachedUserid(),
                SharePManager.getKEY_CACHED_DEVICEID(),
                getString(R.string.youmeng_channel),
                getString(R.string.update_version)), new RxObserverListener<ZhouyuBean>() {
                @Override
                public void onSuccess(ZhouyuBean bean) {
                    // A null body opens nothing. Otherwise the bean goes as a Serializable extra
                    // together with the current imagePath field, not the method's argument.
                    if (bean != null) {
                        Intent intent = new Intent(activity, ZhouyuResultActivity.class) ;
                        intent.putExtra("parse_model", bean);
                        intent.putExtra("img_path",imagePath);
                        startActivity(intent);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The parent handler runs first, then the loading dialog is dismissed if one
                    // was shown.
                    super.onError(e);
                    if (loading != null) {
                        loading.dismiss();
                    }

                }

                @Override
                public void onStatus(ErrorBean message) {
                    // Every status reply dismisses the loading dialog. Two codes show the server
                    // message or a fallback text, one code opens the login-expired dialog, and any
                    // other code shows nothing more.
                    if (loading != null) {
                        loading.dismiss();
                    }
                    if ("1001".equals(message.getStatus()) || "1002".equals(message.getStatus())) {
                        ToastHelper.showCenterToast(TextUtils.isEmpty(message.getMessage())?"操作完成":message.getMessage(), 2);
                    } else if ("1009".equals(message.getStatus())) {
                        DialogLoginExp dialogSync = new DialogLoginExp(activity);
                        dialogSync.showWarn();
                        dialogSync.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity, LoginActivity.class) ;
                                startActivity(intent);
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
            }
            ));
        } catch (Exception e) {
            // Any exception while encoding the name or building the request is only printed, and
            // no request is sent.
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Also called in onCreate; because onResume follows onCreate, a fresh launch calls it
        // twice, and it runs again each time the screen returns.
        TongJiUtil.getIsVip(activity);

    }
}
