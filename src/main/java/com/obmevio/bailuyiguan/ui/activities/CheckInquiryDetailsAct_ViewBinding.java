/*
 * Finds thirteen views of a CheckInquiryDetailsAct by resource id and stores each in the matching
 * activity field, then sets those fields back to null when unbound. The one-argument constructor
 * searches from the window's decor view, and the two-argument one searches from any root view it
 * is given. Every lookup is required and checked against a type, so the tree must hold each id
 * with a compatible view class. unbind may run only once per instance.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CheckInquiryDetailsAct_ViewBinding implements Unbinder {
  private CheckInquiryDetailsAct target;

  @UiThread
  public CheckInquiryDetailsAct_ViewBinding(CheckInquiryDetailsAct target) {
    // The decor view holds the content only after the activity has set its layout, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInquiryDetailsAct_ViewBinding(CheckInquiryDetailsAct target, View source) {
    this.target = target;

    // The view with id rl_customsolutions must be a LinearLayout or a subclass, because the lookup
    // casts to the class given and fails otherwise; the quoted text names the field in that
    // failure message.
    target.llCustomSolutions = Utils.findRequiredViewAsType(source, R.id.rl_customsolutions, "field 'llCustomSolutions'", LinearLayout.class);
    target.rlNoInquiry = Utils.findRequiredViewAsType(source, R.id.rl_no_inquiry, "field 'rlNoInquiry'", RelativeLayout.class);
    target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", LinearLayout.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvPatientNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_sex_age, "field 'tvPatientNameSexAge'", TextView.class);
    target.tvPatientTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_patient_total_score, "field 'tvPatientTotalScore'", TextView.class);
    target.tvPatientResult = Utils.findRequiredViewAsType(source, R.id.tv_patient_result, "field 'tvPatientResult'", TextView.class);
    target.clMedicalInquiryPatientInfo = Utils.findRequiredViewAsType(source, R.id.cl_medical_inquiry_patient_info, "field 'clMedicalInquiryPatientInfo'", ConstraintLayout.class);
    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.recyclerInquiryDetails = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry_details, "field 'recyclerInquiryDetails'", RecyclerView.class);
    target.llInquiryDetail = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_detail, "field 'llInquiryDetail'", LinearLayout.class);
    target.tvStartConversation = Utils.findRequiredViewAsType(source, R.id.tv_start_conversation, "field 'tvStartConversation'", TextView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInquiryDetailsAct target = this.target;
    // A second unbind finds target already null and throws, so callers must call it once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding holds nothing even if the
    // activity outlives it.
    this.target = null;

    // After these assignments the activity's view fields read null, so activity code that runs
    // later must not use them.
    target.llCustomSolutions = null;
    target.rlNoInquiry = null;
    target.rlSuccess = null;
    target.tvCreatedAt = null;
    target.tvPatientNameSexAge = null;
    target.tvPatientTotalScore = null;
    target.tvPatientResult = null;
    target.clMedicalInquiryPatientInfo = null;
    target.tvInquiryName = null;
    target.recyclerInquiryDetails = null;
    target.llInquiryDetail = null;
    target.tvStartConversation = null;
    target.tvCreateRecipe = null;
  }
}
