/*
 * A RecyclerView grid adapter for disease images in which an item flagged isAddPhoto is drawn as
 * an add button and every other item is drawn as an uploaded image. Tapping the button offers
 * camera or gallery selection, uploads the chosen files through Req, and inserts each returned URL
 * just before that button. Image items load as rounded thumbnails, open a full-screen viewer, and
 * can be deleted, which brings the button back if it was gone. The chained setters should be
 * called before binding, because the activity is needed for the dialog, the picker and image
 * loading.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean.DiseaseImgBean;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageAdapter extends GeneralRvAdapter<DiseaseImgBean> {

    /**最大图片数*/
    private int maxPhotoSize = 64;
    /**要添加图片*/
    private static final int ADD_PHOTO = -1;
    private FragmentActivity activity;
    /**是否显示删除*/
    private boolean showDel;
    /**
     * Items per row. It sets how each cell's width is computed when it is created.
     */
    private int columnNum = 4;
    private String patientId;

    public ImageAdapter(List<DiseaseImgBean> data) {
        super(data);
    }

    public ImageAdapter setActivity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public ImageAdapter setMaxPhotoSize(int maxPhotoSize) {
        this.maxPhotoSize = maxPhotoSize;
        return this;
    }

    public ImageAdapter setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public ImageAdapter setShowDel(boolean showDel) {
        this.showDel = showDel;
        return this;
    }

    public ImageAdapter setColumnNum(int columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH vh = super.onCreateViewHolder(parent, viewType);
        // The total gap is columnNum minus one spacings of dp_9. For example, 4 columns give 3
        // gaps, which are taken from the row width before it is split into 4 cells.
        UiUtils.setItemSize(mRv, vh.getConvertView(), (columnNum - 1) * UiUtils.getDimens(R.dimen.dp_9), columnNum);
        return vh;
    }

    @Override
    public void convert(VH vh, DiseaseImgBean data, int position) {
        if (getItemViewType(position) == ADD_PHOTO) {
            vh.getView(R.id.iv_add_photo).setOnClickListener(v -> {
                // This listener is shared by both picker options. It passes each picked file's
                // available path on to the upload step.
                OnResultCallbackListener listener = new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        setResult(ConvertUtils.convertList(result, LocalMedia::getAvailablePath));
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                new UiBuilder().showIosOptions(activity, Arrays.asList("拍照上传", "图片上传"), which -> {
                    // A value of 1 opens the picker with the camera enabled and a value of 2 opens
                    // it without the camera. Any other value does nothing.
                    switch (which) {
                        case 1:
                            ImageSelector2.selectPhoto(ImageSelectorConfig.get(activity)
                                    .setOpenCamera(true)
                                    .setGalleryWithCamera(true)
                                    .setCrop(false)
                                    .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (item, i) -> !item.isAddPhoto()).size()), listener);
                            break;
                        case 2:
                            ImageSelector2.selectPhoto(ImageSelectorConfig.get(activity)
                                    .setOpenCamera(false)
                                    .setGalleryWithCamera(true)
                                    .setCrop(false)
                                    .setMaxSelectNum(maxPhotoSize - ConvertUtils.filterList(getDataList(), (item, i) -> !item.isAddPhoto()).size()), listener);

                            break;
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            ImageView addedPhoto = (ImageView) vh.getView(R.id.iv_added_photo);
            AppImageLoader.loadImgRound(activity, UiUtils.formatWebUrl(data.getImg()), addedPhoto, UiUtils.getDimens(R.dimen.dp_10));

            addedPhoto.setOnClickListener(v -> {
                // Only non-placeholder items go to the viewer. Each one gets an id made from the
                // current time plus a random int.
                List<ImageViewerData> list = ConvertUtils.convertList(
                        getDataList(),
                        i -> !getDataList().get(i).isAddPhoto(),
                        item -> new ImageViewerData(
                                System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                UiUtils.formatWebUrl(item.getImg()),
                                false,
                                ""
                        ));
                // The bound adapter position is used as the start index. This matches the viewer
                // list only while the placeholder sits after all images.
                CustomTransitionHelper.show(v, list, vh.getBindingAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vh.getView(R.id.tv_del_img).setVisibility(showDel ? View.VISIBLE : View.GONE);
            vh.getView(R.id.tv_del_img).setOnClickListener(v -> {
                // The captured position is still accurate here, because notifyDataSetChanged
                // rebinds every row after each change.
                getDataList().remove(position);
                // When the list was full, no placeholder remained at the end, so a new one is
                // appended to allow adding again.
                if (!getDataList().get(getDataList().size() - 1).isAddPhoto()) {
                    getDataList().add(new DiseaseImgBean("", "", true));
                }
                notifyDataSetChanged();
                // The list height switches mode once the item count, placeholder included, goes
                // past 16.
                UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void setResult(List<String> imgPaths) {
        if (imgPaths != null) {
            // The callback runs once for each uploaded image. Its work is posted through
            // postTaskSafely before the shared list is changed.
            Req.uploadSelectedImages(imgPaths, activity, (fillName, uploadFileName, imgUrl) -> UiUtils.postTaskSafely(() -> {
                int size = getDataList().size();
                // The size includes the trailing placeholder, so inserting at size - 1 keeps the
                // placeholder last. For example, 2 images plus the placeholder gives size 3, and
                // the new image goes in at index 2.
                if (size < maxPhotoSize) {
                    getDataList().add(size - 1, new DiseaseImgBean(imgUrl, uploadFileName, false));
                } else {
                    // At the limit, the item at index maxPhotoSize - 1 is overwritten. With a
                    // limit of 64 and size 64, this replaces the placeholder, leaving 64 images
                    // and no add button.
                    getDataList().set(maxPhotoSize - 1, new DiseaseImgBean(imgUrl, uploadFileName, false));
                }
                notifyDataSetChanged();
                UiUtils.setRvMedicalHistoryImgsHeight(mRv, getDataList().size() > 16);
            }));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == ADD_PHOTO ? R.layout.item_add_photo : R.layout.item_added_photo_common;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is taken only from the item's isAddPhoto flag, not from its position.
        return getDataList().get(position).isAddPhoto() ? ADD_PHOTO : 1;
    }
}
