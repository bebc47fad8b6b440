/*
 * Shows a list of HerbsBean entries in a RecyclerView, one row per herb with its name and weight,
 * inflated from custom_prescription_item through CoreApp's main context. Each ViewHoder caches its
 * two TextViews so that onBindViewHolder only sets text.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.global.CoreApp;

import java.util.List;

public class ShowPrescriptionAdapter extends RecyclerView.Adapter<ShowPrescriptionAdapter.ViewHoder> {

    /**
     * Held by reference; getItemCount and binding read this same list.
     */
    List<HerbsBean> mDatas;

    public ShowPrescriptionAdapter(List<HerbsBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.custom_prescription_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHoder holder, int position) {
        HerbsBean herbsBean = mDatas.get(position);

        if (holder instanceof ViewHoder) {
            holder.herbsName.setText(herbsBean.getHerbsName());
            // Concatenating with "" turns the weight into its String form whatever its type;
            // unlike the accessories list, no unit is appended.
            holder.herbsWeight.setText(herbsBean.getHerbsWeight() + "");
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder {

        private final TextView herbsName;

        private final TextView herbsWeight;

        public ViewHoder(View view) {
            super(view);
            // These view ids match the accessories row, so both layouts must define them.
            herbsName = view.findViewById(R.id.tv_all_herbs_name);
            herbsWeight = view.findViewById(R.id.tv_all_herbs_weight);
        }
    }

}
