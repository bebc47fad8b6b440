/*
 * Lets the user view and replace the two ID card photos of a work record, then save them. On start
 * it reads both images from the inherited workRecord2, shows each one that has a URL, and keeps
 * its stored path in imgs. The click handlers, the upload callback and the save menu all share the
 * two slots of imgs. Picking a photo uploads it, puts the returned path in the matching slot and
 * shows the uploaded image. When isRecord is true and both slots are filled, no handlers or menu
 * are added, so the page is read-only.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.databinding.ActivityMyIdCardImgBinding;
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

import java.util.ArrayList;

/**
 * @Info 身份证页面
 */
public class MyIdCardImgAct extends BasePageDetailAct<ActivityMyIdCardImgBinding> {
    /**
     * Slot 0 holds the path for id_card_img_1 and slot 1 the path for id_card_img_2; null means no
     * image yet.
     */
    private final String[] imgs = new String[2];

    @Override
    protected void initialData(Intent intent) {
        // The base call comes first because workRecord2 and isRecord are read right after it.
        super.initialData(intent);

        DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean id_card_img_1_arr = workRecord2.getId_card_img_1_arr();
        DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean id_card_img_2_arr = workRecord2.getId_card_img_2_arr();

        // The URL from getImg is only displayed, while getPath is what gets saved; an empty URL
        // leaves the slot null, which blocks saving.
        if (!TextUtils.isEmpty(id_card_img_1_arr.getImg())) {
            imgs[0] = id_card_img_1_arr.getPath();
            AppImageLoader.loadImg(mActivity, id_card_img_1_arr.getImg(), vb.ivMyIdCardImg1);
            (isRecord ? vb.tvMyIdCardImg1Reviewed : vb.tvChangeMyIdCardImg1).setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(id_card_img_2_arr.getImg())) {
            imgs[1] = id_card_img_2_arr.getPath();
            AppImageLoader.loadImg(mActivity, id_card_img_2_arr.getImg(), vb.ivMyIdCardImg2);
            (isRecord ? vb.tvMyIdCardImg2Reviewed : vb.tvChangeMyIdCardImg2).setVisibility(View.VISIBLE);
        }


        // 设置点击事件
        if (!isRecord || TextUtils.isEmpty(imgs[0]) || TextUtils.isEmpty(imgs[1])) {
            // Editing is allowed unless both images already exist on a record: isRecord true with
            // imgs[1] null still attaches these handlers.
            vb.ivMyIdCardImg1.setOnClickListener(view -> {
                uploadImg("myIdCardImg1", vb.ivMyIdCardImg1, vb.tvChangeMyIdCardImg1);
            });
            vb.tvChangeMyIdCardImg1.setOnClickListener(v -> {
                uploadImg("myIdCardImg1", vb.ivMyIdCardImg1, vb.tvChangeMyIdCardImg1);
            });
            vb.ivMyIdCardImg2.setOnClickListener(view -> {
                uploadImg("myIdCardImg2", vb.ivMyIdCardImg2, vb.tvChangeMyIdCardImg2);
            });
            vb.tvChangeMyIdCardImg2.setOnClickListener(v -> {
                uploadImg("myIdCardImg2", vb.ivMyIdCardImg2, vb.tvChangeMyIdCardImg2);
            });
        }


        if (!isRecord || TextUtils.isEmpty(imgs[0]) || TextUtils.isEmpty(imgs[1])) {
            // Uses the same condition as the click handlers, so the save menu appears only when
            // editing is possible.
            UiUtils.addTitlebarMenu(this, "保存", menuItem -> {
                // 检查是否填写
                for (String val : imgs) {
                    // Both slots are required; the first null or empty one stops the save with a
                    // toast and no request is sent.
                    if (TextUtils.isEmpty(val)) {
                        UiUtils.showToast("身份证照片为2张，请完善图片");
                        return;
                    }
                }

                // Sends both stored paths through the presenter and closes the page only when a
                // response arrives.
                Req.get(mActivity, DoctorPresenter.class).updateWorkRecord(new ApiHashMap() {{
                    put("id_card_img_1", imgs[0]);
                    put("id_card_img_2", imgs[1]);
                }}, response -> finish());

            });
        }
    }

    @Override
    protected ActivityMyIdCardImgBinding getViewBinding() {
        return ActivityMyIdCardImgBinding.inflate(getLayoutInflater());
    }

    /**
     * The tag picks which imgs slot the upload fills; imageView and tv_change_img are updated once
     * the upload finishes.
     */
    private void uploadImg(String tag, final ImageView imageView, final TextView tv_change_img) {
        // Allows one photo from the gallery without cropping.
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
                .setOpenCamera(false)//设置是否使用拍照功能
                .setGalleryWithCamera(true)//支持相册图片拍摄
                .setCrop(false)
                .setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Each picked item is turned into its available local path before upload; netPath
                // is shown on screen, while path is stored for saving.
                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (netPath, path, position) -> {
                    // Tags must match the literals passed by the click handlers; any other tag
                    // stores nothing but still updates the view.
                    switch (tag) {
                        case "myIdCardImg1":
                            imgs[0] = path;
                            break;
                        case "myIdCardImg2":
                            imgs[1] = path;
                            break;
                    }

                    AppImageLoader.loadImg(mActivity, netPath, imageView);
                    tv_change_img.setVisibility(View.VISIBLE);
                });
            }

            // A cancelled pick leaves imgs and the views unchanged.
            @Override
            public void onCancel() {

            }
        });
    }
}
