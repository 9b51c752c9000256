/*
 * Binds the activity_vip_all layout and holds its views in public final fields. Two of those
 * fields are bindings for included sub-layouts rather than plain views. inflate creates the layout
 * tree and passes it to bind, which can also wrap a tree that already exists. bind looks up each
 * id in a fixed order, wraps the two include roots with their own bind methods, and throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout, and the
 * list-like children use MyListView and AutoPollRecyclerView alongside a stock RecyclerView.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.views.AutoPollRecyclerView;
import com.draravex.huaka.views.MyListView;

public final class ActivityVipAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliTv;

  @NonNull
  public final RelativeLayout backLay;

  /**
   * Declared as MyListView, so the view under coupon_guige_view must be that class, or a
   * ClassCastException is thrown at its assignment in bind.
   */
  @NonNull
  public final MyListView couponGuigeView;

  /**
   * A binding object for an included sub-layout, not a View; its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final VipallQuanyiLayBinding couponQuanyiView;

  /**
   * The view under the danmakuView id must be an AutoPollRecyclerView for the lookup in bind to
   * assign without a ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView danmakuView;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView isVipBiao;

  @NonNull
  public final TextView payCountTv;

  @NonNull
  public final RecyclerView payGuigeView;

  @NonNull
  public final RelativeLayout payLay;

  @NonNull
  public final LinearLayout payMethodLay;

  @NonNull
  public final RadioButton tabRbVipas;

  @NonNull
  public final RadioButton tabRbVipbs;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final ImageView vipCouponHeadiv;

  @NonNull
  public final TextView vipEnddayTv;

  /**
   * Also a binding for an included sub-layout, built by VipnormalQuanyiLayBinding.bind from the
   * view found under vip_quanyi_view.
   */
  @NonNull
  public final VipnormalQuanyiLayBinding vipQuanyiView;

  @NonNull
  public final ImageView vipTubiaoIv;

  @NonNull
  public final LinearLayout vipTypeLay;

  @NonNull
  public final RadioGroup vipTypeRg;

  @NonNull
  public final RelativeLayout weixinLay;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final ImageView zfbImage;

  @NonNull
  public final RelativeLayout zfbLay;

  /**
   * Receives the two include bindings already built by bind, so construction does no lookups and
   * only stores references.
   */
  private ActivityVipAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView aliTv,
      @NonNull RelativeLayout backLay, @NonNull MyListView couponGuigeView,
      @NonNull VipallQuanyiLayBinding couponQuanyiView,
      @NonNull AutoPollRecyclerView danmakuView, @NonNull RelativeLayout infoLay,
      @NonNull ImageView isVipBiao, @NonNull TextView payCountTv,
      @NonNull RecyclerView payGuigeView, @NonNull RelativeLayout payLay,
      @NonNull LinearLayout payMethodLay, @NonNull RadioButton tabRbVipas,
      @NonNull RadioButton tabRbVipbs, @NonNull RelativeLayout topLay,
      @NonNull ImageView vipCouponHeadiv, @NonNull TextView vipEnddayTv,
      @NonNull VipnormalQuanyiLayBinding vipQuanyiView, @NonNull ImageView vipTubiaoIv,
      @NonNull LinearLayout vipTypeLay, @NonNull RadioGroup vipTypeRg,
      @NonNull RelativeLayout weixinLay, @NonNull ImageView wxImage, @NonNull TextView wxTv,
      @NonNull ImageView zfbImage, @NonNull RelativeLayout zfbLay) {
    this.rootView = rootView;
    this.aliTv = aliTv;
    this.backLay = backLay;
    this.couponGuigeView = couponGuigeView;
    this.couponQuanyiView = couponQuanyiView;
    this.danmakuView = danmakuView;
    this.infoLay = infoLay;
    this.isVipBiao = isVipBiao;
    this.payCountTv = payCountTv;
    this.payGuigeView = payGuigeView;
    this.payLay = payLay;
    this.payMethodLay = payMethodLay;
    this.tabRbVipas = tabRbVipas;
    this.tabRbVipbs = tabRbVipbs;
    this.topLay = topLay;
    this.vipCouponHeadiv = vipCouponHeadiv;
    this.vipEnddayTv = vipEnddayTv;
    this.vipQuanyiView = vipQuanyiView;
    this.vipTubiaoIv = vipTubiaoIv;
    this.vipTypeLay = vipTypeLay;
    this.vipTypeRg = vipTypeRg;
    this.weixinLay = weixinLay;
    this.wxImage = wxImage;
    this.wxTv = wxTv;
    this.zfbImage = zfbImage;
    this.zfbLay = zfbLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's top view instead of the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_all, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAllBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Only a lookup that
    // completes without a break reaches the return, with all twenty-five children resolved.
    missingId: {
      id = R.id.ali_tv;
      TextView aliTv = rootView.findViewById(id);
      if (aliTv == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.coupon_guige_view;
      MyListView couponGuigeView = rootView.findViewById(id);
      if (couponGuigeView == null) {
        break missingId;
      }

      id = R.id.coupon_quanyi_view;
      // Looked up as a plain View because only its presence is checked here; the sub-layout's bind
      // on the next line takes the raw view and returns a typed binding.
      View couponQuanyiView = rootView.findViewById(id);
      if (couponQuanyiView == null) {
        break missingId;
      }
      // Wraps the include root found under coupon_quanyi_view in its own binding. This call runs
      // before the remaining lookups, so anything it throws surfaces before later ids such as
      // danmakuView are checked.
      VipallQuanyiLayBinding binding_couponQuanyiView = VipallQuanyiLayBinding.bind(couponQuanyiView);

      id = R.id.danmakuView;
      AutoPollRecyclerView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.is_vip_biao;
      ImageView isVipBiao = rootView.findViewById(id);
      if (isVipBiao == null) {
        break missingId;
      }

      id = R.id.pay_count_tv;
      TextView payCountTv = rootView.findViewById(id);
      if (payCountTv == null) {
        break missingId;
      }

      id = R.id.pay_guige_view;
      RecyclerView payGuigeView = rootView.findViewById(id);
      if (payGuigeView == null) {
        break missingId;
      }

      id = R.id.pay_lay;
      RelativeLayout payLay = rootView.findViewById(id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.pay_method_lay;
      LinearLayout payMethodLay = rootView.findViewById(id);
      if (payMethodLay == null) {
        break missingId;
      }

      id = R.id.tab_rb_vipas;
      RadioButton tabRbVipas = rootView.findViewById(id);
      if (tabRbVipas == null) {
        break missingId;
      }

      id = R.id.tab_rb_vipbs;
      RadioButton tabRbVipbs = rootView.findViewById(id);
      if (tabRbVipbs == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.vip_coupon_headiv;
      ImageView vipCouponHeadiv = rootView.findViewById(id);
      if (vipCouponHeadiv == null) {
        break missingId;
      }

      id = R.id.vip_endday_tv;
      TextView vipEnddayTv = rootView.findViewById(id);
      if (vipEnddayTv == null) {
        break missingId;
      }

      id = R.id.vip_quanyi_view;
      View vipQuanyiView = rootView.findViewById(id);
      if (vipQuanyiView == null) {
        break missingId;
      }
      // Same pattern for the second include: the root found under vip_quanyi_view becomes a
      // VipnormalQuanyiLayBinding and is stored in place of the raw view.
      VipnormalQuanyiLayBinding binding_vipQuanyiView = VipnormalQuanyiLayBinding.bind(vipQuanyiView);

      id = R.id.vip_tubiao_iv;
      ImageView vipTubiaoIv = rootView.findViewById(id);
      if (vipTubiaoIv == null) {
        break missingId;
      }

      id = R.id.vip_type_lay;
      LinearLayout vipTypeLay = rootView.findViewById(id);
      if (vipTypeLay == null) {
        break missingId;
      }

      id = R.id.vip_type_rg;
      RadioGroup vipTypeRg = rootView.findViewById(id);
      if (vipTypeRg == null) {
        break missingId;
      }

      id = R.id.weixin_lay;
      RelativeLayout weixinLay = rootView.findViewById(id);
      if (weixinLay == null) {
        break missingId;
      }

      id = R.id.wx_image;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = rootView.findViewById(id);
      if (wxTv == null) {
        break missingId;
      }

      id = R.id.zfb_image;
      ImageView zfbImage = rootView.findViewById(id);
      if (zfbImage == null) {
        break missingId;
      }

      id = R.id.zfb_lay;
      RelativeLayout zfbLay = rootView.findViewById(id);
      if (zfbLay == null) {
        break missingId;
      }

      // Passes the two wrapped bindings, not the raw include views, into their field slots; the
      // cast requires the top element to be a RelativeLayout.
      return new ActivityVipAllBinding((RelativeLayout) rootView, aliTv, backLay, couponGuigeView,
          binding_couponQuanyiView, danmakuView, infoLay, isVipBiao, payCountTv, payGuigeView,
          payLay, payMethodLay, tabRbVipas, tabRbVipbs, topLay, vipCouponHeadiv, vipEnddayTv,
          binding_vipQuanyiView, vipTubiaoIv, vipTypeLay, vipTypeRg, weixinLay, wxImage, wxTv,
          zfbImage, zfbLay);
    }
    // Reports the first id that was not found; for example, a missing zfb_lay is named only when
    // all earlier ids in the sequence were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
