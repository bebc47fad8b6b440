/*
 * Holds typed references to the views of the module_patient_info_ai layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up sixteen child views by id, stops at the first one that is absent, and otherwise hands
 * them all, with the root, to the private constructor. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from; inflating again gives a new binding
 * over new views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * The constructor is private and inflate ends in bind, so every instance comes from a view tree in
 * which each lookup succeeded.
 */
public final class ModulePatientInfoAiBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's top element must be one; getRoot
     * returns this reference unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDiseaseName;

    @NonNull
    public final EditText etPatientComplaint;

    @NonNull
    public final EditText etWmDiagnosis;

    @NonNull
    public final LinearLayout llDiseaseName;

    @NonNull
    public final LinearLayout llPatientComplaint;

    @NonNull
    public final LinearLayout llWmDiagnosis;

    /**
     * Neither RecyclerView gets an adapter here, so whoever holds the binding must attach one
     * before any items can show.
     */
    @NonNull
    public final RecyclerView rvMedicalRecordAndDiagnosticTestImages;

    @NonNull
    public final RecyclerView rvTongueCoatingAndFaceImages;

    @NonNull
    public final TextView tvAllergyHistory;

    @NonNull
    public final TextView tvChiefComplaint;

    /**
     * Like every other field, this view is bound whatever its visibility; bind checks only that it
     * exists, not whether it is shown.
     */
    @NonNull
    public final TextView tvEmptyMedicalRecordImages;

    @NonNull
    public final TextView tvEmptyTongueCoatingImages;

    @NonNull
    public final TextView tvFamilyHistory;

    @NonNull
    public final TextView tvHistoryOfPresentIllness;

    @NonNull
    public final TextView tvMedicalPastHistory;

    @NonNull
    public final TextView tvTonguePicture;

    /**
     * Only stores references, with no null checks, and relies on bind having found each view.
     * Several neighbouring parameters share a type, so swapping two of them would still compile
     * but put views in the wrong fields.
     */
    private ModulePatientInfoAiBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDiseaseName, @NonNull EditText etPatientComplaint,
            @NonNull EditText etWmDiagnosis, @NonNull LinearLayout llDiseaseName,
            @NonNull LinearLayout llPatientComplaint, @NonNull LinearLayout llWmDiagnosis,
            @NonNull RecyclerView rvMedicalRecordAndDiagnosticTestImages,
            @NonNull RecyclerView rvTongueCoatingAndFaceImages,
            @NonNull TextView tvAllergyHistory, @NonNull TextView tvChiefComplaint,
            @NonNull TextView tvEmptyMedicalRecordImages,
            @NonNull TextView tvEmptyTongueCoatingImages, @NonNull TextView tvFamilyHistory,
            @NonNull TextView tvHistoryOfPresentIllness, @NonNull TextView tvMedicalPastHistory,
            @NonNull TextView tvTonguePicture) {
        this.rootView = rootView;
        this.etDiseaseName = etDiseaseName;
        this.etPatientComplaint = etPatientComplaint;
        this.etWmDiagnosis = etWmDiagnosis;
        this.llDiseaseName = llDiseaseName;
        this.llPatientComplaint = llPatientComplaint;
        this.llWmDiagnosis = llWmDiagnosis;
        this.rvMedicalRecordAndDiagnosticTestImages = rvMedicalRecordAndDiagnosticTestImages;
        this.rvTongueCoatingAndFaceImages = rvTongueCoatingAndFaceImages;
        this.tvAllergyHistory = tvAllergyHistory;
        this.tvChiefComplaint = tvChiefComplaint;
        this.tvEmptyMedicalRecordImages = tvEmptyMedicalRecordImages;
        this.tvEmptyTongueCoatingImages = tvEmptyTongueCoatingImages;
        this.tvFamilyHistory = tvFamilyHistory;
        this.tvHistoryOfPresentIllness = tvHistoryOfPresentIllness;
        this.tvMedicalPastHistory = tvMedicalPastHistory;
        this.tvTonguePicture = tvTonguePicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulePatientInfoAiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams, so the layout_width and layout_height
        // set on the root element are dropped until some container supplies defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePatientInfoAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. parent still supplies LayoutParams
        // for the root, and attaching is done by hand below because LayoutInflater returns the
        // parent, not the new root, when it attaches.
        View root = inflater.inflate(R.layout.module_patient_info_ai, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ModulePatientInfoAiBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed.
        int id;
        // A labelled block: the first absent view breaks out past the constructor call, and later
        // lookups never run. Checks follow the field order, so if both et_disease_name and
        // tv_tongue_picture are absent, only et_disease_name is reported.
        missingId: {
            id = R.id.et_disease_name;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. Its generic result takes the variable's type, so a view with the right
            // id but the wrong class throws ClassCastException here instead of taking the
            // missing-view path.
            EditText etDiseaseName = ViewBindings.findChildViewById(rootView, id);
            if (etDiseaseName == null) {
                break missingId;
            }

            id = R.id.et_patient_complaint;
            EditText etPatientComplaint = ViewBindings.findChildViewById(rootView, id);
            if (etPatientComplaint == null) {
                break missingId;
            }

            id = R.id.et_wm_diagnosis;
            EditText etWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (etWmDiagnosis == null) {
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

            id = R.id.ll_wm_diagnosis;
            LinearLayout llWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (llWmDiagnosis == null) {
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

            id = R.id.tv_allergy_history;
            TextView tvAllergyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvAllergyHistory == null) {
                break missingId;
            }

            id = R.id.tv_chief_complaint;
            TextView tvChiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvChiefComplaint == null) {
                break missingId;
            }

            id = R.id.tv_empty_medical_record_images;
            TextView tvEmptyMedicalRecordImages = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMedicalRecordImages == null) {
                break missingId;
            }

            id = R.id.tv_empty_tongue_coating_images;
            TextView tvEmptyTongueCoatingImages = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTongueCoatingImages == null) {
                break missingId;
            }

            id = R.id.tv_family_history;
            TextView tvFamilyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyHistory == null) {
                break missingId;
            }

            id = R.id.tv_history_of_present_illness;
            TextView tvHistoryOfPresentIllness = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryOfPresentIllness == null) {
                break missingId;
            }

            id = R.id.tv_medical_past_history;
            TextView tvMedicalPastHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicalPastHistory == null) {
                break missingId;
            }

            id = R.id.tv_tongue_picture;
            TextView tvTonguePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvTonguePicture == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new ModulePatientInfoAiBinding((LinearLayout) rootView, etDiseaseName,
                    etPatientComplaint, etWmDiagnosis, llDiseaseName, llPatientComplaint,
                    llWmDiagnosis, rvMedicalRecordAndDiagnosticTestImages,
                    rvTongueCoatingAndFaceImages, tvAllergyHistory, tvChiefComplaint,
                    tvEmptyMedicalRecordImages, tvEmptyTongueCoatingImages, tvFamilyHistory,
                    tvHistoryOfPresentIllness, tvMedicalPastHistory, tvTonguePicture);
        }
        // Reached only through break. getResourceName gives "package:type/entry", so a missing
        // et_disease_name reads "Missing required view with ID:
        // com.obmevio.bailuyiguan:id/et_disease_name".
        String missingId = rootView.getResources().getResourceName(id);
        // There is no partial result: bind either returns a binding with every field set or throws
        // this unchecked exception, which needs no throws clause to propagate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
