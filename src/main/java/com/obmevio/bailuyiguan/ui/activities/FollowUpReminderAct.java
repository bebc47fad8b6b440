/*
 * Follow-up reminder screen with a day/week/month toggle, a row of date-range chips in a list
 * header, and a patient list backed by dataList through Adpt. initialData wires the toggles and
 * the remind-patient dialog, builds the adapter with its header, then calls refreshLoad, which
 * fills dataList and rebuilds the chip row. The header binding must exist before refreshLoad runs,
 * because the chips are added to its llVisitSwitchRoot.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityFollowUpReminderBinding;
import com.obmevio.bailuyiguan.databinding.HeaderOutpatientFollowUpReminderBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.ReturnVisitReminderConfirmDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowUpReminderAct extends BaseActivity2<ActivityFollowUpReminderBinding> {
    /**
     * The same list is passed to Adpt; refreshLoad adds to it and then calls notifyDataSetChanged.
     */
    private final List<String> dataList = new ArrayList<>();
    private Adpt adpt;
    private int page;
    private View emptyViewRecord;
    private HeaderOutpatientFollowUpReminderBinding headerBinding;

    @Override
    protected void initialData(Intent mIntent) {
        // The three toggles act as one single-choice group: day starts selected, and a tap on an
        // unselected toggle selects it and clears the other two. A tap on the already selected
        // toggle changes nothing but is still tracked.
        vb.tvDaySwitch.setSelected(true);
        vb.tvDaySwitch.setOnClickListener(view -> {
            if (!vb.tvDaySwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(true);
                vb.tvWeekSwitch.setSelected(false);
                vb.tvMonthSwitch.setSelected(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvWeekSwitch.setOnClickListener(view -> {
            if (!vb.tvWeekSwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(false);
                vb.tvWeekSwitch.setSelected(true);
                vb.tvMonthSwitch.setSelected(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvMonthSwitch.setOnClickListener(view -> {
            if (!vb.tvMonthSwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(false);
                vb.tvWeekSwitch.setSelected(false);
                vb.tvMonthSwitch.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vb.tvSwitchDate.setOnClickListener(view -> {

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        vb.tvReminderPatient.setOnClickListener(view -> {
            // Shows the confirm dialog under the tag "ReturnVisitReminderConfirmDialog";
            // confirming dismisses it and cancelling does nothing here.
            new ReturnVisitReminderConfirmDialog()
                    .setNum("10")
                    .setClick(new ReturnVisitReminderConfirmDialog.DialogClickCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .show(getSupportFragmentManager(), "ReturnVisitReminderConfirmDialog");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        emptyViewRecord = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyViewRecord.setLayoutParams(lp);

        vb.rvData.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adpt = new Adpt(dataList);
        headerBinding = HeaderOutpatientFollowUpReminderBinding.inflate(getLayoutInflater());
        // The header holds llVisitSwitchRoot, the container that refreshLoad fills with date-range
        // chips.
        adpt.addHeaderView(headerBinding.getRoot());

        // Keeps the header shown while the adapter shows its empty view, since BaseQuickAdapter
        // otherwise hides it then.
        adpt.setHeaderAndEmpty(true);
        vb.rvData.setAdapter(adpt);

        refreshLoad();
    }

    /**
     * Appends five blank rows without clearing dataList, so each call adds five more, then
     * rebuilds the chip row from scratch; removeAllViews first keeps repeated calls from
     * duplicating chips.
     */
    private void refreshLoad() {
        for (int i = 0; i < 5; i++) {
            dataList.add("");
        }
        adpt.notifyDataSetChanged();

        List<String> checkTxt = new ArrayList<>();
        checkTxt.add("全部应回诊");
        checkTxt.add("未来3日");
        checkTxt.add("未来7天");
        checkTxt.add("未来15天");
        checkTxt.add("未来30天");
        checkTxt.add("未来3个月");
        checkTxt.add("未来6个月");

        // One template for every chip, 28dp high and as wide as its text; its margins are reset
        // each pass and copied into a new LayoutParams at addView.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_28));
        int margin = UiUtils.getDimens(R.dimen.dp_12);

        headerBinding.llVisitSwitchRoot.removeAllViews();
        for (int i = 0; i < checkTxt.size(); i++) {
            AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
            checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            checkedTextView.setText(checkTxt.get(i));
            checkedTextView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_outpatient_visit_patient_switch_date));
            checkedTextView.setGravity(Gravity.CENTER);
            checkedTextView.setTextColor(UiUtils.getColorStateList(R.color.selector_switch_23272f_white));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp; the 68dp minimum width
            // keeps short labels from making narrow chips.
            checkedTextView.setTextSize(2, 12f);
            checkedTextView.setMinWidth(UiUtils.getDimens(R.dimen.dp_68));
            // Single choice across the row: tapping the checked chip only tracks the tap,
            // otherwise every child is unchecked and this one is checked. The cast holds because
            // removeAllViews ran first and only checked text views are added afterwards.
            checkedTextView.setOnClickListener(view -> {

                if (checkedTextView.isChecked())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                else {
                    for (int j = 0; j < headerBinding.llVisitSwitchRoot.getChildCount(); j++) {
                        AppCompatCheckedTextView dateTxtItem = (AppCompatCheckedTextView) headerBinding.llVisitSwitchRoot.getChildAt(j);
                        dateTxtItem.setChecked(false);
                    }
                    checkedTextView.setChecked(true);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // With a 12dp margin, the first chip gets 12dp on every side and each later chip gets
            // 0 left and 12dp right, so neighbours sit 12dp apart (the previous chip's right
            // margin) rather than 24dp.
            if (i == 0) {
                lp.setMargins(margin, margin, margin, margin);
                checkedTextView.setChecked(true);
            } else
                lp.setMargins(0, margin, margin, margin);
            // A copy is needed because lp is changed on the next pass; sharing one object would
            // leave every chip with the last margins set.
            headerBinding.llVisitSwitchRoot.addView(checkedTextView, new LinearLayout.LayoutParams(lp));
        }
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_follow_up_reminder);
    }

    @Override
    protected ActivityFollowUpReminderBinding getViewBinding() {
        return ActivityFollowUpReminderBinding.inflate(getLayoutInflater());
    }

    /**
     * Inflates item_follow_up_reminder_patient for each entry of the list it is given.
     */
    private class Adpt extends BaseQuickAdapter<String, BaseViewHolder> {
        Adpt(@Nullable List<String> data) {
            super(R.layout.item_follow_up_reminder_patient, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
        }
    }
}
