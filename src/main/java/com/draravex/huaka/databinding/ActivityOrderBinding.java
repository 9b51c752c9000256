/*
 * Binds the activity_order layout by resolving each child view once and keeping it in a public
 * final field, among them a CustomerVideoView and several TextViews and layouts. inflate builds
 * the layout from its resource, optionally adds it to a parent, and then hands the new tree to
 * bind. bind can also be called on a tree built elsewhere. bind checks sixteen ids in a fixed
 * order and throws a NullPointerException naming the first one absent, so it never returns a
 * partly filled binding. The root view must be a RelativeLayout.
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
import com.draravex.huaka.views.CustomerVideoView;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aliOrderLay;

  @NonNull
  public final ImageView aliSelIv;

  @NonNull
  public final LinearLayout orderBotlay;

  @NonNull
  public final RelativeLayout orderPaylay;

  @NonNull
  public final TextView orderSkipTv;

  /**
   * Typed as CustomerVideoView. findViewById returns a generic type, so a view of another class
   * under order_videoview fails with ClassCastException at its assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CustomerVideoView orderVideoview;

  @NonNull
  public final TextView orderYouhuiTv;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView tvOrderDanjia;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView vipMinsTv;

  @NonNull
  public final TextView vipMsecondsTv;

  @NonNull
  public final TextView vipSecondsTv;

  @NonNull
  public final LinearLayout weixinOrderLay;

  @NonNull
  public final ImageView wxSelIv;

  /**
   * Only bind calls this, after every argument has been looked up and checked against null; it
   * only stores the references.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aliOrderLay, @NonNull ImageView aliSelIv,
      @NonNull LinearLayout orderBotlay, @NonNull RelativeLayout orderPaylay,
      @NonNull TextView orderSkipTv, @NonNull CustomerVideoView orderVideoview,
      @NonNull TextView orderYouhuiTv, @NonNull LinearLayout timeLay,
      @NonNull TextView tvOrderDanjia, @NonNull TextView tvOrderPay, @NonNull TextView tvWarn,
      @NonNull TextView vipMinsTv, @NonNull TextView vipMsecondsTv, @NonNull TextView vipSecondsTv,
      @NonNull LinearLayout weixinOrderLay, @NonNull ImageView wxSelIv) {
    this.rootView = rootView;
    this.aliOrderLay = aliOrderLay;
    this.aliSelIv = aliSelIv;
    this.orderBotlay = orderBotlay;
    this.orderPaylay = orderPaylay;
    this.orderSkipTv = orderSkipTv;
    this.orderVideoview = orderVideoview;
    this.orderYouhuiTv = orderYouhuiTv;
    this.timeLay = timeLay;
    this.tvOrderDanjia = tvOrderDanjia;
    this.tvOrderPay = tvOrderPay;
    this.tvWarn = tvWarn;
    this.vipMinsTv = vipMinsTv;
    this.vipMsecondsTv = vipMsecondsTv;
    this.vipSecondsTv = vipSecondsTv;
    this.weixinOrderLay = weixinOrderLay;
    this.wxSelIv = wxSelIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the value returned is the layout's own top view and
    // not the parent. The parent is used only to compute layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return at its end means all sixteen views were found.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // tv_warn and wx_sel_iv are absent, only tv_warn is named.
      id = R.id.ali_order_lay;
      LinearLayout aliOrderLay = rootView.findViewById(id);
      if (aliOrderLay == null) {
        break missingId;
      }

      id = R.id.ali_sel_iv;
      ImageView aliSelIv = rootView.findViewById(id);
      if (aliSelIv == null) {
        break missingId;
      }

      id = R.id.order_botlay;
      LinearLayout orderBotlay = rootView.findViewById(id);
      if (orderBotlay == null) {
        break missingId;
      }

      id = R.id.order_paylay;
      RelativeLayout orderPaylay = rootView.findViewById(id);
      if (orderPaylay == null) {
        break missingId;
      }

      id = R.id.order_skip_tv;
      TextView orderSkipTv = rootView.findViewById(id);
      if (orderSkipTv == null) {
        break missingId;
      }

      id = R.id.order_videoview;
      CustomerVideoView orderVideoview = rootView.findViewById(id);
      if (orderVideoview == null) {
        break missingId;
      }

      id = R.id.order_youhui_tv;
      TextView orderYouhuiTv = rootView.findViewById(id);
      if (orderYouhuiTv == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.tv_order_danjia;
      TextView tvOrderDanjia = rootView.findViewById(id);
      if (tvOrderDanjia == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.vip_mins_tv;
      TextView vipMinsTv = rootView.findViewById(id);
      if (vipMinsTv == null) {
        break missingId;
      }

      id = R.id.vip_mseconds_tv;
      TextView vipMsecondsTv = rootView.findViewById(id);
      if (vipMsecondsTv == null) {
        break missingId;
      }

      id = R.id.vip_seconds_tv;
      TextView vipSecondsTv = rootView.findViewById(id);
      if (vipSecondsTv == null) {
        break missingId;
      }

      id = R.id.weixin_order_lay;
      LinearLayout weixinOrderLay = rootView.findViewById(id);
      if (weixinOrderLay == null) {
        break missingId;
      }

      id = R.id.wx_sel_iv;
      ImageView wxSelIv = rootView.findViewById(id);
      if (wxSelIv == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a RelativeLayout, matching the rootView
      // field type.
      return new ActivityOrderBinding((RelativeLayout) rootView, aliOrderLay, aliSelIv, orderBotlay,
          orderPaylay, orderSkipTv, orderVideoview, orderYouhuiTv, timeLay, tvOrderDanjia,
          tvOrderPay, tvWarn, vipMinsTv, vipMsecondsTv, vipSecondsTv, weixinOrderLay, wxSelIv);
    }
    // Converts the id that broke out of the block into its resource name, so the exception message
    // carries a readable name such as one ending in id/tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
