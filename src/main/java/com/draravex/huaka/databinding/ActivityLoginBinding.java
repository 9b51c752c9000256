/*
 * Inflates or wraps the activity_login view tree and exposes its RelativeLayout root with twelve
 * typed child views: two EditText inputs, two ImageViews, six TextViews and two LinearLayouts.
 * inflate builds the tree and delegates to bind. bind walks the ids one by one, keeping the
 * current id in a local so the first lookup that returns null becomes an exception naming it. A
 * binding is created only after every view has been found, so callers can use all fields without
 * null checks.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView gouxuanIv;

    @NonNull
    public final TextView huoquYanzhengma;

    @NonNull
    public final LinearLayout inputPhoneLay;

    @NonNull
    public final TextView loginBtnTv;

    @NonNull
    public final ImageView loginCancelIv;

    @NonNull
    public final EditText shoujihaoEt;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextView topTv;

    @NonNull
    public final EditText yanzhengmaEt;

    @NonNull
    public final LinearLayout yinsiLay;

    @NonNull
    public final TextView yinsizhengceTv;

    @NonNull
    public final TextView yonghuxieyiTv;

    /**
     * Thirteen parameters in field order: the root first, then the twelve child views in the same
     * alphabetical order bind resolves them.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gouxuanIv,
            @NonNull TextView huoquYanzhengma, @NonNull LinearLayout inputPhoneLay, @NonNull TextView loginBtnTv,
            @NonNull ImageView loginCancelIv, @NonNull EditText shoujihaoEt, @NonNull TextView skipTv,
            @NonNull TextView topTv, @NonNull EditText yanzhengmaEt, @NonNull LinearLayout yinsiLay,
            @NonNull TextView yinsizhengceTv, @NonNull TextView yonghuxieyiTv) {
        this.rootView = rootView;
        this.gouxuanIv = gouxuanIv;
        this.huoquYanzhengma = huoquYanzhengma;
        this.inputPhoneLay = inputPhoneLay;
        this.loginBtnTv = loginBtnTv;
        this.loginCancelIv = loginCancelIv;
        this.shoujihaoEt = shoujihaoEt;
        this.skipTv = skipTv;
        this.topTv = topTv;
        this.yanzhengmaEt = yanzhengmaEt;
        this.yinsiLay = yinsiLay;
        this.yinsizhengceTv = yinsizhengceTv;
        this.yonghuxieyiTv = yonghuxieyiTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root given to bind, not any of the child fields.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, and its root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred to addView so root is always the inflated layout, not the parent
        // the inflater would return with attach set.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            // Ids are checked in alphabetical order, from gouxuan_iv through yonghuxieyi_tv; that
            // order decides which id is reported when more than one is absent.
            id = R.id.gouxuan_iv;
            ImageView gouxuanIv = (ImageView) rootView.findViewById(id);
            if (gouxuanIv == null) {
                break missingId;
            }

            id = R.id.huoqu_yanzhengma;
            TextView huoquYanzhengma = (TextView) rootView.findViewById(id);
            if (huoquYanzhengma == null) {
                break missingId;
            }

            id = R.id.input_phone_lay;
            LinearLayout inputPhoneLay = (LinearLayout) rootView.findViewById(id);
            if (inputPhoneLay == null) {
                break missingId;
            }

            id = R.id.login_btn_tv;
            TextView loginBtnTv = (TextView) rootView.findViewById(id);
            if (loginBtnTv == null) {
                break missingId;
            }

            id = R.id.login_cancel_iv;
            ImageView loginCancelIv = (ImageView) rootView.findViewById(id);
            if (loginCancelIv == null) {
                break missingId;
            }

            // This is an EditText cast: an id that exists but names a view of another class fails
            // here with ClassCastException, not with the missing-view error.
            id = R.id.shoujihao_et;
            EditText shoujihaoEt = (EditText) rootView.findViewById(id);
            if (shoujihaoEt == null) {
                break missingId;
            }

            id = R.id.skip_tv;
            TextView skipTv = (TextView) rootView.findViewById(id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.top_tv;
            TextView topTv = (TextView) rootView.findViewById(id);
            if (topTv == null) {
                break missingId;
            }

            id = R.id.yanzhengma_et;
            EditText yanzhengmaEt = (EditText) rootView.findViewById(id);
            if (yanzhengmaEt == null) {
                break missingId;
            }

            id = R.id.yinsi_lay;
            LinearLayout yinsiLay = (LinearLayout) rootView.findViewById(id);
            if (yinsiLay == null) {
                break missingId;
            }

            id = R.id.yinsizhengce_tv;
            TextView yinsizhengceTv = (TextView) rootView.findViewById(id);
            if (yinsizhengceTv == null) {
                break missingId;
            }

            id = R.id.yonghuxieyi_tv;
            TextView yonghuxieyiTv = (TextView) rootView.findViewById(id);
            if (yonghuxieyiTv == null) {
                break missingId;
            }

            // Reached only after all twelve lookups; a root that is not a RelativeLayout makes
            // this cast throw ClassCastException.
            return new ActivityLoginBinding((RelativeLayout) rootView, gouxuanIv, huoquYanzhengma, inputPhoneLay,
                    loginBtnTv, loginCancelIv, shoujihaoEt, skipTv, topTv, yanzhengmaEt, yinsiLay, yinsizhengceTv,
                    yonghuxieyiTv);
        }
        // For a layout lacking both skip_tv and yinsi_lay, the walk stops at skip_tv, so the
        // message reads Missing required view with ID: followed by its full name in
        // package:id/skip_tv form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
