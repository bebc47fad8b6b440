/*
 * Lists either reward or medicine transaction logs in one RecyclerView, with the choice made once
 * by the flag given to the constructor. Each row inflates my_logs_item through the app's main
 * context. Binding casts the item to the flagged bean type before copying its number, title, time,
 * amount and status into five TextViews.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyReward.RewardLogsResp;
import com.obmevio.bailuyiguan.global.CoreApp;

import java.util.List;

public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.ViewHoder>{
    List<RewardLogsResp.MedicineLogBean> mMedicineLogData;
    List<RewardLogsResp.RewardLogBean> mRewardLogData;
    /**
     * Fixed at construction; onBindViewHolder, setTextToUI and getItemCount all pick their list
     * and bean type from it.
     */
    private final boolean mIsReward;

    /**
     * Both lists are kept, but only the one the flag selects is read.
     */
    public LogsAdapter(List<RewardLogsResp.MedicineLogBean> medicineLog, List<RewardLogsResp.RewardLogBean> rewardLog,boolean isRewardDate) {
        mMedicineLogData =medicineLog;
        mRewardLogData =rewardLog;
        mIsReward = isRewardDate;
    }


    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attach set to false, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.my_logs_item, parent, false);
        return new ViewHoder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull  ViewHoder holder, int position) {
        // The reward list is used when mIsReward is set, and the medicine list otherwise.
        // setTextToUI casts by mIsReward, so the list used here must hold the type the flag
        // expects.
        if ((mMedicineLogData!=null || mRewardLogData !=null)) {
            if (holder instanceof ViewHoder){
                setTextToUI(holder,(mIsReward? mRewardLogData :mMedicineLogData).get(position));
            }
        }
    }

    /**
     * Takes the item as Object and casts it per field by mIsReward, so both log bean types share
     * one binding routine.
     */
    private void setTextToUI(ViewHoder holder, Object obj ){
        holder.tranNo.setText(mIsReward?((RewardLogsResp.RewardLogBean)obj).getTrans_no():((RewardLogsResp.MedicineLogBean)obj).getTrans_no());
        holder.title.setText(mIsReward?((RewardLogsResp.RewardLogBean)obj).getTitle():((RewardLogsResp.MedicineLogBean)obj).getTitle());
        holder.tradeTime.setText(mIsReward?((RewardLogsResp.RewardLogBean)obj).getTrade_time():((RewardLogsResp.MedicineLogBean)obj).getTrade_time());
        // Prefixes the amount with a yuan sign, so an amount of 12.5 shows as ¥12.5.
        holder.transAmount.setText("¥"+(mIsReward?((RewardLogsResp.RewardLogBean)obj).getTrans_amount():((RewardLogsResp.MedicineLogBean) obj).getTrans_amount()));
        holder.tradeStatus.setText(mIsReward?((RewardLogsResp.RewardLogBean)obj).getTrade_status():((RewardLogsResp.MedicineLogBean)obj).getTrade_status());
    }

    @Override
    public int getItemCount() {
       // Counts the same list that onBindViewHolder reads, so bound positions stay within it.
       return (mIsReward ? mRewardLogData : mMedicineLogData).size();
    }


    public class ViewHoder extends RecyclerView.ViewHolder {

        private final TextView tranNo;
        private final TextView title;
        private final TextView tradeTime;
        private final TextView transAmount;
        private final TextView tradeStatus;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the row is rebound.
            tranNo=(TextView) itemView.findViewById(R.id.tv_trans_no);
            title=(TextView) itemView.findViewById(R.id.tv_act_title);
            tradeTime=(TextView) itemView.findViewById(R.id.tv_trade_time);
            transAmount=(TextView) itemView.findViewById(R.id.tv_trans_amount);
            tradeStatus=(TextView) itemView.findViewById(R.id.tv_trade_status);

        }

    }
}
