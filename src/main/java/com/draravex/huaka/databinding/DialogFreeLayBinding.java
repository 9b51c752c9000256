/*
 * Binds the RelativeLayout root of dialog_free_lay and three of its children to final fields.
 * inflate creates the tree and passes the root to bind. bind reuses the root as dialogLay, then
 * requires free_lay, know_ly and try_now_ly in that order, throwing a NullPointerException for the
 * first one that is absent.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogFreeLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final LinearLayout freeLay;

  @NonNull
  public final TextView knowLy;

  @NonNull
  public final TextView tryNowLy;

  /**
   * Each argument is a non-null view from one tree, and rootView and dialogLay are the same
   * object.
   */
  private DialogFreeLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogLay,
      @NonNull LinearLayout freeLay, @NonNull TextView knowLy, @NonNull TextView tryNowLy) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.freeLay = freeLay;
    this.knowLy = knowLy;
    this.tryNowLy = tryNowLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_free_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root itself becomes dialogLay, cast rather than searched. This step cannot break, so
      // id is always assigned before the code after the block reads it.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.free_lay;
      LinearLayout freeLay = rootView.findViewById(id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.know_ly;
      TextView knowLy = rootView.findViewById(id);
      if (knowLy == null) {
        break missingId;
      }

      id = R.id.try_now_ly;
      TextView tryNowLy = rootView.findViewById(id);
      if (tryNowLy == null) {
        break missingId;
      }

      return new DialogFreeLayBinding((RelativeLayout) rootView, dialogLay, freeLay, knowLy,
          tryNowLy);
    }
    // If know_ly is missing, free_lay has already passed, id holds R.id.know_ly, and
    // getResourceName turns it into the package:id/know_ly text shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
