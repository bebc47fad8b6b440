/*
 * Binds the quick inquiry notification layout, a RelativeLayout root with two TextViews and one
 * ImageView, each required. inflate creates the tree and hands it to bind. bind resolves
 * tv_content, tv_logo and tv_title in order and builds the binding, or throws naming the first one
 * absent. Callers reach each child through the public fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 快速问诊 系统通知栏
 * {@link R.layout#layout_quick_inquiry_notification}
 */
public final class LayoutQuickInquiryNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;
    /**
     * Holds an ImageView even though the name starts with tv; bind looks it up as an ImageView, so
     * the layout must declare one under tv_logo.
     */
    @NonNull
    public final ImageView tvLogo;
    @NonNull
    public final TextView tvTitle;

    private LayoutQuickInquiryNotificationBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull TextView tvContent, @NonNull ImageView tvLogo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLogo = tvLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuickInquiryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickInquiryNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment is a separate addView, so a null
        // parent works as long as attachToParent is false.
        View root = inflater.inflate(R.layout.layout_quick_inquiry_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuickInquiryNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A view with id tv_logo that is not an ImageView fails the implicit cast here with
            // ClassCastException.
            id = R.id.tv_logo;
            ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order matches the constructor: content, logo, title.
            return new LayoutQuickInquiryNotificationBinding((RelativeLayout) rootView, tvContent,
                    tvLogo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
