/*
 * Gallery page that first asks for the list of gallery types and keeps the type_id of the entry at
 * its index. It then fetches that type's works page by page into a two-column grid. Scrolling down
 * to the bottom asks for the next page, while the loading and end flags stop overlapping requests
 * and requests after the last page. The work list lives in the fragment, so it outlasts a rebuilt
 * view. A tap opens the tapped work in HualangActivity.
 */
package com.draravex.huaka.fragmenttab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.HuaLangAdapter;
import com.draravex.huaka.atymenu.HualangActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.bean.HuaLangTableBean;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One gallery category page: the index-th entry of the gallery types, its works in a grid, paged
 * on scrolling to the end. A tap opens the work in HualangActivity.
 */
abstract class HualangTabFrag extends Fragment {
    /**
     * Position in the gallery type list; subclasses set it through the constructor.
     */
    private final int index;
    private Activity activity;
    private String typeId;
    /**
     * Next page to request. It starts at 1 and rises after each non-empty page.
     */
    private int page = 1;
    /**
     * end becomes true on a null or empty page, after which getData sends nothing more.
     */
    private boolean loading, end;
    private final List<HuaLangImgBean> list = new ArrayList<>();
    private HuaLangAdapter adapter;

    HualangTabFrag(int index) {
        this.index = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new HuaLangAdapter(activity, list);
        adapter.setOnItemClick(position -> {
            Intent intent = new Intent(activity, HualangActivity.class);
            intent.putExtra("image_model", list.get(position));
            startActivity(intent);
        });
        view.setAdapter(adapter);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Fires only on downward scrolls that reach the bottom. getData's flags absorb the
                // repeats while a request is out.
                if (dy > 0 && !rv.canScrollVertically(1)) getData();
            }
        });
        // When the view is rebuilt the type is already known, so only a fresh fragment asks for
        // it.
        if (typeId == null) getType();
        return view;
    }

    /**
     * Fields every request carries: the cached user id and the app version.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getString(R.string.update_version));
        return map;
    }

    private void getType() {
        Map<String, String> map = params();
        map.put("type", "0");
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().getHuaLangType(map),
                new RxObserverListener<List<HuaLangTableBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangTableBean> response) {
                        // With fewer entries than index + 1 (index 2 needs at least three),
                        // nothing loads. onStatus does nothing, so a bad status also leaves the
                        // page empty.
                        if (response != null && response.size() > index) {
                            typeId = response.get(index).getType_id();
                            getData();
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }

    private void getData() {
        // A null typeId means the type request has not succeeded yet.
        if (typeId == null || loading || end) return;
        loading = true;
        Map<String, String> map = params();
        map.put("type_id", typeId);
        map.put("currPage", String.valueOf(page));
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().getHuaLangData(map),
                new RxObserverListener<List<HuaLangImgBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangImgBean> response) {
                        if (response == null || response.isEmpty()) {
                            end = true;
                            return;
                        }
                        // page moves on only when data arrives, so a failed request retries the
                        // same page.
                        page++;
                        list.addAll(response);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                        loading = false;
                    }
                }));
    }
}
