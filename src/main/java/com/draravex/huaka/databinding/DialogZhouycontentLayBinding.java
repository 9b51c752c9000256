/*
 * Exposes the views of the dialog_zhouycontent_lay layout, whose root is a LinearLayout rather
 * than a RelativeLayout, through final fields: two inner LinearLayouts, a TextView and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind casts the root and checks the
 * four children by id before constructing the instance.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogZhouycontentLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLay;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final LinearLayout zycontentConfirmLay;

  /**
   * The class sets no adapter or layout manager on this RecyclerView; it only exposes it.
   */
  @NonNull
  public final RecyclerView zycontentMainView;

  private DialogZhouycontentLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLay, @NonNull LinearLayout infoLay,
      @NonNull TextView titleTextTv, @NonNull LinearLayout zycontentConfirmLay,
      @NonNull RecyclerView zycontentMainView) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.titleTextTv = titleTextTv;
    this.zycontentConfirmLay = zycontentConfirmLay;
    this.zycontentMainView = zycontentMainView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhouycontentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhouycontentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhouycontent_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhouycontentLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, ahead of any missing-view check.
      LinearLayout dialogLay = (LinearLayout) rootView;

      id = R.id.info_lay;
      LinearLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.zycontent_confirm_lay;
      LinearLayout zycontentConfirmLay = rootView.findViewById(id);
      if (zycontentConfirmLay == null) {
        break missingId;
      }

      id = R.id.zycontent_main_view;
      RecyclerView zycontentMainView = rootView.findViewById(id);
      if (zycontentMainView == null) {
        break missingId;
      }

      return new DialogZhouycontentLayBinding((LinearLayout) rootView, dialogLay, infoLay,
          titleTextTv, zycontentConfirmLay, zycontentMainView);
    }
    // Example: with title_text_tv absent, info_lay passes, id is left at R.id.title_text_tv and
    // the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
