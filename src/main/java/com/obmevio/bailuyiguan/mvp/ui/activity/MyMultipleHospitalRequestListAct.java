/*
 * Lists the doctor's multi-site practice applications with pull-to-refresh and paging over one
 * shared `records` list and `page` counter. `refreshLoad` replaces the list from page 1, and
 * load-more appends the next page. Each row shows the application time, status, hospital name,
 * tags and address. Rows still pending offer a cancel button that asks for confirmation, calls the
 * cancel request, and reloads the list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClinicWorkRecordsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMultipleHospitalRequestListAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private final List<DoctorClinicWorkRecordsResp.RecordsBean> records = new ArrayList<>();
    private int page;
    private Adpt adpt;

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_my_multiple_hospital_request, records);
        adpt.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only the cancel button is registered for child clicks, through addOnClickListener in
        // convert. The position indexes `records` directly. Confirming the dialog cancels the
        // application by its id, shows the server message, and reloads from page 1.
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            DoctorClinicWorkRecordsResp.RecordsBean bean = records.get(position);

            int id = view.getId();
            if (id == R.id.tv_cancel_request) {
                SimpleAlert.with().setTitle("温馨提示").setMsg("确认取消您的多点执业申请吗？")
                        .setNegative("暂不取消").setPositive("取消申请", dialog -> {
                    userPresenter.cancelDoctorClinicWorkRecord(mActivity, UserConfig.getUserSessionId(),
                            bean.getId(), resp -> {
                                ToastUtil.showToast(resp.getMessage());
                                refreshLoad();
                            });
                }).setCancelable(true).show(mActivity);
            }
        });
        // The placeholder is set once; the adapter shows it whenever `records` is empty.
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // `++page` runs before the request, so after a refresh the first load-more asks for
            // page 2, and the results are appended.
            userPresenter.getDoctorClinicWorkRecords(mActivity, UserConfig.getUserSessionId(), ++page, 20, resp -> {
                this.records.addAll(resp.getRecords());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getRecords().size());
            });
        });

        refreshLoad();
    }

    /**
     * Resets `page` to 1 inside the request call, then replaces the list contents and ends the
     * refresh state using the result count.
     */
    private void refreshLoad() {
        userPresenter.getDoctorClinicWorkRecords(mActivity, UserConfig.getUserSessionId(), page = 1, 20, resp -> {
            records.clear();
            records.addAll(resp.getRecords());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getRecords().size());
        });
    }

    @Override
    protected String getActTitle() {
        return "我的多点执业申请";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_multiple_hospital_request_list;
    }

    private class Adpt extends BaseQuickAdapter<DoctorClinicWorkRecordsResp.RecordsBean, BaseViewHolder> {
        /**
         * Shared layout for every tag chip: wrap width, a fixed 21dp height, and 4dp right and
         * bottom margins.
         */
        private final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_21));

        public Adpt(int layoutResId, List<DoctorClinicWorkRecordsResp.RecordsBean> data) {
            super(layoutResId, data);
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_4);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_4);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorClinicWorkRecordsResp.RecordsBean bean) {
            helper.setText(R.id.tv_request_time, String.format("申请时间：%s", bean.getCreated_at()));
            helper.setText(R.id.tv_request_status, bean.getCheck_status_str());
            helper.setText(R.id.tv_hospital_name, bean.getName());
            // The cancel button is shown only when the check status is 1 and is hidden for every
            // other status.
            helper.setGone(R.id.tv_cancel_request, bean.getCheck_status() == 1);

            FlexboxLayout flexHospitalDesc = (FlexboxLayout) helper.getView(R.id.flex_hospital_desc);
            // Rows are recycled, so the tag chips are cleared and rebuilt on each bind as white
            // 12sp labels on a rounded background.
            flexHospitalDesc.removeAllViews();
            for (String tag : bean.getTags()) {
                TextView view = new TextView(mActivity);
                view.setText(tag);
                view.setTextColor(Color.parseColor("#FFFFFF"));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                view.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_ecc083_radius_dp4));
                view.setPadding(UiUtils.getDimens(R.dimen.dp_6), 0, UiUtils.getDimens(R.dimen.dp_6), 0);
                view.setGravity(Gravity.CENTER_VERTICAL);
                flexHospitalDesc.addView(view, lp);
            }

            helper.setText(R.id.tv_hospital_addr, String.format("地址：%s", bean.getAddress()));

            // Registers the cancel button with the adapter so its taps reach the child-click
            // listener set in initialData.
            helper.addOnClickListener(R.id.tv_cancel_request);
        }
    }
}
