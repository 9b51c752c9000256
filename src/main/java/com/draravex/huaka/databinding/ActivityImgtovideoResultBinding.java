/*
 * Binds the eleven views of the activity_imgtovideo_result layout, among them a MyVideoView, to
 * typed fields. The inflate overloads create the tree from R.layout.activity_imgtovideo_result and
 * pass the root to bind. bind's lookups run in alphabetical order of ID and stop at the first
 * absent view with a NullPointerException naming it. A returned binding therefore holds a non-null
 * reference in every field, and getRoot returns the RelativeLayout root.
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
import com.draravex.huaka.views.MyVideoView;

public final class ActivityImgtovideoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout downImgLay;

  /**
   * Typed as MyVideoView, so the view with ID my_video_view must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final ImageView preImgIv;

  @NonNull
  public final RelativeLayout preImgLay;

  @NonNull
  public final LinearLayout resultResyncLay;

  @NonNull
  public final TextView resyncButtonTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RelativeLayout videoOutLay;

  /**
   * Takes eleven views plus the root, and several parameters share a type, such as the four
   * RelativeLayouts. Only the argument order in bind ties each view to its field.
   */
  private ActivityImgtovideoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout downImgLay, @NonNull MyVideoView myVideoView,
      @NonNull ImageView preImgIv, @NonNull RelativeLayout preImgLay,
      @NonNull LinearLayout resultResyncLay, @NonNull TextView resyncButtonTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLay,
      @NonNull RelativeLayout videoOutLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.downImgLay = downImgLay;
    this.myVideoView = myVideoView;
    this.preImgIv = preImgIv;
    this.preImgLay = preImgLay;
    this.resultResyncLay = resultResyncLay;
    this.resyncButtonTv = resyncButtonTv;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.videoOutLay = videoOutLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgtovideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must place it in a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgtovideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout-parameter rules apply to the
    // root's layout_ attributes without adding it. The add happens below only on request, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_imgtovideo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgtovideoResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break skips every later lookup, so only the first missing view is reported. With
    // down_img_lay absent, the two views before it are found, id is R.id.down_img_lay, and neither
    // my_video_view nor anything after it is checked.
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

      id = R.id.down_img_lay;
      LinearLayout downImgLay = rootView.findViewById(id);
      if (downImgLay == null) {
        break missingId;
      }

      id = R.id.my_video_view;
      MyVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.pre_img_iv;
      ImageView preImgIv = rootView.findViewById(id);
      if (preImgIv == null) {
        break missingId;
      }

      id = R.id.pre_img_lay;
      RelativeLayout preImgLay = rootView.findViewById(id);
      if (preImgLay == null) {
        break missingId;
      }

      id = R.id.result_resync_lay;
      LinearLayout resultResyncLay = rootView.findViewById(id);
      if (resultResyncLay == null) {
        break missingId;
      }

      id = R.id.resync_button_tv;
      TextView resyncButtonTv = rootView.findViewById(id);
      if (resyncButtonTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.video_out_lay;
      RelativeLayout videoOutLay = rootView.findViewById(id);
      if (videoOutLay == null) {
        break missingId;
      }

      // Reached only after eleven non-null lookups; the RelativeLayout cast on the root is the
      // last check that can fail.
      return new ActivityImgtovideoResultBinding((RelativeLayout) rootView, backLay, bottomLay,
          downImgLay, myVideoView, preImgIv, preImgLay, resultResyncLay, resyncButtonTv, titleTv,
          topLay, videoOutLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
