/*
 * Builds and shows Android-PickerView option wheels with one shared colour scheme. Whatever the
 * layout, every variant forwards the library's selected indices to ProcessCommit.listPos. The
 * variants differ in column count, whether the columns are linked, title bar, custom layout, and
 * initial selection. The two "NoLink" variants subclass OptionsPickerView so that, when asked,
 * they can reject a submit whose first wheel is past the second. getValue turns optional varargs
 * into starting positions for the wheels.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PickViewUtil {

    /**
     * A single-column picker with no preset selection; it shows immediately and returns nothing,
     * so the caller cannot dismiss it later.
     */
    public static void generatePick(Context context, List options1, ProcessCommit cPC) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setBgColor(CommonUtil.getColor(R.color.bg_common_color))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .build();
        // setPicker is called after build() and before show(), so the wheels hold their data when
        // the view first appears.
        pickerView.setPicker(options1);
        pickerView.show();
    }

    /**
     * A two-column picker using the library's linked form, where options2 holds a sub-list for
     * each entry of options1.
     */
    public static void generatePick2(Context context, List options1, List options2, ProcessCommit cPC) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setBgColor(CommonUtil.getColor(R.color.bg_common_color))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .build();
        pickerView.setPicker(options1, options2);
        pickerView.show();
    }

    /**
     * Same as generatePick2, with a white title bar showing title in the black text colour.
     */
    public static void generatePick2WithTitle(Context context, List options1, List options2, String title, ProcessCommit cPC) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setTitleText(title)
                .setTitleColor(CommonUtil.getColor(R.color.app_text_color_black))
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setBgColor(CommonUtil.getColor(R.color.bg_common_color))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .build();
        pickerView.setPicker(options1, options2);
        pickerView.show();
    }

    /**
     * Non-linked two-column picker inflated from resId. vEvent receives the custom layout's view
     * so the caller can wire its own buttons. values gives the starting wheel positions; missing
     * entries become 0. decorView is the parent the picker is attached to. The view is returned so
     * the caller can dismiss it.
     */
    public static OptionsPickerView generatePick2NoLinkByCustomView(Context context, List options1, List options2, boolean isOrderly, String illegalPrompt, ProcessCommit cPC, int resId, CustomView vEvent, ViewGroup decorView, int... values) {
        OptionsPickerBuilder optPvBuilder =  new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setLayoutRes(resId, v -> vEvent.vEvent(v))
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .setSelectOptions(getValue(0, values), getValue(1, values), getValue(2, values))
                .setDecorView(decorView);
        // An anonymous subclass so submit taps can be checked before the library's own click
        // handling runs.
        OptionsPickerView pvOptions = new OptionsPickerView(optPvBuilder.getPickerOptions()) {
            @Override
            public void onClick(View v) {
                // Only the view tagged "submit" gets the order check; every other tagged view goes
                // straight to the library's handling.
                if (((String) v.getTag()).equals("submit")) {
                    if (isOrderly) {
                        int value1 = getWheelOptions().getCurrentItems()[0];
                        int value2 = getWheelOptions().getCurrentItems()[1];
                        // Compares wheel indices, not values. Example: first wheel at 3 and second
                        // at 1 gives 3 > 1, so a toast is shown instead.
                        if (value1 <= value2) {
                            super.onClick(v);
                        } else {
                            // super.onClick is not called on this path, so cPC.listPos is not
                            // invoked for this tap.
                            UiUtils.showToast(illegalPrompt);
                        }
                    } else {
                        super.onClick(v);
                    }
                } else {
                    super.onClick(v);
                }
                // Runs after every click, including a rejected submit.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // setNPicker sets each column's list on its own, so options2 does not depend on the first
        // column's selection; the third column is left out.
        pvOptions.setNPicker(options1, options2, null);
        pvOptions.show();
        // The listener is attached only after show(). It then clears the builder options'
        // callbacks, decorView and context, and resets them, so those options drop these
        // references once the picker is dismissed.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                optPvBuilder.getPickerOptions().customListener = null;
                optPvBuilder.getPickerOptions().optionsSelectListener = null;
                optPvBuilder.getPickerOptions().optionsSelectChangeListener = null;
                optPvBuilder.getPickerOptions().timeSelectListener = null;
                optPvBuilder.getPickerOptions().timeSelectChangeListener = null;
                optPvBuilder.getPickerOptions().decorView = null;
                optPvBuilder.getPickerOptions().context = null;
                optPvBuilder.resetPickerOptions();
            }
        });
        return pvOptions;
    }

    /**
     * Same submit order check as generatePick2NoLinkByCustomView, but using the default layout
     * with a background colour. It has no dismiss cleanup and returns nothing.
     */
    public static void generatePick2NoLink(Context context, List options1, List options2, boolean isOrderly, String illegalPrompt, ProcessCommit cPC, int... values) {
        OptionsPickerBuilder optPvBuilder =  new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setBgColor(CommonUtil.getColor(R.color.bg_common_color))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .setSelectOptions(getValue(0, values), getValue(1, values), getValue(2, values));
        OptionsPickerView pvOptions = new OptionsPickerView(optPvBuilder.getPickerOptions()) {
            @Override
            public void onClick(View v) {
                if (((String) v.getTag()).equals("submit")) {
                    if (isOrderly) {
                        int value1 = getWheelOptions().getCurrentItems()[0];
                        int value2 = getWheelOptions().getCurrentItems()[1];
                        if (value1 <= value2) {
                            super.onClick(v);
                        } else {
                            UiUtils.showToast(illegalPrompt);
                        }
                    } else {
                        super.onClick(v);
                    }
                } else {
                    super.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        pvOptions.setNPicker(options1, options2, null);
        pvOptions.show();
    }

    /**
     * Single-column shortcut: no second or third list, only the first wheel preset to value, and
     * the default decor view.
     */
    public static OptionsPickerView generatePickByCustomView(Context context, List options1, ProcessCommit cPC, int resId, CustomView vEvent, int value) {
        return generatePickByCustomView(context, options1, null, null, cPC, resId, vEvent, value, 0, 0, null);
    }

    /**
     * Two-column shortcut; the second and third wheels start at 0.
     */
    public static OptionsPickerView generatePickByCustomView(Context context, List options1, List options2, ProcessCommit cPC, int resId, CustomView vEvent, int value) {
        return generatePickByCustomView(context, options1, options2, null, cPC, resId, vEvent, value, 0, 0, null);
    }

    public static OptionsPickerView generatePickByCustomView(Context context, List options1, List options2, ProcessCommit cPC, int resId, CustomView vEvent, int value, ViewGroup decorView) {
        return generatePickByCustomView(context, options1, options2, null, cPC, resId, vEvent, value, 0, 0, decorView);
    }

    public static OptionsPickerView generatePickByCustomView(Context context, List options1, List options2, List options3, ProcessCommit cPC, int resId, CustomView vEvent, int value) {
        return generatePickByCustomView(context, options1, options2, options3, cPC, resId, vEvent, value, 0, 0, null);
    }

    public static OptionsPickerView generatePickByCustomView(Context context, List options1, List options2, List options3, ProcessCommit cPC, int resId, CustomView vEvent, int value1, int value2, int value3) {
        return generatePickByCustomView(context, options1, options2, options3, cPC, resId, vEvent, value1, value2, value3, null);
    }

    /**
     * The full custom-layout builder that all the shorter overloads delegate to. setPicker uses
     * the linked form, so options2 and options3 are nested lists per parent entry, and null lists
     * leave those columns unused. The returned view lets the caller dismiss it or read its state.
     */
    public static OptionsPickerView generatePickByCustomView(Context context, List options1, List options2, List options3, ProcessCommit cPC, int resId, CustomView vEvent, int value1, int value2, int value3, ViewGroup decorView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setLayoutRes(resId, v -> vEvent.vEvent(v))
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .setSelectOptions(value1, value2, value3)
                .setDecorView(decorView)
                .build();
        // The three lists are set after build() so the preset selection in the options is applied
        // to loaded data when shown.
        pvOptions.setPicker(options1, options2, options3);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * A titled single-column picker with the first wheel preset to selected; it returns the view.
     */
    public static OptionsPickerView generatePickWithTitle(Context context, List options1, ProcessCommit cPC, int selected, String title) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1Pos, options2Pos, options3Pos, v) ->
                cPC.listPos(options1Pos, options2Pos, options3Pos))
                .setTitleText(title)
                .setTitleColor(CommonUtil.getColor(R.color.app_text_color_black))
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setBgColor(CommonUtil.getColor(R.color.bg_common_color))
                .setSubmitColor(CommonUtil.getColor(R.color.app_text_color_red))
                .setCancelColor(-7105645)
                .setTextColorCenter(CommonUtil.getColor(R.color.app_text_color_red))
                .setSelectOptions(selected)
                .build();
        pickerView.setPicker(options1);
        pickerView.show();
        return pickerView;
    }

    /**
     * Safe lookup into the optional varargs. Example: values {4} gives 4 for pos 0 and 0 for pos 1
     * or 2; empty values give 0 for every position.
     */
    private static int getValue(int pos, int... values) {
        if (pos >= values.length) {
            return 0;
        }
        return values[pos];
    }

    /**
     * Receives the three wheel indices that the library passes on submit; the default layouts and
     * the unchecked submits deliver them unchanged.
     */
    public interface ProcessCommit {
        void listPos(int options1Pos, int options2Pos, int options3Pos);
    }

    /**
     * Hook that receives the view inflated from the custom layout resource, so callers can find
     * and bind its child views.
     */
    public interface CustomView {
        void vEvent(View view);
    }
}
