/*
 * Collects the views of the dialog_xiangsi_lay layout, among them a GridView, an ImageView and a
 * LinearLayout, into final fields so dialog code can reach them after one inflation. Construction
 * goes only through bind, reached directly or from either inflate method. bind refuses any tree
 * missing one of the six looked-up children.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogXiangsiLayBinding implements ViewBinding {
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

  /**
   * This class sets no adapter on the GridView; it only exposes the reference.
   */
  @NonNull
  public final GridView oneXiangsiView;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final LinearLayout xiangsiLay;

  private DialogXiangsiLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull ImageView ivCloseTan,
      @NonNull GridView oneXiangsiView, @NonNull TextView topTextTv,
      @NonNull LinearLayout xiangsiLay) {
    this.rootView = rootView;
    this.cancleButtonTv = cancleButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
    this.oneXiangsiView = oneXiangsiView;
    this.topTextTv = topTextTv;
    this.xiangsiLay = xiangsiLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiangsiLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the result's root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiangsiLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, never through the inflater, so the same
    // root view is returned and bound in both cases.
    View root = inflater.inflate(R.layout.dialog_xiangsi_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiangsiLayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump: any null lookup leaves it early with id preserved.
    missingId: {
      id = R.id.cancle_button_tv;
      TextView cancleButtonTv = rootView.findViewById(id);
      if (cancleButtonTv == null) {
        break missingId;
      }

      // Cast of the root; a root of another type throws ClassCastException instead of reaching the
      // message below.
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

      id = R.id.one_xiangsi_view;
      GridView oneXiangsiView = rootView.findViewById(id);
      if (oneXiangsiView == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      id = R.id.xiangsi_lay;
      LinearLayout xiangsiLay = rootView.findViewById(id);
      if (xiangsiLay == null) {
        break missingId;
      }

      return new DialogXiangsiLayBinding((RelativeLayout) rootView, cancleButtonTv, dialogLay,
          infoLay, ivCloseTan, oneXiangsiView, topTextTv, xiangsiLay);
    }
    // Example: with iv_close_tan and xiangsi_lay both absent, the sequence stops at iv_close_tan,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
