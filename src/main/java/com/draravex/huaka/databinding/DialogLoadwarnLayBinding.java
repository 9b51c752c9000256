/*
 * Gives typed access to the dialog_loadwarn_lay layout, which has a RelativeLayout root with three
 * text views and an inner RelativeLayout. The inflate methods create the layout, attach it by hand
 * if asked, and then call bind. bind checks the four child IDs in a fixed order, uses the root as
 * dialogLay, and returns a fully filled binding or throws. No other state is kept.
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

public final class DialogLoadwarnLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButtonTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView loadWarnTv;

  @NonNull
  public final TextView topTv;

  private DialogLoadwarnLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButtonTv, @NonNull RelativeLayout dialogLay,
      @NonNull RelativeLayout infoLay, @NonNull TextView loadWarnTv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.cancelButtonTv = cancelButtonTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.loadWarnTv = loadWarnTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadwarnLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadwarnLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, so that the returned view is the layout root;
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_loadwarn_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadwarnLayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel_button_tv, info_lay, load_warn_tv, top_tv. If cancel_button_tv and
    // top_tv were both missing, the message would name cancel_button_tv, because that check comes
    // first.
    missingId: {
      id = R.id.cancel_button_tv;
      TextView cancelButtonTv = (TextView) rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      // No lookup is needed here: dialogLay is the root view cast to RelativeLayout, so it is the
      // same object that getRoot() returns.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = (RelativeLayout) rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.load_warn_tv;
      TextView loadWarnTv = (TextView) rootView.findViewById(id);
      if (loadWarnTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogLoadwarnLayBinding((RelativeLayout) rootView, cancelButtonTv, dialogLay,
          infoLay, loadWarnTv, topTv);
    }
    // Only a break reaches this line. id still holds the failed lookup's ID, and its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
