/*
 * Builds the gallery page: a recommended banner with the focused item's author and prompt, a
 * horizontal hot list, and a tab bar whose pages depend on how many style types the server
 * returns. onViewCreated looks up the views and starts three independent requests for types,
 * banner and hot list. Each response fills its own part, in whatever order the responses arrive.
 * The banner's focus callback keeps currentIndex, which the draw-same button uses to hand that
 * item's settings to MainActivity.is. Taps on the hot list pass a type to that same
 * MainActivity.is.
 */
package com.draravex.huaka.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.adapter.HualangRemenAdapter;
import com.draravex.huaka.adapter.ViewPagerAdapter;
import com.draravex.huaka.atymenu.HualangActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.bean.HuaLangTableBean;
import com.draravex.huaka.bean.RedrawBean;
import com.draravex.huaka.fragmenttab.TabFrag1;
import com.draravex.huaka.fragmenttab.TabFrag2;
import com.draravex.huaka.fragmenttab.TabFrag3;
import com.draravex.huaka.fragmenttab.TabFrag4;
import com.draravex.huaka.fragmenttab.TabFrag5;
import com.draravex.huaka.fragmenttab.TabFrag6;
import com.draravex.huaka.fragmenttab.TabFrag7;
import com.draravex.huaka.fragmenttab.TabFrag8;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.screenutil.DensityUtil;
import com.draravex.huaka.views.MyAdGallery;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 画廊页
 */
public class HualangFrag extends Fragment {

    /**
     * Host activity set in onViewCreated; view lookups, adapters and intents use it.
     */
    private Activity activity;

    //广告栏
    MyAdGallery myAdGallery;
    /**
     * Author name and prompt of the banner item in focus.
     */
    TextView tvName;
    TextView tvContent;
    /**
     * Container passed to MyAdGallery.start along with the image list.
     */
    LinearLayout guidLay;
    /**
     * Draw-same button; it reads bannerData at currentIndex.
     */
    LinearLayout drawLay;

    RecyclerView hotView;
    TabLayout mainTab;
    ViewPager viewPager;
    /**
     * Null until the banner request succeeds with at least one item; the draw-same click returns
     * early until then.
     */
    List<HuaLangImgBean> bannerData;

    /**
     * Index last reported by the gallery's focus callback; it starts at 0, so a tap before any
     * scroll uses the first item.
     */
    private int currentIndex;

    /**
     * Tab titles in type order; the list is never cleared, so a second initData call would append
     * to it.
     */
    List<String> strings = new ArrayList<>();
    private List<Fragment> fragments;

