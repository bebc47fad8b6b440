/*
 * Looks up the views of the AddMedicament screen by resource id, writes them into that activity's
 * fields, and sets those fields back to null on unbind. Every lookup happens in the constructor
 * under one root view, so the layout must be inflated first. A missing id, or a view of a class
 * other than the one requested, makes Butterknife's Utils throw an IllegalStateException that
 * names the field. The binding keeps the activity reference only until unbind, which may be called
 * once. Several ids map to fields whose names do not follow the id, so match by id when changing
 * the layout.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AddMedicament_ViewBinding implements Unbinder {
    /**
     * The bound activity: assigned in the two-argument constructor and set to null by unbind,
     * where null also signals that unbind already ran.
     */
    private AddMedicament target;

    /**
     * Takes the activity's decor view as the search root, so it must run after setContentView;
     * earlier, the first required lookup throws.
     */
    public AddMedicament_ViewBinding(AddMedicament target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in the order written; a failure partway leaves the earlier fields assigned
     * and returns no binding, so those fields are never cleared.
     */
    public AddMedicament_ViewBinding(AddMedicament target, View source) {
        // Stored before any lookup so unbind can reach the same activity later.
        this.target = target;

        // Each call finds and casts in one step; the quoted field name appears only in the
        // exception message when the lookup fails.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.llMedicineInfo = Utils.findRequiredViewAsType(source, R.id.ll_medicne_info, "field 'llMedicineInfo'", LinearLayout.class);
        target.tvAvailablePharmacyPrompt = Utils.findRequiredViewAsType(source, R.id.tv_available_pharmacy_prompt, "field 'tvAvailablePharmacyPrompt'", TextView.class);
        target.totalMedicineNums = Utils.findRequiredViewAsType(source, R.id.tv_number_of_herbs, "field 'totalMedicineNums'", TextView.class);
        target.tvMedicinesWeight = Utils.findRequiredViewAsType(source, R.id.tv_medicines_weight, "field 'tvMedicinesWeight'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvClearAllMedicines = Utils.findRequiredViewAsType(source, R.id.tv_clear_all_medicine, "field 'tvClearAllMedicines'", TextView.class);
        target.tvImportCommon = Utils.findRequiredViewAsType(source, R.id.tv_import_common, "field 'tvImportCommon'", TextView.class);
        target.tvAdjustProportionally = Utils.findRequiredViewAsType(source, R.id.tv_adjust_proportionally, "field 'tvAdjustProportionally'", TextView.class);
        target.tvReplaceMedicines = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicines, "field 'tvReplaceMedicines'", TextView.class);
        target.tvMedicineListColumns = Utils.findRequiredViewAsType(source, R.id.tv_medicine_list_columns, "field 'tvMedicineListColumns'", TextView.class);
        target.rvSelectedMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvSelectedMedicines'", RecyclerView.class);
        // Requested as a LinearLayout despite the tv prefix, so the view under this id must be a
        // LinearLayout or a subclass of it.
        target.tvMyCommonMedicine = Utils.findRequiredViewAsType(source, R.id.tv_my_common_medicine, "field 'tvMyCommonMedicine'", LinearLayout.class);
        target.rvSelectableMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'rvSelectableMedicines'", RecyclerView.class);
        target.llLackRelations = Utils.findRequiredViewAsType(source, R.id.ll_lack_relations, "field 'llLackRelations'", LinearLayout.class);
        target.clLackMedicine = Utils.findRequiredViewAsType(source, R.id.cl_lack_medicine, "field 'clLackMedicine'", ConstraintLayout.class);
        // This id feeds tvLackingMedicineName, and the next id feeds tvLackingMedicineDesc; the
        // field names do not echo the ids.
        target.tvLackingMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvLackingMedicineName'", TextView.class);
        target.tvLackingMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvLackingMedicineDesc'", TextView.class);
        target.rvLackRelations = Utils.findRequiredViewAsType(source, R.id.recycler_lack_relations, "field 'rvLackRelations'", RecyclerView.class);
        target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
        target.rlAddMedicineTips = Utils.findRequiredViewAsType(source, R.id.rl_add_medicine_tips, "field 'rlAddMedicineTips'", RelativeLayout.class);
        // Container and text for the variety description are bound separately, and its close
        // control comes last in this constructor.
        target.llMedicineVarietyDesc = Utils.findRequiredViewAsType(source, R.id.ll_medicine_variety_desc, "field 'llMedicineVarietyDesc'", LinearLayout.class);
        target.tvMedicineVarietyDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_variety_desc, "field 'tvMedicineVarietyDesc'", TextView.class);
        target.ivCloseTips = Utils.findRequiredViewAsType(source, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
        target.ctvInputMethodName = Utils.findRequiredViewAsType(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
        target.rlKeyboardState = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_state, "field 'rlKeyboardState'", RelativeLayout.class);
        target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
        target.tvOneUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_price, "field 'tvOneUnitPrice'", TextView.class);
        target.tvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
        target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
        target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
        // The id tv_auto_verify_recipe is stored in tvVerifyRecipe.
        target.tvVerifyRecipe = Utils.findRequiredViewAsType(source, R.id.tv_auto_verify_recipe, "field 'tvVerifyRecipe'", TextView.class);
        // These three views, together with tvAvailablePharmacyPrompt bound near the top, all carry
        // ids from the available-pharmacy prompt; each must exist under its own id.
        target.tvAvailablePharmacyPromptText = Utils.findRequiredViewAsType(source, R.id.tv_available_pharmacy_prompt_text, "field 'tvAvailablePharmacyPromptText'", TextView.class);
        target.ivCloseAvailablePharmacyPrompt = Utils.findRequiredViewAsType(source, R.id.iv_close_available_pharmacy_prompt, "field 'ivCloseAvailablePharmacyPrompt'", ImageView.class);
        target.rlAvailablePharmacyPrompt = Utils.findRequiredViewAsType(source, R.id.rl_available_pharmacy_prompt, "field 'rlAvailablePharmacyPrompt'", RelativeLayout.class);
        // Untyped lookup: stored as a plain View, so any view class is accepted and only a missing
        // id throws.
        target.viewKeyboardLine = Utils.findRequiredView(source, R.id.view_keyboard_line, "field 'viewKeyboardLine'");
        // Requested as a TextView despite the iv prefix, so the view under this id must be a
        // TextView or a subclass of it.
        target.ivCloseMedicineVarietyDesc = Utils.findRequiredViewAsType(source, R.id.iv_close_medicine_variety_desc, "field 'ivCloseMedicineVarietyDesc'", TextView.class);
    }

    /**
     * Can succeed only once; a repeat call throws IllegalStateException because target was nulled
     * on the first call.
     */
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so a later call fails fast
        // while this call still reaches the activity.
        AddMedicament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor set; any field added there needs a matching
        // line here, or the activity keeps a reference to that view after unbind.
        target.tvPageTitle = null;
        target.llMedicineInfo = null;
        target.tvAvailablePharmacyPrompt = null;
        target.totalMedicineNums = null;
        target.tvMedicinesWeight = null;
        target.tvCommit = null;
        target.tvClearAllMedicines = null;
        target.tvImportCommon = null;
        target.tvAdjustProportionally = null;
        target.tvReplaceMedicines = null;
        target.tvMedicineListColumns = null;
        target.rvSelectedMedicines = null;
        target.tvMyCommonMedicine = null;
        target.rvSelectableMedicines = null;
        target.llLackRelations = null;
        target.clLackMedicine = null;
        target.tvLackingMedicineName = null;
        target.tvLackingMedicineDesc = null;
        target.rvLackRelations = null;
        target.medicineSearchBox = null;
        target.rlAddMedicineTips = null;
        target.llMedicineVarietyDesc = null;
        target.tvMedicineVarietyDesc = null;
        target.ivCloseTips = null;
        target.llRootView = null;
        target.ctvInputMethodName = null;
        target.rlKeyboardState = null;
        target.ctvKeyboardState = null;
        target.tvOneUnitPrice = null;
        target.tvCheckDetail = null;
        target.llKeyboardPlace = null;
        target.flSearchBox = null;
        target.tvVerifyRecipe = null;
        target.tvAvailablePharmacyPromptText = null;
        target.ivCloseAvailablePharmacyPrompt = null;
        target.rlAvailablePharmacyPrompt = null;
        target.viewKeyboardLine = null;
        target.ivCloseMedicineVarietyDesc = null;
    }
}
