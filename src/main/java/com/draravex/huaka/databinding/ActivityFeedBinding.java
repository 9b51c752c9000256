/*
 * Binds the views of the activity_feed layout to typed fields. inflate builds the tree from
 * R.layout.activity_feed, adds it to a parent on request and passes the root to bind. bind looks
 * up five views by ID and builds the binding only when all of them are found.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final EditText feedEdit;

  @NonNull
  public final TextView tijiaoFeed;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final EditText userinfoEdit;

  /**
   * Private, so instances come only from bind once every lookup has succeeded, which is what keeps
   * each field non-null.
   */
  private ActivityFeedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
      @NonNull EditText feedEdit, @NonNull TextView tijiaoFeed, @NonNull RelativeLayout topLay,
      @NonNull EditText userinfoEdit) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.feedEdit = feedEdit;
    this.tijiaoFeed = tijiaoFeed;
    this.topLay = topLay;
    this.userinfoEdit = userinfoEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters. The adding is done by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if back_lay is found but feed_edit is not, the message ends with the resource name
    // for R.id.feed_edit.
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.feed_edit;
      EditText feedEdit = rootView.findViewById(id);
      if (feedEdit == null) {
        break missingId;
      }

      id = R.id.tijiao_feed;
      TextView tijiaoFeed = rootView.findViewById(id);
      if (tijiaoFeed == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.userinfo_edit;
      EditText userinfoEdit = rootView.findViewById(id);
      if (userinfoEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout fails this
      // cast with a ClassCastException.
      return new ActivityFeedBinding((RelativeLayout) rootView, backLay, feedEdit, tijiaoFeed,
          topLay, userinfoEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
