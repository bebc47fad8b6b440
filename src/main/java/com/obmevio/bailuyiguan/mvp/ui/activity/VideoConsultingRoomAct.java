/*
 * Shows a doctor's video consulting room with three tabs: patients in the waiting room, today's
 * orders still to be seen, and today's finished orders. One RecyclerView serves all three tabs,
 * and its adapter is swapped when the radio group changes. refreshLoad is the single reload path:
 * it refreshes the tab counters, then fetches the list for whichever tab is checked and rebuilds
 * that tab's backing list in place. It runs on resume, on pull-to-refresh, on tab change, after a
 * notice is sent, after a video is created and when a fresh command message arrives. The message
 * listener is added in onResume and removed in onPause, and tapping a row's button starts or
 * resumes a video call through createVideo.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NumStatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayVideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryOrderVideoPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VideoRoomPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.lzf.easyfloat.EasyFloat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @用途 视频诊室
 */
public class VideoConsultingRoomAct extends BaseActivity {

    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;
    @BindView(R.id.rb_video_room_list)
    RadioButton rbVideoRoomList;
    @BindView(R.id.rb_uncompleted_order_list)
    RadioButton rbUnCompletedList;
    @BindView(R.id.rb_completed_list)
    RadioButton rbCompletedList;
    @BindView(R.id.rg_switch_consulting_status)
    RadioGroup rgSwitchConsultingStatus;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_notice_all_patients)
    TextView tvNoticeAllPatients;
    @BindView(R.id.iv_miniaturization)
    ImageView ivMiniaturization;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Both adapters use the same item layout, and only one is attached to rvContent at a time,
     * chosen by the checked tab.
     */
    private VideoRoomAdapter videoRoomAdapter;
    private VideoOrderAdapter videoOrderAdapter;

    /**
     * These lists are handed to the adapters by reference, so refreshLoad clears and refills them
     * rather than replacing them, then notifies the adapter.
     */
    private final List<VideoRoomPatientsResp.PatientsBean> videoRoomPatients = new ArrayList<>();
    private final List<TodayVideoOrdersResp.OrdersBean> videoOrders = new ArrayList<>();
    /**
     * Holds the last counters from refreshNumStat; it is null until the first response arrives,
     * and createVideo then treats the waiting count as zero.
     */
    private NumStatResp.StatBean stat;
    /**
     * Kept so that onPause removes the exact listener instance that onResume added.
     */
    private RCUtils.ReceivedMessageListener msgListener;


    @Override
    protected String getActTitle() {
        return "视频诊室";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_consulting_room;
    }

    @Override
    protected void initialData(Intent extras) {
        RelativeLayout rlTitlebarMenuContainer = findViewById(R.id.rl_act_titlebar_menu_container);
        // Adds an exit-room text button to the title bar; it and the minimise icon below both just
        // finish the activity.
        TitlebarMenuContent contentView = new TitlebarMenuContent(this, "退出诊室", true);
        TextView view = contentView.getView();
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlTitlebarMenuContainer.addView(view);

        //最小化
        ivMiniaturization.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //头像和昵称
        AppImageLoader.loadImg(mActivity, UserConfig.getUserAvatar(), ivDoctorAvatar);
        tvDoctorName.setText(String.format("%s医生的视频诊室", UserConfig.getUserName()));

        //切换候诊室状态
        rgSwitchConsultingStatus.setOnCheckedChangeListener((group, checkedId) -> {
            // The notify-all button is visible only on the to-be-seen tab.
            tvNoticeAllPatients.setVisibility(checkedId == R.id.rb_uncompleted_order_list ? View.VISIBLE : View.GONE);
            // The waiting-room tab uses videoRoomAdapter; either order tab uses videoOrderAdapter,
            // because both order tabs share the videoOrders list.
            rvContent.setAdapter(rgSwitchConsultingStatus.getCheckedRadioButtonId() == R.id.rb_video_room_list ? videoRoomAdapter : videoOrderAdapter);
            refreshLoad();
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        //通知病人开始视频
        tvNoticeAllPatients.setOnClickListener(v -> {
            // Sends today's video notice for the current session, shows the server message as a
            // toast, then reloads so the list reflects the change.
            Req.get(mActivity, InquiryOrderVideoPresenter.class)
                    .sendTodayVideoNotice(UserConfig.getUserSessionId(), response -> {
                        UiUtils.showToast(response.getMessage());
                        refreshLoad();
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //rv
        videoRoomAdapter = new VideoRoomAdapter(R.layout.item_video_order, videoRoomPatients);
        videoOrderAdapter = new VideoOrderAdapter(R.layout.item_video_order, videoOrders);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(videoRoomAdapter);

        //屏蔽加载更多
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Only pull-to-refresh is used; each response replaces the whole list, so load-more paging
        // is turned off.
        myRefreshLayout.setEnableLoadMore(false);

        //监听问诊状态变化
        addSubscription(RxPubLibBus.get().toFlowable(BasePubLibResponse.class)
                .subscribe(notice -> {
                    // Reacts only to bus events with this status string; message2 and message1 are
                    // passed as the second and third arguments of updateVideoStatus, and its
                    // result callback does nothing.
                    if (notice.getStatus().equals("statusChangedFromVideoConsultingRoomAct")) {
                        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                                .updateVideoStatus(UserConfig.getUserSessionId(), notice.getMessage2(), notice.getMessage1(), baseResponse -> {
                                });
                    }
                }));
    }


    /**
     * Fetches the three tab counters and writes them into the radio button labels, so a
     * patient_num of 3 makes the waiting-room label end in 3. It also caches stat for createVideo.
     */
    private void refreshNumStat() {
        Req.get(mActivity, VideoRoomPresenter.class)
                .getNumStat(UserConfig.getUserSessionId(), statResp -> {
                    stat = statResp.getStat();
                    rbVideoRoomList.setText(String.format("候诊室 %s人", stat.getPatient_num()));
                    rbUnCompletedList.setText(String.format("待看诊 %s人", stat.getWait_video_num()));
                    rbCompletedList.setText(String.format("已就诊 %s人", stat.getFinish_video_num()));
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so that returning from a call or chat shows current data.
        refreshLoad();

        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            //忽略发送超过5秒的消息
            if (System.currentTimeMillis() - message.getSentTime() > 5000) {
                return;
            }

            MessageContent content = message.getContent();
            if (content instanceof CommandMessage) {
                CommandMessage commandMessage = (CommandMessage) content;
                LogUtils.d(commandMessage);
                try {
                    // The payload is parsed with Gson and logged; a parse failure is caught, so a
                    // bad payload neither crashes the screen nor reaches the reload below.
                    CommandMessageData msg = ConvertUtils.getGson()
                            .fromJson(commandMessage.getData(), CommandMessageData.class);
                    LogUtils.d(msg);

                    // Only the command named updateVideoRoomNum triggers refreshLoad; any other
                    // command name is ignored.
                    if ("updateVideoRoomNum".equals(commandMessage.getName())) {
                        refreshLoad();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so listeners do not pile up across resume cycles and no
        // reload is triggered while paused.
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    /**
     * Called from many places. The counters request always goes out, while the list request
     * depends on the tab checked at call time.
     */
    public void refreshLoad() {
        refreshNumStat();

        if (rgSwitchConsultingStatus.getCheckedRadioButtonId() == R.id.rb_video_room_list) {

            Req.get(mActivity, VideoRoomPresenter.class)
                    .getPatients(UserConfig.getUserSessionId(), response -> {
                        // Clears and refills the shared list, then passes the item count to
                        // LoadResultUtils to end the refresh and to set an empty view carrying the
                        // waiting-room text.
                        videoRoomPatients.clear();
                        videoRoomPatients.addAll(response.getPatients());
                        videoRoomAdapter.notifyDataSetChanged();
                        LoadResultUtils.hasRefreshed(myRefreshLayout, response.getPatients().size());
                        View noDataView = UiUtils.inflateView(mActivity, R.layout.list_no_patient, null);
                        ((TextView) noDataView.findViewById(R.id.tv_empty_patient_desc)).setText("候诊室暂无患者");
                        LoadResultUtils.setEmptyView(response.getPatients().size(), videoRoomAdapter, noDataView);
                    });

        } else {
            // Status code sent to the server: 1 for the to-be-seen tab, 2 for the finished tab.
            boolean unCompleted = rgSwitchConsultingStatus.getCheckedRadioButtonId() == R.id.rb_uncompleted_order_list;

            Req.get(mActivity, InquiryOrderVideoPresenter.class)
                    .getTodayVideoOrders(UserConfig.getUserSessionId(), unCompleted ? 1 : 2, response -> {
                        // Drops the response if the checked tab changed while the request was in
                        // flight. Without this, a late reply would overwrite the list the other
                        // order tab now shows, since both tabs share videoOrders. For example, a
                        // request made on the finished tab is ignored if the to-be-seen tab is
                        // checked when it returns.
                        if (rgSwitchConsultingStatus.getCheckedRadioButtonId() != (unCompleted ? R.id.rb_uncompleted_order_list : R.id.rb_completed_list)) {
                            return;
                        }
                        videoOrders.clear();
                        videoOrders.addAll(response.getOrders());
                        videoOrderAdapter.notifyDataSetChanged();
                        LoadResultUtils.hasRefreshed(myRefreshLayout, response.getOrders().size());
                        View noDataView = UiUtils.inflateView(mActivity, R.layout.list_no_patient, null);
                        ((TextView) noDataView.findViewById(R.id.tv_empty_patient_desc)).setText(unCompleted ? "今日暂无待看诊患者" : "今日暂无已就诊患者");
                        LoadResultUtils.setEmptyView(response.getOrders().size(), videoOrderAdapter, noDataView);
                    });
        }
    }

    /**
     * 创建视频
     *
     * @param orderId 订单id
     */
    private void createVideo( int orderId) {
        // Guard order: stop if isAdvancedUser(true) fails, then block with a toast while an audio
        // or a video call float is showing.
        if (!UserConfig.isAdvancedUser(true)) {
            return;
        }

        // The float tags audioChatFloat and videoChatFloat mark an ongoing call, and no new
        // session starts while either is shown.
        if (EasyFloat.isShow("audioChatFloat")) {
            UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
            return;
        }
        if (EasyFloat.isShow("videoChatFloat")) {
            UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
            return;
        }

        // Creates the video for this order id, with 0 as the third argument. On success it reloads
        // the lists and then launches the call screen.
        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .createVideo(UserConfig.getUserSessionId(), String.valueOf(orderId), 0, resp -> {
                    refreshLoad();

                    // patient may be null, so every field taken from it falls back to null.
                    CreateVideoResp.PatientBean patient = resp.getPatient();
                    String video_id = String.valueOf(resp.getVideo_id());
                    String user_id = resp.getUser_id();
                    String user_sign = resp.getSign_str();
                    String rd_room_id = String.valueOf(resp.getRoom_id());
                    long remaining_time = resp.getWait_time();
                    long is_video_time = resp.getVideo_time();
                    int remind_time = resp.getRemind_time();
                    Serializable extend_time_options = (Serializable) resp.getExtend_time_options();
                    int visit_source = resp.getVideo_initiator();
                    String avatar = patient == null ? null : patient.getAvatar();
                    String patient_name = patient == null ? null : patient.getName();
                    long cancel_time = resp.getCancel_time();
                    String sex = patient == null ? null : patient.getSex();
                    String age = patient == null ? null : patient.getAge();
                    String appointed_time_slot = resp.getAppointed_time_slot();
                    String patientId = patient == null ? null : patient.getId();
                    // The waiting-room count comes from the last stat, or is 0 if the counters
                    // never loaded.
                    int num = stat == null ? 0 : stat.getPatient_num();
                    // Launches the call screen with the room id, user id, sign string, timing
                    // values and patient data; the string argument marks this room as the caller.
                    RTCLauncher.start(RTCActivity.class, video_id, user_id, user_sign, rd_room_id, remaining_time, is_video_time, remind_time, extend_time_options, visit_source, "FromVideoConsultingRoomAct", avatar, patient_name, cancel_time, sex, age, appointed_time_slot, patientId, num, true, false, false, false);
                });
    }


    /**
     * Binds waiting-room patients: tapping the row opens a chat with the patient, and tapping the
     * button creates a video for the patient's order.
     */
    private class VideoRoomAdapter extends BaseQuickAdapter<VideoRoomPatientsResp.PatientsBean, BaseViewHolder> {

        public VideoRoomAdapter(int layoutResId, List<VideoRoomPatientsResp.PatientsBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoRoomPatientsResp.PatientsBean videoRoomPatient) {
            //打开会话
            holder.itemView.setOnClickListener(v -> {
                // Finishes any open ConversationAct by class before opening the chat with this
                // patient.
                ActivityCollector.finishActivityByClass(ConversationAct.class);
                RCUtils.startConversation(mActivity, videoRoomPatient.getPatient_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            AppImageLoader.loadImg(mActivity, videoRoomPatient.getPatient_avatar(),
                    holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, videoRoomPatient.getPatient_name());
            holder.setText(R.id.tv_video_time, videoRoomPatient.getAppointed_time_slot());

            //已就诊功能
            int status = videoRoomPatient.getVideo_status();
            // In this adapter version, setGone's boolean means visible, so the finished label
            // shows only for status 2. The same status switches the button between the resume and
            // accept labels.
            holder.setGone(R.id.tv_joined_video_room, status == 2);
            holder.setText(R.id.tv_joined_video_room, "已就诊");

            //接诊
            holder.setText(R.id.tv_invite_patient, status == 2 ? "续诊" : "接诊");
            holder.getView(R.id.tv_invite_patient).setOnClickListener(v -> {
                createVideo(videoRoomPatient.getOrder_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * Binds today's orders on both order tabs, with the same row and button behaviour as
     * VideoRoomAdapter.
     */
    private class VideoOrderAdapter extends BaseQuickAdapter<TodayVideoOrdersResp.OrdersBean, BaseViewHolder> {

        public VideoOrderAdapter(int layoutResId, List<TodayVideoOrdersResp.OrdersBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, TodayVideoOrdersResp.OrdersBean videoOrder) {
            //打开会话
            holder.itemView.setOnClickListener(v -> {
                ActivityCollector.finishActivityByClass(ConversationAct.class);
                RCUtils.startConversation(mActivity, videoOrder.getPatient_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            AppImageLoader.loadImg(mActivity, videoOrder.getPatient_avatar(),
                    holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, videoOrder.getPatient_name());
            holder.setText(R.id.tv_video_time, videoOrder.getAppointed_time_slot());

            int status = videoOrder.getVideo_status();
            videoOrder.getIs_send_notice();
            //已就诊功能
            holder.setGone(R.id.tv_joined_video_room, status == 2|| videoOrder.getRoom_status()==1);
            holder.setText(R.id.tv_joined_video_room,status == 2?"已就诊":(videoOrder.getRoom_status()==1?"已进入诊室":""));

            //接诊
            holder.setText(R.id.tv_invite_patient, status == 2 ? "续诊" : "接诊");
            holder.getView(R.id.tv_invite_patient).setOnClickListener(v -> {
                createVideo(videoOrder.getOrder_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
