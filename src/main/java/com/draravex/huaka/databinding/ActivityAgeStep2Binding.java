/*
 * Resolves the six views that the activity_age_step2 layout must contain and holds them, together
 * with the root, in final fields. inflate creates the tree from the layout resource and hands it
 * to bind; bind may also be used on a tree inflated elsewhere. Lookups run in a fixed sequence,
 * and the first one that finds nothing ends the sequence with a NullPointerException carrying that
 * view's resource name.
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

public final class ActivityAgeStep2Binding implements ViewBinding {
    /**
     * The view getRoot returns; it must be a RelativeLayout because bind casts to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final ImageView controlImgIv;

    @NonNull
    public final RecyclerView nanNvView;

    @NonNull
    public final TextView savePhotoTv;

    @NonNull
    public final RelativeLayout topLay;

    /**
     * All views are known non-null before this runs, so the fields need no later null checks.
     */
    private ActivityAgeStep2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
            @NonNull ImageView controlImgIv, @NonNull RecyclerView nanNvView,
            @NonNull TextView savePhotoTv, @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.bottomLay = bottomLay;
        this.controlImgIv = controlImgIv;
        this.nanNvView = nanNvView;
        this.savePhotoTv = savePhotoTv;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgeStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is not added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens in the if below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_age_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgeStep2Binding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the error path knows which one failed.
        int id;
        // A break jumps straight past the return to the failure code, e.g. a missing nan_nv_view
        // means save_photo_tv and top_lay are never looked up.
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

            id = R.id.control_img_iv;
            ImageView controlImgIv = rootView.findViewById(id);
            if (controlImgIv == null) {
                break missingId;
            }

            id = R.id.nan_nv_view;
            RecyclerView nanNvView = rootView.findViewById(id);
            if (nanNvView == null) {
                break missingId;
            }

            id = R.id.save_photo_tv;
            TextView savePhotoTv = rootView.findViewById(id);
            if (savePhotoTv == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            // Runs only when each of the six lookups found its view.
            return new ActivityAgeStep2Binding((RelativeLayout) rootView, backLay, bottomLay,
                    controlImgIv, nanNvView, savePhotoTv, topLay);
        }
        // Translates the integer ID into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
