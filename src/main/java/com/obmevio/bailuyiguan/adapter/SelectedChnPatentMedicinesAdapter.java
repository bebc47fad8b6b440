/*
 * Binds one row of the patent-medicine list: name, lack flag, spec, producer, unit, a dose field
 * with reduce/increase buttons, the running total price and a usage text field. Dose text is
 * mirrored into tag tag_ivCertificateImg so the buttons work from the last stored value. The dose
 * watcher sits in tag_ivCertificateWithDocImg and the usage watcher in the default tag, so a
 * recycled view can drop both before new text is written. Dose edits update the item and its price
 * and go to mWeightListener. Usage edits go to onUsageChangedListener, and clicks on delete, name
 * and lack flag go to mOnComponentClickListener.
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
 * 描述：成药
 */
public class SelectedChnPatentMedicinesAdapter extends BaseSelectedMedicinesAdapter<MedicineSelectedUnit> {

    public SelectedChnPatentMedicinesAdapter(int layoutResId, List<MedicineSelectedUnit> data, int listSize) {
        super(layoutResId, data, listSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineSelectedUnit item) {
        TextView medNameTV = holder.getView(R.id.tv_editing_herbs_name);
        medNameTV.setText(item.getMedicine_name());
        // A lacking item disables the name view and makes tv_lack_flag visible. For any other item
        // the flag is GONE.
        medNameTV.setEnabled(item.getIs_lack() != 1);
        holder.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
        holder.setText(R.id.tv_editing_herbs_spec_str, String.format("%s", item.getSpec_str()));
        holder.setText(R.id.tv_editing_herbs_producer, String.format("%s", item.getProducerStr()));
        holder.setText(R.id.tv_medicine_unit, item.getUnit());
        EditText weightET = holder.getView(R.id.et_editing_herbs_weight);
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(weightET);
        }
        // On type 0, only the last row grabs focus, pre-shows the custom keyboard and reports an
        // empty weight. Type 1 clears focus.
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

        // Decrements only while the stored value is above 1, so "5" becomes "4" and "1" stays "1".
        holder.getView(R.id.iv_reduce).setOnClickListener(v -> {
            int weightValue = ConvertUtils.getInt(getWeightNumTag(weightET));
            if (weightValue > 1) {
                weightValue = weightValue - 1;
                setWeightNumAndTag(weightET, weightValue + "");
                weightET.setSelection(weightET.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Increments without a cap, for example "9" becomes "10". setWeightNumAndTag then fires
        // the dose watcher, which refreshes the price.
        holder.getView(R.id.iv_increase).setOnClickListener(v -> {
            int weightValue = ConvertUtils.getInt(getWeightNumTag(weightET));
            weightValue = weightValue + 1;
            setWeightNumAndTag(weightET, weightValue + "");
            weightET.setSelection(weightET.length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The three click handlers exist only if mOnComponentClickListener was set before this
        // bind. Each reads getLayoutPosition at click time, so the position matches the row's
        // current place.
        if (mOnComponentClickListener != null) {
            holder.getView(R.id.ivb_editing_delete).setOnClickListener((View view) -> {
                mOnComponentClickListener.onItemClick(view, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            medNameTV.setOnClickListener((View view) -> {
                mOnComponentClickListener.onMedicineNameClick(view, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The lack-flag click can only be reached on lacking items, since the flag is GONE
            // otherwise.
            holder.getView(R.id.tv_lack_flag).setOnClickListener((View view) -> {
                mOnComponentClickListener.onLackMedicineClick(view, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The old watcher from a recycled view must be removed before the dose is written.
        // Otherwise that write would update this item through the old watcher and report under the
        // old position.
        Object object = weightET.getTag(R.id.tag_ivCertificateWithDocImg);
        if (object instanceof TextWatcher) {
            weightET.removeTextChangedListener(((TextWatcher) object));
        }

        // Text and tag start from the item's original dose, and "0" turns into an empty field and
        // an empty tag.
        setWeightNumAndTag(weightET, "0".equals(item.getOriginalDose()) ? "" : item.getOriginalDose());


        TextView totalPriceET = holder.getView(R.id.tv_chn_patent_med_price);
        // The tag always follows the text. Without mWeightListener there is no dose update and no
        // price refresh.
        TextContentListener.addChangeListener(weightET, (text, s) -> {
            weightET.setTag(R.id.tag_ivCertificateImg, s);
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(s, holder.getLayoutPosition());
                weightET.setSelection(s.length());
                // updateMedicineDose runs before getTotalPrice, so the price shown matches the new
                // dose. An empty dose shows "0元" without reading the item's price.
                item.updateMedicineDose(s);
                totalPriceET.setText(String.format("%s元", s.isEmpty() ? "0" : item.getTotalPrice()));
            }
        }, (textWatcher) -> weightET.setTag(R.id.tag_ivCertificateWithDocImg, textWatcher));
        // On losing focus, an empty value from ConvertUtils.getString resets both text and tag to
        // empty. On gaining focus, the custom keyboard is pre-shown and the current value is
        // reported with the row's position.
        weightET.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String value = ConvertUtils.getString(weightET);
                if (TextUtils.isEmpty(value)) {
                    setWeightNumAndTag(weightET, "");
                }
            } else {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(weightET);
                }
                String weightNum = ConvertUtils.getString(weightET);
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(weightNum, holder.getLayoutPosition());
                }
            }
        });
        // Sets the starting price for this bind. Writing it on the TextView triggers no watcher.
        totalPriceET.setText(String.format("%s元", item.getTotalPrice()));


        EditText usageET = holder.getView(R.id.et_editing_herbs_usage);
        // With focus, touches reach the usage field normally. Without focus, one touch is
        // swallowed: the custom keyboard is hidden and the system soft keyboard is requested after
        // 300 ms. The pass-through listener comes back once focus is regained.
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
        // The usage watcher is removed before setText, so restoring the stored method does not
        // report a change to onUsageChangedListener.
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
     * Returns the dose string stored in tag_ivCertificateImg by setWeightNumAndTag or the dose
     * watcher.
     */
    private String getWeightNumTag(EditText editText) {
        return (String) editText.getTag(R.id.tag_ivCertificateImg);
    }

    /**
     * The text is set first, which may fire the dose watcher that writes the same tag, and the
     * explicit setTag then stores the same string.
     */
    private void setWeightNumAndTag(EditText editText, String content) {
        editText.setText(content);
        editText.setTag(R.id.tag_ivCertificateImg, content);
    }
}
