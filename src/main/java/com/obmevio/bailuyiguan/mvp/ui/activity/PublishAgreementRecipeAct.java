/*
 * Lets the user set how a recipe is published: a checkbox for showing it on the doctor page, and a
 * cover template picked on another screen, with an example page shown in a web view. initialData
 * reads the recipe id, the checkbox state, the example URL, the template code and an optional
 * template URL from the extras, then wires up the cover picker. setCover shows the chosen cover
 * and offers an enlarged preview dialog and image saving. Both the back key and the title-bar
 * return button go through saveAndExit, which submits the recipe id, the checkbox choice and the
 * current template code before the screen closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import rx_activity_result2.RxActivityResult;

public class PublishAgreementRecipeAct extends BaseActivity {
    @BindView(R.id.cb_show_in_doctor_page)
    CheckBox cbShowInDoctorPage;
    @BindView(R.id.tv_publish_agreement_recipe_desc)
    TextView tvPublishAgreementRecipeDesc;
    @BindView(R.id.wv_publish_agreement_recipe)
    WebView wvPublishAgreementRecipe;
    @BindView(R.id.ll_select_agreement_recipe_cover)
    LinearLayout llSelectAgreementRecipeCover;
    @BindView(R.id.iv_selected_agreement_recipe_cover)
    ImageView ivSelectedAgreementRecipeCover;
    @BindView(R.id.tv_save_cover)
    RelativeLayout tvSaveCover;
    /**
     * recipeId identifies the recipe for the picker and for the save request. tplCode starts from
     * the extras and is replaced by every successful pick, so saveAndExit submits the last one
     * chosen.
     */
    private int recipeId, tplCode;

    @Override
    protected void initialData(Intent intent) {
        // Without extras nothing is set up: both ids stay 0, the web view loads nothing and the
        // cover area gets no click handler.
        if (mExtras != null) {
            recipeId = mExtras.getInt("recipeId");
            int showInDoctorPage = mExtras.getInt("showInDoctorPage");
            String exampleImg = mExtras.getString("publishAgreementExampleImg");
            tplCode = mExtras.getInt("tplCode");
            String tplUrl=mExtras.getString("tplUrl");
            // Only a value of 1 checks the box; any other value, including the 0 returned for a
            // missing key, leaves it unchecked.
            cbShowInDoctorPage.setChecked(showInDoctorPage == 1 ? true : false);
            UiUtils.setupWebview(wvPublishAgreementRecipe, new UiUtils.AppWebViewClient(), new WebChromeClient());
            JSHookAop.loadUrl(wvPublishAgreementRecipe, exampleImg);
            wvPublishAgreementRecipe.loadUrl(exampleImg);
            llSelectAgreementRecipeCover.setOnClickListener(v -> {
                // Opens the picker with the recipe id and receives its result in this callback,
                // without overriding onActivityResult.
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, SelectAgreementRecipeCoverAct.class)
                                .putExtra("recipeId", recipeId))
                        .subscribe(result -> {
                            // -1 is Activity.RESULT_OK, so a cancelled picker leaves tplCode and
                            // the shown cover unchanged.
                            if (result.resultCode() == -1) {
                                AgreementRecipeTemplatesResp.TemplatesBean templatesBean = (AgreementRecipeTemplatesResp.TemplatesBean) result.data()
                                        .getSerializableExtra("selectedCover");
                                tplCode = templatesBean.getCode();
                                setCover(templatesBean.getImg());
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // A template URL passed in shows the existing cover at once; otherwise the cover image
            // and save button are left untouched until a pick succeeds.
            if(!TextUtils.isEmpty(tplUrl)){
                setCover(tplUrl);
            }
        }
    }

    /**
     * Each call reattaches the listeners with the new url captured, so the preview dialog and both
     * save actions use the latest cover.
     */
    private void setCover(String url) {
        ivSelectedAgreementRecipeCover.setVisibility(View.VISIBLE);
        AppImageLoader.loadImg(mActivity, url, ivSelectedAgreementRecipeCover);
        ivSelectedAgreementRecipeCover.setOnClickListener(v -> {
            // The dialog loads the same url; tapping the image dismisses it, and its save button
            // stores the image through UiUtils.saveImage.
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_check_agreement_recipe_cover)
                    .setRelativeWidthDistance(true)
                    .setRelativeHeightDistance(true)
                    .customEvent((fragment, dialog) -> {
                        AppImageLoader.loadImg(mActivity, url, (ImageView) dialog.findViewById(R.id.iv_cover));
                        dialog.findViewById(R.id.iv_cover).setOnClickListener(v2 -> {
                            fragment.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                        });
                        dialog.findViewById(R.id.tv_save_image).setOnClickListener(v2 -> {
                            UiUtils.saveImage(mActivity, url );
                            SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                        });
                    })
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSaveCover.setVisibility(View.VISIBLE);
        tvSaveCover.setOnClickListener(v -> {
            UiUtils.saveImage(mActivity, url );
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Back is intercepted so the settings are sent first; finish is called only inside the request
     * callback.
     */
    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    private void saveAndExit() {
        // A checked box is sent as 1 and an unchecked one as 2. On response a
        // "refreshAgreementRecipeDetail" event is posted on RxBus for screens listening for it,
        // the server message is shown as a toast, and then the activity finishes.
        Req.get(mActivity, AgreementRecipePresenter.class)
                .setRecipe(UserConfig.getUserSessionId(), recipeId, cbShowInDoctorPage.isChecked() ? 1 : 2, tplCode, response -> {
                    RxBus.get().post(new BaseResponse("refreshAgreementRecipeDetail"));
                    UiUtils.showToast(response.getMessage());
                    finish();
                });
    }

    @Override
    protected String getActTitle() {
        return "发布经验方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_agreement_recipe;
    }

    /**
     * The title bar's return button takes the same save path as the back key.
     */
    @Override
    public void appTitleReturnEvent() {
        saveAndExit();
    }
}
