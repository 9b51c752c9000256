/*
 * Gives typed access to the dialog_mytanvip_lay layout, which has a RelativeLayout root holding
 * two LinearLayouts, an ImageView and a TextView. The inflate methods build the layout without
 * attaching it, add it to the parent when asked, and then call bind. bind takes the root as
 * dialogLay and checks quanyi_lay, tan_close_iv, top_tv and tovip_button_lay in that order before
 * building the binding. The first ID that is absent is reported in a NullPointerException.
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

public final class DialogMytanvipLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final LinearLayout quanyiLay;

  @NonNull
  public final ImageView tanCloseIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final LinearLayout tovipButtonLay;

  /**
   * Reachable only from bind, which passes views it has already found. The root is passed twice:
   * as rootView and again as dialogLay.
   */
  private DialogMytanvipLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull LinearLayout quanyiLay,
      @NonNull ImageView tanCloseIv, @NonNull TextView topTv,
      @NonNull LinearLayout tovipButtonLay) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.quanyiLay = quanyiLay;
    this.tanCloseIv = tanCloseIv;
    this.topTv = topTv;
    this.tovipButtonLay = tovipButtonLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMytanvipLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMytanvipLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when it attaches, so attaching is deferred to addView.
    // That way bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_mytanvip_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMytanvipLayBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, breaking out of this block leaves the failing ID
    // in place for the message.
    missingId: {
      // dialogLay needs no lookup because it is the root itself; the cast throws if the root is
      // not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.quanyi_lay;
      // The cast assumes quanyi_lay is a LinearLayout in the layout. A view of another class with
      // this ID would throw ClassCastException instead of the missing-ID error.
      LinearLayout quanyiLay = (LinearLayout) rootView.findViewById(id);
      if (quanyiLay == null) {
        break missingId;
      }

      id = R.id.tan_close_iv;
      ImageView tanCloseIv = (ImageView) rootView.findViewById(id);
      if (tanCloseIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tovip_button_lay;
      LinearLayout tovipButtonLay = (LinearLayout) rootView.findViewById(id);
      if (tovipButtonLay == null) {
        break missingId;
      }

      return new DialogMytanvipLayBinding((RelativeLayout) rootView, dialogLay, quanyiLay,
          tanCloseIv, topTv, tovipButtonLay);
    }
    // Reached only by a break. The resource name of the ID that was not found goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
