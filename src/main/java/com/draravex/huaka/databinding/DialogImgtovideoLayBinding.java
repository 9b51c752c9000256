/*
 * Binds the views of dialog_imgtovideo_lay, a video view among them, to typed final fields.
 * inflate builds the tree and hands its root to bind. bind reuses the root as dialogLay, then
 * looks up seven children by ID in a fixed order. Lookups stop at the first miss, whose resource
 * name goes into the NullPointerException thrown. Otherwise all nine references are stored in a
 * new binding.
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

public final class DialogImgtovideoLayBinding implements ViewBinding {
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
  public final TextView tvTan1;

  @NonNull
  public final TextView tvTan2;

  @NonNull
  public final CustomerVideoView vipVideoView;

  /**
   * Private and called only by bind after every lookup returned non-null; rootView and dialogLay
   * receive the same view.
   */
  private DialogImgtovideoLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull TextView haodeTv, @NonNull LinearLayout infoLay,
      @NonNull TextView nowarnTv, @NonNull TextView topTextTv, @NonNull TextView tvTan1,
      @NonNull TextView tvTan2, @NonNull CustomerVideoView vipVideoView) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.haodeTv = haodeTv;
    this.infoLay = infoLay;
    this.nowarnTv = nowarnTv;
    this.topTextTv = topTextTv;
    this.tvTan1 = tvTan1;
    this.tvTan2 = tvTan2;
    this.vipVideoView = vipVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgtovideoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root loses its layout_ attributes for lack of a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgtovideoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not parent; attachToParent true requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_imgtovideo_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgtovideoLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast from the root rather than found, so it has no null check; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.haode_tv;
      TextView haodeTv = rootView.findViewById(id);
      if (haodeTv == null) {
        break missingId;
      }

      id = R.id.info_lay;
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

      // tv_tan1 and tv_tan2 are separate required IDs checked one after the other, and whichever
      // of them is absent first is the one reported.
      id = R.id.tv_tan1;
      TextView tvTan1 = rootView.findViewById(id);
      if (tvTan1 == null) {
        break missingId;
      }

      id = R.id.tv_tan2;
      TextView tvTan2 = rootView.findViewById(id);
      if (tvTan2 == null) {
        break missingId;
      }

      id = R.id.vip_video_view;
      // A view with this ID that is not a CustomerVideoView throws ClassCastException on this cast
      // instead of reaching the null check.
      CustomerVideoView vipVideoView = rootView.findViewById(id);
      if (vipVideoView == null) {
        break missingId;
      }

      return new DialogImgtovideoLayBinding((RelativeLayout) rootView, dialogLay, haodeTv, infoLay,
          nowarnTv, topTextTv, tvTan1, tvTan2, vipVideoView);
    }
    // For example, if tv_tan2 is absent, the five lookups before it pass, id stays R.id.tv_tan2,
    // and the message ends with package:id/tv_tan2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
