/*
 * Sends an AI drawing request of one of three kinds (a text prompt, a source image, or an image
 * with a mask), waits for the server to finish the job, and then opens the result screen. The
 * constructor shows a loading dialog, and toLoad then picks the request by type. For "yijian"
 * image requests the source is first shrunk to fit 1000x1000, saved as a JPEG, and submitted 1.2 s
 * later through mHandler. A non-empty reply id is stored in id_hualang, and a Timer makes
 * timeHandler run checkIsSuc every 6 s until a result arrives. removeHandler stops both handlers
 * and the timer; it runs when a result opens, when an error or queue dialog is answered, and when
 * a poll fails.
 */
package com.draravex.huaka.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.atymenu.VipResultActivity;
import com.draravex.huaka.atymenu.ZuoPinActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.SyncModel;
import com.draravex.huaka.bean.SyncResultBean;
import com.draravex.huaka.bean.SyncValueBean;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogErrorWarn;
import com.draravex.huaka.utils.dialogutil.DialogHechengzhong;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.download.DownloadUtil;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds the state of one request. Once removeHandler has run, both handlers are null, so the same
 * instance can no longer deliver the delayed upload or run any more polls.
 */
public class SyncUtils {
    private Activity activity;

    /**
     * Request kind chosen in toLoad: 0 sends a text request, 1 an image request, and 2 an image
     * plus mask. Any other value sends nothing.
     */
    private int type;
    /**
     * Request inputs. For a resized image, mHandler replaces the img path with the scaled copy
     * before upload.
     */
    private SyncModel syncModel;
    /**
     * Queue dialog created by showPaidui on status 1003 and dismissed when a result screen is
     * opened.
     */
    DialogHechengzhong hechengzhong;

    /**
     * Must be created on a thread with a Looper, because both Handler fields bind to the creating
     * thread. The loading dialog appears at once, before toLoad is called.
     */
    public SyncUtils(Activity activity,int type, SyncModel syncModel) {
        this.activity=activity;
        this.type = type;
        this.syncModel = syncModel;

       showLoad();
    }

    /**
     * Receives message 888 from saveScaleBitmap and submits the request on this handler's thread
     * once the scaled file has been written.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==888){
                // An empty scaleImgPath means there is no scaled copy, so a text request is sent
                // instead of an image upload.
                if (TextUtils.isEmpty(scaleImgPath)){
                    texttoImg();
                }else {
                    syncModel.setImg(scaleImgPath);
                    imgtoImg();
                }
            }
        }
    };
    /**
     * Replaced by each submit method. checkIsSuc uses its own local manager instead.
     */
    RxManager rxManager;
    /**
     * Created only after a non-empty job id comes back. removeHandler cancels it and clears it.
     */
    private Timer mTimer;
    /**
     * Message 1 arrives from the Timer thread every 6 s and runs one poll on the creating thread.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                checkIsSuc();
            }
        }
    };
    /**
     * Job id returned by the submit call and sent with every poll.
     */
    String id_hualang;

