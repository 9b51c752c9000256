/*
 * Wraps the root of the activity_crop_video_img layout and holds no child view references. The
 * inflate overloads create the view tree, and bind checks the root for null and casts it to
 * ConstraintLayout, which getRoot then returns.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityCropVideoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCropVideoImgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropVideoImgBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is the only thing that keeps a null root
    // out of a new binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityCropVideoImgBinding((ConstraintLayout) rootView);
  }
}
