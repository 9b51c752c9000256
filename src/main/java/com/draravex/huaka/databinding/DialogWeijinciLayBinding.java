/*
 * Gives typed access to the views of the dialog_weijinci_lay layout: six TextViews, a
 * LinearLayout, an inner RelativeLayout and the outer RelativeLayout, the last exposed both as
 * dialogLay and through getRoot. Callers either inflate through one of the two inflate methods or
 * hand an existing tree to bind. Either way, bind checks all eight children and casts the root
 * before any instance is built.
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

public final class DialogWeijinciLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextTv;

  @NonNull
  public final TextView continueButtonTv;

  /**
   * Typed LinearLayout; if the view with this id has another type, the assignment in bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout continueLay;

  @NonNull
  public final TextView continueSecondTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final TextView middleTextTv;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final TextView updateButtonTv;

  private DialogWeijinciLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextTv, @NonNull TextView continueButtonTv,
      @NonNull LinearLayout continueLay, @NonNull TextView continueSecondTv,
      @NonNull RelativeLayout dialogLay, @NonNull RelativeLayout infoLay,
      @NonNull TextView middleTextTv, @NonNull TextView topTextTv,
      @NonNull TextView updateButtonTv) {
    this.rootView = rootView;
    this.contentTextTv = contentTextTv;
    this.continueButtonTv = continueButtonTv;
    this.continueLay = continueLay;
    this.continueSecondTv = continueSecondTv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.middleTextTv = middleTextTv;
    this.topTextTv = topTextTv;
    this.updateButtonTv = updateButtonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeijinciLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeijinciLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here. The false flag keeps the inflater from
    // attaching, and the branch below attaches the returned root instead, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_weijinci_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeijinciLayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, with id naming
    // the lookup that returned null.
    missingId: {
      id = R.id.content_text_tv;
      TextView contentTextTv = rootView.findViewById(id);
      if (contentTextTv == null) {
        break missingId;
      }

      id = R.id.continue_button_tv;
      TextView continueButtonTv = rootView.findViewById(id);
      if (continueButtonTv == null) {
        break missingId;
      }

      id = R.id.continue_lay;
      LinearLayout continueLay = rootView.findViewById(id);
      if (continueLay == null) {
        break missingId;
      }

      id = R.id.continue_second_tv;
      TextView continueSecondTv = rootView.findViewById(id);
      if (continueSecondTv == null) {
        break missingId;
      }

      // Taken from the root by cast and placed between lookups, so a missing content_text_tv or
      // continue view is reported before a wrong root type would surface.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.middle_text_tv;
      TextView middleTextTv = rootView.findViewById(id);
      if (middleTextTv == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      id = R.id.update_button_tv;
      TextView updateButtonTv = rootView.findViewById(id);
      if (updateButtonTv == null) {
        break missingId;
      }

      return new DialogWeijinciLayBinding((RelativeLayout) rootView, contentTextTv,
          continueButtonTv, continueLay, continueSecondTv, dialogLay, infoLay, middleTextTv,
          topTextTv, updateButtonTv);
    }
    // Example: if update_button_tv alone is absent, all seven earlier lookups succeed, id ends as
    // R.id.update_button_tv and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
