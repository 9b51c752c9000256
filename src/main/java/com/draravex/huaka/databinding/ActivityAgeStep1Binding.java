/*
 * Gives typed access to the ten required child views of the activity_age_step1 layout, plus its
 * RelativeLayout root. Both inflate overloads create the tree and delegate to bind. bind walks the
 * IDs one at a time, and any miss aborts with a NullPointerException naming that ID, so a
 * constructed binding always has every field set. Callers then use the public fields directly, and
 * getRoot supplies the view for setContentView or a parent.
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

public final class ActivityAgeStep1Binding implements ViewBinding {
    /**
     * Stored apart from the child fields; its type requires the layout's top element to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final LinearLayout descLay;

    @NonNull
    public final ImageView frontIv;

    @NonNull
    public final ImageView gundongIv;

    @NonNull
    public final TextView manhuaChooseBtn;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final RelativeLayout topLay;

    @NonNull
    public final RelativeLayout xiaoguoLay;

    /**
     * Takes an argument for each looked-up view in bind's order; only bind calls it.
     */
    private ActivityAgeStep1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
            @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
            @NonNull LinearLayout descLay, @NonNull ImageView frontIv, @NonNull ImageView gundongIv,
            @NonNull TextView manhuaChooseBtn, @NonNull TextView pageTitle,
            @NonNull RelativeLayout topLay, @NonNull RelativeLayout xiaoguoLay) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.backLay = backLay;
        this.bottomLay = bottomLay;
        this.descLay = descLay;
        this.frontIv = frontIv;
        this.gundongIv = gundongIv;
        this.manhuaChooseBtn = manhuaChooseBtn;
        this.pageTitle = pageTitle;
        this.topLay = topLay;
        this.xiaoguoLay = xiaoguoLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgeStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given; the parent only supplies
        // layout params, and the manual addView below does the attaching. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_age_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgeStep1Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and reaches the
        // error message.
        int id;
        missingId: {
            id = R.id.back_iv;
            // findViewById searches the root and its descendants, and the assignment fixes the
            // expected class, so a view with this ID but another type would throw
            // ClassCastException rather than return null.
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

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

            id = R.id.desc_lay;
            LinearLayout descLay = rootView.findViewById(id);
            if (descLay == null) {
                break missingId;
            }

            id = R.id.front_iv;
            ImageView frontIv = rootView.findViewById(id);
            if (frontIv == null) {
                break missingId;
            }

            id = R.id.gundong_iv;
            ImageView gundongIv = rootView.findViewById(id);
            if (gundongIv == null) {
                break missingId;
            }

            id = R.id.manhua_choose_btn;
            TextView manhuaChooseBtn = rootView.findViewById(id);
            if (manhuaChooseBtn == null) {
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

            id = R.id.xiaoguo_lay;
            RelativeLayout xiaoguoLay = rootView.findViewById(id);
            if (xiaoguoLay == null) {
                break missingId;
            }

            // Only reached when all ten lookups returned views; the root cast throws
            // ClassCastException for a non-RelativeLayout root.
            return new ActivityAgeStep1Binding((RelativeLayout) rootView, backIv, backLay,
                    bottomLay, descLay, frontIv, gundongIv, manhuaChooseBtn, pageTitle, topLay,
                    xiaoguoLay);
        }
        // If the first nine IDs resolve but xiaoguo_lay does not, id still equals R.id.xiaoguo_lay
        // here and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
