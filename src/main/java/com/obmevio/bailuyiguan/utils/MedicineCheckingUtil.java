/*
 * Finds pairs of medicines in one list that name each other as "against" or "relation" medicines,
 * and shows a bottom dialog asking the user to confirm such pairs. The two finder methods return
 * MedicineItem pairs, and those lists feed the two dialog methods. Each dialog builds one HTML
 * line per pair and reports the user's choice through AppClickCallback as NEGATIVE or POSITIVE.
 * Pairs are only reported while at least one medicine in the pair still lacks the matching
 * signature field.
 */
package com.obmevio.bailuyiguan.utils;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MedicineCheckingUtil {
    /**
     * Codes passed to AppClickCallback.onClick: NEGATIVE comes from the edit button and POSITIVE
     * from the confirm button.
     */
    public static final int NEGATIVE = -1;
    public static final int POSITIVE = 1;

    /**
     * Builds the "against" warning text from the pairs and shows it in the shared checking-alert
     * layout as a bottom dialog that can be closed by tapping outside. An empty list still shows
     * the dialog, with empty content.
     */
    public static void showAgainstDialog(FragmentActivity context, List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> checkingPairs, AppClickCallback callback) {
        StringBuilder tips = new StringBuilder();
        for (MedicineItem<MedicineAttrV2, MedicineAttrV2> pair : checkingPairs) {
            // Each pair adds one line naming key then value, with both names in the same colour,
            // followed by two line breaks. For two pairs that gives two paragraphs in order.
            tips.append(String.format("<font color=\"#D65F4C\">%s</font> 与 <font color=\"#D65F4C\">%s</font> 为十八反十九畏药材，请确认是否使用。<br><br>", pair.getKey().getMedicine_name(), pair.getValue().getMedicine_name()));
        }
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_new_medicine_checking_alert)
                .setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true)
                .customEvent((dialog, contentView) -> {
                    UiUtils.getView(TextView.class, contentView, R.id.tv_medicine_checking_title).setText("药材双签提醒");
                    UiUtils.getView(TextView.class, contentView, R.id.tv_medicine_checking_content).setText(Html.fromHtml(tips.toString()));
                    // The callback runs before dismiss, so the caller sees the choice while the
                    // dialog is still attached.
                    contentView.findViewById(R.id.tv_edit_medicine).setOnClickListener(v -> {
                        callback.onClick(NEGATIVE);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    contentView.findViewById(R.id.tv_confirm_medicine).setOnClickListener(v -> {
                        callback.onClick(POSITIVE);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                }).show(context.getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Same flow as showAgainstDialog, but with the relation wording, a different title, and the
     * confirm button's text replaced.
     */
    public static void showRelationMedicineDialog(FragmentActivity context, List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> checkingPairs, AppClickCallback callback) {
        StringBuilder tips = new StringBuilder();
        for (MedicineItem<MedicineAttrV2, MedicineAttrV2> pair : checkingPairs) {
            tips.append(String.format("<font color=\"#D65F4C\">%s</font> 与 <font color=\"#D65F4C\">%s</font> 为关联药材，请确认是否使用。<br><br>", pair.getKey().getMedicine_name(), pair.getValue().getMedicine_name()));
        }
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_new_medicine_checking_alert)
                .setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true)
                .customEvent((dialog, contentView) -> {
                    UiUtils.getView(TextView.class, contentView, R.id.tv_medicine_checking_title).setText("药材重复提醒");
                    UiUtils.getView(TextView.class, contentView, R.id.tv_medicine_checking_content).setText(Html.fromHtml(tips.toString()));
                    // This layout's confirm label is only overwritten here; the against dialog
                    // keeps the layout's own text.
                    UiUtils.getView(TextView.class, contentView, R.id.tv_confirm_medicine).setText("确认使用");
                    contentView.findViewById(R.id.tv_edit_medicine).setOnClickListener(v -> {
                        callback.onClick(NEGATIVE);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    contentView.findViewById(R.id.tv_confirm_medicine).setOnClickListener(v -> {
                        callback.onClick(POSITIVE);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                }).show(context.getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Nested ConvertUtils.list calls over the same list test each medicine against candidates from
     * that list. A pair is kept when the first medicine's against list contains the candidate's id
     * as a string, and at least one of the two has an empty doctor signature.
     */
    public static List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> getAgainstMedicinePair(List<? extends MedicineAttrV2> medicineList) {
        List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> againstMedicines = new ArrayList<>();
        ConvertUtils.list(medicineList, medicine -> {
            ConvertUtils.list(medicineList, againstMedicine -> {
                // TextUtils.isEmpty treats null and "" alike, so a pair where both medicines are
                // signed is never returned.
                if (medicine.getAgainst_medicines().contains(String.valueOf(againstMedicine.getMedicine_id()))) {
                    // 存在未双签的药材
                    if (TextUtils.isEmpty(medicine.getDoctor_sign())
                            || TextUtils.isEmpty(againstMedicine.getDoctor_sign())) {
                        // 跳过已作为反向药对加入的药材
                        boolean isInclude = false;
                        // A pair is dropped when its reverse pair was already added. When A and B
                        // list each other, (A, B) is kept and (B, A) is skipped.
                        for (MedicineItem<MedicineAttrV2, MedicineAttrV2> item : againstMedicines) {
                            // Only the exact reverse order is checked. Example: with (A, B)
                            // already stored, B naming A is skipped, while a second A naming B
                            // would not be caught here.
                            if (item.getKey().getMedicine_id() == againstMedicine.getMedicine_id()
                                    && item.getValue().getMedicine_id() == medicine.getMedicine_id()) {
                                isInclude = true;
                                break;
                            }
                        }
                        if (!isInclude) {
                            againstMedicines.add(new MedicineItem<>(medicine, againstMedicine));
                        }
                    }
                }
                // Both lambdas return false on every element; the result is built only through the
                // captured againstMedicines list.
                return false;
            });
            return false;
        });
        return againstMedicines;
    }

    /**
     * Mirrors getAgainstMedicinePair, but uses the relation id list and the relative-medicine
     * signature instead of the doctor signature.
     */
    public static List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> getRelativeMedicinePair(List<? extends MedicineAttrV2> medicineList) {
        List<MedicineItem<MedicineAttrV2, MedicineAttrV2>> relationMedicines = new ArrayList<>();
        ConvertUtils.list(medicineList, medicine -> {
            ConvertUtils.list(medicineList, relationMedicine -> {
                if (medicine.getRelation_medicines().contains(String.valueOf(relationMedicine.getMedicine_id()))) {
                    // The pair is kept while either medicine lacks a relative-medicine signature,
                    // with the same reverse-pair skip as above.
                    if (TextUtils.isEmpty(medicine.getRelative_medicine_sign()) || TextUtils.isEmpty(relationMedicine.getRelative_medicine_sign())) {
                        boolean isInclude = false;
                        for (MedicineItem<MedicineAttrV2, MedicineAttrV2> item : relationMedicines) {
                            if (item.getKey().getMedicine_id() == relationMedicine.getMedicine_id()
                                    && item.getValue().getMedicine_id() == medicine.getMedicine_id()) {
                                isInclude = true;
                                break;
                            }
                        }
                        if (!isInclude) {
                            relationMedicines.add(new MedicineItem<>(medicine, relationMedicine));
                        }
                    }
                }
                return false;
            });
            return false;
        });
        return relationMedicines;
    }

    /**
     * Immutable pair holder. In both finders, key is the medicine whose list names the other, and
     * value is the medicine named.
     */
    public static class MedicineItem<K, V> {
        private final K key;
        private final V value;

        public MedicineItem(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }
    }
}
