/*
 * Wraps the item_head_dept_team layout, which consists of a single TextView, and exposes it
 * through getRoot. bind has no child ids to look up. It throws a NullPointerException for a null
 * root and otherwise casts the root to TextView.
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

public final class ItemHeadDeptTeamBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemHeadDeptTeamBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The returned TextView is the layout's entire content.
        return rootView;
    }

    @NonNull
    public static ItemHeadDeptTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, so nothing attaches it and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadDeptTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false; when requested, attaching is done by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_head_dept_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadDeptTeamBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // The message rootView identifies which argument was null.
            throw new NullPointerException("rootView");
        }

        // A root of a class other than TextView fails this cast with ClassCastException.
        return new ItemHeadDeptTeamBinding((TextView) rootView);
    }
}
