/*
 * Binds the views of the dialog_deletewarn_lay layout to typed fields. bind treats the root as
 * dialogLay, then looks up three child IDs in order, and throws a NullPointerException naming the
 * first one that is absent. A binding is constructed only after all three are found.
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
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogDeletewarnLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final ImageView ivTanClose;

  @NonNull
  public final TextView toDeleteTv;

  private DialogDeletewarnLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull LinearLayout infoLay,
      @NonNull ImageView ivTanClose, @NonNull TextView toDeleteTv) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivTanClose = ivTanClose;
    this.toDeleteTv = toDeleteTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletewarnLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletewarnLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_deletewarn_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletewarnLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned. That compiles because every break below follows
      // an assignment to id, so id is definitely assigned wherever the error path reads it.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      LinearLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_tan_close;
      ImageView ivTanClose = rootView.findViewById(id);
      if (ivTanClose == null) {
        break missingId;
      }

      id = R.id.to_delete_tv;
      TextView toDeleteTv = rootView.findViewById(id);
      if (toDeleteTv == null) {
        break missingId;
      }

      return new DialogDeletewarnLayBinding((RelativeLayout) rootView, dialogLay, infoLay,
          ivTanClose, toDeleteTv);
    }
    // Only the three looked-up IDs can reach here. A bad root type fails earlier with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
