/*
 * Shows shipment route entries as a vertical timeline, drawn in the order the list supplies them.
 * Each row has a remark, an accept time and an indicator, joined to the neighbouring rows by line
 * segments. The first row is drawn checked with its upper connectors hidden. In detail mode, the
 * last row's lower connector is removed so the line stops there. A single click listener set by
 * the caller receives taps on any row.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PrescriptionBean.ExpressBean.ExpressRoutesBean> allExpressRouteInfo;
    /**
     * False unless setDetails(true) is called. It is read during binding, so a change affects only
     * rows bound after it.
     */
    private boolean isDetails;
    private View.OnClickListener onClickListener;
    public ExpressAdapter(List<PrescriptionBean.ExpressBean.ExpressRoutesBean> allExpressRouteInfo){
        this.allExpressRouteInfo=allExpressRouteInfo;
    }

    /**
     * 是否快递详情，是则隐藏最后一项底部的连线
     * @param isDetails boolean
     * @return Adapter
     */
    public ExpressAdapter setDetails(boolean isDetails){
        // Returning the adapter allows a chained call such as new
        // ExpressAdapter(list).setDetails(true).
        this.isDetails=isDetails;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_status, parent, false);

        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VH) {
            PrescriptionBean.ExpressBean.ExpressRoutesBean rbean = this.allExpressRouteInfo.get(position);
            VH vh = (VH) holder;
//显示发送内容
            vh.tvRemark.setText(rbean.getRemark());
            vh.tvAcceptTime.setText(rbean.getAccept_time());
//      显示状态---->列表最上方的是最新状态
            AppLogger.d("Position:", String.valueOf(position));
            // The position is stored in the indicator's tag and read straight back, so indexTag
            // always equals position.
            vh.tvExpressIndicator.setTag(position);
            int indexTag=(int) vh.tvExpressIndicator.getTag();

            // Position 0 has nothing above it, so its top line and the upper connector are hidden
            // and its three texts are checked. Every other row resets all five views, because a
            // recycled row may have been shown at position 0 before.
            if (indexTag == 0) {
                vh.vTopLine.setVisibility(View.INVISIBLE);
                vh.vExpressLineTopPart.setVisibility(View.INVISIBLE);
                vh.tvExpressIndicator.setChecked(true);
                vh.tvRemark.setChecked(true);
                vh.tvAcceptTime.setChecked(true);
            } else {
                vh.vTopLine.setVisibility(View.VISIBLE);
                vh.vExpressLineTopPart.setVisibility(View.VISIBLE);
                vh.tvExpressIndicator.setChecked(false);
                vh.tvRemark.setChecked(false);
                vh.tvAcceptTime.setChecked(false);
            }
            boolean isLastItem=false;
            // With five routes in detail mode, only position 4 gets its lower connector set to
            // GONE. Outside detail mode, every row keeps its lower connector visible.
            if(isDetails&&position==allExpressRouteInfo.size()-1){
                isLastItem=true;
            }

            vh.vExpressLineBottomPart.setVisibility(isLastItem?View.GONE:View.VISIBLE);
            // The listener field is read at tap time, so a listener set after binding still gets
            // taps. The tracker is called even when no listener is set.
            holder.itemView.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setOnViewClickListener(View.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no row is bound in that case.
        return allExpressRouteInfo==null?0:allExpressRouteInfo.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        View vTopLine,vBottomLine,vExpressLineTopPart;
        AppCompatCheckedTextView tvExpressIndicator,tvRemark,tvAcceptTime;
        View vExpressLineBottomPart;

        public VH(View itemView) {
            super(itemView);
            vTopLine=itemView.findViewById(R.id.view_firstline);
            vBottomLine=itemView.findViewById(R.id.view_bottom_line);
            vExpressLineTopPart=itemView.findViewById(R.id.view_express_line_top);
            tvExpressIndicator=itemView.findViewById(R.id.tv_express_indicator);
            vExpressLineBottomPart=itemView.findViewById(R.id.view_express_line_bottom);
            tvRemark=itemView.findViewById(R.id.tv_remark);
            tvAcceptTime=itemView.findViewById(R.id.tv_accept_time);
        }
    }
}
