/*
 * Inflates or wraps the activity_jiaocheng view tree and exposes typed references to its root and
 * five named child views. Both inflate overloads end in bind, which checks each required id under
 * the root in turn and throws on the first one not found, so a returned binding never holds a null
 * view.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityJiaochengBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final FrameLayout idWebWvLay;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final RelativeLayout topLay;

    @NonNull
    public final ProgressBar webviewProgressbar;

    /**
     * Private, so every instance comes from bind after all its lookups have succeeded.
     */
    private ActivityJiaochengBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
            @NonNull FrameLayout idWebWvLay, @NonNull TextView pageTitle, @NonNull RelativeLayout topLay,
            @NonNull ProgressBar webviewProgressbar) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.idWebWvLay = idWebWvLay;
        this.pageTitle = pageTitle;
        this.topLay = topLay;
        this.webviewProgressbar = webviewProgressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJiaochengBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJiaochengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here only shapes the root's layout params. Attaching through addView instead
        // keeps root as the inflated view, which is what bind expects, rather than the parent the
        // inflater would return.
        View root = inflater.inflate(R.layout.activity_jiaocheng, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJiaochengBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.back_lay;
            RelativeLayout backLay = (RelativeLayout) rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.id_web_wv_lay;
            FrameLayout idWebWvLay = (FrameLayout) rootView.findViewById(id);
            if (idWebWvLay == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = (TextView) rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = (RelativeLayout) rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.webview_progressbar;
            ProgressBar webviewProgressbar = (ProgressBar) rootView.findViewById(id);
            if (webviewProgressbar == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ActivityJiaochengBinding((RelativeLayout) rootView, backLay, idWebWvLay, pageTitle, topLay,
                    webviewProgressbar);
        }
        // If page_title and top_lay are both absent, page_title is checked first, so the message
        // names it as a full resource name such as package:id/page_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
