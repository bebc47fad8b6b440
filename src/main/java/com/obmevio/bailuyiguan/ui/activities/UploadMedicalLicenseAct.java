/*
 * Lets a doctor supply two certificate photos, the licence page and a hand-held shot, and then
 * submit them. Each pick goes through ImageSelector2 and then Req.uploadSelectedImages. The upload
 * callback shows the image, stores an image tag on the image view under a tag id, and stores a
 * page URL in a field. A delete button clears that pair again. Commit reads both tags and URLs:
 * the offline-registration path re-uploads any displayed image that lacks a tag and then calls
 * gstRegister, while the other path calls updateProfile and opens the checking-status screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.king.signature.util.BitmapUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ApplyInternetHospitalResultAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.LicenseCheckingStatusAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.bumptech.glide.Glide;
import com.example.public_lib.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 认证职业资质
 */
public class UploadMedicalLicenseAct extends BaseActivity implements View.OnClickListener {

    private static final int PASSWD_SETTING = 1635;
    @BindView(R.id.tv_doc_certificate_upload_prompt)
    TextView tvDocCertificateUploadPrompt;
    @BindView(R.id.iv_certificate_img)
    RoundedImageView ivLicensePage;
    @BindView(R.id.iv_certificate_with_doc_img)
    RoundedImageView ivHandHoldLicensePage;
    @BindView(R.id.tv_certificate_img_del)
    TextView tvCertificateImgDel;
    @BindView(R.id.tv_certificate_with_doc_img_del)
    TextView tvCertificateWithDocImgDel;
    @BindView(R.id.rl_certificate_img)
    RelativeLayout rlCertificateImg;
    @BindView(R.id.rl_certificate_img_sample)
    RelativeLayout rlCertificateImgSample;
    @BindView(R.id.rl_certificate_with_doc_img)
    RelativeLayout rlCertificateWithDocImg;
    @BindView(R.id.rl_certificate_with_doc_img_sample)
    RelativeLayout rlCertificateWithDocImgSample;
    @BindView(R.id.ll_medical_license)
    LinearLayout llMedicalLicense;
    @BindView(R.id.pv_upload_medical_license)
    LicenseCheckingProgressView pv_upload_medical_license;

