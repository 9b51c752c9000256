/*
 * Runs the home screen where a user sets up an AI drawing job, in one of four modes chosen by a
 * RadioGroup (text to image, reference image to image, partial redraw, image to video) and on one
 * of two tiers (member or free trial). onViewCreated binds views and starts several independent
 * network requests for membership, remaining counts, menu flags and the style list. Their
 * callbacks fill RecyclerView adapters and set shared fields such as styleBean, biliBean, maxSize
 * and the saved image paths. A generate click reads those fields: it checks login, then the tier
 * in syncFee and the mode in syncType, then the remaining count on the server, and finally starts
 * LodingHuaKaActivity with extras built from the fields. Picked or captured photos are re-encoded
 * into one fixed file per slot under the app's external files directory.
 */
package com.draravex.huaka.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.JiaochengActivity;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.adapter.BiliAllAdapter;
import com.draravex.huaka.adapter.FeeDescAdapter;
import com.draravex.huaka.adapter.FeeStyleAdapter;
import com.draravex.huaka.adapter.StyleAllAdapter;
import com.draravex.huaka.aredraw.RedrawActivity;
import com.draravex.huaka.atymenu.LodingHuaKaActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.atyvideo.CropVideoImgActivity;
import com.draravex.huaka.azhouyu.ZhouyuActivity;
import com.draravex.huaka.base.CenterLayoutManager;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.bean.BiliBean;
import com.draravex.huaka.bean.RedrawBean;
import com.draravex.huaka.bean.ShowBean;
import com.draravex.huaka.bean.StyleBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.RandomUntil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogChoseImg;
import com.draravex.huaka.utils.dialogutil.DialogFree;
import com.draravex.huaka.utils.dialogutil.DialogImageto;
import com.draravex.huaka.utils.dialogutil.DialogImgtoVideo;
import com.draravex.huaka.utils.dialogutil.DialogInfoWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.dialogutil.DialogStyleWarn;
import com.draravex.huaka.utils.dialogutil.DialogSync;
import com.draravex.huaka.utils.dialogutil.DialogWeiJinci;
import com.draravex.huaka.utils.download.DownloadUtil;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.MyListView;
import com.draravex.huaka.views.ScrollEditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds its state in mutable fields that network callbacks, click handlers and activity results
 * all read and write. The order in which these run therefore decides, for example, which style
 * list styleAllBean refers to when a generate click happens.
 */
public class HomeFrg extends Fragment{
    private Activity activity;
    TextView tvJiaocheng;
    ImageView ivShowTwo,ivShowFour;
    RelativeLayout twoShowLay,choseImgLay, syncLay,syncVideoLay;
    LinearLayout choseThreeLay,jubuDrawLay,userFeeLay,userVipLay;
    private LinearLayout videoLay,huituLay;
    RecyclerView styleView,biliView,jubuStyleView;
    CenterLayoutManager biliLayoutManager,feeStyleManager;
    ImageView ivDeleteTwo,ivDeletefour,suijiIv,jubuIv,jubuMaskIv,ivDeleteJubu,feeSuijiIv;
    LinearLayout imgtopLay;
    TextView contentCountTv;//随机词个数
    ScrollEditText etContent;
    EditText jubuEt;//局部重绘输入框
    RelativeLayout jubuChoseLay,jubuSyncLay,zhouyuLay;
    TextView contentTv,tvJuCount,ziCountTv,syncshowTv,syncJubuTv;
    ScrollView myScroll;
    /**
     * Name of the selected style. getSuijiCi sends it to fetch a random prompt, and getParamsIndex
     * compares against it to find a style by name when restoring earlier parameters.
     */
    private String styleName="";
    RadioButton rb1,rb2,rb3,rb4,feeRb2,vipRb1;
    SeekBar mSeekBar;
    LinearLayout seekLay,biliLay;
    DialogImageto imageto;
    DialogImgtoVideo imagetovideo;
    RelativeLayout etLay;
    TextView tvXSValue;
    DialogLoading loading;
    /**
     * Parameters of an earlier drawing, set only through setDrawData. While non-null, setData
     * restores style, ratio and prompt from it instead of picking the first style. The mode
     * listener clears it whenever a tab other than rb1 is checked.
     */
    RedrawBean imgBean;
    /**
     * Index of the preselected ratio from the latest setBiliData call. Handler message 11 reads it
     * when the delayed scroll runs, not when the message is sent.
     */
    int selectIndex;
    LinearLayout chosetwoLay,choseFourLay;
    RadioGroup userTypeRg;
    MyListView feeDescView;
    LinearLayout feeStyleLay;
    RecyclerView feeStyleView;
    List<String> descData;
    FeeDescAdapter descAdapter;
    /**
     * Selected position in the current style adapter. getResumeVip reapplies it to styleAllAdapter
     * after refreshing membership.
     */
    private int selStyleIndex;
    StyleAllAdapter styleAllAdapter;
    /**
     * Shared by the main style list (setData) and the redraw style list (setJubuStyle). Whichever
     * of the two ran last owns it, and getParamsIndex searches that list.
     */
    List<StyleBean.ZiBean> styleAllBean;
    StyleBean.ZiBean styleBean;
    BiliBean biliBean;
    /**
     * Upload limit in megabytes, taken from the selected style's picture size. It stays 0 until
     * setData (in its non-text branches) or setJubuStyle assigns it.
     */
    int maxSize;
    /**
     * Set to 1 only after the views are bound in onViewCreated. onHiddenChanged checks it so it
     * never refreshes before initView has run.
     */
    int isInit;
    /**
     * syncFee is 0 for the member path and 1 for the free path. syncType is 1 for text to image, 2
     * for reference image and 3 for partial redraw. The image-to-video tab leaves syncType
     * unchanged, because its button reads fourImg directly.
     */
    private int syncFee,syncType=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned unused here. The views are looked up later through the
        // host activity in initView.
        View view = inflater.inflate(R.layout.afragment_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Setup runs only when AppUtil.isDismiss accepts the host activity. If it does not, no
        // view is bound and isInit stays 0, so later visibility changes do nothing.
        if(AppUtil.isDismiss(activity)){
            // initView has to come first, because every request started below writes its result
            // into views that it binds.
            initView();
            isInit=1;
            // The dialog is kept in the loading field so the error and status handlers of the
            // style, description and prompt-check requests can dismiss it.
            showDialog("加载中……");
            controlContent();//控制内容输入
            getIsVip();//获取会员是否过期
            getShowVideoCount();//获取免费次数
            getIsShowMenu();//传递当前版本，判断菜单里的入口是否显示
            // "1" asks for the text-to-image style list, which matches the default mode that
            // initView selects with setShowMainLay(1).
            getStyleData("1");
        }
    }
    /**
     * Sends only the app version. The server's is_show_chonghui flag is cached in SharePManager,
     * and the cached value decides whether the partial-redraw tab stays visible. Errors are
     * ignored, so the tab keeps its layout visibility.
     */
    private void getIsShowMenu() {
        Map<String,String> map = new HashMap<>();
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // RetrofitManagers is a shared singleton, so each request method in this class sets the
        // base URL again just before building its call.
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().isShowMenu(map), new RxObserverListener<ShowBean>(){

            @Override
            public void onSuccess(ShowBean bean) {
                if(bean!=null){
                    SharePManager.setShow_jubu(bean.getIs_show_chonghui());//是否显示局部
                    // The cached value is read back rather than the bean's field. A value of 0
                    // hides rb3, and nothing shown here makes it visible again.
                    if(SharePManager.getShow_jubu()==0){
                        rb3.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) { }

        }));

    }
    /**
     * Finds views through activity.findViewById, so each id used here has to resolve to the
     * intended view within the whole activity hierarchy, not just this fragment's layout.
     */
    private void initView(){

        userFeeLay = activity.findViewById(R.id.user_mianfee_lay);
        userVipLay = activity.findViewById(R.id.user_vip_lay);
        contentTv = activity.findViewById(R.id.input_content_tv);
        contentCountTv = activity.findViewById(R.id.mianfee_zi_count);
        feeSuijiIv = activity.findViewById(R.id.mianfee_suiji_btn);
        feeDescView = activity.findViewById(R.id.mianfee_desc_recyclerview);
        feeStyleLay = activity.findViewById(R.id.mianfee_style_lay);
        feeStyleView = activity.findViewById(R.id.mianfee_style_recyclerview);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());//可滑动

