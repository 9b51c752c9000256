/*
 * Gives typed access to the views of the afragment_main layout, such as a ScrollView, several
 * RelativeLayout sections and a RadioGroup with two RadioButtons. inflate inflates the layout, may
 * add it to a parent, and then calls bind; bind can also wrap a root inflated elsewhere. bind
 * looks up every required id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class AfragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings here, no separate field also holds the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allSyncLay;

  @NonNull
  public final TextView jubuSyncTv;

  @NonNull
  public final TextView mainJiaochengTv;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final RelativeLayout oneTopLay;

  @NonNull
  public final RelativeLayout syncJubuLay;

  @NonNull
  public final RelativeLayout syncLay;

  @NonNull
  public final TextView syncShowTv;

  @NonNull
  public final RelativeLayout syncvideoLay;

  @NonNull
  public final RadioButton tabRbMianfee;

  @NonNull
  public final RadioButton tabRbVip;

  /**
   * bind looks up tabRbMianfee, tabRbVip and this group independently and does not check that the
   * buttons are inside the group.
   */
  @NonNull
  public final RadioGroup tabsUserType;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private AfragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allSyncLay,
      @NonNull TextView jubuSyncTv, @NonNull TextView mainJiaochengTv,
      @NonNull ScrollView mainScrollview, @NonNull RelativeLayout oneTopLay,
      @NonNull RelativeLayout syncJubuLay, @NonNull RelativeLayout syncLay,
      @NonNull TextView syncShowTv, @NonNull RelativeLayout syncvideoLay,
      @NonNull RadioButton tabRbMianfee, @NonNull RadioButton tabRbVip,
      @NonNull RadioGroup tabsUserType) {
    this.rootView = rootView;
    this.allSyncLay = allSyncLay;
    this.jubuSyncTv = jubuSyncTv;
    this.mainJiaochengTv = mainJiaochengTv;
    this.mainScrollview = mainScrollview;
    this.oneTopLay = oneTopLay;
    this.syncJubuLay = syncJubuLay;
    this.syncLay = syncLay;
    this.syncShowTv = syncShowTv;
    this.syncvideoLay = syncvideoLay;
    this.tabRbMianfee = tabRbMianfee;
    this.tabRbVip = tabRbVip;
    this.tabsUserType = tabsUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if asked for, is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.afragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this call is made whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves id holding the lookup that failed; normal completion returns a binding
    // instead.
    missingId: {
      id = R.id.all_sync_lay;
      LinearLayout allSyncLay = rootView.findViewById(id);
      if (allSyncLay == null) {
        break missingId;
      }

      id = R.id.jubu_sync_tv;
      TextView jubuSyncTv = rootView.findViewById(id);
      if (jubuSyncTv == null) {
        break missingId;
      }

      id = R.id.main_jiaocheng_tv;
      TextView mainJiaochengTv = rootView.findViewById(id);
      if (mainJiaochengTv == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = rootView.findViewById(id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.one_top_lay;
      RelativeLayout oneTopLay = rootView.findViewById(id);
      if (oneTopLay == null) {
        break missingId;
      }

      id = R.id.sync_jubu_lay;
      RelativeLayout syncJubuLay = rootView.findViewById(id);
      if (syncJubuLay == null) {
        break missingId;
      }

      id = R.id.sync_lay;
      RelativeLayout syncLay = rootView.findViewById(id);
      if (syncLay == null) {
        break missingId;
      }

      id = R.id.sync_show_tv;
      TextView syncShowTv = rootView.findViewById(id);
      if (syncShowTv == null) {
        break missingId;
      }

      id = R.id.syncvideo_lay;
      RelativeLayout syncvideoLay = rootView.findViewById(id);
      if (syncvideoLay == null) {
        break missingId;
      }

      id = R.id.tab_rb_mianfee;
      RadioButton tabRbMianfee = rootView.findViewById(id);
      if (tabRbMianfee == null) {
        break missingId;
      }

      id = R.id.tab_rb_vip;
      RadioButton tabRbVip = rootView.findViewById(id);
      if (tabRbVip == null) {
        break missingId;
      }

      // The last check. If this view and, for example, all_sync_lay are both absent, the message
      // names all_sync_lay, since it is looked up first.
      id = R.id.tabs_user_type;
      RadioGroup tabsUserType = rootView.findViewById(id);
      if (tabsUserType == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new AfragmentMainBinding((RelativeLayout) rootView, allSyncLay, jubuSyncTv,
          mainJiaochengTv, mainScrollview, oneTopLay, syncJubuLay, syncLay, syncShowTv,
          syncvideoLay, tabRbMianfee, tabRbVip, tabsUserType);
    }
    // Converts the failing id to its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
