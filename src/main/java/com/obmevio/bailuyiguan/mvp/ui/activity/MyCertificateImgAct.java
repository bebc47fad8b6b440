/*
 * Edits the certificate image on the doctor's work record: it shows the current image, lets the
 * user pick and upload a new one, and saves its path. workRecord2, isRecord and vb come from
 * BasePageDetailAct, whose initialData must run first. uploadImg writes the uploaded path into
 * workRecord2's certificate object, and the Save menu reads that same object, so Save sends the
 * path from the last upload.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.databinding.ActivityMyCertificateImgBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MyCertificateImgAct extends BasePageDetailAct<ActivityMyCertificateImgBinding> {

    @Override
    protected void initialData(Intent intent) {
        super.initialData(intent);

        DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean certificate_img_arr = workRecord2.getCertificate_img_arr();
        // When an image exists it is loaded, and a label is shown: the reviewed label for a
        // record, otherwise the change label.
        if (!TextUtils.isEmpty(certificate_img_arr.getImg())) {
            AppImageLoader.loadImg(mActivity, certificate_img_arr.getImg(), vb.ivMyCertificateImg);
            (isRecord ? vb.tvMyCertificateImgReviewed : vb.tvChangeMyCertificateImg).setVisibility(View.VISIBLE);
        }

        // A reviewed record that already has an image is view-only: no picker and no Save menu.
        if (isRecord && !TextUtils.isEmpty(certificate_img_arr.getImg())) return;

        vb.ivMyCertificateImg.setOnClickListener(v -> {
            uploadImg(vb.ivMyCertificateImg, vb.tvChangeMyCertificateImg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvChangeMyCertificateImg.setOnClickListener(v -> {
            uploadImg(vb.ivMyCertificateImg, vb.tvChangeMyCertificateImg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Save refuses an empty path with a toast; on success the request's callback finishes the
        // screen.
        UiUtils.addTitlebarMenu(this, "保存", v -> {
            if (TextUtils.isEmpty(certificate_img_arr.getPath())) {
                UiUtils.showToast("请完善图片");
                return;
            }

            // The anonymous ApiHashMap subclass uses an instance initializer to put the single
            // certificate_img entry.
            Req.get(mActivity, DoctorPresenter.class).updateWorkRecord(new ApiHashMap() {
                {
                    put("certificate_img", certificate_img_arr.getPath());
                }
            }, response -> finish());
        });
    }

    @Override
    protected ActivityMyCertificateImgBinding getViewBinding() {
        return ActivityMyCertificateImgBinding.inflate(getLayoutInflater());
    }

    private void uploadImg(ImageView imgView, TextView tvChange) {
        // Picks at most one photo from the gallery with a camera entry, with no crop.
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(this).setOpenCamera(false).setGalleryWithCamera(true).setCrop(false)
                .setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity,
                        (imgPath, localPath, typeFlag) -> {
                            AppImageLoader.loadImg(mActivity, imgPath, imgView);
                            tvChange.setVisibility(View.VISIBLE);

                            workRecord2.getCertificate_img_arr().setPath(localPath);
                        });
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
