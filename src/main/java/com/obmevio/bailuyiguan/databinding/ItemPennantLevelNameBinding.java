/*
 * Wraps the item_pennant_level_name layout so callers reach its ConstraintLayout root and four
 * child views through typed fields instead of repeated ID lookups. Either inflate overload builds
 * the view tree and hands it to bind. Bind looks up each child by ID, and the private constructor
 * stores the results. Bind can also be called directly on a tree inflated elsewhere. Bind throws
 * before any binding exists if a lookup fails, so every public field of a returned instance is
 * non-null.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * <em>锦幡等级icon</em>
 * */
public final class ItemPennantLevelNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCheckedImageView ivPennantLevelLineLeft;

    @NonNull
    public final AppCheckedImageView ivPennantLevelLineRight;

    @NonNull
    public final AppCheckedImageView ivPennantLevelPoint;

    @NonNull
    public final TextView tvPennantName;

    private ItemPennantLevelNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCheckedImageView ivPennantLevelLineLeft,
            @NonNull AppCheckedImageView ivPennantLevelLineRight,
            @NonNull AppCheckedImageView ivPennantLevelPoint, @NonNull TextView tvPennantName) {
        this.rootView = rootView;
        this.ivPennantLevelLineLeft = ivPennantLevelLineLeft;
        this.ivPennantLevelLineRight = ivPennantLevelLineRight;
        this.ivPennantLevelPoint = ivPennantLevelPoint;
        this.tvPennantName = tvPennantName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPennantLevelNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPennantLevelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. It
        // also makes inflate return the new root rather than the parent, which is the view bind
        // must search. Attaching is then done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pennant_level_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPennantLevelNameBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several children are missing only the first
            // one reached is reported.
            id = R.id.iv_pennant_level_line_left;
            AppCheckedImageView ivPennantLevelLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivPennantLevelLineLeft == null) {
                break missingId;
            }

            id = R.id.iv_pennant_level_line_right;
            AppCheckedImageView ivPennantLevelLineRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPennantLevelLineRight == null) {
                break missingId;
            }

            id = R.id.iv_pennant_level_point;
            AppCheckedImageView ivPennantLevelPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPennantLevelPoint == null) {
                break missingId;
            }

            id = R.id.tv_pennant_name;
            TextView tvPennantName = ViewBindings.findChildViewById(rootView, id);
            if (tvPennantName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemPennantLevelNameBinding((ConstraintLayout) rootView,
                    ivPennantLevelLineLeft, ivPennantLevelLineRight, ivPennantLevelPoint,
                    tvPennantName);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        // getResourceName turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
