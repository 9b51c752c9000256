/*
 * Gives typed access to the views of the dialog_loaddesc_lay layout. inflate builds the layout
 * detached, adds it to the parent when asked, and hands the root to bind. bind looks up four child
 * views by ID, takes the root itself as dialogLay, and builds the instance through the private
 * constructor. If any of those child IDs is absent, bind throws a NullPointerException that names
 * it, so every field of a returned binding is set.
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

public final class DialogLoaddescLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivTanClose;

  @NonNull
  public final TextView tanBiaoti;

  @NonNull
  public final ImageView topView;

  private DialogLoaddescLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull RelativeLayout infoLay,
      @NonNull ImageView ivTanClose, @NonNull TextView tanBiaoti, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivTanClose = ivTanClose;
    this.tanBiaoti = tanBiaoti;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaddescLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaddescLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the value passed on to bind is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_loaddesc_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaddescLayBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order info_lay, iv_tan_close, tan_biaoti, top_view. Because id holds
    // the ID being checked, the first absent one in that order is the one reported.
    missingId: {
      // dialogLay and getRoot() return the same object, since the root doubles as this field. The
      // cast fails if the root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = (RelativeLayout) rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_tan_close;
      ImageView ivTanClose = (ImageView) rootView.findViewById(id);
      if (ivTanClose == null) {
        break missingId;
      }

      id = R.id.tan_biaoti;
      TextView tanBiaoti = (TextView) rootView.findViewById(id);
      if (tanBiaoti == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = (ImageView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new DialogLoaddescLayBinding((RelativeLayout) rootView, dialogLay, infoLay, ivTanClose,
          tanBiaoti, topView);
    }
    // Reached only after a break. The resource name of the failed ID goes into the message, which
    // makes a layout that lacks one of these views easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
