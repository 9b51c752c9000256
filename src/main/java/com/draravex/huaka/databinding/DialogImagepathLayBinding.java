/*
 * Binds the views of dialog_imagepath_lay to typed final fields. inflate builds the tree and hands
 * its root to bind. bind looks up four children by ID in order and reuses the root as dialogLay,
 * and at the first missing ID it stops and throws a NullPointerException carrying that ID's
 * resource name.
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

public final class DialogImagepathLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final TextView tanBiaoti;

  /**
   * Reached only from bind once every lookup has succeeded; rootView and dialogLay are one object.
   */
  private DialogImagepathLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull TextView middleTv, @NonNull TextView tanBiaoti) {
    this.rootView = rootView;
    this.cancelButtonTv = cancelButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.middleTv = middleTv;
    this.tanBiaoti = tanBiaoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagepathLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagepathLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back; passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_imagepath_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagepathLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cancel_button_tv;
      TextView cancelButtonTv = rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      // The root doubles as dialogLay and is cast, not looked up, so only a root of the wrong type
      // can fail here, with ClassCastException.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.tan_biaoti;
      TextView tanBiaoti = rootView.findViewById(id);
      if (tanBiaoti == null) {
        break missingId;
      }

      return new DialogImagepathLayBinding((RelativeLayout) rootView, cancelButtonTv, dialogLay,
          infoLay, middleTv, tanBiaoti);
    }
    // For example, with tan_biaoti absent the three earlier lookups pass, id stays
    // R.id.tan_biaoti, and the message ends with its package:id/tan_biaoti name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
