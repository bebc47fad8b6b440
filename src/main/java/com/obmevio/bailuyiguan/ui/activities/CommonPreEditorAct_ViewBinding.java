/*
 * Connects CommonPreEditorAct's view fields to views found by id in a source view, and routes
 * clicks on eight views to the activity's onClick. Each clickable view is wrapped in a
 * DebouncingOnClickListener and kept in a field of this class. Those references let unbind detach
 * the listeners. unbind clears every bound field and listener and may run only once per instance,
 * since a second call throws.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CommonPreEditorAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private CommonPreEditorAct target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners.
     */
    private View ctvInputMethodNameView;
    private View tvAdjustProportionallyView;
    private View tvMedicineListColumnsView;
    private View tvOkView;
    private View ivCloseTipsView;
    private View tvClearAllMedicineView;
    private View tvImportCommonView;
    private View rlKeyboardStateView;

    /**
     * Uses the activity window's decor view as the root, so every id must exist somewhere in the
     * activity's content.
     */
    public CommonPreEditorAct_ViewBinding(CommonPreEditorAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonPreEditorAct_ViewBinding(final CommonPreEditorAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.herbsNumber = Utils.findRequiredViewAsType(source, R.id.tv_number_of_herbs, "field 'herbsNumber'", TextView.class);
        target.rvChosenHerbs = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_herbs, "field 'rvChosenHerbs'", RecyclerView.class);
        target.recyclerChoosableAllHerbs = Utils.findRequiredViewAsType(source, R.id.recycler_choosable_herbs, "field 'recyclerChoosableAllHerbs'", RecyclerView.class);
        target.medicineSearchBox = Utils.findRequiredViewAsType(source, R.id.et_abbreviation_of_herbs, "field 'medicineSearchBox'", EditText.class);
        target.rlAddMedicineTips = Utils.findRequiredViewAsType(source, R.id.rl_add_medicine_tips, "field 'rlAddMedicineTips'", RelativeLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_focus, "field 'llRootView'", LinearLayout.class);
        // This view is both a field and a click target, so it is found untyped first and then
        // cast, keeping one lookup for both uses.
        view = Utils.findRequiredView(source, R.id.ctv_input_method_name, "field 'ctvInputMethodName' and method 'onClick'");
        target.ctvInputMethodName = Utils.castView(view, R.id.ctv_input_method_name, "field 'ctvInputMethodName'", AppCompatCheckedTextView.class);
        ctvInputMethodNameView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // dispatched, so double taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ctvKeyboardState = Utils.findRequiredViewAsType(source, R.id.ctv_keyboard_state, "field 'ctvKeyboardState'", AppCompatCheckedTextView.class);
        target.llKeyboardPlace = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_place, "field 'llKeyboardPlace'", LinearLayout.class);
        // Cast to LinearLayout despite the tv prefix, so the layout must hold a LinearLayout under
        // this id.
        target.tvMyCommonMedicine = Utils.findRequiredViewAsType(source, R.id.tv_my_common_medicine, "field 'tvMyCommonMedicine'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_adjust_proportionally, "field 'tvAdjustProportionally' and method 'onClick'");
        target.tvAdjustProportionally = Utils.castView(view, R.id.tv_adjust_proportionally, "field 'tvAdjustProportionally'", TextView.class);
        tvAdjustProportionallyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_medicine_list_columns, "field 'tvMedicineListColumns' and method 'onClick'");
        target.tvMedicineListColumns = Utils.castView(view, R.id.tv_medicine_list_columns, "field 'tvMedicineListColumns'", TextView.class);
        tvMedicineListColumnsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are bound as fields only and get no click listener here.
        target.tvVerifyRecipe = Utils.findRequiredViewAsType(source, R.id.tv_auto_verify_recipe, "field 'tvVerifyRecipe'", TextView.class);
        target.viewVerifyRecipeLine = Utils.findRequiredView(source, R.id.view_auto_verify_recipe_line, "field 'viewVerifyRecipeLine'");
        target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.fl_herbs_searchbox, "field 'flSearchBox'", FrameLayout.class);
        target.viewKeyboardLine = Utils.findRequiredView(source, R.id.view_keyboard_line, "field 'viewKeyboardLine'");
        // Bound for its click only; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_tips, "method 'onClick'");
        ivCloseTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_all_medicine, "method 'onClick'");
        tvClearAllMedicineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_import_common, "method 'onClick'");
        tvImportCommonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clicking the keyboard-state row goes to the same onClick, which must tell callers apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.rl_keyboard_state, "method 'onClick'");
        rlKeyboardStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the fields below can still be
        // nulled.
        final CommonPreEditorAct target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset to null so the activity holds no views after unbinding.
        target.herbsNumber = null;
        target.rvChosenHerbs = null;
        target.recyclerChoosableAllHerbs = null;
        target.medicineSearchBox = null;
        target.rlAddMedicineTips = null;
        target.llRootView = null;
        target.ctvInputMethodName = null;
        target.ctvKeyboardState = null;
        target.llKeyboardPlace = null;
        target.tvMyCommonMedicine = null;
        target.tvAdjustProportionally = null;
        target.tvMedicineListColumns = null;
        target.tvVerifyRecipe = null;
        target.viewVerifyRecipeLine = null;
        target.flSearchBox = null;
        target.viewKeyboardLine = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        ctvInputMethodNameView.setOnClickListener(null);
        ctvInputMethodNameView = null;
        tvAdjustProportionallyView.setOnClickListener(null);
        tvAdjustProportionallyView = null;
        tvMedicineListColumnsView.setOnClickListener(null);
        tvMedicineListColumnsView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        ivCloseTipsView.setOnClickListener(null);
        ivCloseTipsView = null;
        tvClearAllMedicineView.setOnClickListener(null);
        tvClearAllMedicineView = null;
        tvImportCommonView.setOnClickListener(null);
        tvImportCommonView = null;
        rlKeyboardStateView.setOnClickListener(null);
        rlKeyboardStateView = null;
    }
}
