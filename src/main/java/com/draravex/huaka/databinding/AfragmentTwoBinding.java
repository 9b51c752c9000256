/*
 * Holds typed references to the views of the afragment_two layout so callers don't have to look
 * them up repeatedly. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id under the root and fails with a NullPointerException naming the first
 * absent id. Otherwise it hands all references to the private constructor, so an instance exists
 * only when every view was found. The tongdao_lay subtree is wrapped in its own
 * SyTongdaoLayBinding rather than exposed as a plain view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.views.ScrollEditText;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so all view
 * fields stay non-null for the lifetime of an instance.
 */
public final class AfragmentTwoBinding implements ViewBinding {
  /**
   * The view originally passed to bind, kept under its concrete RelativeLayout type after the cast
   * at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCouponIv;

  @NonNull
  public final TextView biliWarnTv;

  @NonNull
  public final ImageView cleanEtBtn;

  @NonNull
  public final LinearLayout descAllLay;

  /**
   * Handed out as found; bind sets no adapter or layout manager on this or on descTypeView, so
   * callers must do that before items can show.
   */
  @NonNull
  public final RecyclerView descChooseView;

  @NonNull
  public final RecyclerView descTypeView;

  @NonNull
  public final TextView etZiCount;

  @NonNull
  public final ImageView huakaIv;

