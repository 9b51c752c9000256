/*
 * Binds the views of the dialog_feed_lay layout to typed final fields so callers need no lookups
 * of their own. Either inflate method builds the view tree and passes its root to bind. bind looks
 * up each required child by ID in a fixed order and returns a fully populated binding, or throws a
 * NullPointerException naming the first ID it could not find. The root serves twice, as getRoot
 * and as dialogLay.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class DialogFeedLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitButtonTv;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final EditText feedEdit;

  @NonNull
  public final RadioGroup feedTypeRg;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final ImageView ivCloseTan;

  @NonNull
  public final RadioButton tabFeedFour;

  @NonNull
  public final RadioButton tabFeedOne;

  @NonNull
  public final RadioButton tabFeedThree;

  @NonNull
  public final RadioButton tabFeedTwo;

  @NonNull
  public final TextView topTextTv;

  /**
   * Private, so bind is the only way in, and by then every argument has passed its null check.
   */
  private DialogFeedLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitButtonTv, @NonNull RelativeLayout contentLay,
      @NonNull RelativeLayout dialogLay, @NonNull EditText feedEdit,
      @NonNull RadioGroup feedTypeRg, @NonNull RelativeLayout infoLay,
      @NonNull ImageView ivCloseTan, @NonNull RadioButton tabFeedFour,
      @NonNull RadioButton tabFeedOne, @NonNull RadioButton tabFeedThree,
      @NonNull RadioButton tabFeedTwo, @NonNull TextView topTextTv) {
    this.rootView = rootView;
    this.commitButtonTv = commitButtonTv;
    this.contentLay = contentLay;
    this.dialogLay = dialogLay;
    this.feedEdit = feedEdit;
    this.feedTypeRg = feedTypeRg;
    this.infoLay = infoLay;
    this.ivCloseTan = ivCloseTan;
    this.tabFeedFour = tabFeedFour;
    this.tabFeedOne = tabFeedOne;
    this.tabFeedThree = tabFeedThree;
    this.tabFeedTwo = tabFeedTwo;
    this.topTextTv = topTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false on purpose: parent still supplies layout params, but the call
    // returns the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_feed_lay, parent, false);
    // Attaching by hand needs a non-null parent; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the ID of the latest lookup, so on a break it names the view that came back
    // null; lookups stop at the first miss.
    missingId: {
      id = R.id.commit_button_tv;
      TextView commitButtonTv = rootView.findViewById(id);
      if (commitButtonTv == null) {
        break missingId;
      }

      id = R.id.content_lay;
      RelativeLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      // The root is the dialog container itself, so it is cast rather than looked up and needs no
      // null check; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.feed_edit;
      EditText feedEdit = rootView.findViewById(id);
      if (feedEdit == null) {
        break missingId;
      }

      id = R.id.feed_type_rg;
      RadioGroup feedTypeRg = rootView.findViewById(id);
      if (feedTypeRg == null) {
        break missingId;
      }

      id = R.id.info_lay;
      RelativeLayout infoLay = rootView.findViewById(id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.iv_close_tan;
      ImageView ivCloseTan = rootView.findViewById(id);
      if (ivCloseTan == null) {
        break missingId;
      }

      // The four tab buttons are found from the root, not through feedTypeRg, in the name order
      // four, one, three, two.
      id = R.id.tab_feed_four;
      RadioButton tabFeedFour = rootView.findViewById(id);
      if (tabFeedFour == null) {
        break missingId;
      }

      id = R.id.tab_feed_one;
      RadioButton tabFeedOne = rootView.findViewById(id);
      if (tabFeedOne == null) {
        break missingId;
      }

      id = R.id.tab_feed_three;
      RadioButton tabFeedThree = rootView.findViewById(id);
      if (tabFeedThree == null) {
        break missingId;
      }

      id = R.id.tab_feed_two;
      RadioButton tabFeedTwo = rootView.findViewById(id);
      if (tabFeedTwo == null) {
        break missingId;
      }

      id = R.id.top_text_tv;
      TextView topTextTv = rootView.findViewById(id);
      if (topTextTv == null) {
        break missingId;
      }

      return new DialogFeedLayBinding((RelativeLayout) rootView, commitButtonTv, contentLay,
          dialogLay, feedEdit, feedTypeRg, infoLay, ivCloseTan, tabFeedFour, tabFeedOne,
          tabFeedThree, tabFeedTwo, topTextTv);
    }
    // For example, if feed_edit is absent, commit_button_tv and content_lay pass, id is left at
    // R.id.feed_edit, and the message ends with that entry in package:id/feed_edit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
