/*
 * Binds the five income views of an IncomeDetailFrag layout into that fragment's fields when
 * constructed, and sets them back to null on unbind. The constructor needs the inflated root view.
 * unbind works only once: a second call finds the target already null and throws.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public class IncomeDetailFrag_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value marks the bindings as already
     * released.
     */
    private IncomeDetailFrag target;

    public IncomeDetailFrag_ViewBinding(IncomeDetailFrag target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so a layout mismatch fails at bind time rather than later.
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        target.tvInquiryIncome = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_income, "field 'tvInquiryIncome'", ExtAppCompatCheckedTextView.class);
        target.rvInquiryIncome = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_income, "field 'rvInquiryIncome'", RecyclerView.class);
        target.tvServiceIncome = Utils.findRequiredViewAsType(source, R.id.tv_service_income, "field 'tvServiceIncome'", TextView.class);
        target.tvRewardIncome = Utils.findRequiredViewAsType(source, R.id.tv_reward_income, "field 'tvRewardIncome'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalIncome = null;
        target.tvInquiryIncome = null;
        target.rvInquiryIncome = null;
        target.tvServiceIncome = null;
        target.tvRewardIncome = null;
    }
}
