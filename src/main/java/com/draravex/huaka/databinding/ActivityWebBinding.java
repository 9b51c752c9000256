/*
 * Binds the five required views of the activity_web layout to typed fields. inflate inflates the
 * layout, adds it to a parent only when asked, and passes the root to bind. bind checks each ID in
 * turn and builds the instance only when all five are present. Otherwise it names the first
 * missing ID in a NullPointerException.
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

public final class ActivityWebBinding implements ViewBinding {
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
     * bind calls this only once every lookup has succeeded, so all five fields are non-null from
     * construction on.
     */
    private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
                               @NonNull FrameLayout idWebWvLay, @NonNull TextView pageTitle,
                               @NonNull RelativeLayout topLay, @NonNull ProgressBar webviewProgressbar) {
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
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies LayoutParams, but attachment is left to the flag below, so
        // bind always gets the layout root.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // Needs a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Still holds the failing ID after a break, because it is declared outside the labeled
        // block.
        int id;
        // Every null lookup breaks out of this block; reaching the end of the block means success,
        // and the method returns from inside it.
        missingId: {
            id = R.id.back_lay;
            RelativeLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.id_web_wv_lay;
            FrameLayout idWebWvLay = rootView.findViewById(id);
            if (idWebWvLay == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.webview_progressbar;
            ProgressBar webviewProgressbar = rootView.findViewById(id);
            if (webviewProgressbar == null) {
                break missingId;
            }

            // Casting the root assumes the layout's root element is a RelativeLayout; otherwise
            // ClassCastException follows even with all IDs found.
            return new ActivityWebBinding((RelativeLayout) rootView, backLay, idWebWvLay, pageTitle,
                    topLay, webviewProgressbar);
        }
        // If, for instance, only webview_progressbar is absent, the four earlier lookups pass, id
        // stays at R.id.webview_progressbar, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
