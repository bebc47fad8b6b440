/*
 * Lists the user's past Fuyang AI prescription records in a pull-to-refresh, pageable list and
 * opens a detail screen for a tapped record. initialData wires a settings menu item, the adapter,
 * the refresh and load-more listeners, and a button that fetches a URL and opens it in the app
 * browser; it then calls refreshLoad for the first page. The records list is shared by the adapter
 * and both loaders: refresh replaces its contents with page 1, load more appends the next page,
 * and page tracks which page was last requested.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.FuYangPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FyAIRecipeHistoryAct extends MvpActivity<FuYangPresenter> {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_use_fy_ai_assistant)
    TextView tvUseFyAiAssistant;
    /**
     * Number of the last page requested; refreshLoad resets it to 1 and each load-more raises it
     * by one before sending the request.
     */
    private int page;
    private Adpt adpt;
    /**
     * Backs the adapter directly, so records are changed here and then announced with
     * notifyDataSetChanged.
     */
    private final List<FuYangRecordsResp.RecordsBean> records = new ArrayList<>();
    private View emptyView;

    @Override
    protected void initialData(Intent intent) {
        UiUtils.addTitlebarMenu(this, "设置", v->{
            startNewAct(FyAIAssistantSettingAct.class);
        });
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_fy_ai_recipe_record, records);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the same list the adapter shows, so the tapped record's id is
            // passed as inquiryId to the detail screen.
            bundle.putInt("inquiryId", records.get(position).getId());
            startNewAct(CheckFyInquiryDetailsAct.class, bundle);
        });
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_fy_ai_recipe_records, null);
        // The empty view spans the full width and is only as tall as its content.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment requests the next page: after a refresh page is 1, so the first
            // load-more asks for page 2 of 20 items and the second for page 3.
            mvpPresenter.getFuYangRecords(UserConfig.getUserSessionId(), ++page, 20, response -> {
                records.addAll(response.getRecords());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getRecords().size());
            });
        });
        tvUseFyAiAssistant.setOnClickListener(view -> {
            mvpPresenter.getFuYangUrl(UserConfig.getUserSessionId(),
                    response -> new AppBrowser().open(mActivity, response.getUrl()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        refreshLoad();
    }

    private void refreshLoad() {
        // Writing page = 1 in the argument both resets the counter and sends 1, so a later
        // load-more continues at page 2.
        mvpPresenter.getFuYangRecords(UserConfig.getUserSessionId(), page = 1, 20, response -> {
            // Cleared inside the callback, not before the request, so the old records stay on
            // screen until the new page arrives.
            records.clear();
            records.addAll(response.getRecords());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, response.getRecords().size());
            LoadResultUtils.setEmptyView(response.getRecords().size(), adpt, emptyView);
        });
    }

    @Override
    protected FuYangPresenter presenterDetailsImpl() {
        return new FuYangPresenter(null);
    }

    @Override
    protected String getActTitle() {
        return "扶阳AI智能助手";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fy_airecipe_history;
    }

    private class Adpt extends BaseQuickAdapter<FuYangRecordsResp.RecordsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<FuYangRecordsResp.RecordsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FuYangRecordsResp.RecordsBean item) {
            helper.setText(R.id.tv_record_create_at, item.getCreated_at());
            // Each line is a bracketed label followed by its values in a #4A4A4A font tag,
            // rendered through Html.fromHtml; the patient line joins name, sex and age with single
            // spaces.
            helper.setText(R.id.tv_record_patient, Html.fromHtml(String.format("【患者】<font color=\"#4A4A4A\">%s %s %s</font>",
                    item.getName(),
                    item.getSex(),
                    item.getAge())));
            helper.setText(R.id.tv_revisit_num, Html.fromHtml(String.format("【复诊次数】<font color=\"#4A4A4A\">%s</font>",
                    item.getRevisit_num())));
            helper.setText(R.id.tv_recommended_recipe, Html.fromHtml(String.format("【推荐处方】<font color=\"#4A4A4A\">%s</font>",
                    item.getRecipe_name())));
        }
    }
}
