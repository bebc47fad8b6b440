/*
 * Binds the item_gst_college layout, a LinearLayout root holding an icon ImageView and a TextView,
 * to typed fields. Inflation creates the tree and hands the root to bind. bind resolves
 * iv_gst_college_icon and then tv_gst_college_text, and returns a binding only when both are
 * present. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemGstCollegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGstCollegeIcon;

    @NonNull
    public final TextView tvGstCollegeText;

    /**
     * Private, so bind is the only place a binding is built, and only once both children have been
     * found.
     */
    private ItemGstCollegeBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivGstCollegeIcon, @NonNull TextView tvGstCollegeText) {
        this.rootView = rootView;
        this.ivGstCollegeIcon = ivGstCollegeIcon;
        this.tvGstCollegeText = tvGstCollegeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGstCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGstCollegeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute the root's layout params, while the view itself
        // is attached only by the addView step.
        View root = inflater.inflate(R.layout.item_gst_college, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGstCollegeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // The icon is looked up first, so when both children are absent the exception names
            // iv_gst_college_icon.
            id = R.id.iv_gst_college_icon;
            ImageView ivGstCollegeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGstCollegeIcon == null) {
                break missingId;
            }

            id = R.id.tv_gst_college_text;
            TextView tvGstCollegeText = ViewBindings.findChildViewById(rootView, id);
            if (tvGstCollegeText == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout fails this cast with ClassCastException.
            return new ItemGstCollegeBinding((LinearLayout) rootView, ivGstCollegeIcon,
                    tvGstCollegeText);
        }
        // getResourceName gives the full resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
