/*
 * Binds the sy_photo_lay layout: a LinearLayout root holding three image views, a count text, an
 * EditText, and three RelativeLayout tabs inside a LinearLayout. inflate produces the tree without
 * attaching it through the inflater. bind resolves the nine child views by ID in field order and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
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

public final class SyPhotoLayBinding implements ViewBinding {
  /**
   * Reached through getRoot, which is typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteChoseimageIv;

  @NonNull
  public final ImageView photoCleanIv;

  @NonNull
  public final TextView photoEtziCount;

  @NonNull
  public final EditText photoinputContentEt;

  @NonNull
  public final ImageView showChoseimageIv;

  @NonNull
  public final RelativeLayout tabAblumeOne;

  @NonNull
  public final RelativeLayout tabCameraTwo;

  @NonNull
  public final RelativeLayout tabImageOne;

  @NonNull
  public final LinearLayout tabsPhotoType;

  /**
   * Private. The arguments follow field order, and bind supplies them already checked for null.
   */
  private SyPhotoLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteChoseimageIv, @NonNull ImageView photoCleanIv,
      @NonNull TextView photoEtziCount, @NonNull EditText photoinputContentEt,
      @NonNull ImageView showChoseimageIv, @NonNull RelativeLayout tabAblumeOne,
      @NonNull RelativeLayout tabCameraTwo, @NonNull RelativeLayout tabImageOne,
      @NonNull LinearLayout tabsPhotoType) {
    this.rootView = rootView;
    this.deleteChoseimageIv = deleteChoseimageIv;
    this.photoCleanIv = photoCleanIv;
    this.photoEtziCount = photoEtziCount;
    this.photoinputContentEt = photoinputContentEt;
    this.showChoseimageIv = showChoseimageIv;
    this.tabAblumeOne = tabAblumeOne;
    this.tabCameraTwo = tabCameraTwo;
    this.tabImageOne = tabImageOne;
    this.tabsPhotoType = tabsPhotoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyPhotoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyPhotoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sy_photo_lay, parent, false);
    // Attaching happens here rather than in the inflate call, so root stays the layout's top view.
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyPhotoLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one absent view is ever
    // reported. For example, if photo_clean_iv and tabs_photo_type were both absent, id would hold
    // photo_clean_iv when the break leaves this block.
    missingId: {
      id = R.id.delete_choseimage_iv;
      ImageView deleteChoseimageIv = rootView.findViewById(id);
      if (deleteChoseimageIv == null) {
        break missingId;
      }

      id = R.id.photo_clean_iv;
      ImageView photoCleanIv = rootView.findViewById(id);
      if (photoCleanIv == null) {
        break missingId;
      }

      id = R.id.photo_etzi_count;
      TextView photoEtziCount = rootView.findViewById(id);
      if (photoEtziCount == null) {
        break missingId;
      }

      id = R.id.photoinput_content_et;
      EditText photoinputContentEt = rootView.findViewById(id);
      if (photoinputContentEt == null) {
        break missingId;
      }

      id = R.id.show_choseimage_iv;
      ImageView showChoseimageIv = rootView.findViewById(id);
      if (showChoseimageIv == null) {
        break missingId;
      }

      id = R.id.tab_ablume_one;
      RelativeLayout tabAblumeOne = rootView.findViewById(id);
      if (tabAblumeOne == null) {
        break missingId;
      }

      id = R.id.tab_camera_two;
      RelativeLayout tabCameraTwo = rootView.findViewById(id);
      if (tabCameraTwo == null) {
        break missingId;
      }

      id = R.id.tab_Image_one;
      RelativeLayout tabImageOne = rootView.findViewById(id);
      if (tabImageOne == null) {
        break missingId;
      }

      id = R.id.tabs_photo_type;
      LinearLayout tabsPhotoType = rootView.findViewById(id);
      if (tabsPhotoType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed. A root of another
      // type throws ClassCastException here.
      return new SyPhotoLayBinding((LinearLayout) rootView, deleteChoseimageIv, photoCleanIv,
          photoEtziCount, photoinputContentEt, showChoseimageIv, tabAblumeOne, tabCameraTwo,
          tabImageOne, tabsPhotoType);
    }
    // getResourceName turns the failed ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
