/*
 * View binding for vipall_quanyi_lay, whose root must be a LinearLayout. Both inflate overloads
 * create the view detached and only add it to the parent afterwards when requested. bind wraps an
 * already inflated root.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

import java.util.Objects;

/**
 * This layout exposes no child views, so the binding only wraps the LinearLayout root.
 */
public final class VipallQuanyiLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VipallQuanyiLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipallQuanyiLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipallQuanyiLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vipall_quanyi_lay, parent, false);
    // Passing attachToParent true with a null parent fails here, since this code, not the
    // inflater, adds the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipallQuanyiLayBinding bind(@NonNull View rootView) {
    // A null root stops here with an exception naming rootView; a root that is not a LinearLayout
    // fails on the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new VipallQuanyiLayBinding((LinearLayout) rootView);
  }
}
