/*
 * Collects the eleven required views of the activity_biaoqing layout into final fields, one of
 * them a RecyclerView, alongside the RelativeLayout root. The inflate overloads create the tree
 * and pass it to bind. bind checks every ID in turn and builds the binding only when none is
 * missing. On the first miss it throws a NullPointerException naming that resource, so a returned
 * binding never holds a null field. The fields are public and final, so callers read the views
 * directly but cannot swap them.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityBiaoqingBinding implements ViewBinding {
    /**
     * Root of the tree, exposed by getRoot; bind's cast means the layout root has to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final LinearLayout descLay;

    @NonNull
    public final RecyclerView faxingItemView;

    @NonNull
    public final ImageView frontIv;

    @NonNull
    public final ImageView gundongIv;

    @NonNull
    public final TextView manhuaChooseBtn;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final RelativeLayout topLay;

    @NonNull
    public final RelativeLayout xiaoguoLay;

    /**
     * Receives the eleven resolved children in lookup order; kept private so bind is the only
     * entry point.
     */
    private ActivityBiaoqingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
            @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
            @NonNull LinearLayout descLay, @NonNull RecyclerView faxingItemView,
            @NonNull ImageView frontIv, @NonNull ImageView gundongIv,
            @NonNull TextView manhuaChooseBtn, @NonNull TextView pageTitle,
            @NonNull RelativeLayout topLay, @NonNull RelativeLayout xiaoguoLay) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.backLay = backLay;
        this.bottomLay = bottomLay;
        this.descLay = descLay;
        this.faxingItemView = faxingItemView;
        this.frontIv = frontIv;
        this.gundongIv = gundongIv;
        this.manhuaChooseBtn = manhuaChooseBtn;
        this.pageTitle = pageTitle;
        this.topLay = topLay;
        this.xiaoguoLay = xiaoguoLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiaoqingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiaoqingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets inflation produce fitting layout params while attachToRoot false
        // keeps the result as this layout's root; a true attachToParent then calls addView on
        // parent, so parent may not be null in that case.
        View root = inflater.inflate(R.layout.activity_biaoqing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiaoqingBinding bind(@NonNull View rootView) {
        // Outlives the labeled block so the failure code can read which ID was being resolved.
        int id;
        // Lookups are ordered; if faxing_item_view is absent, the break happens there and the six
        // later IDs are never checked.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.back_lay;
            RelativeLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.bottom_lay;
            LinearLayout bottomLay = rootView.findViewById(id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.desc_lay;
            LinearLayout descLay = rootView.findViewById(id);
            if (descLay == null) {
                break missingId;
            }

            id = R.id.faxing_item_view;
            // The declared RecyclerView type decides the cast inside findViewById; a view with
            // this ID of another class throws ClassCastException.
            RecyclerView faxingItemView = rootView.findViewById(id);
            if (faxingItemView == null) {
                break missingId;
            }

            id = R.id.front_iv;
            ImageView frontIv = rootView.findViewById(id);
            if (frontIv == null) {
                break missingId;
            }

            id = R.id.gundong_iv;
            ImageView gundongIv = rootView.findViewById(id);
            if (gundongIv == null) {
                break missingId;
            }

            id = R.id.manhua_choose_btn;
            TextView manhuaChooseBtn = rootView.findViewById(id);
            if (manhuaChooseBtn == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.xiaoguo_lay;
            RelativeLayout xiaoguoLay = rootView.findViewById(id);
            if (xiaoguoLay == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded.
            return new ActivityBiaoqingBinding((RelativeLayout) rootView, backIv, backLay,
                    bottomLay, descLay, faxingItemView, frontIv, gundongIv, manhuaChooseBtn,
                    pageTitle, topLay, xiaoguoLay);
        }
        // Looks up the resource name for the failing ID so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
