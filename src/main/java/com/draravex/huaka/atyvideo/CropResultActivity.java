/*
 * Shows a cropped image, fetches the user's usage counts and source tag from the server, and on
 * tap uploads the image to be drawn. When the draw succeeds, ImgDrawResultActivity opens with the
 * returned image URL and gallery id. Uploading needs a coupon count above zero or a cached VIP
 * flag of 1; otherwise a VIP dialog leads to VipNormalActivity. Server status 1002 shows an error
 * dialog, and 1009 clears the cached session and opens login. Helper methods can rescale the image
 * file, save it as JPEG and record the result in scaleImgPath.
 */
package com.draravex.huaka.atyvideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.XiaoHaoBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoadWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.dialogutil.ToastChaDialog;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CropResultActivity extends BaseActivity {
    private String imagePath = "";
    private Activity activity;
    TextView fenTv;
    ImageView ivShow;
    ImageView ivPre;
    /**
     * Set only by saveScaleBitmap, and only after the output file has opened.
     */
    private String scaleImgPath = "";
    int type = 0;
    DialogLoading loading;
    RxManager rxManager;
    /**
     * Sum of the image and video counts from the last successful count request.
     */
    private int xhaoFen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_crop_result);
        activity = this;
        // Path of the cropped file passed in by CropVideoImgActivity; it may also be the uncropped
        // original when cropping fell through.
        imagePath = getIntent().getStringExtra("img_crop");
        initView();
        type=1;
        getXiaohaoFen();
    }

    private void initView() {
        ivPre = findViewById(R.id.pre_image_iv);
        ivShow = findViewById(R.id.show_image_iv);
        RelativeLayout backLay = findViewById(R.id.back_lay);
        TextView topReChoseTv = findViewById(R.id.top_rechose_tv);
        LinearLayout syncLay = findViewById(R.id.videofirst_sync_lay);
        ImageUtil.loadImgNoCache(activity, imagePath, ivShow);

        fenTv = findViewById(R.id.xiaohao_tv);
        backLay.setOnClickListener(click);
        topReChoseTv.setOnClickListener(click);
        syncLay.setOnClickListener(click);

    }


    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_lay:
                case R.id.top_rechose_tv:
                    finish();
                    break;
                case R.id.videofirst_sync_lay:
                    sync(imagePath);
                    break;
            }
        }
    };
    /**
     * Source tag from the first count request; chargeResize resizes only when it equals "yijian".
     */
    String styleFrom = "";

    private void initLoad() {
        // Each call builds a new dialog and replaces the field, so the status and error callbacks
        // dismiss only the latest one.
        loading = new DialogLoading(activity);
        loading.showLoading("加载中……");
    }

    private void getXiaohaoFen() {

        initLoad();
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        // Sets the base address on the shared RetrofitManagers instance before the request service
        // is fetched from it.
        managers.setHEADER_URL("https://api.example/aidraw/");
        Observable observable = managers.getRequestService().
                getXiaohaoFen(map);
        rxManager.addObserver(managers.doRequest(observable, new RxObserverListener<XiaoHaoBean>() {
            @Override
            public void onSuccess(XiaoHaoBean model) {
                if (model != null) {
                    // Example: toImg 3 and toVideo 2 give xhaoFen 5.
                    xhaoFen = model.getToImg() + model.getToVideo();
                    fenTv.setText("生成图片");
                    // Only this first request stores styleFrom; getXhaoFen leaves it untouched.
                    styleFrom=model.getCome_from();
                }
            }

            @Override
            public void onStatus(ErrorBean model) {
                if (loading != null) {
                    loading.dismiss();
                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null) {
                    loading.dismiss();
                }
            }

        }));
    }

    private void chargeResize() {
        if ("yijian".equals(styleFrom)) {
            type = 2;
            // Decodes the full bitmap for zooming, while resizeImage reads the target size from
            // the file bounds separately.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            resizeImage(bitmap);
        }
    }

    private void resizeImage(Bitmap bitmap) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        int width = opts.outWidth;
        int height = opts.outHeight;
        int newWidth = 0;
        int newHeight = 0;

        LogUtil.log(width + "宽高" + height);

        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // Four branches cover every combination of width and height against 1000, so exactly one
        // runs.
        if (width <= 1000 && height <= 1000) {
            //放大
            opts.inJustDecodeBounds = false;

            // Fits the image to a 9:16 frame of the same height. Example: 800x1000 gives 562x1000;
            // for 400x1000 the 562 is at least 400, so it becomes 400x711 (400*16/9 with integer
            // division).
            int swidth = height * 9 / 16;
            int sheight = height;
            if (swidth >= width) {
                swidth = width;
                sheight = width * 16 / 9;
            }
            newWidth = swidth;
            newHeight = sheight;

            Bitmap newBitmap = zoomBitmap(bitmap, newWidth, newHeight);
            opts.inJustDecodeBounds = false;

            saveScaleBitmap(newBitmap);

        } else if (width > 1000 && height > 1000) {
            // The longer side becomes 1000 and the other keeps the ratio. Example: 2000x1500 gives
            // 1000x750; a square gives 1000x1000.
            if (width > height) {
                newWidth = 1000;
                newHeight = 1000 * height / width;

            } else if (width < height) {
                newHeight = 1000;
                newWidth = 1000 * width / height;
            } else {
                newWidth = 1000;
                newHeight = 1000;
            }
            opts.inJustDecodeBounds = false;
            Bitmap newBitmap = zoomBitmap(bitmap, newWidth, newHeight);
            saveScaleBitmap(newBitmap);
        } else if (width > 1000 && height <= 1000) {
            newWidth = 1000;
            // Example: 1600x800 gives 1000x500.
            newHeight = 1000 * height / width;

            opts.inJustDecodeBounds = false;
            Bitmap newBitmap = zoomBitmap(bitmap, newWidth, newHeight);
            saveScaleBitmap(newBitmap);
        } else if (width <= 1000 && height > 1000) {
            newHeight = 1000;
            // Example: 600x1200 gives 500x1000.
            newWidth = 1000 * width / height;
            opts.inJustDecodeBounds = false;

            Bitmap newBitmap = zoomBitmap(bitmap, newWidth, newHeight);

            saveScaleBitmap(newBitmap);
        }
    }


    public Bitmap zoomBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Float division keeps fractional factors. Example: 1000 over 2000 gives 0.5, where
        // integer division would give 0.
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        // 使用后乘
        matrix.postScale(scaleWidht, scaleHeight);

        // Applies the scale over the whole source with filtering, giving a bitmap of about
        // newWidth by newHeight (the sizes are rounded).
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return newbmp;
    }

    public void saveScaleBitmap(Bitmap bitmap) {
        FileOutputStream bos = null;
        // Builds the name from DateUtils.currentTime() under imgvideo in the app's external files
        // directory.
        String path = MyApp.getContext().getExternalFilesDir(null) + "/imgvideo/scale_" + DateUtils.currentTime() + ".jpg";
        File file = new File(path);
        // Creates the missing parent folders, because FileOutputStream will not create them.
        if (file != null && file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            bos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, scaleImgPath keeps its old value and the bitmap is not
            // recycled.
            return;
        }
        // JPEG at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        try {
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        scaleImgPath = path;
        if (bitmap != null) {
            // Recycling frees the pixels, so the caller must not use this bitmap after the call.
            bitmap.recycle();
        }

    }

    private void sync(String imgPath) {
        // Either an unused coupon or VIP status lets the upload go ahead.
        if (SharePManager.getCouponCount() >0
                || SharePManager.getCachedVip()==1){
            imgtoImg(imgPath);
        }else {
            DialogMyVip dia=new DialogMyVip(activity);
            dia.showWarn();
            dia.setOnClick(new DialogMyVip.OnClick() {
                @Override
                public void toVip() {
                    Intent intent=new Intent(activity, VipNormalActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    // Closes this screen once the VIP page is opened.
                    finish();
                }
            });

        }

    }

    private void showLoadError(String msg) {
        DialogLoadWarn warn = new DialogLoadWarn(activity);
        warn.showWarn(msg);
    }

    private String resultImgPath = "";
    private void imgtoImg(String finalUri) {
        initLoad();
        // Stays null when the path is empty, and the request is then sent without an image part.
        MultipartBody.Part imgPart = null;
        try {

            if (!TextUtils.isEmpty(finalUri)) {
                File file = new File(finalUri);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Sends the file under the form field "img", with its name URL-encoded as UTF-8.
                imgPart = MultipartBody.Part.createFormData("img", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            }
            rxManager = new RxManager();
            RetrofitManagers managers = RetrofitManagers.getInstance();
            managers.setHEADER_URL("https://api.example/aidraw/");
            // Sends the cached user id and device id plus the channel and version strings from
            // resources along with the image.
            Observable observable = managers.getRequestService().imgtoVideotodraw(imgPart, SharePManager.getCachedUserid(),
                    SharePManager.getCachedDeviceID(),
                    getString(R.string.youmeng_channel),
                    getString(R.string.update_version));
            rxManager.addObserver(managers.doRequest(observable, new RxObserverListener<DrawImgBean>() {
                @Override
                public void onSuccess(DrawImgBean model) {
                    if (model != null) {
                    // getMap_img_url never returns null, so loading and the extra below get at
                    // least "".
                    resultImgPath = model.getMap_img_url();
                    ImageUtil.loadImg(activity, resultImgPath, ivShow);

                        Intent intent=new Intent(activity, ImgDrawResultActivity.class);
                        intent.putExtra("result_id",model.getId_hualang());
                        intent.putExtra("result_img",resultImgPath);
                        startActivity(intent);
                    }else {
                        ToastChaDialog dialog=new ToastChaDialog(activity);
                        dialog.showWarn("绘制失败，请重试。",1);
                        dialog.onDismiss(new ToastChaDialog.OnDismiss() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }

                }

                @Override
                public void onStatus(ErrorBean model) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    // Status 1002 shows the server's message, or a default "composition failed,
                    // please compose again" text when the message is empty.
                    if ("1002".equals(model.getStatus())) {
                        String msg = "合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(model.getMessage())) {
                            msg = model.getMessage();
                        }
                        showLoadError(msg);
                    } else if ("1009".equals(model.getStatus())) {
                        DialogLoginExp exp = new DialogLoginExp(activity);
                        exp.showWarn();
                        exp.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                                // Clears the cached session after the login screen is started,
                                // then asks AppManager to finish the other activities, passing
                                // MainActivity.
                                SharePManager.clearCache();
                                AppManager.getInstance().finishOtherActivity(MainActivity.class);
                            }
                        });
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loading != null) {
                        loading.dismiss();
                    }
                    // Every transport error shows a "drawing timed out" dialog and closes this
                    // screen on dismiss.
                    ToastChaDialog dialog=new ToastChaDialog(activity);
                    dialog.showWarn("绘制超时，请重试。",1);
                    dialog.onDismiss(new ToastChaDialog.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }));
        } catch (Exception e) {
            // Failures while building the request, such as an encoding exception from URLEncoder,
            // are only printed.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on first display the image is loaded again and the
        // counts are requested a second time.
        if (!TextUtils.isEmpty(imagePath)){
            if (activity!=null){
                ImageUtil.loadImgNoCache(activity,imagePath,ivShow);
            }
            getXhaoFen();
            TongJiUtil.getIsVip(activity);
        }



    }

    /**
     * Repeats the count request without a loading dialog; error callbacks do nothing, and
     * styleFrom is not updated.
     */
    private void getXhaoFen() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        managers.setHEADER_URL("https://api.example/aidraw/");
        Observable observable = managers.getRequestService().
                getXiaohaoFen(map);
        rxManager.addObserver(managers.doRequest(observable, new RxObserverListener<XiaoHaoBean>() {
            @Override
            public void onSuccess(XiaoHaoBean model) {
                if (model != null) {
                    xhaoFen = model.getToImg() + model.getToVideo();
                    fenTv.setText("生成图片");
                }
            }
            @Override
            public void onStatus(ErrorBean model) {

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }));
    }

}
