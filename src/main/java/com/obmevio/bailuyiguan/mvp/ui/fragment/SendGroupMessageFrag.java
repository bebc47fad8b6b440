/*
 * Composes one broadcast message to a patient group: optional text plus up to PIC_NUM uploaded
 * images, sent through ArticlePresenter.sendRongYunMsg. noticeImgs holds the picked images
 * followed by one placeholder entry (isClickToShow false); every add, delete or upload rewrites it
 * and then refreshes the adapter. ParamsManager carries what a send needs: the comma-joined remote
 * image names, the receiving group id and its member count. The first visit selects the group with
 * id 0 as the default receiver. Every later visible or resume event re-queries whether today's
 * broadcast was already sent and enables or disables the send button to match.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ImgUploadAttr;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_p.ArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientGroups;
import com.obmevio.bailuyiguan.mvp.ui.activity.SendGroupMessageResultAct;
import com.obmevio.bailuyiguan.mvp.ui.adapter.MultiImgSelAdpt;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx_activity_result2.RxActivityResult;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class SendGroupMessageFrag extends BaseFragment {

    /**
     * Maximum number of images per message, and so the maximum length of noticeImgs once the
     * placeholder has been replaced.
     */
    private static final int PIC_NUM = 4;

    private MultiImgSelAdpt noticeImgAdpt;
    /**
     * Picked images in display order, followed by a trailing placeholder while fewer than PIC_NUM
     * images are held; onWatchImgDetails relies on the placeholder being last.
     */
    List<ImgUploadAttr> noticeImgs = new ArrayList<>();
    /**
     * Set through the chained setters before the view is built; initialView reads imageUrl and
     * content once, so later calls have no effect on the screen.
     */
    private String imageUrl;
    private String content;

    /**
     * The only source of send parameters; the image string is recomputed from noticeImgs after
     * each change rather than edited in place.
     */
    ParamsManager params = new ParamsManager();

    public SendGroupMessageFrag setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public SendGroupMessageFrag setContent(String content) {
        this.content = content;
        return this;
    }

    @BindView(R.id.et_notice_content)
    EditText etNoticeContent;
    @BindView(R.id.rv_notice_imgs)
    RecyclerView rvNoticeImgs;
    @BindView(R.id.rl_receiving_patient)
    LinearLayout rlReceivingPatient;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_confirm_send)
    TextView tvConfirmSend;

    /**
     * Order matters: the placeholder and adapter must exist before downLoadImg, because its upload
     * callback inserts into noticeImgs and refreshes noticeImgAdpt.
     */
    @Override
    protected void initialView() {
        // 添加占位图
        noticeImgs.add(new ImgUploadAttr(false, "", ""));

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        // Horizontal strip of thumbnails, with the add placeholder at the right end.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNoticeImgs.setLayoutManager(layoutManager);
        noticeImgAdpt = new MultiImgSelAdpt(mActivity, onUILitener);
        rvNoticeImgs.setAdapter(noticeImgAdpt);
        noticeImgAdpt.refresh(noticeImgs);

        if (!TextUtils.isEmpty(content)) {
            etNoticeContent.setText(content);
        }

        // Returns immediately for a null or empty URL, so an image is prefilled only when the
        // caller supplied one.
        downLoadImg(imageUrl);
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_send_group_message;
    }

    @OnClick({R.id.rl_receiving_patient, R.id.tv_confirm_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receiving_patient:
                // Opens the group picker with the current group id, then copies the chosen group's
                // id, member count and name back into params and the label.
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, PatientGroups.class)
                                .putExtra("GroupId", params.getGroupId())
                                .putExtra("matchId", true))
                        .subscribe(result -> {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                try {
                                    // A RESULT_OK without an Intent leaves the current group
                                    // untouched.
                                    if (result.data() == null) {
                                        return;
                                    }
                                    // A missing or wrongly typed "Group" extra throws here and is
                                    // caught below, again leaving the previous selection in place.
                                    PatientGroup.GroupsBean group = (PatientGroup.GroupsBean) result.data().getSerializableExtra("Group");
                                    int groupId = group.getId();
                                    int groupNum = group.getNum();
                                    tvGroupName.setText(group.getName());
                                    params.setGroupId(groupId);
                                    params.setGroupNum(groupNum);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tv_confirm_send:
                // getNoticeImgs is null until the first image is added; TextUtils.isEmpty treats
                // null and "" alike, so either counts as no images.
                if (ConvertUtils.getString(etNoticeContent).isEmpty() && TextUtils.isEmpty(params.getNoticeImgs())) {
                    UiUtils.showToast("请填写群发的消息内容或上传图片");
                    return;
                }

                // groupId is 0 unless getChatGroups or the picker changed it, since an int field
                // starts at 0.
                Req.get(mActivity, ArticlePresenter.class).sendRongYunMsg(mActivity,
                        UserConfig.getUserSessionId(),
                        ConvertUtils.getString(etNoticeContent),
                        String.valueOf(params.getGroupId()),
                        params.getNoticeImgs(),
                        o -> {
                            // The result screen receives the member count captured when the group
                            // was chosen, as a string.
                            Bundle bundle = new Bundle();
                            bundle.putString("groupNum", String.valueOf(params.getGroupNum()));
                            startNewAct(SendGroupMessageResultAct.class, bundle);

                            // 初始化参数
                            noticeImgs.clear();
                            // Resets to the single-placeholder state from initialView; the
                            // selected group is kept for the next send.
                            noticeImgs.add(new ImgUploadAttr(false, "", ""));
                            noticeImgAdpt.refresh(noticeImgs);
                            params.setNoticeImgs("");
                            etNoticeContent.setText("");
                        });
                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisit) {
        super.onFragmentVisibleChange(isVisible, isFirstVisit);
        if (isVisible) {
            if (isFirstVisit) {
                getChatGroups();
            }
            // Re-queried on every visible event, not only the first, so the button tracks the
            // daily limit when switching tabs.
            getSendRongYunMsgStatus();
        }
    }

    @Override
    public void onNotFirstResume() {
        super.onNotFirstResume();
        // Also refreshes on a later resume, for example after coming back from the result screen
        // opened by a send.
        getSendRongYunMsgStatus();
    }

    /**
     * 获取问诊群组列表
     */
    private void getChatGroups() {
        // Picks the group whose id is 0 as the default receiver; if the list has none, the label
        // and params keep their prior values.
        Req.get(mActivity, ChatPresenter.class).getChatGroups(UserConfig.getUserSessionId(), o -> {
            List<PatientGroup.GroupsBean> groupList = ((PatientGroup) o).getGroups();
            for (PatientGroup.GroupsBean groupsBean : groupList) {
                if (groupsBean.getId() == 0) {
                    tvGroupName.setText(groupsBean.getName());
                    params.setGroupId(0);
                    params.setGroupNum(groupsBean.getNum());
                    break;
                }
            }
        });
    }

    /**
     * 查询发送融云消息状态
     */
    private void getSendRongYunMsgStatus() {
        Req.get(mActivity, ArticlePresenter.class).getSendRongYunMsgStatus(mActivity, UserConfig.getUserSessionId(), resp -> {
            // The view fields become null once the bindings are cleared, so a response arriving
            // after that is dropped here.
            if (resp != null && tvConfirmSend != null) {
                // 设置发送按钮状态
                tvConfirmSend.setText(resp.getNotice_num() == 0 ? "确认发送" : "今日已群发");
                // notice_num 0 gives a red, enabled "确认发送"; any other value gives a grey, disabled
                // "今日已群发". The button stays hidden until the first answer arrives.
                tvConfirmSend.setBackgroundResource(resp.getNotice_num() == 0 ? R.drawable.shape_bg_red_radius_6 : R.drawable.shape_bg_c1c1c1_radius_6);
                tvConfirmSend.setEnabled(resp.getNotice_num() == 0);
                tvConfirmSend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Treats one URL as both load path and remote name and sets the image parameter to that single
     * name only; an empty URL just refreshes the adapter.
     */
    private void updateImgAdpt(String imgUrl) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrl)) {
            list.add(imgUrl);
            addImgToRv(imgUrl, imgUrl);
            params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(list));
        }
        noticeImgAdpt.refresh(noticeImgs);
    }

    /**
     * Collects remote names of real images only, skipping the placeholder; its size is the number
     * of images already held.
     */
    private List<String> getSelImgsRemoteFileName() {
        List<String> uploadImgs = new ArrayList<>();
        for (ImgUploadAttr attr : noticeImgs) {
            if (attr.isClickToShow()) {
                uploadImgs.add(attr.getImgRemoteFileName());
            }
        }
        return uploadImgs;
    }

    MultiImgSelAdpt.OnUILitener onUILitener = new MultiImgSelAdpt.OnUILitener() {
        @Override
        public void onWatchImgDetails(int position) {
            try {
                // Keeps only entries with isClickToShow true. Because the placeholder is always
                // last, adapter positions still match indexes in showDatas. Each id is the current
                // time plus a random int.
                List<ImageViewerData> showDatas = ConvertUtils.convertList(noticeImgs,
                        integer -> noticeImgs.get(integer).isClickToShow(),
                        attr -> new ImageViewerData((System.currentTimeMillis() + CommonUtil.getRandomInt()),
                                attr.getImgLoadPath(),
                                false,
                                ""));
                CustomTransitionHelper.show(rvNoticeImgs, showDatas, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDelClick(int position) {
            // Example: four images and no placeholder; deleting one leaves three images with an
            // image last, so a placeholder is appended below. With a placeholder already last,
            // nothing is added.
            noticeImgs.remove(position);
            if (noticeImgs.get(noticeImgs.size() - 1).isClickToShow()) {
                noticeImgs.add(new ImgUploadAttr(false, "", ""));
            }
            // Rebuilt from what remains, so the sent images always match the strip.
            params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
            noticeImgAdpt.refresh(noticeImgs);
        }

        @Override
        public void onAddClick() {
            new UiBuilder().showIosOptions(mActivity, Arrays.asList("拍照上传", "图片上传"), index -> {
                switch (index) {
                    case 0:
                        // Remaining capacity: with one image held, up to PIC_NUM − 1 = 3 more may
                        // be chosen. Option 0 opens the camera; option 1 below opens the gallery.
                        ImageSelectorConfig config = ImageSelectorConfig.get(mActivity)
                                .setOpenCamera(true)
                                .setGalleryWithCamera(true)
                                .setCrop(false)
                                .setMaxSelectNum(PIC_NUM - getSelImgsRemoteFileName().size());
                        ImageSelector2.selectPhoto(config, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Each uploaded image reported by the callback is inserted into
                                // the strip, and the parameter string is rebuilt from the whole
                                // list.
                                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (loadPath, remoteFileName, msg) -> {
                                    addImgToRv(loadPath, remoteFileName);
                                    params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
                                    noticeImgAdpt.refresh(noticeImgs);
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case 1:
                        // Same flow as option 0, but without opening the camera first.
                        config = ImageSelectorConfig.get(mActivity)
                                .setOpenCamera(false)
                                .setGalleryWithCamera(true)
                                .setCrop(false)
                                .setMaxSelectNum(PIC_NUM - getSelImgsRemoteFileName().size());
                        ImageSelector2.selectPhoto(config, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity, (loadPath, remoteFileName, msg) -> {
                                    addImgToRv(loadPath, remoteFileName);
                                    params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
                                    noticeImgAdpt.refresh(noticeImgs);
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                }
            });

        }
    };

    /**
     * Keeps the placeholder last while there is room, and lets the image replace it when the list
     * reaches PIC_NUM.
     */
    public void addImgToRv(String loadPath, String remoteFileName) {
        try {
            int size = noticeImgs.size();
            if (size < PIC_NUM) {
                // Inserts just before the placeholder: [ph] becomes [img, ph] (size 1 → index 0);
                // [a, b, ph] becomes [a, b, img, ph].
                noticeImgs.add(size - 1, new ImgUploadAttr(true, loadPath, remoteFileName));
            } else {
                // At size PIC_NUM the last slot is overwritten. For [a, b, c, ph], index 3
                // receives the image, so the add placeholder disappears.
                noticeImgs.set(PIC_NUM - 1, new ImgUploadAttr(true, loadPath, remoteFileName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutable holder for the request fields; read only by onViewClicked and written by the picker,
     * the group loader and image changes.
     */
    private class ParamsManager {
        /**
         * Comma-joined remote file names, or null before any image was added.
         */
        private String noticeImgs;
        /**
         * Defaults to 0, the id getChatGroups treats as the default group.
         */
        private int groupId;
        private int groupNum;

        String getNoticeImgs() {
            return noticeImgs;
        }

        void setNoticeImgs(String noticeImgs) {
            this.noticeImgs = noticeImgs;
        }

        int getGroupId() {
            return groupId;
        }

        void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        int getGroupNum() {
            return groupNum;
        }

        void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }
    }

    /**
     * Downloads a prefilled image, compresses it, uploads it, then adds it to the strip like a
     * picked image.
     */
    private void downLoadImg(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            // 无图片 不处理
            return;
        }
        // Saved in the cache directory under a time-stamped name, so repeated downloads do not
        // collide. Tagged with the fragment so OkGo can cancel it by tag.
        OkGo.get(imgUrl).tag(this)
                .execute(new FileCallback(mActivity.getCacheDir().getAbsolutePath(),
                        String.format("poster_%s.jpg", System.currentTimeMillis())) {
                    @Override
                    public void onBefore(BaseRequest request) {
                        LoadingDialog.show(mActivity);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        LoadingDialog.dismiss();

                        // With ignoreBy(100), Luban leaves files under 100 KB uncompressed.
                        Luban.with(mActivity).load(file.getAbsolutePath())
                                .ignoreBy(100)
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        String suffix;
                                        // Keeps the source extension, for example ".jpg" from
                                        // "poster_1.jpg"; a path without a dot falls back to
                                        // ".jpg".
                                        int index = filePath.lastIndexOf(".");
                                        if (index != -1) {
                                            suffix = filePath.substring(index);
                                        } else {
                                            suffix = ".jpg";
                                        }
                                        return DateUtils.getCreateFileName("CMP_") + suffix;
                                    }
                                })
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String sourcePath, File compressFile) {
                                        // The upload callback follows the same add-and-rebuild
                                        // steps as the picker.
                                        Req.uploadSelectedImages(Collections.singletonList(compressFile.getAbsolutePath()), mActivity, (loadPath, remoteFileName, msg) -> {
                                            addImgToRv(loadPath, remoteFileName);
                                            params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
                                            noticeImgAdpt.refresh(noticeImgs);
                                        });
                                    }

                                    @Override
                                    public void onError(String sourcePath, Throwable e) {

                                    }
                                }).launch();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The dialog is dismissed on both outcomes; on failure the strip keeps
                        // only the placeholder.
                        LoadingDialog.dismiss();
                    }
                });
    }
}
