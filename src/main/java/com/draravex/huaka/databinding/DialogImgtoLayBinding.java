/*
 * Binds the views of dialog_imgto_lay, including a CustomerVideoView, to typed final fields.
 * inflate builds the tree and passes its root to bind. bind reuses the root as dialogLay, then
 * looks up six children by ID in order. It returns a complete binding, or throws a
 * NullPointerException naming the first ID not found.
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
import com.draravex.huaka.views.CustomerVideoView;

public final class DialogImgtoLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView haodeTv;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final TextView nowarnTv;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final CustomerVideoView vipVideoView;

  private DialogImgtoLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull TextView haodeTv, @NonNull LinearLayout infoLay,
      @NonNull TextView nowarnTv, @NonNull TextView topTextTv, @NonNull TextView tvShow,
      @NonNull CustomerVideoView vipVideoView) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.haodeTv = haodeTv;
    this.infoLay = infoLay;
    this.nowarnTv = nowarnTv;
    this.topTextTv = topTextTv;
    this.tvShow = tvShow;
    this.vipVideoView = vipVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgtoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgtoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is this layout's root; a true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_imgto_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgtoLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // dialogLay is the root itself, cast without a lookup or null check; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.haode_tv;
      TextView haodeTv = rootView.findViewById(id);
      if (haodeTv == null) {
        break missingId;
      }

      id = R.id.info_lay;
      // In this layout info_lay is a LinearLayout; findViewById's result is cast to that type, so
      // a view with this ID of another class throws ClassCastException instead of breaking.
      LinearLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.nowarn_tv;
      TextView nowarnTv = rootView.findViewById(id);
      if (nowarnTv == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.vip_video_view;
      // The same cast rule applies to CustomerVideoView: a match of another class fails with
      // ClassCastException, while an absent one breaks out as null.
      CustomerVideoView vipVideoView = rootView.findViewById(id);
      if (vipVideoView == null) {
        break missingId;
      }

      return new DialogImgtoLayBinding((RelativeLayout) rootView, dialogLay, haodeTv, infoLay,
          nowarnTv, topTextTv, tvShow, vipVideoView);
    }
    // If tv_show is missing, the four lookups before it pass, id holds R.id.tv_show, and the
    // message ends with package:id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
