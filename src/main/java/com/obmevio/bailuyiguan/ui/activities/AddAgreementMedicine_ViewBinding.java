/*
 * Binds the views of AddAgreementMedicine to its fields by id and clears them again. The
 * constructor looks up each id in the given root and casts it to the field's type, and unbind
 * nulls every field and the target reference. unbind may run only once per binding; a second call
 * throws.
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

public class AddAgreementMedicine_ViewBinding implements Unbinder {
  private AddAgreementMedicine target;

  /**
   * When only the activity is given, its window decor view is the search root, so the binding has
   * to be created after the activity's content view is set.
   */
  public AddAgreementMedicine_ViewBinding(AddAgreementMedicine target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException, naming the quoted
   * field description, when an id is absent or its view has another type.
   */
  public AddAgreementMedicine_ViewBinding(AddAgreementMedicine target, View source) {
    this.target = target;

    // Ids and field names differ in places, for example tv_number_of_herbs binds
    // totalMedicineNums, so any edit has to follow the id rather than the name.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.totalMedicineNums = Utils.findRequiredViewAsType(source, R.id.tv_number_of_herbs, "field 'totalMedicineNums'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.rvSelectedMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvSelectedMedicines'", RecyclerView.class);
    target.rvSelectableMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'rvSelectableMedicines'", RecyclerView.class);
    target.llLackRelations = Utils.findRequiredViewAsType(source, R.id.ll_lack_relations, "field 'llLackRelations'", LinearLayout.class);
    target.clLackMedicine = Utils.findRequiredViewAsType(source, R.id.cl_lack_medicine, "field 'clLackMedicine'", ConstraintLayout.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
    target.rvLackRelations = Utils.findRequiredViewAsType(source, R.id.recycler_lack_relations, "field 'rvLackRelations'", RecyclerView.class);
    target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
    target.rlInputMedicineArea = Utils.findRequiredViewAsType(source, R.id.rl_input_medicine_area, "field 'rlInputMedicineArea'", RelativeLayout.class);
    target.ctvInputMethodName = Utils.findRequiredViewAsType(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
    target.rlKeyboardState = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_state, "field 'rlKeyboardState'", RelativeLayout.class);
    target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
    target.tvOneUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_price, "field 'tvOneUnitPrice'", TextView.class);
    target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
    target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewKeyboardLine = Utils.findRequiredView(source, R.id.view_keyboard_line, "field 'viewKeyboardLine'");
  }

  @Override
  public void unbind() {
    AddAgreementMedicine target = this.target;
    // Copying target to a local and clearing the reference first makes a second unbind fail at
    // once instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views go with the window even while the activity object is still
    // referenced; this list has to match the constructor's.
    target.tvPageTitle = null;
    target.totalMedicineNums = null;
    target.tvCommit = null;
    target.rvSelectedMedicines = null;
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
    target.tvOneUnitPrice = null;
    target.llKeyboardPlace = null;
    target.flSearchBox = null;
    target.viewKeyboardLine = null;
  }
}
