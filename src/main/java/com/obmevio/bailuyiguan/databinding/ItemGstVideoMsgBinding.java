/*
 * Binds the item_gst_video_msg layout, whose root is a RelativeLayout, to a play-button ImageView,
 * a second ImageView and a layout field. Inflation passes the root to bind, which searches for the
 * two image views by id. The layout field is filled with the root itself rather than a child. A
 * missing image view aborts with a NullPointerException naming its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemGstVideoMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlayButton;

    @NonNull
    public final ImageView rcImg;

    /**
     * Refers to the same object as rootView, because bind assigns the root to it instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout rcLayout;

    private ItemGstVideoMsgBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView ivPlayButton, @NonNull ImageView rcImg,
                                   @NonNull RelativeLayout rcLayout) {
        this.rootView = rootView;
        this.ivPlayButton = ivPlayButton;
        this.rcImg = rcImg;
        this.rcLayout = rcLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGstVideoMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGstVideoMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params here; attaching happens only through the addView
        // step.
        View root = inflater.inflate(R.layout.item_gst_video_msg, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGstVideoMsgBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Only iv_play_button and rc_img are searched, so they are the only ids the exception
            // can ever name.
            id = R.id.iv_play_button;
            ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayButton == null) {
                break missingId;
            }

            id = R.id.rc_img;
            ImageView rcImg = ViewBindings.findChildViewById(rootView, id);
            if (rcImg == null) {
                break missingId;
            }

            // No lookup here: the root stands in as rcLayout, so this field can never be the cause
            // of a bind failure.
            RelativeLayout rcLayout = (RelativeLayout) rootView;

            // The root is cast to RelativeLayout twice, once for each field, so a root of another
            // class throws ClassCastException.
            return new ItemGstVideoMsgBinding((RelativeLayout) rootView, ivPlayButton, rcImg,
                    rcLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
