/*
 * Binds the twenty-four required views of the activity_vip_normal layout to typed final fields,
 * including the custom RoundImageView and MyGridView and a RecyclerView. Callers get an instance
 * from inflate, which inflates the layout and hands its root on, or from bind on an existing root.
 * bind performs the lookups one after another in the fields' declared order and gives up at the
 * first null, throwing with that id's resource name; otherwise it passes all twenty-four views and
 * the root to the private constructor. Fields never change after construction, so a binding stays
 * tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.views.MyGridView;
import com.draravex.huaka.views.RoundImageView;

public final class ActivityVipNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, only cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliTv;

  @NonNull
  public final TextView autoPayTv;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout botLay;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final LinearLayout guigeLay1;

  @NonNull
  public final LinearLayout guigeLay2;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final RoundImageView ivHeadVip;

  @NonNull
  public final TextView logTv;

  /**
   * The two pay_guige views are bound with different classes, this one as MyGridView and
   * payGuige2View as RecyclerView, so the XML must declare each with a matching class.
   */
  @NonNull
  public final MyGridView payGuige1View;

  @NonNull
  public final RecyclerView payGuige2View;

  @NonNull
  public final LinearLayout payMethodLay;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView userNicknameTv;

  @NonNull
  public final ImageView vipBiazhiIv;

  @NonNull
  public final TextView vipDateTv;

  @NonNull
  public final RelativeLayout weixinLay;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final TextView xieyiVipTv;

  @NonNull
  public final ImageView zfbImage;

  @NonNull
  public final RelativeLayout zfbLay;

  /**
   * Takes the root first and then the views in the same order as the lookups in bind; with nine
   * TextView parameters, swapping two of them would still compile, so the order here and at the
   * call in bind has to stay aligned.
   */
  private ActivityVipNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView aliTv,
      @NonNull TextView autoPayTv, @NonNull RelativeLayout backLay, @NonNull LinearLayout botLay,
      @NonNull TextView couponCountTv, @NonNull LinearLayout guigeLay1,
      @NonNull LinearLayout guigeLay2, @NonNull LinearLayout infoLay,
      @NonNull RoundImageView ivHeadVip, @NonNull TextView logTv,
      @NonNull MyGridView payGuige1View, @NonNull RecyclerView payGuige2View,
      @NonNull LinearLayout payMethodLay, @NonNull TextView payTv, @NonNull RelativeLayout topLay,
      @NonNull TextView userNicknameTv, @NonNull ImageView vipBiazhiIv, @NonNull TextView vipDateTv,
      @NonNull RelativeLayout weixinLay, @NonNull ImageView wxImage, @NonNull TextView wxTv,
      @NonNull TextView xieyiVipTv, @NonNull ImageView zfbImage, @NonNull RelativeLayout zfbLay) {
    this.rootView = rootView;
    this.aliTv = aliTv;
    this.autoPayTv = autoPayTv;
    this.backLay = backLay;
    this.botLay = botLay;
    this.couponCountTv = couponCountTv;
    this.guigeLay1 = guigeLay1;
    this.guigeLay2 = guigeLay2;
    this.infoLay = infoLay;
    this.ivHeadVip = ivHeadVip;
    this.logTv = logTv;
    this.payGuige1View = payGuige1View;
    this.payGuige2View = payGuige2View;
    this.payMethodLay = payMethodLay;
    this.payTv = payTv;
    this.topLay = topLay;
    this.userNicknameTv = userNicknameTv;
    this.vipBiazhiIv = vipBiazhiIv;
    this.vipDateTv = vipDateTv;
    this.weixinLay = weixinLay;
    this.wxImage = wxImage;
    this.wxTv = wxTv;
    this.xieyiVipTv = xieyiVipTv;
    this.zfbImage = zfbImage;
    this.zfbLay = zfbLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is done
    // afterwards by addView, and the given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_vip_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each findViewById searches rootView and its descendants and is cast to the declared local
    // type on assignment; a view with the right id but a different class throws ClassCastException
    // here instead of reaching the missing-id message.
    missingId: {
      id = R.id.ali_tv;
      TextView aliTv = rootView.findViewById(id);
      if (aliTv == null) {
        break missingId;
      }

      id = R.id.auto_pay_tv;
      TextView autoPayTv = rootView.findViewById(id);
      if (autoPayTv == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bot_lay;
      LinearLayout botLay = rootView.findViewById(id);
      if (botLay == null) {
        break missingId;
      }

      id = R.id.coupon_count_tv;
      TextView couponCountTv = rootView.findViewById(id);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.guige_lay1;
      LinearLayout guigeLay1 = rootView.findViewById(id);
      if (guigeLay1 == null) {
        break missingId;
      }

      id = R.id.guige_lay2;
      LinearLayout guigeLay2 = rootView.findViewById(id);
      if (guigeLay2 == null) {
        break missingId;
      }

      id = R.id.info_lay;
      LinearLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      // RoundImageView and, below, MyGridView are custom classes, so the XML must declare these
      // ids with those classes or a subclass.
      id = R.id.iv_head_vip;
      RoundImageView ivHeadVip = rootView.findViewById(id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.log_tv;
      TextView logTv = rootView.findViewById(id);
      if (logTv == null) {
        break missingId;
      }

      id = R.id.pay_guige1_view;
      MyGridView payGuige1View = rootView.findViewById(id);
      if (payGuige1View == null) {
        break missingId;
      }

      id = R.id.pay_guige2_view;
      RecyclerView payGuige2View = rootView.findViewById(id);
      if (payGuige2View == null) {
        break missingId;
      }

      id = R.id.pay_method_lay;
      LinearLayout payMethodLay = rootView.findViewById(id);
      if (payMethodLay == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.user_nickname_tv;
      TextView userNicknameTv = rootView.findViewById(id);
      if (userNicknameTv == null) {
        break missingId;
      }

      id = R.id.vip_biazhi_iv;
      ImageView vipBiazhiIv = rootView.findViewById(id);
      if (vipBiazhiIv == null) {
        break missingId;
      }

      id = R.id.vip_date_tv;
      TextView vipDateTv = rootView.findViewById(id);
      if (vipDateTv == null) {
        break missingId;
      }

      // weixin_lay and zfb_lay are bound as RelativeLayout, unlike bot_lay, guige_lay1,
      // guige_lay2, info_lay and pay_method_lay, which are LinearLayout; changing a container's
      // class in the XML needs the matching type here.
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

      id = R.id.xieyi_vip_tv;
      TextView xieyiVipTv = rootView.findViewById(id);
      if (xieyiVipTv == null) {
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

      // Reached only when all twenty-four lookups found a view; the root passed in must itself be
      // a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVipNormalBinding((RelativeLayout) rootView, aliTv, autoPayTv, backLay,
          botLay, couponCountTv, guigeLay1, guigeLay2, infoLay, ivHeadVip, logTv, payGuige1View,
          payGuige2View, payMethodLay, payTv, topLay, userNicknameTv, vipBiazhiIv, vipDateTv,
          weixinLay, wxImage, wxTv, xieyiVipTv, zfbImage, zfbLay);
    }
    // Only the first missing id in the order above is reported, for example
    // "com.draravex.huaka:id/ali_tv" if ali_tv is absent, even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers never receive a partly filled binding; id still
    // holds the last value assigned, which is the failing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
