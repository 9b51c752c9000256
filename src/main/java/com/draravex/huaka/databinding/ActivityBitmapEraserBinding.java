/*
 * Holds typed references to the nine required child views of the activity_bitmap_eraser layout,
 * such as the brush and touch image views, the width seek bar and the save button. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each view by ID and throws on
 * the first one it cannot find. Only after every lookup succeeds is the private constructor
 * called, so no returned binding holds a null field. getRoot exposes the root as a RelativeLayout.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.eraser.BrushImageView;
import com.draravex.huaka.eraser.TouchImageView;

public final class ActivityBitmapEraserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final FrameLayout ivUndo;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final Button saveImgBtn;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout widthcontainer;

  private ActivityBitmapEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull BrushImageView brushContainingView, @NonNull TouchImageView drawingImageView,
      @NonNull LinearLayout editBottomLayout, @NonNull FrameLayout ivUndo,
      @NonNull RelativeLayout rlImageViewContainer, @NonNull Button saveImgBtn,
      @NonNull SeekBar sbWidth, @NonNull RelativeLayout topLay,
      @NonNull LinearLayout widthcontainer) {
    this.rootView = rootView;
    this.brushContainingView = brushContainingView;
    this.drawingImageView = drawingImageView;
    this.editBottomLayout = editBottomLayout;
    this.ivUndo = ivUndo;
    this.rlImageViewContainer = rlImageViewContainer;
    this.saveImgBtn = saveImgBtn;
    this.sbWidth = sbWidth;
    this.topLay = topLay;
    this.widthcontainer = widthcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBitmapEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-specific layout params, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitmapEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false, so the call returns the layout's own root rather than the parent, and any
    // attaching is done by hand below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bitmap_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitmapEraserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared throw. Because id is
    // reassigned before each lookup, it names the first view missing in this order.
    missingId: {
      id = R.id.brushContainingView;
      // findViewById searches rootView and its descendants. A view of another class under this ID
      // fails the typed assignment with ClassCastException before the null check runs.
      BrushImageView brushContainingView = rootView.findViewById(id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      TouchImageView drawingImageView = rootView.findViewById(id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.edit_bottom_layout;
      LinearLayout editBottomLayout = rootView.findViewById(id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      FrameLayout ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.rl_image_view_container;
      RelativeLayout rlImageViewContainer = rootView.findViewById(id);
      if (rlImageViewContainer == null) {
        break missingId;
      }

      id = R.id.save_img_btn;
      Button saveImgBtn = rootView.findViewById(id);
      if (saveImgBtn == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = rootView.findViewById(id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.widthcontainer;
      LinearLayout widthcontainer = rootView.findViewById(id);
      if (widthcontainer == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws once all lookups have
      // passed.
      return new ActivityBitmapEraserBinding((RelativeLayout) rootView, brushContainingView,
          drawingImageView, editBottomLayout, ivUndo, rlImageViewContainer, saveImgBtn, sbWidth,
          topLay, widthcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
