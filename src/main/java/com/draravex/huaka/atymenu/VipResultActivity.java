/*
 * Shows a generated result image and its text, both taken from the SyncValueBean in the launching
 * intent, and offers back, copy, feedback, preview, download, share and re-generate actions.
 * Download and share of the raw image go through getStoragePermission and downMethod, which copies
 * the image URL into a file under /Images/ on a background thread. downFile then posts message 1
 * or 2 to mHandler, which closes the loading dialog and either shows a toast or opens the share
 * chooser. Sharing a composed card instead draws a dialog's layout into a bitmap in generateBitmap
 * and saveBitmap, ending at the same handler. shareImg is the shared state: whichever save path
 * ran last sets it, and shareWx reads it. Re-generating hands the bean's fields to
 * LodingHuaKaActivity and finishes this screen.
 */
package com.draravex.huaka.atymenu;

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

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.SyncValueBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.dialogutil.DialogResult;
import com.draravex.huaka.utils.dialogutil.DialogShare;
import com.draravex.huaka.utils.dialogutil.DialogShareLay;
import com.draravex.huaka.utils.dialogutil.DialogShowImg;
import com.draravex.huaka.utils.dialogutil.DialogSync;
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
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * @desc  会员生成成功，分享图等，分享 拷贝 返回
 */
public class VipResultActivity extends BaseActivity {


    /**
     * Set to this in onCreate so the anonymous listeners and dialogs below can use the Activity as
     * their context.
     */
    private Activity activity;
    ImageView ivShow;
    LinearLayout resyncLay;


