/*
 * Binds the views of the activity_set layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which then call bind, or passes an already inflated root to bind directly. bind looks up ten ids
 * in a fixed order and builds the object only when every one is found; otherwise it throws, naming
 * the first missing id. Once built, the fields never change and point into the same view tree that
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout banbenLay;

  @NonNull
  public final TextView banbenTv;

  @NonNull
  public final LinearLayout cleanLay;

  @NonNull
  public final TextView cleanTv;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout xieyiLay;

  @NonNull
  public final LinearLayout yinsiLay;

  @NonNull
  public final LinearLayout zhuxiaoLay;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
      @NonNull LinearLayout banbenLay, @NonNull TextView banbenTv, @NonNull LinearLayout cleanLay,
      @NonNull TextView cleanTv, @NonNull TextView exitLogin, @NonNull RelativeLayout topLay,
      @NonNull LinearLayout xieyiLay, @NonNull LinearLayout yinsiLay,
      @NonNull LinearLayout zhuxiaoLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.banbenLay = banbenLay;
    this.banbenTv = banbenTv;
    this.cleanLay = cleanLay;
    this.cleanTv = cleanTv;
    this.exitLogin = exitLogin;
    this.topLay = topLay;
    this.xieyiLay = xieyiLay;
    this.yinsiLay = yinsiLay;
    this.zhuxiaoLay = zhuxiaoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view; the
    // parent is still given so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and its descendants; if an id occurs twice in the tree,
    // whichever match it finds first is bound.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.banben_lay;
      LinearLayout banbenLay = rootView.findViewById(id);
      if (banbenLay == null) {
        break missingId;
      }

      id = R.id.banben_tv;
      TextView banbenTv = rootView.findViewById(id);
      if (banbenTv == null) {
        break missingId;
      }

      id = R.id.clean_lay;
      LinearLayout cleanLay = rootView.findViewById(id);
      if (cleanLay == null) {
        break missingId;
      }

      id = R.id.clean_tv;
      TextView cleanTv = rootView.findViewById(id);
      if (cleanTv == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.xieyi_lay;
      LinearLayout xieyiLay = rootView.findViewById(id);
      if (xieyiLay == null) {
        break missingId;
      }

      id = R.id.yinsi_lay;
      LinearLayout yinsiLay = rootView.findViewById(id);
      if (yinsiLay == null) {
        break missingId;
      }

      id = R.id.zhuxiao_lay;
      LinearLayout zhuxiaoLay = rootView.findViewById(id);
      if (zhuxiaoLay == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout, otherwise
      // ClassCastException is thrown after all ten lookups have succeeded.
      return new ActivitySetBinding((RelativeLayout) rootView, backLay, banbenLay, banbenTv,
          cleanLay, cleanTv, exitLogin, topLay, xieyiLay, yinsiLay, zhuxiaoLay);
    }
    // Only the first missing id in the order above is named, for example "Missing required view
    // with ID: com.draravex.huaka:id/back_lay". Adding that view may expose the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
