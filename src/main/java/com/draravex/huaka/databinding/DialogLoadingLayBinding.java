/*
 * Gives typed access to the dialog_loading_lay layout, which has a LinearLayout root holding an
 * ImageView and a TextView. The inflate methods build the layout and pass its root to bind. bind
 * reuses the root as dialogLay, looks up the two children by ID, and builds the binding only when
 * both are found. Otherwise it throws with the name of the first missing ID.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogLoadingLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLay;

  @NonNull
  public final ImageView dialogLoadingView;

  @NonNull
  public final TextView infoTextTv;

  private DialogLoadingLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLay, @NonNull ImageView dialogLoadingView,
      @NonNull TextView infoTextTv) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.dialogLoadingView = dialogLoadingView;
    this.infoTextTv = infoTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means bind always receives the layout's own
    // root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block by break carries the missing ID to the
    // error code after it.
    missingId: {
      // The root itself serves as dialogLay, so only dialog_loading_view and info_text_tv need
      // lookups. The cast throws if the root is not a LinearLayout.
      LinearLayout dialogLay = (LinearLayout) rootView;

      id = R.id.dialog_loading_view;
      ImageView dialogLoadingView = (ImageView) rootView.findViewById(id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      id = R.id.info_text_tv;
      TextView infoTextTv = (TextView) rootView.findViewById(id);
      if (infoTextTv == null) {
        break missingId;
      }

      return new DialogLoadingLayBinding((LinearLayout) rootView, dialogLay, dialogLoadingView,
          infoTextTv);
    }
    // Turns the failing ID into its resource name, so the message names the view rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
