/*
 * Turns the dialog_ai_tongue_analysis layout into a typed holder of five child views under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. Callers
 * can also call bind directly on a tree they inflated themselves. bind looks up each required
 * child by ID in a fixed order and throws on the first one it cannot find. Only bind reaches the
 * private constructor, which writes each field once, so a returned binding never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 举舌象图片dialog Binding
 */
public final class DialogAiTongueAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this stays non-null for the life of the binding, because bind
     * refuses to build one when any lookup fails.
     */
    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivDialogTongueImage;

    @NonNull
    public final RecyclerView rvDialogTongueImage;

    @NonNull
    public final TextView tvDialogTongueImageEmpty;

    @NonNull
    public final TextView tvDialogTonguePicture;

    private DialogAiTongueAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
            @NonNull ImageView ivDialogTongueImage, @NonNull RecyclerView rvDialogTongueImage, @NonNull TextView tvDialogTongueImageEmpty,
            @NonNull TextView tvDialogTonguePicture) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogTongueImage = ivDialogTongueImage;
        this.rvDialogTongueImage = rvDialogTongueImage;
        this.tvDialogTongueImageEmpty = tvDialogTongueImageEmpty;
        this.tvDialogTonguePicture = tvDialogTonguePicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
     * layout params and stays detached.
     */
    @NonNull
    public static DialogAiTongueAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiTongueAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attach is
        // always false here, so the root is attached only through addView below.
        View root = inflater.inflate(R.layout.dialog_ai_tongue_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiTongueAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before searching. When a lookup returns null and breaks
        // out of this labeled block, id still names the view that was missing, and the views after
        // it are never searched.
        missingId: {
            id = R.id.iv_dialog_close;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_tongue_image;
            ImageView ivDialogTongueImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTongueImage == null) {
                break missingId;
            }

            id = R.id.rv_dialog_tongue_image;
            RecyclerView rvDialogTongueImage = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogTongueImage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tongue_image_empty;
            TextView tvDialogTongueImageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTongueImageEmpty == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tongue_picture;
            TextView tvDialogTonguePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTonguePicture == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, for
            // example when bind is handed an inner child instead of the layout's root.
            return new DialogAiTongueAnalysisBinding((LinearLayout) rootView, ivDialogClose, ivDialogTongueImage, rvDialogTongueImage,
                    tvDialogTongueImageEmpty, tvDialogTonguePicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
