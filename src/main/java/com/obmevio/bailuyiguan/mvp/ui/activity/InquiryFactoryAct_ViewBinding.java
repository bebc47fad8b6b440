/*
 * Connects InquiryFactoryAct's view fields to the views in its layout, and routes taps on the
 * add-question and import-question views to onViewClicked through debouncing click listeners. The
 * one-argument constructor looks the views up under the activity window's decor view. unbind
 * clears the fields and listeners and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryAct_ViewBinding implements Unbinder {
    private InquiryFactoryAct target;

    /**
     * Kept so unbind can remove the click listeners that were set on these views.
     */
    private View tvAddQuestionView;
    private View tvImportQuestionView;

    public InquiryFactoryAct_ViewBinding(InquiryFactoryAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public InquiryFactoryAct_ViewBinding(final InquiryFactoryAct target, View source) {
        this.target = target;

        View view;
        // A missing view, or a view of the wrong type, raises an error that names the field
        // described here.
        target.etInquiryName = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'etInquiryName'", EditText.class);
        target.rvInquiryFactory = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_content_list, "field 'rvInquiryFactory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tvAddQuestion' and method 'onViewClicked'");
        target.tvAddQuestion = Utils.castView(view, R.id.tv_add_question, "field 'tvAddQuestion'", TextView.class);
        tvAddQuestionView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_import_question, "field 'tvImportQuestion' and method 'onViewClicked'");
        target.tvImportQuestion = Utils.castView(view, R.id.tv_import_question, "field 'tvImportQuestion'", TextView.class);
        tvImportQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InquiryFactoryAct target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInquiryName = null;
        target.rvInquiryFactory = null;
        target.tvAddQuestion = null;
        target.tvImportQuestion = null;

        tvAddQuestionView.setOnClickListener(null);
        tvAddQuestionView = null;
        tvImportQuestionView.setOnClickListener(null);
        tvImportQuestionView = null;
    }
}
