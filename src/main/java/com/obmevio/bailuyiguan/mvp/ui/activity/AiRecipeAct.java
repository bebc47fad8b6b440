/*
 * Landing page for the AI classic-prescription service. Each onResume reloads the doctor data,
 * which fills a banner of images, a user count, a description and a status button. The button's
 * label and action depend on doctor_status: free trial creates an order and then starts the
 * service, buy opens the purchase screen, start launches directly, and any other value shows a
 * paused label. Starting calls authDoctorClassicalRecipe and opens the returned page URL in
 * AppBrowser. The title-bar "记录" menu opens the order history.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * AI处方首页
 */
public class AiRecipeAct extends BaseActivity {

    /**
     * These views are injected by the generated AiRecipeAct_ViewBinding. The response callback
     * null-checks each one before use.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_doctor_num)
    TextView tvDoctorNum;
    @BindView(R.id.tv_doctor_status)
    TextView tvDoctorStatus;
    @BindView(R.id.tv_doctor_desc)
    TextView tvDoctorDesc;

    @Override
    protected void initialData(Intent savedInstanceState) {
        UiUtils.addTitlebarMenu(mActivity, "记录", view -> {
            startNewAct(ClassicRecipeOrdersAct.class);
        });
    }

    private void loadPage() {
        // Runs on every onResume, so returning from the purchase or service screens shows the
        // current status and count.
        userPresenter.getDoctorClassicalRecipe(UserConfig.getUserSessionId(), baseResponse -> {
            DoctorClassicalRecipeResp.DataBean data = ((DoctorClassicalRecipeResp) baseResponse).getData();

            // imgs is used without a null check. The banner is set up only when there is at least
            // one image and the banner view is bound.
            List<String> imgs = data.getImg();
            if (imgs.size() > 0 && banner != null) {
                // Registering the activity as a lifecycle observer lets the banner follow the
                // activity's lifecycle.
                banner.addBannerLifecycleObserver(AiRecipeAct.this)//添加生命周期观察者
                        .setAdapter(new BannerImageAdapter<String>(imgs) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                                AppImageLoader.loadImg(mActivity, url, holder.imageView);
                            }
                        })
                        .setIndicator(new CircleIndicator(mActivity));
            }

            if (tvDoctorNum != null) {
                // The count is wrapped in HTML so that "N名" shows in red; for example, 120 renders
                // "已有120名医师正在使用" with "120名" coloured.
                tvDoctorNum.setText(Html.fromHtml(String.format("已有<font color=\"#d65f4c\">%s名</font>医师正在使用", data.getDoctor_num())));
            }

            if (tvDoctorStatus != null) {
                switch (data.getDoctor_status()) {
                    case 1://免费试用
                        tvDoctorStatus.setText("免费试用");
                        tvDoctorStatus.setOnClickListener(v -> {
                            // The order is created with two zero arguments, and startAIRecipe runs
                            // only from its success callback.
                            userPresenter.createDoctorClassicRecipeOrder(UserConfig.getUserSessionId(), 0, 0, bean -> {
                                startAIRecipe();
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        break;
                    case 2://立即购买
                        tvDoctorStatus.setText("立即购买");
                        tvDoctorStatus.setOnClickListener(v -> {
                            startNewAct(AIRecipePurchaseAct.class);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        break;
                    case 3://开始使用
                        tvDoctorStatus.setText("开始使用");
                        tvDoctorStatus.setOnClickListener(v -> {
                            startAIRecipe();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        break;
                    default://暂停服务
                        tvDoctorStatus.setText("暂停服务");
                        break;
                }
            }
            if (tvDoctorDesc != null) {
                tvDoctorDesc.setText(data.getDesc());
            }
        });
    }

    private void startAIRecipe() {
        // Passes fixed arguments ("", 0, "", 1). The returned page_url is opened in the in-app
        // browser.
        userPresenter.authDoctorClassicalRecipe(mActivity, UserConfig.getUserSessionId(), "", 0, "", 1, resultBean -> {
            AuthDoctorClassicalRecipeResp resp = (AuthDoctorClassicalRecipeResp) resultBean;
            AppBrowser appBrowser = new AppBrowser();
            appBrowser.open(mActivity, resp.getPage_url());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPage();
    }

    @Override
    protected String getActTitle() {
        return "智能经方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ai_recipe;
    }
}
