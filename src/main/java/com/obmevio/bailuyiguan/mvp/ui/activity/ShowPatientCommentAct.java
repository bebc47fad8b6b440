/*
 * Edits two on/off settings that the server stores as 1 for on and 2 for off. On start it fetches
 * the current values through DoctorServicePresenter and ticks each checkbox whose value is 1.
 * Leaving the screen by either the title back button or the system back key sends both current
 * states in one update. It then shows the reply message and only after that finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentShowResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class ShowPatientCommentAct extends BaseActivity {

    @BindView(R.id.cb_show_patient_comment)
    CheckBox cbShowPatientComment;
    @BindView(R.id.cb_med_comment_notice_enabled)
    CheckBox cbMedCommentNoticeEnabled;


    @Override
    protected String getActTitle() {
        return "展示患者评价";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_patient_comment;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        Req.get(mActivity, DoctorServicePresenter.class).getCommentShow(mActivity, UserConfig.getUserSessionId(), response -> {
            CommentShowResp commentShowResp = (CommentShowResp) response;
            CommentShowResp.CommentBean comment = commentShowResp.getComment();
            if (comment != null) {
                // Any value other than 1, such as 2 or 0, leaves the box unchecked; if comment is
                // null, both boxes keep their layout defaults.
                cbShowPatientComment.setChecked(comment.getComment_show() == 1);
                cbMedCommentNoticeEnabled.setChecked(comment.getMed_comment_notice_enabled() == 1);
            }
        });
    }

    /**
     * 左标题按钮
     */
    @Override
    public void appTitleReturnEvent() {
        // Uses the same save path as the system back key, so both ways out save the settings.
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when the update callback
        // calls finish; if that callback never runs, the user stays here.
        closingPrompt();
    }

    private void closingPrompt() {

        // Unchecked maps to 2, not 0, to match the 1/2 encoding read in initialData.
        int mCommentShow = cbShowPatientComment.isChecked() ? 1 : 2;
        int mMedCommentNoticeEnabled = cbMedCommentNoticeEnabled.isChecked() ? 1 : 2;
        Req.get(mActivity, DoctorServicePresenter.class).updateCommentShow(mActivity, UserConfig.getUserSessionId(), mCommentShow, mMedCommentNoticeEnabled, response -> {
            BaseResponse baseResponse = (BaseResponse) response;
            UiUtils.showToast(baseResponse.getMessage());
            // finish runs inside the callback, after the toast, so the request completes before
            // the screen goes away.
            finish();
        });
    }

}
