/*
 * Lets the user pick options from three lists of category beans: tongue coating, tongue nature and
 * pulse condition. Each list is drawn as a row of tappable text chips in its own flex layout, and
 * on confirm the selected names are reported through a callback. The caller hands over the lists
 * and the callback with the chained setters before the dialog builds its views. Tapping a chip
 * flips the selected flag on the caller's own bean objects, so the selection lives in those lists.
 * On confirm, each list's selected names are joined with commas, in list order.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogTongueAndPulseImagesChooseBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TongueAndPulseImagesChooseDialog extends AppDialogVbFrag<DialogTongueAndPulseImagesChooseBinding> {
    private DialogClickCallback appClickCallback;

    /**
     * These hold the caller's list references, not copies, and may be null. Toggling a chip writes
     * straight back into these beans.
     */
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings;
    private List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures;
    private List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions;

    @Override
    protected DialogTongueAndPulseImagesChooseBinding getViewBinding() {
        return DialogTongueAndPulseImagesChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected int getHeightSize() {
        // The dialog takes 70% of the screen height. For example, a 2000 px screen gives (int)
        // 1400.0 = 1400 px.
        return (int) (ScreenUtil.getScreenHeight(mActivity) * 0.7);
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected void getArgs(Bundle bundle) {
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // A null or empty list builds no chips for that section. Confirm then also yields an empty
        // string for it.
        if (CollectionUtils.isNotEmpty(tongueCoatings)) {
            showOptionsView(mActivity, tongueCoatings, vb.flexTongueCoating);
        }
        if (CollectionUtils.isNotEmpty(tongueNatures)) {
            showOptionsView(mActivity, tongueNatures, vb.flexTongueNature);
        }
        if (CollectionUtils.isNotEmpty(pulseConditions)) {
            showOptionsView(mActivity, pulseConditions, vb.flexPulseCondition);
        }
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{
                vb.ivDialogClose,
                vb.tvDialogConfirm
        };
    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        // Close dismisses and then notifies the callback. Flags already toggled are not reverted,
        // so they stay set in the caller's beans.
        if (id == R.id.iv_dialog_close) {
            dismiss();
            if (appClickCallback != null) {
                appClickCallback.onCancelClick();
            }
        } else if (id == R.id.tv_dialog_confirm) {
            // The dialog is dismissed before the names are collected. This is harmless because the
            // selection is read from the bean lists, not from the views.
            dismiss();
            StringBuilder tongueCoatingBuilder = new StringBuilder();
            StringBuilder tongueNatureBuilder = new StringBuilder();
            StringBuilder pulseConditionBuilder = new StringBuilder();
            if (CollectionUtils.isNotEmpty(tongueCoatings)) {
                for (ClassicRecipeCategoryResp.CategoriesBean bean : tongueCoatings) {
                    if (bean.isSelected()) {
                        tongueCoatingBuilder.append(bean.getName()).append(",");
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(tongueNatures)) {
                for (ClassicRecipeCategoryResp.CategoriesBean bean : tongueNatures) {
                    if (bean.isSelected()) {
                        tongueNatureBuilder.append(bean.getName()).append(",");
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(pulseConditions)) {
                for (ClassicRecipeCategoryResp.CategoriesBean bean : pulseConditions) {
                    if (bean.isSelected()) {
                        pulseConditionBuilder.append(bean.getName()).append(",");
                    }
                }
            }
            if (appClickCallback != null) {
                // Each builder ends with a trailing comma whenever anything was selected, so that
                // comma is cut off. For example, selecting A and B gives "A,B," and then "A,B".
                // Selecting nothing gives "".
                appClickCallback.onConfirmClick(tongueCoatingBuilder.toString().endsWith(",") ? tongueCoatingBuilder.substring(0, tongueCoatingBuilder.length() - 1) : tongueCoatingBuilder.toString(), tongueNatureBuilder.toString().endsWith(",") ? tongueNatureBuilder.substring(0, tongueNatureBuilder.length() - 1) : tongueNatureBuilder.toString(), pulseConditionBuilder.toString().endsWith(",") ? pulseConditionBuilder.substring(0, pulseConditionBuilder.length() - 1) : pulseConditionBuilder.toString());
            }
        }
    }

    /**
     * The setters return this so they can be chained. The lists are only turned into chips in
     * initViewAndData, so they must be set before the views are built.
     */
    public TongueAndPulseImagesChooseDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    public TongueAndPulseImagesChooseDialog setTongueCoatings(List<ClassicRecipeCategoryResp.CategoriesBean> tongueCoatings) {
        this.tongueCoatings = tongueCoatings;
        return this;
    }

    public TongueAndPulseImagesChooseDialog setTongueNatures(List<ClassicRecipeCategoryResp.CategoriesBean> tongueNatures) {
        this.tongueNatures = tongueNatures;
        return this;
    }

    public TongueAndPulseImagesChooseDialog setPulseConditions(List<ClassicRecipeCategoryResp.CategoriesBean> pulseConditions) {
        this.pulseConditions = pulseConditions;
        return this;
    }

    /**
     * Builds one chip per bean, in list order, with the same layout params for every chip. That
     * gives a 6 dp gap on the right and bottom of each chip.
     */
    private void showOptionsView(Context context, List<ClassicRecipeCategoryResp.CategoriesBean> datas, FlexboxLayout flexboxLayout) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_6), UiUtils.getDimens(R.dimen.dp_6));

        // Clearing the layout first means a repeated call replaces the chips instead of adding
        // duplicates.
        flexboxLayout.removeAllViews();
        for (ClassicRecipeCategoryResp.CategoriesBean bean : datas) {
            TextView view = new TextView(context);
            view.setText(bean.getName());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setHeight(UiUtils.getDimens(R.dimen.dp_30));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setPadding(UiUtils.getDimens(R.dimen.dp_11), 0, UiUtils.getDimens(R.dimen.dp_11), 0);
            // The initial chip style follows whatever selected flag the bean already carries.
            setChecked(view, bean.isSelected());
            // The lambda captures this chip's own bean and view. A tap flips the flag, then
            // restyles the chip from the new value, and finally passes the click to the Sensors
            // Data tracker.
            view.setOnClickListener((v) -> {
                bean.setSelected(!bean.isSelected());
                setChecked(view, bean.isSelected());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            flexboxLayout.addView(view, layoutParams);
        }
    }

    /**
     * This is the single place that maps a selected flag to chip styling. It is called both when a
     * chip is built and on every toggle, so the chip always matches its bean.
     */
    private void setChecked(TextView view, boolean checked) {
        //设置此项的选中状态及样式
        view.setSelected(checked);
        view.setTextColor(UiUtils.getColor(checked ? R.color.app_color_white : R.color.cl_717171));
        view.setBackground(UiUtils.getDrawable(checked ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_f8f8f8_radius_dp4));
    }

    /**
     * Cancel carries no data. Confirm passes three comma-joined name strings, one per section, and
     * any of them may be empty.
     */
    public interface DialogClickCallback {
        void onCancelClick();

        /**
         * pulseCondition receives the pulse-condition names.
         */
        void onConfirmClick(String tongueCoating, String tongueNature, String pulseCondition);
    }
}
