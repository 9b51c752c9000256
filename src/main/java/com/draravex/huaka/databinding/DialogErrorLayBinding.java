/*
 * View binding for the dialog_error_lay layout, whose root RelativeLayout is exposed both through
 * getRoot and as dialogLay. bind collects four required children by id in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first absent id.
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

public final class DialogErrorLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView konwButtonTv;

  @NonNull
  public final TextView middleTextTv;

  @NonNull
  public final TextView topTextTv;

  private DialogErrorLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull RelativeLayout infoLay,
      @NonNull TextView konwButtonTv, @NonNull TextView middleTextTv, @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.konwButtonTv = konwButtonTv;
    this.middleTextTv = middleTextTv;
    this.topTextTv = topTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_error_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by findViewById, so it cannot be missing, but a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.konw_button_tv;
      TextView konwButtonTv = rootView.findViewById(id);
      if (konwButtonTv == null) {
        break missingId;
      }

      id = R.id.middle_text_tv;
      TextView middleTextTv = rootView.findViewById(id);
      if (middleTextTv == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogErrorLayBinding((RelativeLayout) rootView, dialogLay, infoLay, konwButtonTv,
          middleTextTv, topTextTv);
    }
    // id still holds the value set just before the failed lookup. For example, if konw_button_tv
    // is absent, the lookups for middle_text_tv and top_text_tv never run and the message names
    // konw_button_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
