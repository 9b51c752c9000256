/*
 * Gives typed access to the views of the dialog_descci_lay layout. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child, throws a
 * NullPointerException naming the first one missing, and otherwise builds the instance through the
 * private constructor. The root RelativeLayout is exposed twice, through getRoot() and as
 * dialogLay.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogDescciLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueButtonTv;

  @NonNull
  public final LinearLayout continueLay;

  @NonNull
  public final TextView continueSecondTv;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than searching
   * for a child; a change made through one shows on the other.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView jiaochengButtonTv;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final ImageView tanCloseIv;

  @NonNull
  public final TextView topTv;

  private DialogDescciLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButtonTv, @NonNull LinearLayout continueLay,
      @NonNull TextView continueSecondTv, @NonNull RelativeLayout dialogLay,
      @NonNull TextView jiaochengButtonTv, @NonNull TextView middleTv, @NonNull ImageView tanCloseIv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.continueButtonTv = continueButtonTv;
    this.continueLay = continueLay;
    this.continueSecondTv = continueSecondTv;
    this.dialogLay = dialogLay;
    this.jiaochengButtonTv = jiaochengButtonTv;
    this.middleTv = middleTv;
    this.tanCloseIv = tanCloseIv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescciLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches addView on null and throws. Inflation itself
   * uses attachToRoot false so that the returned view is the layout root that bind expects.
   */
  @NonNull
  public static DialogDescciLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_descci_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescciLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // No lookup or null check is done for dialog_lay: the root view itself is used and id is
      // left unchanged, so this step can never be the one reported as missing. The cast fails with
      // a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.jiaocheng_button_tv;
      TextView jiaochengButtonTv = rootView.findViewById(id);
      if (jiaochengButtonTv == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.tan_close_iv;
      ImageView tanCloseIv = rootView.findViewById(id);
      if (tanCloseIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogDescciLayBinding((RelativeLayout) rootView, continueButtonTv, continueLay,
          continueSecondTv, dialogLay, jiaochengButtonTv, middleTv, tanCloseIv, topTv);
    }
    // Reached only by a break. id names the first absent view in lookup order; for example, it is
    // continue_lay when continue_button_tv was found but continue_lay was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
