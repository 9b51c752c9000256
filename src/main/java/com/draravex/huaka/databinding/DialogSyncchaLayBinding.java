/*
 * View binding for the dialog_synccha_lay layout: a root RelativeLayout, also exposed as
 * dialogLay, with three required children. bind fills them in by id and throws a
 * NullPointerException carrying the resource name of the first child it cannot find.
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

public final class DialogSyncchaLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView toastWarnTv;

  @NonNull
  public final ImageView topIv;

  private DialogSyncchaLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull RelativeLayout infoLay,
      @NonNull TextView toastWarnTv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.toastWarnTv = toastWarnTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncchaLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncchaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below does the attaching, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_synccha_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncchaLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root doubles as dialogLay, so there is nothing to look up and nothing here can fail
      // except the cast.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.toast_warn_tv;
      TextView toastWarnTv = rootView.findViewById(id);
      if (toastWarnTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new DialogSyncchaLayBinding((RelativeLayout) rootView, dialogLay, infoLay,
          toastWarnTv, topIv);
    }
    // For example, a layout lacking top_iv passes the first two checks, breaks with id set to
    // top_iv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
