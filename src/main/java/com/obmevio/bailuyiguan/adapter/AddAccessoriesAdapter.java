/*
 * Shows a list of IngredientsBean rows followed by one trailing footer row that offers adding an
 * item. getItemCount reports the list size plus one, and getItemViewType marks the last position
 * as the footer, so onCreateViewHolder inflates the add layout there and the delete layout
 * everywhere else. onBindViewHolder fills ingredient rows with name and dose and wires the add,
 * delete and weight taps to the caller's OnUIClickLitener, passing the bound position. Every tap
 * is also reported to SensorsDataAutoTrackHelper. The listener can be set at any time, since each
 * click checks it for null.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 配料添加适配器类。
 *
 */
public class AddAccessoriesAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is held by reference, so the caller's changes show after a notify call. A
     * null list is counted as empty, which leaves only the footer row.
     */
    List<IngredientsBean> mDatas;
    private final LayoutInflater mLayoutInflater;

    /**
     * View type for the trailing add row; TYPE_NORMAL marks ingredient rows.
     */
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private final Context mContext;

    public AddAccessoriesAdapter(List<IngredientsBean> datas, Context mContext) {
        mDatas = datas;
        this.mContext = mContext;
        // The inflater is built from CoreApp.getMainContext(), not from the mContext argument.
        mLayoutInflater = LayoutInflater.from(CoreApp.getMainContext());
    }

    //声明自定义接口
    public interface OnUIClickLitener {
        void onAddClick(int position);// 添加控件

        void onWeightClick(int position);// 克数

        void onDelClick(int position);// 删除
    }

    private OnUIClickLitener mOnUIClickLitener;

    //设置mOnUIClickLitener，调用方传入监听实例后，mOnUIClickLitener就不为空了。
    public void setOnUIClickLitener(OnUIClickLitener onUIClickLitener) {
        this.mOnUIClickLitener = onUIClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_FOOTER gets the add layout; any other view type gets the ingredient layout.
        if (TYPE_FOOTER == viewType) {
            return new AddViewHoder(mLayoutInflater.inflate(R.layout.item_add_accessories, parent, false));
        } else
            return new DelViewHoder(mLayoutInflater.inflate(R.layout.item_delete_accessories, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer is the only AddViewHoder, and its position equals the list size.
        if (holder instanceof AddViewHoder) {
            // 添加
            AddViewHoder addViewHoder = (AddViewHoder) holder;
            addViewHoder.llAddAccessories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnUIClickLitener != null) {
                        // The position passed on is the one captured when this row was last bound.
                        mOnUIClickLitener.onAddClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // 删除
            if (mDatas.size() > 0) {
                // Normal rows occupy positions 0 to size-1, so get(position) stays within the
                // list.
                IngredientsBean ingredients = mDatas.get(position);
                DelViewHoder holder1 = (DelViewHoder) holder;
                holder1.tvAccessoriesName.setText(ingredients.getName());
                String doseString = ingredients.getDose();

                // A dose other than "适量" is shown in the editable weight view, for example "10"
                // puts "10" into tvEditingAccessoriesWeight. A null dose or "适量" shows the plain
                // weight label instead. Both branches set both visibilities because recycled
                // holders keep the previous row's state.
                if (doseString != null && !doseString.equals("适量")) {
                    holder1.tvAccessoriesWeight.setVisibility(View.GONE);
                    holder1.rlAccessoriesWeight.setVisibility(View.VISIBLE);
                    holder1.tvEditingAccessoriesWeight.setText(doseString);
                } else {
                    holder1.tvAccessoriesWeight.setVisibility(View.VISIBLE);
                    holder1.rlAccessoriesWeight.setVisibility(View.GONE);
                }
            }
            // Listeners are attached outside the size guard, so every ingredient row gets them.
            DelViewHoder holder1 = (DelViewHoder) holder;
            // 删除条目
            holder1.ivbDeleteAccessories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnUIClickLitener != null) {
                        mOnUIClickLitener.onDelClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // 克数 可编辑
            holder1.tvEditingAccessoriesWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnUIClickLitener != null) {
                        mOnUIClickLitener.onWeightClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // 克数
            holder1.tvAccessoriesWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnUIClickLitener != null) {
                        mOnUIClickLitener.onWeightClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row. For example, 3 ingredients give 4 rows, and a null or empty
        // list gives 1.
        return (mDatas == null ? 0 : mDatas.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 ingredients the count is 4, so position 3
        // is the footer and positions 0 to 2 are TYPE_NORMAL.
        if (this.getItemCount() == 0 || position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Holder for the footer row; only its add container is looked up.
     */
    public class AddViewHoder extends RecyclerView.ViewHolder {

        private final LinearLayout llAddAccessories;

        public AddViewHoder(View view) {
            super(view);
            // 添加
            llAddAccessories = view.findViewById(R.id.ll_add_accessories);

        }
    }

    /**
     * Holder for one ingredient row with its name, delete button and two alternative weight views.
     */
    public class DelViewHoder extends RecyclerView.ViewHolder {
        private final ImageButton ivbDeleteAccessories;
        private final TextView tvAccessoriesName;
        private final TextView tvEditingAccessoriesWeight;
        private final TextView tvAccessoriesWeight;
        private final RelativeLayout rlAccessoriesWeight;

        public DelViewHoder(View view) {
            super(view);
            // 删除
            // 删除配料
            ivbDeleteAccessories = view.findViewById(R.id.ivb_accessories_delete);
            // 配料名字
            tvAccessoriesName = view.findViewById(R.id.tv_accessories_name);
            // 配料重量可编辑
            tvEditingAccessoriesWeight = view.findViewById(R.id.tv_editing_accessories_weight);
            // 配料重量
            tvAccessoriesWeight = view.findViewById(R.id.tv_accessories_weight);
            // This container holds the editable weight and is shown or hidden opposite to
            // tvAccessoriesWeight.
            rlAccessoriesWeight = view.findViewById(R.id.rl_accessories_weight);
        }
    }

}
