/*
 * Full-screen camera for capturing a signature. The camera view is opened in onResume, closed in
 * onPause and released in onDestroy, following the activity lifecycle. Pressing the shutter writes
 * a timestamped original JPEG into the cache's signPhoto folder. Off the main thread, the JPEG is
 * then decoded, cropped using viewLeft's width and written out as a cropped bitmap. On success,
 * SignPhotoConfirmAct opens with the cropped file's path and this screen finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.BitmapUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.shouheng.icamera.CameraView;
import me.shouheng.icamera.listener.CameraCloseListener;
import me.shouheng.icamera.listener.CameraOpenListener;
import me.shouheng.icamera.listener.CameraPhotoListener;

public class TakeSignPhotoCameraAct extends BaseActivity {


    @BindView(R.id.cv_sign_photo)
    CameraView cvSignPhoto;

    @BindView(R.id.v_view_finder)
    View vViewFinder;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.tv_camera_button)
    TextView tvCameraButton;

    @Override
    protected int getLayout() {
        return R.layout.activity_take_sign_photo_camera;
    }


    @Override
    protected void setStatusBar() {
        //设置内容全屏
        setContentFullScreenAndOffset(rlReturn);
    }

    @Override
    protected void initialData(Intent mIntent) {

        rlReturn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Each press creates its own counter, timestamp and folder handle, so separate captures
        // share no state.
        tvCameraButton.setOnClickListener(v -> {
            // One-element array so the anonymous listener can increment it; it limits processing
            // to the first onPictureTaken callback for this capture.
            final int[] count = {0};
            // The timestamp names both files: for now = 1000 they are original_1000.jpg and
            // 1000.jpg.
            final long now = System.currentTimeMillis();
            final File signPhotoFile = new File(getCacheDir(), "signPhoto");
            // The folder is created only on first use.
            if (!signPhotoFile.exists()) {
                signPhotoFile.mkdir();
            }
            cvSignPhoto.takePicture(new File(signPhotoFile, "original_" + now + ".jpg"), new CameraPhotoListener() {

                @Override
                public void onPictureTaken(byte[] bytes, File file) {
                    // 只处理第一次回调
                    if (++count[0] <= 1) {
                        // View sizes are read here on the main thread, before the chain moves to
                        // the io scheduler where views must not be touched.
                        int left = viewLeft.getWidth();
                        int top = viewTop.getHeight();
                        // subscribeOn applies to the whole chain, so decoding, cropping and
                        // writing run on Schedulers.io(); only the final callbacks return to the
                        // main thread.
                        Observable.just(file)
                                .map(file1 -> BitmapUtils.decodeFile(file1.getAbsolutePath()))
                                .map(b -> {
                                    // viewLeft's pixel width is converted to dp; this value and
                                    // the screen density go to BitmapUtils.crop together with the
                                    // remaining constants as given.
                                    int targetWidth = UiUtils.px2dp(left);
                                    return BitmapUtils.crop(b, getResources().getDisplayMetrics().density, targetWidth, 205, 334, 148);
                                })
                                .map(croppedBitmap -> {
                                    return BitmapUtils.writeBitmapToFile(croppedBitmap, "signPhoto", now + ".jpg");
                                })

                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    Bundle bundle = new Bundle();
                                    // The path is rebuilt from signPhotoFile and now rather than
                                    // taken from the value the chain emits.
                                    bundle.putString("croppedSignPhoto", new File(signPhotoFile, "" + now + ".jpg").getAbsolutePath());
                                    startNewAct(SignPhotoConfirmAct.class, bundle);
                                    // This activity is finished after the confirm screen starts,
                                    // so it does not stay in the back stack.
                                    finish();
                                }, throwable -> {
                                    // Processing failed; stay on the camera so the user can shoot again.
                                });
                    }
                }

                @Override
                public void onCaptureFailed(Throwable throwable) {

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened each time the activity resumes, pairing with the close in onPause.
        if (cvSignPhoto != null) {
            cvSignPhoto.openCamera(new CameraOpenListener() {
                @Override
                public void onCameraOpened(int i) {

                }

                @Override
                public void onCameraOpenError(Throwable throwable) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cvSignPhoto != null) {
            // Closing on pause frees the camera while this screen is in the background.
            cvSignPhoto.closeCamera(new CameraCloseListener() {
                @Override
                public void onCameraClosed(int i) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cvSignPhoto != null) {
            // Releasing the camera ends the view's use of it for good once the activity is
            // destroyed.
            cvSignPhoto.releaseCamera();
        }
    }

    @Override
    protected String getActTitle() {
        // No title text for this full-screen screen.
        return null;
    }

}
