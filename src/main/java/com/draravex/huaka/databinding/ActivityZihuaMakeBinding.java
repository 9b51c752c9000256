/*
 * Binds the activity_zihua_make layout, including an EditText, and otherwise follows the same
 * inflate-then-bind path as the other bindings. Unlike them, it stores the layout root twice:
 * privately as rootView_, which getRoot returns, and publicly as the field rootView. bind fills
 * both from the view it was given instead of looking up a child by id, so both fields point to one
 * RelativeLayout. A missing id among the seven lookups raises a NullPointerException naming it.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityZihuaMakeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the trailing underscore keeps it apart from the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final LinearLayout makeZihuaLay;

  /**
   * Not a child view: bind passes the root itself here, so this is the same object as rootView_
   * and the same one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView showImageIv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView zihuaTitle;

  /**
   * The first and sixth parameters both receive the root from bind; since several parameters are
   * RelativeLayouts, reordering them would compile and bind the wrong view.
   */
  private ActivityZihuaMakeBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout backLay,
      @NonNull LinearLayout bottomLay, @NonNull EditText inputContentEt,
      @NonNull LinearLayout makeZihuaLay, @NonNull RelativeLayout rootView,
      @NonNull ImageView showImageIv, @NonNull RelativeLayout topLay,
      @NonNull TextView zihuaTitle) {
    this.rootView_ = rootView_;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.inputContentEt = inputContentEt;
    this.makeZihuaLay = makeZihuaLay;
    this.rootView = rootView;
    this.showImageIv = showImageIv;
    this.topLay = topLay;
    this.zihuaTitle = zihuaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityZihuaMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZihuaMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root and not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_zihua_make, parent, false);
    // Passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZihuaMakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.input_content_et;
      EditText inputContentEt = rootView.findViewById(id);
      if (inputContentEt == null) {
        break missingId;
      }

      id = R.id.make_zihua_lay;
      LinearLayout makeZihuaLay = rootView.findViewById(id);
      if (makeZihuaLay == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a RelativeLayout
      // throws a ClassCastException after back_lay through make_zihua_lay were found and before
      // show_image_iv is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.show_image_iv;
      ImageView showImageIv = rootView.findViewById(id);
      if (showImageIv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.zihua_title;
      TextView zihuaTitle = rootView.findViewById(id);
      if (zihuaTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView_, while the local rootView_ from the earlier cast
      // fills the public rootView field, which gives both fields the same object.
      return new ActivityZihuaMakeBinding((RelativeLayout) rootView, backLay, bottomLay,
          inputContentEt, makeZihuaLay, rootView_, showImageIv, topLay, zihuaTitle);
    }
    // Resolves the numeric id to its full resource name, for example
    // "com.draravex.huaka:id/input_content_et", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
