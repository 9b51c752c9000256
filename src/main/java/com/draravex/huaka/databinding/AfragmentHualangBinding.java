/*
 * Gives typed access to the views of the afragment_hualang layout, including a RecyclerView, a
 * TabLayout with a ViewPager, an AppBarLayout and a MyAdGallery. inflate inflates the layout, may
 * add it to a parent, and then delegates to bind; bind can also be called on a root inflated
 * elsewhere. bind checks each required id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The RelativeLayout root is kept as rootView and again as
 * middleFragmentView.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.draravex.huaka.views.MyAdGallery;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class AfragmentHualangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout binnerOverShow;

  @NonNull
  public final LinearLayout drawSameLay;

  @NonNull
  public final RecyclerView hotView;

  @NonNull
  public final TabLayout hualangYangshiTab;

  /**
   * The same id as the aitool layout's map, but here it must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout map;

  @NonNull
  public final RelativeLayout middleFragmentView;

  @NonNull
  public final LinearLayout moreovalLayout;

  /**
   * findViewById casts to the declared type, so a view with this id that is not a MyAdGallery
   * fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MyAdGallery shouyeBannerView;

  @NonNull
  public final TextView tuijianContentTv;

  @NonNull
  public final TextView tuijianNameTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private AfragmentHualangBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout binnerOverShow, @NonNull LinearLayout drawSameLay,
      @NonNull RecyclerView hotView, @NonNull TabLayout hualangYangshiTab,
      @NonNull CoordinatorLayout map, @NonNull RelativeLayout middleFragmentView,
      @NonNull LinearLayout moreovalLayout, @NonNull MyAdGallery shouyeBannerView,
      @NonNull TextView tuijianContentTv, @NonNull TextView tuijianNameTv,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.binnerOverShow = binnerOverShow;
    this.drawSameLay = drawSameLay;
    this.hotView = hotView;
    this.hualangYangshiTab = hualangYangshiTab;
    this.map = map;
    this.middleFragmentView = middleFragmentView;
    this.moreovalLayout = moreovalLayout;
    this.shouyeBannerView = shouyeBannerView;
    this.tuijianContentTv = tuijianContentTv;
    this.tuijianNameTv = tuijianNameTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind also stores as middleFragmentView.
    return rootView;
  }

  @NonNull
  public static AfragmentHualangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentHualangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent
    // while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.afragment_hualang, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfragmentHualangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves id set to the lookup that just failed; the statements after the block
    // turn it into an error.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.binner_over_show;
      RelativeLayout binnerOverShow = rootView.findViewById(id);
      if (binnerOverShow == null) {
        break missingId;
      }

      id = R.id.draw_same_lay;
      LinearLayout drawSameLay = rootView.findViewById(id);
      if (drawSameLay == null) {
        break missingId;
      }

      id = R.id.hot_view;
      RecyclerView hotView = rootView.findViewById(id);
      if (hotView == null) {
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

      // The root itself, cast rather than looked up; a root of another type fails here with
      // ClassCastException.
      RelativeLayout middleFragmentView = (RelativeLayout) rootView;

      id = R.id.moreovalLayout;
      LinearLayout moreovalLayout = rootView.findViewById(id);
      if (moreovalLayout == null) {
        break missingId;
      }

      id = R.id.shouye_banner_view;
      MyAdGallery shouyeBannerView = rootView.findViewById(id);
      if (shouyeBannerView == null) {
        break missingId;
      }

      id = R.id.tuijian_content_tv;
      TextView tuijianContentTv = rootView.findViewById(id);
      if (tuijianContentTv == null) {
        break missingId;
      }

      id = R.id.tuijian_name_tv;
      TextView tuijianNameTv = rootView.findViewById(id);
      if (tuijianNameTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached after all lookups succeeded; the root is cast again to fill rootView.
      return new AfragmentHualangBinding((RelativeLayout) rootView, appBar, binnerOverShow,
          drawSameLay, hotView, hualangYangshiTab, map, middleFragmentView, moreovalLayout,
          shouyeBannerView, tuijianContentTv, tuijianNameTv, viewpager);
    }
    // The integer id is resolved to its full resource name, so the message shows e.g. the name of
    // viewpager instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
