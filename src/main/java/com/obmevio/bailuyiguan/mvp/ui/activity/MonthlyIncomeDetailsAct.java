/*
 * Shows one month's details in three fragment tabs and lets the user switch the month. initialData
 * takes the month value and its label from the extras, then builds the fragments and the pager,
 * and the month is pushed into each fragment that implements Observer. Tapping the month label
 * opens a picker of the last six months. A choice updates the label and currentMonth, then passes
 * the new month to every Observer fragment and tells it to refresh.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.IncomeDetailFrag;
import com.obmevio.bailuyiguan.ui.fragment.ServiceSummaryFrag;
import com.obmevio.bailuyiguan.ui.fragment.WorkDetailFrag;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.contrarywind.interfaces.IPickerViewData;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月度详情
 */
public class MonthlyIncomeDetailsAct extends BaseActivity {
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_monthly_detail)
    ViewPager vpMonthlyDetail;

    //当前选中的月份
    private String currentMonth;
    private OptionsPickerView consultationDurationPkv;
    //tab数据源
    private final List<String> mModuleName = new ArrayList<>();
    //tab对应的fragment数据源
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        // Must be set before initFragment runs below, since that copies it into the fragments; the
        // picker preselects an entry only when this equals a MonthEntry en string exactly.
        currentMonth = mExtras.getString("currentMonth");
        tvCurrentMonth.setText(mExtras.getString("currentMonthStr"));

        tvCurrentMonth.setOnClickListener(v -> {
            // The month list is rebuilt on each tap, so it always starts from the current month.
            List<MonthEntry> months = getMonths(6);
            consultationDurationPkv = PickViewUtil.generatePickByCustomView(this, months, (options1, option2, options3) -> {
                consultationDurationPkv.dismiss();
                // options1 indexes months; the label shows the display text while currentMonth
                // keeps the en value sent to the fragments.
                tvCurrentMonth.setText(months.get(options1).getCh());
                currentMonth = months.get(options1).getEn();
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof Observer) {
                        Observer p = (Observer) fragment;
                        p.setCurrentMonth(currentMonth);
                        p.notifyChanged();
                    }
                }
            }, R.layout.pv_consultation_amount, pickerView -> {
                ((TextView) (pickerView.findViewById(R.id.tv_pv_title))).setText("选择时间");
                // Confirm closes the picker and hands its current selection to the select callback
                // above, which performs the update.
                pickerView.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                    consultationDurationPkv.dismiss();
                    consultationDurationPkv.returnData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
            }, new IndexGetter().getIndexByName(months, currentMonth, (monthEntry, month) -> monthEntry.getEn().equals(month)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initFragment();
        setViewPager();
    }

    public void initFragment() {
        // Titles and fragments are added in the same order, so title i labels fragment i in the
        // pager; each call appends another full set.
        mModuleName.add("服务汇总");
        mModuleName.add("工作量");
        mModuleName.add("经营所得");

        mFragmentList.add(new ServiceSummaryFrag());
        mFragmentList.add(new WorkDetailFrag());
        mFragmentList.add(new IncomeDetailFrag());

        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof Observer) {
                Observer p = (Observer) fragment;
                // Fragments get the month here without notifyChanged, which is only called after a
                // later picker change.
                p.setCurrentMonth(currentMonth);
            }
        }
    }

    private void setViewPager() {
        vpMonthlyDetail.setAdapter(new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName));
        // A limit equal to the page count (3) keeps every tab's fragment alive while switching.
        vpMonthlyDetail.setOffscreenPageLimit(mFragmentList.size());
        tabs.setViewPager(vpMonthlyDetail);
    }

    private List<MonthEntry> getMonths(int num) {
        List<MonthEntry> list = new ArrayList<>();
        SimpleDateFormat sdfch = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        SimpleDateFormat sdfen = new SimpleDateFormat("yyyy-MM-01", Locale.CHINA);
        Calendar instance = Calendar.getInstance();
        // Steps one month ahead first because the loop steps back before each add, so the first
        // entry is the current month. Example with num 6 in month M: entries run from M down to
        // M-5, and Calendar rolls the year back when crossing January.
        instance.add(Calendar.MONTH, 1);
        for (int i = 0; i < num; i++) {
            instance.add(Calendar.MONTH, -1);
            list.add(new MonthEntry(sdfen.format(instance.getTime()), sdfch.format(instance.getTime())));
        }
        return list;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monthly_income_details;
    }

    /**
     * Pairs the en value (first day of the month, yyyy-MM-01) with the year-month label the picker
     * displays.
     */
    static class MonthEntry implements IPickerViewData {
        private final String en;
        private final String ch;

        public MonthEntry(String en, String ch) {
            this.en = en;
            this.ch = ch;
        }

        public String getEn() {
            return en;
        }

        public String getCh() {
            return ch;
        }

        @Override
        public String getPickerViewText() {
            return ch;
        }
    }

    /**
     * Fragments implement this to follow the selected month; on a picker change setCurrentMonth is
     * called first, then notifyChanged.
     */
    public interface Observer {
        void setCurrentMonth(String currentMonth);

        void notifyChanged();
    }
}
