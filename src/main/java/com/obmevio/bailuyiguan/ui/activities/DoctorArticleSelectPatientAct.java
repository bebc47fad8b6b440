/*
 * Lets a doctor search and page through patients, and tapping one opens the recipe-import screen
 * with that patient's id. The same patients list is handed to the adapter, so rows change by
 * clearing or appending to it and then calling notifyDataSetChanged. A refresh, run on first
 * entry, on pull-down and on every keyword change, resets the page counter to 1 and replaces the
 * list. Load-more asks for the next page and appends, so both callbacks share the page counter.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PatientListAdapter;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorArticleImportRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorArticleSelectPatientAct extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * Never reassigned, because the adapter keeps this same instance and only sees changes made to
     * it in place.
     */
    private final List<RespOfPatientList.ListBean> patients = new ArrayList<>();
    private PatientListAdapter adpt;
    /**
     * Last page loaded, counted from 1; for example, after a refresh it is 1, load-more asks for
     * 2, and only its reply raises it to 2.
     */
    private int page = 1;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_all_patient_list;
    }

    @Override
    protected String getActTitle() {
        return "选择患者";
    }

    @Override
    public void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new PatientListAdapter(patients);
        // The position indexes the patients list directly, which is valid because the adapter
        // shows that very list.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The opened activity must read the id under this same "patientId" key.
            bundle.putString("patientId", patients.get(position).getId());
            startNewAct(DoctorArticleImportRecipeAct.class, bundle);
        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });

        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested for 20 more rows and the page is advanced only when the
            // reply arrives. The reply is appended after the rows already shown.
            Req.get(mActivity, ChatPresenter.class).getChatList(
                    UserConfig.getUserSessionId(),
                    page + 1,
                    20,
                    ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                    resp -> {
                        page++;
                        patients.addAll(resp.getList());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getList().size());
                    }
            );
        });

        // Every text change starts a new first-page request, so typing a word sends one request
        // per edit and each reply replaces the list.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (s, charSequence) -> refreshLoad());

        // 首次进入页面
        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, ChatPresenter.class).getChatList(
                UserConfig.getUserSessionId(),
                page = 1,
                20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                resp -> {
                    // Clearing first makes a refresh replace the rows instead of adding to them.
                    patients.clear();
                    patients.addAll(resp.getList());
                    adpt.notifyDataSetChanged();
                    // Only the count of rows in this reply is passed, not the total now shown.
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getList().size());
                }
        );
    }
}
