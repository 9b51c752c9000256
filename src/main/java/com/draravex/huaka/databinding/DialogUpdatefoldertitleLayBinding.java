/*
 * Holds direct references to the views of the dialog_updatefoldertitle_lay layout, one final field
 * per view. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and throws on the first one absent, so every instance has all fields
 * non-null. The outer RelativeLayout is stored twice, as rootView and as dialogLay.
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

public final class DialogUpdatefoldertitleLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelButtonIv;

  @NonNull
  public final ImageView commitButtonIv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final EditText foldertitleEt;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivCloseTan;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView topTextTv;

  private DialogUpdatefoldertitleLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButtonIv, @NonNull ImageView commitButtonIv,
      @NonNull RelativeLayout dialogLay, @NonNull EditText foldertitleEt,
      @NonNull RelativeLayout infoLay, @NonNull ImageView ivCloseTan, @NonNull View lineView,
      @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.cancelButtonIv = cancelButtonIv;
    this.commitButtonIv = commitButtonIv;
    this.dialogLay = dialogLay;
    this.foldertitleEt = foldertitleEt;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
    this.lineView = lineView;
    this.topTextTv = topTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatefoldertitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatefoldertitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from parent while
    // the inflated view itself, not parent, is returned. Attaching is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_updatefoldertitle_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatefoldertitleLayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it
    // sought, so the code after the block can name it.
    missingId: {
      id = R.id.cancel_button_iv;
      ImageView cancelButtonIv = rootView.findViewById(id);
      if (cancelButtonIv == null) {
        break missingId;
      }

      id = R.id.commit_button_iv;
      ImageView commitButtonIv = rootView.findViewById(id);
      if (commitButtonIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.foldertitle_et;
      EditText foldertitleEt = rootView.findViewById(id);
      if (foldertitleEt == null) {
        break missingId;
      }

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_close_tan;
      ImageView ivCloseTan = rootView.findViewById(id);
      if (ivCloseTan == null) {
        break missingId;
      }

      id = R.id.line_View;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogUpdatefoldertitleLayBinding((RelativeLayout) rootView, cancelButtonIv,
          commitButtonIv, dialogLay, foldertitleEt, infoLay, ivCloseTan, lineView, topTextTv);
    }
    // Example: with foldertitle_et absent, id stays R.id.foldertitle_et and the message carries
    // its resource name, ending in id/foldertitle_et; the four views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
