/*
 * Holds typed references to the eight required views of the activity_crop_result layout, among
 * them two image views and three text views. The inflate overloads create the view tree and pass
 * it to bind, which resolves each view by ID in field order. bind throws on the first view it
 * cannot find, so a constructed binding never holds a null reference. getRoot returns the root as
 * a RelativeLayout.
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

public final class ActivityCropResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView preImageIv;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView topRechoseTv;

  @NonNull
  public final LinearLayout videofirstSyncLay;

  @NonNull
  public final TextView xiaohaoTv;

  /**
   * Reached only from bind. Argument order must match the field assignments, because several
   * parameters share a type: three TextViews, two ImageViews and two RelativeLayouts. A swap would
   * still compile.
   */
  private ActivityCropResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull ImageView preImageIv,
      @NonNull ImageView showImageIv, @NonNull TextView titleTv, @NonNull RelativeLayout topLay,
      @NonNull TextView topRechoseTv, @NonNull LinearLayout videofirstSyncLay,
      @NonNull TextView xiaohaoTv) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.preImageIv = preImageIv;
    this.showImageIv = showImageIv;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.topRechoseTv = topRechoseTv;
    this.videofirstSyncLay = videofirstSyncLay;
    this.xiaohaoTv = xiaohaoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, and the parent
    // serves only for layout params. Attaching happens by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropResultBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both top_lay and xiaohao_tv are absent, the top_lay lookup breaks out first. id
    // stays R.id.top_lay, and only that name appears in the message.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.pre_image_iv;
      ImageView preImageIv = rootView.findViewById(id);
      if (preImageIv == null) {
        break missingId;
      }

      id = R.id.show_image_iv;
      ImageView showImageIv = rootView.findViewById(id);
      if (showImageIv == null) {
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

      id = R.id.top_rechose_tv;
      TextView topRechoseTv = rootView.findViewById(id);
      if (topRechoseTv == null) {
        break missingId;
      }

      id = R.id.videofirst_sync_lay;
      LinearLayout videofirstSyncLay = rootView.findViewById(id);
      if (videofirstSyncLay == null) {
        break missingId;
      }

      id = R.id.xiaohao_tv;
      TextView xiaohaoTv = rootView.findViewById(id);
      if (xiaohaoTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and it must be a RelativeLayout.
      return new ActivityCropResultBinding((RelativeLayout) rootView, backLay, preImageIv,
          showImageIv, titleTv, topLay, topRechoseTv, videofirstSyncLay, xiaohaoTv);
    }
    // getResourceName gives the qualified name, so the message reads like "Missing required view
    // with ID: <package>:id/top_lay" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
