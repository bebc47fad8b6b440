/*
 * Shows a bottom-anchored follow-up summary, 60% of the screen height, for one
 * FollowUpFormQuestion supplied through setFollowUpFormQuestion. initViewAndData copies the
 * question's medication days, improvement percentage, body condition, summary and improved
 * symptoms into the bound views, with one inflated row per symptom. The question must be set
 * before the views are initialised, because the setter only stores it and never refreshes the
 * views. The close icon is the only click target: it dismisses the dialog and then reports 0 to an
 * optional AppClickCallback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiFollowUpResp;
import com.obmevio.bailuyiguan.databinding.DialogAiFollowUpFormBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

/**
 * @desc: Ai复查简表
 */
public class AiFollowUpFormDialog extends AppDialogVbFrag<DialogAiFollowUpFormBinding> {

    private AppClickCallback appClickCallback;
    /**
     * Read only in initViewAndData; while it is null, every field keeps its layout default.
     */
    private AiFollowUpResp.FollowUpFormQuestion followUpFormQuestion;

    public AiFollowUpFormDialog setClick(AppClickCallback call) {
        appClickCallback = call;
        return this;
    }

    public AiFollowUpFormDialog setFollowUpFormQuestion(AiFollowUpResp.FollowUpFormQuestion followUpFormQuestion) {
        this.followUpFormQuestion = followUpFormQuestion;
        return this;
    }

    @Override
    protected DialogAiFollowUpFormBinding getViewBinding() {
        return DialogAiFollowUpFormBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected int getHeightSize() {
        // For example, a 2000 px screen height gives 1200 px, and the cast drops any fraction.
        return (int) ((ScreenUtil.getScreenHeight(mActivity)) * 0.6);
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }
    @Override
    protected void initViewAndData(Dialog dialog) {
        // When no question is set, nothing below runs. Otherwise days get a 天 suffix and the
        // improvement value gets a % suffix. An empty summary is replaced by a placeholder saying
        // the AI is still generating it.
        if (null != followUpFormQuestion) {
            //初始化用药天数
            vb.tvTakenMedicineDays.setText(followUpFormQuestion.getDaysOfMedication() + "天");
            //初始化好转程度
            vb.tvImprovementDegree.setText(followUpFormQuestion.getImprovedDesc() + "%");
            //初始化身体状况描述
            vb.tvPhysicalCondition.setText(UiUtils.formatStringData(followUpFormQuestion.getCurrentBodyConditionDesc()));
            //总结
            vb.tvTraceSummary.setText(!TextUtils.isEmpty(followUpFormQuestion.getSummary()) ? followUpFormQuestion.getSummary() : "暂无总结，AI正在生成...");
            //症状改善
            vb.llSymptomReliefRoot.removeAllViews();
            //如果存在症状改善内容，则创建列表
            if (CollectionUtils.isNotEmpty(followUpFormQuestion.getImprovedSymptomDesc())) {
                // The container is emptied just above, so a rerun builds a fresh row list rather
                // than appending duplicates; an empty or missing list leaves the container empty.
                for (String symptom : followUpFormQuestion.getImprovedSymptomDesc()) {
                    // Each row is inflated from the symptom-relief item layout with the container
                    // given as parent, then added explicitly below.
                    View inflate = UiUtils.inflateView(mActivity, R.layout.item_dialog_ai_follow_up_symptom_relief, vb.llSymptomReliefRoot);
                    TextView tvItemSymptom = inflate.findViewById(R.id.tv_item_symptom);
                    tvItemSymptom.setText(symptom);
                    vb.llSymptomReliefRoot.addView(inflate);
                }
            }

        }
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{vb.ivDialogClose};
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        // The dialog dismisses first and then reports 0, the only value this dialog sends, if a
        // callback is set.
        if (id == R.id.iv_dialog_close) {
            dismiss();
            if (appClickCallback == null) return;
            appClickCallback.onClick(0);
        }
    }
}
