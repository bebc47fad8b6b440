/*
 * Looks up the views the AddChnPatentMedicine screen uses by resource id and writes each one
 * straight into that activity's fields, then clears the same fields on unbind. All lookups run at
 * once inside the constructor under a single root view, so the layout must already be inflated by
 * then. Any id that is absent, or whose view is not of the requested class, makes Butterknife's
 * Utils throw an IllegalStateException that names the field. The binding holds the activity only
 * from construction until its one permitted unbind call.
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

public class AddChnPatentMedicine_ViewBinding implements Unbinder {
    /**
     * The bound activity: set in the two-argument constructor and nulled by unbind, where a null
     * value also marks that the bindings were already cleared.
     */
    private AddChnPatentMedicine target;

    /**
     * Uses the activity's decor view as the root, so it only works after the content view has been
     * set; called earlier, the first lookup (the page title) throws.
     */
    public AddChnPatentMedicine_ViewBinding(AddChnPatentMedicine target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the fields in the order written; if one lookup throws, the fields set before it stay
     * assigned and no binding object is returned, so nothing can unbind them.
     */
    public AddChnPatentMedicine_ViewBinding(AddChnPatentMedicine target, View source) {
        this.target = target;

        // Each call both finds and casts; the quoted field name is used only in the exception
        // message when the view is absent or of another class.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.totalMedicineNums = Utils.findRequiredViewAsType(source, R.id.tv_number_of_herbs, "field 'totalMedicineNums'", TextView.class);
        target.tvMedicinesWeight = Utils.findRequiredViewAsType(source, R.id.tv_medicines_weight, "field 'tvMedicinesWeight'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvClearAllMedicines = Utils.findRequiredViewAsType(source, R.id.tv_clear_all_medicine, "field 'tvClearAllMedicines'", TextView.class);
        target.tvImportCommon = Utils.findRequiredViewAsType(source, R.id.tv_import_common, "field 'tvImportCommon'", TextView.class);
        target.tvAdjustProportionally = Utils.findRequiredViewAsType(source, R.id.tv_adjust_proportionally, "field 'tvAdjustProportionally'", TextView.class);
        target.tvReplaceMedicines = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicines, "field 'tvReplaceMedicines'", TextView.class);
        // The similar ids map chosen to the selected list and choosable to the selectable list, so
        // they must not be swapped when editing.
        target.rvSelectedMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvSelectedMedicines'", RecyclerView.class);
        target.rvSelectableMedicines = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'rvSelectableMedicines'", RecyclerView.class);
        target.llLackRelations = Utils.findRequiredViewAsType(source, R.id.ll_lack_relations, "field 'llLackRelations'", LinearLayout.class);
        target.clLackMedicine = Utils.findRequiredViewAsType(source, R.id.cl_lack_medicine, "field 'clLackMedicine'", ConstraintLayout.class);
        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
        target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
        target.rvLackRelations = Utils.findRequiredViewAsType(source, R.id.recycler_lack_relations, "field 'rvLackRelations'", RecyclerView.class);
        target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
        target.rlAddMedicineTips = Utils.findRequiredViewAsType(source, R.id.rl_add_medicine_tips, "field 'rlAddMedicineTips'", RelativeLayout.class);
        target.ivCloseTips = Utils.findRequiredViewAsType(source, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
        // The field name and the id differ here (llRootView takes ll_transfer_focus), so search by
        // id when tracing this view in layouts.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
        target.ctvInputMethodName = Utils.findRequiredViewAsType(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
        target.rlKeyboardState = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_state, "field 'rlKeyboardState'", RelativeLayout.class);
        target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
        target.tvOneUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_price, "field 'tvOneUnitPrice'", TextView.class);
        target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
        target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
        // Untyped lookup: the view is stored as a plain View, so any view class under this id is
        // accepted and only its absence throws.
        target.viewKeyboardLine = Utils.findRequiredView(source, R.id.view_keyboard_line, "field 'viewKeyboardLine'");
        target.llHerbsSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_herbs_searchbox, "field 'llHerbsSearchbox'", LinearLayout.class);
        target.rlChoosealeHerbs = Utils.findRequiredViewAsType(source, R.id.rl_chooseale_herbs, "field 'rlChoosealeHerbs'", RelativeLayout.class);
        target.rlAddMedicineOperateRoot = Utils.findRequiredViewAsType(source, R.id.rl_add_medicine_operate_root, "field 'rlAddMedicineOperateRoot'", RelativeLayout.class);
    }

    /**
     * May run only once; a second call throws IllegalStateException because target is already
     * null.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be nulled first, which makes any later unbind fail
        // fast while the copy still reaches the activity.
        AddChnPatentMedicine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor's assignments one for one; a field added there must also be
        // nulled here, or the activity keeps holding that view after unbind.
        target.tvPageTitle = null;
        target.totalMedicineNums = null;
        target.tvMedicinesWeight = null;
        target.tvCommit = null;
        target.tvClearAllMedicines = null;
        target.tvImportCommon = null;
        target.tvAdjustProportionally = null;
        target.tvReplaceMedicines = null;
        target.rvSelectedMedicines = null;
        target.rvSelectableMedicines = null;
        target.llLackRelations = null;
        target.clLackMedicine = null;
        target.tvMedicineName = null;
        target.tvMedicineDesc = null;
        target.rvLackRelations = null;
        target.medicineSearchBox = null;
        target.rlAddMedicineTips = null;
        target.ivCloseTips = null;
        target.llRootView = null;
        target.ctvInputMethodName = null;
        target.rlKeyboardState = null;
        target.ctvKeyboardState = null;
        target.tvOneUnitPrice = null;
        target.llKeyboardPlace = null;
        target.flSearchBox = null;
        target.viewKeyboardLine = null;
        target.llHerbsSearchbox = null;
        target.rlChoosealeHerbs = null;
        target.rlAddMedicineOperateRoot = null;
    }
}
