/*
 * Binds the activity_zuopin layout, whose RelativeLayout root holds thirteen required views,
 * including a RecyclerView, a two-button RadioGroup, a LinearLayout and several TextViews.
 * Instances come only from bind, reached directly or through the inflate overloads, which inflate
 * the layout without attaching and then optionally add it to a parent. bind queries ids in
 * alphabetical order, stops at the first one not found and reports it. When all are found it
 * passes them to the private constructor, so the fields are never null afterwards. The binding
 * holds references only and adds no listeners or other state.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityZuopinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allZuopinView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final TextView choseAllTv;

  @NonNull
  public final TextView choseImgcountTv;

  @NonNull
  public final TextView confirmDelTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final RadioButton tabRbImg;

  @NonNull
  public final RadioButton tabRbVideo;

  @NonNull
  public final RadioGroup tabsZuopinType;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topDelTv;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * The parameter order matches the alphabetical lookup order in bind, with the root first.
   */
  private ActivityZuopinBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allZuopinView, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bottomLay, @NonNull TextView choseAllTv,
      @NonNull TextView choseImgcountTv, @NonNull TextView confirmDelTv,
      @NonNull LinearLayout emptyLay, @NonNull RadioButton tabRbImg,
      @NonNull RadioButton tabRbVideo, @NonNull RadioGroup tabsZuopinType,
      @NonNull TextView titleTv, @NonNull TextView topDelTv, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.allZuopinView = allZuopinView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.choseAllTv = choseAllTv;
    this.choseImgcountTv = choseImgcountTv;
    this.confirmDelTv = confirmDelTv;
    this.emptyLay = emptyLay;
    this.tabRbImg = tabRbImg;
    this.tabRbVideo = tabRbVideo;
    this.tabsZuopinType = tabsZuopinType;
    this.titleTv = titleTv;
    this.topDelTv = topDelTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_zuopin, parent, false);
    // If attachToParent is true but parent is null, addView throws, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZuopinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each findViewById is typed by the local it is assigned to, so if a view with the id exists
    // but has another class, for instance all_zuopin_view not being a RecyclerView, the assignment
    // throws ClassCastException instead of reaching the missing-view path.
    missingId: {
      id = R.id.all_zuopin_view;
      RecyclerView allZuopinView = rootView.findViewById(id);
      if (allZuopinView == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.chose_all_tv;
      TextView choseAllTv = rootView.findViewById(id);
      if (choseAllTv == null) {
        break missingId;
      }

      id = R.id.chose_imgcount_tv;
      TextView choseImgcountTv = rootView.findViewById(id);
      if (choseImgcountTv == null) {
        break missingId;
      }

      id = R.id.confirm_del_tv;
      TextView confirmDelTv = rootView.findViewById(id);
      if (confirmDelTv == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = rootView.findViewById(id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.tab_rb_img;
      RadioButton tabRbImg = rootView.findViewById(id);
      if (tabRbImg == null) {
        break missingId;
      }

      id = R.id.tab_rb_video;
      RadioButton tabRbVideo = rootView.findViewById(id);
      if (tabRbVideo == null) {
        break missingId;
      }

      id = R.id.tabs_zuopin_type;
      RadioGroup tabsZuopinType = rootView.findViewById(id);
      if (tabsZuopinType == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_del_tv;
      TextView topDelTv = rootView.findViewById(id);
      if (topDelTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null; the cast then requires the root
      // itself to be a RelativeLayout.
      return new ActivityZuopinBinding((RelativeLayout) rootView, allZuopinView, backLay, bottomLay,
          choseAllTv, choseImgcountTv, confirmDelTv, emptyLay, tabRbImg, tabRbVideo, tabsZuopinType,
          titleTv, topDelTv, topLay);
    }
    // For example, if confirm_del_tv and top_del_tv are both absent, only confirm_del_tv is named,
    // as com.draravex.huaka:id/confirm_del_tv, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws NullPointerException rather than returning null, which keeps the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
