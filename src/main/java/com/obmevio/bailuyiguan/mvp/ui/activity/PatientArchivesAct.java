/*
 * Lists the patients related to one patient in a horizontal strip and shows two tabbed pages, a
 * patient archive and record management, for whichever patient is selected. initialData reads the
 * intent extras and builds the strip adapter, then calls updatePage(true). The network callback of
 * updatePage fills the strip, and on the first load only it builds both fragments from the first
 * returned patient, attaches the pager and tabs, and selects the requested page. Tapping another
 * patient moves the selection, updates patientId and gst_patient_id, pushes that patient's fields
 * into every fragment implementing PatientArchiveFragmentManager, and asks each to refresh. A
 * PatientInfo event on RxBus re-fetches the strip without rebuilding the fragments.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsRelatedResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.PatientArchivesFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.PatientFileFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientArchivesAct extends BaseActivity {
    @BindView(R.id.rv_patient_list)
    RecyclerView rvPatientList;
    @BindView(R.id.vp_patient_archives)
    ViewPager vpPatientArchives;
    @BindView(R.id.tab_patient_archives)
    SlidingTabLayout tabPatientArchives;
    @BindView(R.id.tv_block_patient)
    TextView tvBlockPatient;

    /**
     * Tab titles, index-aligned with mFragmentList; only initFragment appends to either list.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Backing list handed to the adapter, so updatePage refills it in place instead of replacing
     * it; the entry with is_self == 1 is the one drawn and treated as selected.
     */
    private final List<PatientsRelatedResp.PatientsDTO> mPatients = new ArrayList<>();
    private BaseQuickAdapter<PatientsRelatedResp.PatientsDTO, BaseViewHolder> adapter;

    /**--------------------------------------------------------------参数定义-------------------------------------------------------------------------------*/
    //患者id 决定此页面(用于进入页面后默认选中此id的相关患者)
    private String patientId;
    //是否从web查看跳转过来
    private boolean viewRecordsFromWeb;

    /**
     * 获取是否从web查看跳转过来
     *
     * @return 是否从web查看跳转过来
     */
    public boolean isViewRecordsFromWeb() {
        // False when the intent had no extras or no such key, since Bundle.getBoolean defaults to
        // false.
        return viewRecordsFromWeb;
    }

    public TextView getTvBlockPatient() {
        // Exposes the bound button; this activity only toggles its visibility, showing it on page
        // 0 while patientId is non-empty.
        return tvBlockPatient;
    }

    /**
     * 当前子页面(0：患者档案页，1：病历管理页)
     */
    private int currentPage;

    /**
     * 跳转患者档案页的患者id
     */
    private String gst_patient_id;
    /**
     * 跳转患者档案页的患者手机号码
     */
    private String mobile;

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_archives;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
        // Registered before the first load, so a PatientInfo event re-runs the request with
        // isFirst false, which refreshes the strip but leaves existing fragments and tabs alone.
        addSubscription(RxBus.get().toFlowable(PatientProfileEditingAct.PatientInfo.class).subscribe(patientInfo -> {
            updatePage(false);
        }));
        // Without extras every id stays null and currentPage stays 0, so the request goes out with
        // null ids and the first tab is shown.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            patientId = extras.getString("patientId");
            viewRecordsFromWeb = extras.getBoolean("viewRecordsFromWeb");
            currentPage = extras.getInt("currentPage");
            gst_patient_id = extras.getString("gst_patient_id");
            mobile = extras.getString("mobile");
        }
        rvPatientList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<PatientsRelatedResp.PatientsDTO, BaseViewHolder>(R.layout.item_patient_archive_related_patient, mPatients) {
            @Override
            protected void convert(BaseViewHolder helper, PatientsRelatedResp.PatientsDTO item) {
                helper.setText(R.id.tv_patient_name, item.getPatient_name());
                // Sex and age are joined by a full-width bar, giving "sex｜age".
                helper.setText(R.id.tv_patient_sex_age, String.format("%s｜%s", item.getPatient_sex(), item.getPatient_age()));
                helper.setText(R.id.tv_patient_source, item.getPatientSource());
                helper.setGone(R.id.tv_patient_source, false);
                // The selected patient gets the checked background; all others get the plain white
                // rounded one.
                helper.itemView.setBackgroundResource(item.getIs_self() == 1 ? R.drawable.shape_checked_related_patient : R.drawable.shape_bgwhite_radius4);
                helper.itemView.setOnClickListener(v -> {
                    // Tapping the already selected patient only records the click and changes
                    // nothing.
                    if (item.getIs_self() == 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Clearing every flag before setting this one leaves exactly one selected
                    // entry, and the full rebind redraws every background.
                    for (PatientsRelatedResp.PatientsDTO patient : mPatients) {
                        patient.setIs_self(0);
                    }
                    item.setIs_self(1);
                    notifyDataSetChanged();

                    // Stored so a later updatePage request asks for the newly chosen patient and
                    // the button check below uses its id.
                    patientId = item.getPatient_id();
                    gst_patient_id = item.getGst_patient_id();
                    // Same visibility rule as in setCurrentPage and onPageSelected: only on page 0
                    // with a non-empty patientId.
                    tvBlockPatient.setVisibility(vpPatientArchives.getCurrentItem() == 0 && !TextUtils.isEmpty(patientId) ? View.VISIBLE : View.GONE);

                    // Keeps only the fragments that implement PatientArchiveFragmentManager and
                    // casts them, so other fragment types are skipped.
                    List<PatientArchiveFragmentManager> collect = ConvertUtils.convertList(mFragmentList,
                            position -> mFragmentList.get(position) instanceof PatientArchiveFragmentManager,
                            mFragment -> (PatientArchiveFragmentManager) mFragment);
                    // Each manager gets the tapped patient's fields through the chained setters
                    // and then refreshes; age goes over as the numeric age turned into a string,
                    // with its unit set separately.
                    ConvertUtils.list(collect, manager -> {
                        manager.setPatientId(item.getPatient_id())
                                .setGstPatientId(item.getGst_patient_id())
                                .setPatientName(item.getPatient_name())
                                .setPatientSex(item.getPatient_sex())
                                .setPatientAge(String.valueOf(item.getPatient_age_num()))
                                .setPatientAgeUnit(item.getPatient_age_unit())
                                .setPatientMobile(item.getPatient_mobile());
                        //刷新下页面
                        manager.onRefresh();
                        return false;
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvPatientList.setAdapter(adapter);
        updatePage(true);
    }

    private void updatePage(boolean isFirst) {
        // The request uses the current patientId, gst_patient_id and mobile, so after a tap it is
        // keyed to the tapped patient.
        Req.get(mActivity, ChatPresenter.class)
                .getPatientsByUserIdV3(UserConfig.getUserSessionId(), patientId, gst_patient_id, mobile, resp -> {
                    List<PatientsRelatedResp.PatientsDTO> patients = resp.getPatients();
                    // The strip is shown only for two or more patients; a single patient hides it,
                    // since there is nothing to switch to.
                    rvPatientList.setVisibility(patients.size() > 1 ? View.VISIBLE : View.GONE);
                    // An empty reply leaves the previous list untouched, and on the first load it
                    // also means no fragments, pager or tabs get built.
                    if (patients.size() > 0) {
                        mPatients.clear();
                        mPatients.addAll(patients);
                        adapter.notifyDataSetChanged();
                        // Fragments are built only once because initFragment appends to the lists;
                        // running it on every refresh would add duplicate tabs.
                        if (isFirst) {
                            PatientsRelatedResp.PatientsDTO firstPatients = patients.get(0);
                            initFragment(firstPatients);
                            setViewPager();
                            setCurrentPage();
                        }
                    }
                });
    }

    private void setCurrentPage() {
        // A page index from the intent that is not below the fragment count (two) is ignored, and
        // the pager stays on its current item.
        if (currentPage < mFragmentList.size()) {
            vpPatientArchives.setCurrentItem(currentPage);
        }
        tvBlockPatient.setVisibility(vpPatientArchives.getCurrentItem() == 0 && !TextUtils.isEmpty(patientId) ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends two titles and two fragments, each filled with the same patient fields; a null model
     * adds nothing, and the pager then has no pages.
     */
    public void initFragment(PatientsRelatedResp.PatientsDTO model) {
        if (model == null) return;
        mModuleName.add("患者档案");
        mModuleName.add("病历管理");

        PatientArchivesFrag patientArchivesFrag = new PatientArchivesFrag();
        patientArchivesFrag.setPatientId(model.getPatient_id());
        patientArchivesFrag.setGstPatientId(model.getGst_patient_id());
        patientArchivesFrag.setPatientName(model.getPatient_name());
        patientArchivesFrag.setPatientSex(model.getPatient_sex());
        patientArchivesFrag.setPatientAge(String.valueOf(model.getPatient_age_num()));
        patientArchivesFrag.setPatientAgeUnit(model.getPatient_age_unit());
        patientArchivesFrag.setPatientMobile(model.getPatient_mobile());
        mFragmentList.add(patientArchivesFrag);

        PatientFileFrag patientFileFrag = new PatientFileFrag();
        patientFileFrag.setPatientId(model.getPatient_id())
                .setGstPatientId(model.getGst_patient_id())
                .setPatientName(model.getPatient_name())
                .setPatientSex(model.getPatient_sex())
                .setPatientAge(String.valueOf(model.getPatient_age_num()))
                .setPatientAgeUnit(model.getPatient_age_unit())
                .setPatientMobile(model.getPatient_mobile());
        mFragmentList.add(patientFileFrag);
    }

    private void setViewPager() {
        AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpPatientArchives.setAdapter(fragPagerAdapter);
        // With two pages a limit of two keeps both fragments alive, so a patient switch can reach
        // and refresh each of them.
        vpPatientArchives.setOffscreenPageLimit(mModuleName.size());

        vpPatientArchives.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button is tied to the archive page: visible on position 0 with a non-empty
                // patientId, gone otherwise.
                tvBlockPatient.setVisibility(position == 0 && !TextUtils.isEmpty(patientId) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are bound after the adapter is set, because the tab layout reads its titles and
        // page count from the pager's adapter.
        tabPatientArchives.setViewPager(vpPatientArchives);
    }

    /**
     * Setters return the interface so calls can be chained; callers set all the fields first and
     * then call onRefresh.
     */
    public interface PatientArchiveFragmentManager {
        PatientArchiveFragmentManager setPatientId(String patientId);

        PatientArchiveFragmentManager setGstPatientId(String gstPatientId);

        PatientArchiveFragmentManager setPatientName(String patientName);

        PatientArchiveFragmentManager setPatientSex(String patientSex);

        PatientArchiveFragmentManager setPatientAge(String patientAge);

        PatientArchiveFragmentManager setPatientAgeUnit(String patientAgeUnit);

        PatientArchiveFragmentManager setPatientMobile(String patientMobile);

        void onRefresh();
    }

    public void finishAct() {
        // Public entry point that closes this activity.
        this.finish();
    }
}
