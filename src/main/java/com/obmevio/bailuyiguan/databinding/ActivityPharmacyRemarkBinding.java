/*
 * Binds the activity_pharmacy_remark layout to typed final fields: a LinearLayout root holding a
 * checkbox, an EditText for doctor notes, three TextViews and one plain View. inflate builds the
 * tree from the layout and passes it to bind. bind looks up all six children by ID and throws if
 * any is absent, so a constructed binding never holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityPharmacyRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSaveAsUsualDocNote;

  @NonNull
  public final EditText etDoctorNotes;

  @NonNull
  public final TextView tvClearDoctorNotes;

  @NonNull
  public final TextView tvConfirmPharmacyRemark;

  @NonNull
  public final TextView tvEditUsualPharmacyRemark;

  /**
   * Typed as a plain View, so only View members such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewSaveAsUsualDocNote;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPharmacyRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSaveAsUsualDocNote, @NonNull EditText etDoctorNotes,
      @NonNull TextView tvClearDoctorNotes, @NonNull TextView tvConfirmPharmacyRemark,
      @NonNull TextView tvEditUsualPharmacyRemark, @NonNull View viewSaveAsUsualDocNote) {
    this.rootView = rootView;
    this.cbSaveAsUsualDocNote = cbSaveAsUsualDocNote;
    this.etDoctorNotes = etDoctorNotes;
    this.tvClearDoctorNotes = tvClearDoctorNotes;
    this.tvConfirmPharmacyRemark = tvConfirmPharmacyRemark;
    this.tvEditUsualPharmacyRemark = tvEditUsualPharmacyRemark;
    this.viewSaveAsUsualDocNote = viewSaveAsUsualDocNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, and the root is added to parent by hand only when asked, so
   * bind always sees the layout's root. attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pharmacy_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends them. Example: with
   * cb_save_as_usual_doc_note found but et_doctor_notes missing, the exception names
   * et_doctor_notes and the four later IDs are never checked. A root that is not a LinearLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityPharmacyRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_save_as_usual_doc_note;
      CheckBox cbSaveAsUsualDocNote = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAsUsualDocNote == null) {
        break missingId;
      }

      id = R.id.et_doctor_notes;
      EditText etDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorNotes == null) {
        break missingId;
      }

      id = R.id.tv_clear_doctor_notes;
      TextView tvClearDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDoctorNotes == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pharmacy_remark;
      TextView tvConfirmPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.tv_edit_usual_pharmacy_remark;
      TextView tvEditUsualPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUsualPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.view_save_as_usual_doc_note;
      View viewSaveAsUsualDocNote = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAsUsualDocNote == null) {
        break missingId;
      }

      return new ActivityPharmacyRemarkBinding((LinearLayout) rootView, cbSaveAsUsualDocNote,
          etDoctorNotes, tvClearDoctorNotes, tvConfirmPharmacyRemark, tvEditUsualPharmacyRemark,
          viewSaveAsUsualDocNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
