/*
 * Wraps the item_xiangsimenu_lay layout in an object with typed fields for its views, built by
 * bind from a root that is either freshly inflated or supplied by the caller. bind checks every
 * required id in a fixed order and stops at the first one it cannot find. That id's resource name
 * goes into a NullPointerException, so a layout without one of these views can never yield a
 * half-filled binding. The root RelativeLayout is stored as both the private root and the public
 * rootView.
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

public final class ItemXiangsimenuLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final ImageView ivMenuUnitem;

  /**
   * Refers to the same object as root; bind casts the one root view and passes it for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView showXiangsiTv;

  @NonNull
  public final RelativeLayout typeLay;

  /**
   * Typed as plain View, so bind applies no cast to it or to viewRight, and any widget carrying
   * that id is accepted.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final LinearLayout xiangsiTopLay;

  /**
   * Reachable only from bind, after each lookup has returned non-null.
   */
  private ItemXiangsimenuLayBinding(@NonNull RelativeLayout root, @NonNull ImageView ivMenuItem,
      @NonNull ImageView ivMenuUnitem, @NonNull RelativeLayout rootView,
      @NonNull TextView showXiangsiTv, @NonNull RelativeLayout typeLay, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull LinearLayout xiangsiTopLay) {
    this.root = root;
    this.ivMenuItem = ivMenuItem;
    this.ivMenuUnitem = ivMenuUnitem;
    this.rootView = rootView;
    this.showXiangsiTv = showXiangsiTv;
    this.typeLay = typeLay;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.xiangsiTopLay = xiangsiTopLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemXiangsimenuLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false gives the root layout params that match
   * parent without adding it. addView then attaches it when asked, which needs parent to be
   * non-null.
   */
  @NonNull
  public static ItemXiangsimenuLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiangsimenu_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiangsimenuLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if show_xiangsi_tv is missing, the two image lookups succeed, id is left at
    // show_xiangsi_tv, and the break skips every later lookup.
    missingId: {
      id = R.id.iv_menu_item;
      ImageView ivMenuItem = (ImageView) rootView.findViewById(id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.iv_menu_unitem;
      ImageView ivMenuUnitem = (ImageView) rootView.findViewById(id);
      if (ivMenuUnitem == null) {
        break missingId;
      }

      // The root cast comes after the two image lookups, so a missing iv_menu_item or
      // iv_menu_unitem is reported before a root of the wrong type is noticed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.show_xiangsi_tv;
      TextView showXiangsiTv = (TextView) rootView.findViewById(id);
      if (showXiangsiTv == null) {
        break missingId;
      }

      id = R.id.type_lay;
      RelativeLayout typeLay = (RelativeLayout) rootView.findViewById(id);
      if (typeLay == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.xiangsi_top_lay;
      LinearLayout xiangsiTopLay = (LinearLayout) rootView.findViewById(id);
      if (xiangsiTopLay == null) {
        break missingId;
      }

      return new ItemXiangsimenuLayBinding((RelativeLayout) rootView, ivMenuItem, ivMenuUnitem,
          rootView_, showXiangsiTv, typeLay, viewLeft, viewRight, xiangsiTopLay);
    }
    // The resource name gives the full package:type/entry form of the missing id, which reads
    // better in the exception than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
