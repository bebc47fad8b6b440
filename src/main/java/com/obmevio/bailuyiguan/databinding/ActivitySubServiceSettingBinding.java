/*
 * Binds the service-settings layout: a LinearLayout root holding one CheckBox, one
 * ConstraintLayout, eight LinearLayouts and nine TextViews, all required. inflate creates the
 * tree, and bind looks up each of the nineteen views by ID in a fixed order and stores them in
 * public final fields. The first ID that matches nothing stops the lookups and goes into the
 * exception message. Adding a view therefore means adding a field, a constructor parameter, a
 * lookup step and a constructor argument, all in the same order.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Every field is final and set once by the private constructor, so views cannot be replaced after
 * bind.
 */
public final class ActivitySubServiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbServingStranger;

  @NonNull
  public final ConstraintLayout clQuickInquiryService;

  @NonNull
  public final TextView clQuickInquiryServiceStatus;

  @NonNull
  public final LinearLayout llDoctorMember;

  @NonNull
  public final LinearLayout llPhoneService;

  @NonNull
  public final LinearLayout llVideoService;

  /**
   * All five rl fields are typed LinearLayout; the matching lookups in bind use the same type, and
   * both must change together if the XML class changes.
   */
  @NonNull
  public final LinearLayout rlFreeClinicSetting;

  @NonNull
  public final LinearLayout rlInquiryServiceSetting;

  @NonNull
  public final LinearLayout rlMedicineServiceSetting;

  @NonNull
  public final LinearLayout rlReplySetting;

  @NonNull
  public final LinearLayout rlShowPatientComment;

  @NonNull
  public final TextView tvDoctorMember;

  @NonNull
  public final TextView tvFreeClinicEnable;

  @NonNull
  public final TextView tvInquiryEnable;

  @NonNull
  public final TextView tvPhoneService;

  @NonNull
  public final TextView tvReplyEnable;

  @NonNull
  public final TextView tvServingStrangerDesc;

  @NonNull
  public final TextView tvShowPatientComment;

  @NonNull
  public final TextView tvVideoService;

  /**
   * Parameters are matched to the call at the end of bind by position. Many share a type, so
   * swapping two of them would still compile but bind the wrong view.
   */
  private ActivitySubServiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServingStranger, @NonNull ConstraintLayout clQuickInquiryService,
      @NonNull TextView clQuickInquiryServiceStatus, @NonNull LinearLayout llDoctorMember,
      @NonNull LinearLayout llPhoneService, @NonNull LinearLayout llVideoService,
      @NonNull LinearLayout rlFreeClinicSetting, @NonNull LinearLayout rlInquiryServiceSetting,
      @NonNull LinearLayout rlMedicineServiceSetting, @NonNull LinearLayout rlReplySetting,
      @NonNull LinearLayout rlShowPatientComment, @NonNull TextView tvDoctorMember,
      @NonNull TextView tvFreeClinicEnable, @NonNull TextView tvInquiryEnable,
      @NonNull TextView tvPhoneService, @NonNull TextView tvReplyEnable,
      @NonNull TextView tvServingStrangerDesc, @NonNull TextView tvShowPatientComment,
      @NonNull TextView tvVideoService) {
    this.rootView = rootView;
    this.cbServingStranger = cbServingStranger;
    this.clQuickInquiryService = clQuickInquiryService;
    this.clQuickInquiryServiceStatus = clQuickInquiryServiceStatus;
    this.llDoctorMember = llDoctorMember;
    this.llPhoneService = llPhoneService;
    this.llVideoService = llVideoService;
    this.rlFreeClinicSetting = rlFreeClinicSetting;
    this.rlInquiryServiceSetting = rlInquiryServiceSetting;
    this.rlMedicineServiceSetting = rlMedicineServiceSetting;
    this.rlReplySetting = rlReplySetting;
    this.rlShowPatientComment = rlShowPatientComment;
    this.tvDoctorMember = tvDoctorMember;
    this.tvFreeClinicEnable = tvFreeClinicEnable;
    this.tvInquiryEnable = tvInquiryEnable;
    this.tvPhoneService = tvPhoneService;
    this.tvReplyEnable = tvReplyEnable;
    this.tvServingStrangerDesc = tvServingStrangerDesc;
    this.tvShowPatientComment = tvShowPatientComment;
    this.tvVideoService = tvVideoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivitySubServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sub_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubServiceSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup. id then holds that view's ID,
    // and the code after the block turns it into the exception.
    missingId: {
      id = R.id.cb_serving_stranger;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The result is cast to the declared type, so a view with the right ID but another class
      // throws ClassCastException instead of taking the missing-ID path.
      CheckBox cbServingStranger = ViewBindings.findChildViewById(rootView, id);
      if (cbServingStranger == null) {
        break missingId;
      }

      id = R.id.cl_quick_inquiry_service;
      ConstraintLayout clQuickInquiryService = ViewBindings.findChildViewById(rootView, id);
      if (clQuickInquiryService == null) {
        break missingId;
      }

      id = R.id.cl_quick_inquiry_service_status;
      TextView clQuickInquiryServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (clQuickInquiryServiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_doctor_member;
      LinearLayout llDoctorMember = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorMember == null) {
        break missingId;
      }

      id = R.id.ll_phone_service;
      LinearLayout llPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneService == null) {
        break missingId;
      }

      id = R.id.ll_video_service;
      LinearLayout llVideoService = ViewBindings.findChildViewById(rootView, id);
      if (llVideoService == null) {
        break missingId;
      }

      // The rows from here through R.id.rl_show_patient_comment are all fetched as LinearLayout;
      // changing one in XML to another layout class needs its field and lookup type changed too.
      id = R.id.rl_free_clinic_setting;
      LinearLayout rlFreeClinicSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeClinicSetting == null) {
        break missingId;
      }

      id = R.id.rl_inquiry_service_setting;
      LinearLayout rlInquiryServiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlInquiryServiceSetting == null) {
        break missingId;
      }

      id = R.id.rl_medicine_service_setting;
      LinearLayout rlMedicineServiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineServiceSetting == null) {
        break missingId;
      }

      id = R.id.rl_reply_setting;
      LinearLayout rlReplySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlReplySetting == null) {
        break missingId;
      }

      id = R.id.rl_show_patient_comment;
      LinearLayout rlShowPatientComment = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPatientComment == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported; for example, a
      // missing R.id.ll_phone_service hides a missing R.id.tv_phone_service.
      id = R.id.tv_doctor_member;
      TextView tvDoctorMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorMember == null) {
        break missingId;
      }

      id = R.id.tv_free_clinic_enable;
      TextView tvFreeClinicEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeClinicEnable == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_enable;
      TextView tvInquiryEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryEnable == null) {
        break missingId;
      }

      id = R.id.tv_phone_service;
      TextView tvPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneService == null) {
        break missingId;
      }

      id = R.id.tv_reply_enable;
      TextView tvReplyEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEnable == null) {
        break missingId;
      }

      id = R.id.tv_serving_stranger_desc;
      TextView tvServingStrangerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServingStrangerDesc == null) {
        break missingId;
      }

      id = R.id.tv_show_patient_comment;
      TextView tvShowPatientComment = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPatientComment == null) {
        break missingId;
      }

      id = R.id.tv_video_service;
      TextView tvVideoService = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoService == null) {
        break missingId;
      }

      // All nineteen views were found; the root cast throws ClassCastException if the layout's
      // root has another class.
      return new ActivitySubServiceSettingBinding((LinearLayout) rootView, cbServingStranger,
          clQuickInquiryService, clQuickInquiryServiceStatus, llDoctorMember, llPhoneService,
          llVideoService, rlFreeClinicSetting, rlInquiryServiceSetting, rlMedicineServiceSetting,
          rlReplySetting, rlShowPatientComment, tvDoctorMember, tvFreeClinicEnable, tvInquiryEnable,
          tvPhoneService, tvReplyEnable, tvServingStrangerDesc, tvShowPatientComment,
          tvVideoService);
    }
    // Reached only by break; getResourceName gives the package-qualified name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
