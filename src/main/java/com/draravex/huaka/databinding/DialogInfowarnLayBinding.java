/*
 * Binds the views of dialog_infowarn_lay to typed final fields. inflate builds the tree and passes
 * its root to bind. bind reuses the root as dialogLay and looks up four children in order. The
 * first ID it cannot find stops the lookups and is named in a NullPointerException; otherwise all
 * references go into a new binding.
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

public final class DialogInfowarnLayBinding implements ViewBinding {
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
   * Only bind calls this, once every view is non-null; rootView and dialogLay are the same object.
   */
  private DialogInfowarnLayBinding(@NonNull RelativeLayout rootView,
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
  public static DialogInfowarnLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root has no parent to build layout params
    // from and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfowarnLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the layout root is returned; attaching afterwards by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_infowarn_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfowarnLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cancel_button_tv;
      TextView cancelButtonTv = rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      // The root is cast to serve as dialogLay, so it needs no lookup; a root of another type
      // throws ClassCastException.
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

      return new DialogInfowarnLayBinding((RelativeLayout) rootView, cancelButtonTv, dialogLay,
          infoLay, middleTv, topTv);
    }
    // With middle_tv absent, cancel_button_tv and info_lay pass, id is left at R.id.middle_tv, and
    // the message ends with package:id/middle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
