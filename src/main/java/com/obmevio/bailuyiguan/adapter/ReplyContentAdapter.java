/*
 * Shows quick-reply texts, one per row. Taps and long presses are reported by row position to two
 * separate optional listeners. The adapter keeps no selection or other state of its own, so what a
 * tap or long press does is up to the caller.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReplyContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ReplyContentResp.ListBean> mDatas;

    public ReplyContentAdapter(List<ReplyContentResp.ListBean> datas) {
        this.mDatas = datas;
    }

    /**
     * Independent of the long-click listener; either one may be set or left null.
     */
    private OnItemClickLitener mOnItemClickListener;

    //设置监听事件
    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickLitener {
        /**
         * The argument is named type, but onBindViewHolder passes the row position.
         */
        void onItemClicked(int type);
    }


    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.mOnItemLongClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(int type);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_content_state, parent, false);
        return new PreStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ReplyContentResp.ListBean dataBean = mDatas.get(position);
        // The cast holds because onCreateViewHolder only builds PreStateViewHolder.
        PreStateViewHolder replyContentTxtVH = (PreStateViewHolder) holder;
        replyContentTxtVH.tvReplyContentTxt.setText(dataBean.getContent());
        // Both handlers are replaced on each bind. They read the listener fields when pressed, so
        // a listener set after binding still takes effect without a rebind.
        replyContentTxtVH.itemReplyContent.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        replyContentTxtVH.itemReplyContent.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClicked(position);
            }
            // The long press is consumed when a long-click listener handled it, so the click
            // listener above does not also fire when the finger lifts.
            return mOnItemLongClickListener != null;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    class PreStateViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvReplyContentTxt;
        private final LinearLayout itemReplyContent;

        public PreStateViewHolder(@NonNull View itemView) {
            super(itemView);
            itemReplyContent = itemView.findViewById(R.id.item_reply_content);
            tvReplyContentTxt = itemView.findViewById(R.id.tv_reply_content_txt);
        }
    }

}
