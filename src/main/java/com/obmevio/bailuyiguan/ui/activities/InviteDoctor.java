/*
 * Shows the doctor's invite count, bonus and invite record list, and lets the doctor share an
 * invite link. initialData first asks DoctorPresenter for the invite summary. Only inside that
 * callback are the counters filled, the record list wired to an adapter, the first page of records
 * fetched and the share click installed, so none of these exist until the summary arrives. The
 * @BindView fields are filled by InviteDoctor_ViewBinding from the ids given here.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.InviteCollegue;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InviteLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class InviteDoctor extends BaseActivity {
    @BindView(R.id.iv_invite_doctor)
    ImageView ivInviteDoctor;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_invite_bonus)
    TextView tvInviteBonus;
    @BindView(R.id.rv_invite_record)
    RecyclerView rvInviteRecord;

    /**
     * Set to 1 when the first page of records is requested.
     */
    private int page;
    /**
     * Shared by reference with the list adapter, so it is changed in place and never reassigned;
     * the adapter reads from this same list on each redraw.
     */
    private final List<InviteLogsResp.InviteLogsBean> inviteLogs = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_doctor;
    }

    @Override
    public void initialData(Intent intent) {
        // The response arrives as a general object and is cast to InviteCollegue; a response of
        // any other type would throw ClassCastException here.
        Req.get(mActivity, DoctorPresenter.class).inviteColleague(mActivity, UserConfig.getUserSessionId(), response -> {
            InviteCollegue inviteCollegue = (InviteCollegue) response;
            InviteCollegue.InviteRewardBean invite_reward = inviteCollegue.getInvite_reward();
            inviteCollegue.getInvite_rule();
            InviteCollegue.ShareInfoBean share_info = inviteCollegue.getShare_info();
            // Both values are shown through String.valueOf, so a count of 3 is displayed as "3".
            tvInviteNum.setText(String.valueOf(invite_reward.getInvite_num()));
            tvInviteBonus.setText(String.valueOf(invite_reward.getInvite_reward()));
            rvInviteRecord.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each item_reward_detail row takes the doctor's name, mobile, reward status and
            // reward amount from one log entry.
            BaseQuickAdapter<InviteLogsResp.InviteLogsBean, BaseViewHolder> adapter = new BaseQuickAdapter<InviteLogsResp.InviteLogsBean, BaseViewHolder>(R.layout.item_reward_detail, inviteLogs) {
                @Override
                protected void convert(BaseViewHolder holder, InviteLogsResp.InviteLogsBean inviteLogsBean) {
                    holder.setText(R.id.tv_invited_doctor_name, inviteLogsBean.getDoctor_name());
                    holder.setText(R.id.tv_invited_doctor_mobile, inviteLogsBean.getDoctor_mobile());
                    holder.setText(R.id.tv_certification_state, inviteLogsBean.getReward_status());
                    holder.setText(R.id.tv_reward_amount, inviteLogsBean.getReward_amount());
                }
            };
            rvInviteRecord.setAdapter(adapter);
            DoctorPresenter presenter = Req.get(mActivity, DoctorPresenter.class);
            page = 1;
            // Requests page 1 with up to 20 entries; the reply replaces the whole list rather than
            // appending to it, and then every row is redrawn.
            presenter.getInviteLogs(UserConfig.getUserSessionId(), 1, 20, logsResponse -> {
                InviteLogsResp inviteLogsResp = (InviteLogsResp) logsResponse;
                inviteLogs.clear();
                inviteLogs.addAll(inviteLogsResp.getInvite_logs());
                adapter.notifyDataSetChanged();
            });
            ivInviteDoctor.setOnClickListener(v -> {
                // share_info is captured from the summary response, so every share uses that
                // response's title, content, image and url; the entry picked in the panel decides
                // only the platform.
                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, shareEntry -> ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                        .setShareTitle(share_info.getTitle())
                        .setShareContent(share_info.getContent())
                        .setShareImg(share_info.getImg())
                        .setShareUrl(share_info.getUrl()), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                    @Override
                    public void onWechatCallback(SHARE_MEDIA platform, boolean isSuccess) {

                    }

                    @Override
                    public void onUserStatusChanged(boolean newStatus) {

                    }
                }));
                // Reports the tap to the analytics auto-tracker after the share panel has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    @Override
    protected String getActTitle() {
        return "邀请同行";
    }
}
