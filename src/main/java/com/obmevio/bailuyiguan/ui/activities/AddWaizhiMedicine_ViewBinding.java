/*
 * Binds the views of the AddWaizhiMedicine screen by resource id into that activity's fields, and
 * clears them again on unbind. All lookups run in the constructor under one root, so the layout
 * must be inflated first. A missing view, or one of the wrong class, makes Butterknife's Utils
 * throw an IllegalStateException that names the field.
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

public class AddWaizhiMedicine_ViewBinding implements Unbinder {
    /**
     * The bound activity: set by the two-argument constructor and nulled by unbind, where null
     * also marks that the bindings were already cleared.
     */
    private AddWaizhiMedicine target;

    /**
     * Searches the activity's decor view, so this must be called after the content view is set;
     * before that, the first lookup throws.
     */
    public AddWaizhiMedicine_ViewBinding(AddWaizhiMedicine target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the fields in the order written; if a lookup throws, the earlier fields stay set and
     * no binding is returned to unbind them.
     */
    public AddWaizhiMedicine_ViewBinding(AddWaizhiMedicine target, View source) {
        this.target = target;

        // Each call finds and casts at once; the quoted field name is only used in the failure
        // message.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.totalMedicineNums = Utils.findRequiredViewAsType(source, R.id.tv_number_of_herbs, "field 'totalMedicineNums'", TextView.class);
        target.tvOneUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_price, "field 'tvOneUnitPrice'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.rvSelectedMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvSelectedMedicines'", RecyclerView.class);
        target.rvSelectableMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'rvSelectableMedicines'", RecyclerView.class);
        target.llLackRelations = Utils.findRequiredViewAsType(source, R.id.ll_lack_relations, "field 'llLackRelations'", LinearLayout.class);
        target.clLackMedicine = Utils.findRequiredViewAsType(source, R.id.cl_lack_medicine, "field 'clLackMedicine'", ConstraintLayout.class);
        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
        target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
        target.rvLackRelations = Utils.findRequiredViewAsType(source, R.id.recycler_lack_relations, "field 'rvLackRelations'", RecyclerView.class);
        target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
        // The field llRootView takes the view with id ll_transfer_focus, so search by id rather
        // than by the field name.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
        target.rlInputMedicineArea = Utils.findRequiredViewAsType(source, R.id.rl_input_medicine_area, "field 'rlInputMedicineArea'", RelativeLayout.class);
        target.ctvInputMethodName = Utils.findRequiredViewAsType(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
        target.rlKeyboardState = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_state, "field 'rlKeyboardState'", RelativeLayout.class);
        target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
        target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
        target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
        // Untyped lookup: any view class under this id is accepted, and only its absence throws.
        target.viewKeyboardLine = Utils.findRequiredView(source, R.id.view_keyboard_line, "field 'viewKeyboardLine'");
    }

    /**
     * Allowed once; a second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be nulled first, which makes any repeat call fail
        // fast.
        AddWaizhiMedicine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Matches the constructor's assignments one for one; keep both lists in step when adding a
        // view, or that view stays referenced after unbind.
        target.tvPageTitle = null;
        target.totalMedicineNums = null;
        target.tvOneUnitPrice = null;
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
        target.llKeyboardPlace = null;
        target.flSearchBox = null;
        target.viewKeyboardLine = null;
    }
}
