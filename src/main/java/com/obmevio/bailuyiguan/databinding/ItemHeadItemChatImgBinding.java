/*
 * Wraps the item_head_item_chat_img layout, a single TextView, and gives access to it only through
 * getRoot. bind has no child views to find. It checks the root for null, then casts it to TextView
 * and stores it in the private constructor.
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

public final class ItemHeadItemChatImgBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemHeadItemChatImgBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The TextView returned here is the layout's only view.
        return rootView;
    }

    @NonNull
    public static ItemHeadItemChatImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the TextView starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadItemChatImgBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater set the root's layout params; adding the view happens only in
        // the step below.
        View root = inflater.inflate(R.layout.item_head_item_chat_img, parent, false);
        if (attachToParent) {
            // parent is used without a check, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadItemChatImgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // A null root is rejected with a NullPointerException whose message is rootView.
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView.
        return new ItemHeadItemChatImgBinding((TextView) rootView);
    }
}
