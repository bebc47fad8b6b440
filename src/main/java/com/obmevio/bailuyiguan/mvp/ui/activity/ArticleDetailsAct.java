/*
 * Shows one article in a WebView and adds a title-bar icon whose role depends on the launch
 * extras. Status 1 opens a rich-text or link editor and reloads the page when an edit is reported
 * back, and status 2 or 3 toggles a bookmark through DoctorArticlePresenter. initialData reads the
 * extras, builds the icon, sets up the WebView and only then calls reloadUrl, because reloadUrl
 * depends on the articleId and articleSource fields set near its end. The send button fetches
 * share data, then either shares a web link to the chosen platform or, after a patient group is
 * picked, posts the article to that group as a notice.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MarkDocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_p.ArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx_activity_result2.RxActivityResult;

/**
 * Description: 文章详情
 */
public class ArticleDetailsAct extends BaseActivity {
    @BindView(R.id.wv_article_details)
    WebView wvArticleDetails;
    @BindView(R.id.tv_send_article)
    TextView tvSendArticle;
    @BindView(R.id.app_titlebar)
    AppTitlebar appTitlebar;

    /**
     * Filled from the "articleId" extra; editing, loading and both share requests use it, and
     * reloadUrl loads nothing while it is 0 or less.
     */
    private int articleId;
    /**
     * Selects which detail URL reloadUrl builds (1 for a common article, 2 for a doctor article)
     * and is sent with both share requests; any other value loads nothing.
     */
    private int articleSource;
    /**
     * Last patient group chosen in the picker, 0 until one is chosen; it is passed back to the
     * picker as "GroupId" on the next notice share.
     */
    private int groupId;

