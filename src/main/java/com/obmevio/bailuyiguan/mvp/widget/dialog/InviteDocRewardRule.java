/*
 * Shows reward rules as plain text with a close icon. The text comes from setRewardContent and is
 * copied into the view in initViewAndData.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;

/**
 * @Description: 邀请医生的奖励规则
 */
public class InviteDocRewardRule extends AppDialogFrag {

    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;

    @BindView(R.id.tv_invite_reward_rules)
    TextView tvInviteRewardRules;

    /**
     * May be null; getRewardContent turns null into an empty string so setText never receives
     * null.
     */
    private String rewardContent;

    @Override
    protected int getContentView() {
        return R.layout.dialog_invite_doc_reward_rule;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        // Reads the content once, so a later setRewardContent does not update the text view.
        tvInviteRewardRules.setText(getRewardContent());
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{ivCloseDialog};
    }

    @Override
    protected void onClickEvent(View view) {
        // Only the close icon's id dismisses; any other view routed here is ignored.
        if (view.getId() == R.id.iv_close_dialog)
            dismiss();
    }

    @Override
    protected void getArgs(Bundle args) {

    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    public String getRewardContent() {
        return rewardContent == null ? "" : rewardContent;
    }

    public InviteDocRewardRule setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
        return this;
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }
}
