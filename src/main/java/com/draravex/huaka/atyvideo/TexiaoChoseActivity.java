/*
 * Lets the user pick a video effect for a generated picture and asks the server to turn that
 * picture into a video. onCreate reads the picture id and image from the intent, sizes the
 * preview, then starts two independent requests: one fills the button label, the other loads the
 * effect list. When the list arrives, setData fills the horizontal list and preselects its first
 * entry. The sync button checks the cached VIP flag and coupon count, then either offers the VIP
 * page or calls imgtoVideo with the selected effect. texiaoId is the shared state that links
 * selection to conversion, and it stays null until the effect list has loaded.
 */
package com.draravex.huaka.atyvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.adapter.AllTexiaoAdapter;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.TeXiaoBean;
import com.draravex.huaka.bean.XiaoHaoBean;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.dialogutil.DialogLoadWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.dialogutil.ToastChaDialog;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TexiaoChoseActivity extends BaseActivity {
    private Activity activity;
    /**
     * Assigned only from a successful, non-empty effect-list response, so setData can safely index
     * entry 0.
     */
    List<TeXiaoBean> teXiaoData;
    private RecyclerView texiaoView;
    private ImageView ivShow,ivGif;
    TextView fenTv;
    /**
     * Receives getToVideo from the label response; nothing else in this class reads it.
     */
    int xhaoFen;
    /**
     * resultId is sent as id_hualang, resultImg is shown in the preview and handed to the adapter,
     * and texiaoId is the currently selected effect, null until the list loads.
     */
    private String resultId,resultImg,texiaoId;
    /**
     * Replaced on every showLoading call; the imgtoVideo callbacks dismiss whichever dialog it
     * holds at that moment.
     */
    DialogLoading loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_texiao_chose);
        activity = this;
        this.resultId = getIntent().getStringExtra("result_id");
        this.resultImg = getIntent().getStringExtra("result_img");
        // initView must run before the two requests, because their callbacks write into fenTv and
        // texiaoView.
        initView();
        TongJiUtil.getIsVip(activity);
        getXiaohaoFen();
        getAllTexiao();
    }

    private void initView() {
        RelativeLayout backLay = (RelativeLayout) findViewById(R.id.back_lay);
        LinearLayout videoSyncLay = (LinearLayout) findViewById(R.id.video_sync_lay);
        ivShow = (ImageView) findViewById(R.id.show_texiaoimage_iv);
        ivGif = (ImageView) findViewById(R.id.gif_image_iv);
        texiaoView = (RecyclerView) findViewById(R.id.all_texiao_view);
        fenTv = (TextView) findViewById(R.id.tovideo_fen_tv);

        // Fits a 9:16 box into the space left after reserving 372dp of height and 32dp of width.
        // Example: on a 1080x2340 screen where dip2px gives 1116 and 96, the box is 984x1224.
        // calHeight is (984/9)*16 = 109*16 = 1744, which exceeds 1224, so the width becomes
        // (1224/16)*9 = 76*9 = 684 and the preview is 684x1224.
        int screenHeight = UiScreenUtils.getScreenHeight(activity)- UiScreenUtils.dip2px(activity,372);
        int screenWidth = UiScreenUtils.getScreenWidth(activity)- UiScreenUtils.dip2px(activity,32);
        // Integer division happens before the multiply, so the result is rounded down to a
        // multiple of 16 and comes out slightly under an exact 9:16 ratio.
        int calHeight = (screenWidth /9)* 16;
        RelativeLayout.LayoutParams params;
        if(calHeight > screenHeight){
            int newWidth = (screenHeight /16)*9;
            params = new RelativeLayout.LayoutParams(newWidth,screenHeight);
        } else{
            params = new RelativeLayout.LayoutParams(screenWidth,calHeight);
        }
        ivShow.setLayoutParams(params);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        texiaoView.setLayoutManager(linearLayoutManager);
        // With no item animator, selection changes redraw items without any change animation.
        texiaoView.setItemAnimator(null);
        texiaoView.setNestedScrollingEnabled(true);
        // Tells the RecyclerView that adapter content changes never alter its own size, so it can
        // skip re-measuring itself.
        texiaoView.setHasFixedSize(true);
        texiaoView.setFocusable(false);
        backLay.setOnClickListener(click);
        videoSyncLay.setOnClickListener(click);

    }

    /**
     * Caller guarantees teXiaoData is non-empty. Preselecting entry 0 loads its effect preview and
     * sets texiaoId, so the sync button works even if the user never taps an item.
     */
    private void setData() {
        ImageUtil.loadImgNoCache(activity,resultImg,ivShow);
        ImageUtil.loadImgNoCache(activity,teXiaoData.get(0).getTexiao_img_url(),ivGif);
        this.texiaoId = teXiaoData.get(0).getTexiao_id();
        AllTexiaoAdapter texiaoAdapter = new AllTexiaoAdapter(activity,resultImg,teXiaoData);
        texiaoView.setAdapter(texiaoAdapter);
        texiaoAdapter.setSelect(0);
        texiaoAdapter.setOnItemClick(new AllTexiaoAdapter.OnItemClick() {
            @Override
            public void onItemClick(int visiblePosition) {
                // A tap keeps three things in step: the adapter highlight, texiaoId for the next
                // conversion, and the effect preview in ivGif.
                texiaoAdapter.setSelect(visiblePosition);
                texiaoId = teXiaoData.get(visiblePosition).getTexiao_id();
                ImageUtil.loadImgNoCache(activity,teXiaoData.get(visiblePosition).getTexiao_img_url(),ivGif);
            }
        });
    }

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back_lay:
                    finish();
                    break;
                case R.id.video_sync_lay:
                    // Conversion is blocked only when the user is not VIP (cached flag other than
                    // 1) and has no coupons left. Example: VIP 0 with 2 coupons converts, VIP 1
                    // with 0 coupons converts, and VIP 0 with 0 coupons shows the VIP dialog.
                    if(SharePManager.getCachedVip()!=1 && SharePManager.getCouponCount()<=0){
                        DialogMyVip dialogMyVip = new DialogMyVip(activity);
                        dialogMyVip.showWarn();
                        dialogMyVip.setOnClick(new DialogMyVip.OnClick() {
                            @Override
                            public void toVip() {
                                Intent intentV = new Intent(activity, VipNormalActivity.class);
                                // Passes type 1 to the VIP page. finish() then closes this screen,
                                // so Back from the VIP page does not return here.
                                intentV.putExtra("type",1);
                                startActivity(intentV);
                                finish();
                            }
                        });
                    } else {
                        imgtoVideo();
                    }
                    break;
            }
        }
    };

    /**
     * Fetches a value for the conversion button and, on success, sets a fixed label text. Errors
     * go only to the base listener and onStatus does nothing, so on failure the label keeps its
     * layout text.
     */
    private void getXiaohaoFen() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        // The base URL is set on the shared RetrofitManagers singleton before getRequestService,
        // and each of the three requests in this class repeats this step.
        managers.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(
                managers.
                        doRequest(
                                managers.getRequestService().getXiaohaoFen(map),
                                new RxObserverListener<XiaoHaoBean>() {
                                    @Override
                                    public void onSuccess(XiaoHaoBean m) {
                                        if(m != null){
                                            xhaoFen = m.getToVideo();
                                            fenTv.setText("合成视频");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onStatus(ErrorBean t) {

                                    }
                                }));
    }


    /**
     * Loads the effect list. setData runs only for a non-null, non-empty list; otherwise the list
     * stays blank and texiaoId stays null, so the sync button silently does nothing.
     */
    private void getAllTexiao() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        managers.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(
                managers.
                        doRequest(
                                managers.getRequestService().getAllTexiao(map),
                                new RxObserverListener<List<TeXiaoBean>>() {
                                    @Override
                                    public void onSuccess(List<TeXiaoBean> m) {
                                        if(m != null && !m.isEmpty()){
                                            teXiaoData = m;
                                            setData();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onStatus(ErrorBean t) {

                                    }
                                }));
    }

    /**
     * Creates a new loading dialog each time and overwrites the previous reference.
     */
    private void showLoading() {
        loading = new DialogLoading(activity);
        loading.showLoading("生成中……");
    }

    private void imgtoVideo() {
        // Returns before showing the loading dialog when no effect is selected yet, which is the
        // case until getAllTexiao succeeds.
        if(texiaoId == null){
            return;
        }
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("device_id",SharePManager.getKEY_CACHED_DEVICEID());
        map.put("id_hualang",resultId);
        map.put("texiao_id",texiaoId);
        // Background music is always requested; there is no control on this screen to change it.
        map.put("is_bgm","1");
        map.put("qudao",getResources().getString(R.string.youmeng_channel));
        map.put("versions", getResources().getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        managers.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(
                managers.
                        doRequest(
                                managers.getRequestService().imgtoVideo(map),
                                new RxObserverListener<String>() {
                                    @Override
                                    public void onSuccess(String m) {
                                        // A non-empty response string is passed to
                                        // ImgtovideoResultActivity as result_video, and this
                                        // screen closes. A null or empty string shows a failure
                                        // warning, and the screen closes when that warning is
                                        // dismissed.
                                        if( !TextUtils.isEmpty(m)){
                                            Intent intent = new Intent(activity, ImgtovideoResultActivity.class);
                                            intent.putExtra("result_video",m);
                                            startActivity(intent);
                                            finish();
                                        }else{
                                            ToastChaDialog dialog = new ToastChaDialog(activity);
                                            dialog.showWarn("合成作品失败，\n请重新合成",1);
                                            dialog.onDismiss(new ToastChaDialog.OnDismiss() {
                                                @Override
                                                public void onDismiss() {
                                                    finish();
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Network or parse errors dismiss the loading dialog and
                                        // show a timeout warning; dismissing the warning closes
                                        // the screen.
                                        super.onError(e);
                                        if(loading != null){
                                            loading.dismiss();
                                        }
                                        ToastChaDialog dialog = new ToastChaDialog(activity);
                                        dialog.showWarn("绘制超时，请重试。",1);
                                        dialog.onDismiss(new ToastChaDialog.OnDismiss() {
                                            @Override
                                            public void onDismiss() {
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onStatus(ErrorBean t) {
                                        // Every status response dismisses the loading dialog.
                                        // Status codes other than the two handled below show
                                        // nothing more and leave the screen open.
                                        if(loading != null){
                                            loading.dismiss();
                                        }
                                        // For status 1002 the server's message is preferred, and
                                        // the fixed failure text is used only when the message is
                                        // null or empty.
                                        if("1002".equals(t.getStatus())){
                                            String showStr = "";
                                            if(!TextUtils.isEmpty(t.getMessage())){
                                                showStr = t.getMessage();
                                            } else {
                                                showStr = "合成作品失败，\n请重新合成";
                                            }
                                            showLoadError(showStr);
                                        } else if("1009".equals(t.getStatus())){
                                            // Status 1009 shows DialogLoginExp. Its click opens
                                            // LoginActivity, clears the cached preferences and
                                            // calls AppManager.finishOtherActivity with
                                            // MainActivity.
                                            DialogLoginExp dialogLoginExp = new DialogLoginExp(activity);
                                            dialogLoginExp.showWarn();
                                            dialogLoginExp.setOnClick(new DialogLoginExp.OnClick() {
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
    }


    /**
     * Unlike the other failure paths, this warning leaves the activity open, so the user can retry
     * the conversion.
     */
    private void showLoadError(String message) {
        DialogLoadWarn dialogLoadWarn = new DialogLoadWarn(activity);
        dialogLoadWarn.showWarn(message);
    }
}
