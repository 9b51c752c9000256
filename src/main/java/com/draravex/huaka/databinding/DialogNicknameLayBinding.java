/*
 * Gives typed access to the dialog_nickname_lay layout, which holds an EditText along with image
 * buttons, text and a divider view. Both inflate methods create the layout detached, optionally
 * add it to a parent, and delegate to bind. bind resolves seven child views by ID, takes the root
 * as dialogLay, and then calls the private constructor, so a returned binding has all nine view
 * references set. A missing child ID makes bind throw a NullPointerException that names it.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogNicknameLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelButtonIv;

  @NonNull
  public final ImageView commitButtonIv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivCloseTan;

  /**
   * Typed as plain View, so the layout may use any widget class for this ID without causing a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final EditText nickEt;

  @NonNull
  public final TextView topTextTv;

  /**
   * Private so that bind, which has null-checked every view, is the only way to get an instance.
   */
  private DialogNicknameLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButtonIv, @NonNull ImageView commitButtonIv,
      @NonNull RelativeLayout dialogLay, @NonNull RelativeLayout infoLay,
      @NonNull ImageView ivCloseTan, @NonNull View lineView, @NonNull EditText nickEt,
      @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.cancelButtonIv = cancelButtonIv;
    this.commitButtonIv = commitButtonIv;
    this.dialogLay = dialogLay;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
    this.lineView = lineView;
    this.nickEt = nickEt;
    this.topTextTv = topTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_nickname_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameLayBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel_button_iv, commit_button_iv, info_lay, iv_close_tan, line_View, nick_et,
    // top_text_tv. id keeps the current ID, so when two are missing, the earlier one in this order
    // is reported.
    missingId: {
      id = R.id.cancel_button_iv;
      ImageView cancelButtonIv = (ImageView) rootView.findViewById(id);
      if (cancelButtonIv == null) {
        break missingId;
      }

      id = R.id.commit_button_iv;
      ImageView commitButtonIv = (ImageView) rootView.findViewById(id);
      if (commitButtonIv == null) {
        break missingId;
      }

      // dialogLay is the root itself, placed between the lookups. It needs no check, but it does
      // fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.info_lay;
      RelativeLayout infoLay = (RelativeLayout) rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_close_tan;
      ImageView ivCloseTan = (ImageView) rootView.findViewById(id);
      if (ivCloseTan == null) {
        break missingId;
      }

      // The ID is written with mixed case exactly as line_View. The result is used without a cast
      // because the field is a plain View.
      id = R.id.line_View;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nick_et;
      // The cast requires nick_et to be an EditText or a subclass of it, or the cast throws.
      EditText nickEt = (EditText) rootView.findViewById(id);
      if (nickEt == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = (TextView) rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogNicknameLayBinding((RelativeLayout) rootView, cancelButtonIv, commitButtonIv,
          dialogLay, infoLay, ivCloseTan, lineView, nickEt, topTextTv);
    }
    // Only a break reaches this line. The numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
