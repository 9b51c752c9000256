/*
 * Gives typed access to the views of the main_uservip_menu layout, whose root is a LinearLayout.
 * Each way of getting an instance ends in bind. bind looks up forty-four child ids in the order
 * the fields are declared and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it hands every view, with the root, to the private constructor. The root is held
 * twice, as rootView for getRoot and as userVipLay. Fields are final and public, so callers read
 * views directly and must rebuild the binding after any re-inflation.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draravex.huaka.R;
import com.draravex.huaka.views.ScrollEditText;

/**
 * {@link ViewBinding} implementation for {@code res/layout/main_uservip_menu.xml}.
 */
public final class MainUservipMenuBinding implements ViewBinding {
  /**
   * Same object as userVipLay; getRoot returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The choseimg*, imgChose* and img*Iv fields are separate lookups; bind checks that each id
   * exists somewhere under the root but not which container holds which view.
   */
  @NonNull
  public final RelativeLayout chosedImgLay;

  @NonNull
  public final LinearLayout choseimgFourLay;

  @NonNull
  public final LinearLayout choseimgThreeLay;

  @NonNull
  public final LinearLayout choseimgTwoLay;

  @NonNull
  public final LinearLayout etBotlay;

  /**
   * etZiCount and jubuZiCount are plain TextViews; bind links them to no edit field, so nothing
   * here updates them as text changes.
   */
  @NonNull
  public final TextView etZiCount;

  @NonNull
  public final LinearLayout huituLay;

  @NonNull
  public final RelativeLayout imgChosefourLay;

  @NonNull
  public final RelativeLayout imgChosethreeLay;

  @NonNull
  public final RelativeLayout imgChosetwoLay;

  @NonNull
  public final ImageView imgFourIv;

  @NonNull
  public final LinearLayout imgJubudrawLay;

  @NonNull
  public final ImageView imgThreeIv;

  @NonNull
  public final ImageView imgThreemaskIv;

  @NonNull
  public final ImageView imgTwoIv;

  @NonNull
  public final LinearLayout imgtovideoLay;

  /**
   * inputContentEt and jubuContentEt are typed ScrollEditText, so the layout must declare that
   * class for these ids or the assignment cast in bind fails.
   */
  @NonNull
  public final ScrollEditText inputContentEt;

  @NonNull
  public final ImageView ivChosetwoAdd;

  @NonNull
  public final ImageView ivDeleteFour;

  @NonNull
  public final ImageView ivDeleteJubu;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final TextView jubuCleanContent;

  @NonNull
  public final ScrollEditText jubuContentEt;

  @NonNull
  public final RelativeLayout jubuEditLay;

  @NonNull
  public final TextView jubuZiCount;

  @NonNull
  public final TextView mainTopcankaoWarn;

  /**
   * mainZhouyuGift is typed as the Lottie library's LottieAnimationView, so this binding depends
   * on that library.
   */
  @NonNull
  public final LottieAnimationView mainZhouyuGift;

  @NonNull
  public final RelativeLayout mainZhouyuLay;

  /**
   * bind only finds these RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView oneAllbiliRecyclerview;

  @NonNull
  public final LinearLayout oneBiliLay;

  @NonNull
  public final RecyclerView oneJubustyleRecyclerview;

  @NonNull
  public final LinearLayout seekLay;

  @NonNull
  public final ImageView suijiEtBtn;

  @NonNull
  public final RelativeLayout sysdEditLay;

  /**
   * The four tabRb* buttons and tabsShengchengType are looked up independently; bind checks
   * neither that the buttons sit inside the group nor that any of them is checked.
   */
  @NonNull
  public final RadioButton tabRbImgvideo;

  @NonNull
  public final RadioButton tabRbJubuimg;

  @NonNull
  public final RadioButton tabRbShoudong;

  @NonNull
  public final RadioButton tabRbUseimg;

  @NonNull
  public final RadioGroup tabsShengchengType;

  @NonNull
  public final LinearLayout uploadTopimgLay;

  /**
   * userVipLay is never looked up: bind assigns the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout userVipLay;

  @NonNull
  public final TextView wenCleanContent;

  /**
   * xiangsiSeekbar and xiangsiValueTv are bound side by side but not linked; bind adds no
   * listener, so nothing here keeps the text in step with the bar.
   */
  @NonNull
  public final SeekBar xiangsiSeekbar;

  @NonNull
  public final TextView xiangsiValueTv;

  @NonNull
  public final LinearLayout zicountLay;

