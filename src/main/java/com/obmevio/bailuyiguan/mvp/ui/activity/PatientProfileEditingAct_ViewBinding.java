/*
 * Binds the thirteen view fields of PatientProfileEditingAct to views looked up by id under a root
 * view, and sets them back to null on unbind. The constructor fills every field at once, so the
 * layout holding all thirteen ids must already be in place. unbind may be called only once per
 * binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class PatientProfileEditingAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, so a second unbind is detected
     * and throws.
     */
    private PatientProfileEditingAct target;

    public PatientProfileEditingAct_ViewBinding(PatientProfileEditingAct target) {
        // Uses the window's decor view as the search root, so the activity's content layout must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PatientProfileEditingAct_ViewBinding(PatientProfileEditingAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name appears in that error message.
        target.tvUserVerified = Utils.findRequiredViewAsType(source, R.id.tv_user_verified, "field 'tvUserVerified'", TextView.class);
        target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
        target.etPatientAlias = Utils.findRequiredViewAsType(source, R.id.et_patient_alias, "field 'etPatientAlias'", EditText.class);
        target.tvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
        target.flexGroupTags = Utils.findRequiredViewAsType(source, R.id.flex_group_tags, "field 'flexGroupTags'", FlexboxLayout.class);
        target.slvGroupTags = Utils.findRequiredViewAsType(source, R.id.slv_group_tags, "field 'slvGroupTags'", NestedScrollView.class);
        target.etLifeHabit = Utils.findRequiredViewAsType(source, R.id.et_life_habit, "field 'etLifeHabit'", EditText.class);
        target.etPastDisease = Utils.findRequiredViewAsType(source, R.id.et_past_disease, "field 'etPastDisease'", EditText.class);
        target.tvRemindCompleteDiseaseRec = Utils.findRequiredViewAsType(source, R.id.tv_remind_complete_disease_rec, "field 'tvRemindCompleteDiseaseRec'", TextView.class);
        target.rvHistoryPhotos = Utils.findRequiredViewAsType(source, R.id.rv_history_photos, "field 'rvHistoryPhotos'", RecyclerView.class);
        target.tvConfirmSave = Utils.findRequiredViewAsType(source, R.id.tv_confirm_save, "field 'tvConfirmSave'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so it can be checked and the binding marked as spent
        // before the fields are cleared.
        PatientProfileEditingAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views after unbind.
        target.tvUserVerified = null;
        target.etPatientName = null;
        target.tvPatientSex = null;
        target.tvPatientAge = null;
        target.etPatientAlias = null;
        target.tvAddTag = null;
        target.flexGroupTags = null;
        target.slvGroupTags = null;
        target.etLifeHabit = null;
        target.etPastDisease = null;
        target.tvRemindCompleteDiseaseRec = null;
        target.rvHistoryPhotos = null;
        target.tvConfirmSave = null;
    }
}
