/*
 * Lets the user photograph a handwritten signature and save it as the doctor's prescription
 * signature. Tapping the take-photo area, or the re-upload text once a photo exists, explains and
 * requests storage and camera permissions, then opens TakeSignPhotoCameraAct. The result arrives
 * on RxBus as a BaseResponse with status "signPhotoUploaded", carrying an image URL in its message
 * and a file name in message_obj; this shows the preview and stores the name. The "保存" menu item
 * sends the stored name through DoctorPresenter, posts "DoctorSignChanged" on RxBus and closes the
 * screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class TakeSignPhotoAct extends BaseActivity {


    @BindView(R.id.ll_take_sign_photo)
    LinearLayout llTakeSignPhoto;
    @BindView(R.id.iv_hand_write_sign_pic)
    RoundedImageView ivHandWriteSignPic;
    @BindView(R.id.tv_re_upload_sign_pic)
    TextView tvReUploadSignPic;
    @BindView(R.id.rl_take_sign_photo)
    RelativeLayout rlTakeSignPhoto;
    @BindView(R.id.iv_hand_write_sign_sample)
    RoundedImageView ivHandWriteSignSample;
    @BindView(R.id.iv_stamp_photo_sample)
    RoundedImageView ivStampPhotoSample;

    private File mFile;
    /**
     * File name from the latest "signPhotoUploaded" event; saving does nothing while it is null or
     * empty.
     */
    private String signPhotoFileName;


    @Override
    protected int getLayout() {
        return R.layout.activity_take_sign_photo;
    }

    @Override
    protected String getActTitle() {
        return "拍摄签名照片";
    }

    @Override
    protected void initialData(Intent mIntent) {
        // The bus subscription is registered through addSubscription and observed on the main
        // thread, because the handler changes views.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Other events on the bus are ignored; calling equals on getStatus() requires
                    // each posted BaseResponse to have a non-null status.
                    if (baseResponse.getStatus().equals("signPhotoUploaded")) {
                        String url = baseResponse.getMessage();
                        // The name is stored before the URL check, so saving is possible even when
                        // no preview URL came with it.
                        signPhotoFileName = (String) baseResponse.getMessage_obj();
                        if (!TextUtils.isEmpty(url)) {
                            rlTakeSignPhoto.setVisibility(View.VISIBLE);
                            AppImageLoader.loadImg(mActivity, url, ivHandWriteSignPic);
                            // The re-upload listener is set on each arriving image; setting it
                            // again replaces the previous listener.
                            tvReUploadSignPic.setOnClickListener(v -> {
                                takePhoto();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    }
                })
        );

        UiUtils.addTitlebarMenu(this, "保存", item -> {
            // Nothing is sent until a photo has been reported on the bus.
            if (TextUtils.isEmpty(signPhotoFileName)) return;
            Req.get(mActivity, DoctorPresenter.class).saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), signPhotoFileName, resp -> {
                UiUtils.showToast(resp.getMessage());
                // Tells other bus listeners that the signature changed, then closes this screen.
                RxBus.get().post(new BaseResponse("DoctorSignChanged"));
                finish();
            });
        });

        llTakeSignPhoto.setOnClickListener(v -> {
            takePhoto();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void takePhoto() {
        // Shows the explanation first, and the system request runs only if isGrant is true; the
        // same three permissions are passed to both steps.
        PermissionUtil.showPermissionDesc(this, "为了实现签名照片拍摄与保存的功能，需要访问您的存储及相机权限，您如果拒绝开启，那么将无法使用上述功能。", isGrant -> {
            if (!isGrant) return;

            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // If any of the three permissions is denied, the app's permission settings
                        // page opens instead of the camera.
                        if (granted) {
                            startNewAct(TakeSignPhotoCameraAct.class);
                        } else {
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                            permissionPageUtils.jumpPermissionPage();
                        }
                    });
        }, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

}