  /**
   * Private and reached only from bind, after all forty-four lookups succeed. Argument order must
   * match here and at the call in bind, since many parameters share a type and a swap would still
   * compile.
   */
  private MainUservipMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chosedImgLay, @NonNull LinearLayout choseimgFourLay,
      @NonNull LinearLayout choseimgThreeLay, @NonNull LinearLayout choseimgTwoLay,
      @NonNull LinearLayout etBotlay, @NonNull TextView etZiCount, @NonNull LinearLayout huituLay,
      @NonNull RelativeLayout imgChosefourLay, @NonNull RelativeLayout imgChosethreeLay,
      @NonNull RelativeLayout imgChosetwoLay, @NonNull ImageView imgFourIv,
      @NonNull LinearLayout imgJubudrawLay, @NonNull ImageView imgThreeIv,
      @NonNull ImageView imgThreemaskIv, @NonNull ImageView imgTwoIv,
      @NonNull LinearLayout imgtovideoLay, @NonNull ScrollEditText inputContentEt,
      @NonNull ImageView ivChosetwoAdd, @NonNull ImageView ivDeleteFour,
      @NonNull ImageView ivDeleteJubu, @NonNull ImageView ivDeleteTwo,
      @NonNull TextView jubuCleanContent, @NonNull ScrollEditText jubuContentEt,
      @NonNull RelativeLayout jubuEditLay, @NonNull TextView jubuZiCount,
      @NonNull TextView mainTopcankaoWarn, @NonNull LottieAnimationView mainZhouyuGift,
      @NonNull RelativeLayout mainZhouyuLay, @NonNull RecyclerView oneAllbiliRecyclerview,
      @NonNull LinearLayout oneBiliLay, @NonNull RecyclerView oneJubustyleRecyclerview,
      @NonNull LinearLayout seekLay, @NonNull ImageView suijiEtBtn,
      @NonNull RelativeLayout sysdEditLay, @NonNull RadioButton tabRbImgvideo,
      @NonNull RadioButton tabRbJubuimg, @NonNull RadioButton tabRbShoudong,
      @NonNull RadioButton tabRbUseimg, @NonNull RadioGroup tabsShengchengType,
      @NonNull LinearLayout uploadTopimgLay, @NonNull LinearLayout userVipLay,
      @NonNull TextView wenCleanContent, @NonNull SeekBar xiangsiSeekbar,
      @NonNull TextView xiangsiValueTv, @NonNull LinearLayout zicountLay) {
    this.rootView = rootView;
    this.chosedImgLay = chosedImgLay;
    this.choseimgFourLay = choseimgFourLay;
    this.choseimgThreeLay = choseimgThreeLay;
    this.choseimgTwoLay = choseimgTwoLay;
    this.etBotlay = etBotlay;
    this.etZiCount = etZiCount;
    this.huituLay = huituLay;
    this.imgChosefourLay = imgChosefourLay;
    this.imgChosethreeLay = imgChosethreeLay;
    this.imgChosetwoLay = imgChosetwoLay;
    this.imgFourIv = imgFourIv;
    this.imgJubudrawLay = imgJubudrawLay;
    this.imgThreeIv = imgThreeIv;
    this.imgThreemaskIv = imgThreemaskIv;
    this.imgTwoIv = imgTwoIv;
    this.imgtovideoLay = imgtovideoLay;
    this.inputContentEt = inputContentEt;
    this.ivChosetwoAdd = ivChosetwoAdd;
    this.ivDeleteFour = ivDeleteFour;
    this.ivDeleteJubu = ivDeleteJubu;
    this.ivDeleteTwo = ivDeleteTwo;
    this.jubuCleanContent = jubuCleanContent;
    this.jubuContentEt = jubuContentEt;
    this.jubuEditLay = jubuEditLay;
    this.jubuZiCount = jubuZiCount;
    this.mainTopcankaoWarn = mainTopcankaoWarn;
    this.mainZhouyuGift = mainZhouyuGift;
    this.mainZhouyuLay = mainZhouyuLay;
    this.oneAllbiliRecyclerview = oneAllbiliRecyclerview;
    this.oneBiliLay = oneBiliLay;
    this.oneJubustyleRecyclerview = oneJubustyleRecyclerview;
    this.seekLay = seekLay;
    this.suijiEtBtn = suijiEtBtn;
    this.sysdEditLay = sysdEditLay;
    this.tabRbImgvideo = tabRbImgvideo;
    this.tabRbJubuimg = tabRbJubuimg;
    this.tabRbShoudong = tabRbShoudong;
    this.tabRbUseimg = tabRbUseimg;
    this.tabsShengchengType = tabsShengchengType;
    this.uploadTopimgLay = uploadTopimgLay;
    this.userVipLay = userVipLay;
    this.wenCleanContent = wenCleanContent;
    this.xiangsiSeekbar = xiangsiSeekbar;
    this.xiangsiValueTv = xiangsiValueTv;
    this.zicountLay = zicountLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's layout attributes are not turned into layout
   * params until it is added somewhere.
   */
  @NonNull
  public static MainUservipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so the parent still generates layout
   * params but inflate returns the new root, which bind needs, instead of the parent. When
   * attachToParent is true, parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static MainUservipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // main_uservip_menu must have a LinearLayout root, because bind casts the root without
    // checking its type.
    View root = inflater.inflate(R.layout.main_uservip_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere;
   * findViewById also matches the root itself, so a root carrying one of these ids would satisfy
   * that lookup.
   */
  @NonNull
  public static MainUservipMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a miss, the code after the block knows
      // which id failed; reordering the steps changes only which id is reported when several are
      // missing.
      id = R.id.chosed_img_lay;
      RelativeLayout chosedImgLay = rootView.findViewById(id);
      if (chosedImgLay == null) {
        break missingId;
      }

      id = R.id.choseimg_four_lay;
      LinearLayout choseimgFourLay = rootView.findViewById(id);
      if (choseimgFourLay == null) {
        break missingId;
      }

      id = R.id.choseimg_three_lay;
      LinearLayout choseimgThreeLay = rootView.findViewById(id);
      if (choseimgThreeLay == null) {
        break missingId;
      }

      id = R.id.choseimg_two_lay;
      LinearLayout choseimgTwoLay = rootView.findViewById(id);
      if (choseimgTwoLay == null) {
        break missingId;
      }

      id = R.id.et_botlay;
      LinearLayout etBotlay = rootView.findViewById(id);
      if (etBotlay == null) {
        break missingId;
      }

      id = R.id.et_zi_count;
      TextView etZiCount = rootView.findViewById(id);
      if (etZiCount == null) {
        break missingId;
      }

      id = R.id.huitu_lay;
      LinearLayout huituLay = rootView.findViewById(id);
      if (huituLay == null) {
        break missingId;
      }

      id = R.id.img_chosefour_lay;
      RelativeLayout imgChosefourLay = rootView.findViewById(id);
      if (imgChosefourLay == null) {
        break missingId;
      }

      id = R.id.img_chosethree_lay;
      RelativeLayout imgChosethreeLay = rootView.findViewById(id);
      if (imgChosethreeLay == null) {
        break missingId;
      }

      id = R.id.img_chosetwo_lay;
      RelativeLayout imgChosetwoLay = rootView.findViewById(id);
      if (imgChosetwoLay == null) {
        break missingId;
      }

      // If img_four_iv and zicount_lay are both missing, the break happens here, zicount_lay is
      // never looked up, and the message names img_four_iv.
      id = R.id.img_four_iv;
      ImageView imgFourIv = rootView.findViewById(id);
      if (imgFourIv == null) {
        break missingId;
      }

      id = R.id.img_jubudraw_lay;
      LinearLayout imgJubudrawLay = rootView.findViewById(id);
      if (imgJubudrawLay == null) {
        break missingId;
      }

      id = R.id.img_three_iv;
      ImageView imgThreeIv = rootView.findViewById(id);
      if (imgThreeIv == null) {
        break missingId;
      }

      id = R.id.img_threemask_iv;
      ImageView imgThreemaskIv = rootView.findViewById(id);
      if (imgThreemaskIv == null) {
        break missingId;
      }

      id = R.id.img_two_iv;
      ImageView imgTwoIv = rootView.findViewById(id);
      if (imgTwoIv == null) {
        break missingId;
      }

      id = R.id.imgtovideo_lay;
      LinearLayout imgtovideoLay = rootView.findViewById(id);
      if (imgtovideoLay == null) {
        break missingId;
      }

      id = R.id.input_content_et;
      ScrollEditText inputContentEt = rootView.findViewById(id);
      if (inputContentEt == null) {
        break missingId;
      }

      id = R.id.iv_chosetwo_add;
      ImageView ivChosetwoAdd = rootView.findViewById(id);
      if (ivChosetwoAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete_four;
      ImageView ivDeleteFour = rootView.findViewById(id);
      if (ivDeleteFour == null) {
        break missingId;
      }

      id = R.id.iv_delete_jubu;
      ImageView ivDeleteJubu = rootView.findViewById(id);
      if (ivDeleteJubu == null) {
        break missingId;
      }

      id = R.id.iv_delete_two;
      ImageView ivDeleteTwo = rootView.findViewById(id);
      if (ivDeleteTwo == null) {
        break missingId;
      }

      id = R.id.jubu_clean_content;
      TextView jubuCleanContent = rootView.findViewById(id);
      if (jubuCleanContent == null) {
        break missingId;
      }

      id = R.id.jubu_content_et;
      ScrollEditText jubuContentEt = rootView.findViewById(id);
      if (jubuContentEt == null) {
        break missingId;
      }

      id = R.id.jubu_edit_lay;
      RelativeLayout jubuEditLay = rootView.findViewById(id);
      if (jubuEditLay == null) {
        break missingId;
      }

      id = R.id.jubu_zi_count;
      TextView jubuZiCount = rootView.findViewById(id);
      if (jubuZiCount == null) {
        break missingId;
      }

      id = R.id.main_topcankao_warn;
      TextView mainTopcankaoWarn = rootView.findViewById(id);
      if (mainTopcankaoWarn == null) {
        break missingId;
      }

      // The assignment casts to LottieAnimationView, so a view of an unrelated class under this id
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.main_zhouyu_gift;
      LottieAnimationView mainZhouyuGift = rootView.findViewById(id);
      if (mainZhouyuGift == null) {
        break missingId;
      }

      id = R.id.main_zhouyu_lay;
      RelativeLayout mainZhouyuLay = rootView.findViewById(id);
      if (mainZhouyuLay == null) {
        break missingId;
      }

      id = R.id.one_allbili_recyclerview;
      RecyclerView oneAllbiliRecyclerview = rootView.findViewById(id);
      if (oneAllbiliRecyclerview == null) {
        break missingId;
      }

      id = R.id.one_bili_lay;
      LinearLayout oneBiliLay = rootView.findViewById(id);
      if (oneBiliLay == null) {
        break missingId;
      }

      id = R.id.one_jubustyle_recyclerview;
      RecyclerView oneJubustyleRecyclerview = rootView.findViewById(id);
      if (oneJubustyleRecyclerview == null) {
        break missingId;
      }

      id = R.id.seek_lay;
      LinearLayout seekLay = rootView.findViewById(id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.suiji_et_btn;
      ImageView suijiEtBtn = rootView.findViewById(id);
      if (suijiEtBtn == null) {
        break missingId;
      }

      id = R.id.sysd_edit_lay;
      RelativeLayout sysdEditLay = rootView.findViewById(id);
      if (sysdEditLay == null) {
        break missingId;
      }

      // All four radio buttons are required; removing any one from the layout makes bind throw,
      // even though the group would still hold the others.
      id = R.id.tab_rb_imgvideo;
      RadioButton tabRbImgvideo = rootView.findViewById(id);
      if (tabRbImgvideo == null) {
        break missingId;
      }

      id = R.id.tab_rb_jubuimg;
      RadioButton tabRbJubuimg = rootView.findViewById(id);
      if (tabRbJubuimg == null) {
        break missingId;
      }

      id = R.id.tab_rb_shoudong;
      RadioButton tabRbShoudong = rootView.findViewById(id);
      if (tabRbShoudong == null) {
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

      id = R.id.upload_topimg_lay;
      LinearLayout uploadTopimgLay = rootView.findViewById(id);
      if (uploadTopimgLay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first forty
      // lookups succeed and before the rest run. Otherwise this step cannot fail, so it does not
      // change which missing id is reported.
      LinearLayout userVipLay = (LinearLayout) rootView;

      id = R.id.wen_clean_content;
      TextView wenCleanContent = rootView.findViewById(id);
      if (wenCleanContent == null) {
        break missingId;
      }

      id = R.id.xiangsi_seekbar;
      SeekBar xiangsiSeekbar = rootView.findViewById(id);
      if (xiangsiSeekbar == null) {
        break missingId;
      }

      id = R.id.xiangsi_value_tv;
      TextView xiangsiValueTv = rootView.findViewById(id);
      if (xiangsiValueTv == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required view was found.
      id = R.id.zicount_lay;
      LinearLayout zicountLay = rootView.findViewById(id);
      if (zicountLay == null) {
        break missingId;
      }

      return new MainUservipMenuBinding((LinearLayout) rootView, chosedImgLay, choseimgFourLay,
          choseimgThreeLay, choseimgTwoLay, etBotlay, etZiCount, huituLay, imgChosefourLay,
          imgChosethreeLay, imgChosetwoLay, imgFourIv, imgJubudrawLay, imgThreeIv, imgThreemaskIv,
          imgTwoIv, imgtovideoLay, inputContentEt, ivChosetwoAdd, ivDeleteFour, ivDeleteJubu,
          ivDeleteTwo, jubuCleanContent, jubuContentEt, jubuEditLay, jubuZiCount, mainTopcankaoWarn,
          mainZhouyuGift, mainZhouyuLay, oneAllbiliRecyclerview, oneBiliLay, oneJubustyleRecyclerview,
          seekLay, suijiEtBtn, sysdEditLay, tabRbImgvideo, tabRbJubuimg, tabRbShoudong,
          tabRbUseimg, tabsShengchengType, uploadTopimgLay, userVipLay, wenCleanContent,
          xiangsiSeekbar, xiangsiValueTv, zicountLay);
    }
    // getResourceName returns the full name, for example "com.draravex.huaka:id/seek_lay" when
    // seek_lay is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the first miss, so each call reports at most one missing id; adding that view
    // and binding again may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
