/*
 * Binds the activity_ceshi layout. The inflate overloads build the view tree and hand it to bind,
 * which looks up three buttons and an XfermodeView by ID. A binding is returned only when all four
 * are found, and the root must be a LinearLayout, which getRoot exposes.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.XfermodeView;

public final class ActivityCeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final XfermodeView mosaic;

  private ActivityCeshiBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull XfermodeView mosaic) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.mosaic = mosaic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. The parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button1, button2, button3, mosaic. If button2 is absent, id is left
    // at R.id.button2 and the exception names it, even when mosaic is missing as well.
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.mosaic;
      XfermodeView mosaic = rootView.findViewById(id);
      if (mosaic == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another class
      // throws ClassCastException here.
      return new ActivityCeshiBinding((LinearLayout) rootView, button1, button2, button3, mosaic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
