/*
 * Shows the user's profile page: login state, membership and coupon status, and a grid of the
 * user's works, with entries that open other screens. After the view is created, initView binds
 * the views, sets one shared click listener and starts two network requests: getIsVip, whose
 * results are cached in SharePManager and then drawn by setUserInfo, and getAllZuoP, whose list
 * fills the grid through setZuoPin. Tapping a work records its position so that changeData can
 * later remove it from the grid. onResume and onHiddenChanged refresh both requests whenever the
 * page becomes visible again, but only after initView has set isINIT to 1.
 */
package com.draravex.huaka.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.activity.JiaochengActivity;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.activity.SetActivity;
import com.draravex.huaka.adapter.WdZuopinAdapter;
import com.draravex.huaka.atymenu.EditUserinfoActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.atymenu.ZuoPinActivity;
import com.draravex.huaka.atymenu.ZuopinDetailsActivity;
import com.draravex.huaka.atyvideo.VideoDetailsActivity;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ShareUtils;
import com.draravex.huaka.utils.dialogutil.DialogwdWarn;
import com.draravex.huaka.utils.imageutil.ImageUtil;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.views.MyGridView;
import com.draravex.huaka.views.RoundImageView;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFrg extends Fragment {
    RoundImageView ivHead;
    private TextView nickTv;
    private TextView dateTv;
    ImageView vipIv;
    //权益
    LinearLayout couponLay;
    //作品
    LinearLayout zuopinLay;
    MyGridView zuopinView;
    /**
     * The works list from the latest non-empty server response. changeData removes from this list
     * and then calls notifyDataSetChanged, which only changes the grid if the adapter reads this
     * same list object.
     */
    List<ZuoPinBean> allData;
    WdZuopinAdapter zuopinAdapter;
    LinearLayout emptyLay;
    private Activity activity;
    /**
     * Set to 1 in initView once the view lookups are done. onHiddenChanged checks it, so refreshes
     * never run against view fields that were never looked up; it stays 0 if initView was skipped.
     */
    int  isINIT ;
    private TextView countTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.afragment_myinfo, container, false);
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is cached here and used for every view lookup, intent, dialog and SDK
        // call in this class.
        activity = getActivity();
        // initView runs only when AppUtil.isDismiss returns true for the host. Otherwise the view
        // fields stay null and isINIT stays 0, which also keeps the refresh in onHiddenChanged
        // from running.
        if (AppUtil.isDismiss(activity)) {
            initView();
        }

    }

    private void initView() {

        // Views are found through the activity rather than the inflated root, so each lookup
        // searches the whole activity hierarchy and these ids must be unique there.
        couponLay = activity.findViewById(R.id.coupon_my_lay);
        vipIv = activity.findViewById(R.id.vip_iv);
        countTv = activity.findViewById(R.id.tv_coupon_count);
        zuopinLay = activity.findViewById(R.id.zuopin_lay);
        zuopinView = activity.findViewById(R.id.wd_zuopin_view);
        emptyLay = activity.findViewById(R.id.wd_empty_lay);
        LinearLayout userInfoLay = activity.findViewById(R.id.user_info_lay);
        nickTv = activity.findViewById(R.id.nickname_tv);
        dateTv = activity.findViewById(R.id.tv_myvip_date);
        ImageView setIv = activity.findViewById(R.id.set_iv);
        ivHead = activity.findViewById(R.id.iv_head);
        TextView zuopinTitleTv = activity.findViewById(R.id.zuopin_title_tv);
        LinearLayout vipLay = activity.findViewById(R.id.vip_lay);
        LinearLayout zuopinAllLay =activity.findViewById(R.id.zuopin_all_lay);
        LinearLayout shareLay = activity.findViewById(R.id.share_lay);
        LinearLayout kefuLay = activity.findViewById(R.id.kefu_lay);
        LinearLayout fankuiLay = activity.findViewById(R.id.fankui_lay);
        LinearLayout jiaochengLay = activity.findViewById(R.id.jiaocheng_lay);
        // Every clickable view shares the single listener click, which branches on the view id.
        zuopinAllLay.setOnClickListener(click);
        setIv.setOnClickListener(click);
        shareLay.setOnClickListener(click);
        kefuLay.setOnClickListener(click);
        fankuiLay.setOnClickListener(click);
        jiaochengLay.setOnClickListener(click);
        userInfoLay.setOnClickListener(click);
        vipLay.setOnClickListener(click);
        isINIT = 1;
        zuopinTitleTv.setOnClickListener(click);
        emptyLay.setOnClickListener(click);
        //适配小米商店
        if ("xiaomi".equals(getString(R.string.youmeng_channel))){
            kefuLay.setVisibility(View.GONE);
        }else {
            kefuLay.setVisibility(View.VISIBLE);
        }
        // Both requests are asynchronous and independent, so their responses may arrive in either
        // order.
        getIsVip(1);
        getAllZuoP();

    }

    /**
     * Draws the header only from values cached in SharePManager, so it shows the server's state
     * only after getIsVip has stored it. For example, a non-member with 3 coupons gets the coupon
     * row with count 3, a hidden date line and the my_vip badge. A member with 0 coupons gets the
     * expiry date and the my_vip badge. A non-member with 0 coupons gets the join prompt and the
     * my_unvip badge.
     */
    private void setUserInfo() {
        // An empty cached user id means the user is logged out: the header falls back to the
        // default avatar, the login prompt and the join prompt, and the badge and coupon row are
        // hidden.
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            nickTv.setText("点击登录");
            ivHead.setImageResource(R.mipmap.wd_head_img);
            vipIv.setVisibility(View.GONE);
            dateTv.setText("开通会员尊享众多特权");
            couponLay.setVisibility(View.GONE);
        } else {
            vipIv.setVisibility(View.VISIBLE);
            nickTv.setText(SharePManager.getCachedUsername());
            // With no cached avatar URL the default head image is shown instead of loading one.
            if (TextUtils.isEmpty(SharePManager.getCachedUserHead())){
                ivHead.setImageResource(R.mipmap.wd_head_img);
            }else {
                ImageUtil.loadImgNoCache(activity, SharePManager.getCachedUserHead(), ivHead);
            }
            if (SharePManager.getCouponCount() > 0) {
                couponLay.setVisibility(View.VISIBLE);
                countTv.setText("剩余权益券：" + SharePManager.getCouponCount());
            } else {
                couponLay.setVisibility(View.GONE);
            }
            if (SharePManager.getCachedVip() == 0) {//非会员
                if (SharePManager.getCouponCount() == 0) {
                    dateTv.setVisibility(View.VISIBLE);
                    dateTv.setText("开通会员尊享众多特权");
                } else {
                    dateTv.setVisibility(View.GONE);
                }
            } else {//会员
                dateTv.setVisibility(View.VISIBLE);
                dateTv.setText("会员期限至：" + SharePManager.getCACHED_VIP_END());
            }
            // The badge counts as active when the user has any coupon or the cached member flag is
            // exactly 1.
            if (SharePManager.getCouponCount() > 0 || SharePManager.getCachedVip() == 1) {
                vipIv.setImageResource(R.mipmap.my_vip);
            } else {
                vipIv.setImageResource(R.mipmap.my_unvip);
            }
        }

    }

    //所有点击事件处理
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.zuopin_title_tv:
                    DialogwdWarn dialogwdWarn = new DialogwdWarn(activity);
                    dialogwdWarn.showWarn("");
                    break;
                case R.id.wd_empty_lay:
                    MainActivity.is.setCurrent(1);
                    break;
                case R.id.user_info_lay:
                    // In the login-gated entries (profile, VIP, all works, service, feedback), a
                    // missing user id opens LoginActivity and sets toLogin; otherwise the target
                    // screen opens. Tutorial, settings and share are not gated.
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
                        toIntent(LoginActivity.class);
                        toLogin = true;
                    } else {
                        Intent intent = new Intent(activity, EditUserinfoActivity.class);
                        intent.putExtra("come_from",2);
                        startActivity(intent);


                    }
                    break;
                case R.id.vip_lay:
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
                        toLogin = true;
                        toIntent(LoginActivity.class);
                    } else {
                        toIntent(VipNormalActivity.class);
                    }
                    break;
                case R.id.zuopin_all_lay://全部作品
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
                        toIntent(LoginActivity.class);
                        toLogin = true;
                    } else {
                        toIntent(ZuoPinActivity.class);
                    }
                    break;
                case R.id.share_lay://分享
                    ShareUtils shareUtils =new ShareUtils(activity);
                    // Opens the share popup with a fixed title and description for the app.
                    shareUtils.getPopupWindow(activity,"AI画咖-多种绘画样式","操作简单，功能强大的AI绘画app，一键生成各种绘画风格作品。");
                    break;
                case R.id.kefu_lay://客服
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
                        toIntent(LoginActivity.class);
                        toLogin = true;
                    } else {
                        tokefu();
                    }
                    break;
                case R.id.fankui_lay://反馈
                    if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
                        toIntent(LoginActivity.class);
                        toLogin = true;
                    } else {
                        toIntent(FeedActivity.class);
                    }
                    break;
                case R.id.jiaocheng_lay://教程
                    toIntent(JiaochengActivity.class);

                    break;
                case R.id.set_iv:
                    toIntent(SetActivity.class);

                    break;

                default:
                    break;
            }
        }
    };

    private String name = "";
    private String phone = "";
    private String email = "";//邮箱地址
    private String pic = "https://img.example/avatar/132";
    /**
     * Set to true by each login-gated branch of click when it sends the user to LoginActivity.
     */
    private boolean toLogin;//是否从登录页返回

    /**
     * Fills name, phone, email and pic from the cache and sends them as a key/value JSON array
     * string in YSFUserInfo.data, keyed by the cached user id. The service screen opens only from
     * onSuccess; when onFailed or onException is called, nothing opens.
     */
    private void tokefu() {
        // The email slot holds the app name plus "_android", name holds the user id and phone
        // holds the cached username.
        email = getString(R.string.app_name) + "_android";
        name = SharePManager.getCachedUserid();
        phone = SharePManager.getCachedUsername();
        pic = SharePManager.getCachedUserHead();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = SharePManager.getCachedUserid();
        userInfo.data = "[{\"key\":\"real_name\",\"value\":\"" + name + "\"},{\"key\":\"mobile_phone\",\"value\":\"" + phone + "\"},{\"key\":\"email\",\"value\":\"" + email + "\"},{\"key\":\"avatar\",\"value\":\"" + pic + "\"},]";
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                startKeFu();
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    private void startKeFu() {
        // Marks this page as the entry point of the consultation before the Unicorn service screen
        // is opened with the title "在线咨询".
        ConsultSource source = new ConsultSource("main_my", "我的", "customg");
        Unicorn.openServiceActivity(activity, "在线咨询", source);
    }


    /**
     * @param isfirst 1：初始进入，2：刷新
     */
    private void getIsVip(int isfirst) {
        // The base URL is set on the shared RetrofitManagers singleton just before each request is
        // built.
        String url = "https://api.draw.example/aidraw_huaka/";
        //参数
        Map<String, String> map = new HashMap<>();
        // On the initial call from initView the cached id may be empty, and the request is still
        // sent with that value.
        map.put("id_user", SharePManager.getCachedUserid());
        String ver = getResources().getString(R.string.update_version);
        map.put("versions", ver);
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL(url);
        rxManager.addObserver(retrofitManager.
                doRequest(retrofitManager.getRequestService().isVip(map), new RxObserverListener<VipBean>() {

                    @Override
                    public void onSuccess(VipBean vipBean) {
                        // Stores the member flag, expiry and coupon count (jifen) in the cache,
                        // updates the coupon row, then calls setUserInfo, which applies the coupon
                        // row again from the cache together with the rest of the header. A null
                        // bean leaves both the cache and the screen unchanged.
                        if (vipBean != null) {
                            SharePManager.setCachedVip(vipBean.getIs_member());
                            SharePManager.setCACHED_VIP_END(vipBean.getTime_to());
                            SharePManager.setCouponCount(vipBean.getJifen());
                            if (vipBean.getJifen() > 0) {
                                couponLay.setVisibility(View.VISIBLE);
                            } else {
                                couponLay.setVisibility(View.GONE);
                            }
                            countTv.setText("剩余权益券：" + vipBean.getJifen());
                            setUserInfo();
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                        // Only status "1002" redraws the header, using the values already in the
                        // cache; any other status leaves the header as it is.
                        if ("1002".equals(errorBean.getStatus())) {
                            setUserInfo();
                        }
                    }
                }));
    }

    private void getAllZuoP() {
        String url = "https://api.draw.example/aidraw_huaka/";
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        // The request always asks with type "0" together with the user id and app version.
        map.put("type", "0");
        String ver = getResources().getString(R.string.update_version);
        map.put("versions", ver);
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL(url);
        rxManager.addObserver(retrofitManager.
                doRequest(retrofitManager.getRequestService().
                                getAllZuopin(map),
                        new RxObserverListener<List<ZuoPinBean>>() {
                            @Override
                            public void onSuccess(List<ZuoPinBean> allData) {
                                // A non-empty list replaces allData and rebuilds the grid. A null
                                // or empty list shows the placeholder but keeps the previous
                                // allData in memory.
                                if (allData != null && !allData.isEmpty()) {
                                    MyFrg.this.allData = allData;
                                    emptyLay.setVisibility(View.GONE);
                                    zuopinLay.setVisibility(View.VISIBLE);
                                    setZuoPin();
                                } else {
                                    emptyLay.setVisibility(View.VISIBLE);
                                    zuopinLay.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Base error handling runs first, then the placeholder replaces
                                // the works area.
                                super.onError(e);
                                emptyLay.setVisibility(View.VISIBLE);
                                zuopinLay.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStatus(ErrorBean errorBean) {
                                if ("1002".equals(errorBean.getStatus())) {
                                    emptyLay.setVisibility(View.VISIBLE);
                                    zuopinLay.setVisibility(View.GONE);

                                }
                            }
                        }));
    }

    /**
     * Creates a new adapter over allData on each successful load. Tapping a work branches on
     * hualang_type: 1 opens the image details screen with its uuid, URL and prompt, and any other
     * value opens the video screen with the whole bean as an extra, which compiles only because
     * ZuoPinBean is Serializable or Parcelable.
     */
    private void setZuoPin() {
        zuopinAdapter = new WdZuopinAdapter(activity, allData);
        zuopinView.setAdapter(zuopinAdapter);
        zuopinView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (allData.get(position).getHualang_type() == 1) {//图片
                    // The position is recorded only for image works, so changeData acts on the
                    // last image work that was opened.
                    clickIndex = position;
                    Intent intent = new Intent(activity, ZuopinDetailsActivity.class);
                    intent.putExtra("img_from", 1);
                    intent.putExtra("img_uuid", allData.get(position).getUuid());
                    intent.putExtra("img_url", allData.get(position).getImg_url());
                    intent.putExtra("input_str", allData.get(position).getPrompt());

                    startActivity(intent);
                } else {//视频
                    Intent intent = new Intent(activity, VideoDetailsActivity.class);
                    intent.putExtra("video_model",allData.get(position));
                    startActivity(intent);

                }

            }
        });

    }

    /**
     * The position in allData of the last image work opened; it holds 99999 until an image item is
     * tapped.
     */
    int clickIndex = 99999;

    /**
     * 当删除作品时刷新数据
     */
    public void changeData() {

        allData.remove(clickIndex);
        zuopinAdapter.notifyDataSetChanged();
        if (allData == null || allData.isEmpty()) {
            emptyLay.setVisibility(View.VISIBLE);
            zuopinLay.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reuses the hidden-state refresh so that returning from another activity reloads the
        // data, but only while this fragment is visible.
        if (isVisible()) {
            onHiddenChanged(false);

        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A logged-in user gets both requests again. A logged-out user gets the logged-out
            // header and the placeholder without any network call.
            if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) {

                if (isINIT == 1) {
                    getIsVip(2);
                    getAllZuoP();
                }

            } else {
                if (isINIT == 1) {
                    setUserInfo();
                    emptyLay.setVisibility(View.VISIBLE);
                    zuopinLay.setVisibility(View.GONE);
                }
            }
        }
    }



    /**
     * Starts the given activity class from the cached host with no extras.
     */
    private void toIntent(Class cla) {
        Intent intent = new Intent(activity, cla);
        startActivity(intent);
    }

}
