/*
 * Gives typed access to the dialog_loginexception_lay layout. Calls to either inflate method, or a
 * direct call to bind with an existing root, all build the binding in bind. bind finds
 * cancel_button_tv, info_lay, middle_tv and top_tv under the root, reuses the root as dialogLay,
 * and passes all of them to the private constructor. Any missing ID stops bind with a
 * NullPointerException that names it.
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

public final class DialogLoginexceptionLayBinding implements ViewBinding {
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
  public final TextView topTv;

  /**
   * Only bind calls this, after each view has passed its null check, so no field is ever null.
   */
  private DialogLoginexceptionLayBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLoginexceptionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginexceptionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the result. The manual addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_loginexception_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginexceptionLayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id left at
    // the ID that failed. The order of checks decides which ID is named first.
    missingId: {
      id = R.id.cancel_button_tv;
      TextView cancelButtonTv = (TextView) rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      // The root serves as dialogLay without a lookup. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = (RelativeLayout) rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = (TextView) rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogLoginexceptionLayBinding((RelativeLayout) rootView, cancelButtonTv,
          dialogLay, infoLay, middleTv, topTv);
    }
    // Converts the failing ID to its resource name, so a layout lacking middle_tv is reported with
    // that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
