/*
 * Wraps the item_pop_doc_release layout, whose root is a single TextView. Bind exposes that view
 * both as getRoot() and as tvItemPopDocRelease, and both refer to one object. Inflate creates the
 * view and delegates to bind, which needs no child lookups.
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

public final class ItemPopDocReleaseBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemPopDocRelease;

    private ItemPopDocReleaseBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemPopDocRelease) {
        this.rootView = rootView;
        this.tvItemPopDocRelease = tvItemPopDocRelease;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopDocReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopDocReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pop_doc_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopDocReleaseBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so this explicit check throws at once
        // with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the text view.
        TextView tvItemPopDocRelease = (TextView) rootView;

        // Both constructor arguments are the same object, so setting text through
        // tvItemPopDocRelease changes the root view.
        return new ItemPopDocReleaseBinding((TextView) rootView, tvItemPopDocRelease);
    }
}
