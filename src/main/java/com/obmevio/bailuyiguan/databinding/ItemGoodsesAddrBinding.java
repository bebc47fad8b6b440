/*
 * Exposes the item_goodses_addr layout as typed fields: a LinearLayout for goods images and three
 * TextViews about express delivery and shipped goods. Inflation produces the tree and hands the
 * root to bind. bind resolves the four children by id in declaration order, then builds the
 * binding around the root cast to ConstraintLayout. A missing child stops construction with a
 * NullPointerException carrying that id's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * The root ConstraintLayout stays private and is reached through getRoot; the four child views are
 * public final fields.
 */
public final class ItemGoodsesAddrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llGoodsImg;

    @NonNull
    public final TextView tvExpressCompanySn;

    @NonNull
    public final TextView tvExpressDetail;

    @NonNull
    public final TextView tvShippedGoodsNum;

    private ItemGoodsesAddrBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout llGoodsImg, @NonNull TextView tvExpressCompanySn,
                                   @NonNull TextView tvExpressDetail, @NonNull TextView tvShippedGoodsNum) {
        this.rootView = rootView;
        this.llGoodsImg = llGoodsImg;
        this.tvExpressCompanySn = tvExpressCompanySn;
        this.tvExpressDetail = tvExpressDetail;
        this.tvShippedGoodsNum = tvShippedGoodsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsesAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root has no parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsesAddrBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not passed to the inflater; attaching happens only in the explicit
        // addView step, after inflation and before binding.
        View root = inflater.inflate(R.layout.item_goodses_addr, parent, false);
        if (attachToParent) {
            // parent is used here without a check, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsesAddrBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Lookups follow a fixed order. If both ll_goods_img and tv_express_detail were
            // absent, only ll_goods_img would be reported, because the first failure leaves the
            // block.
            id = R.id.ll_goods_img;
            LinearLayout llGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsImg == null) {
                break missingId;
            }

            id = R.id.tv_express_company_sn;
            TextView tvExpressCompanySn = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompanySn == null) {
                break missingId;
            }

            id = R.id.tv_express_detail;
            TextView tvExpressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressDetail == null) {
                break missingId;
            }

            id = R.id.tv_shipped_goods_num;
            TextView tvShippedGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShippedGoodsNum == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so binding a root of any other class
            // throws ClassCastException.
            return new ItemGoodsesAddrBinding((ConstraintLayout) rootView, llGoodsImg,
                    tvExpressCompanySn, tvExpressDetail, tvShippedGoodsNum);
        }
        // Reached only through a break, so id here is always the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
