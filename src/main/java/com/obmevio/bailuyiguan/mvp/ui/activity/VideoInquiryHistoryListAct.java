/*
 * Shows a paged, searchable list of video consultation orders and lets the user act on each one.
 * initialData builds the adapter over the shared orders list and wires the pull-to-refresh,
 * load-more and search-box listeners, then calls refreshLoad for page 1. Every request reads the
 * current search keyword and sends the same fixed filters 2 and -1 with a page size of 20, so
 * refreshed and appended pages belong to one query. The inner adapter binds each order's fields
 * and wires taps to the patient archive, dialing, an end or refund dialog, starting a video call,
 * and the order detail screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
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
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzf.easyfloat.EasyFloat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInquiryHistoryListAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * Backing list shared with the adapter. The code only clears, appends and then calls
     * notifyDataSetChanged, and never hands the adapter a new list, so the adapter must keep
     * reading this same instance.
     */
    private final List<VideoOrdersResp.OrdersBean> orders = new ArrayList<>();
    private Adpt adpt;
    /**
     * Replaced by a newly inflated view each time a refresh response arrives.
     */
    private View emptyView;
    /**
     * Last page number requested. refreshLoad resets it to 1, and load-more pre-increments it, so
     * the first load-more after a refresh asks for page 2.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        this.adpt = new Adpt(R.layout.item_video_inquiry1, orders);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setPadding(0, UiUtils.getDimens(R.dimen.dp_10), 0, 0);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more request sends the same keyword and filters as refreshLoad, so the new
            // page continues the current query. Its rows are appended rather than replacing the
            // list.
            Req.get(mActivity, InquiryVideoOrderPresenter.class).getVideoOrdersByStatus(mActivity, UserConfig.getUserSessionId(), ++page, 20,
                    ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 2, -1, response -> {
                orders.addAll(response.getOrders());
                adpt.notifyDataSetChanged();
                // Gets the number of rows on this page, for example 20 for a full page and fewer
                // on the last one.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getOrders().size());
            });
        });

        //设置搜索框内容变化事件处理
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (s, trimContent) -> {
            //上拉加载,有关键字才启用
            myRefreshLayout.setEnableLoadMore(!trimContent.isEmpty());

            //若清空了关键字,立即清空没有数据的提示
            if (trimContent.isEmpty()) {
                //没数据时的空布局
                FrameLayout emptyLayout = (FrameLayout) adpt.getEmptyView();
                // No empty view exists until a refresh response has set one, so the null check
                // covers clearing the keyword before any load has finished.
                if (emptyLayout != null) emptyLayout.removeAllViews();

                //清空原本列表已有数据
                orders.clear();
                // The list is emptied locally and this listener sends no request. With the keyword
                // empty, load-more is also off, so only pull-to-refresh or a search reloads rows.
                adpt.notifyDataSetChanged();
            }
        });

        //添加搜索监听
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, s -> refreshLoad());

        // Runs last, after the adapter and every listener exist, because its callback uses adpt
        // and the refresh layout.
        refreshLoad();
    }

    private void refreshLoad() {
        // Reset before the request is sent, so a load-more fired after this refresh continues from
        // page 2.
        page = 1;
        Req.get(mActivity, InquiryVideoOrderPresenter.class).getVideoOrdersByStatus(mActivity, UserConfig.getUserSessionId(), 1, 20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 2, -1, response -> {
            // A refresh replaces all rows instead of appending, which drops any pages loaded
            // earlier.
            orders.clear();
            orders.addAll(response.getOrders());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, response.getOrders().size());

            //设置没有数据的空视图布局
            emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Receives the returned row count together with the new view, so the empty state
            // follows this refresh's result.
            LoadResultUtils.setEmptyView(response.getOrders().size(), adpt, emptyView);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_inquiry_list;
    }

    @Override
    protected String getActTitle() {
        return "视频看诊历史记录";
    }

    /**
     * Non-static inner class, so its click handlers can call startNewAct and refreshLoad and use
     * mActivity and the activity's page state.
     */
    private class Adpt extends BaseQuickAdapter<VideoOrdersResp.OrdersBean, BaseViewHolder> {
        public Adpt(int layoutResId, @Nullable List<VideoOrdersResp.OrdersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, VideoOrdersResp.OrdersBean item) {
            helper.setText(R.id.tv_patient_name, item.getPatient_name());
            // Sex and age are joined by one space, so "F" and "30" display as "F 30".
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getPatient_sex(), item.getPatient_age()));
            CircleImageView iv_patient_avatar = helper.getView(R.id.iv_patient_avatar);
            AppImageLoader.loadImg(iv_patient_avatar.getContext(), item.getPatient_avatar(), iv_patient_avatar);
            //设置是否医生正在等待显示状态
            helper.setGone(R.id.tv_inquiry_waiting, item.getRoom_status() == 1);
            //默认不可见
            helper.setGone(R.id.tv_appointment_time_edit, false);
            //设置点击事件
            helper.getView(R.id.tv_patient_name).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", item.getPatient_id());
                startNewAct(PatientArchivesAct.class, bundle);
            });
            helper.getView(R.id.tv_patient_sex_age).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", item.getPatient_id());
                startNewAct(PatientArchivesAct.class, bundle);
            });

            //拨打电话给患者，没有电话号码则不显示拨打电话按钮
            helper.setGone(R.id.iv_contact_patient, !TextUtils.isEmpty(item.getPatient_mobile()));
            // The click listener is attached even when the button is hidden because no phone
            // number is present.
            helper.getView(R.id.iv_contact_patient).setOnClickListener(v -> CommonUtil.dial(item.getPatient_mobile()));

            // Only inquiry_status 2 reads as filled in. Every other value, including 0 or an
            // unknown code, shows as not filled in.
            helper.setText(R.id.tv_inquiry_status, String.format("问诊单%s", item.getInquiry_status() == 2 ? "已填写" : "未填写"));

            //预约来源
            String appointed_from_str = item.getAppointed_from_str();
            helper.setGone(R.id.tv_out_patient, !TextUtils.isEmpty(appointed_from_str));
            helper.setText(R.id.tv_out_patient, appointed_from_str);
            String appointed_at = item.getAppointed_at();
            // An empty or null appointment time shows the pending-confirmation text instead of a
            // blank field.
            helper.setText(R.id.tv_appointment_time, TextUtils.isEmpty(appointed_at) ? "待确认时间" : String.format("%s", appointed_at));
            helper.setText(R.id.tv_inquiry_address, String.format("就诊机构：%s", item.getClinic_name()));

            //退款状态为1时显示结束问诊按钮
            helper.setGone(R.id.tv_return_inquiry, item.getRefund_status() == 1);
            if (item.getRefund_status() == 1)
                helper.getView(R.id.tv_return_inquiry).setOnClickListener(v -> {
                    // The end-consultation dialog. Its custom event hides the refund option when
                    // appointed_from is 3, so those orders can only be ended or continued.
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_finish_video_inquiry)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                //退款选项
                                View tv_finish_service_refund = dialog.findViewById(R.id.tv_finish_service_refund);
                                //预约来源为3时不显示退款操作
                                tv_finish_service_refund.setVisibility(item.getAppointed_from() == 3 ? View.GONE : View.VISIBLE);
                            })
                            .addUiClickListener((viewId, dialog) -> {
                                // A new presenter is created for each tapped dialog button, and it
                                // is detached when the dialog is dismissed. After a successful end
                                // or refund, the server message is shown and the list reloads from
                                // page 1, so the row picks up its new status.
                                InquiryVideoOrderPresenter p = new InquiryVideoOrderPresenter();
                                switch (viewId) {
                                    case R.id.tv_finish_service:
                                        p.endVideo(mActivity, UserConfig.getUserSessionId(), String.valueOf(item.getId()), response -> {
                                            UiUtils.showToast(response.getMessage());
                                            refreshLoad();
                                        });
                                        break;
                                    case R.id.tv_finish_service_refund:
                                        p.refundVideo(mActivity, UserConfig.getUserSessionId(), String.valueOf(item.getId()), response -> {
                                            UiUtils.showToast(response.getMessage());
                                            refreshLoad();
                                        });
                                        break;
                                    case R.id.tv_continue_service:
                                        dialog.dismiss();
                                        break;
                                }
                                dialog.setOnDismissListener(d -> p.detachView());
                            }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service)
                            .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "FinishVideoInquiry");
                });

            //3:已退号;2:看诊结束;其他:拨打电话开启视频会话
            helper.setText(R.id.tv_create_recipe, item.getVideo_status() == 3 ? "已退号" : item.getVideo_status() == 2 ? "看诊结束" : "拨打");
            //只有状态为1时才可以点击
            helper.getView(R.id.tv_create_recipe).setEnabled(item.getVideo_status() == 1);
            // The guards run in order: refunded orders (status 3) stop first, then users who are
            // not advanced, then any open audio or video floating window. Only when all of them
            // pass is a call room requested.
            helper.getView(R.id.tv_create_recipe).setOnClickListener(v -> {
                //如果已退号直接退出
                if (item.getVideo_status() == 3) return;
                //是否是高级用户,否的话直接退出
                if (!UserConfig.isAdvancedUser(true)) return;

                //有浮窗在显示,告知在浮窗处理
                if (EasyFloat.isShow("audioChatFloat")) {
                    UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                    return;
                } else if (EasyFloat.isShow("videoChatFloat")) {
                    UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                    return;
                }

                // Creates the call for this order id. Each value the call screen needs is taken
                // from the response, and the patient fields fall back to null when the response
                // has no patient, so a missing patient does not stop the launch.
                Req.get(mActivity, InquiryVideoOrderPresenter.class).createVideo(UserConfig.getUserSessionId(), String.valueOf(item.getId()), 0, response -> {
                    CreateVideoResp.PatientBean patient = response.getPatient();
                    String channelId = String.valueOf(response.getVideo_id());
                    String id = response.getUser_id();
                    String sign = response.getSign_str();
                    String roomId = String.valueOf(response.getRoom_id());
                    long avChatCancelTime = response.getWait_time();
                    long createVideoTime = response.getVideo_time();
                    int remindTime = response.getRemind_time();
                    Serializable videoExtendedTimeOptions = (Serializable) response.getExtend_time_options();
                    int videoInitiator = response.getVideo_initiator();
                    String patientAvatar = patient == null ? null : patient.getAvatar();
                    String patientName = patient == null ? null : patient.getName();
                    long cancelTime = response.getCancel_time();
                    String patientSex = patient == null ? null : patient.getSex();
                    String patientAge = patient == null ? null : patient.getAge();
                    String appointedTimeSlot = response.getAppointed_time_slot();
                    String patientId = patient == null ? null : patient.getId();

                    // The call screen is told it was started from this list by the fixed source
                    // tag. The trailing 0 and four false arguments are passed as they stand.
                    RTCLauncher.start(RTCActivity.class, channelId, id, sign, roomId,
                            avChatCancelTime, createVideoTime, remindTime, videoExtendedTimeOptions, videoInitiator, "FromVideoInquiryListAct",
                            patientAvatar, patientName, cancelTime, patientSex, patientAge, appointedTimeSlot, patientId, 0, false, false, false, false);
                });
            });

            //跳到问诊单详情界面
            helper.itemView.setOnClickListener(v -> {
                // Tapping the row opens the order detail with the integer order id, while the name
                // and sex/age taps open the patient archive with the patient id string.
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", item.getId());
                startNewAct(VideoInquiryDetailAct.class, bundle);
            });
        }
    }
}
