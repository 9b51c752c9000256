/*
 * Gives typed access to the RelativeLayout root of activity_zuopin_details and its ten required
 * children: two ImageViews, six TextViews, a RelativeLayout and a LinearLayout. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then pass the root to
 * bind. bind checks each id in turn and either builds the binding from all ten views or throws
 * naming the first one it could not find. Fields are set once and never change afterwards.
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

public final class ActivityZuopinDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView copyAllciTv;

  @NonNull
  public final TextView deleteImgTv;

  @NonNull
  public final TextView downImgTv;

  @NonNull
  public final TextView feedTv;

  @NonNull
  public final TextView resultSyncTv;

  @NonNull
  public final TextView shareImgTv;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout vipreslutBottomLay;

  /**
   * Only bind calls this, after checking each argument; the root is stored separately and returned
   * by getRoot.
   */
  private ActivityZuopinDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView copyAllciTv, @NonNull TextView deleteImgTv, @NonNull TextView downImgTv,
      @NonNull TextView feedTv, @NonNull TextView resultSyncTv, @NonNull TextView shareImgTv,
      @NonNull ImageView showImageIv, @NonNull RelativeLayout topLay,
      @NonNull LinearLayout vipreslutBottomLay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.copyAllciTv = copyAllciTv;
    this.deleteImgTv = deleteImgTv;
    this.downImgTv = downImgTv;
    this.feedTv = feedTv;
    this.resultSyncTv = resultSyncTv;
    this.shareImgTv = shareImgTv;
    this.showImageIv = showImageIv;
    this.topLay = topLay;
    this.vipreslutBottomLay = vipreslutBottomLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZuopinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuopinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps root pointing at the layout's own top view, whereas an attached
    // inflate would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_zuopin_details, parent, false);
    // Adding the root to the parent before bind does not change what bind sees, since findViewById
    // searches only from root downward.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZuopinDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps straight to the
    // lines after the block and skips the constructor call.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.copy_allci_tv;
      TextView copyAllciTv = rootView.findViewById(id);
      if (copyAllciTv == null) {
        break missingId;
      }

      id = R.id.delete_img_tv;
      TextView deleteImgTv = rootView.findViewById(id);
      if (deleteImgTv == null) {
        break missingId;
      }

      id = R.id.down_img_tv;
      TextView downImgTv = rootView.findViewById(id);
      if (downImgTv == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedTv = rootView.findViewById(id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.result_sync_tv;
      TextView resultSyncTv = rootView.findViewById(id);
      if (resultSyncTv == null) {
        break missingId;
      }

      id = R.id.share_img_tv;
      TextView shareImgTv = rootView.findViewById(id);
      if (shareImgTv == null) {
        break missingId;
      }

      id = R.id.show_image_iv;
      ImageView showImageIv = rootView.findViewById(id);
      if (showImageIv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.vipreslut_bottom_lay;
      LinearLayout vipreslutBottomLay = rootView.findViewById(id);
      if (vipreslutBottomLay == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views; the root cast then requires
      // activity_zuopin_details to have a RelativeLayout at its top.
      return new ActivityZuopinDetailsBinding((RelativeLayout) rootView, backIv, copyAllciTv,
          deleteImgTv, downImgTv, feedTv, resultSyncTv, shareImgTv, showImageIv, topLay,
          vipreslutBottomLay);
    }
    // Resolving the name turns a bare integer id into text such as
    // com.draravex.huaka:id/vipreslut_bottom_lay, so the message points at the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
