/*
 * Binds the afragment_thrf layout, a RelativeLayout root with twenty-one named descendant views
 * (layouts, text and image views, a MyGridView and a RoundImageView), into one object with a
 * public final field per view. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing root to bind. Both routes end in bind, which looks up every id in
 * alphabetical order and builds the binding only if all are present. A failed lookup throws a
 * NullPointerException naming the first missing id, so a partial binding is never returned.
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
import com.draravex.huaka.views.MyGridView;
import com.draravex.huaka.views.RoundImageView;

public final class AfragmentThrfBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is not looked up by id but cast from the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding refers to the
   * same views for its whole life.
   */
  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final LinearLayout fankuiLay;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout jiaochengLay;

  @NonNull
  public final LinearLayout kefuLay;

  @NonNull
  public final RelativeLayout myTopLay;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final TextView shengyuTv;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final TextView vipDateTv;

  @NonNull
  public final LinearLayout vipKaitongLay;

  @NonNull
  public final LinearLayout vipLay;

  @NonNull
  public final ImageView vipTypeIv;

  @NonNull
  public final LinearLayout wdEmptyLay;

  @NonNull
  public final MyGridView wdZuopinView;

  @NonNull
  public final LinearLayout zuopinAllLay;

  @NonNull
  public final TextView zuopinTitleTv;

  private AfragmentThrfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataLay,
      @NonNull LinearLayout fankuiLay, @NonNull RelativeLayout infoLay,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout jiaochengLay,
      @NonNull LinearLayout kefuLay, @NonNull RelativeLayout myTopLay,
      @NonNull TextView nicknameTv, @NonNull ImageView setIv, @NonNull LinearLayout shareLay,
      @NonNull TextView shengyuTv, @NonNull TextView tvOpenVip, @NonNull LinearLayout userInfoLay,
      @NonNull TextView vipDateTv, @NonNull LinearLayout vipKaitongLay,
      @NonNull LinearLayout vipLay, @NonNull ImageView vipTypeIv,
      @NonNull LinearLayout wdEmptyLay, @NonNull MyGridView wdZuopinView,
      @NonNull LinearLayout zuopinAllLay, @NonNull TextView zuopinTitleTv) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.fankuiLay = fankuiLay;
    this.infoLay = infoLay;
    this.ivHead = ivHead;
    this.jiaochengLay = jiaochengLay;
    this.kefuLay = kefuLay;
    this.myTopLay = myTopLay;
    this.nicknameTv = nicknameTv;
    this.setIv = setIv;
    this.shareLay = shareLay;
    this.shengyuTv = shengyuTv;
    this.tvOpenVip = tvOpenVip;
    this.userInfoLay = userInfoLay;
    this.vipDateTv = vipDateTv;
    this.vipKaitongLay = vipKaitongLay;
    this.vipLay = vipLay;
    this.vipTypeIv = vipTypeIv;
    this.wdEmptyLay = wdEmptyLay;
    this.wdZuopinView = wdZuopinView;
    this.zuopinAllLay = zuopinAllLay;
    this.zuopinTitleTv = zuopinTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfragmentThrfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentThrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation. Attaching is
    // left to the explicit addView below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.afragment_thrf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent would fail on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfragmentThrfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set to
    // the failing id. Success leaves by the return inside, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.data_lay;
      // findViewById checks rootView itself and then its descendants, so a duplicated id binds the
      // first match found. A view of the wrong class under a correct id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      LinearLayout dataLay = rootView.findViewById(id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.fankui_lay;
      LinearLayout fankuiLay = rootView.findViewById(id);
      if (fankuiLay == null) {
        break missingId;
      }

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.jiaocheng_lay;
      LinearLayout jiaochengLay = rootView.findViewById(id);
      if (jiaochengLay == null) {
        break missingId;
      }

      id = R.id.kefu_lay;
      LinearLayout kefuLay = rootView.findViewById(id);
      if (kefuLay == null) {
        break missingId;
      }

      id = R.id.my_top_lay;
      RelativeLayout myTopLay = rootView.findViewById(id);
      if (myTopLay == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.set_iv;
      ImageView setIv = rootView.findViewById(id);
      if (setIv == null) {
        break missingId;
      }

      id = R.id.share_lay;
      LinearLayout shareLay = rootView.findViewById(id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.shengyu_tv;
      TextView shengyuTv = rootView.findViewById(id);
      if (shengyuTv == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = rootView.findViewById(id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.vip_date_tv;
      TextView vipDateTv = rootView.findViewById(id);
      if (vipDateTv == null) {
        break missingId;
      }

      id = R.id.vip_kaitong_lay;
      LinearLayout vipKaitongLay = rootView.findViewById(id);
      if (vipKaitongLay == null) {
        break missingId;
      }

      id = R.id.vip_lay;
      LinearLayout vipLay = rootView.findViewById(id);
      if (vipLay == null) {
        break missingId;
      }

      id = R.id.vip_type_iv;
      ImageView vipTypeIv = rootView.findViewById(id);
      if (vipTypeIv == null) {
        break missingId;
      }

      id = R.id.wd_empty_lay;
      LinearLayout wdEmptyLay = rootView.findViewById(id);
      if (wdEmptyLay == null) {
        break missingId;
      }

      id = R.id.wd_zuopin_view;
      MyGridView wdZuopinView = rootView.findViewById(id);
      if (wdZuopinView == null) {
        break missingId;
      }

      id = R.id.zuopin_all_lay;
      LinearLayout zuopinAllLay = rootView.findViewById(id);
      if (zuopinAllLay == null) {
        break missingId;
      }

      id = R.id.zuopin_title_tv;
      TextView zuopinTitleTv = rootView.findViewById(id);
      if (zuopinTitleTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException; it is
      // reached only after all twenty-one lookups have passed.
      return new AfragmentThrfBinding((RelativeLayout) rootView, dataLay, fankuiLay, infoLay,
          ivHead, jiaochengLay, kefuLay, myTopLay, nicknameTv, setIv, shareLay, shengyuTv,
          tvOpenVip, userInfoLay, vipDateTv, vipKaitongLay, vipLay, vipTypeIv, wdEmptyLay,
          wdZuopinView, zuopinAllLay, zuopinTitleTv);
    }
    // Because lookups run in a fixed order, only the first absent id is reported. For example, if
    // both nickname_tv and vip_lay are missing, checking stops at nickname_tv and the message ends
    // with its resource name, in the form package:id/nickname_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
