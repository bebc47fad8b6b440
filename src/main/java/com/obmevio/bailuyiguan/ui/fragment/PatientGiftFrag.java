/*
 * Shows patients' thank-you letters in the same pull-to-refresh screen binding as the comments
 * page, with its own row layout. The first visibility and each pull-down load page 1 and replace
 * the list; each pull-up appends the next page of 20. The list is edited in place for the adapter,
 * and after each load the received count goes to LoadResultUtils. Each row shows the patient's
 * avatar and name, the gift with its image, and the thank text.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentPatientCommentBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientThankResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者感谢: the patients' thank-you letters with their gifts, 20 a page.
 */
public class PatientGiftFrag extends BaseFragment2<FragmentPatientCommentBinding> {

    /**
     * The adapter reads this same list; it is changed in place and the adapter notified.
     */
    private final List<PatientThankResp.ThanksBean> thanks = new ArrayList<>();
    private Adpt adpt;
    /**
     * 最后请求的页码, 刷新时置为1, 加载更多前加1
     */
    private int page;

    @Override
    protected FragmentPatientCommentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPatientCommentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        vb.rvPatientComment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The row layout differs from the comments page even though the screen binding is shared.
        adpt = new Adpt(R.layout.item_patient_gift, thanks);
        vb.rvPatientComment.setAdapter(adpt);
        vb.mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        vb.mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getPatientThankList(mActivity, UserConfig.getUserSessionId(), ++page, 20, data -> {
                    List<PatientThankResp.ThanksBean> list = ((PatientThankResp) data).getThanks();
                    thanks.addAll(list);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(vb.mRefreshLayout, list.size());
                }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // 首次可见时加载, 之后下拉刷新
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // Setting page to 1 here also passes 1 as the page. The old rows are cleared only when the
        // reply comes.
        userPresenter.getPatientThankList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, data -> {
            List<PatientThankResp.ThanksBean> list = ((PatientThankResp) data).getThanks();
            thanks.clear();
            thanks.addAll(list);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(vb.mRefreshLayout, list.size());
        });
    }

    /**
     * Each row: patient avatar, name and date, the gift's name and image, and the thank text.
     */
    private class Adpt extends BaseQuickAdapter<PatientThankResp.ThanksBean, BaseViewHolder> {

        Adpt(int layoutResId, List<PatientThankResp.ThanksBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientThankResp.ThanksBean bean) {
            // Each call sets every view in the row, so nothing from a reused row survives.
            AppImageLoader.loadImg(mActivity, bean.getPatient_avatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, bean.getPatient_name());
            holder.setText(R.id.tv_created_at, bean.getCreated_at());
            holder.setText(R.id.tv_gift_name, bean.getName());
            AppImageLoader.loadImg(mActivity, bean.getImg(), (ImageView) holder.getView(R.id.iv_gift_img));
            holder.setText(R.id.tv_patient_thank, bean.getThank());
        }
    }
}
