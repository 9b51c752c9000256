/*
 * Inflates or wraps the activity_main view tree, whose root is a MainsView, and exposes that root
 * plus seven child views: a FrameLayout, four RadioButtons, a RadioGroup and a LinearLayout. bind
 * takes the root as mainView without a lookup, then resolves the remaining ids in order and throws
 * on the first missing one, naming it. inflate only builds the tree and calls bind.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.mvc.MainsView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final MainsView rootView;

    /**
     * Holds the same object as rootView; bind sets both from the root view.
     */
    @NonNull
    public final MainsView mainView;

    @NonNull
    public final FrameLayout tabContent;

    @NonNull
    public final RadioButton tabRbAs;

    @NonNull
    public final RadioButton tabRbBs;

    @NonNull
    public final RadioButton tabRbCs;

    @NonNull
    public final RadioButton tabRbDs;

    @NonNull
    public final RadioGroup tabsRgs;

    @NonNull
    public final LinearLayout tabsRgsLay;

    /**
     * rootView and mainView arrive as the same instance, so getRoot() and mainView refer to one
     * view.
     */
    private ActivityMainBinding(@NonNull MainsView rootView, @NonNull MainsView mainView,
            @NonNull FrameLayout tabContent, @NonNull RadioButton tabRbAs, @NonNull RadioButton tabRbBs,
            @NonNull RadioButton tabRbCs, @NonNull RadioButton tabRbDs, @NonNull RadioGroup tabsRgs,
            @NonNull LinearLayout tabsRgsLay) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.tabContent = tabContent;
        this.tabRbAs = tabRbAs;
        this.tabRbBs = tabRbBs;
        this.tabRbCs = tabRbCs;
        this.tabRbDs = tabRbDs;
        this.tabsRgs = tabsRgs;
        this.tabsRgsLay = tabsRgsLay;
    }

    @Override
    @NonNull
    public MainsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs the root's layout params; attaching is done below, so bind always
        // receives the MainsView root and not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            // The root itself serves as mainView, so it can never be reported missing. A root of
            // another type throws ClassCastException here, before any id is checked.
            MainsView mainView = (MainsView) rootView;

            // The remaining ids run in alphabetical order, tab_content first and tabs_rgs_lay
            // last.
            id = R.id.tab_content;
            FrameLayout tabContent = (FrameLayout) rootView.findViewById(id);
            if (tabContent == null) {
                break missingId;
            }

            id = R.id.tab_rb_as;
            RadioButton tabRbAs = (RadioButton) rootView.findViewById(id);
            if (tabRbAs == null) {
                break missingId;
            }

            id = R.id.tab_rb_bs;
            RadioButton tabRbBs = (RadioButton) rootView.findViewById(id);
            if (tabRbBs == null) {
                break missingId;
            }

            id = R.id.tab_rb_cs;
            RadioButton tabRbCs = (RadioButton) rootView.findViewById(id);
            if (tabRbCs == null) {
                break missingId;
            }

            id = R.id.tab_rb_ds;
            RadioButton tabRbDs = (RadioButton) rootView.findViewById(id);
            if (tabRbDs == null) {
                break missingId;
            }

            id = R.id.tabs_rgs;
            RadioGroup tabsRgs = (RadioGroup) rootView.findViewById(id);
            if (tabsRgs == null) {
                break missingId;
            }

            id = R.id.tabs_rgs_lay;
            LinearLayout tabsRgsLay = (LinearLayout) rootView.findViewById(id);
            if (tabsRgsLay == null) {
                break missingId;
            }

            // The root is cast twice, once for mainView above and once here for rootView; both
            // casts name one object.
            return new ActivityMainBinding((MainsView) rootView, mainView, tabContent, tabRbAs, tabRbBs, tabRbCs,
                    tabRbDs, tabsRgs, tabsRgsLay);
        }
        // Example: if only tabs_rgs is absent, the five earlier lookups pass and the message names
        // tabs_rgs in package:id/tabs_rgs form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
