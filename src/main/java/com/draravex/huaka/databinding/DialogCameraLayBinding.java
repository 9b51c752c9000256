/*
 * Binds the views of the dialog_camera_lay layout to typed fields. inflate hands the new root to
 * bind, which checks each ID in order and throws a NullPointerException naming the first one it
 * cannot find. dialogLay is taken from the root by a cast rather than a lookup, so it is the same
 * view that getRoot() returns.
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

public final class DialogCameraLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraButtonTv;

  @NonNull
  public final TextView cancleButtonTv;

  @NonNull
  public final TextView chooseButtonTv;

  /**
   * Refers to the root view itself, not a separate child, so changing it changes getRoot() too.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final LinearLayout infoLay;

  private DialogCameraLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraButtonTv, @NonNull TextView cancleButtonTv,
      @NonNull TextView chooseButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull LinearLayout infoLay) {
    this.rootView = rootView;
    this.cameraButtonTv = cameraButtonTv;
    this.cancleButtonTv = cancleButtonTv;
    this.chooseButtonTv = chooseButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent. attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_camera_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_button_tv;
      TextView cameraButtonTv = rootView.findViewById(id);
      if (cameraButtonTv == null) {
        break missingId;
      }

      id = R.id.cancle_button_tv;
      TextView cancleButtonTv = rootView.findViewById(id);
      if (cancleButtonTv == null) {
        break missingId;
      }

      id = R.id.choose_button_tv;
      TextView chooseButtonTv = rootView.findViewById(id);
      if (chooseButtonTv == null) {
        break missingId;
      }

      // The cast comes after the three button lookups. A layout with a wrong root type and a
      // missing camera_button_tv therefore reports the missing ID, not a ClassCastException.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      LinearLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as dialogLay, because both fields hold
      // the same view.
      return new DialogCameraLayBinding((RelativeLayout) rootView, cameraButtonTv, cancleButtonTv,
          chooseButtonTv, dialogLay, infoLay);
    }
    // Builds the message from the resource name of whatever id held at the break, so it names a
    // child such as info_lay, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