    private void startRun() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //在TimerTask中使用Handler发Message到主线程
                Message message = Message.obtain();
                message.what = 1;
                // Reading the field into a local keeps the null check and the send on the same
                // object, even if removeHandler clears the field in between.
                Handler handler = timeHandler;
                if (handler != null) handler.sendMessage(message);
            }
        };
        // The first poll fires immediately, then one every 6000 ms until the timer is cancelled.
        // Nothing here limits the number of polls.
        mTimer.schedule(timerTask, 0, 6000);
    }

    /**
     * Path of the temporary scaled JPEG. toVipResult deletes it once a result is shown.
     */
    private String scaleImgPath = "";
    private String resultImgPath = "";
    /**
     * Shown from construction onward. It is dismissed on the error, empty-id and status paths of
     * the submit calls and on poll errors, but not when a result arrives.
     */
    DialogLoading loading;

    private void showLoad() {
        loading = new DialogLoading(activity);
        loading.showLoading("生成中……");
    }

    public void toLoad() {
        if (type == 0) {
            texttoImg();
        } else if (type == 1) {
            // Only "yijian" image requests are resized. Other image requests upload the file at
            // its original size.
            if ("yijian".equals(syncModel.getStylefrom())) {
                Bitmap bitmap = BitmapFactory.decodeFile(syncModel.getImg());
                resizeImage(bitmap);
            } else {
                imgtoImg();
            }
        } else if (type == 2) {
            jubujifentoImg();
        }
    }

    /**
     * Picks a target size within 1000x1000 that keeps the aspect ratio, using integer division. An
     * image already within bounds is sent as is.
     */
    private void resizeImage(Bitmap bitmap){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(syncModel.getImg(), options);

        int rawW = options.outWidth;
        int rawH = options.outHeight;

        int targetW;
        int targetH;
        int maxW=1000;
        int maxH=1000;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Example: 800x600 fits, so scaleImgPath is cleared and the original file is submitted at
        // once, without the 1.2 s delay.
        if (rawW <= maxW && rawH <= maxH){
            options.inJustDecodeBounds = false;
            scaleImgPath="";
            imgtoImg();
            return;
        }else if (rawW > maxW && rawH> maxH){
            // Example: 3000x2000 gives targetW 1000 and targetH 1000*2000/3000 = 666. A square
            // image becomes 1000x1000.
            if (rawW > rawH) {
                targetW = maxW;
                targetH =(maxW * rawH) / rawW;
            } else if (rawW < rawH) {
                targetW =(maxW * rawW) / rawH;
                targetH = maxH;
            } else {
                targetW = maxW;
                targetH = maxW;
            }

        }else if (rawW > maxW) {
            targetW = maxW;
            targetH =(maxW * rawH) / rawW;

        } else if (rawH > maxH) {
            targetW =(maxH * rawW) / rawH;
            targetH = maxH;
        } else {
            targetW = maxW;
            targetH = maxH;
        }

        options.inJustDecodeBounds = false;
        // Scales and saves the copy. The upload then continues asynchronously from
        // saveScaleBitmap.
        saveScaleBitmap(zoomBitmap(bitmap,targetW,targetH));
    }

    /**
     * Uses separate x and y scale factors, so the output comes out about w by h pixels whatever
     * the input ratio. Example: 3000x2000 to 1000x666 gives factors of about 0.333 on both axes.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        // Filtering is on for smoother downscaling. The input bitmap is not recycled here, so the
        // caller still owns it.
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, recycles it, and schedules the upload. If the
     * file cannot be opened, it shows an error dialog and sends nothing.
     */
    public void saveScaleBitmap(Bitmap bitmap) {
        // Timestamped file name in a huakacrop folder under the app's external files directory;
        // the folder is created when missing.
        String path = MyApp.getContext().getExternalFilesDir(null) + "/huakacrop/scale_" + DateUtils.currentTime() + ".jpg";
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fOut=null;
        try{
            fOut = new FileOutputStream(f);
        }catch (FileNotFoundException e){
            e.printStackTrace();
            bitmap.recycle();
            if (loading!=null) loading.dismiss();
            showError("合成作品失败，\n请重新合成");
            return;
        }
        // Errors from flush or close are only printed. The path is still stored and used
        // afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try{
            fOut.flush();
            fOut.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        // Set before the message is posted so that mHandler sees a non-empty path and takes the
        // image branch.
        scaleImgPath=path;
        bitmap.recycle();
        LogUtil.log("文件"+scaleImgPath);
        // Waits 1200 ms before submitting. Nothing is posted if removeHandler has already cleared
        // mHandler.
        if (mHandler!=null) mHandler.sendEmptyMessageDelayed(888,1200);
    }

    /**
     * Submits a text prompt as form fields with aidraw_type 0, plus style, resolution, similarity,
     * channel and version values.
     */
    private void texttoImg() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("content", syncModel.getContent());
        maps.put("device_id", SharePManager.getKEY_CACHED_DEVICEID());
        maps.put("init_image_similarity", syncModel.getXiangsi());
        maps.put("aidraw_type", "0");
        maps.put("id_fengge", syncModel.getStyleId());
        maps.put("id_resolution", syncModel.getResolutionId());
        maps.put("qudao", activity.getResources().getString(R.string.youmeng_channel));
        maps.put("versions", activity.getResources().getString(R.string.update_version));

        // Each request sets the base address on the shared RetrofitManagers instance just before
        // it takes the request service.
        rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        Observable result = instance.getRequestService().syncNewImg(maps);
        rxManager.addObserver(instance.doRequest(result, new RxObserverListener<String>() {
            @Override
            public void onSuccess(String model) {
                // A non-empty reply is the job id, and polling starts only then. An empty reply
                // ends with the queue message and no polling.
                if (!TextUtils.isEmpty(model)) {
                    id_hualang = model;
                    mTimer = new Timer();
                    startRun();
                } else {
                    if (loading!=null) loading.dismiss();
                    showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
                if (loading!=null) loading.dismiss();
            }

            @Override
            public void onStatus(ErrorBean error) {
                if (loading!=null) loading.dismiss();
                if ("1003".equals(error.getStatus())){
                    showPaidui();
                }else if ("1002".equals(error.getStatus())){
                    String msg="合成作品失败，\n请重新合成";
                    if (!TextUtils.isEmpty(error.getMessage())) msg=error.getMessage();
                    showError(msg);
                }else if ("1009".equals(error.getStatus())){
                    DialogLoginExp exp=new DialogLoginExp(activity);
                    exp.showWarn();
                    exp.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            // The login screen is started before the cached data is cleared.
                            Intent loginIntent=new Intent(activity, LoginActivity.class);
                            activity.startActivity(loginIntent);
                            SharePManager.clearCache();
                        }
                    });
                }
            }
        }));
    }

    /**
     * Uploads the source image as the multipart part "img" with type 1 and the style and
     * similarity values. With an empty img path, the part is passed as null.
     */
    public void imgtoImg() {
        MultipartBody.Part bodyImg=null;
       try {
           if (!TextUtils.isEmpty(syncModel.getImg())) {
               File file = new File(syncModel.getImg());
               RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
               // The file name is URL-encoded as UTF-8. That call throws a checked encoding
               // exception, which is why the whole body sits in the try block.
               bodyImg = MultipartBody.Part.createFormData( "img", URLEncoder.encode(file.getName(),"utf-8"), requestBody);
           }
          rxManager = new RxManager();
          RetrofitManagers instance = RetrofitManagers.getInstance();
          instance.setHEADER_URL("https://api.example/aidraw_huaka/");
          Observable result = instance.getRequestService()
                  .syncNewImg(bodyImg, SharePManager.getCachedUserid(), SharePManager.getKEY_CACHED_DEVICEID(),
                          "1", syncModel.getStyleId(), syncModel.getXiangsi(),
                      activity.getResources().getString(R.string.youmeng_channel),    activity.getResources().getString(R.string.update_version));
          rxManager.addObserver(instance.doRequest(result, new RxObserverListener<String>() {
              @Override
              public void onSuccess(String model) {
                  if (!TextUtils.isEmpty(model)) {
                      id_hualang = model;
                      mTimer = new Timer();
                      startRun();
                  } else {
                      if (loading!=null) loading.dismiss();
                      showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
                  }
              }

              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  if (loading!=null) loading.dismiss();
                      showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
              }

              @Override
              public void onStatus(ErrorBean error) {
                  if (loading!=null) loading.dismiss();
                  if ("1003".equals(error.getStatus())){
                      showPaidui();
                  }else if ("1002".equals(error.getStatus())){
                      String msg="合成作品失败，\n请重新合成";
                      if (!TextUtils.isEmpty(error.getMessage())) msg=error.getMessage();
                      showError(msg);
                  }else if ("1009".equals(error.getStatus())){ //该设备账号失效，请重新登录
                      DialogLoginExp exp=new DialogLoginExp(activity);
                      exp.showWarn();
                      exp.setOnClick(new DialogLoginExp.OnClick() {
                          @Override
                          public void onClick() {
                              Intent loginIntent=new Intent(activity, LoginActivity.class);
                              activity.startActivity(loginIntent);
                              SharePManager.clearCache();
                          }
                      });
                  }
              }
          }));
      }catch (Exception e){
          // Any exception here is only printed. No dialog is dismissed or shown, so the loading
          // dialog stays up.
          e.printStackTrace();
      }
    }

    /**
     * Uploads the image and its mask file, each optional, with type 2 plus the prompt and style.
     * Its callbacks behave the same as in the other submit methods.
     */
    private void jubujifentoImg() {
        try {
            MultipartBody.Part bodyImg=null;
            MultipartBody.Part bodyImg_mask=null;

            if (!TextUtils.isEmpty(syncModel.getImg())) {
                File file = new File(syncModel.getImg());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                bodyImg= MultipartBody.Part.createFormData( "img", URLEncoder.encode(file.getName(),"utf-8"), requestBody);
            }
            if (!TextUtils.isEmpty(syncModel.getImg_mask())){
                File file = new File(syncModel.getImg_mask());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                bodyImg_mask= MultipartBody.Part.createFormData( "img", URLEncoder.encode(file.getName(),"utf-8"), requestBody);
            }

            rxManager = new RxManager();
            RetrofitManagers instance = RetrofitManagers.getInstance();
            instance.setHEADER_URL("https://api.example/aidraw_huaka/");
            Observable result = instance.getRequestService()
                    .syncJubuImg(bodyImg, bodyImg_mask,SharePManager.getCachedUserid(),
                            SharePManager.getKEY_CACHED_DEVICEID(),  syncModel.getContent(), "2"
                            , syncModel.getStyleId(),
                            activity.getResources().getString(R.string.youmeng_channel),
                            activity.getResources().getString(R.string.update_version));
            rxManager.addObserver(instance.doRequest(result, new RxObserverListener<String>() {
                @Override
                public void onSuccess(String model) {
                    if (!TextUtils.isEmpty(model)) {
                        id_hualang = model;
                        mTimer = new Timer();
                        startRun();
                    } else {
                        if (loading!=null) loading.dismiss();
                        showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loading!=null) loading.dismiss();
                        showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
                }

                @Override
                public void onStatus(ErrorBean error) {
                    if (loading!=null) loading.dismiss();
                    if ("1003".equals(error.getStatus())){
                        showPaidui();
                    }else if ("1002".equals(error.getStatus())){
                        String msg="合成作品失败，\n请重新合成";
                        if (!TextUtils.isEmpty(error.getMessage())) msg=error.getMessage();
                        showError(msg);
                    }else if ("1009".equals(error.getStatus())){  //该设备账号失效，请重新登录
                        DialogLoginExp exp=new DialogLoginExp(activity);
                        exp.showWarn();
                        exp.setOnClick(new DialogLoginExp.OnClick() {
                            @Override
                            public void onClick() {
                                Intent loginIntent=new Intent(activity, LoginActivity.class);
                                activity.startActivity(loginIntent);
                                SharePManager.clearCache();
                            }
                        });
                    }
                }
            }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes one poll for the job in id_hualang. It runs on the handler's thread each time the
     * timer fires.
     */
    private void checkIsSuc() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("id_hualang", id_hualang);
        map.put("qudao", activity.getResources().getString(R.string.youmeng_channel));
        map.put("versions", activity.getResources().getString(R.string.update_version));

        LogUtil.log(map.toString());

        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        Observable result = instance.getRequestService().checkIsSuc(map);
        // A non-null result opens the result screen. A null result or any status reply leaves the
        // timer running for the next poll.
        rxManager.addObserver(instance.doRequest(result, new RxObserverListener<SyncResultBean>() {

            @Override
            public void onSuccess(SyncResultBean model) {
                if (model != null) {
                    toVipResult(model);
                }
            }
            @Override
            public void onError(Throwable e) {
                // A poll error stops polling for good and falls back to the queue message.
                super.onError(e);
               removeHandler();
                if (loading!=null) loading.dismiss();
                showError("正在排队生成中，生成时间可能略长，您稍后可以返回我的作品中查看生成结果。");
            }
            @Override
            public void onStatus(ErrorBean error) {
            }
        }));
    }
    SyncResultBean resultBean;
    /**
     * Deletes the temporary scaled file, closes the queue dialog, and stops polling. It then opens
     * VipResultActivity with the request settings and the returned content and image address.
     */
    private void toVipResult(SyncResultBean model) {
        if (!TextUtils.isEmpty(scaleImgPath)){
            DownloadUtil.deleteFile(scaleImgPath);
        }
        if (hechengzhong!=null) hechengzhong.dismiss();

        removeHandler();

        Intent intent = new Intent(activity, VipResultActivity.class);
        SyncValueBean valueBean = new SyncValueBean();
        valueBean.setChicun(syncModel.getResolutionId());
        valueBean.setStyle(syncModel.getStyleId());
        valueBean.setXiangsi(syncModel.getXiangsi());
        valueBean.setSourceImg(syncModel.getImg());
        // With a result, the content and image come from the server. Otherwise the prompt and
        // resultImgPath are used.
        if (model!=null) {
            valueBean.setContent(model.getContent());
            valueBean.setResultImg(model.getMap_img_url());
        }else {
            valueBean.setContent(syncModel.getContent());
            valueBean.setResultImg(resultImgPath);
        }
        intent.putExtra("huihua_type", syncModel.getHuihuaType());
        intent.putExtra("params_value", valueBean);
        // The whole result object is also passed under "result_model", beside the packed values.
        intent.putExtra("result_model",model);
        activity.startActivity(intent);
    }

    /**
     * Closing the error dialog also stops any pending upload message and any polling.
     */
    private void showError(String msg){
        DialogErrorWarn warn=new DialogErrorWarn(activity);
        warn.showWarn(msg);
        warn.setOnClick(new DialogErrorWarn.OnClick() {
            @Override
            public void onClick() {
                removeHandler();
            }
        });
    }

    /**
     * Either button stops polling. The check button also opens ZuoPinActivity, unless it follows a
     * recent click too closely.
     */
    private void showPaidui(){
        hechengzhong = new DialogHechengzhong(activity);
        hechengzhong.showWarn();
        hechengzhong.setOnClick(new DialogHechengzhong.OnClick() {
            @Override
            public void onCheck() {
                removeHandler();
                if (IsAvailable.isNotFastClick()){
                    Intent intent = new Intent(activity, ZuoPinActivity.class);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onClose() {
                removeHandler();
            }
        });
    }

    /**
     * Each part is cleared only if it is still set, so repeated calls from several dialogs do
     * nothing extra.
     */
    private void removeHandler(){
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
        if (mTimer!=null) {
            mTimer.cancel();
            mTimer=null;
        }
        if (timeHandler!=null){
            timeHandler.removeCallbacksAndMessages(null);
            timeHandler=null;
        }
    }

}
