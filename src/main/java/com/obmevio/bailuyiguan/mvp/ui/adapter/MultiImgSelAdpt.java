/*
 * Drives a RecyclerView of image tiles for picking uploads. refresh copies the caller's list into
 * mImgs and triggers a full rebind. getItemViewType reads each entry's isClickToShow flag to
 * choose between an add tile and a shown-image tile, and onCreateViewHolder inflates the matching
 * layout. Taps on a tile go to the OnUILitener, with the bound position for image tiles. The
 * caller handles adding, deleting and previewing, then calls refresh again.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ImgUploadAttr;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/** 选择图片
 */
public class MultiImgSelAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SHOW = 2;
    private final Context context;

    /**
     * Holds the entries in display order; refresh replaces its contents as a whole.
     */
    List<ImgUploadAttr> mImgs = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private final OnUILitener mOnUILitener;

    public MultiImgSelAdpt(Context context, OnUILitener mOnUILitener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mOnUILitener = mOnUILitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_ADD == viewType) {
            return new AddViewHoder(inflateView(R.layout.item_add_img_gallery,parent));
        }

        // Any view type other than TYPE_ADD gets the shown-image layout.
        return new ShowViewHoder(inflateView(R.layout.item_show_img_gallery,parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShowViewHoder) {
            ShowViewHoder hoder = (ShowViewHoder) holder;
            ImgUploadAttr attr = mImgs.get(position);
            // The divider sits under every entry except the last in mImgs: with three entries,
            // positions 0 and 1 keep it and position 2 hides it, and add tiles count toward that
            // size.
            hoder.viewDividingLine.setVisibility(position < mImgs.size() - 1 ? View.VISIBLE : View.GONE);

            AppImageLoader.loadImg(context,attr.getImgLoadPath(),hoder.ivShowImg);

            // The listener gets the position captured at this bind; it is not read again at click
            // time.
            hoder.ivShowImg.setOnClickListener(v -> {
                mOnUILitener.onWatchImgDetails(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            hoder.tvDelImg.setOnClickListener(v -> {
                mOnUILitener.onDelClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            AddViewHoder hoder = (AddViewHoder) holder;
            // The add tile shows no entry data, and its tap calls onAddClick without a position.
            hoder.ivUploadImg.setOnClickListener(v -> {
                mOnUILitener.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mImgs == null ? 0 : mImgs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose isClickToShow is false becomes an add tile, and true gives TYPE_SHOW.
        return !mImgs.get(position).isClickToShow() ? TYPE_ADD : TYPE_SHOW;
    }

    public void refresh(List<ImgUploadAttr> list) {
        LogUtils.d(list);
        // Clearing before addAll makes each call replace the contents, and notifyDataSetChanged
        // rebinds every tile because no finer change is reported.
        mImgs.clear();
        mImgs.addAll(list);
        notifyDataSetChanged();
    }

    private View inflateView(int resId, ViewGroup parent) {
        return layoutInflater.inflate(resId, parent, false);
    }

    public interface OnUILitener {
        void onDelClick(int position);
        void onAddClick();
        void onWatchImgDetails(int position);
    }

    public class AddViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_img)
        ImageView ivUploadImg;

        public AddViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ShowViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_img)
        ImageView ivShowImg;
        @BindView(R.id.tv_del_img)
        TextView tvDelImg;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;

        public ShowViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
