/*
 * Shows one doctor team member's details in a list header, with a paged list of that member's
 * monthly incomes below it, plus pull-to-refresh and load-more. initialData reads memberId, adds a
 * title bar action that removes the member and closes the screen, builds the adapter with its
 * header and empty view, and wires both refresh listeners before the first refreshLoad.
 * refreshLoad fetches the member, fills the header, and only then fetches income page 1 and
 * replaces the list. Load-more appends later pages. The incomes list and the page counter are
 * shared by these three paths.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMember;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberMonthIncomes;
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

public class MemberDetailOfOwnedDeptTeamAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private int memberId;
    /**
     * This same list instance is handed to Adpt, so clear/addAll followed by notifyDataSetChanged
     * is how new rows reach the screen; it is final so that shared reference never changes.
     */
    private final List<RespOfGetMemberMonthIncomes.MonthIncomesBean> incomes=new ArrayList<>();
    private Adpt adpt;
    private TextView emptyView;


    @Override
    protected int getLayout() {
        return R.layout.activity_member_detail_of_owned_dept_team;
    }

    @Override
    protected String getActTitle() {
        return "医生详情";
    }

    @Override
    protected void initialData(Intent intent) {
        memberId = mExtras.getInt("memberId");
        // The remove request runs only when the menu item is tapped; the screen is closed inside
        // the response callback, after the server message is shown.
        UiUtils.addTitlebarMenu(this, "移除医生", view -> Req.get(MemberDetailOfOwnedDeptTeamAct.this, DoctorTeamPresenter.class)
                .removeMember(UserConfig.getUserSessionId(), memberId, resp -> {
                    UiUtils.showToast(resp.getMessage());
                    finish();
                }));//标题栏右侧按钮

        adpt=new Adpt(R.layout.item_monthly_income_of_member,incomes);
        View headView = UiUtils.inflateView(mActivity,R.layout.header_member_detail_of_owned_dept_team,null);
        // The holder must exist before refreshLoad runs at the end of this method, because that
        // method's callbacks write straight into its views.
        headerViewHolder=new HeaderViewHolder(headView);
        adpt.addHeaderView(headView);
        emptyView=new TextView(mActivity);
        emptyView.setBackgroundColor(UiUtils.getColor(R.color.bg_common_color));
        emptyView.setWidth(-1);
        emptyView.setHeight(-1);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        emptyView.setTextColor(Color.parseColor("#C3C3C3"));
        emptyView.setText("等待医生加入");
        // Deferred with post so that both views have been laid out and report real heights. The
        // empty text then fills what is left below the header, e.g. a 1600 px refresh layout with
        // a 400 px header gives a 1200 px empty view.
        emptyView.post(()->{
            ViewGroup.LayoutParams  layoutParams = emptyView.getLayoutParams();
            layoutParams.height=myRefreshLayout.getHeight()-headView.getHeight();
            emptyView.setLayoutParams(layoutParams);
        });
        // Lets the header stay visible while the empty view is shown, so the member details remain
        // on screen when there are no incomes.
        adpt.setHeaderAndEmpty(true);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // page + 1 is requested and page advances only when it arrives, so the first load-more
        // after a refresh asks for page 2. The page size of 20 must match refreshLoad.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(MemberDetailOfOwnedDeptTeamAct.this,DoctorTeamPresenter.class)
                        .getMemberMonthIncomes(UserConfig.getUserSessionId(), memberId, page + 1, 20, resp -> {
                            page++;
                            incomes.addAll(resp.getMonth_incomes());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout,resp.getMonth_incomes().size());
                        }));
        // First load on open; later reloads come only from the pull-to-refresh listener.
        refreshLoad();
    }

    /**
     * Binds one month's row: month label, total, own-department and member income amounts, and a
     * button that opens IncomeDetailAct for this member and that row's month value.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMemberMonthIncomes.MonthIncomesBean,BaseViewHolder>{

        Adpt(int layoutResId, List<RespOfGetMemberMonthIncomes.MonthIncomesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMemberMonthIncomes.MonthIncomesBean item) {
            helper.setText(R.id.tv_month_name,item.getCurrent_month_str());
            helper.setText(R.id.tv_total_income,item.getTotal_amount());//总收入
            helper.setText(R.id.tv_doctor_income,item.getDoctor_amount());//自有科室收入
            helper.setText(R.id.tv_team_income,item.getMember_amount());//成员收入
            // The listener is set again on every bind, so a recycled row always opens the month of
            // the item it currently shows.
            helper.getView(R.id.tv_check_month_income).setOnClickListener(view -> {
                IncomeDetailAct.start(memberId,item.getCurrent_month());
            });
        }
    }

    /**
     * Last page loaded. Reset to 1 on every refresh.
     */
    private int page;
    /**
     * Set once in initialData; refreshLoad's callbacks depend on it being non-null.
     */
    private HeaderViewHolder headerViewHolder;

    /**
     * The income request is nested inside the member callback, so memberBean is available for the
     * status check at the end and the header is filled before the list. page is reset to 1 before
     * page 1 is requested, so a later load-more asks for page 2.
     */
    private void refreshLoad(){
        Req.get(MemberDetailOfOwnedDeptTeamAct.this,DoctorTeamPresenter.class)
                .getMember(UserConfig.getUserSessionId(), memberId, resp -> {
                    RespOfGetMember.MemberBean memberBean = resp.getMember();
                    RespOfGetMember.MemberBean.DoctorBean doctorBean = memberBean.getDoctor();
                    AppImageLoader.loadImg(MemberDetailOfOwnedDeptTeamAct.this,doctorBean.getAvatar_url(),headerViewHolder.ivMemberAvatar);
                    headerViewHolder.tvMemberName.setText(doctorBean.getName());//name
                    headerViewHolder.tvMemberLevel.setText(doctorBean.getLevel_desc());//level_desc
                    headerViewHolder.tvMemberStatus.setText(memberBean.getMember_status_str());//member_status_str
                    headerViewHolder.tvMemberDept.setText(String.format("%s %s", doctorBean.getHospital_name(), doctorBean.getDepartment_name()));
                    headerViewHolder.tvCommissionRate.setText(memberBean.getCommission_rate_str());/*抽佣比例*/
                    page=1;
                    Req.get(MemberDetailOfOwnedDeptTeamAct.this,DoctorTeamPresenter.class)
                       .getMemberMonthIncomes(UserConfig.getUserSessionId(), memberId, page, 20, incomesResp -> {
                        List<RespOfGetMemberMonthIncomes.MonthIncomesBean> incomeList = incomesResp.getMonth_incomes();
                        // The income section title is hidden whenever page 1 comes back empty, and
                        // shown again when a later refresh returns rows.
                        headerViewHolder.tvMonthlyIncomeOfMemberTitle.setVisibility(incomeList.size()>0?View.VISIBLE:View.GONE);//月收入标题
                        incomes.clear();
                        incomes.addAll(incomeList);
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasRefreshed(myRefreshLayout,incomeList.size());
                        // The empty view is attached only when member_status is 2; for any other
                        // status this call is skipped and no empty view is set here.
                        if (memberBean.getMember_status()==2){
                            LoadResultUtils.setEmptyView(incomeList.size(),adpt,emptyView);
                        }
                    });
                });
    }

    /**
     * Holds the header layout's views; ButterKnife.bind fills the fields through
     * HeaderViewHolder_ViewBinding, using the view passed to the constructor as the root.
     */
    static class HeaderViewHolder {
        @BindView(R.id.iv_member_avatar)
        CircleImageView ivMemberAvatar;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_level)
        TextView tvMemberLevel;
        @BindView(R.id.tv_member_status)
        TextView tvMemberStatus;
        @BindView(R.id.tv_member_dept)
        TextView tvMemberDept;
        @BindView(R.id.tv_commission_rate)
        TextView tvCommissionRate;
        @BindView(R.id.tv_monthly_income_of_member_title)
        TextView tvMonthlyIncomeOfMemberTitle;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
