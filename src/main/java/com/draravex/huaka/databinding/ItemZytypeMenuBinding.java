/*
 * Wraps the item_zytype_menu layout, whose root must be a LinearLayout, and exposes five child
 * views as typed fields. inflate creates the view tree and passes it to bind. bind looks up each
 * child id in a fixed order and throws, naming the first one missing. Unlike the
 * RelativeLayout-rooted layouts, the root is held only in the private rootView, and getRoot
 * returns it typed as LinearLayout.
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

public final class ItemZytypeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivItemYishu;

  /**
   * Looked up by its own id like any other child, so it is a descendant that must exist in
   * addition to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final TextView nameYishuTv;

  @NonNull
  public final RelativeLayout yishuBgLay;

  /**
   * Private; reached only from bind, after every child lookup has returned non-null.
   */
  private ItemZytypeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull ImageView ivItemYishu, @NonNull LinearLayout middle,
      @NonNull TextView nameYishuTv, @NonNull RelativeLayout yishuBgLay) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.ivItemYishu = ivItemYishu;
    this.middle = middle;
    this.nameYishuTv = nameYishuTv;
    this.yishuBgLay = yishuBgLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZytypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZytypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zytype_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZytypeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cast of the root to LinearLayout happens only at construction, after all five lookups,
    // so a missing child is reported before a root of the wrong type.
    missingId: {
      id = R.id.iv_item_bg;
      ImageView ivItemBg = (ImageView) rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_item_yishu;
      ImageView ivItemYishu = (ImageView) rootView.findViewById(id);
      if (ivItemYishu == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = (LinearLayout) rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.name_yishu_tv;
      TextView nameYishuTv = (TextView) rootView.findViewById(id);
      if (nameYishuTv == null) {
        break missingId;
      }

      // If yishu_bg_lay is the only absent view, the break leaves id at yishu_bg_lay, and that is
      // the id named in the exception.
      id = R.id.yishu_bg_lay;
      RelativeLayout yishuBgLay = (RelativeLayout) rootView.findViewById(id);
      if (yishuBgLay == null) {
        break missingId;
      }

      return new ItemZytypeMenuBinding((LinearLayout) rootView, ivItemBg, ivItemYishu, middle,
          nameYishuTv, yishuBgLay);
    }
    // The int id is expanded into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
