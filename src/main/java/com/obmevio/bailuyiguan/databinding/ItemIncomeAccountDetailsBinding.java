/*
 * Wraps one account-details row layout and keeps its four text views in final fields, so callers
 * can fill them without searching the view tree again. Both inflate methods build the row from its
 * layout resource and pass the new view to bind, and bind can also be called on a row that already
 * exists. Instances come only from bind, so one exists only when all four views were found and the
 * root is a RelativeLayout.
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

public final class ItemIncomeAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvAccountBalanceAmount;

    @NonNull
    public final TextView tvAccountBalanceUnit;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so each instance comes from bind, which has already checked every argument for
     * null.
     */
    private ItemIncomeAccountDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBalanceAmount,
            @NonNull TextView tvAccountBalanceUnit, @NonNull TextView tvHospitalName) {
        this.rootView = rootView;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountBalanceAmount = tvAccountBalanceAmount;
        this.tvAccountBalanceUnit = tvAccountBalanceUnit;
        this.tvHospitalName = tvHospitalName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params, and attaching
        // is left to addView below. This way bind receives the row root and not the parent. When
        // attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.item_income_account_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemIncomeAccountDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_account_balance;
            TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_account_balance_amount;
            TextView tvAccountBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalanceAmount == null) {
                break missingId;
            }

            id = R.id.tv_account_balance_unit;
            TextView tvAccountBalanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalanceUnit == null) {
                break missingId;
            }

            id = R.id.tv_hospital_name;
            TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; another root type fails
            // here with ClassCastException, not with the missing-view message.
            return new ItemIncomeAccountDetailsBinding((RelativeLayout) rootView, tvAccountBalance,
                    tvAccountBalanceAmount, tvAccountBalanceUnit, tvHospitalName);
        }
        // Example: if tv_account_balance is found but tv_account_balance_amount is not, id still
        // holds the amount id at the break, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
