/*
 * Binds one row of the agreement-medicine list: name, lack flag, spec, unit, a dose field with
 * reduce/increase buttons, a live total price and a free-text usage field. The dose text is
 * mirrored into tag tag_ivCertificateImg, which the buttons read instead of parsing the field. Tag
 * tag_ivCertificateWithDocImg holds the dose TextWatcher and the default tag holds the usage
 * TextWatcher, so each can be removed when a recycled view is bound again. Dose edits update the
 * item and its price and are reported to mWeightListener, and usage edits go to
 * onUsageChangedListener.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

/**
 * 描述：协定账户
 */


public class SelectedAgreementMedicinesAdapter extends BaseSelectedMedicinesAdapter<MedicineSelectedUnit> {

    public SelectedAgreementMedicinesAdapter(int layoutResId, List<MedicineSelectedUnit> data, int listSize) {
        super(layoutResId, data, listSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineSelectedUnit item) {
        TextView medNameTV = holder.getView(R.id.tv_editing_herbs_name);
        medNameTV.setText(item.getMedicine_name());
        // A lacking row disables the name view and shows tv_lack_flag. setGone makes the flag GONE
        // for any other item.
        medNameTV.setEnabled(item.getIs_lack() != 1);
        holder.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
        holder.setText(R.id.tv_editing_herbs_spec_str, String.format("%s", item.getSpec_str()));
        holder.setText(R.id.tv_medicine_unit, item.getUnit());
        EditText weightET = holder.getView(R.id.et_editing_herbs_weight);
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(weightET);
        }
        // On type 0, only the last row focuses the dose field, pre-shows the custom keyboard and
        // reports an empty weight. Type 1 clears focus.
        switch (item.getItemType()) {
            case 0:
                if (getData().size() > 0 && holder.getLayoutPosition() == getData().size() - 1) {
                    weightET.setFocusable(true);
                    weightET.setFocusableInTouchMode(true);
                    weightET.requestFocus();
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow(weightET);
                    }
                    if (mWeightListener != null) {
                        mWeightListener.onWeightGetFocus("", holder.getLayoutPosition());
                    }
                }
                break;
            case 1:
                weightET.clearFocus();
                break;
            default:
                break;
        }

        // The reduce button never goes below 1. A tag of "3" becomes "2", while "1" is left
        // unchanged.
        holder.getView(R.id.iv_reduce).setOnClickListener(v -> {
            int weightValue = ConvertUtils.getInt(getWeightNumTag(weightET));
            if (weightValue > 1) {
                weightValue = weightValue - 1;
                setWeightNumAndTag(weightET, weightValue + "");
                weightET.setSelection(weightET.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Increase adds one with no upper bound, so "3" becomes "4". Setting the text also fires
        // the dose watcher attached below.
        holder.getView(R.id.iv_increase).setOnClickListener(v -> {
            int weightValue = ConvertUtils.getInt(getWeightNumTag(weightET));
            weightValue = weightValue + 1;
            setWeightNumAndTag(weightET, weightValue + "");
            weightET.setSelection(weightET.length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Delete and name clicks are wired only when mOnComponentClickListener exists at bind
        // time. Each reads getLayoutPosition at click time.
        if (mOnComponentClickListener != null) {
            holder.getView(R.id.ivb_editing_delete).setOnClickListener((View view) -> {
                mOnComponentClickListener.onItemClick(view, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            medNameTV.setOnClickListener((View view) -> {
                mOnComponentClickListener.onMedicineNameClick(view, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Dropping the previous bind's watcher before the dose is written keeps that write from
        // updating this item or reporting under the old position.
        Object object = weightET.getTag(R.id.tag_ivCertificateWithDocImg);
        if (object instanceof TextWatcher) {
            weightET.removeTextChangedListener(((TextWatcher) object));
        }

        // Writes text and tag together so the buttons start from the item's original dose. An
        // original dose of "0" becomes an empty field and an empty tag.
        setWeightNumAndTag(weightET, "0".equals(item.getOriginalDose()) ? "" : item.getOriginalDose());


        TextView totalPriceET = holder.getView(R.id.tv_chn_patent_med_price);
        // The tag always follows the text. The dose update and price refresh run only when
        // mWeightListener is set.
        TextContentListener.addChangeListener(weightET, (text, s) -> {
            weightET.setTag(R.id.tag_ivCertificateImg, s);
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(s, holder.getLayoutPosition());
                weightET.setSelection(s.length());
                // The item is updated before getTotalPrice is read, so the price shown reflects
                // the dose just typed. An empty field shows "0元".
                item.updateMedicineDose(s);
                totalPriceET.setText(String.format("%s元", s.isEmpty() ? "0" : item.getTotalPrice()));
            }
        }, (textWatcher) -> weightET.setTag(R.id.tag_ivCertificateWithDocImg, textWatcher));
        // On losing focus, empty or whitespace-only text is reset through setWeightNumAndTag, so
        // text and tag both become empty. On gaining focus, the custom keyboard is pre-shown and
        // the trimmed text is reported.
        weightET.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String value = weightET.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    setWeightNumAndTag(weightET, "");
                }
            } else {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(weightET);
                }
                String weightNum = weightET.getText().toString().trim();
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(weightNum, holder.getLayoutPosition());
                }
            }
        });
        // Sets the initial price for this bind. It goes on a TextView, so no watcher fires.
        totalPriceET.setText(String.format("%s元", item.getTotalPrice()));


        EditText usageET = holder.getView(R.id.et_editing_herbs_usage);
        // While the usage field has focus, touches pass through normally. After focus leaves, the
        // next touch is consumed: the custom number keyboard is hidden and the system soft
        // keyboard is requested 300 ms later. Regaining focus restores pass-through.
        usageET.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                //放行touch事件
                usageET.setOnTouchListener((view1, motionEvent) -> false);
            } else {
                //拦截一次touch事件
                usageET.setOnTouchListener((view1, motionEvent) -> {
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreHide();
                    }
                    UiUtils.postTaskDelay(() -> KeyboardUtils.showSoftInput(usageET), 300);
                    return true;
                });
            }
        });
        // This follows the same remove-before-setText order as the dose field, using the default
        // tag, so restoring the usage text does not call onUsageChangedListener.
        if (usageET.getTag() instanceof TextWatcher) {
            usageET.removeTextChangedListener((TextWatcher) usageET.getTag());
        }
        usageET.setText(item.getMedicine_method());
        TextContentListener.addChangeListener(usageET, (text, content) -> {
            if (onUsageChangedListener != null) {
                onUsageChangedListener.onChanged(holder.getLayoutPosition(), content);
            }
        }, (watcher) -> usageET.setTag(watcher));
    }

    /**
     * Reads the dose string that setWeightNumAndTag and the dose watcher keep in
     * tag_ivCertificateImg.
     */
    private String getWeightNumTag(EditText editText) {
        return (String) editText.getTag(R.id.tag_ivCertificateImg);
    }

    /**
     * The text is written before the tag. If a dose watcher is attached, it sets the same tag to
     * the same string first, so both writes agree.
     */
    private void setWeightNumAndTag(EditText editText, String content) {
        editText.setText(content);
        editText.setTag(R.id.tag_ivCertificateImg, content);
    }
}
