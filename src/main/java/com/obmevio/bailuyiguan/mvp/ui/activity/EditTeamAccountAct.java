/*
 * Edits an existing team member passed in the "account" extra: it fills name, phone and current
 * permission level, lets the user pick another level from a list that the permission row expands,
 * and adds a title-bar unbind action. The shared flow comes from BaseTeamAccountAct; the overrides
 * here point it at this layout's views, preselect the account's level and send an update instead
 * of a new binding. Saving and unbinding both post "TeamAccountChanged" on RxBus before closing so
 * listeners can refresh.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BindOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 编辑团队账号界面
 */
public class EditTeamAccountAct extends BaseTeamAccountAct {

    @BindView(R.id.sw_enable_review_sub_account_recipe)
    Switch swEnableReviewSubAccountRecipe;
    @BindView(R.id.tv_auth_bind)
    TextView tvAuthBind;
    @BindView(R.id.tv_enable_review_sub_account_recipe)
    TextView tvEnableReviewSubAccountRecipe;
    @BindView(R.id.et_team_account_name)
    TextView etTeamAccountName;
    @BindView(R.id.et_team_account_phone)
    TextView etTeamAccountPhone;
    @BindView(R.id.tv_show_sub_account_permission)
    ExtAppCompatCheckedTextView tvShowSubAccountPermission;
    @BindView(R.id.rv_team_account)
    RecyclerView rvTeamAccount;

    /**
     * Read from extras in initialData; if the extra is missing it stays null, the fields stay
     * empty and no unbind action is added.
     */
    private SubAccountsResp.AccountsBean account;

    @Override
    protected void initialData(Intent intent) {
        account = (SubAccountsResp.AccountsBean) mExtras.getSerializable("account");
        // The unbind action opens a dialog; only its confirm button sends the unbind request for
        // account.getId(), while cancel or a tap outside dismisses it.
        if (account != null) {
            // 添加解绑按钮
            UiUtils.addTitlebarMenu(this, "解绑", view -> new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_unbind_sub_account)
                    .setOutsideClickable(true)
                    .addUiClickListener((clicked, dialog) -> Req.get(mActivity, DoctorSubAccountPresenter.class).unbindSubAccount(mActivity, UserConfig.getUserSessionId(), account.getId(), unbindResp -> {
                                UiUtils.showToast(((BaseResponse) unbindResp).getMessage());
                                RxBus.get().post(new BaseResponse("TeamAccountChanged"));
                                finish();
                            }),
                            R.id.tv_unbind_sub_account_confirm)
                    .setDismissButton(new int[]{R.id.tv_cancel})
                    .show(getSupportFragmentManager(), getClass().getSimpleName()));
            etTeamAccountName.setText(account.getName());
            etTeamAccountPhone.setText(account.getMobile());
            tvShowSubAccountPermission.setText(account.getAccount_level_str());
            // The review switch and its label are shown only for level 2 and hidden for any other
            // level; setSelectedAccountLevel applies the same rule when a new level is picked.
            swEnableReviewSubAccountRecipe.setVisibility(account.getAccount_level() == 2 ? View.VISIBLE : View.GONE);
            tvEnableReviewSubAccountRecipe.setVisibility(account.getAccount_level() == 2 ? View.VISIBLE : View.GONE);
            // On only when recipe_review is 1; bindUser sends it back as 1 or 2.
            swEnableReviewSubAccountRecipe.setChecked(account.getRecipe_review() == 1);
        }

        tvShowSubAccountPermission.setOnCheckedChangeListener((v, isChecked) -> {
            rvTeamAccount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Runs after account and the listeners are set, so base-class setup it triggers already
        // finds them.
        super.initialData(intent);
    }

    @Override
    protected void setSelectedAccountLevel(BindOptionsResp.OptionsBean.AccountLevelsBean accountLevel) {
        tvShowSubAccountPermission.setText(accountLevel.getName());
        swEnableReviewSubAccountRecipe.setVisibility(accountLevel.getLevel() == 2 ? View.VISIBLE : View.GONE);
        tvEnableReviewSubAccountRecipe.setVisibility(accountLevel.getLevel() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setPermissionList(RecyclerView rvPermissionList, List<BindOptionsResp.OptionsBean.AccountLevelsBean> permissionList) {
        // The list view passed in is ignored; this layout's rvTeamAccount is used instead.
        super.setPermissionList(rvTeamAccount, permissionList);
    }

    @Override
    protected void setBinding(View tvSelectPermission, TextView tvSubAccountPermissionText, TextView tvSwEnableReviewPrescriptionText, List<BindOptionsResp.OptionsBean.AccountLevelsBean> permissionList) {
        // Gives the index of a level whose getLevel equals the account's level, or -1 if none
        // does: levels 1, 2, 3 with account level 2 give 1, so the second entry starts selected.
        int selected = ConvertUtils.contains(permissionList, account,
                (ConvertUtils.Comparator<BindOptionsResp.OptionsBean.AccountLevelsBean, SubAccountsResp.AccountsBean>) (accountLevel, subAccount) -> accountLevel.getLevel() == subAccount.getAccount_level());
        if (selected > -1) {
            permissionList.get(selected).setSelected(true);
        }
        // This screen's own views are passed on in place of the ones received.
        super.setBinding(tvAuthBind, etTeamAccountPhone, etTeamAccountName, permissionList);
    }

    @Override
    protected void bindUser(String mobile, BindOptionsResp.OptionsBean.AccountLevelsBean selectedPermission) {
        // Sends account id, the chosen level and review flag 1 when the switch is on or 2 when
        // off; a level 2 account saved with the switch off sends 2.
        Req.get(mActivity, DoctorSubAccountPresenter.class).updateBindSubAccount(mActivity, UserConfig.getUserSessionId(), account.getId(), selectedPermission.getLevel(), swEnableReviewSubAccountRecipe.isChecked() ? 1 : 2, resp -> {
            UiUtils.showToast(resp.getMessage());
            RxBus.get().post(new BaseResponse("TeamAccountChanged"));
            finish();
        });
    }

    @Override
    protected String getActTitle() {
        return "管理团队账号";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_team_account;
    }
}