    private ViewPagerAdapter mAdapter;
    DialogLoading loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.afragment_hualang, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Leaves the page unbuilt and sends no request when AppUtil.isDismiss reports false.
        if (!AppUtil.isDismiss(activity)) return;
        initView();
        // The three requests are independent; only getTabData shows a loading dialog.
        getTabData();
        getBannerData();
        getRemenData();
    }

    private void getBannerData() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // Each request sets the base URL on the shared singleton before building its call.
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().getHuaLangTuijian(map),
                new RxObserverListener<List<HuaLangImgBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangImgBean> response) {
                        // A null or empty list leaves the banner and the author and prompt text as
                        // laid out.
                        if (response != null && !response.isEmpty()) {
                            setBannerData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // Non-success statuses are ignored for the banner.
                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }

    private void getRemenData() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().getHuaLangRemen(map),
                new RxObserverListener<List<HuaLangImgBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangImgBean> response) {
                        if (response != null && !response.isEmpty()) {
                            setRemenData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }

    private void setRemenData(List<HuaLangImgBean> imgBeans) {
        // Each success builds a new adapter over the received list; taps index into imgBeans by
        // adapter position.
        HualangRemenAdapter remenAdapter = new HualangRemenAdapter(activity, imgBeans);
        hotView.setAdapter(remenAdapter);
        remenAdapter.setOnItemClick(new HualangRemenAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Hands the tapped item's hualang_type to MainActivity through its static is
                // reference.
                MainActivity.is.setDrawType(imgBeans.get(position).getHualang_type());
            }
        });
    }

    private void setBannerData(List<HuaLangImgBean> imageList) {
        // Stored before the isDismiss check below, so the draw-same button can use the data even
        // when the gallery is not started.
        this.bannerData = imageList;
        List<String> stringList = new ArrayList<>();
        // Thumbnail URLs keep the order of imageList, so gallery positions index straight into
        // imageList and bannerData.
        for (int i = 0; i < imageList.size(); i++) {
            stringList.add(imageList.get(i).getImg_url_suoluetu());
        }

        if (!AppUtil.isDismiss(activity)) return;

        // Starts the gallery with the thumbnail list, an auto-scroll interval of 2000 and guidLay,
        // and passes the same trance_img resource for both image arguments.
        myAdGallery.start(activity, stringList, null, 2000, guidLay,
                R.mipmap.trance_img, R.mipmap.trance_img);
        myAdGallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, HualangActivity.class);
                // The cast requires HuaLangImgBean to implement Serializable; otherwise it throws
                // ClassCastException at runtime.
                intent.putExtra("image_model", (Serializable) imageList.get(position));
                startActivity(intent);
            }
        });

        myAdGallery.setOnFocusListener(new MyAdGallery.OnFocusListener() {
            @Override
            public void onScrollClick(int position) {
                // Keeps the focused position for the draw-same button and shows that item's author
                // and prompt.
                currentIndex = position;
                tvName.setText(imageList.get(position).getUser_name());
                tvContent.setText(imageList.get(position).getPrompt());
            }
        });
    }

    private void initView() {
        myAdGallery = activity.findViewById(R.id.shouye_banner_view);
        tvName = activity.findViewById(R.id.tuijian_name_tv);
        tvContent = activity.findViewById(R.id.tuijian_content_tv);
        guidLay = activity.findViewById(R.id.moreovalLayout);
        drawLay = activity.findViewById(R.id.draw_same_lay);
        hotView = activity.findViewById(R.id.hot_view);
        mainTab = activity.findViewById(R.id.hualang_yangshi_tab);
        viewPager = activity.findViewById(R.id.viewpager);
        // Bound before any adapter exists; when initData later sets the adapter, TabLayout
        // rebuilds its tabs from the adapter's page titles.
        mainTab.setupWithViewPager(viewPager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotView.setLayoutManager(layoutManager);

        drawLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推荐数据未加载时不处理
                if (bannerData == null || bannerData.isEmpty()) return;

                // Copies resolution, prompt, image and style of the focused banner item into a
                // RedrawBean and hands it to MainActivity.
                RedrawBean redrawBean = new RedrawBean();
                redrawBean.setImageBili(bannerData.get(currentIndex).getResolution());
                redrawBean.setXishici(bannerData.get(currentIndex).getPrompt());
                redrawBean.setIsImage(bannerData.get(currentIndex).getImage());
                redrawBean.setStyleParams(bannerData.get(currentIndex).getStyle_name());
                MainActivity.is.setDrawData(redrawBean);

            }
        });
    }

    /**
     * Runs only with a non-empty type list from getTabData.
     */
    private void initData(List<HuaLangTableBean> stringList) {
        for (int i = 0; i < stringList.size(); i++) {
            strings.add(stringList.get(i).getType_name());
            mainTab.addTab(mainTab.newTab().setText(stringList.get(i).getType_name()));
        }
        // All eight pages are created, but only as many as there are types are used, in order: 6
        // types give TabFrag1 to TabFrag6. A count below 4 or above 8 matches no branch and leaves
        // the list empty, so the pager shows no pages.
        fragments = new ArrayList<>();
        TabFrag1 tabFrag1 = new TabFrag1();
        TabFrag2 tabFrag2 = new TabFrag2();
        TabFrag3 tabFrag3 = new TabFrag3();
        TabFrag4 tabFrag4 = new TabFrag4();
        TabFrag5 tabFrag5 = new TabFrag5();
        TabFrag6 tabFrag6 = new TabFrag6();
        TabFrag7 tabFrag7 = new TabFrag7();
        TabFrag8 tabFrag8 = new TabFrag8();
        if (stringList.size() == 4) {
            fragments.add(tabFrag1);
            fragments.add(tabFrag2);
            fragments.add(tabFrag3);
            fragments.add(tabFrag4);
        } else if (stringList.size() == 5) {
            fragments.add(tabFrag1);
            fragments.add(tabFrag2);
            fragments.add(tabFrag3);
            fragments.add(tabFrag4);
            fragments.add(tabFrag5);
        } else if (stringList.size() == 6) {
            fragments.add(tabFrag1);
            fragments.add(tabFrag2);
            fragments.add(tabFrag3);
            fragments.add(tabFrag4);
            fragments.add(tabFrag5);
            fragments.add(tabFrag6);
        } else if (stringList.size() == 7) {
            fragments.add(tabFrag1);
            fragments.add(tabFrag2);
            fragments.add(tabFrag3);
            fragments.add(tabFrag4);
            fragments.add(tabFrag5);
            fragments.add(tabFrag6);
            fragments.add(tabFrag7);
        } else if (stringList.size() == 8) {
            fragments.add(tabFrag1);
            fragments.add(tabFrag2);
            fragments.add(tabFrag3);
            fragments.add(tabFrag4);
            fragments.add(tabFrag5);
            fragments.add(tabFrag6);
            fragments.add(tabFrag7);
            fragments.add(tabFrag8);
        }
        // Pages are held by this fragment's child manager.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, strings);
        viewPager.setAdapter(mAdapter);
        //TabLayout显示模式，默认为MODE_FIXED
        mainTab.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tab模式为可滚动
        // Padding and the selection listener are applied after the adapter is set, so the tabs
        // they touch already exist.
        setTabLyout();
    }

    void setTabLyout() {
        //设置每个tab的左右内边距
        setTabPadding(mainTab);
        //设置选中按钮的变化
        mainTab.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * A selected tab gets a custom bold white label; unselecting removes it, so the tab returns to
     * its default look.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabSelect(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    void setTabSelect(TabLayout.Tab tab) {
        TextView textView = new TextView(getActivity());
        // A plain number passed to setTextSize is in sp.
        textView.setTextSize(16);//字体大小
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setText(tab.getText());
        textView.getPaint().setFakeBoldText(true);//文字加粗
        tab.setCustomView(textView);
    }

    //设置TabLayout每个item的padding
    public void setTabPadding(TabLayout tabLayout) {
        // Posted so it runs after the tab bar has been laid out; the TabLayout's first child is
        // cast to LinearLayout as the strip holding one view per tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    // 20dp per side is converted to pixels; with the WRAP_CONTENT width below,
                    // each tab is sized to its text plus that padding. Only tabs present when this
                    // runs are changed.
                    tabView.setPadding(DensityUtil.dip2px(activity, 20), 0, DensityUtil.dip2px(activity, 20), 0);
                    //tab宽度自适应内容
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites loading, so only the latest one can be
     * dismissed.
     */
    private void showLoad(String s) {
        loading = new DialogLoading(activity);
        loading.showLoading(s);
    }

    /**
     * Requests the style types with type 0; the result decides the tabs and their pages.
     */
    private void getTabData() {
        showLoad("加载中……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().getHuaLangType(map), new RxObserverListener<List<HuaLangTableBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangTableBean> response) {
                        // A null or empty list builds no tabs or pages.
                        if (response != null && !response.isEmpty()) {
                            initData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog opened by showLoad is closed here and in onStatus.
                        if (loading != null) loading.dismiss();
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                        if (loading != null) loading.dismiss();
                    }
                }));
    }
}
