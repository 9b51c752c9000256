/*
 * View binding for the activity_auth layout: inflate builds the view tree, and bind finds each
 * required child by id and keeps the references in final fields. The root is a LinearLayout that
 * also serves as mainContainer. If a looked-up child is absent, bind throws instead of returning a
 * partial object.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearToken;

  @NonNull
  public final RadioButton douyinAccountBtn;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton noAuthProvided;

  @NonNull
  public final RadioGroup radioGroupLayout;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull Button clearToken,
      @NonNull RadioButton douyinAccountBtn, @NonNull LinearLayout mainContainer,
      @NonNull RadioButton noAuthProvided, @NonNull RadioGroup radioGroupLayout) {
    this.rootView = rootView;
    this.clearToken = clearToken;
    this.douyinAccountBtn = douyinAccountBtn;
    this.mainContainer = mainContainer;
    this.noAuthProvided = noAuthProvided;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the most recently requested id, so after a break it names the missing child.
    missingId: {
      id = R.id.clear_token;
      Button clearToken = rootView.findViewById(id);
      if (clearToken == null) {
        break missingId;
      }

      id = R.id.douyin_account_btn;
      RadioButton douyinAccountBtn = rootView.findViewById(id);
      if (douyinAccountBtn == null) {
        break missingId;
      }

      // The root itself is mainContainer, so there is no lookup or null check; the cast fails if
      // the root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.no_auth_provided;
      RadioButton noAuthProvided = rootView.findViewById(id);
      if (noAuthProvided == null) {
        break missingId;
      }

      id = R.id.radio_group_layout;
      RadioGroup radioGroupLayout = rootView.findViewById(id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      return new ActivityAuthBinding((LinearLayout) rootView, clearToken, douyinAccountBtn,
          mainContainer, noAuthProvided, radioGroupLayout);
    }
    // For example, if radio_group_layout is absent, the message ends with id/radio_group_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
