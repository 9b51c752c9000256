/*
 * Binds the activity_welcome layout, whose root is a LinearLayout, to four typed fields: an image,
 * a ViewPager and two text views. inflate builds the tree from its resource and hands it to bind,
 * which can also wrap a tree built elsewhere. bind finds each id in turn and throws a
 * NullPointerException naming the first one not found, so a returned binding always has every
 * field set.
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
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guidImgIv;

  /**
   * Whatever view carries the guid_ViewPager id is assigned here through findViewById's generic
   * return, so that element must be a ViewPager.
   */
  @NonNull
  public final ViewPager guidViewPager;

  @NonNull
  public final TextView tvGuidDesc;

  @NonNull
  public final TextView tvGuidNext;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView guidImgIv,
      @NonNull ViewPager guidViewPager, @NonNull TextView tvGuidDesc,
      @NonNull TextView tvGuidNext) {
    this.rootView = rootView;
    this.guidImgIv = guidImgIv;
    this.guidViewPager = guidViewPager;
    this.tvGuidDesc = tvGuidDesc;
    this.tvGuidNext = tvGuidNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root returned is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own LinearLayout rather than the parent.
    // Attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.guid_img_iv;
      ImageView guidImgIv = rootView.findViewById(id);
      if (guidImgIv == null) {
        break missingId;
      }

      // The id is looked up by its mixed-case resource name guid_ViewPager, which must match the
      // layout exactly.
      id = R.id.guid_ViewPager;
      ViewPager guidViewPager = rootView.findViewById(id);
      if (guidViewPager == null) {
        break missingId;
      }

      id = R.id.tv_guid_desc;
      TextView tvGuidDesc = rootView.findViewById(id);
      if (tvGuidDesc == null) {
        break missingId;
      }

      id = R.id.tv_guid_next;
      TextView tvGuidNext = rootView.findViewById(id);
      if (tvGuidNext == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type getRoot returns; a layout with another top
      // element throws ClassCastException here.
      return new ActivityWelcomeBinding((LinearLayout) rootView, guidImgIv, guidViewPager,
          tvGuidDesc, tvGuidNext);
    }
    // Turns the failing numeric id into its resource name; for example, if only tv_guid_next is
    // absent, the message names it after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
