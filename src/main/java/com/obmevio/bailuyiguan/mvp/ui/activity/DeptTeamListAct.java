/*
 * Lists department teams from the server, grouped under section heads, and offers a title-bar
 * entry to create a team. The list is refetched on every resume. Each response replaces the
 * contents of the members list that the adapter holds, and then the adapter is told to redraw.
 * Tapping a team opens the owned or joined detail screen according to its owner flag, passing its
 * team id. Creation first checks the current team's enabled flag and only then requests the
 * options to obtain the commission mode.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTeams;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.MemberAvatarView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 科室团队列表
 */

public class DeptTeamListAct extends BaseActivity {
    @BindView(R.id.rv_dept_team_list)
    RecyclerView rvDeptTeamList;

    /**
     * The adapter keeps a reference to this same list, so it is only cleared and refilled, never
     * reassigned.
     */
    private final List<RespOfGetTeams.MemberTeamBean> members = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected String getActTitle() {
        return "科室团队";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dept_team_list;
    }

    @Override
    protected void initialData(Intent intent) {
        //新建
        UiUtils.addTitlebarMenu(this, "新建", index -> {
            // Unlike the intro screen, the permission is checked before any request, so a user
            // without it triggers no options call.
            if (CoreApp.getTeam().getTeam_enabled() == 1) {
                Req.get(this, DoctorTeamPresenter.class).getOptions(UserConfig.getUserSessionId(), doctorTeamOptions -> {
                    RespOfGetOptions.OptionsBean options = doctorTeamOptions.getOptions();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("commissionMode", (Serializable) options.getCommission_mode());
                    startNewAct(CreateDeptTeamAct.class, bundle);
                });
            } else {
                UiUtils.showToast("暂无权限创建团队");
            }
        });

        //团队列表
        rvDeptTeamList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Team rows use item_dept_team, while entries marked as section heads use
        // item_head_dept_team.
        adpt = new Adpt(R.layout.item_dept_team, R.layout.item_head_dept_team, members);
        rvDeptTeamList.setAdapter(adpt);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //获取团队列表
        Req.get(this, DoctorTeamPresenter.class).getTeams(UserConfig.getUserSessionId(), respOfGetTeams -> {
            // Clearing before adding keeps repeated resumes from appending duplicate teams; an
            // empty response leaves an empty list.
            members.clear();
            members.addAll(respOfGetTeams.getMembers());
            adpt.notifyDataSetChanged();
        });
    }

    /**
     * Each entry is either a section head, drawn by convertHead from its header text, or a team,
     * drawn by convert.
     */
    private class Adpt extends BaseSectionQuickAdapter<RespOfGetTeams.MemberTeamBean, BaseViewHolder> {
        public Adpt(int layoutResId, int sectionHeadResId, List<RespOfGetTeams.MemberTeamBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        /**
         * Fills a team row and sets its click target. The member count is rendered as HTML, so a
         * count of 5 reads 共5名医生 with 5名 shown in #D65F4C.
         */
        @Override
        protected void convert(BaseViewHolder holder, RespOfGetTeams.MemberTeamBean item) {

            //名称
            holder.setText(R.id.tv_dept_team_name, item.getTeam_name());

            //团队负责人
            holder.setText(R.id.tv_dept_team_leader, String.format("负责人：%s", item.getLeader_name()));

            //头像区
            MemberAvatarView memberAvatarView = holder.getView(R.id.view_member_avatars);
            memberAvatarView.setAvatars(item.getMember_avatars());

            //团队人数
            holder.setText(R.id.tv_dept_team_member_num, Html.fromHtml(String.format("共<font color=\"#D65F4C\">%s名</font>医生", item.getMember_num())));
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("teamId", item.getTeam_id());
                // Owners open OwnedDeptTeamDetailAct and everyone else opens
                // JoinedDeptTeamDetailAct, each given the team id under "teamId".
                if (item.isOwner()) {
                    startNewAct(OwnedDeptTeamDetailAct.class, bundle);
                } else {
                    startNewAct(JoinedDeptTeamDetailAct.class, bundle);
                }
            });
        }

        @Override
        protected void convertHead(BaseViewHolder holder, RespOfGetTeams.MemberTeamBean item) {
            // The head layout's root view must be a TextView for this cast to hold.
            TextView head = (TextView) holder.itemView;
            head.setText(item.header);
        }
    }
}
