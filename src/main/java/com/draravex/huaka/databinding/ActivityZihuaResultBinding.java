/*
 * Binds the activity_zihua_result layout: a RelativeLayout root plus two ImageViews, five
 * TextViews, a RelativeLayout and a LinearLayout, exposed as final public fields. Its ids and
 * field types match ActivityZihuaDetailsBinding, but it inflates its own layout resource. Both
 * inflate overloads hand the inflated root to bind, which looks up all nine ids and reaches the
 * private constructor only when all of them are found. If one is missing, bind throws a
 * NullPointerException naming the first absent id, so callers never receive a binding with a null
 * view.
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

public final class ActivityZihuaResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView copyResultzihuaTv;

  @NonNull
  public final TextView downResultzihuaTv;

  @NonNull
  public final TextView feedTv;

  @NonNull
  public final TextView resultDesczihuaTv;

  @NonNull
  public final TextView shareResultzihuaTv;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout zihuareslutBottomLay;

  /**
   * Only bind calls this. Five adjacent TextView parameters mean a swapped argument would compile
   * and bind the wrong view, so keep the order aligned with the fields.
   */
  private ActivityZihuaResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView copyResultzihuaTv, @NonNull TextView downResultzihuaTv,
      @NonNull TextView feedTv, @NonNull TextView resultDesczihuaTv,
      @NonNull TextView shareResultzihuaTv, @NonNull ImageView showImageIv,
      @NonNull RelativeLayout topLay, @NonNull LinearLayout zihuareslutBottomLay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.copyResultzihuaTv = copyResultzihuaTv;
    this.downResultzihuaTv = downResultzihuaTv;
    this.feedTv = feedTv;
    this.resultDesczihuaTv = resultDesczihuaTv;
    this.shareResultzihuaTv = shareResultzihuaTv;
    this.showImageIv = showImageIv;
    this.topLay = topLay;
    this.zihuareslutBottomLay = zihuareslutBottomLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, the layout root, unchanged for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityZihuaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZihuaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that bind receives the layout root, since an attached
    // inflate would return the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_zihua_result, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZihuaResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow this fixed order and the first absent id wins: with feed_tv and top_lay
    // both missing, the message names feed_tv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.copy_resultzihua_tv;
      TextView copyResultzihuaTv = rootView.findViewById(id);
      if (copyResultzihuaTv == null) {
        break missingId;
      }

      id = R.id.down_resultzihua_tv;
      TextView downResultzihuaTv = rootView.findViewById(id);
      if (downResultzihuaTv == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedTv = rootView.findViewById(id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.result_desczihua_tv;
      TextView resultDesczihuaTv = rootView.findViewById(id);
      if (resultDesczihuaTv == null) {
        break missingId;
      }

      id = R.id.share_resultzihua_tv;
      TextView shareResultzihuaTv = rootView.findViewById(id);
      if (shareResultzihuaTv == null) {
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

      id = R.id.zihuareslut_bottom_lay;
      LinearLayout zihuareslutBottomLay = rootView.findViewById(id);
      if (zihuareslutBottomLay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityZihuaResultBinding((RelativeLayout) rootView, backIv, copyResultzihuaTv,
          downResultzihuaTv, feedTv, resultDesczihuaTv, shareResultzihuaTv, showImageIv, topLay,
          zihuareslutBottomLay);
    }
    // Converts the id to its full resource name, e.g. "com.draravex.huaka:id/feed_tv", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
