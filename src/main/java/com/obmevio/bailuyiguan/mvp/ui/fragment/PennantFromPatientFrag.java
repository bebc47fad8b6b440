/*
 * Shows the pennants patients have given the current user as a paged list with pull-to-refresh and
 * load-more. initialView sets up the adapter, an empty-state view and both refresh callbacks. The
 * first time the fragment becomes visible, refreshLoad fetches page 1, and each load-more then
 * fetches the next page of 20. Both paths share the pennants list, which the adapter renders
 * directly, and the page counter, which refreshLoad resets to 1 and load-more increments.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientPennantResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 来自患者的锦旗
 */
public class PennantFromPatientFrag extends BaseFragment {

    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    private View emptyView;
    /**
     * The last page requested. It stays 0 until the first refresh sets it to 1; load-more then
     * asks for 2, 3 and so on.
     */
    private int page;
    /**
     * The adapter holds this list by reference, so it is changed in place with clear and addAll,
     * followed by notifyDataSetChanged, rather than being replaced.
     */
    private final List<PatientPennantResp.PennantsBean> pennants = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected int getLayout() {
        return R.layout.fragment_pennant_from_patient;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_pennant_from_patient, pennants);
        adpt.setOnItemClickListener((adapter, view, position) -> {});
        // Inflated once without a parent and handed to LoadResultUtils after each refresh. Its
        // layout params are set here because no parent supplies them.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_pennant, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increments page so the request carries the next page number. Results are appended,
        // not replaced, and the received count goes to LoadResultUtils.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
            userPresenter.getPatientPennantList(mActivity, UserConfig.getUserSessionId(),
                ++page, 20, data -> {
                    PatientPennantResp resp = (PatientPennantResp) data;
                    pennants.addAll(resp.getPennants());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getPennants().size());
                }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // Only the first appearance loads; later visibility changes keep the list until the user
        // pulls to refresh.
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // Assigns page = 1 inside the argument list so the next load-more asks for page 2. The
        // list is cleared only in the callback, so old rows stay until the response arrives.
        userPresenter.getPatientPennantList(mActivity, UserConfig.getUserSessionId(),
            page = 1, 20, data -> {
                PatientPennantResp resp = (PatientPennantResp) data;
                pennants.clear();
                pennants.addAll(resp.getPennants());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getPennants().size());
                LoadResultUtils.setEmptyView(resp.getPennants().size(), adpt, emptyView);
            });
    }

    private class Adpt extends BaseQuickAdapter<PatientPennantResp.PennantsBean, BaseViewHolder> {

        Adpt(int layoutResId, List data) { super(layoutResId, data); }

        @Override
        protected void convert(BaseViewHolder holder, PatientPennantResp.PennantsBean bean) {
            AppImageLoader.loadImg(mActivity, bean.getPatient_avatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, bean.getPatient_name());
            holder.setText(R.id.tv_created_at, bean.getCreated_at());
            holder.setText(R.id.tv_gift_name, bean.getName());
            AppImageLoader.loadImg(mActivity, bean.getImg(), (ImageView) holder.getView(R.id.iv_gift_img));
            holder.setText(R.id.tv_patient_thank, bean.getThank());
        }
    }
}
