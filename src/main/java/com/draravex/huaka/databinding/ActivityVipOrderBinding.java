/*
 * Gives callers typed, non-null references to the views of the activity_vip_order layout, so no
 * one looks them up by ID again. Either inflate method inflates the layout and passes its root to
 * bind; bind can also be called directly on a hierarchy that is already inflated. bind resolves
 * all 14 required IDs in a fixed order. Only when every lookup succeeds does it build the object
 * through the private constructor. A missing view, or a root that is not a RelativeLayout, ends in
 * an exception rather than a partly filled binding.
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

public final class ActivityVipOrderBinding implements ViewBinding {
    /**
     * Root of the checked hierarchy. It is private and exposed only through getRoot, so the
     * ViewBinding contract hands back exactly the view that bind validated.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final ImageView orderAlipayIv;

    @NonNull
    public final LinearLayout orderAlipayLay;

    @NonNull
    public final TextView orderHoursTv;

    @NonNull
    public final TextView orderMinutesTv;

    @NonNull
    public final ImageView orderPayDay;

    @NonNull
    public final RelativeLayout orderPayLay;

    @NonNull
    public final TextView orderPayTv;

    @NonNull
    public final TextView orderSecondsTv;

    @NonNull
    public final ImageView orderWxpayIv;

    @NonNull
    public final LinearLayout orderWxpayLay;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final RelativeLayout topLay;

    private ActivityVipOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
                                    @NonNull LinearLayout bottomLay, @NonNull ImageView orderAlipayIv,
                                    @NonNull LinearLayout orderAlipayLay, @NonNull TextView orderHoursTv,
                                    @NonNull TextView orderMinutesTv, @NonNull ImageView orderPayDay,
                                    @NonNull RelativeLayout orderPayLay, @NonNull TextView orderPayTv,
                                    @NonNull TextView orderSecondsTv, @NonNull ImageView orderWxpayIv,
                                    @NonNull LinearLayout orderWxpayLay, @NonNull ImageView topIv,
                                    @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.bottomLay = bottomLay;
        this.orderAlipayIv = orderAlipayIv;
        this.orderAlipayLay = orderAlipayLay;
        this.orderHoursTv = orderHoursTv;
        this.orderMinutesTv = orderMinutesTv;
        this.orderPayDay = orderPayDay;
        this.orderPayLay = orderPayLay;
        this.orderPayTv = orderPayTv;
        this.orderSecondsTv = orderSecondsTv;
        this.orderWxpayIv = orderWxpayIv;
        this.orderWxpayLay = orderWxpayLay;
        this.topIv = topIv;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The returned view is the RelativeLayout that bind cast the given root to, not a parent
        // the layout may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so layout_
        // attributes on the root element take no effect, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent exists. The inflater still builds
        // LayoutParams from that parent, but returns the layout's own root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_vip_order, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipOrderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each step sets id before its lookup and breaks out on null. The success path returns
        // from inside the block, so code after it runs only after a failed lookup.
        missingId: {
            id = R.id.back_lay;
            // findViewById searches rootView and its descendants, and the result is assigned to
            // the declared type unchecked. A different widget type under this ID would throw
            // ClassCastException instead of counting as missing.
            RelativeLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.bottom_lay;
            LinearLayout bottomLay = rootView.findViewById(id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.order_alipay_iv;
            ImageView orderAlipayIv = rootView.findViewById(id);
            if (orderAlipayIv == null) {
                break missingId;
            }

            id = R.id.order_alipay_lay;
            LinearLayout orderAlipayLay = rootView.findViewById(id);
            if (orderAlipayLay == null) {
                break missingId;
            }

            id = R.id.order_hours_tv;
            TextView orderHoursTv = rootView.findViewById(id);
            if (orderHoursTv == null) {
                break missingId;
            }

            id = R.id.order_minutes_tv;
            TextView orderMinutesTv = rootView.findViewById(id);
            if (orderMinutesTv == null) {
                break missingId;
            }

            id = R.id.order_pay_day;
            ImageView orderPayDay = rootView.findViewById(id);
            if (orderPayDay == null) {
                break missingId;
            }

            id = R.id.order_pay_lay;
            RelativeLayout orderPayLay = rootView.findViewById(id);
            if (orderPayLay == null) {
                break missingId;
            }

            id = R.id.order_pay_tv;
            TextView orderPayTv = rootView.findViewById(id);
            if (orderPayTv == null) {
                break missingId;
            }

            id = R.id.order_seconds_tv;
            TextView orderSecondsTv = rootView.findViewById(id);
            if (orderSecondsTv == null) {
                break missingId;
            }

            id = R.id.order_wxpay_iv;
            ImageView orderWxpayIv = rootView.findViewById(id);
            if (orderWxpayIv == null) {
                break missingId;
            }

            id = R.id.order_wxpay_lay;
            LinearLayout orderWxpayLay = rootView.findViewById(id);
            if (orderWxpayLay == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = rootView.findViewById(id);
            if (topIv == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. Any other root type
            // throws ClassCastException here, even when all 14 IDs were found.
            return new ActivityVipOrderBinding((RelativeLayout) rootView, backLay, bottomLay,
                    orderAlipayIv, orderAlipayLay, orderHoursTv, orderMinutesTv, orderPayDay,
                    orderPayLay, orderPayTv, orderSecondsTv, orderWxpayIv, orderWxpayLay, topIv,
                    topLay);
        }
        // For example, if order_hours_tv is absent, the first four lookups succeed, id is left at
        // R.id.order_hours_tv, and the message carries that entry in the package:type/entry form
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
