/*
 * Binds the item_head_available_pharmacy layout, a single TextView, exposing it both through
 * getRoot and as the title field. Because the title is the root itself, bind does no id lookups.
 * It only rejects a null root and casts the root to TextView, so a root of any other class fails
 * there.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemHeadAvailablePharmacyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same object as rootView; bind passes the root in for both parameters.
     */
    @NonNull
    public final TextView tvAvailablePharmacyTitle;

    private ItemHeadAvailablePharmacyBinding(@NonNull TextView rootView,
                                             @NonNull TextView tvAvailablePharmacyTitle) {
        this.rootView = rootView;
        this.tvAvailablePharmacyTitle = tvAvailablePharmacyTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), which leaves the TextView detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; the addView step attaches the root and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_head_available_pharmacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadAvailablePharmacyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // A null root produces a NullPointerException whose message is simply rootView.
            throw new NullPointerException("rootView");
        }

        // The title is not searched for: the root serves as the title, so no missing-id error is
        // possible.
        TextView tvAvailablePharmacyTitle = (TextView) rootView;

        return new ItemHeadAvailablePharmacyBinding((TextView) rootView, tvAvailablePharmacyTitle);
    }
}
