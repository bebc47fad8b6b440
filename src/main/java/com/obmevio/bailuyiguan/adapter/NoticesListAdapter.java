/*
 * Shows notices as a list with two kinds of row: a text row with a strip of image thumbnails, and
 * a link row with a title. getItemViewType maps each notice's type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills the views, telling the kinds apart by holder
 * class. The list passed in is held, not copied. Edit and delete taps in both kinds go to one
 * listener with the row's position, and the listener must be set before rows are bound for them to
 * reach it.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NoticesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<NoticesList.NoticesBean> mAllNotices;
    private OnItemClickLitener mOnItemClickListener;
    /**
     * CONTENT_TYPE covers every notice whose type is not 2, so only these two values reach
     * onCreateViewHolder.
     */
    private static final int CONTENT_TYPE = 0X01;
    private static final int LINK_TYPE = 0X02;

    public NoticesListAdapter(List<NoticesList.NoticesBean> noticesList) {
        this.mAllNotices = noticesList;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than LINK_TYPE gets a content row, which matches the fallback in
        // getItemViewType.
        if (viewType == LINK_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_link_clinic, parent, false);
            return new LinkVH(view);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_content_clinic, parent, false);
        return new ContentVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoticesList.NoticesBean noticesBean = mAllNotices.get(position);
        // Holders are told apart by class, so a LinkVH always lands in the else branch and the
        // cast there holds.
        if (holder instanceof ContentVH) {
            ContentVH contentVH = (ContentVH) holder;
            contentVH.tvCreatedDay.setText(noticesBean.getCreated_day());
            contentVH.tvCreatedDate.setText(noticesBean.getCreated_date());
            contentVH.tvContent.setText(noticesBean.getContent());

            // getImgs() is read without a null check, so each notice needs a list, which may be
            // empty.
            List<String> imgList = noticesBean.getImgs();
            // With no images the strip is hidden rather than cleared, so thumbnails left from a
            // recycled row stay out of sight. With images it is emptied first, so a reused row
            // does not add to the old ones. Example: a notice with three URLs gets exactly three
            // new 60dp-square, center-cropped views.
            contentVH.llNoticesImgs.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
            if (imgList.size() > 0) {
                contentVH.llNoticesImgs.removeAllViews();
            }
            for (String url : imgList) {
                ImageView imageView = new ImageView(CoreApp.getMainContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                contentVH.llNoticesImgs.addView(imageView, UiUtils.dp2Px(60.0), UiUtils.dp2Px(60.0));
                AppImageLoader.loadImg(CoreApp.getMainContext(), url, imageView);
            }

            String sendDesc = noticesBean.getSend_desc();
            // INVISIBLE rather than GONE keeps the space the description takes in the layout.
            if (!TextUtils.isEmpty(sendDesc)) {
                contentVH.tvSendDesc.setVisibility(View.VISIBLE);
                contentVH.tvSendDesc.setText(sendDesc);
            } else {
                contentVH.tvSendDesc.setVisibility(View.INVISIBLE);
            }

            // Handlers are attached only when a listener exists at bind time. The position
            // captured is the one passed to this bind, and both buttons report it, so the listener
            // tells edit from delete by the view it receives.
            if (mOnItemClickListener != null) {
                contentVH.tvEditNotice.setOnClickListener((v) -> {
                    mOnItemClickListener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                contentVH.tvDeleteNotice.setOnClickListener((v) -> {
                    mOnItemClickListener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            LinkVH linkVH = (LinkVH) holder;
            linkVH.tvCreatedDay.setText(noticesBean.getCreated_day());
            linkVH.tvCreatedDate.setText(noticesBean.getCreated_date());
            linkVH.tvLinkTitle.setText(noticesBean.getTitle());
            String sendDesc = noticesBean.getSend_desc();
            if (!TextUtils.isEmpty(sendDesc)) {
                linkVH.tvSendDesc.setVisibility(View.VISIBLE);
                linkVH.tvSendDesc.setText(sendDesc);
            } else {
                linkVH.tvSendDesc.setVisibility(View.INVISIBLE);
            }

            if (mOnItemClickListener != null) {
                linkVH.tvEditNotice.setOnClickListener((v) -> {
                    mOnItemClickListener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                linkVH.tvDeleteNotice.setOnClickListener((v) -> {
                    mOnItemClickListener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and getItemViewType is not reached.
        return mAllNotices == null ? 0 : mAllNotices.size();
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_created_day)
        TextView tvCreatedDay;
        @BindView(R.id.tv_created_date)
        TextView tvCreatedDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_notices_imgs)
        LinearLayout llNoticesImgs;
        @BindView(R.id.tv_send_desc)
        TextView tvSendDesc;
        @BindView(R.id.tv_delete_notice)
        TextView tvDeleteNotice;
        @BindView(R.id.tv_edit_notice)
        TextView tvEditNotice;

        /**
         * ButterKnife.bind finds the generated ContentVH binding class and fills the annotated
         * fields from itemView. The returned Unbinder is not kept here.
         */
        public ContentVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LinkVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_created_day)
        TextView tvCreatedDay;
        @BindView(R.id.tv_created_date)
        TextView tvCreatedDate;
        @BindView(R.id.tv_link_title)
        TextView tvLinkTitle;
        @BindView(R.id.tv_send_desc)
        TextView tvSendDesc;
        @BindView(R.id.tv_delete_notice)
        TextView tvDeleteNotice;
        @BindView(R.id.tv_edit_notice)
        TextView tvEditNotice;

        public LinkVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 2 gives LINK_TYPE (0x02); type 1, 0 or any other value gives CONTENT_TYPE
        // (0x01).
        return mAllNotices.get(position).getType() == 2 ? LINK_TYPE : CONTENT_TYPE;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
