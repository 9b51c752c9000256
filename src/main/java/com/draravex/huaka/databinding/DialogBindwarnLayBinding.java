/*
 * Binds the views of the dialog_bindwarn_lay layout to typed fields by the same inflate-then-bind
 * path. Lookups run in order, and the first missing ID ends in a NullPointerException that names
 * it. dialogLay is not looked up at all: it is the root view itself, so dialogLay and getRoot()
 * return the same RelativeLayout.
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

public final class DialogBindwarnLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindWxphoneTv;

  /**
   * Same object as rootView. bind fills it by casting the root, not by finding an ID, so it can
   * never be the cause of the missing-view error.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final ImageView ivBindtanClose;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final RelativeLayout tanTopLay;

  @NonNull
  public final TextView topTv;

  private DialogBindwarnLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindWxphoneTv, @NonNull RelativeLayout dialogLay,
      @NonNull ImageView ivBindtanClose, @NonNull TextView middleTv,
      @NonNull RelativeLayout tanTopLay, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.bindWxphoneTv = bindWxphoneTv;
    this.dialogLay = dialogLay;
    this.ivBindtanClose = ivBindtanClose;
    this.middleTv = middleTv;
    this.tanTopLay = tanTopLay;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindwarnLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindwarnLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root, which bind needs. The
    // view is added to parent by hand below, and that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bindwarn_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindwarnLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bind_wxphone_tv;
      TextView bindWxphoneTv = rootView.findViewById(id);
      if (bindWxphoneTv == null) {
        break missingId;
      }

      // No lookup and no null check here. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after bind_wxphone_tv has been found but before the
      // remaining IDs are checked.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.iv_bindtan_close;
      ImageView ivBindtanClose = rootView.findViewById(id);
      if (ivBindtanClose == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.tan_top_lay;
      RelativeLayout tanTopLay = rootView.findViewById(id);
      if (tanTopLay == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogBindwarnLayBinding((RelativeLayout) rootView, bindWxphoneTv, dialogLay,
          ivBindtanClose, middleTv, tanTopLay, topTv);
    }
    // id still holds the ID assigned just before the break. For example, if only top_tv is absent,
    // the four earlier lookups pass and the message names top_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
