/*
 * Binds each selected medicine row to an editable dose field and shows the item's name, unit, gram
 * weight for non-gram units, and suggested amount. Typed text is written back into the item
 * through a TextWatcher kept in the field's tag, so a recycled view can drop its old watcher
 * before being refilled. The optional SafeKeyboard registers each field and is prepared when a
 * field gains focus. Gaining focus also records the row position returned by getSelectedItemPos.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;

import java.util.List;

public class OverLimitBulkSignAdapter extends BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> {

    /**
     * Optional; while null, fields are neither registered with a keyboard nor pre-shown.
     */
    SafeKeyboard safeKeyboard;

    public void setSafeKeyboard(SafeKeyboard safeKeyboard) {
        this.safeKeyboard = safeKeyboard;
    }

    private int selectedItemPos;

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    public OverLimitBulkSignAdapter(int layoutResId, @Nullable List<MedicineSelectedUnit> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
        helper.setText(R.id.tv_editing_herbs_name, item.getMedicine_name());

        EditText et_editing_herbs_weight = helper.getView(R.id.et_editing_herbs_weight);
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(et_editing_herbs_weight);
        }
        //解除以绑定的监听事件, 防止事件冲突
        if (et_editing_herbs_weight.getTag(R.id.et_editing_herbs_weight) instanceof TextWatcher) {
            et_editing_herbs_weight.removeTextChangedListener((TextWatcher) et_editing_herbs_weight.getTag(R.id.et_editing_herbs_weight));
        }
        // This runs after the old watcher is removed and before the new one is added, so refilling
        // a recycled view updates no item; a dose of "0" shows as an empty field.
        et_editing_herbs_weight.setText("0".equals(item.getOriginalDose()) ? "" : String.valueOf(item.getOriginalDose()));
        boolean isHerbs = item.getUnit().equals("g");
        // Gram units pass 1 to the digit filter and cap length at 6 characters; other units pass 0
        // and cap at 5.
        et_editing_herbs_weight.setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(et_editing_herbs_weight, isHerbs ? 1 : 0), new InputFilter.LengthFilter(isHerbs ? 6 : 5)});
        TextContentListener.addChangeListener(et_editing_herbs_weight, (editable, content) -> {
            // Moves the cursor to the end of the text on every change; the dose is updated before
            // the weight is recomputed.
            et_editing_herbs_weight.setSelection(content.length());
            item.updateMedicineDose(content);
            //修改药品克重
            item.updateMedicineWeight();
        }, textWatcher -> et_editing_herbs_weight.setTag(R.id.et_editing_herbs_weight, textWatcher));
        et_editing_herbs_weight.setOnFocusChangeListener((view, b) -> {
            if (b) {
                // Only gaining focus records the position; losing focus keeps the last focused
                // row.
                selectedItemPos = helper.getLayoutPosition();
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(et_editing_herbs_weight);
                }
            }
        });
        helper.setText(R.id.tv_medicine_unit, item.getUnit());
        // Gram items leave this empty; other units show their original weight from
        // ConvertUtils.getDouble with 2, wrapped as "(…g)".
        helper.setText(R.id.tv_total_standard_weight, isHerbs ? "" :
                String.format("(%sg)", ConvertUtils.getDouble(item.getOriginalWeight(), 2)));

        helper.setText(R.id.tv_suggest_weight, Html.fromHtml(
                String.format("建议使用量：<font color=\"#D55F4C\">%s</font>", item.getSuggest_weight())));
    }
}
