/*
 * Binds the eleven required views of the activity_video_details layout, including the custom
 * MyVideoView, to typed final fields. The inflate overloads create the view tree from that layout
 * and pass its root to bind; bind can also be called on a root inflated elsewhere. bind looks up
 * each id in turn, stops at the first one not found and throws with its resource name, so a
 * returned binding has every field non-null. The fields are final and set once in the private
 * constructor.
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

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout downImgLay;

  /**
   * Typed as MyVideoView, so the view declared under my_video_view must be that class or a
   * subclass; the generic result of findViewById is cast to it on assignment in bind.
   */
  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final ImageView preImgIv;

  @NonNull
  public final RelativeLayout preImgLay;

  @NonNull
  public final TextView resyncButtonTv;

  @NonNull
  public final LinearLayout shareImgLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RelativeLayout videoOutLay;

  /**
   * Private: bind is the one path that creates instances, after checking each argument for null.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout downImgLay, @NonNull MyVideoView myVideoView,
      @NonNull ImageView preImgIv, @NonNull RelativeLayout preImgLay,
      @NonNull TextView resyncButtonTv, @NonNull LinearLayout shareImgLay, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLay, @NonNull RelativeLayout videoOutLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.downImgLay = downImgLay;
    this.myVideoView = myVideoView;
    this.preImgIv = preImgIv;
    this.preImgLay = preImgLay;
    this.resyncButtonTv = resyncButtonTv;
    this.shareImgLay = shareImgLay;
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
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // the parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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
      // This lookup targets a custom view; a view with this id but another class makes the
      // assignment throw ClassCastException rather than break to the missing-id path.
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

      id = R.id.resync_button_tv;
      TextView resyncButtonTv = rootView.findViewById(id);
      if (resyncButtonTv == null) {
        break missingId;
      }

      id = R.id.share_img_lay;
      LinearLayout shareImgLay = rootView.findViewById(id);
      if (shareImgLay == null) {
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

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, backLay, bottomLay,
          downImgLay, myVideoView, preImgIv, preImgLay, resyncButtonTv, shareImgLay, titleTv, topLay,
          videoOutLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, for example my_video_view when it and
    // every id after it are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
