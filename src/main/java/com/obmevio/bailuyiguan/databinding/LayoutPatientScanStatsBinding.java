/*
 * Wraps the inflated scan stats layout, a RelativeLayout root with one required TextView, in an
 * object that exposes typed references. Both inflate overloads lead into bind, which checks for
 * the text view and then builds the instance through the private constructor, so every instance
 * holds a non-null root and child.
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

/**
 * {@link R.layout#layout_patient_scan_stats}
 */
public final class LayoutPatientScanStatsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlPatientScanStats;
    @NonNull
    public final TextView tvPatientScanStats;

    private LayoutPatientScanStatsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout rlPatientScanStats, @NonNull TextView tvPatientScanStats) {
        this.rootView = rootView;
        this.rlPatientScanStats = rlPatientScanStats;
        this.tvPatientScanStats = tvPatientScanStats;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPatientScanStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPatientScanStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; adding is
        // done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_patient_scan_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPatientScanStatsBinding bind(@NonNull View rootView) {
        // The root view itself is the scan stats container.
        RelativeLayout rlPatientScanStats = (RelativeLayout) rootView;

        // The lookup searches below the root, so a missing text view makes bind throw a
        // NullPointerException naming tv_patient_scan_stats rather than return a partial binding.
        int id = R.id.tv_patient_scan_stats;
        TextView tvPatientScanStats = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientScanStats == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new LayoutPatientScanStatsBinding((RelativeLayout) rootView, rlPatientScanStats,
                tvPatientScanStats);
    }
}