        userTypeRg = activity.findViewById(R.id.tabs_user_type);
        vipRb1 = activity.findViewById(R.id.tab_rb_vip);
        feeRb2 = activity.findViewById(R.id.tab_rb_mianfee);
        biliLay = activity.findViewById(R.id.one_bili_lay);
        myScroll = activity.findViewById(R.id.main_scrollview);
        seekLay = activity.findViewById(R.id.seek_lay);
        mSeekBar = activity.findViewById(R.id.xiangsi_seekbar);
        tvXSValue = activity.findViewById(R.id.xiangsi_value_tv);
        TextView warnContentTv = activity.findViewById(R.id.main_topcankao_warn);
        etLay = activity.findViewById(R.id.sysd_edit_lay);
        chosetwoLay = activity.findViewById(R.id.choseimg_two_lay);
        imgtopLay = activity.findViewById(R.id.upload_topimg_lay);
        ivShowTwo = activity.findViewById(R.id.img_two_iv);
        twoShowLay = activity.findViewById(R.id.img_chosetwo_lay);
        ivDeleteTwo = activity.findViewById(R.id.iv_delete_two);
        tvJiaocheng = activity.findViewById(R.id.main_jiaocheng_tv);
        etContent = activity.findViewById(R.id.input_content_et);
        ziCountTv = activity.findViewById(R.id.et_zi_count);
        styleView = activity.findViewById(R.id.one_allstyle_recyclerview);
        biliView = activity.findViewById(R.id.one_allbili_recyclerview);
        suijiIv = activity.findViewById(R.id.suiji_et_btn);
        TextView contentClean = activity.findViewById(R.id.wen_clean_content);
        ImageView wanIv = activity.findViewById(R.id.style_warn_iv);
        syncLay = activity.findViewById(R.id.sync_lay);
        syncshowTv = activity.findViewById(R.id.sync_show_tv);
        huituLay = activity.findViewById(R.id.huitu_lay);
        jubuDrawLay = activity.findViewById(R.id.img_jubudraw_lay);
        choseThreeLay = activity.findViewById(R.id.choseimg_three_lay);
        jubuChoseLay = activity.findViewById(R.id.img_chosethree_lay);
        jubuStyleView = activity.findViewById(R.id.one_jubustyle_recyclerview);
        jubuIv = activity.findViewById(R.id.img_three_iv);
        jubuMaskIv = activity.findViewById(R.id.img_threemask_iv);
        jubuEt = activity.findViewById(R.id.jubu_content_et);
        tvJuCount = activity.findViewById(R.id.jubu_zi_count);
        jubuSyncLay = activity.findViewById(R.id.sync_jubu_lay);
        syncJubuTv = activity.findViewById(R.id.jubu_sync_tv);
        ivDeleteJubu = activity.findViewById(R.id.iv_delete_jubu);
        TextView jubuClean = activity.findViewById(R.id.jubu_clean_content);
        videoLay = activity.findViewById(R.id.imgtovideo_lay);
        choseFourLay = activity.findViewById(R.id.choseimg_four_lay);
        choseImgLay = activity.findViewById(R.id.img_chosefour_lay);
        ivShowFour = activity.findViewById(R.id.img_four_iv);
        ivDeletefour = activity.findViewById(R.id.iv_delete_four);
        syncVideoLay = activity.findViewById(R.id.syncvideo_lay);
        LottieAnimationView zhouyuGiftIv = activity.findViewById(R.id.main_zhouyu_gift);
        zhouyuLay = activity.findViewById(R.id.main_zhouyu_lay);
        // Plays the zhouyu.json Lottie animation on the gift icon that opens ZhouyuActivity.
        zhouyuGiftIv.setAnimation("zhouyu.json");
        zhouyuGiftIv.playAnimation();
        // initListener assigns rb1 to rb4. setShowMainLay, called a few lines later, styles those
        // buttons, so the listener setup has to come first or those calls would hit null fields.
        initListener();
        contentClean.setOnClickListener(click);
        warnContentTv.setOnClickListener(click);
        wanIv.setOnClickListener(click);
        jubuClean.setOnClickListener(click);
        // Starts in text-to-image layout, to match the style list requested with "1" in
        // onViewCreated.
        setShowMainLay(1);
        //用满屏居中
        biliLayoutManager = new CenterLayoutManager(activity);
        // setBiliData, handler message 11 and setFeeStyle all call smoothScrollToPosition on these
        // managers to bring a chosen item into view.
        biliLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        biliView.setLayoutManager(biliLayoutManager);
        feeStyleManager = new CenterLayoutManager(activity);
        feeStyleManager.setOrientation(RecyclerView.HORIZONTAL);
        feeStyleView.setLayoutManager(feeStyleManager);
    }
    /**
     * Each clickable view shares the single click listener below, which dispatches on the view id.
     * The two RadioGroups and the SeekBar get their own listeners.
     */
    private void initListener() {
        suijiIv.setOnClickListener(click);
        syncVideoLay.setOnClickListener(click);
        tvJiaocheng.setOnClickListener(click);
        feeSuijiIv.setOnClickListener(click);
        choseFourLay.setOnClickListener(click);
        choseImgLay.setOnClickListener(click);
        choseThreeLay.setOnClickListener(click);
        jubuChoseLay.setOnClickListener(click);
        ivDeleteTwo.setOnClickListener(click);
        syncLay.setOnClickListener(click);
        jubuSyncLay.setOnClickListener(click);
        zhouyuLay.setOnClickListener(click);
        chosetwoLay.setOnClickListener(click);
        twoShowLay.setOnClickListener(click);
        ivDeleteJubu.setOnClickListener(click);
        ivDeletefour.setOnClickListener(click);
        feeStyleLay.setOnClickListener(click);
        contentTv.setOnClickListener(click);
        userTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking the free tab sets syncFee to 1 and requests the free style list again on
                // each switch. Picking the member tab only swaps the visible panel and keeps
                // whatever the member views already hold.
                switch (checkedId){
                    case R.id.tab_rb_vip:
                        syncFee=0;
                        userFeeLay.setVisibility(View.GONE);
                        userVipLay.setVisibility(View.VISIBLE);

                        break;
                    case R.id.tab_rb_mianfee:
                        syncFee=1;
                        getFeeStyleData();
                        userFeeLay.setVisibility(View.VISIBLE);
                        userVipLay.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // rb1 to rb4 are assigned here. setShowMainLay and the restore paths depend on them, so
        // this method must run before either.
        RadioGroup rgType = activity.findViewById(R.id.tabs_shengcheng_type);
        rb1 = activity.findViewById(R.id.tab_rb_shoudong);
        rb2 = activity.findViewById(R.id.tab_rb_useimg);
        rb3 = activity.findViewById(R.id.tab_rb_jubuimg);
        rb4 = activity.findViewById(R.id.tab_rb_imgvideo);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Leaving text mode drops restored parameters, so a later return to rb1 selects
                // the first style instead of restoring the old drawing.
                if(checkedId!=R.id.tab_rb_shoudong)imgBean=null;
                switch (checkedId){
                    case R.id.tab_rb_shoudong:
                        syncType=1;
                        suijiIv.setVisibility(View.VISIBLE);
                        getStyleData("1");
                        setShowMainLay(1);
                        break;
                    case R.id.tab_rb_useimg:
                        syncType=2;
                        // The intro dialog appears only while the SharePManager flag is unset. Its
                        // reference is kept until onNowarn or onClose so that onHiddenChanged can
                        // call rePlay on it.
                        if(!SharePManager.getIS_SHOW_IMAGE()) {
                            imageto = new DialogImageto(activity);
                            imageto.showWarn();
                            imageto.setOnClick(new DialogImageto.OnClick() {
                                @Override
                                public void onNowarn() {
                                    imageto=null;
                                }

                                @Override
                                public void onClose() {
                                    imageto=null;
                                }

                            });

                        }
                        // Requests the reference-image style list. setData then sets maxSize from
                        // the first style and clears the prompt.
                        getStyleData("2");
                        setShowMainLay(2);
                        suijiIv.setVisibility(View.GONE);
                        break;
                    case R.id.tab_rb_jubuimg:
                        syncType=3;
                        // The redraw styles go into their own RecyclerView through setJubuStyle,
                        // but they replace the shared styleAllBean and styleAllAdapter.
                        getJubuStyle();
                        setShowMainLay(3);
                        break;
                    case R.id.tab_rb_imgvideo:
                        // Shows the video intro dialog under the same rules as the reference-image
                        // one. It neither changes syncType nor reloads styles.
                        if(!SharePManager.getIs_Show_Videotan()){
                            imagetovideo=new DialogImgtoVideo(activity);
                            imagetovideo.showWarn();
                            imagetovideo.setOnClick(new DialogImgtoVideo.OnClick() {
                                @Override
                                public void onClose() {
                                    imagetovideo=null;
                                }
                                public void onNoWarn() {
                                    imagetovideo=null;
                                }
                            });
                        }
                        setShowMainLay(4);
                        break;
                    default:
                        break;
                }

            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            // progress becomes the string later sent as xiangsi_params in reference-image mode.
            // For example, progress 75 stores "75" and shows "75%". Until the first change the
            // value stays "50".
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                //进度条的progress发生变化时触发
                String s = String.valueOf(progress);
                xiangsiParams = s;
                tvXSValue.setText(progress+"%");
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }
    /**
     * Resets all four tab labels to normal text and hides every mode section, then shows only the
     * sections for the given index. For example, index 3 shows jubuDrawLay and jubuSyncLay and
     * nothing else. Any index outside 1 to 4 leaves every section hidden.
     */
    private void setShowMainLay(int index) {
        rb1.setTextAppearance(R.style.text_normal);
        rb2.setTextAppearance(R.style.text_normal);
        rb3.setTextAppearance(R.style.text_normal);
        rb4.setTextAppearance(R.style.text_normal);
        imgtopLay.setVisibility(View.GONE);
        huituLay.setVisibility(View.GONE);
        etLay.setVisibility(View.GONE);
        zhouyuLay.setVisibility(View.GONE);
        jubuDrawLay.setVisibility(View.GONE);
        videoLay.setVisibility(View.GONE);
        syncLay.setVisibility(View.GONE);
        syncVideoLay.setVisibility(View.GONE);
        jubuSyncLay.setVisibility(View.GONE);
        biliLay.setVisibility(View.GONE);
        if(index==1){
            rb1.setTextAppearance(R.style.text_bold);
            huituLay.setVisibility(View.VISIBLE);
            syncLay.setVisibility(View.VISIBLE);
            biliLay.setVisibility(View.VISIBLE);
            etLay.setVisibility(View.VISIBLE);
            zhouyuLay.setVisibility(View.VISIBLE);
        }else if(index==2){
            rb2.setTextAppearance(R.style.text_bold);
            huituLay.setVisibility(View.VISIBLE);
            imgtopLay.setVisibility(View.VISIBLE);
            syncLay.setVisibility(View.VISIBLE);
        }else if(index==3){
            rb3.setTextAppearance(R.style.text_bold);
            jubuSyncLay.setVisibility(View.VISIBLE);
            jubuDrawLay.setVisibility(View.VISIBLE);
        }else if(index==4){
            rb4.setTextAppearance(R.style.text_bold);
            videoLay.setVisibility(View.VISIBLE);
            syncVideoLay.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requests the style groups for one mode. Only the first group of a non-empty response is
     * used, through setMainData. A null or empty list leaves the current adapter in place. Errors
     * only dismiss the loading dialog.
     */
    private void getStyleData(String come_from) {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("type", "4");
        maps.put("geshi", "0");
        maps.put("come_from",come_from);//1,是文生图。2，是图生图
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getStyleData(maps), new RxObserverListener<List<StyleBean>>(){

            @Override
            public void onSuccess(List<StyleBean> styleBeans) {
                if(styleBeans!=null&&!styleBeans.isEmpty()){
                    setMainData(styleBeans,come_from);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading!=null){
                    loading.dismiss();
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if(loading!=null){
                    loading.dismiss();
                }
            }

        }));
    }
    /**
     * Sends the same request as getStyleData("2"), but passes the first group's style list to
     * setJubuStyle for the redraw panel.
     */
    private void getJubuStyle() {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("type", "4");
        maps.put("geshi", "0");
        maps.put("come_from","2");
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getStyleData(maps), new RxObserverListener<List<StyleBean>>(){

            @Override
            public void onSuccess(List<StyleBean> styleBeans) {
                if(styleBeans!=null&&!styleBeans.isEmpty()){
                    setJubuStyle(styleBeans.get(0).getAidraw_fengge_list());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading!=null){
                    loading.dismiss();
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if(loading!=null){
                    loading.dismiss();
                }
            }

        }));
    }

    /**
     * Fewer than 6 styles are laid out in one horizontal row. 6 or more go into a horizontal grid
     * with two rows, so 8 styles form 2 rows of 4. The first style is selected, maxSize comes from
     * it, and any previous redraw prompt is cleared.
     */
    private void setJubuStyle(List<StyleBean.ZiBean> data) {
        if(data==null|| data.isEmpty())return;
        if(data.size()<6) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            jubuStyleView.setLayoutManager(linearLayoutManager);
        }else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
            gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            jubuStyleView.setLayoutManager(gridLayoutManager);
        }

        styleAllBean= data;
        styleAllAdapter = new StyleAllAdapter(activity,styleAllBean);
        jubuStyleView.setAdapter(styleAllAdapter);
        selStyleIndex=0;

        // Marks the first item as the default in the bean itself, and setSelect highlights it in
        // the adapter.
        styleAllBean.get(0).setIs_def(1);
        styleBean = styleAllBean.get(0);
        styleName=styleBean.getFengge_name();
        styleAllAdapter.setSelect(0);
        maxSize = styleBean.getPicture_size();
        jubuEt.setText("");
        // Each tap updates styleBean, styleName and maxSize. A new maxSize applies to the next
        // photo picked, not to a photo already saved.
        styleAllAdapter.setOnItemClick(new StyleAllAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                selStyleIndex = position;
                styleBean =styleAllBean.get(position);
                styleName=styleBean.getFengge_name();
                styleAllAdapter.setSelect(position);
                maxSize = styleBean.getPicture_size();//动态定义选取的图片尺寸
            }
        });
    }
    /**
     * Linear search of styleAllBean by style name. For the names [A, B, C] and styleName "C" it
     * returns 2. When nothing matches it returns 0, the first style.
     */
    private int getParamsIndex() {
        for(int i=0;i<styleAllBean.size();i++){
            if(styleName.equals(styleAllBean.get(i).getFengge_name())){
                return i;
            }
        }
        return 0;
    }
    /**
     * Only the first StyleBean's list is used. Text mode always uses a two-row horizontal grid.
     * Other modes follow the same fewer-than-6 rule as setJubuStyle and return early when the list
     * is empty.
     */
    private void setMainData(List<StyleBean> data, String type) {
        if(data!=null){
            List<StyleBean.ZiBean> allStyleData = data.get(0).getAidraw_fengge_list();
            if("1".equals(type)){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                styleView.setLayoutManager(gridLayoutManager);
            }else {
                if(allStyleData==null||allStyleData.isEmpty())return;
                if(allStyleData.size()<6) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    styleView.setLayoutManager(linearLayoutManager);
                }else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
                    gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    styleView.setLayoutManager(gridLayoutManager);
                }
            }
            setData(allStyleData,type);
        }
    }
    /**
     * Picks the selected style in one of three ways: restore from imgBean in text mode, take the
     * first style when imgBean is set in another mode, or take the first style when there is no
     * imgBean. It also installs a tap handler whose behaviour depends on the type captured here.
     */
    private void setData(List<StyleBean.ZiBean> data, String type) {
        if(data==null|| data.isEmpty())return;

        styleAllBean= data;
        styleAllAdapter = new StyleAllAdapter(activity,styleAllBean);
        styleView.setAdapter(styleAllAdapter);
        if(imgBean!=null){
            if("1".equals(type)){
                syncType=1;
                rb1.setChecked(true);
                // Restores by style name, so the index comes from getParamsIndex. A name no longer
                // in the list falls back to position 0.
                styleName=imgBean.getStyleParams();//获取当前样式参数
                int paramsIndex = getParamsIndex();
                selStyleIndex=paramsIndex;
                styleAllBean.get(paramsIndex).setIs_def(1);
                styleBean = styleAllBean.get(paramsIndex);
                // bilivalue has to be set before getAllBili runs, because setBiliData reads it to
                // preselect the matching resolution when the ratio list arrives.
                bilivalue =imgBean.getImageBili();
                styleAllAdapter.setSelect(paramsIndex);
                styleView.scrollToPosition(paramsIndex);
                getAllBili(styleBean.getUuid());
                etContent.setText(imgBean.getXishici());
            }else {
                selStyleIndex=0;
                styleAllBean.get(0).setIs_def(1);
                styleBean = styleAllBean.get(0);
                styleName=styleBean.getFengge_name();
                styleAllAdapter.setSelect(0);
                maxSize = styleBean.getPicture_size();
            }
        }else {
            // With nothing to restore, the first style is selected and its ratio list is requested
            // in every mode.
            selStyleIndex=0;
            styleAllBean.get(0).setIs_def(1);
            styleBean = styleAllBean.get(0);
            styleName=styleBean.getFengge_name();
            styleAllAdapter.setSelect(0);
            getAllBili(styleBean.getUuid());

            // Text mode fills the prompt with a random phrase for the newly selected style name.
            // Other modes take maxSize from the style and empty the prompt.
            if("1".equals(type)){
                getSuijiCi();
            }else {
                maxSize = styleBean.getPicture_size();
                etContent.setText("");
            }
        }

        styleAllAdapter.setOnItemClick(new StyleAllAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                selStyleIndex = position;
                styleBean =styleAllBean.get(position);
                styleName=styleBean.getFengge_name();
                styleAllAdapter.setSelect(position);
                // In text mode a tap reloads the ratio list for the tapped style. In other modes a
                // tap only updates the upload limit.
                if("1".equals(type)){
                    getAllBili(styleBean.getUuid());
                }else {
                    maxSize = styleBean.getPicture_size();//动态定义选取的图片尺寸
                }
            }
        });
    }
    /**
     * Shows server-supplied prompts for the free tier and puts the first one into contentTv with
     * its length. The caller only passes a non-empty list, so data.get(0) exists. contentTv's text
     * is what getMianCount later sends as input_str.
     */
    private void setFeeDesc(List<String> data) {
        descData=data;
        descAdapter = new FeeDescAdapter(activity,data);
        feeDescView.setAdapter(descAdapter);
        contentTv.setText(data.get(0));
        contentCountTv.setText(String.valueOf(data.get(0).length()));
        descAdapter.setSelect(0);
        feeDescView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Free users cannot type. A tap copies that prompt into contentTv and shows its
                // character count, for example 12 for a 12-character phrase.
                contentTv.setText(data.get(position));
                contentCountTv.setText(String.valueOf(data.get(position).length()));
                descAdapter.setSelect(position);
            }
        });

    }

    /**
     * Asks the server for a random prompt for styleName. A non-empty result replaces etContent,
     * which fires the TextWatcher, so the 500-character limit and the counter still apply. A
     * status message from the server is shown as a toast.
     */
    private void getSuijiCi() {
        Map<String,String> maps= new HashMap<>();
        maps.put("fengge_name",styleName);
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getSuijiCi(maps), new RxObserverListener<String>(){
            @Override
            public void onSuccess(String s) {
                if(s!=null&&!s.isEmpty()){
                    etContent.setText(s);
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if(!TextUtils.isEmpty(errorBean.getMessage())){
                    ToastHelper.showCenterToast(errorBean.getMessage(),1);
                }
            }

        }));
    }
    private String xiangsiParams="50";
    /**
     * 获取当前分类下的所有比例
     * @param selectedUuid
     */
    private void getAllBili(String selectedUuid) {
        // Cleared before the request so that syncImage refuses text generation until a ratio from
        // the new style's list is selected. If the request fails, biliBean stays null.
        biliBean=null;
        Map<String,String>  map = new HashMap<>();
        map.put("id_fengge",selectedUuid);
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getAllBili(map), new RxObserverListener<List<BiliBean>>(){

            @Override
            public void onSuccess(List<BiliBean> biliBeans) {
                if(biliBeans!=null&&!biliBeans.isEmpty()){
                    setBiliData(biliBeans);
                }

            }

            @Override
            public void onStatus(ErrorBean errorBean) {

            }

        }));
    }

    /**
     * Resolution to preselect when a ratio list arrives. An empty string means the first entry.
     * Only the restore path in setData assigns it, and it is not reset afterwards, so later ratio
     * lists also preselect that resolution when they contain it.
     */
    String bilivalue="";
    /**
     * Builds a new adapter for each response and makes the preselected ratio current. If that
     * index is above 3, message 11 scrolls to it 500 ms later. For example, a match at the sixth
     * entry gives index 5, which triggers the delayed scroll.
     */
    private void setBiliData(List<BiliBean> data) {
        if(TextUtils.isEmpty(bilivalue)){
            selectIndex =0;
        }else {
            selectIndex = getBiliParamsIndex(data);
        }
        List<BiliBean> biliData = data;
        BiliAllAdapter biliAdapter= new BiliAllAdapter(activity,biliData);
        biliView.setAdapter(biliAdapter);
        biliBean=biliData.get(selectIndex);
        biliAdapter.setSelect(selectIndex);
        if(selectIndex>3)mHandler.sendEmptyMessageDelayed(11,500);
        biliAdapter.setOnItemClick(new BiliAllAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                biliBean = biliData.get(position);
                biliAdapter.setSelect(position);
                // Tapping a ratio makes it current and smooth-scrolls the list to it through the
                // centring layout manager.
                biliLayoutManager.smoothScrollToPosition(biliView, new RecyclerView.State(), position);
            }
        });
    }

    /**
     * Matches bilivalue against each entry's resolution and returns the first matching index, or 0
     * if none matches.
     */
    private int getBiliParamsIndex(List<BiliBean> data) {
        for(int i=0;i<data.size();i++){
            if(bilivalue.equals(data.get(i).getResolution())){
                return i;
            }
        }
        return 0;
    }
    /**
     * Requests the free-tier styles with come_from "3". Unlike the member requests it sends no
     * geshi parameter. A non-empty result goes to setFeeStyle.
     */
    private void getFeeStyleData() {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("type", "4");
        maps.put("come_from","3");
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getStyleData(maps), new RxObserverListener<List<StyleBean>>(){
            @Override
            public void onSuccess(List<StyleBean> styleBeans) {
                if(styleBeans!=null&&!styleBeans.isEmpty()){
                    setFeeStyle(styleBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading!=null){
                    loading.dismiss();
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if(loading!=null){
                    loading.dismiss();
                }
            }

        }));
    }
    /**
     * Fetches the prompt list for a free style by name. A non-empty result replaces the
     * description adapter through setFeeDesc.
     */
    private void getFeeDescData(String selectStyle) {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("fengge_name",selectStyle);
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getDescData(maps), new RxObserverListener<List<String>>(){
            @Override
            public void onSuccess(List<String> strings) {
                if(strings!=null&&!strings.isEmpty()){
                    setFeeDesc(strings);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading!=null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if(loading!=null){
                    loading.dismiss();
                }
            }

        }));
    }
    /**
     * Selects the first free style and records its name and uuid. The name drives the description
     * request, and the uuid goes out as style_params for free generation. Each tap repeats the
     * same steps for the tapped style and refetches its prompts.
     */
    private void setFeeStyle(List<StyleBean> data) {
        StyleBean styleBean = data.get(0);
        List<StyleBean.ZiBean> styleList = styleBean.getAidraw_fengge_list();
        FeeStyleAdapter feeStyleAdapter = new FeeStyleAdapter(activity,styleList);
        feeStyleView.setAdapter(feeStyleAdapter);
        feeStyleName=styleList.get(0).getFengge_name();//记录选中的
        feeStyleId=styleList.get(0).getUuid();//记录选中的
        feeStyleAdapter.setSelect(0);
        getFeeDescData(feeStyleName);
        feeStyleAdapter.setOnItemClick(new FeeStyleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                feeStyleName=styleList.get(position).getFengge_name();
                feeStyleId=styleList.get(position).getUuid();
                feeStyleAdapter.setSelect(position);
                feeStyleManager.smoothScrollToPosition(feeStyleView, new RecyclerView.State(), position);
                getFeeDescData(feeStyleName);
            }
        });
    }
    /**
     * Set only by setFeeStyle. Both stay empty until the free style list has loaded.
     */
    String feeStyleName="",feeStyleId="";//免费的提示词类型

    /**
     * Both watchers strip disallowed characters and then post a message so mHandler updates the
     * counter and enforces the length limit. Filtering applies only while the field has focus, so
     * text set in code is not filtered but is still counted and truncated.
     */
    private void controlContent() {
        etContent.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s , int start, int before, int count) {
                String input = etContent.getText().toString();
                //过滤掉不允许输入的字符
                String   output = stringFilter(input);
                if(etContent.hasFocus()){//只处理用户正在输入的情况
                    if(!input.equals(output)){
                        // Calling setText inside onTextChanged re-enters this watcher. On that
                        // second pass the text is already filtered, input equals output, and the
                        // recursion stops.
                        etContent.setText(output);
                        mHandler.sendEmptyMessage(1);
                    }else {
                        mHandler.sendEmptyMessage(1);
                    }

                }
            }

            public void beforeTextChanged(CharSequence s , int start , int count, int after) {

            }
            public void afterTextChanged(Editable s) {
                // Each edit posts message 1 from both onTextChanged and afterTextChanged. This is
                // harmless, because each message only recomputes the count from the current text.
                mHandler.sendEmptyMessage(1);
            }
        });
        jubuEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s , int start, int before, int count) {
                String input = jubuEt.getText().toString();
                //过滤掉不允许输入的字符
                String   output = stringFilter(input);
                if(jubuEt.hasFocus()){//只处理用户正在输入的情况
                    if(!input.equals(output)){
                        jubuEt.setText(output);
                        mHandler.sendEmptyMessage(2);
                    }else {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s , int start , int count, int after) {

            }
            public void afterTextChanged(Editable s) {
                mHandler.sendEmptyMessage(2);
            }
        });
    }
    /**
     * Message 1 limits the main prompt to 500 characters, message 2 limits the redraw prompt to
     * 100, and message 11 performs the delayed ratio scroll. For example, pasting 520 characters
     * trims to the first 500, puts the cursor at 500 and shows "500". The setText here fires the
     * watcher again, which then only updates the count.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //处理消息
            if(1==msg.what){
                if(!TextUtils.isEmpty(etContent.getText().toString())){
                    if(etContent.getText().toString().length()>500){
                        ToastHelper.showCenterToast("输入内容不能超过500字",0);
                        String substring = etContent.getText().toString().substring(0, 500);
                        etContent.setText(substring);
                        etContent.setSelection(500);
                        ziCountTv.setText("500");
                    }else {
                        ziCountTv.setText(String.valueOf(etContent.getText().toString().length()));
                    }
                }else {
                    ziCountTv.setText("0");
                }
            }else if(2==msg.what){
                if(!TextUtils.isEmpty(jubuEt.getText().toString())){
                    if(jubuEt.getText().toString().length()>100){
                        ToastHelper.showCenterToast("输入内容不能超过100字",0);
                        String substring = jubuEt.getText().toString().substring(0, 100);
                        jubuEt.setText(substring);
                        jubuEt.setSelection(100);
                        tvJuCount.setText("100");
                    }else {
                        tvJuCount.setText(String.valueOf(jubuEt.getText().toString().length()));
                    }
                }else {
                    tvJuCount.setText("0");
                }
            }else if(11==msg.what){
                biliLayoutManager.smoothScrollToPosition(biliView, new RecyclerView.State(), selectIndex);
            }

        }
    };
    /**
     * The character class is negated, so replaceAll deletes every character outside the whitelist.
     * The whitelist holds ASCII letters, digits, the CJK range U+4E00 to U+9FA5, space, newline
     * and the listed punctuation. For example, "猫cat😀!" becomes "猫cat!". The pattern is compiled
     * again on each call.
     */
    public String stringFilter(String str)throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。@{}【】*￥$&='“”,%./<>?？!！\\[\\] ~^（）\\n();；‘：#:’《》…]";
        Pattern p   =   Pattern.compile(regEx);
        Matcher m   =   p.matcher(str);
        return   m.replaceAll("");
    }
    /**
     * Each call creates a new dialog and overwrites the loading field, so only the latest one can
     * be dismissed by the callbacks.
     */
    private void showDialog(String name){
        loading= new DialogLoading(activity);
        loading.showLoading(name);
    }

    View.OnClickListener click=new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.main_zhouyu_lay:
                    // Opening ZhouyuActivity requires a cached user id. Its result comes back as
                    // request 201 and fills the prompt in onActivityResult.
                    if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
                        toIntent(LoginActivity.class);
                    }else {
                        Intent intent = new Intent(activity, ZhouyuActivity.class);
                        startActivityForResult(intent,201);
                    }
                    break;
                case R.id.suiji_et_btn:

                    getSuijiCi();
                    break;
                case R.id.wen_clean_content:
                    etContent.setText("");
                    break;
                case R.id.jubu_clean_content:
                    jubuEt.setText("");
                    break;
                case R.id.style_warn_iv:
                case R.id.mianfee_style_lay:
                    DialogStyleWarn styleWarn = new DialogStyleWarn(activity);
                    styleWarn.showWarn();
                    break;
                case R.id.mianfee_suiji_btn:
                    // Picks an index through RandomUntil.getNum with bounds 0 and the list size,
                    // then shows that prompt exactly as a tap on it would.
                    if(descData==null||descData.isEmpty())return;
                    int fNum = RandomUntil.getNum(0, descData.size());
                    contentTv.setText(descData.get(fNum));
                    contentCountTv.setText(String.valueOf(descData.get(fNum).length()));
                    descAdapter.setSelect(fNum);
                    break;
                // The slot number passed on decides where saveBitmap stores and shows the picture:
                // 1 is the reference image, 2 is the redraw source, and 3 (through
                // imgtovideoChose) is the video source.
                case R.id.choseimg_three_lay:
                case R.id.img_chosethree_lay:
                    requestPermission(2);
                    break;
                case R.id.choseimg_two_lay:
                case R.id.img_chosetwo_lay:
                    requestPermission(1);
                    break;
                case R.id.choseimg_four_lay:
                case R.id.img_chosefour_lay:
                    imgtovideoChose();
                    break;
                // Deletes the stored copy of the reference image, clears its path so syncImage
                // reports that no image is chosen, and shows the chooser again.
                case R.id.iv_delete_two:
                    if(!TextUtils.isEmpty(twoImg)){
                        if(!TextUtils.isEmpty(twoImg)){
                            DownloadUtil.deleteFile(twoImg);
                        }
                        oriImgPath=twoImg="";
                        ImageUtil.clearImg(activity,ivShowTwo);
                        twoShowLay.setVisibility(View.GONE);
                        chosetwoLay.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.iv_delete_four:
                    if(!TextUtils.isEmpty(fourImg)){
                        if(!TextUtils.isEmpty(fourImg)){
                            DownloadUtil.deleteFile(fourImg);
                        }
                        oriImgPath=fourImg="";
                        ImageUtil.clearImg(activity,ivShowFour);
                        choseImgLay.setVisibility(View.GONE);
                        choseFourLay.setVisibility(View.VISIBLE);
                    }
                    break;
                // Removes the redraw source and its mask file together, because a mask drawn over
                // one photo has no meaning for the next.
                case R.id.iv_delete_jubu:
                    if(!TextUtils.isEmpty(threeImg)){
                        if(!TextUtils.isEmpty(threeImg)){
                            DownloadUtil.deleteFile(threeImg);
                        }
                        if(!TextUtils.isEmpty(maskImg)){
                            DownloadUtil.deleteFile(maskImg);
                        }
                        oriImgPath=maskImg=showPath=threeImg="";
                        ImageUtil.clearImg(activity,jubuIv);
                        jubuChoseLay.setVisibility(View.GONE);
                        choseThreeLay.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.sync_jubu_lay:
                    // IsAvailable.isNotFastClick gates repeated taps before any check or request
                    // runs.
                    if(IsAvailable.isNotFastClick()){
                        if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
                            toIntent(LoginActivity.class);
                        }else {
                            // On the member path the checks run in order: source image, then mask,
                            // then prompt. Only after all three pass does getAiCount ask the
                            // server. sync then takes the redraw branch because the rb3 tab or
                            // setDrawType(90) set syncType to 3.
                            if(syncFee==0){
                                if(TextUtils.isEmpty(threeImg)){
                                    ToastHelper.showCenterToast("请选择图片",1);
                                }else if(TextUtils.isEmpty(maskImg)){
                                    DialogInfoWarn info = new DialogInfoWarn(activity);
                                    info.showWarn("请在原图上涂抹需要重绘的部分！");
                                }else if(TextUtils.isEmpty(jubuEt.getText().toString().replace(" ",""))){
                                    DialogInfoWarn info = new DialogInfoWarn(activity);
                                    info.showWarn("请指明需要重绘内容，如：头发改为红色（前提是需要涂抹头发部分）！");
                                }else {
                                    getAiCount();
                                }
                            }else if(syncFee==1){
                                getMianCount();
                            }
                        }
                    }
                    break;
                case R.id.main_jiaocheng_tv:
                    if(IsAvailable.isNotFastClick()){
                        toIntent(JiaochengActivity.class);
                    }
                    break;
                case R.id.main_topcankao_warn:
                    DialogImageto warn = new DialogImageto(activity);
                    warn.showWarn();
                    break;
                case R.id.sync_lay:
                    if(IsAvailable.isNotFastClick()){
                        syncImage();
                    }
                    break;
                case R.id.syncvideo_lay:
                    if(IsAvailable.isNotFastClick()){
                        if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
                            toIntent(LoginActivity.class);
                        }else {
                            // The video path checks membership from the cached SharePManager
                            // values instead of asking the server for a count. The free path calls
                            // getMianCount, which starts the free text generation with contentTv's
                            // prompt.
                            if(syncFee==0){
                                if(TextUtils.isEmpty(fourImg)){
                                    ToastHelper.showCenterToast("请选择图片",1);
                                }else {
                                    if(SharePManager.getCachedVip()==1|| SharePManager.getCouponCount()>0){
                                        Intent lodingInten = new Intent(activity, CropVideoImgActivity.class);
                                        lodingInten.putExtra("img_path",fourImg);
                                        startActivity(lodingInten);
                                    }else {
                                        DialogMyVip dialog = new DialogMyVip(activity);
                                        dialog.showWarn();
                                        dialog.setOnClick(new DialogMyVip.OnClick() {
                                            @Override
                                            public void toVip() {
                                                toIntent(VipNormalActivity.class);
                                            }
                                        });
                                    }
                                }
                            }else if(syncFee==1){
                                getMianCount();
                            }
                        }
                    }
                    break;
                case R.id.input_content_tv:
                    ToastHelper.showCenterToast("非会员只能\n随机输入",2);
                    break;
                default:
                    break;
            }

        }

    };
    /**
     * Fetches the remaining AI count. A positive count labels both generate buttons, for example
     * "免费体验3次" for 3, and hides the video tab. Zero or below shows "生成" and the video tab. A null
     * count or a status error changes nothing.
     */
    private void getShowVideoCount() {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", activity.getString(R.string.update_version));
        maps.put("qudao", activity.getString(R.string.youmeng_channel));
        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getAiTimes(maps), new RxObserverListener<Integer>(){
            @Override
            public void onSuccess(Integer count) {
                if(count!=null){
                    if(count>0){
                        rb4.setVisibility(View.GONE);
                        syncshowTv.setText("免费体验"+count+"次");
                        syncJubuTv.setText("免费体验"+count+"次");
                    }else {
                        syncshowTv.setText("生成");
                        syncJubuTv.setText("生成");
                        rb4.setVisibility(View.VISIBLE);
                    }
                }
            }



            @Override
            public void onStatus(ErrorBean errorBean) {

            }


        }));

    }
    /**
     * Uses the same count endpoint as getShowVideoCount. A positive count generates at once
     * through sync, and zero or below falls back to the cached membership check in chargeIsVip. A
     * null count or a status error does nothing.
     */
    private void getAiCount() {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", activity.getString(R.string.update_version));
        maps.put("qudao", activity.getString(R.string.youmeng_channel));
        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getAiTimes(maps), new RxObserverListener<Integer>(){
            @Override
            public void onSuccess(Integer count) {
                if(count!=null){
                    if(count>0){
                        sync();
                    }else {
                        chargeIsVip();
                    }
                }
            }


            @Override
            public void onStatus(ErrorBean errorBean) {

            }


        }));

    }
    /**
     * Checks the free-tier count. A positive count starts LodingHuaKaActivity with huihua_type
     * 9999, feeStyleId and contentTv's prompt. Otherwise DialogSync offers the membership page.
     */
    private void getMianCount() {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", activity.getString(R.string.update_version));
        maps.put("qudao", activity.getString(R.string.youmeng_channel));
        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().getFreeTimes(maps), new RxObserverListener<Integer>(){
            @Override
            public void onSuccess(Integer fcount) {
                if(fcount!=null){
                    if(fcount>0){
                        Intent lodingInten = new Intent(activity, LodingHuaKaActivity.class);
                        lodingInten.putExtra("style_params",feeStyleId);
                        lodingInten.putExtra("huihua_type",9999);
                        lodingInten.putExtra("input_str",contentTv.getText().toString());
                        startActivity(lodingInten);

                    }else {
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
                }

            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }



        }));

    }

    /**
     * Relies on the membership flag and coupon count cached by getIsVip or getResumeVip. Either
     * one qualifies; otherwise DialogMyVip links to the membership page.
     */
    private void chargeIsVip() {
        if(SharePManager.getCachedVip()==1|| SharePManager.getCouponCount()>0){
            sync();
        }else {
            DialogMyVip dialog = new DialogMyVip(activity);
            dialog.showWarn();
            dialog.setOnClick(new DialogMyVip.OnClick() {
                @Override
                public void toVip() {
                    toIntent(VipNormalActivity.class);
                }
            });
        }

    }


    /**
     * The camera choice requests CAMERA first and then goes through the storage check in
     * requestCamera. The album choice goes through requestPermission with slot 3.
     */
    private void imgtovideoChose() {
        DialogChoseImg dialogChoseImg = new DialogChoseImg(activity);
        dialogChoseImg.showWarn();
        dialogChoseImg.setOnClick(new DialogChoseImg.OnClick(){
            @Override
            public void onCamera() {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {

                        @Override
                        public void onSucceed() {
                            requestCamera();
                        }

                        @Override
                        public void onFailed(boolean alwaysDenied) {
                            ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                        }

                    }, Manifest.permission.CAMERA);

                }else {
                    requestCamera();
                }

            }

            @Override
            public void onChose() {
                requestPermission(3);
            }
        });
    }

    /**
     * Once storage permission is granted or already held, choseCamera opens the camera. A refusal
     * only shows a toast.
     */
    private void requestCamera() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 存储权限的申请
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {

                @Override
                public void onSucceed() {
                    choseCamera();
                }

                @Override
                public void onFailed(boolean alwaysDenied) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }

            }, Manifest.permission.WRITE_EXTERNAL_STORAGE

                    );
        }else {
            choseCamera();
        }

    }

    /**
     * Captures one photo through EasyPhotos, using the FileProvider authority from the file_name
     * string resource. The result is decoded and stored through saveBitmap in slot 3.
     */
    private void choseCamera() {
        if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
            toIntent(LoginActivity.class);
        }else {
            EasyPhotos.createCamera(activity,true)
                    .setFileProviderAuthority(getString(R.string.file_name))
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // Camera shots always go to the image-to-video slot, which is 3.
                            String replace = photos.get(0).path;
                            File file = new File(replace);
                            if(file.exists()){
                                oriImgPath=replace;
                                try (FileInputStream fis = new FileInputStream(replace)) {

                                    // The limit is maxSize megabytes in bytes. For example,
                                    // maxSize 10 gives 10*1024*1024 = 10485760. The product is int
                                    // arithmetic, so it holds only while maxSize stays at or below
                                    // 2047. maxSize is 0 until a style list sets it, and until
                                    // then the size is not checked.
                                    if (maxSize==0 || getFileSize(file)<maxSize * 1024*1024){
                                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                                        saveBitmap(bitmap,3);
                                    }else {
                                        ToastHelper.showCenterToast("图片大于10M,请重新选择",1);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                ToastHelper.showCenterToast("文件错误",0);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        }
    }

    /**
     * 申请权限
     */
    private void requestPermission(int istwo) {
        boolean granted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // 存储权限的申请
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {

                @Override
                public void onSucceed() {
                    choseImage(istwo);
                }

                @Override
                public void onFailed(boolean alwaysDenied) {
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用",0);
                }

            }, Manifest.permission.WRITE_EXTERNAL_STORAGE

            );
        }else {
            choseImage(istwo);
        }
    }
    /**
     * Opens the album for a single photo, without the puzzle menu. Slot 3 is stored without a size
     * check. Slots 1 and 2 require the file to be smaller than maxSize megabytes. There is no zero
     * exemption here, so with maxSize still 0 the test is size < 0, which rejects every file.
     */
    private void choseImage(int istwo) {
        if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
            toIntent(LoginActivity.class);
        }else {
            EasyPhotos.createAlbum(activity,false,false, GlideEngine.getInstance())
                    .setPuzzleMenu(false)
                    .setCount(1)//传递1不进入多选
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean resultOriginal) {
                            String replace = photos.get(0).path;
                            File file = new File(replace);
                            if(file.exists()){
                                oriImgPath=replace;
                                // The stream for decoding is opened before the size check and is
                                // closed by try-with-resources on every branch. getFileSize opens
                                // a separate stream of its own.
                                try (FileInputStream fis = new FileInputStream(replace)) {
                                    if(istwo==3){
                                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                                        saveBitmap(bitmap,istwo);
                                    }else {
                                        if (getFileSize(file)<maxSize * 1024*1024){
                                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                                            saveBitmap(bitmap,istwo);
                                        }else {
                                            ToastHelper.showCenterToast("图片大于10M,请重新选择",1);
                                        }
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                ToastHelper.showCenterToast("文件错误,请重新\n选择其它文件试试",0);
                            }
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }
    /***
     * 获取文件大小
     * @param f
     * @return
     */
    public  long getFileSize(File f){
        long size = 0;
        if (f.exists()) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            LogUtil.log("获取文件大小不存在");
        }
        return size;
    }
    private String oriImgPath="";
    /**
     * Paths of the stored copies for slot 1 (reference image) and slot 3 (video source). An empty
     * string means nothing is chosen, and the generate handlers check for that.
     */
    private String twoImg="";
    private String fourImg="";
    /**
     * Writes the bitmap to the fixed file chose_<slot>.png under the app's external files
     * directory, so slot 2 always becomes .../huaka/chose_2.png and each new pick overwrites the
     * previous one. It then shows the file in that slot's ImageView and records its path.
     */
    public void saveBitmap(Bitmap bitmap,int istwo)  {
        String path = MyApp.getContext().getExternalFilesDir(null)+"/huaka/chose_"+istwo+".png";
        File file = new File(path);
        File parentFile = file.getParentFile();
        // Creates the huaka folder on first use. Without it, FileOutputStream would throw and the
        // method would return before anything is shown.
        if ((parentFile!=null)&&(!parentFile.exists())){
            parentFile.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The data is JPEG at quality 70, even though the file name ends in .png.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(istwo==1){
            chosetwoLay.setVisibility(View.GONE);
            twoShowLay.setVisibility(View.VISIBLE);
            twoImg = path;
            ImageUtil.loadImgNoCache(activity,path,ivShowTwo);
        }else if(istwo==2){
            choseThreeLay.setVisibility(View.GONE);
            jubuChoseLay.setVisibility(View.VISIBLE);
            threeImg=path;
            // A new redraw source invalidates the previous mask, so the mask paths are cleared and
            // the overlay hidden before RedrawActivity opens for a new mask with request 101.
            showPath=maskImg="";
            jubuMaskIv.setVisibility(View.GONE);
            ImageUtil.loadImgNoCache(activity,threeImg,jubuIv);
            Intent mainIntent = new Intent(activity, RedrawActivity.class);
            mainIntent.putExtra("img_path",threeImg);
            startActivityForResult(mainIntent,101);
        }else {
            choseFourLay.setVisibility(View.GONE);
            choseImgLay.setVisibility(View.VISIBLE);
            fourImg=path;
            ImageUtil.loadImgNoCache(activity,path,ivShowFour);
        }
        // The ImageViews load from the saved file path, not from this bitmap, so recycling it here
        // does not affect what is displayed.
        bitmap.recycle();
    }

    /**
     * Member text mode needs a prompt with spaces removed and a selected ratio. Member
     * reference-image mode needs a stored image. Mode 3 is not handled here because it has its own
     * button. The free path skips these checks and goes straight to getMianCount.
     */
    private void syncImage() {
        if(TextUtils.isEmpty(SharePManager.getCachedUserid())){
            toIntent(LoginActivity.class);
        }else {
            if(syncFee==0){
                if(syncType==1){
                    if(TextUtils.isEmpty(etContent.getText().toString().replace(" ",""))){
                        ToastHelper.showCenterToast("请先输入描述词",1);
                    }else {
                        if(biliBean==null){
                            ToastHelper.showCenterToast("请先选择图片预期生成比例",1);
                        }else {
                            getAiCount();
                        }
                    }
                }else if(syncType==2){
                    if(TextUtils.isEmpty(twoImg)){
                        ToastHelper.showCenterToast("请上传参考图",1);
                    }else {
                        getAiCount();
                    }
                }
            }else if(syncFee==1){
                getMianCount();
            }
        }
    }
    /**
     * Text mode first goes through the server prompt check in checkWeijin. Reference-image mode
     * launches with an empty prompt. Redraw mode launches with the redraw prompt as typed.
     */
    private void sync() {
        if(syncType==1){
            checkWeijin();
        }else if(syncType==2){
            toLoadingSync("");
        }else if(syncType==3){
            toLoadingSync(jubuEt.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 102 from RedrawActivity carries the mask path and a preview path. The
        // preview is drawn over the source image only when its path is non-empty.
        if(requestCode==101){
            if(resultCode == 102 ) {
                if(data!=null){
                    maskImg=data.getStringExtra("mask_img");//返回蒙版路径
                    showPath=data.getStringExtra("show_img");
                    if(!TextUtils.isEmpty(showPath)){
                        jubuMaskIv.setVisibility(View.VISIBLE);
                        ImageUtil.loadImgNoCache(activity,showPath,jubuMaskIv);
                    }
                }
            }
        }else if(requestCode==201&&resultCode==200){
            if(data!=null){
                String zhouyuWs = data.getStringExtra("et_content");
                if(!TextUtils.isEmpty(zhouyuWs)){
                    etContent.setText(zhouyuWs);
                }
            }

        }
    }

    /**
     * threeImg is the stored redraw source, maskImg is the mask file from RedrawActivity, and
     * showPath is the preview overlay. An empty maskImg blocks redraw generation.
     */
    private String threeImg="";
    private String maskImg="";
    private String showPath="";

    /**
     * Turns full-width commas into ASCII commas and drops one trailing comma before the server
     * check. For example, "猫，狗，" becomes "猫,狗,", which is sent as "猫,狗". An empty prompt does
     * nothing.
     */
    private void checkWeijin() {
        String checkContent = etContent.getText().toString();
        if(TextUtils.isEmpty(checkContent)){
        }else {
            String input = checkContent.replace("，",",");
            int lastLet = input.length()-1;
            String last = input.substring(lastLet);
            if(",".equals(last)){
                input = input.substring(0,lastLet);
            }
            checkDesc(input);
        }
    }

    /**
     * Every mode sends the selected style's uuid. Mode 1 adds huihua_type 0, the prompt and the
     * ratio uuid. Mode 2 adds huihua_type 1, the similarity value, the image path and the style's
     * come_from. Mode 3 adds huihua_type 2, the prompt, the image path and the mask path. For mode
     * 1, biliBean must be non-null, and syncImage checked that.
     */
    private void toLoadingSync(String descStr) {
        Intent lodingInten = new Intent(activity, LodingHuaKaActivity.class);
        lodingInten.putExtra("style_params",styleBean.getUuid());
        if(syncType==1){
            lodingInten.putExtra("huihua_type",0);
            lodingInten.putExtra("input_str",descStr);
            lodingInten.putExtra("bili_params",biliBean.getUuid());
        }else if(syncType==2){
            lodingInten.putExtra("huihua_type",1);
            lodingInten.putExtra("xiangsi_params",xiangsiParams);
            lodingInten.putExtra("img_path",twoImg);
            lodingInten.putExtra("come_from",styleBean.getCome_from());
        }else if(syncType==3){
            lodingInten.putExtra("huihua_type",2);
            lodingInten.putExtra("input_str",descStr);
            lodingInten.putExtra("img_path",threeImg);
            lodingInten.putExtra("mask_path",maskImg);
        }
        startActivity(lodingInten);
    }
    /**
     * Shown when the server flags the prompt. toContinue still launches generation with the same
     * text, while onClose cancels.
     */
    private void showCheckDesc(String descStr) {
        DialogWeiJinci weiJinci = new DialogWeiJinci(activity);
        weiJinci.showWarn();
        weiJinci.setOnClick(new DialogWeiJinci.OnClick() {
            @Override
            public void onClose() {

            }

            @Override
            public void toContinue() {
                toLoadingSync(descStr);
            }
        });
    }
    /**
     * An empty server reply lets generation go ahead. Any non-empty reply shows the warning dialog
     * instead. Errors only dismiss the loading dialog, and only status "1002" shows its message as
     * a toast.
     */
    private void checkDesc(String descStr) {
        Map<String,String> maps= new HashMap<>();
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("prompt",descStr);
        maps.put("qudao", getString(R.string.youmeng_channel));
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().checkDesc(maps), new RxObserverListener<String>(){

            @Override
            public void onSuccess(String s) {
                if(TextUtils.isEmpty(s)){
                    toLoadingSync(descStr);
                }else {
                    showCheckDesc(descStr);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading!=null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if(loading!=null){
                    loading.dismiss();
                }
                if("1002".equals(errorBean.getStatus())){
                    if(!TextUtils.isEmpty(errorBean.getMessage())){
                        ToastHelper.showCenterToast(errorBean.getMessage(),1);
                    }
                }
            }

        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while visible runs the same refresh as becoming unhidden, so membership and
        // counts are reloaded after returning from other screens.
        if (isVisible()) {
            onHiddenChanged(false);
        }

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes membership and counts only after setup and only for a logged-in user. It also
        // restarts the animation of any intro dialog that is still open.
        if(!hidden){
            if(isInit==1){
                if(!TextUtils.isEmpty(SharePManager.getCachedUserid())){
                    getResumeVip();
                    getShowVideoCount();
                }
                if(imagetovideo!=null)
                    imagetovideo.rePlay();
                if(imageto!=null)
                    imageto.rePlay();
            }
        }
    }

    /**
     * Works like getIsVip but also reapplies the selected style position to styleAllAdapter after
     * the cached values change. A user with neither membership nor coupons sees the free tab.
     * Anyone else is switched to the member path with the free tab hidden.
     */
    private void getResumeVip() {
        Map<String,String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().isVip(map), new RxObserverListener<VipBean>(){
            @Override
            public void onSuccess(VipBean vip) {
                if(vip!=null){
                    SharePManager.setCachedVip(vip.getIs_member());
                    SharePManager.setCACHED_VIP_END(vip.getTime_to());
                    SharePManager.setCouponCount(vip.getJifen());
                    if(styleAllAdapter!=null)
                        styleAllAdapter.setSelect(selStyleIndex);

                    if(SharePManager.getCachedVip()==0&&SharePManager.getCouponCount()==0){
                        userTypeRg.setVisibility(View.VISIBLE);
                        feeRb2.setVisibility(View.VISIBLE);
                    }else {
                        syncFee=0;
                        feeRb2.setVisibility(View.GONE);
                        vipRb1.setChecked(true);
                        userFeeLay.setVisibility(View.GONE);
                        userVipLay.setVisibility(View.VISIBLE);
                    }

                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }

    /**
     * Caches the membership flag, its end time and the coupon count in SharePManager, where
     * chargeIsVip and the video button read them later.
     */
    private void getIsVip() {
        Map<String,String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager manager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        manager.addObserver(instance.doRequest(instance.getRequestService().isVip(map), new RxObserverListener<VipBean>(){
            @Override
            public void onSuccess(VipBean vip) {
                if(vip!=null){
                    SharePManager.setCachedVip(vip.getIs_member());
                    SharePManager.setCACHED_VIP_END(vip.getTime_to());
                    SharePManager.setCouponCount(vip.getJifen());
                    //没开通会员也没有积分，可以展示免费入口
                    if(SharePManager.getCachedVip()==0&&SharePManager.getCouponCount()==0){
                        userTypeRg.setVisibility(View.VISIBLE);
                        feeRb2.setVisibility(View.VISIBLE);
                    }else {

                        syncFee=0;
                        feeRb2.setVisibility(View.GONE);
                        vipRb1.setChecked(true);
                        userFeeLay.setVisibility(View.GONE);
                        userVipLay.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }


    /**
     * Each screen opened here receives the extra "type" set to 1.
     */
    private void toIntent(Class age){
        Intent mainIntent = new Intent(activity, age);
        mainIntent.putExtra("type",1);
        startActivity(mainIntent);
    }
    /**
     * Public entry for loading an earlier drawing. It switches to the member path and text mode,
     * stores the bean, and reloads the text style list so that setData restores the style, ratio
     * and prompt from it.
     */
    public void setDrawData(RedrawBean bean) {
        syncFee = 0;
        vipRb1.setChecked(true);
        userFeeLay.setVisibility(View.GONE);
        userVipLay.setVisibility(View.VISIBLE);
        syncType = 1;
        imgBean=bean;
        rb1.setChecked(true);
        suijiIv.setVisibility(View.VISIBLE);
        getStyleData("1");
        setShowMainLay(1);
    }
    /**
     * 90 selects redraw mode and 91 selects reference-image mode. Any other value only switches to
     * the member path. Style loading and layout come from the rgType listener, which setChecked
     * fires only when the checked button actually changes.
     */
    public void setDrawType(int type) {
        syncFee = 0;
        vipRb1.setChecked(true);
        userFeeLay.setVisibility(View.GONE);
        userVipLay.setVisibility(View.VISIBLE);
        if(type==90){
            syncType = 3;
            rb3.setChecked(true);
        }else if(type==91){
            syncType = 2;
            rb2.setChecked(true);
        }

    }
    /**
     * Offers the free trial only while the member path is active. Accepting does the same as
     * picking the free tab: it sets syncFee to 1, loads the free styles and swaps the panels.
     */
    public void showFreeDialog() {
        if(syncFee==0){
            DialogFree dialogFree = new DialogFree(activity);
            dialogFree.showWarn();
            dialogFree.setOnClick(new DialogFree.OnClick() {
                @Override
                public void onTryNow() {
                    syncFee=1;
                    feeRb2.setChecked(true);
                    getFeeStyleData();
                    userFeeLay.setVisibility(View.VISIBLE);
                    userVipLay.setVisibility(View.GONE);
                }

                @Override
                public void onKnow() {

                }
            });


        }
    }
}
