/*
 * Holds typed references to the views of the activity_login_chose layout, so callers reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout from its
 * resource and then calls bind, or from bind called directly on a view tree that already exists.
 * bind resolves every required child by id and throws a NullPointerException naming the first
 * absent id. The root must be a RelativeLayout, and every field is final, so a binding never
 * changes which views it points to.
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
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityLoginChoseBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gouxuanIv;

  @NonNull
  public final TextView loginBtnTv;

  @NonNull
  public final TextView loginPhoneTv;

  @NonNull
  public final LinearLayout loginWxLay;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final LinearLayout yinsiLay;

  @NonNull
  public final TextView yinsizhengceTv;

  @NonNull
  public final TextView yonghuxieyiTv;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityLoginChoseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gouxuanIv,
      @NonNull TextView loginBtnTv, @NonNull TextView loginPhoneTv,
      @NonNull LinearLayout loginWxLay, @NonNull TextView topTv, @NonNull LinearLayout yinsiLay,
      @NonNull TextView yinsizhengceTv, @NonNull TextView yonghuxieyiTv) {
    this.rootView = rootView;
    this.gouxuanIv = gouxuanIv;
    this.loginBtnTv = loginBtnTv;
    this.loginPhoneTv = loginPhoneTv;
    this.loginWxLay = loginWxLay;
    this.topTv = topTv;
    this.yinsiLay = yinsiLay;
    this.yinsizhengceTv = yinsizhengceTv;
    this.yonghuxieyiTv = yonghuxieyiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. With true it would return the
    // parent rather than the layout's own top view, which bind needs. The parent is passed only so
    // that layout params are computed.
    View root = inflater.inflate(R.layout.activity_login_chose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChoseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gouxuan_iv;
      ImageView gouxuanIv = rootView.findViewById(id);
      if (gouxuanIv == null) {
        break missingId;
      }

      id = R.id.login_btn_tv;
      TextView loginBtnTv = rootView.findViewById(id);
      if (loginBtnTv == null) {
        break missingId;
      }

      id = R.id.login_phone_tv;
      TextView loginPhoneTv = rootView.findViewById(id);
      if (loginPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_wx_lay;
      LinearLayout loginWxLay = rootView.findViewById(id);
      if (loginWxLay == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.yinsi_lay;
      LinearLayout yinsiLay = rootView.findViewById(id);
      if (yinsiLay == null) {
        break missingId;
      }

      id = R.id.yinsizhengce_tv;
      TextView yinsizhengceTv = rootView.findViewById(id);
      if (yinsizhengceTv == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi_tv;
      TextView yonghuxieyiTv = rootView.findViewById(id);
      if (yonghuxieyiTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginChoseBinding((RelativeLayout) rootView, gouxuanIv, loginBtnTv,
          loginPhoneTv, loginWxLay, topTv, yinsiLay, yinsizhengceTv, yonghuxieyiTv);
    }
    // Turns the numeric id of the first missing view into its resource name of the form
    // package:id/name, so a missing login_btn_tv is reported by that name rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
