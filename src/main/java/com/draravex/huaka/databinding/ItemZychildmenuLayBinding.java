/*
 * Inflates or wraps the item_zychildmenu_lay layout, requiring a RelativeLayout root and one
 * TextView under it. bind checks for that TextView and throws, naming its id, if it is absent. The
 * root is stored twice: privately for getRoot and publicly as zyrootView.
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

public final class ItemZychildmenuLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView zychildCiTv;

  /**
   * Same RelativeLayout as the private rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout zyrootView;

  private ItemZychildmenuLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView zychildCiTv, @NonNull RelativeLayout zyrootView) {
    this.rootView = rootView;
    this.zychildCiTv = zychildCiTv;
    this.zyrootView = zyrootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZychildmenuLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZychildmenuLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params; addView
    // attaches it afterwards, which fails when parent is null.
    View root = inflater.inflate(R.layout.item_zychildmenu_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZychildmenuLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only zychild_ci_tv can trigger the break, so the exception can only name that id.
    missingId: {
      id = R.id.zychild_ci_tv;
      TextView zychildCiTv = (TextView) rootView.findViewById(id);
      if (zychildCiTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another kind of view, which happens only after
      // the TextView was found.
      RelativeLayout zyrootView = (RelativeLayout) rootView;

      return new ItemZychildmenuLayBinding((RelativeLayout) rootView, zychildCiTv, zyrootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
