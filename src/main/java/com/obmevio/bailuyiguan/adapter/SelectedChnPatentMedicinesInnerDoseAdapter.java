/*
 * Binds each selected Chinese patent medicine row: name, stock-out flag, spec, unit price, dose,
 * total price and days, usage text and indication tag chips. The dose EditText keeps its current
 * value in a view tag, which the minus and plus buttons read and the text watcher keeps up to
 * date. Rows are recycled, so each bind first removes the watchers stored in view tags by the
 * previous bind, then writes the new item's text, then attaches fresh watchers. Dose edits are
 * written back into the item, and price and total days are recomputed from it, only while
 * mWeightListener is set.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeIndicationBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectedChnPatentMedicinesInnerDoseAdapter extends BaseSelectedMedicinesAdapter<MedicineSelectedUnit> {

    public SelectedChnPatentMedicinesInnerDoseAdapter(int layoutResId, List<MedicineSelectedUnit> data, int inRecipe) {
        super(layoutResId, data, inRecipe);
    }

    /**
     * Returns the dose string last stored on the EditText, which the minus and plus buttons read
     * instead of the visible text.
     */
    private String getWeightNumTag(EditText editText) {
        return (String) editText.getTag(R.id.tag_ivCertificateImg);
    }

    /**
     * Text is set before the tag; when a watcher is attached, the text change fires it as well and
     * it writes the same value to the tag.
     */
    private void setWeightNumAndTag(EditText editText, String weightNum) {
        editText.setText(weightNum);
        editText.setTag(R.id.tag_ivCertificateImg, weightNum);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineSelectedUnit item) {
        TextView tvMedName = holder.getView(R.id.tv_editing_herbs_name);
        tvMedName.setText(item.getMedicine_name());
        tvMedName.setEnabled(item.getIs_lack()!=1);
        // 1 缺货药品标识
        holder.setGone(R.id.tv_lack_flag,item.getIs_lack()==1);
        holder.setText(R.id.tv_editing_herbs_spec_str, String.format("规格：%s",item.getSpec_str()));
        holder.setText(R.id.tv_editing_herbs_single_price,String.format("单价：%s元/%s  可用%s天",item.getPrice(),item.getUnit(),item.getPer_dose_days()));
        holder.setText(R.id.tv_chn_patent_med_total_days,String.format("共%s天",item.getTotalUseDays()));
        holder.setText(R.id.tv_medicine_unit, item.getUnit());
        EditText etWeightNum = holder.getView(R.id.et_editing_herbs_weight);
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(etWeightNum);
        }
        // Type 1 drops focus from the dose field, and type 0 takes focus, shows the custom
        // keyboard and reports an empty weight to the listener; other types leave focus alone.
        switch (item.getItemType()) {
            case 1: {
                etWeightNum.clearFocus();
                break;
            }
            case 0: {
                if (getData().size() > 0) {
                    etWeightNum.setFocusable(true);
                    etWeightNum.setFocusableInTouchMode(true);
                    etWeightNum.requestFocus();
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow(etWeightNum);
                    }
                    if (mWeightListener != null) {
                        mWeightListener.onWeightGetFocus("", holder.getLayoutPosition());
                    }
                }
                break;
            }
        }
        holder.getView(R.id.iv_reduce).setOnClickListener(v -> {
            // Example: a tag of "3" becomes "2" and the cursor moves to the end; at "1" or below a
            // toast reports the minimum of 1 unit and nothing changes.
            int showNumber = ConvertUtils.getInt(getWeightNumTag(etWeightNum));
            if (showNumber <= 1) {
                UiUtils.showToast(String.format("数量最小为1%s",item.getUnit()));
            } else {
                showNumber--;
                setWeightNumAndTag(etWeightNum, String.valueOf(showNumber));
                etWeightNum.setSelection(etWeightNum.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getView(R.id.iv_increase).setOnClickListener(v -> {
            int showNumber = ConvertUtils.getInt(getWeightNumTag(etWeightNum));
            // Capped at the item's dose limit: with a limit of 5, a tag of "4" becomes "5", and a
            // further press only shows the toast.
            if (showNumber >= item.getDose_limit()) {
                UiUtils.showToast(String.format("%s最多添加%s%s",item.getMedicine_name(),item.getDose_limit(),item.getUnit()));
            } else {
                showNumber++;
                setWeightNumAndTag(etWeightNum, String.valueOf(showNumber));
                etWeightNum.setSelection(etWeightNum.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Delete, name and stock-out clicks are only wired when a listener exists, and report the
        // holder's current layout position, not the position at bind time.
        if (mOnComponentClickListener != null) {
            holder.getView(R.id.ivb_editing_delete).setOnClickListener(v -> {
                mOnComponentClickListener.onItemClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvMedName.setOnClickListener(v -> {
                mOnComponentClickListener.onMedicineNameClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.getView(R.id.tv_lack_flag).setOnClickListener(v -> {
                mOnComponentClickListener.onLackMedicineClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The previous bind's watcher is kept under this tag; removing it first stops the setText
        // below from writing the new item's dose into the old item.
        Object weightTextChange = etWeightNum.getTag(R.id.tag_ivCertificateWithDocImg);
        if (weightTextChange instanceof TextWatcher) {
            etWeightNum.removeTextChangedListener((TextWatcher) weightTextChange);
        }
        // Runs while no watcher is attached, so loading the stored dose fires no change callbacks;
        // a dose of "0" is shown as an empty field.
        setWeightNumAndTag(etWeightNum, !"0".equals(item.getOriginalDose()) ? item.getOriginalDose() : "");
        TextView tvPrice = holder.getView(R.id.tv_chn_patent_med_price);
        // Typing always updates the tag. Dose, price and total days are updated only while
        // mWeightListener is set.
        TextContentListener.addChangeListener(etWeightNum, (text, weightNum) -> {
            etWeightNum.setTag(R.id.tag_ivCertificateImg, weightNum);
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(weightNum, holder.getLayoutPosition());
                // Keeps the cursor at the end of the text after each edit.
                etWeightNum.setSelection(weightNum.length());
                item.updateMedicineDose(weightNum);
                // The dose is written into the item before the price is read, so getTotalPrice
                // reflects the new dose; an empty dose shows "0元" without reading the item.
                tvPrice.setText(String.format("%s元", weightNum.isEmpty() ? "0" : item.getTotalPrice()));
                holder.setText(R.id.tv_chn_patent_med_total_days,String.format("共%s天",item.getTotalUseDays()));
            }
        }, textWatcher -> etWeightNum.setTag(R.id.tag_ivCertificateWithDocImg, textWatcher));
        etWeightNum.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                //如果失去了焦点，判断内容是否为空。如若为空，则清空内容和标记
                if (TextUtils.isEmpty(ConvertUtils.getString(etWeightNum))) {
                    setWeightNumAndTag(etWeightNum, "");
                }
            } else if (hasFocus) {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(etWeightNum);
                }
                // The current text is passed to the listener so it can start from the value
                // already in the field.
                String weight = ConvertUtils.getString(etWeightNum);
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(weight, holder.getLayoutPosition());
                }
            }
        });
        // Needed here because the setText above ran before the watcher was attached, so the
        // watcher has not set the price for this item.
        tvPrice.setText(String.format("%s元", item.getTotalPrice()));

        EditText etUsage = holder.getView(R.id.et_editing_herbs_usage);
        // While the usage field is unfocused, a touch is consumed: the custom keyboard is hidden,
        // and the system soft keyboard is shown 300 ms later so the two do not appear together.
        etUsage.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // Returning false lets the focused field handle touches as usual.
                etUsage.setOnTouchListener((v, event) -> false);
            } else {
                etUsage.setOnTouchListener((v, event) -> {
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreHide();
                    }
                    UiUtils.postTaskDelay(() -> {
                        KeyboardUtils.showSoftInput(etUsage);
                    }, 300);
                    return true;
                });
            }
        });
        // The usage watcher is kept in the untagged slot, separate from the dose watcher's keyed
        // tag, and is removed before setText for the same reason as the dose watcher.
        Object usageTextWatcher = etUsage.getTag();
        if (usageTextWatcher instanceof TextWatcher) {
            etUsage.removeTextChangedListener((TextWatcher) usageTextWatcher);
        }
        //适应方法
        etUsage.setText(item.getMedicine_method());
        TextContentListener.addChangeListener(etUsage, (text, usage) -> {
            if (onUsageChangedListener != null) {
                onUsageChangedListener.onChanged(holder.getLayoutPosition(), usage);
            }
        }, etUsage::setTag);
        //设置标签
        if (lp == null) {
            lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_4);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_8);
        }
        FlexboxLayout flexboxLayout = holder.getView(R.id.flex_indication_tag);
        setIndicationTag(item, flexboxLayout,lp);
    }

    /**
     * Shared chip layout params, held by the adapter after the first bind.
     */
    private FlexboxLayout.LayoutParams lp;

    /**
     * 设置成药标签
     */
    private void setIndicationTag(MedicineSelectedUnit item, FlexboxLayout flexboxLayout,FlexboxLayout.LayoutParams lp){
        // Recycled rows still hold the previous item's chips, so they are cleared before the new
        // ones are added.
        flexboxLayout.removeAllViews();
        List<String> tagsSelect = item.getIndicationChooseList();
        List<RecipeIndicationBean> tagList = item.getIndicationList();
        // With a null or empty indication list the row keeps no chips.
        if(CollectionUtils.isNotEmpty(tagList)){
            for (int i = 0; i < tagList.size(); i++) {
                RecipeIndicationBean recipeIndicationBean = tagList.get(i);
                AppCompatCheckedTextView tvDosageForm = new AppCompatCheckedTextView(flexboxLayout.getContext());
                tvDosageForm.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                tvDosageForm.setPadding(UiUtils.getDimens(R.dimen.dp_8), 0, UiUtils.getDimens(R.dimen.dp_8), 0);
                tvDosageForm.setText(recipeIndicationBean.getContent());
                tvDosageForm.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                tvDosageForm.setGravity(Gravity.CENTER);
                tvDosageForm.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                tvDosageForm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // The chip's checked state comes from each indication's own selected flag, not
                // from the chosen-content list.
                tvDosageForm.setChecked(recipeIndicationBean.isSelected());

                int finalI = i;
                tvDosageForm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the chip and copies the new state into the same indication
                        // object, then stores the list back on the item.
                        tvDosageForm.setChecked(!tvDosageForm.isChecked());
                        tagList.get(finalI).setSelected(tvDosageForm.isChecked());
                        item.setIndicationList(tagList);

                        // The chosen list is keyed by content text: checking appends it, and
                        // unchecking removes its first matching entry.
                        if(tvDosageForm.isChecked()){
                            tagsSelect.add(recipeIndicationBean.getContent());
                        }else{
                            tagsSelect.remove(recipeIndicationBean.getContent());
                        }
                        item.setIndicationChooseList(tagsSelect);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                flexboxLayout.addView(tvDosageForm,lp);
            }
        }
    }

}
