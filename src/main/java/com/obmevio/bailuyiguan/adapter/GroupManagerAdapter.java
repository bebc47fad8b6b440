/*
 * Lists patients with avatar, name, sex and age, in one of two modes fixed at construction. In
 * selectable mode, each row shows a checkbox, and a tap anywhere on the row toggles it and reports
 * selection or deselection. In the other mode, the checkbox is hidden and a delete icon reports
 * deletion. Every report carries the row position to one listener set by the caller.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<GroupManagerAdapter.VH> {
    private final Context context;
    private final List<RespOfPatientList.ListBean> mPList;// 数据集合
    /**
     * Fixed for the adapter's lifetime. It decides whether the checkbox or the delete icon is
     * visible, and which click handler is attached.
     */
    private final boolean isSelectable;

    public GroupManagerAdapter(Context context, List<RespOfPatientList.ListBean> mPList, boolean isSelectable) {
        this.context = context;
        this.mPList = mPList;
        this.isSelectable = isSelectable;
    }

    // 定义接口
    public interface OnItemClickLitener {
        /**
         * onItemSel and onItemUnsel fire only in selectable mode, and onItemDel fires only in the
         * other mode.
         */
        void onItemSel(int position);

        void onItemDel(int position);

        void onItemUnsel(int position);
    }

    // 声明自定义的接口
    private OnItemClickLitener mOnItemClickListener;

    // 定义方法并给控件注册监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_manager, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RespOfPatientList.ListBean pBean = mPList.get(position);
        if(holder!=null) {
            CheckBox cbPAddStatus = holder.cbPAddStatus;
            holder.tvPName.setText(pBean.getName());
            holder.tvPSex.setText(pBean.getSex());
            holder.tvPAge.setText(pBean.getAge());

//根据模式修改状态
            cbPAddStatus.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
            holder.ivPDel.setVisibility(isSelectable ? View.GONE : View.VISIBLE);
            AppImageLoader.loadImg(context, pBean.getAvatar(), holder.ivPatientAvatar);

            if (isSelectable) {
                // The checkbox starts from the bean's selected flag. The adapter never writes that
                // flag, so unless the listener updates it, a rebind puts the checkbox back to the
                // bean's old value.
                cbPAddStatus.setChecked(pBean.isSelected());
                holder.rlPItem.setOnClickListener(v -> {
                    cbPAddStatus.setChecked(!cbPAddStatus.isChecked());
                    if (mOnItemClickListener != null) {
                        // The state after the toggle picks the callback: an unchecked box becomes
                        // checked and reports onItemSel, and a checked box becomes unchecked and
                        // reports onItemUnsel.
                        if (cbPAddStatus.isChecked()) {
                            mOnItemClickListener.onItemSel(position);
                        } else {
                            mOnItemClickListener.onItemUnsel(position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            } else {
                // In this mode only the delete icon gets a handler. Tapping the rest of the row
                // does nothing here.
                holder.ivPDel.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemDel(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // The list is read directly, so the caller must notify the adapter after adding or
        // removing patients, or positions passed to the listener will no longer match the list.
        return mPList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        CircleImageView ivPatientAvatar;
        TextView tvPName, tvPSex, tvPAge;
        CheckBox cbPAddStatus;
        ImageView ivPDel;
        RelativeLayout rlPItem;

        public VH(View itemView) {
            super(itemView);
            ivPatientAvatar = itemView.findViewById(R.id.iv_patient_avatar);
            tvPName = itemView.findViewById(R.id.tv_patient_name);
            tvPSex = itemView.findViewById(R.id.tv_patient_sex);
            tvPAge = itemView.findViewById(R.id.tv_patient_age);
            cbPAddStatus = itemView.findViewById(R.id.cb_p_addstatus);
            ivPDel = itemView.findViewById(R.id.iv_p_del);
            rlPItem = itemView.findViewById(R.id.rl_patient_item);

        }
    }

}
