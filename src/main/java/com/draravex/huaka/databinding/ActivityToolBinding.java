/*
 * Wraps the activity_tool layout in an object whose final fields hold its root RelativeLayout and
 * twenty-two child views, so callers reach them without their own lookups. Both inflate overloads
 * inflate the layout and pass the result to bind, which is the only path to the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. It checks every
 * id in a fixed order and throws a NullPointerException naming the first absent one, so a binding
 * it returns never holds a null view. Each field is assigned once, and the class keeps no other
 * state.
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

public final class ActivityToolBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; it is the same
   * object that bind received.
   */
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
   * A LinearLayout bound from R.id.map, unrelated to java.util.Map despite the name.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final TextView oldXiaohaoTv;

  @NonNull
  public final LinearLayout oldYoungLay;

  @NonNull
  public final LinearLayout pickVideoLay;

  @NonNull
  public final TextView pickXiaohaoTv;

  @NonNull
  public final TextView toolMenuWarntv;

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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Most parameters share the types TextView or LinearLayout, so a swapped argument here or in the
   * call from bind would still compile and silently bind the wrong view; keep the order aligned
   * with the lookups.
   */
  private ActivityToolBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTitle,
      @NonNull TextView ageTitlefu, @NonNull LinearLayout ageXiaohaoLay,
      @NonNull TextView biaoqingTitle, @NonNull TextView biaoqingTitlefu,
      @NonNull LinearLayout biaoqingXiaohaoLay, @NonNull TextView biaoqingXiaohaoTv,
      @NonNull LinearLayout huanBiaoqingLay, @NonNull LinearLayout map,
      @NonNull TextView oldXiaohaoTv, @NonNull LinearLayout oldYoungLay,
      @NonNull LinearLayout pickVideoLay, @NonNull TextView pickXiaohaoTv,
      @NonNull TextView toolMenuWarntv, @NonNull TextView videoTitle,
      @NonNull TextView videoTitlefu, @NonNull LinearLayout videoXiaohaoLay,
      @NonNull LinearLayout zhouyuLay, @NonNull TextView zhouyuTitle,
      @NonNull TextView zhouyuTitlefu, @NonNull LinearLayout zhouyuXiaohaoLay,
      @NonNull TextView zhouyuXiaohaoTv) {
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
    this.oldXiaohaoTv = oldXiaohaoTv;
    this.oldYoungLay = oldYoungLay;
    this.pickVideoLay = pickVideoLay;
    this.pickXiaohaoTv = pickXiaohaoTv;
    this.toolMenuWarntv = toolMenuWarntv;
    this.videoTitle = videoTitle;
    this.videoTitlefu = videoTitlefu;
    this.videoXiaohaoLay = videoXiaohaoLay;
    this.zhouyuLay = zhouyuLay;
    this.zhouyuTitle = zhouyuTitle;
    this.zhouyuTitlefu = zhouyuTitlefu;
    this.zhouyuXiaohaoLay = zhouyuXiaohaoLay;
    this.zhouyuXiaohaoTv = zhouyuXiaohaoTv;
  }

  /**
   * Returns the view passed to bind, which is the inflated layout root, never one of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make it return the parent instead of the layout root, and bind would
    // then check the wrong view. A given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_tool, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each findViewById searches rootView and its descendants. The ids are checked in this fixed
    // order, so when several are absent, the message names the earliest one: with both age_title
    // and map missing, it reports age_title.
    missingId: {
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

      id = R.id.tool_menu_warntv;
      TextView toolMenuWarntv = rootView.findViewById(id);
      if (toolMenuWarntv == null) {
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

      // Reached only when all twenty-two lookups succeeded. The cast requires the layout root
      // itself to be a RelativeLayout, otherwise a ClassCastException is thrown here instead of
      // the missing-view error.
      return new ActivityToolBinding((RelativeLayout) rootView, ageTitle, ageTitlefu,
          ageXiaohaoLay, biaoqingTitle, biaoqingTitlefu, biaoqingXiaohaoLay, biaoqingXiaohaoTv,
          huanBiaoqingLay, map, oldXiaohaoTv, oldYoungLay, pickVideoLay, pickXiaohaoTv,
          toolMenuWarntv, videoTitle, videoTitlefu, videoXiaohaoLay, zhouyuLay, zhouyuTitle,
          zhouyuTitlefu, zhouyuXiaohaoLay, zhouyuXiaohaoTv);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.draravex.huaka:id/age_title", so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so bind and both inflate overloads either return a
    // complete binding or do not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
