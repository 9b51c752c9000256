/*
 * Inflates or wraps the item_wdzuopin_lay layout and holds typed references to its views, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each required id under the root and either builds the instance or throws,
 * naming the first id it could not find. The root must be a RelativeLayout, and it is kept twice:
 * as the private root that getRoot returns and as the public rootView field.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ItemWdzuopinLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDownItem;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final ImageView ivPlayItem;

  /**
   * Holds the same RelativeLayout object as root, because bind passes the one root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final RelativeLayout typeLay;

  @NonNull
  public final RelativeLayout videoImgLay;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private ItemWdzuopinLayBinding(@NonNull RelativeLayout root, @NonNull ImageView ivDownItem,
      @NonNull ImageView ivMenuItem, @NonNull ImageView ivPlayItem,
      @NonNull RelativeLayout rootView, @NonNull TextView tvParams,
      @NonNull RelativeLayout typeLay, @NonNull RelativeLayout videoImgLay) {
    this.root = root;
    this.ivDownItem = ivDownItem;
    this.ivMenuItem = ivMenuItem;
    this.ivPlayItem = ivPlayItem;
    this.rootView = rootView;
    this.tvParams = tvParams;
    this.typeLay = typeLay;
    this.videoImgLay = videoImgLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWdzuopinLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * for the root; attaching is done by addView afterwards. A true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ItemWdzuopinLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wdzuopin_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id with findViewById, which searches the root and its descendants. A view of the
   * wrong type fails its cast with ClassCastException; a missing one ends in the
   * NullPointerException below.
   */
  @NonNull
  public static ItemWdzuopinLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_down_item;
      ImageView ivDownItem = (ImageView) rootView.findViewById(id);
      if (ivDownItem == null) {
        break missingId;
      }

      id = R.id.iv_menu_item;
      ImageView ivMenuItem = (ImageView) rootView.findViewById(id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.iv_play_item;
      ImageView ivPlayItem = (ImageView) rootView.findViewById(id);
      if (ivPlayItem == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed, so a layout missing
      // iv_down_item reports that id even when its root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_params;
      TextView tvParams = (TextView) rootView.findViewById(id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.type_lay;
      RelativeLayout typeLay = (RelativeLayout) rootView.findViewById(id);
      if (typeLay == null) {
        break missingId;
      }

      id = R.id.video_img_lay;
      RelativeLayout videoImgLay = (RelativeLayout) rootView.findViewById(id);
      if (videoImgLay == null) {
        break missingId;
      }

      return new ItemWdzuopinLayBinding((RelativeLayout) rootView, ivDownItem, ivMenuItem,
          ivPlayItem, rootView_, tvParams, typeLay, videoImgLay);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if only
    // tv_params is absent, the message ends in id/tv_params.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
