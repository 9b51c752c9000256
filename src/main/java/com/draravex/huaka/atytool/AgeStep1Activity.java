/*
 * Shows an age-effect preview where the `after` image is revealed from the left up to a moving
 * divider, then lets the user pick one photo from the camera or album and opens AgeCropActivity
 * with its path. initView decodes the overlay and starts MyRunnable, which widens the crop every 6
 * ms until it nears the right edge. After that, the touch listener on ivFront moves the crop edge
 * to follow the finger. Picking runs showType, initStoragePermission, a login check in
 * showChooseImage, then showNextPage to the camera or album. The size check and toIntent come
 * last, with choseType carrying the dialog choice across the permission callbacks.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogChoseImg;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class AgeStep1Activity extends BaseActivity implements View.OnClickListener {

    private Activity activity;

    /**
     * Full overlay decoded from a resource; its width bounds every crop, and it is recycled in
     * onDestroy.
     */
    private Bitmap after;
    /**
     * Latest left-side crop of `after` shown in ivFront, replaced on every animation tick or drag
     * step.
     */
    private Bitmap smallBitmap;
    private ImageView ivFront;
    private ImageView ivGundong;
    /**
     * startx is the x of the last ACTION_DOWN and endx the current finger x, both in ivFront
     * coordinates.
     */
    float startx, endx = 0;
    /**
     * Crop width of the opening animation in pixels; each tick adds 10 before drawing, so the
     * first frame is 30 px wide.
     */
    float autoEndX = 20;
    float totalx;

    /**
     * Set to null once the animation finishes, so later code must null-check it before use.
     */
    Handler mHandler = new Handler();
    private final MyRunnable myRunnable = new MyRunnable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_age_step1);
        activity = this;
        initView();
        initListener();
    }

    private void initView() {
        RelativeLayout backLay = findViewById(R.id.back_lay);
        after = BitmapFactory.decodeResource(getResources(),
                R.mipmap.menu_old_after);
        TextView choose = findViewById(R.id.manhua_choose_btn);

        backLay.setOnClickListener(this);
        choose.setOnClickListener(this);

        ivGundong = findViewById(R.id.gundong_iv);
        ivFront = findViewById(R.id.front_iv);

        // Integer arithmetic, so a 1000 px wide image gives 900; a drag overwrites this value.
        endx = after.getWidth()*9/10;
        totalx = after.getWidth();

        initListener();

        // Calling run directly draws the first frame at once; run then reposts itself through
        // mHandler.
        myRunnable.run();
    }


    private void initListener() {
        ivFront.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startx = x;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    endx = event.getX();
                    // Ignores moves outside 80 px to width minus 20dp, which keeps every crop
                    // width positive and inside the bitmap.
                    if (endx > 80 && endx < (after.getWidth()- UiScreenUtils.dip2px(activity,20))) {

                        // Leftward drag of more than 20dp from the down point. At 3x density, 20dp
                        // is 60 px, so a drag from 600 to 500 (difference 100) crops to 500 px.
                        if (startx - endx > UiScreenUtils.dip2px(activity,20)) {
                            if (endx > 0 && endx > 0 && endx < (after.getWidth()- UiScreenUtils.dip2px(activity,20))) {

                                // The range check already puts endx above 80, so the crop width is
                                // the finger x; the 40dp and 450dp fallbacks only cover a zero
                                // width or height.
                                smallBitmap = Bitmap.createBitmap(after, 0, 0, Math.abs((int) endx) > 0 ? Math.abs((int) endx) : UiScreenUtils.dip2px(activity,40), (after.getHeight() > 0) ? after.getHeight() : UiScreenUtils.dip2px(activity,450));
                                ivFront.setImageBitmap(smallBitmap);
                                // Divider sits 20dp left of the crop edge, the same offset the
                                // animation uses.
                                ivGundong.setX(endx - UiScreenUtils.dip2px(activity,20));
                            }

                        } else if (endx - startx > 0 && endx > 0) {
                            // Rightward move by any amount: crop to the finger x inside the image,
                            // otherwise show the whole image.
                            if (endx > 0 && endx < after.getWidth()) {
                                smallBitmap = Bitmap.createBitmap(after, 0, 0, Math.abs((int) endx) > 0 ? Math.abs((int) endx) : UiScreenUtils.dip2px(activity,40), (after.getHeight() > 0) ? after.getHeight() : UiScreenUtils.dip2px(activity,450));
                                ivFront.setImageBitmap(smallBitmap);
                            } else {

                                smallBitmap = Bitmap.createBitmap(after, 0, 0, after.getWidth(), after.getHeight());
                                ivFront.setImageBitmap(smallBitmap);
                            }

                            ivGundong.setX(endx - UiScreenUtils.dip2px(activity,20));
                        }
                    }
                }
                // Resetting startx to 0 means a later move with no new down point counts as
                // rightward.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startx = 0;
                }
                // Consuming every event keeps the MOVE events arriving for this view.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_lay:
                finish();
                break;

            case R.id.manhua_choose_btn:
                showType();
                break;
            default:
                break;
        }
    }

    private int choseType;//选择类型 1拍照 2相册

    private void showType() {
        DialogChoseImg dialogChoseImg = new DialogChoseImg(activity);
        dialogChoseImg.showWarn();
        dialogChoseImg.setOnClick(new DialogChoseImg.OnClick() {
            @Override
            public void onCamera() {
                // Stored before the permission request so showNextPage can route after the
                // asynchronous grant.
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

    /**
     * Proceeds straight to showChooseImage when already granted; otherwise it continues only from
     * the onSucceed callback and shows a toast on refusal.
     */
    private void initStoragePermission() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {

                @Override
                public void onSucceed() {
                    showChooseImage();
                }

                @Override
                public void onFailed(boolean isNeverAsk) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            showChooseImage();
        }

    }

    /**
     * Starts the given screen with extra "type" set to 1.
     */
    private void toOther(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void showChooseImage() {
        // With no cached user id, the user goes to login instead of the picker and must press the
        // choose button again.
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toOther(LoginActivity.class);
        } else {
            showNextPage(choseType);
        }
    }

    private void showNextPage(int type) {
        // Only 1 takes the camera path; any other value, including 2, opens the album.
        if (type == 1) {
            //拍照

            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {

                    @Override
                    public void onSucceed() {
                        openCamera();

                    }

                    @Override
                    public void onFailed(boolean isNeverAsk) {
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

    private void chooseImage() {
        // Album limited to one photo, so photos.get(0) in the callback is the only selection.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setPuzzleMenu(false)
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        LogUtil.log(isOriginal + "图片路径" + photos.get(0).path);
                        String path = photos.get(0).path;
                        File file = new File(path);
                        if (file.exists()) {
                            // 10 * 1024 * 1024 = 10,485,760 bytes; a file of that size or more is
                            // rejected with a toast.
                            if (getFileSize(file) < 10 * 1024 * 1024) {
                                imagePath = path;
                                toIntent();
                            } else {
                                ToastHelper.showCenterToast("图片大于10M,请重新选择", Toast.LENGTH_LONG);
                            }
                        } else {
                            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void openCamera() {
        EasyPhotos.createCamera(activity, true)
                .setFileProviderAuthority(getString(R.string.file_name))
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        LogUtil.log(isOriginal + "照片路径" + photos.get(0).path);
                        // Only emptiness is checked here; toNext does the existence and size
                        // checks.
                        if (!TextUtils.isEmpty(photos.get(0).path)) {
                            toNext(photos.get(0).path);
                        } else {
                            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户按了后退键回退
                    }
                });
    }

    /**
     * 取得指定文件的大小
     */
    public long getFileSize(File f) {
        // Uses available() on a fresh stream as the size. Returns 0 when the file is missing or
        // reading throws, a value that passes the size limit.
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
                return size;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            LogUtil.log("获取文件大小不存在");
        }

        return size;

    }

    /**
     * Written just before toIntent, which reads it as the extra.
     */
    private String imagePath = "";

    /**
     * Same existence and size rules as the album callback, applied to a camera result.
     */
    private void toNext(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (getFileSize(file) < 10 * 1024 * 1024) {
                imagePath = path;
                toIntent();
            } else {
                ToastHelper.showCenterToast("图片大于10M,请重新选择", Toast.LENGTH_LONG);
            }
        } else {
            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试", Toast.LENGTH_SHORT);
        }
    }

    private void toIntent() {
        // AgeCropActivity receives the chosen path under the key "image_path".
        Intent intent = new Intent(activity, AgeCropActivity.class);
        intent.putExtra("image_path", imagePath);
        startActivity(intent);
    }


    class MyRunnable implements Runnable {
        @Override
        public void run() {
            autoEndX += 10;
            // Stops at width minus 80. For a 1000 px image, frames draw from 30 to 910 px (89
            // frames), and the tick that reaches 920 stops the loop.
            if (autoEndX < (after.getWidth() - 80)) {
                smallBitmap = Bitmap.createBitmap(after, 0, 0, (int) autoEndX, after.getHeight());
                ivFront.setImageBitmap(smallBitmap);
                ivGundong.setX(autoEndX - UiScreenUtils.dip2px(activity, 20));
            } else {
                mHandler.removeCallbacksAndMessages(null);
                // Nulling the handler ends the loop, because the repost below is skipped.
                mHandler = null;
            }
            if (mHandler != null) {
                // Reposts itself every 6 ms, so the reveal advances about 10 px per tick.
                mHandler.postDelayed(myRunnable, 6);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bitmaps are recycled here, so the pending ticks are removed below; otherwise a queued
        // tick would run against the nulled `after`.
        if (null != smallBitmap) {
            smallBitmap.recycle();
            smallBitmap = null;
        }

        if (null != after) {
            after.recycle();
            after = null;
        }

        if (null != mHandler) {
            mHandler.removeCallbacks(myRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
