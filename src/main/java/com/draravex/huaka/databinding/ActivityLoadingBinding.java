/*
 * Holds direct references to the views of the activity_loading layout, so callers need no repeated
 * lookups. A binding comes either from inflate, which inflates the layout detached and then passes
 * the root to bind, or from bind on a view that is already inflated. bind looks up each of the
 * eight child views by ID in a fixed order and builds the binding only when every one is found.
 * The root itself is cast to RelativeLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.draravex.huaka.R;

public final class ActivityLoadingBinding implements ViewBinding {
  /**
   * The root returned by getRoot, kept private unlike the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView gpuTv;

  @NonNull
  public final TextView loadingTextTv;

  @NonNull
  public final ImageView lrShowIv;

  @NonNull
  public final LottieAnimationView ltGift;

  @NonNull
  public final TextView skipLoadTv;

  @NonNull
  public final RecyclerView warnReview;

  @NonNull
  public final TextView whyLoadingTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLay,
      @NonNull TextView gpuTv, @NonNull TextView loadingTextTv, @NonNull ImageView lrShowIv,
      @NonNull LottieAnimationView ltGift, @NonNull TextView skipLoadTv,
      @NonNull RecyclerView warnReview, @NonNull TextView whyLoadingTv) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.gpuTv = gpuTv;
    this.loadingTextTv = loadingTextTv;
    this.lrShowIv = lrShowIv;
    this.ltGift = ltGift;
    this.skipLoadTv = skipLoadTv;
    this.warnReview = warnReview;
    this.whyLoadingTv = whyLoadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's own layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach. With true it would return the parent,
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.gpu_tv;
      TextView gpuTv = rootView.findViewById(id);
      if (gpuTv == null) {
        break missingId;
      }

      id = R.id.loading_text_tv;
      TextView loadingTextTv = rootView.findViewById(id);
      if (loadingTextTv == null) {
        break missingId;
      }

      id = R.id.lr_show_iv;
      ImageView lrShowIv = rootView.findViewById(id);
      if (lrShowIv == null) {
        break missingId;
      }

      id = R.id.lt_gift;
      LottieAnimationView ltGift = rootView.findViewById(id);
      if (ltGift == null) {
        break missingId;
      }

      id = R.id.skip_load_tv;
      TextView skipLoadTv = rootView.findViewById(id);
      if (skipLoadTv == null) {
        break missingId;
      }

      id = R.id.warn_review;
      RecyclerView warnReview = rootView.findViewById(id);
      if (warnReview == null) {
        break missingId;
      }

      id = R.id.why_loading_tv;
      TextView whyLoadingTv = rootView.findViewById(id);
      if (whyLoadingTv == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityLoadingBinding((RelativeLayout) rootView, bottomLay, gpuTv, loadingTextTv,
          lrShowIv, ltGift, skipLoadTv, warnReview, whyLoadingTv);
    }
    // Turns the numeric ID into its resource name, so a missing gpu_tv is reported by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
