/*
 * Shows a disease-course record's attachments and videos as two four-column thumbnail grids, with
 * a height of 90% of the screen. setData must be called before the dialog initializes its views;
 * with no data neither grid gets an adapter and both stay empty. Both grids share the inner
 * Adapter, which sizes each cell against its RecyclerView and loads a rounded thumbnail. The close
 * icon dismisses the dialog and then reports index 0 to the optional AppClickCallback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogOutpatientMedicalRecordsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

import java.util.List;

/**
 * 门诊病历弹窗
 */
public class OutpatientMedicalRecordsDialog extends AppDialogVbFrag<DialogOutpatientMedicalRecordsBinding> {
    private AppClickCallback appClickCallback;
    private Adapter attachmentAdapter, videoAdapter;
    private DiseaseCourseDetailResp.DiseaseCourseBean data;

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected DialogOutpatientMedicalRecordsBinding getViewBinding() {
        return DialogOutpatientMedicalRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getHeightSize() {
        // The int cast truncates the result, so a 1920-pixel screen gives 1728.
        return (int) (ScreenUtil.getScreenHeight(mActivity) * 0.9);
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        if (data != null) {
            // Each adapter is stored in its field as it is created. Both lists come from the same
            // bean, and video entries use the same AttachmentBean type.
            setRecyclerView(vb.rvDialogMedicalRecordAttachment, attachmentAdapter = new OutpatientMedicalRecordsDialog.Adapter(vb.rvDialogMedicalRecordAttachment,
                    data.getAttachment()));
            setRecyclerView(vb.rvDialogVideo, videoAdapter = new OutpatientMedicalRecordsDialog.Adapter(vb.rvDialogVideo,
                    data.getVideo_url()));
        }
    }

    private void setRecyclerView(RecyclerView recyclerView, Adapter adapter) {
        // Sets four columns and 10dp spacing. Adapter.onCreateViewHolder passes the matching
        // column count and three 10dp gaps when sizing cells, so change both places together.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10).setColorResource(R.color.white).setShowLastLine(false).build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View[] getClickComponents() {
        // Only the close icon is listed, so onClickEvent handles just its id.
        return new View[]{vb.ivDialogClose};
    }

    @Override
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                // Dismisses first and then notifies with 0 when a callback is set. Without a
                // callback the icon only closes the dialog.
                dismiss();
                if (appClickCallback == null) {
                    break;
                }
                appClickCallback.onClick(0);
                break;
        }
    }


    public OutpatientMedicalRecordsDialog setClick(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return false;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    /**
     * Returns the bean given to setData, or null if none was set.
     */
    public DiseaseCourseDetailResp.DiseaseCourseBean getData() {
        return data;
    }

    public OutpatientMedicalRecordsDialog setData(DiseaseCourseDetailResp.DiseaseCourseBean data) {
        this.data = data;
        return this;
    }

    private class Adapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {
        /**
         * Kept so that each new cell can be sized against the grid that owns it.
         */
        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment) {
            super(attachment);
            this.recyclerView = recyclerView;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dialog_medical_course_attachment;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            // Passes the space of three 10dp gaps and the column count 4 for sizing each cell,
            // matching the grid set up in setRecyclerView.
            UiUtils.setItemSize(recyclerView, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_10) * 3, 4);
            return vh;
        }

        @Override
        public void convert(VH holder, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean item, int pos) {
            ImageView imageView = holder.getView(R.id.iv_dialog_medical_course_attachment);
            // Items with type 7 show their video cover and every other type shows its image. 6 is
            // passed as the corner value.
            AppImageLoader.loadImgRound(mActivity, item.getType() == 7 ? item.getVideoCover() : item.getImg(), imageView, 6);
        }
    }
}
