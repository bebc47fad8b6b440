/*
 * Binds the archive header's views onto a PatientArchivesFrag.ViewHolder and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each id under the given
 * source view and stores the result in the matching holder field. unbind nulls every one of those
 * fields and drops the holder reference. The object is used once: built when the holder binds,
 * then unbound at most one time, because a second unbind throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class PatientArchivesFrag$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is also the
   * marker that the binding has already been released.
   */
  private PatientArchivesFrag.ViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing under source or the view found is not of
   * the requested class. The header layout must therefore contain every id below with a compatible
   * type. The quoted string only names the field in that error message.
   */
  public PatientArchivesFrag$ViewHolder_ViewBinding(PatientArchivesFrag.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSexDesc = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex_desc, "field 'tvPatientSexDesc'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvPatientHeight = Utils.findRequiredViewAsType(source, R.id.tv_patient_height, "field 'tvPatientHeight'", TextView.class);
    target.tvPatientWeight = Utils.findRequiredViewAsType(source, R.id.tv_patient_weight, "field 'tvPatientWeight'", TextView.class);
    target.tvPatientAddr = Utils.findRequiredViewAsType(source, R.id.tv_patient_addr, "field 'tvPatientAddr'", TextView.class);
    target.tvPatientFitnessDesc = Utils.findRequiredViewAsType(source, R.id.tv_patient_fitness_desc, "field 'tvPatientFitnessDesc'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvRevisitTime = Utils.findRequiredViewAsType(source, R.id.tv_revisit_time, "field 'tvRevisitTime'", TextView.class);
    target.tvLivingHabits = Utils.findRequiredViewAsType(source, R.id.tv_living_habits, "field 'tvLivingHabits'", TextView.class);
    target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_past_medical_history, "field 'tvPastMedicalHistory'", TextView.class);
    target.tvPhotosNum = Utils.findRequiredViewAsType(source, R.id.tv_photos_num, "field 'tvPhotosNum'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    // The field name and the layout id differ here. The lookup uses the id, so a rename on either
    // side must keep this pair in step with the layout.
    target.rvMedicalHistoryImgs = Utils.findRequiredViewAsType(source, R.id.rv_offline_medical_consultation_records, "field 'rvMedicalHistoryImgs'", RecyclerView.class);
    target.flexPatientTag = Utils.findRequiredViewAsType(source, R.id.flex_patient_tag, "field 'flexPatientTag'", FlexboxLayout.class);
    target.tvTagEmpty = Utils.findRequiredViewAsType(source, R.id.tv_tag_empty, "field 'tvTagEmpty'", TextView.class);
    target.ivModifyPatientAlias = Utils.findRequiredViewAsType(source, R.id.tv_modify_patient_alias, "field 'ivModifyPatientAlias'", TextView.class);
    target.tvConversationMsg = Utils.findRequiredViewAsType(source, R.id.tv_conversation_msg, "field 'tvConversationMsg'", TextView.class);
    // findRequiredView returns a plain View with no cast. It is used for the ids whose holder
    // fields are typed as View.
    target.viewAliasTag = Utils.findRequiredView(source, R.id.view_alias_tag, "field 'viewAliasTag'");
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'llDetailContent'", LinearLayout.class);
    target.tvDetailMoreOrLess = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_or_less, "field 'tvDetailMoreOrLess'", TextView.class);
    target.rgRecordInquiryOrRecipe = Utils.findRequiredViewAsType(source, R.id.rg_record_inquiry_or_recipe, "field 'rgRecordInquiryOrRecipe'", RadioGroup.class);
    target.tvRelatedPatient = Utils.findRequiredViewAsType(source, R.id.tv_related_patient, "field 'tvRelatedPatient'", TextView.class);
    target.tvPatientMedicalInsurance = Utils.findRequiredViewAsType(source, R.id.tv_patient_medical_insurance, "field 'tvPatientMedicalInsurance'", TextView.class);
    target.clPatientOnlineInfo = Utils.findRequiredViewAsType(source, R.id.cl_patient_online_info, "field 'clPatientOnlineInfo'", ConstraintLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewPlaceHolder = Utils.findRequiredView(source, R.id.view_place_holder, "field 'viewPlaceHolder'");
    target.tvPatientBmi = Utils.findRequiredViewAsType(source, R.id.tv_patient_bmi, "field 'tvPatientBmi'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientArchivesFrag.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;
    target.tvPatientSexDesc = null;
    target.tvPatientAge = null;
    target.tvPatientHeight = null;
    target.tvPatientWeight = null;
    target.tvPatientAddr = null;
    target.tvPatientFitnessDesc = null;
    target.tvWechatName = null;
    target.tvPatientPhone = null;
    target.tvServiceNum = null;
    target.tvRevisitTime = null;
    target.tvLivingHabits = null;
    target.tvPastMedicalHistory = null;
    target.tvPhotosNum = null;
    target.llEmptyView = null;
    target.rvMedicalHistoryImgs = null;
    target.flexPatientTag = null;
    target.tvTagEmpty = null;
    target.ivModifyPatientAlias = null;
    target.tvConversationMsg = null;
    target.viewAliasTag = null;
    target.llDetailContent = null;
    target.tvDetailMoreOrLess = null;
    target.rgRecordInquiryOrRecipe = null;
    target.tvRelatedPatient = null;
    target.tvPatientMedicalInsurance = null;
    target.clPatientOnlineInfo = null;
    target.viewDivider = null;
    target.viewPlaceHolder = null;
    target.tvPatientBmi = null;
  }
}
