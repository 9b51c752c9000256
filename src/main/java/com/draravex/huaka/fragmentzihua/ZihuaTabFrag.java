/*
 * Shows one word-art type's examples as a two-column grid, fetched by two chained requests.
 * onCreateView builds the grid over the fragment's list and calls getType only while that list is
 * empty. getType takes the type at index from the type list and passes its id to getData. getData
 * converts each result into a ZihuaDataBean, replaces the list and refreshes the adapter. Both
 * requests carry the user id and version from params, and the list outlives the view, so a rebuilt
 * view shows loaded examples without fetching again.
 */
package com.draravex.huaka.fragmentzihua;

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
import com.draravex.huaka.adapter.ZihuaExpAdapter;
import com.draravex.huaka.atymenu.ZihuaMakeActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.bean.ZihuaDataBean;
import com.draravex.huaka.bean.ZihuaTypeBean;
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
 * One word-art examples page: the index-th word-art type, its examples in a grid. A tap opens
 * ZihuaMakeActivity with the example. The examples are gallery templates (ZihuaMakeActivity sends
 * the uuid as id_hualang_sys_huanshu), so they are listed with getHuaLangData by type.
 */
abstract class ZihuaTabFrag extends Fragment {
    private static final String URL = "https://backend.example/aidraw_huaka/";
    /**
     * Position in the fetched type list, not a type id; each subclass fixes it, counting from 0.
     */
    private final int index;
    /**
     * Backs the adapter and belongs to the fragment rather than the view, so it survives a second
     * onCreateView and decides whether loading runs.
     */
    private final List<ZihuaDataBean> list = new ArrayList<>();
    /**
     * Set in onCreateView and read later by params and the tap handler; requests only start from
     * onCreateView, so it is set by then.
     */
    private Activity activity;
    /**
     * Replaced with each new view; getData notifies whichever adapter is current when the answer
     * arrives.
     */
    private ZihuaExpAdapter adapter;

    ZihuaTabFrag(int index) {
        this.index = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The grid is the whole view, built without a layout file.
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new ZihuaExpAdapter(activity, list);
        adapter.setOnItemClick(new ZihuaExpAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The item is read from the live list at tap time, so the bean sent is the one
                // shown at that position now.
                Intent intent = new Intent(activity, ZihuaMakeActivity.class);
                // Sent as an extra object, so ZihuaDataBean must be Serializable or Parcelable for
                // this putExtra overload.
                intent.putExtra("image_model", list.get(position));
                startActivity(intent);
            }
        });
        view.setAdapter(adapter);
        // Only an empty list starts loading, so a load that failed or returned nothing is tried
        // again the next time the view is built.
        if (list.isEmpty()) {
            getType();
        }
        return view;
    }

    /**
     * Builds a new map on each call, so each request adds its own keys without affecting the
     * other.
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
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // RetrofitManagers is a shared singleton whose base URL other callers also change
        // (TongJiUtil sets its own), so it is set right before each request.
        instance.setHEADER_URL(URL);
        new RxManager().addObserver(instance.doRequest(instance.getRequestService().getZihuaType(map),
                new RxObserverListener<List<ZihuaTypeBean>>() {
                    @Override
                    public void onSuccess(List<ZihuaTypeBean> response) {
                        // Guards a short type list: with index 5 and only 4 types nothing loads
                        // and the page stays empty; an error status reaching onStatus also loads
                        // nothing.
                        if (response != null && response.size() > index) {
                            getData(response.get(index).getType_id());
                        }
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }

    /**
     * Lists the examples of one type and replaces the page's list with them.
     */
    private void getData(final String typeId) {
        Map<String, String> map = params();
        map.put("type_id", typeId);
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL(URL);
        new RxManager().addObserver(instance.doRequest(instance.getRequestService().getHuaLangData(map),
                new RxObserverListener<List<HuaLangImgBean>>() {
                    @Override
                    public void onSuccess(List<HuaLangImgBean> response) {
                        // A null body keeps the examples already shown instead of clearing them.
                        if (response == null) return;
                        // Clearing first makes a repeated load replace the examples instead of
                        // appending duplicates.
                        list.clear();
                        for (HuaLangImgBean item : response) {
                            ZihuaDataBean bean = new ZihuaDataBean();
                            bean.setUuid(item.getUuid());
                            // The type id comes from the request, not the response, and is stamped
                            // on every bean.
                            bean.setId_type(typeId);
                            bean.setPrompt(item.getPrompt());
                            bean.setImg_url(item.getImg_url());
                            bean.setImg_url_suoluetu(item.getImg_url_suoluetu());
                            bean.setImg_url_list(item.getImg_url_list());
                            list.add(bean);
                        }
                        // Notifies the adapter of the latest view, since each onCreateView
                        // replaces the field.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onStatus(ErrorBean data) {
                    }
                }));
    }
}
