/*
 * Shows this month's income as tabs over a ViewPager. The consulting income and medical-affairs
 * income tabs are always shown; a third plan-flow tab appears only when the extras set
 * hideMedicineLog to 2. The amounts come as strings from the launch extras and are handed to each
 * page fragment together with the month. initFragment must run before setViewPager, because the
 * adapter is built from the two lists it fills.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.ConsutingIncomeFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.MedicalIncomeFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.RecipeIncomeFrag;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//本月收入
public class CurrentMonthIncomeAct extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * When the activity starts without extras, these all stay null and hideMedicineLog stays 0, so
     * the third tab is not shown.
     */
    private String currentMonth;
    private String inquiryAmount;//咨询收入
    private String rewardAmount;//医事收入
    private String medicineAmount;//方案流水
    private String totalAmount;
    private String medicineReward;
    private int hideMedicineLog;

    /**
     * Parallel lists: the title at index i belongs to the fragment at index i, so titles and
     * fragments are always added in pairs.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_current_month_income;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            currentMonth = mExtras.getString("currentMonth");
            inquiryAmount = mExtras.getString("inquiryAmount");
            rewardAmount = mExtras.getString("rewardAmount");
            medicineAmount = mExtras.getString("medicineAmount");
            totalAmount = mExtras.getString("totalAmount");
            medicineReward = mExtras.getString("medicineReward");
            hideMedicineLog = mExtras.getInt("hideMedicineLog");
        }
        initFragment();
        setViewPager();
    }

    /**
     * Each call appends to both lists, so it must run only once per activity; it is called from
     * initialData.
     */
    public void initFragment() {
        // 分为咨询收入、医事收入、方案流水三个页签
        mModuleName.add("咨询收入");
        mFragmentList.add(new ConsutingIncomeFrag().setCurrentMonth(currentMonth).setSpecialficIncome(inquiryAmount));
        mModuleName.add("医事收入");
        mFragmentList.add(new MedicalIncomeFrag().setCurrentMonth(currentMonth).setSpecialficIncome(rewardAmount));
        if (hideMedicineLog == 2) {//展示方案流水
          mModuleName.add("方案流水");
          // The plan-flow page gets medicineReward as its specific income and medicineAmount as
          // its total.
          mFragmentList.add(new RecipeIncomeFrag().setCurrentMonth(currentMonth)
                  .setSpecialficIncome(medicineReward)
                  .setTotalIncome(medicineAmount));
        }
    }

    private void setViewPager() {
        final AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpContent.setAdapter(adapter);
        // 3 is at least the page count minus one, so every tab stays alive whether there are two
        // pages or three.
        vpContent.setOffscreenPageLimit(3);
        tabs.setViewPager(vpContent);
    }
}
