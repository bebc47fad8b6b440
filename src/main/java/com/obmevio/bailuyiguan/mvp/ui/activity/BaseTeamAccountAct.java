/*
 * Fetches the account-level options for the current session and wires two behaviours around them:
 * a single-choice list of levels, each showing its permissions in a two-column grid, and a submit
 * view that checks the phone and name fields before passing the chosen level on. Both helpers do
 * nothing when given a null view, which is what the base's own call from initialData passes. The
 * selection lives in the isSelected flag of the shared level beans, which the list writes and the
 * submit handler reads; setSelectedAccountLevel and bindUser are empty hooks for subclasses.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BindOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Base page for team account management.
 */
public abstract class BaseTeamAccountAct extends BaseActivity {

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
        Req.get(mActivity, DoctorSubAccountPresenter.class).getBindOptions(mActivity, UserConfig.getUserSessionId(),
                response -> {
                    // The response is cast to BindOptionsResp, and the same list instance goes to
                    // both helpers, so flags set by the list are seen at submit time.
                    List<BindOptionsResp.OptionsBean.AccountLevelsBean> accountLevels = ((BindOptionsResp) response).getOptions().getAccount_levels();
                    setPermissionList(null, accountLevels);
                    setBinding(null, null, null, accountLevels);
                });
    }

    protected void setPermissionList (RecyclerView rv_team_accouut, List<BindOptionsResp.OptionsBean.AccountLevelsBean> list) {
        // A null RecyclerView leaves the list unbound.
        if (rv_team_accouut == null)
            return ;
        rv_team_accouut.setLayoutManager(new LinearLayoutManager(mActivity));
        // Held as a final local so each row's click listener can clear the flag on every bean.
        final List<BindOptionsResp.OptionsBean.AccountLevelsBean> finalList = list;
        rv_team_accouut.setAdapter(new BaseQuickAdapter<BindOptionsResp.OptionsBean.AccountLevelsBean, BaseViewHolder>(R.layout.item_team_account_permission, finalList) {
            @Override
            protected void convert(BaseViewHolder helper, BindOptionsResp.OptionsBean.AccountLevelsBean item) {
                helper.setChecked(R.id.cb_team_accoumt, item.isSelected()).setText(R.id.tv_team_accoumt, item.getName());
                RecyclerView rv_team_account_permission = helper.getView(R.id.rv_team_account_permission);
                rv_team_account_permission.setLayoutManager(new GridLayoutManager(mActivity, 2));
                rv_team_account_permission.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_account_permission_content, item.getPermissions()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.rv_team_account_permission_content, item);
                    }
                });

                View view_click_event = helper.getView(R.id.view_click_event);
                view_click_event.setOnClickListener(view -> {
                    // Clicking an unselected row clears all flags and then sets this one, keeping
                    // at most one level selected; clicking the selected row changes nothing.
                    if (!item.isSelected()) {
                        for (BindOptionsResp.OptionsBean.AccountLevelsBean bean : finalList) {
                            bean.setSelected(false);
                        }

                        item.setSelected(true);
                        // Rebinds every row so each checkbox reflects the updated flags.
                        notifyDataSetChanged();
                        setSelectedAccountLevel(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });
    }

    /**
     * Empty hook, called after the selection moves to a new level.
     */
    protected void setSelectedAccountLevel (BindOptionsResp.OptionsBean.AccountLevelsBean item) {}

    protected void setBinding (View view, TextView tv_team_account, TextView tv_team_name, List<BindOptionsResp.OptionsBean.AccountLevelsBean> accountLevels) {
        if (view == null)
            return ;
        final View finalView = view;
        final TextView finalTv_team_account = tv_team_account;
        final TextView finalTv_team_name = tv_team_name;
        final List<BindOptionsResp.OptionsBean.AccountLevelsBean> finalAccountLevels = accountLevels;
        finalView.setOnClickListener(v -> {
            // An unavailable phone stops the submission here, but the click is still tracked.
            if (!ConvertUtils.isPhoneAvailable(finalTv_team_account)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String doctorName = ConvertUtils.getString(finalTv_team_name);
            if (doctorName.isEmpty()) {
                UiUtils.showToast("请填写账号名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The first selected bean is bound and the loop breaks. With three levels and none
            // selected, j reaches 2, which equals size minus one, so the toast shows. If the last
            // bean is selected, the break skips the toast. An empty list runs no pass, so nothing
            // happens.
            for (int j = 0; j < finalAccountLevels.size(); j++) {
                BindOptionsResp.OptionsBean.AccountLevelsBean accountLevelsBean = finalAccountLevels.get(j);
                if (accountLevelsBean.isSelected()) {
                    bindUser(doctorName, accountLevelsBean);
                    break;
                }

                if (j == finalAccountLevels.size() - 1) {
                    UiUtils.showToast("请选择账号权限");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Empty hook, reached only after a valid phone, a non-empty name and a selected level.
     */
    protected void bindUser (String doctorName, BindOptionsResp.OptionsBean.AccountLevelsBean accountLevelsBean) {}

}
