/*
 * Binds the views of the activity_huaka_loding layout, including a CustomerVideoView, to typed
 * fields. Either inflate overload builds the tree and passes its root to bind. bind resolves five
 * views by ID in a fixed order and throws on the first one it cannot find. getRoot then returns
 * the RelativeLayout root.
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
import com.draravex.huaka.views.CustomerVideoView;

public final class ActivityHuakaLodingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingAdWarn;

  @NonNull
  public final TextView loadingCitiaoTv;

  @NonNull
  public final ImageView loadingIv;

  /**
   * Declared as CustomerVideoView, so bind throws a ClassCastException if the view with this ID in
   * the layout is of an unrelated class.
   */
  @NonNull
  public final CustomerVideoView loadingVideoview;

  @NonNull
  public final ImageView showLoadIv;

  private ActivityHuakaLodingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingAdWarn, @NonNull TextView loadingCitiaoTv,
      @NonNull ImageView loadingIv, @NonNull CustomerVideoView loadingVideoview,
      @NonNull ImageView showLoadIv) {
    this.rootView = rootView;
    this.loadingAdWarn = loadingAdWarn;
    this.loadingCitiaoTv = loadingCitiaoTv;
    this.loadingIv = loadingIv;
    this.loadingVideoview = loadingVideoview;
    this.showLoadIv = showLoadIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuakaLodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuakaLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned View the inflated
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_huaka_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuakaLodingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. For instance, a missing loading_iv, after both TextViews are found,
    // reports the resource name of R.id.loading_iv.
    missingId: {
      id = R.id.loading_ad_warn;
      TextView loadingAdWarn = rootView.findViewById(id);
      if (loadingAdWarn == null) {
        break missingId;
      }

      id = R.id.loading_citiao_tv;
      TextView loadingCitiaoTv = rootView.findViewById(id);
      if (loadingCitiaoTv == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_videoview;
      CustomerVideoView loadingVideoview = rootView.findViewById(id);
      if (loadingVideoview == null) {
        break missingId;
      }

      id = R.id.show_load_iv;
      ImageView showLoadIv = rootView.findViewById(id);
      if (showLoadIv == null) {
        break missingId;
      }

      return new ActivityHuakaLodingBinding((RelativeLayout) rootView, loadingAdWarn,
          loadingCitiaoTv, loadingIv, loadingVideoview, showLoadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
