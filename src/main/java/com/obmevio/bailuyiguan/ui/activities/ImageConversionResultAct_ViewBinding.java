/*
 * Binds the image-conversion result screen's views to fields of an ImageConversionResultAct and
 * later clears them, following ButterKnife's Unbinder contract. One constructor searches the
 * activity window's decor view and the other searches any given root view. Both fill the same
 * twenty fields in one pass. unbind() nulls those same fields and works once per binding instance.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ImageConversionResultAct_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind() runs. A null value afterwards marks this binding as already cleared,
   * which is how a repeated unbind() is detected.
   */
  private ImageConversionResultAct target;

  public ImageConversionResultAct_ViewBinding(ImageConversionResultAct target) {
    // Uses the activity window's decor view as the search root, so the activity's content must
    // already be set before this runs, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public ImageConversionResultAct_ViewBinding(ImageConversionResultAct target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view cannot
    // be cast to the given class. The quoted field name only labels that error message.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Field names do not always echo layout ids: recycler_chosen_herbs fills rvSelectedMedicines.
    // A layout rename must change the R.id here, while a field rename must change the target
    // assignment and its line in unbind().
    target.rvSelectedMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvSelectedMedicines'", RecyclerView.class);
    target.tvMyCommonMedicine = Utils.findRequiredViewAsType(source, R.id.tv_my_common_medicine, "field 'tvMyCommonMedicine'", TextView.class);
    target.rvSelectableMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'rvSelectableMedicines'", RecyclerView.class);
    target.llLackRelations = Utils.findRequiredViewAsType(source, R.id.ll_lack_relations, "field 'llLackRelations'", LinearLayout.class);
    target.clLackMedicine = Utils.findRequiredViewAsType(source, R.id.cl_lack_medicine, "field 'clLackMedicine'", ConstraintLayout.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
    target.rvLackRelations = Utils.findRequiredViewAsType(source, R.id.recycler_lack_relations, "field 'rvLackRelations'", RecyclerView.class);
    target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
    // llRootView is bound from the ll_transfer_focus id, not from the window root, so it refers to
    // whichever LinearLayout carries that id.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
    target.rlInputMedicineArea = Utils.findRequiredViewAsType(source, R.id.rl_input_medicine_area, "field 'rlInputMedicineArea'", RelativeLayout.class);
    target.ctvInputMethodName = Utils.findRequiredViewAsType(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
    target.rlKeyboardState = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_state, "field 'rlKeyboardState'", RelativeLayout.class);
    target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
    target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
    target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
    target.tvReIdentify = Utils.findRequiredViewAsType(source, R.id.tv_re_identify, "field 'tvReIdentify'", TextView.class);
    target.llNoMedicines = Utils.findRequiredViewAsType(source, R.id.ll_no_medicines, "field 'llNoMedicines'", LinearLayout.class);
    target.tvConversionResult = Utils.findRequiredViewAsType(source, R.id.tv_conversion_result, "field 'tvConversionResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageConversionResultAct target = this.target;
    // A second call reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the activity once unbinding starts.
    this.target = null;

    // Each field set in the constructor is reset here, so the activity keeps no view references
    // after unbinding. A view added to the constructor needs a matching line in this list.
    target.tvCommit = null;
    target.rvSelectedMedicines = null;
    target.tvMyCommonMedicine = null;
    target.rvSelectableMedicines = null;
    target.llLackRelations = null;
    target.clLackMedicine = null;
    target.tvMedicineName = null;
    target.tvMedicineDesc = null;
    target.rvLackRelations = null;
    target.medicineSearchBox = null;
    target.llRootView = null;
    target.rlInputMedicineArea = null;
    target.ctvInputMethodName = null;
    target.rlKeyboardState = null;
    target.ctvKeyboardState = null;
    target.llKeyboardPlace = null;
    target.flSearchBox = null;
    target.tvReIdentify = null;
    target.llNoMedicines = null;
    target.tvConversionResult = null;
  }
}
