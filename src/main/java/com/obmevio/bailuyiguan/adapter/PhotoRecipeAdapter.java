/*
 * Shows recipe photo entries. Entries flagged as shown appear as thumbnails with a delete button,
 * and the other entries appear as an add tile. getItemViewType picks the layout from each entry's
 * isShow flag, onCreateViewHolder inflates the matching holder, and onBindViewHolder wires the
 * clicks to the OnUILitener callbacks. The adapter does not change the list in any of its methods.
 * Viewing, deleting and adding are left to the listener, which must edit the list and notify the
 * adapter itself.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PhotoRecipeImage;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PhotoRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private, and it holds the same list object the caller passed in.
     */
    List<PhotoRecipeImage> mFilePathList;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * These view type values are returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SHOW = 2;

    public PhotoRecipeAdapter(List<PhotoRecipeImage> filePathList, Context ctx) {
        this.mFilePathList = filePathList;
        mContext = ctx;
        // The inflater is built from CoreApp.getMainContext(), not from the context passed to this
        // constructor.
        mLayoutInflater = LayoutInflater.from(CoreApp.getMainContext());
    }

    /**
     * Optional; every click handler checks it for null before calling it.
     */
    private OnUILitener mOnUILitener;   //事件变量
    public interface OnUILitener {
        void onWatchImgDetails(int position);
        void onDelClick(int position);
        void onAddClick();
    }

    //设置监听事件
    public void  setOnUIClickLitener(OnUILitener onUILitener) {
        this.mOnUILitener = onUILitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ADD gets the thumbnail layout.
        if (TYPE_ADD == viewType) {
            return new AddViewHoder(mLayoutInflater.inflate(R.layout.item_add_imgpre_gallery, parent, false));
        } else {
            return new ShowViewHoder(mLayoutInflater.inflate(R.layout.item_show_imgpre_gallery, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which branch runs, and it matches the view type that
        // getItemViewType chose for this position.
        if (holder instanceof ShowViewHoder) {

            final PhotoRecipeImage info = mFilePathList.get(position);
            ShowViewHoder hoder = (ShowViewHoder) holder;
            ImageView iv = hoder.getIvShowImgPre();

            // The divider shows only for positions 0 and 1 and is hidden from position 2 on; for
            // example, position 2 gives GONE. Both states are set on every bind, so a recycled
            // holder does not keep an earlier GONE.
            boolean isGone = position >= 2;
            hoder.viewDividingLine.setVisibility(isGone ? View.GONE : View.VISIBLE);

            // Loads the entry's image path into the thumbnail through the app's image loader.
            AppImageLoader.loadImg(CoreApp.getMainContext(), info.getImagePath(), iv);

            hoder.getIvShowImgPre().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnUILitener != null) {
                        // Reports the position this holder was bound at.
                        mOnUILitener.onWatchImgDetails(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 删除按钮
            hoder.tvDelImgPre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnUILitener != null) {
                        mOnUILitener.onDelClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            AddViewHoder addHoder = (AddViewHoder) holder;
            // The add tile reports no position, only that adding was asked for.
            addHoder.ivAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //              上传图片
                    if (mOnUILitener != null) {
                        mOnUILitener.onAddClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType is never reached with a null list.
        return mFilePathList == null ? 0 : mFilePathList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries whose isShow is false become add tiles, and all other entries become thumbnails.
        if (!mFilePathList.get(position).isShow()) {
            return TYPE_ADD;
        }
        return TYPE_SHOW;
    }

    public class AddViewHoder extends RecyclerView.ViewHolder {
        private final ImageView ivAddImage;
        private final LinearLayout llItemAddImgPre;

        public AddViewHoder(@NonNull View itemView) {
            super(itemView);
            ivAddImage = itemView.findViewById(R.id.iv_add_imgpre);
            llItemAddImgPre = itemView.findViewById(R.id.ll_item_add_imgpre);
        }

    }

    public class ShowViewHoder extends RecyclerView.ViewHolder {
        private final ImageView ivShowImgPre;
        private final TextView tvDelImgPre;
        private final View viewDividingLine;

        public ShowViewHoder(@NonNull View itemView) {
            super(itemView);
            // The thumbnail layout's image is looked up by the same id, iv_add_imgpre, that the
            // add tile uses for its image.
            ivShowImgPre = itemView.findViewById(R.id.iv_add_imgpre);
            tvDelImgPre = itemView.findViewById(R.id.tv_del_imgpre);
            viewDividingLine = itemView.findViewById(R.id.view_dividing_line);
        }

        public ImageView getIvShowImgPre() {
            return ivShowImgPre;
        }
    }
}
