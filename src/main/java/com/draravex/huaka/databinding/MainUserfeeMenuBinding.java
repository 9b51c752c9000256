/*
 * Gives typed access to the views of the main_userfee_menu layout, whose root is a LinearLayout.
 * Each way of getting an instance ends in bind, which looks up ten child ids in a fixed order and
 * passes them with the root to the private constructor. All fields are final, so a binding keeps
 * the same views for its lifetime and must be rebuilt if the view tree is inflated again.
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
import com.draravex.huaka.views.MyListView;

/**
 * {@link ViewBinding} implementation for {@code res/layout/main_userfee_menu.xml}.
 */
public final class MainUserfeeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout etBotlay;

  @NonNull
  public final TextView inputContentTv;

  @NonNull
  public final RelativeLayout inputEditLay;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final MyListView mianfeeDescRecyclerview;

  @NonNull
  public final LinearLayout mianfeeStyleLay;

  @NonNull
  public final RecyclerView mianfeeStyleRecyclerview;

  @NonNull
  public final ImageView mianfeeSuijiBtn;

  @NonNull
  public final TextView mianfeeZiCount;

  @NonNull
  public final ImageView mianfeestyleWarnIv;

  /**
   * userMianfeeLay is not looked up by id: bind fills it with the root view itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout userMianfeeLay;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private MainUserfeeMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout etBotlay,
      @NonNull TextView inputContentTv, @NonNull RelativeLayout inputEditLay,
      @NonNull LinearLayout inputLay, @NonNull MyListView mianfeeDescRecyclerview,
      @NonNull LinearLayout mianfeeStyleLay, @NonNull RecyclerView mianfeeStyleRecyclerview,
      @NonNull ImageView mianfeeSuijiBtn, @NonNull TextView mianfeeZiCount,
      @NonNull ImageView mianfeestyleWarnIv, @NonNull LinearLayout userMianfeeLay) {
    this.rootView = rootView;
    this.etBotlay = etBotlay;
    this.inputContentTv = inputContentTv;
    this.inputEditLay = inputEditLay;
    this.inputLay = inputLay;
    this.mianfeeDescRecyclerview = mianfeeDescRecyclerview;
    this.mianfeeStyleLay = mianfeeStyleLay;
    this.mianfeeStyleRecyclerview = mianfeeStyleRecyclerview;
    this.mianfeeSuijiBtn = mianfeeSuijiBtn;
    this.mianfeeZiCount = mianfeeZiCount;
    this.mianfeestyleWarnIv = mianfeestyleWarnIv;
    this.userMianfeeLay = userMianfeeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with a null parent, the root's layout params are not built from
   * any parent until it is added somewhere.
   */
  @NonNull
  public static MainUserfeeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and calling addView afterwards lets the parent generate
   * layout params for the root. It also means bind receives the inflated root rather than the
   * parent, which LayoutInflater returns when it attaches. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static MainUserfeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_userfee_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUserfeeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this order
      // is reported; with both input_lay and mianfee_zi_count absent, the message names input_lay.
      id = R.id.et_botlay;
      LinearLayout etBotlay = rootView.findViewById(id);
      if (etBotlay == null) {
        break missingId;
      }

      id = R.id.input_content_tv;
      TextView inputContentTv = rootView.findViewById(id);
      if (inputContentTv == null) {
        break missingId;
      }

      id = R.id.input_edit_lay;
      RelativeLayout inputEditLay = rootView.findViewById(id);
      if (inputEditLay == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLay = rootView.findViewById(id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.mianfee_desc_recyclerview;
      MyListView mianfeeDescRecyclerview = rootView.findViewById(id);
      if (mianfeeDescRecyclerview == null) {
        break missingId;
      }

      id = R.id.mianfee_style_lay;
      LinearLayout mianfeeStyleLay = rootView.findViewById(id);
      if (mianfeeStyleLay == null) {
        break missingId;
      }

      id = R.id.mianfee_style_recyclerview;
      RecyclerView mianfeeStyleRecyclerview = rootView.findViewById(id);
      if (mianfeeStyleRecyclerview == null) {
        break missingId;
      }

      id = R.id.mianfee_suiji_btn;
      ImageView mianfeeSuijiBtn = rootView.findViewById(id);
      if (mianfeeSuijiBtn == null) {
        break missingId;
      }

      id = R.id.mianfee_zi_count;
      TextView mianfeeZiCount = rootView.findViewById(id);
      if (mianfeeZiCount == null) {
        break missingId;
      }

      id = R.id.mianfeestyle_warn_iv;
      ImageView mianfeestyleWarnIv = rootView.findViewById(id);
      if (mianfeestyleWarnIv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step cannot fail on a missing id; a
      // root that is not a LinearLayout throws ClassCastException, and only after all ten lookups
      // have passed.
      LinearLayout userMianfeeLay = (LinearLayout) rootView;

      return new MainUserfeeMenuBinding((LinearLayout) rootView, etBotlay, inputContentTv,
          inputEditLay, inputLay, mianfeeDescRecyclerview, mianfeeStyleLay, mianfeeStyleRecyclerview,
          mianfeeSuijiBtn, mianfeeZiCount, mianfeestyleWarnIv, userMianfeeLay);
    }
    // Reached only through a break, when id still holds the failed lookup; the resource name turns
    // the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
