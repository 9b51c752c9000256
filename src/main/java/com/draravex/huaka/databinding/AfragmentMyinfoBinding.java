/*
 * Binds the views of the afragment_myinfo layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up twenty-three child IDs in a fixed order and builds an instance only once every one
 * is found. The first ID that finds nothing stops binding with a NullPointerException naming that
 * ID, so a returned binding never holds a null field.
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

public final class AfragmentMyinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind stores the very view it was given, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponMyLay;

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
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvMyvipDate;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final LinearLayout vipDateLay;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final LinearLayout vipKaitongLay;

  @NonNull
  public final LinearLayout vipLay;

  @NonNull
  public final LinearLayout wdEmptyLay;

  /**
   * Typed as the app's own MyGridView. findViewById's result is cast to the field type on
   * assignment in bind, so a different view class under this ID throws ClassCastException; the
   * same holds for ivHead and RoundImageView.
   */
  @NonNull
  public final MyGridView wdZuopinView;

  @NonNull
  public final LinearLayout zuopinAllLay;

  @NonNull
  public final LinearLayout zuopinLay;

  @NonNull
  public final TextView zuopinTitleTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * stores references and does no lookup.
   */
  private AfragmentMyinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponMyLay, @NonNull LinearLayout fankuiLay,
      @NonNull RelativeLayout infoLay, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout jiaochengLay, @NonNull LinearLayout kefuLay,
      @NonNull RelativeLayout myTopLay, @NonNull TextView nicknameTv, @NonNull ImageView setIv,
      @NonNull LinearLayout shareLay, @NonNull TextView tvCouponCount,
      @NonNull TextView tvMyvipDate, @NonNull TextView tvOpenVip, @NonNull LinearLayout userInfoLay,
      @NonNull LinearLayout vipDateLay, @NonNull ImageView vipIv,
      @NonNull LinearLayout vipKaitongLay, @NonNull LinearLayout vipLay,
      @NonNull LinearLayout wdEmptyLay, @NonNull MyGridView wdZuopinView,
      @NonNull LinearLayout zuopinAllLay, @NonNull LinearLayout zuopinLay,
      @NonNull TextView zuopinTitleTv) {
    this.rootView = rootView;
    this.couponMyLay = couponMyLay;
    this.fankuiLay = fankuiLay;
    this.infoLay = infoLay;
    this.ivHead = ivHead;
    this.jiaochengLay = jiaochengLay;
    this.kefuLay = kefuLay;
    this.myTopLay = myTopLay;
    this.nicknameTv = nicknameTv;
    this.setIv = setIv;
    this.shareLay = shareLay;
    this.tvCouponCount = tvCouponCount;
    this.tvMyvipDate = tvMyvipDate;
    this.tvOpenVip = tvOpenVip;
    this.userInfoLay = userInfoLay;
    this.vipDateLay = vipDateLay;
    this.vipIv = vipIv;
    this.vipKaitongLay = vipKaitongLay;
    this.vipLay = vipLay;
    this.wdEmptyLay = wdEmptyLay;
    this.wdZuopinView = wdZuopinView;
    this.zuopinAllLay = zuopinAllLay;
    this.zuopinLay = zuopinLay;
    this.zuopinTitleTv = zuopinTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflater gets no parent to build layout params from and the
   * root is attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AfragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false: with true and a parent, inflate returns the parent instead of
    // the new root, and bind would then search and cast the wrong view. A non-null parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.afragment_myinfo, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the ID being searched, so after a break it names the view that was
   * not found. If several are missing, only the first in this order is reported. findViewById also
   * searches rootView itself and its descendants.
   */
  @NonNull
  public static AfragmentMyinfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any break skips construction and falls through to the
    // error at the end.
    missingId: {
      id = R.id.coupon_my_lay;
      LinearLayout couponMyLay = rootView.findViewById(id);
      if (couponMyLay == null) {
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

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_myvip_date;
      TextView tvMyvipDate = rootView.findViewById(id);
      if (tvMyvipDate == null) {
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

      id = R.id.vip_date_lay;
      LinearLayout vipDateLay = rootView.findViewById(id);
      if (vipDateLay == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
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

      id = R.id.zuopin_lay;
      LinearLayout zuopinLay = rootView.findViewById(id);
      if (zuopinLay == null) {
        break missingId;
      }

      id = R.id.zuopin_title_tv;
      TextView zuopinTitleTv = rootView.findViewById(id);
      if (zuopinTitleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new AfragmentMyinfoBinding((RelativeLayout) rootView, couponMyLay, fankuiLay, infoLay,
          ivHead, jiaochengLay, kefuLay, myTopLay, nicknameTv, setIv, shareLay, tvCouponCount,
          tvMyvipDate, tvOpenVip, userInfoLay, vipDateLay, vipIv, vipKaitongLay, vipLay,
          wdEmptyLay, wdZuopinView, zuopinAllLay, zuopinLay, zuopinTitleTv);
    }
    // Converts the numeric ID into its full resource name. For example, a missing nickname_tv
    // yields a name of the form package:id/nickname_tv, so the message points at the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate need no null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