    /**
     * When the "params_value" extra is missing this stays null, and so do imagePath and allCiStr.
     */
    private SyncValueBean paramsBean;
    private String allCiStr;
    /**
     * Read from "huihua_type" with default 0. Value 2 hides the re-generate row, 9999 sends
     * re-generation through the server free-count check, and the value is passed on to the next
     * activity.
     */
    int huihuaType;
    /**
     * Built without a Looper argument, so it is bound to the thread that builds the activity, and
     * work posted from the download thread runs there. Codes: 0 only closes the loading dialog, 1
     * also shows the saved-to-album toast, 2 also starts sharing. The callers pass their own t or
     * type value as the code, so a caller's choice of 1 or 2 decides what happens once the file is
     * written.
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
                // shareWx reads shareImg, which downFile or saveBitmap set before posting code 2.
                shareWx();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_vip_result);
        activity = this;
         paramsBean = (SyncValueBean) getIntent().getSerializableExtra("params_value");
        huihuaType = getIntent().getIntExtra("huihua_type", 0);
        if(paramsBean!=null){
            imagePath = paramsBean.getResultImg();
            allCiStr=paramsBean.getContent();
        }
        // Called again in onResume, so it runs each time the screen comes back to the foreground.
        TongJiUtil.getIsVip(activity);
        initView();
    }


    ImageView back;
    TextView shareImgTv,downImg, resultSync,copyAllci;
    private String imagePath;
    TextView feed;
    private void initView() {
        back = findViewById(R.id.back_iv);
        shareImgTv = findViewById(R.id.share_resultimg_tv);
        downImg = findViewById(R.id.down_resultimg_tv);
        resultSync = findViewById(R.id.result_sync_tv);//同步文字
        copyAllci = findViewById(R.id.copy_resultallci_tv);//复制文字
        feed = findViewById(R.id.feed_tv);
        ivShow = findViewById(R.id.show_image_iv);
        resyncLay = findViewById(R.id.result_resync_lay);

        // The click listener is still attached below, but a GONE view cannot be tapped, so type 2
        // has no re-generate action.
        if(huihuaType==2){
            resyncLay.setVisibility(View.GONE);
        }
        back.setOnClickListener(click);
        shareImgTv.setOnClickListener(click);
        downImg.setOnClickListener(click);
        copyAllci.setOnClickListener(click);
        feed.setOnClickListener(click);
        ivShow.setOnClickListener(click);
        resyncLay.setOnClickListener(click);

        if (!TextUtils.isEmpty(imagePath)) {
            // The dialog opens only when there is an image to load; both Glide callbacks post code
            // 0, so it closes whether the load succeeds or fails.
            showLoad("加载中……");
            Glide.with(this).load(imagePath)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mHandler.sendEmptyMessage(0);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // The loading dialog is closed through the handler once the image has
                            // loaded, or has failed to.
                            mHandler.sendEmptyMessage(0);
                            return false;
                        }
                    })
                    .into(ivShow);
        }
        if (!TextUtils.isEmpty(allCiStr)) {
            resultSync.setText(allCiStr);
            // Lets long result text scroll inside the TextView instead of being cut off.
            resultSync.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可以滑动

        }
    }
    /**
     * One listener serves every clickable view and picks the action by view id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_iv:
                    // The flag is stored through SharePManager, so DialogResult is shown only on
                    // the first back press ever. Every later press just finishes. onBackPressed
                    // uses the same logic.
                    if (!SharePManager.getIS_SHOW_DIALOG()){
                        SharePManager.setIS_SHOW_DIALOG(true);
                        new DialogResult(activity).showWarn();
                    }else {
                        finish();
                    }
                    break;
                case R.id.result_resync_lay:
                    if(IsAvailable.isNotFastClick()){
                        // Type 9999 asks the server for remaining free uses. Other types allow
                        // re-generation when the stored coupon count is positive or the cached VIP
                        // flag is 1; otherwise DialogMyVip offers the VIP page.
                        if(huihuaType==9999){
                            getMianCount();
                        }else{
                            if (SharePManager.getCouponCount()>0 || SharePManager.getCachedVip()==1){

                                toLoadingSync(paramsBean);

                            }else{
                                DialogMyVip dialogMyvip=new DialogMyVip(activity);
                                dialogMyvip.showWarn();
                                dialogMyvip.setOnClick(new DialogMyVip.OnClick() {
                                    @Override
                                    public void toVip() {
                                        toIntent(VipNormalActivity.class);
                                    }
                                });
                            }
                        }


                    }

                    break;
                case R.id.share_resultimg_tv:
                    // Offers two kinds of share: the raw image, downloaded and shared through code
                    // 2, or a card that combines image and text in DialogShareLay.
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
                            dialogShareLay.showWarnDialog(imagePath, allCiStr);
                            dialogShareLay.setOnClick(new DialogShareLay.OnClick() {
                                @Override
                                public void onShareImg(int type, LinearLayout shareLay) {
                                    // The dialog supplies type, which becomes the handler code, so
                                    // 1 saves the rendered card and 2 shares it.
                                    generateBitmap(shareLay, type);
                                }
                            });
                        }
                    });
                    break;
                case R.id.feed_tv:
                    toIntent(FeedActivity.class);
                    break;
                case R.id.down_resultimg_tv:
                    // Code 1 downloads the image to a timestamped file and ends with the saved
                    // toast.
                    getStoragePermission(1);
                    break;
                case R.id.copy_resultallci_tv:
                    // Copies only when there is text; otherwise an error toast is shown instead.
                    if (!TextUtils.isEmpty(allCiStr)) {
                        StringUtil.copyStr(activity, allCiStr);
                        ToastHelper.showCenterToast("复制成功", 3);
                    } else {
                        ToastHelper.showCenterToast("文本为空，不可复制", 0);
                    }

                    break;
                case R.id.show_image_iv:
                    DialogShowImg dialogShow = new DialogShowImg(activity);
                    dialogShow.showImage(imagePath);

                    break;
            }
        }
    };
    //检测是否还有免费次数
    private void getMianCount() {
        // Request parameters are the cached user id plus the version and channel strings from
        // resources.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getString(R.string.update_version));
        map.put("qudao", activity.getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        // The base URL is set on the singleton before the request service is fetched from it.
        retrofitManagers.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getFreeTimes(map),
                new RxObserverListener<Integer>() {
                    @Override
                    public void onSuccess(Integer value) {
                        // A null result does nothing. A positive count starts re-generation. Zero
                        // or less shows DialogSync, whose VIP button opens VipNormalActivity and
                        // finishes this screen, while its close button does nothing.
                        if (value != null) {
                            if (value > 0) {
                                toLoadingSync(paramsBean);

                            } else {
                                DialogSync dialogSync=new DialogSync(activity);
                                dialogSync.showWarn();
                                dialogSync.setOnClick(new DialogSync.OnClick() {
                                    @Override
                                    public void toVipClick() {
                                        toIntent(VipNormalActivity.class);
                                        finish();
                                    }

                                    @Override
                                    public void toCloseClick() {

                                    }
                                });
                            }
                        }
                    }

                    // Errors are ignored, so a failed request leaves the screen unchanged and
                    // gives no feedback.
                    @Override
                    public void onStatus(ErrorBean errorBean) {

                    }
                }));
    }
    /**
     * Copies the bean's text, style, size, similarity and source image into extras, with an empty
     * "come_from". Finishing removes this screen from the back stack, so back from the loading
     * screen does not return here.
     */
    private void toLoadingSync(SyncValueBean bean) {
        Intent intent = new Intent(activity, LodingHuaKaActivity.class);
        intent.putExtra("input_str", bean.getContent());
        intent.putExtra("huihua_type",huihuaType);
        intent.putExtra("style_params", bean.getStyle());
        intent.putExtra("bili_params", bean.getChicun());
        intent.putExtra("xiangsi_params", bean.getXiangsi());
        intent.putExtra("come_from", "");
        intent.putExtra("img_path", bean.getSourceImg());
        startActivity(intent);
        finish();
    }
    private void toIntent(Class toactivity) {
        Intent intent = new Intent(activity, toactivity);
        startActivity(intent);
    }

