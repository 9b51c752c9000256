/*
 * Lets the user pick one image and shows it, scaled to fit, in an XfermodeView; from there the
 * edits can be undone or saved as a JPEG. Button one checks permission and leads to choseImage.
 * The picker callback confirms the file exists and stores its path in oriImgPath. Glide then loads
 * the file only to read its dimensions, the file is decoded again into srcBitmap, and a copy
 * scaled to the screen width minus 80 dp is handed to ivShow. Button two passes
 * ivShow.getFrontBit() to saveBitmap, which writes and then recycles it; button three calls
 * ivShow.undo().
 */
package com.draravex.huaka.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CeshiActivity extends BaseActivity {
    private Activity activity;
    /**
     * Drawing view that receives the scaled image and later supplies the front bitmap for saving
     * and the undo step.
     */
    XfermodeView ivShow;
    /**
     * Full-size bitmap decoded straight from the chosen file; it stays referenced after the scaled
     * copy for ivShow is made from it.
     */
    Bitmap srcBitmap = null;
    /**
     * Set from the Glide-loaded bitmap, not from srcBitmap, and used together with imgHeight to
     * keep the aspect ratio when scaling.
     */
    int imgWidth;//图片原始的宽度
    int imgHeight;
    private Button button1;
    private Button button2;
    private Button button3;
    Path mPath;
    Paint mPaint;//画笔
    Bitmap mFgBitmap;//前景层
    Canvas mCanvas;//在bitmap上作画
    int size = 50;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceshi);
        activity=this;
        initView();
    }
    private void initView(){
        ivShow=findViewById(R.id.mosaic);
        button1=findViewById(R.id.button1);
        button2=findViewById(R.id.button2);
        button3=findViewById(R.id.button3);

        button1.setOnClickListener(click);
        button2.setOnClickListener(click);
        button3.setOnClickListener(click);

    }

    /**
     * One listener shared by all three buttons, choosing the action by the clicked view's id.
     */
    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.button1:
                    requestPermission();
                    break;
                case R.id.button2:

                    // saveBitmap recycles whatever bitmap it is given, so the bitmap returned here
                    // cannot be drawn again after saving.
                    Bitmap bitmap1 = ivShow.getFrontBit();
                    saveBitmap(bitmap1);
                    break;
                case R.id.button3:
                    ivShow.undo();
                    break;
            }
        }
    };

    /**
     * Writes the bitmap as a quality-100 JPEG into a ceshi folder under the app's external files
     * directory, named from DateUtils.currentTime(). If the stream cannot be opened it returns
     * early without recycling. Otherwise it flushes, closes and recycles the bitmap, and the
     * recycle still happens when closing throws.
     */
    public void saveBitmap(Bitmap bitmap) {

        Context context = MyApp.getContext();
        String imgPath = context.getExternalFilesDir(null)+"/ceshi/ceshi_"+ DateUtils.currentTime()+".jpg";
        File file = new File(imgPath);//新建文件
        File file1 = file.getParentFile();
        // mkdirs creates every missing folder level; without it FileOutputStream would throw
        // FileNotFoundException for the absent ceshi folder.
        if (file1!=null&&!file1.exists()) {
            file1.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                               /* 利用输出流保存到sd卡 */
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Recycling frees the pixel memory at once, so any later use of this bitmap by the caller
        // or the view would fail.
        bitmap.recycle();//释放

    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        //SD卡读写权限，部分手机需要弹出权限
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the read check fails, PermissionUtil requests WRITE_EXTERNAL_STORAGE and
            // continues to the picker only on success; a refusal shows a centred toast and stops.
            // If already granted, the picker opens directly.
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    choseImage();
                }

                @Override
                public void onFailed(boolean shouldRationale) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            choseImage();
        }
    }
    private void choseImage(){
        // Opens the album picker for a single photo with the puzzle menu hidden; the cancel
        // callback below does nothing, so backing out leaves the current image shown.
        EasyPhotos.createAlbum(activity, false,  false, GlideEngine.getInstance()).setPuzzleMenu(false)//是否显示合成图按钮
                .setCount(1)//参数说明：最大可选数，默认1
                .start(new SelectCallback() {
                    @Override
                    public void onResult(@NonNull ArrayList<Photo> photos, boolean isOriginal) {
                        String mFilePath = photos.get(0).path;
                        mFilePath = mFilePath.replace(" ", "");//如果是从相机路劲过来的，要去掉空格
                        // A missing file ends the flow here with a toast, and oriImgPath keeps its
                        // previous value.
                        boolean isHave=new File(mFilePath).exists();
                        if(isHave){
                            oriImgPath=mFilePath;
                        }else{
                            ToastHelper.showCenterToast("文件错误,请重新\n选择其它文件试试",0);
                            return;
                        }
                        String finalMFilePath = mFilePath;
                        // Memory and disk caching are both off, so each pick decodes the file
                        // fresh rather than reusing an older bitmap for the same path.
                        Glide.with(activity)
                                .asBitmap()
                                .load(oriImgPath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imgWidth=resource.getWidth();
                                        imgHeight=resource.getHeight();
                                        FileInputStream fis;
                                        try {
                                            fis=new FileInputStream(finalMFilePath);// TODO: 图片太大又没回收会OOM
                                            srcBitmap= BitmapFactory.decodeStream(fis);
                                            fis.close();
                                            // Target width is the screen width minus 80 dp, and
                                            // the height keeps the ratio using integer math.
                                            // Example: a 1080 px screen where 80 dp is 240 px
                                            // gives dw = 840, and a 2000x3000 image gives
                                            // 3000*840/2000 = 1260.
                                            int dw=UiScreenUtils.getScreenWidth(activity)-UiScreenUtils.dip2px(activity,80);//图片宽度改变
                                            Bitmap bitmap=zoomBitmap(srcBitmap,dw,imgHeight*dw/imgWidth);

                                                // The view is sized to exactly the scaled bitmap, so
                                                // the image fills it with no further scaling.
                                                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(dw,
                                                        imgHeight*dw/imgWidth);
                                                ivShow.setLayoutParams(para);
                                                ivShow.setImage(bitmap);
                                        } catch (IOException e) {
                                            // A read failure only prints the stack trace; the view
                                            // keeps whatever it showed before.
                                            e.printStackTrace();
                                        }
                                    }
                                });


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Path of the last picked file that passed the exists check; empty until then, and read only
     * as the Glide source.
     */
    private String oriImgPath="";

    /**
     * Scales to exactly w by h with separate x and y factors, so a target with a different ratio
     * stretches the image. Example: 1000x500 to 800x400 gives factors 0.8 and 0.8. The filter flag
     * smooths the result, and the source bitmap is left as it is.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float)w / width);
        float scaleHeight = ((float)h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

}
