/*
 * Shows a paged, pull-to-refresh list of patient medication feedback for the current doctor,
 * filtered by the reply_status given through setReplyStatus. Each time the fragment becomes
 * visible, page 1 is reloaded. Pull-down reloads page 1 and pull-up appends the next page of 10.
 * After a successful load, feedback with read_status 1 is sent back in one mark request, and for
 * reply_status 1 a refresh publishes the total count on RxBus under "WaitFeedbackReply". Tapping a
 * row opens the detail screen and reloads the list when that screen returns RESULT_OK.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentCurativeEffectFollowUpBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDTO;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpDetailAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx_activity_result2.RxActivityResult;

/**
 * 用药反馈
 */
public class CurativeEffectFollowUpFrag extends BaseFragment2<FragmentCurativeEffectFollowUpBinding> {
    /**
     * A value of 1 requests feedback with that reply status. Any other value, including the
     * default 0, requests finished replies instead.
     */
    private int reply_status;

    /**
     * Backing list shared with the adapter; it is replaced on refresh and appended to on load
     * more.
     */
    private final List<TFFeedbackResp> dataList = new ArrayList<>();
    /**
     * The last page number requested. It is reset to 1 on refresh, incremented before a load-more
     * request and decremented when that request fails, so the next pull-up retries the same page.
     */
    private int page;
    private View emptyViewRecord;
    private Adpt adpt;

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    public CurativeEffectFollowUpFrag setReplyStatus(int reply_status) {
        this.reply_status = reply_status;
        return this;
    }