    private boolean isSignup;
    /**
     * Picks the commit branch in onViewClicked; together with a non-null docProfile it also
     * decides whether the profile's stored images are prefilled.
     */
    private boolean register_from_offline = false;
    /**
     * Page URL of the licence photo, taken from the last upload or from docProfile; set to "" by
     * the delete button and read on commit to tell whether an image is shown.
     */
    private String licensePageUrl;
    /**
     * Profile passed in through the extras; gstRegister reads every registration field from it
     * apart from session, ids, device token and images.
     */
    private DocProfileBean docProfile;
    /**
     * Same role as licensePageUrl, for the hand-held licence photo.
     */
    private String handHoldLicensePageUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_medical_license;
    }

    @Override
    protected String getActTitle() {
        return "认证资质";
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        // Html.fromHtml turns the markup in the string resource into styled text.
        tvDocCertificateUploadPrompt.setText(Html.fromHtml(getString(R.string.doc_certificate_upload_prompt)));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isSignup = extras.getBoolean("isSignup");
            // Defaults to false when the extra is absent, so only an explicit flag enables the
            // offline path.
            register_from_offline = extras.getBoolean("register_from_offline", false);
            docProfile = (DocProfileBean) extras.getSerializable("docProfile");
        }
        // Each tile is sized only after layout; see setLayoutParams.
        setLayoutParams(rlCertificateImg);
        setLayoutParams(rlCertificateImgSample);
        setLayoutParams(rlCertificateWithDocImg);
        setLayoutParams(rlCertificateWithDocImgSample);
        // Placeholder shown until an image is chosen; the delete handlers restore the same
        // drawable.
        Glide.with(mActivity).load(R.drawable.icon_uploadpic2_nor).into(ivLicensePage);
        Glide.with(mActivity).load(R.drawable.icon_uploadpic2_nor).into(ivHandHoldLicensePage);
        // Prefills from the profile by setting only the URL field, not the view tag, so commit
        // later re-uploads the displayed bitmap to obtain a tag.
        if (register_from_offline && docProfile != null) {
            pv_upload_medical_license.setVisibility(View.GONE);
            String papers_img1_url = docProfile.getPapers_img1_url();
            String papers_img2_url = docProfile.getPapers_img2_url();
            if (!TextUtils.isEmpty(papers_img1_url)) {
                licensePageUrl = papers_img1_url;
                tvCertificateImgDel.setVisibility(View.VISIBLE);
                // Clearing both the tag and the URL makes commit treat this slot as empty and show
                // the upload prompt.
                tvCertificateImgDel.setOnClickListener(v -> {
                    ivLicensePage.setImageResource(R.drawable.icon_uploadpic2_nor);
                    ivLicensePage.setTag(R.id.tag_ivCertificateImg, null);
                    tvCertificateImgDel.setVisibility(View.GONE);
                    licensePageUrl = "";
                });
                AppImageLoader.loadImg(mActivity, papers_img1_url, ivLicensePage);
            }
            if (!TextUtils.isEmpty(papers_img2_url)) {
                handHoldLicensePageUrl = papers_img2_url;
                tvCertificateWithDocImgDel.setVisibility(View.VISIBLE);
                tvCertificateWithDocImgDel.setOnClickListener(v -> {
                    ivHandHoldLicensePage.setImageResource(R.drawable.icon_uploadpic2_nor);
                    ivHandHoldLicensePage.setTag(R.id.tag_ivCertificateWithDocImg, null);
                    tvCertificateWithDocImgDel.setVisibility(View.GONE);
                    handHoldLicensePageUrl = "";
                });
                AppImageLoader.loadImg(mActivity, papers_img2_url, ivHandHoldLicensePage);
            }
        }
        // The sample tiles open a full-size example picture rather than a picker.
        rlCertificateImgSample.setOnClickListener(v -> {
            PhotoActivity.start(mActivity, R.drawable.img_certificate_big);
        });
        rlCertificateWithDocImgSample.setOnClickListener(v -> {
            PhotoActivity.start(mActivity, R.drawable.img_shouchi_big);
        });
    }

    /**
     * Posts to llMedicalLicense so the code runs after measurement, when getMeasuredWidth is
     * non-zero. Two tiles share a row between 15dp side margins and a 10dp gap, with a 155:98
     * aspect ratio. With width 375, dp_15 = 15 and dp_10 = 10, the width is (375 - 30 - 10) / 2 =
     * 167 and the height is 167 * 98 / 155 = 105 after integer division.
     */
    private void setLayoutParams(RelativeLayout llCertificateImg) {
        llMedicalLicense.post(() -> {
            ViewGroup.LayoutParams layoutParams = llCertificateImg.getLayoutParams();
            layoutParams.width = (llMedicalLicense.getMeasuredWidth() - UiUtils.getDimens(R.dimen.dp_15) * 2 - UiUtils.getDimens(R.dimen.dp_10)) / 2;
            layoutParams.height = layoutParams.width * 98 / 155;//155 * 98
            llCertificateImg.setLayoutParams(layoutParams);
        });
    }

    /**
     * Bound through ButterKnife to both image views and the commit button; the id decides the
     * action.
     */
    @OnClick({R.id.iv_certificate_img, R.id.iv_certificate_with_doc_img, R.id.tv_commit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_certificate_img:
                // Gallery picker limited to one image, with a camera entry inside the gallery and
                // no cropping.
                ImageSelector2.selectPhoto(ImageSelectorConfig.
                        get(this).
                        setOpenCamera(false).
                        setGalleryWithCamera(true).
                        setCrop(false).
                        setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMediaList) {
                        // Each LocalMedia is mapped to its available path before upload. The
                        // callback gives imageUrl for display, imageTag, which is kept on the view
                        // and later sent to the server, and pageUrl, which is kept in the field.
                        Req.uploadSelectedImages(ConvertUtils.convertList(localMediaList, LocalMedia::getAvailablePath), mActivity, (imageUrl, imageTag, pageUrl) -> {
                            ivLicensePage.setTag(R.id.tag_ivCertificateImg, imageTag);
                            licensePageUrl = pageUrl;
                            tvCertificateImgDel.setVisibility(View.VISIBLE);
                            // The delete listener is registered again after every successful
                            // upload, which also makes the button visible.
                            tvCertificateImgDel.setOnClickListener(v -> {
                                ivLicensePage.setImageResource(R.drawable.icon_uploadpic2_nor);
                                ivLicensePage.setTag(R.id.tag_ivCertificateImg, null);
                                tvCertificateImgDel.setVisibility(View.GONE);
                                licensePageUrl = "";
                            });
                            AppImageLoader.loadImg(mActivity, imageUrl, ivLicensePage);
                        });
                    }

                    // Cancelling leaves any earlier image, tag and URL untouched.
                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.iv_certificate_with_doc_img:
                ImageSelector2.selectPhoto(ImageSelectorConfig.
                        get(this).
                        setOpenCamera(false).
                        setGalleryWithCamera(true).
                        setCrop(false).
                        setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMediaList) {
                        Req.uploadSelectedImages(ConvertUtils.convertList(localMediaList, LocalMedia::getAvailablePath), mActivity, (imageUrl, imageTag, pageUrl) -> {
                            // Mirrors the licence-page case, using the hand-held view, its own tag
                            // id and handHoldLicensePageUrl.
                            ivHandHoldLicensePage.setTag(R.id.tag_ivCertificateWithDocImg, imageTag);
                            handHoldLicensePageUrl = pageUrl;
                            tvCertificateWithDocImgDel.setVisibility(View.VISIBLE);
                            tvCertificateWithDocImgDel.setOnClickListener(v -> {
                                ivHandHoldLicensePage.setImageResource(R.drawable.icon_uploadpic2_nor);
                                ivHandHoldLicensePage.setTag(R.id.tag_ivCertificateWithDocImg, null);
                                tvCertificateWithDocImgDel.setVisibility(View.GONE);
                                handHoldLicensePageUrl = "";
                            });
                            AppImageLoader.loadImg(mActivity, imageUrl, ivHandHoldLicensePage);
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_commit:
                if (register_from_offline) {
                    // A slot counts as filled when it has either a tag from an upload on this
                    // screen or a non-empty URL, which may come from the profile.
                    boolean sLicensePage = !TextUtils.isEmpty(licensePageUrl);
                    boolean sHandHoldLicensePage = !TextUtils.isEmpty(handHoldLicensePageUrl);
                    Object licensePageObj = ivLicensePage.getTag(R.id.tag_ivCertificateImg);
                    Object handHoldLicensePageObj = ivHandHoldLicensePage.getTag(R.id.tag_ivCertificateWithDocImg);
                    if (licensePageObj == null && !sLicensePage) {
                        UiUtils.showToast("请上传医师执业证书");
                        return;
                    }
                    if (handHoldLicensePageObj == null && !sHandHoldLicensePage) {
                        UiUtils.showToast("请上传手持执业证书照片");
                        return;
                    }
                    // Both slots were uploaded on this screen, so their tags go straight to
                    // registration.
                    if (licensePageObj != null && handHoldLicensePageObj != null) {
                        gstRegister((String) licensePageObj, (String) handHoldLicensePageObj);
                    } else if (licensePageObj == null) {
                        // 仅有已存在的证书图片时，把当前显示的图片重新上传以取得图片标识
                        Bitmap bitmap = ImageUtils.getBitmapFromView(ivLicensePage);
                        // The licence view's bitmap is saved as a PNG at quality 100 and uploaded.
                        // If the hand-held slot also lacks a tag, its upload is nested inside this
                        // callback, so the two uploads run in sequence and gstRegister runs once
                        // with both new tags.
                        Req.uploadSelectedImages(Arrays.asList(BitmapUtil.saveImage(mActivity, bitmap, 100, Bitmap.CompressFormat.PNG.name())), mActivity, (imageUrl, imageTag, pageUrl) -> {
                            ivLicensePage.setTag(R.id.tag_ivCertificateImg, imageTag);
                            licensePageUrl = pageUrl;
                            if (handHoldLicensePageObj == null) {
                                Bitmap handHoldBitmap = ImageUtils.getBitmapFromView(ivHandHoldLicensePage);
                                Req.uploadSelectedImages(Arrays.asList(BitmapUtil.saveImage(mActivity, handHoldBitmap, 100, Bitmap.CompressFormat.PNG.name())), mActivity, (imageUrl1, imageTag1, pageUrl1) -> {
                                    ivHandHoldLicensePage.setTag(R.id.tag_ivCertificateWithDocImg, imageTag1);
                                    handHoldLicensePageUrl = pageUrl1;
                                    gstRegister(imageTag, imageTag1);
                                });
                            } else {
                                gstRegister(imageTag, (String) handHoldLicensePageObj);
                            }
                        });
                    } else {
                        // Reached only when the licence tag exists but the hand-held tag does not;
                        // only the hand-held bitmap is re-uploaded.
                        Bitmap bitmap = ImageUtils.getBitmapFromView(ivHandHoldLicensePage);
                        Req.uploadSelectedImages(Arrays.asList(BitmapUtil.saveImage(mActivity, bitmap, 100, Bitmap.CompressFormat.PNG.name())), mActivity, (imageUrl, imageTag, pageUrl) -> {
                            ivHandHoldLicensePage.setTag(R.id.tag_ivCertificateWithDocImg, imageTag);
                            handHoldLicensePageUrl = pageUrl;
                            gstRegister((String) licensePageObj, imageTag);
                        });
                    }
                } else {
                    // Non-offline path: this branch performs no upload of prefilled images and
                    // needs both tags set on this screen.
                    Object licensePageObj = ivLicensePage.getTag(R.id.tag_ivCertificateImg);
                    Object handHoldLicensePageObj = ivHandHoldLicensePage.getTag(R.id.tag_ivCertificateWithDocImg);
                    if (licensePageObj != null && handHoldLicensePageObj != null) {
                        // Sends the session id and both image tags. On success the code sets auth
                        // state 2 and opens the status screen with the two page URLs.
                        Req.get(mActivity, DoctorPresenter.class).updateProfile(mActivity, UserConfig.getUserSessionId(), (String) licensePageObj,
                                (String) handHoldLicensePageObj, o -> {
                                    UserConfig.setAuthState(2);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isSignup", true);
                                    bundle.putInt("CURRENT_STATES", 2);
                                    bundle.putString("licensePage", licensePageUrl);
                                    bundle.putString("handHoldLicensePage", handHoldLicensePageUrl);
                                    startNewAct(LicenseCheckingStatusAct.class, bundle);
                                });
                    } else {
                        // If either tag is missing, no request is sent; all activities are closed
                        // and the main screen opens, without a prompt.
                        ActivityCollector.finishAllAct();
                        UiUtils.startMainAct(this);
                    }
                }
                break;
        }
    }

    /**
     * The parameters receive image tags, not display URLs, and go into papers_img1 and
     * papers_img2. The map is filled in an instance initializer, from docProfile, UserConfig and
     * the push registration id. The response updates login info, shows its message, closes all
     * activities and opens ApplyInternetHospitalResultAct.
     */
    private void gstRegister(String licenseImgUrl, String handHoldLicensePage) {
        Req.get(mActivity, DoctorPresenter.class).gstRegister(mActivity, new ApiHashMap() {
            {
                put("session_id", UserConfig.getUserSessionId());
                put("name", docProfile.getDocName());
                put("sex", docProfile.getSex());
                put("mobile", docProfile.getDoctor_phone());
                put("province_id", docProfile.getDocProvinceId());
                put("city_id", docProfile.getDocCityId());
                put("hospital_id", docProfile.getDocHospitalId());
                // Fixed value sent with every registration from this screen.
                put("system_type", 1);
                put("device_token", PushAgent.getInstance(mActivity).getRegistrationId());
                put("id_card", docProfile.getId_card());
                put("avatar", docProfile.getAvatar());
                put("level", docProfile.getLevel());
                put("id_card_type", docProfile.getId_card_type());
                put("g_doctor_id", UserConfig.getGDoctorId());
                put("gst_doctor_id", UserConfig.getGstDoctorId());
                put("papers_img1", licenseImgUrl);
                put("papers_img2", handHoldLicensePage);
                put("work_time", docProfile.getWork_time());
                put("diseases", docProfile.getDiseases());
            }
        }, resp -> {
            // Login info is stored before the screen change, so the next activity can read it.
            UserConfig.setLoginInfo(resp);
            ToastUtil.showToast(resp.getMessage());
            ActivityCollector.finishAllAct();
            startNewAct(ApplyInternetHospitalResultAct.class);
        });
    }
}
