/*
 * Gives typed access to the dialog_permission_lay layout, a RelativeLayout root with two text
 * views. The inflate methods build the layout, add it to a parent if asked, and pass the root to
 * bind. bind reuses the root as dialogLay, looks up tv_cancle_name and then tv_confirm_name, and
 * returns the binding only when both exist. Otherwise it throws with the missing ID's name.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogPermissionLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView tvCancleName;

  @NonNull
  public final TextView tvConfirmName;

  private DialogPermissionLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull TextView tvCancleName,
      @NonNull TextView tvConfirmName) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.tvCancleName = tvCancleName;
    this.tvConfirmName = tvConfirmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind receives the layout root and not the parent.
    // Attaching is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving this block by break reports the first of the
    // two IDs that is missing.
    missingId: {
      // The root is cast and reused as dialogLay, so getRoot() and dialogLay are the same view; a
      // root that is not a RelativeLayout throws here.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.tv_cancle_name;
      TextView tvCancleName = (TextView) rootView.findViewById(id);
      if (tvCancleName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_name;
      TextView tvConfirmName = (TextView) rootView.findViewById(id);
      if (tvConfirmName == null) {
        break missingId;
      }

      return new DialogPermissionLayBinding((RelativeLayout) rootView, dialogLay, tvCancleName,
          tvConfirmName);
    }
    // Reached only after a failed lookup. Resolving the ID's resource name makes the exception
    // name the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
