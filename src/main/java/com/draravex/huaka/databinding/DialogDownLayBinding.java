/*
 * Binds the views of the dialog_down_lay layout to typed final fields. inflate produces the layout
 * root and passes it to bind. bind checks each required id in turn and throws with the name of the
 * first absent one; otherwise it calls the private constructor, so a returned instance never holds
 * a null view.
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

public final class DialogDownLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final TextView chedanShejiTv;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout downImgLay;

  @NonNull
  public final RelativeLayout downVipLay;

  @NonNull
  public final TextView tvDownCancle;

  private DialogDownLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull TextView chedanShejiTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout downImgLay, @NonNull RelativeLayout downVipLay,
      @NonNull TextView tvDownCancle) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.chedanShejiTv = chedanShejiTv;
    this.dialogLay = dialogLay;
    this.downImgLay = downImgLay;
    this.downVipLay = downVipLay;
    this.tvDownCancle = tvDownCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout root rather than parent.
    // Attaching then happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_down_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_lay;
      LinearLayout btnLay = rootView.findViewById(id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chedan_sheji_tv;
      TextView chedanShejiTv = rootView.findViewById(id);
      if (chedanShejiTv == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it needs no null check and leaves id as the
      // chedan_sheji_tv step set it. The next step overwrites id before any later break can use
      // it.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.down_img_lay;
      RelativeLayout downImgLay = rootView.findViewById(id);
      if (downImgLay == null) {
        break missingId;
      }

      id = R.id.down_vip_lay;
      RelativeLayout downVipLay = rootView.findViewById(id);
      if (downVipLay == null) {
        break missingId;
      }

      id = R.id.tv_down_cancle;
      TextView tvDownCancle = rootView.findViewById(id);
      if (tvDownCancle == null) {
        break missingId;
      }

      return new DialogDownLayBinding((RelativeLayout) rootView, btnLay, chedanShejiTv, dialogLay,
          downImgLay, downVipLay, tvDownCancle);
    }
    // If down_img_lay and down_vip_lay are both absent, id still holds down_img_lay, because the
    // first break skips the remaining steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
