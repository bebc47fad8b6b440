/*
 * Lets the user enter or edit an article's title and web link and save them through
 * DoctorArticlePresenter, returning RESULT_OK to the caller on success. With an "articleId" extra,
 * the stored title and link are loaded. Without one, an http or https link on the clipboard is
 * offered in a dialog. Previews appear in a single WebPageFrag placed in the review container, and
 * accepting the clipboard link also fills the title from the page's received title.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.WebPageFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ArticleLinkEditorAct extends BaseActivity {
    /**
     * Sent as the resource type in every save from this editor.
     */
    private static final int REFERENCE_RESOURCE = 2;

    @BindView(R.id.et_notice_title)
    EditText etNoticeTitle;
    @BindView(R.id.et_notice_link)
    EditText etArticleLink;
    @BindView(R.id.tv_click_to_review_article)
    TextView tvClickToReviewArticle;
    @BindView(R.id.fl_article_review_container)
    FrameLayout flArticleReviewContainer;
    @BindView(R.id.app_titlebar)
    AppTitlebar appTitlebar;

    private int articleId;
    /**
     * A single fragment instance is reused for every preview; reviewPage updates its URL each
     * time.
     */
    private final WebPageFrag webPageFrag = new WebPageFrag();

    @Override
    protected int getLayout() {
        return R.layout.activity_article_link_editor;
    }

    @Override
    protected String getActTitle() {
        return "文章链接";
    }

    @Override
    protected void initialData(Intent intent) {
        RelativeLayout titleBarMenuContainer = appTitlebar.findViewById(R.id.rl_act_titlebar_menu_container);
        TextView btnSave = new TitlebarMenuContent(this, "保存", true).getView();
        btnSave.setOnClickListener(view -> {
            // The title is checked before the link, so only the first empty field is reported;
            // each early return still records the click.
            if (ConvertUtils.getString(etNoticeTitle).isEmpty()) {
                UiUtils.showToast("文章标题不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (ConvertUtils.getString(etArticleLink).isEmpty()) {
                UiUtils.showToast("文章链接不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // articleId is 0 when no id was given. On success the caller gets RESULT_OK, which
            // makes ArticleDetailsAct reload the page.
            Req.get(mActivity, DoctorArticlePresenter.class).saveDocArticle(mActivity, UserConfig.getUserSessionId(), articleId,
                    ConvertUtils.getString(etNoticeTitle), REFERENCE_RESOURCE, ConvertUtils.getString(etArticleLink), 2, "", 0,
                    0, 0.0, response -> {
                        UiUtils.showToast(response.getMessage());
                        setResult(RESULT_OK);
                        finish();
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        titleBarMenuContainer.addView(btnSave);

        // A missing extra gives 0, which skips loading details and checks the clipboard instead.
        articleId = actIntent.getIntExtra("articleId", 0);
        if (articleId != 0) {
            Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleDetail(mActivity, UserConfig.getUserSessionId(),
                    articleId, response -> {
                        DocArticleDetailResp.ArticleBean articleDetail = ((DocArticleDetailResp) response).getArticle();
                        etNoticeTitle.setText(articleDetail.getTitle());
                        // The link is stored in the article's content field, so it is shown in the
                        // link input.
                        etArticleLink.setText(articleDetail.getContent());
                    });
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            // Only the first clip item is checked; a null text becomes the string "null" through
            // String.valueOf and fails the scheme test.
            if (clipData != null && clipData.getItemCount() > 0) {
                String content = String.valueOf(clipData.getItemAt(0).getText());
                if (content.startsWith("http://") || content.startsWith("https://")) {
                        UiUtils.postTaskDelay(() -> {
                            GroupManageDialog confirmUseClipboardDialog = new GroupManageDialog(this);
                            confirmUseClipboardDialog.setMessage(content)
                                    .setTitle("已识别剪切板上链接")
                                    .setPositive("使用此文章链接")
                                    .setNegative("取消粘贴")
                                    .setSingle(false)
                                    .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            confirmUseClipboardDialog.dismiss();
                                            // Accepting clears the clipboard, so the same link is
                                            // not offered again on a later open.
                                            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                                            etArticleLink.setText(content);
                                            reviewPage();
                                            // The title field is null-checked because the
                                            // binding's unbind sets it to null, and the title
                                            // callback can arrive after that.
                                            webPageFrag.setOnTitleReceivedListener(title -> {
                                                if (etNoticeTitle != null) etNoticeTitle.setText(title);
                                            });
                                        }

                                        @Override
                                        public void onNegativeClick() {
                                            confirmUseClipboardDialog.dismiss();
                                        }
                                    }).show();
                        }, 500);
                }
            }
        }
    }

    @OnClick(R.id.tv_click_to_review_article)
    public void onViewClicked() {
        String link = ConvertUtils.getString(etArticleLink);
        if (link.isEmpty()) {
            UiUtils.showToast("文章链接为空，无法预览");
            return;
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            etArticleLink.setText(String.format("http://%s", link));
        }
        reviewPage();
    }

    private void reviewPage() {
        // The link is read again from the field, so a scheme added by onViewClicked is included;
        // the fragment loads it once showFrag runs its callback.
        final String link = ConvertUtils.getString(etArticleLink);
        webPageFrag.setUrl(link);
        UiUtils.showFrag(getSupportFragmentManager(), R.id.fl_article_review_container, webPageFrag,
                () -> webPageFrag.loadUrl(link));
    }
}
