/*
 * Lists quick-reply categories, with selected ones shown in red text on white and the others in
 * dark text on light gray. The adapter only reads each bean's selected flag and never changes it.
 * A tap only passes the row position to the optional listener, which has to update the flags and
 * refresh the list for the highlight to move.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReplyCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<QuickReplyTypeResp.ReplyTypeListBean> mDatas;

    public ReplyCategoryListAdapter(List<QuickReplyTypeResp.ReplyTypeListBean> datas) {
        this.mDatas = datas;
    }

    /**
     * May be null; taps are then tracked but not reported.
     */
    private OnItemClickLitener mOnItemClickListener;

    //设置监听事件
    public void setOnItemClickListener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The argument is named type, but onBindViewHolder passes the row position.
     */
    public interface OnItemClickLitener {
        void onItemClick(int type);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_category_list, parent, false);
        return new ReplyCategoryListVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final QuickReplyTypeResp.ReplyTypeListBean dataBean = mDatas.get(position);
        // onCreateViewHolder builds only ReplyCategoryListVH, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof ReplyCategoryListVH) {
            ReplyCategoryListVH categoryListVH = (ReplyCategoryListVH) holder;
            categoryListVH.tvReplyCategoryName.setText(dataBean.getName());
            // Text and background colors are both set on every bind, so a recycled row does not
            // keep a previous highlight.
            categoryListVH.tvReplyCategoryName.setTextColor(dataBean.isSelected() ?
                    CommonUtil.getColor(R.color.app_text_color_red) : UiUtils.getColor(R.color.c_333333));
            categoryListVH.llReplyCategory.setBackgroundColor(
                    dataBean.isSelected() ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#F3F3F3"));

            // The handler captures the position from bind time; the listener field itself is read
            // at tap time.
            categoryListVH.llReplyCategory.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    class ReplyCategoryListVH extends RecyclerView.ViewHolder {
        private final TextView tvReplyCategoryName;
        private final LinearLayout llReplyCategory;

        public ReplyCategoryListVH(@NonNull View itemView) {
            super(itemView);
            tvReplyCategoryName = itemView.findViewById(R.id.tv_reply_category_name);
            llReplyCategory = itemView.findViewById(R.id.item_reply_category);
        }
    }

}
