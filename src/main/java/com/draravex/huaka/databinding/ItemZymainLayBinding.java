/*
 * Gives typed access to the views of item_zymain_lay: a RecyclerView, an ImageView and three
 * TextViews under a RelativeLayout root. inflate creates the view tree and hands it to bind, which
 * casts the root and then requires each child id in turn. A missing child stops the lookups and
 * raises a NullPointerException with that id's resource name. The root is kept both as the private
 * root and as the public rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ItemZymainLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root; bind passes the cast root in both positions.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Checked first after the root cast, so it is the first id reported when several views are
   * missing.
   */
  @NonNull
  public final RecyclerView zhouyuClildView;

  @NonNull
  public final ImageView zymainAddIv;

  @NonNull
  public final TextView zymainDescTv;

  @NonNull
  public final TextView zymainLableTv;

  @NonNull
  public final TextView zymainLabletitleTv;

  private ItemZymainLayBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView zhouyuClildView, @NonNull ImageView zymainAddIv,
      @NonNull TextView zymainDescTv, @NonNull TextView zymainLableTv,
      @NonNull TextView zymainLabletitleTv) {
    this.root = root;
    this.rootView = rootView;
    this.zhouyuClildView = zhouyuClildView;
    this.zymainAddIv = zymainAddIv;
    this.zymainDescTv = zymainDescTv;
    this.zymainLableTv = zymainLableTv;
    this.zymainLabletitleTv = zymainLabletitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZymainLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZymainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params, and then added
    // with addView if requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zymain_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZymainLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-view error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.zhouyu_clild_view;
      RecyclerView zhouyuClildView = (RecyclerView) rootView.findViewById(id);
      if (zhouyuClildView == null) {
        break missingId;
      }

      id = R.id.zymain_add_iv;
      ImageView zymainAddIv = (ImageView) rootView.findViewById(id);
      if (zymainAddIv == null) {
        break missingId;
      }

      id = R.id.zymain_desc_tv;
      TextView zymainDescTv = (TextView) rootView.findViewById(id);
      if (zymainDescTv == null) {
        break missingId;
      }

      id = R.id.zymain_lable_tv;
      TextView zymainLableTv = (TextView) rootView.findViewById(id);
      if (zymainLableTv == null) {
        break missingId;
      }

      // If zymain_labletitle_tv is absent while the four earlier views exist, the break leaves id
      // at this value, and the exception names it.
      id = R.id.zymain_labletitle_tv;
      TextView zymainLabletitleTv = (TextView) rootView.findViewById(id);
      if (zymainLabletitleTv == null) {
        break missingId;
      }

      return new ItemZymainLayBinding((RelativeLayout) rootView, rootView_, zhouyuClildView,
          zymainAddIv, zymainDescTv, zymainLableTv, zymainLabletitleTv);
    }
    // getResourceName expands the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
