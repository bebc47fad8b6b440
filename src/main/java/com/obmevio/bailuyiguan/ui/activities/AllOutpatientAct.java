/*
 * Shows the doctor's outpatient schedules in a paged list with pull-to-refresh and load-more.
 * refreshLoad builds the request for a page of 10 and either replaces or appends rows in dataList,
 * the list the adapter draws from. The page counter is shared between refresh and load-more:
 * refresh resets it to 1, load-more advances it and steps it back after a failed request. Tapping
 * a row opens OutpatientDetailsAct with that schedule.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityAllOutpatientBinding;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部门诊
 * 1. 门诊列表，使用分页加載，下拉上拉
 */
public class AllOutpatientAct extends BaseActivity2<ActivityAllOutpatientBinding> {


    @Override
    protected void setStatusBar() {
        // Colours the status bar with the same light grey that initialData applies to the title
        // bar.
        StatusBarUtil.setColor(this, UiUtils.getColor(R.color.cl_F8F8F8), 0);
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        //修改titleView样式
        vb.atTitle.findViewById(R.id.rl_root).setBackgroundColor(UiUtils.getColor(R.color.cl_F8F8F8));
        // Hides the title divider so the grey title bar blends into the content.
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);
        //刷新view初始化
        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is given dataList itself, so refreshLoad changes the list in place and then
        // notifies the adapter.
        adpt = new Adpt(R.layout.item_all_outpatient_appointment2, dataList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped ScheduleResp as a Serializable under "outpatient"; position
            // indexes into the same dataList the adapter shows.
            bundle.putSerializable("outpatient", dataList.get(position));
            startNewAct(OutpatientDetailsAct.class, bundle);
        });
        vb.refreshView.rvContent.setAdapter(adpt);
        // Inflated without a parent, so full-width layout params are set by hand. LoadResultUtils
        // shows this view when the list is empty.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_reservation_patient, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pull-to-refresh reloads page 1 without a dialog; pull-up loads the next page.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false, false));
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLoad(false, true));
        // The first load shows a loading dialog.
        refreshLoad(true, false);
    }

    private final List<ScheduleResp> dataList = new ArrayList<>();
    /**
     * One-based page number of the last page requested.
     */
    private int page;
    private Adpt adpt;
    private View emptyView;

    private class Adpt extends BaseQuickAdapter<ScheduleResp, BaseViewHolder> {

        Adpt(int recycle_item_view, List<ScheduleResp> datas) {
            super(recycle_item_view, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScheduleResp model) {
            // Shows the date followed by its Chinese weekday, parsed as yyyy-MM-dd. If parsing
            // throws, only the raw date text is shown.
            try {
                helper.setText(R.id.tv_date, String.format("%s %s", UiUtils.getStringEmpty(model.getDate()),
                        com.blankj.utilcode.util.TimeUtils.getChineseWeek(model.getDate(), com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_date, UiUtils.getStringEmpty(model.getDate()));
            }
            // The start and end times are parsed as long values and formatted with
            // TimeUtil.getyHm, joined by a tilde.
            helper.setText(R.id.tv_time, String.format("%s～%s", TimeUtil.getyHm(Long.valueOf(model.showReservation_start_time())), TimeUtil.getyHm(Long.valueOf(model.showReservation_end_time()))));
            helper.setText(R.id.tv_time_duration, model.showTimeDuration());
            // The shift value chooses the colour pair of the duration tag: 1 and 2 each have their
            // own colours, and any other value uses a third.
            if (model.getShift() == 1) {
                helper.setTextColor(R.id.tv_time_duration, UiUtils.getColor(R.color.cl_9EB087));
                helper.setBackgroundRes(R.id.tv_time_duration, R.drawable.bg_shape_e5e7da_radius_4);
            } else if (model.getShift() == 2) {
                helper.setTextColor(R.id.tv_time_duration, UiUtils.getColor(R.color.cl_B09687));
                helper.setBackgroundRes(R.id.tv_time_duration, R.drawable.bg_shape_e7dcda_radius_4);
            } else {
                helper.setTextColor(R.id.tv_time_duration, UiUtils.getColor(R.color.cl_8796B0));
                helper.setBackgroundRes(R.id.tv_time_duration, R.drawable.bg_shape_dae0e7_radius_4);
            }
            helper.setText(R.id.tv_hospital_name, UiUtils.getStringEmpty(model.getClinic_name()));
            helper.setText(R.id.tv_num_sum, String.format("/%s人", model.getTotal_count()));
            // The booked count shown is used plus recently added, set next to the "/total人" label.
            helper.setText(R.id.tv_num, String.format("%s", model.getUsed() + model.getRecently_add_num()));
        }

    }

    //获取数据
    private void refreshLoad(boolean dialog, boolean loadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_id", UserConfig.getGstDoctorId());
        if (loadMore) {
            // The page advances before the request, and a failed load steps it back.
            page++;
            params.put("page_no", page);
        } else {
            // A refresh always restarts from page 1.
            page = 1;
            params.put("page_no", page);
        }
        // Page size 10 must match the 10 passed to LoadResultUtils below, which uses it to judge
        // whether more pages remain.
        params.put("page_size", 10);
        Req.get(mActivity, OmoV5Presenter.class).omoScheduleHome(dialog, params,
                new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>>() {
                    @Override
                    public void fail(String failMsg) {
                        if (loadMore) {
                            // Undoes the page++ from before the request, so the next load-more
                            // asks for the same page again.
                            page--;
                            vb.refreshView.myRefreshLayout.finishLoadMore();
                        } else {
                            vb.refreshView.myRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(OmoBaseResponse<ScheduleHomeResp> resp) {
                        ScheduleHomeResp homeResp = resp.getData();
                        if (homeResp != null && homeResp.getSchedule() != null) {
                            List<ScheduleResp> data = homeResp.getSchedule();
                            // Only a refresh clears old rows; load-more appends to them.
                            if (!loadMore) {
                                dataList.clear();
                            }
                            dataList.addAll(data);
                            adpt.notifyDataSetChanged();
                            if (loadMore) {
                                // Passes the size of the returned batch and the page size; a batch
                                // smaller than 10 is how the layout is told whether more data can
                                // follow.
                                LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, data.size(), 10);
                            } else {
                                LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, data.size(), 10);
                            }
                        } else {
                            // With no schedule data, only the spinner is stopped and the list
                            // stays as it was.
                            if (loadMore) {
                                vb.refreshView.myRefreshLayout.finishLoadMore();
                            } else {
                                vb.refreshView.myRefreshLayout.finishRefresh();
                            }
                        }
                        // Runs on every successful response, so the empty view follows the current
                        // list size.
                        LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyView);
                    }
                });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_all_outpatient);
    }

    @Override
    protected ActivityAllOutpatientBinding getViewBinding() {
        return ActivityAllOutpatientBinding.inflate(getLayoutInflater());
    }
}
