/*
 * Gives typed access to the views of the afragment_aitool layout, so callers do not have to look
 * each one up. An instance comes either from inflate, which inflates the layout, may add it to a
 * parent, and then hands the root to bind, or from bind on a root inflated elsewhere. bind looks
 * up each required id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. As a result, every field of a returned instance is non-null. The root must be a
 * RelativeLayout and is stored both as rootView and as middleFragmentView.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class AfragmentAitoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView ageTitlefu;

  @NonNull
  public final LinearLayout ageXiaohaoLay;

  @NonNull
  public final TextView biaoqingTitle;

  @NonNull
  public final TextView biaoqingTitlefu;

  @NonNull
  public final LinearLayout biaoqingXiaohaoLay;

  @NonNull
  public final TextView biaoqingXiaohaoTv;

  @NonNull
  public final LinearLayout huanBiaoqingLay;

  /**
   * Here R.id.map is looked up as a LinearLayout, while the hualang binding uses the same id as a
   * CoordinatorLayout, so the type holds only for this layout.
   */
  @NonNull
  public final LinearLayout map;

  /**
   * Not found by a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout middleFragmentView;

  @NonNull
  public final TextView oldXiaohaoTv;

  @NonNull
  public final LinearLayout oldYoungLay;

  @NonNull
  public final LinearLayout pickVideoLay;

  @NonNull
  public final TextView pickXiaohaoTv;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTitlefu;

  @NonNull
  public final LinearLayout videoXiaohaoLay;

  @NonNull
  public final LinearLayout zhouyuLay;

  @NonNull
  public final TextView zhouyuTitle;

  @NonNull
  public final TextView zhouyuTitlefu;

  @NonNull
  public final LinearLayout zhouyuXiaohaoLay;

  @NonNull
  public final TextView zhouyuXiaohaoTv;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded; the views are
   * stored as given, with no further checks.
   */
  private AfragmentAitoolBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTitle,
      @NonNull TextView ageTitlefu, @NonNull LinearLayout ageXiaohaoLay,
      @NonNull TextView biaoqingTitle, @NonNull TextView biaoqingTitlefu,
      @NonNull LinearLayout biaoqingXiaohaoLay, @NonNull TextView biaoqingXiaohaoTv,
      @NonNull LinearLayout huanBiaoqingLay, @NonNull LinearLayout map,
      @NonNull RelativeLayout middleFragmentView, @NonNull TextView oldXiaohaoTv,
      @NonNull LinearLayout oldYoungLay, @NonNull LinearLayout pickVideoLay,
      @NonNull TextView pickXiaohaoTv, @NonNull TextView videoTitle, @NonNull TextView videoTitlefu,
      @NonNull LinearLayout videoXiaohaoLay, @NonNull LinearLayout zhouyuLay,
      @NonNull TextView zhouyuTitle, @NonNull TextView zhouyuTitlefu,
      @NonNull LinearLayout zhouyuXiaohaoLay, @NonNull TextView zhouyuXiaohaoTv) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
    this.ageTitlefu = ageTitlefu;
    this.ageXiaohaoLay = ageXiaohaoLay;
    this.biaoqingTitle = biaoqingTitle;
    this.biaoqingTitlefu = biaoqingTitlefu;
    this.biaoqingXiaohaoLay = biaoqingXiaohaoLay;
    this.biaoqingXiaohaoTv = biaoqingXiaohaoTv;
    this.huanBiaoqingLay = huanBiaoqingLay;
    this.map = map;
    this.middleFragmentView = middleFragmentView;
    this.oldXiaohaoTv = oldXiaohaoTv;
    this.oldYoungLay = oldYoungLay;
    this.pickVideoLay = pickVideoLay;
    this.pickXiaohaoTv = pickXiaohaoTv;
    this.videoTitle = videoTitle;
    this.videoTitlefu = videoTitlefu;
    this.videoXiaohaoLay = videoXiaohaoLay;
    this.zhouyuLay = zhouyuLay;
    this.zhouyuTitle = zhouyuTitle;
    this.zhouyuTitlefu = zhouyuTitlefu;
    this.zhouyuXiaohaoLay = zhouyuXiaohaoLay;
    this.zhouyuXiaohaoTv = zhouyuXiaohaoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfragmentAitoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params for the root, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentAitoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always false
    // here; with true, inflate would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.afragment_aitool, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    // An attached root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static AfragmentAitoolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the labelled block finishes normally, the binding is returned; any break leaves id
    // holding the failing id, which the code after the block reports.
    missingId: {
      // Lookups run in this order, so if both age_title and map are absent, the message names
      // age_title, because the first break wins.
      id = R.id.age_title;
      TextView ageTitle = rootView.findViewById(id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.age_titlefu;
      TextView ageTitlefu = rootView.findViewById(id);
      if (ageTitlefu == null) {
        break missingId;
      }

      id = R.id.age_xiaohao_lay;
      LinearLayout ageXiaohaoLay = rootView.findViewById(id);
      if (ageXiaohaoLay == null) {
        break missingId;
      }

      id = R.id.biaoqing_title;
      TextView biaoqingTitle = rootView.findViewById(id);
      if (biaoqingTitle == null) {
        break missingId;
      }

      id = R.id.biaoqing_titlefu;
      TextView biaoqingTitlefu = rootView.findViewById(id);
      if (biaoqingTitlefu == null) {
        break missingId;
      }

      id = R.id.biaoqing_xiaohao_lay;
      LinearLayout biaoqingXiaohaoLay = rootView.findViewById(id);
      if (biaoqingXiaohaoLay == null) {
        break missingId;
      }

      id = R.id.biaoqing_xiaohao_tv;
      TextView biaoqingXiaohaoTv = rootView.findViewById(id);
      if (biaoqingXiaohaoTv == null) {
        break missingId;
      }

      id = R.id.huan_biaoqing_lay;
      LinearLayout huanBiaoqingLay = rootView.findViewById(id);
      if (huanBiaoqingLay == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a RelativeLayout throws ClassCastException here,
      // but only after the lookups above have succeeded.
      RelativeLayout middleFragmentView = (RelativeLayout) rootView;

      id = R.id.old_xiaohao_tv;
      TextView oldXiaohaoTv = rootView.findViewById(id);
      if (oldXiaohaoTv == null) {
        break missingId;
      }

      id = R.id.old_young_lay;
      LinearLayout oldYoungLay = rootView.findViewById(id);
      if (oldYoungLay == null) {
        break missingId;
      }

      id = R.id.pick_video_lay;
      LinearLayout pickVideoLay = rootView.findViewById(id);
      if (pickVideoLay == null) {
        break missingId;
      }

      id = R.id.pick_xiaohao_tv;
      TextView pickXiaohaoTv = rootView.findViewById(id);
      if (pickXiaohaoTv == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_titlefu;
      TextView videoTitlefu = rootView.findViewById(id);
      if (videoTitlefu == null) {
        break missingId;
      }

      id = R.id.video_xiaohao_lay;
      LinearLayout videoXiaohaoLay = rootView.findViewById(id);
      if (videoXiaohaoLay == null) {
        break missingId;
      }

      id = R.id.zhouyu_lay;
      LinearLayout zhouyuLay = rootView.findViewById(id);
      if (zhouyuLay == null) {
        break missingId;
      }

      id = R.id.zhouyu_title;
      TextView zhouyuTitle = rootView.findViewById(id);
      if (zhouyuTitle == null) {
        break missingId;
      }

      id = R.id.zhouyu_titlefu;
      TextView zhouyuTitlefu = rootView.findViewById(id);
      if (zhouyuTitlefu == null) {
        break missingId;
      }

      id = R.id.zhouyu_xiaohao_lay;
      LinearLayout zhouyuXiaohaoLay = rootView.findViewById(id);
      if (zhouyuXiaohaoLay == null) {
        break missingId;
      }

      id = R.id.zhouyu_xiaohao_tv;
      TextView zhouyuXiaohaoTv = rootView.findViewById(id);
      if (zhouyuXiaohaoTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new AfragmentAitoolBinding((RelativeLayout) rootView, ageTitle, ageTitlefu,
          ageXiaohaoLay, biaoqingTitle, biaoqingTitlefu, biaoqingXiaohaoLay, biaoqingXiaohaoTv,
          huanBiaoqingLay, map, middleFragmentView, oldXiaohaoTv, oldYoungLay, pickVideoLay,
          pickXiaohaoTv, videoTitle, videoTitlefu, videoXiaohaoLay, zhouyuLay, zhouyuTitle,
          zhouyuTitlefu, zhouyuXiaohaoLay, zhouyuXiaohaoTv);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate passes it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
