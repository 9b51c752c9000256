/*
 * Holds the views of activity_zhouyu_result under a LinearLayout root: nine children, among them a
 * RadioGroup with two RadioButtons and several RelativeLayout and TextView sections. Both inflate
 * overloads inflate the layout detached and then hand the result to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves ids one at a time in a labeled block and
 * constructs the binding only after the last one succeeds. The first absent id becomes a
 * NullPointerException that carries its resource name.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityZhouyuResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final TextView copyContentTv;

  @NonNull
  public final TextView resultParseTv;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final RadioButton tabRbChinese;

  @NonNull
  public final RadioButton tabRbEnglish;

  @NonNull
  public final RadioGroup tabsParseType;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Fields are final and assigned once here, so a binding always refers to the tree it was bound
   * to and cannot be repointed.
   */
  private ActivityZhouyuResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout bottomLay,
      @NonNull TextView copyContentTv, @NonNull TextView resultParseTv,
      @NonNull ImageView showImageIv, @NonNull RadioButton tabRbChinese,
      @NonNull RadioButton tabRbEnglish, @NonNull RadioGroup tabsParseType,
      @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.copyContentTv = copyContentTv;
    this.resultParseTv = resultParseTv;
    this.showImageIv = showImageIv;
    this.tabRbChinese = tabRbChinese;
    this.tabRbEnglish = tabRbEnglish;
    this.tabsParseType = tabsParseType;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers get the narrower type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityZhouyuResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhouyuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhouyu_result, parent, false);
    // Attaching happens only after inflation, so bind always receives the inflated root and not
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhouyuResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Ids such as back_lay, top_lay and show_image_iv also occur in other layouts and resolve to
    // the same integer, but the search covers only this rootView and its descendants, so views of
    // another screen are not picked up.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.copy_content_tv;
      TextView copyContentTv = rootView.findViewById(id);
      if (copyContentTv == null) {
        break missingId;
      }

      id = R.id.result_parse_tv;
      TextView resultParseTv = rootView.findViewById(id);
      if (resultParseTv == null) {
        break missingId;
      }

      id = R.id.show_image_iv;
      ImageView showImageIv = rootView.findViewById(id);
      if (showImageIv == null) {
        break missingId;
      }

      id = R.id.tab_rb_chinese;
      RadioButton tabRbChinese = rootView.findViewById(id);
      if (tabRbChinese == null) {
        break missingId;
      }

      id = R.id.tab_rb_english;
      RadioButton tabRbEnglish = rootView.findViewById(id);
      if (tabRbEnglish == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its two buttons; the order only affects which id is
      // reported when several are missing.
      id = R.id.tabs_parse_type;
      RadioGroup tabsParseType = rootView.findViewById(id);
      if (tabsParseType == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ActivityZhouyuResultBinding((LinearLayout) rootView, backLay, bottomLay,
          copyContentTv, resultParseTv, showImageIv, tabRbChinese, tabRbEnglish, tabsParseType,
          topLay);
    }
    // id still holds the value set just before the failing lookup, because break skips every
    // assignment that follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
