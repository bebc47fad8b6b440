/*
 * Shows one doctor team's leader in a list header and its members in a paged list with
 * pull-to-refresh and load-more. initialData reads the team id from the extras, sets up the
 * adapter, header and refresh listeners, then calls refreshLoad once. refreshLoad asks
 * DoctorTeamPresenter for the leader detail and for page 1 of the members, and each load-more asks
 * for the next page. Both member paths share the members list, which the adapter displays
 * directly, and the page counter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMembers;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MembersOfJoinedDeptTeamAct extends BaseActivity {

    private HeaderViewHolder headerViewHolder;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    /**
     * The adapter is given this same list, so rows change only by editing it and then notifying
     * the adapter; final keeps the reference the adapter holds from being replaced.
     */
    private final List<RespOfGetMembers.MembersBean> members = new ArrayList<>();
    /**
     * Last member page requested: refreshLoad sets it to 1 and load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;
    private int teamId;

    @Override
    protected void initialData(Intent savedInstanceState) {
        teamId = mExtras.getInt("teamId");

        adpt = new Adpt(R.layout.item_owned_dept_team_member, members);
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_member_of_joined_dept_team, null);
        headerViewHolder = new HeaderViewHolder(headerView);
        adpt.addHeaderView(headerView);
        // Lets the leader header stay shown together with the empty view when the team has no
        // members.
        adpt.setHeaderAndEmpty(true);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Appends the next page of up to 20 members to the current list and passes the
            // returned count, with the refresh layout, to LoadResultUtils.
            Req.get(this, DoctorTeamPresenter.class)
                    .getMembers(UserConfig.getUserSessionId(), teamId,
                            ++page, 20, bean -> {
                                members.addAll(bean.getMembers());
                                adpt.notifyDataSetChanged();
                                LoadResultUtils.hasMoreLoaded(myRefreshLayout, bean.getMembers().size());
                            });
        });

        // Runs the first load straight away instead of waiting for a pull.
        refreshLoad();
    }

    @Override
    protected String getActTitle() {
        return "科室团队";
    }

    private void refreshLoad() {
        // 团队负责人信息
        Req.get(this, DoctorTeamPresenter.class)
                .getDetail(UserConfig.getUserSessionId(), this.teamId, 1, respOfGetDetail -> {
                    // The callback writes straight into the header holder's views, so the holder
                    // must exist before refreshLoad runs, which initialData ensures.
                    RespOfGetDetail.LeaderBean leader = respOfGetDetail.getLeader();
                    AppImageLoader.loadImg(this, leader.getAvatar_url(), headerViewHolder.ivLeaderAvatar);
                    headerViewHolder.tvLeaderName.setText(leader.getName());
                    headerViewHolder.tvLeaderLevel.setText(leader.getLevel_desc());
                    // Hospital and department are joined by one space, so "X" and "Y" give "X Y".
                    headerViewHolder.tvLeaderDept.setText(String.format("%s %s", leader.getHospital_name(), leader.getDepartment_name()));
                });

        // 团队成员列表
        page = 1;
        // Unlike load-more, this result replaces the whole list by clearing it before adding the
        // page.
        Req.get(this, DoctorTeamPresenter.class)
                .getMembers(UserConfig.getUserSessionId(), teamId,
                        1, 20, bean -> {
                            members.clear();
                            members.addAll(bean.getMembers());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasRefreshed(myRefreshLayout, bean.getMembers().size());
                        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_members_of_joined_dept_team;
    }

    /**
     * Holds the header's leader views, bound from the inflated header layout when the holder is
     * created.
     */
    static class HeaderViewHolder {
        @BindView(R.id.iv_leader_avatar) CircleImageView ivLeaderAvatar;
        @BindView(R.id.tv_leader_name) TextView tvLeaderName;
        @BindView(R.id.tv_leader_level) TextView tvLeaderLevel;
        @BindView(R.id.tv_leader_dept) TextView tvLeaderDept;

        HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Fills each member row of item_owned_dept_team_member from one MembersBean of the shared
     * list.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMembers.MembersBean, BaseViewHolder> {

        Adpt(int item_owned_dept_team_member, List data) {
            super(item_owned_dept_team_member, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMembers.MembersBean item) {
            AppImageLoader.loadImg(mActivity, item.getDoctor_avatar(), helper.getView(R.id.iv_member_avatar));
            helper.setText(R.id.tv_member_name, item.getDoctor_name());
            helper.setText(R.id.tv_member_level, item.getDoctor_level());
            // Same "hospital department" format as the leader header.
            helper.setText(R.id.tv_member_dept, String.format("%s %s", item.getHospital_name(), item.getDepart_name()));
        }
    }
}
