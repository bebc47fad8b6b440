/*
 * Binds a layout whose root is a single TextView, so the binding holds only the root and bind
 * needs no id lookups.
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

/**
 * 快速问诊标签
 * {@link R.layout#layout_quick_inquiry_tag}
 */
public final class LayoutQuickInquiryTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutQuickInquiryTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuickInquiryTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickInquiryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true adds the root to the parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_quick_inquiry_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuickInquiryTagBinding bind(@NonNull View rootView) {
        // Explicit null check, since no child lookup would dereference rootView; a null argument
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout root is a TextView; any other view type throws
        // ClassCastException.
        return new LayoutQuickInquiryTagBinding((TextView) rootView);
    }
}
