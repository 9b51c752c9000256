/*
 * Binds the views of the dialog_exit_lay layout to typed fields. bind casts the root to dialogLay,
 * looks up three text views in order, and throws a NullPointerException naming the first absent
 * ID. Both inflate overloads end in bind, so every instance comes from that check.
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

public final class DialogExitLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as getRoot(), set from the root cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView exitUserApp;

  @NonNull
  public final TextView knowUserApp;

  @NonNull
  public final TextView tuichuView;

  private DialogExitLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogLay,
      @NonNull TextView exitUserApp, @NonNull TextView knowUserApp, @NonNull TextView tuichuView) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.exitUserApp = exitUserApp;
    this.knowUserApp = knowUserApp;
    this.tuichuView = tuichuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_exit_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked. id is still definitely assigned on every
      // break path.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.exit_user_app;
      TextView exitUserApp = rootView.findViewById(id);
      if (exitUserApp == null) {
        break missingId;
      }

      id = R.id.know_user_app;
      TextView knowUserApp = rootView.findViewById(id);
      if (knowUserApp == null) {
        break missingId;
      }

      id = R.id.tuichu_view;
      TextView tuichuView = rootView.findViewById(id);
      if (tuichuView == null) {
        break missingId;
      }

      return new DialogExitLayBinding((RelativeLayout) rootView, dialogLay, exitUserApp,
          knowUserApp, tuichuView);
    }
    // id names the text view whose lookup returned null. The root cast can never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
