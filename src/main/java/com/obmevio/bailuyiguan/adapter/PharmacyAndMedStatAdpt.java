/*
 * Shows a single-choice list of pharmacy beans, each row showing the bean's name on a gray
 * background when selected and on white otherwise. The selection is kept in the beans themselves
 * rather than in the adapter. A tap clears every bean's flag, sets the tapped one and redraws the
 * list, then forwards the tap to the optional listener. The constructor keeps the caller's list
 * reference, so later changes the caller makes to that list appear on the next redraw.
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
import com.obmevio.bailuyiguan.bean.Prescription.PhotoOptionsResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PharmacyAndMedStatAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PhotoOptionsResp.PharmacyBean> mDatas;
    private final Context mContext;

    public PharmacyAndMedStatAdpt(Context ctx, List<PhotoOptionsResp.PharmacyBean> datas) {
        this.mContext = ctx;
        this.mDatas = datas;
    }

    /**
     * May stay null; taps still change the selection, they are just not reported.
     */
    private OnItemClickLitener mOnItemClickListener; //监听事件变量

    //设置监听事件
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_pharmacy, parent, false);
        return new PharmacyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PhotoOptionsResp.PharmacyBean dataBean = mDatas.get(position);

        PharmacyViewHolder pharmacyViewHolder = (PharmacyViewHolder) holder;
        pharmacyViewHolder.tvPrescriptionRecipeType.setText(dataBean.getName());

        // Unselected rows get 0xFFFFFFFF, which is opaque white as an ARGB int. Both branches are
        // set on every bind, so a recycled row never keeps an old highlight.
        pharmacyViewHolder.llPharmacyName.setBackgroundColor(dataBean.isSelected() ?
                mContext.getResources().getColor(R.color.pre_state_gray) : 0xFFFFFFFF);

        // The bean and the position are captured when the row is bound, not when it is tapped.
        pharmacyViewHolder.llPharmacyName.setOnClickListener(v -> {
            // Tapping a row that is already selected leaves the flags alone and skips the refresh,
            // but still reaches the listener. Example: with bean 1 selected, tapping bean 2 clears
            // all, selects 2 and redraws; tapping 2 again only calls the listener.
            if (!dataBean.isSelected()) {
                for (PhotoOptionsResp.PharmacyBean bean : mDatas) {
                    bean.setSelected(false);
                }
                dataBean.setSelected(true);
                // A full refresh is needed because the previously selected row must also lose its
                // gray background, not only the tapped row.
                notifyDataSetChanged();
            }

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of throwing.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    class PharmacyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPrescriptionRecipeType;
        private final ConstraintLayout llPharmacyName;


        public PharmacyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPrescriptionRecipeType = itemView.findViewById(R.id.tv_prescription_recipetype);
            llPharmacyName = itemView.findViewById(R.id.item_pharmacy_name);
        }
    }

}
