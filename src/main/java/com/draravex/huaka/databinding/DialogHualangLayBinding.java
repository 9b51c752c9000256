/*
 * Provides typed, non-null references to the views of the dialog_hualang_lay layout. Both inflate
 * overloads inflate that layout without attaching during inflation and then call bind. bind
 * resolves each required child by id and throws a NullPointerException naming the first missing
 * id; otherwise it passes the references to the private constructor. The root RelativeLayout is
 * reachable both through getRoot and through dialogLay.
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

public final class DialogHualangLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLay;

  /**
   * Holds the root RelativeLayout itself, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivCloseTan;

  @NonNull
  public final LinearLayout liceLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toVipTv;

  @NonNull
  public final LinearLayout topLay;

  private DialogHualangLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLay, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull ImageView ivCloseTan,
      @NonNull LinearLayout liceLay, @NonNull TextView titleTv, @NonNull TextView toVipTv,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
    this.liceLay = liceLay;
    this.titleTv = titleTv;
    this.toVipTv = toVipTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the result is unattached and its root layout attributes get no parent
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static DialogHualangLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHualangLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root; attaching with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_hualang_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHualangLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      RelativeLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      // The root doubles as dialog_lay, so no lookup or null check is done. The cast fails with a
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_close_tan;
      ImageView ivCloseTan = rootView.findViewById(id);
      if (ivCloseTan == null) {
        break missingId;
      }

      id = R.id.lice_lay;
      LinearLayout liceLay = rootView.findViewById(id);
      if (liceLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_vip_tv;
      TextView toVipTv = rootView.findViewById(id);
      if (toVipTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      return new DialogHualangLayBinding((RelativeLayout) rootView, bottomLay, dialogLay, infoLay,
          ivCloseTan, liceLay, titleTv, toVipTv, topLay);
    }
    // Converts the stored id to its resource name for the message. For example, a layout lacking
    // only lice_lay gets past bottom_lay, info_lay and iv_close_tan and reports a name ending in
    // id/lice_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
