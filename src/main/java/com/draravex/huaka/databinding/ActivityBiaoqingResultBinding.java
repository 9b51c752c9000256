/*
 * Binds the four required views of the activity_biaoqing_result layout, an image view and three
 * containers, to final fields next to the root. inflate produces the view tree from the layout and
 * calls bind. bind resolves the IDs in a fixed order and builds the binding only if every one is
 * present. Otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityBiaoqingResultBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; bind requires it to be a RelativeLayout.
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
    public final RelativeLayout topLay;

    /**
     * Private; bind supplies the four children only after checking each for null.
     */
    private ActivityBiaoqingResultBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
            @NonNull ImageView controlImgIv, @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.bottomLay = bottomLay;
        this.controlImgIv = controlImgIv;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiaoqingResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiaoqingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only; the manual addView below attaches, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_biaoqing_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiaoqingResultBinding bind(@NonNull View rootView) {
        // Remains set to the last attempted ID so a failure can be named.
        int id;
        // A break here means the return is skipped, e.g. a missing control_img_iv ends the block
        // before top_lay is checked.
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

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            return new ActivityBiaoqingResultBinding((RelativeLayout) rootView, backLay, bottomLay,
                    controlImgIv, topLay);
        }
        // Maps the failed numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
