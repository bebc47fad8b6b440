/*
 * Shows inquiry templates as a single-choice list, where the checked state lives in each bean's
 * selected flag. Tapping a row clears the flag on every entry, sets it on the tapped one, redraws
 * all rows and then passes the position to the AppClickCallback. The list is the caller's own
 * object, so the caller sees the new selection in the beans directly.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DefInquiryOptAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Not copied, so selection changes are written into the caller's beans.
     */
    private final List<InquiryTemplateListResp.InquiryListBean> inquiryTplDatas; // 问诊模板列表

    private final AppClickCallback mAppClickCallback;

    public DefInquiryOptAdpt(Context context, List<InquiryTemplateListResp.InquiryListBean> inquiryTplDatas, AppClickCallback mAppClickCallback) {
        this.context = context;
        this.mAppClickCallback = mAppClickCallback;
        this.inquiryTplDatas = inquiryTplDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UiUtils.inflateView(context, R.layout.item_sel_default_inquiry, parent);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VH) {
            InquiryTemplateListResp.InquiryListBean inquiryTplData = inquiryTplDatas.get(position);
            VH vh = (VH) holder;
            vh.tvInquiryName.setText(inquiryTplData.getName());
            // An id of -1 marks the entry that gets the "new" label. Any other id hides it.
            vh.tvInquiryNew.setVisibility(inquiryTplData.getId() == -1 ? View.VISIBLE : View.GONE);
            // The checked state comes from the bean on every bind, so the redraw after a tap shows
            // the new choice.
            vh.cbSelInquiry.setChecked(inquiryTplData.isSelected());

            vh.rlItemSelDefaultInquiry.setOnClickListener(view -> {
                // After a tap exactly one entry is selected, even if the data arrived with several
                // flags set.
                for (InquiryTemplateListResp.InquiryListBean it : inquiryTplDatas) {
                    it.setSelected(false);
                }
                inquiryTplData.setSelected(true);
                notifyDataSetChanged();
                // The flags are updated before the callback runs, so it can read the new selection
                // from the list. position is the one captured at bind time.
                mAppClickCallback.onClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return inquiryTplDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_sel_inquiry)
        CheckBox cbSelInquiry;
        @BindView(R.id.tv_inquiry_new)
        TextView tvInquiryNew;
        @BindView(R.id.tv_inquiry_name)
        TextView tvInquiryName;
        @BindView(R.id.rl_item_sel_default_inquiry)
        RelativeLayout rlItemSelDefaultInquiry;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
