/*
 * Shows the doctor's handwritten signature, or a sample when none is set, and lets the doctor
 * replace it. Loading asks DoctorPresenter for the signature config, fills the three bound views
 * and wires the button. Pressing it shows an explanation prompt, then requests storage permission,
 * then opens a bottom dialog with a PaintView. A signature drawn in the dialog or in the landscape
 * PaintActivity is saved to a local file, uploaded and bound to the doctor through
 * saveRecipeDoctorSign, and the screen then reloads. An RxBus event with status
 * "DoctorSignChanged" also triggers a reload, so changes made elsewhere show up here.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.SaveSignResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.RxActivityResult;

/**
 * 医生手写签名Act
 */
public class DoctorSignManagementAct extends BaseActivity {

    /**
     * Header text over the image; it and the two views below switch together between the doctor's
     * own signature and the sample, depending on whether the server returned a signature image.
     */
    @BindView(R.id.iv_handwrite_sign_title)
    TextView ivHandwriteSignTitle;
    @BindView(R.id.iv_handwrite_sign)
    ImageView ivHandwriteSign;
    @BindView(R.id.tv_handwrite_sign)
    TextView tvHandwriteSign;

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_sign_management;
    }

    @Override
    protected String getActTitle() {
        return "手写签名管理";
    }

    /**
     * Besides the normal load, listens on RxBus for BaseResponse events; one whose status is
     * "DoctorSignChanged" reruns the single-argument initialData, which refetches and redraws the
     * signature, and events with any other status are ignored.
     */
    @Override
    protected void initialData(Intent intent, Bundle state) {
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(res->{
            if (res.getStatus().equals("DoctorSignChanged")) initialData(intent);
        }));

    }

    /**
     * Fetches the recipe config for the current session; the callback chooses which image and
     * labels to show and attaches the click chain for recording a new signature. Both upload paths
     * call this again after binding, so the displayed image is refetched from the server rather
     * than patched locally.
     */
    @Override
    protected void initialData(Intent intent) {
        Req.get(mActivity, DoctorPresenter.class)
                .getRecipeDoctorSign(this, UserConfig.getUserSessionId(), resp -> {
                    RecipeDoctorSignResp.RecipeConfigBean bean = resp.getRecipe_config();
                    String doctorSignImg = bean.getDoctor_sign_img();
                    String doctorSignExampleImg = bean.getDoctor_sign_example_img();
                    // An empty or null doctor_sign_img means no signature is bound yet: "" gives
                    // the sample image, the title "手写签名示例" and the button "手写签名", while any
                    // non-empty URL gives that image with "我的手写签名" and "重新手写签名".
                    boolean enableSignImg = !TextUtils.isEmpty(doctorSignImg);
                    try {
                        AppImageLoader.loadImg(mActivity, enableSignImg ? doctorSignImg : doctorSignExampleImg, ivHandwriteSign);
                        ivHandwriteSignTitle.setText(enableSignImg ? "我的手写签名" : "手写签名示例");
                        tvHandwriteSign.setText(enableSignImg ? "重新手写签名" : "手写签名");
                        // throttleFirst passes the first tap and drops further taps for three
                        // seconds, so a quick double tap starts only one permission flow and
                        // dialog.
                        RxView.clicks(tvHandwriteSign).throttleFirst(3L, TimeUnit.SECONDS)
                                .subscribe(o -> PermissionUtil.showPermissionDesc(this, "为了实现设置手写签名的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", isAgreeAuthority -> {
                                    // The doctor declined the explanation prompt, so no system
                                    // permission request is made.
                                    if (!isAgreeAuthority) return;
                                    RxPermissions rxPermissions = new RxPermissions(this);
                                    // Storage access is requested only after the explanation was
                                    // accepted; a denial sends the doctor to the system permission
                                    // page instead of showing the dialog.
                                    rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.READ_EXTERNAL_STORAGE").subscribe(hasPermission -> {
                                        if (hasPermission) {

                                            // Dialog shown at the bottom of the window, built from
                                            // layout_handwrite_sign; its views are looked up and
                                            // wired in customEvent.
                                            AppSimpleDialogBuilder dialog = new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_handwrite_sign)
                                                    .setRelativeWidthDistance(true)
                                                    .setOutsideClickable(true)
                                                    .setBottomWindow(true)
                                                    .customEvent(holder -> {

                                                        PaintView paintView = holder.findViewById(R.id.paint_view);
                                                        TextView tvHandWriteSignTips = holder.findViewById(R.id.tv_handwrite_sign_tips);
                                                        // The prompt names the doctor only when a user name
                                                        // is stored; otherwise the layout's own tip text
                                                        // stays.
                                                        if (!TextUtils.isEmpty(UserConfig.getUserName()))
                                                            tvHandWriteSignTips.setText(String.format("请在下方手写【%s】签名", UserConfig.getUserName()));

                                                        // A presenter created for this dialog alone and used
                                                        // by both upload paths; the dismiss listener
                                                        // detaches it when the dialog closes.
                                                        DoctorPresenter presenter = new DoctorPresenter();
                                                        // 保存
                                                        holder.findViewById(R.id.tv_save).setOnClickListener(v -> {
                                                            // Save path: the loading dialog stays up through
                                                            // three async steps, which are writing the drawing
                                                            // to a local image, uploading that one path and
                                                            // binding the returned remote path to the doctor. It
                                                            // is closed only in the bind callback or in onFail.
                                                            LoadingDialog.show(mActivity);
                                                            UiUtils.saveSign(mActivity, paintView, new SaveSignResultCallback.SaveSignResultCallback2<String, String>() {
                                                                @Override
                                                                public void onSuccess(String localImagePath) {
                                                                    // 上传
                                                                    Req.uploadSelectedImages(presenter, Collections.singletonList(localImagePath), mActivity, (baseSucRes, imageFilePath, imageName) -> {
                                                                        // 绑定
                                                                        presenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), imageFilePath, baseResponse -> {
                                                                            // After binding, the loading dialog is closed, the
                                                                            // canvas released, the dialog dismissed and the
                                                                            // screen reloaded; exceptions from these view calls
                                                                            // are printed instead of propagated.
                                                                            try {
                                                                                LoadingDialog.dismiss();
                                                                                UiUtils.showToast("上传成功");
                                                                                paintView.release();
                                                                                holder.dismiss();
                                                                                initialData(intent);
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        });
                                                                    });
                                                                }

                                                                @Override
                                                                public void onFail(String msg) {
                                                                    // Writing the image failed: the message from
                                                                    // saveSign is shown and the dialog is torn down the
                                                                    // same way as on success, without any upload.
                                                                    try {
                                                                        UiUtils.showToast(msg);
                                                                        LoadingDialog.dismiss();
                                                                        paintView.release();
                                                                        holder.dismiss();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });
                                                            // Reports the click to Sensors Data analytics; each
                                                            // of the four button handlers here ends with this
                                                            // call.
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        // 重写
                                                        holder.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                                                            // Clears the strokes while keeping the dialog open.
                                                            paintView.reset();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        // 拍照
                                                        holder.findViewById(R.id.tv_take_sign_photo).setOnClickListener(v -> {
                                                            // Nothing is awaited from TakeSignPhotoAct here;
                                                            // this screen redraws only through the
                                                            // "DoctorSignChanged" RxBus listener or another call
                                                            // to initialData.
                                                            startNewAct(TakeSignPhotoAct.class);
                                                            paintView.release();
                                                            holder.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        // 横屏手写
                                                        holder.findViewById(R.id.tv_landscape_sign).setOnClickListener(v -> {
                                                            // The bottom dialog and its canvas are released and
                                                            // closed before the full-screen PaintActivity opens,
                                                            // so drawing continues only there.
                                                            paintView.release();
                                                            holder.dismiss();
                                                            // PaintActivity is started with crop off, PNG format
                                                            // and the user name; RxActivityResult delivers its
                                                            // result to the subscriber instead of
                                                            // onActivityResult.
                                                            RxActivityResult.on(mActivity)
                                                                    .startIntent(new Intent(mActivity, PaintActivity.class).putExtra("crop", false).putExtra("format", "PNG").putExtra("userName", UserConfig.getUserName()))
                                                                    .subscribe(result -> {
                                                                        // Only RESULT_OK is handled. The "path" extra is the
                                                                        // image file to upload, which goes through the same
                                                                        // upload and bind steps as the save button, though
                                                                        // without a loading dialog.
                                                                        if (result.resultCode() == Activity.RESULT_OK) {
                                                                            String newSignImg = result.data().getStringExtra("path");
                                                                            // 上传
                                                                            Req.uploadSelectedImages(presenter, Collections.singletonList(newSignImg), mActivity, (baseSucRes, imageFilePath, imageName) -> {
                                                                                // 绑定
                                                                                presenter.saveRecipeDoctorSign(mActivity, UserConfig.getUserSessionId(), imageFilePath, baseResponse -> {
                                                                                    UiUtils.showToast("上传成功");
                                                                                    initialData(intent);
                                                                                });
                                                                            });
                                                                        }
                                                                    });
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                        // 取消 presenter resource
                                                        holder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialogInterface) {
                                                                // Releases the per-dialog presenter whenever the
                                                                // dialog closes, however it was closed.
                                                                presenter.detachView();
                                                            }
                                                        });
                                                    });
                                            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                                        } else {
                                            // 用户没有允许该权限，引导跳转到设置 - 权限管理
                                            new PermissionPageUtils(mActivity).jumpPermissionPage();
                                        }
                                    });
                                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"));
                    } catch (Exception e) {
                        // Any exception while filling the views or wiring the button is printed
                        // and the activity closes instead of showing a half-set screen.
                        e.printStackTrace();
                        finish();
                    }
                });
    }

}
