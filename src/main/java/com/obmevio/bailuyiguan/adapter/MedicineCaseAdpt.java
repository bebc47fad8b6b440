/*
 * Lists common prescriptions, each with a title, its medicine description and an optional
 * checkbox. A tap on a row not yet chosen reports its position to the registered listener. In
 * checkbox mode it then marks that row as the only chosen one in the shared bean list and
 * refreshes every row. A tap on a row already marked chosen shows a toast and reports nothing.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 常用药Adapter
 * 支持有checkBox显示的逻辑
 */
public class MedicineCaseAdpt extends RecyclerView.Adapter<MedicineCaseAdpt.ViewHolder> {

    /**
     * When mCbVisibleState is set, the checkboxes show and at most one item is chosen at a time.
     */
    private final List<CommonRecipeListResp.ListBean> mDatas;
    /**
     * Set once by the constructor; with it off the checkbox is hidden and taps never change the
     * chosen flags.
     */
    private final boolean mCbVisibleState;//checkBox显示的逻辑

    public MedicineCaseAdpt(List<CommonRecipeListResp.ListBean> datas, boolean cbVisibleState) {
        this.mDatas = datas;
        this.mCbVisibleState = cbVisibleState;
    }

    private OnItemClickLitener mOnItemClickListener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_usual_prescription, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Guards against a position beyond the list; such a row is left unbound.
        if (position < mDatas.size()) {
            CommonRecipeListResp.ListBean commonRecipeListBean = mDatas.get(position);
            holder.tvUsualPrescriptionTitle.setText(commonRecipeListBean.getName());
            holder.tvUsualPrescriptionDetails.setText(commonRecipeListBean.getMedicine_desc());
            holder.cbUsualPrescription.setVisibility(mCbVisibleState ? View.VISIBLE : View.GONE);

            // Read once at bind time, and the click listener keeps this value until the row is
            // bound again.
            boolean isChoosedItem = commonRecipeListBean.isPrevious_choosed_item();
            if (mCbVisibleState) holder.cbUsualPrescription.setChecked(isChoosedItem);
            holder.itemClick.setOnClickListener(view -> {
                if (isChoosedItem) {
                    // The toast is posted through the UI-thread helper.
                    CommonUtil.runOnUIThread(() -> ToastUtil.showToast("此药方已加入!"));
                } else {
                    if (mOnItemClickListener != null) {
                        // The position passed is the one captured when this row was bound.
                        mOnItemClickListener.onItemClick(view, position);
                    }
                    if (mCbVisibleState) {
                        // Clears every flag before setting this one, so only one chosen row
                        // remains. For example, with A chosen, tapping B reports 1 and flags only
                        // B, and a later tap on B shows the toast.
                        for (CommonRecipeListResp.ListBean commonRecipeListResp : mDatas) {
                            commonRecipeListResp.setPrevious_choosed_item(false);
                        }
                        commonRecipeListBean.setPrevious_choosed_item(true);
                        // A full refresh rebinds every row, so the checkboxes and the captured
                        // flags match the new choice.
                        notifyDataSetChanged();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvUsualPrescriptionTitle;
        private final TextView tvUsualPrescriptionDetails;
        private final CheckBox cbUsualPrescription;
        private final LinearLayout itemClick;

        public ViewHolder(View view) {
            super(view);
            // Views are found once per holder and reused on every rebind.
            tvUsualPrescriptionTitle = (TextView) view.findViewById(R.id.tv_usual_prescription_title);
            tvUsualPrescriptionDetails = (TextView) view.findViewById(R.id.tv_usual_prescription_details);
            cbUsualPrescription = (CheckBox) view.findViewById(R.id.cb_usual_prescription);
            itemClick = (LinearLayout) view.findViewById(R.id.ll_item_click);

        }

    }
}
