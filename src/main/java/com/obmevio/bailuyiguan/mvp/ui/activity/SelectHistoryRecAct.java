/*
 * Lists a patient's historical recipes in a paged, pull-to-refresh list where any number can be
 * ticked, then imports the ticked ones and returns the loaded recipe to the caller. refreshLoad
 * replaces list with page 1 and load-more appends the next page, 20 rows each, both through
 * userPresenter. Confirm requires at least one ticked row and opens
 * ImportRecipe2MedicalRecordsDialog. Its two confirm buttons call importRecipe2MedicalRecords with
 * replaceRecipe false or true, which loads the recipe for the comma-joined ids and returns it with
 * that flag.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoricalRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.ImportRecipe2MedicalRecordsDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectHistoryRecAct extends BaseActivity {
    // 列表组件
    @BindView(R.id.rv_select_diagnosis_record)
    RecyclerView rvSelectDiagnosisRecord;
    // 刷新框架
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    // 确认导入按钮
    @BindView(R.id.tv_perform_add)
    TextView tvPerformAdd;

    // 列表数据适配器
    private Adpt adpt;
    // 患者id
    private String patientId;

    // 分页 页码 从1开始
    private int page;

    // 列表数据
    private final List<HistoricalRecipeListResp.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_select_diagnosis_rec;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras nothing is bound or loaded, and the list stays empty.
        Bundle arguments = savedInstanceState.getExtras();
        if (null == arguments) {
            return;
        }

        patientId = arguments.getString("patientId");

        // 设置列表布局
        rvSelectDiagnosisRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // 创建并设置列表数据适配器
        adpt = new Adpt(R.layout.item_history_recipe, list);
        rvSelectDiagnosisRecord.setAdapter(adpt);

        // 刷新控件 和 加载更多 处理
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Page is pre-incremented, so the first load-more after a refresh requests page 2; the
        // callback receives an untyped value and casts it to the list response.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.gethistoricalRecipeList(mActivity, UserConfig.getUserSessionId(), ++page, 20, patientId, "0", "", o -> {
            HistoricalRecipeListResp result = (HistoricalRecipeListResp) o;
            list.addAll(result.getList());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, result.getList().size());
        }));

        // 调用刷新加载
        refreshLoad();

    }

    @OnClick(R.id.tv_perform_add)
    public void onViewClicked() {
        // The joined id string is empty exactly when no row is ticked, so its emptiness is the
        // test for a missing selection.
        if (TextUtils.isEmpty(getSelectedRecordIds())) {
            UiUtils.showToast("请先选择历史方案");
            return;
        }

          new ImportRecipe2MedicalRecordsDialog().setClick(new ImportRecipe2MedicalRecordsDialog.DialogClickCallback() {
            @Override
            public void onConfirmSuspendClick() {
                importRecipe2MedicalRecords(false);
            }

            @Override
            public void onConfirmReplaceClick() {
                importRecipe2MedicalRecords(true);
            }

            // Cancel does nothing here, leaving the screen open with the ticked rows intact.
            @Override
            public void onCancelClick() {
                  // 忽略
              }
          }).show(mActivity.getSupportFragmentManager(), "ImportRecipe2MedicalRecordsDialog");
    }

    private void importRecipe2MedicalRecords(boolean replaceRecipe) {
        // Sends all ticked ids in one request and returns a single recipe object under
        // "selectedHistoryRecipe", with replaceRecipe telling the caller which dialog button was
        // pressed.
        Req.get(mActivity, DiseaseCoursePresenter.class).loadHistoricalRecipe(mActivity, UserConfig.getUserSessionId(), getSelectedRecordIds(),
                o -> {
                    HistoryRecipeResp result = (HistoryRecipeResp) o;
                    setResult(Activity.RESULT_OK, new Intent().putExtra("selectedHistoryRecipe", result.getRecipe()).putExtra("replaceRecipe", replaceRecipe));
                    finish();
                });
    }

    /**
     * 刷新加载
     */
    private void refreshLoad() {
        // page = 1 inside the call resets paging before the request; list is cleared only in the
        // callback, so old rows remain until data arrives.
        userPresenter.gethistoricalRecipeList(mActivity, UserConfig.getUserSessionId(), (page = 1), 20, patientId, "0", "", o -> {
            HistoricalRecipeListResp result = (HistoricalRecipeListResp) o;
            list.clear();
            list.addAll(result.getList());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, result.getList().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<HistoricalRecipeListResp.ListBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<HistoricalRecipeListResp.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HistoricalRecipeListResp.ListBean item) {
            holder.setChecked(R.id.cb_inquiry_record, item.isSelected());
            holder.getView(R.id.ll_record_item).setOnClickListener(v -> {
                // Multi-select toggle: only the tapped bean changes, so only its row is redrawn,
                // at the holder's current adapter position.
                item.setSelected(!item.isSelected());
                notifyItemChanged(holder.getBindingAdapterPosition());
            });

            holder.setGone(R.id.tv_title_name, !TextUtils.isEmpty(item.getTitle()));
            holder.setText(R.id.tv_title_name, item.getTitle());
            holder.setText(R.id.tv_created_at, item.getCreated_at());
            holder.setText(R.id.tv_patient, String.format("%s %s %s", item.getName(), item.getSex(), item.getAge()));
            holder.setText(R.id.tv_complaint, String.format("%s", item.getComplaint()));
            holder.setText(R.id.tv_medicine_desc, String.format("%s", item.getMedicine_desc()));
        }
    }

    /**
     * Returns the first ticked row in list order or null; with several ticked, the later ones are
     * ignored.
     */
    protected HistoricalRecipeListResp.ListBean getSelectedRecord() {
        for (HistoricalRecipeListResp.ListBean bean : list) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Example: rows with ids 12 and 34 ticked give ",12,34", and substring(1) drops the leading
     * comma to yield "12,34"; with none ticked the builder is empty and an empty string is
     * returned.
     */
    protected String getSelectedRecordIds() {
        StringBuilder ids = new StringBuilder();
        for (HistoricalRecipeListResp.ListBean bean : list) {
            if (bean.isSelected()) {
                ids.append(",").append(bean.getId());
            }
        }

        return ids.length() > 0 ? ids.substring(1) : ids.toString();
    }


    @Override
    protected String getActTitle() {
        return "选择历史方案";
    }

}
