/*
 * Connects MeFrag's view fields to the views of an inflated layout, and later lets go of them. The
 * constructor looks up each id under the source view and assigns the view to the matching field of
 * target. unbind undoes this by setting the same fields back to null. The only shared state is the
 * target reference: the constructor sets it and unbind clears it, so unbind must follow
 * construction and can succeed only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  private MeFrag target;

  /**
   * source must be the root of a layout that contains every id below. Utils.findRequiredViewAsType
   * throws if an id is missing or its view is not of the given class, and the quoted field
   * description goes into that error message. A throw stops binding partway, leaving the earlier
   * fields set and the later ones untouched.
   */
  public MeFrag_ViewBinding(MeFrag target, View source) {
    this.target = target;

    target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDocLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_doc_level_desc, "field 'tvDocLevelDesc'", TextView.class);
    target.tvIncompletePapersNotice = Utils.findRequiredViewAsType(source, R.id.tv_incomplete_papers_notice, "field 'tvIncompletePapersNotice'", TextView.class);
    target.clDoctorInfo = Utils.findRequiredViewAsType(source, R.id.cl_doctor_info, "field 'clDoctorInfo'", ConstraintLayout.class);
    target.clDoctorPoint = Utils.findRequiredViewAsType(source, R.id.cl_doctor_point, "field 'clDoctorPoint'", ConstraintLayout.class);
    target.clPerformanceLevel = Utils.findRequiredViewAsType(source, R.id.cl_performance_level, "field 'clPerformanceLevel'", ConstraintLayout.class);
    target.clEditDocInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_doc_info, "field 'clEditDocInfo'", ConstraintLayout.class);
    target.tvCertificationBadge = Utils.findRequiredViewAsType(source, R.id.tv_certification_badge, "field 'tvCertificationBadge'", TextView.class);
    // findRequiredView takes no class argument, so any View with this id is accepted and no cast
    // check is done.
    target.viewCertificationBadgeRight = Utils.findRequiredView(source, R.id.view_certification_badge_right, "field 'viewCertificationBadgeRight'");
    target.tvCertificationBadge2 = Utils.findRequiredViewAsType(source, R.id.tv_certification_badge_2, "field 'tvCertificationBadge2'", TextView.class);
    target.clCertification = Utils.findRequiredViewAsType(source, R.id.cl_certification, "field 'clCertification'", ConstraintLayout.class);
    target.llServiceSummary = Utils.findRequiredViewAsType(source, R.id.ll_service_summary, "field 'llServiceSummary'", LinearLayout.class);
    target.llInviteDoctor = Utils.findRequiredViewAsType(source, R.id.ll_invite_doctor, "field 'llInviteDoctor'", LinearLayout.class);
    target.tvInviteDoctorDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_doctor_desc, "field 'tvInviteDoctorDesc'", TextView.class);
    target.llPcWorkspace = Utils.findRequiredViewAsType(source, R.id.ll_pc_workspace, "field 'llPcWorkspace'", LinearLayout.class);
    target.llGstInternetHospitalIntro = Utils.findRequiredViewAsType(source, R.id.ll_gst_internet_hospital_intro, "field 'llGstInternetHospitalIntro'", LinearLayout.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'llContactPhone'", LinearLayout.class);
    target.llUseTutorial = Utils.findRequiredViewAsType(source, R.id.ll_use_tutorial, "field 'llUseTutorial'", LinearLayout.class);
    // The class argument, not the field's prefix, sets the check: this id must be a
    // ConstraintLayout (or a subclass) in the layout, and the same holds for llDataStatistics.
    target.llDoctorSignManagement = Utils.findRequiredViewAsType(source, R.id.ll_doctor_sign_management, "field 'llDoctorSignManagement'", ConstraintLayout.class);
    target.llAppSetting = Utils.findRequiredViewAsType(source, R.id.ll_app_setting, "field 'llAppSetting'", LinearLayout.class);
    target.tvUnbindSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_unbind_sub_account, "field 'tvUnbindSubAccount'", TextView.class);
    target.tvEditSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_edit_sub_account, "field 'tvEditSubAccount'", TextView.class);
    target.llDataStatistics = Utils.findRequiredViewAsType(source, R.id.ll_data_statistics, "field 'llDataStatistics'", ConstraintLayout.class);
    target.clAiAssistantSetting = Utils.findRequiredViewAsType(source, R.id.cl_ai_assistant_setting, "field 'clAiAssistantSetting'", ConstraintLayout.class);
  }

  /**
   * Reads target into a local and clears the field before nulling the views, so a repeated call
   * fails the check and throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    MeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigns must also be cleared here; a field left out would keep
    // its view referenced from the fragment after unbind.
    target.appTitlebar = null;
    target.ivDoctorAvatar = null;
    target.tvDocName = null;
    target.tvHospitalLevel = null;
    target.tvDoctorHospital = null;
    target.tvDocLevelDesc = null;
    target.tvIncompletePapersNotice = null;
    target.clDoctorInfo = null;
    target.clDoctorPoint = null;
    target.clPerformanceLevel = null;
    target.clEditDocInfo = null;
    target.tvCertificationBadge = null;
    target.viewCertificationBadgeRight = null;
    target.tvCertificationBadge2 = null;
    target.clCertification = null;
    target.llServiceSummary = null;
    target.llInviteDoctor = null;
    target.tvInviteDoctorDesc = null;
    target.llPcWorkspace = null;
    target.llGstInternetHospitalIntro = null;
    target.llContactPhone = null;
    target.llUseTutorial = null;
    target.llDoctorSignManagement = null;
    target.llAppSetting = null;
    target.tvUnbindSubAccount = null;
    target.tvEditSubAccount = null;
    target.llDataStatistics = null;
    target.clAiAssistantSetting = null;
  }
}
