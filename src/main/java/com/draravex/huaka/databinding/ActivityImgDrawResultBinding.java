/*
 * Binds the six views of the activity_img_draw_result layout to typed fields. inflate builds the
 * tree and calls bind, which finds back_lay, bottom_lay, next_button_tv, resync_button_tv,
 * show_resultimage_iv and top_lay by ID in that order. It throws on the first missing one;
 * otherwise the binding exposes all six, and getRoot returns the RelativeLayout root.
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

public final class ActivityImgDrawResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView nextButtonTv;

  @NonNull
  public final TextView resyncButtonTv;

  @NonNull
  public final ImageView showResultimageIv;

  @NonNull
  public final RelativeLayout topLay;

  private ActivityImgDrawResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
      @NonNull TextView nextButtonTv, @NonNull TextView resyncButtonTv,
      @NonNull ImageView showResultimageIv, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.nextButtonTv = nextButtonTv;
    this.resyncButtonTv = resyncButtonTv;
    this.showResultimageIv = showResultimageIv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is handled by the check below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_img_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDrawResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // If show_resultimage_iv is missing, the four earlier lookups succeed and id becomes
    // R.id.show_resultimage_iv. The break then skips top_lay, and the thrown message carries that
    // ID's resource name.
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

      id = R.id.next_button_tv;
      TextView nextButtonTv = rootView.findViewById(id);
      if (nextButtonTv == null) {
        break missingId;
      }

      id = R.id.resync_button_tv;
      TextView resyncButtonTv = rootView.findViewById(id);
      if (resyncButtonTv == null) {
        break missingId;
      }

      id = R.id.show_resultimage_iv;
      ImageView showResultimageIv = rootView.findViewById(id);
      if (showResultimageIv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivityImgDrawResultBinding((RelativeLayout) rootView, backLay, bottomLay,
          nextButtonTv, resyncButtonTv, showResultimageIv, topLay);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
