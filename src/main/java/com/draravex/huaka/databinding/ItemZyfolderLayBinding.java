/*
 * Builds a holder for the views of item_zyfolder_lay, whose root must be a RelativeLayout, from a
 * view that inflate creates or the caller passes in. bind first casts the root, then looks up six
 * required views in order: two text views and four image views. If any is missing, it throws
 * naming the first absent id, so a returned binding always has every field set. The root is held
 * both as the private root behind getRoot and as the public rootView.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ItemZyfolderLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, since bind passes the one cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView zyfolderContentTv;

  @NonNull
  public final ImageView zyfolderDeleteIv;

  @NonNull
  public final ImageView zyfolderEdittitleIv;

  @NonNull
  public final TextView zyfolderLabletitleTv;

  @NonNull
  public final ImageView zyfolderReeditIv;

  @NonNull
  public final ImageView zyfolderTosyncIv;

  /**
   * Private; bind is the only caller, and it reaches this only after all six lookups return
   * non-null.
   */
  private ItemZyfolderLayBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView zyfolderContentTv, @NonNull ImageView zyfolderDeleteIv,
      @NonNull ImageView zyfolderEdittitleIv, @NonNull TextView zyfolderLabletitleTv,
      @NonNull ImageView zyfolderReeditIv, @NonNull ImageView zyfolderTosyncIv) {
    this.root = root;
    this.rootView = rootView;
    this.zyfolderContentTv = zyfolderContentTv;
    this.zyfolderDeleteIv = zyfolderDeleteIv;
    this.zyfolderEdittitleIv = zyfolderEdittitleIv;
    this.zyfolderLabletitleTv = zyfolderLabletitleTv;
    this.zyfolderReeditIv = zyfolderReeditIv;
    this.zyfolderTosyncIv = zyfolderTosyncIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZyfolderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyfolderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater use parent for the root's layout params.
    // addView then attaches the view only when attachToParent is set, and a null parent there
    // would throw.
    View root = inflater.inflate(R.layout.item_zyfolder_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZyfolderLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child is noticed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.zyfolder_content_tv;
      TextView zyfolderContentTv = (TextView) rootView.findViewById(id);
      if (zyfolderContentTv == null) {
        break missingId;
      }

      id = R.id.zyfolder_delete_iv;
      ImageView zyfolderDeleteIv = (ImageView) rootView.findViewById(id);
      if (zyfolderDeleteIv == null) {
        break missingId;
      }

      id = R.id.zyfolder_edittitle_iv;
      ImageView zyfolderEdittitleIv = (ImageView) rootView.findViewById(id);
      if (zyfolderEdittitleIv == null) {
        break missingId;
      }

      id = R.id.zyfolder_labletitle_tv;
      TextView zyfolderLabletitleTv = (TextView) rootView.findViewById(id);
      if (zyfolderLabletitleTv == null) {
        break missingId;
      }

      id = R.id.zyfolder_reedit_iv;
      ImageView zyfolderReeditIv = (ImageView) rootView.findViewById(id);
      if (zyfolderReeditIv == null) {
        break missingId;
      }

      // Last check: reaching it means the other five views were all found, so only
      // zyfolder_tosync_iv can still be reported here.
      id = R.id.zyfolder_tosync_iv;
      ImageView zyfolderTosyncIv = (ImageView) rootView.findViewById(id);
      if (zyfolderTosyncIv == null) {
        break missingId;
      }

      return new ItemZyfolderLayBinding((RelativeLayout) rootView, rootView_, zyfolderContentTv,
          zyfolderDeleteIv, zyfolderEdittitleIv, zyfolderLabletitleTv, zyfolderReeditIv,
          zyfolderTosyncIv);
    }
    // For example, if zyfolder_edittitle_iv is absent, id still holds that value after the break,
    // and getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
