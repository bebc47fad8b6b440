/*
 * Landing screen for the Fu Yang AI assistant: initialData asks FuYangPresenter for the index data
 * with the session id, and the callback fills the banner, labels and click handlers from it.
 * apply_status decides most of the screen: 1 enables the settings menu, the history link and a
 * direct jump to a browser URL. Any other value shows an intro dialog with an apply button
 * instead. After a successful apply, initialData runs again so the screen is rebuilt from fresh
 * index data.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.FuYangPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class FyAIAssistantAct extends MvpActivity<FuYangPresenter> {

    @BindView(R.id.banner_fy_ai_assistant)
    Banner bannerFyAiAssistant;
    @BindView(R.id.tv_fy_assistant_history)
    TextView tvFyAssistantHistory;
    @BindView(R.id.tv_free_period)
    TextView tvFreePeriod;
    @BindView(R.id.ll_use_fy_ai_assistant)
    LinearLayout llUseFyAiAssistant;
    @BindView(R.id.tv_use_fy_ai_assistant)
    TextView tvUseFyAiAssistant;
    @BindView(R.id.tv_use_fy_ai_assistant_desc)
    TextView tvUseFyAiAssistantDesc;

    @Override
    protected void initialData(Intent mIntent) {

        // All view setup waits for this callback, so until the index request answers the screen
        // shows the layout's defaults.
        mvpPresenter.getFuYangIndex(UserConfig.getUserSessionId(), fyIndex -> {
            FuYangIndexResp.DataBean data = fyIndex.getData();

            // Settings opens FyAIAssistantSettingAct only when apply_status is 1; otherwise it
            // shows a toast and stays on this screen.
            UiUtils.addTitlebarMenu(this, "设置", view -> {
                if (data.getApply_status() == 1)
                    startNewAct(FyAIAssistantSettingAct.class);
                else
                    UiUtils.showToast("未开通扶阳AI智能助手，无法设置");

            });

            List<String> imgList = data.getImg();
            // The banner gets an adapter only when images exist; it loads each URL through
            // AppImageLoader and is tied to the activity lifecycle with
            // addBannerLifecycleObserver.
            if (imgList.size() > 0) {
                bannerFyAiAssistant.addBannerLifecycleObserver(mActivity)
                        .setAdapter(new BannerImageAdapter<String>(imgList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                AppImageLoader.loadImg(mActivity, data, holder.imageView);
                            }
                        });
            }

            tvUseFyAiAssistant.setText(data.getApply_status() == 1 ? "立即使用" : "立即开通");
            final String tag = data.getTag();
            // TextUtils.isEmpty covers both null and "", so a missing tag hides the description
            // line.
            tvUseFyAiAssistantDesc.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
            tvUseFyAiAssistantDesc.setText(tag);
            llUseFyAiAssistant.setOnClickListener(view -> {
                if (data.getApply_status() == 1) {
                    // For status 1, fetch a fresh assistant URL and open it in AppBrowser.
                    mvpPresenter.getFuYangUrl(UserConfig.getUserSessionId(), resp -> {

                        new AppBrowser().open(mActivity, resp.getUrl());
                    });
                } else {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomTransDialog)
                            .setContentViewId(R.layout.layout_fy_ai_assistant_intro)
                            .setRelativeWidthDistance(true)
                            .setBottomWindow(true)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {

                                // The intro page URL comes from the same index data; it is passed
                                // to JSHookAop.loadUrl for the Sensors Data hook and also loaded
                                // directly on the WebView.
                                WebView wv = UiUtils.getView(WebView.class, dialog, R.id.wv_fy_ai_assistant_intro);
                                final String intro_url = data.getIntro_url();
                                JSHookAop.loadUrl(wv, intro_url);
                                wv.loadUrl(intro_url);

                                TextView tvTip = UiUtils.getView(TextView.class, dialog, R.id.tv_use_fy_ai_assistant);
                                // This dialog is built only when apply_status isn't 1, so the
                                // label always resolves to the second text.
                                tvTip.setText(data.getApply_status() == 1 ? "立即使用" : "立即开通");

                                View useView = dialog.findViewById(R.id.ll_use_fy_ai_assistant);
                                useView.setOnClickListener(click -> {
                                    // Order matters: the URL is fetched only after applyFuYang
                                    // answers, and only then is the dialog dismissed and
                                    // initialData rerun to redraw the screen with the new status;
                                    // the fetched URL itself is not opened here.
                                    mvpPresenter.applyFuYang(UserConfig.getUserSessionId(), resp -> {
                                        mvpPresenter.getFuYangUrl(UserConfig.getUserSessionId(), resp1 -> {
                                            dialog.dismiss();
                                            initialData(mIntent);
                                        });

                                    });

                                    SensorsDataAutoTrackHelper.trackViewOnClick(click);
                                });

                                TextView tvInfoTip = UiUtils.getView(TextView.class, dialog, R.id.tv_use_fy_ai_assistant_desc);
                                tvInfoTip.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
                                tvInfoTip.setText(tag);
                            })
                            .setDismissButton(new int[]{R.id.iv_close_dialog})
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // History is shown only for status 1, and its click opens FyAIRecipeHistoryAct.
            tvFyAssistantHistory.setVisibility(data.getApply_status() == 1 ? View.VISIBLE : View.GONE);
            tvFyAssistantHistory.setOnClickListener(view -> {
                startNewAct(FyAIRecipeHistoryAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            final String service_desc = data.getService_desc();
            // The free-period line appears only when service_desc is non-empty.
            tvFreePeriod.setVisibility(!TextUtils.isEmpty(service_desc) ? View.VISIBLE : View.GONE);
            tvFreePeriod.setText(service_desc);
        });
    }

    @Override
    protected FuYangPresenter presenterDetailsImpl() {
        return new FuYangPresenter(null);
    }

    @Override
    protected String getActTitle() {
        return "扶阳AI智能助手";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fy_assistant;
    }
}
