/*
 * Inflates or wraps the activity_jifen_log view tree and exposes its LinearLayout root with six
 * typed child views, including a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * build the tree and pass it to bind. bind resolves each id in a fixed order and, on the first
 * miss, reports that id's resource name in a NullPointerException instead of returning a partial
 * binding.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJifenLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final SmartRefreshLayout bgRefreshLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout loadDataBgView;

    @NonNull
    public final RecyclerView payJifenView;

    @NonNull
    public final RelativeLayout topLay;

    private ActivityJifenLogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backLay,
            @NonNull SmartRefreshLayout bgRefreshLayout, @NonNull LinearLayout emptyView,
            @NonNull LinearLayout loadDataBgView, @NonNull RecyclerView payJifenView,
            @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.bgRefreshLayout = bgRefreshLayout;
        this.emptyView = emptyView;
        this.loadDataBgView = loadDataBgView;
        this.payJifenView = payJifenView;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJifenLogBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no layout params from a parent; adding getRoot()
        // to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJifenLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always handed to the inflater as false, so it returns the layout's own
        // root instead of the parent; the attach, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.activity_jifen_log, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJifenLogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.back_lay;
            RelativeLayout backLay = (RelativeLayout) rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the id names, and that order decides which id
            // is reported when several are absent.
            id = R.id.bg_refreshLayout;
            SmartRefreshLayout bgRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (bgRefreshLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.load_Data_bgView;
            LinearLayout loadDataBgView = (LinearLayout) rootView.findViewById(id);
            if (loadDataBgView == null) {
                break missingId;
            }

            id = R.id.pay_jifen_view;
            RecyclerView payJifenView = (RecyclerView) rootView.findViewById(id);
            if (payJifenView == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = (RelativeLayout) rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            // All six lookups passed; the root must itself be a LinearLayout or this cast throws
            // ClassCastException.
            return new ActivityJifenLogBinding((LinearLayout) rootView, backLay, bgRefreshLayout, emptyView,
                    loadDataBgView, payJifenView, topLay);
        }
        // Example: a layout without empty_view and pay_jifen_view breaks at empty_view, the
        // earlier check, so only that name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
