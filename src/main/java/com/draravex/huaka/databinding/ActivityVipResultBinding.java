/*
 * Binds the activity_vip_result layout to typed fields, checking 10 required views. inflate
 * inflates the layout, optionally adds it to a parent, and delegates to bind. bind looks each ID
 * up in order and stops at the first miss, reporting that ID by resource name in a
 * NullPointerException. An instance exists only after every lookup has succeeded, so code holding
 * one can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityVipResultBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns the view bind validated.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView copyResultallciTv;

    @NonNull
    public final TextView downResultimgTv;

    @NonNull
    public final TextView feedTv;

    @NonNull
    public final LinearLayout resultResyncLay;

    @NonNull
    public final TextView resultSyncTv;

    @NonNull
    public final TextView shareResultimgTv;

    @NonNull
    public final ImageView showImageIv;

    @NonNull
    public final RelativeLayout topLay;

    @NonNull
    public final LinearLayout vipreslutBottomLay;

    /**
     * Reached only from bind after all ten lookups pass, so no field is ever assigned null.
     */
    private ActivityVipResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
                                     @NonNull TextView copyResultallciTv, @NonNull TextView downResultimgTv,
                                     @NonNull TextView feedTv, @NonNull LinearLayout resultResyncLay,
                                     @NonNull TextView resultSyncTv, @NonNull TextView shareResultimgTv,
                                     @NonNull ImageView showImageIv, @NonNull RelativeLayout topLay,
                                     @NonNull LinearLayout vipreslutBottomLay) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.copyResultallciTv = copyResultallciTv;
        this.downResultimgTv = downResultimgTv;
        this.feedTv = feedTv;
        this.resultResyncLay = resultResyncLay;
        this.resultSyncTv = resultSyncTv;
        this.shareResultimgTv = shareResultimgTv;
        this.showImageIv = showImageIv;
        this.topLay = topLay;
        this.vipreslutBottomLay = vipreslutBottomLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received cast to RelativeLayout, which is the layout root itself
        // and never the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static ActivityVipResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets this method control attachment itself,
        // while the inflater still uses parent, when given, to create LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_vip_result, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipResultBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the message after it can name the ID of the lookup
        // that broke out.
        int id;
        // The lookup order fixes which ID is reported when several are absent: the first missing
        // one in this sequence wins.
        missingId: {
            id = R.id.back_iv;
            // findViewById includes rootView and its descendants in the search. A view of another
            // widget type under this ID fails with ClassCastException rather than being reported
            // as missing.
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.copy_resultallci_tv;
            TextView copyResultallciTv = rootView.findViewById(id);
            if (copyResultallciTv == null) {
                break missingId;
            }

            id = R.id.down_resultimg_tv;
            TextView downResultimgTv = rootView.findViewById(id);
            if (downResultimgTv == null) {
                break missingId;
            }

            id = R.id.feed_tv;
            TextView feedTv = rootView.findViewById(id);
            if (feedTv == null) {
                break missingId;
            }

            id = R.id.result_resync_lay;
            LinearLayout resultResyncLay = rootView.findViewById(id);
            if (resultResyncLay == null) {
                break missingId;
            }

            id = R.id.result_sync_tv;
            TextView resultSyncTv = rootView.findViewById(id);
            if (resultSyncTv == null) {
                break missingId;
            }

            id = R.id.share_resultimg_tv;
            TextView shareResultimgTv = rootView.findViewById(id);
            if (shareResultimgTv == null) {
                break missingId;
            }

            id = R.id.show_image_iv;
            ImageView showImageIv = rootView.findViewById(id);
            if (showImageIv == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.vipreslut_bottom_lay;
            LinearLayout vipreslutBottomLay = rootView.findViewById(id);
            if (vipreslutBottomLay == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout, independently
            // of the ID checks above.
            return new ActivityVipResultBinding((RelativeLayout) rootView, backIv, copyResultallciTv,
                    downResultimgTv, feedTv, resultResyncLay, resultSyncTv, shareResultimgTv,
                    showImageIv, topLay, vipreslutBottomLay);
        }
        // Example: with feed_tv missing, back_iv and the two following lookups succeed, the fourth
        // breaks, and the message ends with the resource name for feed_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