  /**
   * Typed as the app's ScrollEditText, so the view with id input_content_et must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollEditText inputContentEt;

  @NonNull
  public final ImageView mainHuanguanIv;

  @NonNull
  public final ImageView mainJiaochengIv;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final LinearLayout mainTopImageLay;

  @NonNull
  public final TextView mainTopcankaoWarn;

  @NonNull
  public final LinearLayout mainTopchoseimgLay;

  @NonNull
  public final ImageView mainTopimgShowiv;

  @NonNull
  public final TextView mianfeeCountTv;

  @NonNull
  public final LinearLayout oneBiliLay;

  @NonNull
  public final RelativeLayout oneTopLay;

  @NonNull
  public final ImageView qiandaoIv;

  @NonNull
  public final LinearLayout qiandaoLay;

  @NonNull
  public final TextView showTopimgTv;

  @NonNull
  public final ImageView suijiEtBtn;

  @NonNull
  public final LinearLayout syncLay;

  @NonNull
  public final ImageView syncLeftIv;

  @NonNull
  public final ImageView syncRightIv;

  @NonNull
  public final RelativeLayout sysdEditLay;

  @NonNull
  public final LinearLayout tabRbOne;

  @NonNull
  public final RadioButton tabRbShoudong;

  @NonNull
  public final LinearLayout tabRbThree;

  @NonNull
  public final LinearLayout tabRbTwo;

  @NonNull
  public final RadioButton tabRbUseimg;

  @NonNull
  public final RadioGroup tabsShengchengType;

  /**
   * A nested binding built from the tongdao_lay subtree rather than a raw view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final SyTongdaoLayBinding tongdaoLay;

  @NonNull
  public final TextView tvNextstep;

  @NonNull
  public final LinearLayout uploadTopimgLay;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call at the end of bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private AfragmentTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCouponIv,
      @NonNull TextView biliWarnTv, @NonNull ImageView cleanEtBtn, @NonNull LinearLayout descAllLay,
      @NonNull RecyclerView descChooseView, @NonNull RecyclerView descTypeView,
      @NonNull TextView etZiCount, @NonNull ImageView huakaIv, @NonNull ScrollEditText inputContentEt,
      @NonNull ImageView mainHuanguanIv, @NonNull ImageView mainJiaochengIv,
      @NonNull ScrollView mainScrollview, @NonNull LinearLayout mainTopImageLay,
      @NonNull TextView mainTopcankaoWarn, @NonNull LinearLayout mainTopchoseimgLay,
      @NonNull ImageView mainTopimgShowiv, @NonNull TextView mianfeeCountTv,
      @NonNull LinearLayout oneBiliLay, @NonNull RelativeLayout oneTopLay,
      @NonNull ImageView qiandaoIv, @NonNull LinearLayout qiandaoLay, @NonNull TextView showTopimgTv,
      @NonNull ImageView suijiEtBtn, @NonNull LinearLayout syncLay, @NonNull ImageView syncLeftIv,
      @NonNull ImageView syncRightIv, @NonNull RelativeLayout sysdEditLay,
      @NonNull LinearLayout tabRbOne, @NonNull RadioButton tabRbShoudong,
      @NonNull LinearLayout tabRbThree, @NonNull LinearLayout tabRbTwo,
      @NonNull RadioButton tabRbUseimg, @NonNull RadioGroup tabsShengchengType,
      @NonNull SyTongdaoLayBinding tongdaoLay, @NonNull TextView tvNextstep,
      @NonNull LinearLayout uploadTopimgLay) {
    this.rootView = rootView;
    this.addCouponIv = addCouponIv;
    this.biliWarnTv = biliWarnTv;
    this.cleanEtBtn = cleanEtBtn;
    this.descAllLay = descAllLay;
    this.descChooseView = descChooseView;
    this.descTypeView = descTypeView;
    this.etZiCount = etZiCount;
    this.huakaIv = huakaIv;
    this.inputContentEt = inputContentEt;
    this.mainHuanguanIv = mainHuanguanIv;
    this.mainJiaochengIv = mainJiaochengIv;
    this.mainScrollview = mainScrollview;
    this.mainTopImageLay = mainTopImageLay;
    this.mainTopcankaoWarn = mainTopcankaoWarn;
    this.mainTopchoseimgLay = mainTopchoseimgLay;
    this.mainTopimgShowiv = mainTopimgShowiv;
    this.mianfeeCountTv = mianfeeCountTv;
    this.oneBiliLay = oneBiliLay;
    this.oneTopLay = oneTopLay;
    this.qiandaoIv = qiandaoIv;
    this.qiandaoLay = qiandaoLay;
    this.showTopimgTv = showTopimgTv;
    this.suijiEtBtn = suijiEtBtn;
    this.syncLay = syncLay;
    this.syncLeftIv = syncLeftIv;
    this.syncRightIv = syncRightIv;
    this.sysdEditLay = sysdEditLay;
    this.tabRbOne = tabRbOne;
    this.tabRbShoudong = tabRbShoudong;
    this.tabRbThree = tabRbThree;
    this.tabRbTwo = tabRbTwo;
    this.tabRbUseimg = tabRbUseimg;
    this.tabsShengchengType = tabsShengchengType;
    this.tongdaoLay = tongdaoLay;
    this.tvNextstep = tvNextstep;
    this.uploadTopimgLay = uploadTopimgLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the root's layout
   * attributes have no parent LayoutParams to resolve against until the caller adds it to a
   * container.
   */
  @NonNull
  public static AfragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches addView on null and throws a
   * NullPointerException; a missing child still throws from bind on either path.
   */
  @NonNull
  public static AfragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because the inflater would otherwise return parent instead of the
    // layout root, and bind must receive the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.afragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as on the inflate paths. Lookups run in a fixed
   * order and stop at the first absent id.
   */
  @NonNull
  public static AfragmentTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id before the lookup, so when a break
    // leaves this block, id still holds the first id that was not found. For example, if both
    // bili_warn_tv and clean_et_btn are absent, the block breaks at bili_warn_tv, the clean_et_btn
    // check is never reached, and only bili_warn_tv is reported.
    missingId: {
      id = R.id.add_coupon_iv;
      ImageView addCouponIv = rootView.findViewById(id);
      if (addCouponIv == null) {
        break missingId;
      }

      id = R.id.bili_warn_tv;
      TextView biliWarnTv = rootView.findViewById(id);
      if (biliWarnTv == null) {
        break missingId;
      }

      id = R.id.clean_et_btn;
      ImageView cleanEtBtn = rootView.findViewById(id);
      if (cleanEtBtn == null) {
        break missingId;
      }

      id = R.id.desc_all_lay;
      LinearLayout descAllLay = rootView.findViewById(id);
      if (descAllLay == null) {
        break missingId;
      }

      id = R.id.desc_choose_view;
      RecyclerView descChooseView = rootView.findViewById(id);
      if (descChooseView == null) {
        break missingId;
      }

      id = R.id.desc_type_view;
      RecyclerView descTypeView = rootView.findViewById(id);
      if (descTypeView == null) {
        break missingId;
      }

      id = R.id.et_zi_count;
      TextView etZiCount = rootView.findViewById(id);
      if (etZiCount == null) {
        break missingId;
      }

      id = R.id.huaka_iv;
      ImageView huakaIv = rootView.findViewById(id);
      if (huakaIv == null) {
        break missingId;
      }

      id = R.id.input_content_et;
      ScrollEditText inputContentEt = rootView.findViewById(id);
      if (inputContentEt == null) {
        break missingId;
      }

      id = R.id.main_huanguan_iv;
      ImageView mainHuanguanIv = rootView.findViewById(id);
      if (mainHuanguanIv == null) {
        break missingId;
      }

      id = R.id.main_jiaocheng_iv;
      ImageView mainJiaochengIv = rootView.findViewById(id);
      if (mainJiaochengIv == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = rootView.findViewById(id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.main_topImage_lay;
      LinearLayout mainTopImageLay = rootView.findViewById(id);
      if (mainTopImageLay == null) {
        break missingId;
      }

      id = R.id.main_topcankao_warn;
      TextView mainTopcankaoWarn = rootView.findViewById(id);
      if (mainTopcankaoWarn == null) {
        break missingId;
      }

      id = R.id.main_topchoseimg_lay;
      LinearLayout mainTopchoseimgLay = rootView.findViewById(id);
      if (mainTopchoseimgLay == null) {
        break missingId;
      }

      id = R.id.main_topimg_showiv;
      ImageView mainTopimgShowiv = rootView.findViewById(id);
      if (mainTopimgShowiv == null) {
        break missingId;
      }

      id = R.id.mianfee_count_tv;
      TextView mianfeeCountTv = rootView.findViewById(id);
      if (mianfeeCountTv == null) {
        break missingId;
      }

      id = R.id.one_bili_lay;
      LinearLayout oneBiliLay = rootView.findViewById(id);
      if (oneBiliLay == null) {
        break missingId;
      }

      id = R.id.one_top_lay;
      RelativeLayout oneTopLay = rootView.findViewById(id);
      if (oneTopLay == null) {
        break missingId;
      }

      id = R.id.qiandao_iv;
      ImageView qiandaoIv = rootView.findViewById(id);
      if (qiandaoIv == null) {
        break missingId;
      }

      id = R.id.qiandao_lay;
      LinearLayout qiandaoLay = rootView.findViewById(id);
      if (qiandaoLay == null) {
        break missingId;
      }

      id = R.id.show_topimg_tv;
      TextView showTopimgTv = rootView.findViewById(id);
      if (showTopimgTv == null) {
        break missingId;
      }

      id = R.id.suiji_et_btn;
      ImageView suijiEtBtn = rootView.findViewById(id);
      if (suijiEtBtn == null) {
        break missingId;
      }

      id = R.id.sync_lay;
      LinearLayout syncLay = rootView.findViewById(id);
      if (syncLay == null) {
        break missingId;
      }

      id = R.id.sync_left_iv;
      ImageView syncLeftIv = rootView.findViewById(id);
      if (syncLeftIv == null) {
        break missingId;
      }

      id = R.id.sync_right_iv;
      ImageView syncRightIv = rootView.findViewById(id);
      if (syncRightIv == null) {
        break missingId;
      }

      id = R.id.sysd_edit_lay;
      RelativeLayout sysdEditLay = rootView.findViewById(id);
      if (sysdEditLay == null) {
        break missingId;
      }

      id = R.id.tab_rb_one;
      LinearLayout tabRbOne = rootView.findViewById(id);
      if (tabRbOne == null) {
        break missingId;
      }

      id = R.id.tab_rb_shoudong;
      RadioButton tabRbShoudong = rootView.findViewById(id);
      if (tabRbShoudong == null) {
        break missingId;
      }

      id = R.id.tab_rb_three;
      LinearLayout tabRbThree = rootView.findViewById(id);
      if (tabRbThree == null) {
        break missingId;
      }

      id = R.id.tab_rb_two;
      LinearLayout tabRbTwo = rootView.findViewById(id);
      if (tabRbTwo == null) {
        break missingId;
      }

      id = R.id.tab_rb_useimg;
      RadioButton tabRbUseimg = rootView.findViewById(id);
      if (tabRbUseimg == null) {
        break missingId;
      }

      id = R.id.tabs_shengcheng_type;
      RadioGroup tabsShengchengType = rootView.findViewById(id);
      if (tabsShengchengType == null) {
        break missingId;
      }

      id = R.id.tongdao_lay;
      // Fetched as a plain View because the field stores the binding built from it, not the view
      // itself.
      View tongdaoLay = rootView.findViewById(id);
      if (tongdaoLay == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind on the tongdao_lay view. Anything that call
      // throws propagates from here, before tv_nextstep and upload_topimg_lay are checked.
      SyTongdaoLayBinding binding_tongdaoLay = SyTongdaoLayBinding.bind(tongdaoLay);

      id = R.id.tv_nextstep;
      TextView tvNextstep = rootView.findViewById(id);
      if (tvNextstep == null) {
        break missingId;
      }

      id = R.id.upload_topimg_lay;
      LinearLayout uploadTopimgLay = rootView.findViewById(id);
      if (uploadTopimgLay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here is where a root that is not a
      // RelativeLayout fails, with a ClassCastException instead of the missing-id message.
      return new AfragmentTwoBinding((RelativeLayout) rootView, addCouponIv, biliWarnTv, cleanEtBtn,
          descAllLay, descChooseView, descTypeView, etZiCount, huakaIv, inputContentEt,
          mainHuanguanIv, mainJiaochengIv, mainScrollview, mainTopImageLay, mainTopcankaoWarn,
          mainTopchoseimgLay, mainTopimgShowiv, mianfeeCountTv, oneBiliLay, oneTopLay, qiandaoIv,
          qiandaoLay, showTopimgTv, suijiEtBtn, syncLay, syncLeftIv, syncRightIv, sysdEditLay,
          tabRbOne, tabRbShoudong, tabRbThree, tabRbTwo, tabRbUseimg, tabsShengchengType,
          binding_tongdaoLay, tvNextstep, uploadTopimgLay);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing bili_warn_tv yields a message ending in id/bili_warn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object. The
    // local named missingId can share the block label's name because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
