/*
 * Lets a doctor answer an invitation to a department team. It loads the invitation by the team
 * member id held in CoreApp's current team and shows the inviting leader's avatar, name and level.
 * Only after that load succeeds does it wire the refuse and accept buttons. Refusing shows the
 * server message and closes the screen. Accepting shows the message, opens JoinedDeptTeamDetailAct
 * for the loaded team and closes. If loading fails, the screen closes at once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberTeam;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 医生被邀请加入科室团队
 */
public class DeptTeamInvitingAct extends BaseActivity {
    @BindView(R.id.iv_inviter_avatar)
    CircleImageView ivInviterAvatar;
    @BindView(R.id.iv_inviter_name)
    TextView ivInviterName;
    @BindView(R.id.iv_inviter_level)
    TextView ivInviterLevel;
    @BindView(R.id.tv_invite_text)
    TextView tvInviteText;
    @BindView(R.id.tv_refuse_inviting)
    TextView tvRefuseInviting;
    @BindView(R.id.tv_accept_inviting)
    TextView tvAcceptInviting;

    @Override
    protected String getActTitle() {
        return "加入科室团队";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dept_team_inviting;
    }

    @Override
    protected void initialData(Intent intent) {
        // Both button requests send this same session id and team member id again, so all three
        // calls refer to one invitation record.
        Req.get(this, DoctorTeamPresenter.class).getMemberTeam(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(), new ResultCallback.ResultCallbackWithFailMsg<RespOfGetMemberTeam>() {
            @Override
            public void success(RespOfGetMemberTeam resp) {
                //邀请人
                RespOfGetMemberTeam.LeaderBean leader = resp.getLeader();
                AppImageLoader.loadImg(mActivity, leader.getAvatar_url(), ivInviterAvatar);
                ivInviterName.setText(leader.getName());
                ivInviterLevel.setText(leader.getLevel_desc());

                //拒绝加入
                tvRefuseInviting.setOnClickListener(v -> {
                    // Refusing needs no data from the loaded response, and the screen closes only
                    // once the refuse call's callback runs.
                    Req.get(mActivity, DoctorTeamPresenter.class).refuseMember(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(), response -> {
                        UiUtils.showToast(response.getMessage());
                        finish();
                    });
                });

                //接受邀请
                tvAcceptInviting.setOnClickListener(v -> {
                    // The joined team's id comes from the earlier load response captured here as
                    // resp, not from the join response.
                    Req.get(mActivity, DoctorTeamPresenter.class).joinMember(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(), response -> {
                        UiUtils.showToast(response.getMessage());
                        Bundle bundle = new Bundle();
                        bundle.putInt("teamId", resp.getTeam().getId());
                        startNewAct(JoinedDeptTeamDetailAct.class, bundle);
                        // Finishing after starting the detail screen keeps the invitation screen
                        // out of the back stack, so Back does not return to an answered
                        // invitation.
                        finish();
                    });
                });
            }

            @Override
            public void fail(String msg) {
                // The presenter has already shown the message.
                finish();
            }
        });
    }
}
