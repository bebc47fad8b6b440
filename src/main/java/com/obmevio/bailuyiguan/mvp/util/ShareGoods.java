/*
 * Shows a bottom share sheet for one goods item, identified by id, in the given activity. show()
 * requests the share data and, in the response callback, builds the dialog, fills it and wires its
 * four actions. Sharing to WeChat friends saves points first, WeChat moments shares directly,
 * saving the image goes through an explanation prompt and a runtime permission request, and the
 * last action copies the promotion text. The presenter is shared by every call and is detached
 * when the activity's lifecycle reaches ON_DESTROY.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.Manifest;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareGoodsDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.example.public_lib.ImageUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Fetches the share data on every show() and rebuilds the bottom share dialog whenever it is not
 * showing.
 */
public class ShareGoods {

    private final FragmentActivity mActivity;

    private final int id;

    public ShareGoods(FragmentActivity mActivity, int id) {
        this.mActivity = mActivity;
        this.id = id;
        // Created here with the activity because the save-image action requests storage
        // permissions through it.
        this.rxPermissions = new RxPermissions(mActivity);
        // Field initializers run before the constructor body, so userPresenter is already set when
        // this observer is registered. The cast picks LifecycleEventObserver as the lambda's
        // interface.
        mActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) userPresenter.detachView();
        });
    }

    private AppSimpleDialogBuilder shareGoodsDialog;

    /**
     * This presenter is created directly with no view rather than through Req.get. It is detached
     * when the activity is destroyed, so no response reaches a destroyed activity.
     */
    private final UserPresenter userPresenter = new UserPresenter(null);

    private final RxPermissions rxPermissions;

    public void show() {
        // Every call makes a new request, even when the dialog is already showing.
        userPresenter.getShareGoodsData(UserConfig.getUserToken(), id, resp -> {
            ShareGoodsDataResp.ShareGoodsBean shareGoods = ((ShareGoodsDataResp) resp).getShare_goods();
            // The dialog and its click handlers capture shareGoods from the response that built it.
            // Later show() calls fetch again and rebuild the dialog unless it is still showing.
            if (shareGoodsDialog == null || !shareGoodsDialog.isAdded()) {
                // Rebuilt only when no dialog exists or the previous one is no longer added, so a
                // dialog that is showing is left as it is.
                shareGoodsDialog = new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_goods_detail_share_menu)
                        .setRelativeWidthDistance(true)
                        .setRelativeHeightDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            // All fields are filled from the one response that built this dialog.
                            AppImageLoader.loadImg(mActivity, shareGoods.getCover_img(), (ImageView) dialog.findViewById(R.id.iv_cover_img));
                            ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(shareGoods.getAmount_str());
                            TextView tvMarketAmount = dialog.findViewById(R.id.tv_market_amount);
                            tvMarketAmount.setText(shareGoods.getMarket_amount_str());
                            // setPaintFlags replaces the whole flag set, so strike-through is
                            // combined with the flags the view already had.
                            tvMarketAmount.setPaintFlags(tvMarketAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            ((TextView) dialog.findViewById(R.id.tv_goods_name)).setText(shareGoods.getName());
                            ((TextView) dialog.findViewById(R.id.tv_goods_desc)).setText(shareGoods.getGoods_desc());
                            ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(shareGoods.getAmount_str());
                            AppImageLoader.loadImg(mActivity, shareGoods.getQrcode_url(), (ImageView) dialog.findViewById(R.id.iv_qr_code));

                            // Saving points comes before sharing: the WeChat friends share starts
                            // only inside the savePoint response callback, and the share content
                            // comes from this response's share block.
                            dialog.findViewById(R.id.ll_wechat_friends).setOnClickListener(v -> {
                                // Every menu action dismisses the dialog first, and the next
                                // show() builds a new one.
                                shareGoodsDialog.dismiss();
                                ShareGoodsDataResp.ShareGoodsBean.ShareBean share = shareGoods.getShare();
                                // 先保存分享积分，再分享
                                userPresenter.savePoint(mActivity, UserConfig.getUserSessionId(), "7",
                                        pointResp -> ShareUtil
                                                .startShare(new ShareUtil.WebMedia(mActivity)
                                                        .setShareTitle(share.getTitle())
                                                        .setShareContent(share.getContent())
                                                        .setShareImg(share.getImg())
                                                        .setShareUrl(share.getUrl()), SHARE_MEDIA.WEIXIN, shareCallback("已分享至微信好友")));
                                // Each click handler ends by reporting the tapped view to the
                                // analytics auto-tracker.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Moment sharing skips the points step and starts the share at once.
                            dialog.findViewById(R.id.ll_wechat_moment).setOnClickListener(v -> {
                                shareGoodsDialog.dismiss();
                                ShareGoodsDataResp.ShareGoodsBean.ShareBean share = shareGoods.getShare();
                                ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                                        .setShareTitle(share.getTitle())
                                        .setShareContent(share.getContent())
                                        .setShareImg(share.getImg())
                                        .setShareUrl(share.getUrl()), SHARE_MEDIA.WEIXIN_CIRCLE, shareCallback("已分享至微信朋友圈"));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            dialog.findViewById(R.id.ll_download_img).setOnClickListener(v -> {
                                shareGoodsDialog.dismiss();
                                // The user first sees the explanation; declining it ends here and
                                // no system permission prompt is shown.
                                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存商品图片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", agreed -> {
                                    if (!agreed) return;
                                    // RxPermissions emits a single true only when every requested
                                    // permission is granted.
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    // Saves the dialog's content area as an image, so
                                                    // the picture matches what the sheet displayed.
                                                    ImageUtils.saveBitMap(mActivity, dialog.findViewById(R.id.ll_content));
                                                } else {
                                                    // On refusal the user is sent to the permission
                                                    // settings page instead of being asked again.
                                                    new PermissionPageUtils(mActivity).jumpPermissionPage();
                                                }
                                            });
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            ((TextView) dialog.findViewById(R.id.tv_publicity_desc)).setText(shareGoods.getPublicity_desc());
                            dialog.findViewById(R.id.tv_copy_publicity_desc).setOnClickListener(v -> {
                                shareGoodsDialog.dismiss();
                                // Copies the same promotion text shown in the sheet, with a
                                // confirmation message.
                                UiUtils.copyText(mActivity, "publicityDesc", shareGoods.getPublicity_desc(), "宣传文案已复制到剪贴板");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        })
                        .setDismissButton(R.id.ll_root);
            }
            // Showing only when not added avoids adding the same dialog fragment twice; the tag is
            // this class's simple name.
            if (!shareGoodsDialog.isAdded()) {
                shareGoodsDialog.show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
    }

    /**
     * The text to show on a successful WeChat share is passed in, so the friends and moments
     * actions report different toasts.
     */
    private ShareUtil.ShareStatusCallback2 shareCallback(String shareResult) {
        return new ShareUtil.ShareStatusCallback2() {
            @Override
            public void onUserStatusChanged(boolean isSuccess) {
                // A false status shows the cancel toast; success here shows nothing, since the
                // success toast comes from the WeChat callback.
                if (!isSuccess) {
                    ToastUtil.showToast("分享取消");
                }
            }

            @Override
            public void onWechatCallback(SHARE_MEDIA platform, boolean wxIsSuccess) {
                // Only a successful WeChat result shows the given text; a failure from this
                // callback is silent.
                if (wxIsSuccess) {
                    ToastUtil.showToast(shareResult);
                }
            }
        };
    }
}
