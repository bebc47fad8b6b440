/*
 * Gives typed access to the item_point_log layout, a ConstraintLayout root holding three
 * TextViews. Inflate builds the view tree and attaches it to a parent only on request. Bind then
 * resolves the three children by ID, and the private constructor stores them. Bind throws at the
 * first missing child, so a returned binding never has a null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * <em>积分明细</em>
 * */
public final class ItemPointLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPointLogDesc;

    @NonNull
    public final TextView tvPointLogName;

    @NonNull
    public final TextView tvPointLogTime;

    private ItemPointLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPointLogDesc, @NonNull TextView tvPointLogName,
            @NonNull TextView tvPointLogTime) {
        this.rootView = rootView;
        this.tvPointLogDesc = tvPointLogDesc;
        this.tvPointLogName = tvPointLogName;
        this.tvPointLogTime = tvPointLogTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params,
        // yet returns the root itself for bind to search.
        View root = inflater.inflate(R.layout.item_point_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointLogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Example: if tv_point_log_name is absent, this first lookup succeeds and the second
            // breaks out with id still set to R.id.tv_point_log_name, so the message names that
            // ID.
            id = R.id.tv_point_log_desc;
            TextView tvPointLogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointLogDesc == null) {
                break missingId;
            }

            id = R.id.tv_point_log_name;
            TextView tvPointLogName = ViewBindings.findChildViewById(rootView, id);
            if (tvPointLogName == null) {
                break missingId;
            }

            id = R.id.tv_point_log_time;
            TextView tvPointLogTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPointLogTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemPointLogBinding((ConstraintLayout) rootView, tvPointLogDesc,
                    tvPointLogName, tvPointLogTime);
        }
        // Only a break reaches this point, with id holding the child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
