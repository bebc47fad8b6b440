/*
 * Wraps the item_pic_inquiry_detail layout, whose root is its only bound view, so the binding
 * holds nothing but that root. Inflate builds the view and passes it to bind, which casts and
 * stores it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPicInquiryDetailBinding implements ViewBinding {
    @NonNull
    private final RoundedImageView rootView;

    private ItemPicInquiryDetailBinding(@NonNull RoundedImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundedImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pic_inquiry_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicInquiryDetailBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation and is not enforced at run time, so this check is what
        // turns a null argument into an immediate exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed; a root that is not a RoundedImageView fails this cast with
        // ClassCastException.
        return new ItemPicInquiryDetailBinding((RoundedImageView) rootView);
    }
}
