/*
 * Gives typed access to the views of the module_patient_info_old layout. inflate builds the view
 * tree, bind walks it for 28 child views by id, and the private constructor stores them, with the
 * LinearLayout root, in final public fields. The lookup stops at the first absent view and throws,
 * so a returned binding never has an empty field. Besides platform views it binds a
 * ConstraintLayout, a FlexboxLayout and two ImageTextView instances, so the layout must hold those
 * classes, or subclasses, under the matching ids. It uses several of the same ids and field names
 * as ModulePatientInfoAiBinding, but it binds a separate layout and shares no state with that
 * class.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private; bind can be reached from
 * inflate or called directly on a view tree inflated elsewhere.
 */
public final class ModulePatientInfoOldBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ConstraintLayout comes from the androidx constraintlayout library, so that library must be
     * on the runtime classpath for this class to load and bind.
     */
    @NonNull
    public final ConstraintLayout clAiAnalysis;

    @NonNull
    public final EditText etChiefComplaint;

    @NonNull
    public final EditText etDiseaseName;

    @NonNull
    public final EditText etHistoryOfPresentIllness;

    @NonNull
    public final EditText etPatientAge;

    @NonNull
    public final EditText etPatientComplaint;

    @NonNull
    public final EditText etPatientMobilePhone;

    @NonNull
    public final EditText etPatientName;

    /**
     * Bound as ImageTextView: the lookup for et_patient_sex_desc is assigned to that type, so a
     * plain EditText under this id would fail with ClassCastException in bind.
     */
    @NonNull
    public final ImageTextView etPatientSexDesc;

    /**
     * FlexboxLayout is from the com.google.android.flexbox library; like ConstraintLayout above,
     * it must be resolvable at runtime.
     */
    @NonNull
    public final FlexboxLayout flexAiAnalysis;

    @NonNull
    public final LinearLayout llDiseaseName;

    @NonNull
    public final LinearLayout llPatientComplaint;

    @NonNull
    public final LinearLayout llPatientInfo;

    @NonNull
    public final LinearLayout llPatientMobilePhone;

    @NonNull
    public final LinearLayout llTongueFeedback;

    /**
     * No adapter is attached to either RecyclerView here; the holder of the binding has to set one
     * before any items appear.
     */
    @NonNull
    public final RecyclerView rvMedicalRecordAndDiagnosticTestImages;

    @NonNull
    public final RecyclerView rvTongueCoatingAndFaceImages;

    @NonNull
    public final TextView tvAiAnalysis;

    @NonNull
    public final TextView tvCheckDiseaseHistory;

    @NonNull
    public final TextView tvFeedbackN;

    @NonNull
    public final TextView tvFeedbackY;

    @NonNull
    public final TextView tvImportInquiry;

    /**
     * Also an ImageTextView despite its tv prefix; the declared type, not the name, decides what
     * the layout must contain.
     */
    @NonNull
    public final ImageTextView tvPatientAgeUnit;

    @NonNull
    public final TextView tvRecordFullDisease;

    @NonNull
    public final TextView tvRemindPatient;

    @NonNull
    public final TextView tvStartClassicRecipeSystem;

    @NonNull
    public final TextView tvThanksForTongueFeedback;

    /**
     * This is the last field and the last lookup in bind; both follow the same alphabetical-by-id
     * order used throughout the class.
     */
    @NonNull
    public final TextView tvTongueFeedbackText;

    /**
     * Stores the root and 28 views with no checks, relying on bind having found each one. Many
     * adjacent parameters share EditText or TextView types, so reordering them would compile but
     * put views in the wrong fields.
     */
    private ModulePatientInfoOldBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAiAnalysis, @NonNull EditText etChiefComplaint,
            @NonNull EditText etDiseaseName, @NonNull EditText etHistoryOfPresentIllness,
            @NonNull EditText etPatientAge, @NonNull EditText etPatientComplaint,
            @NonNull EditText etPatientMobilePhone, @NonNull EditText etPatientName,
            @NonNull ImageTextView etPatientSexDesc, @NonNull FlexboxLayout flexAiAnalysis,
            @NonNull LinearLayout llDiseaseName, @NonNull LinearLayout llPatientComplaint,
            @NonNull LinearLayout llPatientInfo, @NonNull LinearLayout llPatientMobilePhone,
            @NonNull LinearLayout llTongueFeedback,
            @NonNull RecyclerView rvMedicalRecordAndDiagnosticTestImages,
            @NonNull RecyclerView rvTongueCoatingAndFaceImages, @NonNull TextView tvAiAnalysis,
            @NonNull TextView tvCheckDiseaseHistory, @NonNull TextView tvFeedbackN,
            @NonNull TextView tvFeedbackY, @NonNull TextView tvImportInquiry,
            @NonNull ImageTextView tvPatientAgeUnit, @NonNull TextView tvRecordFullDisease,
            @NonNull TextView tvRemindPatient, @NonNull TextView tvStartClassicRecipeSystem,
            @NonNull TextView tvThanksForTongueFeedback, @NonNull TextView tvTongueFeedbackText) {
        this.rootView = rootView;
        this.clAiAnalysis = clAiAnalysis;
        this.etChiefComplaint = etChiefComplaint;
        this.etDiseaseName = etDiseaseName;
        this.etHistoryOfPresentIllness = etHistoryOfPresentIllness;
        this.etPatientAge = etPatientAge;
        this.etPatientComplaint = etPatientComplaint;
        this.etPatientMobilePhone = etPatientMobilePhone;
        this.etPatientName = etPatientName;
        this.etPatientSexDesc = etPatientSexDesc;
        this.flexAiAnalysis = flexAiAnalysis;
        this.llDiseaseName = llDiseaseName;
        this.llPatientComplaint = llPatientComplaint;
        this.llPatientInfo = llPatientInfo;
        this.llPatientMobilePhone = llPatientMobilePhone;
        this.llTongueFeedback = llTongueFeedback;
        this.rvMedicalRecordAndDiagnosticTestImages = rvMedicalRecordAndDiagnosticTestImages;
        this.rvTongueCoatingAndFaceImages = rvTongueCoatingAndFaceImages;
        this.tvAiAnalysis = tvAiAnalysis;
        this.tvCheckDiseaseHistory = tvCheckDiseaseHistory;
        this.tvFeedbackN = tvFeedbackN;
        this.tvFeedbackY = tvFeedbackY;
        this.tvImportInquiry = tvImportInquiry;
        this.tvPatientAgeUnit = tvPatientAgeUnit;
        this.tvRecordFullDisease = tvRecordFullDisease;
        this.tvRemindPatient = tvRemindPatient;
        this.tvStartClassicRecipeSystem = tvStartClassicRecipeSystem;
        this.tvThanksForTongueFeedback = tvThanksForTongueFeedback;
        this.tvTongueFeedbackText = tvTongueFeedbackText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulePatientInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams and loses its own width and height
        // attributes; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePatientInfoOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent, if given, only supplies LayoutParams.
        // Attaching is done below, because LayoutInflater would otherwise return parent rather
        // than the inflated root.
        View root = inflater.inflate(R.layout.module_patient_info_old, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing view throws only once the root is already
        // a child of parent.
        return bind(root);
    }

    @NonNull
    public static ModulePatientInfoOldBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks to the code after this block, skipping the constructor.
        // cl_ai_analysis is checked first and tv_tongue_feedback_text last, so if both are absent,
        // only cl_ai_analysis is reported and nothing after it is looked up.
        missingId: {
            id = R.id.cl_ai_analysis;
            // findChildViewById returns null only when no descendant has the id. A view that has
            // the id but is not assignable to the variable's type throws ClassCastException at
            // this assignment instead.
            ConstraintLayout clAiAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (clAiAnalysis == null) {
                break missingId;
            }

            id = R.id.et_chief_complaint;
            EditText etChiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (etChiefComplaint == null) {
                break missingId;
            }

            id = R.id.et_disease_name;
            EditText etDiseaseName = ViewBindings.findChildViewById(rootView, id);
            if (etDiseaseName == null) {
                break missingId;
            }

            id = R.id.et_history_of_present_illness;
            EditText etHistoryOfPresentIllness = ViewBindings.findChildViewById(rootView, id);
            if (etHistoryOfPresentIllness == null) {
                break missingId;
            }

            id = R.id.et_patient_age;
            EditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
            if (etPatientAge == null) {
                break missingId;
            }

            id = R.id.et_patient_complaint;
            EditText etPatientComplaint = ViewBindings.findChildViewById(rootView, id);
            if (etPatientComplaint == null) {
                break missingId;
            }

            id = R.id.et_patient_mobile_phone;
            EditText etPatientMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (etPatientMobilePhone == null) {
                break missingId;
            }

            id = R.id.et_patient_name;
            EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
            if (etPatientName == null) {
                break missingId;
            }

            id = R.id.et_patient_sex_desc;
            // Only presence is tested here, as for the platform views; the ImageTextView type is
            // enforced by the assignment itself.
            ImageTextView etPatientSexDesc = ViewBindings.findChildViewById(rootView, id);
            if (etPatientSexDesc == null) {
                break missingId;
            }

            id = R.id.flex_ai_analysis;
            // If the flexbox view is absent, the error names flex_ai_analysis, because the earlier
            // lookups have already passed and the later ones never run.
            FlexboxLayout flexAiAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (flexAiAnalysis == null) {
                break missingId;
            }

            id = R.id.ll_disease_name;
            LinearLayout llDiseaseName = ViewBindings.findChildViewById(rootView, id);
            if (llDiseaseName == null) {
                break missingId;
            }

            id = R.id.ll_patient_complaint;
            LinearLayout llPatientComplaint = ViewBindings.findChildViewById(rootView, id);
            if (llPatientComplaint == null) {
                break missingId;
            }

            id = R.id.ll_patient_info;
            LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPatientInfo == null) {
                break missingId;
            }

            id = R.id.ll_patient_mobile_phone;
            LinearLayout llPatientMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (llPatientMobilePhone == null) {
                break missingId;
            }

            id = R.id.ll_tongue_feedback;
            LinearLayout llTongueFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llTongueFeedback == null) {
                break missingId;
            }

            id = R.id.rv_medical_record_and_diagnostic_test_images;
            RecyclerView rvMedicalRecordAndDiagnosticTestImages = ViewBindings.findChildViewById(rootView, id);
            if (rvMedicalRecordAndDiagnosticTestImages == null) {
                break missingId;
            }

            id = R.id.rv_tongue_coating_and_face_images;
            RecyclerView rvTongueCoatingAndFaceImages = ViewBindings.findChildViewById(rootView, id);
            if (rvTongueCoatingAndFaceImages == null) {
                break missingId;
            }

            id = R.id.tv_ai_analysis;
            TextView tvAiAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAiAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_check_disease_history;
            TextView tvCheckDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDiseaseHistory == null) {
                break missingId;
            }

            id = R.id.tv_feedback_n;
            TextView tvFeedbackN = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackN == null) {
                break missingId;
            }

            id = R.id.tv_feedback_y;
            TextView tvFeedbackY = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackY == null) {
                break missingId;
            }

            id = R.id.tv_import_inquiry;
            TextView tvImportInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvImportInquiry == null) {
                break missingId;
            }

            id = R.id.tv_patient_age_unit;
            // Same rule as et_patient_sex_desc: the view under tv_patient_age_unit must be an
            // ImageTextView.
            ImageTextView tvPatientAgeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAgeUnit == null) {
                break missingId;
            }

            id = R.id.tv_record_full_disease;
            TextView tvRecordFullDisease = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordFullDisease == null) {
                break missingId;
            }

            id = R.id.tv_remind_patient;
            TextView tvRemindPatient = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindPatient == null) {
                break missingId;
            }

            id = R.id.tv_start_classic_recipe_system;
            TextView tvStartClassicRecipeSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvStartClassicRecipeSystem == null) {
                break missingId;
            }

            id = R.id.tv_thanks_for_tongue_feedback;
            TextView tvThanksForTongueFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvThanksForTongueFeedback == null) {
                break missingId;
            }

            id = R.id.tv_tongue_feedback_text;
            TextView tvTongueFeedbackText = ViewBindings.findChildViewById(rootView, id);
            if (tvTongueFeedbackText == null) {
                break missingId;
            }

            // Reached only when all 28 lookups found a view. The cast throws ClassCastException if
            // the root element is not a LinearLayout, even though every child was found.
            return new ModulePatientInfoOldBinding((LinearLayout) rootView, clAiAnalysis,
                    etChiefComplaint, etDiseaseName, etHistoryOfPresentIllness, etPatientAge,
                    etPatientComplaint, etPatientMobilePhone, etPatientName, etPatientSexDesc,
                    flexAiAnalysis, llDiseaseName, llPatientComplaint, llPatientInfo,
                    llPatientMobilePhone, llTongueFeedback, rvMedicalRecordAndDiagnosticTestImages,
                    rvTongueCoatingAndFaceImages, tvAiAnalysis, tvCheckDiseaseHistory, tvFeedbackN,
                    tvFeedbackY, tvImportInquiry, tvPatientAgeUnit, tvRecordFullDisease,
                    tvRemindPatient, tvStartClassicRecipeSystem, tvThanksForTongueFeedback,
                    tvTongueFeedbackText);
        }
        // Reached only through break, with id naming the first absent view, for example "Missing
        // required view with ID: com.obmevio.bailuyiguan:id/tv_feedback_y".
        String missingId = rootView.getResources().getResourceName(id);
        // Every lookup failure ends here, so bind never returns a partial binding. The exception
        // is unchecked, so it propagates to callers with no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
