/*
 * Renders a vertical timeline of adjustment log entries, each with a title, a creation time and a
 * strip of thumbnail images. All rows use one layout. onBindViewHolder styles position 0 as the
 * first entry by checking its views and hiding the lines above it. With setDetails(true) it hides
 * the bottom line segment of the last entry. Tapping a thumbnail opens CustomTransitionHelper over
 * all of that entry's images, starting at the tapped one. Tapping the row forwards to the listener
 * from setOnViewClickListener. Clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 调整记录时间轴适配器
 *
 */
public class AdjustLogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PrescriptionBean.AdjustLogsBean> adjustLogs;
    private boolean isDetails;
    private final AppCompatActivity appCompatActivity;

    public AdjustLogsAdapter(AppCompatActivity appCompatActivity, List<PrescriptionBean.AdjustLogsBean> adjustLogs) {
        this.appCompatActivity = appCompatActivity;
        this.adjustLogs = adjustLogs;
    }

    /**
     * Returns this for chaining. The flag is read only during binding, so set it before the list
     * is bound or call a notify afterwards.
     */
    public AdjustLogsAdapter setDetails(boolean details) {
        isDetails = details;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adjust_log, parent, false);
        AdjustLogsAdapter.VH vh = new AdjustLogsAdapter.VH(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VH){
            PrescriptionBean.AdjustLogsBean adjustLogsBean = adjustLogs.get(position);
            VH vh = (VH)holder;
            vh.tvAdjustStatusStr.setText(adjustLogsBean.getTitle());
            vh.tvCreatedAt.setText(adjustLogsBean.getCreated_atX());

            // One LayoutParams object is reused for every thumbnail in this row: width dp_66,
            // height matching the parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_66), ViewGroup.LayoutParams.MATCH_PARENT);

            List<String> adjust_imgs = adjustLogsBean.getAdjust_imgs();
            // Recycled holders still contain thumbnails from their previous entry; without
            // clearing them, images would pile up.
            vh.llAdjustImgs.removeAllViews();
            for (int i = 0; i < adjust_imgs.size(); i++) {
                // The thumbnail is inflated with no parent, so its size comes from the params
                // passed to addView below.
                RoundedImageView roundedImageView = (RoundedImageView)UiUtils.inflateView(appCompatActivity, R.layout.item_adjust_log_img, null);
                roundedImageView.setClickable(true);
                AppImageLoader.loadImg(appCompatActivity, adjust_imgs.get(i), roundedImageView);
                vh.llAdjustImgs.addView(roundedImageView, layoutParams);

                // The loop index is copied into an effectively final local so the lambda can
                // capture it.
                int finalI = i;
                roundedImageView.setOnClickListener(view -> {
                    // Each URL becomes an ImageViewerData whose id is the current time plus a
                    // random int. The viewer opens at finalI, so tapping the second of 3 images
                    // starts at index 1.
                    CustomTransitionHelper.show(view,
                            ConvertUtils.convertList(adjust_imgs, k -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), k, false, "")),
                            finalI);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            vh.tvExpressIndicator.setTag(position);
            // The tag was just set to position, so this test is simply position == 0. Both
            // branches set every checked state and visibility so that recycled rows are reset.
            if ((int)vh.tvExpressIndicator.getTag() == 0){
                vh.vTopLine.setVisibility(View.INVISIBLE);
                vh.vExpressLineTopPart.setVisibility(View.INVISIBLE);
                vh.tvExpressIndicator.setChecked(true);
                vh.tvAdjustStatusStr.setChecked(true);
                vh.tvCreatedAt.setChecked(true);
            }else{
                vh.vTopLine.setVisibility(View.VISIBLE);
                vh.vExpressLineTopPart.setVisibility(View.VISIBLE);
                vh.tvExpressIndicator.setChecked(false);
                vh.tvAdjustStatusStr.setChecked(false);
                vh.tvCreatedAt.setChecked(false);
            }

            // The bottom segment is hidden only in details mode on the last row. For example, with
            // 4 logs it is GONE at position 3 and visible at positions 0 to 2.
            vh.vExpressLineBottomPart.setVisibility(isDetails && position == adjustLogs.size() - 1 ? View.GONE : View.VISIBLE);
            // A row tap is forwarded only if a listener has been set; either way it is tracked.
            holder.itemView.setOnClickListener(view -> {
                if(null!= onClickListener){
                    onClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return adjustLogs == null ? 0 : adjustLogs.size();
    }


    /**
     * Holds the timeline line segments, the indicator, the title, the time and the thumbnail strip
     * of one entry.
     */
    public class VH extends RecyclerView.ViewHolder {
        View vTopLine;
        View vBottomLine;
        View vExpressLineTopPart;
        AppCompatCheckedTextView tvExpressIndicator;
        View vExpressLineBottomPart;
        AppCompatCheckedTextView tvAdjustStatusStr;
        AppCompatCheckedTextView tvCreatedAt;
        LinearLayout llAdjustImgs;

        public VH(@NonNull View itemView) {
            super(itemView);

            vTopLine = itemView.findViewById(R.id.view_firstline);
            vBottomLine = itemView.findViewById(R.id.view_bottom_line);
            vExpressLineTopPart = itemView.findViewById(R.id.view_express_line_top);
            tvExpressIndicator = itemView.findViewById(R.id.tv_express_indicator);
            vExpressLineBottomPart = itemView.findViewById(R.id.view_express_line_bottom);
            tvAdjustStatusStr = itemView.findViewById(R.id.adjust_status_str);
            tvCreatedAt = itemView.findViewById(R.id.created_at);
            llAdjustImgs = itemView.findViewById(R.id.ll_adjust_imgs) ;

        }
    }

    /**
     * The row click listener may stay null; each click checks it before use.
     */
    private View.OnClickListener onClickListener;
    // 监听
    public void setOnViewClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
