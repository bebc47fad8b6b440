/*
 * Lists inquiry types, each with a logo, a name, the default inquiry template set for it and that
 * template's question count, plus a button to change the default. The data lives in the adapter's
 * own list and is filled only through refresh, so the list stays empty until the first call. A tap
 * on the button passes the row position to the AppClickCallback. The adapter itself does not
 * change any entry.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefInquiryForType;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DefInquiryForTypeAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: refresh copies entries in, so later changes to the caller's list are
     * not seen here.
     */
    private final List<DefInquiryForType.ListBean> defInquiryForTypeList = new ArrayList<>();

    private final Context context;

    private final AppClickCallback mAppClickCallback;

    public DefInquiryForTypeAdpt(Context context, AppClickCallback mAppClickCallback) {
        this.context = context;
        this.mAppClickCallback = mAppClickCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UiUtils.inflateView(context, R.layout.item_set_default_inquiry_list, parent);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VH) {
            DefInquiryForType.ListBean defInquiryForType = defInquiryForTypeList.get(position);
            VH vh = (VH) holder;
            AppImageLoader.loadImg(context, defInquiryForType.getImg(), vh.civDefInquiryTypeLogo);
            vh.tvDefInquiryType.setText(defInquiryForType.getName());
            vh.tvDefInquiryTitle.setText(defInquiryForType.getInquiry_name());
            // The question count is shown only when a template is set, meaning the id is not 0.
            // Five questions display as "（5）" with full-width brackets.
            if (defInquiryForType.getInquiry_id() != 0) {
                vh.tvDefInquiryQuesNum.setText(String.format("（%s）", defInquiryForType.getQuestion_num()));
            } else {
                // Cleared explicitly because a recycled holder may still show the previous row's
                // count.
                vh.tvDefInquiryQuesNum.setText("");
            }
            // position is the value from this bind and is reported unchanged on each tap.
            vh.tvSetDefInquiry.setOnClickListener(view -> {
                mAppClickCallback.onClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return defInquiryForTypeList.size();
    }

    /**
     * Replaces every entry with newData and redraws all rows. An empty list shows nothing, while a
     * null list makes addAll throw.
     */
    public void refresh(List<DefInquiryForType.ListBean> newData) {
        defInquiryForTypeList.clear();
        defInquiryForTypeList.addAll(newData);
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_def_inquiry_type_logo)
        CircleImageView civDefInquiryTypeLogo; // 科室类型 Logo
        @BindView(R.id.tv_def_inquiry_type)
        TextView tvDefInquiryType; // 科室类型
        @BindView(R.id.tv_def_inquiry_title)
        TextView tvDefInquiryTitle; // 当前设置了的默认问诊分类名
        @BindView(R.id.tv_def_inquiry_ques_num)
        TextView tvDefInquiryQuesNum; // 问诊问题个数
        @BindView(R.id.tv_set_def_inquiry)
        TextView tvSetDefInquiry; // 设置默认问诊

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
