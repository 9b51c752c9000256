/*
 * Gives typed access to the views of the dialog_jubaosuc_lay layout, so callers read final fields
 * instead of looking views up by ID again and again. Both inflate methods build the layout and end
 * in bind, while bind also accepts a root that was inflated elsewhere. bind finds the six child
 * views by ID, takes the root itself as dialogLay, and only then calls the private constructor.
 * Any missing ID makes bind throw, so a returned binding never holds a null view.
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

public final class DialogJubaosucLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivCloseTan;

  @NonNull
  public final TextView middleTextTv;

  @NonNull
  public final ImageView topDui;

  @NonNull
  public final TextView topTextTv;

  /**
   * Private so that instances come only from bind, which has already found every view it passes
   * in.
   */
  private DialogJubaosucLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull ImageView ivCloseTan,
      @NonNull TextView middleTextTv, @NonNull ImageView topDui, @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.cancleButtonTv = cancleButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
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
  public static DialogJubaosucLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJubaosucLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here; when attaching, LayoutInflater returns the parent
    // rather than the layout's root. Adding the view by hand below keeps the layout's own root as
    // the view that bind receives.
    View root = inflater.inflate(R.layout.dialog_jubaosuc_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJubaosucLayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the check, so a break leaves id naming the missing
    // view. The order of the steps decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.cancle_button_tv;
      TextView cancleButtonTv = (TextView) rootView.findViewById(id);
      if (cancleButtonTv == null) {
        break missingId;
      }

      // dialogLay is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = (RelativeLayout) rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_close_tan;
      ImageView ivCloseTan = (ImageView) rootView.findViewById(id);
      if (ivCloseTan == null) {
        break missingId;
      }

      id = R.id.middle_text_tv;
      TextView middleTextTv = (TextView) rootView.findViewById(id);
      if (middleTextTv == null) {
        break missingId;
      }

      id = R.id.top_dui;
      ImageView topDui = (ImageView) rootView.findViewById(id);
      if (topDui == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = (TextView) rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogJubaosucLayBinding((RelativeLayout) rootView, cancleButtonTv, dialogLay,
          infoLay, ivCloseTan, middleTextTv, topDui, topTextTv);
    }
    // This is reached only through a break. It turns the numeric ID into its resource name, so a
    // missing info_lay is reported by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
