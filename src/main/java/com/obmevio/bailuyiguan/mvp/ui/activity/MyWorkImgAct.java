/*
 * Shows the doctor's two practice-certificate photos and lets them be replaced and saved.
 * initialData fills the two slots of imgs from workRecord2's work image list, loading each image
 * and showing either the reviewed label or the change label depending on isRecord. When editing is
 * allowed, a tap on a photo or its change label runs uploadImg, which picks one gallery image,
 * uploads it and writes the returned path into the matching slot. The 保存 title-bar menu sends both
 * paths as one comma-joined work_img value and closes the screen once the response arrives.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.databinding.ActivityMyWorkImgBinding;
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
import java.util.Arrays;
import java.util.List;

/**
 * 执业证件
 */
public class MyWorkImgAct extends BasePageDetailAct<ActivityMyWorkImgBinding> {

    /**
     * Server paths for slot 1 (index 0) and slot 2 (index 1); a null or empty entry means that
     * slot has no photo yet, and saving is refused until both are set.
     */
    private final String[] imgs = new String[2];

    @Override
    protected void initialData(Intent savedInstanceState) {
        super.initialData(savedInstanceState);

        List<DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean> work_img_arr = workRecord2.getWork_img_arr();

        // Each slot is read in its own try block, so a null list or a list with too few entries
        // only prints the exception and leaves that slot empty while the other slot still loads.
        try {
            DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean bean = work_img_arr.get(0);
            if (!TextUtils.isEmpty(bean.getImg())) {
                // The path, not the image URL, is kept for saving; the URL only feeds the image
                // loader.
                imgs[0] = bean.getPath();
                AppImageLoader.loadImg(mActivity, bean.getImg(), vb.ivMyWorkImg1);
                (isRecord ? vb.tvMyWorkImg1Reviewed : vb.tvChangeMyWorkImg1).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean bean = work_img_arr.get(1);
            if (!TextUtils.isEmpty(bean.getImg())) {
                imgs[1] = bean.getPath();
                AppImageLoader.loadImg(mActivity, bean.getImg(), vb.ivMyWorkImg2);
                (isRecord ? vb.tvMyWorkImg2Reviewed : vb.tvChangeMyWorkImg2).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Editing is wired unless the record is being viewed with both photos present; for example
        // isRecord true with only imgs[1] empty still allows uploads.
        if (!isRecord || TextUtils.isEmpty(imgs[0]) || TextUtils.isEmpty(imgs[1])) {
            vb.ivMyWorkImg1.setOnClickListener(v -> {
                uploadImg("myWorkImg1", vb.ivMyWorkImg1, vb.tvChangeMyWorkImg1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvChangeMyWorkImg1.setOnClickListener(v -> {
                uploadImg("myWorkImg1", vb.ivMyWorkImg1, vb.tvChangeMyWorkImg1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            vb.ivMyWorkImg2.setOnClickListener(v -> {
                uploadImg("myWorkImg2", vb.ivMyWorkImg2, vb.tvChangeMyWorkImg2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvChangeMyWorkImg2.setOnClickListener(v -> {
                uploadImg("myWorkImg2", vb.ivMyWorkImg2, vb.tvChangeMyWorkImg2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


        // Same condition as above, so the save menu appears exactly when the photos are tappable.
        if (!isRecord || TextUtils.isEmpty(imgs[0]) || TextUtils.isEmpty(imgs[1])) {
            UiUtils.addTitlebarMenu(this, "保存", v -> {
                for (String s : imgs) {
                    if (TextUtils.isEmpty(s)) {
                        UiUtils.showToast("执业证照片为2张，请完善图片");
                        return;
                    }
                }
                // Both entries are non-empty at this point, so the joined value always carries two
                // paths in slot order.
                String workImg = ConvertUtils.join(",", Arrays.asList(imgs), path -> path);
                Req.get(mActivity, DoctorPresenter.class).updateWorkRecord(new ApiHashMap() {{
                    put("work_img", workImg);
                }}, response -> finish());
            });
        }
    }

    @Override
    protected ActivityMyWorkImgBinding getViewBinding() {
        return ActivityMyWorkImgBinding.inflate(getLayoutInflater());
    }

    /**
     * tag picks which imgs slot receives the uploaded path; imageView and tvChangeImg are the
     * views updated for that slot.
     */
    private void uploadImg(String tag, ImageView imageView, TextView tvChangeImg) {
        OnResultCallbackListener<LocalMedia> callbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (url, path, extra) -> {
                    switch (tag) {
                        case "myWorkImg1":
                            imgs[0] = path;
                            break;
                        case "myWorkImg2":
                            imgs[1] = path;
                            break;
                    }
                    AppImageLoader.loadImg(mActivity, url, imageView);
                    tvChangeImg.setVisibility(View.VISIBLE);
                });
            }

            // Cancelling leaves imgs and both views unchanged.
            @Override
            public void onCancel() {
            }
        };
        // Gallery with an in-gallery camera entry, no crop and at most one image, so only one
        // photo is picked per tap.
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
                .setOpenCamera(false)
                .setGalleryWithCamera(true)
                .setCrop(false)
                .setMaxSelectNum(1), callbackListener);
    }
}
