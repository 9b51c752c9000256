/*
 * Shows the JifenLogBean records for the cached user id, fetched page by page from getJifenLog, in
 * a RecyclerView with pull-to-refresh and load-more. currentPage is shared between the two fetch
 * methods, and each non-empty page increments it. getLogData replaces the list and builds a new
 * adapter; getLogLoadData appends to the list and notifies the existing adapter. Empty pages,
 * status "1002" or errors switch the first load to the empty view, and end load-more with no more
 * data.
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.JifenLogAdapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.JifenLogBean;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JifenLogActivity extends BaseActivity {
    private Activity activity;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh and goes up after each
     * non-empty response; the first load fetches page 1 and moves to 2, so the first load-more
     * asks for page 2.
     */
    private int currentPage = 1;
    private RefreshLayout refreshLayout;
    /**
     * The adapter receives this same list object, so load-more appends here and then only needs to
     * notify.
     */
    private List<JifenLogBean> mList = new ArrayList<>();
    DialogLoading loading;
    RecyclerView logView;
    JifenLogAdapter logAdapter;
    LinearLayout dataView,emptyView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_jifen_log);
        activity = JifenLogActivity.this;
        initView();
        // The first page is requested right after the views and refresh listeners are set up.
        getLogData();
    }

    private void initView() {
        RelativeLayout backLay = findViewById(R.id.back_lay);
        dataView = findViewById(R.id.load_Data_bgView);
        refreshLayout = findViewById(R.id.bg_refreshLayout);
        logView = findViewById(R.id.pay_jifen_view);
        emptyView = findViewById(R.id.empty_view);
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
    }
    private void showLoad() { //显示加载对话框
        loading = new DialogLoading(activity);
        loading.showLoading("加载中……");
    }
    private void initData(){
        // Load-more fires automatically when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 1000 ms delay it resets to page 1 and refetches. The refresh animation
                // ends at once without waiting for the response, and the no-more-data state is
                // cleared so that load-more works again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        getLogData();

                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 1000);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // finishLoadMore runs right after the request is sent. The response arrives later
                // and may still call finishLoadMoreWithNoMoreData.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLogLoadData();
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.finishLoadMore();

                    }
                }, 1000);
            }
        });

    }
    private void getLogData() {
        showLoad();
        Map<String, String> maps = new HashMap<>();
        maps.put("currPage", String.valueOf(currentPage));
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());
        RxManager mRxManage = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://draw-server.example/aidraw/");
        mRxManage.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getJifenLog(maps), new RxObserverListener<List<JifenLogBean>>() {
            @Override
            public void onSuccess(List<JifenLogBean> bean) {
                // A non-empty page clears and refills mList, keeping the same object, then shows
                // the data view and rebuilds the adapter. A null or empty page shows the empty
                // view instead.
                if(bean!=null && !bean.isEmpty()){
                    currentPage ++;
                    if(mList != null){
                        mList.clear();
                    }else{
                        mList = new ArrayList<>();
                    }
                    mList.addAll(bean);
                    dataView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    setData();
                }else{
                    dataView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStatus(ErrorBean data) {
                if(loading != null){
                    loading.dismiss();
                }
                // Status "1002" switches to the empty view; other statuses leave both views as
                // they are.
                if("1002".equals(data.getStatus())){//错误
                    dataView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loading != null){
                    loading.dismiss();
                }
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }));
    }
    /**
     * Makes a fresh vertical layout manager and adapter on every first-page load, so after a
     * refresh the list starts over from the new data.
     */
    private void setData() {

        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        logView.setLayoutManager(manager);
        //   创建适配器并且设置数据
        logAdapter = new JifenLogAdapter(activity,mList);
        logView.setAdapter(logAdapter);
    }

    /**
     * Sends the same request as getLogData but shows no loading dialog. Results are appended to
     * mList and announced through the adapter built in setData.
     */
    private void getLogLoadData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("currPage", String.valueOf(currentPage));
        maps.put("id_user", SharePManager.getCachedUserid());
        maps.put("versions", getString(R.string.update_version));
        LogUtil.log(maps.toString());
        RxManager mRxManage = new RxManager();
        RetrofitManagers retrofitManagers = RetrofitManagers.getInstance();
        retrofitManagers.setHEADER_URL("https://draw-server.example/aidraw/");
        mRxManage.addObserver(retrofitManagers.doRequest(retrofitManagers.getRequestService().getJifenLog(maps), new RxObserverListener<List<JifenLogBean>>() {
            @Override
            public void onSuccess(List<JifenLogBean> bean) {
                if(bean!=null && !bean.isEmpty()){
                    currentPage ++;
                    mList.addAll(bean);
                    logAdapter.notifyDataSetChanged();

                }else{
                    // An empty page stops load-more until a refresh calls resetNoMoreData.
                    ToastHelper.showToast("暂无更多的数据啦");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onStatus(ErrorBean data) {
                // Status "1002" and, below, any error are both treated as the end of the data.
                if("1002".equals(data.getStatus())){//错误
                    ToastHelper.showCenterToast("暂无更多的数据啦",1);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showCenterToast("暂无更多的数据啦",1);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }));
    }
}
