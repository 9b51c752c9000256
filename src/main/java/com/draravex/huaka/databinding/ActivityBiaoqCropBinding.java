/*
 * Holds typed references to the six required views of the activity_biaoq_crop layout, including a
 * CropImageView, plus the root. An inflate overload turns the layout resource into a view tree and
 * bind resolves the children by ID in a set order. A missing child stops bind at that point and
 * throws a NullPointerException naming the resource, so callers either get a binding with all
 * fields set or no binding.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityBiaoqCropBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the passed view to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final TextView confirmSyncBtn;

    @NonNull
    public final CropImageView ivCrop;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView reUpTitle;

    @NonNull
    public final RelativeLayout topLay;

    /**
     * Only bind constructs instances, once each argument has passed its null check.
     */
    private ActivityBiaoqCropBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backLay, @NonNull TextView confirmSyncBtn,
            @NonNull CropImageView ivCrop, @NonNull TextView pageTitle,
            @NonNull TextView reUpTitle, @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.confirmSyncBtn = confirmSyncBtn;
        this.ivCrop = ivCrop;
        this.pageTitle = pageTitle;
        this.reUpTitle = reUpTitle;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiaoqCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiaoqCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, not the parent;
        // the if below attaches it, and there parent must not be null.
        View root = inflater.inflate(R.layout.activity_biaoq_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiaoqCropBinding bind(@NonNull View rootView) {
        // Keeps the current lookup's ID so a failed lookup can be reported after the break.
        int id;
        // The labeled block acts as an early exit: the first absent view, in the order written,
        // ends it, e.g. an absent iv_crop skips page_title, re_up_title and top_lay.
        missingId: {
            id = R.id.back_lay;
            RelativeLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.confirm_sync_btn;
            TextView confirmSyncBtn = rootView.findViewById(id);
            if (confirmSyncBtn == null) {
                break missingId;
            }

            id = R.id.iv_crop;
            CropImageView ivCrop = rootView.findViewById(id);
            if (ivCrop == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.re_up_title;
            TextView reUpTitle = rootView.findViewById(id);
            if (reUpTitle == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            // Cast of the root succeeds only for a RelativeLayout; otherwise ClassCastException.
            return new ActivityBiaoqCropBinding((RelativeLayout) rootView, backLay, confirmSyncBtn,
                    ivCrop, pageTitle, reUpTitle, topLay);
        }
        // Produces the full resource name for the ID that failed, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
