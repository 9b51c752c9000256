/*
 * Binds the dialog_style_lay layout, whose root view also serves as the dialogLay field, plus a
 * RecyclerView and a TextView found by ID. inflate builds the view tree detached, optionally adds
 * it to a parent, then hands it to bind, which throws when either child is absent.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogStyleLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final RecyclerView tanAllstyleRecyclerview;

  @NonNull
  public final TextView tvStyleCancle;

  /**
   * bind passes the same object as both rootView and dialogLay.
   */
  private DialogStyleLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogLay,
      @NonNull RecyclerView tanAllstyleRecyclerview, @NonNull TextView tvStyleCancle) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.tanAllstyleRecyclerview = tanAllstyleRecyclerview;
    this.tvStyleCancle = tvStyleCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_style_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two lookups can fail here, so at the throw id names either tan_allstyle_recyclerview or
    // tv_style_cancle.
    missingId: {
      // dialogLay is the root itself cast to RelativeLayout, so it needs no lookup and cannot be
      // missing. getRoot and dialogLay return the same view.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.tan_allstyle_recyclerview;
      RecyclerView tanAllstyleRecyclerview = rootView.findViewById(id);
      if (tanAllstyleRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_style_cancle;
      TextView tvStyleCancle = rootView.findViewById(id);
      if (tvStyleCancle == null) {
        break missingId;
      }

      return new DialogStyleLayBinding((RelativeLayout) rootView, dialogLay, tanAllstyleRecyclerview,
          tvStyleCancle);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
