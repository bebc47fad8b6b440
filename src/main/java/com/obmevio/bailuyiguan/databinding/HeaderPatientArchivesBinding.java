/*
 * Binds the header_patient_archives layout to typed fields, so callers reach its views without
 * their own findViewById calls. Control runs from either inflate overload into bind, which looks
 * up 38 child views by resource ID in a fixed order. Only when each one is found does bind hand
 * them, with the root, to the private constructor. The resulting object holds final references and
 * no other state, so one instance stays tied to the view tree it was built from. A missing view
 * ends bind with a NullPointerException naming the first absent ID, and a root that is not a
 * LinearLayout ends it with a ClassCastException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.NestedRecyclerView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. Every
 * public field is final and non-null once construction succeeds, because bind builds an instance
 * only after each lookup has returned a view.
 */
public final class HeaderPatientArchivesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers get
   * the LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPatientOnlineInfo;

  @NonNull
  public final FlexboxLayout flexPatientTag;

  @NonNull
  public final LinearLayout llDetailContent;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llPatientFitness;

  @NonNull
  public final RadioButton rbInquiryRecord;

  @NonNull
  public final RadioGroup rgRecordInquiryOrRecipe;

  @NonNull
  public final NestedRecyclerView rvOfflineMedicalConsultationRecords;

  @NonNull
  public final RadioButton rvRecipeRecord;

  @NonNull
  public final TextView tvConversationMsg;

  @NonNull
  public final TextView tvDetailMoreOrLess;

  @NonNull
  public final TextView tvLivingHabits;

  @NonNull
  public final TextView tvModifyPatientAlias;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPatientAddr;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientAliasText;

  @NonNull
  public final TextView tvPatientBmi;

  @NonNull
  public final TextView tvPatientFitness;

  @NonNull
  public final TextView tvPatientFitnessDesc;

  @NonNull
  public final TextView tvPatientFitnessDetail;

  @NonNull
  public final TextView tvPatientHeight;

  @NonNull
  public final TextView tvPatientMedicalInsurance;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvPatientSexDesc;

  @NonNull
  public final TextView tvPatientTagText;

  @NonNull
  public final TextView tvPatientWeight;

  @NonNull
  public final TextView tvPhotosNum;

  @NonNull
  public final TextView tvRelatedPatient;

  @NonNull
  public final TextView tvRevisitTime;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvTagEmpty;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final View viewAliasTag;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final View viewPlaceHolder;

  private HeaderPatientArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPatientOnlineInfo, @NonNull FlexboxLayout flexPatientTag,
      @NonNull LinearLayout llDetailContent, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llPatientFitness, @NonNull RadioButton rbInquiryRecord,
      @NonNull RadioGroup rgRecordInquiryOrRecipe,
      @NonNull NestedRecyclerView rvOfflineMedicalConsultationRecords,
      @NonNull RadioButton rvRecipeRecord, @NonNull TextView tvConversationMsg,
      @NonNull TextView tvDetailMoreOrLess, @NonNull TextView tvLivingHabits,
      @NonNull TextView tvModifyPatientAlias, @NonNull TextView tvPastMedicalHistory,
      @NonNull TextView tvPatientAddr, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientAliasText, @NonNull TextView tvPatientBmi,
      @NonNull TextView tvPatientFitness, @NonNull TextView tvPatientFitnessDesc,
      @NonNull TextView tvPatientFitnessDetail, @NonNull TextView tvPatientHeight,
      @NonNull TextView tvPatientMedicalInsurance, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientPhone, @NonNull TextView tvPatientSexDesc,
      @NonNull TextView tvPatientTagText, @NonNull TextView tvPatientWeight,
      @NonNull TextView tvPhotosNum, @NonNull TextView tvRelatedPatient,
      @NonNull TextView tvRevisitTime, @NonNull TextView tvServiceNum,
      @NonNull TextView tvTagEmpty, @NonNull TextView tvWechatName, @NonNull View viewAliasTag,
      @NonNull View viewDivider, @NonNull View viewDividingLine, @NonNull View viewPlaceHolder) {
    // Plain assignments with no validation; their order does not matter, since nothing reads the
    // fields during construction.
    this.rootView = rootView;
    this.clPatientOnlineInfo = clPatientOnlineInfo;
    this.flexPatientTag = flexPatientTag;
    this.llDetailContent = llDetailContent;
    this.llEmptyView = llEmptyView;
    this.llPatientFitness = llPatientFitness;
    this.rbInquiryRecord = rbInquiryRecord;
    this.rgRecordInquiryOrRecipe = rgRecordInquiryOrRecipe;
    this.rvOfflineMedicalConsultationRecords = rvOfflineMedicalConsultationRecords;
    this.rvRecipeRecord = rvRecipeRecord;
    this.tvConversationMsg = tvConversationMsg;
    this.tvDetailMoreOrLess = tvDetailMoreOrLess;
    this.tvLivingHabits = tvLivingHabits;
    this.tvModifyPatientAlias = tvModifyPatientAlias;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPatientAddr = tvPatientAddr;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientAliasText = tvPatientAliasText;
    this.tvPatientBmi = tvPatientBmi;
    this.tvPatientFitness = tvPatientFitness;
    this.tvPatientFitnessDesc = tvPatientFitnessDesc;
    this.tvPatientFitnessDetail = tvPatientFitnessDetail;
    this.tvPatientHeight = tvPatientHeight;
    this.tvPatientMedicalInsurance = tvPatientMedicalInsurance;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPatientSexDesc = tvPatientSexDesc;
    this.tvPatientTagText = tvPatientTagText;
    this.tvPatientWeight = tvPatientWeight;
    this.tvPhotosNum = tvPhotosNum;
    this.tvRelatedPatient = tvRelatedPatient;
    this.tvRevisitTime = tvRevisitTime;
    this.tvServiceNum = tvServiceNum;
    this.tvTagEmpty = tvTagEmpty;
    this.tvWechatName = tvWechatName;
    this.viewAliasTag = viewAliasTag;
    this.viewDivider = viewDivider;
    this.viewDividingLine = viewDividingLine;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  /**
   * Returns the same LinearLayout on each call. It is the view to add to a container, and each
   * typed field sits somewhere beneath it, because bind searched below this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPatientArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_width and layout_height attributes are not applied until some container adds
    // the view and supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is wanted. The parent, if
    // given, serves only to produce fitting layout params, and the add happens separately below.
    // This way bind always receives the layout's own root; with attachToRoot true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.header_patient_archives, parent, false);
    // With attachToParent true, a non-null parent is required; a null parent there makes the
    // addView call throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected IDs, not only one from inflate. The lookups
   * search below rootView, and rootView itself must be a LinearLayout for the final cast to pass.
   */
  @NonNull
  public static HeaderPatientArchivesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and reach the error path
    // with a single break. Meanwhile, id keeps whichever resource ID was being looked up at that
    // moment.
    missingId: {
      // id is set before each lookup rather than after, which makes its value at the break point
      // the ID that failed. Setting it after the lookup would report the previous view instead.
      id = R.id.cl_patient_online_info;
      // findChildViewById returns a generic type inferred from the variable. A view with this ID
      // but of another class therefore fails here with a ClassCastException rather than reaching
      // the null check.
      ConstraintLayout clPatientOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPatientOnlineInfo == null) {
        break missingId;
      }

      id = R.id.flex_patient_tag;
      FlexboxLayout flexPatientTag = ViewBindings.findChildViewById(rootView, id);
      if (flexPatientTag == null) {
        break missingId;
      }

      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_patient_fitness;
      LinearLayout llPatientFitness = ViewBindings.findChildViewById(rootView, id);
      if (llPatientFitness == null) {
        break missingId;
      }

      id = R.id.rb_inquiry_record;
      RadioButton rbInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbInquiryRecord == null) {
        break missingId;
      }

      id = R.id.rg_record_inquiry_or_recipe;
      RadioGroup rgRecordInquiryOrRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rgRecordInquiryOrRecipe == null) {
        break missingId;
      }

      // The declared type is NestedRecyclerView, so the view under this ID has to be that class or
      // a subclass of it; a plain RecyclerView here would fail the implicit cast.
      id = R.id.rv_offline_medical_consultation_records;
      NestedRecyclerView rvOfflineMedicalConsultationRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineMedicalConsultationRecords == null) {
        break missingId;
      }

      id = R.id.rv_recipe_record;
      RadioButton rvRecipeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeRecord == null) {
        break missingId;
      }

      id = R.id.tv_conversation_msg;
      TextView tvConversationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationMsg == null) {
        break missingId;
      }

      id = R.id.tv_detail_more_or_less;
      TextView tvDetailMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMoreOrLess == null) {
        break missingId;
      }

      id = R.id.tv_living_habits;
      TextView tvLivingHabits = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingHabits == null) {
        break missingId;
      }

      id = R.id.tv_modify_patient_alias;
      TextView tvModifyPatientAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPatientAlias == null) {
        break missingId;
      }

      id = R.id.tv_past_medical_history;
      TextView tvPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_patient_addr;
      TextView tvPatientAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAddr == null) {
        break missingId;
      }

      // Suppose tv_patient_age is the only absent ID. The first fifteen lookups succeed, this
      // sixteenth one returns null, the break fires with id holding R.id.tv_patient_age, and the
      // remaining 22 lookups are skipped. If tv_patient_name were missing as well, only
      // tv_patient_age would be reported, because it is checked earlier.
      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_alias_text;
      TextView tvPatientAliasText = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAliasText == null) {
        break missingId;
      }

      id = R.id.tv_patient_bmi;
      TextView tvPatientBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientBmi == null) {
        break missingId;
      }

      id = R.id.tv_patient_fitness;
      TextView tvPatientFitness = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientFitness == null) {
        break missingId;
      }

      id = R.id.tv_patient_fitness_desc;
      TextView tvPatientFitnessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientFitnessDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_fitness_detail;
      TextView tvPatientFitnessDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientFitnessDetail == null) {
        break missingId;
      }

      id = R.id.tv_patient_height;
      TextView tvPatientHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientHeight == null) {
        break missingId;
      }

      id = R.id.tv_patient_medical_insurance;
      TextView tvPatientMedicalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMedicalInsurance == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_desc;
      TextView tvPatientSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_tag_text;
      TextView tvPatientTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTagText == null) {
        break missingId;
      }

      id = R.id.tv_patient_weight;
      TextView tvPatientWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientWeight == null) {
        break missingId;
      }

      id = R.id.tv_photos_num;
      TextView tvPhotosNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosNum == null) {
        break missingId;
      }

      id = R.id.tv_related_patient;
      TextView tvRelatedPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedPatient == null) {
        break missingId;
      }

      id = R.id.tv_revisit_time;
      TextView tvRevisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitTime == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_empty;
      TextView tvTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEmpty == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.view_alias_tag;
      View viewAliasTag = ViewBindings.findChildViewById(rootView, id);
      if (viewAliasTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 38 views were found, and the
      // cast of rootView is the only check left.
      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout but
      // contains all the IDs throws a ClassCastException here, while one that also lacks a view
      // reports that view first.
      return new HeaderPatientArchivesBinding((LinearLayout) rootView, clPatientOnlineInfo,
          flexPatientTag, llDetailContent, llEmptyView, llPatientFitness, rbInquiryRecord,
          rgRecordInquiryOrRecipe, rvOfflineMedicalConsultationRecords, rvRecipeRecord,
          tvConversationMsg, tvDetailMoreOrLess, tvLivingHabits, tvModifyPatientAlias,
          tvPastMedicalHistory, tvPatientAddr, tvPatientAge, tvPatientAliasText, tvPatientBmi,
          tvPatientFitness, tvPatientFitnessDesc, tvPatientFitnessDetail, tvPatientHeight,
          tvPatientMedicalInsurance, tvPatientName, tvPatientPhone, tvPatientSexDesc,
          tvPatientTagText, tvPatientWeight, tvPhotosNum, tvRelatedPatient, tvRevisitTime,
          tvServiceNum, tvTagEmpty, tvWechatName, viewAliasTag, viewDivider, viewDividingLine,
          viewPlaceHolder);
    }
    // getResourceName gives the full "package:type/entry" form. For a missing tv_patient_name, the
    // message ends in "com.obmevio.bailuyiguan:id/tv_patient_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception instead of returning null, so callers never receive a partly
    // bound object. The message is the fixed prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
