/*
 * Lists patients awaiting a revisit within a chosen date range, paged 20 at a time, under a header
 * showing the range subtitle and the patient count. getRevisitedOptions first supplies quick
 * ranges, shown as a four-column chip grid, and months, offered through a picker from the
 * title-bar menu. Binding the selected chip writes startDate, endDate and subtitle and calls
 * refreshLoad, so the first chip's preselection drives the initial load. Choosing a month instead
 * sets the range directly and deselects every chip. refreshLoad, load-more and the reminder dialog
 * all read the shared startDate and endDate, and each successful reminder reloads the list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AllNotRevisitedAct extends BaseActivity {
    @BindView(R.id.rv_not_revisited_date_range)
    RecyclerView rvNotRevisitedDateRange;
    /**
     * Chip adapter over dates. It is assigned only inside the getRevisitedOptions callback, so it
     * is null until that response arrives.
     */
    private BaseQuickAdapter<RevisitedOptionsResp.DatesBean, BaseViewHolder> adapter;
    /**
     * Looked up inside the inflated header rather than bound, since the header belongs to the
     * patient adapter.
     */
    private TextView tvNotRevisitedDateRangeDesc;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_remind_all_patients_to_purchase)
    TextView tvRemindAllPatientsToPurchase;

    /**
     * Last page requested; refreshLoad sets it to 1 and load-more pre-increments it.
     */
    private int page;
    private final List<RevisitedPatientsResp.PatientsBean> patients = new ArrayList<>();
    private final List<RevisitedOptionsResp.DatesBean> dates = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;
    /**
     * The current range, sent with every list, count, load-more and reminder request. It is null
     * until a chip is bound as selected or a month is picked.
     */
    private String startDate, endDate;
    private OptionsPickerView pickerView;
    /**
     * Range label shown before the patient count in the header, taken from the selected chip or
     * from the picked month.
     */
    private String subtitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_all_not_revisited;
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // Rows reuse the not-purchased item layout; only the texts and status rules in Adpt
        // differ.
        adpt = new Adpt(R.layout.item_not_purchased_patient, patients);
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_not_revisited_patient, null);
        tvNotRevisitedDateRangeDesc = UiUtils.getView(TextView.class, headerView, R.id.tv_not_revisited_date_range_desc);
        adpt.addHeaderView(headerView);
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unrevisit_patient, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes patients directly, so it must count data rows only, not the
            // header.
            RevisitedPatientsResp.PatientsBean bean = patients.get(position);
            RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getName());
        });
        rvContent.setAdapter(adpt);


        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more requests the next page for the same startDate and endDate and appends the
        // result; the header count is not reloaded here.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorTracePresenter.class).getRevisitedPatients(mActivity, UserConfig.getUserSessionId(), 2, startDate, endDate, ++page, 20, resp -> {
            patients.addAll(resp.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getPatients().size());
        }));

        // Chips, the filter menu and the send-to-all button are set up only when this options
        // request succeeds. The first list request comes from binding the selected chip, not from
        // initialData itself.
        Req.get(mActivity, DoctorTracePresenter.class).getRevisitedOptions(UserConfig.getUserSessionId(), resp -> {
            dates.clear();
            dates.addAll(resp.getDates());

            List<RevisitedOptionsResp.DatesBean> months = resp.getMonths();
            // Preselecting the first chip is what triggers the first load. With no dates nothing
            // is selected, and the list stays empty until a month is picked or the user pulls to
            // refresh with null dates.
            if (dates.size() > 0) dates.get(0).setSelected(true);
            UiUtils.addTitlebarMenu(mActivity, "筛选", v -> {
                // With no months the menu tap is ignored, so the picker is never built over an
                // empty list.
                if (months.size() == 0) return;
                // The picker is rebuilt on each menu tap. The select callback uses pickerView,
                // assigned by this call, and adapter, assigned further down in this same callback.
                pickerView = PickViewUtil.generatePickByCustomView(mActivity, months, (options1, options2, options3) -> {
                    pickerView.dismiss();
                    RevisitedOptionsResp.DatesBean bean = months.get(options1);
                    startDate = bean.getStart_date();
                    endDate = bean.getEnd_date();
                    subtitle = bean.getSubtitle();
                    // Every chip is deselected so none is bound as selected again, which keeps a
                    // chip's range from overwriting the month range; the chips are then redrawn
                    // and the list reloaded.
                    ConvertUtils.list(dates, bean1 -> {
                        bean1.setSelected(false);
                        return false;
                    });
                    adapter.notifyDataSetChanged();
                    refreshLoad();
                }, R.layout.pv_consultation_amount, view -> {
                    TextView tvPvTitle = view.findViewById(R.id.tv_pv_title);
                    tvPvTitle.setText("筛选复诊时间");
                    // The custom commit button dismisses the picker and calls returnData, which
                    // delivers the current options to the select callback above.
                    view.findViewById(R.id.tv_pv_commit).setOnClickListener(v12 -> {
                        pickerView.dismiss();
                        pickerView.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                    });
                }, 0);
            });

            rvNotRevisitedDateRange.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvNotRevisitedDateRange.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_9).setVerticalSpan(R.dimen.dp_7).setColorResource(R.color.white).setShowLastLine(false).build());
            // Selection lives in each DatesBean's selected flag, so redrawing this adapter is
            // enough to move the highlight.
            adapter = new BaseQuickAdapter<RevisitedOptionsResp.DatesBean, BaseViewHolder>(R.layout.item_not_revisited_date_range, dates) {
                @Override
                protected void convert(BaseViewHolder helper, RevisitedOptionsResp.DatesBean item) {
                    helper.setText(R.id.tv_not_revisited_date_range, item.getTitle());
                    helper.setTextColor(R.id.tv_not_revisited_date_range, Color.parseColor(item.isSelected() ? "#D65F4C" : "#979797"));
                    helper.setBackgroundRes(R.id.tv_not_revisited_date_range, item.isSelected() ?  R.drawable.shape_bg_red_radius_4 : R.drawable.shape_bg_f6f3ed_radius_4);
                    // This is the text color that stays, since it runs after the earlier
                    // setTextColor: white on the selected chip's red background, grey on the
                    // others.
                    helper.setTextColor(R.id.tv_not_revisited_date_range, item.isSelected() ? Color.WHITE : Color.parseColor("#676767"));

                    // Binding the selected range applies its dates and reloads the patient list
                    if (item.isSelected()) {
                        subtitle = item.getSubtitle();
                        // The count shown here is the size of the list loaded so far; refreshLoad
                        // then replaces it with the count from getRevisitedPatientNum.
                        tvNotRevisitedDateRangeDesc.setText(Html.fromHtml(String.format("%s  共 <font color=\"#D65F4C\">%s</font> 人", subtitle, patients.size())));

                        startDate = item.getStart_date();
                        try {
                            Calendar calendar = Calendar.getInstance();
                            // The end date is start_date plus interval_days, added by calendar day
                            // so it carries over month and year ends. If start_date cannot be
                            // parsed as yyyy-MM-dd, endDate keeps its previous value.
                            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(item.getStart_date()));
                            calendar.add(Calendar.DAY_OF_YEAR, item.getInterval_days());
                            endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Runs every time the selected chip is bound, including the rebind after a
                        // chip tap, so selecting a chip is what reloads the list.
                        refreshLoad();
                    }
                    helper.getView(R.id.tv_not_revisited_date_range).setOnClickListener(v -> {
                        // Tapping the chip that is already selected does nothing. Otherwise the
                        // flag moves to this chip, and the redraw lets its binding apply the new
                        // range.
                        if (!item.isSelected()) {
                            for (RevisitedOptionsResp.DatesBean bean : dates) {
                                bean.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            rvNotRevisitedDateRange.setAdapter(adapter);

            // Opens the reminder dialog for all patients, signalled by an empty patient id, using
            // the range that is current at tap time.
            tvRemindAllPatientsToPurchase.setOnClickListener(v -> {
                remindPatient("", startDate, endDate);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        });
    }

    @Override
    protected String getActTitle() {
        return "全部待复诊";
    }

    /**
     * Issues two independent requests for the same range: page 1 of the list, which replaces
     * patients, and the total count, which rewrites the header.
     */
    private void refreshLoad() {
        Req.get(mActivity, DoctorTracePresenter.class).getRevisitedPatients(mActivity, UserConfig.getUserSessionId(), 2, startDate, endDate, page = 1, 20, resp -> {
            patients.clear();
            patients.addAll(resp.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getPatients().size());
            LoadResultUtils.setEmptyView(resp.getPatients().size(), adpt, emptyView);
        });
        // The map is filled through an instance initializer, so startDate and endDate are read
        // when refreshLoad runs.
        Req.get(mActivity, DoctorTracePresenter.class).getRevisitedPatientNum(new ApiHashMap() {{
            put("start_date", startDate);
            put("end_date", endDate);
        }}, num -> tvNotRevisitedDateRangeDesc.setText(Html.fromHtml(String.format("%s  共 <font color=\"#D65F4C\">%s</font> 人", subtitle, num.getPatient_num()))));
    }

    private class Adpt extends BaseQuickAdapter<RevisitedPatientsResp.PatientsBean, BaseViewHolder> {
        Adpt(int layoutResId, List<RevisitedPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RevisitedPatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            // A negative remain_days switches the prefix to the overdue word and prints the
            // absolute value: -3 shows as 超过3天, and 5 as 还剩5天.
            helper.setText(R.id.tv_recipe_time, Html.fromHtml(String.format("%s   <font color=\"#5988FF\">%s%s天</font>", item.getRemark(), item.getRemain_days() < 0 ? "超过" : "还剩", Math.abs(item.getRemain_days()))));
            // Revisit status 2 gets the grey, already-reminded look; any other value gets the red
            // remind label.
            helper.setText(R.id.tv_remind_patient, item.getRevisited_status() == 2 ? "已提醒" : "提醒复诊");
            helper.setTextColor(R.id.tv_remind_patient, Color.parseColor(item.getRevisited_status() == 2 ? "#BFBFBF" : "#EB6F5B"));
            helper.setBackgroundRes(R.id.tv_remind_patient, item.getRevisited_status() == 2 ? R.drawable.bg_shape_stroke_bfbfbf_radius_dp22 : R.drawable.bg_shape_stroke_red_radius_dp22);
            helper.getView(R.id.tv_remind_patient).setOnClickListener(v -> {
                // Only status 1 opens the reminder dialog for this patient.
                if (item.getRevisited_status() == 1) {
                    remindPatient(item.getPatient_id(), startDate, endDate);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Shows a dialog where the user types the reminder text, and the close icon dismisses it. The
     * send button posts the text for patientId, or for all patients when patientId is empty,
     * within the given range.
     */
    private void remindPatient(String patientId, String startDate, String endDate) {
        new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(R.layout.content_revisit_remind)
                .setRelativeWidthDistance(false)
                .setBottomWindow(false)
                .setOutsideClickable(true)
                .setShowKeyboard(true)
                .setDismissButton(new int[]{R.id.iv_close})
                .addUiClickListener((id, dialog) -> {
                    if (id == R.id.tv_send_remind_content) {
                        EditText etRemindContent = (EditText) dialog.findViewById(R.id.et_revisit_remind_content);
                        // Empty text only shows a toast and returns, so nothing is sent.
                        if (ConvertUtils.getString(etRemindContent).isEmpty()) {
                            UiUtils.showToast("复诊提醒内容为空");
                            return;
                        }
                        // The same literal 2 is passed here as in the list requests; on success
                        // both the list and the header count are reloaded through refreshLoad.
                        Req.get(mActivity, DoctorTracePresenter.class).sendRevisitedMsg(mActivity, UserConfig.getUserSessionId(), patientId, ConvertUtils.getString(etRemindContent), 2, startDate, endDate, response -> {
                            UiUtils.showToast(response.getMessage());
                            refreshLoad();
                        });
                    }
                }, R.id.tv_send_remind_content)
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }
}
