/*
 * Connects SubServiceSettingAct's annotated fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each id under a root view, casts it to the field's type and
 * stores it on the activity. For each clickable row it also installs a debouncing listener that
 * forwards to onViewClicked, and keeps the row in a private field. unbind undoes all of this: it
 * nulls the activity's fields, detaches the listeners it installed and drops its own references,
 * and a binding can be unbound only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SubServiceSettingAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as spent.
   */
  private SubServiceSettingAct target;

  /**
   * Each clickable row is kept here only so that unbind can remove its listener. The activity may
   * have no field of its own for a row, as with the patient-comment row.
   */
  private View inquiryServiceSettingView;

  private View replySettingView;

  private View freeClinicSettingView;

  private View medicineServiceSettingView;

  private View phoneServiceView;

  private View doctorMemberView;

  private View videoServiceView;

  private View questionPackServiceView;

  private View defaultPharmacySettingView;

  private View medicineNewStdConvertSettingView;

  private View showPatientCommentView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public SubServiceSettingAct_ViewBinding(SubServiceSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's findRequiredView throws when the id is not under
   * source, and castView throws when the view is not the declared type. In both cases the quoted
   * description names the field or method in the error message.
   */
  public SubServiceSettingAct_ViewBinding(final SubServiceSettingAct target, View source) {
    this.target = target;

    // Reused for each clickable row across the lookup, the cast and the listener registration.
    View view;
    target.tvInquiryEnable = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_enable, "field 'tvInquiryEnable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_inquiry_service_setting, "field 'llInquiryServiceSetting' and method 'onViewClicked'");
    target.llInquiryServiceSetting = Utils.castView(view, R.id.rl_inquiry_service_setting, "field 'llInquiryServiceSetting'", LinearLayout.class);
    inquiryServiceSettingView = view;
    // The debouncing listener drops a click that follows another too closely. It then hands the
    // row view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReplyEnable = Utils.findRequiredViewAsType(source, R.id.tv_reply_enable, "field 'tvReplyEnable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reply_setting, "field 'llReplySetting' and method 'onViewClicked'");
    target.llReplySetting = Utils.castView(view, R.id.rl_reply_setting, "field 'llReplySetting'", LinearLayout.class);
    replySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeClinicEnable = Utils.findRequiredViewAsType(source, R.id.tv_free_clinic_enable, "field 'tvFreeClinicEnable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_free_clinic_setting, "field 'llFreeClinicSetting' and method 'onViewClicked'");
    target.llFreeClinicSetting = Utils.castView(view, R.id.rl_free_clinic_setting, "field 'llFreeClinicSetting'", LinearLayout.class);
    freeClinicSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The medicine row has a row field but no status label.
    view = Utils.findRequiredView(source, R.id.rl_medicine_service_setting, "field 'llMedicineServiceSetting' and method 'onViewClicked'");
    target.llMedicineServiceSetting = Utils.castView(view, R.id.rl_medicine_service_setting, "field 'llMedicineServiceSetting'", LinearLayout.class);
    medicineServiceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneService = Utils.findRequiredViewAsType(source, R.id.tv_phone_service, "field 'tvPhoneService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_service, "field 'llPhoneService' and method 'onViewClicked'");
    target.llPhoneService = Utils.castView(view, R.id.ll_phone_service, "field 'llPhoneService'", LinearLayout.class);
    phoneServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorMember = Utils.findRequiredViewAsType(source, R.id.tv_doctor_member, "field 'tvDoctorMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_doctor_member, "field 'llDoctorMember' and method 'onViewClicked'");
    target.llDoctorMember = Utils.castView(view, R.id.ll_doctor_member, "field 'llDoctorMember'", LinearLayout.class);
    doctorMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShowPatientComment is bound here, but its row is bound further down with no field, only
    // for clicks.
    target.tvShowPatientComment = Utils.findRequiredViewAsType(source, R.id.tv_show_patient_comment, "field 'tvShowPatientComment'", TextView.class);
    target.tvVideoService = Utils.findRequiredViewAsType(source, R.id.tv_video_service, "field 'tvVideoService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_service, "field 'llVideoService' and method 'onViewClicked'");
    target.llVideoService = Utils.castView(view, R.id.ll_video_service, "field 'llVideoService'", LinearLayout.class);
    videoServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and its description get no listener here. The activity installs its own
    // checked-change listener in onResume.
    target.cbServingStranger = Utils.findRequiredViewAsType(source, R.id.cb_serving_stranger, "field 'cbServingStranger'", CheckBox.class);
    target.tvServingStrangerDesc = Utils.findRequiredViewAsType(source, R.id.tv_serving_stranger_desc, "field 'tvServingStrangerDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_question_pack_service, "field 'llQuestionPackService' and method 'onViewClicked'");
    target.llQuestionPackService = Utils.castView(view, R.id.ll_question_pack_service, "field 'llQuestionPackService'", LinearLayout.class);
    questionPackServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionPackService = Utils.findRequiredViewAsType(source, R.id.tv_question_pack_service, "field 'tvQuestionPackService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_default_pharmacy_setting, "field 'rlDefaultPharmacySetting' and method 'onViewClicked'");
    target.rlDefaultPharmacySetting = Utils.castView(view, R.id.rl_default_pharmacy_setting, "field 'rlDefaultPharmacySetting'", LinearLayout.class);
    defaultPharmacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medicine_new_std_convert_setting, "field 'rlMedicineNewStdConvertSetting' and method 'onViewClicked'");
    target.rlMedicineNewStdConvertSetting = Utils.castView(view, R.id.rl_medicine_new_std_convert_setting, "field 'rlMedicineNewStdConvertSetting'", LinearLayout.class);
    medicineNewStdConvertSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the description names just the method because no field holds this view.
    view = Utils.findRequiredView(source, R.id.rl_show_patient_comment, "method 'onViewClicked'");
    showPatientCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. Every stored row and field is cleared, so that neither the binding nor
   * the views keep pointing at the activity.
   */
  @Override
  public void unbind() {
    SubServiceSettingAct target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // After this, the activity's settings callback sees null labels and returns early instead of
    // writing to detached views.
    target.tvInquiryEnable = null;
    target.llInquiryServiceSetting = null;
    target.tvReplyEnable = null;
    target.llReplySetting = null;
    target.tvFreeClinicEnable = null;
    target.llFreeClinicSetting = null;
    target.llMedicineServiceSetting = null;
    target.tvPhoneService = null;
    target.llPhoneService = null;
    target.tvDoctorMember = null;
    target.llDoctorMember = null;
    target.tvShowPatientComment = null;
    target.tvVideoService = null;
    target.llVideoService = null;
    target.cbServingStranger = null;
    target.tvServingStrangerDesc = null;
    target.llQuestionPackService = null;
    target.tvQuestionPackService = null;
    target.rlDefaultPharmacySetting = null;
    target.rlMedicineNewStdConvertSetting = null;

    // Removing a listener breaks the link from the view back to target that the anonymous listener
    // holds. The row reference itself is then dropped.
    inquiryServiceSettingView.setOnClickListener(null);
    inquiryServiceSettingView = null;
    replySettingView.setOnClickListener(null);
    replySettingView = null;
    freeClinicSettingView.setOnClickListener(null);
    freeClinicSettingView = null;
    medicineServiceSettingView.setOnClickListener(null);
    medicineServiceSettingView = null;
    phoneServiceView.setOnClickListener(null);
    phoneServiceView = null;
    doctorMemberView.setOnClickListener(null);
    doctorMemberView = null;
    videoServiceView.setOnClickListener(null);
    videoServiceView = null;
    questionPackServiceView.setOnClickListener(null);
    questionPackServiceView = null;
    defaultPharmacySettingView.setOnClickListener(null);
    defaultPharmacySettingView = null;
    medicineNewStdConvertSettingView.setOnClickListener(null);
    medicineNewStdConvertSettingView = null;
    showPatientCommentView.setOnClickListener(null);
    showPatientCommentView = null;
  }
}
