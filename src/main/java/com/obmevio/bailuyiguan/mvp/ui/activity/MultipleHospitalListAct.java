/*
 * Shows a paged list of clinics for the chosen area, lets the user switch areas with a picker, and
 * opens a clinic's detail screen on tap. initialData sets up the adapter and the refresh and
 * load-more listeners, requests the area list, then loads page 1. The area picker is enabled only
 * once the areas arrive. refreshLoad and the load-more listener share the page counter and the
 * clinics list that the adapter reads directly, so both change that list in place and then notify
 * the adapter. Picking an area stores its id in areaId and reloads from page 1.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaOfClinicResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClinicOfCityResp;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MultipleHospitalListAct extends BaseActivity {

    @BindView(R.id.tv_hospital_city)
    TextView tvHospitalCity;
    @BindView(R.id.ll_hospital_city)
    LinearLayout llHospitalCity;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Set only by the getAreas callback; it stays null until then, and showCityPicker returns
     * early while it is null or empty.
     */
    private List<AreaOfClinicResp.AreasBean> areas;
    /**
     * Area filter sent with every clinic request; it keeps the int default of 0 until an area is
     * picked in showCityPicker.
     */
    private int areaId;
    private OptionsPickerView selectAreaPkv;
    /**
     * The adapter is given this same list instance, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private final List<ClinicOfCityResp.ClinicsBean> clinics = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested: refreshLoad sets it to 1 and load-more pre-increments it, so a refresh
     * then two load-mores request pages 1, 2 and 3.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        UiUtils.addTitlebarMenu(this, "申请记录", v -> startNewAct(MyMultipleHospitalRequestListAct.class));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adpt = new Adpt(R.layout.item_multiple_hospital_request, clinics);
        // The position indexes clinics directly because the adapter is backed by that list; the
        // chosen clinic is passed to the detail screen serialized under "clinic".
        adpt.setOnItemClickListener((adapter, view, position) -> {
            ClinicOfCityResp.ClinicsBean clinicsBean = clinics.get(position);
            Bundle b = new Bundle();
            b.putSerializable("clinic", clinicsBean);
            startNewAct(MultipleHospitalDetailAct.class, b);
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends the next page of 20 to the list. ++page advances the counter before the request
        // is sent, whatever the response holds, and hasMoreLoaded gets the returned count.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getClinics(mActivity, UserConfig.getUserSessionId(), areaId, ++page, 20,
                        clinicOfCityResp -> {
                            clinics.addAll(clinicOfCityResp.getClinics());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, clinicOfCityResp.getClinics().size());
                        }));

        userPresenter.getAreas(UserConfig.getUserSessionId(), areaOfClinicResp -> {
            areas = areaOfClinicResp.getAreas();
            // The click listener is attached inside the areas callback, so tapping the city row
            // before the areas arrive does nothing.
            llHospitalCity.setOnClickListener(v -> {
                showCityPicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });

        refreshLoad();
    }

    private void showCityPicker() {
        if (areas == null || areas.size() == 0) return;

        // The select callback dismisses the picker, stores the chosen area's id and name, and
        // reloads from page 1. The last argument preselects the row whose id equals the current
        // areaId.
        selectAreaPkv = PickViewUtil.generatePickByCustomView(mActivity, areas, (index, option2, option3) -> {
            selectAreaPkv.dismiss();

            areaId = areas.get(index).getId();
            tvHospitalCity.setText(areas.get(index).getName());
            refreshLoad();
        }, R.layout.layout_select_clinic_area, v -> v.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
            // returnData passes the picker's current selection to the select callback above, which
            // is where the area change is applied.
            selectAreaPkv.returnData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        }), new IndexGetter().getIndexByName(areas, areaId, (areasBean, s) -> areasBean.getId() == s));
    }

    /**
     * The assignment inside the argument list resets page to 1, so the next load-more asks for
     * page 2. The response replaces the list rather than appending to it.
     */
    private void refreshLoad() {
        userPresenter.getClinics(mActivity, UserConfig.getUserSessionId(), areaId, page = 1, 20,
                clinicOfCityResp -> {
                    clinics.clear();
                    clinics.addAll(clinicOfCityResp.getClinics());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, clinicOfCityResp.getClinics().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "多点执业申请";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_multiple_hospital_list;
    }

    /**
     * Renders one clinic row: the name, a wrapping row of tag chips, and the phone and address
     * joined on two lines.
     */
    private class Adpt extends BaseQuickAdapter<ClinicOfCityResp.ClinicsBean, BaseViewHolder> {

        /**
         * One LayoutParams instance is built once and used for every tag view, giving each chip a
         * fixed height with right and bottom spacing.
         */
        private final FlexboxLayout.LayoutParams lp;

        Adpt(int layoutResId, @Nullable List<ClinicOfCityResp.ClinicsBean> data) {
            super(layoutResId, data);
            lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_21));
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_4);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_4);
        }

        @Override
        protected void convert(BaseViewHolder holder, ClinicOfCityResp.ClinicsBean item) {
            holder.setText(R.id.tv_hospital_name, item.getName());

            FlexboxLayout flexHospitalDesc = holder.getView(R.id.flex_hospital_desc);
            // Recycled holders still hold the chips of their previous item, so they are removed
            // before this item's tags are added.
            flexHospitalDesc.removeAllViews();
            for (String tag : item.getTags()) {
                TextView tvTag = new TextView(mActivity);
                tvTag.setText(tag);
                tvTag.setTextColor(Color.parseColor("#FFFFFF"));
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvTag.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_ecc083_radius_dp4));
                tvTag.setPadding(UiUtils.getDimens(R.dimen.dp_6), 0, UiUtils.getDimens(R.dimen.dp_6), 0);
                tvTag.setGravity(Gravity.CENTER_VERTICAL);
                flexHospitalDesc.addView(tvTag, lp);
            }
            holder.setText(R.id.tv_hospital_tel_and_addr, String.format("电话：%s\n地址：%s", item.getTel(), item.getAddress()));
        }
    }
}
