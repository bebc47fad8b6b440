/*
 * Connects a DoctorNotesAct's view fields to the views in its layout and later detaches them. The
 * one-argument constructor uses the activity window's decor view as the search root and delegates
 * to the two-argument one, which looks up each id under that root and stores the result in the
 * matching activity field. unbind drops the stored activity first and then nulls every field, so a
 * second call fails instead of repeating the work.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class DoctorNotesAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and uses that as its guard
   * against double unbinding.
   */
  private DoctorNotesAct target;

  @UiThread
  public DoctorNotesAct_ViewBinding(DoctorNotesAct target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // view are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorNotesAct_ViewBinding(DoctorNotesAct target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is not of the
    // requested class, so the layout must define all fourteen ids.
    target.etDoctorSuggestions = Utils.findRequiredViewAsType(source, R.id.et_doctor_notes, "field 'etDoctorSuggestions'", EditText.class);
    target.cbSaveAsUsualDocNote = Utils.findRequiredViewAsType(source, R.id.cb_save_as_usual_doc_note, "field 'cbSaveAsUsualDocNote'", CheckBox.class);
    // Looked up as a plain View with no cast, so any widget type at this id is accepted.
    target.viewSaveAsUsualDocNote = Utils.findRequiredView(source, R.id.view_save_as_usual_doc_note, "field 'viewSaveAsUsualDocNote'");
    target.tvUsualDocNotes = Utils.findRequiredViewAsType(source, R.id.tv_usual_doc_notes, "field 'tvUsualDocNotes'", TextView.class);
    target.clMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.cl_medicine_using_method, "field 'clMedicineUsingMethod'", ConstraintLayout.class);
    target.clMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.cl_medicine_using_taboos, "field 'clMedicineUsingTaboos'", ConstraintLayout.class);
    target.flexMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.flex_medicine_using_method, "field 'flexMedicineUsingMethod'", FlexboxLayout.class);
    target.etMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.et_medicine_using_method, "field 'etMedicineUsingMethod'", EditText.class);
    target.flexMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.flex_medicine_using_taboos, "field 'flexMedicineUsingTaboos'", FlexboxLayout.class);
    target.tvClearDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_clear_doctor_notes, "field 'tvClearDoctorNotes'", TextView.class);
    target.tvClearMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_clear_medicine_using_method, "field 'tvClearMedicineUsingMethod'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.et_medicine_using_taboos, "field 'etMedicineUsingTaboos'", EditText.class);
    target.tvClearMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.tv_clear_medicine_using_taboos, "field 'tvClearMedicineUsingTaboos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorNotesAct target = this.target;
    // A second unbind, or one after a failed bind, lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the old view hierarchy.
    target.etDoctorSuggestions = null;
    target.cbSaveAsUsualDocNote = null;
    target.viewSaveAsUsualDocNote = null;
    target.tvUsualDocNotes = null;
    target.clMedicineUsingMethod = null;
    target.clMedicineUsingTaboos = null;
    target.flexMedicineUsingMethod = null;
    target.etMedicineUsingMethod = null;
    target.flexMedicineUsingTaboos = null;
    target.tvClearDoctorNotes = null;
    target.tvClearMedicineUsingMethod = null;
    target.tvSave = null;
    target.etMedicineUsingTaboos = null;
    target.tvClearMedicineUsingTaboos = null;
  }
}
