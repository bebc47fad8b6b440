/*
 * Lists one patient's historical prescriptions in pages of 20 and lets the doctor pick one to
 * import. Confirming loads that prescription's HTML, posts the response on the RxBus and closes
 * this screen along with the patient-selection screen. The shared list backs the adapter:
 * refreshLoad resets page to 1 and replaces its contents, while load-more increments page and
 * appends. Selection lives in each item's selected flag; a row tap clears every flag and then sets
 * the tapped one.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoricalRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadRecipeHtmlResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.DoctorArticleSelectPatientAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DoctorArticleImportRecipeAct extends BaseActivity {


    @BindView(R.id.rv_select_diagnosis_record)
    RecyclerView rvSelectDiagnosisRecord;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_perform_add)
    TextView tvPerformAdd;

    /**
     * Read from the intent extras and sent with every list request, both refresh and load-more.
     */
    private String patientId;
    /**
     * Last page requested. It is 1 after a refresh and is incremented before each load-more
     * request.
     */
    private int page;
    /**
     * Final, because the adapter is handed this same list, so the in-place clear and addAll calls
     * are what the adapter shows.
     */
    private final List<HistoricalRecipeListResp.ListBean> list = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected int getLayout() { return R.layout.activity_select_diagnosis_rec; }

    @Override
    protected void initialData(Intent intent) {
        // With no extras nothing is set up: no adapter, no listeners and no request, so the list
        // stays empty.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            patientId = bundle.getString("patientId");
            rvSelectDiagnosisRecord.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new Adpt(R.layout.item_history_recipe, list);
            rvSelectDiagnosisRecord.setAdapter(adpt);

            mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());

            // The pre-increment bumps page before the call, so the first load-more after a refresh
            // asks for page 2 with the same filters as refreshLoad.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                    userPresenter.gethistoricalRecipeList(mActivity, UserConfig.getUserSessionId(), ++page, 20, patientId, "0", "", result -> {
                        HistoricalRecipeListResp historicalRecipeResp = (HistoricalRecipeListResp) result;
                        list.addAll(historicalRecipeResp.getList());
                        adpt.notifyDataSetChanged();
                        // The size of the returned page goes to the helper to decide whether more
                        // pages can be loaded; the items are appended, never replaced.
                        LoadResultUtils.hasMoreLoaded(mRefreshLayout, historicalRecipeResp.getList().size());
                    })
            );

            // Initial load, run only after the adapter exists, because the callback notifies it.
            refreshLoad();
        }
    }

    @OnClick(R.id.tv_perform_add)
    public void onViewClicked() {
        HistoricalRecipeListResp.ListBean selectedRecord = getSelectedRecord();
        // Without a selection the user sees a toast asking them to choose a historical plan first,
        // and no request is made.
        if (selectedRecord == null) {
            UiUtils.showToast("请先选择历史方案");
            return;
        }

        Req.get(mActivity, DoctorArticlePresenter.class).loadRecipe(UserConfig.getUserSessionId(), selectedRecord.getId(), ( LoadRecipeHtmlResp resp)->{
            // Post before finishing so the response is already on the bus when the earlier screens
            // regain focus.
            RxBus.get().post(resp);
            // Closes both the patient-selection screen and this one, returning to whatever screen
            // opened that flow.
            ActivityCollector.finishActivityByClass(DoctorArticleSelectPatientAct.class,DoctorArticleImportRecipeAct.class);
        });
    }

    private void refreshLoad() {
        // The assignment expression page = 1 both resets the counter and passes 1 as the page
        // argument.
        userPresenter.gethistoricalRecipeList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, patientId, "0", "", result -> {
            HistoricalRecipeListResp historicalRecipeResp = (HistoricalRecipeListResp) result;
            // Clearing before adding makes a refresh replace the rows instead of appending
            // duplicates.
            list.clear();
            list.addAll(historicalRecipeResp.getList());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, historicalRecipeResp.getList().size());
        });
    }

    /**
     * Linear scan that returns the first item whose flag is set; null when the list is empty or
     * nothing is selected.
     */
    protected HistoricalRecipeListResp.ListBean getSelectedRecord() {
        for (HistoricalRecipeListResp.ListBean listBean : list) {
            if (listBean.isSelected())
                return listBean;
        }

        return null;
    }

    /**
     * Binds one history row per item. The rows share the activity's list, so getData() and list
     * are the same objects.
     */
    private class Adpt extends BaseQuickAdapter<HistoricalRecipeListResp.ListBean, BaseViewHolder> {
        Adpt(int layoutResId, List<HistoricalRecipeListResp.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoricalRecipeListResp.ListBean item) {
            // The checkbox only mirrors the item's flag and is rebound on every full redraw.
            helper.setChecked(R.id.cb_inquiry_record, item.isSelected());
            // Clearing every flag before setting this one keeps a single selection, and the full
            // notify redraws all checkboxes to match.
            helper.getView(R.id.ll_record_item).setOnClickListener(v -> {
                for (HistoricalRecipeListResp.ListBean listBean : getData()) {
                    listBean.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            helper.setGone(R.id.tv_title_name,!TextUtils.isEmpty(item.getTitle()));
            helper.setText(R.id.tv_title_name, item.getTitle());
            helper.setText(R.id.tv_created_at, item.getCreated_at());
            // Name, sex and age joined by single spaces; with %s, a null field is rendered as the
            // text "null".
            helper.setText(R.id.tv_patient, String.format("%s %s %s", item.getName(), item.getSex(), item.getAge()));
            helper.setText(R.id.tv_complaint, String.format("%s", item.getComplaint()));
            helper.setText(R.id.tv_medicine_desc, String.format("%s", item.getMedicine_desc()));

        }
    }

    @Override
    protected String getActTitle() { return "选择历史方案"; }
}
