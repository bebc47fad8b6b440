/*
 * Lets the user edit a patient's living habits, past medical history and a grid of medical-record
 * photos, then save them. initialData reads a ChatBriefResp from the intent, fills the two text
 * fields and keeps the doc's image list in diseaseImgList. The adapter renders that list, and the
 * upload and delete handlers change it in place and then call notifyDataSetChanged. An add tile
 * (isAddPhoto true) is kept at the end of the list, except when PIC_NUM photos fill it. Save
 * checks both fields, sends them with the patient id and the doc's images through ChatPresenter,
 * and on response returns RESULT_OK and closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity;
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
import java.util.List;

public class ModifyPArchivesAct extends BaseActivity {

    //病历图片最大数量
    private static final int PIC_NUM = 64;
    @BindView(R.id.et_living_habits)
    EditText etLivingHabits;
    @BindView(R.id.et_past_medical_history)
    EditText etPastMedicalHistory;
    @BindView(R.id.rv_history_photos)
    RecyclerView rvHistoryPhotos;
    @BindView(R.id.tv_save_archives)
    TextView tvSaveArchives;

    /**
     * Single list shared by the adapter's view-type lookup, the upload callback and the delete
     * handler; when the doc had no list, this new one is also stored back into the doc.
     */
    private List<ChatBriefResp.DocBean.DiseaseImgListBean> diseaseImgList;
    private GeneralRvAdapter<ChatBriefResp.DocBean.DiseaseImgListBean> adapter;

    @Override
    protected void initialData(Intent intent) {
        ChatBriefResp chatBriefResp= (ChatBriefResp) intent.getSerializableExtra("chatBriefResp");
        // Without the extra nothing is bound: the fields stay empty, no adapter is set and the
        // save button gets no listener.
        if(chatBriefResp==null)return;
        ChatBriefResp.PatientBean patient = chatBriefResp.getPatient();
        ChatBriefResp.DocBean doc = chatBriefResp.getDoc();
        diseaseImgList = doc.getDisease_img_list();
        etLivingHabits.setText(doc.getHabit());
        etPastMedicalHistory.setText(doc.getMedical_history());

        // Puts the add tile after any existing photos. A list that already holds PIC_NUM entries
        // gets none, so no tile shows until a photo is deleted. Example: 3 photos become 3 photos
        // plus the tile, which is 4 grid cells.
        if (diseaseImgList == null) {
            diseaseImgList = new ArrayList<>();
            diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
            doc.setDisease_img_list(diseaseImgList);
        } else if (diseaseImgList.size() < PIC_NUM) {
            diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        GridItemDecoration custom = new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_9)
                .setVerticalSpan(R.dimen.dp_9)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rvHistoryPhotos.addItemDecoration(custom);
        rvHistoryPhotos.setLayoutManager(layoutManager);
        adapter = new GeneralRvAdapter<ChatBriefResp.DocBean.DiseaseImgListBean>(diseaseImgList) {
            @Override
            public int getLayoutId(int viewType) {
                // View type 0 is the add tile and 1 is a photo, as decided by getItemViewType
                // below.
                return viewType == 0 ? R.layout.item_add_medical_history : R.layout.item_medical_history;
            }

            @Override
            public int getItemViewType(int position) {
                return diseaseImgList.get(position).isAddPhoto() ? 0 : 1;
            }

            @Override
            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                VH vh = super.onCreateViewHolder(parent, viewType);
                int padding = UiUtils.getDimens(R.dimen.dp_9);
                int spanCount = 4;
                // Total gap width across a row, three 9dp gaps between four columns, passed with
                // the span count to setItemSize to size each cell.
                int width = padding * (spanCount - 1);
                UiUtils.setItemSize(rvHistoryPhotos, vh.getConvertView(), width, spanCount);
                return vh;
            }

            @Override
            public void convert(VH vh, ChatBriefResp.DocBean.DiseaseImgListBean item, int position) {
                if (getItemViewType(position) == 0) {
                    vh.getView(R.id.iv_add_medical_history).setOnClickListener(v -> {
                        ImageSelectorConfig imageSelectorConfig = ImageSelectorConfig.get(mActivity)
                                .setOpenCamera(false)
                                .setGalleryWithCamera(true)
                                .setCrop(false)
                                .setMaxSelectNum(PIC_NUM - doc.getDiseaseImgs().size()); //减去已上传的图片数量
                        ImageSelector2.selectPhoto(imageSelectorConfig, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Each uploaded image arrives through this callback, so the list
                                // can grow between calls; the size is read again each time.
                                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (fileName, imageUrl, basePath) -> {
                                    int size = diseaseImgList.size();
                                    // Below PIC_NUM the tile is last, so size - 1 is its index and
                                    // the photo goes just before it. Example: 62 photos plus the
                                    // tile (size 63) inserts at 62, giving 64 with the tile at 63.
                                    // The next upload sees size 64 and overwrites index 63, the
                                    // tile, leaving 64 photos and no tile.
                                    if (size < PIC_NUM) {
                                        //插入到添加按钮之前
                                        diseaseImgList.add(size - 1, new ChatBriefResp.DocBean.DiseaseImgListBean(basePath, imageUrl, false));
                                    } else {
                                        diseaseImgList.set(PIC_NUM - 1, new ChatBriefResp.DocBean.DiseaseImgListBean(basePath, imageUrl, false));
                                    }
                                    adapter.notifyDataSetChanged();
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    ImageView ivMedicalHistory = (ImageView) vh.getView(R.id.iv_medical_history);
                    AppImageLoader.loadImg(mActivity, item.getImg(), ivMedicalHistory);
                    ivMedicalHistory.setOnClickListener(v -> {
                        // The viewer gets only the photo entries. Because the add tile is always
                        // last, a photo's adapter position equals its index in this filtered list,
                        // so that position serves as the start index.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), i -> {
                            return !getDataList().get(i).isAddPhoto();
                        }, o -> {
                            return new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), o.getImg(), false, "");
                        }), vh.getBindingAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    vh.getView(R.id.tv_del_img).setOnClickListener(v -> {
                        // Removes the entry at the bound position, then appends the add tile again
                        // if the list had been full of photos. Example: with 64 photos, deleting
                        // one leaves 63 and the tile is appended, making size 64.
                        diseaseImgList.remove(position);
                        if (!diseaseImgList.get(diseaseImgList.size() - 1).isAddPhoto()) {
                            diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
                        }
                        adapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        };
        rvHistoryPhotos.setAdapter(adapter);

        tvSaveArchives.setOnClickListener(v -> {
            // Habits are checked before history, so only the first empty field is reported; the
            // click is still tracked on each early return.
            if (ConvertUtils.getString(etLivingHabits).isEmpty()) {
                UiUtils.showToast("生活习惯不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (ConvertUtils.getString(etPastMedicalHistory).isEmpty()) {
                UiUtils.showToast("既往病史不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Sends the session id, patient id, history text, habits text and the doc's image
            // list; the activity finishes only from the response callback.
            Req.get(mActivity, ChatPresenter.class).savePatientDoc(mActivity,
                    UserConfig.getUserSessionId(),
                    patient.getId(),
                    ConvertUtils.getString(etPastMedicalHistory),
                    ConvertUtils.getString(etLivingHabits),
                    doc.getMedicalHistoryImgs(),
                    resp -> {
                        setResult(RESULT_OK);
                        finish();
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "编辑患者资料";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_p_archives;
    }
}
