/*
 * Specializes the shared team-account screen for adding a sub-account. It points the base class's
 * list and binding hooks at this layout's views and preselects the level-1 account level. It shows
 * the recipe-review switch only while level 2 is chosen. When the base class asks to bind a user,
 * it sends the session id, name, phone, chosen level and review flag to the presenter. On success
 * it shows the server message, posts a "TeamAccountChanged" event on RxBus and closes the screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BindOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

public class AddTeamAccountAct extends BaseTeamAccountAct {
    @BindView(R.id.et_team_account_phone)
    EditText etTeamAccountPhone;
    @BindView(R.id.et_team_account_name)
    EditText etTeamAccountName;
    @BindView(R.id.rv_team_account)
    RecyclerView rvTeamAccount;
    @BindView(R.id.tv_auth_bind)
    TextView tvAuthBind;
    @BindView(R.id.sw_enable_review_sub_account_recipe)
    Switch swEnableReviewSubAccountRecipe;
    @BindView(R.id.tv_enable_review_sub_account_recipe)
    TextView tvEnableReviewSubAccountRecipe;

    @Override
    protected void setPermissionList(RecyclerView permissionList, List<BindOptionsResp.OptionsBean.AccountLevelsBean> accountLevels) {
        // Ignores the list view it receives and hands this layout's RecyclerView to the base
        // implementation instead.
        super.setPermissionList(rvTeamAccount, accountLevels);
    }

    @Override
    protected void setBinding(View bindBtn, TextView tvAuthPermission, TextView tvBind, List<BindOptionsResp.OptionsBean.AccountLevelsBean> accountLevels) {
        // The result is treated as a position, or -1 when no entry has level 1; with -1 nothing is
        // preselected.
        int selectedPosition = ConvertUtils.contains(accountLevels, null, (first, second) -> first.getLevel() == 1);
        if (selectedPosition > -1) {
            accountLevels.get(selectedPosition).setSelected(true);
        }
        // Passes this screen's bind button, phone field and name field in place of the views it
        // received.
        super.setBinding(tvAuthBind, etTeamAccountPhone, etTeamAccountName, accountLevels);
    }

    @Override
    protected void bindUser(String userName, BindOptionsResp.OptionsBean.AccountLevelsBean selectedAccountLevel) {
        Req.get(mActivity, DoctorSubAccountPresenter.class).bindSubAccount(mActivity, UserConfig.getUserSessionId(),
                userName, ConvertUtils.getString(etTeamAccountPhone), selectedAccountLevel.getLevel(),
                swEnableReviewSubAccountRecipe.isChecked() ? 1 : 2, o -> {
                    UiUtils.showToast(((BaseResponse) o).getMessage());
                    RxBus.get().post(new BaseResponse("TeamAccountChanged"));
                    finish();
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_team_account;
    }

    @Override
    protected void setSelectedAccountLevel(BindOptionsResp.OptionsBean.AccountLevelsBean selectedAccountLevel) {
        // Example: level 2 shows both the switch and its label; level 1 hides both with GONE, so
        // they take no space in the layout.
        swEnableReviewSubAccountRecipe.setVisibility(selectedAccountLevel.getLevel() == 2 ? View.VISIBLE : View.GONE);
        tvEnableReviewSubAccountRecipe.setVisibility(selectedAccountLevel.getLevel() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getActTitle() {
        return "添加团队账号";
    }
}
