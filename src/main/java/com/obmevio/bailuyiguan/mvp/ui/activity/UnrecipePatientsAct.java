/*
 * Shows a paged, pull-to-refresh list of patients awaiting a prescription, fetched 20 at a time
 * through DoctorTracePresenter.getUnRecipePatients. initialData sets up the RecyclerView, adapter
 * and refresh layout, then calls refreshLoad for page 1. A refresh replaces the contents of the
 * shared patients list, and load-more advances page and appends to it. The adapter is built over
 * that same list, so each callback changes the list and then calls notifyDataSetChanged. Tapping a
 * row opens a conversation keyed by that patient's id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnRecipePatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description  待开方患者列表
 */
public class UnrecipePatientsAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Handed to the adapter by reference and declared final, so the adapter, the click handler and
     * both load callbacks all share this one list.
     */
    private final List<UnRecipePatientsResp.PatientsBean> patients = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;
    /**
     * Last page requested: refreshLoad sets it to 1, and each load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;

    @Override
    protected String getActTitle() {
        return "待开方患者";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_unrecipe_patients;
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_good_unrecipe_patient, patients);
        // position indexes straight into patients, which lines up with the rows because the
        // adapter is backed by this same list.
        adpt.setOnItemClickListener((adapter, view, position) -> RCUtils.startConversation(mActivity, patients.get(position).getPatient_id()));
        // Inflated once and reused; after each refresh it is passed to
        // LoadResultUtils.setEmptyView together with that page's size.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unrecipe_patient, null);
        // Inflated with no parent, so it gets its own layout params here: full width and its
        // natural height.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more uses the same size of 20; page is incremented as the request is issued, before
        // any response arrives.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorTracePresenter.class).getUnRecipePatients(UserConfig.getUserSessionId(),
                ++page, 20, s -> {
                    // Appends without clearing, so earlier pages stay above the new rows;
                    // hasMoreLoaded receives only this page's count.
                    patients.addAll(s.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, s.getPatients().size());
                }));

        // Runs after the adapter and listeners are in place, because its callback uses adpt and
        // myRefreshLayout.
        refreshLoad();
    }

    private void refreshLoad() {
        // page = 1 both resets the counter and passes 1 as the argument, since a Java assignment
        // expression yields the assigned value.
        Req.get(mActivity, DoctorTracePresenter.class).getUnRecipePatients(UserConfig.getUserSessionId(),
                page = 1, 20, s -> {
                    // Clearing first makes a refresh replace all loaded pages rather than add to
                    // them.
                    patients.clear();
                    patients.addAll(s.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, s.getPatients().size());
                    LoadResultUtils.setEmptyView(s.getPatients().size(), adpt, emptyView);
                });

    }

    /**
     * Binds one patient row: the avatar through AppImageLoader, then name, service type, service
     * status and remark as text.
     */
    private class Adpt extends BaseQuickAdapter<UnRecipePatientsResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnRecipePatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName())
                    .setText(R.id.tv_service_type_str, item.getService_type_str())
                    .setText(R.id.tv_service_status_str, item.getService_status_str())
                    .setText(R.id.tv_remark, item.getRemark());
        }
    }
}
