/*
 * Shows video consultation orders in a sectioned list with pull-to-refresh, keyword search and
 * paging. Each refresh first fetches per-date order counts and then page 1 of orders, and hands
 * both to the response's setVideoOrders to rebuild the shared orders list that the adapter shows.
 * Load-more fetches the next page into the same list. Searching, a bus event, ending or refunding
 * a visit, and the header's online-hospital toggle all lead back into refreshLoad. Row controls
 * open patient archives, the dialer, an end-service dialog or the order detail screen.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoInquiryListAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    @BindView(R.id.tv_enter_video_room)
    TextView tvEnterVideoRoom;
    /**
     * Section adapter built over the orders list below. Every update changes that list in place
     * and then calls notifyDataSetChanged.
     */
    private Adpt adpt;
    /**
     * Page cursor for the order requests. refreshLoad sets it to 1 inside its call, and load-more
     * pre-increments it, so the first load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * Final on purpose: the adapter was constructed with this same list, so swapping in a new list
     * would leave the adapter showing the old one.
     */
    private final List<VideoOrdersResp.OrdersBean> orders = new ArrayList<>();
    private final int num = 1;
    /**
     * Per-date counts from the latest refresh. Load-more passes them again so appended pages are
     * grouped with the same counts.
     */
    private List<RespOfVideoOrderNumByDate.OrderNumBean> orderNum;
    private final List<String> dates = new ArrayList<>();
    private OptionsPickerView reserveDatePkv;
    private View emptyView;
    private AppSimpleDialogBuilder finishVideoInquiryDialog;
    /**
     * Online-hospital filter sent with both order requests. It is -1 when the header toggle is off
     * and 0 when it is on.
     */
    private int onlineHospitalOnly = -1;

    @NonNull
    @Override
    protected String getActTitle() {
        return "视频问诊列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_inquiry_list;
    }

    @Override
    protected void initialData(Intent intent) {
        // Title-bar menu entry that opens the history list.
        UiUtils.addTitlebarMenu(this, "历史记录", v -> {
            startNewAct(VideoInquiryHistoryListAct.class);
        });

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_video_inquiry, R.layout.item_head_video_inquiry, orders);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more asks for 20 orders on the next page, with the current keyword and filter.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .getVideoOrdersByStatus(mActivity, UserConfig.getUserSessionId(),
                        ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, onlineHospitalOnly,
                        resp -> {
                            // false here, against true in refreshLoad, marks this call as a
                            // load-more rather than a full refresh.
                            resp.setVideoOrders(orders, orderNum, false);
                            adpt.notifyDataSetChanged();

                            // The size of the returned page decides how the footer finishes
                            // loading.
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getOrders().size());
                        }));
        // Load-more is enabled only while the keyword is non-empty. Clearing the keyword empties
        // the list and the empty-view container at once, without a request.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (text, s) -> {
            myRefreshLayout.setEnableLoadMore(!s.isEmpty());
            if (s.isEmpty()) {
                // The adapter's empty view is treated as a FrameLayout. Removing its children
                // drops the placeholder inflated by the last refresh.
                final FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView != null) emptyView.removeAllViews();
                orders.clear();
                adpt.notifyDataSetChanged();
            }
        });
        // The search action reloads from page 1 with the typed keyword.
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, s -> refreshLoad());

        // Initial load when the screen opens.
        refreshLoad();

        // A status-change event from the public bus is forwarded to the server, with message2 and
        // message1 in that order. The callback is empty, so this path does not reload the list.
        addSubscription(RxPubLibBus.get().toFlowable(BasePubLibResponse.class)
                .subscribe(resp -> {
                    if (resp.getStatus().equals("statusChangedFromVideoInquiryListAct"))
                        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                                .updateVideoStatus(UserConfig.getUserSessionId(),
                                        resp.getMessage2(), resp.getMessage1(),
                                        respondBase -> {
                                        });
                }));
        // A status change from the app bus reloads the whole list, so counts and pages stay
        // consistent.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(resp -> {
                    if (resp.getStatus().equals("VideoInquiryStatusChanged")) {
                        refreshLoad();
                    }
                }));

        // The consulting-room entry is always shown, whatever the list holds.
        tvEnterVideoRoom.setVisibility(View.VISIBLE);
        tvEnterVideoRoom.setOnClickListener(v -> {
            startNewAct(VideoConsultingRoomAct.class);
        });
    }

    /**
     * Builds a picker over dates and does nothing when that list is empty. The initial selection
     * comes from IndexGetter matching "visitDate" against the entries.
     */
    private void showDatePicker() {
        if (dates == null || dates.size() == 0) return;
        reserveDatePkv = PickViewUtil.generatePickByCustomView(mActivity,
                dates, (options1, options2, options3) -> {
                    // Confirming a choice closes the picker and reloads the list.
                    reserveDatePkv.dismiss();
                    refreshLoad();
                }, R.layout.layout_reserve_date, view -> {
                    view.findViewById(R.id.tv_pv_commit).setOnClickListener(v -> {
                        // The custom commit button calls returnData, which runs the select
                        // callback above.
                        reserveDatePkv.returnData();
                    });
                }, new IndexGetter()
                        .getIndexByName(dates, "visitDate", String::equals));
    }

    /**
     * The two requests are chained: orderNum is stored from the count response before the order
     * request runs, so setVideoOrders always sees the counts from this refresh.
     */
    private void refreshLoad() {
        Req.get(mActivity, InquiryVideoOrderPresenter.class).getVideoOrderNumByDate(mActivity,
                UserConfig.getUserSessionId(), ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1,
                onlineHospitalOnly, resp -> {
                    orderNum = resp.getOrder_num();
                    Req.get(mActivity, InquiryVideoOrderPresenter.class).getVideoOrdersByStatus(mActivity,
                            UserConfig.getUserSessionId(), (page = 1),
                            20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, onlineHospitalOnly, respVideoOrders -> {
                                respVideoOrders.setVideoOrders(orders, orderNum, true);
                                adpt.notifyDataSetChanged();

                                // The number of rows returned decides how the refresh header
                                // finishes.
                                LoadResultUtils.hasRefreshed(myRefreshLayout, respVideoOrders.getOrders().size());
                                // The placeholder is inflated again on every refresh and chosen by
                                // the keyword. For example, keyword "a" with 0 results gives
                                // list_no_search_result, and an empty keyword with 0 results gives
                                // list_no_reservation_patient.
                                emptyView = UiUtils.inflateView(mActivity, ConvertUtils
                                                .getString(searchableTitleBar.etSearchKeyword).length() > 0 ?
                                        R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
                                // Full width and content height, so the placeholder fills the list
                                // width.
                                emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                // The row count decides whether the placeholder is attached to the
                                // adapter.
                                LoadResultUtils.setEmptyView(respVideoOrders.getOrders().size(), adpt, emptyView);
                            });
                });
    }

    /**
     * Inner class, so rows can start activities, call refreshLoad and read onlineHospitalOnly.
     */
    private class Adpt extends BaseSectionQuickAdapter<VideoOrdersResp.OrdersBean, BaseViewHolder> {

        public Adpt(int layoutResId, int sectionHeadResId, List<VideoOrdersResp.OrdersBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, VideoOrdersResp.OrdersBean item) {
            // Name, sex and age are joined by single spaces. Tapping that text opens the patient's
            // archive by patientId.
            holder.setText(R.id.tv_name_sex_age, String.format("%s %s %s", item.getPatient_name(),
                    item.getPatient_sex(), item.getPatient_age()))
                    .getView(R.id.tv_name_sex_age).setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putString("patientId", item.getPatient_id());
                startNewAct(PatientArchivesAct.class, b);
            });

            // The phone icon's visibility depends on whether a mobile number is present. Tapping
            // it dials that number.
            holder.setGone(R.id.iv_contact_patient, !TextUtils.isEmpty(item.getPatient_mobile()))
                    .getView(R.id.iv_contact_patient).setOnClickListener(v -> {
                CommonUtil.dial(item.getPatient_mobile());
            });


            // Only inquiry_status 2 counts as filled; any other value is shown as not filled.
            holder.setText(R.id.tv_inquiry_status, String.format("问诊单：%s",
                    item.getInquiry_status() == 2 ? "已填写" : "未填写"));

            String fromStr = item.getAppointed_from_str();
            holder.setGone(R.id.tv_out_patient, !TextUtils.isEmpty(fromStr))
                    .setText(R.id.tv_out_patient, fromStr);

            String appointmentTime = item.getAppointed_at();

            // A null or empty appointment time shows the not-yet-booked text instead.
            holder.setText(R.id.tv_appointment_time, String.format("预约时间：%s", appointmentTime == null ||
                    appointmentTime.isEmpty() ? "暂未预约" : appointmentTime));
            holder.setText(R.id.tv_inquiry_address, String.format("就诊机构：%s", item.getClinic_name()));

            // The end-service control's visibility and its click listener both depend on
            // refund_status == 1.
            holder.setGone(R.id.tv_return_inquiry, item.getRefund_status() == 1);
            if (item.getRefund_status() == 1)
                holder.getView(R.id.tv_return_inquiry).setOnClickListener(v -> {
                    // A new dialog is built on each tap and kept in a field, so the continue case
                    // can dismiss it. Its refund option is hidden when appointed_from is 3.
                    finishVideoInquiryDialog = new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_finish_video_inquiry)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> dialog.findViewById(R.id.tv_finish_service_refund)
                                    .setVisibility(item.getAppointed_from() == 3 ? View.GONE : View.VISIBLE))
                            .addUiClickListener((clickedId, dialog) -> {
                                switch (clickedId) {
                                    case R.id.tv_finish_service://结束服务
                                        // Ending or refunding uses the order id as a string, then
                                        // shows the server's message and reloads the list.
                                        Req.get(mActivity, InquiryVideoOrderPresenter.class).endVideo(mActivity,
                                                UserConfig.getUserSessionId(), String.valueOf(item.getId()),
                                                response -> {
                                                    UiUtils.showToast(response.getMessage());
                                                    refreshLoad();
                                                });
                                        break;
                                    case R.id.tv_finish_service_refund:
                                        Req.get(mActivity, InquiryVideoOrderPresenter.class).refundVideo(mActivity,
                                                UserConfig.getUserSessionId(), String.valueOf(item.getId()),
                                                response -> {
                                                    UiUtils.showToast(response.getMessage());
                                                    refreshLoad();
                                                });
                                        break;
                                    case R.id.tv_continue_service:
                                        finishVideoInquiryDialog.dismiss();
                                        break;
                                }
                            }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service);
                    // Shown through the top activity's support fragment manager, cast to
                    // AppCompatActivity.
                    finishVideoInquiryDialog.show(((AppCompatActivity) ActivityUtils.getTopActivity())
                            .getSupportFragmentManager(), "FinishVideoInquiry");
                });

            // Label by video_status: 3 shows the refunded text, 2 shows consultation ended,
            // anything else shows accept. The button is enabled only for status 1, so status 2
            // shows "看诊已结束" and cannot be tapped.
            holder.setText(R.id.tv_create_recipe, item.getVideo_status() == 3 ? "已退号" :
                    item.getVideo_status() == 2 ? "看诊已结束" : "接诊");
            holder.getView(R.id.tv_create_recipe).setEnabled(item.getVideo_status() == 1);
            holder.getView(R.id.tv_create_recipe).setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putInt("orderId", item.getId());
                startNewAct(VideoInquiryDetailAct.class, b);
            });
            // Tapping the whole row opens the same detail screen whatever the status, even when
            // the button above is disabled.
            holder.itemView.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putInt("orderId", item.getId());
                startNewAct(VideoInquiryDetailAct.class, b);
            });
        }

        /**
         * The listener is removed before setChecked, so binding a header does not trigger the
         * toggle and a reload. The toggle is shown only on the header whose titleNo is 0, and it
         * is checked there only while the filter is 0.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, VideoOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_video_inquiry_head_title, item.header);
            ImageTextView view = (ImageTextView) helper.getView(R.id.itv_online_hospital_only);
            view.setOnCheckedChangeListener(null);
            helper.setGone(R.id.itv_online_hospital_only, item.getTitleNo() == 0);
            helper.setChecked(R.id.itv_online_hospital_only, item.getTitleNo() == 0 && onlineHospitalOnly == 0);
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking sets the filter to 0 and unchecking sets it back to -1. Either way the
                // list reloads from page 1.
                onlineHospitalOnly = view.isChecked() ? 0 : -1;
                refreshLoad();
            });
        }
    }
}
