/*
 * Binds the dialog_loading_easy_photos layout, whose root is a FrameLayout and which exposes no
 * child views, so the binding holds only that root. inflate builds the layout detached, adds it to
 * the parent when asked, and passes it to bind.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

import java.util.Objects;

public final class DialogLoadingEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogLoadingEasyPhotosBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingEasyPhotosBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation. The cast below still
    // throws ClassCastException if the root is not a FrameLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new DialogLoadingEasyPhotosBinding((FrameLayout) rootView);
  }
}
