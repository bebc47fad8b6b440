/*
 * Gives typed access to the views of the item_goods_service_intro layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the content TextView and then the
 * title TextView by id, and wraps them with the root cast to ConstraintLayout. A caller gets
 * either a binding with every field set or a NullPointerException naming the first id that was not
 * found.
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
 * Instances are created only by bind, because the constructor is private, and the view references
 * never change after that.
 */
public final class ItemGoodsServiceIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvServiceIntroContent;

    @NonNull
    public final TextView tvServiceIntroTitle;

    private ItemGoodsServiceIntroBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView tvServiceIntroContent, @NonNull TextView tvServiceIntroTitle) {
        this.rootView = rootView;
        this.tvServiceIntroContent = tvServiceIntroContent;
        this.tvServiceIntroTitle = tvServiceIntroTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // the root from parent. The optional addView below then does the attaching.
        View root = inflater.inflate(R.layout.item_goods_service_intro, parent, false);
        if (attachToParent) {
            // This step dereferences parent, so a caller asking to attach must supply a non-null
            // one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsServiceIntroBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // A break out of this labeled block skips the return and falls to the error path, with id
        // still holding the lookup that returned null.
        missingId:
        {
            id = R.id.tv_service_intro_content;
            TextView tvServiceIntroContent = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceIntroContent == null) {
                break missingId;
            }

            id = R.id.tv_service_intro_title;
            TextView tvServiceIntroTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceIntroTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout.
            return new ItemGoodsServiceIntroBinding((ConstraintLayout) rootView,
                    tvServiceIntroContent, tvServiceIntroTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
