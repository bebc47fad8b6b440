/*
 * Shows the signed-in doctor's business card and lets the user save it as an image or share it.
 * initialData inflates the card layout, sizes it once the container has been measured, and
 * requests the doctor's details. Only when that request returns data is the card filled and placed
 * in the container, and only then do the three action buttons get their click handlers. The card
 * is rendered to an image file once and reused by both share paths. The image share uploads that
 * file once and then reuses the returned address. Failed requests are ignored.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.king.signature.util.BitmapUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.databinding.ActivityMyBusinessCardSimpleBinding;
import com.obmevio.bailuyiguan.databinding.LayoutCardStyleSimple2Binding;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.example.public_lib.ImageUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Collections;

public class MyBusinessCardSimpleAct extends BaseActivity2<ActivityMyBusinessCardSimpleBinding> {
    /**
     * Card view bound apart from the screen layout. It is inflated in initialData and added to the
     * container only after the details load, so its views are filled before it is shown.
     */
    private LayoutCardStyleSimple2Binding cardBinding;
    /**
     * Local path of the rendered card image; empty means no image yet. It is set by saving to
     * photos or lazily by either share action, then reused instead of rendering again.
     */
    private String saveQrcodeFilePath = "";
    /**
     * Address returned by uploading the card image. It stays empty until the first upload
     * finishes; after that the image share opens the panel directly without uploading.
     */
    private String saveQrcodeRemotePath = "";

    @Override
    protected void initialData(Intent intent) {
        cardBinding = LayoutCardStyleSimple2Binding.inflate(getLayoutInflater());

        // Size the card to the container height while keeping the screen's aspect ratio
        vb.llCardContaner.post(() -> {
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                    .LayoutParams.MATCH_PARENT);
            // Read inside post so the container has been laid out and its measured height is
            // known.
            int height = vb.llCardContaner.getMeasuredHeight();
            layoutParams.height = height;
            // Multiplying before dividing keeps integer precision: a 1200 px container on a 1080 x
            // 2160 screen gives 1200 * 1080 / 2160 = 600 px width.
            layoutParams.width = height * ScreenUtil.getScreenWidth(mActivity) / ScreenUtil.getScreenHeight
                    (mActivity);
            cardBinding.rlRoot.setLayoutParams(layoutParams);
        });

        loadDataOffline();
    }

    private void loadDataOffline() {
        // Fetches details for the current doctor id. The card content and every button handler are
        // set up inside the success callback, so until a response with data arrives this class
        // sets no button handlers.
        Req.get(mActivity, OmoV5Presenter.class)
                .homeDoctorInfo(true, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback
                        .ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {

                    @Override
                    public void success(OmoBaseResponse<DoctorOfflineInfoResp> response) {
                        DoctorOfflineInfoResp data = response.getData();
                        // A response without data leaves the container and the buttons as they
                        // were.
                        if (data == null) {
                            return;
                        }

                        // Clearing first makes the card root the only child once it is added
                        // below.
                        vb.llCardContaner.removeAllViews();

                        String avatarUrl = data.getAvatar();
                        // Without an avatar address the layout's own image stays in place.
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            AppImageLoader.loadImg(mActivity, avatarUrl, R.mipmap.icon_avatar_default_offline,
                                    cardBinding.ivDoctorAvatar);
                        }
                        cardBinding.tvDoctorName.setText(data.getDoctor_name());
                        cardBinding.tvLevelDesc.setText(data.getLevel_name());
                        cardBinding.tvDepartmentName.setText(data.getDepart_name());
                        cardBinding.tvHospitalName.setText(data.getHospital_name());
                        // The divider is hidden only when department and hospital are both empty;
                        // either one present shows it.
                        cardBinding.viewDivider.setVisibility(
                                TextUtils.isEmpty(data.getDepart_name()) && TextUtils.isEmpty(data.getHospital_name())
                                        ? View.GONE : View.VISIBLE);
                        cardBinding.tvDoctorIntroduce.setText(data.getIntro());
                        cardBinding.tvDoctorSkill.setText(data.getSkill());
                        String qrcodeUrl = data.getQrcode();
                        if (!TextUtils.isEmpty(qrcodeUrl)) {
                            AppImageLoader.loadImg(mActivity, qrcodeUrl, cardBinding.ivShareImg);
                        }

                        vb.llCardContaner.addView(cardBinding.getRoot());

                        vb.tvSaveToPhotos.setOnClickListener(new OnClickListenerWithFilter() {
                            @Override
                            public void onClickWithFilter(View view) {
                                // Two steps: a description dialog comes first, and only if the
                                // user accepts it does the system request for storage read and
                                // write permission follow.
                                PermissionUtil.showPermissionDesc(mActivity, "为了实现保存医生名片的功能，需要访问您的存储权限，您如果拒绝开启，" +
                                        "那么将无法使用上述功能。", aBoolean -> {
                                    if (!aBoolean) {
                                        return;
                                    }

                                    new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                                        // When granted, the whole card view is saved to an image
                                        // file and its path kept for the share actions; a null
                                        // file leaves the earlier path unchanged. When refused,
                                        // the app's permission settings page opens instead.
                                        if (granted) {
                                            File bitMap = ImageUtils.saveBitMap(mActivity, cardBinding.getRoot());
                                            if (bitMap != null) {
                                                saveQrcodeFilePath = bitMap.getAbsolutePath();
                                            }
                                        } else {
                                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                            permissionPageUtils.jumpPermissionPage();
                                        }
                                    });
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        });

                        vb.tvWechatShare.setOnClickListener(new OnClickListenerWithFilter() {
                            @Override
                            public void onClickWithFilter(View view) {
                                // First image share: render if needed, then upload. Later shares
                                // reuse the uploaded address and go straight to the panel.
                                if (TextUtils.isEmpty(saveQrcodeRemotePath)) {
                                    if (TextUtils.isEmpty(saveQrcodeFilePath)) {
                                        // Renders the card view into a bitmap and saves it as a
                                        // full-quality PNG; the returned path becomes the file to
                                        // upload.
                                        Bitmap cardBitmap = ImageUtils.getBitmapFromView(cardBinding.getRoot());
                                        saveQrcodeFilePath = BitmapUtil.saveImage(mActivity, cardBitmap, 100, "PNG");
                                    }
                                    // If rendering or saving gave no path, nothing is uploaded and
                                    // no panel opens.
                                    if (TextUtils.isEmpty(saveQrcodeFilePath)) {
                                        return;
                                    }

                                    // The loading dialog stays up until the upload callback
                                    // dismisses it.
                                    LoadingDialog.show(mActivity);
                                    Req.uploadSelectedImages(Collections.singletonList(saveQrcodeFilePath), mActivity,
                                            (loadStateTip, callTag, urlList) -> {
                                                LoadingDialog.dismiss();
                                                // Stored so that repeated shares skip the upload.
                                                saveQrcodeRemotePath = urlList;

                                                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil
                                                        .WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK},
                                                        shareEntry -> ShareUtil.startShare(new ShareUtil.ImageMedia
                                                                        (mActivity).setShareImg
                                                                        (saveQrcodeRemotePath)
                                                                , shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                                            @Override
                                                            public void onWechatCallback(SHARE_MEDIA platform, boolean success) {
                                                                // The latest share time is written to the analytics
                                                                // profile only after a successful share, formatted
                                                                // from the current time.
                                                                if (success) {
                                                                    SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                                }
                                                            }

                                                            @Override
                                                            public void onUserStatusChanged(boolean isSuccess) {

                                                            }
                                                        }));
                                            });
                                } else {
                                    // Same three entries and analytics as the upload path, using
                                    // the address from an earlier upload.
                                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT,
                                            ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, shareEntry -> ShareUtil
                                            .startShare(new ShareUtil.ImageMedia(mActivity).setShareImg
                                                    (saveQrcodeRemotePath), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                                @Override
                                                public void onWechatCallback(SHARE_MEDIA platform, boolean success) {
                                                    if (success) {
                                                        SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                    }
                                                }

                                                @Override
                                                public void onUserStatusChanged(boolean isSuccess) {

                                                }
                                            }));
                                }
                            }
                        });

                        vb.tvWechatShareLink.setOnClickListener(new OnClickListenerWithFilter() {
                            @Override
                            public void onClickWithFilter(View v) {
                                // Each tap fetches the share info again; a failed or empty
                                // response does nothing.
                                Req.get(mActivity, OmoV5Presenter.class)
                                        .getShareInfoOffline(new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ShareMpInfo>>() {
                                            @Override
                                            public void success(OmoBaseResponse<ShareMpInfo> response) {
                                                ShareMpInfo data = response.getData();
                                                if (data == null) {
                                                    return;
                                                }

                                                // The mini program card uses the local rendered
                                                // image, not the uploaded address, so no upload is
                                                // needed here.
                                                if (TextUtils.isEmpty(saveQrcodeFilePath)) {
                                                    Bitmap cardBitmap = ImageUtils.getBitmapFromView(cardBinding.getRoot());
                                                    saveQrcodeFilePath = BitmapUtil.saveImage(mActivity, cardBitmap, 100, "PNG");
                                                }

                                                // Only one share entry is offered. The mini program
                                                // card is built from the title, content, link, path
                                                // and app id in the response.
                                                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT}, shareEntry -> ShareUtil.startShare(new ShareUtil.MinProgramMedia
                                                        (mActivity).setShareTitle(data.getTitle())
                                                        .setShareContent(data.getContent())
                                                        .setShareImg(saveQrcodeFilePath)
                                                        .setShareUrl(data.getUrl())
                                                        .setPath(data.getPath())
                                                        .setUserName(data.getGh_app_id()), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                                    @Override
                                                    public void onWechatCallback(SHARE_MEDIA platform, boolean success) {
                                                        if (success) {
                                                            SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                        }
                                                    }

                                                    @Override
                                                    public void onUserStatusChanged(boolean isSuccess) {

                                                    }
                                                }));
                                            }

                                            @Override
                                            public void fail(String errorMsg) {

                                            }
                                        });
                            }
                        });
                    }

                    // A failed details request leaves the screen without the card and without
                    // button handlers.
                    @Override
                    public void fail(String errorMsg) {

                    }
                });
    }

    @Override
    protected ActivityMyBusinessCardSimpleBinding getViewBinding() {
        return ActivityMyBusinessCardSimpleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "我的名片";
    }
}
