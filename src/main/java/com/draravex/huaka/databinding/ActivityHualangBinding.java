/*
 * Binds the twelve views of the activity_hualang layout, a mix of RelativeLayout, LinearLayout,
 * TextView and ImageView, to typed public fields. inflate creates the tree from
 * R.layout.activity_hualang and hands its root to bind. bind checks every ID in order, from
 * back_lay to top_lay, and either returns a fully populated binding or throws naming the first
 * absent view. Once built, the binding holds references into that tree, and getRoot returns its
 * RelativeLayout root.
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

public final class ActivityHualangBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout rather
   * than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final TextView biliTv;

  /**
   * botLay and bottomLay are separate views with distinct IDs, bot_lay and bottom_lay, and bind
   * checks each one on its own.
   */
  @NonNull
  public final LinearLayout botLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView feedIv;

  @NonNull
  public final TextView hualangDownTv;

  @NonNull
  public final TextView hualangHuaTv;

  @NonNull
  public final TextView huihuaDescTv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final TextView styleTv;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Takes the root plus twelve views in alphabetical field order, and bind passes them in the same
   * order. Several parameters share a type, so two swapped arguments of the same type would still
   * compile; a reordering here must be matched in bind.
   */
  private ActivityHualangBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull TextView biliTv, @NonNull LinearLayout botLay,
      @NonNull LinearLayout bottomLay, @NonNull ImageView feedIv, @NonNull TextView hualangDownTv,
      @NonNull TextView hualangHuaTv, @NonNull TextView huihuaDescTv, @NonNull TextView imageTv,
      @NonNull ImageView showImageIv, @NonNull TextView styleTv, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.biliTv = biliTv;
    this.botLay = botLay;
    this.bottomLay = bottomLay;
    this.feedIv = feedIv;
    this.hualangDownTv = hualangDownTv;
    this.hualangHuaTv = hualangHuaTv;
    this.huihuaDescTv = huihuaDescTv;
    this.imageTv = imageTv;
    this.showImageIv = showImageIv;
    this.styleTv = styleTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHualangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHualangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_hualang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHualangBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup first stores its ID in id, then breaks out on null. With twelve lookups, a
    // missing huihua_desc_tv after seven successes reports R.id.huihua_desc_tv, and views later in
    // the order are not checked.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bili_tv;
      TextView biliTv = rootView.findViewById(id);
      if (biliTv == null) {
        break missingId;
      }

      id = R.id.bot_lay;
      LinearLayout botLay = rootView.findViewById(id);
      if (botLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.feed_iv;
      ImageView feedIv = rootView.findViewById(id);
      if (feedIv == null) {
        break missingId;
      }

      id = R.id.hualang_down_tv;
      TextView hualangDownTv = rootView.findViewById(id);
      if (hualangDownTv == null) {
        break missingId;
      }

      id = R.id.hualang_hua_tv;
      TextView hualangHuaTv = rootView.findViewById(id);
      if (hualangHuaTv == null) {
        break missingId;
      }

      id = R.id.huihua_desc_tv;
      TextView huihuaDescTv = rootView.findViewById(id);
      if (huihuaDescTv == null) {
        break missingId;
      }

      id = R.id.image_tv;
      TextView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.show_image_iv;
      ImageView showImageIv = rootView.findViewById(id);
      if (showImageIv == null) {
        break missingId;
      }

      id = R.id.style_tv;
      TextView styleTv = rootView.findViewById(id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the root to be a
      // RelativeLayout.
      return new ActivityHualangBinding((RelativeLayout) rootView, backLay, biliTv, botLay,
          bottomLay, feedIv, hualangDownTv, hualangHuaTv, huihuaDescTv, imageTv, showImageIv,
          styleTv, topLay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
