/*
 * Screen where the user enters an article title and link, picks a patient group, previews the link
 * in an embedded web page and sends it as a new notice or as an edit. The NoticeId extra sets the
 * mode: 0 creates, and any other value first asks the presenter for that notice and later edits
 * it. The group picked on the PatientGroups screen and the group of a loaded notice both land in
 * ParamsManager. Its isSend and groupId values go with every add or edit. Presenter results come
 * back through dataLoadSuccess, keyed by request code.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.ui.fragment.WebPageFrag;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class LinkContentAct extends MvpActivity<UserPresenter> implements MvpView {

    @BindView(R.id.et_notice_title)
    EditText etNoticeTitle;
    @BindView(R.id.et_notice_link)
    EditText etNoticeLink;
    @BindView(R.id.rl_receiving_patient)
    RelativeLayout rlReceivingPatient;
    @BindView(R.id.tv_click_to_review_article)
    TextView tvClickToReviewArticle;
    @BindView(R.id.fl_article_review_container)
    FrameLayout flArticleReviewContainer;
    @BindView(R.id.tv_confirm_send)
    TextView tvConfirmSend;

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;

    /**
     * Until a group is picked or a notice is loaded, isSend is 2 and groupId is 0.
     */
    ParamsManager params = new ParamsManager();
    /**
     * Request code for the group picker, matched in onActivityResult.
     */
    private static final int CHOOSE_PATIENT_GROUP = 1747;

    /**
     * 0 means a new notice; any other value is the id of the notice being edited.
     */
    private int noticeId;

    /**
     * Created once and reused, so each preview shows the same fragment with the new URL.
     */
    private final WebPageFrag webPageFrag = new WebPageFrag();

    @Override
    protected int getLayout() {
        return R.layout.activity_link_content;
    }

    @Override
    protected String getActTitle() {
        return "文章链接";
    }

    @Override
    protected UserPresenter presenterDetailsImpl() {
        return new UserPresenter(this);
    }

    @Override
    protected void initialData(Intent intent) {
        // A missing NoticeId extra yields 0, which leaves the screen in create mode with nothing
        // loaded.
        noticeId = actIntent.getIntExtra("NoticeId", 0);
        if (noticeId != 0) mvpPresenter.getNoticeDetails(UserConfig.getUserSessionId(), noticeId);
    }

    @OnClick({R.id.rl_receiving_patient, R.id.tv_click_to_review_article, R.id.tv_confirm_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receiving_patient:
                Bundle bundle = new Bundle();
                // Passes the current group id to the picker, which is 0 if no group has been
                // chosen or loaded yet.
                bundle.putInt("GroupId", params.getGroupId());
                UiUtils.startNewAct4Result(mActivity, PatientGroups.class, bundle, CHOOSE_PATIENT_GROUP);
                break;
            case R.id.tv_click_to_review_article:
                String link = ConvertUtils.getString(etNoticeLink);
                if (link.isEmpty()) {
                    UiUtils.showToast("文章链接为空，无法预览");
                } else {
                    if (!link.startsWith("http://") && !link.startsWith("https://")) {
                        etNoticeLink.setText(String.format("http://%s", link));
                    }
                    // Reads the field again so the URL includes any prefix just added.
                    final String url = ConvertUtils.getString(etNoticeLink);
                    webPageFrag.setUrl(url);
                    // The load is handed to showFrag as a callback rather than called directly
                    // here.
                    UiUtils.showFrag(getSupportFragmentManager(), R.id.fl_article_review_container, webPageFrag, () -> webPageFrag.loadUrl(url));
                }
                break;
            case R.id.tv_confirm_send:
                if (ConvertUtils.getString(etNoticeTitle).isEmpty())
                    UiUtils.showToast("文章标题不能为空");
                else if (ConvertUtils.getString(etNoticeLink).isEmpty())
                    UiUtils.showToast("文章链接不能为空");
                else {
                    if (noticeId == 0)
                        mvpPresenter.addNotice(UserConfig.getUserSessionId(), 2, ConvertUtils.getString(etNoticeTitle), ConvertUtils.getString(etNoticeLink), "", params.getIsSend(), params.getGroupId(), 2);
                    else
                        mvpPresenter.editNotice(UserConfig.getUserSessionId(), noticeId, 2, ConvertUtils.getString(etNoticeTitle), ConvertUtils.getString(etNoticeLink), "", params.getIsSend(), params.getGroupId());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PATIENT_GROUP:
                // A null result intent ends handling and leaves the current group unchanged.
                if (data == null) return;
                PatientGroup.GroupsBean group = (PatientGroup.GroupsBean) data.getSerializableExtra("Group");
                int groupId = group.getId();
                tvGroupName.setText(group.getName());
                // A negative group id sets isSend to 2 and any other id sets it to 1: id -1 gives
                // 2, and id 7 gives 1.
                params.setIsSend(groupId < 0 ? 2 : 1);
                params.setGroupId(groupId);
                break;
        }
    }

    @Override
    public void dataLoadFailure(String message) {

    }

    @Override
    public void dataLoadSuccess(Object message, int requestCode) {
        switch (requestCode) {
            // Fills the form from a loaded notice, using its content as the link. The notice's own
            // is_send and group replace the defaults.
            case 10005:
                NoticeDetails.NoticeBean noticeBean = ((NoticeDetails) message).getNotice();
                etNoticeTitle.setText(noticeBean.getTitle());
                etNoticeLink.setText(noticeBean.getContent());
                tvGroupName.setText(noticeBean.getGroup().getName());
                params.setIsSend(noticeBean.getIs_send());
                params.setGroupId(noticeBean.getGroup().getId());
                break;
            // Shows the server message, reports RESULT_OK to the caller and closes the screen.
            case 10004:
                UiUtils.showToast(((BaseResponse)message).getMessage());
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Holds the send flag and group id shared by the group picker result, the notice load and the
     * add or edit calls.
     */
    private class ParamsManager {
        private int isSend = 2;
        private int groupId;

        int getIsSend() {
            return isSend;
        }

        void setIsSend(int isSend) {
            this.isSend = isSend;
        }

        int getGroupId() {
            return groupId;
        }

        void setGroupId(int groupId) {
            this.groupId = groupId;
        }
    }

}
