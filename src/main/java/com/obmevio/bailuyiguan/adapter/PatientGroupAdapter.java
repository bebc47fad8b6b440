/*
 * Renders a flat list of patient-list entries as three row kinds: group rows, a title row with a
 * count, and patient rows. getItemViewType classifies each entry, onCreateViewHolder inflates the
 * matching layout from resId, and returnVH wraps it in the matching holder. onBindViewHolder then
 * picks its branch by holder class. Group and patient rows pass taps to an optional listener with
 * their view type and bound position, and report each click to the Sensors tracking helper. The
 * adapter holds the caller's list itself rather than a copy.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PatientGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which getItemCount turns into zero rows.
     */
    private final List<RespOfPatientList.ListBean> mDatas;
    private final LayoutInflater layoutInflater;
    /**
     * View-type codes; ITEM_PATIENT is also the fallback for any other viewType in
     * onCreateViewHolder and returnVH.
     */
    private static final int ITEM_GROUP = 1;
    private static final int ITEM_TITLE = 2;
    private static final int ITEM_PATIENT = 3;

    private OnItemClickLitener mOnItemClickListener;

    /**
     * Indexed as 0 group, 1 title, 2 patient, an order that differs from the type codes, so the
     * switch maps each code explicitly.
     */
    private final int[] resId = {R.layout.item_group, R.layout.item_title, R.layout.item_patient};

    public PatientGroupAdapter(Context mContext, List<RespOfPatientList.ListBean> data) {
        mDatas = data;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ITEM_TITLE:
                view = layoutInflater.inflate(resId[1], parent, false);
                break;
            case ITEM_GROUP:
                view = layoutInflater.inflate(resId[0], parent, false);
                break;
            default:
                view = layoutInflater.inflate(resId[2], parent, false);
                break;
        }
        // returnVH repeats the same type test so that layout and holder class stay paired;
        // changing one mapping requires changing the other.
        return returnVH(viewType, view);
    }

    private RecyclerView.ViewHolder returnVH(int viewType, View view) {
        if (viewType == ITEM_GROUP) {
            return new GroupViewHolder(view);
        } else if (viewType == ITEM_TITLE) {
            return new TitleViewHolder(view);
        } else {
            return new PatientViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Every row kind reads from the same bean, so it is fetched before branching.
        RespOfPatientList.ListBean listBean = mDatas.get(position);
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.tvGroupName.setText(listBean.getGroupName());
            groupViewHolder.tvAllPatientCount.setText("（" + listBean.getGroupNum() + "）");
            // Reports the position captured when this row was bound, not one looked up at click
            // time.
            groupViewHolder.rlItemPatientGroup.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ITEM_GROUP, position);
                }
                // Tracking runs whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // For title rows groupNum is shown as the count, e.g. 12 becomes "12 人".
            titleViewHolder.tvNewPatientCount.setText(listBean.getGroupNum() + " 人");
            // The spacer shows only when the title is the list's last row; with 5 entries, only at
            // position 4.
            titleViewHolder.view30.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.GONE);
        } else {
            PatientViewHolder patientViewHolder = (PatientViewHolder) holder;
            // A has_month_pkg of 1 shows the badge and any other value hides it; both cases are
            // set because recycled holders keep their previous visibility.
            patientViewHolder.ivVipUser.setVisibility(listBean.getHas_month_pkg() == 1 ? View.VISIBLE : View.GONE);
            patientViewHolder.chatListName.setText(listBean.getName());
            patientViewHolder.chatListRevisitedAt.setText(String.format("%s %s", listBean.getRevisited_at(), listBean.getStatus()));
            patientViewHolder.tvFollowingTime.setText(String.format("%s 关注", listBean.getCreated_at()));
            patientViewHolder.chatListResource.setText(listBean.getSource());
            patientViewHolder.tvPatientSex.setText(listBean.getSex());
            patientViewHolder.tvPatientAge.setText(listBean.getAge());
            patientViewHolder.tvNickname.setText(listBean.getNickname());
            String avatar = listBean.getAvatar();
            // A null or empty avatar falls back to the default head drawable, which is set
            // explicitly so a recycled view does not keep another patient's image.
            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                AppImageLoader.loadImg(CoreApp.getMainContext(), avatar, patientViewHolder.chatListAvatar);
            } else {
                patientViewHolder.chatListAvatar.setImageDrawable(CoreApp.getMainContext().getResources().getDrawable(R.drawable.bg_head_nor));
            }
            // Only group and patient rows get click listeners; title rows ignore taps.
            patientViewHolder.itemPatientClick.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ITEM_PATIENT, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        RespOfPatientList.ListBean listBean = mDatas.get(position);
        int groupId = listBean.getGroupId();
        String id_status = listBean.getId();
        // The patient check comes first, so an id starting with "P" wins even when groupId is -2.
        // For example, id "P12" gives ITEM_PATIENT, id "7" with groupId -2 gives ITEM_TITLE, and a
        // null id with groupId 5 gives ITEM_GROUP.
        boolean status = id_status != null && id_status.startsWith("P");
        return status ? ITEM_PATIENT : groupId == -2 ? ITEM_TITLE : ITEM_GROUP;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Looks up its views once, when the holder is created; later binds reuse them.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroupName;
        TextView tvAllPatientCount;
        RelativeLayout rlItemPatientGroup;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvAllPatientCount = itemView.findViewById(R.id.tv_all_patient_count);
            rlItemPatientGroup = itemView.findViewById(R.id.rl_item_patient_group);
        }
    }

    /**
     * view30 is the spacer that onBindViewHolder shows only under the final row.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewPatientCount;
        View view30;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNewPatientCount = itemView.findViewById(R.id.tv_new_patient_count);
            view30 = itemView.findViewById(R.id.view_30);
        }
    }

    /**
     * All ten views are looked up once per inflated patient row.
     */
    public class PatientViewHolder extends RecyclerView.ViewHolder {
        TextView chatListName;
        TextView chatListRevisitedAt;
        TextView tvFollowingTime;
        TextView chatListResource;
        CircleImageView chatListAvatar;
        TextView tvPatientSex;
        TextView tvPatientAge;
        TextView tvNickname;
        RelativeLayout itemPatientClick;
        ImageView ivVipUser;

        public PatientViewHolder(@NonNull View itemView) {
            super(itemView);
            chatListName = itemView.findViewById(R.id.tv_chatlist_name);
            chatListRevisitedAt = itemView.findViewById(R.id.tv_chatlist_revisited_at);
            tvFollowingTime = itemView.findViewById(R.id.tv_following_time);
            chatListResource = itemView.findViewById(R.id.tv_chatlist_source);
            chatListAvatar = itemView.findViewById(R.id.iv_chatlist_avatar);
            tvPatientSex = itemView.findViewById(R.id.tv_patient_sex);
            tvPatientAge = itemView.findViewById(R.id.tv_patient_age);
            tvNickname = itemView.findViewById(R.id.tv_nick_name);
            itemPatientClick = itemView.findViewById(R.id.rl_item_patient_click);
            ivVipUser = itemView.findViewById(R.id.iv_vip_user);
        }
    }

    /**
     * viewType is ITEM_GROUP (1) or ITEM_PATIENT (3); title rows never trigger it.
     */
    public interface OnItemClickLitener {
        void onItemClick(int viewType, int position);
    }
}
