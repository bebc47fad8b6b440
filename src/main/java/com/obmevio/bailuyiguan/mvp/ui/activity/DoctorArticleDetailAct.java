/*
 * Shows one doctor case article in a WebView, loaded from a URL built from the articleId extra,
 * and offers editing, deletion and sharing of it. All setup, including the first page load,
 * happens only when the activity was started with extras. The title-bar menu either opens the
 * editor or deletes the article after confirmation. The send button fetches share data and opens a
 * WeChat share panel. An RxBus subscription reloads the page when a DoctorArticleSaved event
 * arrives, so a saved edit shows without reopening the screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;

public class DoctorArticleDetailAct extends BaseActivity {

    @BindView(R.id.wv_doctor_article_detail)
    WebView wvDoctorArticleDetail;

    @BindView(R.id.tv_send_article)
    TextView tvSendArticle;

    @Override
    protected String getActTitle() {
        return "医案科普";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_article_detail;
    }

    @Override
    protected void initialData(Intent intent) {

        if (mExtras != null) {

            // An absent articleId key reads as 0, and that value still goes into the URL and every
            // request.
            int articleId = mExtras.getInt("articleId");


            // The subscription receives every BaseResponse on the bus and acts only on the status
            // DoctorArticleSaved. It is passed to addSubscription along with the activity's other
            // subscriptions.
            addSubscription(
                    RxBus.get().toFlowable(BaseResponse.class)
                            .subscribe(baseResponse -> {

                                if (baseResponse.getStatus().equals("DoctorArticleSaved")) {

                                    // The reload rebuilds the same URL as the first load: the
                                    // mobile doctorArticle path followed by the id, for example
                                    // /mobile/doctorArticle/42 for id 42.
                                    String url = "https://api.clinic.example" + "/mobile/" + "doctorArticle" + "/" + articleId;

                                    JSHookAop.loadUrl(wvDoctorArticleDetail ,url);

                                    wvDoctorArticleDetail.loadUrl(url);
                                }

                            })
            );


            UiUtils.addTitlebarMenu(mActivity, "编辑", view -> {

                // Option positions follow the label order, so 0 edits and 1 deletes.
                new UiBuilder().showIosOptions(mActivity, Arrays.asList("修改医案", "删除医案"), optionIndex -> {

                    switch (optionIndex) {

                        case 0:
                            Bundle bundle = new Bundle();
                            // The editor receives the same id with editArticle set to true. This
                            // screen stays open underneath, and its bus subscription refreshes it
                            // afterwards.
                            bundle.putInt("articleId", articleId);
                            bundle.putBoolean("editArticle", true);

                            startNewAct(DoctorArticleEditorAct.class,bundle);

                            break;
                        case 1:

                            // Deletion needs a confirm tap on tv_delete_doctor_article in the
                            // dialog. tv_cancel only dismisses it, and a tap outside may also
                            // close it.
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_delete_doctor_article_alert)
                                    .setOutsideClickable(true)
                                    .addUiClickListener((view12, dialogFragment) -> {
                                        Req.get(mActivity, DoctorArticlePresenter.class)
                                                .delDocArticle(mActivity,
                                                        UserConfig.getUserSessionId(),
                                                        articleId,
                                                        o -> {
                                                            BaseResponse baseResponse = (BaseResponse) o;
                                                            // The list-changed event is posted before finishing
                                                            // so a list screen can drop the deleted article.
                                                            // This page then closes because its article is gone.
                                                            RxBus.get().post(new BaseResponse("DoctorArticleListChanged"));
                                                            UiUtils.showToast(baseResponse.getMessage());
                                                            finish();
                                                        });
                                    }, R.id.tv_delete_doctor_article)
                                    .setDismissButton(new int[]{R.id.tv_cancel})
                                    .show(getSupportFragmentManager(), this.getClass().getSimpleName());

                            break;
                    }

                });


            });

            // The WebView is configured before the first loadUrl, so the app's client and the
            // chrome client handle that load.
            UiUtils.setupWebview(wvDoctorArticleDetail, new UiUtils.AppWebViewClient(), new WebChromeClient());

            String url = "https://api.clinic.example" + "/mobile/" + "doctorArticle" + "/" + articleId;

            JSHookAop.loadUrl(wvDoctorArticleDetail ,url);

            wvDoctorArticleDetail.loadUrl(url);

            tvSendArticle.setOnClickListener(v -> {

                // Each tap requests fresh share data for the article, then offers only WeChat chat
                // and Moments as targets.
                Req.get(mActivity, ArticlePresenter.class)
                        .shareMedicalCase(mActivity,
                                UserConfig.getUserSessionId(),
                                articleId,
                                res -> {
                                    InquiryShareResp.ShareBean share = res.getShare();
                                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE}, (ShareUtil.ShareEntry shareEntry) -> {
                                        ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, share, mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                            @Override
                                            public void onUserStatusChanged(boolean pay) {
                                                // A false status is taken as the user backing out
                                                // and shown as a cancelled send; a true status shows
                                                // nothing.
                                                if (!pay) {
                                                    ToastUtil.showToast("发送取消");
                                                }
                                            }

                                            @Override
                                            public void onWechatCallback(SHARE_MEDIA form, boolean shareResult) {
                                            }
                                        });
                                    });
                                });


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

    }
}
