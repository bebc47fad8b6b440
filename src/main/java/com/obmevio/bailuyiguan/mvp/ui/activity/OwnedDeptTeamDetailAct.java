/*
 * Shows one team's detail screen: a header with the team name, incomes and leader info, followed
 * by a paged list of members. It also offers actions to add a member, dissolve the team and open
 * the income or member screens. initialData wires the views, adapter and listeners once.
 * refreshLoad, run from onResume and from pull-to-refresh, fetches the detail into the header and
 * page 1 of members into the shared list. Load-more appends the next page to that same list, which
 * the adapter reads, while page tracks how far the list has gone.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OwnedDeptTeamDetailAct extends BaseActivity {
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    @BindView(R.id.ll_dissolve_successful)
    LinearLayout llDissolveSuccessful;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_return_to_home)
    TextView tvReturnToHome;

    /**
     * Holds the header's views. The ButterKnife.bind call in its constructor fills the annotated
     * fields from the given view, so they can be used right after construction.
     */
    static class HeaderViewHolder {
        @BindView(R.id.cl_owned_dept_team_info)
        ConstraintLayout clOwnedDeptTeamInfo;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_total_income)
        TextView tvTotalIncome;
        @BindView(R.id.tv_current_month_income)
        TextView tvCurrentMonthIncome;
        @BindView(R.id.iv_leader_avatar)
        CircleImageView ivLeaderAvatar;
        @BindView(R.id.tv_leader_name)
        TextView tvLeaderName;
        @BindView(R.id.tv_leader_level)
        TextView tvLeaderLevel;
        @BindView(R.id.tv_leader_dept)
        TextView tvLeaderDept;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read from the launch extras, then sent with every request and to each screen opened from
     * here.
     */
    private int teamId;
    /**
     * The last member page fetched: refreshLoad resets it to 1, and each load-more raises it by
     * one before requesting.
     */
    private int page;
    /**
     * The adapter is built with this same list instance, so rows change by mutating the list and
     * calling notifyDataSetChanged rather than by giving the adapter a new list.
     */
    private final List<RespOfGetMembers.MembersBean> members = new ArrayList<>();

    private Adpt adpt;
    private HeaderViewHolder headerViewHolder;

    @Override
    protected String getActTitle() {
        return "团队详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_owned_dept_team_detail;
    }

    @Override
    protected void initialData(Intent intent) {
        teamId = mExtras.getInt("teamId");

        // The dialog's positive button dismisses the dialog first and then asks the server to
        // dissolve teamId. The negative button is registered as a dismiss button.
        UiUtils.addTitlebarMenu(this, "解散", item -> new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(R.layout.layout_dissolve_dept_team)
                .setOutsideClickable(true)
                .customEvent((fragment, dialog) -> dialog.findViewById(R.id.tv_positive).setOnClickListener(view -> {
                    fragment.dismiss();
                    Req.get(this, DoctorTeamPresenter.class).dismissTeam(UserConfig.getUserSessionId(), teamId, response -> {
                        UiUtils.showToast(response.getMessage());

                        // On success the dissolve result view is shown and the title bar menu is
                        // cleared, so the dissolve action can't be started again from this screen.
                        llDissolveSuccessful.setVisibility(View.VISIBLE);

                        UiUtils.clearTitleBarMenu(this);
                    });
                }))
                .setDismissButton(new int[]{R.id.tv_negative})
                .show(getSupportFragmentManager(), getClass().getSimpleName())
        );

        tvReturnToHome.setOnClickListener(v -> ActivityCollector.finishActivityByClass(DeptTeamListAct.class, getClass()));

        adpt = new Adpt(R.layout.item_owned_dept_team_member, members);

        // The header is inflated with no parent and added as the adapter's header, so it scrolls
        // with the member rows.
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_owned_dept_team_detail, null);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.clOwnedDeptTeamInfo.setOnClickListener(v -> DeptTeamIncomeListAct.start(teamId));

        adpt.addHeaderView(headerView);
        // Lets the header show together with the adapter's empty view, if one is set, instead of
        // being hidden when the list is empty.
        adpt.setHeaderAndEmpty(true);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(layout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(layout -> {
            // Example: after refreshLoad, page is 1, so the first load-more sends page 2 with size
            // 20 and appends the results. The lambda argument shadows the field, hence
            // this.members.
            Req.get(OwnedDeptTeamDetailAct.this, DoctorTeamPresenter.class).getMembers(UserConfig.getUserSessionId(), teamId, ++page, 20, members -> {
                this.members.addAll(members.getMembers());
                adpt.notifyDataSetChanged();

                // The count of members returned is passed on so the refresh layout can finish its
                // load-more state.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, members.getMembers().size());
            });
        });

        tvAddMember.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("teamId", teamId);
            startNewAct(AddDeptTeamMemberAct.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running on every resume reloads the header and the list after returning from screens
        // such as adding a member. It needs adpt and headerViewHolder, which initialData must
        // already have set.
        refreshLoad();
    }

    private void refreshLoad() {
        // Detail and members are requested separately, and each callback updates only its own part
        // of the screen, so the two can finish in either order.
        Req.get(this, DoctorTeamPresenter.class).getDetail(UserConfig.getUserSessionId(), teamId, 1, detail -> {
            RespOfGetDetail.TeamBean team = detail.getTeam();

            headerViewHolder.tvTeamName.setText(team.getName());
            headerViewHolder.tvTotalIncome.setText(team.getTotal_amount());
            headerViewHolder.tvCurrentMonthIncome.setText(team.getCurrent_amount());

            RespOfGetDetail.LeaderBean leader = detail.getLeader();

            AppImageLoader.loadImg(this, leader.getAvatar_url(), headerViewHolder.ivLeaderAvatar);
            headerViewHolder.tvLeaderName.setText(leader.getName());
            headerViewHolder.tvLeaderLevel.setText(leader.getLevel_desc());
            headerViewHolder.tvLeaderDept.setText(String.format("%s %s",
                    leader.getHospital_name(), leader.getDepartment_name()));
        });

        // page = 1 resets paging as part of the call. The list is cleared before adding, so a
        // refresh replaces rows instead of appending duplicates.
        Req.get(OwnedDeptTeamDetailAct.this, DoctorTeamPresenter.class).getMembers(UserConfig.getUserSessionId(), teamId, page = 1, 20, members -> {
            this.members.clear();
            this.members.addAll(members.getMembers());
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, members.getMembers().size());
        });
    }

    /**
     * Declared as an inner class so rows can call the activity's startNewAct and use mActivity.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMembers.MembersBean, BaseViewHolder> {

        Adpt(int layoutResId, List<RespOfGetMembers.MembersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMembers.MembersBean item) {
            AppImageLoader.loadImg(mActivity, item.getDoctor_avatar(), helper.getView(R.id.iv_member_avatar));

            helper.setText(R.id.tv_member_name, item.getDoctor_name());
            helper.setText(R.id.tv_member_level, item.getDoctor_level());
            helper.setText(R.id.tv_member_status, item.getMember_status_str());
            // Status 3 shows in #C49D5A, and every other status, such as 1, shows in #808080.
            helper.setTextColor(R.id.tv_member_status, Color.parseColor(item.getMember_status() == 3 ?
                    "#C49D5A" : "#808080"));
            helper.setText(R.id.tv_member_dept, String.format("%s %s", item.getHospital_name(),
                    item.getDepart_name()));

            // Set on every bind because row views are reused. Each bind replaces the old listener,
            // so a tap opens the member currently shown.
            helper.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("memberId", item.getId());
                startNewAct(MemberDetailOfOwnedDeptTeamAct.class, bundle);
            });
        }
    }
}
