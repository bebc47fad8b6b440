/*
 * Shows herb search results as a list with one name per row, and passes taps on a name to a
 * listener the caller sets. The list given to the constructor is kept by reference, not copied.
 * The listener has to be set before rows are bound, because binding adds the click handler only
 * when a listener exists.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChooseableHerbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller by reference. Its size is the row count, and each index matches the
     * adapter position.
     */
    private final List<MedicineBySpellResp.ListBean> mDatas;// 数据集合

    public ChooseableHerbsAdapter(List<MedicineBySpellResp.ListBean> mDatas) {
        this.mDatas = mDatas;
    }

    // 定义接口
    public interface OnItemClickLitener {
        /**
         * Receives the tapped name view and the position that was captured when that row was
         * bound.
         */
        void onItemClick(View view, int position);
    }

    // 声明自定义的接口
    private OnItemClickLitener mOnItemClickListener;

    // 定义方法并给控件注册监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_herbs, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定ViewHolder，返回一个Item要展示的内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder herbsHolder = (ViewHolder) holder;
            herbsHolder.herbsName.setText(mDatas.get(position).getName());

            if (mOnItemClickListener != null) {
                // The lambda captures the position from this bind. The tap goes to the listener
                // first and is then reported to the analytics tracker.
                herbsHolder.herbsName.setOnClickListener(v -> {
                    mOnItemClickListener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    /**
     * 返回集合的大小（Item个数）
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView herbsName;

        public ViewHolder(View view) {
            super(view);
            // Looked up once per inflated row, so binding only sets text and does not search the
            // view tree again.
            herbsName = view.findViewById(R.id.tv_horbs_name);
        }
    }
}
