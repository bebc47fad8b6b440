/*
 * Binds R.layout.activity_agr_recipe_sales, whose binding holds only its LinearLayout root and no
 * child views, so bind runs no ID lookups and has no missing-view case.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ActivityAgrRecipeSalesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityAgrRecipeSalesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgrRecipeSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgrRecipeSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agr_recipe_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgrRecipeSalesBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only guard on the input; a
        // null root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout throws ClassCastException here.
        return new ActivityAgrRecipeSalesBinding((LinearLayout) rootView);
    }
}