    @Override
    protected void initialView() {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false, false));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLoad(false, true));
        emptyViewRecord = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
        // The -1 and -2 values are MATCH_PARENT width and WRAP_CONTENT height.
        emptyViewRecord.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        vb.rvData.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adpt = new Adpt(dataList);
        vb.rvData.setAdapter(adpt);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The click position indexes dataList directly, since it is the adapter's data.
                // Any exception while launching is only logged.
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, CurativeEffectFollowUpDetailAct.class).putExtra("feedback_id", dataList.get(position).getFeedback_id()))
                        .subscribe(result -> {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                refreshLoad(true, false);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        if (isVisible) {
            // The list reloads on every visibility change to visible, not just the first one, with
            // a loading dialog.
            refreshLoad(true, false);
        }
    }

    private void refreshLoad(boolean isShowDialog, boolean isLoadMore) {
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("doctor_ids", Collections.singletonList(UserConfig.getGstDoctorId()));
        if (isLoadMore) {
            // Pre-increment: after page 1 has loaded, the first pull-up requests page 2.
            queryParam.put("page_no", ++page);
        } else {
            page = 1;
            queryParam.put("page_no", page);
        }
        queryParam.put("page_size", 10);
        // Example: reply_status 1 sends reply_status=1, while reply_status 2 sends
        // finish_reply=true and no reply_status key.
        if (reply_status != 1) {
            queryParam.put("finish_reply", true);
        } else {
            queryParam.put("reply_status", reply_status);
        }

        Req.get(mActivity, OmoV5Presenter.class).omoQueryTFFeedback(isShowDialog, queryParam, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<TFFeedbackDTO>>() {
            @Override
            public void success(OmoBaseResponse<TFFeedbackDTO> data) {
                TFFeedbackDTO tfFeedbackDTO = data.getData();
                if (tfFeedbackDTO != null) {
                    List<TFFeedbackResp> feedback_list = tfFeedbackDTO.getFeedback_list();
                    if (!isLoadMore) {
                        dataList.clear();
                    }
                    dataList.addAll(feedback_list);
                    adpt.notifyDataSetChanged();
                    if (isLoadMore) {
                        // The returned count is passed along with the requested page size of 10.
                        LoadResultUtils.hasMoreLoaded(vb.refreshLayout, feedback_list.size(), 10);
                    } else {
                        LoadResultUtils.hasRefreshed(vb.refreshLayout, feedback_list.size(), 10);
                    }

                    if (!isLoadMore && reply_status == 1) {
                        // This is published only on refresh, since total_count covers the whole
                        // result set and not just the appended page.
                        RxBus.get().post(new BaseResponse("WaitFeedbackReply", tfFeedbackDTO.getTotal_count()));
                    }
                    if (CollectionUtils.isNotEmpty(feedback_list)) {
                        List<String> feedback_id_list = new ArrayList<>();
                        for (TFFeedbackResp tfFeedbackResp : feedback_list) {
                            // Only entries with a non-empty id and read_status 1 are collected,
                            // and one request then marks them all.
                            if (!TextUtils.isEmpty(tfFeedbackResp.getFeedback_id()) && tfFeedbackResp.getRead_status() == 1) {
                                feedback_id_list.add(tfFeedbackResp.getFeedback_id());
                            }
                        }
                        if (!feedback_id_list.isEmpty()) {
                            markTreatmentFollowFeedback(feedback_id_list);
                        }
                    }
                } else {
                    // Null data is handled like a failure: a load-more rolls the page back and the
                    // refresh layout is finished as unsuccessful.
                    if (isLoadMore) {
                        page--;
                        vb.refreshLayout.finishLoadMore(false);
                    } else {
                        vb.refreshLayout.finishRefresh(false);
                    }
                }
                // The empty view depends on the total item count, so it is checked after both
                // refresh and load more.
                LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewRecord);
            }

            @Override
            public void fail(String missMesg) {
                if (isLoadMore) {
                    page--;
                    vb.refreshLayout.finishLoadMore(false);
                } else {
                    vb.refreshLayout.finishRefresh(false);
                    LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewRecord);
                }
            }
        });
    }

    private void markTreatmentFollowFeedback(List<String> feedback_id_list) {
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("feedback_id_list", feedback_id_list);
        // The success handler is empty, so marking changes nothing on screen.
        Req.get(mActivity, OmoV5Presenter.class).omoMarkTreatmentFollowFeedback(true, queryParam, new ResultCallback<OmoBaseResponse<Object>>() {
            @Override
            public void success(OmoBaseResponse<Object> data) {

            }
        });
    }

    @Override
    protected FragmentCurativeEffectFollowUpBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCurativeEffectFollowUpBinding.inflate(getLayoutInflater());
    }

    private class Adpt extends BaseQuickAdapter<TFFeedbackResp, BaseViewHolder> {
        Adpt(List data) {
            super(R.layout.item_curative_effect_follow_up, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TFFeedbackResp item) {
            holder.setText(R.id.tv_patient_info, item.getPatient_name());
            holder.setText(R.id.tv_patient_sex, item.showPatientSex());
            holder.setText(R.id.tv_patient_age, item.getPatient_age_detail());

            // With this adapter's setGone, false hides the view. The visit date and diagnosis rows
            // stay hidden, and their texts are set to empty placeholders.
            holder.setGone(R.id.tv_visit_date, false);
            holder.setGone(R.id.tv_diagnostic_situation, false);
            holder.setGone(R.id.tv_diagnostic_situation_detail, false);
            holder.setText(R.id.tv_visit_date, String.format("上次就诊:%s", ""));
            holder.setText(R.id.tv_diagnostic_situation_detail, "");

            holder.setText(R.id.tv_improvement_situation_detail, item.showDegree());
            holder.setText(R.id.tv_remaining_dosage_detail, item.showDrugInventory());
            holder.setText(R.id.tv_medication_experience_detail, item.showDrugExperience());
            holder.setText(R.id.tv_create_date, item.showFeedbackTime());

            // Status 1 shows a red "回复" badge, statuses 2 and 3 show grey badges, and any other
            // value hides the badge.
            if (item.getReply_status() == 1) {
                holder.setText(R.id.tv_reply_status, "回复");
                holder.setBackgroundRes(R.id.tv_reply_status, R.drawable.bg_shape_red_radius_dp22);
                holder.setGone(R.id.tv_reply_status, true);
            } else if (item.getReply_status() == 2) {
                holder.setText(R.id.tv_reply_status, "已回复");
                holder.setBackgroundRes(R.id.tv_reply_status, R.drawable.bg_shape_c4c4c4_radius_dp22);
                holder.setGone(R.id.tv_reply_status, true);
            } else if (item.getReply_status() == 3) {
                holder.setText(R.id.tv_reply_status, "无需回复");
                holder.setBackgroundRes(R.id.tv_reply_status, R.drawable.bg_shape_c4c4c4_radius_dp22);
                holder.setGone(R.id.tv_reply_status, true);
            } else {
                holder.setText(R.id.tv_reply_status, "");
                holder.setGone(R.id.tv_reply_status, false);
            }
        }
    }
}
