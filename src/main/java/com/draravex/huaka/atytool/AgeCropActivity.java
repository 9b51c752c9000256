/*
 * Lets the user adjust a crop frame over a photo, then saves the cropped result and forwards it to
 * AgeStep2Activity. The starting path comes from the intent extra "image_path". That image is
 * decoded at reduced size into selectedBitmap and shown in the CropImageView, with the frame
 * covering the whole image. The user can swap in a new picture from the camera or album, which
 * reruns the same decode. Confirming checks login and VIP or coupon status, writes the crop to a
 * fixed file under external storage and shows a loading dialog. After a 1.6 second delay, runnable
 * hands that file to the next screen.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogChoseImg;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogSync;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.pqpo.smartcropperlib.view.CropImageView;

public class AgeCropActivity extends BaseActivity implements View.OnClickListener {

    TextView reUpTv;
    private Activity activity;
    CropImageView ivCrop;
    //  源文件文件路径
    private String ImagePath;

    /**
     * Decoded, downsampled copy of the image at ImagePath; it is replaced on each new pick and
     * recycled in onDestroy.
     */
    Bitmap selectedBitmap;

    /**
     * Source chosen in the picker dialog, 1 for camera and 2 for album; it is kept in a field
     * because the permission callback reads it later through showNextPage.
     */
    private int choseType;

    /**
     * Posts the delayed hand-off to the next screen; onDestroy removes its pending runnable and
     * then nulls it.
     */
    private Handler handler = new Handler();

    /**
     * Absolute path of the saved crop; getCropImg sets it before posting runnable, which reads it
     * only when it fires.
     */
    private String cropPath;
    File mCroppedFile;

    private DialogLoading loading;

    /**
     * Delayed step queued by getCropImg; it passes cropPath to setImage, which closes the loading
     * dialog and opens AgeStep2Activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setImage(cropPath);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_age_crop);
        activity = AgeCropActivity.this;

        // This is the first image shown; toNext later overwrites the field with a newly picked
        // file.
        ImagePath = getIntent().getStringExtra("image_path");

        initView();

    }

    private void initView() {
        RelativeLayout backLay = findViewById(R.id.back_lay);
        ivCrop = findViewById(R.id.iv_crop);
        reUpTv = findViewById(R.id.re_up_title);
        TextView chargeBtn = findViewById(R.id.confirm_sync_btn);
        // Must come after ivCrop is looked up, since the decoded bitmap is put straight into it.
        initBitmap();

        createFiles();

        backLay.setOnClickListener(this);
        reUpTv.setOnClickListener(this);
        chargeBtn.setOnClickListener(this);

        TongJiUtil.getIsVip(this.activity);
    }

    /**
     * Decodes ImagePath in two passes: the first reads only the dimensions, which
     * calculateSampleSize turns into a shrink factor, and the second decodes the pixels at that
     * factor. On success the crop view gets the bitmap with its frame set to the whole image; if
     * decoding yields null, only a toast is shown and the crop view keeps what it had.
     */
    private void initBitmap() {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(ImagePath, options);
        // Must be reset before the second decode, otherwise that call would again return only
        // bounds and no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(options);
        selectedBitmap = BitmapFactory.decodeFile(ImagePath, options);

        if (selectedBitmap != null) {
            ivCrop.setImageToCrop(selectedBitmap);
            ivCrop.setFullImgCrop();
        } else {
            ToastHelper.showCenterToast("图片链接错误，请重新选择图片", Toast.LENGTH_SHORT);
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

    /**
     * A user who is not logged in goes to login; a VIP flag of 1 or at least one coupon allows the
     * crop; everyone else sees the VIP dialog.
     */
    private void chargeToNext() {
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toIntent(LoginActivity.class);
        } else if (SharePManager.getCachedVip() == 1 || SharePManager.getCouponCount() > 0) {
            getCropImg();
        } else showVipDialog();
    }


    /**
     * 获取裁剪后的图片，并生成文件,全局变量
     */
    private void getCropImg() {

        // Rebuilt on each confirm; the folder is created here if it is missing before the file is
        // written.
        cropPath = Environment.getExternalStorageDirectory() + "/Images/";
        File file = new File(cropPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A fixed file name, so every confirm overwrites the previous crop; cropPath and
        // mCroppedFile name the same file.
        cropPath = cropPath + "裁剪.png";
        mCroppedFile = new File(file, "裁剪.png");

        // canRightCrop guards crop(): when it is false nothing is saved and a toast says cropping
        // is unavailable, and a null crop result ends the method with no message.
        boolean isCrop = ivCrop.canRightCrop();
        if (isCrop) {
            Bitmap cropBitmap = ivCrop.crop();
            if (cropBitmap != null) {
                //在本地生成图片
                saveImage(cropBitmap, mCroppedFile);
                // Existence is the only success check; saveImage deletes the file when writing
                // throws, so a failed write lands here.
                if (!mCroppedFile.exists()) {
                    ToastHelper.showCenterToast("图片保存失败，请重试", Toast.LENGTH_SHORT);
                    return;
                }
                // The loading dialog is created once and reused on later confirms.
                if (loading == null) {
                    loading = new DialogLoading(this.activity);
                    loading.showLoading("处理中……");
                } else loading.showLoading("处理中……");

                // The next screen opens 1600 ms later on this handler's thread, not immediately;
                // onDestroy cancels it if the screen closes first.
                handler.postDelayed(runnable, 1600);
            }
        } else {
            ToastHelper.showCenterToast("裁剪功能暂无法使用", Toast.LENGTH_SHORT);
        }

    }


    // 确保裁剪图片所在的目录存在
    private void createFiles() {
        String filePath = Environment.getExternalStorageDirectory() + "/Images/cropImage.png";
        File outputFile;
        outputFile = new File(filePath);
        File outputDir = outputFile.getParentFile();
        // Nothing happens when the folder already exists; mkdirs also creates any missing parent
        // folders.
        if (outputDir != null && !outputDir.exists()) {
            File filedir = new File(filePath).getParentFile();
            if (filedir != null && !filedir.exists()) {
                // 按照指定的路径创建文件夹
                filedir.mkdirs();
            }
        }
    }

    /**
     * Runs from runnable after the delay; the path first goes through ImageUtil.getimage, and
     * whatever that returns is what AgeStep2Activity receives as "image_path".
     */
    private void setImage(String imagePath) {
        imagePath = ImageUtil.getimage(imagePath);
        if (loading != null) loading.dismiss();
        Intent intent = new Intent(activity, AgeStep2Activity.class);
        intent.putExtra("image_path", imagePath);
        startActivity(intent);
    }

    /**
     * Writes bm to f at quality 100 and returns nothing; on IOException it deletes f, so
     * getCropImg then finds no file.
     */
    private void saveImage(Bitmap bm, File f) {
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        }
    }

    /**
     * Picks an integer shrink factor from the longer side divided by 1000, rounding down. For
     * example, 3000x4000 gives 4000 / 1000 = 4, about 750x1000 after decoding, while 1800x1200
     * gives 1, so no shrink. If both sides are at most 1000, the factor stays 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        final int targetSize = 1000;
        int sampleSize = 1;
        if (imageHeight > targetSize || imageWidth > targetSize) {
            if (imageHeight > imageWidth) {
                sampleSize = imageHeight / targetSize;
            } else {
                sampleSize = imageWidth / targetSize;
            }
        }
        sampleSize = sampleSize >= 1 ? sampleSize : 1;
        return sampleSize;
    }

    //选择类型
    private void showType() {
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toIntent(LoginActivity.class);
        } else choseDialog();
    }

    private void showVipDialog() {
        DialogSync sync = new DialogSync(activity);
        sync.showWarn();
        sync.setOnClick(new DialogSync.OnClick() {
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
     * Either choice stores the source in choseType before asking for storage permission, so the
     * later callback knows which picker to open.
     */
    private void choseDialog() {
        DialogChoseImg chose = new DialogChoseImg(this.activity);
        chose.showWarn();
        chose.setOnClick(new DialogChoseImg.OnClick() {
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

    //显示拍照或从相册选择 type 1 拍照 2相册
    private void showNextPage(int type) {
        if (type == 1) {
            // The camera also needs its own runtime permission; a denial only shows a toast.
            if (ActivityCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtil.requestEach(this.activity, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        openCamera();
                    }

                    @Override
                    public void onFailed(boolean never) {
                        ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                    }
                }, Manifest.permission.CAMERA);

            } else {
                openCamera();
            }
        } else {
            chooseImage();
        }
    }

    /**
     * Gate before either picker: if the check fails it requests the permission named below and
     * continues to showNextPage on success; a denial shows a toast and stops there.
     */
    private void initStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(this.activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    showNextPage(choseType);
                }

                @Override
                public void onFailed(boolean neverAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            showNextPage(choseType);
        }
    }

    private void chooseImage() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setPuzzleMenu(false)
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Only the first photo is used; setCount(1) limits the album to one pick.
                        toNext(photos.get(0).path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openCamera() {
        EasyPhotos.createCamera(this.activity, true)
                .setFileProviderAuthority(getString(R.string.file_name))
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // An empty camera path is rejected here; toNext then also rejects a path
                        // whose file does not exist.
                        if (TextUtils.isEmpty(photos.get(0).path))
                            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", Toast.LENGTH_SHORT);
                        else toNext(photos.get(0).path);

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Swaps in the picked image: the path becomes the new ImagePath, and initBitmap decodes it and
     * resets the crop frame to the full image.
     */
    private void toNext(String photos) {
        File f = new File(photos);
        if (f.exists()) {
            ImagePath = photos;
            initBitmap();
        } else {
            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", Toast.LENGTH_SHORT);
        }

    }

    private void toIntent(Class cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        TongJiUtil.getIsVip(this.activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setContentView(R.layout.view_null);
        // Removing the pending runnable stops setImage from starting AgeStep2Activity after this
        // screen is gone.
        if (handler!=null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }

        // Nothing else in this class frees the decoded image, so it is released here.
        if (selectedBitmap != null) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }

    }
}
