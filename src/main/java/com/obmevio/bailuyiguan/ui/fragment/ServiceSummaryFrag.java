/*
 * Shows one month's service statistics as a header of totals and analysis rates above a list of
 * per-day rows. Loading starts when the fragment first becomes visible, on pull-to-refresh, or on
 * notifyChanged from the host after it sets the month. refreshLoad asks DoctorStatPresenter for
 * the summary of currentMonth and writes the stat and analysis values into the header's
 * ViewHolder. It then replaces the rows in the adapter's list and closes the refresh with no more
 * data. Load-more is turned off, so one request brings the whole month, and initialView must run
 * first because it creates the adapter and the header holder.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDailyStatSummary;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorStatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceSummaryFrag extends BaseFragment implements MonthlyIncomeDetailsAct.Observer {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Passed unchanged as the month of each summary request; it stays null until the host calls
     * setCurrentMonth.
     */
    private String currentMonth;
    private int page;
    /**
     * The adapter keeps this same instance, so a refresh clears and refills it in place instead of
     * assigning a new list.
     */
    private final List<RespOfGetDailyStatSummary.ListBean> list = new ArrayList<>();
    private Adpt adpt;

    @Override
    public void setCurrentMonth(String currentMonth) {
        // Only stores the month; nothing reloads until notifyChanged or a refresh runs.
        this.currentMonth = currentMonth;
    }

    @Override
    public void notifyChanged() {
        // The reload goes through UiUtils.postTaskDelay with a delay of 200 instead of running
        // directly inside the host's call.
        UiUtils.postTaskDelay(this::refreshLoad, 200);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_service_summary;
    }

    @Override
    protected void initialView() {
        adpt = new Adpt(R.layout.item_daily_service_num, list);
        // The header is inflated and bound here, so viewHolder exists before any load writes into
        // its text views.
        View header = UiUtils.inflateView(mActivity, R.layout.layout_header_service_summary, null);
        viewHolder = new ViewHolder(header);
        adpt.addHeaderView(header);
        // Keeps the header shown even when the adapter has no rows and shows its empty view.
        adpt.setHeaderAndEmpty(true);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });
        // Only pull-to-refresh stays active, because one request returns the whole month.
        myRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // Later visibility changes do not reload, so a new month must come through notifyChanged.
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorStatPresenter.class)
                .getDailyStatSummary(currentMonth,
                        new ResultCallback.ResultCallbackWithFinish<RespOfGetDailyStatSummary>() {

                            @Override
                            public void finish() {
                                // An exception from closing the refresh is printed and swallowed
                                // so the callback does not throw.
                                try {
                                    myRefreshLayout.finishRefreshWithNoMoreData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void success(RespOfGetDailyStatSummary result) {
                                // If stat, analysis or the list is null, the exception is printed
                                // and the remaining steps are skipped; header fields already set
                                // keep their new text, and the rows stay as they were when the
                                // failure comes before the clear.
                                try {
                                    RespOfGetDailyStatSummary.StatBean stat = result.getStat();
                                    viewHolder.tvInquiryNum.setText(stat.getTotal_inquiry_num());
                                    viewHolder.tvServiceNum.setText(stat.getTotal_service_num());
                                    viewHolder.tvTextImageInquiry.setText(stat.getService_num());
                                    viewHolder.tvPhoneCallInquiry.setText(stat.getCall_service_num());
                                    viewHolder.tvVideoInquiry.setText(stat.getVideo_service_num());
                                    viewHolder.tvAskPackage.setText(stat.getAsk_package_num());
                                    viewHolder.tvAppointmentNum.setText(stat.getAppointment_num());
                                    viewHolder.tvMonthPackage.setText(stat.getMonth_package_num());

                                    RespOfGetDailyStatSummary.AnalysisBean analysisBean = result.getAnalysis();
                                    viewHolder.tvFirstRevisitNum.setText(analysisBean.getTotal_revisit_num());
                                    viewHolder.tvGlanceRate.setText(analysisBean.getGlance_rate());
                                    viewHolder.tvFirstRevisitNum2.setText(analysisBean.getFirst_revisit_num());
                                    viewHolder.tvSecondRevisitNum.setText(analysisBean.getSecond_revisit_num());
                                    viewHolder.tvPatientDocRate.setText(analysisBean.getPatient_doc_rate());
                                    viewHolder.tvGoodCommentRate.setText(analysisBean.getGood_comment_rate());

                                    // The clear comes before addAll so the rows are replaced, not
                                    // appended, and the adapter is notified only after the list
                                    // holds the new data.
                                    list.clear();
                                    list.addAll(result.getList());
                                    adpt.notifyDataSetChanged();
                                    // Reports the new row count to LoadResultUtils together with
                                    // the refresh layout.
                                    LoadResultUtils.hasRefreshed(myRefreshLayout, result.getList().size());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Binds each daily row to item_daily_service_num, showing its date and its buy_num value.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetDailyStatSummary.ListBean, BaseViewHolder> {

        Adpt(int layoutResId, List<RespOfGetDailyStatSummary.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetDailyStatSummary.ListBean item) {
            helper.setText(R.id.tv_service_date, item.getDate());
            helper.setText(R.id.tv_service_num, item.getBuy_num());
        }
    }

    /**
     * Bound with ButterKnife against the inflated header view, not the fragment's own layout,
     * which is why it is a separate holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_inquiry_num)
        TextView tvInquiryNum;
        @BindView(R.id.tv_service_num)
        TextView tvServiceNum;
        @BindView(R.id.tv_text_image_inquiry)
        TextView tvTextImageInquiry;
        @BindView(R.id.tv_phone_call_inquiry)
        TextView tvPhoneCallInquiry;
        @BindView(R.id.tv_video_inquiry)
        TextView tvVideoInquiry;
        @BindView(R.id.tv_ask_package)
        TextView tvAskPackage;
        @BindView(R.id.tv_appointment_num)
        TextView tvAppointmentNum;
        @BindView(R.id.tv_month_package)
        TextView tvMonthPackage;
        @BindView(R.id.tv_first_revisit_num)
        TextView tvFirstRevisitNum;
        @BindView(R.id.tv_glance_rate)
        TextView tvGlanceRate;
        @BindView(R.id.tv_first_revisit_num_2)
        TextView tvFirstRevisitNum2;
        @BindView(R.id.tv_second_revisit_num)
        TextView tvSecondRevisitNum;
        @BindView(R.id.tv_patient_doc_rate)
        TextView tvPatientDocRate;
        @BindView(R.id.tv_good_comment_rate)
        TextView tvGoodCommentRate;

        ViewHolder(View obj) {
            ButterKnife.bind(this, obj);
        }
    }

    /**
     * Assigned in initialView; it is null until then, so a load that finishes before that point
     * throws and is caught in success.
     */
    private ViewHolder viewHolder;
}
