/*
 * Binds the item_head_login_account layout, a LinearLayout root holding a search EditText and a
 * title TextView, to typed fields. Either inflate overload builds the tree and calls bind. bind
 * resolves et_search and then tv_title by id and returns a binding only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemHeadLoginAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind and holds both children already resolved.
     */
    private ItemHeadLoginAccountBinding(@NonNull LinearLayout rootView,
                                        @NonNull EditText etSearch, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, while attaching is left to the explicit
        // addView step.
        View root = inflater.inflate(R.layout.item_head_login_account, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true and dereferences parent, so parent must be
            // non-null then.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadLoginAccountBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // et_search is searched first; if both children were absent, the exception would name
            // et_search and tv_title would not be searched.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another class throws
            // ClassCastException.
            return new ItemHeadLoginAccountBinding((LinearLayout) rootView, etSearch, tvTitle);
        }
        // id holds the failed lookup here, and getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
