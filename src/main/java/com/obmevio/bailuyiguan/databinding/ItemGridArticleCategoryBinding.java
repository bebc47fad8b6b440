/*
 * Binds the item_grid_article_category layout, whose root is a LinearLayout, to a divider view and
 * a checked text view for the category name. Inflation passes the root to bind. bind resolves
 * divider_right and then tv_category_name, and stops at the first one missing with a
 * NullPointerException that names it. The resulting binding keeps those references unchanged for
 * its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemGridArticleCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the divider_right id satisfies the lookup.
     */
    @NonNull
    public final View dividerRight;

    /**
     * AppCompatCheckedTextView is checkable, so callers can set or read a checked state on the
     * category name through this field.
     */
    @NonNull
    public final AppCompatCheckedTextView tvCategoryName;

    private ItemGridArticleCategoryBinding(@NonNull LinearLayout rootView,
                                           @NonNull View dividerRight, @NonNull AppCompatCheckedTextView tvCategoryName) {
        this.rootView = rootView;
        this.dividerRight = dividerRight;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; the view is added to parent below, and
        // only if asked.
        View root = inflater.inflate(R.layout.item_grid_article_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridArticleCategoryBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // The divider is searched first, so if both children are missing the exception names
            // divider_right.
            id = R.id.divider_right;
            View dividerRight = ViewBindings.findChildViewById(rootView, id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.tv_category_name;
            AppCompatCheckedTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class fails this cast with
            // ClassCastException.
            return new ItemGridArticleCategoryBinding((LinearLayout) rootView, dividerRight,
                    tvCategoryName);
        }
        // id still holds the failed lookup, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
