/*
 * Shows one full-screen zoomable image, given as a URL or as a drawable resource id in the launch
 * extras, and closes on the finish button.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.bumptech.glide.Glide;

import io.rong.imkit.picture.photoview.PhotoView;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;

    /**
     * Passes the URL under "PHOTO_URL", which initialData checks first.
     */
    public static void start(Activity activity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("PHOTO_URL", url);
        UiUtils.startNewAct(activity, PhotoActivity.class, bundle);
    }

    /**
     * Passes the resource id under "resId", which initialData reads only when no URL extra is
     * present.
     */
    public static void start(Activity activity, int idRes) {
        Bundle bundle = new Bundle();
        bundle.putInt("resId", idRes);
        UiUtils.startNewAct(activity, PhotoActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    public void initialData(Intent intent) {
        if (mExtras != null) {
            String imageUrl = mExtras.getString("PHOTO_URL");

            if (imageUrl != null) {
                Glide.with(mActivity).load(imageUrl)
                        .into(photoview);

                // Only URL images offer saving on long press; returning false leaves the long
                // press unconsumed.
                photoview.setOnLongClickListener(view -> {
                    UiUtils.saveImageDialog(mActivity, imageUrl);
                    return false;
                });
            } else {
                // getInt yields 0 when the key is absent, and the idRes > 0 check then leaves the
                // view empty.
                int idRes = mExtras.getInt("resId");
                if (idRes > 0)
                    Glide.with(mActivity).load(idRes)
                            .into(photoview);
            }
        }

    }

    @OnClick({R.id.tv_finish})
    public void onClick() {
        finish();
    }

    @Override
    protected void setStatusBar() {
        setContentFullScreenAndOffset(findViewById(R.id.tv_finish));
    }
}
