/*
 * Shows one generated image with its prompt text, and lets the user save, share, copy, delete or
 * view that image. Intent extras fill the fields at creation, and Glide loads the image into
 * ivShow. Saving and sharing go through the same chain: a storage permission check, then
 * createFiles, then downMethod, whose background thread writes the file and posts a message to
 * mHandler. The handler closes the loading dialog and then shows a toast or starts shareWx. The
 * shareImg path is shared state: downFile and saveBitmap set it, and shareWx reads it.
 */
package com.draravex.huaka.atymenu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogShare;
import com.draravex.huaka.utils.dialogutil.DialogShareLay;
import com.draravex.huaka.utils.dialogutil.DialogShowImg;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * Description:查看作品详情类
 */

public class ZuopinDetailsActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvShare,tvDown,tvShowCi,tvCopyCi,tvDelete,tvFeed;

    /**
     * Held as a field so that listener objects and the download thread can reach the activity as a
     * context.
     */
    private Activity activity;
    /**
     * Each showLoad call replaces this dialog, so the handler only dismisses the dialog created
     * most recently.
     */
    private DialogLoading loading;
    private String imgUuid;//图片id
    private String allCiStr;//所有提示词
    /**
     * Absolute path of the file written last by downFile or saveBitmap; shareWx opens this path,
     * so it must be set before message 2 arrives.
     */
    private String shareImg; /* 分享的本地路径*/

    /**
     * 文件存储的目录：外部存储下的 Images
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory()+"/Images/";

    /**
     * Runs on the main thread and turns worker results into UI work. Message 0 only closes the
     * dialog, message 1 closes it and shows the saved toast, and message 2 closes it and opens the
     * share chooser. Any other what value is ignored, so the dialog stays open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what ==0){
                if (loading != null){
                    loading.dismiss();
                }
            }else if (1 == msg.what){
                if (loading != null){
                    loading.dismiss();
                }
                ToastHelper.showCenterToast("已保存至您的相册", 2);

            }else if (2 == msg.what){
                if (loading != null){
                    loading.dismiss();
                }
                // shareWx runs here rather than on the download thread because it starts an
                // activity after the file is complete.
                shareWx();
            }
        }
    };
    /**
     * Remote image URL from the "img_url" extra; downFile, both Glide requests and the full-screen
     * dialog use it.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_zuopin_details);

        activity = this;
        // 1 means the page was opened from MainActivity and 2 from ZuoPinActivity; deleteLog uses
        // this to pick which page to refresh.
        imgFrom = getIntent().getIntExtra("img_from",0); /* 来源于首页还是 作品集*/
        imgUuid = getIntent().getStringExtra("img_uuid"); /* 图片id 用来删除*/
        imagePath = getIntent().getStringExtra("img_url"); /* 图片地址*/
        allCiStr = getIntent().getStringExtra("input_str"); /* 所有提示词用来复制*/
        initView();
        showLoad("加载中……");

        // The "加载中……" dialog is closed by message 0 when this request is ready or fails. Both callbacks
        // return false, so Glide still puts the drawable into ivShow itself.
        Glide.with(this).load(imagePath).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mHandler.sendEmptyMessage(0);
                return false;
            }
        }).into(ivShow);


    }

    private void initView() {
        ivBack = findViewById(R.id.back_iv);
        tvShare = findViewById(R.id.share_img_tv);
        tvDown = findViewById(R.id.down_img_tv);
        tvShowCi = findViewById(R.id.result_sync_tv);
        tvCopyCi = findViewById(R.id.copy_allci_tv);
        tvDelete = findViewById(R.id.delete_img_tv);
        tvFeed = findViewById(R.id.feed_tv);
        ivShow = findViewById(R.id.show_image_iv);
        ivBack.setOnClickListener(click);
        tvDown.setOnClickListener(click);
        tvShare.setOnClickListener(click);
        tvCopyCi.setOnClickListener(click);
        tvFeed.setOnClickListener(click);
        ivShow.setOnClickListener(click);
        tvDelete.setOnClickListener(click);
        // A second request that skips both caches and loads the image as a Bitmap. When it
        // completes it records the real width and overwrites whatever the first request drew.
        if (!TextUtils.isEmpty(imagePath)) {
            RequestBuilder<Bitmap> builder = Glide.with(activity)
                    .asBitmap()
                    .load(imagePath)/* 跳过内存缓存*/
                    .skipMemoryCache(true);/* 不使用硬盘缓存*/
            builder.diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imgWidth = resource.getWidth();
                    ivShow.setImageBitmap(resource);
                }
            });
        }

        if (!TextUtils.isEmpty(allCiStr)){
            tvShowCi.setText(allCiStr);
            tvShowCi.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /**
     * Starts at 288 and is replaced by the decoded bitmap's pixel width once the uncached load
     * finishes.
     */
    int imgWidth = 288;
    /**
     * One listener serves every clickable view, and the view id selects the action.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.share_img_tv:/* 分享*/
                    DialogShare shareView = new DialogShare(activity);
                    shareView.showWarnDialog();
                    shareView.setOnClick(new DialogShare.OnClick() {
                        @Override
                        public void onShareImg() {
                            // Type 2 sends the image through the download path, so the file saved
                            // as share.png becomes the shared file.
                            getStoragePermission(2);
                        }
                        @Override
                        public void onShareCi() {
                            /*分享提示词*/
                            DialogShareLay dialogShareLay = new DialogShareLay(activity);
                            dialogShareLay.showWarnDialog(imagePath,allCiStr);
                            dialogShareLay.setOnClick(new DialogShareLay.OnClick() {
                                @Override
                                public void onShareImg(int type,LinearLayout shareLay) {
                                    //生成图片
                                    generateBitmap(shareLay,type);
                                }
                            });
                        }
                    });
                    break;
                case R.id.down_img_tv:/* 下载*/
                    getStoragePermission(1);
                    break;
                case R.id.copy_allci_tv:
                    if (!TextUtils.isEmpty(allCiStr)){
                        StringUtil.copyStr(activity,allCiStr);
                        ToastHelper.showCenterToast("复制成功",3);
                    }else {
                        ToastHelper.showCenterToast("文本为空，不可复制",0);
                    }
                    break;
                case R.id.delete_img_tv:
                    // Nothing happens when no uuid was passed, because the server request needs it
                    // to find the item.
                    if (!TextUtils.isEmpty(imgUuid)){
                        deleteLog(imgUuid);
                    }

                    break;
                case R.id.feed_tv:
                    toIntent(FeedActivity.class);
                    break;
                case R.id.show_image_iv:
                    new DialogShowImg(activity).showImage(imagePath);

                    break;
            }
        };
    };

    /*      删除*/
    private void deleteLog(String imgUuid) {

        // hualang_type "1" and is_all "0" are sent as fixed strings; only the user id and uuid
        // change per call.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id_user", SharePManager.getCachedUserid());
        paramsMap.put("hualang_type", "1");
        paramsMap.put("is_all", "0");
        paramsMap.put("uuid", imgUuid);
        paramsMap.put("versions", getString(R.string.update_version));
        LogUtil.log(paramsMap.toString());


        RxManager rxManager = new RxManager();
        RetrofitManagers httpUtils = RetrofitManagers.getInstance();
        httpUtils.setHEADER_URL("https://api.drawing-service.example/aidraw_huaka/");
        // The result is handled in onStatus: onSuccess is empty, so a response only has an effect
        // through its status.
        rxManager.addObserver(httpUtils.doRequest(httpUtils.getRequestService().deleteZuoPin(paramsMap), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                // Only status "1001" leads to the toast, the refresh of the previous page and
                // finish; any other status leaves the page open and silent.
                String resultCode = errorBean.getStatus();
                if ("1001".equals(resultCode)){
                    ToastHelper.showCenterToast("删除成功",3);
                    //还要通知前一个页面刷新数据的方法
                    if (imgFrom==1){
                        // The page that opened this one is told directly through its static
                        // instance, so its list no longer shows the deleted item.
                        MainActivity.is.changeMyZuopin();
                    }else if (imgFrom==2){
                        ZuoPinActivity.is.changeData();
                    }
                    finish();

                }
            }
        }));

    }

    /**
     * 0 when the extra is missing, in which case a successful delete refreshes no other page.
     */
    int imgFrom;
    private void toIntent(Class cls){
        Intent intent = new Intent();
        intent.setClass(activity,cls);
        startActivity(intent);
    }

    /*   1 保存图  2 分享图*/
    private void getStoragePermission(int typeInt) {
        /**1申请sd的写入权限 */
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The grant is requested asynchronously, so the save runs in onSucceed and not
            // straight after this call.
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    createFiles();
                    downMethod(typeInt); // 保存操作
                }

                @Override
                public void onFailed(boolean isPermanent) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            /**2*/
            createFiles();
            // The permission is already held, so the same steps as onSucceed run at once.
            downMethod(typeInt);
        }
    }

    /**
     * Decodes the saved file, inserts it into the system image store, and offers the returned
     * content URI to a share chooser. Each of these steps returns silently if decoding or
     * insertion gives null.
     */
    private void shareWx() {
        Bitmap image = null;
        try {
            // The stream is closed in the inner finally even if decoding throws.
            FileInputStream fis = new FileInputStream(shareImg);
            try {
                image = BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }
            if (image == null) {
                return;
            }

            // Passing null for title and description lets MediaStore choose them; the return value
            // is a content URI string or null.
            String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), image, null,null);
            if (insertedUrl == null) {
                return;
            }
            Uri uri = Uri.parse(insertedUrl);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 shows "下载中……" and type 2 shows "分享中……". The dialog stays open until the thread posts
     * its result to mHandler.
     */
    private void downMethod(int typeInt) {
        if (typeInt == 1){
            showLoad("下载中……");
        }else if(typeInt == 2){
            showLoad("分享中……");
        }

        // The network read runs off the main thread; all UI work comes back through mHandler
        // messages.
        new Thread(){
            @Override
            public void run() {
                // Saves get a unique name such as down_<time>.png, but every share writes to
                // share.png and replaces the one before.
                String names = "down_"+ DateUtils.currentTime();
                if (typeInt == 2){
                    names = "share";
                }
                downFile(imagePath,names,".png",typeInt);
            }
        }.start();
    }


    /**
     * 下载文件
     * @param urlStr 文件url
     * @param fileName 文件名称
     * @param suffix 文件后缀(注意带上点号，例如 .jpg)
     * @param typeInt 下载完成后发给 Handler 的消息
     */
    public void downFile(String urlStr, String fileName, String suffix,int typeInt){
        // Streams the URL into PATH_FINAL_FILE plus name plus suffix, then sets shareImg, asks the
        // media scanner to index the file and posts typeInt. Any IOException posts 0 instead,
        // which only closes the dialog.
        InputStream inputStream = null;
        FileOutputStream out = null;
        // For example, fileName "share" with suffix ".png" gives the external storage path
        // followed by /Images/share.png.
        String filePath = PATH_FINAL_FILE + fileName + suffix;
        try{

            URL url = new URL(urlStr);
            URLConnection urlConnection = url.openConnection();
            inputStream = urlConnection.getInputStream();

            File file = new File(filePath);
            File fileParent = file.getParentFile();
            if(fileParent != null && !fileParent.exists()){
                fileParent.mkdirs();
            }
            out = new FileOutputStream(file);

            // The buffer copies 1024 bytes at most per read, and only len bytes are written, so a
            // short final chunk is not padded.
            byte[] bytes = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(bytes)) != -1) {
                out.write(bytes, 0, len);
            }
            //通知图库更新
            shareImg = filePath;
            // Indexing the file makes it show up in gallery apps without a rescan of the whole
            // device.
            scanFile(activity, filePath);
            // 页面可能已在下载期间销毁
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(typeInt);
            }

            inputStream.close();
            out.close();
        }catch (IOException e){
            e.printStackTrace();
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        }finally {
            // These streams are already closed on the success path; the second close here covers
            // the failure path and ignores any error.
            IOUtils.closeQuietly(inputStream, out);
        }
    }


    /**
     * Creates a new dialog on every call and keeps only the newest one in loading.
     */
    private void showLoad(String msg) {
        loading = new DialogLoading(activity);
        loading.showLoading(msg);
    }

    /**
     * 通知图库更新 activity上下文   filePath文件的完整路径   */
    private void scanFile(Activity activity, String filePath) {

        // Asks the system media scanner to index this single file by its file URI.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        activity.sendBroadcast(scanIntent);

    }

    /**
     * Removes pending messages and nulls the handler; the download thread copies mHandler and
     * checks it for null, so a late result posts nothing after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*释放占用的资源*/
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The image view is cleared only when AppUtil.isDismiss approves it for this activity.
        if (AppUtil.isDismiss(activity)){
            if (ivShow!=null){
                ImageUtil.clearImg(activity,ivShow);
            }
        }
    }


    /* 在外部存储下创建 Images 文件夹*/
    private void createFiles() {
        // Only the parent folder of this path is created; the image.png name itself is never
        // written here.
        String dirPath = Environment.getExternalStorageDirectory() + "/Images/image.png";
        File destDir = new File(dirPath).getParentFile();
        //若目标文件夹不存在，则创建
        if (destDir != null && !destDir.exists()) {
            File fileFolder = new File(dirPath).getParentFile();
            if (fileFolder != null && !fileFolder.exists()) {
                //如果文件夹不存在，则创建新的的文件夹
                fileFolder.mkdirs();
            }
        }
    }

    /**
     * Target of both Glide requests; tapping it opens the image in DialogShowImg.
     */
    ImageView ivShow;

    /* 把分享布局绘制成图片并保存*/
    private void generateBitmap(LinearLayout shareLay, int typeInt) {
        /**1申请sd的写入权限 */
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // As in getStoragePermission, the bitmap is drawn only after the grant arrives in
            // onSucceed.
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    createFiles();
                    showLoad("处理中……");
                    // The bitmap matches the laid-out size of the layout and uses 4 bytes per
                    // pixel, so a 720×1280 layout needs 3,686,400 bytes. The layout must already
                    // be measured, because a width or height of 0 makes createBitmap throw.
                    Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    shareLay.draw(c);
                    // The timestamp in the name keeps each generated share image from replacing
                    // the previous one.
                    String fileName = "share"+ DateUtils.currentTime()+".png";
                    saveBitmap(bitmap,fileName,typeInt);
                }

                @Override
                public void onFailed(boolean isPermanent) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            /**2*/
            createFiles();
            showLoad("处理中……");
            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            shareLay.draw(c);
            String fileName = "share"+ DateUtils.currentTime()+".png";
            saveBitmap(bitmap,fileName,typeInt);
        }
    }

    /**
     * Writes the bitmap as PNG into the Images folder on the calling thread. It then records the
     * path in shareImg, requests a media scan, frees the bitmap and posts typeInt to mHandler.
     */
    public void saveBitmap(Bitmap bitmap,String name,int typeInt) {
        File file = new File(Environment.getExternalStorageDirectory()+"/Images/", name);
        try {
            // A failure here is only logged; opening the stream below is what decides whether the
            // save goes on.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Message 0 closes the "处理中……" dialog so it does not stay open after a failed open.
            mHandler.sendEmptyMessage(0);
            return;
        }

        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        shareImg = Environment.getExternalStorageDirectory()+"/Images/"+ name;
        scanFile(activity, shareImg);
        // Recycling frees the pixel memory, and the bitmap cannot be drawn or compressed after
        // this call.
        bitmap.recycle();
        // With type 2 the handler shares the file written above; with 1 it shows the saved toast.
        mHandler.sendEmptyMessage(typeInt);
    }
}
