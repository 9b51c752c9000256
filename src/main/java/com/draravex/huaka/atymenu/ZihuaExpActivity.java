/*
 * Shows a paged screen of drawing-template categories, with one tab for each type the backend
 * returns. onCreate links the TabLayout to the ViewPager and then calls getTabData, which opens a
 * loading dialog and requests the type list. A non-empty reply goes to initData, which builds the
 * title list and up to eight fixed fragment pages and hands both to one adapter. setTabLyout then
 * widens and pads every tab and gives the selected tab a bold white label, and the shared listener
 * moves that label as the selection changes. The loading field is shared state, so the request
 * callbacks can close the dialog that showDialog opened.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.ViewPagerAdapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.ZihuaTypeBean;
import com.draravex.huaka.fragmentzihua.TabFragZihua1;
import com.draravex.huaka.fragmentzihua.TabFragZihua2;
import com.draravex.huaka.fragmentzihua.TabFragZihua3;
import com.draravex.huaka.fragmentzihua.TabFragZihua4;
import com.draravex.huaka.fragmentzihua.TabFragZihua5;
import com.draravex.huaka.fragmentzihua.TabFragZihua6;
import com.draravex.huaka.fragmentzihua.TabFragZihua7;
import com.draravex.huaka.fragmentzihua.TabFragZihua8;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.screenutil.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZihuaExpActivity extends BaseActivity {
    TabLayout mainTab;
    ViewPager viewPager;
    private Activity activity;
    /**
     * Tab titles in server order. initData fills the list and trims it to eight, and the same list
     * goes to the adapter, so it has to match fragmentList in length.
     */
    List<String> strings= new ArrayList<>();
    /**
     * Set by showDialog. The error and status callbacks dismiss it only when it exists.
     */
    DialogLoading loading;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zihua_exp);
        ImmersionBar.with(this).init();
        // Kept as the Context for dialogs, tab labels and the density conversion, including inside
        // anonymous listeners where this is not the activity.
        activity=this;

        RelativeLayout back = findViewById(R.id.back_lay);
        mainTab = findViewById(R.id.zihua_exp_tab);
        viewPager= findViewById(R.id.zihua_exp_viewpager);
        // Linking before any adapter exists means the TabLayout follows the adapter set later in
        // initData and rebuilds its tabs from it.
        mainTab.setupWithViewPager(viewPager);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getTabData();
    }

    private void getTabData() {
        showDialog("加载中……");
        Map<String,String> map = new HashMap<>();
        map.put("type","0");
        map.put("id_user",SharePManager.getCachedUserid());
        map.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());

        RxManager rxManager = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        // The base URL is written into the shared RetrofitManagers singleton before
        // getRequestService builds the call. ZihuaMakeActivity writes the same singleton before
        // each of its requests.
        retrofitManagers.setHEADER_URL("https://backend.example/aidraw_huaka/");

        rxManager.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getZihuaType(map), new RxObserverListener<List<ZihuaTypeBean>>() {
            @Override
            public void onSuccess(List<ZihuaTypeBean> resBean) {
                // A null or empty list builds no tabs or pages, so the pager stays without an
                // adapter.
                if (resBean!=null&&!resBean.isEmpty()){
                    initData(resBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading!=null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean error) {
                if (loading!=null){
                    loading.dismiss();
                }

            }
        }));
    }

    private void initData(List<ZihuaTypeBean> resBean) {
        // With ten types, strings gets ten names here. The size>=8 branch below cuts it back to
        // eight.
        for (int i = 0; i < resBean.size(); i++) {
            strings.add(resBean.get(i).getType_name());
            mainTab.addTab(mainTab.newTab().setText(resBean.get(i).getType_name()));
        }

        TabFragZihua1 fragZihua1 = new TabFragZihua1();
        TabFragZihua2 fragZihua2 = new TabFragZihua2();
        TabFragZihua3 fragZihua3 = new TabFragZihua3();
        TabFragZihua4 fragZihua4 = new TabFragZihua4();
        TabFragZihua5 fragZihua5 = new TabFragZihua5();
        TabFragZihua6 fragZihua6 = new TabFragZihua6();
        TabFragZihua7 fragZihua7 = new TabFragZihua7();
        TabFragZihua8 fragZihua8 = new TabFragZihua8();

        List<Fragment> fragmentList =new ArrayList<>();
        // Fragment i goes with type i, in server order. Past eight types only the first eight are
        // kept, so the list's length always equals the number of titles in strings.
        if (resBean.size()==1){
            fragmentList.add(fragZihua1);
        }else if (resBean.size()==2){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
        }else if (resBean.size()==3){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
        }else if (resBean.size()==4){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
            fragmentList.add(fragZihua4);
        }else if (resBean.size()==5){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
            fragmentList.add(fragZihua4);
            fragmentList.add(fragZihua5);
        }else if (resBean.size()==6){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
            fragmentList.add(fragZihua4);
            fragmentList.add(fragZihua5);
            fragmentList.add(fragZihua6);
        }else if (resBean.size()==7){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
            fragmentList.add(fragZihua4);
            fragmentList.add(fragZihua5);
            fragmentList.add(fragZihua6);
            fragmentList.add(fragZihua7);
        }else if (resBean.size()>=8){
            fragmentList.add(fragZihua1);
            fragmentList.add(fragZihua2);
            fragmentList.add(fragZihua3);
            fragmentList.add(fragZihua4);
            fragmentList.add(fragZihua5);
            fragmentList.add(fragZihua6);
            fragmentList.add(fragZihua7);
            fragmentList.add(fragZihua8);
            // Drops every title past the eighth. With ten types, subList(8, 10) is cleared and
            // strings keeps indices 0 to 7, matching the eight fragments.
            strings.subList(8, strings.size()).clear();
        }

        // The adapter is built only after both lists are final, because it receives them at
        // construction.
        ViewPagerAdapter textAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, strings);
        viewPager.setAdapter(textAdapter);
        // Scrollable mode lets a row of up to eight tabs run past the screen width instead of
        // squeezing them.
        mainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        setTabLyout();

    }

    void setTabLyout(){
        setTabPadding(mainTab);
        mainTab.addOnTabSelectedListener(onTabSelectedListener);
        // Styles the tab that is already selected when setup ends, because the listener fires only
        // on later selection changes.
        TabLayout.Tab selectedTab = mainTab.getTabAt(mainTab.getSelectedTabPosition());
        if (selectedTab != null){
            setTabSelect(selectedTab);
        }
    }

    void setTabSelect(TabLayout.Tab tab){
        // Each newly selected tab gets a fresh 16sp, centred, white, fake-bold label as its custom
        // view. onTabUnselected clears the custom view so that tab returns to its default look.
        TextView textView = new TextView(activity);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setText(tab.getText());
        textView.getPaint().setFakeBoldText(true);
        tab.setCustomView(textView);
    }

    TabLayout.OnTabSelectedListener onTabSelectedListener =new TabLayout.OnTabSelectedListener() {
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

    public void setTabPadding(final TabLayout tabLayout){
        // Posted so that it runs after the TabLayout has laid out its children. The cast expects
        // child 0 to be the LinearLayout that holds the tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    // dp16 is 16 dp converted to pixels by DensityUtil and used as left and right
                    // padding. WRAP_CONTENT lets each tab size itself to its label.
                    int dp16= DensityUtil.dip2px(activity,16.0);
                    tabView.setPadding(dp16,0,dp16,0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
    /*
     *加载框
     **/
    private void showDialog(String msg) {
        // Each call creates a new dialog and overwrites loading, so the callbacks dismiss only the
        // most recent one.
        loading = new DialogLoading(activity);
        loading.showLoading(msg);
    }
}
