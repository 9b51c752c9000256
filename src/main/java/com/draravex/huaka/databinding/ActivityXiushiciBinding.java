/*
 * Wraps the activity_xiushici layout, whose root must be a ConstraintLayout, in a binding that
 * exposes only that root; both inflate overloads end in bind, which checks for null and casts.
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

public final class ActivityXiushiciBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityXiushiciBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiushiciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiushiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so bind gets the layout's
    // own root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_xiushici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiushiciBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityXiushiciBinding((ConstraintLayout) rootView);
  }
}
