/*
 * Shows the team the signed-in member has joined, with a paged list of that member's monthly
 * incomes, and lets them leave the team. initialData sets up the quit menu, the header, the
 * adapter and the refresh and load-more listeners, then calls refreshLoad. refreshLoad fetches the
 * team for the header and, only when that succeeds, requests income page 1 and replaces the list;
 * load-more appends page + 1. The incomes list is shared with the adapter, so every change to it
 * is followed by notifyDataSetChanged. A failed team request closes the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberTeam;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.MemberAvatarView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class JoinedDeptTeamDetailAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Handed to Adpt when it is built; refresh clears and refills it in place and load-more
     * appends, so the adapter keeps reading this same list object.
     */
    private final List<RespOfGetMemberMonthIncomes.MonthIncomesBean> incomes = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last income page loaded. A refresh sets it to 1, and each load-more advances it when its
     * page arrives.
     */
    private int page;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Holds views inside the adapter's header; refreshLoad writes team data into them after each
     * successful team fetch.
     */
    private HeaderViewHolder headerViewHolder;
    @BindView(R.id.tv_return_to_home)
    TextView tvReturnToHome;
    /**
     * Set from each successful team fetch and read when the team info header is clicked; before
     * the first fetch succeeds it is 0.
     */
    private int teamId;
    @BindView(R.id.ll_quit_successful)
    LinearLayout llQuitSuccessful;

    /**
     * Static holder whose fields are bound from the header view passed to its constructor, not
     * from the activity's window.
     */
    static class HeaderViewHolder {
        @BindView(R.id.cl_joined_dept_team_info)
        ConstraintLayout clJoinedDeptTeamInfo;
        @BindView(R.id.tv_dept_team_name)
        TextView tvDeptTeamName;
        @BindView(R.id.tv_dept_team_leader)
        TextView tvDeptTeamLeader;
        @BindView(R.id.view_member_avatars)
        MemberAvatarView viewMemberAvatars;
        @BindView(R.id.tv_dept_team_member_num)
        TextView tvDeptTeamMemberNum;
        @BindView(R.id.tv_my_monthly_income_title)
        TextView tvMyMonthlyIncomeTitle;

        HeaderViewHolder(View view) {
            // Looks up ids only inside the given header view, so these ids must exist in
            // header_joined_dept_team_detail.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // region 标题栏上显示："退出"菜单按钮
        UiUtils.addTitlebarMenu(this, "退出",
                v -> new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_quit_dept_team)
                        .setOutsideClickable(true)
                        .customEvent((dialog, contentView) -> contentView.findViewById(R.id.tv_positive).setOnClickListener(v_0 -> {
                            // The dialog closes before the request is sent, so it is gone while
                            // the request runs.
                            dialog.dismiss();
                            // On success shows the server message, reveals the quit-successful
                            // panel and removes the title-bar menu, so the quit option cannot be
                            // chosen a second time.
                            Req.get(JoinedDeptTeamDetailAct.this, DoctorTeamPresenter.class)
                                    .exitMember(UserConfig.getUserSessionId(),
                                            CoreApp.getTeam().getTeam_member_id(),
                                            response -> {
                                                UiUtils.showToast(response.getMessage());
                                                llQuitSuccessful.setVisibility(View.VISIBLE);
                                                UiUtils.clearTitleBarMenu(JoinedDeptTeamDetailAct.this);
                                            });

                            // Reports the click to analytics after the request has been sent.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v_0);
                        }))
                        .setDismissButton(new int[]{R.id.tv_negative})
                        .show(getSupportFragmentManager(), getClass().getSimpleName())
        );
        // endregion

        tvReturnToHome.setOnClickListener(v -> {
            ActivityCollector.finishActivityByClass(DeptTeamListAct.class, JoinedDeptTeamDetailAct.this.getClass());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adpt = new Adpt(R.layout.item_my_monthly_income, incomes);

        // Inflated with no parent; it joins the list only through addHeaderView below.
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_joined_dept_team_detail, null);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.clJoinedDeptTeamInfo.setOnClickListener(v -> {
            Bundle data = new Bundle();
            // The target screen reads the team id under the key "teamId".
            data.putInt("teamId", teamId);
            startNewAct(MembersOfJoinedDeptTeamAct.class, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adpt.addHeaderView(headerView);
        // Keeps the team header visible together with the adapter's empty view when there are no
        // income rows.
        adpt.setHeaderAndEmpty(true);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);

        // region 刷新/加载
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // page + 1 is requested and page advances only when it arrives, so the first load-more
        // after a refresh requests page 2, with 20 rows per page.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(this, DoctorTeamPresenter.class)
                        .getMemberMonthIncomes(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(), page + 1, 20, incomeData -> {
                            // page rises only when a page arrives, so a failed load-more leaves it
                            // unchanged and the next attempt asks for the same page again.
                            page++;
                            this.incomes.addAll(incomeData.getMonth_incomes());
                            adpt.notifyDataSetChanged();
                            // Passes the size of the page just received, so myRefreshLayout's
                            // load-more state is settled from that count.
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, incomeData.getMonth_incomes().size());
                        }));
        // endregion

        refreshLoad();
    }

    /**
     * 刷新加载
     */
    private void refreshLoad() {
        // Team data comes first; the income request sits in its success branch, so incomes never
        // load for a team that failed to load.
        Req.get(this, DoctorTeamPresenter.class)
                .getMemberTeam(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(),
                        new ResultCallback.ResultCallbackWithFailMsg<RespOfGetMemberTeam>() {
                            @Override
                            public void fail(String errorMsg) {
                                // Closing on failure means the screen is never left showing an
                                // empty header.
                                JoinedDeptTeamDetailAct.this.finish();
                            }

                            @Override
                            public void success(RespOfGetMemberTeam data) {
                                RespOfGetMemberTeam.TeamBean team = data.getTeam();
                                // Kept for the header click that opens the member list.
                                teamId = team.getId();
                                RespOfGetMemberTeam.LeaderBean leader = data.getLeader();

                                headerViewHolder.tvDeptTeamName.setText(team.getName());
                                headerViewHolder.tvDeptTeamLeader.setText(String.format("负责人：%s", leader.getName()));
                                headerViewHolder.viewMemberAvatars.setAvatars(team.getMember_avatars());
                                // Html.fromHtml colours the count: with member_num 5 the text
                                // reads 共5名医生, with 5名 in #D65F4C.
                                headerViewHolder.tvDeptTeamMemberNum.setText(Html.fromHtml(String.format("共<font color=\"#D65F4C\">%s名</font>医生", team.getMember_num())));

                                Req.get(mActivity, DoctorTeamPresenter.class)
                                        .getMemberMonthIncomes(UserConfig.getUserSessionId(), CoreApp.getTeam().getTeam_member_id(), page = 1, 20, incomeData -> {
                                            List<RespOfGetMemberMonthIncomes.MonthIncomesBean> newIncomes = incomeData.getMonth_incomes();
                                            // The income title is hidden when page 1 comes back
                                            // empty and shown again once a refresh returns rows.
                                            headerViewHolder.tvMyMonthlyIncomeTitle.setVisibility(newIncomes.size() > 0 ? View.VISIBLE : View.GONE);

                                            // Clearing before adding makes a refresh replace the
                                            // list rather than append to it.
                                            incomes.clear();
                                            incomes.addAll(newIncomes);
                                            adpt.notifyDataSetChanged();
                                            // Passes the row count of page 1 so the refresh state
                                            // of myRefreshLayout is settled from it.
                                            LoadResultUtils.hasRefreshed(myRefreshLayout, newIncomes.size());
                                        });
                            }
                        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_joined_dept_team_detail;
    }

    @Override
    protected String getActTitle() {
        return "科室团队";
    }

    /**
     * Binds each MonthIncomesBean to one item_my_monthly_income row, showing the month label and
     * the total, doctor and member amounts.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMemberMonthIncomes.MonthIncomesBean, BaseViewHolder> {
        Adpt(int layoutResId, List<RespOfGetMemberMonthIncomes.MonthIncomesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMemberMonthIncomes.MonthIncomesBean item) {
            helper.setText(R.id.tv_month_name, item.getCurrent_month_str());
            helper.setText(R.id.tv_total_income, item.getTotal_amount());
            helper.setText(R.id.tv_doctor_income, item.getDoctor_amount());
            helper.setText(R.id.tv_team_income, item.getMember_amount());
            // The listener is set each time a row is bound, replacing the old one, so a reused row
            // opens the month of the item it now shows.
            helper.getView(R.id.tv_check_month_income).setOnClickListener(v -> {
                // Passes getCurrent_month, not the display string used for the label, along with
                // the team member id.
                IncomeDetailAct.start(CoreApp.getTeam().getTeam_member_id(), item.getCurrent_month());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
