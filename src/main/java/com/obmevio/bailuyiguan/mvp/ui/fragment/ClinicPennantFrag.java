/*
 * Shows the doctor's pennants in a three-column grid, under a header that shows the total count.
 * When the fragment becomes visible with needLoad set, refreshLoad asks userPresenter for the
 * list, replaces the contents of pennants, and rewrites the header text. Tapping a pennant opens
 * PerformanceDetailAct with that pennant's id. Rows with is_level equal to 1 show a progress bar;
 * other rows show only a name line.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantListResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.PerformanceDetailAct;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Package : com.obmevio.bailuyiguan.mvp.ui.fragment
 */
public class ClinicPennantFrag extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Lives inside the adapter header and is set in initialView, which must run before refreshLoad
     * writes to it.
     */
    private TextView tvClinicPennantNum;
    /**
     * The same list object backs adpt and is only cleared and refilled, never replaced.
     */
    final List<DoctorPennantListResp.PennantsBean> pennants = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected int getLayout() {
        return R.layout.fragment_clinic_pennant;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean needLoad) {
        if (needLoad) refreshLoad();
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adpt = new Adpt(R.layout.item_paannant_list, pennants);
        adpt.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    // pennantId is the key PerformanceDetailAct receives in the bundle.
                    bundle.putInt("pennantId", pennants.get(position).getId());
                    startNewAct(PerformanceDetailAct.class, bundle);
                }
        );
        View header = UiUtils.inflateView(mActivity, R.layout.header_clinic_pennant, null);
        tvClinicPennantNum = header.findViewById(R.id.tv_clinic_pennant_num);
        adpt.addHeaderView(header);
        // Keeps the count header visible even while the grid shows its empty view.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);
    }

    private void refreshLoad() {
        userPresenter.getDoctorPennantList(UserConfig.getUserSessionId(), response -> {
            DoctorPennantListResp resp = (DoctorPennantListResp) response;
            // The count is inserted with %s into the header's format string.
            tvClinicPennantNum.setText(String.format("共获得 %s面", resp.getCount()));
            pennants.clear();
            pennants.addAll(resp.getPennants());
            adpt.notifyDataSetChanged();
        });
    }

    private class Adpt extends BaseQuickAdapter<DoctorPennantListResp.PennantsBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder h, DoctorPennantListResp.PennantsBean pennant) {
            AppImageLoader.loadImg(mActivity, pennant.getImg(),h.getView(R.id.iv_pennant_pic));
            // setGone shows a view when its flag is true and hides it otherwise, so exactly one of
            // the progress block and the name line is visible.
            h.setGone(R.id.ll_pennant_progress,pennant.getIs_level()==1);
            h.setGone(R.id.tv_pennant_name,pennant.getIs_level()!=1);
            if (pennant.getIs_level()==1){
                ProgressBar progress =h.getView(R.id.pb_pennant_progress);
                // level_rate must be a numeric string read as a fraction; it is scaled to a
                // percentage and truncated, so "0.456" becomes 45.6 and then 45.
                progress.setProgress((int) (Double.parseDouble(pennant.getLevel_rate())*100));
                h.setText(R.id.tv_pennant_remaining,pennant.getLevel_desc());
            }else
                h.setText(R.id.tv_pennant_name,pennant.getLevel_desc());

        }
    }
}
