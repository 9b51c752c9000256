/*
 * Binds the eight required views of the activity_texiao_chose layout, among them a RecyclerView
 * and two ImageViews, to typed final fields. Construction goes through bind, either directly or
 * via inflate, which inflates the layout and passes its root on. bind checks the ids in the order
 * the fields are declared. A missing id stops the lookups at that point and becomes a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class ActivityTexiaoChoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView allTexiaoView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView gifImageIv;

  @NonNull
  public final ImageView showTexiaoimageIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView tovideoFenTv;

  @NonNull
  public final LinearLayout videoSyncLay;

  private ActivityTexiaoChoseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allTexiaoView, @NonNull RelativeLayout backLay,
      @NonNull ImageView gifImageIv, @NonNull ImageView showTexiaoimageIv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLay, @NonNull TextView tovideoFenTv,
      @NonNull LinearLayout videoSyncLay) {
    this.rootView = rootView;
    this.allTexiaoView = allTexiaoView;
    this.backLay = backLay;
    this.gifImageIv = gifImageIv;
    this.showTexiaoimageIv = showTexiaoimageIv;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.tovideoFenTv = tovideoFenTv;
    this.videoSyncLay = videoSyncLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTexiaoChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout params are dropped and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTexiaoChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; passing true here
    // would make inflate return the parent, which bind would then search and cast instead of the
    // layout root.
    View root = inflater.inflate(R.layout.activity_texiao_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTexiaoChoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.all_texiao_view;
      RecyclerView allTexiaoView = rootView.findViewById(id);
      if (allTexiaoView == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.gif_image_iv;
      ImageView gifImageIv = rootView.findViewById(id);
      if (gifImageIv == null) {
        break missingId;
      }

      id = R.id.show_texiaoimage_iv;
      ImageView showTexiaoimageIv = rootView.findViewById(id);
      if (showTexiaoimageIv == null) {
        break missingId;
      }

      // title_tv and top_lay are ids also used by other layouts; since the lookup starts at
      // rootView, only views inside this tree can match.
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

      id = R.id.tovideo_fen_tv;
      TextView tovideoFenTv = rootView.findViewById(id);
      if (tovideoFenTv == null) {
        break missingId;
      }

      id = R.id.video_sync_lay;
      LinearLayout videoSyncLay = rootView.findViewById(id);
      if (videoSyncLay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root element
      // to be a RelativeLayout, or ClassCastException follows.
      return new ActivityTexiaoChoseBinding((RelativeLayout) rootView, allTexiaoView, backLay,
          gifImageIv, showTexiaoimageIv, titleTv, topLay, tovideoFenTv, videoSyncLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just the first missing id in the checked order, so after that view is
    // added the next run may report another one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
