/*
 * Shows a bottom-anchored dialog, 90% of the screen height, that lays out a DiseaseCourseBean's
 * attachments and videos as two four-column thumbnail grids. The caller passes the bean through
 * setData before the views are initialised. initViewAndData then builds one Adapter per list, and
 * setRecyclerView gives each grid the same layout manager, spacing decoration and adapter. Each
 * cell loads a rounded thumbnail, using the video cover for type 7 items and the image for any
 * other type. Outside taps are disabled, and the close icon is the only declared click target; it
 * dismisses the dialog and reports 0 to an optional AppClickCallback.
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
import com.obmevio.bailuyiguan.databinding.DialogAiOutpatientMedicalRecordsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

import java.util.List;

/**
 * @desc: AI病程记录
 */
public class AiOutpatientMedicalRecordsDialog extends AppDialogVbFrag<DialogAiOutpatientMedicalRecordsBinding> {
    private AppClickCallback appClickCallback;
    /**
     * Must be set before initViewAndData runs; if it is null, neither grid gets a layout manager
     * or adapter.
     */
    private DiseaseCourseDetailResp.DiseaseCourseBean data;
    /**
     * Adapter for the attachment grid, created in initViewAndData; videoAdapter plays the same
     * role for the video grid.
     */
    private Adapter attachmentAdapter;
    private Adapter videoAdapter;

    @Override
    protected DialogAiOutpatientMedicalRecordsBinding getViewBinding() {
        return DialogAiOutpatientMedicalRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getHeightSize() {
        // For example, a 2000 px screen height gives 1800 px.
        return (int) ((ScreenUtil.getScreenHeight(mActivity)) * 0.9);
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        // false stops taps outside the dialog from dismissing it.
        return false;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        if (data != null) {
            // Each adapter keeps its own RecyclerView so that cell sizing in onCreateViewHolder is
            // based on that grid.
            this.setRecyclerView(vb.rvDialogMedicalRecordAttachment, this.attachmentAdapter = new Adapter(vb.rvDialogMedicalRecordAttachment, this.data.getAttachment()));
            // The video list is also typed as AttachmentBean items, so both grids share one
            // Adapter class and cell layout.
            this.setRecyclerView(vb.rvDialogVideo, this.videoAdapter = new Adapter(vb.rvDialogVideo, this.data.getVideo_url()));
        }
    }

    @Override
    protected void getArgs(Bundle bundle) {
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{vb.ivDialogClose};
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_dialog_close) {
            // The dialog is dismissed before the optional callback receives 0.
            dismiss();
            if (appClickCallback == null) {
                return;
            }
            appClickCallback.onClick(0);
        }
    }

    public AiOutpatientMedicalRecordsDialog setClick(AppClickCallback call) {
        appClickCallback = call;
        return this;
    }

    /**
     * Returns the bean as set, or null if setData was never called.
     */
    public DiseaseCourseDetailResp.DiseaseCourseBean getData() {
        return data;
    }

    public AiOutpatientMedicalRecordsDialog setData(DiseaseCourseDetailResp.DiseaseCourseBean data) {
        this.data = data;
        return this;
    }

    private void setRecyclerView(RecyclerView rv, Adapter adapter) {
        // The four columns here match the 4 passed to UiUtils.setItemSize in Adapter, so change
        // both together.
        rv.setLayoutManager(new GridLayoutManager(this.mActivity, 4));
        // Adds 10 dp horizontal and vertical gaps drawn in white, with the last line not drawn.
        rv.addItemDecoration(new GridItemDecoration.Builder(this.mActivity).setHorizontalSpan(R.dimen.dp_10).setVerticalSpan(R.dimen.dp_10).setColorResource(R.color.white).setShowLastLine(false).build());
        rv.setAdapter(adapter);
    }

    /**
     * A non-static inner class, so convert can reach the enclosing dialog's mActivity for image
     * loading.
     */
    private class Adapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {
        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> data) {
            super(data);
            this.recyclerView=recyclerView;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            final VH holder = super.onCreateViewHolder(viewGroup, viewType);
            // Passes three 10 dp gaps, the spaces between four cells in a row, and the column
            // count of four to size each new cell view.
            UiUtils.setItemSize(this.recyclerView, holder.getConvertView(), UiUtils.getDimens(R.dimen.dp_10) * 3, 4);
            return holder;
        }

        @Override
        public int getLayoutId(int itemType) {
            return R.layout.item_dialog_medical_course_attachment;
        }

        @Override
        public void convert(VH holder, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean item, int position) {
            ImageView iv = (ImageView) holder.getView(R.id.iv_dialog_medical_course_attachment);
            // Type 7 items show their video cover and any other type shows its img; both are
            // loaded rounded with a radius argument of 6.
            AppImageLoader.loadImgRound(AiOutpatientMedicalRecordsDialog.this.mActivity, item.getType() == 7 ? item.getVideoCover() : item.getImg(), iv, 6);
        }
    }
}
