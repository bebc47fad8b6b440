/*
 * Binds each selected medicine row of the Waizhi list. A row has the name, disabled and flagged
 * when lacking, plus spec, unit, a count field with minus and plus buttons, a total price and a
 * free-text usage field. The count is kept both as the field's text and in the tag
 * R.id.tag_ivCertificateImg: setWeightNumAndTag writes both, and the buttons read the tag. The
 * count field's TextWatcher lives in the tag R.id.tag_ivCertificateWithDocImg, and the usage
 * field's watcher lives in its plain tag. Each watcher is removed on rebind before a new one is
 * attached. Count edits reach mWeightListener and usage edits reach onUsageChangedListener, each
 * with the row's layout position.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectedWaizhiMedicinesAdapter extends BaseSelectedMedicinesAdapter<MedicineSelectedUnit> {

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public SelectedWaizhiMedicinesAdapter(int layoutResId, List<MedicineSelectedUnit> data, int selectedRecipeTypes) {
        super(layoutResId, data, selectedRecipeTypes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
        TextView tvName = helper.getView(R.id.tv_editing_herbs_name);
        tvName.setText(item.getMedicine_name());
        // Lacking items get a disabled name view, and how that looks is left to the layout's state
        // styling.
        tvName.setEnabled(item.getIs_lack() != 1);

        helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);

        helper.setText(R.id.tv_editing_herbs_spec_str, item.getSpec_str());

        helper.setText(R.id.tv_medicine_unit, item.getUnit());

        EditText etWeight = helper.getView(R.id.et_editing_herbs_weight);
        // 将输入框保存在SafeKeyboard，进行绑定
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(etWeight);
        }
        int itemType = item.getItemType();
        switch (itemType) {
            // 新添加显示弹起
            case 0:
                // Every type 0 row that is bound requests focus, whatever its position in the
                // list.
                if (getData().size() > 0) {
                    etWeight.setFocusable(true);
                    etWeight.setFocusableInTouchMode(true);
                    etWeight.requestFocus();
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow(etWeight);
                    }
                    if (mWeightListener != null) {
                        mWeightListener.onWeightGetFocus("", helper.getLayoutPosition());
                    }
                }
                break;
            case 1:
                etWeight.clearFocus();
                break;
            default:
                break;
        }

        // 设置减号点击事件
        helper.getView(R.id.iv_reduce).setOnClickListener(v -> {
            // The minus button never goes below 1. For example, a count of 3 becomes 2, but a
            // count of 1 stays 1.
            int count = ConvertUtils.getInt(getWeightNumTag(etWeight));
            if (count > 1) {
                count--;
                // 更新数据源和输入框的显示
                setWeightNumAndTag(etWeight, String.valueOf(count));
                // 设置光标显示的位置在内容的最后面
                etWeight.setSelection(etWeight.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置加号点击事件
        helper.getView(R.id.iv_increase).setOnClickListener(v -> {
            // The plus button has no upper limit, so 0 becomes 1. Because setText fires the
            // attached watcher, a button press also reaches mWeightListener, the item dose and the
            // price.
            int count = ConvertUtils.getInt(getWeightNumTag(etWeight));
            count++;
            // 更新数据源和输入框的显示
            setWeightNumAndTag(etWeight, String.valueOf(count));
            // 设置光标显示的位置在内容的最后面
            etWeight.setSelection(etWeight.length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (mOnComponentClickListener != null) {
            // 删除添加的组件：删除事件
            helper.getView(R.id.ivb_editing_delete).setOnClickListener(v -> {
                mOnComponentClickListener.onItemClick(v, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 药品名称点击
            tvName.setOnClickListener(v -> {
                mOnComponentClickListener.onMedicineNameClick(v, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // This holds the watcher stored by the callback below during the previous bind of this
        // view.
        Object param = etWeight.getTag(R.id.tag_ivCertificateWithDocImg);
        // 绑定前，先移除之前的TextWatcher
        if (param instanceof TextWatcher) {
            etWeight.removeTextChangedListener((TextWatcher) param);
        }

        // A dose of "0" is shown empty. It is written while no watcher is attached, so binding
        // neither reports a change nor updates the item dose.
        String originalDose = !"0".equals(item.getOriginalDose()) ? item.getOriginalDose() : "";
        setWeightNumAndTag(etWeight, originalDose);

        // 总价
        TextView tvPrice = helper.getView(R.id.tv_chn_patent_med_price);

        // 输入框监听
        TextContentListener.addChangeListener(etWeight, (text, s) -> {
            // The value tag always follows the text, so the plus and minus buttons read the typed
            // value. The item dose and price update only when mWeightListener is set.
            etWeight.setTag(R.id.tag_ivCertificateImg, s);
            if (mWeightListener != null) {
                // The item dose is updated before getTotalPrice is read, so the price follows the
                // typed value. Empty text shows "0元" instead.
                mWeightListener.onWeightChanging(s, helper.getLayoutPosition());
                etWeight.setSelection(s.length());
                //更新原始数量
                item.updateMedicineDose(s);
                // 更新价格
                tvPrice.setText(String.format("%s元", (s.isEmpty() ? "0" : item.getTotalPrice())));
            }
        }, watcher -> {
            // The watcher is stored under its own tag id so it does not overwrite the count value
            // kept under R.id.tag_ivCertificateImg.
            etWeight.setTag(R.id.tag_ivCertificateWithDocImg, watcher);
        });

        etWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String str = etWeight.getText().toString().trim();
                // Text made only of spaces is reset to "" in both the text and the tag. The reset
                // fires the watcher, so the listener sees an empty value.
                if (TextUtils.isEmpty(str)) {
                    setWeightNumAndTag(etWeight, "");
                }
            } else {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(etWeight);
                }
                String str = etWeight.getText().toString().trim();
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(str, helper.getLayoutPosition());
                }
            }
        });

        // The price is set from the item's current total at bind time, and the watcher keeps it
        // current while the user types.
        tvPrice.setText(String.format("%s元", item.getTotalPrice()));

        EditText etUsage = helper.getView(R.id.et_editing_herbs_usage);
        // While the usage field is focused, touches go through normally. When it is unfocused, a
        // touch is consumed: the safe keyboard is hidden, and 300 ms later the system soft
        // keyboard is shown for this field.
        etUsage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                etUsage.setOnTouchListener(((v1, event) -> false));
            else etUsage.setOnTouchListener((v1, event) -> {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreHide();
                }
                UiUtils.postTaskDelay(() -> {
                    KeyboardUtils.showSoftInput(etUsage);
                }, 300);
                // Returning true stops the touch from reaching the field's default handling.
                return true;
            });
        });
        // 如果存在TextWatcher，清除
        Object tag = etUsage.getTag();
        // The old watcher is removed before the text is set, so binding does not call
        // onUsageChangedListener.
        if (tag instanceof TextWatcher)
            etUsage.removeTextChangedListener(((TextWatcher) tag));
        // 设置纯文本
        etUsage.setText(item.getMedicine_method());

        // etUsage::setTag stores the new watcher in the plain tag that the next bind removes it
        // from.
        TextContentListener.addChangeListener(etUsage, (text, s) -> {
            if (onUsageChangedListener != null)
                onUsageChangedListener.onChanged(helper.getLayoutPosition(), s);
        }, etUsage::setTag);
    }

    /**
     * This returns the count the buttons work from. The tag is written on every bind through
     * setWeightNumAndTag and on every edit by the watcher.
     */
    private String getWeightNumTag(EditText editText) {
        return (String) editText.getTag(R.id.tag_ivCertificateImg);
    }

    private void setWeightNumAndTag(EditText editText, String str) {
        // setText fires any attached watcher, which writes the same value to the tag before the
        // line below does.
        editText.setText(str);
        editText.setTag(R.id.tag_ivCertificateImg, str);
    }
}
