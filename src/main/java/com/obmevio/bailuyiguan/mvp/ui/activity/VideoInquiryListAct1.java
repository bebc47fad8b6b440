/*
 * Lists video consultation orders in a sectioned RecyclerView with pull-to-refresh, keyword search
 * and per-order actions. refreshLoad first fetches per-date order counts, then page 1 of orders,
 * and hands both to the response together with the shared orders list that Adpt renders. Load-more
 * fetches later pages of 20 in the same way. Adpt binds each row to actions: set the appointment
 * time, end or refund a visit, open the patient or order detail, or start a call through
 * RTCLauncher. Most of these actions finish by calling refreshLoad. The onlineHospitalOnly filter
 * and the cached time options are state shared by the list, its first header and the time picker.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.lzf.easyfloat.EasyFloat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInquiryListAct1 extends BaseActivity {
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    @BindView(R.id.tv_enter_video_room)
    TextView tvEnterVideoRoom;
    @BindView(R.id.ll_enter_video_room)
    LinearLayout llEnterVideoRoom;

    /**
     * Built once in initialData; every callback below notifies this same instance.
     */
    private Adpt adpt;
    /**
     * The same instance goes to Adpt and to every setVideoOrders call, so it is never reassigned,
     * and each fill is followed by notifyDataSetChanged.
     */
    private final List<VideoOrdersResp.OrdersBean> orders = new ArrayList<>();
    /**
     * Per-date counts from the latest refresh; load-more reuses them instead of fetching them
     * again.
     */
    private List<RespOfVideoOrderNumByDate.OrderNumBean> orderNum;
    /**
     * Last requested page: refresh sets it to 1, and load-more pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * Filter sent with every order request: -1 while the header toggle is unchecked, 0 while it is
     * checked.
     */
    private int onlineHospitalOnly = -1;
    private View emptyView;

    /**
     * Fetched on the first click of a time-edit button, then reused for every later click.
     */
    private VideoDetailResp.OptionsBean options;
    /**
     * Kept in a field so the picker's own callbacks can dismiss it and read its selection.
     */
    private OptionsPickerView reverseVideoPkv;

    @Override
    protected String getActTitle() {
        return "视频看诊列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_inquiry_list1;
    }

    @Override
    protected void initialData(Intent intent) {
        UiUtils.addTitlebarMenu(this, "历史记录",
                v -> startNewAct(VideoInquiryHistoryListAct.class));
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // Header rows are entries of the same orders list, so adapter positions index orders
        // directly.
        adpt = new Adpt(R.layout.item_video_inquiry1,
                R.layout.item_head_video_inquiry1, orders);
        rvContent.setAdapter(adpt);
        // Receives clicks on views registered with addOnClickListener in convert; only the
        // time-edit button is registered.
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            VideoOrdersResp.OrdersBean bean = orders.get(position);
            if (view.getId() == R.id.tv_appointment_time_edit) {
                // With no cached options, the picker opens only after the options request returns.
                if (options == null) {
                    Req.get(mActivity, InquiryVideoOrderPresenter.class)
                            .getVideoTimeOptions(mActivity,
                                    UserConfig.getUserSessionId(),
                                    resp -> {
                                        options = resp.getOptions();
                                        showVideoTimePicker(bean);
                                    });
                } else {
                    showVideoTimePicker(bean);
                }
            }
        });

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // The page is incremented before the request and the size is fixed at 20. The false flag
        // marks this as an append rather than a refresh. The returned count is passed on so the
        // layout can decide whether more pages remain.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .getVideoOrdersByStatus(
                        mActivity, UserConfig.getUserSessionId(), ++page, 20,
                        ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1,
                        onlineHospitalOnly, resp -> {
                            resp.setVideoOrders(orders, orderNum, false);
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getOrders().size());
                        }));

        // Load-more is enabled only while a keyword is typed. Clearing the keyword empties the
        // list and the empty view's content without sending a request.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (v, s) -> {
            myRefreshLayout.setEnableLoadMore(!s.isEmpty());
            if (s.isEmpty()) {
                FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView != null) {
                    emptyView.removeAllViews();
                }
                orders.clear();
                adpt.notifyDataSetChanged();
            }
        });
        // Submitting a search restarts from page 1; the call below performs the first load.
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, s -> refreshLoad());
        refreshLoad();

        // For this status, message2 and message1 are passed to updateVideoStatus in that order,
        // and the response is ignored.
        addSubscription(RxPubLibBus.get().toFlowable(BasePubLibResponse.class)
                .subscribe(response -> {
                    if (response.getStatus().equals("statusChangedFromVideoInquiryListAct")) {
                        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                                .updateVideoStatus(UserConfig.getUserSessionId(),
                                        response.getMessage2(), response.getMessage1(), resp -> {});
                    }
                }));

        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            // Another screen reporting a status change makes this list reload from page 1.
            if (response.getStatus().equals("VideoInquiryStatusChanged")) {
                refreshLoad();
            }
        }));
        llEnterVideoRoom.setVisibility(View.VISIBLE);
        tvEnterVideoRoom.setOnClickListener(v -> {
            startNewAct(VideoConsultingRoomAct.class);
        });
    }

    /**
     * Two chained requests: the order counts must arrive before the orders, because setVideoOrders
     * needs orderNum. The inline page = 1 resets paging, so a later load-more continues from page
     * 2.
     */
    private void refreshLoad() {
        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .getVideoOrderNumByDate(mActivity, UserConfig.getUserSessionId(),
                        ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                        1, onlineHospitalOnly, resp -> {
                            orderNum = resp.getOrder_num();
                            Req.get(mActivity, InquiryVideoOrderPresenter.class)
                            .getVideoOrdersByStatus(mActivity, UserConfig.getUserSessionId(),
                                    page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                                    1, onlineHospitalOnly, resp1 -> {
                                        resp1.setVideoOrders(orders, orderNum, true);
                                        adpt.notifyDataSetChanged();
                                        LoadResultUtils.hasRefreshed(myRefreshLayout, resp1.getOrders().size());

                                        // A new empty view is inflated on every refresh: the
                                        // no-search-result layout when a keyword is typed,
                                        // otherwise the no-reservation layout.
                                        emptyView = UiUtils.inflateView(mActivity,
                                                ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ?
                                                        R.layout.list_no_search_result : R.layout.list_no_reservation_patient,
                                                null);
                                        emptyView.setLayoutParams(new LinearLayout.
                                                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                        // The fetched count decides whether the adapter gets this
                                        // empty view.
                                        LoadResultUtils.setEmptyView(resp1.getOrders().size(),
                                                adpt, emptyView);
                                    });
                        });
    }


    /**
     * Section adapter over the shared orders list: convert binds order rows and convertHead binds
     * headers. Both call back into the activity's state and refreshLoad.
     */
    private class Adpt extends BaseSectionQuickAdapter<VideoOrdersResp.OrdersBean, BaseViewHolder> {

        public Adpt(int layoutResId, int sectionHeadResId, List<VideoOrdersResp.OrdersBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_patient_name, item.getPatient_name());
            helper.setText(R.id.tv_patient_sex_age,
                    String.format("%s %s", item.getPatient_sex(), item.getPatient_age()));
            CircleImageView ivPatientAvatar = helper.getView(R.id.iv_patient_avatar);
            AppImageLoader.loadImg(ivPatientAvatar.getContext(),
                    item.getPatient_avatar(), ivPatientAvatar);

            // Visibility of the waiting label follows whether room_status equals 1.
            helper.setGone(R.id.tv_inquiry_waiting, item.getRoom_status() == 1);
            // The name and the sex/age text both open the patient archive with the same patientId.
            helper.getView(R.id.tv_patient_name).setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putString("patientId", item.getPatient_id());
                startNewAct(PatientArchivesAct.class, args);
            });
            helper.getView(R.id.tv_patient_sex_age).setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putString("patientId", item.getPatient_id());
                startNewAct(PatientArchivesAct.class, args);
            });
            // The phone icon's visibility follows whether a mobile number exists; tapping it dials
            // that number.
            helper.setGone(R.id.iv_contact_patient, !TextUtils.isEmpty(item.getPatient_mobile()));
            helper.getView(R.id.iv_contact_patient).setOnClickListener(v ->
                    CommonUtil.dial(item.getPatient_mobile()));

            helper.setText(R.id.tv_inquiry_status,
                    String.format("问诊单%s", item.getInquiry_status() == 2 ? "已填写" : "未填写"));

            String appointmentFromStr = item.getAppointed_from_str();
            helper.setGone(R.id.tv_out_patient, !TextUtils.isEmpty(appointmentFromStr));
            helper.setText(R.id.tv_out_patient, appointmentFromStr);

            String appointedAt = item.getAppointed_at();
            // An empty appointment time shows a pending-confirmation placeholder in place of the
            // time.
            helper.setText(R.id.tv_appointment_time, TextUtils.
                    isEmpty(appointedAt) ? "待确认时间" : String.format("%s", appointedAt));
            helper.setText(R.id.tv_inquiry_address, String.format("就诊机构：%s", item.getClinic_name()));

            // The refund button's visibility and its click listener both depend on refund_status
            // equal to 1.
            helper.setGone(R.id.tv_return_inquiry, item.getRefund_status() == 1);
            if (item.getRefund_status() == 1) {
                // Opens a dialog with continue, finish and refund choices. The refund choice is
                // hidden when appointed_from is 3.
                helper.getView(R.id.tv_return_inquiry).setOnClickListener(v ->
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_finish_video_inquiry)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> dialog.findViewById(R.id.tv_finish_service_refund)
                                        .setVisibility(item.getAppointed_from() == 3 ? View.GONE : View.VISIBLE))
                                .addUiClickListener((id, dialog) -> {
                                    // A new presenter is created for each click inside the dialog
                                    // and detached when the dialog is dismissed.
                                    InquiryVideoOrderPresenter presenter = new InquiryVideoOrderPresenter();
                                    switch (id) {
                                        case R.id.tv_continue_service: {
                                            dialog.dismiss();
                                        }
                                         break;
                                        case R.id.tv_finish_service: {
                                            // Ending the visit and refunding it both show the
                                            // server message and then reload the list.
                                            presenter.endVideo(mActivity, UserConfig.getUserSessionId(),
                                                    String.valueOf(item.getId()), response -> {
                                                        UiUtils.showToast(response.getMessage());
                                                        refreshLoad();
                                                    });
                                        }
                                        break;
                                        case R.id.tv_finish_service_refund: {
                                            presenter.refundVideo(mActivity, UserConfig.getUserSessionId(),
                                                    String.valueOf(item.getId()), response -> {
                                                        UiUtils.showToast(response.getMessage());
                                                        refreshLoad();
                                                    });
                                        }
                                        break;
                                    }
                                    // The dismiss listener is installed after a button has been
                                    // handled, so the detach runs on the next dismissal.
                                    dialog.setOnDismissListener(d -> presenter.detachView());

                                }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service)
                                .show(((AppCompatActivity) ActivityUtils.getTopActivity())
                                .getSupportFragmentManager(), "FinishVideoInquiry"));
            }
            // Label by video_status: 3 and 2 each get their own text, and any other value gets the
            // call text. The button is enabled only for status 1.
            helper.setText(R.id.tv_create_recipe,
                    item.getVideo_status() == 3 ? "已退号" : item.getVideo_status() == 2 ?
                            "看诊结束" : "拨打");
            helper.getView(R.id.tv_create_recipe).setEnabled(item.getVideo_status() == 1);
            helper.getView(R.id.tv_create_recipe).setOnClickListener(v -> {
                // Guards run in order: a withdrawn order, then the advanced-user check, then an
                // audio call float, then a video call float. Any of them stops the call before a
                // request is sent.
                if (item.getVideo_status() == 3) {
                    return;
                }
                if (!UserConfig.isAdvancedUser(true)) {
                    return;
                }
                if (EasyFloat.isShow("audioChatFloat")) {
                    UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                    return;
                }
                if (EasyFloat.isShow("videoChatFloat")) {
                    UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                    return;
                }
                // createVideo is called with 0, and the response fields are unpacked for the call
                // screen.
                Req.get(mActivity, InquiryVideoOrderPresenter.class).createVideo(UserConfig.getUserSessionId(),
                        String.valueOf(item.getId()), 0, resp -> {
                            CreateVideoResp.PatientBean patient = resp.getPatient();
                            String videoId = String.valueOf(resp.getVideo_id());
                            String userId = resp.getUser_id();
                            String signSt = resp.getSign_str();
                            String roomId = String.valueOf(resp.getRoom_id());
                            long waitTime = resp.getWait_time();
                            long videoTime = resp.getVideo_time();
                            int remindTime = resp.getRemind_time();
                            Serializable extendTimeOptions = (Serializable) resp.getExtend_time_options();
                            int videoInitiator = resp.getVideo_initiator();
                            // Every patient field falls back to null when the response has no
                            // patient.
                            String avatar = patient == null ? null : patient.getAvatar();
                            String name = patient == null ? null : patient.getName();
                          // The tag "FromVideoInquiryListAct" tells the call screen which list
                          // started it; the trailing flags are all passed as false.
                          RTCLauncher.start(RTCActivity.class,videoId,userId,signSt,roomId,waitTime,videoTime,remindTime,
                                    extendTimeOptions,videoInitiator,"FromVideoInquiryListAct",avatar,name,
                                    resp.getCancel_time(),patient == null ? null : patient.getSex(),patient == null ? null : patient.getAge(),resp.getAppointed_time_slot(),
                                    patient == null ? null : patient.getId(), 0,false,false,false, false);

                });

            });

            // A tap on the row outside its own buttons opens the order detail with the integer
            // order id.
            helper.itemView.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putInt("orderId", item.getId());
                startNewAct(VideoInquiryDetailAct.class, args);
            });
            // Sends time-edit clicks to the child-click listener set up in initialData.
            helper.addOnClickListener(R.id.tv_appointment_time_edit);
        }

        /**
         * Headers show their title. Only the header at adapter position 0 shows the
         * online-hospital toggle, and it is checked only while onlineHospitalOnly is 0.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, VideoOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_video_inquiry_head_title, item.header);
            ImageTextView itv = helper.getView(R.id.itv_online_hospital_only);
            // The old listener is removed before setChecked. Otherwise binding or recycling a
            // header would fire refreshLoad.
            itv.setOnCheckedChangeListener(null);
            helper.setGone(R.id.itv_online_hospital_only,
                    helper.getBindingAdapterPosition() == 0);
            helper.setChecked(R.id.itv_online_hospital_only,
                    helper.getBindingAdapterPosition() == 0 && onlineHospitalOnly == 0);
            itv.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking sets the filter to 0 and unchecking sets it to -1; either way the list
                // reloads from page 1.
                onlineHospitalOnly = itv.isChecked() ? 0 : -1;
                refreshLoad();
            });
        }
    }

    /**
     * Opens a three-level date/day/time picker. The chosen slot is saved for the order, then the
     * list reloads. Missing or empty option lists show an error toast instead.
     */
    private void showVideoTimePicker(VideoOrdersResp.OrdersBean item) {
        if (options == null || CommonUtil.isEmpty(options.getDate())
                || CommonUtil.isEmpty(options.getDays())
                || CommonUtil.isEmpty(options.getTimes())) {
            ToastUtil.showToast("服务器数据异常，请稍后再试");
            return;
        }
        reverseVideoPkv = PickViewUtil
                .generatePickByCustomView(this, options.getDate(),
                        options.getDays(), options.getTimes(), (options1, option2, options3) -> {
                            reverseVideoPkv.dismiss();
                            // The picker indices select the date entry, then its child entry, then
                            // a time from the nested times lists.
                            VideoDetailResp.OptionsBean.DateBean dateBean =
                                    options.getDate().get(options1);
                            VideoDetailResp.OptionsBean.DateBean.ChildrenBean childrenBean =
                                    dateBean.getChildren().get(option2);
                            String timeStr;
                            // The times lists are nested three deep; an index with no matching
                            // entry throws, and the catch shows the error toast instead of saving.
                            try {
                                timeStr = options.getTimes()
                                        .get(options1).get(option2).get(options3);
                            } catch (Exception e) {
                                ToastUtil.showToast("服务器数据异常，请稍后再试");
                                return;
                            }
                            // The saved value is "date-child time": date id "x", child id "y" and
                            // time "z" give "x-y z".
                            String dateValue = dateBean.getId();
                            Req.get(mActivity, InquiryVideoOrderPresenter.class)
                                    .saveVideoAppointedAt(
                                            mActivity, UserConfig.getUserSessionId(),
                                            item.getId(),
                                            String.format("%s-%s %s",
                                                    dateValue, childrenBean.getId(), timeStr),
                                            response -> refreshLoad());
                        }, R.layout.pv_reverse_consultation, v -> {
                    ((TextView) v.findViewById(R.id.tv_pv_title))
                            .setText("预约视频看诊时间");
                    ((TextView) v.findViewById(R.id.tv_pv_content)).setText(
                            Html.fromHtml(String.format("选定预约时间后，系统将在您约定的时间" +
                                    "<font color=\"#D65F4C\">%s</font>，请按时接诊，向患者发起视频看诊。",
                                    "提前5分钟通知患者")));
                    // returnData passes the current selection to the select callback above, which
                    // performs the save.
                    v.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                        reverseVideoPkv.dismiss();
                        reverseVideoPkv.returnData();
                    });
                }, 0);
    }
}
