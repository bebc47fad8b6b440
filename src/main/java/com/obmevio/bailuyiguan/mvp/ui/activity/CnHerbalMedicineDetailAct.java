/*
 * Shows one herbal medicine's detail. It reads medicineId from the launch extras, asks
 * userPresenter for the detail, and on the response fills the header views and builds three
 * CnHerbalMedicineDetailFrag pages shown under a sliding tab bar. Nothing is requested when the
 * activity has no extras. The pager and tabs are wired only inside the callback, so until the
 * response arrives the pager has no adapter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalMedicineDetailResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.CnHerbalMedicineDetailFrag;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CnHerbalMedicineDetailAct extends BaseActivity {
    @BindView(R.id.iv_medicine_img)
    RoundedImageView ivMedicineImg;
    @BindView(R.id.tv_medicine_pinyin)
    TextView tvMedicinePinyin;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_medicine_content)
    ConsecutiveViewPager vpMedicineContent;

    /**
     * Tab titles. The adapter pairs them by position with mFragmentList, so both lists must keep
     * the same order and length.
     */
    private List<String> mModuleName = Arrays.asList("概述","应用","图片");
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            // Bundle.getInt yields 0 when the key is absent, and that 0 is then sent as the id.
            int medicineId = mExtras.getInt("medicineId");
            userPresenter.getHerbalMedicineDetail(mActivity, UserConfig.getUserSessionId(),
                    medicineId, response -> {
        HerbalMedicineDetailResp.MedicineBean medicine = ((HerbalMedicineDetailResp) response).getMedicine();
        // The screen title comes from the response because getActTitle returns null.
        setActTitle(medicine.getName());
        AppImageLoader.loadImg(mActivity, medicine.getThumb_path(), ivMedicineImg);
        tvMedicineName.setText(medicine.getName());
        tvMedicinePinyin.setText(medicine.getDuyin());
        tvMedicineDesc.setText(medicine.getAlias());

        // The order here matches mModuleName: summary, applications, images.
        mFragmentList.add(new CnHerbalMedicineDetailFrag().setContent(medicine.getSummary()));
        mFragmentList.add(new CnHerbalMedicineDetailFrag().setContent(medicine.getApplications()));
        mFragmentList.add(new CnHerbalMedicineDetailFrag().setContent(medicine.getImgs()));
        final AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpMedicineContent.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page in memory, so switching tabs does not
        // recreate the fragments.
        vpMedicineContent.setOffscreenPageLimit(mModuleName.size());
        // Must follow setAdapter, because the tab bar builds its tabs from the adapter's page
        // titles.
        tabs.setViewPager(vpMedicineContent);
    });
        }
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cn_herbal_medicine_detail;
    }
}
