/*
 * Lets a user write a text notice with up to four images for a patient group, either creating one
 * or, when the intent carries a nonzero NoticeId, editing an existing one loaded from the server.
 * noticeImgs backs the horizontal image strip: chosen images come first, then a blank entry that
 * acts as the add button until four images fill the list. Loading, adding and deleting images keep
 * ParamsManager's comma-joined remote file names in step with that list, and the group picked here
 * or in PatientGroups is stored there too. Sending calls addNotice or editNotice, whose success
 * arrives in dataLoadSuccess as code 10004, while loaded details arrive as 10005.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ImgUploadAttr;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.ui.adapter.MultiImgSelAdpt;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.PhotoActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class RichContentNotice extends MvpActivity<UserPresenter> implements MvpView {
    private static final int CHOOSE_PATIENT_GROUP = 1703;
    /**
     * Cap on images per notice; it also bounds the list length, since a full list drops the blank
     * add entry.
     */
    private static final int PIC_NUM = 4;
    @BindView(R.id.et_notice_content)
    EditText etNoticeContent;
    @BindView(R.id.rv_notice_imgs)
    RecyclerView rvNoticeImgs;
    @BindView(R.id.rl_receiving_patient)
    RelativeLayout rlReceivingPatient;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_confirm_send)
    TextView tvConfirmSend;
    @BindView(R.id.cb_sms_notify)
    CheckBox cbSmsNotify;
    @BindView(R.id.cb_send_wechat_notification)
    CheckBox cbSendWechatNotification;
    /**
     * Passed to the adapter on each refresh; real images carry isClickToShow true and the single
     * blank add entry false, which is how getSelImgsRemoteFileName and onDelClick tell them apart.
     */
    List<ImgUploadAttr> noticeImgs = new ArrayList<>();
    /**
     * Zero means a new notice; any other value switches sending to editNotice.
     */
    private int noticeId;
    private MultiImgSelAdpt noticeImgAdpt;
    /**
     * Holds the group id and joined image names that the send button reads; groupId starts at 0.
     */
    ParamsManager params = new ParamsManager();

    @Override
    protected String getActTitle() {
        return "图文公告";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rich_content_notice;
    }

    @Override
    protected void initialData(Intent intent) {
        // 先添加一个空白的ImgUploadAttr，作为添加图片的入口
        noticeImgs.add(new ImgUploadAttr(false, "", ""));
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNoticeImgs.setLayoutManager(llm);
        noticeImgAdpt = new MultiImgSelAdpt(mActivity, onUILitener);
        rvNoticeImgs.setAdapter(noticeImgAdpt);
        // At first only the add entry shows; loaded or picked images are refreshed in later.
        noticeImgAdpt.refresh(noticeImgs);


        // Assigns and tests in one step, so noticeId keeps the extra for the later send; a missing
        // extra gives 0 and the new-notice path.
        if((noticeId = actIntent.getIntExtra("NoticeId", 0)) != 0){
            mvpPresenter.getNoticeDetails(UserConfig.getUserSessionId(), noticeId);
        }else {
            // 默认选中分组id为0的分组
            Req.get(mActivity, ChatPresenter.class).getChatGroups(UserConfig.getUserSessionId(), o -> {
                // Picks the group whose id is 0 as the default; if no group has that id, the label
                // is left unchanged and groupId keeps its initial 0.
                for (PatientGroup.GroupsBean groupsBean : ((PatientGroup) o).getGroups()) {
                    if(groupsBean.getId() == 0){
                        tvGroupName.setText(groupsBean.getName());
                        cbSendWechatNotification.setChecked(true);
                        params.setGroupId(0);
                        break;
                    }
                }
            });
        }
    }

    @OnClick({R.id.rl_receiving_patient, R.id.tv_choose_template, R.id.tv_confirm_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receiving_patient:
                Bundle bundle = new Bundle();
                bundle.putInt("GroupId",params.getGroupId());
                // The current group id goes along so the chooser can mark it; the pick comes back
                // in onActivityResult under CHOOSE_PATIENT_GROUP.
                UiUtils.startNewAct4Result(mActivity, PatientGroups.class, bundle,CHOOSE_PATIENT_GROUP);
                break;
            case R.id.tv_choose_template:
                // The template picker's result is handled in this subscription, not in
                // onActivityResult.
                RxActivityResult.on(this)
                        .startIntent(new Intent(this, ChooseNoticeTplAct.class))
                        .subscribe(result -> {
                            Intent data = result.data();
                            // A cancelled pick, or one without data, leaves the text as it is.
                            if(result.resultCode() == RESULT_OK && data != null){
                                etNoticeContent.setText(data.getStringExtra("noticeTplContent"));
                                // Moves the cursor to the end of the inserted template text.
                                etNoticeContent.setSelection(etNoticeContent.length());
                            }
                        });
                break;
            case R.id.tv_confirm_send:
                // A notice with no text is not sent even if it has images; a toast is shown and no
                // request starts.
                if(ConvertUtils.getString(etNoticeContent).isEmpty()){
                    UiUtils.showToast("公告内容不能为空");
                    return;
                }
                // Both flags map a ticked box to 1 and an unticked one to 2; only the new-notice
                // call passes the SMS choice.
                if(noticeId == 0) {
                    mvpPresenter.addNotice(UserConfig.getUserSessionId(),
                            1,
                            "",
                            ConvertUtils.getString(etNoticeContent),
                            params.getNoticeImgs(),
                            cbSendWechatNotification.isChecked() ? 1 : 2,
                            params.getGroupId(),
                            cbSmsNotify.isChecked() ? 1 : 2);
                }else {
                    mvpPresenter.editNotice(UserConfig.getUserSessionId(), noticeId,1,
                            "",
                            ConvertUtils.getString(etNoticeContent),
                            params.getNoticeImgs(),
                            cbSendWechatNotification.isChecked() ? 1 : 2,
                            params.getGroupId());
                }
                break;
        }
    }

    /**
     * Puts an uploaded image into noticeImgs without refreshing the adapter, so callers refresh.
     * Below four entries it goes just before the trailing blank entry, e.g. [blank] becomes [img,
     * blank]; at four it overwrites index 3, so [a, b, c, blank] becomes [a, b, c, d] and the add
     * entry disappears, while a list already holding four images has its last one replaced.
     */
    public void addImgToRv(String url, String filepath){
        int size = noticeImgs.size();
        if(size < PIC_NUM){
            noticeImgs.add(size - 1, new ImgUploadAttr(true, url, filepath));
        }else {
            noticeImgs.set(PIC_NUM - 1, new ImgUploadAttr(true, url, filepath));
        }
    }

    @Override
    protected UserPresenter presenterDetailsImpl() {
        return new UserPresenter(this);
    }

    @Override
    public void dataLoadSuccess(Object o, int i) {
        // The code tells which request finished: 10005 for notice details, 10004 for a successful
        // add or edit.
        switch (i){
            case 10005:
                NoticeDetails.NoticeBean notice = ((NoticeDetails) o).getNotice();
                // 回显公告内容
                etNoticeContent.setText(notice.getContent());
                // 回显公告图片
                List<String> imgNames = new ArrayList<>();
                // Each server image goes through addImgToRv with its URL and file name, and the
                // adapter is refreshed once after the loop.
                for (NoticeDetails.NoticeBean.ImgsBean imgsBean : notice.getImgs()) {
                    imgNames.add(imgsBean.getFilename());
                    addImgToRv(imgsBean.getUrl(), imgsBean.getFilename());
                }
                noticeImgAdpt.refresh(noticeImgs);
                // Seeds the send parameter with the loaded file names, so an edit that adds or
                // removes nothing resends the same images.
                params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(imgNames));
                // 患者分组
                tvGroupName.setText(notice.getGroup().getName());
                // Is_send of 1 ticks the WeChat box, matching the 1/2 encoding used when sending.
                cbSendWechatNotification.setChecked(notice.getIs_send() == 1);
                params.setGroupId(notice.getGroup().getId());
                break;
            case 10004:
                // Tells RxBus listeners a notice was sent, then returns RESULT_OK to the caller
                // and closes.
                RxBus.get().post(new BaseResponse("sendNotice"));
                UiUtils.showToast(((BaseResponse)o).getMessage());
                setResult(RESULT_OK);finish();
                break;
        }
    }

    @Override
    public void dataLoadFailure(String msg) {
        UiUtils.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CHOOSE_PATIENT_GROUP:
                // No data, e.g. the user backed out of the group list, keeps the current group.
                if(data == null){
                    return;
                }
                PatientGroup.GroupsBean group = (PatientGroup.GroupsBean) data.getSerializableExtra("Group");
                int checkedGroupId = group.getId();
                tvGroupName.setText(group.getName());
                // 分组id不小于0时默认勾选发送微信通知
                cbSendWechatNotification.setChecked(checkedGroupId >= 0);
                params.setGroupId(checkedGroupId);
                break;
        }
    }

    /**
     * Receives taps from the image strip; each position indexes into noticeImgs.
     */
    MultiImgSelAdpt.OnUILitener onUILitener = new MultiImgSelAdpt.OnUILitener() {
        @Override
        public void onWatchImgDetails(int position) {
            ImgUploadAttr imgUploadAttr = noticeImgs.get(position);
            Intent intent = new Intent(RichContentNotice.this.mActivity, PhotoActivity.class);
            intent.putExtra("PHOTO_URL",imgUploadAttr.getImgLoadPath());
            startActivity(intent);
        }

        @Override
        public void onDelClick(int position) {
            noticeImgs.remove(position);
            // A full list has no blank entry, so after removal the last item is a real image and a
            // blank one is appended: [a, b, c, d] minus b gives [a, c, d, blank]. If a blank
            // already sits at the end, nothing is added.
            ImgUploadAttr tmpImgAttr = noticeImgs.get(noticeImgs.size() - 1);
            /*
             * 图片已满时没有空白的添加项，删除后需要在末尾补回
             */
            if(tmpImgAttr.isClickToShow()){
                noticeImgs.add(new ImgUploadAttr(false, "", ""));
            }
            // 重新设置发送到服务器的参数
            params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
            noticeImgAdpt.refresh(noticeImgs);
        }

        @Override
        public void onAddClick() {
            // The gallery limit is four minus the images already chosen, e.g. one chosen allows at
            // most 3 more; direct camera opening and cropping are off.
            ImageSelector2.selectPhoto(ImageSelectorConfig.get(RichContentNotice.this)
                                    .setOpenCamera(false)
                                    .setGalleryWithCamera(true)
                                    .setCrop(false)
                                    .setMaxSelectNum(PIC_NUM - getSelImgsRemoteFileName().size()),
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Uploads the local paths of the picked files; on each
                                        // callback the remote path and file name go into the
                                        // strip, then the joined names and the adapter are
                                        // refreshed.
                                        Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath),
                                                RichContentNotice.this.mActivity, (remotePath, remoteFileName, localPath) -> {
                                                    RichContentNotice.this.addImgToRv(remotePath, remoteFileName);
                                                    // 重新设置发送到服务器的参数
                                                    RichContentNotice.this.params.setNoticeImgs(ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()));
                                                    RichContentNotice.this.noticeImgAdpt.refresh(noticeImgs);
                                                });

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
        }
    };

    /*
     * 获取所有在服务端存储的图片名称
     * return list： remote file names of selected images
     */
    private List<String> getSelImgsRemoteFileName(){
        // Collects remote file names of real images in list order, skipping the blank add entry;
        // with no images it returns an empty list.
        List<String> list = new ArrayList<>();
        for (ImgUploadAttr imgUploadAttr : noticeImgs) {
            if(imgUploadAttr.isClickToShow()){
                list.add(imgUploadAttr.getImgRemoteFileName());
            }
        }
        return list;
    }

    /**
     * Holds the values the send request needs that are not read straight from the views.
     */
    private class ParamsManager {
        private int groupId;
        /**
         * Comma-joined remote file names of the chosen images, rebuilt whenever images are loaded,
         * added or deleted.
         */
        private String noticeImgs;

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
    }

}
