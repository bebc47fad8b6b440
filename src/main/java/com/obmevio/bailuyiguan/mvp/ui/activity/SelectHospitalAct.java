/*
 * Lets the user pick a practice institution for one city from a list fetched from the server and
 * filtered by a search keyword. The choice goes back over RxBus, not as an activity result.
 * initialData reads the city id, makes every keyword change call refreshLoad, and sets up the
 * list. refreshLoad asks userPresenter for matching hospitals and refills the shared hospitals
 * list in place, which the adapter displays. Tapping a row, or the action in the empty view, posts
 * a HospitalsBean and closes the screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp.HospitalsBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectHospitalAct extends BaseActivity {



    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * The adapter is built over this same list instance, so it must be refilled with clear/addAll
     * and never reassigned.
     */
    private final List<HospitalsBean> hospitals = new ArrayList<>();
    private Adpt adpt;
    /**
     * Taken from the "cityId" extra and sent with every hospital request.
     */
    private int cityId;
    /**
     * Placeholder handed to LoadResultUtils together with each result's size.
     */
    private View emptyView;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "选择执业机构";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_hospital;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = mExtras;
        // Without extras, none of the listener, adapter or first load below is set up.
        if (bundle == null) {
            return;
        }
        cityId = bundle.getInt("cityId");

        /*
          监听关键词
         */
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (text, len) -> refreshLoad());

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_hospital, hospitals);
        emptyView = UiUtils.inflateView(mActivity, R.layout.empty_hospital_search, null);
        emptyView.findViewById(R.id.tv_no_hospital).setOnClickListener(v -> {
            // Posts a bean built from 0 and an empty string in place of a listed hospital, then
            // closes.
            RxBus.get().post(new HospitalsBean(0, ""));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adpt.setOnItemClickListener((adapter, v, p) -> {
            // p indexes hospitals directly, because the adapter shows that same list.
            RxBus.get().post(hospitals.get(p));
            finish();
        });
        rvContent.setAdapter(adpt);

        // First load, using whatever the search field holds at this point.
        refreshLoad();
    }

    private void refreshLoad() {
        // Sends the session id, cityId and the current keyword; the callback replaces the whole
        // list with the response.
        userPresenter.getHospitals(mActivity, UserConfig.getUserSessionId(), cityId, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), obj -> {
            List<HospitalsBean> hsp = ((HospitalsResp) obj).getHospitals();
            hospitals.clear();
            hospitals.addAll(hsp);
            adpt.notifyDataSetChanged();
            /*
              设置空视图状态
             */
            LoadResultUtils.setEmptyView(hsp.size(), adpt, emptyView);
        });
    }

    /**
     * Renders each HospitalsBean as a row showing only its name.
     */
    private class Adpt extends BaseQuickAdapter<HospitalsBean, BaseViewHolder> {
        Adpt(int layoutResId, List<HospitalsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HospitalsBean item) {
            helper.setText(R.id.tv_hospital_name, item.getName());
        }
    }
}
