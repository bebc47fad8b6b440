/*
 * Connects the eight @BindView fields of TraceInquiryDetailAct (name, fill time, profile line,
 * records link, image row and its container, questionnaire name and question list) to views under
 * a root view. Each lookup throws if its id is missing or the view has the wrong type. unbind
 * nulls all eight fields so the binding no longer holds the views.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Holds the bound activity until unbind; null afterwards marks the binding as released.
 */
public class TraceInquiryDetailAct_ViewBinding implements Unbinder {
    private TraceInquiryDetailAct target;

    @UiThread
    public TraceInquiryDetailAct_ViewBinding(TraceInquiryDetailAct target) {
        // Searches the whole window via its decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraceInquiryDetailAct_ViewBinding(TraceInquiryDetailAct target, View source) {
        this.target = target;

        // The string naming the field appears only in the error raised when the view is missing.
        target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
        target.tvNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_name_sex_age, "field 'tvNameSexAge'", TextView.class);
        target.llTongueCoatingPic = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating_pic, "field 'llTongueCoatingPic'", LinearLayout.class);
        target.llTongueCoating = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating, "field 'llTongueCoating'", LinearLayout.class);
        target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
        target.recyclerInquiryDetails = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry_details, "field 'recyclerInquiryDetails'", RecyclerView.class);
        target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
        target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceInquiryDetailAct target = this.target;
        // A second unbind throws, because target is cleared before the fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound above is reset here, so a view added to the binding needs a line in
        // both places.
        target.tvInquiryDetailFillTime = null;
        target.tvNameSexAge = null;
        target.llTongueCoatingPic = null;
        target.llTongueCoating = null;
        target.tvInquiryName = null;
        target.recyclerInquiryDetails = null;
        target.tvInquiryPatientName = null;
        target.tvCheckMedicalRecords = null;
    }
}
