/*
 * Wraps the item_zytan_childmenu_lay layout, whose root must be a RelativeLayout, in an object
 * with typed fields for two child views. Both inflate overloads pass the new view to bind. bind
 * casts the root, then requires zy_child_lay and zy_desc_tv in that order, and throws naming the
 * first one missing. The root is stored as the private root and again as the public rootView.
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

public final class ItemZytanChildmenuLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the same RelativeLayout as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout zyChildLay;

  @NonNull
  public final TextView zyDescTv;

  /**
   * Reached only from bind, once both child lookups have succeeded.
   */
  private ItemZytanChildmenuLayBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout zyChildLay,
      @NonNull TextView zyDescTv) {
    this.root = root;
    this.rootView = rootView;
    this.zyChildLay = zyChildLay;
    this.zyDescTv = zyDescTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZytanChildmenuLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZytanChildmenuLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and addView attaches
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zytan_childmenu_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZytanChildmenuLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before either child
      // is looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.zy_child_lay;
      RelativeLayout zyChildLay = (RelativeLayout) rootView.findViewById(id);
      if (zyChildLay == null) {
        break missingId;
      }

      // Reached only if zy_child_lay was found, so a layout missing both views reports
      // zy_child_lay.
      id = R.id.zy_desc_tv;
      TextView zyDescTv = (TextView) rootView.findViewById(id);
      if (zyDescTv == null) {
        break missingId;
      }

      return new ItemZytanChildmenuLayBinding((RelativeLayout) rootView, rootView_, zyChildLay,
          zyDescTv);
    }
    // The id left over from the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
