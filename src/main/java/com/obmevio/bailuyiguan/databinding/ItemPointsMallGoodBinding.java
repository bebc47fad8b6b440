/*
 * Wraps the item_points_mall_good layout, a LinearLayout root holding an ImageView, two TextViews
 * and a plain View, so callers use typed fields instead of ID lookups. Inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. Bind resolves each child by ID in a
 * fixed order and builds the binding only when all four are found. Otherwise it throws with the
 * name of the first missing ID.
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

/**
 * <em>积分商城商品 Item</em>
 * */
public final class ItemPointsMallGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPointMallGoodImg;

    @NonNull
    public final TextView tvPointMallGoodDesc;

    @NonNull
    public final TextView tvPointMallGoodName;

    /**
     * Typed as plain View, so no widget class is assumed for this child.
     */
    @NonNull
    public final View viewBottomBlank;

    private ItemPointsMallGoodBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPointMallGoodImg, @NonNull TextView tvPointMallGoodDesc,
            @NonNull TextView tvPointMallGoodName, @NonNull View viewBottomBlank) {
        this.rootView = rootView;
        this.ivPointMallGoodImg = ivPointMallGoodImg;
        this.tvPointMallGoodDesc = tvPointMallGoodDesc;
        this.tvPointMallGoodName = tvPointMallGoodName;
        this.viewBottomBlank = viewBottomBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointsMallGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsMallGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the inflated root, which bind needs,
        // while a non-null parent still supplies layout params. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_points_mall_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsMallGoodBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so after a break id names exactly the
            // child that failed.
            id = R.id.iv_point_mall_good_img;
            ImageView ivPointMallGoodImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPointMallGoodImg == null) {
                break missingId;
            }

            id = R.id.tv_point_mall_good_desc;
            TextView tvPointMallGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointMallGoodDesc == null) {
                break missingId;
            }

            id = R.id.tv_point_mall_good_name;
            TextView tvPointMallGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvPointMallGoodName == null) {
                break missingId;
            }

            id = R.id.view_bottom_blank;
            // Because the target type is plain View, any view with this ID passes; only its
            // absence fails.
            View viewBottomBlank = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBlank == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new ItemPointsMallGoodBinding((LinearLayout) rootView, ivPointMallGoodImg,
                    tvPointMallGoodDesc, tvPointMallGoodName, viewBottomBlank);
        }
        // Example: if only view_bottom_blank is missing, the first three lookups succeed and the
        // message ends with the resource name of view_bottom_blank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