    /**
     * Worked out once when the activity is built, as the external storage root plus "/Images/".
     * downFile adds a name and extension, giving for example ".../Images/down_<time>.png" or
     * ".../Images/share.png".
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory() + "/Images/";

    /**
     * 1 下载
     * 2 分享
     * @param t
     */
    private void getStoragePermission(int t) {
        // With the permission already granted, work starts at once. Otherwise it starts only in
        // the request callback, and denial shows a toast and does nothing else.
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            //如果没有权限，进行权限请求
            PermissionUtil.requestEach(activity,
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            createFiles();
                            downMethod(t);
                        }

                        @Override
                        public void onFailed(boolean isNeverAskAgain) {
                            ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", 0);

                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE");

        } else {
            //如果有权限，进行下一步操作
            createFiles();
            downMethod(t);
        }
    }
    private void shareWx() {
        //  分享图片
        try (FileInputStream fis = new FileInputStream(shareImg)) {
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            // Adds a copy of the bitmap to the media store and returns its content URI string, or
            // null on failure, in which case sharing silently stops. Each share adds a new gallery
            // entry.
            String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
            if (insertedUrl == null) {
                return;
            }
            Uri uri = Uri.parse(insertedUrl);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "分享"));

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private DialogLoading loading;

    /**
     * Shows the loading dialog on the calling thread, then runs downFile on a new thread so the
     * network read stays off the UI thread. A t other than 1 or 2 shows no dialog but still
     * downloads.
     */
    private void downMethod( int t){
        if (t == 1) {
                showLoad("下载中……");
            } else if (t == 2) {
                showLoad("分享中……");
            }

            new Thread() {
                @Override
                public void run() {
                    String time = String.valueOf(DateUtils.currentTime());
                    String stylePath = "down_" + time;
                    // A share always writes to "share.png" and replaces the previous one, while
                    // each download gets its own "down_<time>" name.
                    if(t==2){
                        stylePath="share";
                    }
                    downFile(imagePath, stylePath, ".png", t);
                }
            }.start();

    }
    /**
     * 直接下载文件
     *
     * @param urlStr   字符串类型的url
     * @param filename 想要设置的文件名称
     * @param formate  文件格式 .jpg等
     */
    public void downFile(String urlStr, String filename, String formate, int t) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        // For example, filename "share" and formate ".png" give PATH_FINAL_FILE + "share.png".
        String path = PATH_FINAL_FILE + filename + formate;
        try {
            //创建一个URL对象
            URL url = new URL(urlStr);
            //使用IO流获取数据
            inputStream = url.openConnection().getInputStream();
            //创建一个文件
            File file = new File(path);

            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. len is how many
            // bytes this read filled.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Set only after the whole stream is copied, and before the message is posted, so the
            // handler never sees a partly written path.
            shareImg = path;
            scanFile(activity, path);
            // onDestroy sets mHandler to null on the main thread. Copying it into a local lets a
            // download that finishes late skip posting, and the field cannot change between the
            // check and the send.
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(t);
            }
        } catch (IOException e) {
            // Any failure posts only code 0, which closes the dialog with no toast or share.
            e.printStackTrace();
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } finally {
            // Closes both streams, skipping any that are still null because the failure came
            // before they were opened.
            IOUtils.closeQuietly(inputStream, outputStream);
        }
    }

    private void showLoad(String title) {
        // Each call makes a new dialog and stores it in loading, which the handler and saveBitmap
        // later dismiss.
        loading = new DialogLoading(activity);
        loading.showLoading(title);
    }

    private void scanFile(Activity context, String filePth) {
        // Asks the media scanner to index the new file so it shows up in the gallery.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePth);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);

    }

    private String shareImg;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages and nulling the field makes any download thread still running
        // skip its final post, so no dialog or share starts after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (AppUtil.isDismiss(activity)) {
            if(ivShow!=null){
                ImageUtil.clearImg(activity, ivShow);
            }
        }

    }
    /**
     * Makes sure the "/Images/" folder exists under the external storage root. The "image.png"
     * name is only used to get the parent folder, and no file is created.
     */
    private void createFiles() {
        String path = Environment.getExternalStorageDirectory() + "/Images/image.png";
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            File parentFile = new File(path).getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }


        }

    }

    private void generateBitmap(LinearLayout shareLay, int type) {
        // Runs on the main thread. The layout's current size becomes the bitmap size, so the
        // layout must already be laid out; a width or height of 0 makes createBitmap throw.
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            //如果没有权限，进行权限请求

            PermissionUtil.requestEach(activity,
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            createFiles();
                            showLoad("处理中……");
                            // In this branch the drawing happens later, when the permission
                            // callback fires, using the layout's size at that moment.
                            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            shareLay.draw(canvas);
                            String time = String.valueOf(DateUtils.currentTime());
                            // Each card gets its own file, for example "share<time>.png", unlike
                            // the fixed "share.png" used for the raw image.
                            String stylePath = "share" + time + ".png";
                            saveBitmap(bitmap, stylePath, type);

                        }

                        @Override
                        public void onFailed(boolean isNeverAskAgain) {
                            ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", 0);

                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE");

        } else {
            //如果有权限，进行下一步操作

            createFiles();
            showLoad("处理中……");
            Bitmap bitmap = Bitmap.createBitmap(shareLay.getWidth(), shareLay.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            shareLay.draw(canvas);
            String time = String.valueOf(DateUtils.currentTime());
            String stylePath = "share" + time + ".png";
            saveBitmap(bitmap, stylePath, type);
        }
    }
    /**
     * Runs on the caller's thread, so it closes the loading dialog itself before the blocking
     * write.
     */
    public void saveBitmap(Bitmap bitmap, String bitName, int type) {
        if (loading != null) {
            loading.dismiss();
        }
        File file = new File(Environment.getExternalStorageDirectory() + "/Images/", bitName);
        try {

            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            // If the file cannot be opened, the bitmap is released and no message is posted, so
            // neither toast nor share appears.
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bitmap.recycle();
            return;
        }

        // PNG is lossless, so the quality value 70 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, fOut);

        try {
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same path as the file written above, kept for shareWx when type is 2.
        shareImg = Environment.getExternalStorageDirectory() + "/Images/" + bitName;
        scanFile(activity, shareImg);
        // Recycled only after compress, because the bitmap cannot be used after this call.
        bitmap.recycle();
        // Posts type as the handler code: 1 shows the saved toast, 2 shares the card.
        mHandler.sendEmptyMessage( type);

    }


    @Override
    protected void onResume() {
        super.onResume();
        TongJiUtil.getIsVip(activity);


    }
    /**
     * Matches the back button: the dialog is shown on the very first press, and every later press
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (!SharePManager.getIS_SHOW_DIALOG()){
            SharePManager.setIS_SHOW_DIALOG(true);
            new DialogResult(activity).showWarn();
        }else {
            finish();
        }

    }
}
