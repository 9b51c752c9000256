/*
 * Sends the current user's profile changes to the backend through the shared RetrofitManagers
 * singleton. The changes are a head-image upload, WeChat binding (with or without on-screen
 * updates), phone binding and a nickname change, plus a VIP-page lookup. Every request carries the
 * cached user id and the version and channel strings from resources. An RxObserverListener handles
 * each reply, writing accepted values into SharePManager and, where views are passed in, onto the
 * screen. All methods but getPayType first open a loading dialog through showLoad, which stores it
 * in one static field that the failure callbacks later dismiss.
 */
package com.draravex.huaka.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.BindWxBean;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogBindError;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoUtil {
    /**
     * Shared by every method: showLoad overwrites it on each call, so any callback acts on
     * whichever dialog was created most recently.
     */
    private static DialogLoading loading;
    /**
     * Uploads the image at imgPath as the multipart field "img" together with user id, device id,
     * channel and version; a non-empty reply is treated as the new head-image address, cached and
     * loaded into ivHead.
     */
    public static void updateImage(final Activity activity, String imgPath, final ImageView ivHead){
        showLoad(activity,"处理中……");
        MultipartBody.Part part=null;
        try {
            // An empty or null path leaves part null, and the request is still sent without an
            // image part.
            if(!TextUtils.isEmpty(imgPath)){
                File file=new File(imgPath);
                RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data")
                        ,file);
                // The file name is URL-encoded as UTF-8 before it goes into the form-data header;
                // encode declares UnsupportedEncodingException, which is one reason the block sits
                // inside try.
                part= MultipartBody.Part.
                        createFormData("img", URLEncoder.encode(file.getName(),"utf-8"),requestBody);
            }
            RxManager rxManager=new RxManager();
            RetrofitManagers bodyRetrofitManager=RetrofitManagers.getInstance();
            // The base URL is set on the shared singleton before getRequestService is called, so
            // the service is obtained after the URL is in place; every method here repeats this
            // step.
            bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
            rxManager.addObserver(bodyRetrofitManager.
                    doRequest(bodyRetrofitManager.getRequestService().updateHeadimg(part,
                            SharePManager.getCachedUserid(),SharePManager.getCachedDeviceID(),
                            activity.getResources().getString(R.string.youmeng_channel),
                            activity.getResources().getString(R.string.update_version)),
                            new RxObserverListener<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    // An empty reply finishes the calling activity instead of
                                    // updating the head image.
                                    if (!TextUtils.isEmpty(result)){
                                        SharePManager.setCachedUserHead(result);
                                        ImageUtil.loadImgNoCache(activity,result,ivHead);
                                    }else {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // The dialog is dismissed only when it exists and
                                    // AppUtil.isDismiss(activity) returns true.
                                    if (loading!=null&&AppUtil.isDismiss(activity)){
                                        loading.dismiss();
                                    }
                                    ToastHelper.showCenterToast("头像上传失败，\n请重新上传",0);
                                }

                                @Override
                                public void onStatus(ErrorBean errorBean) {
                                    if (loading!=null&&AppUtil.isDismiss(activity)){
                                        loading.dismiss();
                                    }
                                    // Only status "1002" produces a toast, preferring the server
                                    // message and falling back to the fixed upload-failure text;
                                    // other statuses only close the dialog.
                                    if ("1002".equals(errorBean.getStatus())){
                                        ToastHelper.showCenterToast(
                                                !TextUtils.isEmpty(errorBean.getMessage())?errorBean.getMessage():
                                                        "头像上传失败，\n请重新上传",0);
                                    }
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new DialogLoading for the activity, stores it in loading and shows it with msg;
     * each request method calls this before building its request.
     */
    private static void showLoad(Activity activity, String msg) {
        loading=new DialogLoading(activity);
        loading.showLoading(msg);
    }

    /**
     * Binds the WeChat account whose openid, photo and nickname were cached earlier in
     * SharePManager; on a non-null result it writes the returned photo and nickname to the cache
     * and to ivHead and nickTv.
     */
    public static void toBindWx(final Activity activity, final ImageView ivHead, final TextView nickTv,
                 final TextView wxTv, final ImageView jianIv) {
        showLoad(activity,"处理中……");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("wechat_photo", SharePManager.getWxUserHead());
        map.put("nick_name", SharePManager.getWxUsername());
        map.put("versions",activity.getResources().getString(R.string.update_version));
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers bodyRetrofitManager = RetrofitManagers.getInstance();
        bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
        rxManager.addObserver(bodyRetrofitManager.doRequest(bodyRetrofitManager.getRequestService().
                bindWx(map), new RxObserverListener<BindWxBean>() {
            @Override
            public void onSuccess(BindWxBean bindWxBean) {
                if (bindWxBean != null) {
                    SharePManager.setCachedUserHead(bindWxBean.getWechat_photo());
                    SharePManager.setCachedUsername(bindWxBean.getNick_name());
                    ImageUtil.loadImgNoCache(activity,bindWxBean.getWechat_photo(),
                              ivHead);
                    nickTv.setText(bindWxBean.getNick_name());
                    // wxTv switches to the bound label and jianIv is hidden once binding succeeds.
                    wxTv.setText("已绑定");
                    jianIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
                // Status "1001" clears the cached WeChat info; any other status clears the cached
                // openid and shows the server message, or "失败" when it is null, in a
                // DialogBindError.
                if ("1001".equals(errorBean.getStatus())) {
                    SharePManager.setCACHED_WX_INFO("");
                } else {
                    SharePManager.setCACHED_WX_OPPENID("");
                    String msg=errorBean.getMessage()==null?"失败":errorBean.getMessage();
                    DialogBindError dialogBindError=new DialogBindError(activity);
                    dialogBindError.showWarn(msg);
                }
            }
        }));
    }


    /**
     * Binds phone using the verification code; the number is written to the cache only after a
     * non-null success result, together with the returned nickname.
     */
    public static void toBindPhone(final Activity activity, final String phone,String code) {
        showLoad(activity,"处理中……");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("phone", phone);
        map.put("code", code);
        map.put("versions", activity.getResources().getString(R.string.update_version));
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
       RetrofitManagers bodyRetrofitManager = RetrofitManagers.getInstance();
        bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
        rxManager.addObserver(bodyRetrofitManager.doRequest(bodyRetrofitManager.getRequestService().
                bindPhone(map), new RxObserverListener<UserBean>() {
            @Override
            public void onSuccess(UserBean tRequestResult) {
                if (tRequestResult != null) {
                    SharePManager.setCachedUserphone(phone);
                    SharePManager.setCachedUsername(tRequestResult.getNick_name());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
                // Status "1002" clears the cached phone and toasts the message or "失败"; other
                // statuses only close the dialog.
                if ("1002".equals(errorBean.getStatus())) {
                    SharePManager.setCachedUserphone("");
                    String msg=errorBean.getMessage()==null?"失败":errorBean.getMessage();
                    ToastHelper.showCenterToast("" + msg,0);
                }
            }
        }));
    }

    /**
     * Sends the same bindWx request and makes the same cache writes as the overload above, but
     * touches no views: success only updates the cached head image and nickname, and a failing
     * status becomes a toast rather than a dialog.
     */
    public static void toBindWx(final Activity activity) {

        showLoad(activity,"处理中……");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("openid", SharePManager.getCACHED_WX_OPPENID());
        map.put("wechat_photo", SharePManager.getWxUserHead());
        map.put("nick_name", SharePManager.getWxUsername());
        map.put("versions", activity.getResources().getString(R.string.update_version));
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers bodyRetrofitManager = RetrofitManagers.getInstance();
        bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
        rxManager.addObserver(bodyRetrofitManager.doRequest(bodyRetrofitManager.getRequestService().
                        bindWx(map),
                new RxObserverListener<BindWxBean>() {
                    @Override
                    public void onSuccess(BindWxBean bindWxBean) {
                        if (bindWxBean != null) {
                            SharePManager.setCachedUserHead(bindWxBean.getWechat_photo());
                            SharePManager.setCachedUsername(bindWxBean.getNick_name());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loading!=null&&AppUtil.isDismiss(activity)){
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        if (loading!=null&&AppUtil.isDismiss(activity)){
                            loading.dismiss();
                        }
                        // As in the other overload, "1001" clears the cached WeChat info, while
                        // every other status clears the cached openid before toasting.
                        if ("1001".equals(errorBean.getStatus())) {
                            SharePManager.setCACHED_WX_INFO("");
                        } else {
                            SharePManager.setCACHED_WX_OPPENID("");
                            String msg = errorBean.getMessage() == null ? "失败" : errorBean.getMessage();
                            ToastHelper.showCenterToast("" + msg,0);
                        }
                    }
                }));
    }


    /**
     * Sends nickName; a success with a non-empty reply shows that reply in nickTv.
     */
    public static void updateNickname(final Activity activity, final String nickName, final TextView nickTv) {

        showLoad(activity,"处理中……");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("nick_name", nickName);
        map.put("versions", activity.getResources().getString(R.string.update_version));
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
       RetrofitManagers bodyRetrofitManager =RetrofitManagers.getInstance();
        bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
        rxManager.addObserver(bodyRetrofitManager.doRequest(bodyRetrofitManager.getRequestService().
                updateNickname(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String nickName) {
                if (!TextUtils.isEmpty(nickName)) {
                    nickTv.setText(nickName);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if (loading!=null&&AppUtil.isDismiss(activity)){
                    loading.dismiss();
                }
                // Here nickName is the outer parameter, so status "1001" caches the name that was
                // sent, not the server's reply; other statuses toast the message or "失败".
                if ("1001".equals(errorBean.getStatus())) {
                    SharePManager.setCachedUsername(nickName);
                } else {
                    String msg=errorBean.getMessage()==null?"失败":errorBean.getMessage();
                    ToastHelper.showCenterToast("" + msg,0);
                }
            }
        }));
    }

    /**
     * Asks which VIP page to open and caches the answer, read back by getCachedVipPage().
     */
    public static void getPayType(final Activity activity) {
        // No loading dialog is shown for this request, and onError is not overridden, so failures
        // get only RxObserverListener's own handling.
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getResources().getString(R.string.update_version));
        map.put("qudao",activity.getResources().getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers bodyRetrofitManager = RetrofitManagers.getInstance();
        bodyRetrofitManager.setHEADER_URL("https://api.backend.example/app/");//设置base url
        rxManager.addObserver(bodyRetrofitManager.doRequest(bodyRetrofitManager.getRequestService().
                getPayType(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String type) {
                // The reply is cached as-is, with no empty check, replacing any earlier value.
                SharePManager.setCachedVipPage(type);
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }
}
