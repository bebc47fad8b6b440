/*
 * Binds the point purchase alert layout: a LinearLayout root with three required TextViews. Either
 * inflate overload inflates the resource and forwards to bind, which resolves the three children
 * by id and constructs the binding only when all are present. On a missing child bind throws a
 * NullPointerException that names the resource, so no instance ever carries a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances exist only through bind, since the constructor is private; the fields are final and
 * set once.
 */
public final class LayoutPointPurchaseAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPointPurchaseAlertContent;
    @NonNull
    public final TextView tvPointPurchasePrice;
    @NonNull
    public final TextView tvPurchaseWithPoint;

    private LayoutPointPurchaseAlertBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvPointPurchaseAlertContent, @NonNull TextView tvPointPurchasePrice,
                                            @NonNull TextView tvPurchaseWithPoint) {
        this.rootView = rootView;
        this.tvPointPurchaseAlertContent = tvPointPurchaseAlertContent;
        this.tvPointPurchasePrice = tvPointPurchasePrice;
        this.tvPurchaseWithPoint = tvPurchaseWithPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPointPurchaseAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPointPurchaseAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_point_purchase_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPointPurchaseAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The three lookups run top to bottom; a missing tv_point_purchase_alert_content stops
            // the search at once with id still pointing at it.
            id = R.id.tv_point_purchase_alert_content;
            TextView tvPointPurchaseAlertContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPurchaseAlertContent == null) {
                break missingId;
            }

            id = R.id.tv_point_purchase_price;
            TextView tvPointPurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPurchasePrice == null) {
                break missingId;
            }

            id = R.id.tv_purchase_with_point;
            TextView tvPurchaseWithPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseWithPoint == null) {
                break missingId;
            }

            return new LayoutPointPurchaseAlertBinding((LinearLayout) rootView,
                    tvPointPurchaseAlertContent, tvPointPurchasePrice, tvPurchaseWithPoint);
        }
        // Reached only from a break, with id set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
