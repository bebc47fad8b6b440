/*
 * Shows phone-consultation orders grouped into sections. From a row the doctor can open an
 * unfinished call, set its appointment time, dial the patient, open the patient archive, or end or
 * complete the call. refreshLoad first fetches per-date order counts into orderNum and only then
 * requests page 1, so setCallOrders receives counts fetched for the same keyword; load-more reuses
 * the last counts. Picker time options are fetched on the first edit click and then cached in
 * options. A successful save, end or complete calls refreshLoad, and so do onResume and the search
 * key.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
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
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * 电话问诊列表(新版)
 */
public class InquiryCallActNew extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private int page;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    private View emptyView;

    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    /**
     * Kept in a field so its own selection callback can dismiss it and the confirm button can ask
     * it for the current selection.
     */
    private OptionsPickerView reverseConsultationPkv;

    private final List<InquiryCallListResp.CallListBean> mInquiryCallList = new ArrayList<>();
    /**
     * Per-date order counts from the last refresh, passed to setCallOrders on both refresh and
     * load-more.
     */
    private List<RespOfVideoOrderNumByDate.OrderNumBean> orderNum;

    @Override
    protected void initialData(Intent mIntentData) {

        UiUtils.addTitlebarMenu(this, "历史记录", s -> startNewAct(InquiryCallRecordActNew.class));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rvContent.setLayoutManager(linearLayoutManager);
        // Rows use the new item layout and header entries use the section head layout.
        adpt = new Adpt(R.layout.item_inquiry_call_new, R.layout.item_head_video_inquiry1, mInquiryCallList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            if (mInquiryCallList.get(position).getOrder_status() < 4) {//已结束的电话不能再问诊
                InquiryCallListResp.CallListBean call = mInquiryCallList.get(position);
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, TelConsultationAct.class)
                                .putExtra("callId", String.valueOf(call.getCall_id())))
                        .subscribe(result -> result.resultCode());
            }
        });
        // Only the appointment edit button is handled here; convert registers it for child clicks
        // on each row.
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            InquiryCallListResp.CallListBean bean = mInquiryCallList.get(position);
            if (view.getId() == R.id.tv_appointment_time_edit) {
                // The first click fetches time options and opens the picker in the callback; later
                // clicks reuse the cached options.
                if (options == null) {
                    Req.get(mActivity, InquiryCallPresenter.class).getCallTimeOptions(mActivity, UserConfig.getUserSessionId(), resp -> {
                        options = resp.getOptions();
                        showVideoTimePicker(bean);
                    });
                } else {
                    showVideoTimePicker(bean);
                }
            }
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.bg_common_color));
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, resp -> {
            // Passes the cached counts and false, whereas refreshLoad passes true. The footer
            // count comes from the raw call list in the response, not from mInquiryCallList.
            resp.setCallOrders(mInquiryCallList, orderNum, false);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getCall_list().size());
        }));

        //增加输入改变监听器
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (editable, text) -> {
            // Same rule as the list above: load-more works only with a keyword, and clearing the
            // text removes all rows and the empty view's children.
            myRefreshLayout.setEnableLoadMore(!text.isEmpty());
            if (text.isEmpty()) {
                FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView != null) {
                    emptyView.removeAllViews();
                }
                mInquiryCallList.clear();
                adpt.notifyDataSetChanged();
            }
        });
        //增加搜索键监听器
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, text -> refreshLoad());
    }


    @Override
    protected void onResume() {
        super.onResume();
        //需要刷新页面的
        refreshLoad();
    }


    private void refreshLoad() {
        // Two requests run in sequence: first the counts per date for the current keyword, then
        // page 1 with page reset to 1. This order ensures orderNum is set before the rows are
        // rebuilt. Any entered text selects the no-search-result empty layout.
        Req.get(mActivity, InquiryCallPresenter.class).getCallOrderNumByDate(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, date -> {
            orderNum = date.getOrder_num();
            Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, resp -> {
                resp.setCallOrders(mInquiryCallList, orderNum, true);
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getCall_list().size());
                emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                LoadResultUtils.setEmptyView(resp.getCall_list().size(), adpt, emptyView);
            });
        });

    }

    private InquiryCallDetailResp.OptionsBeanX options;

    //显示预约时间选择器
    private void showVideoTimePicker(InquiryCallListResp.CallListBean bean) {
        // If the options are null or the date, days or times list is empty, a server-data error
        // toast is shown and no picker opens.
        if (options == null || CommonUtil.isEmpty(options.getDate()) || CommonUtil.isEmpty(options.getDays()) || CommonUtil.isEmpty(options.getTimes())) {
            ToastUtil.showToast("服务器数据异常，请稍后再试");
            return;
        }
        // The three wheel indexes pick a date, a child of that date and a time. The time id is
        // read as times[options1][option2][options3].
        reverseConsultationPkv = PickViewUtil.generatePickByCustomView(this, options.getDate(), options.getDays(), options.getTimes(), (options1, option2, options3) -> {
            reverseConsultationPkv.dismiss();
            InquiryCallDetailResp.OptionsBeanX.DateBean dateBean = options.getDate().get(options1);
            InquiryCallDetailResp.OptionsBeanX.DateBean.ChildrenBean childrenBean = dateBean.getChildren().get(option2);
            String countSetId = null;
            // The nested time lists may be shorter than the chosen indexes. Any exception while
            // indexing shows the error toast and drops the selection without saving.
            try {
                countSetId = options.getTimes().get(options1).get(option2).get(options3);
            } catch (Exception e) {
                ToastUtil.showToast("服务器数据异常，请稍后再试");
                return;
            }
            String dateId = dateBean.getId();
            String childrenId = childrenBean.getId();
            String timeId = countSetId;
            // The appointment string is the date id, a hyphen, the child id, a space and the time
            // id, so ids "A", "B" and "C" give "A-B C". On success the server message is shown and
            // the list is reloaded.
            Req.get(mActivity, InquiryCallPresenter.class).saveAppointedAt(mActivity, UserConfig.getUserSessionId(), bean.getCall_id(), String.format("%s-%s %s", dateId, childrenId, timeId), o -> {
                UiUtils.showToast(((BaseResponse) o).getMessage());
                refreshLoad();
            });
        }, R.layout.pv_reverse_consultation, view -> {
            TextView tvPvTitle = view.findViewById(R.id.tv_pv_title);
            tvPvTitle.setText("预约电话拨打时间");
            //确定按钮
            View tvPvCommit = view.findViewById(R.id.tv_pv_commit);
            // The custom confirm button dismisses the picker, then calls returnData, which passes
            // the selected indexes to the selection callback above.
            tvPvCommit.setOnClickListener(v -> {
                reverseConsultationPkv.dismiss();
                reverseConsultationPkv.returnData();
            });
        }, 0);
    }


    @Override
    protected String getActTitle() {
        return "电话问诊列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_call_new;
    }

    private class Adpt extends BaseSectionQuickAdapter<InquiryCallListResp.CallListBean, BaseViewHolder> {

        public Adpt(int layoutResId, int sectionHeadResId, List<InquiryCallListResp.CallListBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryCallListResp.CallListBean item) {
            // 患者信息
            helper.setText(R.id.tv_patient_name, item.getPatient_name());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getPatient_sex(), item.getPatient_age()));
            CircleImageView avatarView = helper.getView(R.id.iv_patient_avatar);
            AppImageLoader.loadImg(avatarView.getContext(), item.getPatient_avatar(), avatarView);
            //隐藏等待挂号
            helper.setGone(R.id.tv_inquiry_waiting, false);
            //患者档案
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
            //联系患者
            helper.setGone(R.id.iv_contact_patient, !TextUtils.isEmpty(item.getPatient_mobile()));
            helper.getView(R.id.iv_contact_patient).setOnClickListener(v -> {
                CommonUtil.dial(item.getPatient_mobile());
            });
            // inquiry_wrote equal to 1 shows filled; any other value shows not filled.
            helper.setText(R.id.tv_inquiry_status, String.format("问诊单%s", item.getInquiry_wrote() == 1 ? "已填写":"未填写"));
            String appointedAt = item.getAppointed_at();
            helper.setText(R.id.tv_appointment_time, TextUtils.isEmpty(appointedAt)?"待确认时间":String.format("%s", item.getAppointed_at()));
            helper.setText(R.id.tv_inquiry_address, String.format("就诊机构：%s", item.getClinic_name()));
            // 看诊
            helper.setGone(R.id.tv_return_inquiry, item.getOrder_status() < 4);
            if (item.getOrder_status() < 4) {
                //点击结束通话或完成通话
                helper.getView(R.id.tv_return_inquiry).setOnClickListener(v -> {
                    // Each tap builds a dialog with end-call, complete-call and cancel buttons.
                    // The chosen action runs on a new InquiryCallPresenter, and a successful
                    // response shows the message and reloads the list. The dialog is shown on the
                    // top activity's fragment manager, so that activity must be an
                    // AppCompatActivity.
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_end_call)
                            .addUiClickListener((viewId, dialog) -> {
                                final InquiryCallPresenter presenter = new InquiryCallPresenter();
                                switch (viewId) {
                                    case R.id.tv_end_call:
                                        presenter.endCall(mActivity, UserConfig.getUserSessionId(), item.getCall_id(), resp -> {
                                            UiUtils.showToast(resp.getMessage());
                                            refreshLoad();
                                        });
                                        break;
                                    case R.id.tv_complete_call:
                                        presenter.completeCall(mActivity, UserConfig.getUserSessionId(), item.getCall_id(), resp -> {
                                            UiUtils.showToast(resp.getMessage());
                                            refreshLoad();
                                        });
                                        break;
                                }
                                // Set after the request starts, so the presenter created for this
                                // tap is detached once the dialog closes.
                                dialog.setOnDismissListener(dialog1 -> presenter.detachView());
                            }, R.id.tv_end_call, R.id.tv_complete_call)
                            .setDismissButton(new int[]{R.id.tv_cancel_operation})
                            .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "EndCallDialog");
                });
            }
            // Label text comes from the item itself; the button is enabled only below status 4.
            helper.setText(R.id.tv_create_recipe, item.showOrderStatus());
            helper.getView(R.id.tv_create_recipe).setEnabled(item.getOrder_status() < 4);
            // Sends taps on the edit button to the child-click listener set in initialData.
            helper.addOnClickListener(R.id.tv_appointment_time_edit);
        }

        // 设置 section 部分的其他 view
        @Override
        protected void convertHead(BaseViewHolder helper, InquiryCallListResp.CallListBean item) {
            // Header entries show their header text, and the online-hospital marker is always
            // hidden.
            helper.setText(R.id.tv_video_inquiry_head_title, item.header);
            helper.setGone(R.id.itv_online_hospital_only, false);
        }
    }

}
