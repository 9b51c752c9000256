/*
 * Binds the views of dialog_feedsuc_lay to typed final fields. inflate builds the tree and hands
 * its root to bind, which checks five children by ID in order and reuses the root as dialogLay.
 * The first missing ID ends the lookups and is reported in a NullPointerException; otherwise a
 * binding holding all seven references is returned.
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

public final class DialogFeedsucLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView middleTextTv;

  @NonNull
  public final ImageView topDui;

  @NonNull
  public final TextView topTextTv;

  /**
   * Only bind calls this, after every lookup has returned non-null; rootView and dialogLay arrive
   * as the same object.
   */
  private DialogFeedsucLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull TextView middleTextTv,
      @NonNull ImageView topDui, @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.cancleButtonTv = cancleButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.middleTextTv = middleTextTv;
    this.topDui = topDui;
    this.topTextTv = topTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedsucLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent layout params and
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedsucLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToParent true requires a non-null parent, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedsuc_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedsucLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cancle_button_tv;
      TextView cancleButtonTv = rootView.findViewById(id);
      if (cancleButtonTv == null) {
        break missingId;
      }

      // dialogLay is the root cast to RelativeLayout, so it cannot be missing; a root of any other
      // type throws ClassCastException.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.middle_text_tv;
      TextView middleTextTv = rootView.findViewById(id);
      if (middleTextTv == null) {
        break missingId;
      }

      id = R.id.top_dui;
      ImageView topDui = rootView.findViewById(id);
      if (topDui == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogFeedsucLayBinding((RelativeLayout) rootView, cancleButtonTv, dialogLay,
          infoLay, middleTextTv, topDui, topTextTv);
    }
    // Reached only through a break. If middle_text_tv were absent, id would still be
    // R.id.middle_text_tv, and its full resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
