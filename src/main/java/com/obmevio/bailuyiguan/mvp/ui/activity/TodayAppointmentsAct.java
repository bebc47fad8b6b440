/*
 * Shows the user's outpatient appointments for one visit date as a paged, searchable list, and
 * lets each row open a chat, end or refund a visit, or start a prescription. The default date and
 * the selectable dates arrive first from getAppointmentDates, and only then is the list loaded, so
 * visitDate is set before any page request. refreshLoad resets page to 1 and replaces the contents
 * of the shared todayAppointments list, while load-more increments page and appends to it. The
 * adapter renders that same list, so every change is followed by notifyDataSetChanged. Date picks,
 * searches, finishing or refunding a visit, and a RecipeCreated bus event all lead to refreshLoad.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayAppointmentResp;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The five view fields below are assigned by TodayAppointmentsAct_ViewBinding, so they are usable
 * from initialData on.
 */
public class TodayAppointmentsAct extends BaseActivity
{

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_reserve_date)
    TextView tvReserveDate;
    @BindView(R.id.ll_reserve_date)
    LinearLayout llReserveDate;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    /**
     * The adapter is built over this same list object, so it is only changed in place (clear,
     * addAll) and never reassigned; a new list would leave the adapter showing the old one.
     */
    private final List<TodayAppointmentResp.AppointmentsBean> todayAppointments = new ArrayList<>();
    /**
     * The last requested 1-based page. refreshLoad sets it to 1 and each load-more pre-increments
     * it, so the first load-more asks for page 2 and the next one for page 3.
     */
    private int                                               page;
    private Adpt              adpt;
    /**
     * The date sent with every list request. It stays empty until getAppointmentDates answers, and
     * after that it changes only through the picker.
     */
    private String            visitDate = "";
    private View              emptyView;
    /**
     * Rebuilt on every showDatePicker call and kept as a field so the picker's own callbacks can
     * dismiss it or read its selection.
     */
    private OptionsPickerView reserveDatePkv;
    /**
     * The dates offered in the picker, taken from the server. It is null until the dates call
     * returns, which showDatePicker checks.
     */
    private List<String>      dates;

    @Override
    protected String getActTitle()
    {
        return "门诊看诊列表";
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_today_appointments;
    }

    @Override
    protected void initialData(Intent data)
    {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_today_appointment, todayAppointments);
        // A tap uses position directly as an index into todayAppointments to find the patient
        // whose conversation is opened.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            TodayAppointmentResp.AppointmentsBean bean = todayAppointments.get(position);
            RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getPatient_name());
        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more asks for the next page of 20 with the current keyword and visitDate, appends
        // the rows, and passes the returned count to hasMoreLoaded.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            userPresenter.getTodayAppointments(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), visitDate, data1 -> {
                TodayAppointmentResp resp = (TodayAppointmentResp) data1;
                todayAppointments.addAll(resp.getAppointments());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAppointments().size());
            });
        });

        // Load-more is enabled only while a keyword is typed. Clearing the keyword empties the
        // list and the empty view's children without reloading, so the list stays blank until a
        // search or a date change calls refreshLoad.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (text, keyword) -> {
            myRefreshLayout.setEnableLoadMore(!keyword.isEmpty());
            if (keyword.isEmpty())
            {
                FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView != null) emptyView.removeAllViews();
                todayAppointments.clear();
                adpt.notifyDataSetChanged();
            }
        });
        // Submitting a search reloads from page 1, and refreshLoad reads the keyword from the same
        // field.
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, keyword -> {
            refreshLoad();
        });

        // The date row becomes clickable, and the first list load runs, only after this reply sets
        // visitDate and dates.
        userPresenter.getAppointmentDates(UserConfig.getUserSessionId(), resp -> {

            visitDate = resp.getDate();
            tvReserveDate.setText(visitDate);
            dates = resp.getDates();
            llReserveDate.setOnClickListener(v -> {
                showDatePicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            refreshLoad();
        });


        // A RecipeCreated status on the bus reloads page 1, so a row that has just been prescribed
        // is re-rendered with its new appt_status.
        addSubscription(
                RxBus.get()
                        .toFlowable(BaseResponse.class)
                        .subscribe(baseResponse -> {
                            if (baseResponse.getStatus().equals("RecipeCreated"))
                            {
                                refreshLoad();
                            }
                        })
        );

    }

    /**
     * Builds a new picker over dates on each call and preselects the entry equal to visitDate
     * through IndexGetter. It does nothing while dates is null or empty.
     */
    private void showDatePicker()
    {
        if (dates == null || dates.size() == 0) return;
        // The commit button calls returnData, which hands the selection to this callback. The
        // callback dismisses the picker, stores dates[options1] as visitDate and reloads; for
        // example, picking the third entry stores dates.get(2).
        reserveDatePkv = PickViewUtil.generatePickByCustomView(mActivity, dates, (options1, option2, options3) ->
        {
            reserveDatePkv.dismiss();
            visitDate = dates.get(options1);
            tvReserveDate.setText(visitDate);
            refreshLoad();
        }, R.layout.layout_reserve_date, v -> v.findViewById(R.id.tv_pv_commit).setOnClickListener(v12 -> {
            reserveDatePkv.returnData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v12);
        }), new IndexGetter().getIndexByName(dates, visitDate, String::equals));
    }

    private void refreshLoad()
    {
        // The assignment page = 1 both resets the counter and sends 1. The page size of 20 matches
        // the one used by load-more.
        userPresenter.getTodayAppointments(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), visitDate, data -> {
            TodayAppointmentResp resp = (TodayAppointmentResp) data;
            // The old rows are cleared before the new page is added, so a refresh replaces the
            // list and never appends to it.
            todayAppointments.clear();
            todayAppointments.addAll(resp.getAppointments());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAppointments().size());

            // The empty view is inflated again after each refresh: list_no_search_result when a
            // keyword is present, otherwise list_no_reservation_patient. For example, a search
            // with zero hits gets the no-search-result layout.
            emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LoadResultUtils.setEmptyView(resp.getAppointments().size(), adpt, emptyView);

        });
    }

    /**
     * Binds one appointment row. Each row's buttons call back into the activity's userPresenter
     * and refreshLoad.
     */
    private class Adpt extends BaseQuickAdapter<TodayAppointmentResp.AppointmentsBean, BaseViewHolder>
    {
        /**
         * Kept as a field so the dialog's click handlers can dismiss it; each new click on a row
         * overwrites it.
         */
        private AppSimpleDialogBuilder finishAppointmentDialog;

        public Adpt(int layoutResId, @Nullable List<TodayAppointmentResp.AppointmentsBean> data) {super(layoutResId, data);}

        @Override
        protected void convert(BaseViewHolder helper, TodayAppointmentResp.AppointmentsBean bean)
        {
            helper.setText(R.id.tv_name_sex_age, String.format("%s %s %s", bean.getPatient_name(), bean.getPatient_sex(), bean.getPatient_age()));
            String slot = bean.getVisit_time_slot();
            // Slot "m" and slot "a" select the first two labels, colours and backgrounds, and any
            // other value falls to the third. getVisit_time_slot must be non-null here, or equals
            // throws.
            helper.setText(R.id.tv_time_slot, slot.equals("m") ? "上午" : (slot.equals("a") ? "下午" : "晚上"));
            helper.setTextColor(R.id.tv_time_slot, Color.parseColor(slot.equals("m") ? "#D65F4C" : (slot.equals("a") ? "#D29D75" : "#5A70DA")));
            helper.setBackgroundRes(R.id.tv_time_slot, slot.equals("m") ? R.drawable.bg_shape_19d65f4c_radius_dp2 : (slot.equals("a") ? R.drawable.bg_shape_19d29d75_radius_dp2 : R.drawable.bg_shape_195a70da_radius_dp2));
            helper.setText(R.id.tv_hospital_name, String.format("%s", bean.getHospital_name()));
            helper.setText(R.id.tv_visit_date, String.format("预约时间:%s", bean.getVisit_date()));
            // A visit_type of 1 shows the end/refund text unless appt_status is 4; a visit_type of
            // 2 shows the store-registration text; anything else leaves the label blank.
            helper.setText(R.id.tv_return_inquiry, bean.getVisit_type() == 1 && bean.getAppt_status() != 4 ? "结束/退款" : (bean.getVisit_type() == 2 ? "门店挂号" : ""));
            // Only a visit_type of 1 gets a handler. Other rows pass null, which also removes a
            // listener left over from a recycled row.
            helper.getView(R.id.tv_return_inquiry).setOnClickListener(bean.getVisit_type() != 1 ? null : v -> {
                // Opens a dialog with three buttons: end the service, end it with a refund, or
                // continue.
                finishAppointmentDialog = new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_finish_today_appointment)
                        .setOutsideClickable(true)
                        .addUiClickListener((clickId, dialog) -> {
                            switch (clickId)
                            {
                                case R.id.tv_finish_service:
                                    // Ending and refunding both send the row's order_sn, show the
                                    // server's message, reload page 1, and only then dismiss; the
                                    // dialog closes only from these success callbacks.
                                    userPresenter.endAppointment(mActivity, UserConfig.getUserSessionId(), bean.getOrder_sn(), resp -> {
                                        UiUtils.showToast(resp.getMessage());
                                        refreshLoad();
                                        finishAppointmentDialog.dismiss();
                                    });
                                    break;
                                case R.id.tv_finish_service_refund:
                                    userPresenter.refundAppointment(mActivity, UserConfig.getUserSessionId(), bean.getOrder_sn(), resp -> {
                                        UiUtils.showToast(resp.getMessage());
                                        refreshLoad();
                                        finishAppointmentDialog.dismiss();
                                    });
                                    break;
                                case R.id.tv_continue_service:
                                    finishAppointmentDialog.dismiss();
                                    break;
                            }
                        }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service);
                // The cast requires the top activity to be an AppCompatActivity, because the
                // dialog is shown through its support fragment manager.
                finishAppointmentDialog.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "FinishVideoInquiry");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The amount view is shown only when appt_amount_show is 1, and its text is set only
            // in that case.
            helper.getView(R.id.tv_appt_amount).setVisibility(bean.getAppt_amount_show() == 1 ? View.VISIBLE : View.GONE);
            if (1 == bean.getAppt_amount_show()) helper.setText(R.id.tv_appt_amount, String.format("预约费用:%s", bean.getAppt_amount_str()));
            helper.setText(R.id.tv_appt_no, bean.getAppt_no());
            // An appt_status of 2, 3 or 4 shows a fixed label, and any other value shows the
            // create-prescription label. Only status 1 enables the button.
            helper.setText(R.id.tv_create_recipe, bean.getAppt_status() == 2 ? "已开方" : (bean.getAppt_status() == 3 ? "已结束" : (bean.getAppt_status() == 4 ? "已退号" : "为他开方")));
            helper.getView(R.id.tv_create_recipe).setEnabled(bean.getAppt_status() == 1);
            helper.getView(R.id.tv_create_recipe).setOnClickListener(v -> {
                // The handler acts only when status is 1, but it records the click with the
                // analytics tracker either way.
                if (bean.getAppt_status() == 1)
                {
                    new UiBuilder().selectRecipeType(mActivity, 1, 2, bean.getPatient_id(), false, (targetList, position, recipeHistoryResp) -> {
                        String recipeType = targetList.get(position).getRecipe_type();
                        // Recipe types "1" through "9" open CompoundMedicamentAct as a new
                        // prescription for this patient, type "100" opens
                        // AvailableAgreementRecipeAct with only the patient id, and any other type
                        // shows an unsupported-type toast.
                        switch (recipeType)
                        {
                            case "1":
                            case "2":
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                                // PreviewRecipeManager is reset before a new prescription screen
                                // is started.
                                PreviewRecipeAct.PreviewRecipeManager.clear();
                                RecipeTypeResp.RecipeTypesBean type = targetList.get(position);
                                Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                                intent.putExtra("isNewlyCreated", true);
                                intent.putExtra("recipeType", type.getRecipe_type());
                                intent.putExtra("targetId", bean.getPatient_id());
                                intent.putExtra("turnType", 0);
                                // isRestoreMedicine is true when recipeHistoryResp has a
                                // prescription; nonNullCall is given false as its fallback for a
                                // null history.
                                intent.putExtra("isRestoreMedicine", (Serializable) CommonUtil.nonNullCall(recipeHistoryResp, false, resp -> resp.getPrescription() != null));
                                intent.putExtra("restoreMedicineDetails", recipeHistoryResp);
                                intent.putExtra("inquiryId", 0);
                                intent.putExtra("dosageForm", type.getDosage_form());
                                startActivity(intent);
                                break;
                            case "100":
                                Bundle bundle = new Bundle();
                                bundle.putString("targetId", bean.getPatient_id());
                                UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                                break;
                            default:
                                UiUtils.showToast("不支持的开方类型");
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
