/*
 * Binds the activity_zihua_exp layout: a RelativeLayout root, two inner RelativeLayouts, a
 * material TabLayout and an androidx ViewPager, kept in final fields. The inflate overloads
 * inflate the layout and delegate to bind, which looks up the four ids in order. It builds the
 * object through the private constructor only if all four are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityZihuaExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TabLayout zihuaExpTab;

  @NonNull
  public final ViewPager zihuaExpViewpager;

  private ActivityZihuaExpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout topLay, @NonNull TabLayout zihuaExpTab,
      @NonNull ViewPager zihuaExpViewpager) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.topLay = topLay;
    this.zihuaExpTab = zihuaExpTab;
    this.zihuaExpViewpager = zihuaExpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZihuaExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZihuaExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_zihua_exp, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZihuaExpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run back_lay, top_lay, zihua_exp_tab, then zihua_exp_viewpager; with several
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.zihua_exp_tab;
      TabLayout zihuaExpTab = rootView.findViewById(id);
      if (zihuaExpTab == null) {
        break missingId;
      }

      id = R.id.zihua_exp_viewpager;
      ViewPager zihuaExpViewpager = rootView.findViewById(id);
      if (zihuaExpViewpager == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a RelativeLayout; another type raises a
      // ClassCastException rather than the missing-view error.
      return new ActivityZihuaExpBinding((RelativeLayout) rootView, backLay, topLay, zihuaExpTab,
          zihuaExpViewpager);
    }
    // Resolves the numeric id to its full resource name, for example
    // "com.draravex.huaka:id/zihua_exp_tab", so the message names the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
