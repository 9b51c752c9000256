/*
 * Lets a signed-in user crop a picture and upload the crop to a remote service, which answers with
 * data that opens BiaoqingResultActivity. The image path and an integer type come from the
 * launching intent; the image is decoded at reduced size into the crop view. The user can replace
 * it with a camera shot or an album pick, which goes through the permission checks and then
 * toNext. Confirming checks the login, then the VIP flag or coupon count, and writes the crop to a
 * fixed file. A delayed runnable then compresses that file through ImageUtil and posts it as
 * multipart with user, device, type, channel and version fields.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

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
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogChoseImg;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.DialogSync;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import me.pqpo.smartcropperlib.view.CropImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BiaoQCropActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;

    /**
     * Source image path, first taken from the intent and later replaced by toNext after a
     * successful camera or album pick.
     */
    private String ImagePath;
    /**
     * Read from the intent with default 0 and sent as a string form field in update_biaoqing.
     */
    int type;

    CropImageView ivCrop;
    TextView reUpTv;

    /**
     * Downsampled bitmap shown in the crop view; onDestroy recycles it.
     */
    Bitmap selectedBitmap;
    /**
     * Stored before the permission flow so the permission callbacks can pass it on to
     * showNextPage.
     */
    private int choseType;//选择方式 1.拍照 2.相册

    /**
     * Set only in getCropImg and read later by the delayed runnable, so the runnable must not run
     * before a crop has been saved.
     */
    private String cropPath;//命名裁剪图片的地址

    File mCroppedFile;

    /**
     * Created on the UI thread, so the posted runnable and the upload it starts are launched on
     * the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_biaoq_crop);
        activity = BiaoQCropActivity.this;

        // A missing extra leaves ImagePath null, so the first decode yields no bitmap and only the
        // error toast appears.
        ImagePath = getIntent().getStringExtra("img_path");
        type = getIntent().getIntExtra("type", 0);

        initView();

    }

    private void initView() {
        RelativeLayout backLay = (RelativeLayout) findViewById(R.id.back_lay);

        ivCrop = (CropImageView) findViewById(R.id.iv_crop);

        reUpTv = (TextView) findViewById(R.id.re_up_title);
        // Decodes and shows the image first; createFiles then makes sure the shared Images
        // directory exists on external storage.
        initBitmap();
        createFiles();
        TextView confirmBtn = (TextView) findViewById(R.id.confirm_sync_btn);


        backLay.setOnClickListener(this);
        reUpTv.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // Called again from onResume, so it runs each time the screen returns to the foreground.
        TongJiUtil.getIsVip(activity);
    }

    private void initBitmap() {
        // Two-pass decode: the first pass only reads the dimensions into options. The second
        // decodes pixels with a sample size computed from those dimensions, which keeps large
        // photos from loading at full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.ImagePath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(options);
        this.selectedBitmap = BitmapFactory.decodeFile(this.ImagePath, options);
        // A failed decode leaves the crop view unchanged and only shows a toast.
        if (this.selectedBitmap != null) {
            ivCrop.setImageToCrop(this.selectedBitmap);
            ivCrop.setFullImgCrop();
        } else {
            ToastHelper.showCenterToast("图片链接错误，请重新选择图片", 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.re_up_title:
                showType();
                break;
            case R.id.confirm_sync_btn:
                chargeToNext();
                break;
        }
    }

    /*
    延迟上传裁剪后的图片*/
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setImage(cropPath);
        }
    };


    /**
     * Checks in order: no cached user id opens login; VIP flag 1 or at least one coupon proceeds
     * to crop; otherwise the VIP upsell dialog is shown.
     */
    private void chargeToNext() {
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toIntent(LoginActivity.class);
        } else if (SharePManager.getCachedVip() == 1 || SharePManager.getCouponCount() > 0) {
            getCropImg();
        } else {
            showVipDialog();
        }
    }

    private void getCropImg() {
        // Builds the same fixed path each time, so every crop overwrites the previous file.
        cropPath = Environment.getExternalStorageDirectory() + "/Images/";
        File tempFile = new File(cropPath);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        cropPath = cropPath + "裁剪.png";
        mCroppedFile = new File(tempFile, "裁剪.png");
        // When the crop view reports it cannot crop, nothing is saved and only a toast appears.
        if (ivCrop.canRightCrop()) {
            Bitmap bitmap = ivCrop.crop();
            if (bitmap != null) {
                saveImage(bitmap, mCroppedFile);
                // saveImage deletes the file when writing fails, so this existence check is how a
                // failed save is detected here.
                if (!mCroppedFile.exists()) {
                    ToastHelper.showCenterToast("图片保存失败，请重试", 0);
                    return;
                }
                // Reuses the loading dialog when one was created earlier, otherwise creates it
                // through showLoad.
                if (loading != null)
                    loading.showLoading("处理中……");
                else
                    showLoad();
                // Upload starts 1600 ms later on the UI thread; onDestroy removes the pending
                // runnable if the screen closes first.
                handler.postDelayed(runnable, 1600);
            }
        } else {
            ToastHelper.showCenterToast("裁剪功能暂无法使用", 0);
        }
    }

    private void createFiles() {
        // Only the parent directory of this path is created; no file is written here.
        String path = Environment.getExternalStorageDirectory() + "/Images/" + "cropImage.png";
        File file = new File(path);
        File Image = file.getParentFile();
        if (Image != null && !Image.exists()) {
            File destDir = new File(path).getParentFile();
            if (destDir != null && !destDir.exists()) {
                destDir.mkdirs();
            }
        }
    }

    private void setImage(String path) {
        // Uploads the path returned by ImageUtil.getimage rather than the raw crop path.
        String thumPath = ImageUtil.getimage(path);
        update_biaoqing(thumPath);
    }

    private DialogLoading loading;

    private void showLoad() {
        loading = new DialogLoading(activity);
        loading.showLoading("处理中……");
    }

    private void update_biaoqing(String path) {

        try {
            // Body stays null when the path is empty, and the request is then still sent without
            // an image part.
            MultipartBody.Part body = null;

            if (!TextUtils.isEmpty(path)) {
                // 创建 RequestBody，用于封装构建RequestBody
                File file = new File(path); // 生成实例
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Sent as form field img, with the file name URL-encoded in UTF-8 so non-ASCII
                // names such as the fixed crop name survive the header.
                body = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            }
            RxManager rxManager = new RxManager();
            RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();

            // Sets the base URL on the shared singleton before the request service is fetched, so
            // the call goes to this endpoint.
            retrofitManagers.setHEADER_URL("https://api.example/aidraw_huaka/");
            rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().updateBiaoqing(
                    body
                    , SharePManager.getCachedUserid()
                    , SharePManager.getKEY_CACHED_DEVICEID()
                    , String.valueOf(type)
                    , activity.getString(R.string.youmeng_channel)
                    , activity.getString(R.string.update_version)
            ), new RxObserverListener<String>() {

                @Override
                public void onSuccess(String data) {

                    // Only non-empty response data opens the result screen, which receives it as
                    // the image_path extra.
                    if (!TextUtils.isEmpty(data)) {
                        Intent intent = new Intent(activity, BiaoqingResultActivity.class);
                        intent.putExtra("image_path", data);
                        startActivity(intent);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Network failures close the loading dialog after the base listener handles
                    // the error.
                    super.onError(e);
                    if (loading != null) loading.dismiss();
                }

                @Override
                public void onStatus(ErrorBean bean) {
                    if (loading != null) loading.dismiss();

                    // Statuses 1001 and 1002 show the server message, or a fallback text when it
                    // is empty. Status 1009 shows a dialog whose button opens login, clears cached
                    // user data and finishes every activity except MainActivity. Other statuses
                    // only close the loading dialog.
                    if ("1001".equals(bean.getStatus())
                            || "1002".equals(bean.getStatus())
                    ) {
                        ToastHelper.showCenterToast(TextUtils.isEmpty(bean.getMessage()) ? "操作完成" : bean.getMessage(), 2);
                    } else if ("1009".equals(bean.getStatus())) {
                        DialogLoginExp dialog = new DialogLoginExp(activity);
                        dialog.showWarn();
                        dialog.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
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


    /**
     * Writes at quality 100; on an IOException the partly written file is deleted so callers can
     * detect the failure by the file's absence.
     */
    private void saveImage(Bitmap croppedImage, File saveFile) {
        try {
            OutputStream os = new FileOutputStream(saveFile);
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            saveFile.delete();
        }
    }


    /**
     * Scales by the longer side against a 1000 px limit using integer division. Example: 3000x2000
     * gives 3000/1000 = 3, 1500x800 gives 1, and 1000x1000 is not over the limit, so 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        int sampleSize = 1;
        int dimensionLimit = 1000;
        int srcHeight = options.outHeight;
        int srcWidth = options.outWidth;
        int inSampleSize = 1;
        if (srcHeight > dimensionLimit || srcWidth > dimensionLimit) {
            if (srcHeight > srcWidth) {
                inSampleSize = srcHeight / dimensionLimit;
            } else {
                inSampleSize = srcWidth / dimensionLimit;
            }
        }

        // Keeps the result at least 1, the smallest value the decoder treats as full size.
        if (inSampleSize < 1) {
            inSampleSize = sampleSize;
        }

        return inSampleSize;
    }

    /**
     * Re-selecting a picture also requires a cached user id; without one, login opens instead.
     */
    private void showType() {
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toIntent(LoginActivity.class);
        } else {
            choseDialog();
        }
    }

    /**
     * Only the VIP button acts, by opening VipNormalActivity; closing does nothing.
     */
    private void showVipDialog() {
        DialogSync dialog = new DialogSync(activity);
        dialog.showWarn();
        dialog.setOnClick(new DialogSync.OnClick() {
            @Override
            public void toVipClick() {
                toIntent(VipNormalActivity.class);
            }

            @Override
            public void toCloseClick() {

            }
        });
    }

    /**
     * Each choice records choseType and then runs the storage permission check, which leads on to
     * showNextPage.
     */
    private void choseDialog() {
        DialogChoseImg dialog = new DialogChoseImg(activity);
        dialog.showWarn();
        dialog.setOnClick(new DialogChoseImg.OnClick() {
            @Override
            public void onCamera() {
                choseType = 1;
                initStoragePermission();
            }

            @Override
            public void onChose() {
                choseType = 2;
                initStoragePermission();
            }
        });
    }

    /*
    跳转到选择图片的界面，拍照或者从相册中选择
     */
    private void showNextPage(int type) {
        if (type == 1) {
            boolean isCameraGranted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
            if (isCameraGranted) {
                openCamera();
            } else {
                PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        openCamera();
                    }

                    @Override
                    public void onFailed(boolean isAlwaysDenied) {
                        ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", 0);
                    }
                }, Manifest.permission.CAMERA);

            }

        } else {
            chooseImage();
        }
    }

    /*
    管理图片存储权限
     */
    private void initStoragePermission() {
        boolean isStorageGranted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (isStorageGranted) {
            showNextPage(choseType);
        } else {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    showNextPage(choseType);
                }

                @Override
                public void onFailed(boolean isAlwaysDenied) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 选择单张图片
     */
    private void chooseImage() {
        // Limits the picker to one picture, so the result list read in onResult holds the single
        // chosen photo at index 0.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），指定Glide加载引擎
                .setPuzzleMenu(false)
                .setCount(1)//参数说明：最大可选数
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) { //isOriginal表示是否选中原图
                        toNext(photos.get(0).path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openCamera() {
        EasyPhotos.createCamera(activity, true) //参数说明：上下文，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                .setFileProviderAuthority(activity.getString(R.string.file_name))
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // An empty path from the camera stops here with a toast, before toNext
                        // would build a File from it.
                        if (TextUtils.isEmpty(photos.get(0).path)) {
                            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", 0);
                            return;
                        }
                        toNext(photos.get(0).path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * On success the new path replaces ImagePath and initBitmap decodes it again into the crop
     * view.
     */
    private void toNext(String path) {


        // If the file is not found the current image is kept and only a toast is shown.
        File file = new File(path);
        if (file.exists()) {
            ImagePath = path;
            initBitmap();
        } else {
            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", 0);
        }


    }

    /**
     * Plain navigation helper used for login and VIP screens; the current activity stays open.
     */
    private void toIntent(Class activityLoginClass) {
        Intent intent = new Intent(activity, activityLoginClass);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TongJiUtil.getIsVip(activity);
    }


    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops a delayed upload from starting after the screen is
        // gone; both fields are then nulled.
        super.onDestroy();
        setContentView(R.layout.view_null);
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }

        // Releases the bitmap's pixel memory and drops the reference so it is not used again.
        if (this.selectedBitmap != null) {
            this.selectedBitmap.recycle();
            this.selectedBitmap = null;
        }

    }
}
