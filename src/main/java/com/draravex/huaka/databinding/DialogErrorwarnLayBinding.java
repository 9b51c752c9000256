/*
 * Binds the views of the dialog_errorwarn_lay layout to typed fields. inflate hands the root to
 * bind, which looks up four child IDs in order around a direct cast of the root to dialogLay. A
 * NullPointerException names the first ID not found.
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

public final class DialogErrorwarnLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  /**
   * Bound as a RelativeLayout here, while the camera and delete layouts bind info_lay as a
   * LinearLayout. Each binding's cast must match its own layout, or assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final TextView topTv;

  private DialogErrorwarnLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull TextView middleTv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.cancelButtonTv = cancelButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.middleTv = middleTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorwarnLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorwarnLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives this layout's root. Attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_errorwarn_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorwarnLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button_tv;
      TextView cancelButtonTv = rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no null check. Placed after the cancel_button_tv
      // lookup, so a missing cancel button is reported before a wrong root type.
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

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogErrorwarnLayBinding((RelativeLayout) rootView, cancelButtonTv, dialogLay,
          infoLay, middleTv, topTv);
    }
    // For example, if middle_tv is absent, id holds middle_tv at the break and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
