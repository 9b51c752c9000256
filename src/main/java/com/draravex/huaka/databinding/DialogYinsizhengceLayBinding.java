/*
 * Wraps the dialog_yinsizhengce_lay layout: the outer RelativeLayout plus five TextViews found by
 * id, all held in final fields. Its fields, ids and checks match DialogYinsiconfirmLayBinding, but
 * it inflates its own layout resource. Callers get an instance from inflate or bind, and bind
 * throws rather than return one with a missing view.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogYinsizhengceLayBinding implements ViewBinding {
  /**
   * Outer view, identical to dialogLay; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmHelpBtn;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView xieyiContent;

  @NonNull
  public final TextView yesTv;

  @NonNull
  public final TextView yonghuCheckTv;

  private DialogYinsizhengceLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmHelpBtn, @NonNull RelativeLayout dialogLay, @NonNull TextView noTv,
      @NonNull TextView xieyiContent, @NonNull TextView yesTv, @NonNull TextView yonghuCheckTv) {
    this.rootView = rootView;
    this.confirmHelpBtn = confirmHelpBtn;
    this.dialogLay = dialogLay;
    this.noTv = noTv;
    this.xieyiContent = xieyiContent;
    this.yesTv = yesTv;
    this.yonghuCheckTv = yonghuCheckTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsizhengceLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsizhengceLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yinsizhengce_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound whether or not it was attached, since root is the inflated view itself in both cases.
    return bind(root);
  }

  @NonNull
  public static DialogYinsizhengceLayBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null jumps past the constructor to the throw. id is reassigned before
    // every lookup, so it names the latest one tried.
    missingId: {
      id = R.id.confirm_help_btn;
      TextView confirmHelpBtn = rootView.findViewById(id);
      if (confirmHelpBtn == null) {
        break missingId;
      }

      // Root taken by cast after the first lookup, so a missing confirm_help_btn is reported
      // before a wrong root type would surface.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.xieyi_content;
      TextView xieyiContent = rootView.findViewById(id);
      if (xieyiContent == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      id = R.id.yonghu_check_tv;
      TextView yonghuCheckTv = rootView.findViewById(id);
      if (yonghuCheckTv == null) {
        break missingId;
      }

      return new DialogYinsizhengceLayBinding((RelativeLayout) rootView, confirmHelpBtn, dialogLay,
          noTv, xieyiContent, yesTv, yonghuCheckTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
