/*
 * Shows a single points mall good fetched by the id passed under "goodId": image banner, name,
 * price text, description, shipping text, exchange rules and an HTML detail page in a WebView.
 * Every view is filled and every click listener is attached only inside the getGood response
 * callback, so until it arrives the rules and exchange buttons have no listeners. The rules dialog
 * text comes from the response itself, not from the good. The exchange button opens the purchase
 * screen with the same id, but only when UserConfig.isAdvancedUser(true) returns true.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 商品详情
 */
public class PointsMallGoodDetailAct extends BaseActivity {

    @BindView(R.id.bnr_good_img)
    Banner bnrGoodImg;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_integral_str)
    TextView tvGoodIntegralStr;
    @BindView(R.id.tv_good_desc)
    TextView tvGoodDesc;
    @BindView(R.id.tv_shipping_amount_str)
    TextView tvShippingAmountStr;
    @BindView(R.id.tv_exchange_rules)
    TextView tvExchangeRules;
    @BindView(R.id.ll_good_detail)
    LinearLayout llGoodDetail;
    @BindView(R.id.tv_exchange_now)
    TextView tvExchangeNow;
    @BindView(R.id.wv_good_detail)
    WebView wvGoodDetail;

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            // Bundle.getInt returns 0 when the key is absent; the id is kept final so the exchange
            // listener can pass the same id on.
            final int goodId = mExtras.getInt("goodId");
            userPresenter.getGood(UserConfig.getUserSessionId(), goodId, response -> {
                GoodDetailResp goodDetailResp = (GoodDetailResp) response;
                GoodDetailResp.GoodBean good = goodDetailResp.getGood();
                //初始化Banner
                List<String> bannerImg = good.getImg_list();
                // The banner shows each URL in the good's image list; the indicator marks the
                // current image.
                bnrGoodImg.addBannerLifecycleObserver(PointsMallGoodDetailAct.this)
                        .setAdapter(new BannerImageAdapter<String>(bannerImg) {

                            @Override
                            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                                AppImageLoader.loadImg(mActivity, url, holder.imageView);
                            }
                        }).setIndicator(new CircleIndicator(mActivity));
                //商品名
                tvGoodName.setText(good.getName());
                //商品价格
                tvGoodIntegralStr.setText(good.getIntegral_str());
                //商品描述
                tvGoodDesc.setText(good.getGood_desc());
                //运费
                tvShippingAmountStr.setText(good.getShipping_amount_str());
                //兑换规则
                tvExchangeRules.setOnClickListener(v -> {
                    // A new dialog is built on each tap; it opens from the bottom, closes on an
                    // outside tap or on the "got it" view, and is shown under this class's simple
                    // name as the fragment tag.
                    AppSimpleDialogBuilder appSimpleDialogBuilder = new AppSimpleDialogBuilder();
                    appSimpleDialogBuilder.setThemeResId(R.style.CustomTransDialog)
                            .setContentViewId(R.layout.layout_good_exchange_rules)
                            .setRelativeWidthDistance(true)
                            .setBottomWindow(true)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                TextView tvGoodExchangeRule = dialog.findViewById(R.id.tv_good_exchange_rule);
                                // The rules text is taken from the response as a whole, not from
                                // the good.
                                tvGoodExchangeRule.setText(goodDetailResp.getExchange_rules());
                            }).setDismissButton(new int[]{R.id.tv_got_it})
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //商品详情
                UiUtils.setupWebview(wvGoodDetail, new UiUtils.AppWebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        //重置图片
                        UiUtils.resetImg(wvGoodDetail);
                    }
                }, new WebChromeClient());
                // The JSHookAop call is given the same arguments as the WebView load on the next
                // line and runs before it.
                JSHookAop.loadDataWithBaseURL(wvGoodDetail, null, good.getContent(), "text/html", "utf-8", null);
                // Loads the good's HTML content directly, with no base URL and no history URL.
                wvGoodDetail.loadDataWithBaseURL(null, good.getContent(), "text/html", "utf-8", null);
                //立即兑换
                tvExchangeNow.setOnClickListener(v -> {
                    // Only when the user check returns true is the purchase screen opened; the tap
                    // is tracked in both cases.
                    if (UserConfig.isAdvancedUser(true)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", goodId);
                        startNewAct(GoodsPurchaseAct.class, bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });

        }
    }

    @Override
    protected String getActTitle() {
        return "商品详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_points_mall_good_detail;
    }
}
