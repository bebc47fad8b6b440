/*
 * Previews a cropped signature photo whose location arrives as the "croppedSignPhoto" extra and
 * offers two actions. Retake opens TakeSignPhotoCameraAct and closes this screen. Upload sends the
 * single image through Req.uploadSelectedImages; in the callback it posts a BaseResponse tagged
 * "signPhotoUploaded" with the returned data and code on RxBus, then finishes. Without extras, no
 * image loads and neither button gets a listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;

/**
 * 确认签字照片
 */
public class SignPhotoConfirmAct extends BaseActivity {

    @BindView(R.id.iv_sign_photo_confirm)
    RoundedImageView ivSignPhotoConfirm;
    @BindView(R.id.tv_re_take_sign_photo)
    TextView tvReTakeSignPhoto;
    @BindView(R.id.tv_upload_sign_photo)
    TextView tvUploadSignPhoto;

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            String croppedSignPhoto = mExtras.getString("croppedSignPhoto");
            AppImageLoader.loadImg(SignPhotoConfirmAct.this, croppedSignPhoto, ivSignPhotoConfirm);
            tvReTakeSignPhoto.setOnClickListener(v -> {
                startNewAct(TakeSignPhotoCameraAct.class);
                // Finishing after starting the camera screen removes this preview, so returning
                // from the camera does not land back on a stale photo.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tvUploadSignPhoto.setOnClickListener(v -> {
                // The upload list always holds exactly one entry, the same value that was loaded
                // into the preview.
                Req.uploadSelectedImages(Collections.singletonList(croppedSignPhoto), mActivity, (isSuccess, code, data) -> {
                    // Posted whatever isSuccess is, so subscribers must use the code or data to
                    // tell a failed upload from a successful one.
                    RxBus.get().post(new BaseResponse("signPhotoUploaded", data, code));
                    finish();
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "确认照片";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_photo_confirm;
    }

}
