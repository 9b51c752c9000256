/*
 * View binding for the dialog_hechengzhong_lay layout, holding nine child references plus the
 * root. Two fields use the app's own view types, GradientTextView and PointWaitBar, and dialogLay
 * is the root RelativeLayout itself. inflate creates the tree and hands it to bind. bind fetches
 * the children one by one, stops at the first id it cannot find, and throws with that id's
 * resource name.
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
import com.draravex.huaka.views.GradientTextView;
import com.draravex.huaka.views.PointWaitBar;

public final class DialogHechengzhongLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivTanClose;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView middleTextTv;

  @NonNull
  public final LinearLayout topTextLay;

  /**
   * Typed as GradientTextView, so the layout's top_text_tv must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final GradientTextView topTextTv;

  /**
   * Typed as PointWaitBar, for the same reason as topTextTv.
   */
  @NonNull
  public final PointWaitBar waitbarPoint;

  private DialogHechengzhongLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull ImageView ivTanClose, @NonNull ImageView loadingIv,
      @NonNull TextView middleTextTv, @NonNull LinearLayout topTextLay,
      @NonNull GradientTextView topTextTv, @NonNull PointWaitBar waitbarPoint) {
    this.rootView = rootView;
    this.checkButtonTv = checkButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivTanClose = ivTanClose;
    this.loadingIv = loadingIv;
    this.middleTextTv = middleTextTv;
    this.topTextLay = topTextLay;
    this.topTextTv = topTextTv;
    this.waitbarPoint = waitbarPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHechengzhongLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHechengzhongLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that match the parent without
    // attaching it; addView runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hechengzhong_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHechengzhongLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.check_button_tv;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      TextView checkButtonTv = rootView.findViewById(id);
      if (checkButtonTv == null) {
        break missingId;
      }

      // Read from the root before info_lay is looked up; unlike every other child, it needs no
      // null check.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_tan_close;
      ImageView ivTanClose = rootView.findViewById(id);
      if (ivTanClose == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.middle_text_tv;
      TextView middleTextTv = rootView.findViewById(id);
      if (middleTextTv == null) {
        break missingId;
      }

      id = R.id.top_text_lay;
      LinearLayout topTextLay = rootView.findViewById(id);
      if (topTextLay == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      // For example, if top_text_tv is absent, id is top_text_tv at the break and waitbar_point is
      // never looked up.
      GradientTextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      id = R.id.waitbar_point;
      PointWaitBar waitbarPoint = rootView.findViewById(id);
      if (waitbarPoint == null) {
        break missingId;
      }

      return new DialogHechengzhongLayBinding((RelativeLayout) rootView, checkButtonTv, dialogLay,
          infoLay, ivTanClose, loadingIv, middleTextTv, topTextLay, topTextTv, waitbarPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
