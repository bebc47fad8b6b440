/*
 * Binds eight PharmacyRemarkAct fields to views in its layout and clears them again in unbind. No
 * listeners are attached here, because the activity sets its own in initialData.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PharmacyRemarkAct_ViewBinding implements Unbinder {
  private PharmacyRemarkAct target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set.
   */
  public PharmacyRemarkAct_ViewBinding(PharmacyRemarkAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PharmacyRemarkAct_ViewBinding(PharmacyRemarkAct target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, so a broken layout
    // fails here rather than later.
    target.etDoctorNotes = Utils.findRequiredViewAsType(source, R.id.et_doctor_notes, "field 'etDoctorNotes'", EditText.class);
    target.tvClearDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_clear_doctor_notes, "field 'tvClearDoctorNotes'", TextView.class);
    target.cbSaveAsUsualDocNote = Utils.findRequiredViewAsType(source, R.id.cb_save_as_usual_doc_note, "field 'cbSaveAsUsualDocNote'", CheckBox.class);
    // Bound as a plain View with no cast, so any view class works for this id.
    target.viewSaveAsUsualDocNote = Utils.findRequiredView(source, R.id.view_save_as_usual_doc_note, "field 'viewSaveAsUsualDocNote'");
    target.tvConfirmPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pharmacy_remark, "field 'tvConfirmPharmacyRemark'", TextView.class);
    target.tvEditUsualPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.tv_edit_usual_pharmacy_remark, "field 'tvEditUsualPharmacyRemark'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind throw.
    PharmacyRemarkAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etDoctorNotes = null;
    target.tvClearDoctorNotes = null;
    target.cbSaveAsUsualDocNote = null;
    target.viewSaveAsUsualDocNote = null;
    target.tvConfirmPharmacyRemark = null;
    target.tvEditUsualPharmacyRemark = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
