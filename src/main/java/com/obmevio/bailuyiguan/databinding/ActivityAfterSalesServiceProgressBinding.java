/*
 * Binds the after-sales progress layout, R.layout.activity_after_sales_service_progress, to typed
 * references: a rounded cover image, an AfterSalesServiceProgressView and sixteen TextViews, all
 * under a LinearLayout root. Both inflate overloads build the tree and pass it to bind, which
 * finds all eighteen children by ID and gives them to the private constructor. bind never returns
 * a partial binding: if any ID is absent it throws, naming that ID. Every field is final and set
 * once, so an instance stays tied to the one tree it was bound from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AfterSalesServiceProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Gives callers direct typed fields instead of repeated findViewById calls, and exposes the root
 * through the ViewBinding interface so generic code can reach the whole tree.
 */
public final class ActivityAfterSalesServiceProgressBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed LinearLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivCoverImg;

    /**
     * The custom view's class is part of the lookup's type, so if this ID resolves to a view of
     * another class, bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final AfterSalesServiceProgressView pgvAfterSalesService;

    @NonNull
    public final TextView tvCancelRequest;

    @NonNull
    public final TextView tvCancelText;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvRefundAccount;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundAmount2;

    @NonNull
    public final TextView tvRefundNo;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefundStatus;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvRequestAgain;

    @NonNull
    public final TextView tvRequestRejected;

    @NonNull
    public final TextView tvRequestRejectedReason;

    @NonNull
    public final TextView tvShopAmount;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityAfterSalesServiceProgressBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivCoverImg,
            @NonNull AfterSalesServiceProgressView pgvAfterSalesService,
            @NonNull TextView tvCancelRequest, @NonNull TextView tvCancelText,
            @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsNum, @NonNull TextView tvRefundAccount,
            @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundAmount2,
            @NonNull TextView tvRefundNo, @NonNull TextView tvRefundReason,
            @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTime,
            @NonNull TextView tvRequestAgain, @NonNull TextView tvRequestRejected,
            @NonNull TextView tvRequestRejectedReason, @NonNull TextView tvShopAmount) {
        this.rootView = rootView;
        this.ivCoverImg = ivCoverImg;
        this.pgvAfterSalesService = pgvAfterSalesService;
        this.tvCancelRequest = tvCancelRequest;
        this.tvCancelText = tvCancelText;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvRefundAccount = tvRefundAccount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundAmount2 = tvRefundAmount2;
        this.tvRefundNo = tvRefundNo;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundStatus = tvRefundStatus;
        this.tvRefundTime = tvRefundTime;
        this.tvRequestAgain = tvRequestAgain;
        this.tvRequestRejected = tvRequestRejected;
        this.tvRequestRejectedReason = tvRequestRejectedReason;
        this.tvShopAmount = tvShopAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesServiceProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached; the
        // caller must add it to the screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false because inflating with attach set to true returns the parent,
        // and bind must receive this layout's own root.
        View root = inflater.inflate(R.layout.activity_after_sales_service_progress, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesServiceProgressBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each step stores its ID in id before searching, and the first null result skips every
        // later lookup and the constructor. For example, if iv_cover_img and
        // pgv_after_sales_service are found but tv_cancel_request is not, the block ends with id
        // equal to R.id.tv_cancel_request, and the other fifteen IDs are never searched.
        missingId: {
            id = R.id.iv_cover_img;
            // Searches the views below rootView for the ID and yields null when none matches; the
            // result is assigned to the local's declared type.
            RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.pgv_after_sales_service;
            AfterSalesServiceProgressView pgvAfterSalesService = ViewBindings.findChildViewById(rootView, id);
            if (pgvAfterSalesService == null) {
                break missingId;
            }

            id = R.id.tv_cancel_request;
            TextView tvCancelRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelRequest == null) {
                break missingId;
            }

            id = R.id.tv_cancel_text;
            TextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelText == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_refund_account;
            TextView tvRefundAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAccount == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount_2;
            TextView tvRefundAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount2 == null) {
                break missingId;
            }

            id = R.id.tv_refund_no;
            TextView tvRefundNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNo == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_status;
            TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundStatus == null) {
                break missingId;
            }

            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }

            id = R.id.tv_request_again;
            TextView tvRequestAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAgain == null) {
                break missingId;
            }

            id = R.id.tv_request_rejected;
            TextView tvRequestRejected = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestRejected == null) {
                break missingId;
            }

            id = R.id.tv_request_rejected_reason;
            TextView tvRequestRejectedReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestRejectedReason == null) {
                break missingId;
            }

            id = R.id.tv_shop_amount;
            TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAmount == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast requires the layout's root
            // element to be a LinearLayout; otherwise it throws ClassCastException.
            return new ActivityAfterSalesServiceProgressBinding((LinearLayout) rootView, ivCoverImg,
                    pgvAfterSalesService, tvCancelRequest, tvCancelText, tvGoodsDesc, tvGoodsName,
                    tvGoodsNum, tvRefundAccount, tvRefundAmount, tvRefundAmount2, tvRefundNo,
                    tvRefundReason, tvRefundStatus, tvRefundTime, tvRequestAgain,
                    tvRequestRejected, tvRequestRejectedReason, tvShopAmount);
        }
        // getResourceName gives the full "package:type/entry" form. For example, if the last
        // lookup fails, the message ends with "com.obmevio.bailuyiguan:id/tv_shop_amount".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException carrying the resource name.
        // getResourceName throws Resources.NotFoundException for an unknown ID, but id is always
        // one of the R.id constants assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
