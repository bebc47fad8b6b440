/*
 * Shows patient groups as a single-choice list of rows with checkboxes. refresh copies the
 * caller's groups into mGroups, and each bind sets the name and the checkbox from the group's
 * isSelected flag. Tapping a row rewrites those flags in place, rebinds the whole list and then
 * reports the position to the OnItemChangeListener. The caller can read the selection from those
 * callbacks or from the GroupsBean objects it passed in.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupsAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<PatientGroup.GroupsBean> mGroups = new ArrayList<>();
    private final OnItemChangeListener mOnItemChangeListener;
    private final Context context;

    public PatientGroupsAdpt(Context context, OnItemChangeListener mOnItemChangeListener) {
        this.context = context;
        this.mOnItemChangeListener = mOnItemChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = UiUtils.inflateView(context, R.layout.item_patient_group, parent);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VH) {
            final VH vh = (VH) holder;
            final PatientGroup.GroupsBean item = mGroups.get(position);
            vh.tvPatientGroupName.setText(item.getName());
            vh.cbPatientGroup.setChecked(item.isSelected());
            // The extra description line appears only on the first row.
            vh.tvOtherGroupDesc.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            vh.rlItemPatientGroup.setOnClickListener(v -> {

                // The branch reads the checkbox, which bind set from item.isSelected(), to decide
                // whether this tap selects the row or clears it.
                if (!vh.cbPatientGroup.isChecked()) {
                    // 首先全部非选中
                    for (PatientGroup.GroupsBean bean : mGroups) {
                        // Clearing every flag first means this tap leaves exactly one group
                        // selected: with B selected, tapping C clears B, marks C and reports
                        // onItemSelected(2).
                        bean.setSelected(false);
                    }
                    // 选中
                    item.setSelected(true);
                    // The whole list is rebound because the previously selected row, wherever it
                    // is, must redraw unchecked.
                    notifyDataSetChanged();
                    mOnItemChangeListener.onItemSelected(position);
                } else {
                    // 全不选
                    item.setSelected(false);
                    // Tapping the selected row leaves no group selected.
                    notifyDataSetChanged();
                    mOnItemChangeListener.onItemUnSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    /**
     * The old list is cleared and then the new groups' references are copied in, so flag changes
     * made by taps show up on the caller's objects.
     */
    public void refresh(List<PatientGroup.GroupsBean> mGroups) {
        this.mGroups.clear();
        this.mGroups.addAll(mGroups);
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_patient_group_name)
        TextView tvPatientGroupName;
        @BindView(R.id.cb_patient_group)
        CheckBox cbPatientGroup;
        @BindView(R.id.rl_item_patient_group)
        RelativeLayout rlItemPatientGroup;
        @BindView(R.id.tv_other_group_desc)
        TextView tvOtherGroupDesc;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnItemChangeListener {
        void onItemSelected(int position);
        void onItemUnSelected(int position);
    }
}
