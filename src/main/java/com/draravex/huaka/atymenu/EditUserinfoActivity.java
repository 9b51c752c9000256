/*
 * Lets the signed-in user see and edit a profile: avatar, nickname, phone and WeChat binding, plus
 * an entry into the customer-service chat. onCreate prepares the crop output file, wires the
 * views, registers the WeChat API and fetches the profile from the server, which fills both the
 * views and the SharePManager cache. Changing the avatar runs through a permission check, a
 * one-photo album pick, a decode and re-save as JPEG, a Uri lookup and a square UCrop crop, whose
 * result comes back through onActivityResult to UserInfoUtil.updateImage. WeChat binding takes two
 * steps: a click sets the bind flag and sends an auth request, and a later onResume reads the
 * cached WeChat info and calls UserInfoUtil.toBindWx.
 */
package com.draravex.huaka.atymenu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.UserInfo;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.UserInfoUtil;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogNickname;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.RoundImageView;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserinfoActivity extends BaseActivity {

    /**
     * Set to this in onCreate before any listener or request can run, so dialogs, the WeChat API
     * and inner callbacks all share one context.
     */
    private Activity activity;

    private TextView nickTv, phoneTv ,wxTv;
    RoundImageView ivHead;
    TextView tvService;
    ImageView ivPhoneJian,ivWxJian;

    /**
     * One listener for all six clickable views set in initView; it dispatches on the view id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_lay:
                    finish();
                    break;

                case R.id.head_lay:
                    requestPermission();
                    break;

                case R.id.nickname_lay:
                     // The nickname is updated on the server through UserInfoUtil, while the label
                     // is set at once with the typed text, whatever the server answers.
                     DialogNickname nick=new DialogNickname(activity);
                     nick.showWarn();
                     nick.setOnClick(new DialogNickname.OnClick() {
                         @Override
                         public void onClick(String text) {
                             UserInfoUtil.updateNickname(activity,text,nickTv);
                             nickTv.setText(text);
                         }
                     });

                    break;

                case R.id.info_service_tv:
                        tokefu();
                    break;

                //绑定微信
                case R.id.wx_lay:
                    // Acts only while no openid is cached, so once an account is bound a click on
                    // this row does nothing.
                    if(TextUtils.isEmpty(SharePManager.getCACHED_WX_OPPENID())){
                        if (!api.isWXAppInstalled()) {
                            ToastHelper.showCenterToast("您的设备未安装\n微信客户端",0);
                        }else {
                            // Marks an auth request as pending so that onResume, which runs when
                            // control returns to this screen, knows to look for the cached WeChat
                            // result.
                            bind=1;
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                        }
                    }
                    break;

                //绑定手机号码
                case R.id.phone_lay:
                    // Opens the login screen only while no phone is cached; a bound number makes
                    // the row inert, matching the arrow hidden in initView.
                    if(TextUtils.isEmpty(SharePManager.getCachedUserphone())){
                        Intent intent=new Intent(activity,LoginActivity.class);
                        intent.putExtra("come_from",1);//1表示从编辑页进入登陆页面
                        startActivity(intent);
                    }
                    break;

                default:

                    break;
            }
        }
    };

    /**
     * Created by regToWx in onCreate; the wx_lay click needs it and would fail if regToWx had not
     * run.
     */
    private IWXAPI api;
    private String APPID;
    private void regToWx(){
        api = WXAPIFactory.createWXAPI(activity, APPID, true);
        api.registerApp(APPID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏

        setContentView(R.layout.activity_edit_userinfo);
        activity=this;

        // Must be read before regToWx, which passes it to the factory and to registerApp.
        APPID=getResources().getString(R.string.wx_id);
        // The crop output is always this one file, so each new crop overwrites the previous one;
        // its parent folder is created here so UCrop has somewhere to write.
        String path = MyApp.getContext().getExternalFilesDir(null) + "/Images/cropImage.png";
        File destinationFile = new File(path);
        File filepath = destinationFile.getParentFile();//创建父文件夹
        if (filepath != null && !filepath.exists()) {
            filepath.mkdirs();
        }
        mDestination = Uri.fromFile(destinationFile); //剪切图片的输出地址

        // initView must run before isInit is set, because onResume writes to phoneTv and nickTv
        // only when isInit is 1.
        initView();
        isInit=1;
        regToWx();
        // Fetches the server profile last; its result overwrites the nickname and binding state
        // shown from the cache.
        getUserInfo();
    }

    private void initView(){
        RelativeLayout back_lay=findViewById(R.id.back_lay);
        nickTv=findViewById(R.id.user_nick_tv);
        phoneTv=findViewById(R.id.user_phone_tv);
        ivHead=findViewById(R.id.iv_user_head);
        tvService=findViewById(R.id.info_service_tv);
        wxTv=findViewById(R.id.user_wx_tv);

        ivPhoneJian=findViewById(R.id.bindphone_jiantou_iv);
        ivWxJian=findViewById(R.id.bindwx_jiantou_iv);

        // Shows the cached phone or an "unbound" label; the arrow is visible only when unbound,
        // since only then does a click lead anywhere.
        if(TextUtils.isEmpty(SharePManager.getCachedUserphone())){
            phoneTv.setText("未绑定");
            ivPhoneJian.setVisibility(View.VISIBLE);
        }else{
            phoneTv.setText(SharePManager.getCachedUserphone());
            ivPhoneJian.setVisibility(View.GONE);
        }

        LinearLayout head_lay=findViewById(R.id.head_lay);
        LinearLayout nickname_lay=findViewById(R.id.nickname_lay);
        LinearLayout phone_lay=findViewById(R.id.phone_lay);
        LinearLayout wx_lay=findViewById(R.id.wx_lay);
        back_lay.setOnClickListener(click);
        head_lay.setOnClickListener(click);
        nickname_lay.setOnClickListener(click);
        wx_lay.setOnClickListener(click);
        phone_lay.setOnClickListener(click);
        tvService.setOnClickListener(click);

        // The customer-service entry is hidden when the build channel string is "xiaomi" and shown
        // for every other channel.
        if(getString(R.string.youmeng_channel).equals("xiaomi")){
            tvService.setVisibility(View.GONE);
        }else{
            tvService.setVisibility(View.VISIBLE);
        }
    }


    /**
     * These four fields feed the customer-service profile; tokefu overwrites all of them on each
     * call, so the initial values only hold before the first call.
     */
    private String name="";
    private String phone="";
    private String email="";
    private String pic="https://avatar.example/default/132";

    /**
     * Registers the user's cached details with the Unicorn SDK and opens the chat only from
     * onSuccess; on failure or exception nothing happens and no message is shown.
     */
    private void tokefu() {
        email=getString(R.string.app_name)+"_android";
        name=SharePManager.getCachedUserid();
        phone=SharePManager.getCachedUsername();
        pic=SharePManager.getCachedUserHead();

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = SharePManager.getCachedUserid();

        // The data string is a JSON array built by concatenation; JSONObject.quote wraps each
        // value in quotes and escapes characters such as quotes or backslashes inside it.
        userInfo.data = "[{\"key\":\"real_name\",\"value\":" + JSONObject.quote(name) + "},"
              + "{\"key\":\"mobile_phone\",\"value\":" + JSONObject.quote(phone) + "},"
              + "{\"key\":\"email\",\"value\":" + JSONObject.quote(email) + "},"
              + "{\"key\":\"avatar\",\"value\":" + JSONObject.quote(pic) + "},]";
        //调用设置用户信息接口
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                startKeFu();
            }

            @Override
            public void onFailed(int code) { }

            @Override
            public void onException(Throwable exception) {}
        });
    }

    private void startKeFu() {
        // Tags the chat session with a source title and identifiers so the service side can tell
        // which screen it was opened from.
        ConsultSource source = new ConsultSource("main_my", "我的", "customg");

        Unicorn.openServiceActivity(activity, "在线咨询",  source);
    }

    ///////////////////////////////修改头像//////////////////////////////////////////////////////
    private void requestPermission() {
        //判断权限申请
        int i = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the permission already granted, the code goes straight to creating the folder and
        // opening the album; otherwise PermissionUtil asks first, continues only in onSucceed and
        // shows a toast if the user refuses.
        if (i != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    //创建文件夹
                    createFiles();
                    choseImage();
                }
                @Override
                public void onFailed(boolean never) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else {
            //创建文件夹
            createFiles();
            choseImage();
        }
    }

    /**
     * Decoded filesystem path of the cropped image, handed to UserInfoUtil.updateImage.
     */
    private String imgPath;
    /**
     * Output Uri for every crop, fixed in onCreate.
     */
    private Uri mDestination;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 69:
                    handleCropResult(data);
                    break;
                case 96:
                    ToastHelper.showCenterToast("无法裁剪图片,\n请重新选择",0);
                    break;
                default:
                    break;
            }

        }else if(resultCode==96){
            ToastHelper.showCenterToast("无法裁剪图片,\n请重新选择",0);
        }
    }

    /**
     * 开启所选择图片的裁剪
     */
    public void startCropActivity(Uri uri) {
        // Crops to a fixed 1:1 frame of at most 800 by 800 pixels, saved as JPEG at quality 100
        // into mDestination; start(activity) delivers the result to this activity's
        // onActivityResult.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(activity.getColor(R.color.gray_d3d));
        options.setStatusBarColor(activity.getColor(R.color.gray_d3d));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);//不能任意拉动裁剪框
        UCrop.of(uri, mDestination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(activity);

    }

    /**
     * 接收剪切后的图片
     */
    private void handleCropResult(Intent result) {
        // Reads the output Uri from the result intent; the path is decoded because getEncodedPath
        // keeps percent escapes, so "/a%20b.png" becomes "/a b.png".
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            imgPath = Uri.decode(resultUri.getEncodedPath());
            UserInfoUtil.updateImage(activity,imgPath,ivHead);
        } else {
            ToastHelper.showCenterToast("无法剪切选择图片", 0);

        }
    }

    //创建预存储的选择图片的文件夹
    private void createFiles() {
        // Builds the same path as onCreate and creates its Images folder again if it is missing,
        // so the crop has a parent folder to write into.
        String path = MyApp.getContext().getExternalFilesDir(null) + "/Images/cropImage.png";
        File destinationFile = new File(path);
        File filepath = destinationFile.getParentFile();//创建父文件夹
        if (filepath != null && !filepath.exists()) {
            filepath.mkdirs();
        }
    }

    String oriImgPath;
    /**
     * The album allows a single pick, so photos.get(0) is the only selection; cancelling does
     * nothing.
     */
    private void choseImage() {
        EasyPhotos.createAlbum(activity, false,false,GlideEngine.getInstance())
                .setPuzzleMenu(false) //关闭拼图
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        String path = photos.get(0).path;
                        File file = new File(path);
                        if (file.exists()) {

                            // Holds the picked path for now; saveBitmap later replaces it with the
                            // path of the re-saved JPEG.
                            oriImgPath = path;
                            Bitmap bitmap = null;
                            try {
                                //取得图片：
                                InputStream input = new FileInputStream(path);
                                try {
                                    bitmap = BitmapFactory.decodeStream(input);
                                } finally {
                                    try {
                                        input.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (bitmap == null) {
                                    ToastHelper.showCenterToast("文件错误,请重新\n选择其它文件试试", 0);
                                    return;
                                }

                                //保存图片并进入裁剪
                                saveBitmap(bitmap);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastHelper.showCenterToast("文件错误,请重新\n选择其它文件试试", 0);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //保存解后的bitmap图片到本地
    public void saveBitmap(Bitmap bm) {
        String path = Environment.getExternalStorageDirectory() + "/Images/chose.jpg";
        File f = new File(path);
        File filepath = f.getParentFile();//创建父文件夹
        if (filepath != null && !filepath.exists()) {
            filepath.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bm.recycle();
            ToastHelper.showCenterToast("无法裁剪选择图片,请重新选择", 1);
            return;
        }
        // Quality 100 keeps as much detail as JPEG allows before UCrop compresses the crop again.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        oriImgPath = path;
        bm.recycle(); //释放资源
        // The cropper is handed a media-store content Uri, or the file Uri when the store lacks it (no _data inserts since Android 11).
        Uri uri = getImageContentUri(new File(oriImgPath));
        if (uri != null) {
            startCropActivity(uri);
        } else {
            ToastHelper.showCenterToast("无法裁剪选择图片,请重新选择", 1);
        }
    }

    //将文件路径转换为媒体库的content Uri
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        // The cursor is closed on each branch before returning, including when the query finds no
        // row.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                return Uri.fromFile(imageFile);
            } else {
                return null;
            }
        }
    }
    /**
     * Stays 0 until onCreate has found the views, so onResume does not touch them earlier.
     */
    int isInit;
    /**
     * Set to 1 by the WeChat click and back to 0 once the cached WeChat info has been read.
     */
    private int bind;
    @Override
    protected void onResume() {
        super.onResume();
        // While the cached info is still empty, bind stays 1 and the next onResume checks again.
        // bind is cleared before parsing, so a malformed JSON string is logged once and not
        // retried.
        if(bind==1){
            String wxInfo= SharePManager.getCACHED_WX_INFO();
            if(!TextUtils.isEmpty(wxInfo)){
                try {
                    bind=0;
                    JSONObject jsonObject = new JSONObject(wxInfo);
                    // getString throws JSONException if any of the three keys is missing, in which
                    // case none of the three values is cached.
                    String nickname = jsonObject.getString("nickname");
                    String headimgurl= jsonObject.getString("headimgurl");
                    String openid=jsonObject.getString("openid");
                    SharePManager.setCACHED_WX_OPPENID(openid);
                    SharePManager.setWxUsername(nickname);
                    SharePManager.setWxUserHead(headimgurl);
                    UserInfoUtil.toBindWx(activity,ivHead,nickTv,wxTv,ivWxJian);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }else{
            // Without a pending bind, the phone and nickname are refreshed from the cache, for
            // example after returning from the login screen. The phone is written only when one is
            // cached, so the "unbound" label stays otherwise.
            if(isInit==1){
                if(!TextUtils.isEmpty(SharePManager.getCachedUserphone())){
                    phoneTv.setText(SharePManager.getCachedUserphone());
                }
                nickTv.setText(SharePManager.getCachedUsername());
            }
        }
    }


    private DialogLoading loading;
    /**
     * Each call creates a new dialog and replaces the field, so only the latest one can be
     * dismissed through it.
     */
    private void showLoad() {
        loading=new DialogLoading(activity);
        loading.showLoading("绑定中……");
    }

    /**
     * Sends the user id, version string and channel to the server; the base URL is set on the
     * shared RetrofitManagers instance before the request service is built.
     */
    public void getUserInfo(){
        showLoad();
        Map<String,String> map = new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("versions",getString(R.string.update_version));
        map.put("qudao",getString(R.string.youmeng_channel));
        RxManager rxManager = new RxManager();
        RetrofitManagers   retrofitManagers=RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        rxManager.addObserver(
                retrofitManagers.doRequest(retrofitManagers.getRequestService().getUserInfo(map),
                        new RxObserverListener<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo bean) {
                                if(bean!=null){
                                    SharePManager.setCachedUsername(bean.getNick_name());
                                    nickTv.setText(bean.getNick_name());
                                    // The server's phone is cached only when the server has one
                                    // and no phone is cached locally, so a locally bound number is
                                    // never replaced here.
                                    if(!TextUtils.isEmpty(bean.getPhone())&&TextUtils.isEmpty(SharePManager.getCachedUserphone())){
                                        SharePManager.setCachedUserphone(bean.getPhone());
                                    }

                                    // An empty photo URL falls back to the bundled default head
                                    // image; otherwise the image is loaded without the cache, so a
                                    // newly uploaded avatar at the same URL still shows.
                                    if(TextUtils.isEmpty(bean.getUser_photo())){
                                        ivHead.setImageResource(R.mipmap.wd_head_img);
                                    }else{
                                        ImageUtil.loadImgNoCache(activity,bean.getUser_photo(),ivHead);
                                    }

                                    // A flag value of 1 means bound and hides the arrow; any other
                                    // value shows "unbound" and the arrow.
                                    if(bean.getIs_bangding_wx()==1){
                                        ivWxJian.setVisibility(View.GONE);
                                        wxTv.setText("已绑定");
                                    }else{
                                        ivWxJian.setVisibility(View.VISIBLE);
                                        wxTv.setText("未绑定");
                                    }

                                }
                            }


                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Both the error and the status paths dismiss the loading dialog
                                // only when AppUtil.isDismiss allows it for this activity.
                                if (loading != null && AppUtil.isDismiss(activity)) {
                                    loading.dismiss();
                                }
                            }

                            @Override
                            public void onStatus(ErrorBean errorBean) {
                                if (loading != null && AppUtil.isDismiss(activity)) {
                                    loading.dismiss();
                                }
                                // A status of "1001" produces no toast; any other status shows the
                                // server message, or "失败" when the message is null.
                                if (!"1001".equals(errorBean.getStatus())) {
                                    ToastHelper.showCenterToast(errorBean.getMessage()==null?"失败":errorBean.getMessage(),0);
                                }
                            }
                        }));
    }
}
