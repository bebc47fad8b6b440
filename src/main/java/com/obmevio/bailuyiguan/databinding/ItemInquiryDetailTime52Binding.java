/*
 * Binds the three text views of an inquiry-detail time row, and keeps them with the RelativeLayout
 * root. The inflate overloads build the view from its layout resource and delegate to bind, which
 * looks up each id and either returns a complete binding or throws on the first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemInquiryDetailTime52Binding implements ViewBinding {
    @NonNull
    public final TextView tvInquiryDetailCurrent;

    @NonNull
    public final TextView tvInquiryDetailDate;

    @NonNull
    public final TextView tvInquiryDetailTime;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ItemInquiryDetailTime52Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvInquiryDetailCurrent, @NonNull TextView tvInquiryDetailDate,
            @NonNull TextView tvInquiryDetailTime) {
        this.rootView = rootView;
        this.tvInquiryDetailCurrent = tvInquiryDetailCurrent;
        this.tvInquiryDetailDate = tvInquiryDetailDate;
        this.tvInquiryDetailTime = tvInquiryDetailTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryDetailTime52Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryDetailTime52Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens separately, and
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_inquiry_detail_time_52, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemInquiryDetailTime52Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The three ids are checked in field order, so this view is reported first if several
            // are absent.
            id = R.id.tv_inquiry_detail_current;
            TextView tvInquiryDetailCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryDetailCurrent == null) {
                break missingId;
            }

            id = R.id.tv_inquiry_detail_date;
            TextView tvInquiryDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryDetailDate == null) {
                break missingId;
            }

            id = R.id.tv_inquiry_detail_time;
            TextView tvInquiryDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryDetailTime == null) {
                break missingId;
            }

            // All three views were found. A root that is not a RelativeLayout still fails at this
            // cast with ClassCastException.
            return new ItemInquiryDetailTime52Binding((RelativeLayout) rootView,
                    tvInquiryDetailCurrent, tvInquiryDetailDate, tvInquiryDetailTime);
        }
        // Example: if tv_inquiry_detail_current and tv_inquiry_detail_date exist but
        // tv_inquiry_detail_time does not, id holds the time id and the exception message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
