/*
 * Binds the dialog_yinsiconfirm_lay layout, whose root is a RelativeLayout holding five required
 * TextViews, to one object with a final field per view. inflate builds the tree and delegates to
 * bind, and bind accepts an existing tree too. Either way, no instance exists unless all five
 * lookups succeed and the root casts to RelativeLayout.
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

public final class DialogYinsiconfirmLayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view dialogLay refers to.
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

  private DialogYinsiconfirmLayBinding(@NonNull RelativeLayout rootView,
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
  public static DialogYinsiconfirmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiconfirmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout_ attributes against it. False stops
    // the inflater from attaching, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.dialog_yinsiconfirm_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiconfirmLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm_help_btn, no_tv, xieyi_content, yes_tv, yonghu_check_tv; the first null
    // one breaks out with id set to it.
    missingId: {
      id = R.id.confirm_help_btn;
      TextView confirmHelpBtn = rootView.findViewById(id);
      if (confirmHelpBtn == null) {
        break missingId;
      }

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

      return new DialogYinsiconfirmLayBinding((RelativeLayout) rootView, confirmHelpBtn, dialogLay,
          noTv, xieyiContent, yesTv, yonghuCheckTv);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
