/*
 * Lists follow-up visit records, each row showing the creation date, the title and a line that
 * says who entered the record. Records with a positive account id are shown as entered by a named
 * assistant, and all others as returned from photo prescribing. Taps report the row's current
 * layout position to an optional listener. setRVHeightBasedOnChildren separately sets a
 * RecyclerView's height to the summed heights of the first six child views that are currently laid
 * out.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 复诊记录
 */
public class ReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount reads this list without a null check, so it must not be null.
     */
    List<ReviewListResp.ListBean> mReviewList;
    private OnItemClickLitener mOnItemClickListener;
    private final Context mCtx;

    public ReviewListAdapter(List<ReviewListResp.ListBean> datas, Context ctx) {
        mReviewList = datas;
        mCtx = ctx;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ReviewListResp.ListBean listBean = mReviewList.get(position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tvCreatedAt.setText(listBean.getCreated_at());
            holder.tvTitle.setText(listBean.getTitle());

            // A positive account id picks the assistant text, and zero or a negative id picks the
            // fixed photo-return text. Example: id 12 with account name Li gives "助理：Li录入".
            int isRecord = listBean.getAccount_id();
            holder.tvRecipeDesc.setText(isRecord > 0 ?
                    String.format("助理：%s录入", listBean.getAccount_name()) : "拍照开方回传");

            // The click handler is attached only if a listener exists at bind time, so rows bound
            // before setOnItemClickLitener stay without a handler until they are bound again.
            if (mOnItemClickListener != null) {
                holder.rlItemReviewList.setOnClickListener(v -> {
                    // Unlike the bind-time position used elsewhere, getLayoutPosition is read at
                    // tap time, so it follows moves the layout has already applied.
                    mOnItemClickListener.onItemClick(viewHolder.getLayoutPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return mReviewList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCreatedAt;
        private final TextView tvTitle;
        private final TextView tvRecipeDesc;
        private final ConstraintLayout rlItemReviewList;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCreatedAt = itemView.findViewById(R.id.tv_created_at);
            tvTitle = itemView.findViewById(R.id.tv_act_title);
            tvRecipeDesc = itemView.findViewById(R.id.tv_recipe_desc);
            rlItemReviewList = itemView.findViewById(R.id.rl_item_reviewlist);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    /**
     * Sizes the given RecyclerView to fit its currently laid-out rows, counting at most the first
     * six. Callers should run it after the rows have been laid out; otherwise the height comes out
     * smaller, down to 0.
     */
    public void setRVHeightBasedOnChildren(RecyclerView listView, int itemCount) {
        // A null view, or a view with no layout manager, returns without changing anything.
        RecyclerView.LayoutManager mLayoutManager = listView == null ? null : listView.getLayoutManager();
        if (listView == null || mLayoutManager == null) return;

        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            // findViewByPosition returns null for positions that are not currently laid out, and
            // those positions add nothing to the total.
            View listItem = mLayoutManager.findViewByPosition(i);
            if (listItem != null) {
                // measure(0, 0) passes UNSPECIFIED specs for both width and height, so the
                // measured height is the height the row asks for with no limit.
                listItem.measure(0, 0); //计算子项View 的宽高
                // Only indexes 0 to 5 add height. For example, 8 laid-out rows of 60px each give
                // 360, not 480.
                totalHeight += i > 5 ? 0 : listItem.getMeasuredHeight(); //只统计前6个子项的高度
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Assigning the new layout params makes the height apply on the next layout pass.
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
}
