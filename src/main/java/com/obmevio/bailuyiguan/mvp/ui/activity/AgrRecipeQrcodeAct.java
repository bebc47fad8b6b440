/*
 * Shows the QR code image for one agreement recipe and lets the user save it, share it, or switch
 * its cover template. initialData reads the ids, adds an edit entry to the title bar, sizes the
 * image to the screen and starts the request. Each response loads the image and binds all three
 * click listeners, which capture that response's share data and template code. After a cover
 * change is saved, the request runs again, so the listeners are rebound with fresh data. If there
 * are no extras, nothing is set up.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeQrcodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ImageUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx_activity_result2.RxActivityResult;

public class AgrRecipeQrcodeAct extends BaseActivity {

    @BindView(R.id.iv_agreement_recipe_cover)
    ImageView iv_agreement_recipe_cover;
    @BindView(R.id.tv_save_to_local)
    TextView tvSaveToLocal;
    @BindView(R.id.tv_share_to_wechat)
    TextView tvShareToWechat;
    private RxPermissions rxPermissions;

    private TextView tv;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Returning here skips the permission helper, the edit menu and the request, so the image
        // stays empty and the buttons get no listeners.
        if (mExtras == null) return;
        rxPermissions = new RxPermissions(mActivity);
        // getInt yields 0 for a missing key, so a missing id reaches the request as 0.
        int recipeId = mExtras.getInt("recipeId");
        int extraId = mExtras.getInt("extraId");

        // The layout must contain app_titlebar with rl_act_titlebar_menu_container inside it, or
        // the cast chain fails here.
        RelativeLayout container = (RelativeLayout) ((AppTitlebar) findViewById(R.id.app_titlebar)).findViewById(R.id.rl_act_titlebar_menu_container);
        // tv is assigned inline, but its click listener is attached only once a response arrives.
        container.addView(tv = new TitlebarMenuContent(mActivity, getResources().getString(R.string.app_basic_edit), true).getView());

        // 按屏幕高度设置合适的图片显示大小
        int sHeight = ScreenUtil.getScreenHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_agreement_recipe_cover.getLayoutParams();
        // Height is 70% of the screen and width is 0.56 of that height, with truncating casts. For
        // example, a 2000 px screen gives 1400 x 784.
        layoutParams.height = (int) (sHeight * 0.7);
        layoutParams.width = (int) ((layoutParams.height) * 0.56);
        iv_agreement_recipe_cover.setLayoutParams(layoutParams);

        getAgreementRecipeQrCode(recipeId, extraId);

    }

    /**
     * Fetches the QR data and then replaces the save, share and edit listeners. It runs once from
     * initialData and again after each saved cover change.
     */
    private void getAgreementRecipeQrCode(int recipeId, int extraId) {
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeQrCode(mActivity, UserConfig.getUserSessionId(), recipeId, extraId,
                response -> {
                    // The cast assumes the presenter hands back an AgreementRecipeQrcodeResp.
                    AgreementRecipeQrcodeResp.AgreementRecipeBean agreement_recipe = ((AgreementRecipeQrcodeResp) response).getAgreement_recipe();
                    final AgreementRecipeQrcodeResp.AgreementRecipeBean.ShareBean share = agreement_recipe.getShare();
                    AppImageLoader.loadImg(mActivity, agreement_recipe.getQrcode_tpl_url(), iv_agreement_recipe_cover);
                    tvSaveToLocal.setOnClickListener(new OnClickListenerWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // The explanation dialog comes before the system request. A false
                            // result means the user declined, and no permission is requested.
                            PermissionUtil.showPermissionDesc(mActivity, "为了实现保存经验方二维码的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。",
                                    aBoolean -> {
                                        if (!aBoolean) return;
                                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                                .subscribe(result -> {
                                                    // Saves whatever bitmap the ImageView currently
                                                    // shows, including a cover picked through the edit
                                                    // flow. On denial, the app's permission settings
                                                    // page opens instead.
                                                    if (result) ImageUtils.saveBitMap(mActivity, iv_agreement_recipe_cover);
                                                    else new PermissionPageUtils(mActivity).jumpPermissionPage();
                                                });
                                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                        }
                    });
                    tvShareToWechat.setOnClickListener(v -> {
                        // Shares a web link built from the share bean of the latest response to
                        // the WEIXIN_CIRCLE target.
                        ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                                        .setShareTitle(share.getTitle())
                                        .setShareContent(share.getContent())
                                        .setShareImg(share.getImg())
                                        .setShareUrl(share.getUrl())
                                , SHARE_MEDIA.WEIXIN_CIRCLE, new ShareUtil.ShareStatusCallback2() {
                                    @Override
                                    public void onWechatCallback(SHARE_MEDIA platform, boolean success) {

                                    }

                                    @Override
                                    public void onUserStatusChanged(boolean isChanged) {
                                        // A "share cancelled" toast appears only when isChanged is
                                        // false.
                                        if (!isChanged) ToastUtil.showToast("分享取消");
                                    }
                                });
                        // Reports the click to the analytics auto-track helper by hand.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    if (null != tv)
                        tv.setOnClickListener(v -> {
                            // Opens the cover picker with the recipe id and the template code from
                            // this response.
                            RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, SelectAgreementRecipeCoverAct.class)
                                    .putExtra("recipeId", recipeId)
                                    .putExtra("code", agreement_recipe.getPublicized_tpl_code())
                            ).subscribe(result -> {
                                // Only RESULT_OK is handled. Any other result leaves the image and
                                // the stored cover unchanged.
                                if (result.resultCode() == RESULT_OK) {
                                    // The chosen cover comes back as a Serializable extra. Its
                                    // image is shown before the server save finishes.
                                    AgreementRecipeTemplatesResp.TemplatesBean selectedCover = (AgreementRecipeTemplatesResp.TemplatesBean) result.data().getSerializableExtra("selectedCover");
                                    AppImageLoader.loadImg(mActivity, selectedCover.getImg(), iv_agreement_recipe_cover);
                                    // Stores the chosen template code for the recipe, passing null
                                    // for the third argument.
                                    Req.get(mActivity, AgreementRecipePresenter.class).setRecipe(UserConfig.getUserSessionId(), recipeId, null,
                                            selectedCover.getCode(), setRecipeRes -> {
                                                // Broadcasts the refresh event to RxBus subscribers,
                                                // shows the server message, and then refetches. The
                                                // refetch rebinds the listeners with the updated
                                                // share data.
                                                RxBus.get().post(new BaseResponse("refreshAgreementRecipeDetail"));
                                                UiUtils.showToast(setRecipeRes.getMessage());
                                                getAgreementRecipeQrCode(recipeId, extraId);
                                            });
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                }
        );
    }

    @Override
    protected String getActTitle() {
        return "经验方二维码";
    }

    /**
     * This layout must hold the three ids bound in AgrRecipeQrcodeAct_ViewBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_agr_recipe_qrcode;
    }

}