    @Override
    protected int getLayout() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initialData(Intent intent) {
        // Extras are read with getInt, so a missing key yields 0; a status of 0 or below hides the
        // send button and leaves the icon with no image or listener.
        int status = intent.getExtras().getInt("article_status");
        int type = intent.getExtras().getInt("type");
        // This local id comes from "target_id" and is what the bookmark call uses; the field of
        // the same name is filled later from "articleId" and is used by the editors and page
        // loading.
        int articleId = intent.getExtras().getInt("target_id");

        RelativeLayout titlebarMenuContainer = appTitlebar.findViewById(R.id.rl_act_titlebar_menu_container);

        AppCheckedImageView imageView = new AppCheckedImageView(mActivity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(ScreenUtil.dip2px(mActivity, 20));

        // Type 1 opens the rich text editor and type 2 the link editor; any other type does
        // nothing on tap apart from the click tracking.
        if (status == 1) {
            imageView.setBackgroundResource(R.drawable.icon_edit_article_nor);
            imageView.setOnClickListener(view -> {
                switch (type) {
                    case 1:
                        // Subscribed on each tap, before the editor starts, so the editor's
                        // "ArticleSaved" event triggers reloadUrl; every tap adds one more
                        // subscription through addSubscription.
                        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                                .subscribe(baseResponse -> {
                                    if (baseResponse.getStatus().equals("ArticleSaved")) reloadUrl();
                                }));

                        Bundle bundle = new Bundle();
                        bundle.putInt("articleId", this.articleId);
                        startNewAct(RichTextEditorAct.class, bundle);
                        break;
                    case 2:
                        startEditAction(ArticleLinkEditorAct.class);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if (status > 0) {
            // Status 2 shows an unmarked bookmark and 3 a marked one; after a tap, the reply's
            // type decides the new checked state, with 3 meaning marked.
            switch (status){
                case 2: case 3:
                    imageView.setBackgroundResource(R.drawable.selector_articlemark);
                    imageView.setChecked(status == 3);
                    imageView.setOnClickListener(view -> {
                        Req.get(mActivity, DoctorArticlePresenter.class).setDocArticleCollection(mActivity, UserConfig.getUserSessionId(),
                                articleId, response -> {
                                    MarkDocArticleResp result = (MarkDocArticleResp) response;
                                    imageView.setChecked(result.getType() == 3);
                                    UiUtils.showToast(result.getMessage());
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    break;
            }
        }

        // The icon is added even when no case set it up, so status 4, for example, gives an empty,
        // unclickable view with a 20dp end margin.
        titlebarMenuContainer.addView(imageView, layoutParams);

        initWebview();

        tvSendArticle.setVisibility(status > 0 ? View.VISIBLE : View.GONE);

        // The listeners built above read this field when tapped, not when created, so they see the
        // value set here.
        this.articleId = intent.getExtras().getInt("articleId");
        this.articleSource = intent.getExtras().getInt("articleSource");

        reloadUrl();
    }

    /**
     * Appends the id to a base path, so source 2 with id 15 loads ".../mobile/doctorArticle/15".
     * It runs at start, after an editor returns RESULT_OK, and on an "ArticleSaved" event.
     */
    private void reloadUrl() {
        if (articleId > 0) {
            switch (articleSource) {
                case 1:
                    JSHookAop.loadUrl(wvArticleDetails, String.format("%s%s", "https://api.doctor-app.example/mobile/commonArticle/getDetail/", articleId));
                    wvArticleDetails.loadUrl(String.format("%s%s", "https://api.doctor-app.example/mobile/commonArticle/getDetail/", articleId));
                    break;
                case 2:
                    JSHookAop.loadUrl(wvArticleDetails, String.format("%s%s", "https://api.doctor-app.example/mobile/doctorArticle/", articleId));
                    wvArticleDetails.loadUrl(String.format("%s%s", "https://api.doctor-app.example/mobile/doctorArticle/", articleId));
                    break;
            }
        }
    }

    /**
     * Passes the current article id to the editor and reloads only when the editor finishes with
     * RESULT_OK, which the link editor sets after a successful save.
     */
    private void startEditAction(Class actClass) {
        RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, actClass)
                .putExtra("articleId", articleId))
                .subscribe(result -> {
                    if (result.resultCode() == RESULT_OK) {
                        reloadUrl();
                    }
                });
    }

    /**
     * Each time a page finishes loading, resetImg is applied to the WebView.
     */
    private void initWebview() {
        UiUtils.setupWebview(wvArticleDetails, new UiUtils.AppWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UiUtils.resetImg(wvArticleDetails);
            }
        }, new WebChromeClient());
    }

    @Override
    protected String getActTitle() {
        return "文章详情";
    }

    @OnClick(R.id.tv_send_article)
    public void onViewClicked() {
        // The share data is fetched first and the panel opens only in its callback, so shareInfo
        // is ready for every platform choice.
        Req.get(mActivity, ArticlePresenter.class).shareByWx(mActivity, UserConfig.getUserSessionId(), articleId, articleSource, response -> {
            InquiryShareResp.ShareBean shareInfo = ((InquiryShareResp) response).getShare();
            ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK, ShareUtil.DOCTOR_NOTICE}, (entry) -> {
                // The notice entry does not use shareInfo; it picks a patient group and sends the
                // article to that group through shareByNotice.
                if (entry.equals(ShareUtil.DOCTOR_NOTICE)) {
                    Intent targetIntent = new Intent(mActivity, PatientGroups.class).putExtra("GroupId", groupId);
                    RxActivityResult.on(mActivity).startIntent(targetIntent).subscribe(result -> {
                        if (result.resultCode() == RESULT_OK) {
                            try {
                                // The picker result must carry a serializable "Group"; a missing
                                // extra or another type throws, the exception is printed, and no
                                // notice is sent.
                                PatientGroup.GroupsBean group = (PatientGroup.GroupsBean) result.data().getSerializableExtra("Group");
                                groupId = group.getId();

                                Req.get(mActivity, ArticlePresenter.class).shareByNotice(mActivity, UserConfig.getUserSessionId(), articleId, articleSource, groupId,
                                        response1 -> {
                                            BaseResponse result1 = (BaseResponse) response1;
                                            UiUtils.showToast(result1.getMessage());
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                                    .setShareTitle(shareInfo.getTitle())
                                    .setShareContent(shareInfo.getContent())
                                    .setShareImg(shareInfo.getImg())
                                    .setShareUrl(shareInfo.getUrl()),
                            entry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean shared) {
                                    // Only a cancelled share is reported to the user here.
                                    if (!shared) ToastUtil.showToast("发送取消");
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSuccess) {
                                    // Only a successful share to WEIXIN_CIRCLE posts
                                    // "ArticleShareSuccess" on RxBus for other subscribers.
                                    if (isSuccess
                                            && shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                        RxBus.get().post(new BaseResponse("ArticleShareSuccess"));
                                    }
                                }
                            });
                }
            });
        });
    }
}
