/*
 * Shows the user's blocked patients as a paged, pull-to-refresh list. Pages of 20 come from
 * ChatPresenter.getBlackList and are converted into the patient-list beans that PatientListAdapter
 * displays. A refresh resets to page 1 and replaces the rows, and a load-more fetches the next
 * page and appends it. Tapping a row opens PatientArchivesAct for a result, and any return from
 * that screen reloads page 1.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PatientListAdapter;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BlackListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BlockPatientAct extends MvpActivity<UserPresenter> implements MvpView {

  /**
   * Single list shared with the adapter and the click handler; it is only cleared and refilled in
   * place, so adapter positions always index straight into it.
   */
  private final List<RespOfPatientList.ListBean> mListBean = new ArrayList<>();
  @BindView(R.id.rv_block_patient)
  RecyclerView rvBlockPatient;
  @BindView(R.id.m_refresh_layout)
  SmartRefreshLayout mRefreshLayout;
  /**
   * Last page requested: refreshLoad sets it to 1 and each load-more pre-increments it, so the
   * first load-more after a refresh asks for page 2.
   */
  private int page;
  /**
   * Request code for the archive screen; onActivityResult does not check it.
   */
  private static final int PATIENT_INFO = 1702;
  private PatientListAdapter patientListAdapter;

  @Override
  protected void initialData(Intent intent) {
    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    rvBlockPatient.setLayoutManager(manager);
    patientListAdapter = new PatientListAdapter(mListBean);
    rvBlockPatient.setAdapter(patientListAdapter);
    mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
    mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
      // After a refresh page is 1, so this requests page 2, then 3, and so on; the page's entries
      // are appended below the existing rows.
      Req.get(mActivity, ChatPresenter.class).getBlackList(UserConfig.getUserSessionId(), ++page, 20, (data) -> {
        BlackListResp blackListResp = (BlackListResp) data;
        mListBean.addAll(convertData(blackListResp.getBlack_list()));
        patientListAdapter.notifyDataSetChanged();
        LoadResultUtils.hasMoreLoaded(mRefreshLayout, blackListResp.getBlack_list().size());
      });
    });
    patientListAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
      // The adapter was built on mListBean, so the clicked position is a valid index into it.
      RespOfPatientList.ListBean listBean = mListBean.get(position);
      Bundle bundle = new Bundle();
      bundle.putString("patientId", listBean.getId());
      UiUtils.startNewAct4Result(mActivity, PatientArchivesAct.class, bundle, PATIENT_INFO);
    });
    // Runs after all listeners are attached, so the first page fills the list as soon as the
    // screen opens.
    refreshLoad();
  }

  /**
   * 刷新加载
   **/
  private void refreshLoad() {
    // The assignment both resets the page counter and passes 1 as the page argument.
    Req.get(mActivity, ChatPresenter.class).getBlackList(UserConfig.getUserSessionId(), page = 1, 20, (data) -> {
      BlackListResp blackListResp = (BlackListResp) data;
      // Clearing first makes a refresh replace the rows instead of duplicating them.
      mListBean.clear();
      mListBean.addAll(convertData(blackListResp.getBlack_list()));
      patientListAdapter.notifyDataSetChanged();
      LoadResultUtils.hasRefreshed(mRefreshLayout, blackListResp.getBlack_list().size());
    });
  }

  @Override
  protected UserPresenter presenterDetailsImpl() {
    return new UserPresenter(this);
  }

  @Override
  public void dataLoadSuccess(Object data, int tag) {

  }

  @Override
  public void dataLoadFailure(String msg) {

  }

  /**
   * Every returning result, whatever its request or result code, reloads the first page so the
   * list reflects changes made on the opened screen.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    refreshLoad();
  }

  /**
   * Copies each blacklist entry field by field into a patient-list bean, keeping order; an empty
   * input yields an empty list.
   */
  private List<RespOfPatientList.ListBean> convertData(List<BlackListResp.BlackListBean> list) {
    List<RespOfPatientList.ListBean> items = new ArrayList<>();
    for (BlackListResp.BlackListBean blackList : list) {
      items.add(new RespOfPatientList.ListBean(blackList.getName(), blackList.getId(), blackList.getRevisited_at(),
          blackList.getAvatar(),
          blackList.getChat_status(), blackList.getSource(), blackList.getSex(), blackList.getAge()));
    }
    return items;
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_block_patient;
  }

  @Override
  protected String getActTitle() {
    return "已屏蔽患者";
  }
}
