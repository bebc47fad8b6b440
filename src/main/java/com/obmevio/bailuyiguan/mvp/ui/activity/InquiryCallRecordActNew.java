/*
 * Lists phone-consultation orders with paging and keyword search, using the same load flow as the
 * older record screen but with a richer row. Each row shows the patient's avatar, a contact button
 * and the clinic. It also shows whether the inquiry form was filled in, plus an end-call dialog
 * for orders that are still open. refreshLoad runs on resume, on pull-to-refresh, on search and
 * after any call action; it resets paging and replaces mInquiryCallList. Load-more appends the
 * following page. A separate picker method lets the user choose an appointment time from the
 * server-provided options and then saves it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class InquiryCallRecordActNew extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * The adapter's own data list, so it is mutated in place and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<InquiryCallListResp.CallListBean> mInquiryCallList = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;

    /**
     * Shared page counter: refreshLoad sets it to 1, and load-more raises it before the request
     * goes out.
     */
    private int page;

    /**
     * Kept in a field so that the picker's callbacks can dismiss it and read its selection; it is
     * assigned when the picker is built.
     */
    private OptionsPickerView reverseConsultationPkv;

    /**
     * Source of the date, day and time columns for the appointment picker; showVideoTimePicker
     * returns early while it is null.
     */
    private VideoDetailResp.OptionsBean options;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_call_new;
    }

    @Override
    protected String getActTitle() {
        return "电话问诊记录";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_inquiry_call_new, mInquiryCallList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // Only statuses below 4 open the consultation screen, carrying the call id as a
            // string; the result is subscribed to but not acted on, and onResume reloads the list
            // on return anyway.
            if (mInquiryCallList.get(position).getOrder_status() < 4) {
                InquiryCallListResp.CallListBean bean = mInquiryCallList.get(position);
                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, TelConsultationAct.class)
                        .putExtra("callId", String.valueOf(bean.getCall_id())))
                        .subscribe(result -> {
                        });
            }
        });
        rvContent.setAdapter(adpt);
        // Adds top padding and the common background to the refresh layout in code.
        myRefreshLayout.setPadding(0, UiUtils.getDimens(R.dimen.dp_10), 0, 0);
        myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.bg_common_color));
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the next 20 rows with the current keyword and type 2, appends them, and
            // lets LoadResultUtils settle the load-more state from how many rows came back.
            Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(),
                    ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                    2, resp -> {
                        mInquiryCallList.addAll(resp.getCall_list());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getCall_list().size());
                    });

        });
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (keyword, s) -> {
            // Load-more works only while a keyword is typed; emptying the keyword clears the rows
            // and the placeholder and does not fetch again.
            myRefreshLayout.setEnableLoadMore(!s.isEmpty());
            if (s.isEmpty()) {
                // Relies on the adapter keeping its empty view inside a FrameLayout; this is null
                // before any empty view has been set.
                FrameLayout frameLayout = (FrameLayout) adpt.getEmptyView();
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
                mInquiryCallList.clear();
                adpt.notifyDataSetChanged();
            }
        });
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, s -> refreshLoad());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoad();
    }

    private void refreshLoad() {
        // Always asks for page 1 and replaces every row, so a refresh after several load-mores
        // drops the later pages.
        Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity,
                UserConfig.getUserSessionId(), page = 1,
                20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                2, resp -> {
                    mInquiryCallList.clear();
                    mInquiryCallList.addAll(resp.getCall_list());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getCall_list().size());
                    // The placeholder is inflated again on each response and picked by the
                    // keyword: a search-miss layout when one is typed, otherwise the
                    // no-reservation layout.
                    emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ?
                            R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    LoadResultUtils.setEmptyView(resp.getCall_list().size(), adpt, emptyView);
                });
    }

    private class Adpt extends BaseQuickAdapter<InquiryCallListResp.CallListBean, BaseViewHolder> {

        public Adpt(int layoutResId, @Nullable List<InquiryCallListResp.CallListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, InquiryCallListResp.CallListBean bean) {
            // Name and sex/age go in separate views, and tapping either one opens the patient
            // archive with the patient id.
            holder.setText(R.id.tv_patient_name, bean.getPatient_name());
            holder.setText(R.id.tv_patient_sex_age, String.format("%s %s", bean.getPatient_sex(), bean.getPatient_age()));
            CircleImageView civ = holder.getView(R.id.iv_patient_avatar);
            AppImageLoader.loadImg(civ.getContext(), bean.getPatient_avatar(), civ);
            // In this adapter version the flag passed to setGone means visible, so these two views
            // are always hidden here.
            holder.setGone(R.id.tv_inquiry_waiting, false);
            holder.setGone(R.id.tv_appointment_time_edit, false);
            holder.getView(R.id.tv_patient_name).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", bean.getPatient_id());
                startNewAct(PatientArchivesAct.class, bundle);
            });
            holder.getView(R.id.tv_patient_sex_age).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", bean.getPatient_id());
                startNewAct(PatientArchivesAct.class, bundle);
            });
            // The dial button appears only when the patient has a mobile number.
            holder.setGone(R.id.iv_contact_patient, !TextUtils.isEmpty(bean.getPatient_mobile()));
            holder.getView(R.id.iv_contact_patient).setOnClickListener(v -> CommonUtil.dial(bean.getPatient_mobile()));
            //是否填写了电问单0未填写，1已填写
            holder.setText(R.id.tv_inquiry_status, String.format("问诊单%s", bean.getInquiry_wrote() == 1 ? "已填写" : "未填写"));
            String appointedAt = bean.getAppointed_at();
            holder.setText(R.id.tv_appointment_time, TextUtils.isEmpty(appointedAt) ? "待确认时间" : String.format("%s", appointedAt));

            holder.setText(R.id.tv_inquiry_address, String.format("就诊机构：%s", bean.getClinic_name()));
            // The end-call button is shown and wired only for orders with a status below 4; for 4
            // and above it is gone.
            holder.setGone(R.id.tv_return_inquiry, bean.getOrder_status() < 4);
            if (bean.getOrder_status() < 4) {
                holder.getView(R.id.tv_return_inquiry).setOnClickListener(v -> {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_end_call)
                            .addUiClickListener((clickedViewId, dialog) -> {
                                // A fresh presenter is created on each dialog button click, and it
                                // is detached through the dismiss listener that is attached right
                                // after its request starts.
                                InquiryCallPresenter presenter = new InquiryCallPresenter();
                                if (clickedViewId == R.id.tv_complete_call) {
                                    //完成电话问诊
                                    presenter.completeCall(mActivity, UserConfig.getUserSessionId(), bean.getCall_id(), resp -> {
                                        UiUtils.showToast(resp.getMessage());
                                        refreshLoad();
                                    });
                                } else if (clickedViewId == R.id.tv_end_call) {
                                    //结束电话问诊
                                    presenter.endCall(mActivity, UserConfig.getUserSessionId(), bean.getCall_id(), resp -> {
                                        UiUtils.showToast(resp.getMessage());
                                        refreshLoad();
                                    });
                                }
                                dialog.setOnDismissListener(dialog1 -> {
                                    //对话框关闭时释放 presenter
                                    presenter.detachView();
                                });
                            }, R.id.tv_end_call, R.id.tv_complete_call)
                            .setDismissButton(new int[]{R.id.tv_cancel_operation})
                            .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "EndCallDialog");
                });
            }
            // The status text comes from the bean itself; as in the row's other controls, status 4
            // and above disables it.
            holder.setText(R.id.tv_create_recipe, bean.showOrderStatus());
            holder.getView(R.id.tv_create_recipe).setEnabled(bean.getOrder_status() < 4);
            // Registers the edit view for the adapter's child-click callback.
            holder.addOnClickListener(R.id.tv_appointment_time_edit);
        }
    }

    /**
     * 预约回诊
     */
    private void showVideoTimePicker(InquiryCallListResp.CallListBean bean) {
        //防御编程
        if (options == null
                || CommonUtil.isEmpty(options.getDate())
                || CommonUtil.isEmpty(options.getDays())
                || CommonUtil.isEmpty(options.getTimes())) {
            ToastUtil.showToast("服务器数据异常，请稍后再试");
            return;
        }

        reverseConsultationPkv = PickViewUtil.generatePickByCustomView(this, options.getDate(),
                options.getDays(), options.getTimes(), (options1, options2, options3) -> {
                    reverseConsultationPkv.dismiss();

                    // The picker returns three indices: options1 picks the date, options2 picks a
                    // child day within it, and the pair picks the time list.
                    VideoDetailResp.OptionsBean.DateBean dateBean = options.getDate().get(options1);
                    VideoDetailResp.OptionsBean.DateBean.ChildrenBean childrenBean = dateBean.getChildren().get(options2);
                    String orderTime;
                    try {
                        // The time is read through untyped nested lists, so a bad index or a
                        // non-string entry throws; any exception here shows the toast and saves
                        // nothing.
                        orderTime = (String) ((List) ((List) options.getTimes().get(options1)).get(options2)).get(options3);
                    } catch (Exception e) {
                        ToastUtil.showToast("服务器数据异常，请稍后再试");
                        return;
                    }

                    String orderDate = dateBean.getId();
                    String orderDays = childrenBean.getId();
                    // The appointment is sent as date id, dash, day id, space, time; for example
                    // "A", "B" and "T" become "A-B T". After the save, the list reloads.
                    Req.get(mActivity, InquiryCallPresenter.class)
                            .saveAppointedAt(mActivity, UserConfig.getUserSessionId(), bean.getCall_id(),
                                    String.format("%s-%s %s", orderDate, orderDays, orderTime), resp -> {
                                        UiUtils.showToast(((BaseResponse) resp).getMessage());
                                        refreshLoad();
                                    });
                }, R.layout.pv_reverse_consultation, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_pv_title);
                    tvTitle.setText("预约电话拨打时间");
                    // The custom confirm button closes the picker and calls returnData, which
                    // delivers the current selection to the select callback above.
                    v.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                        reverseConsultationPkv.dismiss();
                        reverseConsultationPkv.returnData();
                    });
                }, 0);
    }


}
