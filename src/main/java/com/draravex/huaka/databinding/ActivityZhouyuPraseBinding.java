/*
 * Wraps the activity_zhouyu_prase layout as a typed holder of its RelativeLayout root and eleven
 * named child views. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up each
 * required id under the root and builds the holder only once all eleven are found, so every public
 * field is non-null from construction on. A missing id stops the build with an exception that
 * names it.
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

public final class ActivityZhouyuPraseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands back the same top-level view that bind
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout choseLay;

  @NonNull
  public final LinearLayout choseimgZhouyuLay;

  @NonNull
  public final RelativeLayout imgChosezhouyuLay;

  @NonNull
  public final ImageView imgZhouyuIv;

  @NonNull
  public final ImageView ivDeleteZhouyu;

  @NonNull
  public final TextView manhuaChooseBtn;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView zhouyuWarnTv;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityZhouyuPraseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout choseLay, @NonNull LinearLayout choseimgZhouyuLay,
      @NonNull RelativeLayout imgChosezhouyuLay, @NonNull ImageView imgZhouyuIv,
      @NonNull ImageView ivDeleteZhouyu, @NonNull TextView manhuaChooseBtn,
      @NonNull TextView pageTitle, @NonNull RelativeLayout topLay,
      @NonNull TextView zhouyuWarnTv) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.choseLay = choseLay;
    this.choseimgZhouyuLay = choseimgZhouyuLay;
    this.imgChosezhouyuLay = imgChosezhouyuLay;
    this.imgZhouyuIv = imgZhouyuIv;
    this.ivDeleteZhouyu = ivDeleteZhouyu;
    this.manhuaChooseBtn = manhuaChooseBtn;
    this.pageTitle = pageTitle;
    this.topLay = topLay;
    this.zhouyuWarnTv = zhouyuWarnTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhouyuPraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhouyuPraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the inflated root, and bind needs the root; the parent is still passed so it can supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_zhouyu_prase, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhouyuPraseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order, and each break leaves id set to the one just tried, so
    // if both page_title and top_lay are absent the message names page_title only.
    missingId: {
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

      id = R.id.chose_lay;
      LinearLayout choseLay = rootView.findViewById(id);
      if (choseLay == null) {
        break missingId;
      }

      id = R.id.choseimg_zhouyu_lay;
      LinearLayout choseimgZhouyuLay = rootView.findViewById(id);
      if (choseimgZhouyuLay == null) {
        break missingId;
      }

      id = R.id.img_chosezhouyu_lay;
      RelativeLayout imgChosezhouyuLay = rootView.findViewById(id);
      if (imgChosezhouyuLay == null) {
        break missingId;
      }

      id = R.id.img_zhouyu_iv;
      ImageView imgZhouyuIv = rootView.findViewById(id);
      if (imgZhouyuIv == null) {
        break missingId;
      }

      id = R.id.iv_delete_zhouyu;
      ImageView ivDeleteZhouyu = rootView.findViewById(id);
      if (ivDeleteZhouyu == null) {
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

      id = R.id.zhouyu_warn_tv;
      TextView zhouyuWarnTv = rootView.findViewById(id);
      if (zhouyuWarnTv == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException even when all ids are present.
      return new ActivityZhouyuPraseBinding((RelativeLayout) rootView, backLay, bottomLay, choseLay,
          choseimgZhouyuLay, imgChosezhouyuLay, imgZhouyuIv, ivDeleteZhouyu, manhuaChooseBtn,
          pageTitle, topLay, zhouyuWarnTv);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.draravex.huaka:id/zhouyu_warn_tv, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
