/*
 * Binds the afragment_onef layout, a RelativeLayout holding an app bar, a tab strip, a coordinator
 * and a view pager, into one object with a typed field per view. The inflate overloads inflate the
 * layout and pass its root to bind. Bind looks up each child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id not found.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class AfragmentOnefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout hualangYangshiTab;

  @NonNull
  public final CoordinatorLayout map;

  @NonNull
  public final RelativeLayout middleFragmentView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private AfragmentOnefBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TabLayout hualangYangshiTab, @NonNull CoordinatorLayout map,
      @NonNull RelativeLayout middleFragmentView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hualangYangshiTab = hualangYangshiTab;
    this.map = map;
    this.middleFragmentView = middleFragmentView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfragmentOnefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentOnefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.afragment_onef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfragmentOnefBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; success
    // returns from inside, so the throw below is reached only on failure.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hualang_yangshi_tab;
      TabLayout hualangYangshiTab = rootView.findViewById(id);
      if (hualangYangshiTab == null) {
        break missingId;
      }

      id = R.id.map;
      CoordinatorLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // No lookup here: middleFragmentView is the root itself cast to RelativeLayout, so it and
      // getRoot return the same object.
      RelativeLayout middleFragmentView = (RelativeLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new AfragmentOnefBinding((RelativeLayout) rootView, appBar, hualangYangshiTab, map,
          middleFragmentView, viewpager);
    }
    // getResourceName turns the int id into a readable package:id/name string; for example, a
    // missing view pager gives a name ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
