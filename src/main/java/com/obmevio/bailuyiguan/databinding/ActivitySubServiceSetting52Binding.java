/*
 * Holds typed references to the views of the activity_sub_service_setting_52 layout, so callers
 * need no repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each of the 24 required child views by resource ID. Only when every
 * one is found does it call the private constructor to store them in final fields. A single absent
 * view makes bind throw instead of returning a partly filled binding, so every public field of a
 * returned instance refers to a real view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivitySubServiceSetting52Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the supplied root to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox here. The other 23 public fields are LinearLayout or TextView references,
   * each found by bind under the resource ID that is its name in snake case.
   */
  @NonNull
  public final CheckBox cbServingStranger;

  @NonNull
  public final LinearLayout llDoctorMember;

  @NonNull
  public final LinearLayout llPhoneService;

  @NonNull
  public final LinearLayout llQuestionPackService;

  @NonNull
  public final LinearLayout llVideoService;

  /**
   * Although prefixed rl, this field and the six after it are declared LinearLayout, like the ll
   * fields. A view of another class under that ID would fail the cast when bind assigns it.
   */
  @NonNull
  public final LinearLayout rlDefaultPharmacySetting;

  @NonNull
  public final LinearLayout rlFreeClinicSetting;

  @NonNull
  public final LinearLayout rlInquiryServiceSetting;

  @NonNull
  public final LinearLayout rlMedicineNewStdConvertSetting;

  @NonNull
  public final LinearLayout rlMedicineServiceSetting;

  @NonNull
  public final LinearLayout rlReplySetting;

  @NonNull
  public final LinearLayout rlShowPatientComment;

  @NonNull
  public final TextView tvDefaultPharmacySetting;

  @NonNull
  public final TextView tvDoctorMember;

  @NonNull
  public final TextView tvFreeClinicEnable;

  @NonNull
  public final TextView tvInquiryEnable;

  @NonNull
  public final TextView tvMedicineNewStdConvertSetting;

  @NonNull
  public final TextView tvMedicineServiceSetting;

  @NonNull
  public final TextView tvPhoneService;

  @NonNull
  public final TextView tvQuestionPackService;

  @NonNull
  public final TextView tvReplyEnable;

  @NonNull
  public final TextView tvServingStrangerDesc;

  @NonNull
  public final TextView tvShowPatientComment;

  @NonNull
  public final TextView tvVideoService;

  /**
   * Only bind calls this, after its null checks. Parameters arrive in the order bind finds the
   * views, and each is stored as given.
   */
  private ActivitySubServiceSetting52Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServingStranger, @NonNull LinearLayout llDoctorMember,
      @NonNull LinearLayout llPhoneService, @NonNull LinearLayout llQuestionPackService,
      @NonNull LinearLayout llVideoService, @NonNull LinearLayout rlDefaultPharmacySetting,
      @NonNull LinearLayout rlFreeClinicSetting, @NonNull LinearLayout rlInquiryServiceSetting,
      @NonNull LinearLayout rlMedicineNewStdConvertSetting,
      @NonNull LinearLayout rlMedicineServiceSetting, @NonNull LinearLayout rlReplySetting,
      @NonNull LinearLayout rlShowPatientComment, @NonNull TextView tvDefaultPharmacySetting,
      @NonNull TextView tvDoctorMember, @NonNull TextView tvFreeClinicEnable,
      @NonNull TextView tvInquiryEnable, @NonNull TextView tvMedicineNewStdConvertSetting,
      @NonNull TextView tvMedicineServiceSetting, @NonNull TextView tvPhoneService,
      @NonNull TextView tvQuestionPackService, @NonNull TextView tvReplyEnable,
      @NonNull TextView tvServingStrangerDesc, @NonNull TextView tvShowPatientComment,
      @NonNull TextView tvVideoService) {
    this.rootView = rootView;
    this.cbServingStranger = cbServingStranger;
    this.llDoctorMember = llDoctorMember;
    this.llPhoneService = llPhoneService;
    this.llQuestionPackService = llQuestionPackService;
    this.llVideoService = llVideoService;
    this.rlDefaultPharmacySetting = rlDefaultPharmacySetting;
    this.rlFreeClinicSetting = rlFreeClinicSetting;
    this.rlInquiryServiceSetting = rlInquiryServiceSetting;
    this.rlMedicineNewStdConvertSetting = rlMedicineNewStdConvertSetting;
    this.rlMedicineServiceSetting = rlMedicineServiceSetting;
    this.rlReplySetting = rlReplySetting;
    this.rlShowPatientComment = rlShowPatientComment;
    this.tvDefaultPharmacySetting = tvDefaultPharmacySetting;
    this.tvDoctorMember = tvDoctorMember;
    this.tvFreeClinicEnable = tvFreeClinicEnable;
    this.tvInquiryEnable = tvInquiryEnable;
    this.tvMedicineNewStdConvertSetting = tvMedicineNewStdConvertSetting;
    this.tvMedicineServiceSetting = tvMedicineServiceSetting;
    this.tvPhoneService = tvPhoneService;
    this.tvQuestionPackService = tvQuestionPackService;
    this.tvReplyEnable = tvReplyEnable;
    this.tvServingStrangerDesc = tvServingStrangerDesc;
    this.tvShowPatientComment = tvShowPatientComment;
    this.tvVideoService = tvVideoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubServiceSetting52Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied to the root
    // and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; a null parent is fine when attachToParent is false.
   */
  @NonNull
  public static ActivitySubServiceSetting52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout parameters. Attachment is always false
    // here, so inflate returns the layout root itself rather than the parent, and the addView
    // below is the only place the view joins it.
    View root = inflater.inflate(R.layout.activity_sub_service_setting_52, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search the inflated root's own subtree, so attaching first does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ActivitySubServiceSetting52Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labeled block. Leaving it happens only
    // through a break, which leads to the exception below.
    missingId: {
      id = R.id.cb_serving_stranger;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the ID. Its generic result is cast to the declared type on assignment.
      CheckBox cbServingStranger = ViewBindings.findChildViewById(rootView, id);
      if (cbServingStranger == null) {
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

      id = R.id.ll_question_pack_service;
      LinearLayout llQuestionPackService = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionPackService == null) {
        break missingId;
      }

      id = R.id.ll_video_service;
      LinearLayout llVideoService = ViewBindings.findChildViewById(rootView, id);
      if (llVideoService == null) {
        break missingId;
      }

      id = R.id.rl_default_pharmacy_setting;
      LinearLayout rlDefaultPharmacySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultPharmacySetting == null) {
        break missingId;
      }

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

      id = R.id.rl_medicine_new_std_convert_setting;
      LinearLayout rlMedicineNewStdConvertSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineNewStdConvertSetting == null) {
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

      id = R.id.tv_default_pharmacy_setting;
      TextView tvDefaultPharmacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPharmacySetting == null) {
        break missingId;
      }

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

      id = R.id.tv_medicine_new_std_convert_setting;
      TextView tvMedicineNewStdConvertSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNewStdConvertSetting == null) {
        break missingId;
      }

      id = R.id.tv_medicine_service_setting;
      TextView tvMedicineServiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineServiceSetting == null) {
        break missingId;
      }

      id = R.id.tv_phone_service;
      TextView tvPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneService == null) {
        break missingId;
      }

      id = R.id.tv_question_pack_service;
      TextView tvQuestionPackService = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPackService == null) {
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

      // Last lookup. The order matters only for which ID is reported when several are absent,
      // since checking stops at the first miss.
      id = R.id.tv_video_service;
      TextView tvVideoService = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoService == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found views. rootView itself is not looked up by ID, only
      // cast.
      return new ActivitySubServiceSetting52Binding((LinearLayout) rootView, cbServingStranger,
          llDoctorMember, llPhoneService, llQuestionPackService, llVideoService,
          rlDefaultPharmacySetting, rlFreeClinicSetting, rlInquiryServiceSetting,
          rlMedicineNewStdConvertSetting, rlMedicineServiceSetting, rlReplySetting,
          rlShowPatientComment, tvDefaultPharmacySetting, tvDoctorMember, tvFreeClinicEnable,
          tvInquiryEnable, tvMedicineNewStdConvertSetting, tvMedicineServiceSetting, tvPhoneService,
          tvQuestionPackService, tvReplyEnable, tvServingStrangerDesc, tvShowPatientComment,
          tvVideoService);
    }
    // Turns the numeric ID into its resource name so the message names the view. For example, a
    // tree lacking tv_reply_enable stops at that lookup and reports that name, leaving the later
    // IDs unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
