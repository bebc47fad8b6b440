/*
 * Lets the signed-in user pick one entry from a sectioned list of login accounts and switch the
 * session to it. initialData requests the accounts after a short delay; the response callback
 * marks the current account as selected, installs LoginAccountAdapter and only then attaches the
 * log-in and log-out listeners. The adapter and the log-in handler share loginAccounts and the
 * selected flag on each entry: row clicks set exactly one flag, and log-in reads it. Logging in
 * shows a switching dialog, waits two seconds, calls loginDoctorSubAccount, then depending on the
 * returned status stores the new session in UserConfig and restarts at MainActivity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.MainActivity;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorSubAccountLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoginAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.PasswdSettingAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

import rx_activity_result2.RxActivityResult;

public class ChooseAccountToLoginAct extends BaseActivity {
    @BindView(R.id.rv_user_account_list)
    RecyclerView rvUserAccountList;
    @BindView(R.id.tv_log_in)
    TextView tvLogIn;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    /**
     * A non-null dialog marks a switch in progress; the log-in handler returns early while it is
     * set, and the delayed task clears it once the dialog is closed.
     */
    private AppSimpleDialogBuilder switchWorkspaceDialog;
    /**
     * List the adapter was built from; the selected flags on its items are what the log-in button
     * reads.
     */
    private List<LoginAccountsResp.TeamsBean> loginAccounts;
    /**
     * Kept so the header's search box can ask it again for a filtered list.
     */
    private LoginAccountsResp loginAccountsResp;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_account_to_login;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected void initialData(Intent intent) {
        // The account request runs 300 ms after initialData instead of at once, and both button
        // listeners are attached only inside its callback, so the buttons do nothing until the
        // accounts have loaded.
        UiUtils.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                Req.get(mActivity, DoctorSubAccountPresenter.class).getLoginAccounts(mActivity, UserConfig.getUserSessionId(), response -> {
                    loginAccountsResp = (LoginAccountsResp) response;
                    // An empty keyword asks for the unfiltered list.
                    loginAccounts = loginAccountsResp.getLoginAccounts("");
                    for (LoginAccountsResp.TeamsBean loginAccount : loginAccounts) {
                        // Headers are never selected; a non-header entry is selected only when its
                        // target id equals the stored login target id. When nothing matches,
                        // nothing is selected and log-in only shows the prompt, while several
                        // entries sharing that id would all be marked.
                        loginAccount.setSelected(!loginAccount.isHeader && loginAccount.getTarget_id() == UserConfig.getLoginTargetId());
                    }

                    rvUserAccountList.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvUserAccountList.setAdapter(new LoginAccountAdapter(R.layout.item_login_account, R.layout.item_head_login_account, loginAccounts));
                    tvLogIn.setOnClickListener(v -> {
                        if (switchWorkspaceDialog != null) {
                            return;
                        }
                        // Picks the first selected entry with a non-empty name and stops at the
                        // break below. With three entries and none selected, i reaches 2, the last
                        // index, and the prompt toast appears; with an empty list the loop never
                        // runs and no toast is shown.
                        for (int i = 0; i < loginAccounts.size(); i++) {
                            LoginAccountsResp.TeamsBean teamsBean = loginAccounts.get(i);
                            // Entries with an empty name are the register row (view type 66) and
                            // are skipped even if flagged.
                            if (teamsBean.isSelected() && !TextUtils.isEmpty(teamsBean.getName())) {
                                //切换工作台
                                switchWorkspaceDialog = new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_switch_workspace)
                                        .customEvent(dialog -> {
                                            UiUtils.getView(TextView.class, dialog, R.id.tv_switch_workspace).setText(String.format("正在切换至%s的工作室", teamsBean.getName()));
                                            Glide.with(ChooseAccountToLoginAct.this)
                                                    .load(UiUtils.getDrawable(R.drawable.switch_workspace))
                                                    .into((ImageView) dialog.findViewById(R.id.iv_switch_workspace));
                                        });
                                switchWorkspaceDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                                // After 2000 ms the dialog is dismissed only if it is still
                                // attached, and dismissAllowingStateLoss avoids failing when the
                                // activity state was already saved. Nulling the field re-enables
                                // the log-in button before the login request is sent.
                                UiUtils.postTaskDelay(() -> {
                                    //关闭弹窗
                                    if (switchWorkspaceDialog.isAdded()) {
                                        switchWorkspaceDialog.dismissAllowingStateLoss();
                                    }
                                    switchWorkspaceDialog = null;
                                    //登录团队账号
                                    Req.get(mActivity, DoctorSubAccountPresenter.class)
                                            .loginDoctorSubAccount(mActivity, UserConfig.getUserSessionId(),
                                                    teamsBean.getTarget_id(), response1 -> {
                                                        DoctorSubAccountLoginResp loginResp = (DoctorSubAccountLoginResp) response1;
                                                        // Statuses 1 and 3 switch the session, 2 and 4 only
                                                        // show a toast and leave the current session as it
                                                        // is, and any other value does nothing.
                                                        switch (loginResp.getCancel_status()) {
                                                            case 1:
                                                            case 3:
                                                                String redirect_url = loginResp.getRedirect_url();
                                                                // AppQuit.logout() runs before the UserConfig
                                                                // setters, so every value written below comes after
                                                                // it.
                                                                AppQuit.logout();
                                                                //保存登录状态和账号信息并启动主界面
                                                                UserConfig.setUserSessionId(loginResp.getSession_id());
                                                                UserConfig.setUserName(loginResp.getDoctor_name());
                                                                // This is the id compared at the selection step on
                                                                // the next visit, so the account just entered shows
                                                                // as selected then.
                                                                UserConfig.setLoginTargetId(teamsBean.getTarget_id());
                                                                UserConfig.setSubAccountLevel(loginResp.getAccount_level());
                                                                UserConfig.setSubAccountUrl(loginResp.getRedirect_url());
                                                                UserConfig.setMakeRecipeDesc(loginResp.getMake_recipe_desc());
                                                                ToastUtil.showToast(loginResp.getMessage());
                                                                // When need_pwd is 1 the password screen opens
                                                                // first, and MainActivity starts only if it returns
                                                                // RESULT_OK; otherwise the user stays here although
                                                                // the new session values are already stored.
                                                                if (loginResp.getNeed_pwd() == 1) {
                                                                    //需要设置密码
                                                                    RxActivityResult.on(ChooseAccountToLoginAct.this)
                                                                            .startIntent(new Intent(ChooseAccountToLoginAct.this, PasswdSettingAct.class))
                                                                            .subscribe(result -> {
                                                                                if (result.resultCode() == Activity.RESULT_OK) {
                                                                                    ActivityCollector.finishAllAct();
                                                                                    startNewAct(MainActivity.class);
                                                                                }
                                                                            });
                                                                } else {
                                                                    // All tracked activities are finished before
                                                                    // MainActivity starts, so none of the previous
                                                                    // session's screens remain behind it.
                                                                    ActivityCollector.finishAllAct();
                                                                    startNewAct(MainActivity.class);
                                                                }
                                                                break;
                                                            case 2:
                                                                UiUtils.showToast("账号注销审核中");
                                                                break;
                                                            case 4:
                                                                UiUtils.showToast("账号已注销");
                                                                break;
                                                        }
                                                    });
                                }, 2000);
                                break;
                            }
                            if (i == loginAccounts.size() - 1) {
                                UiUtils.showToast("请选择登录的账号");
                            }
                        }
                    });
                    tvLogOut.setOnClickListener(v -> {
                        SimpleAlert.with()
                                .setTitle("退出确认")
                                .setMsg("您确认退出吗？退出您将无法及时收到患者的咨询")
                                .setPositive("退出", dialog -> {
                                    // The app is closed through AppQuit before the one-key login
                                    // screen is started.
                                    AppQuit.CloseApp();//关闭APP
                                    startNewAct(OneKeyLoginActivity.class);
                                })
                                .setNegative("取消")
                                .show(mActivity);
                    });
                });
            }
        }, 300);
    }

    /**
     * Sectioned adapter with three view types: 1092 for section headers, which carry a search box,
     * 66 for the register row and 88 for an account row.
     */
    class LoginAccountAdapter extends BaseSectionQuickAdapter<LoginAccountsResp.TeamsBean, BaseViewHolder> {
        /**
         * Holds the last search text so that a rebound header shows it again in its search box.
         */
        private String kw = "";

        public LoginAccountAdapter(int layoutResId, int sectionHeadResId, List<LoginAccountsResp.TeamsBean> data) {
            super(layoutResId, sectionHeadResId, data);
            // The actual type of each row is decided by the getDefItemViewType override below; the
            // delegate is used here to link each type key to its layout.
            setMultiTypeDelegate(new MultiTypeDelegate<LoginAccountsResp.TeamsBean>() {
                @Override
                protected int getItemType(LoginAccountsResp.TeamsBean teamsBean) {
                    return 0;
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(66, R.layout.item_register_account)
                    .registerItemType(88, layoutResId)
                    .registerItemType(1092, sectionHeadResId);
        }

        @Override
        protected int getDefItemViewType(int position) {
            LoginAccountsResp.TeamsBean teamsBean = mData.get(position);
            // For example, a header entry gives 1092, a non-header entry with an empty name gives
            // 66, and one named "A" gives 88.
            return teamsBean.isHeader ? 1092 : TextUtils.isEmpty(teamsBean.getName()) ? 66 : 88;
        }

        @Override
        protected void convertHead(BaseViewHolder helper, LoginAccountsResp.TeamsBean item) {
            helper.setText(R.id.tv_title, item.header);
            EditText etSearch = helper.getView(R.id.et_search);
            // Only the header titled 团队工作室 shows the search box; every other header hides it.
            etSearch.setVisibility("团队工作室".equals(item.header) ? View.VISIBLE : View.GONE);
            try {
                if ("团队工作室".equals(item.header)) {
                    // replaceData rebinds the header, so the stored keyword is written back into
                    // the new search box.
                    etSearch.setText(kw);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Submitting a search stores the keyword, swaps in the list that loginAccountsResp
            // returns for it with the extra true flag, and hides the keyboard.
            TextContentListener.addSearchListener(etSearch, searchContent -> {
                kw = searchContent;
                replaceData(loginAccountsResp.getLoginAccounts(searchContent, true));
                KeyboardUtils.hideSoftInput(mActivity);
            });
            TextContentListener.addChangeListener(etSearch, (editable, s) -> {
                // Text changes made while the soft keyboard is hidden are ignored, including the
                // programmatic setText of kw above; clearing the box by typing resets the keyword
                // and restores the unfiltered list.
                if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                    if (s.isEmpty()) {
                        kw = s;
                        replaceData(loginAccountsResp.getLoginAccounts("", true));
                        KeyboardUtils.hideSoftInput(mActivity);
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, LoginAccountsResp.TeamsBean item) {
            // Only types 88 and 66 get any binding in this method; all other types are left
            // untouched.
            switch (helper.getItemViewType()) {
                case 88:
                    AppImageLoader.loadImg(mActivity, item.getAvatar_url(), helper.getView(R.id.iv_login_account_avatar));
                    helper.setText(R.id.tv_login_account_name, item.getName());
                    helper.setText(R.id.tv_login_account_level, item.getLevel_desc());
                    helper.setText(R.id.tv_login_account_desc, item.getAccount_level_str());

                    // The row background follows the entry's selected flag, so it is redrawn every
                    // time the adapter is notified.
                    helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_login_account_selected : R.drawable.bg_shape_stroke_e7e7e7_radius_dp12));
                    helper.itemView.setOnClickListener(v -> {
                        // Clicking the row that is already selected does nothing; otherwise every
                        // flag is cleared, this row is set, and notifyDataSetChanged redraws all
                        // rows so the previous selection loses its highlight.
                        if (!item.isSelected()) {
                            //操作的结果只允许单选
                            for (LoginAccountsResp.TeamsBean loginAccount : loginAccounts) {
                                loginAccount.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case 66:
                    // The register row opens SignupAct and selects nothing.
                    helper.getView(R.id.tv_register_account).setOnClickListener(v -> {
                        startNewAct(SignupAct.class);
                    });
                    break;
            }
        }
    }
}
