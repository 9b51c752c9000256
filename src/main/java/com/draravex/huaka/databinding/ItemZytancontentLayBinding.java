/*
 * Produces an object holding typed references to the views of item_zytancontent_lay, from a view
 * tree that inflate builds or the caller provides. bind requires a RelativeLayout root plus eight
 * children: a LinearLayout, a RecyclerView and six TextViews. It looks them up one after another
 * and throws, naming the first one missing, so a returned binding always has every field set. The
 * root is kept as the private root behind getRoot and as the public rootView.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ItemZytancontentLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout allItemcountLay;

  /**
   * The same object as root, passed twice by bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView zycontentClildView;

  @NonNull
  public final TextView zytanAllchildTv;

  @NonNull
  public final TextView zytanBixuanTv;

  @NonNull
  public final TextView zytanChoseTv;

  @NonNull
  public final TextView zytanDanxuanTv;

  @NonNull
  public final TextView zytanMaxTv;

  @NonNull
  public final TextView zytanTitleTv;

  /**
   * Private; bind calls it only after all eight child lookups have returned non-null.
   */
  private ItemZytancontentLayBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout allItemcountLay, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView zycontentClildView, @NonNull TextView zytanAllchildTv,
      @NonNull TextView zytanBixuanTv, @NonNull TextView zytanChoseTv,
      @NonNull TextView zytanDanxuanTv, @NonNull TextView zytanMaxTv,
      @NonNull TextView zytanTitleTv) {
    this.root = root;
    this.allItemcountLay = allItemcountLay;
    this.rootView = rootView;
    this.zycontentClildView = zycontentClildView;
    this.zytanAllchildTv = zytanAllchildTv;
    this.zytanBixuanTv = zytanBixuanTv;
    this.zytanChoseTv = zytanChoseTv;
    this.zytanDanxuanTv = zytanDanxuanTv;
    this.zytanMaxTv = zytanMaxTv;
    this.zytanTitleTv = zytanTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZytancontentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZytancontentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only determines the layout params given to the root;
    // addView attaches the view afterwards when attachToParent is set, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.item_zytancontent_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZytancontentLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight ids are checked in a fixed order, and the break leaves id at the first one not
    // found.
    missingId: {
      id = R.id.all_itemcount_lay;
      LinearLayout allItemcountLay = (LinearLayout) rootView.findViewById(id);
      if (allItemcountLay == null) {
        break missingId;
      }

      // The root is cast only after all_itemcount_lay is found, so a missing all_itemcount_lay is
      // reported even if the root has the wrong type.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.zycontent_clild_view;
      RecyclerView zycontentClildView = (RecyclerView) rootView.findViewById(id);
      if (zycontentClildView == null) {
        break missingId;
      }

      id = R.id.zytan_allchild_tv;
      TextView zytanAllchildTv = (TextView) rootView.findViewById(id);
      if (zytanAllchildTv == null) {
        break missingId;
      }

      id = R.id.zytan_bixuan_tv;
      TextView zytanBixuanTv = (TextView) rootView.findViewById(id);
      if (zytanBixuanTv == null) {
        break missingId;
      }

      id = R.id.zytan_chose_tv;
      TextView zytanChoseTv = (TextView) rootView.findViewById(id);
      if (zytanChoseTv == null) {
        break missingId;
      }

      id = R.id.zytan_danxuan_tv;
      TextView zytanDanxuanTv = (TextView) rootView.findViewById(id);
      if (zytanDanxuanTv == null) {
        break missingId;
      }

      // For example, if zytan_max_tv is absent but the five lookups before it succeed, the break
      // leaves id at zytan_max_tv, and zytan_title_tv is never looked up.
      id = R.id.zytan_max_tv;
      TextView zytanMaxTv = (TextView) rootView.findViewById(id);
      if (zytanMaxTv == null) {
        break missingId;
      }

      id = R.id.zytan_title_tv;
      TextView zytanTitleTv = (TextView) rootView.findViewById(id);
      if (zytanTitleTv == null) {
        break missingId;
      }

      return new ItemZytancontentLayBinding((RelativeLayout) rootView, allItemcountLay, rootView_,
          zycontentClildView, zytanAllchildTv, zytanBixuanTv, zytanChoseTv, zytanDanxuanTv,
          zytanMaxTv, zytanTitleTv);
    }
    // getResourceName gives the full package:type/entry form of the leftover id, so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
